/*
 * Turns the login screen's four string arguments from an Android Bundle into a map and exposes
 * them through typed getters. fromBundle is the entry point. It requires both Grocy values and
 * stores null for a missing Home Assistant value, so all four keys are in the map afterwards.
 * equals, hashCode and toString read only through the getters, so two instances holding the same
 * strings compare and hash alike.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public final class LoginRequestFragmentArgs {
  /**
   * Keyed by the same names as the Bundle, with String or null values. The map is public, so code
   * other than fromBundle can add or remove keys.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static LoginRequestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginRequestFragmentArgs __result = new LoginRequestFragmentArgs();
    // Set before any key is read so the Bundle unparcels its contents with this app's class
    // loader.
    bundle.setClassLoader(LoginRequestFragmentArgs.class.getClassLoader());
    // Required: a missing key and a key mapped to null both throw IllegalArgumentException. The
    // URL is checked first, so a Bundle lacking both values reports the URL.
    if (bundle.containsKey("grocyServerUrl")) {
      String grocyServerUrl;
      grocyServerUrl = bundle.getString("grocyServerUrl");
      if (grocyServerUrl == null) {
        throw new IllegalArgumentException("Argument \"grocyServerUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("grocyServerUrl", grocyServerUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"grocyServerUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("grocyApiKey")) {
      String grocyApiKey;
      grocyApiKey = bundle.getString("grocyApiKey");
      if (grocyApiKey == null) {
        throw new IllegalArgumentException("Argument \"grocyApiKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("grocyApiKey", grocyApiKey);
    } else {
      throw new IllegalArgumentException("Required argument \"grocyApiKey\" is missing and does not have an android:defaultValue");
    }
    // Optional: an absent key and an explicit null are both stored as null, never rejected.
    if (bundle.containsKey("homeAssistantServerUrl")) {
      String homeAssistantServerUrl;
      homeAssistantServerUrl = bundle.getString("homeAssistantServerUrl");
      __result.arguments.put("homeAssistantServerUrl", homeAssistantServerUrl);
    } else {
      __result.arguments.put("homeAssistantServerUrl", null);
    }
    if (bundle.containsKey("homeAssistantToken")) {
      String homeAssistantToken;
      homeAssistantToken = bundle.getString("homeAssistantToken");
      __result.arguments.put("homeAssistantToken", homeAssistantToken);
    } else {
      __result.arguments.put("homeAssistantToken", null);
    }
    return __result;
  }

  @Nullable
  public String getGrocyServerUrl() {
    // Returns null both for an absent key, as on an instance made with the implicit constructor,
    // and for a stored null; only fromBundle guarantees a non-null value here.
    return (String) arguments.get("grocyServerUrl");
  }

  @Nullable
  public String getGrocyApiKey() {
    return (String) arguments.get("grocyApiKey");
  }

  @Nullable
  public String getHomeAssistantServerUrl() {
    return (String) arguments.get("homeAssistantServerUrl");
  }

  @Nullable
  public String getHomeAssistantToken() {
    return (String) arguments.get("homeAssistantToken");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoginRequestFragmentArgs that = (LoginRequestFragmentArgs) object;
    // The containsKey comparison separates an absent key from a stored null, which the getter
    // alone cannot tell apart. After fromBundle both sides hold all four keys, so this matters
    // only for maps filled some other way.
    if (arguments.containsKey("grocyServerUrl") != that.arguments.containsKey("grocyServerUrl")) {
      return false;
    }
    if (getGrocyServerUrl() != null ? !getGrocyServerUrl().equals(that.getGrocyServerUrl()) : that.getGrocyServerUrl() != null) {
      return false;
    }
    if (arguments.containsKey("grocyApiKey") != that.arguments.containsKey("grocyApiKey")) {
      return false;
    }
    if (getGrocyApiKey() != null ? !getGrocyApiKey().equals(that.getGrocyApiKey()) : that.getGrocyApiKey() != null) {
      return false;
    }
    if (arguments.containsKey("homeAssistantServerUrl") != that.arguments.containsKey("homeAssistantServerUrl")) {
      return false;
    }
    if (getHomeAssistantServerUrl() != null ? !getHomeAssistantServerUrl().equals(that.getHomeAssistantServerUrl()) : that.getHomeAssistantServerUrl() != null) {
      return false;
    }
    if (arguments.containsKey("homeAssistantToken") != that.arguments.containsKey("homeAssistantToken")) {
      return false;
    }
    if (getHomeAssistantToken() != null ? !getHomeAssistantToken().equals(that.getHomeAssistantToken()) : that.getHomeAssistantToken() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Key presence is ignored here, which still agrees with equals because equal objects have
    // equal values. With all four values null, the result runs 1, 31, 961, 29791, 923521.
    result = 31 * result + (getGrocyServerUrl() != null ? getGrocyServerUrl().hashCode() : 0);
    result = 31 * result + (getGrocyApiKey() != null ? getGrocyApiKey().hashCode() : 0);
    result = 31 * result + (getHomeAssistantServerUrl() != null ? getHomeAssistantServerUrl().hashCode() : 0);
    result = 31 * result + (getHomeAssistantToken() != null ? getHomeAssistantToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginRequestFragmentArgs{"
        + "grocyServerUrl=" + getGrocyServerUrl()
        + ", grocyApiKey=" + getGrocyApiKey()
        + ", homeAssistantServerUrl=" + getHomeAssistantServerUrl()
        + ", homeAssistantToken=" + getHomeAssistantToken()
        + "}";
  }
}
