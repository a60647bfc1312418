/*
 * Maps one RecipeFulfillment to the nine placeholders of an insert-or-replace on
 * recipe_fulfillment_table. The fulfillment DAO's insert callable uses it for each list element.
 * createQuery gives the SQL and bind fills the placeholders in column order.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.RecipeFulfillment;

public final class RecipeFulfillmentDao_Impl$1 extends EntityInsertionAdapter {
  public RecipeFulfillmentDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `recipe_fulfillment_table` (`recipe_id`,`need_fulfilled`,`need_fulfilled_with_shopping_list`,`missing_products_count`,`costs`,`costs_per_serving`,`calories`,`due_score`,`product_names_comma_separated`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    RecipeFulfillment fulfillment = (RecipeFulfillment) value;
    // Fields 1 to 8 are bound with no null branch: the ids, counts and due score through bindLong,
    // and costs and calories through bindDouble.
    stmt.bindLong(1, fulfillment.getRecipeId());
    stmt.bindLong(2, fulfillment.getNeedFulfilled());
    stmt.bindLong(3, fulfillment.getNeedFulfilledWithShoppingList());
    stmt.bindLong(4, fulfillment.getMissingProductsCount());
    stmt.bindDouble(5, fulfillment.getCosts());
    stmt.bindDouble(6, fulfillment.getCostsPerServing());
    stmt.bindDouble(7, fulfillment.getCalories());
    stmt.bindLong(8, fulfillment.getDueScore());
    // The product-name text is the only column here that may be stored as NULL.
    if (fulfillment.getProductNamesCommaSeparated() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, fulfillment.getProductNamesCommaSeparated());
    }
  }
}
