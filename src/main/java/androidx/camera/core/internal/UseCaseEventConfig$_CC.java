package androidx.camera.core.internal;

import android.content.SharedPreferences;

/**
 * Writes a boolean preference; the switches of the shopping mode settings call it.
 */
public final class UseCaseEventConfig$_CC {

  private UseCaseEventConfig$_CC() {
  }

  public static void m(SharedPreferences prefs, String key, boolean value) {
    prefs.edit().putBoolean(key, value).apply();
  }
}
