/*
 * Inserts a list of quantity units in one transaction and returns the new row ids in list order.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QuantityUnitDao_Impl$3 implements Callable<List<Long>> {
  public final List quantityUnits;

  public final QuantityUnitDao_Impl dao;

  public QuantityUnitDao_Impl$3(final QuantityUnitDao_Impl dao, final ArrayList quantityUnits) {
    this.dao = dao;
    this.quantityUnits = quantityUnits;
  }

  @Override
  public List<Long> call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole batch.
      List<Long> _result = dao.__insertionAdapterOfQuantityUnit.insertAndReturnIdsList(quantityUnits);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
