/*
 * Stores and loads StockItem rows in stock_item_table through a Room database, offering a full
 * read, a batch insert-or-replace and a full delete, each as an RxJava Single. The constructor
 * prepares the insert adapter and the shared delete statement once, while the read builds its
 * query on each call. Text fields are stored as strings with SQL NULL for null, product id as an
 * integer, and the five item flags as 1 or 0. The Singles run their SQL only on subscription, and
 * both write paths run inside a transaction.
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

import xyz.cymetor.patrick.grocy.model.StockItem;

public final class StockItemDao_Impl implements StockItemDao {
  /**
   * The database used by every query, transaction and statement here; it is set once in the
   * constructor.
   */
  public final RoomDatabase __db;

  /**
   * Turns each StockItem into one run of the fourteen-column insert below; insertStockItems reuses
   * it for every element.
   */
  public final EntityInsertionAdapter __insertionAdapterOfStockItem;

  /**
   * A shared DELETE statement that is compiled once. Each use must acquire it and then release it,
   * so it can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteStockItems;

  public StockItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockItem = new EntityInsertionAdapter<StockItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the bind indexes: amount is 1, product_id is 9, and the five
        // flag columns are 10 to 14. OR REPLACE overwrites any stored row that clashes on a unique
        // or primary key instead of failing the insert.
        return "INSERT OR REPLACE INTO `stock_item_table` (`amount`,`amount_aggregated`,`value`,`best_before_date`,`amount_opened`,`amount_opened_aggregated`,`is_aggregated_amount`,`due_type`,`product_id`,`item_due`,`item_overdue`,`item_expired`,`item_missing`,`item_missing_partly_in_stock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockItem value) {
        // Every text field, the amount fields included, is bound as a string. A null value is
        // bound as SQL NULL because bindString rejects null.
        if (value.getAmount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAmount());
        }
        if (value.getAmountAggregated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAmountAggregated());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getBestBeforeDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBestBeforeDate());
        }
        if (value.getAmountOpened() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmountOpened());
        }
        if (value.getAmountOpenedAggregated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmountOpenedAggregated());
        }
        if (value.getIsAggregatedAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsAggregatedAmount());
        }
        if (value.getDueType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDueType());
        }
        // Product id is bound as an integer with no null check.
        stmt.bindLong(9, value.getProductId());
        final int _tmp;
        // The flags are read straight from the public fields and stored as integers, true as 1 and
        // false as 0, because SQLite has no boolean column type.
        _tmp = value.itemDue ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.itemOverdue ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.itemExpired ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.itemMissing ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.itemMissingAndPartlyInStock ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteStockItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row in the table.
        String _query = "DELETE FROM stock_item_table";
        return _query;
      }
    };
  }

  @Override
  public SingleCreate getStockItems() {
    final String _sql = "SELECT * FROM stock_item_table";
    // The query has no placeholders, so the argument count is zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable _callable = new Callable<java.util.List<StockItem>>() {
      @Override
      public java.util.List<StockItem> call() throws Exception {
        // The query runs only when the Single is subscribed. The finally block closes the cursor
        // even if building an item throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name before the loop, so the column order from SELECT *
          // does not matter. A missing column throws before any item is built.
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountAggregated = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_aggregated");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfBestBeforeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "best_before_date");
          final int _cursorIndexOfAmountOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_opened");
          final int _cursorIndexOfAmountOpenedAggregated = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_opened_aggregated");
          final int _cursorIndexOfIsAggregatedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_aggregated_amount");
          final int _cursorIndexOfDueType = CursorUtil.getColumnIndexOrThrow(_cursor, "due_type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfItemDue = CursorUtil.getColumnIndexOrThrow(_cursor, "item_due");
          final int _cursorIndexOfItemOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "item_overdue");
          final int _cursorIndexOfItemExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "item_expired");
          final int _cursorIndexOfItemMissing = CursorUtil.getColumnIndexOrThrow(_cursor, "item_missing");
          final int _cursorIndexOfItemMissingAndPartlyInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "item_missing_partly_in_stock");
          // The list is sized to the row count; an empty table yields an empty list.
          final List<StockItem> _result = new ArrayList<StockItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockItem _item;
            _item = new StockItem();
            final String _tmpAmount;
            // Testing isNull first keeps SQL NULL as Java null, so a null field written by insert
            // reads back as null, not as an empty string.
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpAmountAggregated;
            if (_cursor.isNull(_cursorIndexOfAmountAggregated)) {
              _tmpAmountAggregated = null;
            } else {
              _tmpAmountAggregated = _cursor.getString(_cursorIndexOfAmountAggregated);
            }
            _item.setAmountAggregated(_tmpAmountAggregated);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            final String _tmpBestBeforeDate;
            if (_cursor.isNull(_cursorIndexOfBestBeforeDate)) {
              _tmpBestBeforeDate = null;
            } else {
              _tmpBestBeforeDate = _cursor.getString(_cursorIndexOfBestBeforeDate);
            }
            _item.setBestBeforeDate(_tmpBestBeforeDate);
            final String _tmpAmountOpened;
            if (_cursor.isNull(_cursorIndexOfAmountOpened)) {
              _tmpAmountOpened = null;
            } else {
              _tmpAmountOpened = _cursor.getString(_cursorIndexOfAmountOpened);
            }
            _item.setAmountOpened(_tmpAmountOpened);
            final String _tmpAmountOpenedAggregated;
            if (_cursor.isNull(_cursorIndexOfAmountOpenedAggregated)) {
              _tmpAmountOpenedAggregated = null;
            } else {
              _tmpAmountOpenedAggregated = _cursor.getString(_cursorIndexOfAmountOpenedAggregated);
            }
            _item.setAmountOpenedAggregated(_tmpAmountOpenedAggregated);
            final String _tmpIsAggregatedAmount;
            if (_cursor.isNull(_cursorIndexOfIsAggregatedAmount)) {
              _tmpIsAggregatedAmount = null;
            } else {
              _tmpIsAggregatedAmount = _cursor.getString(_cursorIndexOfIsAggregatedAmount);
            }
            _item.setIsAggregatedAmount(_tmpIsAggregatedAmount);
            final String _tmpDueType;
            if (_cursor.isNull(_cursorIndexOfDueType)) {
              _tmpDueType = null;
            } else {
              _tmpDueType = _cursor.getString(_cursorIndexOfDueType);
            }
            _item.setDueType(_tmpDueType);
            // Read with no isNull check, unlike the string columns above.
            _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            final int _tmp;
            // Any nonzero value decodes as true. A stored 1 reads back as true and 0 as false, and
            // a value such as 2 written by other code would also read as true.
            _tmp = _cursor.getInt(_cursorIndexOfItemDue);
            _item.itemDue = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfItemOverdue);
            _item.itemOverdue = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfItemExpired);
            _item.itemExpired = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfItemMissing);
            _item.itemMissing = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfItemMissingAndPartlyInStock);
            _item.itemMissingAndPartlyInStock = _tmp_4 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this callable is garbage-collected, so
        // later subscriptions can still run it.
        _statement.release();
      }
    };
    // createSingle calls the callable once for each subscriber and emits the resulting list.
    return (SingleCreate) RxRoom.createSingle(_callable);
  }

  @Override
  public SingleFromCallable insertStockItems(final ArrayList stockItems) {
    return new SingleFromCallable<List<Long>>(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Inserts the whole list in one transaction. If any insert throws, endTransaction runs
        // without the success mark, and every row from this call is rolled back.
        __db.beginTransaction();
        try {
          // Returns one row id per item, in the same order as the input list.
          List<Long> _result = __insertionAdapterOfStockItem.insertAndReturnIdsList(stockItems);
          // This must run after the inserts and before endTransaction, or the finally block
          // discards the work.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public SingleFromCallable deleteStockItems() {
    return new SingleFromCallable<Integer>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it returns to the pool even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockItems.acquire();
        __db.beginTransaction();
        try {
          // Yields the number of rows deleted; for example, an empty table yields 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteStockItems.release(_stmt);
        }
      }
    });
  }
}
