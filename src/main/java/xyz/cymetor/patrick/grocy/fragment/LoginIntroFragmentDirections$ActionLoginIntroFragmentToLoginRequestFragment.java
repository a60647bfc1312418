/*
 * Describes one navigation action as an argument map plus an action id. The constructor fills the
 * two required keys. The home automation keys stay absent unless a caller puts them into the
 * public map. getArguments copies the map into a Bundle, and equals, hashCode and toString are
 * built from the same four getters.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

/**
 * Action from the login intro to the login request screen (the demo login). It carries the server
 * URL and an empty API key: the demo server needs no key, but the login request screen requires
 * the argument to be non-null.
 */
public final class LoginIntroFragmentDirections$ActionLoginIntroFragmentToLoginRequestFragment implements NavDirections {
  /**
   * Public so callers can add the optional keys before navigating. Values are cast to String when
   * read, so a value of another type fails with ClassCastException in the getters or in
   * getArguments.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public LoginIntroFragmentDirections$ActionLoginIntroFragmentToLoginRequestFragment(@NonNull String grocyServerUrl) {
    // @NonNull is not enforced at run time, so a null URL is rejected here explicitly.
    if (grocyServerUrl == null) {
      throw new IllegalArgumentException("Argument \"grocyServerUrl\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("grocyServerUrl", grocyServerUrl);
    this.arguments.put("grocyApiKey", "");
  }

  @Override
  public int getActionId() {
    return R.id.action_loginIntroFragment_to_loginRequestFragment;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Required keys are copied only when present. The constructor always puts them, so they reach
    // the bundle unless removed from the map.
    if (arguments.containsKey("grocyServerUrl")) {
      __result.putString("grocyServerUrl", (String) arguments.get("grocyServerUrl"));
    }
    if (arguments.containsKey("grocyApiKey")) {
      __result.putString("grocyApiKey", (String) arguments.get("grocyApiKey"));
    }
    if (arguments.containsKey("homeAssistantServerUrl")) {
      __result.putString("homeAssistantServerUrl", (String) arguments.get("homeAssistantServerUrl"));
    } else {
      // A missing optional key is still written, with a null value, so the receiving bundle always
      // contains the key.
      __result.putString("homeAssistantServerUrl", null);
    }
    if (arguments.containsKey("homeAssistantToken")) {
      __result.putString("homeAssistantToken", (String) arguments.get("homeAssistantToken"));
    } else {
      __result.putString("homeAssistantToken", null);
    }
    return __result;
  }

  @NonNull
  public String getGrocyServerUrl() {
    return (String) arguments.get("grocyServerUrl");
  }

  @NonNull
  public String getGrocyApiKey() {
    return (String) arguments.get("grocyApiKey");
  }

  /**
   * Null unless a caller put this key into arguments; the same holds for the token getter below.
   */
  public String getHomeAssistantServerUrl() {
    return (String) arguments.get("homeAssistantServerUrl");
  }

  public String getHomeAssistantToken() {
    return (String) arguments.get("homeAssistantToken");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LoginIntroFragmentDirections$ActionLoginIntroFragmentToLoginRequestFragment that = (LoginIntroFragmentDirections$ActionLoginIntroFragmentToLoginRequestFragment) object;
    // Each key is compared twice, presence first and value second, so an absent key and a key
    // mapped to null count as different.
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
    // Combines the four values with multiplier 31, null counting as 0, plus the action id.
    // Presence is not hashed, so absent and null keys hash alike. This agrees with equals, since
    // unequal objects may share a hash.
    int result = 1;
    result = 31 * result + (getGrocyServerUrl() != null ? getGrocyServerUrl().hashCode() : 0);
    result = 31 * result + (getGrocyApiKey() != null ? getGrocyApiKey().hashCode() : 0);
    result = 31 * result + (getHomeAssistantServerUrl() != null ? getHomeAssistantServerUrl().hashCode() : 0);
    result = 31 * result + (getHomeAssistantToken() != null ? getHomeAssistantToken().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Absent optional keys print as null, the same as keys mapped to null.
    return "ActionLoginIntroFragmentToLoginRequestFragment(actionId=" + getActionId() + "){"
        + "grocyServerUrl=" + getGrocyServerUrl()
        + ", grocyApiKey=" + getGrocyApiKey()
        + ", homeAssistantServerUrl=" + getHomeAssistantServerUrl()
        + ", homeAssistantToken=" + getHomeAssistantToken()
        + "}";
  }
}
