/*
 * Reads every row of location_table into Location objects, using the same pooled query and cursor
 * pattern as the chore reader. A Location is built through a constructor that takes name and id,
 * so those two columns are read before the object exists. Description, creation timestamp and
 * freezer flag are set on it afterwards through setters.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.Location;

class GetLocationsCallable implements Callable<List<Location>> {
  private final LocationDao_Impl dao;

  private final RoomSQLiteQuery statement;

  public GetLocationsCallable(final LocationDao_Impl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // Returns the pooled query to the pool; call never releases it, so the query can be run again.
    statement.release();
  }

  @Override
  public List<Location> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRowCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "row_created_timestamp");
      final int _cursorIndexOfIsFreezer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_freezer");
      // Preallocated from the row count; an empty table yields an empty list.
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // The constructor takes name first and then id, which is the reverse of the column order
        // used by the insert.
        _item = new Location(_tmpName,_tmpId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpRowCreatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfRowCreatedTimestamp)) {
          _tmpRowCreatedTimestamp = null;
        } else {
          _tmpRowCreatedTimestamp = _cursor.getString(_cursorIndexOfRowCreatedTimestamp);
        }
        _item.setRowCreatedTimestamp(_tmpRowCreatedTimestamp);
        // The freezer flag is stored and read as text, not as a boolean, and a NULL cell stays
        // null.
        final String _tmpIsFreezer;
        if (_cursor.isNull(_cursorIndexOfIsFreezer)) {
          _tmpIsFreezer = null;
        } else {
          _tmpIsFreezer = _cursor.getString(_cursorIndexOfIsFreezer);
        }
        _item.setIsFreezer(_tmpIsFreezer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor on both normal return and exception.
      _cursor.close();
    }
  }
}
