/*
 * A callable that runs a prepared SELECT on the DAO's database and maps each cursor row to a new
 * ProductGroup. Column indexes are resolved once by name. For each row, the id is read as an int,
 * and name and description are read as strings, with SQL NULL kept as null. The cursor is closed
 * in every case, but the query object is released only in finalize.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.ProductGroup;

public final class ProductGroupDao_Impl$5 implements Callable<List<ProductGroup>> {
  public final ProductGroupDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public ProductGroupDao_Impl$5(ProductGroupDao_Impl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this.statement = _statement;
  }

  @Override
  public final List<ProductGroup> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Throws if the result lacks this column, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Sized to the row count, so an empty table yields an empty list.
      final List<ProductGroup> _result = new ArrayList<ProductGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductGroup _item;
        _item = new ProductGroup();
        final int _tmpId;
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Returns the pooled query once this callable is garbage-collected.
    statement.release();
  }
}
