/*
 * Packages the arguments for one navigation action into a Bundle. The constructor puts the action
 * string into a shared map. A product can be put into the same public map afterwards. getArguments
 * copies both values out for the navigation library, which finds the destination through
 * getActionId. equals, hashCode and toString read the values back through the two getters, so any
 * change to the map is reflected in all of them.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Product;

public final class MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatAmountFragment implements NavDirections
{
    /**
     * Holds at most two keys, "product" and "action". The map is public and mutable, so entries
     * added or removed after construction are seen by every method below.
     */
    public final HashMap arguments;

    @Override
    public int getActionId() {
        return R.id.action_masterProductFragment_to_masterProductCatAmountFragment;
    }

    /**
     * Only the action is stored here, and the product key stays absent until something puts it
     * into the map.
     */
    public MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatAmountFragment(@NonNull final String action) {
        this.arguments = new HashMap();
        this.arguments.put("action", action);
    }

    @SuppressLint({ "MissingSuperCall" })
    @NonNull
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // Even when no product was ever put, the else branch writes null under "product", so the
        // Bundle always carries that key.
        if (this.arguments.containsKey("product")) {
            final Product product = (Product)this.arguments.get("product");
            // The test checks the Product class, not the instance. A null value also takes this
            // branch, and casting null succeeds, so null is stored as a Parcelable.
            if (Parcelable.class.isAssignableFrom((Class)Product.class) || product == null) {
                bundle.putParcelable("product", (Parcelable)Parcelable.class.cast((Object)product));
            }
            else {
                // Reached only for a non-null product whose class does not implement Parcelable.
                // If the class implements neither interface, the exception is thrown when the
                // Bundle is built.
                if (!Serializable.class.isAssignableFrom((Class)Product.class)) {
                    throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("product", (Serializable)Serializable.class.cast((Object)product));
            }
        }
        else {
            bundle.putSerializable("product", (Serializable)null);
        }
        // The constructor always sets this key, so it is copied unless the entry was removed from
        // the public map.
        if (this.arguments.containsKey("action")) {
            bundle.putString("action", (String)this.arguments.get("action"));
        }
        return bundle;
    }

    @Nullable
    public Product getProduct() {
        // Returns null both when the key is absent and when null was stored. equals separates
        // those two cases with containsKey.
        return (Product)this.arguments.get("product");
    }

    @NonNull
    public String getAction() {
        return (String)this.arguments.get("action");
    }

    @Override
    public boolean equals(@Nullable final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        final MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatAmountFragment that = (MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatAmountFragment)object;
        // Key presence is compared before the values, so an explicit null product is not equal to
        // an absent one, even though getProduct returns null for both.
        if (this.arguments.containsKey("product") != that.arguments.containsKey("product")) {
            return false;
        }
        if (this.getProduct() != null) {
            if (!this.getProduct().equals(that.getProduct())) {
                return false;
            }
        }
        else if (that.getProduct() != null) {
            return false;
        }
        if (this.arguments.containsKey("action") != that.arguments.containsKey("action")) {
            return false;
        }
        // Null-safe comparison: two nulls match, otherwise String.equals decides.
        if (this.getAction() != null) {
            if (!this.getAction().equals(that.getAction())) {
                return false;
            }
        }
        else if (that.getAction() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. Example: with no product and action "x" (hash 120), the
        // result is ((31 + 0) * 31 + 120) * 31 + actionId = 33511 + actionId. Overflow wraps
        // silently in int arithmetic.
        int n = 0;
        int hashCode;
        if (this.getProduct() != null) {
            hashCode = this.getProduct().hashCode();
        }
        else {
            hashCode = 0;
        }
        if (this.getAction() != null) {
            n = this.getAction().hashCode();
        }
        return ((1 * 31 + hashCode) * 31 + n) * 31 + this.getActionId();
    }

    public String toString() {
        // String concatenation prints a null product or action as "null". A non-null product is
        // shown through Product.toString.
        return "ActionMasterProductFragmentToMasterProductCatAmountFragment(actionId=" + this.getActionId() + "){" + "product=" + this.getProduct() + ", " + "action=" + this.getAction() + "}";
    }
}
