/*
 * Holds the statement that empties recipe_table, which Room compiles once and lends to the delete
 * callable through acquire and release.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecipeDao_Impl$2 extends SharedSQLiteStatement {
  public RecipeDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM recipe_table";
  }
}
