/*
 * Describes a navigation action whose id is action_loginApiQrCodeFragment_self and which carries
 * three optional strings: an API key, an ingress proxy id and a server URL. The values sit in the
 * public arguments map. The getters read that map, getArguments copies it into a Bundle for the
 * navigation library, and equals, hashCode and toString are built on the same getters. Nothing is
 * checked, so any of the keys may be absent.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentSelf implements NavDirections {

    /**
     * Maps each argument name to its value. A key that was never put reads as null through its
     * getter. Values must be Strings or null, because every read casts to String.
     */
    public final HashMap arguments = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_loginApiQrCodeFragment_self;
    }

    @Override
    public Bundle getArguments() {
        // All three keys are written, with null for an absent one, so the receiving side always
        // finds each key in the Bundle.
        Bundle bundle = new Bundle();

        if (arguments.containsKey("grocyApiKey")) {
            bundle.putString("grocyApiKey", (String) arguments.get("grocyApiKey"));
        } else {
            bundle.putString("grocyApiKey", null);
        }

        if (arguments.containsKey("grocyIngressProxyId")) {
            bundle.putString("grocyIngressProxyId", (String) arguments.get("grocyIngressProxyId"));
        } else {
            bundle.putString("grocyIngressProxyId", null);
        }

        // This key is spelled serverURL with a capital URL, and Bundle lookups are case-sensitive,
        // so a reader has to use exactly this spelling.
        if (arguments.containsKey("serverURL")) {
            bundle.putString("serverURL", (String) arguments.get("serverURL"));
        } else {
            bundle.putString("serverURL", null);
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
        LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentSelf that = (LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentSelf) object;
        // Presence is compared before the value, so a key mapped to null and a key never put make
        // two instances unequal, even though both getters return null.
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
        // Each value's hash is folded in with the factor 31, and the action id is added last. With
        // all three values null the steps give 31, 961, 29791 and then 923521 plus the action id.
        // Larger sums wrap around in int arithmetic.
        int result = 1;
        result = 31 * result + (getGrocyApiKey() != null ? getGrocyApiKey().hashCode() : 0);
        result = 31 * result + (getGrocyIngressProxyId() != null ? getGrocyIngressProxyId().hashCode() : 0);
        result = 31 * result + (getServerURL() != null ? getServerURL().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Absent or null values print as the word null.
        return "ActionLoginApiQrCodeFragmentSelf(actionId=" + getActionId() + "){"
                + "grocyApiKey=" + getGrocyApiKey()
                + ", grocyIngressProxyId=" + getGrocyIngressProxyId()
                + ", serverURL=" + getServerURL()
                + "}";
    }

    /**
     * Returns null both when the key is absent and when it maps to null; of this class's methods,
     * only equals tells the two cases apart.
     */
    public String getGrocyApiKey() {
        return (String) arguments.get("grocyApiKey");
    }

    public String getGrocyIngressProxyId() {
        return (String) arguments.get("grocyIngressProxyId");
    }

    public String getServerURL() {
        return (String) arguments.get("serverURL");
    }
}
