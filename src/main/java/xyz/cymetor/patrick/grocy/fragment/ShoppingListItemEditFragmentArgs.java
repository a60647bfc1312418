/*
 * Holds the navigation arguments for a shopping-list-item edit screen in a name-keyed HashMap and
 * converts them to and from an Android Bundle. fromBundle reads each key and fills in a default
 * where one is absent: -1 for the list id, null for the product id and item, and true for
 * animateStart. It rejects a missing or null action. toBundle writes the same keys back with the
 * same defaults, so a round trip keeps every value. Typed getters cast entries out of the map, and
 * equals, hashCode and toString are built on those getters, so instances compare by value.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.ShoppingListItem;

public final class ShoppingListItemEditFragmentArgs {
  /**
   * The map is public and mutable. Getters unbox with a cast, so reading a primitive argument
   * whose key is absent, such as getSelectedShoppingListId on an instance from the no-arg
   * constructor, throws NullPointerException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ShoppingListItemEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ShoppingListItemEditFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later puts or removes on argumentsMap do not change this instance,
    // though the value objects themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShoppingListItemEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListItemEditFragmentArgs __result = new ShoppingListItemEditFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal app classes such as ShoppingListItem when
    // its value is read below.
    bundle.setClassLoader(ShoppingListItemEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedShoppingListId")) {
      int selectedShoppingListId = bundle.getInt("selectedShoppingListId");
      __result.arguments.put("selectedShoppingListId", selectedShoppingListId);
    } else {
      // An absent list id becomes -1, matching the default toBundle writes, so both directions
      // agree.
      __result.arguments.put("selectedShoppingListId", -1);
    }
    if (bundle.containsKey("action")) {
      String action = bundle.getString("action");
      if (action == null) {
        // action is the only required argument, and a null value counts as invalid even when the
        // key is present.
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("productId")) {
      String productId = bundle.getString("productId");
      __result.arguments.put("productId", productId);
    } else {
      __result.arguments.put("productId", null);
    }
    if (bundle.containsKey("shoppingListItem")) {
      ShoppingListItem shoppingListItem;
      // The capability check happens at runtime on the class. Either accepted branch reads the
      // value with bundle.get and casts it.
      if (Parcelable.class.isAssignableFrom(ShoppingListItem.class) || Serializable.class.isAssignableFrom(ShoppingListItem.class)) {
        shoppingListItem = (ShoppingListItem) bundle.get("shoppingListItem");
      } else {
        throw new UnsupportedOperationException(ShoppingListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("shoppingListItem", shoppingListItem);
    } else {
      __result.arguments.put("shoppingListItem", null);
    }
    if (bundle.containsKey("animateStart")) {
      boolean animateStart = bundle.getBoolean("animateStart");
      __result.arguments.put("animateStart", animateStart);
    } else {
      // An absent animateStart defaults to true, matching toBundle.
      __result.arguments.put("animateStart", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getSelectedShoppingListId() {
    return (int) arguments.get("selectedShoppingListId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getAction() {
    return (String) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getProductId() {
    return (String) arguments.get("productId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final ShoppingListItem getShoppingListItem() {
    return (ShoppingListItem) arguments.get("shoppingListItem");
  }

  @SuppressWarnings("unchecked")
  public final boolean getAnimateStart() {
    return (boolean) arguments.get("animateStart");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedShoppingListId")) {
      int selectedShoppingListId = (int) arguments.get("selectedShoppingListId");
      __result.putInt("selectedShoppingListId", selectedShoppingListId);
    } else {
      __result.putInt("selectedShoppingListId", -1);
    }
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      // There is no else branch: if action is missing from the map, the bundle omits it, and
      // fromBundle on that bundle will throw.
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
      // A null item takes this branch whatever the class implements, because
      // Parcelable.class.cast(null) returns null, so the key is stored with a null value.
      if (Parcelable.class.isAssignableFrom(ShoppingListItem.class) || shoppingListItem == null) {
        __result.putParcelable("shoppingListItem", (Parcelable) Parcelable.class.cast(shoppingListItem));
      } else if (Serializable.class.isAssignableFrom(ShoppingListItem.class)) {
        __result.putSerializable("shoppingListItem", (Serializable) Serializable.class.cast(shoppingListItem));
      } else {
        throw new UnsupportedOperationException(ShoppingListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent item key is still written as an explicit null, so fromBundle finds the key and
      // yields null.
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
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ShoppingListItemEditFragmentArgs that = (ShoppingListItemEditFragmentArgs) object;
    // Key presence is compared before each value, so an instance holding a key differs from one
    // lacking it, even when the getter results match.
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
    // The item is compared with its own equals, so equality here depends on how ShoppingListItem
    // defines it.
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

  @Override
  public final int hashCode() {
    int result = 1;
    // This is the usual 31-multiplier fold over the fields in order. For example, a list id of -1
    // gives 31*1 + (-1) = 30 before the action's hash is folded in.
    result = 31 * result + getSelectedShoppingListId();
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getShoppingListItem() != null ? getShoppingListItem().hashCode() : 0);
    // The boolean contributes 1 for true and 0 for false.
    result = 31 * result + (getAnimateStart() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // The string is built through the getters, so it unboxes primitive arguments the same way they
    // do.
    return "ShoppingListItemEditFragmentArgs{"
        + "selectedShoppingListId=" + getSelectedShoppingListId()
        + ", action=" + getAction()
        + ", productId=" + getProductId()
        + ", shoppingListItem=" + getShoppingListItem()
        + ", animateStart=" + getAnimateStart()
        + "}";
  }
}
