/*
 * Carries one optional product id between a Bundle and a map for the stock entries screen.
 * fromBundle fills the map from a Bundle, toBundle writes it back, and getProductId reads it.
 * After fromBundle the map always holds the productId key, set to null when the bundle lacks it.
 * An instance built with the empty constructor has no key at all, so equals treats it as different
 * from one holding a null id, though both hash alike.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Arguments for the stock entries screen: productId (optional) limits the list to one product.
 */
public final class StockEntriesFragmentArgs {
  public final HashMap arguments = new HashMap();

  public StockEntriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public StockEntriesFragmentArgs(HashMap argumentsMap) {
    // Copies every entry of the given map; a null map makes HashMap.putAll throw a
    // NullPointerException.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StockEntriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StockEntriesFragmentArgs __result = new StockEntriesFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(StockEntriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productId")) {
      String productId;
      productId = bundle.getString("productId");
      __result.arguments.put("productId", productId);
    } else {
      // Stores an explicit null so the key counts as present for equals and toBundle.
      __result.arguments.put("productId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProductId() {
    return (String) arguments.get("productId");
  }

  /**
   * A key missing from the map is written with the default fromBundle uses; a required key
   * that is missing is left out.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __result.putString("productId", productId);
    } else {
      // A missing key is still written, as a null string, so fromBundle on the result finds the
      // key and yields a null id.
      __result.putString("productId", null);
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
    StockEntriesFragmentArgs that = (StockEntriesFragmentArgs) object;
    // Key presence is compared first, so a missing id and a null id are not equal.
    if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
      return false;
    }
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the product id feeds the hash: a null id gives 31 * 1 + 0 = 31.
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StockEntriesFragmentArgs{"
        + "productId=" + getProductId()
        + "}";
  }
}
