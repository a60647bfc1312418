/*
 * Maps a Task onto the positional parameters of an upsert into task_table. EntityInsertionAdapter
 * calls bind once for each entity before it executes the statement.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.Task;

public final class TaskInsertionAdapter extends EntityInsertionAdapter<Task> {
  public TaskInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a conflicting row get replaced instead of failing the insert. The eight
    // placeholders are filled by bind in this same column order.
    return "INSERT OR REPLACE INTO `task_table` (`id`,`name`,`description`,`due_date`,`done`,`done_timestamp`,`category_id`,`assigned_to_user_id`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Task value) {
    // SQLite parameter indexes start at 1. The id is bound as a long with no null check, unlike
    // every other field.
    stmt.bindLong(1, value.getId());
    // Each nullable field is bound as SQL NULL when absent; a task with no name, for example,
    // stores NULL in column 2.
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
    if (value.getDueDate() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDueDate());
    }
    if (value.getDone() == null) {
      stmt.bindNull(5);
    } else {
      // The Integer done flag is widened to a long for binding.
      stmt.bindLong(5, value.getDone());
    }
    if (value.getDoneTimeStamp() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getDoneTimeStamp());
    }
    if (value.getCategoryId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getCategoryId());
    }
    if (value.getAssignedToUserId() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getAssignedToUserId());
    }
  }
}
