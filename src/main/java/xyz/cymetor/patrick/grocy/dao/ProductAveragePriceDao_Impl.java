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

import xyz.cymetor.patrick.grocy.model.ProductAveragePrice;

/**
 * Room access to product_average_price_table, keyed by product id: read all rows, bulk insert
 * with replace, and clear the table. Nothing touches the database until a returned Single is
 * subscribed.
 */
public final class ProductAveragePriceDao_Impl implements ProductAveragePriceDao {
  public final RoomDatabase __db;

  /**
   * Shared insert statement. The column order in its query fixes the bind index of every field in
   * bind() below.
   */
  public final EntityInsertionAdapter<ProductAveragePrice> __insertionAdapterOfProductAveragePrice;

  public final SharedSQLiteStatement __preparedStmtOfDeleteProductsAveragePrice;

  public ProductAveragePriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductAveragePrice = new EntityInsertionAdapter<ProductAveragePrice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose key already exists instead of failing the batch.
        return "INSERT OR REPLACE INTO `product_average_price_table` (`product_id`,`price`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductAveragePrice value) {
        // 1-based indexes in the column order above; null strings bind SQL NULL.
        stmt.bindLong(1, value.getProductId());
        if (value.getPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrice());
        }
      }
    };
    // DELETE without a WHERE clause empties the whole table.
    this.__preparedStmtOfDeleteProductsAveragePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM product_average_price_table";
      }
    };
  }

  @Override
  public SingleCreate getProductsAveragePrice() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product_average_price_table", 0);
    return (SingleCreate) RxRoom.createSingle(newQueryCallable(_statement));
  }

  @Override
  public SingleFromCallable insertProductsAveragePrice(final ArrayList productAveragePrice) {
    return new SingleFromCallable<List<Long>>(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction: either every row is written or none is.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfProductAveragePrice.insertAndReturnIdsList(productAveragePrice);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public SingleFromCallable deleteProductsAveragePrice() {
    return new SingleFromCallable<Integer>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsAveragePrice.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProductsAveragePrice.release(_stmt);
        }
      }
    });
  }

  /**
   * Builds the read callable over one pooled query. It reruns on every subscription or
   * invalidation and releases the query only when it is collected.
   */
  private Callable<List<ProductAveragePrice>> newQueryCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<ProductAveragePrice>>() {
      @Override
      public List<ProductAveragePrice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name; a missing column throws before any row is read.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final List<ProductAveragePrice> _result = new ArrayList<ProductAveragePrice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductAveragePrice _item = new ProductAveragePrice();
            _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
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
