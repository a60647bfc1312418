/*
 * A callable that inserts a list of product groups in one transaction and returns the row ids the
 * adapter reports, one per element.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductGroupDao_Impl$3 implements Callable<List<Long>> {
  public final ProductGroupDao_Impl dao;

  public final List productGroups;

  public ProductGroupDao_Impl$3(ProductGroupDao_Impl dao, ArrayList productGroups) {
    this.dao = dao;
    this.productGroups = productGroups;
  }

  @Override
  public final List<Long> call() throws Exception {
    dao.__db.beginTransaction();
    try {
      final List<Long> _result = dao.__insertionAdapterOfProductGroup.insertAndReturnIdsList(productGroups);
      // Without this mark, endTransaction rolls back, so an exception from any insert undoes the
      // whole batch.
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
