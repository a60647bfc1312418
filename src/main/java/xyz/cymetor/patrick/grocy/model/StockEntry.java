/*
 * Holds one stock entry of a product and carries it across Parcels. An entry has an amount, dates,
 * a price, an open state, locations and a note. The Parcel form writes id and productId as ints,
 * amount as a double, open as an int and every other field as a string, and the private
 * constructor reads the thirteen fields back in that order. getLocationIdInt is the only method
 * that derives a value: it turns the string locationId into an int.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One stock entry of a product (stock_entry_table).
 */
public class StockEntry implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("product_id")
  private int productId;
  /**
   * amount is numeric while price is a String, and this class never converts one into the other.
   */
  @SerializedName("amount")
  private double amount;
  @SerializedName("best_before_date")
  private String bestBeforeDate;
  @SerializedName("purchased_date")
  private String purchasedDate;
  @SerializedName("stock_id")
  private String stockId;
  @SerializedName("price")
  private String price;
  /**
   * An int, not a boolean, so any number from the JSON is kept and parceled as is.
   */
  @SerializedName("open")
  private int open;
  @SerializedName("opened_date")
  private String openedDate;
  @SerializedName("row_created_timestamp")
  private String rowCreatedTimestamp;
  /**
   * Stored as text. getLocationIdInt is the only place in this class that turns it into a number.
   */
  @SerializedName("location_id")
  private String locationId;
  @SerializedName("shopping_location_id")
  private String shoppingLocationId;
  @SerializedName("note")
  private String note;

  public StockEntry() {
  }

  /**
   * The order must match writeToParcel exactly. open is the only readInt after the first two,
   * sitting between price and openedDate.
   */
  private StockEntry(Parcel in) {
    id = in.readInt();
    productId = in.readInt();
    amount = in.readDouble();
    bestBeforeDate = in.readString();
    purchasedDate = in.readString();
    stockId = in.readString();
    price = in.readString();
    open = in.readInt();
    openedDate = in.readString();
    rowCreatedTimestamp = in.readString();
    locationId = in.readString();
    shoppingLocationId = in.readString();
    note = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(productId);
    dest.writeDouble(amount);
    dest.writeString(bestBeforeDate);
    dest.writeString(purchasedDate);
    dest.writeString(stockId);
    dest.writeString(price);
    dest.writeInt(open);
    dest.writeString(openedDate);
    dest.writeString(rowCreatedTimestamp);
    dest.writeString(locationId);
    dest.writeString(shoppingLocationId);
    dest.writeString(note);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<StockEntry> CREATOR = new Creator<StockEntry>() {
    @Override
    public StockEntry createFromParcel(Parcel in) {
      return new StockEntry(in);
    }

    @Override
    public StockEntry[] newArray(int size) {
      return new StockEntry[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getProductId() {
    return productId;
  }

  public void setProductId(int productId) {
    this.productId = productId;
  }

  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public String getBestBeforeDate() {
    return bestBeforeDate;
  }

  public void setBestBeforeDate(String bestBeforeDate) {
    this.bestBeforeDate = bestBeforeDate;
  }

  public String getPurchasedDate() {
    return purchasedDate;
  }

  public void setPurchasedDate(String purchasedDate) {
    this.purchasedDate = purchasedDate;
  }

  public String getStockId() {
    return stockId;
  }

  public void setStockId(String stockId) {
    this.stockId = stockId;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public int getOpen() {
    return open;
  }

  public void setOpen(int open) {
    this.open = open;
  }

  public String getOpenedDate() {
    return openedDate;
  }

  public void setOpenedDate(String openedDate) {
    this.openedDate = openedDate;
  }

  public String getRowCreatedTimestamp() {
    return rowCreatedTimestamp;
  }

  public void setRowCreatedTimestamp(String rowCreatedTimestamp) {
    this.rowCreatedTimestamp = rowCreatedTimestamp;
  }

  public String getLocationId() {
    return locationId;
  }

  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }

  public String getShoppingLocationId() {
    return shoppingLocationId;
  }

  public void setShoppingLocationId(String shoppingLocationId) {
    this.shoppingLocationId = shoppingLocationId;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  /** The location id as a number, or -1 when it is missing or not a number. */
  public int getLocationIdInt() {
    // A null id cannot be trimmed, so the method returns the -1 marker before parsing.
    if (locationId == null) {
      return -1;
    }
    try {
      // Trimming lets " 12 " parse to 12. Text such as "12a", an empty string or a number beyond
      // int range throws NumberFormatException and yields -1. A stored "-1" also returns -1, so
      // callers cannot tell it from a missing id.
      return Integer.parseInt(locationId.trim());
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
