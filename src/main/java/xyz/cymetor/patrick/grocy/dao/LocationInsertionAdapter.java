/*
 * Maps a Location onto the five placeholders of an insert into location_table; the adapter calls
 * bind once for each location in a batch.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.Location;

class LocationInsertionAdapter extends EntityInsertionAdapter<Location> {
  public LocationInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE overwrites an existing row with the same id instead of failing on the duplicate
    // key.
    return "INSERT OR REPLACE INTO `location_table` (`id`,`name`,`description`,`row_created_timestamp`,`is_freezer`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Location value) {
    // Indexes are 1-based and match the column order above; id is bound as a number, and each of
    // the four text fields is bound as NULL when it is null.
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
    if (value.getIsFreezer() == null) {
    stmt.bindNull(5);
    } else {
    stmt.bindString(5, value.getIsFreezer());
    }
  }
}
