/*
 * Maps one StockLocation onto one INSERT OR REPLACE row of stock_current_location_table, binding
 * its six fields to the placeholders in column order.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.StockLocation;

public final class StockLocationDao_Impl$1 extends EntityInsertionAdapter<StockLocation> {
  public StockLocationDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // nullif turns an autoId of 0 into NULL, so an unsaved object is never written with a literal
    // key of 0. OR REPLACE swaps out a conflicting row instead of failing.
    return "INSERT OR REPLACE INTO `stock_current_location_table` (`autoId`,`product_id`,`amount`,`location_id`,`location_name`,`location_is_freezer`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, StockLocation value) {
    stmt.bindLong(1, value.autoId);
    stmt.bindLong(2, value.getProductId());
    // Each nullable String field is bound as SQL NULL when it is absent, rather than passing null
    // to bindString.
    if (value.getAmount() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAmount());
    }
    stmt.bindLong(4, value.getLocationId());
    if (value.getLocationName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getLocationName());
    }
    if (value.getIsFreezer() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getIsFreezer());
    }
  }
}
