/*
 * Runs the pooled SELECT over user_table and builds one User per row, mapping SQL NULL to Java
 * null in each text field. Column indexes are resolved by name before the loop, so the mapping
 * does not rely on column order. The cursor is closed in finally. The pooled query is released
 * only from finalize, so repeated subscriptions reuse the same statement.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.User;

public final class UserQueryCallable implements Callable<List<User>> {
  public final UserDao_Impl userDao;

  public final RoomSQLiteQuery statement;

  public UserQueryCallable(final UserDao_Impl userDao, final RoomSQLiteQuery statement) {
    this.userDao = userDao;
    this.statement = statement;
  }

  @Override
  public List<User> call() throws Exception {
    // With no copy and no cancellation signal, rows are read directly and the query cannot be
    // cancelled here.
    Cursor _cursor = DBUtil.query(this.userDao.__db, this.statement, false, null);
    try {
      // A missing column throws IllegalArgumentException and fails the Single before any row is
      // mapped.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      int _cursorIndexOfPictureFileName =
          CursorUtil.getColumnIndexOrThrow(_cursor, "picture_file_name");
      int _cursorIndexOfRowCreatedFilestamp =
          CursorUtil.getColumnIndexOrThrow(_cursor, "row_created_timestamp");
      // Pre-sized to the row count; an empty table returns an empty list, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpId;
        // The id is read without an isNull check and is set on every User.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpPictureFileName;
        if (_cursor.isNull(_cursorIndexOfPictureFileName)) {
          _tmpPictureFileName = null;
        } else {
          _tmpPictureFileName = _cursor.getString(_cursorIndexOfPictureFileName);
        }
        _item.setPictureFileName(_tmpPictureFileName);
        final String _tmpRowCreatedFilestamp;
        if (_cursor.isNull(_cursorIndexOfRowCreatedFilestamp)) {
          _tmpRowCreatedFilestamp = null;
        } else {
          _tmpRowCreatedFilestamp = _cursor.getString(_cursorIndexOfRowCreatedFilestamp);
        }
        _item.setRowCreatedFilestamp(_tmpRowCreatedFilestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping finishes or throws partway through.
      _cursor.close();
    }
  }

  // Hands the pooled query back once this callable is collected
  @Override
  public void finalize() {
    statement.release();
  }
}
