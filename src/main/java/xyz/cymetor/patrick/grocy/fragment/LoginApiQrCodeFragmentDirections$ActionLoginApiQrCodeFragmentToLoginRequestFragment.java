/*
 * Describes the navigation action, whose id is
 * action_loginApiQrCodeFragment_to_loginRequestFragment, that carries a grocy server URL, an API
 * key and, optionally, a Home Assistant server URL and token. The constructor is the only place
 * that writes to the public arguments map, and it stores just the two grocy values. Any Home
 * Assistant values have to be put into that map before getArguments builds the Bundle. equals,
 * hashCode and toString read all four values through the getters.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

/**
 * Directions for the action to the login request screen. grocyServerUrl and grocyApiKey are
 * required, and the two Home Assistant values are optional.
 */
public final class LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginRequestFragment implements NavDirections {

    /**
     * Maps each argument name to its value. Values must be Strings or null because every getter
     * casts to String. The two grocy keys are present from construction on, and the Home Assistant
     * keys only if something adds them later.
     */
    public final HashMap arguments = new HashMap<>();

    /**
     * Both keys are always put, so getArguments always copies them. A null grocyServerUrl or
     * grocyApiKey throws IllegalArgumentException, as the login request screen requires both.
     */
    public LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginRequestFragment(String grocyServerUrl, String grocyApiKey) {
        // Each argument is checked just before it is stored, so the exception names the first null
        // one found.
        if (grocyServerUrl == null) {
            throw new IllegalArgumentException("Argument \"grocyServerUrl\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("grocyServerUrl", grocyServerUrl);
        // grocyServerUrl is already in the map when this check runs. A throw still leaves no
        // half-filled instance, because construction aborts and the object is never returned.
        if (grocyApiKey == null) {
            throw new IllegalArgumentException("Argument \"grocyApiKey\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("grocyApiKey", grocyApiKey);
    }

    @Override
    public int getActionId() {
        return R.id.action_loginApiQrCodeFragment_to_loginRequestFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // For an instance from the constructor this test passes. If a required key were taken out
        // of the public map, it would be left out of the Bundle entirely instead of being written
        // as null.
        if (arguments.containsKey("grocyServerUrl")) {
            bundle.putString("grocyServerUrl", (String) arguments.get("grocyServerUrl"));
        }

        if (arguments.containsKey("grocyApiKey")) {
            bundle.putString("grocyApiKey", (String) arguments.get("grocyApiKey"));
        }

        // An optional key that is absent is still written, as null, so the destination always sees
        // both Home Assistant entries.
        if (arguments.containsKey("homeAssistantServerUrl")) {
            bundle.putString("homeAssistantServerUrl", (String) arguments.get("homeAssistantServerUrl"));
        } else {
            bundle.putString("homeAssistantServerUrl", null);
        }

        if (arguments.containsKey("homeAssistantToken")) {
            bundle.putString("homeAssistantToken", (String) arguments.get("homeAssistantToken"));
        } else {
            bundle.putString("homeAssistantToken", null);
        }

        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginRequestFragment that = (LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginRequestFragment) object;
        // Presence is compared before value for every key. A Home Assistant key put as null
        // therefore makes two instances unequal to one where that key was never put, though both
        // getters return null.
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
        // For grocy hashes a and b with both Home Assistant values absent, the steps expand to
        // 28629151 + 923521·a + 29791·b plus the action id. Everything is taken modulo 2^32
        // through int wraparound.
        result = 31 * result + (getGrocyServerUrl() != null ? getGrocyServerUrl().hashCode() : 0);
        result = 31 * result + (getGrocyApiKey() != null ? getGrocyApiKey().hashCode() : 0);
        result = 31 * result + (getHomeAssistantServerUrl() != null ? getHomeAssistantServerUrl().hashCode() : 0);
        result = 31 * result + (getHomeAssistantToken() != null ? getHomeAssistantToken().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Absent or null Home Assistant values print as the word null.
        return "ActionLoginApiQrCodeFragmentToLoginRequestFragment(actionId=" + getActionId() + "){"
                + "grocyServerUrl=" + getGrocyServerUrl()
                + ", grocyApiKey=" + getGrocyApiKey()
                + ", homeAssistantServerUrl=" + getHomeAssistantServerUrl()
                + ", homeAssistantToken=" + getHomeAssistantToken()
                + "}";
    }

    public String getGrocyServerUrl() {
        return (String) arguments.get("grocyServerUrl");
    }

    public String getGrocyApiKey() {
        return (String) arguments.get("grocyApiKey");
    }

    /**
     * Returns null unless this key was put into the arguments map after construction, since the
     * constructor never stores it.
     */
    public String getHomeAssistantServerUrl() {
        return (String) arguments.get("homeAssistantServerUrl");
    }

    public String getHomeAssistantToken() {
        return (String) arguments.get("homeAssistantToken");
    }
}
