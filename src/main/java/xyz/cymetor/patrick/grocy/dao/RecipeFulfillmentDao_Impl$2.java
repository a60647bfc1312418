/*
 * Holds the statement that clears recipe_fulfillment_table, compiled once by Room and lent to the
 * delete callable through acquire and release.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecipeFulfillmentDao_Impl$2 extends SharedSQLiteStatement {
  public RecipeFulfillmentDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM recipe_fulfillment_table";
  }
}
