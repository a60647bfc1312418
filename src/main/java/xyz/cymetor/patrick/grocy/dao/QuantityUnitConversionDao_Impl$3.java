/*
 * Inserts a list of conversions inside one transaction and returns the row ids the insertion
 * adapter produces, in list order.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QuantityUnitConversionDao_Impl$3 implements Callable<List<Long>> {
  public final List quantityUnitConversions;

  public final QuantityUnitConversionDao_Impl dao;

  public QuantityUnitConversionDao_Impl$3(final QuantityUnitConversionDao_Impl dao,
      final ArrayList quantityUnitConversions) {
    this.dao = dao;
    this.quantityUnitConversions = quantityUnitConversions;
  }

  @Override
  public List<Long> call() throws Exception {
    // The commit happens only if setTransactionSuccessful is reached. If the insert throws, that
    // call is skipped, so endTransaction rolls back and no row of the batch is kept.
    dao.__db.beginTransaction();
    try {
      List<Long> _result = dao.__insertionAdapterOfQuantityUnitConversion.insertAndReturnIdsList(quantityUnitConversions);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
