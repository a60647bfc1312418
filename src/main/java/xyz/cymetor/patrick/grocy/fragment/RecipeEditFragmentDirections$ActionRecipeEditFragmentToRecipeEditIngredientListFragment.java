/*
 * Describes the navigation action from recipe editing to the ingredient list, carrying a required
 * "action" string and an optional Recipe. The constructor stores the non-null action in the public
 * map; a Recipe can only be added by putting it into that map afterwards. getArguments turns the
 * map into a Bundle, and equals, hashCode and toString compare or print the two values through
 * their getters.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Recipe;

public final class RecipeEditFragmentDirections$ActionRecipeEditFragmentToRecipeEditIngredientListFragment implements NavDirections {
   /**
    * Holds untyped values keyed by argument name; the getters cast on read, so a value of the
    * wrong type under a known key fails with ClassCastException when it is read.
    */
   public final HashMap arguments = new HashMap();

   /**
    * Rejecting null here means getAction returns a non-null value for every instance built this
    * way, as long as the map is not changed afterwards.
    */
   public RecipeEditFragmentDirections$ActionRecipeEditFragmentToRecipeEditIngredientListFragment(String action) {
      if (action != null) {
         this.arguments.put("action", action);
      } else {
         throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
   }

   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && RecipeEditFragmentDirections$ActionRecipeEditFragmentToRecipeEditIngredientListFragment.class == object.getClass()) {
         RecipeEditFragmentDirections$ActionRecipeEditFragmentToRecipeEditIngredientListFragment other = (RecipeEditFragmentDirections$ActionRecipeEditFragmentToRecipeEditIngredientListFragment)object;
         // Key presence is compared before values, so a missing key and a key mapped to null count
         // as different.
         if (this.arguments.containsKey("action") != other.arguments.containsKey("action")) {
            return false;
         } else if (this.getAction() != null ? this.getAction().equals(other.getAction()) : other.getAction() == null) {
            if (this.arguments.containsKey("recipe") != other.arguments.containsKey("recipe")) {
               return false;
            } else {
               return this.getRecipe() != null ? this.getRecipe().equals(other.getRecipe()) : other.getRecipe() == null;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public final String getAction() {
      return (String)this.arguments.get("action");
   }

   public final int getActionId() {
      return R.id.action_recipeEditFragment_to_recipeEditIngredientListFragment;
   }

   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("action")) {
         bundle.putString("action", (String)this.arguments.get("action"));
      }

      // When Recipe is Parcelable, or the value is null, it is stored as a Parcelable; otherwise
      // Recipe must be Serializable, or an UnsupportedOperationException is thrown because the
      // Bundle has no other way to hold it.
      if (this.arguments.containsKey("recipe")) {
         Recipe recipe = (Recipe)this.arguments.get("recipe");
         if (Parcelable.class.isAssignableFrom(Recipe.class) || recipe == null) {
            bundle.putParcelable("recipe", (Parcelable)Parcelable.class.cast(recipe));
         } else {
            if (!Serializable.class.isAssignableFrom(Recipe.class)) {
               StringBuilder message = new StringBuilder();
               message.append(Recipe.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }

            bundle.putSerializable("recipe", (Serializable)Serializable.class.cast(recipe));
         }
      } else {
         // An absent recipe is still written as a null entry, so the "recipe" key is always
         // present in the result.
         bundle.putSerializable("recipe", (Serializable)null);
      }

      return bundle;
   }

   public final Recipe getRecipe() {
      return (Recipe)this.arguments.get("recipe");
   }

   public final int hashCode() {
      int actionHash;
      if (this.getAction() != null) {
         actionHash = this.getAction().hashCode();
      } else {
         actionHash = 0;
      }

      // Each value is folded in as result * 31 + hash; with both values null this gives 31, then
      // 961, then 961 * 31 = 29791 before the action id is added. Int overflow simply wraps.
      int result = actionHash + 31;
      int shifted = result * 31;
      int recipeHash;
      if (this.getRecipe() != null) {
         recipeHash = this.getRecipe().hashCode();
      } else {
         recipeHash = 0;
      }

      // Folds the recipe hash and the action id into the running hash
      return (shifted + recipeHash) * 31 + R.id.action_recipeEditFragment_to_recipeEditIngredientListFragment;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionRecipeEditFragmentToRecipeEditIngredientListFragment(actionId=");
      builder.append(R.id.action_recipeEditFragment_to_recipeEditIngredientListFragment);
      builder.append("){action=");
      builder.append(this.getAction());
      builder.append(", recipe=");
      builder.append(this.getRecipe());
      builder.append("}");
      return builder.toString();
   }
}
