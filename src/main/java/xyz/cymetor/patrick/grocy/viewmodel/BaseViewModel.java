/*
 * Gives subclasses the default SharedPreferences and a debug flag read once at construction, plus
 * one EventHandler through which messages, bottom sheets and navigation requests leave the view
 * model. sendEvent wraps a type, and optionally a bundle, in an anonymous Event; showMessage,
 * showBottomSheet and navigateUp are shorthands over the handler. String lookups go through the
 * Application context, so they work with no Activity. showNetworkErrorMessage chooses the text to
 * show for a failed Volley request.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.EventHandler;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;

/**
 * Base of the view models: preferences, string access and the one-off events (messages, bottom
 * sheets, navigation) the fragment handles.
 */
public class BaseViewModel extends AndroidViewModel {

  public final EventHandler eventHandler = new EventHandler();
  public final SharedPreferences sharedPrefs;
  public final boolean debug;

  public BaseViewModel(@NonNull Application application) {
    super(application);
    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application);
    // Read only here, so a change to the debugging setting applies only to view models created
    // afterwards.
    debug = sharedPrefs.getBoolean(Constants.SETTINGS.DEBUGGING.ENABLE_DEBUGGING,
        Constants.SETTINGS_DEFAULT.DEBUGGING.ENABLE_DEBUGGING);
  }

  public EventHandler getEventHandler() {
    return eventHandler;
  }

  public SharedPreferences getSharedPrefs() {
    return sharedPrefs;
  }

  public void sendEvent(int type) {
    // The anonymous Event overrides only getType, so whatever else Event provides keeps its own
    // behaviour.
    eventHandler.send(new Event() {
      @Override
      public int getType() {
        return type;
      }
    });
  }

  public void sendEvent(int type, @Nullable Bundle bundle) {
    eventHandler.send(new Event() {
      @Override
      public int getType() {
        return type;
      }

      @Override
      public Bundle getBundle() {
        return bundle;
      }
    });
  }

  public void showMessage(@Nullable String message) {
    // A null message is dropped, so callers can pass text that may be missing without checking it
    // first.
    if (message != null) {
      eventHandler.send(new SnackbarMessage(message));
    }
  }

  public void showMessage(@StringRes int message) {
    showMessage(getString(message));
  }

  public void showErrorMessage() {
    showMessage(R.string.error_undefined);
  }

  /** The server's error message when it gave one, else a network or generic error. */
  public void showNetworkErrorMessage(@Nullable VolleyError error) {
    // A missing connection or a timeout gets the plain network message, and no response body is
    // read.
    if (error instanceof NoConnectionError || error instanceof TimeoutError) {
      showMessage(R.string.error_network);
      return;
    }
    // For example, a body of {"error_message":"Not found"} shows the exact error with "Not found".
    // A body that is not JSON, or has no such key, shows the status code instead, such as "400". A
    // null error, or one without a response, falls through to the undefined error.
    if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
      String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
      try {
        // The "" fallback turns a missing key into an empty string, which leads to the status-code
        // message below.
        String message = new JSONObject(body).optString("error_message", "");
        if (!message.isEmpty()) {
          showMessage(getString(R.string.error_network_exact, message));
          return;
        }
      } catch (JSONException ignored) {
        // no message in the body
      }
      showMessage(getString(R.string.error_network_exact,
          String.valueOf(error.networkResponse.statusCode)));
      return;
    }
    showErrorMessage();
  }

  public void showBottomSheet(BottomSheetDialogFragment bottomSheet, @Nullable Bundle bundle) {
    eventHandler.send(new BottomSheetEvent(bottomSheet, bundle));
  }

  public void showBottomSheet(BottomSheetDialogFragment bottomSheet) {
    showBottomSheet(bottomSheet, null);
  }

  public void navigateUp() {
    sendEvent(Event.NAVIGATE_UP);
  }

  public String getString(@StringRes int resId) {
    return getApplication().getString(resId);
  }

  public String getString(@StringRes int resId, Object... formatArgs) {
    return getApplication().getString(resId, formatArgs);
  }

  /** A feature flag of the server, true when it was never stored. */
  public boolean isFeatureEnabled(@Nullable String prefFeature) {
    // A null key means no flag guards the feature, so it counts as enabled.
    return prefFeature == null || sharedPrefs.getBoolean(prefFeature, true);
  }

  public boolean getBeginnerModeEnabled() {
    return sharedPrefs.getBoolean(Constants.SETTINGS.BEHAVIOR.BEGINNER_MODE,
        Constants.SETTINGS_DEFAULT.BEHAVIOR.BEGINNER_MODE);
  }
}
