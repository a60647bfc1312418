/*
 * Holds the reusable statement that empties missing_item_table; MissingItemDao_Impl$4 acquires it,
 * runs it and releases it to delete every row.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MissingItemDao_Impl$2 extends SharedSQLiteStatement {
    public MissingItemDao_Impl$2(RoomDatabase __db) {
        super(__db);
    }

    public final String createQuery() {
        return "DELETE FROM missing_item_table";
    }
}
