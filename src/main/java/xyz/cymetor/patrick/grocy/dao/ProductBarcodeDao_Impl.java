/*
 * Every operation works on one shared RoomDatabase. Reads acquire a pooled query and wrap its
 * mapping callable with RxRoom. Writes run the shared insert adapter or delete statement inside a
 * transaction in a SingleFromCallable. Both statements are built once in the constructor and
 * reused by every call. Each read row fills a new ProductBarcode from nine columns: id as an int
 * and every other column as a nullable string.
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

import xyz.cymetor.patrick.grocy.model.ProductBarcode;

/**
 * Room access to product_barcode_table: read all rows, bulk insert with replace, and clear the
 * table. The shopping_location_id column holds the storeId field. Nothing touches the database
 * until a returned Single is subscribed.
 */
public final class ProductBarcodeDao_Impl implements ProductBarcodeDao {
  /**
   * All queries, statements and transactions of this class run on this database.
   */
  public final RoomDatabase __db;

  /**
   * Shared insert statement. The column order in its query fixes the bind index of every field in
   * bind() below.
   */
  public final EntityInsertionAdapter<ProductBarcode> __insertionAdapterOfProductBarcode;

  /**
   * Each delete acquires this statement and releases it when done, so the compiled statement can
   * be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteProductBarcodes;

  /**
   * Builds the two shared statements once. Every later insert and delete goes through them.
   */
  public ProductBarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductBarcode = new EntityInsertionAdapter<ProductBarcode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose key already exists instead of failing the batch.
        return "INSERT OR REPLACE INTO `product_barcode_table` (`id`,`product_id`,`barcode`,`qu_id`,`amount`,`shopping_location_id`,`last_price`,`note`,`row_created_timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductBarcode value) {
        // 1-based indexes in the column order above; null strings bind SQL NULL.
        stmt.bindLong(1, value.getId());
        // Every field after id follows the same pattern: null binds SQL NULL, otherwise the string
        // is stored as given. For example, an amount of "1.5" comes back as "1.5".
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBarcode());
        }
        if (value.getQuId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuId());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmount());
        }
        // Index 6 must stay paired with shopping_location_id. If the column list in createQuery is
        // reordered without these binds, store ids end up in the wrong column.
        if (value.getStoreId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStoreId());
        }
        if (value.getLastPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastPrice());
        }
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        if (value.getRowCreatedTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRowCreatedTimestamp());
        }
      }
    };
    // DELETE without a WHERE clause empties the whole table.
    this.__preparedStmtOfDeleteProductBarcodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM product_barcode_table";
      }
    };
  }

  @Override
  public SingleCreate getProductBarcodes() {
    // The count is 0 because the SQL has no placeholders. Each call acquires its own pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product_barcode_table", 0);
    // Nothing is read until the Single is subscribed. Each subscription runs the mapping callable
    // again.
    return (SingleCreate) RxRoom.createSingle(newQueryCallable(_statement));
  }

  @Override
  public SingleFromCallable insertProductBarcodes(final ArrayList<ProductBarcode> productBarcodes) {
    // call() runs once per subscription. Subscribing twice inserts twice, and OR REPLACE makes the
    // second run overwrite rows with the same key.
    return new SingleFromCallable<List<Long>>(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction: either every row is written or none is.
        __db.beginTransaction();
        try {
          // Returns one row id per list element, in list order.
          final List<Long> _result = __insertionAdapterOfProductBarcode.insertAndReturnIdsList(productBarcodes);
          // Reached only if the insert did not throw. Otherwise endTransaction rolls back and the
          // exception goes to the subscriber.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public SingleFromCallable deleteProductBarcodes() {
    return new SingleFromCallable<Integer>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally, after
        // endTransaction, so it goes back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductBarcodes.acquire();
        __db.beginTransaction();
        try {
          // The number of rows removed, 0 when the table was already empty.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProductBarcodes.release(_stmt);
        }
      }
    });
  }

  /**
   * Builds the read callable over one pooled query. It reruns on every subscription or
   * invalidation and releases the query only when it is collected.
   */
  private Callable<List<ProductBarcode>> newQueryCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<ProductBarcode>>() {
      @Override
      public List<ProductBarcode> call() throws Exception {
        // The cursor is closed in finally, so a column lookup or mapping error does not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfQuId = CursorUtil.getColumnIndexOrThrow(_cursor, "qu_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_location_id");
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_price");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfRowCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "row_created_timestamp");
          // Sized from the row count, so the list does not grow while rows are added.
          final List<ProductBarcode> _result = new ArrayList<ProductBarcode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductBarcode _item = new ProductBarcode();
            // Only id is read without a NULL check. Every other column is checked first, so a
            // stored NULL comes back as null.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            _item.setBarcode(_tmpBarcode);
            final String _tmpQuId;
            if (_cursor.isNull(_cursorIndexOfQuId)) {
              _tmpQuId = null;
            } else {
              _tmpQuId = _cursor.getString(_cursorIndexOfQuId);
            }
            _item.setQuId(_tmpQuId);
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            // Column shopping_location_id is read into storeId, mirroring bind index 6.
            _item.setStoreId(_tmpStoreId);
            final String _tmpLastPrice;
            if (_cursor.isNull(_cursorIndexOfLastPrice)) {
              _tmpLastPrice = null;
            } else {
              _tmpLastPrice = _cursor.getString(_cursorIndexOfLastPrice);
            }
            _item.setLastPrice(_tmpLastPrice);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpRowCreatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfRowCreatedTimestamp)) {
              _tmpRowCreatedTimestamp = null;
            } else {
              _tmpRowCreatedTimestamp = _cursor.getString(_cursorIndexOfRowCreatedTimestamp);
            }
            _item.setRowCreatedTimestamp(_tmpRowCreatedTimestamp);
            // The SELECT has no ORDER BY, so the rows keep the order in which SQLite returns them.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    };
  }
}
