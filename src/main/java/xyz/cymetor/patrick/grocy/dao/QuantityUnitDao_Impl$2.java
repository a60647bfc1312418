/*
 * Holds the one statement that clears quantity_unit_table. It is compiled once and shared through
 * acquire and release.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QuantityUnitDao_Impl$2 extends SharedSQLiteStatement {
  public QuantityUnitDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM quantity_unit_table";
    return query;
  }
}
