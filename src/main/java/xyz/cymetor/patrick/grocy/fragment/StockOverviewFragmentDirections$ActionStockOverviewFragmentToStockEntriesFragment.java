/*
 * A one-argument navigation action that opens a stock entries screen with a product id string.
 * getArguments always writes productId, as null when it was never put. equals checks both that the
 * key is present and that the values are equal, and hashCode combines the value with the action
 * id.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class StockOverviewFragmentDirections$ActionStockOverviewFragmentToStockEntriesFragment implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_stockOverviewFragment_to_stockEntriesFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("productId")) {
            // putString stores null as well as a string. A non-String value in the map throws
            // ClassCastException here.
            bundle.putString("productId", (String) this.arguments.get("productId"));
        } else {
            bundle.putString("productId", null);
        }
        return bundle;
    }

    public String getProductId() {
        return (String) this.arguments.get("productId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StockOverviewFragmentDirections$ActionStockOverviewFragmentToStockEntriesFragment stockOverviewFragmentDirections$ActionStockOverviewFragmentToStockEntriesFragment = (StockOverviewFragmentDirections$ActionStockOverviewFragmentToStockEntriesFragment) obj;
        if (this.arguments.containsKey("productId") != stockOverviewFragmentDirections$ActionStockOverviewFragmentToStockEntriesFragment.arguments.containsKey("productId")) {
            return false;
        }
        // The key must be present in both maps and the values equal. Two nulls count as equal.
        if (getProductId() != null ? getProductId().equals(stockOverviewFragmentDirections$ActionStockOverviewFragmentToStockEntriesFragment.getProductId()) : stockOverviewFragmentDirections$ActionStockOverviewFragmentToStockEntriesFragment.getProductId() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // If productId is absent, this gives (0 + 31) * 31 = 961 plus the action id. For "1", the
        // string hash is 49, which gives (49 + 31) * 31 = 2480 plus the action id.
        return (((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionStockOverviewFragmentToStockEntriesFragment(actionId=" + getActionId() + "){productId=" + getProductId() + "}";
    }
}
