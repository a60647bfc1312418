/*
 * Describes the navigation action from the API login form to the login request screen, carrying
 * two required strings and two optional ones in a map keyed by argument name. The constructor
 * rejects a null server URL or API key, and getArguments turns the map into the Bundle the
 * navigation library hands to the destination. The optional values are written as null when
 * absent, so once both required keys are in the map the Bundle carries all four keys. Equality
 * checks key presence and values, and the hash also folds in the action id.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class LoginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment implements NavDirections {
    /**
     * The constructor fills this with the two required keys only; the optional keys stay absent
     * unless something else puts them in the map.
     */
    public final HashMap arguments;

    public LoginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment(String str, String str2) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The server URL is checked first, so when both arguments are null the exception names
        // grocyServerUrl and the API key is never examined.
        if (str != null) {
            hashMap.put("grocyServerUrl", str);
            if (str2 != null) {
                hashMap.put("grocyApiKey", str2);
                // Returning here is the only normal exit; every other path through the constructor
                // ends in an exception.
                return;
            }
            throw new IllegalArgumentException("Argument \"grocyApiKey\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"grocyServerUrl\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_loginApiFormFragment_to_loginRequestFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Written only when present; after the constructor both required keys are, so they reach
        // the Bundle.
        if (this.arguments.containsKey("grocyServerUrl")) {
            bundle.putString("grocyServerUrl", (String) this.arguments.get("grocyServerUrl"));
        }
        if (this.arguments.containsKey("grocyApiKey")) {
            bundle.putString("grocyApiKey", (String) this.arguments.get("grocyApiKey"));
        }
        if (this.arguments.containsKey("homeAssistantServerUrl")) {
            bundle.putString("homeAssistantServerUrl", (String) this.arguments.get("homeAssistantServerUrl"));
        } else {
            // A missing optional value is written as an explicit null, so the destination finds
            // the key with a null value rather than not finding it.
            bundle.putString("homeAssistantServerUrl", null);
        }
        if (this.arguments.containsKey("homeAssistantToken")) {
            bundle.putString("homeAssistantToken", (String) this.arguments.get("homeAssistantToken"));
        } else {
            bundle.putString("homeAssistantToken", null);
        }
        return bundle;
    }

    public String getGrocyServerUrl() {
        return (String) this.arguments.get("grocyServerUrl");
    }

    public String getGrocyApiKey() {
        return (String) this.arguments.get("grocyApiKey");
    }

    /**
     * Returns null both when the argument was never set and when it was set to null; equals tells
     * the two apart by key presence.
     */
    public String getHomeAssistantServerUrl() {
        return (String) this.arguments.get("homeAssistantServerUrl");
    }

    public String getHomeAssistantToken() {
        return (String) this.arguments.get("homeAssistantToken");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment = (LoginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment) obj;
        if (this.arguments.containsKey("grocyServerUrl") != loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.arguments.containsKey("grocyServerUrl")) {
            return false;
        }
        if (getGrocyServerUrl() == null ? loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.getGrocyServerUrl() != null : !getGrocyServerUrl().equals(loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.getGrocyServerUrl())) {
            return false;
        }
        if (this.arguments.containsKey("grocyApiKey") != loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.arguments.containsKey("grocyApiKey")) {
            return false;
        }
        if (getGrocyApiKey() == null ? loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.getGrocyApiKey() != null : !getGrocyApiKey().equals(loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.getGrocyApiKey())) {
            return false;
        }
        // As with the required keys, presence is compared before value, so a never-set optional
        // key and one set to null make the instances unequal.
        if (this.arguments.containsKey("homeAssistantServerUrl") != loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.arguments.containsKey("homeAssistantServerUrl")) {
            return false;
        }
        if (getHomeAssistantServerUrl() == null ? loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.getHomeAssistantServerUrl() != null : !getHomeAssistantServerUrl().equals(loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.getHomeAssistantServerUrl())) {
            return false;
        }
        if (this.arguments.containsKey("homeAssistantToken") != loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.arguments.containsKey("homeAssistantToken")) {
            return false;
        }
        if (getHomeAssistantToken() == null ? loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.getHomeAssistantToken() != null : !getHomeAssistantToken().equals(loginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment.getHomeAssistantToken())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null values count as 0, and the sum is multiplied by 31 once more before the action id
        // is added; with server URL hash a, API key hash b and both optional values null, the
        // result is ((a + 31) * 31 + b) * 29791 + actionId, wrapping on int overflow.
        int hashCode = ((((((((getGrocyServerUrl() != null ? getGrocyServerUrl().hashCode() : 0) + 31) * 31) + (getGrocyApiKey() != null ? getGrocyApiKey().hashCode() : 0)) * 31) + (getHomeAssistantServerUrl() != null ? getHomeAssistantServerUrl().hashCode() : 0)) * 31) + (getHomeAssistantToken() != null ? getHomeAssistantToken().hashCode() : 0)) * 31;
        return hashCode + getActionId();
    }

    public String toString() {
        return "ActionLoginApiFormFragmentToLoginRequestFragment(actionId=" + getActionId() + "){grocyServerUrl=" + getGrocyServerUrl() + ", grocyApiKey=" + getGrocyApiKey() + ", homeAssistantServerUrl=" + getHomeAssistantServerUrl() + ", homeAssistantToken=" + getHomeAssistantToken() + "}";
    }
}
