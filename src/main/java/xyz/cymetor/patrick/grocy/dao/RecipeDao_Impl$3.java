/*
 * Callable behind insertRecipes. It inserts the captured list through the DAO's adapter inside one
 * transaction and returns the row ids that the adapter reports.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecipeDao_Impl$3 implements Callable {
  public final List recipes;

  public final RecipeDao_Impl dao;

  public RecipeDao_Impl$3(RecipeDao_Impl recipeDao_Impl, ArrayList arrayList) {
    this.dao = recipeDao_Impl;
    this.recipes = arrayList;
  }

  @Override
  public final Object call() throws Exception {
    // The transaction is marked successful only after every insert returns, so an exception lets
    // endTransaction roll back all rows of the batch.
    this.dao.__db.beginTransaction();
    try {
      List insertAndReturnIdsList = this.dao.__insertionAdapterOfRecipe.insertAndReturnIdsList(this.recipes);
      this.dao.__db.setTransactionSuccessful();
      return insertAndReturnIdsList;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
