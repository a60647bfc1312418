/*
 * Carries the navigation arguments of the barcode edit screen in a map keyed by name, and converts
 * them to and from a Bundle. fromBundle requires a non-null action and puts null for an absent
 * product or productBarcode, so after it all three keys are present. The typed getters cast the
 * map values back. toBundle writes both optional values, as null when they are missing. equals,
 * hashCode and toString read the same map, so instances compare by their arguments.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;

/**
 * Arguments for the barcode edit screen of a product: "action" is required
 * ("action_create" or "action_edit"), productBarcode is the barcode to edit.
 */
public final class MasterProductCatBarcodesEditFragmentArgs {
  /**
   * Values are stored untyped; whatever is put under a key must be of the type its getter casts
   * to, or the getter throws ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  public MasterProductCatBarcodesEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public MasterProductCatBarcodesEditFragmentArgs(HashMap argumentsMap) {
    // Copies the entries as given, with no check for the required action.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MasterProductCatBarcodesEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MasterProductCatBarcodesEditFragmentArgs __result = new MasterProductCatBarcodesEditFragmentArgs();
    // Lets Product and ProductBarcode be unparceled with this class's loader.
    bundle.setClassLoader(MasterProductCatBarcodesEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("action")) {
      String action;
      action = bundle.getString("action");
      // A key present with a null value is rejected just as a missing key is.
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("product")) {
      Product product;
      // Each model class must be Parcelable or Serializable; otherwise fromBundle throws before
      // reading the value.
      if (Parcelable.class.isAssignableFrom(Product.class) || Serializable.class.isAssignableFrom(Product.class)) {
        product = (Product) bundle.get("product");
      } else {
        throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("product", product);
    } else {
      // An explicit null keeps containsKey true for the key, which equals compares.
      __result.arguments.put("product", null);
    }
    if (bundle.containsKey("productBarcode")) {
      ProductBarcode productBarcode;
      if (Parcelable.class.isAssignableFrom(ProductBarcode.class) || Serializable.class.isAssignableFrom(ProductBarcode.class)) {
        productBarcode = (ProductBarcode) bundle.get("productBarcode");
      } else {
        throw new UnsupportedOperationException(ProductBarcode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("productBarcode", productBarcode);
    } else {
      // Without a barcode the key still holds null.
      __result.arguments.put("productBarcode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAction() {
    return (String) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Product getProduct() {
    return (Product) arguments.get("product");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProductBarcode getProductBarcode() {
    return (ProductBarcode) arguments.get("productBarcode");
  }

  /**
   * A key missing from the map is written with the default fromBundle uses; a required key
   * that is missing is left out.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      // A missing action is not written at all, so fromBundle on the resulting Bundle would throw.
      __result.putString("action", action);
    }
    if (arguments.containsKey("product")) {
      Product product = (Product) arguments.get("product");
      // A null value goes through putParcelable whichever interface the class implements.
      if (Parcelable.class.isAssignableFrom(Product.class) || product == null) {
        __result.putParcelable("product", Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(Product.class)) {
        __result.putSerializable("product", Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes an explicit null so the key is present when the bundle is read back.
      __result.putParcelable("product", null);
    }
    if (arguments.containsKey("productBarcode")) {
      ProductBarcode productBarcode = (ProductBarcode) arguments.get("productBarcode");
      if (Parcelable.class.isAssignableFrom(ProductBarcode.class) || productBarcode == null) {
        __result.putParcelable("productBarcode", Parcelable.class.cast(productBarcode));
      } else if (Serializable.class.isAssignableFrom(ProductBarcode.class)) {
        __result.putSerializable("productBarcode", Serializable.class.cast(productBarcode));
      } else {
        throw new UnsupportedOperationException(ProductBarcode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putParcelable("productBarcode", null);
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
    MasterProductCatBarcodesEditFragmentArgs that = (MasterProductCatBarcodesEditFragmentArgs) object;
    // Presence and value are checked separately: a key missing on one side and mapped to null on
    // the other makes the instances differ.
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
      return false;
    }
    if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
      return false;
    }
    if (arguments.containsKey("productBarcode") != that.arguments.containsKey("productBarcode")) {
      return false;
    }
    if (getProductBarcode() != null ? !getProductBarcode().equals(that.getProductBarcode()) : that.getProductBarcode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds in action, then product, then productBarcode with the multiplier 31; a missing or null
    // value adds 0.
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    result = 31 * result + (getProductBarcode() != null ? getProductBarcode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so a missing value and a null value both print as null.
    return "MasterProductCatBarcodesEditFragmentArgs{"
        + "action=" + getAction()
        + ", product=" + getProduct()
        + ", productBarcode=" + getProductBarcode()
        + "}";
  }
}
