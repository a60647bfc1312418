/*
 * Declares the recipe position store: insert a list, delete every row, or read every row, each as
 * a Single that runs only when subscribed.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface RecipePositionDao {

  SingleFromCallable insertRecipePositions(ArrayList recipePositions);

  SingleFromCallable deleteRecipePositions();

  SingleCreate getRecipePositions();
}
