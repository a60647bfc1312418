/*
 * Implements the conversion DAO by pairing each operation with a callable. The constructor builds
 * one insertion adapter and one shared delete statement on the database, and the callables reach
 * them through these public fields. Each method returns a Single that does no database work until
 * it is subscribed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class QuantityUnitConversionDao_Impl implements QuantityUnitConversionDao {
  public final RoomDatabase __db;

  public final QuantityUnitConversionDao_Impl$1 __insertionAdapterOfQuantityUnitConversion;

  public final QuantityUnitConversionDao_Impl$2 __preparedStmtOfDeleteConversions;

  /**
   * The adapter and the delete statement are built once here and reused by every later insert or
   * delete on this instance.
   */
  public QuantityUnitConversionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuantityUnitConversion = new QuantityUnitConversionDao_Impl$1(__db);
    this.__preparedStmtOfDeleteConversions = new QuantityUnitConversionDao_Impl$2(__db);
  }

  @Override
  public SingleFromCallable insertConversions(
      final ArrayList quantityUnitConversions) {
    QuantityUnitConversionDao_Impl$3 callable
        = new QuantityUnitConversionDao_Impl$3(this, quantityUnitConversions);
    return new SingleFromCallable<>(callable);
  }

  @Override
  public SingleFromCallable deleteConversions() {
    QuantityUnitConversionDao_Impl$4 callable = new QuantityUnitConversionDao_Impl$4(this);
    return new SingleFromCallable<>(callable);
  }

  @Override
  public SingleCreate getConversions() {
    final String _sql = "SELECT * FROM quantity_unit_conversion_table";
    // The SQL has no placeholders, so zero arguments are bound. The acquired query passes to the
    // callable, which releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return (SingleCreate) RxRoom.createSingle(
        new QuantityUnitConversionDao_Impl$5(this, _statement)
    );
  }
}
