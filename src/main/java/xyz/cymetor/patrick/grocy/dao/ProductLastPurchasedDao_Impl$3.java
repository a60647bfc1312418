/*
 * A callable that inserts a batch of last-purchased records through the DAO's insertion adapter
 * inside one transaction and returns the row id for each element.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductLastPurchasedDao_Impl$3 implements Callable<List<Long>> {
  public final ProductLastPurchasedDao_Impl dao;

  public final List productsLastPurchased;

  public ProductLastPurchasedDao_Impl$3(ProductLastPurchasedDao_Impl dao,
      ArrayList productsLastPurchased) {
    this.dao = dao;
    this.productsLastPurchased = productsLastPurchased;
  }

  @Override
  public final List<Long> call() throws Exception {
    dao.__db.beginTransaction();
    try {
      final List<Long> _result = dao.__insertionAdapterOfProductLastPurchased.insertAndReturnIdsList(productsLastPurchased);
      // Reached only if every insert succeeded; otherwise endTransaction rolls the batch back.
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
