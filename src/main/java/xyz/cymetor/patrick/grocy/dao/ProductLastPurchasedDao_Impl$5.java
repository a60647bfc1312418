/*
 * A callable that runs a prepared SELECT on the DAO's database and turns each cursor row into a
 * ProductLastPurchased. It resolves all seven column indexes by name before reading. Then, for
 * each row, it sets the product id from an int and the other six fields from strings, mapping SQL
 * NULL to null. The cursor is closed whether mapping finishes or throws, while the query object is
 * released only in finalize, so the same callable can be called more than once.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.ProductLastPurchased;

public final class ProductLastPurchasedDao_Impl$5 implements Callable<List<ProductLastPurchased>> {
  public final ProductLastPurchasedDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public ProductLastPurchasedDao_Impl$5(ProductLastPurchasedDao_Impl dao,
      RoomSQLiteQuery _statement) {
    this.dao = dao;
    this.statement = _statement;
  }

  @Override
  public final List<ProductLastPurchased> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a schema mismatch fails before any
      // object is built.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBestBeforeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "best_before_date");
      final int _cursorIndexOfPurchasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_date");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfShoppingLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_location_id");
      // Capacity is the row count; with no rows, the loop is skipped and an empty list is
      // returned.
      final List<ProductLastPurchased> _result = new ArrayList<ProductLastPurchased>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductLastPurchased _item;
        _item = new ProductLastPurchased();
        final int _tmpProductId;
        // Read with no null check, unlike the string columns below.
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final String _tmpAmount;
        // Null-checked explicitly, so a NULL column stays null in the model instead of depending
        // on getString's behaviour.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpBestBeforeDate;
        if (_cursor.isNull(_cursorIndexOfBestBeforeDate)) {
          _tmpBestBeforeDate = null;
        } else {
          _tmpBestBeforeDate = _cursor.getString(_cursorIndexOfBestBeforeDate);
        }
        _item.setBestBeforeDate(_tmpBestBeforeDate);
        final String _tmpPurchasedDate;
        if (_cursor.isNull(_cursorIndexOfPurchasedDate)) {
          _tmpPurchasedDate = null;
        } else {
          _tmpPurchasedDate = _cursor.getString(_cursorIndexOfPurchasedDate);
        }
        _item.setPurchasedDate(_tmpPurchasedDate);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        _item.setLocationId(_tmpLocationId);
        final String _tmpShoppingLocationId;
        if (_cursor.isNull(_cursorIndexOfShoppingLocationId)) {
          _tmpShoppingLocationId = null;
        } else {
          _tmpShoppingLocationId = _cursor.getString(_cursorIndexOfShoppingLocationId);
        }
        _item.setShoppingLocationId(_tmpShoppingLocationId);
        // Rows are appended in cursor order; the query has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Returns the pooled query object once this callable is garbage-collected.
    statement.release();
  }
}
