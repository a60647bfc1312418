/*
 * Runs the query captured for getRecipeFulfillments and builds one RecipeFulfillment per cursor
 * row. Column indexes are resolved once by name, then each row is copied field by field. Every
 * column except the product-name text is read without a null check. The cursor closes in finally,
 * and the query is handed back to Room only in finalize.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.RecipeFulfillment;

public final class RecipeFulfillmentDao_Impl$5 implements Callable {
  public final RoomSQLiteQuery statement;

  public final RecipeFulfillmentDao_Impl dao;

  public RecipeFulfillmentDao_Impl$5(RecipeFulfillmentDao_Impl recipeFulfillmentDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = recipeFulfillmentDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override
  public final Object call() throws Exception {
    // false requests no copied cursor, and null supplies no cancellation signal.
    Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
    try {
      // A missing column throws here, so the read fails before any object is built.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "recipe_id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "need_fulfilled");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "need_fulfilled_with_shopping_list");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "missing_products_count");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "costs");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "costs_per_serving");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "calories");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "due_score");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "product_names_comma_separated");
      // The list is presized to the row count, and zero rows give an empty list.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        RecipeFulfillment recipeFulfillment = new RecipeFulfillment();
        recipeFulfillment.setRecipeId(query.getInt(columnIndexOrThrow));
        recipeFulfillment.setNeedFulfilled(query.getInt(columnIndexOrThrow2));
        recipeFulfillment.setNeedFulfilledWithShoppingList(query.getInt(columnIndexOrThrow3));
        recipeFulfillment.setMissingProductsCount(query.getInt(columnIndexOrThrow4));
        // Costs, cost per serving and calories are read as doubles to match the bindDouble calls
        // in the insert adapter.
        recipeFulfillment.setCosts(query.getDouble(columnIndexOrThrow5));
        recipeFulfillment.setCostsPerServing(query.getDouble(columnIndexOrThrow6));
        recipeFulfillment.setCalories(query.getDouble(columnIndexOrThrow7));
        recipeFulfillment.setDueScore(query.getInt(columnIndexOrThrow8));
        // Only this column is checked for NULL, so a missing product list stays null on the
        // object.
        recipeFulfillment.setProductNamesCommaSeparated(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
        arrayList.add(recipeFulfillment);
      }
      return arrayList;
    } finally {
      query.close();
    }
  }

  @Override
  public final void finalize() {
    // The query goes back to Room's pool when the garbage collector finalizes this callable.
    this.statement.release();
  }
}
