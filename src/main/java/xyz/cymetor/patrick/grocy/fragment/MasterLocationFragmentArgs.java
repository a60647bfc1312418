/*
 * Turns a navigation argument Bundle into an object that holds one optional Location under the key
 * "location". fromBundle copies the value into the public arguments map, getLocation casts it back
 * out, and equals, hashCode and toString all read through getLocation, so two instances compare by
 * that Location alone.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Location;

@SuppressWarnings("unused")
public final class MasterLocationFragmentArgs {

    /**
     * Raw map from argument name to value, so each getter must cast; fromBundle always stores the
     * "location" key, even when its value is null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static MasterLocationFragmentArgs fromBundle(@SuppressWarnings("NullableProblems") Bundle bundle) {
        MasterLocationFragmentArgs args = new MasterLocationFragmentArgs();

        // The Bundle needs the app's class loader to rebuild app classes such as Location from
        // parcelled data.
        bundle.setClassLoader(MasterLocationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("location")) {
            if (Parcelable.class.isAssignableFrom(Location.class) || Serializable.class.isAssignableFrom(Location.class)) {
                args.arguments.put("location", (Location) bundle.get("location"));
            } else {
                throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is stored as null rather than left out, so getLocation returns null
            // and the key is still present for the equals check.
            args.arguments.put("location", null);
        }

        return args;
    }

    @SuppressWarnings("unchecked")
    public Location getLocation() {
        return (Location) arguments.get("location");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MasterLocationFragmentArgs that = (MasterLocationFragmentArgs) object;
        // A map edited directly could lack the key even though getLocation would still return
        // null, so presence is compared on its own.
        if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
            return false;
        }
        if (getLocation() != null ? !getLocation().equals(that.getLocation())
                : that.getLocation() != null) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // With a null location the hash is 31 * 1 + 0 = 31.
        result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "MasterLocationFragmentArgs{"
                + "location=" + getLocation()
                + "}";
    }
}
