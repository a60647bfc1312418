/*
 * Inserts one pending product inside a database transaction and returns the new row id; nothing
 * runs until call() is invoked, as happens when the Single from the DAO is subscribed.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.PendingProduct;

public final class InsertPendingProductCallable implements Callable<Long> {
  private final PendingProductDao_Impl dao;
  private final PendingProduct product;

  public InsertPendingProductCallable(final PendingProductDao_Impl dao,
      final PendingProduct product) {
    this.dao = dao;
    this.product = product;
  }

  @Override
  public Long call() throws Exception {
    dao.__db.beginTransaction();
    try {
      long _result = dao.__insertionAdapterOfPendingProduct.insertAndReturnId(product);
      // Marking success before endTransaction commits the insert; if the insert throws, this line
      // is skipped and the finally rolls the transaction back.
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
