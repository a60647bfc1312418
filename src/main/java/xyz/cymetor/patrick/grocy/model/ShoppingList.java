/*
 * Holds one shopping list's id, name and notes, and carries it across Parcels by writing an int
 * and then two strings, which the private constructor reads back in that order. The no-argument
 * constructor leaves id at 0 and both strings null until Gson or the setters fill them.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A shopping list (shopping_list_table).
 */
public class ShoppingList implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("notes")
  private String notes;

  public ShoppingList() {
  }

  private ShoppingList(Parcel in) {
    id = in.readInt();
    name = in.readString();
    notes = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(notes);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android calls createFromParcel to rebuild a list from the stream and newArray to allocate
   * typed arrays when parceling arrays.
   */
  public static final Creator<ShoppingList> CREATOR = new Creator<ShoppingList>() {
    @Override
    public ShoppingList createFromParcel(Parcel in) {
      return new ShoppingList(in);
    }

    @Override
    public ShoppingList[] newArray(int size) {
      return new ShoppingList[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }
}
