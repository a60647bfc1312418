/*
 * Carries the arguments for navigating from the shopping list screen to the shopping list edit
 * screen. getArguments turns the values in the public arguments map into a Bundle, and getActionId
 * supplies the fixed action id that goes with it. An absent shopping list is written as null and
 * an absent animateStart as true. The getters report the same defaults, so what is read back
 * matches what is sent.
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
import xyz.cymetor.patrick.grocy.model.ShoppingList;

public final class ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListEditFragment implements NavDirections {

  /**
   * No constructor or setter in this class fills the map, so unless callers put "shoppingList" or
   * "animateStart" into it directly, getArguments sends the defaults.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("shoppingList")) {
      ShoppingList shoppingList = (ShoppingList) arguments.get("shoppingList");
      // A null list goes through putParcelable whatever its type, so only a non-null list ever
      // reaches the Serializable check or the exception.
      if (Parcelable.class.isAssignableFrom(ShoppingList.class) || shoppingList == null) {
        __result.putParcelable("shoppingList", Parcelable.class.cast(shoppingList));
      } else if (Serializable.class.isAssignableFrom(ShoppingList.class)) {
        __result.putSerializable("shoppingList", Serializable.class.cast(shoppingList));
      } else {
        throw new UnsupportedOperationException(ShoppingList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is written even when absent, so the Bundle always holds it;
      // ShoppingListEditFragmentArgs.fromBundle reads it back as null either way.
      __result.putSerializable("shoppingList", null);
    }
    if (arguments.containsKey("animateStart")) {
      boolean animateStart = (boolean) arguments.get("animateStart");
      __result.putBoolean("animateStart", animateStart);
    } else {
      __result.putBoolean("animateStart", true);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_shoppingListFragment_to_shoppingListEditFragment;
  }

  @Nullable
  public ShoppingList getShoppingList() {
    return (ShoppingList) arguments.get("shoppingList");
  }

  @SuppressWarnings("unchecked")
  public boolean getAnimateStart() {
    return arguments.containsKey("animateStart") ? (boolean) arguments.get("animateStart") : true;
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
    ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListEditFragment that = (ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListEditFragment) object;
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
    result = 31 * result + (getShoppingList() != null ? getShoppingList().hashCode() : 0);
    result = 31 * result + (getAnimateStart() ? 1 : 0);
    // Mixing in the action id makes the hash depend on the destination as well as the arguments;
    // with default arguments it is 31*962 plus the id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionShoppingListFragmentToShoppingListEditFragment(actionId=" + getActionId() + "){" +
        "shoppingList=" + getShoppingList() +
        ", animateStart=" + getAnimateStart() +
        "}";
  }
}
