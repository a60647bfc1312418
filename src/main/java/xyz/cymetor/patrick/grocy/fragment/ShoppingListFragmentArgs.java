/*
 * Reads the single animateStart flag of the shopping list screen from a Bundle into the arguments
 * map, defaulting to true when the key is absent. Equality, hashing and the text form all rest on
 * that one value.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public final class ShoppingListFragmentArgs {

  /**
   * getAnimateStart unboxes without a default, so it relies on fromBundle having stored the key;
   * on an empty map it throws NullPointerException.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public static ShoppingListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListFragmentArgs __result = new ShoppingListFragmentArgs();
    bundle.setClassLoader(ShoppingListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("animateStart")) {
      __result.arguments.put("animateStart", bundle.getBoolean("animateStart"));
    } else {
      __result.arguments.put("animateStart", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getAnimateStart() {
    return (boolean) arguments.get("animateStart");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ShoppingListFragmentArgs that = (ShoppingListFragmentArgs) object;
    // Instances from fromBundle always hold the key, so this presence check only differs when the
    // public map has been edited.
    if (arguments.containsKey("animateStart") != that.arguments.containsKey("animateStart")) {
      return false;
    }
    if (getAnimateStart() != that.getAnimateStart()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // true gives 31*1+1=32 and false gives 31.
    result = 31 * result + (getAnimateStart() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingListFragmentArgs{" +
        "animateStart=" + getAnimateStart() +
        "}";
  }
}
