/*
 * Deletes a single pending product by its id, taking only value.id from the object, so the other
 * fields do not influence which row is removed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.PendingProduct;

public final class PendingProductDeletionAdapter extends EntityDeletionOrUpdateAdapter<PendingProduct> {
  public PendingProductDeletionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `pending_product_table` WHERE `id` = ?";
  }

  @Override
  protected void bind(SupportSQLiteStatement stmt, PendingProduct value) {
    // Binds the id to the only placeholder; index 1 because SQLite parameters are counted from
    // one.
    stmt.bindLong(1, value.id);
  }
}
