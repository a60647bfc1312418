/*
 * Room-backed RecipeDao holding the database, an insertion adapter and a shared delete statement,
 * which the callables read through public fields. Each method only builds a lazy RxJava Single
 * around one callable. No SQL runs until the Single is subscribed, and the callable then does the
 * work and reports the result or the error.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public final class RecipeDao_Impl implements RecipeDao {
  public final RoomDatabase __db;

  public final RecipeDao_Impl$1 __insertionAdapterOfRecipe;

  public final RecipeDao_Impl$2 __preparedStmtOfDeleteRecipes;

  /**
   * Both helpers are created on the same database that the callables use for their transactions.
   */
  public RecipeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipe = new RecipeDao_Impl$1(__db);
    this.__preparedStmtOfDeleteRecipes = new RecipeDao_Impl$2(__db);
  }

  @Override
  public final SingleFromCallable insertRecipes(final ArrayList recipes) {
    // The callable keeps the caller's list itself, so changes made to that list before
    // subscription are what gets inserted.
    final RecipeDao_Impl$3 _cal = new RecipeDao_Impl$3(this, recipes);
    return new SingleFromCallable<>(_cal);
  }

  @Override
  public final SingleFromCallable deleteRecipes() {
    final RecipeDao_Impl$4 _cal = new RecipeDao_Impl$4(this);
    return new SingleFromCallable<>(_cal);
  }

  @Override
  public final SingleCreate getRecipes() {
    final String _sql = "SELECT * FROM recipe_table";
    // Takes 0 arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is acquired here, and the callable releases it when it is finalized.
    return (SingleCreate) RxRoom.createSingle(new RecipeDao_Impl$5(this, _statement));
  }
}
