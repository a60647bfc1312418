/*
 * Holds the settings screen's navigation arguments in a map keyed by argument name, with one
 * optional String entry, showCategory. fromBundle and toBundle convert between the map and a
 * Bundle, and equals, hashCode and toString look only at that entry.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Arguments for the settings screen: showCategory names the category to open first (the
 * simple name of a Constants.SETTINGS class), or null for none.
 */
public final class SettingsFragmentArgs {
  /**
   * A raw map: a missing key and a key mapped to null read the same through getShowCategory but
   * differ in equals.
   */
  public final HashMap arguments = new HashMap();

  public SettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public SettingsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map do not reach these arguments.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    // Set before reading so the bundle unparcels with this class's loader.
    bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showCategory")) {
      String showCategory;
      showCategory = bundle.getString("showCategory");
      __result.arguments.put("showCategory", showCategory);
    } else {
      // A key absent from the bundle becomes an explicit null entry, so every result of fromBundle
      // contains the key.
      __result.arguments.put("showCategory", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getShowCategory() {
    return (String) arguments.get("showCategory");
  }

  /**
   * A key missing from the map is written with the default fromBundle uses; a required key
   * that is missing is left out.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showCategory")) {
      String showCategory = (String) arguments.get("showCategory");
      __result.putString("showCategory", showCategory);
    } else {
      // Both branches write the key, so the bundle always holds showCategory, with null when the
      // map lacks it.
      __result.putString("showCategory", null);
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
    SettingsFragmentArgs that = (SettingsFragmentArgs) object;
    // Presence of the key must match too: an instance without the entry differs from one whose
    // entry is null.
    if (arguments.containsKey("showCategory") != that.arguments.containsKey("showCategory")) {
      return false;
    }
    if (getShowCategory() != null ? !getShowCategory().equals(that.getShowCategory()) : that.getShowCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value counts, so the two unequal cases above hash alike, while equal objects still
    // share a hash.
    result = 31 * result + (getShowCategory() != null ? getShowCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsFragmentArgs{"
        + "showCategory=" + getShowCategory()
        + "}";
  }
}
