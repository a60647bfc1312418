/*
 * Reads a navigation Bundle into a map that holds a single task category argument, and gives value
 * equality, hashing and a text form over that map. fromBundle always stores the "taskCategory"
 * key, and stores null when the bundle lacks it, so getTaskCategory then returns null instead of
 * failing.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.TaskCategory;

public final class MasterTaskCategoryFragmentArgs {
  /**
   * Keyed by argument name. After fromBundle the map always holds "taskCategory", while the
   * no-argument constructor leaves it empty.
   */
  public final HashMap arguments = new HashMap();

  public MasterTaskCategoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static MasterTaskCategoryFragmentArgs fromBundle(Bundle bundle) {
    MasterTaskCategoryFragmentArgs __result = new MasterTaskCategoryFragmentArgs();
    // The class loader is set before reading so the bundle can rebuild the TaskCategory object it
    // carries.
    bundle.setClassLoader(MasterTaskCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskCategory")) {
      TaskCategory taskCategory;
      // The interface check runs at runtime. If TaskCategory implements neither interface, reading
      // stops with UnsupportedOperationException instead of returning an unusable value.
      if (Parcelable.class.isAssignableFrom(TaskCategory.class) || Serializable.class.isAssignableFrom(TaskCategory.class)) {
        taskCategory = (TaskCategory) bundle.get("taskCategory");
      } else {
        throw new UnsupportedOperationException(TaskCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("taskCategory", taskCategory);
    } else {
      __result.arguments.put("taskCategory", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public TaskCategory getTaskCategory() {
    return (TaskCategory) arguments.get("taskCategory");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MasterTaskCategoryFragmentArgs that = (MasterTaskCategoryFragmentArgs) object;
    // Key presence is compared first. So an instance from the empty constructor differs from one
    // built by fromBundle with a null category, even though both getters return null.
    if (arguments.containsKey("taskCategory") != that.arguments.containsKey("taskCategory")) {
      return false;
    }
    if (getTaskCategory() != null ? !getTaskCategory().equals(that.getTaskCategory()) : that.getTaskCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31, so a null category gives 31 * 1 + 0 = 31.
    result = 31 * result + (getTaskCategory() != null ? getTaskCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MasterTaskCategoryFragmentArgs{"
        + "taskCategory=" + getTaskCategory()
        + "}";
  }
}
