/*
 * Converts density-independent dp to pixels, rounded to the nearest integer.
 */
package xyz.cymetor.patrick.grocy.util;

import android.content.Context;

public class UiUtil {

  public static int dpToPx(Context context, float dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
