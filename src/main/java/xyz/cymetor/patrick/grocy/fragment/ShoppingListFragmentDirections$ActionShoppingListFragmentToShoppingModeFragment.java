/*
 * Carries the single animateStart flag for navigating from the shopping list screen to shopping
 * mode. getArguments writes the flag into a new Bundle, or true when the map lacks it, and
 * getActionId supplies the action resource id. equals, hashCode and toString read the same map.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingModeFragment implements NavDirections {

  /**
   * Only the "animateStart" key is read. Nothing in this class puts it, so a caller must put a
   * Boolean there to send false.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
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
    return R.id.action_shoppingListFragment_to_shoppingModeFragment;
  }

  @SuppressWarnings("unchecked")
  public boolean getAnimateStart() {
    // Without a stored value this gives true, as getArguments writes.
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
    ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingModeFragment that = (ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingModeFragment) object;
    // An instance storing true and one without the key are unequal by this check, though both send
    // true and hash alike.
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
    result = 31 * result + (getAnimateStart() ? 1 : 0);
    // With the default flag: 31*1+1=32, then 32*31=992 plus the action id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionShoppingListFragmentToShoppingModeFragment(actionId=" + getActionId() + "){" +
        "animateStart=" + getAnimateStart() +
        "}";
  }
}
