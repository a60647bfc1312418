/*
 * Represents one barcode row of a server product, mapped by Gson from snake_case keys and passed
 * between Android components as a Parcel. The Parcel constructor reads the int id and then eight
 * strings in exactly the order writeToParcel writes them. Unlike PendingProductBarcode, this class
 * receives the product id as text, and getProductIdInt converts it to a number, using -1 for any
 * value it cannot parse.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A barcode of a product (product_barcode_table).
 */
public class ProductBarcode implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("product_id")
  private String productId;
  @SerializedName("barcode")
  private String barcode;
  @SerializedName("qu_id")
  private String quId;
  @SerializedName("amount")
  private String amount;
  /**
   * Mapped from shopping_location_id; Gson uses this key, not the Java name.
   */
  @SerializedName("shopping_location_id")
  private String storeId;
  @SerializedName("last_price")
  private String lastPrice;
  @SerializedName("note")
  private String note;
  @SerializedName("row_created_timestamp")
  private String rowCreatedTimestamp;

  public ProductBarcode() {
  }

  /**
   * The order must mirror writeToParcel. A field inserted in only one of the two methods shifts
   * every later string into the wrong field.
   */
  private ProductBarcode(Parcel in) {
    id = in.readInt();
    productId = in.readString();
    barcode = in.readString();
    quId = in.readString();
    amount = in.readString();
    storeId = in.readString();
    lastPrice = in.readString();
    note = in.readString();
    rowCreatedTimestamp = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(productId);
    dest.writeString(barcode);
    dest.writeString(quId);
    dest.writeString(amount);
    dest.writeString(storeId);
    dest.writeString(lastPrice);
    dest.writeString(note);
    dest.writeString(rowCreatedTimestamp);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ProductBarcode> CREATOR = new Creator<ProductBarcode>() {
    @Override
    public ProductBarcode createFromParcel(Parcel in) {
      return new ProductBarcode(in);
    }

    @Override
    public ProductBarcode[] newArray(int size) {
      return new ProductBarcode[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getBarcode() {
    return barcode;
  }

  public void setBarcode(String barcode) {
    this.barcode = barcode;
  }

  public String getQuId() {
    return quId;
  }

  public void setQuId(String quId) {
    this.quId = quId;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getStoreId() {
    return storeId;
  }

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }

  public String getLastPrice() {
    return lastPrice;
  }

  public void setLastPrice(String lastPrice) {
    this.lastPrice = lastPrice;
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

  /** The product id as a number, or -1 when it is missing or not a number. */
  public int getProductIdInt() {
    // A missing id maps to -1, so callers get a plain int sentinel instead of null.
    if (productId == null) {
      return -1;
    }
    try {
      // Integer.parseInt does not trim by itself, so the trim lets " 42 " give 42. "", "4.0" or a
      // value beyond the int range such as "3000000000" throws and yields -1.
      return Integer.parseInt(productId.trim());
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
