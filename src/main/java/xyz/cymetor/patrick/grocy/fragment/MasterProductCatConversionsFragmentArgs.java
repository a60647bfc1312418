/*
 * Holds the navigation arguments of the conversion list screen in a raw map and moves them between
 * that map and a Bundle. fromBundle reads an optional "product", stored as null when missing, and
 * a required non-null "action", throwing IllegalArgumentException when it is missing or null.
 * toBundle writes the product as Parcelable or Serializable depending on the Product class, and
 * the action when the map has one. equals, hashCode and toString are based on both entries.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Product;

/**
 * Arguments for a category screen of the master product: the product (optional) and the
 * master product screen's action (required).
 */
public final class MasterProductCatConversionsFragmentArgs {
  /**
   * Raw map keyed by "product" and "action"; it is public and mutable, and the unchecked getters
   * only fail when a wrongly typed value is read.
   */
  public final HashMap arguments = new HashMap();

  public MasterProductCatConversionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public MasterProductCatConversionsFragmentArgs(HashMap argumentsMap) {
    // Entries are copied into this map, so later changes to argumentsMap are not seen; the value
    // objects are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MasterProductCatConversionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MasterProductCatConversionsFragmentArgs __result = new MasterProductCatConversionsFragmentArgs();
    // Setting this class's loader lets the bundle rebuild the app's Product class when reading it.
    bundle.setClassLoader(MasterProductCatConversionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("product")) {
      Product product;
      // The test depends only on the Product class, so it gives the same result on every call and
      // throws for every product key if neither interface is implemented.
      if (Parcelable.class.isAssignableFrom(Product.class) || Serializable.class.isAssignableFrom(Product.class)) {
        product = (Product) bundle.get("product");
      } else {
        throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("product", product);
    } else {
      // A missing product becomes an explicit null entry, so the key is always present after
      // fromBundle.
      __result.arguments.put("product", null);
    }
    if (bundle.containsKey("action")) {
      String action;
      action = bundle.getString("action");
      // A null action under a present key fails just like a missing key.
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      // Together with the null check, this makes every instance from fromBundle carry a non-null
      // action.
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Product getProduct() {
    // Null when the key is missing or maps to null.
    return (Product) arguments.get("product");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAction() {
    // Only fromBundle guarantees a value; a map without an action, as from the no-argument
    // constructor, returns null.
    return (String) arguments.get("action");
  }

  /**
   * A key missing from the map is written with the default fromBundle uses; a required key
   * that is missing is left out.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("product")) {
      Product product = (Product) arguments.get("product");
      // A null product always takes this branch, since casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(Product.class) || product == null) {
        __result.putParcelable("product", Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(Product.class)) {
        __result.putSerializable("product", Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The null written here reads back in fromBundle as the same null product a missing key
      // would give.
      __result.putParcelable("product", null);
    }
    // If the map has no action none is written, and fromBundle on that bundle would throw.
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.putString("action", action);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MasterProductCatConversionsFragmentArgs that = (MasterProductCatConversionsFragmentArgs) object;
    // Key presence counts: an instance with product mapped to null is not equal to one lacking the
    // key, though both return null from getProduct.
    if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
      return false;
    }
    if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
      return false;
    }
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both values null: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961; equal instances share
    // values, so this agrees with equals.
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Missing entries print as null.
    return "MasterProductCatConversionsFragmentArgs{"
        + "product=" + getProduct()
        + ", action=" + getAction()
        + "}";
  }
}
