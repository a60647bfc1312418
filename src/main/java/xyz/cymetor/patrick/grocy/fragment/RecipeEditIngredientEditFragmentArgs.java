/*
 * Reads and holds the arguments passed to the ingredient edit screen: two required strings,
 * "action" and "recipeAction", an optional RecipePosition and Recipe, and two flags,
 * "startWithScanner" and "closeWhenFinished". fromBundle is the only shown way to fill the map; it
 * validates each entry, supplies null or false for the optional ones, and so leaves all six keys
 * set. The getters cast values from the map, and equals, hashCode and toString are built from
 * those getters in the same argument order.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.RecipePosition;

public final class RecipeEditIngredientEditFragmentArgs {
   /**
    * Keyed by argument name; the getters unbox the two flags, so reading one from a map lacking
    * its key would throw NullPointerException, which instances from fromBundle avoid.
    */
   public final HashMap arguments = new HashMap();

   /**
    * The bundle must not be null. The first failing check throws, so the caller gets either a
    * complete object or an exception, never a partly filled one.
    */
   public static RecipeEditIngredientEditFragmentArgs fromBundle(Bundle bundle) {
      RecipeEditIngredientEditFragmentArgs args = new RecipeEditIngredientEditFragmentArgs();
      String action;
      // Setting the class loader lets the bundle unmarshal this app's Recipe and RecipePosition
      // classes when get is called below.
      bundle.setClassLoader(RecipeEditIngredientEditFragmentArgs.class.getClassLoader());
      // Checks that the bundle holds the "action" argument
      if (bundle.containsKey("action")) {
         // A key present with a null value is rejected just like a missing key, only with a
         // different message.
         action = bundle.getString("action");
         if (action != null) {
            args.arguments.put("action", action);
         } else {
            throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("recipeAction")) {
         String recipeAction = bundle.getString("recipeAction");
         if (recipeAction != null) {
            args.arguments.put("recipeAction", recipeAction);
         } else {
            throw new IllegalArgumentException("Argument \"recipeAction\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"recipeAction\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("recipePosition")) {
         // Checks the declared type before reading, so a type that is neither Parcelable nor
         // Serializable fails with UnsupportedOperationException even if the stored value is null.
         if (!Parcelable.class.isAssignableFrom(RecipePosition.class) && !Serializable.class.isAssignableFrom(RecipePosition.class)) {
            throw new UnsupportedOperationException(RecipePosition.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
         args.arguments.put("recipePosition", (RecipePosition)bundle.get("recipePosition"));
      } else {
         // A missing position is stored as null rather than left out, keeping the key present for
         // equals and the getters.
         args.arguments.put("recipePosition", null);
      }

      if (bundle.containsKey("recipe")) {
         if (!Parcelable.class.isAssignableFrom(Recipe.class) && !Serializable.class.isAssignableFrom(Recipe.class)) {
            throw new UnsupportedOperationException(Recipe.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
         args.arguments.put("recipe", (Recipe)bundle.get("recipe"));
      } else {
         args.arguments.put("recipe", null);
      }

      // Copies the boolean from the bundle into the argument map
      if (bundle.containsKey("startWithScanner")) {
         // getBoolean is only reached when the key exists, so the false default below applies only
         // to a missing key.
         args.arguments.put("startWithScanner", bundle.getBoolean("startWithScanner"));
      } else {
         args.arguments.put("startWithScanner", Boolean.FALSE);
      }

      if (bundle.containsKey("closeWhenFinished")) {
         args.arguments.put("closeWhenFinished", bundle.getBoolean("closeWhenFinished"));
      } else {
         args.arguments.put("closeWhenFinished", Boolean.FALSE);
      }

      return args;
   }

   /**
    * Walks the six arguments in order, first comparing key presence and then values, and returns
    * false at the first difference; the flags are compared as primitives after unboxing.
    */
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && RecipeEditIngredientEditFragmentArgs.class == object.getClass()) {
         RecipeEditIngredientEditFragmentArgs other = (RecipeEditIngredientEditFragmentArgs)object;
         if (this.arguments.containsKey("action") != other.arguments.containsKey("action")) {
            return false;
         } else if (this.getAction() != null ? this.getAction().equals(other.getAction()) : other.getAction() == null) {
            if (this.arguments.containsKey("recipeAction") != other.arguments.containsKey("recipeAction")) {
               return false;
            } else if (this.getRecipeAction() != null ? this.getRecipeAction().equals(other.getRecipeAction()) : other.getRecipeAction() == null) {
               if (this.arguments.containsKey("recipePosition") != other.arguments.containsKey("recipePosition")) {
                  return false;
               } else if (this.getRecipePosition() != null ? this.getRecipePosition().equals(other.getRecipePosition()) : other.getRecipePosition() == null) {
                  if (this.arguments.containsKey("recipe") != other.arguments.containsKey("recipe")) {
                     return false;
                  } else if (this.getRecipe() != null ? this.getRecipe().equals(other.getRecipe()) : other.getRecipe() == null) {
                     if (this.arguments.containsKey("startWithScanner") != other.arguments.containsKey("startWithScanner")) {
                        return false;
                     } else if (this.getStartWithScanner() != other.getStartWithScanner()) {
                        return false;
                     } else {
                        return this.arguments.containsKey("closeWhenFinished") != other.arguments.containsKey("closeWhenFinished") ? false : this.getCloseWhenFinished() == other.getCloseWhenFinished();
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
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

   public final boolean getCloseWhenFinished() {
      // Unboxes the stored Boolean; fromBundle always stores one, defaulting to false.
      return (Boolean)this.arguments.get("closeWhenFinished");
   }

   public final Recipe getRecipe() {
      return (Recipe)this.arguments.get("recipe");
   }

   public final String getRecipeAction() {
      return (String)this.arguments.get("recipeAction");
   }

   public final RecipePosition getRecipePosition() {
      return (RecipePosition)this.arguments.get("recipePosition");
   }

   public final boolean getStartWithScanner() {
      return (Boolean)this.arguments.get("startWithScanner");
   }

   public final int hashCode() {
      int actionHash;
      if (this.getAction() != null) {
         actionHash = this.getAction().hashCode();
      } else {
         actionHash = 0;
      }

      // Combines the six values with the 31-multiplier pattern, using 0 for null objects and 1 or
      // 0 for the flags. With every object null and both flags false the running value goes 31,
      // 961, 29791, 923521, 28629151 and finally 887503681; with both flags true the last two
      // steps give 28629152 and 887503713. Larger string hashes make the int arithmetic wrap.
      int result = actionHash + 31;
      int recipeActionHash;
      if (this.getRecipeAction() != null) {
         recipeActionHash = this.getRecipeAction().hashCode();
      } else {
         recipeActionHash = 0;
      }

      result = result * 31 + recipeActionHash;
      int recipePositionHash;
      if (this.getRecipePosition() != null) {
         recipePositionHash = this.getRecipePosition().hashCode();
      } else {
         recipePositionHash = 0;
      }

      // Multiplies by 31 once more here so that recipeHash can be added directly in the next
      // combining step.
      result = (result * 31 + recipePositionHash) * 31;
      int recipeHash = 0;
      if (this.getRecipe() != null) {
         recipeHash = this.getRecipe().hashCode();
      }

      int startWithScanner;
      if (this.getStartWithScanner()) {
         startWithScanner = 1;
      } else {
         startWithScanner = 0;
      }

      result = (result + recipeHash) * 31 + startWithScanner;
      int closeWhenFinished;
      if (this.getCloseWhenFinished()) {
         closeWhenFinished = 1;
      } else {
         closeWhenFinished = 0;
      }

      return result * 31 + closeWhenFinished;
   }

   /**
    * Prints the values through the getters, so null objects appear as "null" and the flags as true
    * or false.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RecipeEditIngredientEditFragmentArgs{action=");
      builder.append(this.getAction());
      builder.append(", recipeAction=");
      builder.append(this.getRecipeAction());
      builder.append(", recipePosition=");
      builder.append(this.getRecipePosition());
      builder.append(", recipe=");
      builder.append(this.getRecipe());
      builder.append(", startWithScanner=");
      builder.append(this.getStartWithScanner());
      builder.append(", closeWhenFinished=");
      builder.append(this.getCloseWhenFinished());
      builder.append("}");
      return builder.toString();
   }
}
