/*
 * Implements the pending-product DAO on top of one RoomDatabase. Inserts are wrapped in a
 * SingleFromCallable around InsertPendingProductCallable. Reads build a fresh select of all rows
 * per request and wrap it either in a LiveData kept current by the invalidation tracker or in a
 * one-shot Single. The database and the insertion adapter are public fields because those
 * callables read them directly.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.List;

import xyz.cymetor.patrick.grocy.model.PendingProduct;

public final class PendingProductDao_Impl implements PendingProductDao {
  /**
   * Shared by every callable created here; they open their cursors and transactions through it.
   */
  public final RoomDatabase __db;

  /**
   * Read by InsertPendingProductCallable to run the INSERT OR REPLACE for one product.
   */
  public final PendingProductInsertionAdapter __insertionAdapterOfPendingProduct;

  public PendingProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingProduct = new PendingProductInsertionAdapter(__db);
    new PendingProductDeletionAdapter(__db);
    new DeleteAllPendingProductsStatement(__db);
  }

  @Override
  public SingleFromCallable insertPendingProduct(final PendingProduct pendingProduct) {
    // Returns at once without touching the database; each subscription runs the insert transaction
    // in the callable.
    return new SingleFromCallable<>(new InsertPendingProductCallable(this, pendingProduct));
  }

  @Override
  public LiveData<List<PendingProduct>> getAllLive() {
    final String _sql = "SELECT * FROM pending_product_table";
    // Room's shared pool supplies the query object, and 0 says the statement has no arguments to
    // bind; the callable releases it again in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching pending_product_table makes the LiveData run the callable again whenever that table
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pending_product_table"},new GetAllLivePendingProductsCallable(this, _statement));
  }

  @Override
  public SingleCreate getPendingProducts() {
    final String _sql = "SELECT * FROM pending_product_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // One read per subscription, with no further updates after the table changes.
    return (SingleCreate) RxRoom.createSingle(new GetPendingProductsCallable(this, _statement));
  }
}
