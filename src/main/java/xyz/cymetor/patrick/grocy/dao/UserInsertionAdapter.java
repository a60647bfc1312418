/*
 * Maps a User onto the positional parameters of an upsert into user_table. EntityInsertionAdapter
 * invokes bind once for each entity before it executes the statement.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.User;

public final class UserInsertionAdapter extends EntityInsertionAdapter<User> {
  public UserInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a conflicting row get replaced rather than aborting the insert. The seven
    // placeholders follow this column order.
    return "INSERT OR REPLACE INTO `user_table` (`id`,`username`,`first_name`,`last_name`,`display_name`,`picture_file_name`,`row_created_timestamp`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, User value) {
    // Indexes are 1-based. The id is a primitive value bound with no null check.
    stmt.bindLong(1, value.getId());
    // Absent text fields are bound as SQL NULL; a user without a username, for example, stores
    // NULL at position 2.
    if (value.getUserName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUserName());
    }
    if (value.getFirstName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getFirstName());
    }
    if (value.getLastName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getLastName());
    }
    if (value.getDisplayName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDisplayName());
    }
    if (value.getPictureFileName() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getPictureFileName());
    }
    if (value.getRowCreatedFilestamp() == null) {
      stmt.bindNull(7);
    } else {
      // The getRowCreatedFilestamp value goes into the row_created_timestamp column.
      stmt.bindString(7, value.getRowCreatedFilestamp());
    }
  }
}
