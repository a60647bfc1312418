/*
 * Deferred task that deletes every row of missing_item_table inside a transaction and returns the
 * number of rows removed, for example 0 when the table is already empty.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MissingItemDao_Impl$4 implements Callable {
    public final MissingItemDao_Impl dao;

    public MissingItemDao_Impl$4(final MissingItemDao_Impl dao) {
        this.dao = dao;
    }

    public final Object call() throws Exception {
        SharedSQLiteStatement sharedStatement = this.dao.__preparedStmtOfDeleteMissingItems;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            Integer deleted = Integer.valueOf(statement.executeUpdateDelete());
            database.setTransactionSuccessful();
            return deleted;
        } finally {
            database.endTransaction();
            // Released after the transaction ends, even on failure, so the compiled statement can
            // be reused by the next deleteMissingItems call.
            sharedStatement.release(statement);
        }
    }
}
