/*
 * Empties chore_table inside a transaction when its Single is subscribed, reusing the DAO's shared
 * delete statement and returning the number of rows removed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteChoresCallable implements Callable {
    public final ChoreDao_Impl daoImpl;

    public DeleteChoresCallable(ChoreDao_Impl choreDao_Impl) {
        this.daoImpl = choreDao_Impl;
    }

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement preparedStmt = daoImpl.__preparedStmtOfDeleteChores.acquire();
        RoomDatabase __db = daoImpl.__db;
        __db.beginTransaction();
        try {
            Integer deletedRows = preparedStmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return deletedRows;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so a failed delete is
            // rolled back; the statement is handed back for reuse afterwards either way.
            __db.endTransaction();
            daoImpl.__preparedStmtOfDeleteChores.release(preparedStmt);
        }
    }
}
