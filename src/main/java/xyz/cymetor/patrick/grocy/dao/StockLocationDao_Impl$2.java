/*
 * Holds the reusable statement that deletes every row of stock_current_location_table. Callers
 * acquire it, run it, then release it.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StockLocationDao_Impl$2 extends SharedSQLiteStatement {
  public StockLocationDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM stock_current_location_table";
    return _query;
  }
}
