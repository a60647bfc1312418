/*
 * Holds one saved server entry and carries it across Parcels. The entry has an alias, a grocy URL
 * with its API key, and a Home Assistant URL with its token. Every field except id is a string,
 * and the no-argument constructor leaves them all null. The Parcel form writes the key and token
 * as plain strings in the same stream as the URLs, in the fixed order id, alias, grocy URL, key,
 * Home Assistant URL, token.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A saved server connection (server_table).
 */
public class Server implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("alias")
  private String alias;
  @SerializedName("grocy_server_url")
  private String grocyServerUrl;
  /**
   * The key is stored and returned exactly as given, with no trimming or checking in this class.
   */
  @SerializedName("grocy_api_key")
  private String grocyApiKey;
  @SerializedName("home_assistant_server_url")
  private String homeAssistantServerUrl;
  @SerializedName("home_assistant_token")
  private String homeAssistantToken;

  public Server() {
  }

  /**
   * Reads the six fields in write order. Swapping the two URL reads here alone would put a URL
   * into the key slot without any error.
   */
  private Server(Parcel in) {
    id = in.readInt();
    alias = in.readString();
    grocyServerUrl = in.readString();
    grocyApiKey = in.readString();
    homeAssistantServerUrl = in.readString();
    homeAssistantToken = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(alias);
    dest.writeString(grocyServerUrl);
    dest.writeString(grocyApiKey);
    dest.writeString(homeAssistantServerUrl);
    dest.writeString(homeAssistantToken);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<Server> CREATOR = new Creator<Server>() {
    @Override
    public Server createFromParcel(Parcel in) {
      return new Server(in);
    }

    @Override
    public Server[] newArray(int size) {
      return new Server[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public String getGrocyServerUrl() {
    return grocyServerUrl;
  }

  public void setGrocyServerUrl(String grocyServerUrl) {
    this.grocyServerUrl = grocyServerUrl;
  }

  public String getGrocyApiKey() {
    return grocyApiKey;
  }

  public void setGrocyApiKey(String grocyApiKey) {
    this.grocyApiKey = grocyApiKey;
  }

  public String getHomeAssistantServerUrl() {
    return homeAssistantServerUrl;
  }

  public void setHomeAssistantServerUrl(String homeAssistantServerUrl) {
    this.homeAssistantServerUrl = homeAssistantServerUrl;
  }

  public String getHomeAssistantToken() {
    return homeAssistantToken;
  }

  public void setHomeAssistantToken(String homeAssistantToken) {
    this.homeAssistantToken = homeAssistantToken;
  }
}
