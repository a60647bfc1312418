/*
 * Describes the navigation action from the consume screen to the choose-product screen. The
 * barcode is required and checked for null when the action is built. forbidCreateProduct and
 * pendingProductsActive are optional and count as false when absent. getArguments turns the
 * arguments map into the Bundle for the destination, and getActionId gives the destination. Both
 * boolean getters and getArguments apply the same false default.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class ConsumeFragmentDirections$ActionConsumeFragmentToChooseProductFragment
        implements NavDirections {
    /**
     * Holds "barcode" from the constructor and, only if put into the map directly, the two boolean
     * keys.
     */
    public final HashMap arguments;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ConsumeFragmentDirections$ActionConsumeFragmentToChooseProductFragment.class
                    == obj.getClass()) {
                ConsumeFragmentDirections$ActionConsumeFragmentToChooseProductFragment
                        actionConsumeFragmentToChooseProductFragment =
                                (ConsumeFragmentDirections$ActionConsumeFragmentToChooseProductFragment)
                                        obj;
                HashMap hashMap = arguments;
                // Compares whether each key is present before comparing its value. As a result, an
                // explicit false and an absent boolean key make two actions unequal, even though
                // both getters return false.
                if (hashMap.containsKey("barcode")
                        != actionConsumeFragmentToChooseProductFragment.arguments
                                .containsKey("barcode")) {
                    return false;
                }
                if (getBarcode() != null
                        ? !getBarcode().equals(
                                actionConsumeFragmentToChooseProductFragment.getBarcode())
                        : actionConsumeFragmentToChooseProductFragment.getBarcode() != null) {
                    return false;
                }
                if (hashMap.containsKey("forbidCreateProduct")
                        != actionConsumeFragmentToChooseProductFragment.arguments
                                .containsKey("forbidCreateProduct")) {
                    return false;
                }
                if (getForbidCreateProduct()
                        != actionConsumeFragmentToChooseProductFragment.getForbidCreateProduct()) {
                    return false;
                }
                if (hashMap.containsKey("pendingProductsActive")
                        != actionConsumeFragmentToChooseProductFragment.arguments
                                .containsKey("pendingProductsActive")) {
                    return false;
                }
                if (getPendingProductsActive()
                        != actionConsumeFragmentToChooseProductFragment.getPendingProductsActive()) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_consumeFragment_to_chooseProductFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = arguments;
        // barcode is written only when its key exists, while the two booleans are always written,
        // with false when missing. An action made through the constructor always has the barcode
        // key.
        if (hashMap.containsKey("barcode")) {
            bundle.putString("barcode", (String) hashMap.get("barcode"));
        }
        if (hashMap.containsKey("forbidCreateProduct")) {
            bundle.putBoolean(
                    "forbidCreateProduct",
                    ((Boolean) hashMap.get("forbidCreateProduct")).booleanValue());
        } else {
            bundle.putBoolean("forbidCreateProduct", false);
        }
        if (hashMap.containsKey("pendingProductsActive")) {
            bundle.putBoolean(
                    "pendingProductsActive",
                    ((Boolean) hashMap.get("pendingProductsActive")).booleanValue());
        } else {
            bundle.putBoolean("pendingProductsActive", false);
        }
        return bundle;
    }

    public final String getBarcode() {
        return (String) arguments.get("barcode");
    }

    public final boolean getForbidCreateProduct() {
        // Unlike getBarcode, this falls back to false when the key is absent, so it never unboxes
        // a missing value. getPendingProductsActive does the same.
        return arguments.containsKey("forbidCreateProduct") ? ((Boolean) arguments.get("forbidCreateProduct")).booleanValue() : false;
    }

    public final boolean getPendingProductsActive() {
        return arguments.containsKey("pendingProductsActive") ? ((Boolean) arguments.get("pendingProductsActive")).booleanValue() : false;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier scheme, with the barcode hash first, then the two
        // booleans as 1 or 0, and the action id added last. If the barcode hash is h and both
        // booleans are false, the result is (h + 31) * 29791 + the action id, wrapping around on
        // int overflow.
        return ((((getPendingProductsActive() ? 1 : 0)
                                + (((getForbidCreateProduct() ? 1 : 0)
                                                + (((getBarcode() != null ? getBarcode().hashCode()
                                                                        : 0)
                                                                + 31)
                                                        * 31))
                                        * 31))
                        * 31)
                + R.id.action_consumeFragment_to_chooseProductFragment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionConsumeFragmentToChooseProductFragment(actionId=");
        sb.append(R.id.action_consumeFragment_to_chooseProductFragment);
        sb.append("){barcode=");
        sb.append(getBarcode());
        sb.append(", forbidCreateProduct=");
        sb.append(getForbidCreateProduct());
        sb.append(", pendingProductsActive=");
        sb.append(getPendingProductsActive());
        sb.append("}");
        return sb.toString();
    }

    public ConsumeFragmentDirections$ActionConsumeFragmentToChooseProductFragment(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null barcode throws IllegalArgumentException, so no action can be built without a
        // barcode.
        if (str != null) {
            hashMap.put("barcode", str);
        } else {
            throw new IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.");
        }
    }
}
