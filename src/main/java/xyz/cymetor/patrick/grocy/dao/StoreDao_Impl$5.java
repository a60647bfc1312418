/*
 * Reads every row of store_table through a prepared query and builds a Store for each row. Name
 * and id go into the constructor, while description and timestamp are set afterwards. Each
 * nullable text column is checked for NULL before it is read. The query is released only when this
 * callable is finalized, so it stays usable for repeated calls.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.Store;

public final class StoreDao_Impl$5 implements Callable<List<Store>> {
  public final StoreDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public StoreDao_Impl$5(final StoreDao_Impl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<Store> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Column positions are resolved once before the loop. A missing column throws before any
      // Store is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRowCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "row_created_timestamp");
      // The list is sized to the row count, so an empty table gives an empty list.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // In this constructor call, the name comes before the id.
        final Store _item = new Store(_tmpName,_tmpId);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so a failure in the middle of reading does not leave it
      // open.
      _cursor.close();
    }
  }
}
