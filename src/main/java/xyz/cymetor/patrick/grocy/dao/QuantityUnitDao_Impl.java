/*
 * Implements QuantityUnitDao. The constructor builds one insertion adapter and one shared delete
 * statement, and each method wraps a callable that uses them through this object's public fields.
 * The returned Singles do no database work until they are subscribed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class QuantityUnitDao_Impl implements QuantityUnitDao {
  public final RoomDatabase __db;

  public final QuantityUnitDao_Impl$1 __insertionAdapterOfQuantityUnit;

  public final QuantityUnitDao_Impl$2 __preparedStmtOfDeleteQuantityUnits;

  /**
   * These are built once and reused by every insert and delete on this instance.
   */
  public QuantityUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuantityUnit = new QuantityUnitDao_Impl$1(__db);
    this.__preparedStmtOfDeleteQuantityUnits = new QuantityUnitDao_Impl$2(__db);
  }

  @Override
  public SingleFromCallable insertQuantityUnits(final ArrayList quantityUnits) {
    QuantityUnitDao_Impl$3 callable = new QuantityUnitDao_Impl$3(this, quantityUnits);
    return new SingleFromCallable<>(callable);
  }

  @Override
  public SingleFromCallable deleteQuantityUnits() {
    QuantityUnitDao_Impl$4 callable = new QuantityUnitDao_Impl$4(this);
    return new SingleFromCallable<>(callable);
  }

  @Override
  public SingleCreate getQuantityUnits() {
    final String _sql = "SELECT * FROM quantity_unit_table";
    // The SQL has no placeholders, so zero arguments are bound. Ownership of the query passes to
    // the callable, which releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return (SingleCreate) RxRoom.createSingle(new QuantityUnitDao_Impl$5(this, _statement));
  }
}
