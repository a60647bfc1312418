/*
 * Holds one conversion between two quantity units and carries it across Parcels. The units are
 * given by the int ids fromQuId and toQuId, and the conversion value is a double factor. Writing
 * and reading share one fixed order: int, int, int, double, String, String, so the two methods
 * must change together. productId and rowCreatedTimestamp are strings and can be null, while the
 * int ids default to 0.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A conversion factor between two quantity units (quantity_unit_conversion_table).
 */
public class QuantityUnitConversion implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("from_qu_id")
  private int fromQuId;
  @SerializedName("to_qu_id")
  private int toQuId;
  /**
   * The factor is stored and parceled as a raw double with no rounding, so writeDouble and
   * readDouble keep its exact value.
   */
  @SerializedName("factor")
  private double factor;
  @SerializedName("product_id")
  private String productId;
  @SerializedName("row_created_timestamp")
  private String rowCreatedTimestamp;

  public QuantityUnitConversion() {
  }

  /**
   * Mirrors writeToParcel with three readInt calls, one readDouble and then two readString calls.
   * Reading them in any other order would mix up the ids.
   */
  private QuantityUnitConversion(Parcel in) {
    id = in.readInt();
    fromQuId = in.readInt();
    toQuId = in.readInt();
    factor = in.readDouble();
    productId = in.readString();
    rowCreatedTimestamp = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(fromQuId);
    dest.writeInt(toQuId);
    dest.writeDouble(factor);
    dest.writeString(productId);
    dest.writeString(rowCreatedTimestamp);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QuantityUnitConversion> CREATOR =
      new Creator<QuantityUnitConversion>() {
        @Override
        public QuantityUnitConversion createFromParcel(Parcel in) {
          return new QuantityUnitConversion(in);
        }

        @Override
        public QuantityUnitConversion[] newArray(int size) {
          return new QuantityUnitConversion[size];
        }
      };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getFromQuId() {
    return fromQuId;
  }

  public void setFromQuId(int fromQuId) {
    this.fromQuId = fromQuId;
  }

  public int getToQuId() {
    return toQuId;
  }

  public void setToQuId(int toQuId) {
    this.toQuId = toQuId;
  }

  public double getFactor() {
    return factor;
  }

  public void setFactor(double factor) {
    this.factor = factor;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getRowCreatedTimestamp() {
    return rowCreatedTimestamp;
  }

  public void setRowCreatedTimestamp(String rowCreatedTimestamp) {
    this.rowCreatedTimestamp = rowCreatedTimestamp;
  }
}
