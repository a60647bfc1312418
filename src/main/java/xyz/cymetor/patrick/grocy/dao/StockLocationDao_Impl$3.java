/*
 * Inserts a list of stock locations inside one transaction and returns the row ids the insertion
 * adapter reports for them.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StockLocationDao_Impl$3 implements Callable<List<Long>> {
  public final StockLocationDao_Impl dao;
  public final List stockLocation;

  public StockLocationDao_Impl$3(final StockLocationDao_Impl dao, final ArrayList stockLocation) {
    this.dao = dao;
    this.stockLocation = stockLocation;
  }

  @Override
  public List<Long> call() throws Exception {
    dao.__db.beginTransaction();
    try {
      final List<Long> _result = dao.__insertionAdapterOfStockLocation.insertAndReturnIdsList(stockLocation);
      // If any insert throws, this line is skipped, so endTransaction rolls back the whole batch.
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
