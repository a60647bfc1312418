/*
 * Implements StockLocationDao by wrapping each database operation in a lazy RxJava Single. Nothing
 * touches the database until the Single is subscribed, and the work then runs in the callable
 * classes $3, $4 and $5. One insertion adapter and one delete statement are built per DAO and
 * shared with those callables through the public fields.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StockLocationDao_Impl implements StockLocationDao {
  public final RoomDatabase __db;

  public final StockLocationDao_Impl$1 __insertionAdapterOfStockLocation;

  public final StockLocationDao_Impl$2 __preparedStmtOfDeleteStockLocations;

  public StockLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockLocation = new StockLocationDao_Impl$1(__db);
    this.__preparedStmtOfDeleteStockLocations = new StockLocationDao_Impl$2(__db);
  }

  @Override
  public SingleFromCallable insertStockLocations(final ArrayList stockLocation) {
    return new SingleFromCallable<>(new StockLocationDao_Impl$3(this, stockLocation));
  }

  @Override
  public SingleFromCallable deleteStockLocations() {
    return new SingleFromCallable<>(new StockLocationDao_Impl$4(this));
  }

  @Override
  public SingleCreate getStockLocations() {
    final String _sql = "SELECT * FROM stock_current_location_table";
    // The query has no bound arguments, hence 0. It is handed to $5, which releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return (SingleCreate) RxRoom.createSingle(new StockLocationDao_Impl$5(this, _statement));
  }
}
