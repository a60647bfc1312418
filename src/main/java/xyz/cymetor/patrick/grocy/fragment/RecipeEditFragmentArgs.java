/*
 * Reads the recipe edit screen's navigation arguments out of a Bundle into a string-keyed map,
 * then exposes them through typed getters. fromBundle fills a default for each optional key and
 * rejects a missing or null action. equals, hashCode and toString all read through the getters, so
 * they expect every key to be present, as fromBundle ensures.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Recipe;

public final class RecipeEditFragmentArgs {
  /**
   * Raw map from argument name to boxed value. fromBundle stores all four keys, and the getters
   * rely on that.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public static RecipeEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecipeEditFragmentArgs __result = new RecipeEditFragmentArgs();
    // Sets the class loader so the Bundle can rebuild a Parcelable or Serializable Recipe with the
    // app's classes.
    bundle.setClassLoader(RecipeEditFragmentArgs.class.getClassLoader());
    // If closeWhenFinished is absent, false is stored, as is done for startWithScanner below.
    if (bundle.containsKey("closeWhenFinished")) {
      boolean closeWhenFinished;
      closeWhenFinished = bundle.getBoolean("closeWhenFinished");
      __result.arguments.put("closeWhenFinished", closeWhenFinished);
    } else {
      __result.arguments.put("closeWhenFinished", false);
    }
    // action is the only required argument: an absent key or a null value both throw
    // IllegalArgumentException.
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
      // The check is on the declared Recipe type, so its outcome is fixed for the class, not for
      // the bundle's contents.
      if (Parcelable.class.isAssignableFrom(Recipe.class) || Serializable.class.isAssignableFrom(Recipe.class)) {
        recipe = (Recipe) bundle.get("recipe");
      } else {
        throw new UnsupportedOperationException(Recipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("recipe", recipe);
    } else {
      // An absent recipe is stored as an explicit null, so the key still exists and getRecipe
      // returns null.
      __result.arguments.put("recipe", null);
    }
    if (bundle.containsKey("startWithScanner")) {
      boolean startWithScanner;
      startWithScanner = bundle.getBoolean("startWithScanner");
      __result.arguments.put("startWithScanner", startWithScanner);
    } else {
      __result.arguments.put("startWithScanner", false);
    }
    return __result;
  }

  public boolean getCloseWhenFinished() {
    // Unboxing the stored Boolean throws NullPointerException if the key holds nothing, such as on
    // an instance not built by fromBundle.
    return (boolean) arguments.get("closeWhenFinished");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAction() {
    return (String) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Recipe getRecipe() {
    return (Recipe) arguments.get("recipe");
  }

  public boolean getStartWithScanner() {
    return (boolean) arguments.get("startWithScanner");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    @SuppressWarnings("unchecked")
    RecipeEditFragmentArgs that = (RecipeEditFragmentArgs) object;
    // Key presence is compared before values, so a key mapped to null differs from a missing key.
    if (arguments.containsKey("closeWhenFinished") != that.arguments.containsKey("closeWhenFinished")) {
        return false;
    }
    if (getCloseWhenFinished() != that.getCloseWhenFinished()) {
        return false;
    }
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
    if (arguments.containsKey("startWithScanner") != that.arguments.containsKey("startWithScanner")) {
        return false;
    }
    if (getStartWithScanner() != that.getStartWithScanner()) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with both flags false, action "a" and no recipe: 1 becomes 31, then 31*31+97 = 1058,
    // then 32798, then 1016738.
    int result = 1;
    result = 31 * result + (getCloseWhenFinished() ? 1 : 0);
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getRecipe() != null ? getRecipe().hashCode() : 0);
    result = 31 * result + (getStartWithScanner() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecipeEditFragmentArgs{"
        + "closeWhenFinished=" + getCloseWhenFinished()
        + ", action=" + getAction()
        + ", recipe=" + getRecipe()
        + ", startWithScanner=" + getStartWithScanner()
        + "}";
  }
}
