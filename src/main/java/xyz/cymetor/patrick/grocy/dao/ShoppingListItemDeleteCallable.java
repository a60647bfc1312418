/*
 * Backs the Rx delete: on each call it runs the shared DELETE in a transaction and hands the
 * deleted-row count to the Single.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ShoppingListItemDeleteCallable implements Callable<Object> {
    public final ShoppingListItemDao_Impl dao;

    public ShoppingListItemDeleteCallable(final ShoppingListItemDao_Impl dao) {
        this.dao = dao;
    }

    public Object call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAll.acquire();
        dao.__db.beginTransaction();
        try {
            // The count is boxed to Integer because call returns Object; emptying a table of five
            // rows emits 5, an empty table emits 0.
            final Integer _result = _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
