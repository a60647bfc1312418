/*
 * Models one product short of its minimum stock, as Gson reads it from the annotated JSON keys,
 * and lets Android move it through a Parcel. writeToParcel writes the int id first, then the name,
 * the missing amount and the partly-in-stock flag as strings. The private constructor reads them
 * back in that same order, so both must change together.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A product below its minimum stock amount (missing_item_table).
 */
public class MissingItem implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  /**
   * The missing amount is stored as text, not as a number, so any arithmetic on it needs parsing
   * first.
   */
  @SerializedName("amount_missing")
  private String amountMissing;
  /**
   * Also text; nothing in this class turns it into a boolean.
   */
  @SerializedName("is_partly_in_stock")
  private String isPartlyInStock;

  public MissingItem() {
  }

  private MissingItem(Parcel in) {
    id = in.readInt();
    name = in.readString();
    amountMissing = in.readString();
    isPartlyInStock = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(amountMissing);
    dest.writeString(isPartlyInStock);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MissingItem> CREATOR = new Creator<MissingItem>() {
    @Override
    public MissingItem createFromParcel(Parcel in) {
      return new MissingItem(in);
    }

    @Override
    public MissingItem[] newArray(int size) {
      return new MissingItem[size];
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

  public String getAmountMissing() {
    return amountMissing;
  }

  public void setAmountMissing(String amountMissing) {
    this.amountMissing = amountMissing;
  }

  public String getIsPartlyInStock() {
    return isPartlyInStock;
  }

  public void setIsPartlyInStock(String isPartlyInStock) {
    this.isPartlyInStock = isPartlyInStock;
  }
}
