/*
 * Represents a storage location that Gson reads via the annotated keys and that Android can pass
 * between components as a Parcelable. Id and name come from the public constructor or a parcel.
 * The description, creation timestamp and freezer flag are set afterwards and are kept as text.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A storage location (location_table). Id and name are set only through the constructor.
 */
public class Location implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("row_created_timestamp")
  private String rowCreatedTimestamp;
  @SerializedName("is_freezer")
  private String isFreezer;

  /**
   * The argument order is name then id, the reverse of the field and parcel order. Description,
   * timestamp and freezer flag stay null after this constructor.
   */
  public Location(String name, int id) {
    this.name = name;
    this.id = id;
  }

  /**
   * Reads id, name, description, timestamp and freezer flag in the order writeToParcel writes
   * them, so any change must be made on both sides.
   */
  private Location(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    rowCreatedTimestamp = in.readString();
    isFreezer = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(rowCreatedTimestamp);
    dest.writeString(isFreezer);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<Location> CREATOR = new Creator<Location>() {
    @Override
    public Location createFromParcel(Parcel in) {
      return new Location(in);
    }

    @Override
    public Location[] newArray(int size) {
      return new Location[size];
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

  /**
   * Returns the stored text as is; no boolean interpretation happens in this class.
   */
  public String getIsFreezer() {
    return isFreezer;
  }

  public void setIsFreezer(String isFreezer) {
    this.isFreezer = isFreezer;
  }
}
