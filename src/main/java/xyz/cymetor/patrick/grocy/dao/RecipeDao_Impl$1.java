package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.Recipe;

/**
 * Writes Recipe entities into recipe_table, running the statement once per entity.
 */
public final class RecipeDao_Impl$1 extends EntityInsertionAdapter {
  public RecipeDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // A row that conflicts on a unique or primary key replaces the existing row instead of failing
    // the insert.
    return "INSERT OR REPLACE INTO `recipe_table` (`id`,`name`,`description`,`product_id`,`type`,`picture_file_name`,`base_servings`,`desired_servings`,`not_check_shoppinglist`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Nine values fill the nine placeholders in column order. Null references become SQL NULL so
   * they read back as null, not as empty or zero.
   */
  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    Recipe recipe = (Recipe) value;
    stmt.bindLong(recipe.getId(), 1);
    if (recipe.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(recipe.getName(), 2);
    }
    if (recipe.getDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(recipe.getDescription(), 3);
    }
    if (recipe.getProductId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(recipe.getProductId(), 4);
    }
    if (recipe.getType() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(recipe.getType(), 5);
    }
    if (recipe.getPictureFileName() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(recipe.getPictureFileName(), 6);
    }
    if (recipe.getBaseServings() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindDouble(recipe.getBaseServings(), 7);
    }
    if (recipe.getDesiredServings() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindDouble(recipe.getDesiredServings(), 8);
    }
    stmt.bindLong(recipe.getNotCheckShoppingList(), 9);
  }
}
