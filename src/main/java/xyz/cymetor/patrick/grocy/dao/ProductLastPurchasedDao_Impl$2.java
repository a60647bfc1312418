/*
 * A shared, reusable statement that deletes every row of product_last_purchased_table; callers
 * acquire, execute and release it.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProductLastPurchasedDao_Impl$2 extends SharedSQLiteStatement {
  public ProductLastPurchasedDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM product_last_purchased_table";
    return _query;
  }
}
