/*
 * Rebuilds the shopping list edit screen's inputs from a Bundle into the string-keyed arguments
 * map, which the getters, equals, hashCode and toString then read. fromBundle stores both keys
 * every time. It fills in a null shopping list and a true animateStart when the Bundle lacks them,
 * so the getters never meet a missing key on an instance it produced.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.ShoppingList;

public final class ShoppingListEditFragmentArgs {

  /**
   * Keys are "shoppingList" and "animateStart". getAnimateStart unboxes the stored value with no
   * default, so on a map without that key it throws NullPointerException, and so do toString and
   * hashCode, which call it.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public static ShoppingListEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListEditFragmentArgs __result = new ShoppingListEditFragmentArgs();
    // Set before any read so that lazily unparcelled values of app classes such as ShoppingList
    // are resolved with this app's class loader.
    bundle.setClassLoader(ShoppingListEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("shoppingList")) {
      // The check is made on the class, not on the stored value, so for a given build either every
      // Bundle holding the key is read or every one throws.
      if (Parcelable.class.isAssignableFrom(ShoppingList.class) || Serializable.class.isAssignableFrom(ShoppingList.class)) {
        // A stored null passes through the cast unchanged; a value of another type throws
        // ClassCastException here.
        __result.arguments.put("shoppingList", (ShoppingList) bundle.get("shoppingList"));
      } else {
        throw new UnsupportedOperationException(ShoppingList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("shoppingList", null);
    }
    if (bundle.containsKey("animateStart")) {
      __result.arguments.put("animateStart", bundle.getBoolean("animateStart"));
    } else {
      __result.arguments.put("animateStart", true);
    }
    return __result;
  }

  @Nullable
  public ShoppingList getShoppingList() {
    return (ShoppingList) arguments.get("shoppingList");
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
    ShoppingListEditFragmentArgs that = (ShoppingListEditFragmentArgs) object;
    if (arguments.containsKey("shoppingList") != that.arguments.containsKey("shoppingList")) {
      return false;
    }
    if (getShoppingList() != null ? !getShoppingList().equals(that.getShoppingList()) : that.getShoppingList() != null) {
      return false;
    }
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
    // With no list and animateStart true this gives 31*1+0=31, then 31*31+1=962.
    result = 31 * result + (getShoppingList() != null ? getShoppingList().hashCode() : 0);
    result = 31 * result + (getAnimateStart() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingListEditFragmentArgs{" +
        "shoppingList=" + getShoppingList() +
        ", animateStart=" + getAnimateStart() +
        "}";
  }
}
