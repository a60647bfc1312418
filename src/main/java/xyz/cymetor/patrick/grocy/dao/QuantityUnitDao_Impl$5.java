/*
 * Runs a prepared query on quantity_unit_table and builds one QuantityUnit for each cursor row,
 * reading id as an int and the four text columns as nullable strings. This callable owns the query
 * object and may be called again on each subscription, so the query is released only in finalize.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.QuantityUnit;

public final class QuantityUnitDao_Impl$5 implements Callable<List<QuantityUnit>> {
  public final RoomSQLiteQuery statement;

  public final QuantityUnitDao_Impl dao;

  public QuantityUnitDao_Impl$5(final QuantityUnitDao_Impl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<QuantityUnit> call() throws Exception {
    // false skips copying the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Indexes are resolved by column name before the loop. A missing column throws instead of
      // mapping the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNamePlural = CursorUtil.getColumnIndexOrThrow(_cursor, "name_plural");
      final int _cursorIndexOfPluralForms = CursorUtil.getColumnIndexOrThrow(_cursor, "plural_forms");
      // Capacity comes from the row count, and an empty table yields an empty list.
      final List<QuantityUnit> _result = new ArrayList<QuantityUnit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuantityUnit _item;
        _item = new QuantityUnit();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // isNull maps SQL NULL to a Java null for each text column.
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
        final String _tmpNamePlural;
        if (_cursor.isNull(_cursorIndexOfNamePlural)) {
          _tmpNamePlural = null;
        } else {
          _tmpNamePlural = _cursor.getString(_cursorIndexOfNamePlural);
        }
        _item.setNamePlural(_tmpNamePlural);
        final String _tmpPluralForms;
        if (_cursor.isNull(_cursorIndexOfPluralForms)) {
          _tmpPluralForms = null;
        } else {
          _tmpPluralForms = _cursor.getString(_cursorIndexOfPluralForms);
        }
        _item.setPluralForms(_tmpPluralForms);
        _result.add(_item);
      }
      return _result;
    } finally {
      // finally closes the cursor both on success and when the mapping throws.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    statement.release();
  }
}
