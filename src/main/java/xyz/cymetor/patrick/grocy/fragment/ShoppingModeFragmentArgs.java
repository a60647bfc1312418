package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments for the shopping mode screen.
 */
public final class ShoppingModeFragmentArgs {
  public final HashMap arguments = new HashMap();

  public ShoppingModeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ShoppingModeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShoppingModeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingModeFragmentArgs __result = new ShoppingModeFragmentArgs();
    bundle.setClassLoader(ShoppingModeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("animateStart")) {
      boolean animateStart;
      animateStart = bundle.getBoolean("animateStart");
      __result.arguments.put("animateStart", animateStart);
    } else {
      __result.arguments.put("animateStart", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getAnimateStart() {
    return (boolean) arguments.get("animateStart");
  }

  /**
   * A key missing from the map is written with the default fromBundle uses; a required key
   * that is missing is left out.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("animateStart")) {
      boolean animateStart = (boolean) arguments.get("animateStart");
      __result.putBoolean("animateStart", animateStart);
    } else {
      __result.putBoolean("animateStart", true);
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
    ShoppingModeFragmentArgs that = (ShoppingModeFragmentArgs) object;
    if (arguments.containsKey("animateStart") != that.arguments.containsKey("animateStart")) {
      return false;
    }
    if (getAnimateStart() != that.getAnimateStart()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAnimateStart() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingModeFragmentArgs{"
        + "animateStart=" + getAnimateStart()
        + "}";
  }
}
