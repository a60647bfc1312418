/*
 * Holds the arguments for a task-entry editing screen in a string-keyed map and converts them to
 * and from an Android Bundle. fromBundle requires a non-null "action" string and takes an optional
 * Task under "taskEntry", storing null when that key is absent. toBundle writes the map back out,
 * and equals, hashCode and toString read both values through the two getters.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Task;

public final class TaskEntryEditFragmentArgs {
    /**
     * The getters cast whatever sits under "action" and "taskEntry", so a value of another type
     * put here directly fails with ClassCastException only when it is read.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public TaskEntryEditFragmentArgs() {
    }

    /**
     * Entries are copied, so later changes to the caller's map do not reach this object.
     */
    public TaskEntryEditFragmentArgs(HashMap<String, Object> argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static TaskEntryEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TaskEntryEditFragmentArgs __result = new TaskEntryEditFragmentArgs();
        // The class loader must be set before reading so that a Task stored in the bundle can be
        // restored.
        bundle.setClassLoader(TaskEntryEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("action")) {
            String action;
            action = bundle.getString("action");
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("action", action);
        } else {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("taskEntry")) {
            // The check is on the Task class, not on the stored value, so the result is the same
            // for every bundle.
            if (Parcelable.class.isAssignableFrom(Task.class) || Serializable.class.isAssignableFrom(Task.class)) {
                __result.arguments.put("taskEntry", (Task) bundle.get("taskEntry"));
            } else {
                throw new UnsupportedOperationException(Task.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Storing an explicit null keeps the key present, so toBundle later writes "taskEntry"
            // rather than skipping it.
            __result.arguments.put("taskEntry", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAction() {
        return (String) arguments.get("action");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Task getTaskEntry() {
        return (Task) arguments.get("taskEntry");
    }

    /**
     * Writes both keys; a missing taskEntry is written as null, a missing action is left out.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("action")) {
            String action = (String) arguments.get("action");
            __result.putString("action", action);
        }
        if (arguments.containsKey("taskEntry")) {
            Task taskEntry = (Task) arguments.get("taskEntry");
            // A null taskEntry always takes this branch, because casting null to Parcelable
            // succeeds whatever Task implements.
            if (Parcelable.class.isAssignableFrom(Task.class) || taskEntry == null) {
                __result.putParcelable("taskEntry", Parcelable.class.cast(taskEntry));
            } else if (Serializable.class.isAssignableFrom(Task.class)) {
                __result.putSerializable("taskEntry", Serializable.class.cast(taskEntry));
            } else {
                throw new UnsupportedOperationException(Task.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putParcelable("taskEntry", null);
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
        TaskEntryEditFragmentArgs that = (TaskEntryEditFragmentArgs) object;
        // Key presence is compared before the values. An instance built with no entries is not
        // equal to one holding "action" mapped to null, even though both getters return null.
        if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
            return false;
        }
        if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
            return false;
        }
        if (arguments.containsKey("taskEntry") != that.arguments.containsKey("taskEntry")) {
            return false;
        }
        if (getTaskEntry() != null ? !getTaskEntry().equals(that.getTaskEntry()) : that.getTaskEntry() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Key presence is ignored here, which stays consistent with equals because equal objects
        // hold equal values. With both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
        result = 31 * result + (getTaskEntry() != null ? getTaskEntry().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TaskEntryEditFragmentArgs{"
                + "action=" + getAction()
                + ", taskEntry=" + getTaskEntry()
                + "}";
    }

}
