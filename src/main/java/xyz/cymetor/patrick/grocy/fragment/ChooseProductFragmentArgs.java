/*
 * Holds the navigation arguments for a product-choosing screen in a raw HashMap keyed by argument
 * name. The map is filled either from a Bundle through fromBundle or by copying a caller-supplied
 * map through the second constructor. fromBundle requires a non-null "barcode" string and sets
 * each of the two boolean flags to false when it is absent. The typed getters read and cast from
 * that same map, and equals, hashCode and toString are all built on those getters.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ChooseProductFragmentArgs {

    public final HashMap arguments = new HashMap();

    public ChooseProductFragmentArgs() {
    }

    public static ChooseProductFragmentArgs fromBundle(Bundle bundle) {
        ChooseProductFragmentArgs chooseProductFragmentArgs =
                new ChooseProductFragmentArgs();
        // The class loader is set on the bundle before any value is read, so values stored in it
        // are unmarshalled against this app's classes.
        bundle.setClassLoader(ChooseProductFragmentArgs.class.getClassLoader());
        // A missing barcode and a null barcode both throw IllegalArgumentException, because this
        // argument has no default.
        if (bundle.containsKey("barcode")) {
            String str = bundle.getString("barcode");
            if (str != null) {
                chooseProductFragmentArgs.arguments.put("barcode", str);
            } else {
                throw new IllegalArgumentException(
                        "Argument \"barcode\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"barcode\" is missing and does not have an android:defaultValue");
        }
        // Each flag falls back to false when absent, so after fromBundle all three keys are
        // present; for example, a bundle holding only barcode "123" yields {barcode=123,
        // forbidCreateProduct=false, pendingProductsActive=false}.
        if (bundle.containsKey("forbidCreateProduct")) {
            chooseProductFragmentArgs.arguments.put(
                    "forbidCreateProduct", bundle.getBoolean("forbidCreateProduct"));
        } else {
            chooseProductFragmentArgs.arguments.put(
                    "forbidCreateProduct", false);
        }
        if (bundle.containsKey("pendingProductsActive")) {
            chooseProductFragmentArgs.arguments.put(
                    "pendingProductsActive", bundle.getBoolean("pendingProductsActive"));
        } else {
            chooseProductFragmentArgs.arguments.put(
                    "pendingProductsActive", false);
        }
        return chooseProductFragmentArgs;
    }

    public String getBarcode() {
        return (String) arguments.get("barcode");
    }

    public boolean getForbidCreateProduct() {
        // Unboxes the stored Boolean, whether it came from fromBundle or from the map copied by
        // the second constructor.
        return (boolean) arguments.get("forbidCreateProduct");
    }

    public boolean getPendingProductsActive() {
        return (boolean) arguments.get("pendingProductsActive");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            ChooseProductFragmentArgs that = (ChooseProductFragmentArgs) object;
            // Key presence is compared before the values, so an instance lacking a key never
            // equals one that has it.
            if (this.arguments.containsKey("barcode") != that.arguments.containsKey(
                    "barcode")) {
                return false;
            } else if (getBarcode() != null ? !getBarcode().equals(that.getBarcode())
                    : that.getBarcode() != null) {
                return false;
            } else if (this.arguments.containsKey("forbidCreateProduct") != that.arguments.containsKey(
                    "forbidCreateProduct")) {
                return false;
            } else if (getForbidCreateProduct() != that.getForbidCreateProduct()) {
                return false;
            } else {
                if (this.arguments.containsKey("pendingProductsActive") != that.arguments.containsKey("pendingProductsActive")) {
                    return false;
                }
                return getPendingProductsActive() == that.getPendingProductsActive();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses a 31-multiplier combination in which each boolean adds 1 or 0 and a null barcode
        // adds 0; with a null barcode and both flags false it gives ((1*31+0)*31+0)*31+0 = 29791.
        result = (31 * result) + (getBarcode() != null ? getBarcode().hashCode() : 0);
        result = (31 * result) + (getForbidCreateProduct() ? 1 : 0);
        result = (31 * result) + (getPendingProductsActive() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChooseProductFragmentArgs{"
                + "barcode=" + getBarcode()
                + ", forbidCreateProduct=" + getForbidCreateProduct()
                + ", pendingProductsActive=" + getPendingProductsActive()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public ChooseProductFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }
}
