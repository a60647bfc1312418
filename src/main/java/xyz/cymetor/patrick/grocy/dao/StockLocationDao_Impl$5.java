/*
 * Runs a prepared SELECT on the stock location table and turns each cursor row into a
 * StockLocation. Column positions are looked up once by name before the loop. Each row is then
 * read field by field, and nullable text columns are checked for NULL first. The query passed in
 * is released only when this callable is finalized, so call can run it more than once.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.StockLocation;

public final class StockLocationDao_Impl$5 implements Callable<List<StockLocation>> {
  public final StockLocationDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public StockLocationDao_Impl$5(final StockLocationDao_Impl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Releasing here rather than at the end of call keeps the query valid for repeated calls until
   * this object is collected.
   */
  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<StockLocation> call() throws Exception {
    // The cursor is not copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result, so a schema mismatch
      // fails before any row is read.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfIsFreezer = CursorUtil.getColumnIndexOrThrow(_cursor, "location_is_freezer");
      // The list is presized to the row count, so an empty table yields an empty list, not null.
      final List<StockLocation> _result = new ArrayList<StockLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockLocation _item;
        _item = new StockLocation();
        final int _tmpAutoId;
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        _item.autoId = _tmpAutoId;
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final String _tmpAmount;
        // isNull is checked first so that a NULL amount stays null in the model. The same pattern
        // is used for location name and freezer flag.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _item.setLocationName(_tmpLocationName);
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
      // The cursor is closed in finally even if reading a row throws.
      _cursor.close();
    }
  }
}
