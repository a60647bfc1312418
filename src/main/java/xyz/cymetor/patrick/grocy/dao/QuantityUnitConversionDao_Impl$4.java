/*
 * Deletes every row of the conversion table inside a transaction and returns how many rows were
 * removed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class QuantityUnitConversionDao_Impl$4 implements Callable<Integer> {
  public final QuantityUnitConversionDao_Impl dao;

  public QuantityUnitConversionDao_Impl$4(final QuantityUnitConversionDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteConversions.acquire();
    dao.__db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
      // The release comes after endTransaction and sits in finally, so the shared statement is
      // returned for reuse even when the delete throws.
      dao.__preparedStmtOfDeleteConversions.release(_stmt);
    }
  }
}
