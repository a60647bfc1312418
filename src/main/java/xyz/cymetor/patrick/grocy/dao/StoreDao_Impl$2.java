/*
 * Provides the reusable statement that deletes all rows of store_table, shared between calls
 * through acquire and release.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StoreDao_Impl$2 extends SharedSQLiteStatement {
  public StoreDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM store_table";
    return _query;
  }
}
