/*
 * Builds the navigation action from the optional-properties screen of a master product to the HTML
 * editor. The factory method returns a new action object, and callers may put "text" into its
 * public map before navigating. getArguments turns that map into the bundle the editor receives,
 * and getActionId names the navigation action in R.id.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

/**
 * Actions leaving the optional-properties screen of the master product.
 */
public final class MasterProductCatOptionalFragmentDirections {
  /**
   * Private, so the class is never instantiated and only the static factory is used.
   */
  private MasterProductCatOptionalFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionMasterProductCatOptionalFragmentToEditorHtmlFragment actionMasterProductCatOptionalFragmentToEditorHtmlFragment() {
    return new ActionMasterProductCatOptionalFragmentToEditorHtmlFragment();
  }

  /**
   * Opens the HTML editor with the product description; "text" is optional and put through the
   * public map.
   */
  public static class ActionMasterProductCatOptionalFragmentToEditorHtmlFragment implements NavDirections {
    /**
     * Values to send; getArguments reads only "text" and ignores any other key.
     */
    public final HashMap arguments = new HashMap();

    public ActionMasterProductCatOptionalFragmentToEditorHtmlFragment() {
    }

    @Override
    public int getActionId() {
      return R.id.action_masterProductCatOptionalFragment_to_editorHtmlFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing "text" is sent as a null string, so the editor always finds the key.
      if (arguments.containsKey("text")) {
        __result.putString("text", (String) arguments.get("text"));
      } else {
        __result.putString("text", null);
      }
      return __result;
    }

    @Nullable
    public String getText() {
      // Returns null both for a missing key and for a stored null; a value that is not a String
      // throws ClassCastException.
      return (String) arguments.get("text");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMasterProductCatOptionalFragmentToEditorHtmlFragment that = (ActionMasterProductCatOptionalFragmentToEditorHtmlFragment) object;
      // Key presence counts, so an action holding "text" as null differs from one without the key.
      if (arguments.containsKey("text") != that.arguments.containsKey("text")) {
        return false;
      }
      if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getText() != null ? getText().hashCode() : 0);
      // The action id is the same for every instance of this class, so adding it does not change
      // which instances share a hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMasterProductCatOptionalFragmentToEditorHtmlFragment(actionId=" + getActionId() + "){"
          + "text=" + getText()
          + "}";
    }
  }
}
