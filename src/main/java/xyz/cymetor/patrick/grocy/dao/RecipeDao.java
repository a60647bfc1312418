/*
 * Declares delete, read and insert operations for recipes, each returned as a Single.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface RecipeDao {

  SingleFromCallable deleteRecipes();

  SingleCreate getRecipes();

  SingleFromCallable insertRecipes(ArrayList recipes);
}
