/*
 * Turns a navigation argument Bundle into an object holding a required "entity" string and an
 * optional "transitionName" string. fromBundle checks the values and copies them into the public
 * arguments map, and the two getters cast them back out. equals, hashCode and toString go through
 * the getters, so instances compare by both strings, with null equal only to null.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;


import java.util.HashMap;

@SuppressWarnings("unused")
public final class MasterObjectListFragmentArgs {

    /**
     * Raw map from argument name to value; after fromBundle it holds both keys, with
     * transitionName possibly null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static MasterObjectListFragmentArgs fromBundle(@SuppressWarnings("NullableProblems") Bundle bundle) {
        MasterObjectListFragmentArgs args = new MasterObjectListFragmentArgs();

        bundle.setClassLoader(MasterObjectListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("entity")) {
            String entity;
            entity = bundle.getString("entity");
            // A key that is present but holds null is refused just like a missing key, so
            // getEntity never returns null after fromBundle.
            if (entity == null) {
                throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("entity", entity);
        } else {
            // Entity has no default, so a Bundle without it cannot be turned into arguments at
            // all.
            throw new IllegalArgumentException("Required argument \"entity\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("transitionName")) {
            args.arguments.put("transitionName", bundle.getString("transitionName"));
        } else {
            // Transition name is optional and defaults to null when absent.
            args.arguments.put("transitionName", null);
        }

        return args;
    }

    @SuppressWarnings("unchecked")
    public String getEntity() {
        return (String) arguments.get("entity");
    }

    @SuppressWarnings("unchecked")
    public String getTransitionName() {
        return (String) arguments.get("transitionName");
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
        MasterObjectListFragmentArgs that = (MasterObjectListFragmentArgs) object;
        if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
            return false;
        }
        if (getEntity() != null ? !getEntity().equals(that.getEntity())
                : that.getEntity() != null) {
            return false;
        }
        // A key missing from the map and a key mapped to null give the same getter result, so
        // presence is checked separately.
        if (arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
            return false;
        }
        if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName())
                : that.getTransitionName() != null) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
        // Example: entity "a" (hash 97) and a null transition name give 31 * 1 + 97 = 128, then 31
        // * 128 + 0 = 3968.
        result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // A null transition name is printed as the text null.
        return "MasterObjectListFragmentArgs{"
                + "entity=" + getEntity()
                + ", transitionName=" + getTransitionName()
                + "}";
    }
}
