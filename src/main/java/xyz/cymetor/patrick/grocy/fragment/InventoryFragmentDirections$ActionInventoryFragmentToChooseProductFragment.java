/*
 * Describes the navigation action to the choose-product screen and keeps its arguments in a map
 * keyed by argument name, which getArguments turns into a Bundle for the navigation library. The
 * barcode is required at construction. The two boolean flags fall back to false, both in the
 * Bundle and in their getters, when they are absent from the map. Equality and hashing follow the
 * stored arguments, and the hash also folds in the action id.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class InventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment implements NavDirections {
    /**
     * Holds only the arguments that have been set, so a missing key means the argument was never
     * supplied; getArguments and equals both rely on that difference.
     */
    public final HashMap arguments;

    public InventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The barcode has no default, so a null here fails at once with IllegalArgumentException
        // instead of producing a destination without one.
        if (str != null) {
            hashMap.put("barcode", str);
        } else {
            throw new IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.");
        }
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_inventoryFragment_to_chooseProductFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor always puts the barcode, so this branch normally writes it; it is
        // skipped only when the key is absent.
        if (this.arguments.containsKey("barcode")) {
            bundle.putString("barcode", (String) this.arguments.get("barcode"));
        }
        if (this.arguments.containsKey("forbidCreateProduct")) {
            bundle.putBoolean("forbidCreateProduct", ((Boolean) this.arguments.get("forbidCreateProduct")).booleanValue());
        } else {
            // An absent flag is still written as false, so the receiving screen finds both boolean
            // keys in the Bundle.
            bundle.putBoolean("forbidCreateProduct", false);
        }
        if (this.arguments.containsKey("pendingProductsActive")) {
            bundle.putBoolean("pendingProductsActive", ((Boolean) this.arguments.get("pendingProductsActive")).booleanValue());
        } else {
            bundle.putBoolean("pendingProductsActive", false);
        }
        return bundle;
    }

    public String getBarcode() {
        return (String) this.arguments.get("barcode");
    }

    public boolean getForbidCreateProduct() {
        // Boolean.TRUE.equals turns a missing key or a null value into false instead of throwing
        // on unboxing.
        return Boolean.TRUE.equals(this.arguments.get("forbidCreateProduct"));
    }

    public boolean getPendingProductsActive() {
        return Boolean.TRUE.equals(this.arguments.get("pendingProductsActive"));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment inventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment = (InventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment) o;
        // Key presence is compared before the values, so an instance with a flag explicitly set to
        // false is not equal to one where the flag was never set, even though both getters return
        // false.
        if (this.arguments.containsKey("barcode") != inventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment.arguments.containsKey("barcode")) {
            return false;
        }
        if (getBarcode() == null ? inventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment.getBarcode() != null : !getBarcode().equals(inventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment.getBarcode())) {
            return false;
        }
        if (this.arguments.containsKey("forbidCreateProduct") != inventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment.arguments.containsKey("forbidCreateProduct") || getForbidCreateProduct() != inventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment.getForbidCreateProduct() || this.arguments.containsKey("pendingProductsActive") != inventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment.arguments.containsKey("pendingProductsActive") || getPendingProductsActive() != inventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment.getPendingProductsActive()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = getBarcode() != null ? getBarcode().hashCode() : 0;
        // With both flags false this reduces to (h + 31) * 29791 + actionId, where h is the
        // barcode hash or 0 for null; int overflow simply wraps.
        return ((((((hashCode + 31) * 31) + (getForbidCreateProduct() ? 1 : 0)) * 31) + (getPendingProductsActive() ? 1 : 0)) * 31) + getActionId();
    }

    public String toString() {
        return "ActionInventoryFragmentToChooseProductFragment(actionId=" + getActionId() + "){barcode=" + getBarcode() + ", forbidCreateProduct=" + getForbidCreateProduct() + ", pendingProductsActive=" + getPendingProductsActive() + "}";
    }
}
