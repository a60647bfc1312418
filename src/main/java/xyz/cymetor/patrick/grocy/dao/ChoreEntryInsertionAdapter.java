/*
 * Maps a ChoreEntry onto the seven placeholders of an insert into chore_entry_table; the adapter
 * compiles createQuery and calls bind once for each entity in a batch.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.ChoreEntry;

class ChoreEntryInsertionAdapter extends EntityInsertionAdapter<ChoreEntry> {
  public ChoreEntryInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes an entry whose id already exists overwrite that row instead of failing, so
    // inserting the same list twice leaves one copy of each row.
    return "INSERT OR REPLACE INTO `chore_entry_table` (`id`,`chore_id`,`chore_name`,`last_tracked_time`,`next_estimated_execution_time`,`track_date_only`,`next_execution_assigned_to_user_id`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ChoreEntry value) {
    // Placeholder indexes are 1-based and follow the column order in createQuery; the two ids are
    // bound as numbers, the other five as text or NULL.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getChoreId());
    // Each nullable field is checked first so that a null value is stored as SQL NULL through
    // bindNull; the same pattern repeats for indexes 4 to 7.
    if (value.getChoreName() == null) {
    stmt.bindNull(3);
    } else {
    stmt.bindString(3, value.getChoreName());
    }
    if (value.getLastTrackedTime() == null) {
    stmt.bindNull(4);
    } else {
    stmt.bindString(4, value.getLastTrackedTime());
    }
    if (value.getNextEstimatedExecutionTime() == null) {
    stmt.bindNull(5);
    } else {
    stmt.bindString(5, value.getNextEstimatedExecutionTime());
    }
    if (value.getTrackDateOnly() == null) {
    stmt.bindNull(6);
    } else {
    stmt.bindString(6, value.getTrackDateOnly());
    }
    if (value.getNextExecutionAssignedToUserId() == null) {
    stmt.bindNull(7);
    } else {
    stmt.bindString(7, value.getNextExecutionAssignedToUserId());
    }
  }
}
