/*
 * Carries two navigation arguments, an animate-start flag and an optional status filter id, in a
 * shared untyped map. fromBundle reads them from an Android Bundle and fills absent keys with
 * defaults (true and null). toBundle writes them back with the same defaults, so a round trip
 * keeps the values. The getters, equals, hashCode and toString all read that map, so they expect
 * both keys present, which fromBundle ensures.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import java.util.HashMap;

public final class StockOverviewFragmentArgs {
    public final HashMap arguments = new HashMap();

    public StockOverviewFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to argumentsMap do not reach this instance, and the
     * value types are not checked.
     */
    public StockOverviewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static StockOverviewFragmentArgs fromBundle(Bundle bundle) {
        StockOverviewFragmentArgs __result = new StockOverviewFragmentArgs();
        bundle.setClassLoader(StockOverviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("animateStart")) {
            __result.arguments.put("animateStart", bundle.getBoolean("animateStart"));
        } else {
            __result.arguments.put("animateStart", true);
        }
        if (bundle.containsKey("statusFilterId")) {
            __result.arguments.put("statusFilterId", bundle.getString("statusFilterId"));
        } else {
            // Storing null explicitly keeps the key present, which equals checks separately from
            // the value.
            __result.arguments.put("statusFilterId", null);
        }
        return __result;
    }

    public boolean getAnimateStart() {
        // Unboxes the stored Boolean, so it throws NullPointerException when the key is missing or
        // mapped to null, as after the no-argument constructor.
        return (boolean) this.arguments.get("animateStart");
    }

    public String getStatusFilterId() {
        return (String) this.arguments.get("statusFilterId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("animateStart")) {
            boolean animateStart = (boolean) this.arguments.get("animateStart");
            __result.putBoolean("animateStart", animateStart);
        } else {
            __result.putBoolean("animateStart", true);
        }
        if (arguments.containsKey("statusFilterId")) {
            String statusFilterId = (String) this.arguments.get("statusFilterId");
            __result.putString("statusFilterId", statusFilterId);
        } else {
            __result.putString("statusFilterId", null);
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
        StockOverviewFragmentArgs that = (StockOverviewFragmentArgs) object;
        if (this.arguments.containsKey("animateStart") != that.arguments.containsKey("animateStart")) {
            return false;
        }
        if (getAnimateStart() != that.getAnimateStart()) {
            return false;
        }
        // Key presence is compared before values, so an instance mapping statusFilterId to null
        // differs from one without that key.
        if (this.arguments.containsKey("statusFilterId") != that.arguments.containsKey("statusFilterId")) {
            return false;
        }
        if (getStatusFilterId() != null ? !getStatusFilterId().equals(that.getStatusFilterId()) : that.getStatusFilterId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: animateStart true and no filter id gives 31 * (31 + 1) + 0 = 992.
        result = 31 * result + (getAnimateStart() ? 1 : 0);
        result = 31 * result + (getStatusFilterId() != null ? getStatusFilterId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StockOverviewFragmentArgs{"
                + "animateStart=" + getAnimateStart()
                + ", statusFilterId=" + getStatusFilterId()
                + "}";
    }
}
