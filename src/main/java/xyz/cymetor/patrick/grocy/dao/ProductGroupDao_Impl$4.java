/*
 * A callable that runs the shared delete-all statement inside a transaction and returns how many
 * rows it removed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ProductGroupDao_Impl$4 implements Callable<Integer> {
  public final ProductGroupDao_Impl dao;

  public ProductGroupDao_Impl$4(ProductGroupDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public final Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteProductGroups.acquire();
    dao.__db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
      // The statement is released after the transaction ends, even on failure, so the shared
      // statement can be acquired again.
      dao.__preparedStmtOfDeleteProductGroups.release(_stmt);
    }
  }
}
