package xyz.cymetor.patrick.grocy.util;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public class LocaleUtil {

  /**
   * The locale the app shows: the language chosen in the app, else the system default.
   */
  public static Locale getLocale() {
    LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
    if (!appLocales.isEmpty() && appLocales.get(0) != null) {
      return appLocales.get(0);
    }
    return Locale.getDefault();
  }
}
