/*
 * Describes a navigation action whose id is action_loginApiQrCodeFragment_to_loginApiFormFragment
 * and which carries four optional strings: an ingress proxy id, an API key, a Home Assistant token
 * and a server URL. As in the other actions here, the public arguments map is the single store.
 * Getters read from it, getArguments turns it into a Bundle with every key present, and equals,
 * hashCode and toString all go through the getters, so they see the same values. No value is
 * required or validated.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginApiFormFragment implements NavDirections {

    /**
     * Maps each argument name to its value. Values must be Strings or null, since each getter
     * casts what it reads to String. A missing key behaves like null everywhere except in equals.
     */
    public final HashMap arguments = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_loginApiQrCodeFragment_to_loginApiFormFragment;
    }

    @Override
    public Bundle getArguments() {
        // Each of the four keys is written even when it is absent from the map, in which case it
        // gets null, so the Bundle always holds exactly these four entries.
        Bundle bundle = new Bundle();

        if (arguments.containsKey("grocyIngressProxyId")) {
            bundle.putString("grocyIngressProxyId", (String) arguments.get("grocyIngressProxyId"));
        } else {
            bundle.putString("grocyIngressProxyId", null);
        }

        if (arguments.containsKey("grocyApiKey")) {
            bundle.putString("grocyApiKey", (String) arguments.get("grocyApiKey"));
        } else {
            bundle.putString("grocyApiKey", null);
        }

        if (arguments.containsKey("homeAssistantToken")) {
            bundle.putString("homeAssistantToken", (String) arguments.get("homeAssistantToken"));
        } else {
            bundle.putString("homeAssistantToken", null);
        }

        // This action spells the key serverUrl, while the self action uses serverURL. Bundle keys
        // are case-sensitive, so the two are different entries.
        if (arguments.containsKey("serverUrl")) {
            bundle.putString("serverUrl", (String) arguments.get("serverUrl"));
        } else {
            bundle.putString("serverUrl", null);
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
        LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginApiFormFragment that = (LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginApiFormFragment) object;
        // Presence is checked before value for each key. For example, one instance holding
        // grocyApiKey mapped to null is unequal to one that never put grocyApiKey, although both
        // report null.
        if (arguments.containsKey("grocyIngressProxyId") != that.arguments.containsKey("grocyIngressProxyId")) {
            return false;
        }
        if (getGrocyIngressProxyId() != null ? !getGrocyIngressProxyId().equals(that.getGrocyIngressProxyId()) : that.getGrocyIngressProxyId() != null) {
            return false;
        }
        if (arguments.containsKey("grocyApiKey") != that.arguments.containsKey("grocyApiKey")) {
            return false;
        }
        if (getGrocyApiKey() != null ? !getGrocyApiKey().equals(that.getGrocyApiKey()) : that.getGrocyApiKey() != null) {
            return false;
        }
        if (arguments.containsKey("homeAssistantToken") != that.arguments.containsKey("homeAssistantToken")) {
            return false;
        }
        if (getHomeAssistantToken() != null ? !getHomeAssistantToken().equals(that.getHomeAssistantToken()) : that.getHomeAssistantToken() != null) {
            return false;
        }
        if (arguments.containsKey("serverUrl") != that.arguments.containsKey("serverUrl")) {
            return false;
        }
        if (getServerUrl() != null ? !getServerUrl().equals(that.getServerUrl()) : that.getServerUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Values are combined in the same order that equals checks them. With all four null the
        // steps give 31, 961, 29791, 923521 and then 28629151 plus the action id. int overflow
        // wraps silently.
        int result = 1;
        result = 31 * result + (getGrocyIngressProxyId() != null ? getGrocyIngressProxyId().hashCode() : 0);
        result = 31 * result + (getGrocyApiKey() != null ? getGrocyApiKey().hashCode() : 0);
        result = 31 * result + (getHomeAssistantToken() != null ? getHomeAssistantToken().hashCode() : 0);
        result = 31 * result + (getServerUrl() != null ? getServerUrl().hashCode() : 0);
        // The action id is the same for every instance of this class, so adding it shifts all
        // hashes by one amount and never separates two instances.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Absent or null values print as the word null.
        return "ActionLoginApiQrCodeFragmentToLoginApiFormFragment(actionId=" + getActionId() + "){"
                + "grocyIngressProxyId=" + getGrocyIngressProxyId()
                + ", grocyApiKey=" + getGrocyApiKey()
                + ", homeAssistantToken=" + getHomeAssistantToken()
                + ", serverUrl=" + getServerUrl()
                + "}";
    }

    public String getGrocyIngressProxyId() {
        return (String) arguments.get("grocyIngressProxyId");
    }

    public String getGrocyApiKey() {
        return (String) arguments.get("grocyApiKey");
    }

    /**
     * Returns null when the token was never put, the same as when it was put as null.
     */
    public String getHomeAssistantToken() {
        return (String) arguments.get("homeAssistantToken");
    }

    public String getServerUrl() {
        return (String) arguments.get("serverUrl");
    }
}
