/*
 * Holds one quantity unit as read from JSON through the Gson field names, and carries it between
 * Android components as a Parcel. The private Parcel constructor reads the fields back in exactly
 * the order writeToParcel writes them, and CREATOR is the entry point Android uses to call that
 * constructor. The public no-argument constructor leaves every field at its default, 0 or null,
 * for Gson or the setters to fill.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A quantity unit (quantity_unit_table).
 */
public class QuantityUnit implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("name_plural")
  private String namePlural;
  @SerializedName("plural_forms")
  private String pluralForms;

  public QuantityUnit() {
  }

  /**
   * Reads id, name, description, namePlural and pluralForms in write order. A field added to only
   * one of the two methods shifts every later read.
   */
  private QuantityUnit(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    namePlural = in.readString();
    pluralForms = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(namePlural);
    dest.writeString(pluralForms);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QuantityUnit> CREATOR = new Creator<QuantityUnit>() {
    @Override
    public QuantityUnit createFromParcel(Parcel in) {
      return new QuantityUnit(in);
    }

    @Override
    public QuantityUnit[] newArray(int size) {
      return new QuantityUnit[size];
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

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getNamePlural() {
    return namePlural;
  }

  public void setNamePlural(String namePlural) {
    this.namePlural = namePlural;
  }

  public String getPluralForms() {
    return pluralForms;
  }

  public void setPluralForms(String pluralForms) {
    this.pluralForms = pluralForms;
  }
}
