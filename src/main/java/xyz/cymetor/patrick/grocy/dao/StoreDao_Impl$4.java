/*
 * Deletes all stores inside a transaction and returns the number of rows removed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class StoreDao_Impl$4 implements Callable<Integer> {
  public final StoreDao_Impl dao;

  public StoreDao_Impl$4(final StoreDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteStores.acquire();
    dao.__db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // The statement is released after the transaction ends, even on failure, so later deletes
      // can acquire it again.
      dao.__db.endTransaction();
      dao.__preparedStmtOfDeleteStores.release(_stmt);
    }
  }
}
