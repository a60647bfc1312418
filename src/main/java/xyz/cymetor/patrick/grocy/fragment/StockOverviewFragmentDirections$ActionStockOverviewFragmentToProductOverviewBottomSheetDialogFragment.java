/*
 * A navigation action that opens a product overview bottom sheet and carries up to six arguments,
 * held in one public map keyed by argument name. getArguments turns that map into a fresh Bundle
 * and writes every key: null for an absent object and false for an absent showActions, so the
 * receiving screen finds all six keys either way. The getters read the same map with a cast.
 * equals, hashCode and toString are built from the getters and the action id, so two actions
 * holding equal values under the same keys compare equal.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockItem;

public final class StockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment implements NavDirections {
    /**
     * The raw map is the only state. Getters and getArguments cast what they read, so a value of
     * the wrong type fails with ClassCastException only when it is read. equals treats a key
     * holding null as different from a key that is absent.
     */
    public final HashMap arguments = new HashMap<>();

    @Override
    public int getActionId() {
        // This id is also added last in hashCode and printed first by toString.
        return R.id.action_stockOverviewFragment_to_productOverviewBottomSheetDialogFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is made on each call, and the arguments map is only read, never changed.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("productDetails")) {
            ProductDetails productDetails = (ProductDetails) this.arguments.get("productDetails");
            // The put method is chosen from the declared class, not the runtime object. A null
            // value always takes the Parcelable branch, which stores null under the key. If
            // ProductDetails implements neither interface, a non-null value throws
            // UnsupportedOperationException here, before any later key is written.
            if (Parcelable.class.isAssignableFrom(ProductDetails.class) || productDetails == null) {
                bundle.putParcelable("productDetails", (Parcelable) Parcelable.class.cast(productDetails));
            } else if (Serializable.class.isAssignableFrom(ProductDetails.class)) {
                bundle.putSerializable("productDetails", (Serializable) Serializable.class.cast(productDetails));
            } else {
                throw new UnsupportedOperationException(ProductDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is still written with null, so getArguments gives the same Bundle
            // whether the key was never put or was put as null.
            bundle.putSerializable("productDetails", null);
        }
        if (this.arguments.containsKey("stockItem")) {
            StockItem stockItem = (StockItem) this.arguments.get("stockItem");
            // stockItem follows the same class-then-null rule as productDetails.
            if (Parcelable.class.isAssignableFrom(StockItem.class) || stockItem == null) {
                bundle.putParcelable("stockItem", (Parcelable) Parcelable.class.cast(stockItem));
            } else if (Serializable.class.isAssignableFrom(StockItem.class)) {
                bundle.putSerializable("stockItem", (Serializable) Serializable.class.cast(stockItem));
            } else {
                throw new UnsupportedOperationException(StockItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("stockItem", null);
        }
        if (this.arguments.containsKey("quantityUnitStock")) {
            // quantityUnitStock and quantityUnitPurchase share the QuantityUnit checks but use
            // separate keys, so either can be set without the other.
            QuantityUnit quantityUnit = (QuantityUnit) this.arguments.get("quantityUnitStock");
            if (Parcelable.class.isAssignableFrom(QuantityUnit.class) || quantityUnit == null) {
                bundle.putParcelable("quantityUnitStock", (Parcelable) Parcelable.class.cast(quantityUnit));
            } else if (Serializable.class.isAssignableFrom(QuantityUnit.class)) {
                bundle.putSerializable("quantityUnitStock", (Serializable) Serializable.class.cast(quantityUnit));
            } else {
                throw new UnsupportedOperationException(QuantityUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("quantityUnitStock", null);
        }
        if (this.arguments.containsKey("location")) {
            Location location = (Location) this.arguments.get("location");
            if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
                bundle.putParcelable("location", (Parcelable) Parcelable.class.cast(location));
            } else if (Serializable.class.isAssignableFrom(Location.class)) {
                bundle.putSerializable("location", (Serializable) Serializable.class.cast(location));
            } else {
                throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("location", null);
        }
        if (this.arguments.containsKey("showActions")) {
            // A null stored under showActions throws NullPointerException on unboxing here, and
            // the same happens in getShowActions.
            bundle.putBoolean("showActions", ((Boolean) this.arguments.get("showActions")).booleanValue());
        } else {
            bundle.putBoolean("showActions", false);
        }
        if (this.arguments.containsKey("quantityUnitPurchase")) {
            QuantityUnit quantityUnit2 = (QuantityUnit) this.arguments.get("quantityUnitPurchase");
            if (Parcelable.class.isAssignableFrom(QuantityUnit.class) || quantityUnit2 == null) {
                bundle.putParcelable("quantityUnitPurchase", (Parcelable) Parcelable.class.cast(quantityUnit2));
            } else if (Serializable.class.isAssignableFrom(QuantityUnit.class)) {
                bundle.putSerializable("quantityUnitPurchase", (Serializable) Serializable.class.cast(quantityUnit2));
            } else {
                throw new UnsupportedOperationException(QuantityUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("quantityUnitPurchase", null);
        }
        return bundle;
    }

    /**
     * Each object getter returns null both for an absent key and for a key holding null. Only
     * containsKey tells the two apart.
     */
    public ProductDetails getProductDetails() {
        return (ProductDetails) this.arguments.get("productDetails");
    }

    public StockItem getStockItem() {
        return (StockItem) this.arguments.get("stockItem");
    }

    public QuantityUnit getQuantityUnitStock() {
        return (QuantityUnit) this.arguments.get("quantityUnitStock");
    }

    public Location getLocation() {
        return (Location) this.arguments.get("location");
    }

    /**
     * Like getArguments, this gives false if showActions was never put. equals, hashCode and
     * toString all call this.
     */
    public boolean getShowActions() {
        return this.arguments.containsKey("showActions") ? ((Boolean) this.arguments.get("showActions")).booleanValue() : false;
    }

    public QuantityUnit getQuantityUnitPurchase() {
        return (QuantityUnit) this.arguments.get("quantityUnitPurchase");
    }

    @Override
    public boolean equals(Object obj) {
        // Each argument is checked in two steps: first whether both maps contain the key, then
        // whether the values are equal, with nulls equal only to nulls. The first mismatch returns
        // false.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment = (StockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment) obj;
        if (this.arguments.containsKey("productDetails") != stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.arguments.containsKey("productDetails")) {
            return false;
        }
        if (getProductDetails() != null ? !getProductDetails().equals(stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getProductDetails()) : stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getProductDetails() != null) {
            return false;
        }
        if (this.arguments.containsKey("stockItem") != stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.arguments.containsKey("stockItem")) {
            return false;
        }
        if (getStockItem() != null ? !getStockItem().equals(stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getStockItem()) : stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getStockItem() != null) {
            return false;
        }
        if (this.arguments.containsKey("quantityUnitStock") != stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.arguments.containsKey("quantityUnitStock")) {
            return false;
        }
        if (getQuantityUnitStock() != null ? !getQuantityUnitStock().equals(stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getQuantityUnitStock()) : stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getQuantityUnitStock() != null) {
            return false;
        }
        if (this.arguments.containsKey("location") != stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.arguments.containsKey("location")) {
            return false;
        }
        if (getLocation() != null ? !getLocation().equals(stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getLocation()) : stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getLocation() != null) {
            return false;
        }
        // For the boolean, presence and value are checked in one test. One action that put
        // showActions as false and one that never put it compare unequal, even though both give
        // false.
        if (this.arguments.containsKey("showActions") != stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.arguments.containsKey("showActions") || getShowActions() != stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getShowActions()) {
            return false;
        }
        if (this.arguments.containsKey("quantityUnitPurchase") != stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.arguments.containsKey("quantityUnitPurchase")) {
            return false;
        }
        // The last argument's comparison decides the result, because every earlier mismatch has
        // already returned.
        if (getQuantityUnitPurchase() != null ? getQuantityUnitPurchase().equals(stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getQuantityUnitPurchase()) : stockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment.getQuantityUnitPurchase() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts with the first value plus 31. After that, the running total is
        // multiplied by 31 before each value is added, and the action id is added at the end. With
        // every value null and showActions false, the total is 31 to the seventh power, which
        // wraps in int arithmetic to 1742810335, plus the action id. An absent key and a null
        // value hash alike.
        return (((((((((((((getProductDetails() != null ? getProductDetails().hashCode() : 0) + 31) * 31) + (getStockItem() != null ? getStockItem().hashCode() : 0)) * 31) + (getQuantityUnitStock() != null ? getQuantityUnitStock().hashCode() : 0)) * 31) + (getLocation() != null ? getLocation().hashCode() : 0)) * 31) + (getShowActions() ? 1 : 0)) * 31) + (getQuantityUnitPurchase() != null ? getQuantityUnitPurchase().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Objects print through their own toString, nulls print as "null", and an absent
        // showActions prints as false.
        return "ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment(actionId=" + getActionId() + "){productDetails=" + getProductDetails() + ", stockItem=" + getStockItem() + ", quantityUnitStock=" + getQuantityUnitStock() + ", location=" + getLocation() + ", showActions=" + getShowActions() + ", quantityUnitPurchase=" + getQuantityUnitPurchase() + "}";
    }
}
