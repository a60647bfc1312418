/*
 * Holds the stock state of one product and carries it across Parcels. Amounts and value are
 * strings, next to the next due date and five public booleans for due, overdue, expired and
 * missing states. The object is filled either by Gson or by the ProductDetails constructor, which
 * turns the numeric stock figures into strings with formatAmount. The Parcel form writes the eight
 * strings, then productId, then each boolean as one byte, and the private constructor reads them
 * back in that same order.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The stock state of one product (stock_item_table). The item_* flags are computed
 * locally.
 */
public class StockItem implements Parcelable {

  /**
   * All amounts and the value are strings, so callers must parse them to do arithmetic. A whole
   * number is kept in its short form, such as "3".
   */
  @SerializedName("amount")
  private String amount;
  @SerializedName("amount_aggregated")
  private String amountAggregated;
  @SerializedName("value")
  private String value;
  @SerializedName("best_before_date")
  private String bestBeforeDate;
  @SerializedName("amount_opened")
  private String amountOpened;
  @SerializedName("amount_opened_aggregated")
  private String amountOpenedAggregated;
  @SerializedName("is_aggregated_amount")
  private String isAggregatedAmount;
  @SerializedName("due_type")
  private String dueType;
  @SerializedName("product_id")
  private int productId;
  /**
   * These flags are public fields with no accessors. The ProductDetails constructor leaves all
   * five false, so they must be set afterwards.
   */
  @SerializedName("item_due")
  public boolean itemDue;
  @SerializedName("item_overdue")
  public boolean itemOverdue;
  @SerializedName("item_expired")
  public boolean itemExpired;
  @SerializedName("item_missing")
  public boolean itemMissing;
  @SerializedName("item_missing_partly_in_stock")
  public boolean itemMissingAndPartlyInStock;

  public StockItem() {
  }

  /** The stock state of the product of the given details. */
  public StockItem(ProductDetails productDetails) {
    // The product is dereferenced below for its due type and id, so details without a product
    // throw NullPointerException.
    Product product = productDetails.getProduct();
    amount = formatAmount(productDetails.getStockAmount());
    amountAggregated = formatAmount(productDetails.getStockAmountAggregated());
    value = formatAmount(productDetails.getStockValue());
    bestBeforeDate = productDetails.getNextDueDate();
    amountOpened = formatAmount(productDetails.getStockAmountOpened());
    amountOpenedAggregated = formatAmount(productDetails.getStockAmountOpenedAggregated());
    // Copied as a string without formatting, unlike the amounts above.
    isAggregatedAmount = productDetails.getIsAggregatedAmount();
    dueType = product.getDueDateType();
    productId = product.getId();
  }

  // Whole numbers without ".0", as the server writes them
  private static String formatAmount(double amount) {
    // A whole value such as 3.0 passes the rint test, takes the long branch and becomes "3", while
    // 2.5 fails the test and stays "2.5". Infinity equals its own rint, so the isInfinite check
    // sends it to String.valueOf and it prints as "Infinity". NaN never equals itself, so it
    // prints as "NaN".
    return amount == Math.rint(amount) && !Double.isInfinite(amount)
        ? String.valueOf((long) amount) : String.valueOf(amount);
  }

  private StockItem(Parcel in) {
    amount = in.readString();
    amountAggregated = in.readString();
    value = in.readString();
    bestBeforeDate = in.readString();
    amountOpened = in.readString();
    amountOpenedAggregated = in.readString();
    isAggregatedAmount = in.readString();
    dueType = in.readString();
    productId = in.readInt();
    // Each boolean is one byte, and any nonzero byte reads as true, matching the 1 or 0 that
    // writeToParcel stores.
    itemDue = in.readByte() != 0;
    itemOverdue = in.readByte() != 0;
    itemExpired = in.readByte() != 0;
    itemMissing = in.readByte() != 0;
    itemMissingAndPartlyInStock = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(amount);
    dest.writeString(amountAggregated);
    dest.writeString(value);
    dest.writeString(bestBeforeDate);
    dest.writeString(amountOpened);
    dest.writeString(amountOpenedAggregated);
    dest.writeString(isAggregatedAmount);
    dest.writeString(dueType);
    dest.writeInt(productId);
    // The five flag bytes follow productId in a fixed order. Reordering them on only one side
    // swaps the meaning of the flags.
    dest.writeByte((byte) (itemDue ? 1 : 0));
    dest.writeByte((byte) (itemOverdue ? 1 : 0));
    dest.writeByte((byte) (itemExpired ? 1 : 0));
    dest.writeByte((byte) (itemMissing ? 1 : 0));
    dest.writeByte((byte) (itemMissingAndPartlyInStock ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<StockItem> CREATOR = new Creator<StockItem>() {
    @Override
    public StockItem createFromParcel(Parcel in) {
      return new StockItem(in);
    }

    @Override
    public StockItem[] newArray(int size) {
      return new StockItem[size];
    }
  };

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getAmountAggregated() {
    return amountAggregated;
  }

  public void setAmountAggregated(String amountAggregated) {
    this.amountAggregated = amountAggregated;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getBestBeforeDate() {
    return bestBeforeDate;
  }

  public void setBestBeforeDate(String bestBeforeDate) {
    this.bestBeforeDate = bestBeforeDate;
  }

  public String getAmountOpened() {
    return amountOpened;
  }

  public void setAmountOpened(String amountOpened) {
    this.amountOpened = amountOpened;
  }

  public String getAmountOpenedAggregated() {
    return amountOpenedAggregated;
  }

  public void setAmountOpenedAggregated(String amountOpenedAggregated) {
    this.amountOpenedAggregated = amountOpenedAggregated;
  }

  public String getIsAggregatedAmount() {
    return isAggregatedAmount;
  }

  public void setIsAggregatedAmount(String isAggregatedAmount) {
    this.isAggregatedAmount = isAggregatedAmount;
  }

  public String getDueType() {
    return dueType;
  }

  public void setDueType(String dueType) {
    this.dueType = dueType;
  }

  public int getProductId() {
    return productId;
  }

  public void setProductId(int productId) {
    this.productId = productId;
  }
}
