/*
 * Callable behind deleteRecipes. It runs the shared delete statement in a transaction and returns
 * the number of rows removed, for example 0 on an empty table.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RecipeDao_Impl$4 implements Callable {

  public final RecipeDao_Impl dao;

  public RecipeDao_Impl$4(RecipeDao_Impl recipeDao_Impl) {
    this.dao = recipeDao_Impl;
  }

  @Override
  public final Object call() throws Exception {
    // The statement is acquired before the transaction begins, and the finally block releases it
    // after the transaction ends, even when the delete throws.
    SupportSQLiteStatement acquire = this.dao.__preparedStmtOfDeleteRecipes.acquire();
    this.dao.__db.beginTransaction();
    try {
      Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
      this.dao.__db.setTransactionSuccessful();
      return valueOf;
    } finally {
      this.dao.__db.endTransaction();
      this.dao.__preparedStmtOfDeleteRecipes.release(acquire);
    }
  }
}
