/*
 * Copies three optional string arguments out of an Android Bundle into a map and exposes them
 * through typed getters, with equality, hashing and a string form based on those three values.
 * fromBundle fills every key and stores null when the bundle lacks one, so each getter returns
 * null both for an absent key and for an explicitly null value.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public final class LoginApiQrCodeFragmentArgs {
  /**
   * Raw map keyed by argument name; it is public and mutable, so callers can change values after
   * construction, which also changes later equals and hashCode results.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public static LoginApiQrCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginApiQrCodeFragmentArgs __result = new LoginApiQrCodeFragmentArgs();
    // Sets the class loader before any read, as the Bundle API expects before it unparcels values.
    bundle.setClassLoader(LoginApiQrCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("grocyApiKey")) {
      String grocyApiKey;
      grocyApiKey = bundle.getString("grocyApiKey");
      __result.arguments.put("grocyApiKey", grocyApiKey);
    } else {
      // Missing keys are stored as null rather than skipped, so containsKey is true for all three
      // keys after fromBundle.
      __result.arguments.put("grocyApiKey", null);
    }
    if (bundle.containsKey("grocyIngressProxyId")) {
      String grocyIngressProxyId;
      grocyIngressProxyId = bundle.getString("grocyIngressProxyId");
      __result.arguments.put("grocyIngressProxyId", grocyIngressProxyId);
    } else {
      __result.arguments.put("grocyIngressProxyId", null);
    }
    if (bundle.containsKey("serverURL")) {
      String serverURL;
      serverURL = bundle.getString("serverURL");
      __result.arguments.put("serverURL", serverURL);
    } else {
      __result.arguments.put("serverURL", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGrocyApiKey() {
    return (String) arguments.get("grocyApiKey");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGrocyIngressProxyId() {
    return (String) arguments.get("grocyIngressProxyId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getServerURL() {
    return (String) arguments.get("serverURL");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoginApiQrCodeFragmentArgs that = (LoginApiQrCodeFragmentArgs) object;
    // Key presence is compared as well as value; two instances both built by fromBundle always
    // agree here, so only the value check that follows decides.
    if (arguments.containsKey("grocyApiKey") != that.arguments.containsKey("grocyApiKey")) {
      return false;
    }
    if (getGrocyApiKey() != null ? !getGrocyApiKey().equals(that.getGrocyApiKey()) : that.getGrocyApiKey() != null) {
      return false;
    }
    if (arguments.containsKey("grocyIngressProxyId") != that.arguments.containsKey("grocyIngressProxyId")) {
      return false;
    }
    if (getGrocyIngressProxyId() != null ? !getGrocyIngressProxyId().equals(that.getGrocyIngressProxyId()) : that.getGrocyIngressProxyId() != null) {
      return false;
    }
    if (arguments.containsKey("serverURL") != that.arguments.containsKey("serverURL")) {
      return false;
    }
    if (getServerURL() != null ? !getServerURL().equals(that.getServerURL()) : that.getServerURL() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three values with the multiplier 31 and counts null as 0, so equal values give
    // equal hashes; with all three null the result is 1, then 31, then 961, then 29791.
    result = 31 * result + (getGrocyApiKey() != null ? getGrocyApiKey().hashCode() : 0);
    result = 31 * result + (getGrocyIngressProxyId() != null ? getGrocyIngressProxyId().hashCode() : 0);
    result = 31 * result + (getServerURL() != null ? getServerURL().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every value as stored, the API key included, and shows null as the text "null".
    return "LoginApiQrCodeFragmentArgs{"
        + "grocyApiKey=" + getGrocyApiKey()
        + ", grocyIngressProxyId=" + getGrocyIngressProxyId()
        + ", serverURL=" + getServerURL()
        + "}";
  }
}
