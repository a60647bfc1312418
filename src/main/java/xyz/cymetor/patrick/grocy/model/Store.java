/*
 * Holds a store as Gson parses it or as the constructor builds it, and passes it between
 * components as a Parcel. Only description and creation timestamp have setters.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A store (store_table). Id and name are set only through the constructor.
 */
public class Store implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("row_created_timestamp")
  private String rowCreatedTimestamp;

  /**
   * There is no no-argument constructor. Objects built here start with a null description and a
   * null rowCreatedTimestamp until their setters are called.
   */
  public Store(String name, int id) {
    this.name = name;
    this.id = id;
  }

  /**
   * The reads follow writeToParcel exactly: id, then name, description and timestamp. Changing the
   * order on one side alone mixes up the strings.
   */
  private Store(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    rowCreatedTimestamp = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(rowCreatedTimestamp);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this static field by name to rebuild Store objects from a Parcel.
   */
  public static final Creator<Store> CREATOR = new Creator<Store>() {
    @Override
    public Store createFromParcel(Parcel in) {
      return new Store(in);
    }

    @Override
    public Store[] newArray(int size) {
      return new Store[size];
    }
  };

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getRowCreatedTimestamp() {
    return rowCreatedTimestamp;
  }

  public void setRowCreatedTimestamp(String rowCreatedTimestamp) {
    this.rowCreatedTimestamp = rowCreatedTimestamp;
  }
}
