/*
 * Holds the one SQL text that empties product_table; the SharedSQLiteStatement base compiles it
 * and lends it out through acquire and release.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteProductsStatement extends SharedSQLiteStatement {
    public DeleteProductsStatement(RoomDatabase db) {
        super(db);
    }

    @Override public String createQuery() {
        final String _query = "DELETE FROM product_table";
        return _query;
    }
}
