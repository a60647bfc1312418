package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.StockLocation;

/**
 * Binds one StockLocation to the insert statement. The same adapter is reused for every row of a
 * batch.
 */
public final class StockLocationDao_Impl$1 extends EntityInsertionAdapter<StockLocation> {
  public StockLocationDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // nullif turns an autoId of 0 into NULL, so SQLite assigns a fresh id. OR REPLACE overwrites a
    // conflicting row instead of failing the batch.
    return "INSERT OR REPLACE INTO `stock_current_location_table` (`autoId`,`product_id`,`amount`,`location_id`,`location_name`,`location_is_freezer`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, StockLocation value) {
    stmt.bindLong(value.autoId, 1);
    stmt.bindLong(value.getProductId(), 2);
    // Null strings are bound as SQL NULL.
    if (value.getAmount() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(value.getAmount(), 3);
    }
    stmt.bindLong(value.getLocationId(), 4);
    if (value.getLocationName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(value.getLocationName(), 5);
    }
    if (value.getIsFreezer() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(value.getIsFreezer(), 6);
    }
  }
}
