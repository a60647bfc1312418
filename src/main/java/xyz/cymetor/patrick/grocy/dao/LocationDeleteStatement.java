/*
 * Supplies the SQL for the shared statement that clears location_table; SharedSQLiteStatement
 * compiles it and reuses it between acquire and release.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LocationDeleteStatement extends SharedSQLiteStatement {
  public LocationDeleteStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    String _query = "DELETE FROM location_table";
    return _query;
  }
}
