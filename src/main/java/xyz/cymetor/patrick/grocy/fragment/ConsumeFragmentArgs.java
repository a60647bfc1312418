/*
 * Holds the five arguments of the consume screen: closeWhenFinished, productId, amount,
 * animateStart and startWithScanner. fromBundle reads them from a navigation Bundle and toBundle
 * writes them back. Both use the same defaults for a missing key: false, null, null, true and
 * false. Every getter reads from the arguments map. The three boolean getters need their keys to
 * be present, which fromBundle ensures and the empty constructor does not.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import java.util.HashMap;

public final class ConsumeFragmentArgs {
    /**
     * Maps each argument name to a Boolean or String value. It is the only state, and it is read
     * by every getter, by equals, hashCode and toString, and by toBundle.
     */
    public final HashMap arguments;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ConsumeFragmentArgs.class == obj.getClass()) {
                ConsumeFragmentArgs consumeFragmentArgs = (ConsumeFragmentArgs) obj;
                HashMap hashMap = arguments;
                // Each argument is compared in two steps: first whether both maps contain the key,
                // then its value. The boolean comparisons unbox, so both objects must hold all
                // three boolean keys.
                if (hashMap.containsKey("closeWhenFinished")
                        != consumeFragmentArgs.arguments.containsKey("closeWhenFinished")) {
                    return false;
                }
                if (getCloseWhenFinished() != consumeFragmentArgs.getCloseWhenFinished()) {
                    return false;
                }
                if (hashMap.containsKey("productId")
                        != consumeFragmentArgs.arguments.containsKey("productId")) {
                    return false;
                }
                if (getProductId() != null
                        ? !getProductId().equals(consumeFragmentArgs.getProductId())
                        : consumeFragmentArgs.getProductId() != null) {
                    return false;
                }
                if (hashMap.containsKey("amount")
                        != consumeFragmentArgs.arguments.containsKey("amount")) {
                    return false;
                }
                if (getAmount() != null
                        ? !getAmount().equals(consumeFragmentArgs.getAmount())
                        : consumeFragmentArgs.getAmount() != null) {
                    return false;
                }
                if (hashMap.containsKey("animateStart")
                        != consumeFragmentArgs.arguments.containsKey("animateStart")) {
                    return false;
                }
                if (getAnimateStart() != consumeFragmentArgs.getAnimateStart()) {
                    return false;
                }
                if (hashMap.containsKey("startWithScanner")
                        != consumeFragmentArgs.arguments.containsKey("startWithScanner")) {
                    return false;
                }
                if (getStartWithScanner() != consumeFragmentArgs.getStartWithScanner()) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final String getAmount() {
        return (String) arguments.get("amount");
    }

    /**
     * Unboxes the stored Boolean with no fallback. If the key is absent or holds null, such as
     * after the empty constructor, this throws NullPointerException. getCloseWhenFinished and
     * getStartWithScanner behave the same way.
     */
    public final boolean getAnimateStart() {
        return ((Boolean) arguments.get("animateStart")).booleanValue();
    }

    public final boolean getCloseWhenFinished() {
        return ((Boolean) arguments.get("closeWhenFinished")).booleanValue();
    }

    public final String getProductId() {
        return (String) arguments.get("productId");
    }

    public final boolean getStartWithScanner() {
        return ((Boolean) arguments.get("startWithScanner")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // The nested form works out to starting at 1, then multiplying by 31 and adding each field
        // in turn: closeWhenFinished, productId, amount, animateStart, startWithScanner. A boolean
        // counts as 1 or 0, and a null string as 0. With the defaults, the steps give 961, 29791,
        // 923521, then (1 + 923521) * 31 = 28629182, and adding 0 for startWithScanner leaves
        // 28629182.
        return ((((getAnimateStart() ? 1 : 0)
                                + (((getAmount() != null ? getAmount().hashCode() : 0)
                                                + (((getProductId() != null
                                                                        ? getProductId().hashCode()
                                                                        : 0)
                                                                + (((getCloseWhenFinished() ? 1 : 0)
                                                                                + 31)
                                                                        * 31))
                                                        * 31))
                                        * 31))
                        * 31)
                + (getStartWithScanner() ? 1 : 0));
    }

    /**
     * Writes every one of the five keys, even those missing from the map, using the same defaults
     * as fromBundle. A null productId or amount is stored as a null string instead of being left
     * out.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = arguments;
        if (hashMap.containsKey("closeWhenFinished")) {
            bundle.putBoolean("closeWhenFinished", ((Boolean) hashMap.get("closeWhenFinished")).booleanValue());
        } else {
            bundle.putBoolean("closeWhenFinished", false);
        }
        if (hashMap.containsKey("productId")) {
            bundle.putString("productId", (String) hashMap.get("productId"));
        } else {
            bundle.putString("productId", null);
        }
        if (hashMap.containsKey("amount")) {
            bundle.putString("amount", (String) hashMap.get("amount"));
        } else {
            bundle.putString("amount", null);
        }
        if (hashMap.containsKey("animateStart")) {
            bundle.putBoolean("animateStart", ((Boolean) hashMap.get("animateStart")).booleanValue());
        } else {
            bundle.putBoolean("animateStart", true);
        }
        if (hashMap.containsKey("startWithScanner")) {
            bundle.putBoolean(
                    "startWithScanner", ((Boolean) hashMap.get("startWithScanner")).booleanValue());
        } else {
            bundle.putBoolean("startWithScanner", false);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConsumeFragmentArgs{closeWhenFinished=");
        sb.append(getCloseWhenFinished());
        sb.append(", productId=");
        sb.append(getProductId());
        sb.append(", amount=");
        sb.append(getAmount());
        sb.append(", animateStart=");
        sb.append(getAnimateStart());
        sb.append(", startWithScanner=");
        sb.append(getStartWithScanner());
        sb.append("}");
        return sb.toString();
    }

    public ConsumeFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the caller's entries into a map of its own, so putting or removing keys in the
     * caller's map later does not change these arguments. The values themselves are shared, not
     * copied.
     */
    public ConsumeFragmentArgs(HashMap map) {
        HashMap arguments = new HashMap();
        this.arguments = arguments;
        arguments.putAll(map);
    }

    /**
     * Fills all five keys, each from the Bundle if it is there and from its default otherwise. The
     * result can therefore be read through every getter without a missing key.
     */
    public static ConsumeFragmentArgs fromBundle(Bundle bundle) {
        ConsumeFragmentArgs consumeFragmentArgs = new ConsumeFragmentArgs();
        // Sets this class's loader on the Bundle before any value is read from it.
        bundle.setClassLoader(ConsumeFragmentArgs.class.getClassLoader());
        HashMap hashMap = consumeFragmentArgs.arguments;
        if (bundle.containsKey("closeWhenFinished")) {
            hashMap.put("closeWhenFinished", Boolean.valueOf(bundle.getBoolean("closeWhenFinished")));
        } else {
            hashMap.put("closeWhenFinished", false);
        }
        if (bundle.containsKey("productId")) {
            hashMap.put("productId", bundle.getString("productId"));
        } else {
            hashMap.put("productId", null);
        }
        if (bundle.containsKey("amount")) {
            hashMap.put("amount", bundle.getString("amount"));
        } else {
            hashMap.put("amount", null);
        }
        if (bundle.containsKey("animateStart")) {
            hashMap.put("animateStart", Boolean.valueOf(bundle.getBoolean("animateStart")));
        } else {
            hashMap.put("animateStart", true);
        }
        if (bundle.containsKey("startWithScanner")) {
            hashMap.put("startWithScanner", Boolean.valueOf(bundle.getBoolean("startWithScanner")));
        } else {
            hashMap.put("startWithScanner", false);
        }
        return consumeFragmentArgs;
    }
}
