/*
 * A Room-backed implementation of ProductGroupDao that exposes its queries as RxJava Singles. The
 * constructor builds one insertion adapter and one shared delete statement tied to the database,
 * and the numbered callables reach them through the public fields. No SQL runs when a method is
 * called; each Single does its work in its callable when subscribed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public final class ProductGroupDao_Impl implements ProductGroupDao {
  public final RoomDatabase __db;

  public final ProductGroupDao_Impl$1 __insertionAdapterOfProductGroup;

  public final ProductGroupDao_Impl$2 __preparedStmtOfDeleteProductGroups;

  public ProductGroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductGroup = new ProductGroupDao_Impl$1(__db);
    this.__preparedStmtOfDeleteProductGroups = new ProductGroupDao_Impl$2(__db);
  }

  @Override
  public final SingleFromCallable insertProductGroups(final ArrayList productGroups) {
    return new SingleFromCallable<>(new ProductGroupDao_Impl$3(this, productGroups));
  }

  @Override
  public final SingleFromCallable deleteProductGroups() {
    return new SingleFromCallable<>(new ProductGroupDao_Impl$4(this));
  }

  @Override
  public final SingleCreate getProductGroups() {
    final String _sql = "SELECT * FROM product_group_table";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return (SingleCreate) RxRoom.createSingle(new ProductGroupDao_Impl$5(this, _statement));
  }
}
