/*
 * Turns the navigation argument bundle for the store screen into a map that holds one optional
 * Store under the key "store". fromBundle fills the map, and getStore, equals, hashCode and
 * toString all read that single entry.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Store;

public final class MasterStoreFragmentArgs {

  @SuppressWarnings("CanBeFinal")
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static MasterStoreFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MasterStoreFragmentArgs __result = new MasterStoreFragmentArgs();
    // The class loader must be set before bundle.get so that the bundle can rebuild the Store
    // object.
    bundle.setClassLoader(MasterStoreFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("store")) {
      // The test checks the Store class, not the value, so every bundle either passes or throws
      // the same way.
      if (Parcelable.class.isAssignableFrom(Store.class) || Serializable.class
          .isAssignableFrom(Store.class)) {
        __result.arguments.put("store", (Store) bundle.get("store"));
      } else {
        throw new UnsupportedOperationException(
            Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing null when the key is missing means containsKey("store") is true for every instance
      // that fromBundle returns.
      __result.arguments.put("store", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Store getStore() {
    return (Store) arguments.get("store");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MasterStoreFragmentArgs that = (MasterStoreFragmentArgs) object;
    // A null entry and an absent entry make instances unequal, although getStore returns null for
    // both.
    if (arguments.containsKey("store") != that.arguments.containsKey("store")) {
      return false;
    }
    if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no store the hash is 31 * 1 + 0 = 31.
    result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MasterStoreFragmentArgs{"
        + "store=" + getStore()
        + "}";
  }
}
