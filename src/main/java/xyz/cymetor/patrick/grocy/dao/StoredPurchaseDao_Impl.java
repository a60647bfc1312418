/*
 * Stores purchases kept on the device in stored_purchase_table and reads them back. The
 * constructor builds a shared insert adapter and a delete-by-id statement against one
 * RoomDatabase. Both reads, the LiveData and the Single, use newQueryCallable over the same
 * SELECT, so they build rows in the same way. Writes run inside a transaction that commits only
 * after the statement succeeds. Columns and model fields match by name, except
 * shopping_location_id, which holds the model's storeId in both directions.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import xyz.cymetor.patrick.grocy.model.StoredPurchase;

/**
 * Room access to stored_purchase_table: purchases kept on the device, each tied to a pending
 * product. The Singles do nothing until subscribed; the LiveData re-reads the table whenever it
 * changes while observed.
 */
public final class StoredPurchaseDao_Impl implements StoredPurchaseDao {
  /**
   * The database behind every statement, cursor, transaction and the invalidation tracker used by
   * getAllLive.
   */
  public final RoomDatabase __db;

  /**
   * Shared insert statement. The column order in its query fixes the bind index of every field in
   * bind() below.
   */
  public final EntityInsertionAdapter<StoredPurchase> __insertionAdapterOfStoredPurchase;

  /**
   * Has one placeholder, the purchase id, so each use must bind it before it runs.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteStoredPurchase;

  /**
   * Runs once per DAO instance; every Single and LiveData created later shares both statements.
   */
  public StoredPurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoredPurchase = new EntityInsertionAdapter<StoredPurchase>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new id: id 0 adds a row, while
        // an existing id replaces that row.
        return "INSERT OR REPLACE INTO `stored_purchase_table` (`id`,`pending_product_id`,`amount`,`price`,`purchased_date`,`best_before_date`,`shopping_location_id`,`location_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Amount, price and both dates are stored as text, and any of them may be null. With id 0,
      // pending product 3 and no dates, the statement inserts NULL, 3, then NULL at 5 and 6.
      @Override
      public void bind(SupportSQLiteStatement stmt, StoredPurchase value) {
        // 1-based indexes in the column order above; shopping_location_id takes storeId, and null
        // strings bind SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPendingProductId());
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAmount());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice());
        }
        if (value.getPurchasedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchasedDate());
        }
        if (value.getBestBeforeDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBestBeforeDate());
        }
        // storeId is bound at index 7, the shopping_location_id column, and newQueryCallable reads
        // it back from the same column.
        if (value.getStoreId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStoreId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationId());
        }
      }
    };
    this.__preparedStmtOfDeleteStoredPurchase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM stored_purchase_table WHERE id = ?";
      }
    };
  }

  /**
   * The LiveData re-reads the table on its own, so no subscription is needed; the false flag runs
   * the query outside a transaction.
   */
  @Override
  public LiveData<List<StoredPurchase>> getAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stored_purchase_table", 0);
    // Re-runs the query whenever stored_purchase_table is reported changed while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stored_purchase_table"}, false,
        newQueryCallable(_statement));
  }

  /**
   * Reads the table once per subscription, unlike getAllLive, which stays attached to later
   * changes.
   */
  @Override
  public SingleCreate getStoredPurchases() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stored_purchase_table", 0);
    return (SingleCreate) RxRoom.createSingle(newQueryCallable(_statement));
  }

  /**
   * storedPurchase itself is not updated: after inserting one with id 0, its id is still 0, and
   * the assigned id exists only as the emitted Long.
   */
  @Override
  public SingleFromCallable insertStoredPurchase(final StoredPurchase storedPurchase) {
    return new SingleFromCallable<Long>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id, newly assigned when the purchase id was 0.
          final long _result = __insertionAdapterOfStoredPurchase.insertAndReturnId(storedPurchase);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public SingleFromCallable deleteStoredPurchase(final long requestId) {
    return new SingleFromCallable<Integer>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoredPurchase.acquire();
        // Binding happens on each call, before the transaction, because the shared statement is
        // reused and the previous call's id must not carry over.
        _stmt.bindLong(1, requestId);
        __db.beginTransaction();
        try {
          // 1 when the purchase existed, 0 otherwise.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Releases the statement after endTransaction, so the next delete can reuse it even if
          // this one threw.
          __preparedStmtOfDeleteStoredPurchase.release(_stmt);
        }
      }
    });
  }

  /**
   * Builds the read callable over one pooled query. It reruns on every subscription or
   * invalidation and releases the query only when it is collected.
   */
  private Callable<List<StoredPurchase>> newQueryCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<StoredPurchase>>() {
      @Override
      public List<StoredPurchase> call() throws Exception {
        // false returns the live cursor rather than a copy in memory; null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPendingProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_product_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPurchasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_date");
          final int _cursorIndexOfBestBeforeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "best_before_date");
          // Maps the column that bind fills from storeId back onto storeId.
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_location_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final List<StoredPurchase> _result = new ArrayList<StoredPurchase>(_cursor.getCount());
          // The cursor starts before the first row; an empty table returns an empty list.
          while (_cursor.moveToNext()) {
            final StoredPurchase _item = new StoredPurchase();
            // Both ids are read with getInt, although bind wrote them with bindLong.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setPendingProductId(_cursor.getInt(_cursorIndexOfPendingProductId));
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final String _tmpPurchasedDate;
            if (_cursor.isNull(_cursorIndexOfPurchasedDate)) {
              _tmpPurchasedDate = null;
            } else {
              _tmpPurchasedDate = _cursor.getString(_cursorIndexOfPurchasedDate);
            }
            _item.setPurchasedDate(_tmpPurchasedDate);
            final String _tmpBestBeforeDate;
            if (_cursor.isNull(_cursorIndexOfBestBeforeDate)) {
              _tmpBestBeforeDate = null;
            } else {
              _tmpBestBeforeDate = _cursor.getString(_cursorIndexOfBestBeforeDate);
            }
            _item.setBestBeforeDate(_tmpBestBeforeDate);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            _item.setStoreId(_tmpStoreId);
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            // Rows are added in cursor order; the SELECT has no ORDER BY, so that order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when building a row throws.
          _cursor.close();
        }
      }

      // The getAllLive LiveData and the Single reuse this callable on each refresh, so the pooled
      // query is released only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    };
  }
}
