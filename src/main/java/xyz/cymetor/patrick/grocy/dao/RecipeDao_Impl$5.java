/*
 * Runs the query captured for getRecipes and turns each cursor row into a new Recipe, collected in
 * a list. Column indexes are looked up once by name before the loop and reused for every row.
 * Nullable text and servings columns become null, while id and the shopping-list flag are read as
 * ints. The cursor is closed in finally, but the query object is released only in finalize, so it
 * stays valid for every call made while this callable is alive.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.Recipe;

public final class RecipeDao_Impl$5 implements Callable {
  public final RoomSQLiteQuery statement;

  public final RecipeDao_Impl dao;

  public RecipeDao_Impl$5(RecipeDao_Impl recipeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = recipeDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override
  public final Object call() throws Exception {
    // false asks DBUtil for no copied cursor, and null passes no cancellation signal.
    Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is absent, so a schema mismatch fails the whole
      // read instead of yielding half-filled recipes.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "product_id");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "picture_file_name");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "base_servings");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desired_servings");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "not_check_shoppinglist");
      // The list is sized to the row count, and an empty table gives an empty list, not null.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        Recipe recipe = new Recipe();
        recipe.setId(query.getInt(columnIndexOrThrow));
        recipe.setName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
        recipe.setDescription(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
        recipe.setProductId(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
        recipe.setType(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
        recipe.setPictureFileName(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
        // d stays null unless desired_servings holds a value. A row with NULL base_servings and
        // 2.0 desired_servings gives baseServings null and desiredServings 2.0.
        Double d = null;
        recipe.setBaseServings(query.isNull(columnIndexOrThrow7) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow7)));
        if (!query.isNull(columnIndexOrThrow8)) {
          d = Double.valueOf(query.getDouble(columnIndexOrThrow8));
        }
        recipe.setDesiredServings(d);
        recipe.setNotCheckShoppingList(query.getInt(columnIndexOrThrow9));
        arrayList.add(recipe);
      }
      return arrayList;
    } finally {
      query.close();
    }
  }

  @Override
  public final void finalize() {
    // Returns the query to Room's pool only when the garbage collector finalizes this callable,
    // not after each call.
    this.statement.release();
  }
}
