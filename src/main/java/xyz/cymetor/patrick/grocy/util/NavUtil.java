package xyz.cymetor.patrick.grocy.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

/**
 * Navigation of the main activity's graph (res/navigation/navigation_main.xml, one flat graph).
 * A destination is reached by an action, by its id, or by a deep link app://navigation/<destId>
 * whose simple arguments travel as query parameters. A request the current destination cannot
 * serve (e.g. a second tap during a transition) is logged and dropped instead of crashing.
 */
public class NavUtil {

  private static final String TAG = NavUtil.class.getSimpleName();

  private final Activity activity;
  private final NavController navController;

  public NavUtil(@NonNull Activity activity, @NonNull NavController navController) {
    this.activity = activity;
    this.navController = navController;
  }

  public NavController getNavController() {
    return navController;
  }

  public void navigateFragment(@NonNull NavDirections directions) {
    NavDestination current = navController.getCurrentDestination();
    if (current == null || current.getAction(directions.getActionId()) == null) {
      Log.e(TAG, "navigateFragment: action " + directions.getActionId() + " not available at "
          + current);
      return;
    }
    navController.navigate(directions);
  }

  /** Navigates to a destination or action id; args may be null (the defaults apply). */
  public void navigateFragment(@IdRes int destinationId, @Nullable Bundle args) {
    NavDestination current = navController.getCurrentDestination();
    boolean known = navController.getGraph().findNode(destinationId) != null
        || current != null && current.getAction(destinationId) != null;
    if (!known) {
      Log.e(TAG, "navigateFragment: unknown destination " + destinationId);
      return;
    }
    navController.navigate(destinationId, args);
  }

  public void navigateDeepLink(@StringRes int uri) {
    navigateDeepLink(activity.getString(uri));
  }

  public void navigateDeepLink(@StringRes int uri, @Nullable Bundle args) {
    navigateDeepLink(getUriWithArgs(activity.getString(uri), args));
  }

  public void navigateDeepLink(@NonNull String uri) {
    navigateDeepLink(Uri.parse(uri));
  }

  public void navigateDeepLink(@NonNull Uri uri) {
    if (!navController.getGraph().hasDeepLink(uri)) {
      Log.e(TAG, "navigateDeepLink: no destination for " + uri);
      return;
    }
    navController.navigate(uri);
  }

  /**
   * Goes back one destination. On the last destination of the back stack it finishes the
   * activity (NavController.navigateUp would relaunch the task at the graph's start instead).
   */
  public void navigateUp() {
    if (navController.getPreviousBackStackEntry() == null) {
      activity.finish();
    } else {
      navController.navigateUp();
    }
  }

  /**
   * Appends the arguments to the deep link as query parameters. Only strings, numbers and
   * booleans can travel in a URI; null values and other types (parcelables, arrays) are left out,
   * so the destination's defaults apply to them.
   */
  public static Uri getUriWithArgs(@NonNull String uri, @Nullable Bundle args) {
    Uri.Builder builder = Uri.parse(uri).buildUpon();
    if (args != null) {
      for (String key : args.keySet()) {
        Object value = args.get(key);
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
          builder.appendQueryParameter(key, String.valueOf(value));
        }
      }
    }
    return builder.build();
  }
}
