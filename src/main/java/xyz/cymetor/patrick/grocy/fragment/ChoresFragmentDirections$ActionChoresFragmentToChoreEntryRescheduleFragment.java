/*
 * Describes the navigation action from the chores screen to the chore reschedule screen, carrying
 * a single "chore" argument. The navigation component reads getActionId for the destination and
 * getArguments for the Bundle handed to it. equals, hashCode and toString all read the chore
 * through getChore. The map in arguments is the only state, and it is filled once by the
 * constructor.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Chore;

public final class ChoresFragmentDirections$ActionChoresFragmentToChoreEntryRescheduleFragment
        implements NavDirections {
    /**
     * Maps the argument name "chore" to its Chore value. Both getChore and getArguments read from
     * this map, so whatever is in it decides what the destination receives.
     */
    public final HashMap arguments;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ChoresFragmentDirections$ActionChoresFragmentToChoreEntryRescheduleFragment.class
                    == obj.getClass()) {
                ChoresFragmentDirections$ActionChoresFragmentToChoreEntryRescheduleFragment actionChoresFragmentToChoreEntryRescheduleFragment =
                        (ChoresFragmentDirections$ActionChoresFragmentToChoreEntryRescheduleFragment)
                                obj;
                // Two actions are equal only when both hold the "chore" key or both lack it, and
                // their chores are also equal or both null.
                if (arguments.containsKey("chore")
                        != actionChoresFragmentToChoreEntryRescheduleFragment.arguments
                                .containsKey("chore")) {
                    return false;
                }
                if (getChore() != null
                        ? !getChore().equals(actionChoresFragmentToChoreEntryRescheduleFragment
                                .getChore())
                        : actionChoresFragmentToChoreEntryRescheduleFragment.getChore() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_choresFragment_to_choreEntryRescheduleFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = arguments;
        if (hashMap.containsKey("chore")) {
            Chore chore = (Chore) hashMap.get("chore");
            // The branch is chosen by the Chore type, not by the value, except that a null chore
            // always goes through putParcelable. Otherwise a Parcelable Chore is stored with
            // putParcelable and a Serializable one with putSerializable. A type that is neither
            // makes the method throw UnsupportedOperationException instead of returning a Bundle.
            if (Parcelable.class.isAssignableFrom(Chore.class) || chore == null) {
                bundle.putParcelable("chore", (Parcelable) Parcelable.class.cast(chore));
            } else if (Serializable.class.isAssignableFrom(Chore.class)) {
                bundle.putSerializable("chore", (Serializable) Serializable.class.cast(chore));
            } else {
                throw new UnsupportedOperationException(
                        Chore.class.getName()
                                .concat(" must implement Parcelable or Serializable or must"
                                        + " be an Enum."));
            }
        }
        return bundle;
    }

    public final Chore getChore() {
        return (Chore) arguments.get("chore");
    }

    @Override
    public final int hashCode() {
        // A null chore counts as 0, so its hash is (0 + 31) * 31 + the action id, which is 961 +
        // the action id. Any other chore's hashCode is added in before the multiplication.
        return ((getChore() != null ? getChore().hashCode() : 0) + 31) * 31
                + R.id.action_choresFragment_to_choreEntryRescheduleFragment;
    }

    @Override
    public final String toString() {
        return "ActionChoresFragmentToChoreEntryRescheduleFragment(actionId="
                + R.id.action_choresFragment_to_choreEntryRescheduleFragment
                + "){chore="
                + getChore()
                + "}";
    }

    public ChoresFragmentDirections$ActionChoresFragmentToChoreEntryRescheduleFragment(
            Chore chore) {
        // Stores the key even when chore is null, so a newly built action still writes "chore"
        // into its Bundle, with a null value.
        this.arguments = new HashMap();
        arguments.put("chore", chore);
    }
}
