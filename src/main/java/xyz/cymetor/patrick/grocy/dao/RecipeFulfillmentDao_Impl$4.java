/*
 * Callable behind deleteRecipeFulfillments. It runs the shared delete in a transaction and returns
 * the count of removed rows as an Integer.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RecipeFulfillmentDao_Impl$4 implements Callable {

  public final RecipeFulfillmentDao_Impl dao;

  public RecipeFulfillmentDao_Impl$4(RecipeFulfillmentDao_Impl recipeFulfillmentDao_Impl) {
    this.dao = recipeFulfillmentDao_Impl;
  }

  @Override
  public final Object call() throws Exception {
    // The statement is acquired outside the try block, so the finally block always has one to
    // release after the transaction ends.
    SupportSQLiteStatement acquire = this.dao.__preparedStmtOfDeleteRecipeFulfillments.acquire();
    this.dao.__db.beginTransaction();
    try {
      // executeUpdateDelete reports affected rows, so a table of 5 fulfillments yields 5, and 0
      // when it is empty.
      Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
      this.dao.__db.setTransactionSuccessful();
      return valueOf;
    } finally {
      this.dao.__db.endTransaction();
      this.dao.__preparedStmtOfDeleteRecipeFulfillments.release(acquire);
    }
  }
}
