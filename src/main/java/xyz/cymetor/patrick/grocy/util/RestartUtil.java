package xyz.cymetor.patrick.grocy.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

public class RestartUtil {

  /**
   * Restarts the UI so that settings read at start take effect: recreates the activity, or
   * relaunches the app's start activity when the context has no activity.
   */
  public static void restartApp(Context context) {
    Context base = context;
    while (base instanceof ContextWrapper && !(base instanceof Activity)) {
      base = ((ContextWrapper) base).getBaseContext();
    }
    if (base instanceof Activity) {
      ((Activity) base).recreate();
      return;
    }
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (intent != null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      context.startActivity(intent);
    }
  }
}
