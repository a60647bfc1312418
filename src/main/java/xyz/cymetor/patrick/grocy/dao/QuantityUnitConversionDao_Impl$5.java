/*
 * Runs a prepared conversion query and turns each cursor row into a QuantityUnitConversion,
 * copying columns into setters by index. This callable owns the query object. call may run again
 * on each subscription, so the query is released only when the callable itself is finalized.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;

public final class QuantityUnitConversionDao_Impl$5 implements Callable<List<QuantityUnitConversion>> {
  public final RoomSQLiteQuery statement;

  public final QuantityUnitConversionDao_Impl dao;

  public QuantityUnitConversionDao_Impl$5(final QuantityUnitConversionDao_Impl dao,
      final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<QuantityUnitConversion> call() throws Exception {
    // The false argument tells DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of letting the loop read the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFromQuId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_qu_id");
      final int _cursorIndexOfToQuId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_qu_id");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfRowCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "row_created_timestamp");
      // The list is sized from the row count. With zero rows the loop body never runs and an empty
      // list is returned.
      final List<QuantityUnitConversion> _result = new ArrayList<QuantityUnitConversion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuantityUnitConversion _item;
        _item = new QuantityUnitConversion();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFromQuId;
        _tmpFromQuId = _cursor.getInt(_cursorIndexOfFromQuId);
        _item.setFromQuId(_tmpFromQuId);
        final int _tmpToQuId;
        _tmpToQuId = _cursor.getInt(_cursorIndexOfToQuId);
        _item.setToQuId(_tmpToQuId);
        final double _tmpFactor;
        // factor is read as a double, so a stored 2.5 stays 2.5 instead of being cut down like the
        // int columns.
        _tmpFactor = _cursor.getDouble(_cursorIndexOfFactor);
        _item.setFactor(_tmpFactor);
        final String _tmpProductId;
        // isNull maps SQL NULL to a Java null for each nullable text column.
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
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
      // The finally block closes the cursor whether the mapping succeeds or throws.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    statement.release();
  }
}
