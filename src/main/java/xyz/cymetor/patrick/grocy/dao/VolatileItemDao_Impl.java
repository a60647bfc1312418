/*
 * Stores, clears and reads rows of volatile_item_table as VolatileItem objects. Each operation is
 * wrapped in an RxJava Single, so no database work happens until something subscribes. The
 * constructor builds one insert adapter and one shared delete statement, and both are reused
 * across calls. The two write methods each open their own transaction. The read builds a new query
 * with no bind arguments on each call and maps every cursor row into a new VolatileItem.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.VolatileItem;

public final class VolatileItemDao_Impl implements VolatileItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VolatileItem> __insertionAdapterOfVolatileItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVolatileItems;

  public VolatileItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVolatileItem = new EntityInsertionAdapter<VolatileItem>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound through nullif as NULL, so SQLite chooses the key for a new row; a
        // nonzero id that already exists has its row replaced instead of raising a conflict.
        return "INSERT OR REPLACE INTO `volatile_item_table` (`id`,`product_id`,`volatile_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VolatileItem value) {
        // Placeholders are filled in column order: 1 is id, 2 is product_id and 3 is
        // volatile_type, matching the column list in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getVolatileType());
      }
    };
    this.__preparedStmtOfDeleteVolatileItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM volatile_item_table";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insertVolatileItems(final ArrayList<VolatileItem> volatileItems) {
    // The whole list is inserted inside one transaction, so it lands entirely or not at all; if
    // any insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // rolls the batch back.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned ids follow the iteration order of volatileItems, and an empty list yields
          // an empty id list.
          List<Long> _result = __insertionAdapterOfVolatileItem.insertAndReturnIdsList(volatileItems);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteVolatileItems() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is borrowed from the shared holder and released in the finally block after
        // the transaction ends, so the next call can reuse it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVolatileItems.acquire();
        __db.beginTransaction();
        try {
          // Yields the number of rows removed, which is 0 when the table was already empty.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVolatileItems.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<VolatileItem>> getVolatileItems() {
    final String _sql = "SELECT * FROM volatile_item_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<VolatileItem>>() {
      @Override
      public List<VolatileItem> call() throws Exception {
        // Reads the whole table without copying the cursor and without a cancellation signal; the
        // finally block closes the cursor even if mapping a row fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and a missing column
          // throws rather than reading a wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfVolatileType = CursorUtil.getColumnIndexOrThrow(_cursor, "volatile_type");
          // The list is sized to the row count, so an empty table produces an empty list rather
          // than an error.
          final List<VolatileItem> _result = new ArrayList<VolatileItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VolatileItem _item;
            _item = new VolatileItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final int _tmpVolatileType;
            _tmpVolatileType = _cursor.getInt(_cursorIndexOfVolatileType);
            _item.setVolatileType(_tmpVolatileType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is acquired outside the callable, and each subscription may run the callable
        // again, so the statement goes back to its pool only when the callable itself is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
