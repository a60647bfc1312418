/*
 * A Room-backed implementation of ProductLastPurchasedDao whose methods return RxJava Singles. The
 * constructor creates the insertion adapter and the shared delete statement against one database,
 * and the numbered callables use them through this object's public fields. Insert and delete wrap
 * a callable in SingleFromCallable, while the read goes through RxRoom.createSingle. In each case,
 * the database work happens in the callable when the Single is subscribed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public final class ProductLastPurchasedDao_Impl implements ProductLastPurchasedDao {
  public final RoomDatabase __db;

  public final ProductLastPurchasedDao_Impl$1 __insertionAdapterOfProductLastPurchased;

  public final ProductLastPurchasedDao_Impl$2 __preparedStmtOfDeleteProductsLastPurchased;

  public ProductLastPurchasedDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductLastPurchased = new ProductLastPurchasedDao_Impl$1(__db);
    this.__preparedStmtOfDeleteProductsLastPurchased = new ProductLastPurchasedDao_Impl$2(__db);
  }

  @Override
  public final SingleFromCallable insertProductsLastPurchased(
      final ArrayList productsLastPurchased) {
    return new SingleFromCallable<>(new ProductLastPurchasedDao_Impl$3(this, productsLastPurchased));
  }

  @Override
  public final SingleFromCallable deleteProductsLastPurchased() {
    return new SingleFromCallable<>(new ProductLastPurchasedDao_Impl$4(this));
  }

  @Override
  public final SingleCreate getProductsLastPurchased() {
    final String _sql = "SELECT * FROM product_last_purchased_table";
    // Acquired once per call and released by the callable's finalize, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return (SingleCreate) RxRoom.createSingle(new ProductLastPurchasedDao_Impl$5(this, _statement));
  }
}
