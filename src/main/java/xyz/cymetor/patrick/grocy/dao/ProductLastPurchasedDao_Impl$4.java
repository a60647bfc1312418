/*
 * A callable that executes the shared delete-all statement for last-purchased records in a
 * transaction and returns the count of deleted rows.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ProductLastPurchasedDao_Impl$4 implements Callable<Integer> {
  public final ProductLastPurchasedDao_Impl dao;

  public ProductLastPurchasedDao_Impl$4(ProductLastPurchasedDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public final Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteProductsLastPurchased.acquire();
    dao.__db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
      // Runs in finally, so the shared statement is handed back even when the delete throws.
      dao.__preparedStmtOfDeleteProductsLastPurchased.release(_stmt);
    }
  }
}
