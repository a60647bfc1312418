/*
 * Implements StoreDao. Each method returns a Single that does nothing until it is subscribed, then
 * runs one of the callables $3, $4 or $5 against the database passed to the constructor. The
 * insertion adapter and delete statement are created once here, and those callables reach them
 * through the public fields.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  public final RoomDatabase __db;

  public final StoreDao_Impl$1 __insertionAdapterOfStore;

  public final StoreDao_Impl$2 __preparedStmtOfDeleteStores;

  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStore = new StoreDao_Impl$1(__db);
    this.__preparedStmtOfDeleteStores = new StoreDao_Impl$2(__db);
  }

  @Override
  public SingleFromCallable insertStores(final ArrayList stores) {
    return new SingleFromCallable<>(new StoreDao_Impl$3(this, stores));
  }

  @Override
  public SingleFromCallable deleteStores() {
    return new SingleFromCallable<>(new StoreDao_Impl$4(this));
  }

  @Override
  public SingleCreate getStores() {
    final String _sql = "SELECT * FROM store_table";
    // The query has zero bound arguments. It is passed to $5, which keeps it for every call and
    // releases it on finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return (SingleCreate) RxRoom.createSingle(new StoreDao_Impl$5(this, _statement));
  }
}
