package xyz.cymetor.patrick.grocy.util;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.Constants;

public class VersionUtil {

  /**
   * True if the server version saved at login (x.y.z) is the given version or newer; false when
   * no version is known.
   */
  public static boolean isGrocyThisVersionOrHigher(SharedPreferences prefs, String version) {
    String current = prefs.getString(Constants.PREF.GROCY_VERSION, null);
    if (current == null || current.trim().isEmpty()) {
      return false;
    }
    return compareVersions(current, version) >= 0;
  }

  public static boolean isGrocyServerMin330(SharedPreferences prefs) {
    return isGrocyThisVersionOrHigher(prefs, "3.3.0");
  }

  // compares dotted versions part by part; missing parts count as 0, a suffix like "-beta" is ignored
  private static int compareVersions(String a, String b) {
    String[] partsA = a.trim().split("\\.");
    String[] partsB = b.trim().split("\\.");
    for (int i = 0; i < Math.max(partsA.length, partsB.length); i++) {
      int numA = i < partsA.length ? leadingNumber(partsA[i]) : 0;
      int numB = i < partsB.length ? leadingNumber(partsB[i]) : 0;
      if (numA != numB) {
        return Integer.compare(numA, numB);
      }
    }
    return 0;
  }

  private static int leadingNumber(@Nullable String part) {
    int value = 0;
    if (part == null) {
      return 0;
    }
    for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
      value = value * 10 + (part.charAt(i) - '0');
    }
    return value;
  }
}
