/*
 * Carries the arguments for navigating from the recipes screen to the recipe edit screen. The
 * constructor stores the required action string in a map, and optional values sit in the same map
 * only once put there. getArguments turns the map into a Bundle for the navigation library,
 * filling in false for the two flags and null for the recipe when their keys are absent. The typed
 * getters apply the same defaults, and equals, hashCode and toString read through those getters.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Recipe;

public final class RecipesFragmentDirections$ActionRecipesFragmentToRecipeEditFragment implements NavDirections {
  /**
   * Keyed by argument name; whether a key is present separates a value given explicitly from a
   * default, and the map is public so callers can write to it directly.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public RecipesFragmentDirections$ActionRecipesFragmentToRecipeEditFragment(@NonNull String action) {
    // Action is the only argument the constructor takes; every other key stays absent until put
    // into the map.
    this.arguments.put("action", action);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // Absent flags are still written as false, so the receiving screen always finds the key in the
    // Bundle.
    if (arguments.containsKey("closeWhenFinished")) {
      boolean closeWhenFinished = (boolean) arguments.get("closeWhenFinished");
      __outBundle.putBoolean("closeWhenFinished", closeWhenFinished);
    } else {
      __outBundle.putBoolean("closeWhenFinished", false);
    }
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __outBundle.putString("action", action);
    }
    if (arguments.containsKey("recipe")) {
      Recipe recipe = (Recipe) arguments.get("recipe");
      // The isAssignableFrom checks choose the Bundle method from the Recipe class itself, and a
      // null recipe takes the Parcelable branch because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Recipe.class) || recipe == null) {
        __outBundle.putParcelable("recipe", (Parcelable) Parcelable.class.cast(recipe));
      } else if (Serializable.class.isAssignableFrom(Recipe.class)) {
        __outBundle.putSerializable("recipe", (Serializable) Serializable.class.cast(recipe));
      } else {
        // Reached only when a recipe key is set and Recipe is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(Recipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without a recipe key the Bundle still gets an explicit null entry under this name.
      __outBundle.putSerializable("recipe", null);
    }
    if (arguments.containsKey("startWithScanner")) {
      boolean startWithScanner = (boolean) arguments.get("startWithScanner");
      __outBundle.putBoolean("startWithScanner", startWithScanner);
    } else {
      __outBundle.putBoolean("startWithScanner", false);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_recipesFragment_to_recipeEditFragment;
  }

  @SuppressWarnings("unchecked")
  public boolean getCloseWhenFinished() {
    // Returns false for an unset key, matching what getArguments writes.
    return arguments.containsKey("closeWhenFinished") ? (boolean) arguments.get("closeWhenFinished") : false;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAction() {
    // No default here; the constructor puts this key.
    return (String) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Recipe getRecipe() {
    return (Recipe) arguments.get("recipe");
  }

  @SuppressWarnings("unchecked")
  public boolean getStartWithScanner() {
    return arguments.containsKey("startWithScanner") ? (boolean) arguments.get("startWithScanner") : false;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecipesFragmentDirections$ActionRecipesFragmentToRecipeEditFragment that = (RecipesFragmentDirections$ActionRecipesFragmentToRecipeEditFragment) object;
    // Key presence is compared before values, so a map holding false for a flag differs from one
    // lacking the key, though both getters return false.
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
    // Example: with both flags false and action and recipe null, the result reaches 31^5 =
    // 28629151 before the action id is added, and int overflow wraps.
    int result = 1;
    result = 31 * result + (getCloseWhenFinished() ? 1 : 0);
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getRecipe() != null ? getRecipe().hashCode() : 0);
    result = 31 * result + (getStartWithScanner() ? 1 : 0);
    // equals skips the action id because matching classes already imply the same id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Unset keys print as their getter defaults, not as missing.
    return "ActionRecipesFragmentToRecipeEditFragment(actionId=" + getActionId() + "){"
        + "closeWhenFinished=" + getCloseWhenFinished()
        + ", action=" + getAction()
        + ", recipe=" + getRecipe()
        + ", startWithScanner=" + getStartWithScanner()
        + "}";
  }
}
