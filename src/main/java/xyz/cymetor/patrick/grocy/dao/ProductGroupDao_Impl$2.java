/*
 * A shared, reusable statement that deletes every row of product_group_table; callers acquire it,
 * run it and release it.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProductGroupDao_Impl$2 extends SharedSQLiteStatement {
  public ProductGroupDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM product_group_table";
    return _query;
  }
}
