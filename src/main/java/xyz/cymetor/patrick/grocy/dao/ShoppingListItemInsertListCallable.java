/*
 * Backs the list-based Rx insert: each call writes the held list through the shared adapter inside
 * one transaction and returns the row IDs.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.ShoppingListItem;

public final class ShoppingListItemInsertListCallable implements Callable<Object> {
    public final List<ShoppingListItem> shoppingListItems;

    public final ShoppingListItemDao_Impl dao;

    public ShoppingListItemInsertListCallable(final ShoppingListItemDao_Impl dao,
                                              final ArrayList<ShoppingListItem> shoppingListItems) {
        this.dao = dao;
        // The list reference is stored, not copied, so items added or removed before subscription
        // change what gets inserted.
        this.shoppingListItems = shoppingListItems;
    }

    public Object call() throws Exception {
        dao.__db.beginTransaction();
        try {
            List<Long> inserted = dao.__insertionAdapterOfShoppingListItem.insertAndReturnIdsList(shoppingListItems);
            dao.__db.setTransactionSuccessful();
            return inserted;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
