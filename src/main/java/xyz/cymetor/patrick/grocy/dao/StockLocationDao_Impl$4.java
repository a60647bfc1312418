/*
 * Clears stock_current_location_table inside a transaction and returns how many rows the delete
 * removed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class StockLocationDao_Impl$4 implements Callable<Integer> {
  public final StockLocationDao_Impl dao;

  public StockLocationDao_Impl$4(final StockLocationDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteStockLocations.acquire();
    dao.__db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. The shared statement is then
      // released in every case, so it can be acquired again.
      dao.__db.endTransaction();
      dao.__preparedStmtOfDeleteStockLocations.release(_stmt);
    }
  }
}
