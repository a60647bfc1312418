/*
 * Carries six named arguments for the product overview bottom sheet in a string-keyed HashMap, and
 * converts them to and from an Android Bundle. fromBundle reads each key, toBundle writes each key
 * back, and the typed getters cast values out of the shared map. A missing key becomes null for
 * the four model objects and false for showActions, so both conversions always fill all six keys.
 * equals, hashCode and toString work from the getter values, and equals also compares which keys
 * are present.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockItem;

public final class ProductOverviewBottomSheetArgs {
  /**
   * Raw, public and mutable map that holds all state. The key strings must match the ones used in
   * fromBundle, toBundle, equals and the getters. Values are typed only by the casts in the
   * getters, so a value of the wrong type under a key fails with ClassCastException only when it
   * is read.
   */
  public final HashMap arguments = new HashMap();

  public ProductOverviewBottomSheetArgs() {
  }

  /**
   * Copies the caller's entries by reference. Keys other than the six known ones are kept, but no
   * getter, toBundle or equals ever reads them.
   */
  public ProductOverviewBottomSheetArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductOverviewBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    ProductOverviewBottomSheetArgs __result = new ProductOverviewBottomSheetArgs();
    // The bundle unpacks the app's model classes with this loader, so it is set before the first
    // get call.
    bundle.setClassLoader(ProductOverviewBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("productDetails")) {
      // Both classes are fixed, so this check gives the same answer on every call. The throw is
      // reached only if ProductDetails implements neither interface. If the key holds an object of
      // another type, the cast fails with ClassCastException.
      if (Parcelable.class.isAssignableFrom(ProductDetails.class) || Serializable.class.isAssignableFrom(ProductDetails.class)) {
        __result.arguments.put("productDetails", (ProductDetails) bundle.get("productDetails"));
      } else {
        throw new UnsupportedOperationException(ProductDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is stored as an explicit null, so containsKey is true afterwards. That
      // matters to equals.
      __result.arguments.put("productDetails", null);
    }
    if (bundle.containsKey("stockItem")) {
      if (Parcelable.class.isAssignableFrom(StockItem.class) || Serializable.class.isAssignableFrom(StockItem.class)) {
        __result.arguments.put("stockItem", (StockItem) bundle.get("stockItem"));
      } else {
        throw new UnsupportedOperationException(StockItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("stockItem", null);
    }
    if (bundle.containsKey("quantityUnitStock")) {
      if (Parcelable.class.isAssignableFrom(QuantityUnit.class) || Serializable.class.isAssignableFrom(QuantityUnit.class)) {
        __result.arguments.put("quantityUnitStock", (QuantityUnit) bundle.get("quantityUnitStock"));
      } else {
        throw new UnsupportedOperationException(QuantityUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("quantityUnitStock", null);
    }
    if (bundle.containsKey("location")) {
      if (Parcelable.class.isAssignableFrom(Location.class) || Serializable.class.isAssignableFrom(Location.class)) {
        __result.arguments.put("location", (Location) bundle.get("location"));
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("location", null);
    }
    if (bundle.containsKey("showActions")) {
      boolean showActions;
      // getBoolean returns false when the stored value is not a boolean.
      showActions = bundle.getBoolean("showActions");
      __result.arguments.put("showActions", showActions);
    } else {
      // An absent showActions defaults to false, which matches the default toBundle writes.
      __result.arguments.put("showActions", false);
    }
    if (bundle.containsKey("quantityUnitPurchase")) {
      // Same QuantityUnit type as quantityUnitStock, but kept under its own key, so the two units
      // never overwrite each other.
      if (Parcelable.class.isAssignableFrom(QuantityUnit.class) || Serializable.class.isAssignableFrom(QuantityUnit.class)) {
        __result.arguments.put("quantityUnitPurchase", (QuantityUnit) bundle.get("quantityUnitPurchase"));
      } else {
        throw new UnsupportedOperationException(QuantityUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("quantityUnitPurchase", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ProductDetails getProductDetails() {
    return (ProductDetails) arguments.get("productDetails");
  }

  @SuppressWarnings("unchecked")
  public StockItem getStockItem() {
    return (StockItem) arguments.get("stockItem");
  }

  @SuppressWarnings("unchecked")
  public QuantityUnit getQuantityUnitStock() {
    return (QuantityUnit) arguments.get("quantityUnitStock");
  }

  @SuppressWarnings("unchecked")
  public Location getLocation() {
    return (Location) arguments.get("location");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowActions() {
    // The cast unboxes the stored Boolean. fromBundle always stores one, either the read value or
    // false.
    return (boolean) arguments.get("showActions");
  }

  @SuppressWarnings("unchecked")
  public QuantityUnit getQuantityUnitPurchase() {
    return (QuantityUnit) arguments.get("quantityUnitPurchase");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A fresh Bundle on each call. Later changes to the map do not show up in a bundle returned
    // earlier.
    Bundle __result = new Bundle();
    if (arguments.containsKey("productDetails")) {
      ProductDetails productDetails = (ProductDetails) arguments.get("productDetails");
      // Parcelable is preferred over Serializable. A null value also takes this branch, because
      // the cast of null succeeds and the key is written with a null value.
      if (Parcelable.class.isAssignableFrom(ProductDetails.class) || productDetails == null) {
        __result.putParcelable("productDetails", (Parcelable) Parcelable.class.cast(productDetails));
      } else if (Serializable.class.isAssignableFrom(ProductDetails.class)) {
        __result.putSerializable("productDetails", (Serializable) Serializable.class.cast(productDetails));
      } else {
        throw new UnsupportedOperationException(ProductDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written, as null, so the bundle always has all six keys. Passing it
      // back through fromBundle yields explicit nulls.
      __result.putSerializable("productDetails", null);
    }
    if (arguments.containsKey("stockItem")) {
      StockItem stockItem = (StockItem) arguments.get("stockItem");
      if (Parcelable.class.isAssignableFrom(StockItem.class) || stockItem == null) {
        // Same choice as productDetails: Parcelable if StockItem implements it, or if the value is
        // null.
        __result.putParcelable("stockItem", (Parcelable) Parcelable.class.cast(stockItem));
      } else if (Serializable.class.isAssignableFrom(StockItem.class)) {
        __result.putSerializable("stockItem", (Serializable) Serializable.class.cast(stockItem));
      } else {
        throw new UnsupportedOperationException(StockItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("stockItem", null);
    }
    if (arguments.containsKey("quantityUnitStock")) {
      QuantityUnit quantityUnitStock = (QuantityUnit) arguments.get("quantityUnitStock");
      if (Parcelable.class.isAssignableFrom(QuantityUnit.class) || quantityUnitStock == null) {
        // Same choice of Parcelable, Serializable or throw, applied to the stock quantity unit.
        __result.putParcelable("quantityUnitStock", (Parcelable) Parcelable.class.cast(quantityUnitStock));
      } else if (Serializable.class.isAssignableFrom(QuantityUnit.class)) {
        __result.putSerializable("quantityUnitStock", (Serializable) Serializable.class.cast(quantityUnitStock));
      } else {
        throw new UnsupportedOperationException(QuantityUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("quantityUnitStock", null);
    }
    if (arguments.containsKey("location")) {
      Location location = (Location) arguments.get("location");
      if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
        // Location goes through the same branch order as the other model objects.
        __result.putParcelable("location", (Parcelable) Parcelable.class.cast(location));
      } else if (Serializable.class.isAssignableFrom(Location.class)) {
        __result.putSerializable("location", (Serializable) Serializable.class.cast(location));
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("location", null);
    }
    if (arguments.containsKey("showActions")) {
      boolean showActions;
      showActions = (boolean) arguments.get("showActions");
      // Written as a primitive boolean, matching the getBoolean read in fromBundle.
      __result.putBoolean("showActions", showActions);
    } else {
      // An absent key becomes false, so the read and write sides agree on the same default.
      __result.putBoolean("showActions", false);
    }
    if (arguments.containsKey("quantityUnitPurchase")) {
      QuantityUnit quantityUnitPurchase = (QuantityUnit) arguments.get("quantityUnitPurchase");
      if (Parcelable.class.isAssignableFrom(QuantityUnit.class) || quantityUnitPurchase == null) {
        // Same branching as quantityUnitStock, written under the purchase key.
        __result.putParcelable("quantityUnitPurchase", (Parcelable) Parcelable.class.cast(quantityUnitPurchase));
      } else if (Serializable.class.isAssignableFrom(QuantityUnit.class)) {
        __result.putSerializable("quantityUnitPurchase", (Serializable) Serializable.class.cast(quantityUnitPurchase));
      } else {
        throw new UnsupportedOperationException(QuantityUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("quantityUnitPurchase", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact class, not a subclass. The class is final, so this matches instanceof.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ProductOverviewBottomSheetArgs that = (ProductOverviewBottomSheetArgs) object;
    // Checks key presence before values. An object built with the empty constructor has no keys.
    // One made by fromBundle from an empty bundle has six keys holding null and false. The getters
    // return the same values for both, yet equals returns false.
    if (arguments.containsKey("productDetails") != that.arguments.containsKey("productDetails")) {
      return false;
    }
    // Null-safe comparison: equal if both values are null, or if the model class's equals reports
    // a match.
    if (getProductDetails() != null ? !getProductDetails().equals(that.getProductDetails()) : that.getProductDetails() != null) {
      return false;
    }
    if (arguments.containsKey("stockItem") != that.arguments.containsKey("stockItem")) {
      return false;
    }
    if (getStockItem() != null ? !getStockItem().equals(that.getStockItem()) : that.getStockItem() != null) {
      return false;
    }
    if (arguments.containsKey("quantityUnitStock") != that.arguments.containsKey("quantityUnitStock")) {
      return false;
    }
    if (getQuantityUnitStock() != null ? !getQuantityUnitStock().equals(that.getQuantityUnitStock()) : that.getQuantityUnitStock() != null) {
      return false;
    }
    if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
      return false;
    }
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    if (arguments.containsKey("showActions") != that.arguments.containsKey("showActions")) {
      return false;
    }
    // A primitive comparison, reached only after both maps are known to hold, or both to lack, the
    // key.
    if (getShowActions() != that.getShowActions()) {
      return false;
    }
    if (arguments.containsKey("quantityUnitPurchase") != that.arguments.containsKey("quantityUnitPurchase")) {
      return false;
    }
    if (getQuantityUnitPurchase() != null ? !getQuantityUnitPurchase().equals(that.getQuantityUnitPurchase()) : that.getQuantityUnitPurchase() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses only the getter values, not key presence. Objects that equals accepts have the same
    // values, so they also get the same hash. When all four models are null and showActions is
    // false, each step computes 31 times the result plus 0, giving 31^6 = 887503681.
    int result = 1;
    result = 31 * result + (getProductDetails() != null ? getProductDetails().hashCode() : 0);
    result = 31 * result + (getStockItem() != null ? getStockItem().hashCode() : 0);
    result = 31 * result + (getQuantityUnitStock() != null ? getQuantityUnitStock().hashCode() : 0);
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    // True adds 1 at the fifth step. With everything else null, the result becomes (31^5 + 1) * 31
    // = 887503712.
    result = 31 * result + (getShowActions() ? 1 : 0);
    // The last field is folded in, so field order affects the result. Swapping the two quantity
    // units changes the hash even though both are the same type.
    result = 31 * result + (getQuantityUnitPurchase() != null ? getQuantityUnitPurchase().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each value is printed through its getter, so a null or absent model object prints as null.
    return "ProductOverviewBottomSheetArgs{"
        + "productDetails=" + getProductDetails()
        + ", stockItem=" + getStockItem()
        + ", quantityUnitStock=" + getQuantityUnitStock()
        + ", location=" + getLocation()
        + ", showActions=" + getShowActions()
        + ", quantityUnitPurchase=" + getQuantityUnitPurchase()
        + "}";
  }
}
