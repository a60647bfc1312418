/*
 * Builds the navigation request that goes from the master data overview to the master object list
 * for one entity. The static factory wraps the entity string in an action object. As a
 * NavDirections, that object supplies the action id and argument Bundle that the Navigation
 * library's NavController reads when navigating. Its equals and hashCode cover both arguments, and
 * hashCode also covers the action id.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class MasterDataOverviewFragmentDirections {
  @NonNull
  @CheckResult
  public static ActionMasterDataOverviewFragmentToMasterObjectListFragment actionMasterDataOverviewFragmentToMasterObjectListFragment(
      @NonNull String entity) {
    return new ActionMasterDataOverviewFragmentToMasterObjectListFragment(entity);
  }

  public static final class ActionMasterDataOverviewFragmentToMasterObjectListFragment implements NavDirections {
    /**
     * Holds entity and, only if a caller adds it, transitionName. Each value must be a String, or
     * the casts in the getters throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMasterDataOverviewFragmentToMasterObjectListFragment(
        @NonNull String entity) {
      // The @NonNull annotation is not enforced here; a null entity is stored as given.
      this.arguments.put("entity", entity);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("entity")) {
        String entity = (String) arguments.get("entity");
        __result.putString("entity", entity);
      }
      // The constructor never stores transitionName, so unless a caller adds it, the else branch
      // runs. The Bundle then still carries the key, mapped to null.
      if (arguments.containsKey("transitionName")) {
        String transitionName = (String) arguments.get("transitionName");
        __result.putString("transitionName", transitionName);
      } else {
        __result.putString("transitionName", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Names this action in the navigation graph; NavController uses it to find the destination.
      return R.id.action_masterDataOverviewFragment_to_masterObjectListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEntity() {
      return (String) arguments.get("entity");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTransitionName() {
      return (String) arguments.get("transitionName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMasterDataOverviewFragmentToMasterObjectListFragment that = (ActionMasterDataOverviewFragmentToMasterObjectListFragment) object;
      if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
        return false;
      }
      if (getEntity() != null ? !getEntity().equals(that.getEntity()) : that.getEntity() != null) {
        return false;
      }
      if (arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
        return false;
      }
      if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      // For entity "x" (hash 120) and no transitionName, the value runs 1, 151, 4681, then 145111
      // plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMasterDataOverviewFragmentToMasterObjectListFragment(actionId=" + getActionId() + "){"
          + "entity=" + getEntity()
          + ", transitionName=" + getTransitionName()
          + "}";
    }
  }
}
