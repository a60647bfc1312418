/*
 * Backs the varargs Rx insert: on each call it writes the held items through the shared adapter in
 * one transaction and returns their row IDs.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.ShoppingListItem;

public final class ShoppingListItemInsertArrayCallable implements Callable<Object> {
    public final ShoppingListItem[] shoppingListItems;

    public final ShoppingListItemDao_Impl dao;

    public ShoppingListItemInsertArrayCallable(final ShoppingListItemDao_Impl dao,
                                              final ShoppingListItem[] shoppingListItems) {
        this.dao = dao;
        this.shoppingListItems = shoppingListItems;
    }

    public Object call() throws Exception {
        dao.__db.beginTransaction();
        try {
            // One ID per array element, in order; an empty array commits an empty transaction and
            // returns an empty list.
            List<Long> inserted = dao.__insertionAdapterOfShoppingListItem.insertAndReturnIdsList(shoppingListItems);
            dao.__db.setTransactionSuccessful();
            return inserted;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
