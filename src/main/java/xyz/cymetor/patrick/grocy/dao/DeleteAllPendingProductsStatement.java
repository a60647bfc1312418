/*
 * Supplies a reusable SQL statement that deletes every row of pending_product_table at once, with
 * no bound arguments or filter.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllPendingProductsStatement extends SharedSQLiteStatement {
  public DeleteAllPendingProductsStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM pending_product_table";
    return _query;
  }
}
