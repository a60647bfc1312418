/*
 * Reads every row of chore_entry_table into a list of ChoreEntry objects, copying each column
 * through its setter and keeping SQL NULL as Java null. This callable owns the query passed in:
 * call runs it and leaves it open, and only finalize returns it to the pool, so the same single
 * can be subscribed to again.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.ChoreEntry;

class GetChoreEntriesCallable implements Callable<List<ChoreEntry>> {
  private final ChoreEntryDao_Impl dao;

  private final RoomSQLiteQuery statement;

  public GetChoreEntriesCallable(final ChoreEntryDao_Impl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // Returns the pooled query once the callable is garbage-collected; call does not release it,
    // so the query stays usable for repeated calls.
    statement.release();
  }

  @Override
  public List<ChoreEntry> call() throws Exception {
    // false turns off copying the cursor into memory and null means no cancellation signal, so the
    // cursor stays open on the database until the finally block closes it.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks a column, and that exception becomes an error on the single.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "chore_id");
      final int _cursorIndexOfChoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "chore_name");
      final int _cursorIndexOfLastTrackedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_tracked_time");
      final int _cursorIndexOfNextEstimatedExecutionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_estimated_execution_time");
      final int _cursorIndexOfTrackDateOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "track_date_only");
      final int _cursorIndexOfNextExecutionAssignedToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_execution_assigned_to_user_id");
      // Sized from the row count so the list does not grow during the loop; an empty table gives
      // an empty list, not null.
      final List<ChoreEntry> _result = new ArrayList<ChoreEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChoreEntry _item;
        _item = new ChoreEntry();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChoreId;
        _tmpChoreId = _cursor.getInt(_cursorIndexOfChoreId);
        _item.setChoreId(_tmpChoreId);
        final String _tmpChoreName;
        // isNull is checked first so that a NULL cell becomes a null field instead of being read
        // through getString; each text column that follows repeats this pattern.
        if (_cursor.isNull(_cursorIndexOfChoreName)) {
          _tmpChoreName = null;
        } else {
          _tmpChoreName = _cursor.getString(_cursorIndexOfChoreName);
        }
        _item.setChoreName(_tmpChoreName);
        final String _tmpLastTrackedTime;
        if (_cursor.isNull(_cursorIndexOfLastTrackedTime)) {
          _tmpLastTrackedTime = null;
        } else {
          _tmpLastTrackedTime = _cursor.getString(_cursorIndexOfLastTrackedTime);
        }
        _item.setLastTrackedTime(_tmpLastTrackedTime);
        final String _tmpNextEstimatedExecutionTime;
        if (_cursor.isNull(_cursorIndexOfNextEstimatedExecutionTime)) {
          _tmpNextEstimatedExecutionTime = null;
        } else {
          _tmpNextEstimatedExecutionTime = _cursor.getString(_cursorIndexOfNextEstimatedExecutionTime);
        }
        _item.setNextEstimatedExecutionTime(_tmpNextEstimatedExecutionTime);
        final String _tmpTrackDateOnly;
        if (_cursor.isNull(_cursorIndexOfTrackDateOnly)) {
          _tmpTrackDateOnly = null;
        } else {
          _tmpTrackDateOnly = _cursor.getString(_cursorIndexOfTrackDateOnly);
        }
        _item.setTrackDateOnly(_tmpTrackDateOnly);
        final String _tmpNextExecutionAssignedToUserId;
        if (_cursor.isNull(_cursorIndexOfNextExecutionAssignedToUserId)) {
          _tmpNextExecutionAssignedToUserId = null;
        } else {
          _tmpNextExecutionAssignedToUserId = _cursor.getString(_cursorIndexOfNextExecutionAssignedToUserId);
        }
        _item.setNextExecutionAssignedToUserId(_tmpNextExecutionAssignedToUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or a read throws.
      _cursor.close();
    }
  }
}
