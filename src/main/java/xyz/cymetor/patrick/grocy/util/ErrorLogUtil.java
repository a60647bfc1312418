package xyz.cymetor.patrick.grocy.util;

import android.util.Log;

import com.android.volley.VolleyError;

import xyz.cymetor.patrick.grocy.helper.DownloadHelper;

public class ErrorLogUtil {

  /** Logs a failed request with the server's answer under the given tag. */
  public static void logError(String prefix, VolleyError error, String tag) {
    Log.e(tag, prefix + (error != null ? DownloadHelper.describe(error) : "null"), error);
  }
}
