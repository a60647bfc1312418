/*
 * Holds one barcode row linked to a locally created product and carries it between Android
 * components as a Parcel. Gson maps each field from its snake_case key. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them: the two ints first, then the
 * eight strings. The product id, note and timestamp are private behind accessors, while the other
 * fields are read and written directly.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A barcode scanned for a pending product, stored locally until the product exists on the
 * server (pending_product_barcode_table).
 */
public class PendingProductBarcode implements Parcelable {

  @SerializedName("id")
  public int id;
  /**
   * An int, so a value Gson never sets stays 0.
   */
  @SerializedName("pending_product_id")
  public int pendingProductId;
  @SerializedName("barcode")
  public String barcode;
  @SerializedName("qu_id")
  public String quId;
  @SerializedName("amount")
  public String amount;
  @SerializedName("shopping_location_id")
  public String storeId;
  @SerializedName("last_price")
  public String lastPrice;
  @SerializedName("product_id")
  private String productId;
  @SerializedName("note")
  private String note;
  @SerializedName("row_created_timestamp")
  private String rowCreatedTimestamp;

  public PendingProductBarcode() {
  }

  /**
   * Reads each value in the same order writeToParcel writes it. Adding, moving or dropping a field
   * in only one of the two methods shifts every later value into the wrong field.
   */
  private PendingProductBarcode(Parcel in) {
    id = in.readInt();
    pendingProductId = in.readInt();
    barcode = in.readString();
    quId = in.readString();
    amount = in.readString();
    storeId = in.readString();
    lastPrice = in.readString();
    productId = in.readString();
    note = in.readString();
    rowCreatedTimestamp = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(pendingProductId);
    dest.writeString(barcode);
    dest.writeString(quId);
    dest.writeString(amount);
    dest.writeString(storeId);
    dest.writeString(lastPrice);
    dest.writeString(productId);
    dest.writeString(note);
    dest.writeString(rowCreatedTimestamp);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android calls createFromParcel to rebuild an instance from a Parcel; newArray only allocates
   * an empty typed array.
   */
  public static final Creator<PendingProductBarcode> CREATOR =
      new Creator<PendingProductBarcode>() {
        @Override
        public PendingProductBarcode createFromParcel(Parcel in) {
          return new PendingProductBarcode(in);
        }

        @Override
        public PendingProductBarcode[] newArray(int size) {
          return new PendingProductBarcode[size];
        }
      };

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getRowCreatedTimestamp() {
    return rowCreatedTimestamp;
  }

  public void setRowCreatedTimestamp(String rowCreatedTimestamp) {
    this.rowCreatedTimestamp = rowCreatedTimestamp;
  }
}
