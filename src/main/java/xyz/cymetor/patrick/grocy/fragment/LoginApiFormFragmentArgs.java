/*
 * Rebuilds the login form's four optional string arguments from a Bundle and exposes them through
 * getters that read one map. fromBundle stores each key whether or not the Bundle has it, using
 * null for the missing ones, so a map filled that way holds all four keys. Equality checks both
 * key presence and value, while hashing uses the values only.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import java.util.HashMap;

public final class LoginApiFormFragmentArgs {
    /**
     * Keyed by argument name; it is empty after the public constructor, in which case every getter
     * returns null.
     */
    public final HashMap arguments;

    public LoginApiFormFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static LoginApiFormFragmentArgs fromBundle(Bundle bundle) {
        LoginApiFormFragmentArgs loginApiFormFragmentArgs = new LoginApiFormFragmentArgs();
        // The class loader is set on the Bundle before any value is read from it; a null bundle
        // fails here with NullPointerException.
        bundle.setClassLoader(LoginApiFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("grocyIngressProxyId")) {
            loginApiFormFragmentArgs.arguments.put("grocyIngressProxyId", bundle.getString("grocyIngressProxyId"));
        } else {
            // A missing key is stored as null rather than left out, so equals treats a Bundle
            // lacking the key the same as one holding a null value for it.
            loginApiFormFragmentArgs.arguments.put("grocyIngressProxyId", null);
        }
        if (bundle.containsKey("grocyApiKey")) {
            loginApiFormFragmentArgs.arguments.put("grocyApiKey", bundle.getString("grocyApiKey"));
        } else {
            loginApiFormFragmentArgs.arguments.put("grocyApiKey", null);
        }
        if (bundle.containsKey("homeAssistantToken")) {
            loginApiFormFragmentArgs.arguments.put("homeAssistantToken", bundle.getString("homeAssistantToken"));
        } else {
            loginApiFormFragmentArgs.arguments.put("homeAssistantToken", null);
        }
        if (bundle.containsKey("serverUrl")) {
            loginApiFormFragmentArgs.arguments.put("serverUrl", bundle.getString("serverUrl"));
        } else {
            loginApiFormFragmentArgs.arguments.put("serverUrl", null);
        }
        return loginApiFormFragmentArgs;
    }

    public String getGrocyIngressProxyId() {
        return (String) this.arguments.get("grocyIngressProxyId");
    }

    public String getGrocyApiKey() {
        return (String) this.arguments.get("grocyApiKey");
    }

    public String getHomeAssistantToken() {
        return (String) this.arguments.get("homeAssistantToken");
    }

    public String getServerUrl() {
        return (String) this.arguments.get("serverUrl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoginApiFormFragmentArgs loginApiFormFragmentArgs = (LoginApiFormFragmentArgs) obj;
        // Because presence is compared, an instance from the no-argument constructor (empty map)
        // differs from fromBundle of an empty Bundle (four keys mapped to null), although all
        // their getters return null.
        if (this.arguments.containsKey("grocyIngressProxyId") != loginApiFormFragmentArgs.arguments.containsKey("grocyIngressProxyId")) {
            return false;
        }
        if (getGrocyIngressProxyId() == null ? loginApiFormFragmentArgs.getGrocyIngressProxyId() != null : !getGrocyIngressProxyId().equals(loginApiFormFragmentArgs.getGrocyIngressProxyId())) {
            return false;
        }
        if (this.arguments.containsKey("grocyApiKey") != loginApiFormFragmentArgs.arguments.containsKey("grocyApiKey")) {
            return false;
        }
        if (getGrocyApiKey() == null ? loginApiFormFragmentArgs.getGrocyApiKey() != null : !getGrocyApiKey().equals(loginApiFormFragmentArgs.getGrocyApiKey())) {
            return false;
        }
        if (this.arguments.containsKey("homeAssistantToken") != loginApiFormFragmentArgs.arguments.containsKey("homeAssistantToken")) {
            return false;
        }
        if (getHomeAssistantToken() == null ? loginApiFormFragmentArgs.getHomeAssistantToken() != null : !getHomeAssistantToken().equals(loginApiFormFragmentArgs.getHomeAssistantToken())) {
            return false;
        }
        if (this.arguments.containsKey("serverUrl") != loginApiFormFragmentArgs.arguments.containsKey("serverUrl")) {
            return false;
        }
        if (getServerUrl() == null ? loginApiFormFragmentArgs.getServerUrl() != null : !getServerUrl().equals(loginApiFormFragmentArgs.getServerUrl())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null values count as 0 and no action id is included; with all four values null the
        // result is 31 * 31 * 31 * 31 = 923521.
        int hashCode = (((((((getGrocyIngressProxyId() != null ? getGrocyIngressProxyId().hashCode() : 0) + 31) * 31) + (getGrocyApiKey() != null ? getGrocyApiKey().hashCode() : 0)) * 31) + (getHomeAssistantToken() != null ? getHomeAssistantToken().hashCode() : 0)) * 31) + (getServerUrl() != null ? getServerUrl().hashCode() : 0);
        return hashCode;
    }

    public String toString() {
        // Each value is printed as stored, so an unset argument shows as the text null.
        return "LoginApiFormFragmentArgs{grocyIngressProxyId=" + getGrocyIngressProxyId() + ", grocyApiKey=" + getGrocyApiKey() + ", homeAssistantToken=" + getHomeAssistantToken() + ", serverUrl=" + getServerUrl() + "}";
    }
}
