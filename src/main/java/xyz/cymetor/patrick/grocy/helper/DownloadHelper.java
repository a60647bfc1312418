/*
 * Sends REST requests to the server URL in the preferences and copies server tables into the local
 * database. The request methods build an ApiRequest through send(), which adds the API headers and
 * counts running requests for the loading listener. enqueue() then puts the request on one static
 * Volley queue, with the timeout from the settings and no retries; that queue is rebuilt when the
 * proxy settings change. updateData reads the server's last change time and queues a download for
 * each registered Table that is wanted and older than that time. Each download parses its JSON and
 * replaces its rows in one database transaction off the main thread, then stores the server time
 * under its preference keys. destroy cancels only this instance's requests and pending writes.
 */
package xyz.cymetor.patrick.grocy.helper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.model.Chore;
import xyz.cymetor.patrick.grocy.model.ChoreEntry;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.MissingItem;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductAveragePrice;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.ProductLastPurchased;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.RecipeFulfillment;
import xyz.cymetor.patrick.grocy.model.RecipePosition;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.StockItem;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.model.Task;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.model.VolatileItem;
import xyz.cymetor.patrick.grocy.web.NetworkQueue;
import xyz.cymetor.patrick.grocy.web.NetworkQueueItemListener;

/**
 * Talks to the server's REST API (Volley) and mirrors its tables into the local database. Every
 * request carries the API key of the preferences.
 */
public class DownloadHelper {

  /**
   * Codes saved on each VolatileItem; addVolatile also uses them to choose which flag to set on
   * the matching stock item.
   */
  public static final int VOLATILE_TYPE_DUE = 1;
  public static final int VOLATILE_TYPE_OVERDUE = 2;
  public static final int VOLATILE_TYPE_EXPIRED = 3;

  /**
   * Shared by every instance and touched only inside the static synchronized getRequestQueue and
   * resetRequestQueue. requestQueueProxy records the proxy the current queue was built with.
   */
  private static RequestQueue requestQueue;
  @Nullable private static Proxy requestQueueProxy;

  public final String tag;
  public final boolean debug;
  private final Application application;
  private final SharedPreferences sharedPrefs;
  @Nullable private final OnLoadingListener onLoadingListener;
  private final Gson gson = new Gson();
  /**
   * An identity object set as the tag of every request this instance sends, so destroy cancels
   * these requests and leaves other instances' requests on the shared queue alone.
   */
  private final Object requestTag = new Object();
  /**
   * Holds the database writes started by storeAndSave; destroy clears it so pending writes are
   * disposed.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Filled once by defineTables in the constructor; updateData appends downloads in this list's
   * order.
   */
  private final List<Table> tables = new ArrayList<>();
  /**
   * Requests and updateData runs still in progress; setLoading only tells the listener when this
   * crosses between zero and non-zero.
   */
  private int loadingCount = 0;

  public DownloadHelper(
      Application application,
      String tag,
      @Nullable OnLoadingListener onLoadingListener
  ) {
    this.application = application;
    this.tag = tag;
    this.onLoadingListener = onLoadingListener;
    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application);
    debug = sharedPrefs.getBoolean(Constants.SETTINGS.DEBUGGING.ENABLE_DEBUGGING,
        Constants.SETTINGS_DEFAULT.DEBUGGING.ENABLE_DEBUGGING);
    // Runs last because it reads application to open the database; the closures it registers read
    // sharedPrefs only later, when a download runs.
    defineTables();
  }

  public DownloadHelper(Context context, String tag) {
    // Uses the application context as the Application and passes no loading listener, so loading
    // changes are counted but not reported.
    this((Application) context.getApplicationContext(), tag, null);
  }

  // One queue for the whole app, with the network settings' proxy; built anew when it changed,
  // so that it goes the login's way (getProxy)
  private static synchronized RequestQueue getRequestQueue(Application application) {
    // The proxy is read from the preferences on every request. Proxy equality compares type and
    // address, so unchanged settings keep the queue; changing the port from 3128 to 8080 stops the
    // old queue and builds a new one.
    Proxy proxy = getProxy(application);
    if (!Objects.equals(proxy, requestQueueProxy)) {
      resetRequestQueue();
    }
    if (requestQueue == null) {
      requestQueueProxy = proxy;
      // NoCache stores no responses, and every request goes through UrlConnectionNetwork with the
      // proxy captured at build time.
      requestQueue = new RequestQueue(new NoCache(), new UrlConnectionNetwork(proxy));
      // Starts the dispatcher threads; without this call, requests added to the queue would never
      // be sent.
      requestQueue.start();
    }
    return requestQueue;
  }

  /** The network settings' proxy (proxy or Tor), or null; the login's own checks use it too. */
  @Nullable
  public static Proxy getProxy(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // Either the proxy switch or the Tor switch enables it, and both use the same host and port
    // settings with an HTTP proxy type.
    boolean useProxy = prefs.getBoolean(Constants.SETTINGS.NETWORK.PROXY,
        Constants.SETTINGS_DEFAULT.NETWORK.PROXY)
        || prefs.getBoolean(Constants.SETTINGS.NETWORK.TOR, Constants.SETTINGS_DEFAULT.NETWORK.TOR);
    if (!useProxy) {
      return null;
    }
    // createUnresolved performs no DNS lookup while the proxy is built; the host name is resolved
    // only when a connection is made.
    return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(
        prefs.getString(Constants.SETTINGS.NETWORK.PROXY_HOST,
            Constants.SETTINGS_DEFAULT.NETWORK.PROXY_HOST),
        prefs.getInt(Constants.SETTINGS.NETWORK.PROXY_PORT,
            Constants.SETTINGS_DEFAULT.NETWORK.PROXY_PORT)));
  }

  /** Stops the queue; the next request builds a new one. */
  private static synchronized void resetRequestQueue() {
    // Clearing the field after stop() makes the next getRequestQueue call build and start a fresh
    // queue.
    if (requestQueue != null) {
      requestQueue.stop();
      requestQueue = null;
    }
  }

  /**
   * Volley's network over HttpURLConnection. (Volley's HurlStack carries the legacy Apache HTTP
   * types, which the host here does not have.) No retries: every request has a retry count of 0.
   */
  private static class UrlConnectionNetwork implements Network {
    /**
     * Ordered like Volley's Request.Method constants (GET is 0, POST 1, ... PATCH 7), so
     * request.getMethod() indexes this array directly.
     */
    private static final String[] METHODS = {
        "GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"
    };
    @Nullable private final Proxy proxy;

    UrlConnectionNetwork(@Nullable Proxy proxy) {
      this.proxy = proxy;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
      // Start time for the network time that is stored in the NetworkResponse below.
      long start = SystemClock.elapsedRealtime();
      HttpURLConnection connection = null;
      try {
        URL url = new URL(request.getUrl());
        // With a proxy, the connection goes through it; with null, the default openConnection is
        // used.
        connection = (HttpURLConnection) (proxy != null
            ? url.openConnection(proxy) : url.openConnection());
        // The connect and read timeouts both come from the retry policy that enqueue sets, in
        // milliseconds; for example, a 30-second setting gives 30000 here.
        connection.setConnectTimeout(request.getTimeoutMs());
        connection.setReadTimeout(request.getTimeoutMs());
        connection.setUseCaches(false);
        connection.setRequestMethod(METHODS[request.getMethod()]);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
          connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // For an ApiRequest, getBody is the JSON text, or null when no body was given (GET and
        // DELETE). setDoOutput must be set before the stream is opened. Content-Type is set after
        // the request's headers, so it replaces any header of that name.
        byte[] body = request.getBody();
        if (body != null) {
          connection.setDoOutput(true);
          connection.setRequestProperty("Content-Type", request.getBodyContentType());
          try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
          }
        }
        // Sends the request and reads the status line; the choice of stream and the error type
        // below depend on it.
        int status = connection.getResponseCode();
        // At 400 and above, getInputStream would throw, so the server's error body is read from
        // the error stream, which may be null.
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        // Stays an empty array when there is no stream, so the NetworkResponse and describe()
        // never see null data.
        byte[] data = new byte[0];
        if (in != null) {
          try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the body in 8192-byte chunks until read returns -1 at end of stream.
            for (int n; (n = stream.read(buffer)) != -1; ) {
              bytes.write(buffer, 0, n);
            }
            data = bytes.toByteArray();
          }
        }
        List<Header> headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
          // getHeaderFields lists the status line under a null key; it is skipped because a Header
          // needs a name.
          if (field.getKey() != null) {
            for (String value : field.getValue()) {
              // Each value of a repeated header, such as several Set-Cookie lines, becomes its own
              // Header.
              headers.add(new Header(field.getKey(), value));
            }
          }
        }
        // notModified is false because caching is off; the fourth argument is the elapsed
        // milliseconds since start.
        NetworkResponse response = new NetworkResponse(status, data, false,
            SystemClock.elapsedRealtime() - start, headers);
        // 2xx statuses return the response. 401 and 403 become AuthFailureError, and 500 and above
        // become ServerError. Any other status, such as 404 or an unfollowed 3xx, becomes
        // ClientError. Each error carries the response, so describe() can read the server's
        // message.
        if (status >= 200 && status < 300) {
          return response;
        } else if (status == 401 || status == 403) {
          throw new AuthFailureError(response);
        } else if (status >= 500) {
          throw new ServerError(response);
        }
        throw new ClientError(response);
      } catch (SocketTimeoutException e) {
        // Placed before the IOException catch because SocketTimeoutException is an IOException; a
        // connect or read timeout is reported as TimeoutError, not as a lost connection.
        throw new TimeoutError();
      } catch (MalformedURLException | IllegalArgumentException e) {
        // A URL that cannot be parsed, or an argument that openConnection or the setters reject,
        // is reported as a plain VolleyError that names the URL and keeps the cause.
        throw new VolleyError("Bad URL " + request.getUrl(), e);
      } catch (IOException e) {
        // Any other I/O failure, such as a refused connection or an unknown host, becomes
        // NoConnectionError.
        throw new NoConnectionError(e);
      } finally {
        if (connection != null) {
          // Runs on every path, including the thrown errors, so the connection is always released.
          connection.disconnect();
        }
      }
    }
  }

  // URLS

  /** The API URL of path on the server of the preferences. */
  public String getUrl(String path) {
    // A missing server URL gives an empty string, so the result is just the "/api/..." path.
    String server = sharedPrefs.getString(Constants.PREF.SERVER_URL, "");
    if (server == null) {
      server = "";
    }
    // Trailing slashes are removed so the join below has exactly one slash: "server/" and
    // "server//" both give "server/api/stock".
    while (server.endsWith("/")) {
      server = server.substring(0, server.length() - 1);
    }
    // The path is appended unchanged, so callers must encode any user text in it, as the barcode
    // and setting-key callers do with Uri.encode.
    return server + "/api/" + path;
  }

  /** The API URL of path with the query pairs key1, value1, key2, value2, ... */
  public String getUrl(String path, String... queryPairs) {
    StringBuilder url = new StringBuilder(getUrl(path));
    // Reads the arguments two at a time, and the i + 1 bound drops a trailing key that has no
    // value. For example, getUrl("stock/volatile", "due_soon_days", "5") gives
    // ".../api/stock/volatile?due_soon_days=5", with each key and value escaped by Uri.encode.
    for (int i = 0; i + 1 < queryPairs.length; i += 2) {
      url.append(i == 0 ? '?' : '&').append(Uri.encode(queryPairs[i]))
          .append('=').append(Uri.encode(queryPairs[i + 1]));
    }
    return url.toString();
  }

  // PRIMITIVES

  public void get(String url, OnStringResponseListener onResponse, OnErrorListener onError) {
    // An empty body reaches the listener as null, so string listeners must accept null. A null
    // listener is allowed, and send() then skips the response callback.
    send(Request.Method.GET, url, null, text -> text.isEmpty() ? null : text,
        onResponse == null ? null : onResponse::onResponse, onError);
  }

  public void getJson(String url, OnJSONResponseListener onResponse, OnErrorListener onError) {
    // A blank body parses as an empty JSONObject; any other text that is not a JSON object becomes
    // a ParseError on onError.
    send(Request.Method.GET, url, null, DownloadHelper::parseObject, onResponse == null ? null : onResponse::onResponse,
        onError);
  }

  public void getJsonArray(
      String url,
      OnJSONArrayResponseListener onResponse,
      OnErrorListener onError
  ) {
    send(Request.Method.GET, url, null, DownloadHelper::parseArray, onResponse == null ? null : onResponse::onResponse,
        onError);
  }

  public void post(
      String url,
      JSONObject json,
      OnJSONResponseListener onResponse,
      OnErrorListener onError
  ) {
    send(Request.Method.POST, url, json, DownloadHelper::parseObject, onResponse == null ? null : onResponse::onResponse,
        onError);
  }

  /**
   * Sends a JSON object but expects the server to answer with a JSON array.
   */
  public void postWithArray(
      String url,
      JSONObject json,
      OnJSONArrayResponseListener onResponse,
      OnErrorListener onError
  ) {
    send(Request.Method.POST, url, json, DownloadHelper::parseArray, onResponse == null ? null : onResponse::onResponse,
        onError);
  }

  public void put(
      String url,
      JSONObject json,
      OnJSONResponseListener onResponse,
      OnErrorListener onError
  ) {
    send(Request.Method.PUT, url, json, DownloadHelper::parseObject, onResponse == null ? null : onResponse::onResponse,
        onError);
  }

  /**
   * Like get: an empty response body is passed on as null.
   */
  public void delete(String url, OnStringResponseListener onResponse, OnErrorListener onError) {
    send(Request.Method.DELETE, url, null, text -> text.isEmpty() ? null : text,
        onResponse == null ? null : onResponse::onResponse, onError);
  }

  /**
   * Blank text yields an empty value instead of a JSONException. Other invalid text throws, and
   * ApiRequest turns that into a ParseError.
   */
  private static JSONObject parseObject(String text) throws JSONException {
    return text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
  }

  private static JSONArray parseArray(String text) throws JSONException {
    return text.trim().isEmpty() ? new JSONArray() : new JSONArray(text);
  }

  private <T> void send(
      int method,
      String url,
      @Nullable JSONObject body,
      Parser<T> parser,
      Response.Listener<T> onResponse,
      @Nullable OnErrorListener onError
  ) {
    // The request is counted before it is queued, and each of the two callbacks below removes it
    // once, so the count returns to zero after every request ends.
    setLoading(true);
    ApiRequest<T> request = new ApiRequest<>(method, url, body, parser, response -> {
      setLoading(false);
      if (onResponse != null) {
        onResponse.onResponse(response);
      }
    }, error -> {
      setLoading(false);
      if (debug) {
        // Logs only when debugging is on; the server's own error message comes from describe().
        Log.e(tag, "request failed: " + url + ": " + describe(error));
      }
      if (onError != null) {
        onError.onError(error);
      }
    });
    enqueue(request);
  }

  /** Sends a request with the timeout of the network settings, once, under this helper's tag. */
  private void enqueue(Request<?> request) {
    // The setting is in seconds. DefaultRetryPolicy gets milliseconds, zero retries and a backoff
    // multiplier of 1, so each request is tried exactly once.
    int timeout = sharedPrefs.getInt(Constants.SETTINGS.NETWORK.LOADING_TIMEOUT,
        Constants.SETTINGS_DEFAULT.NETWORK.LOADING_TIMEOUT);
    request.setRetryPolicy(new DefaultRetryPolicy(timeout * 1000, 0, 1));
    // Caching is switched off as well, so no request is answered from a stored response.
    request.setShouldCache(false);
    // This tag is what destroy uses to cancel only this instance's requests.
    request.setTag(requestTag);
    // This may rebuild the shared queue first if the proxy settings changed since the last
    // request.
    getRequestQueue(application).add(request);
  }

  /**
   * Downloads a recipe's picture from the server's files API, scaled down to cover maxSize x
   * maxSize pixels. A failed download calls nothing.
   */
  public void getRecipePicture(String fileName, int maxSize, Response.Listener<Bitmap> onResponse) {
    // The file name is Base64-encoded as UTF-8 on one line (NO_WRAP) and then URL-encoded, because
    // Base64 text can contain '+', '/' and '=', which would otherwise change the path.
    String url = getUrl("files/recipepictures/" + Uri.encode(Base64.encodeToString(
        fileName.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
    // Volley decodes the image to at most maxSize in each dimension using CENTER_CROP and
    // ARGB_8888. This request skips send(), so it is not counted in loadingCount.
    ImageRequest request = new ImageRequest(url, onResponse, maxSize, maxSize,
        ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, error -> {
      if (debug) {
        Log.e(tag, "request failed: " + url + ": " + describe(error));
      }
    }) {
      // Gives the image request the same API headers that every ApiRequest sends.
      @Override
      public Map<String, String> getHeaders() {
        return getApiHeaders();
      }
    };
    enqueue(request);
  }

  /** The headers of every request to the server: its API key, and the add-on's token. */
  private Map<String, String> getApiHeaders() {
    // A new map is built from the preferences for each request, so a changed API key or token
    // applies to the next request.
    Map<String, String> headers = new HashMap<>();
    String apiKey = sharedPrefs.getString(Constants.PREF.API_KEY, "");
    // A missing key is sent as an empty header value rather than leaving the header out.
    headers.put("GROCY-API-KEY", apiKey != null ? apiKey : "");
    // logged in through the add-on: its proxy also wants the access token
    String token = sharedPrefs.getString(Constants.PREF.HOME_ASSISTANT_LONG_LIVED_TOKEN, null);
    // The Authorization header is added only when a token is stored.
    if (token != null) {
      headers.put("Authorization", "Bearer " + token);
    }
    return headers;
  }

  // Loading is shown from the first running request until the last one has finished
  private void setLoading(boolean started) {
    // The listener fires only on a change of state. Starting three requests gives one true.
    // Finishing two leaves the count at 1 and calls nothing, and finishing the third gives false.
    // Math.max keeps an extra decrement from taking the count below zero.
    boolean wasLoading = loadingCount > 0;
    loadingCount = Math.max(0, loadingCount + (started ? 1 : -1));
    boolean isLoading = loadingCount > 0;
    if (onLoadingListener != null && wasLoading != isLoading) {
      onLoadingListener.onLoadingChanged(isLoading);
    }
  }

  /** The server's error message of a failed request, or the error's own description. */
  public static String describe(VolleyError error) {
    // When the response has a body, the result is the status followed by the JSON field
    // error_message. If the body is not JSON, or the field is missing, the whole body is used
    // instead: a 400 with {"error_message":"No product"} gives "400 No product". Errors without a
    // response, such as timeouts, fall back to toString().
    if (error.networkResponse != null && error.networkResponse.data != null) {
      String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
      try {
        return error.networkResponse.statusCode + " "
            + new JSONObject(body).optString("error_message", body);
      } catch (JSONException e) {
        return error.networkResponse.statusCode + " " + body;
      }
    }
    return error.toString();
  }

  /** Cancels the running requests and database writes of this helper. */
  public void destroy() {
    // Volley does not call back for cancelled requests, so their setLoading(false) never runs. The
    // lines below therefore force the count to 1 and release it once, which sends a final false to
    // the listener.
    getRequestQueue(application).cancelAll(requestTag);
    // clear() disposes pending database writes, so their queue callbacks do not run, and the
    // composite can still take new writes afterwards.
    disposables.clear();
    if (loadingCount > 0) {
      loadingCount = 1;
      setLoading(false);
    }
  }

  // SINGLE CALLS

  public void getProductDetails(
      int productId,
      OnProductDetailsResponseListener onResponse,
      OnErrorListener onError
  ) {
    getProductDetails(getUrl("stock/products/" + productId), onResponse, onError);
  }

  public void getProductDetailsByBarcode(
      String barcode,
      OnProductDetailsResponseListener onResponse,
      OnErrorListener onError
  ) {
    // The barcode is encoded so characters such as '/' or '?' stay inside this path segment.
    getProductDetails(getUrl("stock/products/by-barcode/" + Uri.encode(barcode)), onResponse,
        onError);
  }

  private void getProductDetails(
      String url,
      OnProductDetailsResponseListener onResponse,
      OnErrorListener onError
  ) {
    get(url, response -> {
      ProductDetails productDetails;
      try {
        // Gson parses the raw text. An empty body reaches here as null, Gson returns null for it,
        // and the check below reports it as a parse error.
        productDetails = gson.fromJson(response, ProductDetails.class);
      } catch (JsonParseException e) {
        if (onError != null) {
          onError.onError(new ParseError(e));
        }
        return;
      }
      // A response without a product object is turned into a ParseError, so onResponse only ever
      // receives details that contain a product.
      if (productDetails == null || productDetails.getProduct() == null) {
        if (onError != null) {
          onError.onError(new ParseError(new JSONException("No product in " + url)));
        }
        return;
      }
      // Unlike onError, onResponse is called without a null check, so callers must pass one.
      onResponse.onResponse(productDetails);
    }, onError);
  }

  /** Saves a user setting on the server; the listener gets the message to show. */
  public void uploadSetting(String key, Object value, OnSettingUploadListener listener) {
    // The body is {"value": value}. JSONObject.put rejects a non-finite number, and that case
    // reports the error message without sending anything.
    JSONObject body = new JSONObject();
    try {
      body.put("value", value);
    } catch (JSONException e) {
      listener.onFinished(R.string.option_synced_error);
      return;
    }
    // The key is encoded as one path segment. The listener is called exactly once, with the
    // success or the error string resource.
    put(getUrl("user/settings/" + Uri.encode(key)), body,
        response -> listener.onFinished(R.string.option_synced_success),
        error -> listener.onFinished(R.string.option_synced_error));
  }

  /**
   * Reads the server's config (system/config) and saves its feature flags and currency under the
   * preference keys the screens read; a flag the server lacks counts as off.
   */
  public void updateConfig(OnQueueEmptyListener onFinished, OnErrorListener onError) {
    // CONFIG_FLAGS holds pairs: the server flag name at an even index, and its preference key
    // right after it. optBoolean gives false for a missing flag. A missing currency is saved as an
    // empty string. onFinished runs once the edits are applied.
    getJson(getUrl("system/config"), config -> {
      SharedPreferences.Editor editor = sharedPrefs.edit();
      for (int i = 0; i + 1 < CONFIG_FLAGS.length; i += 2) {
        editor.putBoolean(CONFIG_FLAGS[i + 1], config.optBoolean(CONFIG_FLAGS[i], false));
      }
      editor.putString(Constants.PREF.CURRENCY, config.optString("CURRENCY", "")).apply();
      onFinished.execute();
    }, onError);
  }

  // The server's feature flags, each followed by the preference key it is saved under
  private static final String[] CONFIG_FLAGS = {
      "FEATURE_FLAG_STOCK", Constants.PREF.FEATURE_STOCK,
      "FEATURE_FLAG_SHOPPINGLIST", Constants.PREF.FEATURE_SHOPPING_LIST,
      "FEATURE_FLAG_RECIPES", Constants.PREF.FEATURE_RECIPES,
      "FEATURE_FLAG_CHORES", Constants.PREF.FEATURE_CHORES,
      "FEATURE_FLAG_TASKS", Constants.PREF.FEATURE_TASKS,
      "FEATURE_FLAG_STOCK_BEST_BEFORE_DATE_TRACKING", Constants.PREF.FEATURE_STOCK_BBD_TRACKING,
      "FEATURE_FLAG_STOCK_LOCATION_TRACKING", Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING,
      "FEATURE_FLAG_STOCK_PRICE_TRACKING", Constants.PREF.FEATURE_STOCK_PRICE_TRACKING,
      "FEATURE_FLAG_STOCK_PRODUCT_OPENED_TRACKING", Constants.PREF.FEATURE_STOCK_OPENED_TRACKING,
      "FEATURE_FLAG_STOCK_PRODUCT_FREEZING", Constants.PREF.FEATURE_STOCK_FREEZING_TRACKING,
      "FEATURE_FLAG_SHOPPINGLIST_MULTIPLE_LISTS", Constants.PREF.FEATURE_MULTIPLE_SHOPPING_LISTS,
      "FEATURE_FLAG_LABEL_PRINTER", Constants.PREF.FEATURE_LABEL_PRINTER
  };

  // DATA UPDATE

  /**
   * Downloads the tables of the given model classes (all when none are given) whose stored
   * download time is missing or older than the server's last database change, replaces them in
   * the local database and then calls onFinished. On the first error onError is called instead.
   */
  public void updateData(
      @Nullable OnLoadingListener first,
      @Nullable OnQueueEmptyListener onFinished,
      @Nullable OnErrorListener onError,
      Class<?>... types
  ) {
    // An empty set means no filter: every registered table is checked.
    Set<Class<?>> wanted = new HashSet<>(Arrays.asList(types));
    // Counts the whole update as one loading unit, so loading stays shown between the queued
    // requests. The first listener also sees the start and the end. done undoes both on the
    // success path and on every error path.
    setLoading(true);
    if (first != null) {
      first.onLoadingChanged(true);
    }
    Runnable done = () -> {
      setLoading(false);
      if (first != null) {
        first.onLoadingChanged(false);
      }
    };
    // The server's last change time is fetched first; each table's stored time is compared against
    // it.
    getJson(getUrl("system/db-changed-time"), response -> {
      // A missing changed_time becomes "". That makes every table count as outdated, and saveTime
      // then stores nothing, so the next update downloads them all again.
      String serverTime = response.optString("changed_time", "");
      // The first callback handles completion of the whole queue and the second handles an error;
      // both run done before calling the caller's listener.
      NetworkQueue queue = new NetworkQueue(() -> {
        done.run();
        if (onFinished != null) {
          onFinished.execute();
        }
      }, error -> {
        done.run();
        if (onError != null) {
          onError.onError(error);
        }
      });
      for (Table table : tables) {
        // For example, with only StockItem.class given, just StockTable passes the first check. It
        // is downloaded only if one of its three stored times is missing or older than serverTime.
        if ((wanted.isEmpty() || table.servesAny(wanted)) && table.isOutdated(serverTime)) {
          queue.append(item -> table.download(serverTime, item));
        }
      }
      queue.start();
    }, error -> {
      done.run();
      if (onError != null) {
        onError.onError(error);
      }
    });
  }

  private void defineTables() {
    // One database handle, captured by every storage step registered below.
    AppDatabase db = AppDatabase.getAppDatabase(application);
    // Each objects(...) call registers a single-class table: it GETs the path, parses the rows
    // into that class and runs the delete and insert steps in that order.
    objects(QuantityUnit.class, "objects/quantity_units",
        Constants.PREF.DB_LAST_TIME_QUANTITY_UNITS,
        rows -> steps(db.quantityUnitDao().deleteQuantityUnits(),
            db.quantityUnitDao().insertQuantityUnits(rows)));
    objects(Location.class, "objects/locations", Constants.PREF.DB_LAST_TIME_LOCATIONS,
        rows -> steps(db.locationDao().deleteLocations(), db.locationDao().insertLocations(rows)));
    objects(ProductGroup.class, "objects/product_groups",
        Constants.PREF.DB_LAST_TIME_PRODUCT_GROUPS,
        rows -> steps(db.productGroupDao().deleteProductGroups(),
            db.productGroupDao().insertProductGroups(rows)));
    objects(Store.class, "objects/shopping_locations", Constants.PREF.DB_LAST_TIME_STORES,
        rows -> steps(db.storeDao().deleteStores(), db.storeDao().insertStores(rows)));
    objects(QuantityUnitConversion.class, "objects/quantity_unit_conversions",
        Constants.PREF.DB_LAST_TIME_QUANTITY_UNIT_CONVERSIONS,
        rows -> steps(db.quantityUnitConversionDao().deleteConversions(),
            db.quantityUnitConversionDao().insertConversions(rows)));
    objects(Product.class, "objects/products", Constants.PREF.DB_LAST_TIME_PRODUCTS,
        rows -> steps(db.productDao().deleteProducts(), db.productDao().insertProducts(rows)));
    objects(ProductBarcode.class, "objects/product_barcodes",
        Constants.PREF.DB_LAST_TIME_PRODUCT_BARCODES,
        rows -> steps(db.productBarcodeDao().deleteProductBarcodes(),
            db.productBarcodeDao().insertProductBarcodes(rows)));
    // Registration order is download order, so the stock table and the stock-location table run in
    // these positions in the queue.
    tables.add(new StockTable(db));
    objects(StockEntry.class, "objects/stock", Constants.PREF.DB_LAST_TIME_STOCK_ENTRIES,
        rows -> steps(db.stockEntryDao().deleteStockEntries(),
            db.stockEntryDao().insertStockEntries(rows)));
    // Fetches locations and stock entries itself instead of reusing the rows downloaded by the
    // tables above.
    tables.add(new StockLocationTable(db));
    objects(ShoppingListItem.class, "objects/shopping_list",
        Constants.PREF.DB_LAST_TIME_SHOPPING_LIST_ITEMS,
        rows -> steps(db.shoppingListItemDao().deleteShoppingListItems(),
            db.shoppingListItemDao().insertShoppingListItems(rows)));
    objects(ShoppingList.class, "objects/shopping_lists",
        Constants.PREF.DB_LAST_TIME_SHOPPING_LISTS,
        rows -> steps(db.shoppingListDao().deleteShoppingLists(),
            db.shoppingListDao().insertShoppingLists(rows)));
    objects(User.class, "users", Constants.PREF.DB_LAST_TIME_USERS,
        rows -> steps(db.userDao().deleteUsers(), db.userDao().insertUsers(rows)));
    objects(Task.class, "objects/tasks", Constants.PREF.DB_LAST_TIME_TASKS,
        rows -> steps(db.taskDao().deleteTasks(), db.taskDao().insertTasks(rows)));
    objects(TaskCategory.class, "objects/task_categories",
        Constants.PREF.DB_LAST_TIME_TASK_CATEGORIES,
        rows -> steps(db.taskCategoryDao().deleteTaskCategories(),
            db.taskCategoryDao().insertTaskCategories(rows)));
    objects(Chore.class, "objects/chores", Constants.PREF.DB_LAST_TIME_CHORES,
        rows -> steps(db.choreDao().deleteChores(), db.choreDao().insertChores(rows)));
    objects(ChoreEntry.class, "chores", Constants.PREF.DB_LAST_TIME_CHORE_ENTRIES,
        rows -> steps(db.choreEntryDao().deleteChoreEntries(),
            db.choreEntryDao().insertChoreEntries(rows)));
    objects(Recipe.class, "objects/recipes", Constants.PREF.DB_LAST_TIME_RECIPES,
        rows -> steps(db.recipeDao().deleteRecipes(), db.recipeDao().insertRecipes(rows)));
    objects(RecipePosition.class, "objects/recipes_pos",
        Constants.PREF.DB_LAST_TIME_RECIPE_POSITIONS,
        rows -> steps(db.recipePositionDao().deleteRecipePositions(),
            db.recipePositionDao().insertRecipePositions(rows)));
    objects(RecipeFulfillment.class, "recipes/fulfillment",
        Constants.PREF.DB_LAST_TIME_RECIPE_FULFILLMENTS,
        rows -> steps(db.recipeFulfillmentDao().deleteRecipeFulfillments(),
            db.recipeFulfillmentDao().insertRecipeFulfillments(rows)));
    objects(ProductLastPurchased.class, "objects/products_last_purchased",
        Constants.PREF.DB_LAST_TIME_PRODUCTS_LAST_PURCHASED,
        rows -> steps(db.productLastPurchasedDao().deleteProductsLastPurchased(),
            db.productLastPurchasedDao().insertProductsLastPurchased(rows)));
    objects(ProductAveragePrice.class, "objects/products_average_price",
        Constants.PREF.DB_LAST_TIME_PRODUCTS_AVERAGE_PRICE,
        rows -> steps(db.productAveragePriceDao().deleteProductsAveragePrice(),
            db.productAveragePriceDao().insertProductsAveragePrice(rows)));
  }

  /**
   * Keeps the steps in the order given; storeAndSave runs them in that order, so each table is
   * cleared before its rows are inserted.
   */
  private static List<Single<?>> steps(Single<?>... steps) {
    return Arrays.asList(steps);
  }

  /**
   * The row class is known only at run time, so the rows travel as a raw ArrayList into the store
   * function.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private void objects(
      Class<?> type,
      String path,
      String prefKey,
      Function<ArrayList, List<Single<?>>> store
  ) {
    // A table with one class and one preference key; it is outdated when that one stored time is.
    tables.add(new Table(new Class<?>[]{type}, prefKey) {
      @Override
      void download(String serverTime, NetworkQueueItemListener item) {
        get(getUrl(path), response -> {
          ArrayList rows;
          try {
            // Malformed JSON throws JsonParseException; it becomes a ParseError on the queue item,
            // and nothing is written.
            rows = parseList(response, type);
          } catch (JsonParseException e) {
            item.onError(new ParseError(e));
            return;
          }
          // The store function builds the steps from the parsed rows. The server time is saved
          // only after the transaction has succeeded.
          storeAndSave(store.apply(rows), () -> saveTime(serverTime, prefKey), item);
        }, item);
      }
    });
  }

  /**
   * A null body, which means an empty response, becomes "[]". Gson can still return null (for
   * example, for the text "null"), and that also yields an empty list.
   */
  private <T> ArrayList<T> parseList(@Nullable String json, Class<T> type) {
    ArrayList<T> rows = gson.fromJson(json == null ? "[]" : json,
        TypeToken.getParameterized(ArrayList.class, type).getType());
    return rows != null ? rows : new ArrayList<>();
  }

  /** Runs the database steps in one transaction on the io thread, then saves the time. */
  private void storeAndSave(List<Single<?>> steps, Runnable onStored, NetworkQueueItemListener item) {
    // All steps run inside one runInTransaction call, so a failing step ends the transaction with
    // its exception, which is reported below.
    AppDatabase db = AppDatabase.getAppDatabase(application);
    disposables.add(Completable.fromAction(() -> db.runInTransaction(() -> {
          for (Single<?> step : steps) {
            // blockingGet subscribes to each step in turn and waits for it on the io thread the
            // work runs on.
            step.blockingGet();
          }
        }))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
          onStored.run();
          // A null response marks this queue item as finished, after the time has been saved.
          item.onResponse((String) null);
        }, throwable -> {
          if (debug) {
            Log.e(tag, "updateData: database write failed", throwable);
          }
          // Wrapping the failure in a VolleyError lets the queue's error path treat a failed write
          // like a failed request.
          item.onError(new VolleyError(throwable));
        }));
  }

  private void saveTime(String serverTime, String... prefKeys) {
    // Nothing is stored without a server time, so the table stays outdated and is downloaded again
    // next time.
    if (serverTime == null || serverTime.isEmpty()) {
      return;
    }
    SharedPreferences.Editor editor = sharedPrefs.edit();
    // The same time is saved under each key; StockTable passes all three of its keys.
    for (String key : prefKeys) {
      editor.putString(key, serverTime);
    }
    editor.apply();
  }

  /** A server table (or a group of tables downloaded together) and its download-time keys. */
  private abstract class Table {
    final Class<?>[] types;
    final String[] prefKeys;

    Table(Class<?>[] types, String... prefKeys) {
      this.types = types;
      this.prefKeys = prefKeys;
    }

    /**
     * True when any of this table's model classes was requested.
     */
    boolean servesAny(Set<Class<?>> wanted) {
      for (Class<?> type : types) {
        if (wanted.contains(type)) {
          return true;
        }
      }
      return false;
    }

    /**
     * Outdated when any key has no stored time, the server time is empty, or a stored time sorts
     * before the server time. Times are compared as text, which matches time order for timestamps
     * of the same length written with the most significant part first. An equal time counts as up
     * to date.
     */
    boolean isOutdated(String serverTime) {
      for (String key : prefKeys) {
        String last = sharedPrefs.getString(key, null);
        if (last == null || serverTime.isEmpty() || last.compareTo(serverTime) < 0) {
          return true;
        }
      }
      return false;
    }

    /**
     * Each implementation ends every path in item.onResponse or item.onError, which moves the
     * queue on.
     */
    abstract void download(String serverTime, NetworkQueueItemListener item);
  }

  /** Stock items with their due/overdue/expired/missing flags, volatile and missing items. */
  private class StockTable extends Table {
    private final AppDatabase db;

    /**
     * Stock items, volatile items and missing items are always downloaded and replaced together,
     * under three keys.
     */
    StockTable(AppDatabase db) {
      super(new Class<?>[]{StockItem.class, VolatileItem.class, MissingItem.class},
          Constants.PREF.DB_LAST_TIME_STOCK_ITEMS, Constants.PREF.DB_LAST_TIME_VOLATILE,
          Constants.PREF.DB_LAST_TIME_VOLATILE_MISSING);
      this.db = db;
    }

    @Override
    void download(String serverTime, NetworkQueueItemListener item) {
      // The due-soon days setting is stored as text and sent unchanged as a query parameter.
      String dueSoonDays = sharedPrefs.getString(Constants.SETTINGS.STOCK.DUE_SOON_DAYS,
          Constants.SETTINGS_DEFAULT.STOCK.DUE_SOON_DAYS);
      get(getUrl("stock"), stockJson -> getJson(
          getUrl("stock/volatile", "due_soon_days", dueSoonDays), volatileJson -> {
            ArrayList<StockItem> stockItems;
            ArrayList<MissingItem> missingItems;
            // Volatile items are not parsed by Gson; addVolatile builds them from the JSON arrays
            // below.
            ArrayList<VolatileItem> volatileItems = new ArrayList<>();
            try {
              stockItems = parseList(stockJson, StockItem.class);
              // An absent missing_products array gives null, which parseList turns into an empty
              // list.
              JSONArray missing = volatileJson.optJSONArray("missing_products");
              missingItems = parseList(missing != null ? missing.toString() : null,
                  MissingItem.class);
            } catch (JsonParseException e) {
              item.onError(new ParseError(e));
              return;
            }
            // Indexed by product id in server order; if an id appears twice, the later item wins.
            Map<Integer, StockItem> stockItemsById = new LinkedHashMap<>();
            for (StockItem stockItem : stockItems) {
              stockItemsById.put(stockItem.getProductId(), stockItem);
            }
            // Due, overdue and expired products are processed in turn. Each adds VolatileItems and
            // sets the matching flag on the product's stock item.
            addVolatile(volatileJson.optJSONArray("due_products"), VOLATILE_TYPE_DUE,
                volatileItems, stockItemsById);
            addVolatile(volatileJson.optJSONArray("overdue_products"), VOLATILE_TYPE_OVERDUE,
                volatileItems, stockItemsById);
            addVolatile(volatileJson.optJSONArray("expired_products"), VOLATILE_TYPE_EXPIRED,
                volatileItems, stockItemsById);
            // The missing item's id is treated as a product id and looked up among the stock
            // items.
            for (MissingItem missingItem : missingItems) {
              StockItem stockItem = stockItemsById.get(missingItem.getId());
              if (stockItem == null) {
                // missing products without stock are listed too, with amount 0
                stockItem = new StockItem();
                stockItem.setProductId(missingItem.getId());
                stockItem.setAmount("0");
                stockItem.setAmountAggregated("0");
                stockItem.setAmountOpened("0");
                stockItem.setAmountOpenedAggregated("0");
                stockItem.setValue("0");
                stockItem.setIsAggregatedAmount("0");
                stockItemsById.put(missingItem.getId(), stockItem);
                stockItems.add(stockItem);
              }
              stockItem.itemMissing = true;
              String partly = missingItem.getIsPartlyInStock();
              // Partly in stock only when the server sends "1" or "true" (in any case); anything
              // else, including null, counts as false.
              stockItem.itemMissingAndPartlyInStock = partly != null
                  && (partly.equals("1") || partly.equalsIgnoreCase("true"));
            }
            // All six steps run in one transaction, clearing each of the three tables before
            // inserting its new rows.
            storeAndSave(steps(
                db.stockItemDao().deleteStockItems(),
                db.stockItemDao().insertStockItems(stockItems),
                db.volatileItemDao().deleteVolatileItems(),
                db.volatileItemDao().insertVolatileItems(volatileItems),
                db.missingItemDao().deleteMissingItems(),
                db.missingItemDao().insertMissingItems(missingItems)
            ), () -> saveTime(serverTime, prefKeys), item);
          }, item), item);
    }

    private void addVolatile(
        @Nullable JSONArray products,
        int volatileType,
        List<VolatileItem> volatileItems,
        Map<Integer, StockItem> stockItemsById
    ) {
      // An absent array adds nothing.
      if (products == null) {
        return;
      }
      for (int i = 0; i < products.length(); i++) {
        // Entries that are not JSON objects are skipped.
        JSONObject product = products.optJSONObject(i);
        if (product == null) {
          continue;
        }
        // optInt gives 0 when product_id is missing.
        int productId = product.optInt("product_id");
        VolatileItem volatileItem = new VolatileItem();
        volatileItem.setProductId(productId);
        volatileItem.setVolatileType(volatileType);
        // The volatile item is kept even when no stock item matches its product.
        volatileItems.add(volatileItem);
        StockItem stockItem = stockItemsById.get(productId);
        if (stockItem == null) {
          continue;
        }
        // The else branch covers VOLATILE_TYPE_EXPIRED, the only other type passed by the calls
        // above.
        if (volatileType == VOLATILE_TYPE_DUE) {
          stockItem.itemDue = true;
        } else if (volatileType == VOLATILE_TYPE_OVERDUE) {
          stockItem.itemOverdue = true;
        } else {
          stockItem.itemExpired = true;
        }
      }
    }
  }

  /** The amount of each product at each location, summed from the stock entries. */
  private class StockLocationTable extends Table {
    private final AppDatabase db;

    StockLocationTable(AppDatabase db) {
      super(new Class<?>[]{StockLocation.class}, Constants.PREF.DB_LAST_TIME_STOCK_LOCATIONS);
      this.db = db;
    }

    @Override
    void download(String serverTime, NetworkQueueItemListener item) {
      get(getUrl("objects/locations"), locationsJson -> get(getUrl("objects/stock"),
          entriesJson -> {
            ArrayList<Location> locations;
            ArrayList<StockEntry> entries;
            try {
              locations = parseList(locationsJson, Location.class);
              entries = parseList(entriesJson, StockEntry.class);
            } catch (JsonParseException e) {
              item.onError(new ParseError(e));
              return;
            }
            Map<Integer, Location> locationsById = new HashMap<>();
            for (Location location : locations) {
              locationsById.put(location.getId(), location);
            }
            Map<String, StockLocation> byProductAndLocation = new LinkedHashMap<>();
            Map<String, Double> amounts = new HashMap<>();
            for (StockEntry entry : entries) {
              // Groups entries by product and location: product 12 at location 3 has the key
              // "12/3".
              String key = entry.getProductId() + "/" + entry.getLocationIdInt();
              StockLocation stockLocation = byProductAndLocation.get(key);
              if (stockLocation == null) {
                stockLocation = new StockLocation();
                stockLocation.setProductId(entry.getProductId());
                stockLocation.setLocationId(entry.getLocationIdInt());
                // When the location is unknown, the name and freezer flag stay unset.
                Location location = locationsById.get(entry.getLocationIdInt());
                if (location != null) {
                  stockLocation.setLocationName(location.getName());
                  stockLocation.setIsFreezer(location.getIsFreezer());
                }
                byProductAndLocation.put(key, stockLocation);
              }
              // Adds the amount of each entry under its key: entries of 1.5 and 2 at the same key
              // give 3.5.
              amounts.merge(key, entry.getAmount(), Double::sum);
            }
            for (Map.Entry<String, StockLocation> stockLocation
                : byProductAndLocation.entrySet()) {
              stockLocation.getValue().setAmount(formatAmount(amounts.get(stockLocation.getKey())));
            }
            // Replaces the whole stock-location table with the grouped rows, in first-seen order.
            storeAndSave(steps(
                db.stockLocationDao().deleteStockLocations(),
                db.stockLocationDao().insertStockLocations(
                    new ArrayList<>(byProductAndLocation.values()))
            ), () -> saveTime(serverTime, prefKeys), item);
          }, item), item);
    }
  }

  // Whole numbers without ".0", as the server writes them
  private static String formatAmount(double amount) {
    // 3.0 becomes "3" and 3.5 stays "3.5". Infinity fails the second test, and NaN fails the
    // first, so both keep the text of String.valueOf.
    return amount == Math.rint(amount) && !Double.isInfinite(amount)
        ? String.valueOf((long) amount) : String.valueOf(amount);
  }

  /**
   * Turns a response body into the result; a JSONException becomes a ParseError in ApiRequest.
   */
  private interface Parser<T> {
    T parse(String text) throws JSONException;
  }

  /** A request with the API key header; an empty response body is parsed as empty. */
  private class ApiRequest<T> extends JsonRequest<T> {
    private final Parser<T> parser;

    ApiRequest(
        int method,
        String url,
        @Nullable JSONObject body,
        Parser<T> parser,
        Response.Listener<T> listener,
        Response.ErrorListener errorListener
    ) {
      // JsonRequest sends the JSON text as a UTF-8 body with a JSON content type; a null body
      // sends nothing.
      super(method, url, body != null ? body.toString() : null, listener, errorListener);
      this.parser = parser;
    }

    @Override
    public Map<String, String> getHeaders() {
      // Headers are read again for each request, so they always reflect the current preferences.
      return getApiHeaders();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
      try {
        // The charset comes from the Content-Type header, with UTF-8 when none is given.
        String text = new String(response.data,
            HttpHeaderParser.parseCharset(response.headers, "utf-8"));
        // The cache headers are parsed for Volley, but caching is off for every request sent here.
        return Response.success(parser.parse(text), HttpHeaderParser.parseCacheHeaders(response));
      } catch (JSONException | UnsupportedEncodingException e) {
        // Invalid JSON or an unknown charset reaches the error listener as a ParseError.
        return Response.error(new ParseError(e));
      }
    }
  }

  public interface OnErrorListener {
    void onError(VolleyError error);
  }

  public interface OnJSONResponseListener {
    void onResponse(JSONObject response);
  }

  public interface OnJSONArrayResponseListener {
    void onResponse(JSONArray response);
  }

  /**
   * The response is null when the server sent an empty body.
   */
  public interface OnStringResponseListener {
    void onResponse(@Nullable String response);
  }

  public interface OnProductDetailsResponseListener {
    void onResponse(ProductDetails productDetails);
  }

  /**
   * msg is a string resource telling whether the setting was synced.
   */
  public interface OnSettingUploadListener {
    void onFinished(@StringRes int msg);
  }

  public interface OnLoadingListener {
    void onLoadingChanged(boolean isLoading);
  }

  /**
   * Called once the requested work has finished without error.
   */
  public interface OnQueueEmptyListener {
    void execute();
  }
}
