/*
 * Describes one navigation step from the ingredient list screen to the ingredient edit screen,
 * carrying up to six argument values in a map. Navigation reads the step through getArguments,
 * which turns the map into a Bundle, and getActionId, which returns a fixed resource id. The
 * constructor stores action and recipeAction. The other four keys appear only if something puts
 * them into the public map; when a key is absent, getArguments writes null for the objects and
 * false for the flags. The getters, equals, hashCode and toString read the same map.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.RecipePosition;

public final class RecipeEditIngredientListFragmentDirections$ActionRecipeEditIngredientListFragmentToRecipeEditIngredientEditFragment implements NavDirections {
  /**
   * Keys match the Bundle keys written by getArguments; because the map is public, entries can be
   * added or replaced after construction.
   */
  public final HashMap arguments = new HashMap();

  public RecipeEditIngredientListFragmentDirections$ActionRecipeEditIngredientListFragmentToRecipeEditIngredientEditFragment(String action,
      @NonNull String recipeAction) {
    // The action is stored as given, null included, while recipeAction is checked just below and
    // throws IllegalArgumentException when null.
    this.arguments.put("action", action);
    if (recipeAction == null) {
      throw new IllegalArgumentException("Argument \"recipeAction\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("recipeAction", recipeAction);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.putString("action", action);
    }
    if (arguments.containsKey("recipeAction")) {
      String recipeAction = (String) arguments.get("recipeAction");
      __result.putString("recipeAction", recipeAction);
    }
    if (arguments.containsKey("recipePosition")) {
      RecipePosition recipePosition = (RecipePosition) arguments.get("recipePosition");
      // The Parcelable test runs first, and a null value also takes this branch because casting
      // null always succeeds, so null is written without checking the class.
      if (Parcelable.class.isAssignableFrom(RecipePosition.class) || recipePosition == null) {
        __result.putParcelable("recipePosition", Parcelable.class.cast(recipePosition));
      } else if (Serializable.class.isAssignableFrom(RecipePosition.class)) {
        __result.putSerializable("recipePosition", Serializable.class.cast(recipePosition));
      } else {
        throw new UnsupportedOperationException(RecipePosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent position is still written as a null entry, so the receiving screen always finds
      // the key present in the Bundle.
      __result.putSerializable("recipePosition", null);
    }
    if (arguments.containsKey("recipe")) {
      Recipe recipe = (Recipe) arguments.get("recipe");
      if (Parcelable.class.isAssignableFrom(Recipe.class) || recipe == null) {
        __result.putParcelable("recipe", Parcelable.class.cast(recipe));
      } else if (Serializable.class.isAssignableFrom(Recipe.class)) {
        __result.putSerializable("recipe", Serializable.class.cast(recipe));
      } else {
        throw new UnsupportedOperationException(Recipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("recipe", null);
    }
    if (arguments.containsKey("startWithScanner")) {
      // The cast unboxes the value, so a null stored under this key throws NullPointerException
      // here, whereas getStartWithScanner would return false for it.
      boolean startWithScanner = (boolean) arguments.get("startWithScanner");
      __result.putBoolean("startWithScanner", startWithScanner);
    } else {
      // An absent flag is written as false, so the receiver always gets an explicit boolean.
      __result.putBoolean("startWithScanner", false);
    }
    if (arguments.containsKey("closeWhenFinished")) {
      boolean closeWhenFinished = (boolean) arguments.get("closeWhenFinished");
      __result.putBoolean("closeWhenFinished", closeWhenFinished);
    } else {
      __result.putBoolean("closeWhenFinished", false);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    // A fixed navigation action id from the app's resources, shared by every instance; hashCode
    // and toString use it too.
    return R.id.action_recipeEditIngredientListFragment_to_recipeEditIngredientEditFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAction() {
    return (String) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRecipeAction() {
    return (String) arguments.get("recipeAction");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RecipePosition getRecipePosition() {
    // Returns null both when the key is absent and when it holds null; equals separates these two
    // cases by checking key presence.
    return (RecipePosition) arguments.get("recipePosition");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Recipe getRecipe() {
    return (Recipe) arguments.get("recipe");
  }

  @SuppressWarnings("unchecked")
  public boolean getStartWithScanner() {
    // Boolean.TRUE.equals gives false for an absent key, a null value or false, so this getter
    // never throws.
    return Boolean.TRUE.equals(arguments.get("startWithScanner"));
  }

  @SuppressWarnings("unchecked")
  public boolean getCloseWhenFinished() {
    return Boolean.TRUE.equals(arguments.get("closeWhenFinished"));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecipeEditIngredientListFragmentDirections$ActionRecipeEditIngredientListFragmentToRecipeEditIngredientEditFragment that = (RecipeEditIngredientListFragmentDirections$ActionRecipeEditIngredientListFragmentToRecipeEditIngredientEditFragment) object;
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    if (arguments.containsKey("recipeAction") != that.arguments.containsKey("recipeAction")) {
      return false;
    }
    if (getRecipeAction() != null ? !getRecipeAction().equals(that.getRecipeAction()) : that.getRecipeAction() != null) {
      return false;
    }
    // Presence is compared before value, so one instance with recipePosition absent and another
    // holding null are unequal even though both getters return null.
    if (arguments.containsKey("recipePosition") != that.arguments.containsKey("recipePosition")) {
      return false;
    }
    if (getRecipePosition() != null ? !getRecipePosition().equals(that.getRecipePosition()) : that.getRecipePosition() != null) {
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
    // Example: if one side has startWithScanner absent and the other has false, the presence check
    // above already returned false, even though both getters give false.
    if (getStartWithScanner() != that.getStartWithScanner()) {
      return false;
    }
    if (arguments.containsKey("closeWhenFinished") != that.arguments.containsKey("closeWhenFinished")) {
      return false;
    }
    if (getCloseWhenFinished() != that.getCloseWhenFinished()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getRecipeAction() != null ? getRecipeAction().hashCode() : 0);
    result = 31 * result + (getRecipePosition() != null ? getRecipePosition().hashCode() : 0);
    result = 31 * result + (getRecipe() != null ? getRecipe().hashCode() : 0);
    result = 31 * result + (getStartWithScanner() ? 1 : 0);
    result = 31 * result + (getCloseWhenFinished() ? 1 : 0);
    // The action id is mixed in last even though equals does not compare it; since every instance
    // returns the same id, equal objects still get equal hashes.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Values are printed through the getters, so an absent key and a null value both print "null",
    // and absent flags print false.
    return "ActionRecipeEditIngredientListFragmentToRecipeEditIngredientEditFragment(actionId=" + getActionId() + "){"
        + "action=" + getAction()
        + ", recipeAction=" + getRecipeAction()
        + ", recipePosition=" + getRecipePosition()
        + ", recipe=" + getRecipe()
        + ", startWithScanner=" + getStartWithScanner()
        + ", closeWhenFinished=" + getCloseWhenFinished()
        + "}";
  }
}
