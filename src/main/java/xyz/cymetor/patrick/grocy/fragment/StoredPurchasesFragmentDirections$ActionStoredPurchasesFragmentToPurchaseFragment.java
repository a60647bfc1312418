/*
 * A navigation action that opens a purchase screen with seven arguments: three booleans that have
 * defaults, three strings and an int array, all held in one public map keyed by name. getArguments
 * writes every key into a fresh Bundle and uses the same defaults as the getters: false for
 * closeWhenFinished and startWithScanner, true for animateStart, and null for the rest. equals
 * compares both key presence and value for each argument, while hashCode and toString are built
 * from the getters and the action id.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class StoredPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment implements NavDirections {
    /**
     * The raw map is the only state, and every read casts its value. A wrong type fails only when
     * that key is read.
     */
    public final HashMap arguments = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_storedPurchasesFragment_to_purchaseFragment;
    }

    @Override
    public Bundle getArguments() {
        // The map is only read. Each of the seven branches writes its key, so the Bundle always
        // holds all seven.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("closeWhenFinished")) {
            // A null stored under a boolean key throws NullPointerException on unboxing, here and
            // in the matching getter.
            bundle.putBoolean("closeWhenFinished", ((Boolean) this.arguments.get("closeWhenFinished")).booleanValue());
        } else {
            bundle.putBoolean("closeWhenFinished", false);
        }
        if (this.arguments.containsKey("productId")) {
            bundle.putString("productId", (String) this.arguments.get("productId"));
        } else {
            bundle.putString("productId", null);
        }
        if (this.arguments.containsKey("amount")) {
            bundle.putString("amount", (String) this.arguments.get("amount"));
        } else {
            bundle.putString("amount", null);
        }
        if (this.arguments.containsKey("shoppingListItems")) {
            // The value must be an int[] or null. Any other type throws ClassCastException here.
            bundle.putIntArray("shoppingListItems", (int[]) this.arguments.get("shoppingListItems"));
        } else {
            bundle.putIntArray("shoppingListItems", null);
        }
        if (this.arguments.containsKey("animateStart")) {
            bundle.putBoolean("animateStart", ((Boolean) this.arguments.get("animateStart")).booleanValue());
        } else {
            // animateStart is the only argument whose default is true. getAnimateStart returns the
            // same value when the key is absent.
            bundle.putBoolean("animateStart", true);
        }
        if (this.arguments.containsKey("startWithScanner")) {
            bundle.putBoolean("startWithScanner", ((Boolean) this.arguments.get("startWithScanner")).booleanValue());
        } else {
            bundle.putBoolean("startWithScanner", false);
        }
        if (this.arguments.containsKey("storedPurchaseId")) {
            bundle.putString("storedPurchaseId", (String) this.arguments.get("storedPurchaseId"));
        } else {
            bundle.putString("storedPurchaseId", null);
        }
        return bundle;
    }

    /**
     * The boolean getters give the default that getArguments writes for a key that was never put,
     * and equals, hashCode and toString call all three.
     */
    public boolean getCloseWhenFinished() {
        return this.arguments.containsKey("closeWhenFinished") ? ((Boolean) this.arguments.get("closeWhenFinished")).booleanValue() : false;
    }

    public String getProductId() {
        return (String) this.arguments.get("productId");
    }

    public String getAmount() {
        return (String) this.arguments.get("amount");
    }

    /**
     * This returns the array held in the map itself, so changing its elements changes what this
     * action carries.
     */
    public int[] getShoppingListItems() {
        return (int[]) this.arguments.get("shoppingListItems");
    }

    public boolean getAnimateStart() {
        return this.arguments.containsKey("animateStart") ? ((Boolean) this.arguments.get("animateStart")).booleanValue() : true;
    }

    public boolean getStartWithScanner() {
        return this.arguments.containsKey("startWithScanner") ? ((Boolean) this.arguments.get("startWithScanner")).booleanValue() : false;
    }

    public String getStoredPurchaseId() {
        return (String) this.arguments.get("storedPurchaseId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StoredPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment = (StoredPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment) obj;
        // Presence and value are tested together. An action with closeWhenFinished put as false is
        // not equal to one that never put it, even though getArguments writes false for both.
        if (this.arguments.containsKey("closeWhenFinished") != storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.arguments.containsKey("closeWhenFinished") || getCloseWhenFinished() != storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getCloseWhenFinished()) {
            return false;
        }
        if (this.arguments.containsKey("productId") != storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.arguments.containsKey("productId")) {
            return false;
        }
        if (getProductId() != null ? !getProductId().equals(storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getProductId()) : storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getProductId() != null) {
            return false;
        }
        if (this.arguments.containsKey("amount") != storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.arguments.containsKey("amount")) {
            return false;
        }
        if (getAmount() != null ? !getAmount().equals(storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getAmount()) : storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getAmount() != null) {
            return false;
        }
        if (this.arguments.containsKey("shoppingListItems") != storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.arguments.containsKey("shoppingListItems")) {
            return false;
        }
        if (getShoppingListItems() != null ? !getShoppingListItems().equals(storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getShoppingListItems()) : storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getShoppingListItems() != null) {
            return false;
        }
        if (this.arguments.containsKey("animateStart") != storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.arguments.containsKey("animateStart") || getAnimateStart() != storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getAnimateStart()) {
            return false;
        }
        if (this.arguments.containsKey("startWithScanner") != storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.arguments.containsKey("startWithScanner") || getStartWithScanner() != storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getStartWithScanner()) {
            return false;
        }
        if (this.arguments.containsKey("storedPurchaseId") != storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.arguments.containsKey("storedPurchaseId")) {
            return false;
        }
        // The last argument decides the result, because every earlier mismatch has already
        // returned false.
        if (getStoredPurchaseId() != null ? getStoredPurchaseId().equals(storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getStoredPurchaseId()) : storedPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment.getStoredPurchaseId() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts with the first value plus 31. After that, the running total is
        // multiplied by 31 before each value is added, and the action id is added last.
        // Arrays.hashCode gives 0 for a null array. With nothing put, only animateStart's default
        // of true adds 1. The total is then 31 to the eighth power plus 31 cubed, which wraps in
        // int arithmetic to -1807424672, plus the action id.
        return (((((((((((((((getCloseWhenFinished() ? 1 : 0) + 31) * 31) + (getProductId() != null ? getProductId().hashCode() : 0)) * 31) + (getAmount() != null ? getAmount().hashCode() : 0)) * 31) + Arrays.hashCode(getShoppingListItems())) * 31) + (getAnimateStart() ? 1 : 0)) * 31) + (getStartWithScanner() ? 1 : 0)) * 31) + (getStoredPurchaseId() != null ? getStoredPurchaseId().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // The int array is printed through Object's toString, which shows its type and hash, not
        // its elements.
        return "ActionStoredPurchasesFragmentToPurchaseFragment(actionId=" + getActionId() + "){closeWhenFinished=" + getCloseWhenFinished() + ", productId=" + getProductId() + ", amount=" + getAmount() + ", shoppingListItems=" + getShoppingListItems() + ", animateStart=" + getAnimateStart() + ", startWithScanner=" + getStartWithScanner() + ", storedPurchaseId=" + getStoredPurchaseId() + "}";
    }
}
