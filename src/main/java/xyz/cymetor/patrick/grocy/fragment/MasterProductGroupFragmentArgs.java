/*
 * Reads the optional "productGroup" navigation argument out of a Bundle into a string-keyed map.
 * It gives value-based equality, hashing and text over that map, with getProductGroup reading the
 * value back.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.ProductGroup;

@SuppressWarnings("unused")
public final class MasterProductGroupFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static MasterProductGroupFragmentArgs fromBundle(Bundle bundle) {
    MasterProductGroupFragmentArgs __result = new MasterProductGroupFragmentArgs();
    // Setting the class loader first lets the bundle unmarshal the stored ProductGroup.
    bundle.setClassLoader(MasterProductGroupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productGroup")) {
      // Throws if ProductGroup is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(ProductGroup.class) || Serializable.class.isAssignableFrom(ProductGroup.class)) {
        __result.arguments.put("productGroup", (ProductGroup) bundle.get("productGroup"));
      } else {
        throw new UnsupportedOperationException(ProductGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still stores null, so every instance built here has the key and the getter
      // returns null.
      __result.arguments.put("productGroup", null);
    }
    return __result;
  }

  public ProductGroup getProductGroup() {
    return (ProductGroup) arguments.get("productGroup");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MasterProductGroupFragmentArgs that = (MasterProductGroupFragmentArgs) object;
    // Key presence is compared on its own, because a null value and a missing key both read as
    // null through the getter.
    if (arguments.containsKey("productGroup") != that.arguments.containsKey("productGroup")) {
      return false;
    }
    if (getProductGroup() != null ? !getProductGroup().equals(that.getProductGroup()) : that.getProductGroup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no product group this gives 31 * 1 + 0 = 31.
    result = 31 * result + (getProductGroup() != null ? getProductGroup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MasterProductGroupFragmentArgs{"
        + "productGroup=" + getProductGroup()
        + "}";
  }
}
