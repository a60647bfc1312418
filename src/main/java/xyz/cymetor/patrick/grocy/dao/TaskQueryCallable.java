/*
 * Runs the pooled SELECT over task_table and turns each row into a Task, keeping SQL NULL as Java
 * null in every nullable field. Column positions are looked up by name once, before the row loop,
 * so the mapping does not depend on column order. The cursor is closed in a finally block even
 * when mapping fails. The pooled query is released only from finalize, so a Single that is
 * subscribed again reuses the same statement.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.Task;

public final class TaskQueryCallable implements Callable<List<Task>> {
  public final TaskDao_Impl taskDao;

  public final RoomSQLiteQuery statement;

  public TaskQueryCallable(final TaskDao_Impl taskDao, final RoomSQLiteQuery statement) {
    this.taskDao = taskDao;
    this.statement = statement;
  }

  @Override
  public List<Task> call() throws Exception {
    // maybeCopy is false and no cancellation signal is passed, so the rows are read straight from
    // the cursor and the query cannot be cancelled from here.
    Cursor _cursor = DBUtil.query(this.taskDao.__db, this.statement, false, null);
    try {
      // Throws IllegalArgumentException if the column is missing, which fails the Single before
      // any row is read.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      int _cursorIndexOfDoneTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "done_timestamp");
      int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      int _cursorIndexOfAssignedToUserId =
          CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to_user_id");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final int _tmpId;
        // The id is the only column read without an isNull check, and it is set on every Task.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        _item.setDueDate(_tmpDueDate);
        final Integer _tmpDone;
        // The done value is boxed, so a NULL column stays null instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfDone)) {
          _tmpDone = null;
        } else {
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        }
        _item.setDone(_tmpDone);
        final String _tmpDoneTimeStamp;
        if (_cursor.isNull(_cursorIndexOfDoneTimeStamp)) {
          _tmpDoneTimeStamp = null;
        } else {
          _tmpDoneTimeStamp = _cursor.getString(_cursorIndexOfDoneTimeStamp);
        }
        _item.setDoneTimeStamp(_tmpDoneTimeStamp);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpAssignedToUserId;
        if (_cursor.isNull(_cursorIndexOfAssignedToUserId)) {
          _tmpAssignedToUserId = null;
        } else {
          _tmpAssignedToUserId = _cursor.getString(_cursorIndexOfAssignedToUserId);
        }
        _item.setAssignedToUserId(_tmpAssignedToUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal path and any exception thrown while mapping rows.
      _cursor.close();
    }
  }

  // Hands the pooled query back once this callable is collected
  @Override
  public void finalize() {
    statement.release();
  }
}
