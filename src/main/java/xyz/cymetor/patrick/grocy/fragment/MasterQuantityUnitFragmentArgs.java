/*
 * Turns the navigation argument bundle for the quantity unit screen into a map that holds one
 * optional QuantityUnit under the key "quantityUnit". fromBundle fills the map, and the getter,
 * equals, hashCode and toString all read that same entry.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.QuantityUnit;

public final class MasterQuantityUnitFragmentArgs {

  @SuppressWarnings("CanBeFinal")
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static MasterQuantityUnitFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MasterQuantityUnitFragmentArgs __result = new MasterQuantityUnitFragmentArgs();
    // The bundle's class loader is set before get so that the bundle can rebuild the QuantityUnit
    // object from its stored form.
    bundle.setClassLoader(MasterQuantityUnitFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("quantityUnit")) {
      // This check tests the class, not the stored value, so it gives the same result for every
      // bundle.
      if (Parcelable.class.isAssignableFrom(QuantityUnit.class) || Serializable.class
          .isAssignableFrom(QuantityUnit.class)) {
        __result.arguments.put("quantityUnit", (QuantityUnit) bundle.get("quantityUnit"));
      } else {
        throw new UnsupportedOperationException(
            QuantityUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still stores null, so containsKey is true for every instance that fromBundle
      // builds, and getQuantityUnit returns null.
      __result.arguments.put("quantityUnit", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public QuantityUnit getQuantityUnit() {
    return (QuantityUnit) arguments.get("quantityUnit");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MasterQuantityUnitFragmentArgs that = (MasterQuantityUnitFragmentArgs) object;
    // Key presence is compared first, so an instance with an empty map differs from one that holds
    // a null entry, even though both getters return null.
    if (arguments.containsKey("quantityUnit") != that.arguments.containsKey("quantityUnit")) {
      return false;
    }
    if (getQuantityUnit() != null ? !getQuantityUnit().equals(that.getQuantityUnit())
        : that.getQuantityUnit() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash, so an absent unit and a null unit both give 31 * 1 + 0 = 31.
    result = 31 * result + (getQuantityUnit() != null ? getQuantityUnit().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MasterQuantityUnitFragmentArgs{"
        + "quantityUnit=" + getQuantityUnit()
        + "}";
  }
}
