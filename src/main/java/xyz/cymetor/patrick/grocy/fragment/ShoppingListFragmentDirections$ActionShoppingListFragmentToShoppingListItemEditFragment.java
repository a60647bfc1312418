/*
 * Builds the Bundle for navigating from the shopping list screen to the item edit screen. The
 * constructor stores the required action string. The other four values are read from the public
 * arguments map when present; otherwise, in both getArguments and the getters, they default to -1
 * for selectedShoppingListId, null for productId and shoppingListItem, and true for animateStart.
 * getActionId names the navigation action, and equals, hashCode and toString all work off the same
 * map.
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
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;

public final class ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListItemEditFragment implements NavDirections {

  /**
   * Keys are "selectedShoppingListId" (Integer), "action" and "productId" (String),
   * "shoppingListItem" (ShoppingListItem) and "animateStart" (Boolean). The casts in getArguments
   * and the getters throw ClassCastException if a caller stores another type under a key.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListItemEditFragment(@NonNull String action) {
    // Storing it at construction means the "action" key is present from the start, so getArguments
    // writes it and getAction returns it unless the key is later removed from the public map.
    this.arguments.put("action", action);
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedShoppingListId")) {
      // A null stored under this key makes the unboxing cast throw NullPointerException rather
      // than fall back to -1.
      int selectedShoppingListId = (int) arguments.get("selectedShoppingListId");
      __result.putInt("selectedShoppingListId", selectedShoppingListId);
    } else {
      __result.putInt("selectedShoppingListId", -1);
    }
    // Unlike the other keys, action has no default: without the key, no "action" entry is written
    // at all.
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.putString("action", action);
    }
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __result.putString("productId", productId);
    } else {
      __result.putString("productId", null);
    }
    if (arguments.containsKey("shoppingListItem")) {
      ShoppingListItem shoppingListItem = (ShoppingListItem) arguments.get("shoppingListItem");
      // A null item is passed to putParcelable whatever its type, so only a non-null item reaches
      // the Serializable check or the exception.
      if (Parcelable.class.isAssignableFrom(ShoppingListItem.class) || shoppingListItem == null) {
        __result.putParcelable("shoppingListItem", Parcelable.class.cast(shoppingListItem));
      } else if (Serializable.class.isAssignableFrom(ShoppingListItem.class)) {
        __result.putSerializable("shoppingListItem", Serializable.class.cast(shoppingListItem));
      } else {
        throw new UnsupportedOperationException(ShoppingListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("shoppingListItem", null);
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
    return R.id.action_shoppingListFragment_to_shoppingListItemEditFragment;
  }

  @SuppressWarnings("unchecked")
  public int getSelectedShoppingListId() {
    // Without a stored key this gives -1, as getArguments writes.
    return arguments.containsKey("selectedShoppingListId") ? (int) arguments.get("selectedShoppingListId") : -1;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getAction() {
    return (String) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProductId() {
    return (String) arguments.get("productId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ShoppingListItem getShoppingListItem() {
    return (ShoppingListItem) arguments.get("shoppingListItem");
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
    ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListItemEditFragment that = (ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListItemEditFragment) object;
    // Presence is compared before values, so an instance holding -1 explicitly and one with no key
    // are unequal, although both write -1 into the Bundle and hash alike when the rest match.
    if (arguments.containsKey("selectedShoppingListId") != that.arguments.containsKey("selectedShoppingListId")) {
      return false;
    }
    if (getSelectedShoppingListId() != that.getSelectedShoppingListId()) {
      return false;
    }
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
      return false;
    }
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    if (arguments.containsKey("shoppingListItem") != that.arguments.containsKey("shoppingListItem")) {
      return false;
    }
    if (getShoppingListItem() != null ? !getShoppingListItem().equals(that.getShoppingListItem()) : that.getShoppingListItem() != null) {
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
    // With no selectedShoppingListId stored, the first step is 31*1+(-1)=30; each later term
    // builds on that.
    result = 31 * result + getSelectedShoppingListId();
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getShoppingListItem() != null ? getShoppingListItem().hashCode() : 0);
    result = 31 * result + (getAnimateStart() ? 1 : 0);
    // The action id is mixed in last, so the hash depends on the destination as well as on the
    // five values.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionShoppingListFragmentToShoppingListItemEditFragment(actionId=" + getActionId() + "){" +
        "selectedShoppingListId=" + getSelectedShoppingListId() +
        ", action=" + getAction() +
        ", productId=" + getProductId() +
        ", shoppingListItem=" + getShoppingListItem() +
        ", animateStart=" + getAnimateStart() +
        "}";
  }
}
