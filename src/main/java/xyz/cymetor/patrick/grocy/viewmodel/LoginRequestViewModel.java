/*
 * Runs a login as a chain of callbacks: login asks for system/info, then requestCurrentUser asks
 * for the current user, then storeServer writes the preferences, and downloadData fetches config
 * and data before LOGIN_SUCCESS is sent. The two checks go through request, which runs get on an
 * IO thread and delivers the body or error on the main thread. Every failure, from HTTP, JSON or
 * the download helper, ends in showLoginError. That method stops loading and fills the Home
 * Assistant or the plain error LiveData pair. Pending requests and the helper are released in
 * onCleared.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.LoginRequestFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.CompatibilityBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Event;

/**
 * The login itself. The server and key are not stored yet, so the checks (system/info for the
 * version, user for the current user) run as direct requests with the given key (the download
 * helper always sends the stored key); only after they pass are server, key, version and user
 * stored, the server's config read and all data downloaded.
 */
public class LoginRequestViewModel extends BaseViewModel {

  /**
   * Also given to the DownloadHelper created for the data download.
   */
  private static final String TAG = LoginRequestViewModel.class.getSimpleName();

  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> loginErrorOccurred = new MutableLiveData<>(false);
  public final MutableLiveData<String> loginErrorMsg = new MutableLiveData<>();
  public final MutableLiveData<String> loginErrorExactMsg = new MutableLiveData<>();
  public final MutableLiveData<String> loginErrorHassMsg = new MutableLiveData<>();
  public final MutableLiveData<String> loginErrorHassLog = new MutableLiveData<>();
  /**
   * True exactly when a Home Assistant server URL was passed. It decides which error LiveData pair
   * gets messages, whether the bearer header is sent and whether the Home Assistant preferences
   * are written or removed.
   */
  public final boolean useHassLoginFlow;

  private final String serverUrl;
  private final String apiKey;
  @Nullable
  private final String homeAssistantServerUrl;
  @Nullable
  private final String homeAssistantToken;
  private final CompositeDisposable disposables = new CompositeDisposable();
  @Nullable
  private DownloadHelper dlHelper;
  /**
   * Set by login and never reset in this class, so it stays true after a failed login too.
   */
  private boolean loginStarted = false;

  public LoginRequestViewModel(@NonNull Application application, LoginRequestFragmentArgs args) {
    super(application);
    // Reads sharedPrefs and string resources from the base class, which super(application) has
    // already set up.
    serverUrl = resolveServerUrl(args.getGrocyServerUrl());
    // A missing key becomes the empty string, so both the request header and the stored preference
    // get a non-null value.
    apiKey = args.getGrocyApiKey() != null ? args.getGrocyApiKey() : "";
    homeAssistantServerUrl = args.getHomeAssistantServerUrl();
    homeAssistantToken = args.getHomeAssistantToken();
    useHassLoginFlow = homeAssistantServerUrl != null;
  }

  public boolean isLoginStarted() {
    return loginStarted;
  }

  /**
   * Clears every earlier error before a new attempt, so a retry starts from a blank error state.
   * With checkVersion false the supported-version check is skipped and the flow goes straight on
   * to the user request.
   */
  public void login(boolean checkVersion) {
    loginStarted = true;
    isLoadingLive.setValue(true);
    loginErrorOccurred.setValue(false);
    loginErrorMsg.setValue(null);
    loginErrorExactMsg.setValue(null);
    loginErrorHassMsg.setValue(null);
    loginErrorHassLog.setValue(null);

    request("system/info", response -> {
      String version;
      try {
        // A body without a grocy_version object, or one without a Version string, lands in the
        // catch and is shown as an invalid response.
        version = new JSONObject(response).getJSONObject("grocy_version").getString("Version");
      } catch (JSONException e) {
        showLoginError(getString(R.string.error_login_invalid_response), e.getMessage());
        return;
      }
      if (checkVersion && !isVersionSupported(version)) {
        // the sheet offers to log in anyway; behind it the screen offers retry and back
        showLoginError(getString(R.string.error_login_version_unsupported, version), null);
        Bundle bundle = new Bundle();
        bundle.putString(CompatibilityBottomSheet.ARGUMENT_VERSION, version);
        bundle.putStringArrayList(
            CompatibilityBottomSheet.ARGUMENT_SUPPORTED_VERSIONS, new ArrayList<>(Arrays.asList(
            getApplication().getResources().getStringArray(R.array.supported_versions)
        )));
        showBottomSheet(new CompatibilityBottomSheet(), bundle);
        return;
      }
      // The user request starts only after the version was read and, if asked, accepted.
      requestCurrentUser(version);
    });
  }

  private void requestCurrentUser(String version) {
    request("user", response -> {
      int userId;
      try {
        // the current user, as a list of one or as the object itself
        Object user = new JSONTokener(response).nextValue();
        if (user instanceof JSONArray) {
          user = ((JSONArray) user).getJSONObject(0);
        }
        if (!(user instanceof JSONObject)) {
          throw new JSONException("No user in the answer");
        }
        userId = ((JSONObject) user).getInt("id");
      } catch (JSONException e) {
        showLoginError(getString(R.string.error_login_invalid_response), e.getMessage());
        return;
      }
      // Storing comes before downloading because the download helper works from the stored server
      // and key.
      storeServer(version, userId);
      downloadData();
    });
  }

  private void storeServer(String version, int userId) {
    SharedPreferences.Editor editor = sharedPrefs.edit();
    // a new server: every table is downloaded again
    for (String key : sharedPrefs.getAll().keySet()) {
      if (key.startsWith("db_last_time_")) {
        editor.remove(key);
      }
    }
    editor.putString(Constants.PREF.SERVER_URL, serverUrl);
    editor.putString(Constants.PREF.API_KEY, apiKey);
    editor.putString(Constants.PREF.GROCY_VERSION, version);
    editor.putInt(Constants.PREF.CURRENT_USER_ID, userId);
    if (useHassLoginFlow) {
      editor.putString(Constants.PREF.HOME_ASSISTANT_SERVER_URL, homeAssistantServerUrl);
      editor.putString(Constants.PREF.HOME_ASSISTANT_LONG_LIVED_TOKEN, homeAssistantToken);
    } else {
      editor.remove(Constants.PREF.HOME_ASSISTANT_SERVER_URL);
      editor.remove(Constants.PREF.HOME_ASSISTANT_LONG_LIVED_TOKEN);
    }
    // apply updates the in-memory preferences at once and writes to disk later, so the
    // DownloadHelper created right after already sees the new values.
    editor.apply();
  }

  private void downloadData() {
    // A retry after a failed download would otherwise leave the earlier helper alive.
    if (dlHelper != null) {
      dlHelper.destroy();
    }
    dlHelper = new DownloadHelper(getApplication(), TAG, null);
    DownloadHelper.OnErrorListener onError = error -> {
      // without its config and data the server is not usable: forget it until a login succeeds
      sharedPrefs.edit().remove(Constants.PREF.SERVER_URL).remove(Constants.PREF.API_KEY).apply();
      showVolleyError(error);
    };
    // Config is fetched first and data only after it succeeds. Both steps share onError, so a
    // failure at either step gives the same handling. Loading ends here only on success; on
    // failure showLoginError ends it.
    dlHelper.updateConfig(() -> dlHelper.updateData(null, () -> {
      isLoadingLive.setValue(false);
      sendEvent(Event.LOGIN_SUCCESS);
    }, onError), onError);
  }

  private boolean isVersionSupported(String version) {
    String[] supportedVersions = getApplication().getResources()
        .getStringArray(R.array.supported_versions);
    // Exact, case-sensitive string match, so a version string with any extra suffix counts as
    // unsupported.
    return Arrays.asList(supportedVersions).contains(version);
  }

  private void request(String path, Consumer<String> onResponse) {
    // Any exception thrown by get, including HttpStatusException, reaches showRequestError on the
    // main thread. The disposable is kept so onCleared can cancel a request still running.
    disposables.add(Single.fromCallable(() -> get(path))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onResponse, this::showRequestError));
  }

  private String get(String path) throws IOException {
    URL url = new URL(serverUrl + "/api/" + path);
    // A null proxy means a direct connection.
    Proxy proxy = DownloadHelper.getProxy(getApplication());
    HttpURLConnection connection = (HttpURLConnection) (proxy != null
        ? url.openConnection(proxy) : url.openConnection());
    // The setting is multiplied by 1000 because the connection timeouts take milliseconds, so a
    // setting of 30 gives 30000 ms for both connect and read.
    int timeout = sharedPrefs.getInt(Constants.SETTINGS.NETWORK.LOADING_TIMEOUT,
        Constants.SETTINGS_DEFAULT.NETWORK.LOADING_TIMEOUT) * 1000;
    connection.setConnectTimeout(timeout);
    connection.setReadTimeout(timeout);
    connection.setRequestProperty("GROCY-API-KEY", apiKey);
    connection.setRequestProperty("Accept", "application/json");
    if (useHassLoginFlow && homeAssistantToken != null) {
      connection.setRequestProperty("Authorization", "Bearer " + homeAssistantToken);
    }
    try {
      int status = connection.getResponseCode();
      // For error statuses getInputStream would throw, so the error stream is read instead; it can
      // be null, and then the body is empty.
      InputStream stream = status < 400 ? connection.getInputStream() : connection.getErrorStream();
      String body = stream != null ? read(stream) : "";
      if (status >= 400) {
        // Carries the status and the server's body to showRequestError instead of a plain
        // IOException.
        throw new HttpStatusException(status, body);
      }
      return body;
    } finally {
      // Runs on success and on every exception, so the connection is released either way.
      connection.disconnect();
    }
  }

  private static String read(InputStream stream) throws IOException {
    // try-with-resources closes the stream passed in, whether reading succeeds or throws.
    try (InputStream in = stream) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      // Decoding only after all bytes are collected keeps a UTF-8 character that spans two
      // 8192-byte reads intact.
      return out.toString(StandardCharsets.UTF_8.name());
    }
  }

  private void showRequestError(Throwable error) {
    if (error instanceof HttpStatusException) {
      HttpStatusException httpError = (HttpStatusException) error;
      // The status picks the message; the server's error text, if any, becomes the exact message.
      showLoginError(getHttpErrorMessage(httpError.status), getServerErrorMessage(httpError.body));
    } else {
      // Anything that is not an HTTP status, such as a DNS failure, timeout or malformed URL, is
      // reported as an unreachable server.
      showLoginError(getString(R.string.error_login_unreachable), error.toString());
    }
  }

  private String getHttpErrorMessage(int status) {
    // 401 and 403 give the API key message with the status, so 403 shows error_login_api_key with
    // 403. Any other status, such as 404 or 500, gives the generic HTTP message.
    return status == 401 || status == 403
        ? getString(R.string.error_login_api_key, status)
        : getString(R.string.error_login_http, status);
  }

  /**
   * Extends IOException so it fits get's throws clause and reaches the error callback of the
   * Single.
   */
  private static class HttpStatusException extends IOException {
    final int status;
    final String body;

    HttpStatusException(int status, String body) {
      super("HTTP " + status);
      this.status = status;
      this.body = body;
    }
  }

  private void showVolleyError(VolleyError error) {
    NetworkResponse response = error.networkResponse;
    // A network response means the server answered with a status, and it is then handled like a
    // direct HTTP error.
    if (response != null) {
      showLoginError(
          getHttpErrorMessage(response.statusCode),
          getServerErrorMessage(response.data != null
              ? new String(response.data, StandardCharsets.UTF_8) : null)
      );
    } else if (error instanceof ParseError) {
      showLoginError(getString(R.string.error_login_invalid_response), error.toString());
    } else {
      // Volley errors usually wrap the underlying exception; its text is shown when present.
      showLoginError(
          getString(R.string.error_login_unreachable),
          error.getCause() != null ? error.getCause().toString() : error.toString()
      );
    }
  }

  /**
   * Ends loading on every error path, so the screen can offer a retry.
   */
  private void showLoginError(String message, @Nullable String exactMessage) {
    isLoadingLive.setValue(false);
    loginErrorOccurred.setValue(true);
    if (useHassLoginFlow) {
      loginErrorHassMsg.setValue(message);
      loginErrorHassLog.setValue(exactMessage);
    } else {
      loginErrorMsg.setValue(message);
      loginErrorExactMsg.setValue(exactMessage);
    }
  }

  @Nullable
  private static String getServerErrorMessage(@Nullable String body) {
    // For {"error_message":"Bad key"} the result is "Bad key". A non-JSON body such as "Not
    // found", or JSON without error_message, makes getString throw and returns the whole body.
    if (body == null || body.isEmpty()) {
      return null;
    }
    try {
      return new JSONObject(body).getString("error_message");
    } catch (JSONException e) {
      return body;
    }
  }

  /**
   * The demo login hands over the built-in demo URL; the setting demo_server_url replaces it.
   */
  private String resolveServerUrl(@Nullable String url) {
    if (url == null) {
      url = "";
    }
    // The comparison happens before the trailing slashes are removed, so only an exact match with
    // the demo URL is replaced. A blank setting is ignored.
    if (url.equals(getString(R.string.url_grocy_demo))) {
      String demoUrl = sharedPrefs.getString("demo_server_url", null);
      if (demoUrl != null && !demoUrl.trim().isEmpty()) {
        url = demoUrl.trim();
      }
    }
    while (url.endsWith("/")) {
      url = url.substring(0, url.length() - 1);
    }
    return url;
  }

  @Override
  protected void onCleared() {
    // Disposing the pending requests keeps their callbacks from writing LiveData or preferences
    // after the ViewModel is gone.
    disposables.clear();
    if (dlHelper != null) {
      dlHelper.destroy();
    }
    super.onCleared();
  }

  public static class LoginRequestViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final LoginRequestFragmentArgs args;

    public LoginRequestViewModelFactory(Application application, LoginRequestFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // Like the form factory, it ignores modelClass and always builds a LoginRequestViewModel.
      return (T) new LoginRequestViewModel(application, args);
    }
  }
}
