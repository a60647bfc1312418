/*
 * Maps a Store onto one INSERT OR REPLACE row of store_table, binding id, name, description and
 * creation timestamp to the four placeholders in order.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.Store;

public final class StoreDao_Impl$1 extends EntityInsertionAdapter<Store> {
  public StoreDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // Unlike the stock location insert, the id is bound unchanged, so an incoming Store whose key
    // matches an existing row replaces that row.
    return "INSERT OR REPLACE INTO `store_table` (`id`,`name`,`description`,`row_created_timestamp`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Store value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDescription());
    }
    if (value.getRowCreatedTimestamp() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getRowCreatedTimestamp());
    }
  }
}
