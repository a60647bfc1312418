/*
 * Carries the single required "chore" navigation argument for a chore-rescheduling screen in a raw
 * HashMap. fromBundle validates that argument and stores it, getChore casts it back out, and
 * equals, hashCode and toString compare or print only that entry.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Chore;

public final class ChoreEntryRescheduleFragmentArgs {

    public final HashMap arguments = new HashMap();

    public static ChoreEntryRescheduleFragmentArgs fromBundle(
            Bundle bundle) {
        ChoreEntryRescheduleFragmentArgs choreEntryRescheduleFragmentArgs =
                new ChoreEntryRescheduleFragmentArgs();
        bundle.setClassLoader(ChoreEntryRescheduleFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("chore")) {
            // The check inspects the Chore class rather than the stored value, so whether
            // UnsupportedOperationException is thrown depends only on whether Chore implements
            // Parcelable or Serializable.
            if (Parcelable.class.isAssignableFrom(Chore.class)
                    || Serializable.class.isAssignableFrom(Chore.class)) {
                //noinspection ConstantConditions
                Chore chore = (Chore) bundle.get("chore");
                if (chore != null) {
                    choreEntryRescheduleFragmentArgs.arguments.put("chore", chore);
                } else {
                    // A key that is present but holds null is rejected just like a missing key.
                    throw new IllegalArgumentException(
                            "Argument \"chore\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Chore.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"chore\" is missing and does not have an android:defaultValue");
        }
        return choreEntryRescheduleFragmentArgs;
    }

    public Chore getChore() {
        // Returns null when the map lacks the key, as in an instance made with the implicit
        // no-argument constructor.
        return (Chore) arguments.get("chore");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            ChoreEntryRescheduleFragmentArgs that = (ChoreEntryRescheduleFragmentArgs) object;
            // Presence of the key is compared first, so an empty instance never equals one that
            // holds a chore.
            if (arguments.containsKey("chore") != that.arguments.containsKey("chore")) {
                return false;
            } else if (getChore() != null ? !getChore().equals(that.getChore())
                    : that.getChore() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null chore contributes 0, giving a hash of 31*1+0 = 31.
        result = (31 * result) + (getChore() != null ? getChore().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChoreEntryRescheduleFragmentArgs{" + "chore=" + getChore() + "}";
    }
}
