/*
 * Implements StockEntryDao over a Room database with three operations on stock_entry_table: read
 * every row into StockEntry objects, insert-or-replace a list of entries, and delete every row.
 * Each operation is returned as an RxJava Single, so no SQL runs until a subscriber subscribes,
 * and each subscription runs it again. The constructor builds the insert adapter and the shared
 * delete statement once, and both use the same database. The two write paths wrap their work in a
 * transaction, so a failure part way leaves the table as it was.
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

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.StockEntry;

public final class StockEntryDao_Impl implements StockEntryDao {
  /**
   * The database that every query, transaction and statement in this DAO runs against; the caller
   * passes it in and it is never replaced.
   */
  public final RoomDatabase __db;

  /**
   * Builds the insert statement and binds one StockEntry into it at a time; insertStockEntries
   * reuses it for every element of the list.
   */
  public final EntityInsertionAdapter __insertionAdapterOfStockEntry;

  /**
   * A shared, reusable DELETE statement; each use must acquire it and then release it, so the
   * compiled statement can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteStockEntries;

  public StockEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockEntry = new EntityInsertionAdapter<StockEntry>(__db) {
      @Override
      public String createQuery() {
        // The thirteen columns are listed in the same order that bind fills them, so placeholder n
        // gets the value of the nth column. OR REPLACE means a row that clashes with a stored row
        // on a unique or primary key overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `stock_entry_table` (`id`,`product_id`,`amount`,`best_before_date`,`purchased_date`,`stock_id`,`price`,`open`,`opened_date`,`row_created_timestamp`,`location_id`,`shopping_location_id`,`note`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockEntry value) {
        // Bind indexes start at 1. Id, product id, amount and open are bound with no null check.
        // Each string field below is checked first because bindString does not accept null, so a
        // null field is written as SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProductId());
        stmt.bindDouble(3, value.getAmount());
        if (value.getBestBeforeDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBestBeforeDate());
        }
        if (value.getPurchasedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchasedDate());
        }
        if (value.getStockId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStockId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrice());
        }
        stmt.bindLong(8, value.getOpen());
        if (value.getOpenedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOpenedDate());
        }
        if (value.getRowCreatedTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRowCreatedTimestamp());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocationId());
        }
        if (value.getShoppingLocationId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShoppingLocationId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNote());
        }
      }
    };
    this.__preparedStmtOfDeleteStockEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this empties the whole table.
        String _query = "DELETE FROM stock_entry_table";
        return _query;
      }
    };
  }

  @Override
  public SingleCreate getStockEntries() {
    // The query has no placeholders, which is why acquire gets an argument count of zero.
    final String _sql = "SELECT * FROM stock_entry_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable _callable = new Callable<java.util.List<StockEntry>>() {
      @Override
      public java.util.List<StockEntry> call() throws Exception {
        // The query runs when the Single is subscribed, not when getStockEntries is called. The
        // finally block closes the cursor even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the column order that
          // SELECT * returns does not matter. A missing column throws here, before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBestBeforeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "best_before_date");
          final int _cursorIndexOfPurchasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_date");
          final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_date");
          final int _cursorIndexOfRowCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "row_created_timestamp");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfShoppingLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_location_id");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          // The list is sized to the row count, so an empty table gives an empty list, not null.
          final List<StockEntry> _result = new ArrayList<StockEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockEntry _item;
            _item = new StockEntry();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
            final String _tmpBestBeforeDate;
            // Each nullable text column is tested with isNull first, so SQL NULL comes back as
            // Java null, matching how bind writes a null field. For example, a null note saved by
            // insert reads back as null, not as an empty string.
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
            final String _tmpStockId;
            if (_cursor.isNull(_cursorIndexOfStockId)) {
              _tmpStockId = null;
            } else {
              _tmpStockId = _cursor.getString(_cursorIndexOfStockId);
            }
            _item.setStockId(_tmpStockId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            _item.setOpen(_cursor.getInt(_cursorIndexOfOpen));
            final String _tmpOpenedDate;
            if (_cursor.isNull(_cursorIndexOfOpenedDate)) {
              _tmpOpenedDate = null;
            } else {
              _tmpOpenedDate = _cursor.getString(_cursorIndexOfOpenedDate);
            }
            _item.setOpenedDate(_tmpOpenedDate);
            final String _tmpRowCreatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfRowCreatedTimestamp)) {
              _tmpRowCreatedTimestamp = null;
            } else {
              _tmpRowCreatedTimestamp = _cursor.getString(_cursorIndexOfRowCreatedTimestamp);
            }
            _item.setRowCreatedTimestamp(_tmpRowCreatedTimestamp);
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
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this callable is garbage-collected, so it
        // stays usable across repeated subscriptions.
        _statement.release();
      }
    };
    // createSingle calls the callable for each subscriber and emits the list it returns.
    return (SingleCreate) RxRoom.createSingle(_callable);
  }

  @Override
  public SingleFromCallable insertStockEntries(final ArrayList stockEntries) {
    return new SingleFromCallable<List<Long>>(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole list goes in one transaction. If any row fails, endTransaction runs without
        // the success mark, and every insert from this call is rolled back.
        __db.beginTransaction();
        try {
          // Returns one row id per entry, in list order; for example, three entries give a list of
          // three ids.
          List<Long> _result = __insertionAdapterOfStockEntry.insertAndReturnIdsList(stockEntries);
          // This must come after the inserts and before endTransaction, or the finally block rolls
          // the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public SingleFromCallable deleteStockEntries() {
    return new SingleFromCallable<Integer>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockEntries.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed; for example, it returns 0 on
          // an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteStockEntries.release(_stmt);
        }
      }
    });
  }
}
