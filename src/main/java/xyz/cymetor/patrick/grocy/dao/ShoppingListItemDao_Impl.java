/*
 * Provides Room-backed storage for shopping list items. The plain insertAll and deleteAll methods
 * run at once inside their own transaction. The Rx methods only wrap the same work in callables
 * that a Single runs when it is subscribed. The database, the insertion adapter and the shared
 * DELETE statement are public fields that the callable classes read, so every path reuses the same
 * INSERT OR REPLACE adapter and the same pooled DELETE statement.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.model.ShoppingListItem;

public final class ShoppingListItemDao_Impl implements ShoppingListItemDao {

    public final RoomDatabase __db;

    public final ShoppingListItemInsertionAdapter __insertionAdapterOfShoppingListItem;

    public final ShoppingListItemDeleteAllStatement __preparedStmtOfDeleteAll;

    public ShoppingListItemDao_Impl(RoomDatabase database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfShoppingListItem = new ShoppingListItemInsertionAdapter(database);
        this.__preparedStmtOfDeleteAll = new ShoppingListItemDeleteAllStatement(database);
    }

    public List<Long> insertAll(final ArrayList shoppingListItems) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row ID per item, in list order, so inserting two items yields a
            // two-element list; the whole batch commits or rolls back together.
            List<Long> inserted = __insertionAdapterOfShoppingListItem.insertAndReturnIdsList(shoppingListItems);
            __db.setTransactionSuccessful();
            return inserted;
        } finally {
            __db.endTransaction();
        }
    }

    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released only after it ends,
        // so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Nothing is deleted until subscription, and each new subscriber runs the delete again.
     */
    public SingleFromCallable deleteShoppingListItems() {
        return new SingleFromCallable<>(new ShoppingListItemDeleteCallable(this));
    }

    public SingleFromCallable insertShoppingListItems(final ShoppingListItem... shoppingListItems) {
        return new SingleFromCallable<>(new ShoppingListItemInsertArrayCallable(this, shoppingListItems));
    }

    public SingleFromCallable insertShoppingListItems(final ArrayList shoppingListItems) {
        return new SingleFromCallable<>(new ShoppingListItemInsertListCallable(this, shoppingListItems));
    }

    public SingleCreate getShoppingListItems() {
        final String _sql = "SELECT * FROM shopping_list_item_table";
        // The query has no placeholders, hence zero bind arguments.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable keeps the pooled query for reuse across subscriptions and releases it
        // itself when finalized.
        return (SingleCreate) RxRoom.createSingle(new ShoppingListItemQueryCallable(this, statement));
    }
}
