/*
 * Binds one recipe object to the nine placeholders of an insert-or-replace statement on
 * recipe_table. The recipe DAO keeps this adapter and uses it to insert each element of a list.
 * createQuery supplies the SQL, and bind fills the placeholders in column order, writing SQL NULL
 * for each reference field that is null.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.Recipe;

public final class RecipeDao_Impl$1 extends EntityInsertionAdapter {
  public RecipeDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE makes a row that clashes with an existing unique key overwrite that row instead
    // of failing the insert.
    return "INSERT OR REPLACE INTO `recipe_table` (`id`,`name`,`description`,`product_id`,`type`,`picture_file_name`,`base_servings`,`desired_servings`,`not_check_shoppinglist`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    Recipe recipe = (Recipe) value;
    // Placeholder indexes start at 1 and must follow the column order listed in createQuery.
    stmt.bindLong(1, recipe.getId());
    if (recipe.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, recipe.getName());
    }
    if (recipe.getDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, recipe.getDescription());
    }
    if (recipe.getProductId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, recipe.getProductId());
    }
    if (recipe.getType() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, recipe.getType());
    }
    if (recipe.getPictureFileName() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, recipe.getPictureFileName());
    }
    // Servings are checked for null before bindDouble, so a missing value is stored as NULL
    // instead of failing when unboxed.
    if (recipe.getBaseServings() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindDouble(7, recipe.getBaseServings());
    }
    if (recipe.getDesiredServings() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindDouble(8, recipe.getDesiredServings());
    }
    // The shopping-list flag is bound with no null branch, unlike the fields above.
    stmt.bindLong(9, recipe.getNotCheckShoppingList());
  }
}
