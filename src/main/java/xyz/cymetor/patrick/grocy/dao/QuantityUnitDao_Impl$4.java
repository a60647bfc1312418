/*
 * Clears quantity_unit_table inside a transaction and returns the number of rows deleted.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class QuantityUnitDao_Impl$4 implements Callable<Integer> {
  public final QuantityUnitDao_Impl dao;

  public QuantityUnitDao_Impl$4(final QuantityUnitDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteQuantityUnits.acquire();
    dao.__db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
      // The statement is released in finally, after the transaction ends, so it can be acquired
      // again even after a failed delete.
      dao.__preparedStmtOfDeleteQuantityUnits.release(_stmt);
    }
  }
}
