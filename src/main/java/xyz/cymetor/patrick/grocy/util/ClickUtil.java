package xyz.cymetor.patrick.grocy.util;

import android.os.SystemClock;

/**
 * Debounces clicks: a click within half a second of the last accepted one is ignored.
 */
public class ClickUtil {

  private static final long MIN_INTERVAL = 500;

  private long lastClickTime = -MIN_INTERVAL;

  public ClickUtil() {
  }

  /**
   * Returns true if this click follows the last accepted click too closely; otherwise the click
   * is accepted (and remembered) and false is returned.
   */
  public boolean isDisabled() {
    long now = SystemClock.elapsedRealtime();
    if (now - lastClickTime < MIN_INTERVAL) {
      return true;
    }
    lastClickTime = now;
    return false;
  }
}
