package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.Task;

/**
 * Maps a Task onto the eight placeholders of the insert. The bound positions must match the column
 * order in createQuery.
 */
public final class TaskInsertionAdapter extends EntityInsertionAdapter<Task> {
  public TaskInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // With OR REPLACE, a row that conflicts on a unique key is removed and the new one is written.
    // Re-inserting the same tasks overwrites them instead of failing.
    return "INSERT OR REPLACE INTO `task_table` (`id`,`name`,`description`,`due_date`,`done`,`done_timestamp`,`category_id`,`assigned_to_user_id`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Task value) {
    // id is always bound. Every other field binds NULL when it is absent.
    stmt.bindLong(value.getId(), 1);
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(value.getName(), 2);
    }
    if (value.getDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(value.getDescription(), 3);
    }
    if (value.getDueDate() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(value.getDueDate(), 4);
    }
    if (value.getDone() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(value.getDone(), 5);
    }
    if (value.getDoneTimeStamp() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(value.getDoneTimeStamp(), 6);
    }
    if (value.getCategoryId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(value.getCategoryId(), 7);
    }
    if (value.getAssignedToUserId() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(value.getAssignedToUserId(), 8);
    }
  }
}
