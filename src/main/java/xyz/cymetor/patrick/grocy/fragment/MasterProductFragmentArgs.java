/*
 * Holds the screen's navigation arguments in one untyped map keyed by argument name, with a typed
 * getter for each key. fromBundle reads all six keys from a Bundle, storing null for each optional
 * key that is missing and throwing when "action" is missing or null; toBundle writes the keys back
 * out. equals, hashCode and toString all read the same map, so an entry put into arguments
 * directly shows up in all three.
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
 * Arguments for the master product screen. "action" is required (e.g. "action_create" or
 * "action_edit"); the product and the name, id and pending-product values are optional.
 */
public final class MasterProductFragmentArgs {
  /**
   * Shared by the getters, toBundle, equals and hashCode; it is public and raw, so each read casts
   * the value back, and a value of the wrong type only fails at that cast.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Starts with no entries, so every getter returns null until its key is put.
   */
  public MasterProductFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public MasterProductFragmentArgs(HashMap argumentsMap) {
    // Entries are copied into this map, so later changes to argumentsMap do not show up here,
    // while the values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MasterProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MasterProductFragmentArgs __result = new MasterProductFragmentArgs();
    // Lets the bundle find the Product class when it unparcels the stored value.
    bundle.setClassLoader(MasterProductFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("product")) {
      Product product;
      // Both checks test the class, not the value; if Product were neither type, the key would be
      // rejected even with a null value.
      if (Parcelable.class.isAssignableFrom(Product.class) || Serializable.class.isAssignableFrom(Product.class)) {
        product = (Product) bundle.get("product");
      } else {
        throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("product", product);
    } else {
      // Missing optional keys are stored as null, so after fromBundle every key is present in the
      // map.
      __result.arguments.put("product", null);
    }
    // "action" is the only required key: absent or null, it throws before any later key is read.
    if (bundle.containsKey("action")) {
      String action;
      action = bundle.getString("action");
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("productName")) {
      String productName;
      // A stored null comes back from getString as null and is kept as is.
      productName = bundle.getString("productName");
      __result.arguments.put("productName", productName);
    } else {
      __result.arguments.put("productName", null);
    }
    if (bundle.containsKey("productId")) {
      String productId;
      productId = bundle.getString("productId");
      __result.arguments.put("productId", productId);
    } else {
      __result.arguments.put("productId", null);
    }
    if (bundle.containsKey("pendingProductId")) {
      String pendingProductId;
      pendingProductId = bundle.getString("pendingProductId");
      __result.arguments.put("pendingProductId", pendingProductId);
    } else {
      __result.arguments.put("pendingProductId", null);
    }
    if (bundle.containsKey("pendingProductBarcodes")) {
      String pendingProductBarcodes;
      pendingProductBarcodes = bundle.getString("pendingProductBarcodes");
      __result.arguments.put("pendingProductBarcodes", pendingProductBarcodes);
    } else {
      __result.arguments.put("pendingProductBarcodes", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Product getProduct() {
    // The cast holds whether the value came from fromBundle or was put by hand, as long as it is a
    // Product or null.
    return (Product) arguments.get("product");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAction() {
    return (String) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProductName() {
    return (String) arguments.get("productName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProductId() {
    return (String) arguments.get("productId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPendingProductId() {
    return (String) arguments.get("pendingProductId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPendingProductBarcodes() {
    return (String) arguments.get("pendingProductBarcodes");
  }

  /**
   * A key missing from the map is written with the default fromBundle uses; a required key
   * that is missing is left out.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Keys are written in the same order fromBundle reads them.
    Bundle __result = new Bundle();
    if (arguments.containsKey("product")) {
      Product product = (Product) arguments.get("product");
      // A null product always takes the first branch, so null is written with putParcelable
      // whatever Product implements.
      if (Parcelable.class.isAssignableFrom(Product.class) || product == null) {
        __result.putParcelable("product", Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(Product.class)) {
        __result.putSerializable("product", Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putParcelable("product", null);
    }
    // With no "action" entry the bundle has no "action" key, so passing it to fromBundle throws.
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.putString("action", action);
    }
    if (arguments.containsKey("productName")) {
      String productName = (String) arguments.get("productName");
      __result.putString("productName", productName);
    } else {
      __result.putString("productName", null);
    }
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __result.putString("productId", productId);
    } else {
      __result.putString("productId", null);
    }
    if (arguments.containsKey("pendingProductId")) {
      String pendingProductId = (String) arguments.get("pendingProductId");
      __result.putString("pendingProductId", pendingProductId);
    } else {
      __result.putString("pendingProductId", null);
    }
    if (arguments.containsKey("pendingProductBarcodes")) {
      String pendingProductBarcodes = (String) arguments.get("pendingProductBarcodes");
      __result.putString("pendingProductBarcodes", pendingProductBarcodes);
    } else {
      __result.putString("pendingProductBarcodes", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Equal only if, for each of the six keys, both maps hold the key or both lack it, and the
    // values are equal, with null equal to null.
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MasterProductFragmentArgs that = (MasterProductFragmentArgs) object;
    // Example: one side holds "product" as null and the other lacks the key; the values match, but
    // this check makes the two objects unequal.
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
    if (arguments.containsKey("productName") != that.arguments.containsKey("productName")) {
      return false;
    }
    if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
      return false;
    }
    if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
      return false;
    }
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    if (arguments.containsKey("pendingProductId") != that.arguments.containsKey("pendingProductId")) {
      return false;
    }
    if (getPendingProductId() != null ? !getPendingProductId().equals(that.getPendingProductId()) : that.getPendingProductId() != null) {
      return false;
    }
    if (arguments.containsKey("pendingProductBarcodes") != that.arguments.containsKey("pendingProductBarcodes")) {
      return false;
    }
    if (getPendingProductBarcodes() != null ? !getPendingProductBarcodes().equals(that.getPendingProductBarcodes()) : that.getPendingProductBarcodes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes values only, not key presence, so the two objects in the example above still share a
    // hash. With all six values null the result is 31^6 = 887503681; larger values wrap around in
    // int arithmetic.
    int result = 1;
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getPendingProductId() != null ? getPendingProductId().hashCode() : 0);
    result = 31 * result + (getPendingProductBarcodes() != null ? getPendingProductBarcodes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each getter's value, so a missing key and a null value both show as null.
    return "MasterProductFragmentArgs{"
        + "product=" + getProduct()
        + ", action=" + getAction()
        + ", productName=" + getProductName()
        + ", productId=" + getProductId()
        + ", pendingProductId=" + getPendingProductId()
        + ", pendingProductBarcodes=" + getPendingProductBarcodes()
        + "}";
  }
}
