/*
 * Holds the manual login form as LiveData fields for two-way binding and turns them into trimmed
 * values, a final server URL and per-field error ids. The URL field drives two derived values
 * through Transformations: whether the raw text parses as an http(s) URL with a host, and a
 * host/port hint. The constructor seeds the fields and switches on add-on mode whenever an ingress
 * id or access token is passed in. Each check writes a string resource id, or null, into its error
 * LiveData and returns a boolean. isFormValid runs all of the checks, and getGrocyServerUrl adds
 * INGRESS_PATH and the id only in add-on mode.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.net.URI;
import java.net.URISyntaxException;

import xyz.cymetor.patrick.grocy.R;

/**
 * Form data of the manual login: server URL, API key and, for a server behind the add-on proxy of
 * a home automation server, its access token and ingress id.
 */
public class FormDataLoginApiForm {

  // path of the add-on proxy on the home automation server, followed by the ingress id
  public static final String INGRESS_PATH = "/api/hassio_ingress/";

  /**
   * Used only by getPortInfo, to format the port hint text.
   */
  private final Application application;

  public final MutableLiveData<String> serverUrlLive = new MutableLiveData<>();
  /**
   * A string resource id, or null when there is no error; only isServerUrlValid writes it.
   */
  public final MutableLiveData<Integer> serverUrlErrorLive = new MutableLiveData<>();
  public final LiveData<Boolean> serverUrlValidLive;
  public final LiveData<String> serverUrlPortInfoLive;
  /**
   * The two radio states are set only by updateRadioButtons. They are both false for a blank URL
   * and are never both true.
   */
  public final MutableLiveData<Boolean> httpsRadioButtonCheckedLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> httpRadioButtonCheckedLive = new MutableLiveData<>(false);
  public final MutableLiveData<String> apiKeyLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> apiKeyErrorLive = new MutableLiveData<>();
  public final MutableLiveData<Boolean> usingGrocyHassAddOnLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> showHelpTexts = new MutableLiveData<>(false);
  public final MutableLiveData<String> longLivedAccessTokenLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> longLivedAccessTokenErrorLive = new MutableLiveData<>();
  public final MutableLiveData<String> ingressProxyIdLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> ingressProxyIdErrorLive = new MutableLiveData<>();

  public FormDataLoginApiForm(
      Application application,
      @Nullable String serverUrl,
      @Nullable String apiKey,
      @Nullable String ingressProxyId,
      @Nullable String accessToken
  ) {
    this.application = application;
    // Judges the raw text, while isServerUrlValid judges getServerUrlTrimmed; parseServerUrl trims
    // the text itself, so surrounding spaces don't matter here.
    serverUrlValidLive = Transformations.map(serverUrlLive, url -> parseServerUrl(url) != null);
    serverUrlPortInfoLive = Transformations.map(serverUrlLive, this::getPortInfo);
    serverUrlLive.setValue(serverUrl);
    apiKeyLive.setValue(apiKey);
    ingressProxyIdLive.setValue(ingressProxyId);
    longLivedAccessTokenLive.setValue(accessToken);
    // Add-on mode follows the saved values: a non-null but blank id or token still switches it on.
    usingGrocyHassAddOnLive.setValue(ingressProxyId != null || accessToken != null);
    // The radio buttons are not sources of serverUrlLive, so they show the initial URL only until
    // updateRadioButtons is called again after an edit.
    updateRadioButtons();
  }

  public boolean getUsingGrocyHassAddOn() {
    // A null value counts as false, so no unboxing can fail.
    return Boolean.TRUE.equals(usingGrocyHassAddOnLive.getValue());
  }

  public void updateRadioButtons() {
    // Leading spaces are trimmed so a pasted URL still checks a button; the prefix test is
    // case-sensitive, so an upper-case scheme checks neither.
    String url = serverUrlLive.getValue() != null ? serverUrlLive.getValue().trim() : "";
    httpsRadioButtonCheckedLive.setValue(url.startsWith("https://"));
    httpRadioButtonCheckedLive.setValue(url.startsWith("http://"));
  }

  /**
   * The URL without surrounding spaces, trailing slashes or a trailing "/api".
   */
  public String getServerUrlTrimmed() {
    String url = serverUrlLive.getValue() != null ? serverUrlLive.getValue().trim() : "";
    // All trailing slashes go first, then "/api" once. For example, "S/api//" becomes "S/api" and
    // then "S". A slash left before the removed "/api" stays.
    while (url.endsWith("/")) {
      url = url.substring(0, url.length() - 1);
    }
    if (url.endsWith("/api")) {
      url = url.substring(0, url.length() - 4);
    }
    return url;
  }

  public String getApiKeyTrimmed() {
    return apiKeyLive.getValue() != null ? apiKeyLive.getValue().trim() : "";
  }

  public String getAccessTokenTrimmed() {
    return longLivedAccessTokenLive.getValue() != null
        ? longLivedAccessTokenLive.getValue().trim() : "";
  }

  public String getIngressProxyIdTrimmed() {
    return ingressProxyIdLive.getValue() != null ? ingressProxyIdLive.getValue().trim() : "";
  }

  /**
   * The URL the stock server is reached at: behind the add-on proxy it is the ingress path on the
   * entered server.
   */
  public String getGrocyServerUrl() {
    if (getUsingGrocyHassAddOn()) {
      // For example, trimmed URL S and id "abc" give S + "/api/hassio_ingress/abc".
      return getServerUrlTrimmed() + INGRESS_PATH + getIngressProxyIdTrimmed();
    }
    return getServerUrlTrimmed();
  }

  public boolean isServerUrlValid() {
    // The empty check comes first, so a blank field gets the "empty" message rather than
    // "invalid".
    if (getServerUrlTrimmed().isEmpty()) {
      serverUrlErrorLive.setValue(R.string.error_server_url_empty);
      return false;
    }
    if (parseServerUrl(getServerUrlTrimmed()) == null) {
      serverUrlErrorLive.setValue(R.string.error_server_url_invalid);
      return false;
    }
    serverUrlErrorLive.setValue(null);
    return true;
  }

  public boolean isAccessTokenUrlValid() {
    // The token is required only in add-on mode; otherwise the error is cleared, so a stale
    // message disappears when the mode is switched off.
    if (getUsingGrocyHassAddOn() && getAccessTokenTrimmed().isEmpty()) {
      longLivedAccessTokenErrorLive.setValue(R.string.error_field_empty_login);
      return false;
    }
    longLivedAccessTokenErrorLive.setValue(null);
    return true;
  }

  public boolean isIngressProxyIdValid() {
    if (!getUsingGrocyHassAddOn()) {
      ingressProxyIdErrorLive.setValue(null);
      return true;
    }
    String id = getIngressProxyIdTrimmed();
    if (id.isEmpty()) {
      ingressProxyIdErrorLive.setValue(R.string.error_field_empty_login);
      return false;
    }
    // The id is appended to the URL as a path segment, so only letters, digits, "_" and "-" are
    // accepted; a slash, space or dot is rejected.
    if (!id.matches("[A-Za-z0-9_-]+")) {
      ingressProxyIdErrorLive.setValue(R.string.error_ingress_id_invalid);
      return false;
    }
    ingressProxyIdErrorLive.setValue(null);
    return true;
  }

  /**
   * Checks every field and shows the errors; non-short-circuit so that all errors appear.
   */
  public boolean isFormValid() {
    boolean valid = isServerUrlValid();
    // The "&=" operator on booleans evaluates its right side even when valid is already false, so
    // every check runs and sets its error.
    valid &= isAccessTokenUrlValid();
    valid &= isIngressProxyIdValid();
    return valid;
  }

  @Nullable
  private URI parseServerUrl(@Nullable String url) {
    if (url == null || url.trim().isEmpty()) {
      return null;
    }
    try {
      // The URI constructor also accepts strings without a scheme, so the scheme is checked
      // separately. The comparison is case-sensitive: "HTTP" is rejected, and text like
      // "host:8080" parses with scheme "host" and is rejected too.
      URI uri = new URI(url.trim());
      String scheme = uri.getScheme();
      if (scheme == null || !(scheme.equals("http") || scheme.equals("https"))) {
        return null;
      }
      // The host is null when the authority can't be read as a server name (for example a host
      // with an underscore), or for an opaque URI.
      if (uri.getHost() == null || uri.getHost().isEmpty()) {
        return null;
      }
      return uri;
    } catch (URISyntaxException e) {
      return null;
    }
  }

  @Nullable
  private String getPortInfo(@Nullable String url) {
    URI uri = parseServerUrl(url);
    if (uri == null) {
      return null;
    }
    // Without an explicit port, getPort returns -1 and the scheme's default is shown: 443 for
    // https and 80 for http. The scheme can't be null here because parseServerUrl already checked
    // it.
    int port = uri.getPort() != -1 ? uri.getPort() : (uri.getScheme().equals("https") ? 443 : 80);
    return application.getString(R.string.msg_server_url_port_info, uri.getHost(), port);
  }
}
