/*
 * Inserts a list of stores as one transaction and returns the ids the insertion adapter reports
 * for them.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoreDao_Impl$3 implements Callable<List<Long>> {
  public final StoreDao_Impl dao;
  public final List stores;

  public StoreDao_Impl$3(final StoreDao_Impl dao, final ArrayList stores) {
    this.dao = dao;
    this.stores = stores;
  }

  @Override
  public List<Long> call() throws Exception {
    dao.__db.beginTransaction();
    try {
      final List<Long> _result = dao.__insertionAdapterOfStore.insertAndReturnIdsList(stores);
      // The transaction is marked successful only when every insert succeeded. Otherwise
      // endTransaction rolls it back.
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
