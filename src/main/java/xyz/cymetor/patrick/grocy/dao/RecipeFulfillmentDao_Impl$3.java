/*
 * Callable behind insertRecipeFulfillments. It inserts the captured list through the DAO's adapter
 * in one transaction and returns the row ids that the adapter reports, one per element.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecipeFulfillmentDao_Impl$3 implements Callable {
  public final List recipeFulfillmentList;

  public final RecipeFulfillmentDao_Impl dao;

  public RecipeFulfillmentDao_Impl$3(RecipeFulfillmentDao_Impl recipeFulfillmentDao_Impl, ArrayList arrayList) {
    this.dao = recipeFulfillmentDao_Impl;
    this.recipeFulfillmentList = arrayList;
  }

  @Override
  public final Object call() throws Exception {
    // Success is set only after the whole batch is inserted, so if any element throws,
    // endTransaction rolls back the rows already written.
    this.dao.__db.beginTransaction();
    try {
      List insertAndReturnIdsList = this.dao.__insertionAdapterOfRecipeFulfillment.insertAndReturnIdsList(this.recipeFulfillmentList);
      this.dao.__db.setTransactionSuccessful();
      return insertAndReturnIdsList;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
