/*
 * Holds the one statement that empties quantity_unit_conversion_table. SharedSQLiteStatement
 * compiles it once and shares it through acquire and release.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QuantityUnitConversionDao_Impl$2 extends SharedSQLiteStatement {
  public QuantityUnitConversionDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM quantity_unit_conversion_table";
    return query;
  }
}
