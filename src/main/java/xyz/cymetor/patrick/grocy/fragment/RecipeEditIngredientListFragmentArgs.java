/*
 * Rebuilds the typed arguments of the recipe ingredient list screen from a Bundle and checks them
 * once, in fromBundle, before storing them in a map. The getters, equals, hashCode and toString
 * all read that same map. The "action" key must be present and non-null, or fromBundle throws. The
 * "recipe" key may be absent, in which case it is stored as null.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Recipe;

public final class RecipeEditIngredientListFragmentArgs {
  /**
   * Keys are the same strings used as Bundle keys; the map is public and mutable, so values put
   * here directly skip the checks in fromBundle.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecipeEditIngredientListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecipeEditIngredientListFragmentArgs __result = new RecipeEditIngredientListFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel classes defined in the
    // app, such as Recipe.
    bundle.setClassLoader(RecipeEditIngredientListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("action")) {
      String action;
      action = bundle.getString("action");
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("recipe")) {
      Recipe recipe;
      // This tests Recipe's declared type, not the stored value, so it gives the same result for
      // every bundle; the cast on the next line throws ClassCastException if "recipe" holds
      // another type.
      if (Parcelable.class.isAssignableFrom(Recipe.class) || Serializable.class.isAssignableFrom(Recipe.class)) {
        recipe = (Recipe) bundle.get("recipe");
      } else {
        throw new UnsupportedOperationException(Recipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("recipe", recipe);
    } else {
      // An absent recipe is stored as an explicit null, so after fromBundle both keys are always
      // present and the key-presence checks in equals agree for any two parsed instances.
      __result.arguments.put("recipe", null);
    }
    return __result;
  }

  @NonNull
  public String getAction() {
    return (String) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Recipe getRecipe() {
    return (Recipe) arguments.get("recipe");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecipeEditIngredientListFragmentArgs that = (RecipeEditIngredientListFragmentArgs) object;
    // Key presence is compared before values, so a missing key and a key holding null count as
    // different even though the getters return null for both.
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    if (arguments.containsKey("recipe") != that.arguments.containsKey("recipe")) {
      return false;
    }
    if (getRecipe() != null ? !getRecipe().equals(that.getRecipe()) : that.getRecipe() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the values are hashed, each step multiplying by 31; with both values null the result is
    // 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getRecipe() != null ? getRecipe().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecipeEditIngredientListFragmentArgs{"
        + "action=" + getAction()
        + ", recipe=" + getRecipe()
        + "}";
  }
}
