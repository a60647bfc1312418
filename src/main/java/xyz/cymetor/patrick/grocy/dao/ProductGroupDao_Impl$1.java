/*
 * Adapts a ProductGroup to one row of product_group_table for Room's insertion adapter:
 * createQuery supplies the SQL, and bind fills its three placeholders with the id first.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.ProductGroup;

public final class ProductGroupDao_Impl$1 extends EntityInsertionAdapter<ProductGroup> {
  public ProductGroupDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // If the insert hits a uniqueness conflict, SQLite replaces the old row instead of failing.
    return "INSERT OR REPLACE INTO `product_group_table` (`id`,`name`,`description`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, ProductGroup value) {
    stmt.bindLong(1, value.getId());
    // A null name or description is written as SQL NULL.
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDescription());
    }
  }
}
