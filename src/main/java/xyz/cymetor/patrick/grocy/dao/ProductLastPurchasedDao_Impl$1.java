/*
 * A Room insertion adapter for rows of product_last_purchased_table. createQuery gives a
 * seven-placeholder INSERT OR REPLACE, and bind fills it in column order: the product id as a
 * long, then the six remaining fields as strings.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.ProductLastPurchased;

public final class ProductLastPurchasedDao_Impl$1 extends EntityInsertionAdapter<ProductLastPurchased> {
  public ProductLastPurchasedDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `product_last_purchased_table` (`product_id`,`amount`,`best_before_date`,`purchased_date`,`price`,`location_id`,`shopping_location_id`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, ProductLastPurchased value) {
    // The product id is bound without a null check; every other field is written as SQL NULL when
    // its getter returns null.
    stmt.bindLong(1, value.getProductId());
    if (value.getAmount() == null) {
      stmt.bindNull(2);
    } else {
      // Amount, price and the dates are bound as strings, exactly as the model holds them.
      stmt.bindString(2, value.getAmount());
    }
    if (value.getBestBeforeDate() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getBestBeforeDate());
    }
    if (value.getPurchasedDate() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getPurchasedDate());
    }
    if (value.getPrice() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getPrice());
    }
    if (value.getLocationId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getLocationId());
    }
    if (value.getShoppingLocationId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getShoppingLocationId());
    }
  }
}
