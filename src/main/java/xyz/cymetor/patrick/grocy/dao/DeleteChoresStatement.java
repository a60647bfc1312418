/*
 * Holds the compiled DELETE for chore_table, which Room's shared-statement mechanism reuses across
 * calls through acquire and release.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteChoresStatement extends SharedSQLiteStatement {
    public DeleteChoresStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM chore_table";
    }
}
