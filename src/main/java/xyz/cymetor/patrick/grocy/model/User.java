/*
 * Holds a user's login name, first, last and display names, picture file name and creation
 * timestamp, as parsed by Gson and copied through Android Parcels. Every field has its own getter
 * and setter, and no value is combined or derived from another.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A user (user_table).
 */
public class User implements Parcelable {

  @SerializedName("id")
  private int id;
  /**
   * The Java field userName maps to the JSON key username.
   */
  @SerializedName("username")
  private String userName;
  @SerializedName("first_name")
  private String firstName;
  @SerializedName("last_name")
  private String lastName;
  /**
   * displayName is a separate server field and is not built here from the first and last names.
   */
  @SerializedName("display_name")
  private String displayName;
  @SerializedName("picture_file_name")
  private String pictureFileName;
  /**
   * rowCreatedFilestamp holds the row_created_timestamp value, and its getter and setter use the
   * same spelling.
   */
  @SerializedName("row_created_timestamp")
  private String rowCreatedFilestamp;

  /**
   * Leaves id at 0 and every String null until Gson or the setters set them.
   */
  public User() {
  }

  /**
   * The reads mirror writeToParcel: an int id, then six Strings in field order. A change on one
   * side only would move names into the wrong fields.
   */
  private User(Parcel in) {
    id = in.readInt();
    userName = in.readString();
    firstName = in.readString();
    lastName = in.readString();
    displayName = in.readString();
    pictureFileName = in.readString();
    rowCreatedFilestamp = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(userName);
    dest.writeString(firstName);
    dest.writeString(lastName);
    dest.writeString(displayName);
    dest.writeString(pictureFileName);
    dest.writeString(rowCreatedFilestamp);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this static field by name to rebuild User objects from a Parcel.
   */
  public static final Creator<User> CREATOR = new Creator<User>() {
    @Override
    public User createFromParcel(Parcel in) {
      return new User(in);
    }

    @Override
    public User[] newArray(int size) {
      return new User[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public String getPictureFileName() {
    return pictureFileName;
  }

  public void setPictureFileName(String pictureFileName) {
    this.pictureFileName = pictureFileName;
  }

  public String getRowCreatedFilestamp() {
    return rowCreatedFilestamp;
  }

  public void setRowCreatedFilestamp(String rowCreatedFilestamp) {
    this.rowCreatedFilestamp = rowCreatedFilestamp;
  }
}
