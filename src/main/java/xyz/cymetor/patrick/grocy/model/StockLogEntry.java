/*
 * Gives a read-only view of one journal booking as Gson parses it from server JSON. There are no
 * setters and no Parcel support, and the two text flags become booleans only through isTrue.
 */
package xyz.cymetor.patrick.grocy.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * One booking of the stock journal (the server's stock_log objects). Not stored locally.
 */
public class StockLogEntry {

  @SerializedName("id")
  private int id;
  @SerializedName("product_id")
  private int productId;
  @SerializedName("amount")
  private String amount;
  @SerializedName("transaction_type")
  private String transactionType;
  @SerializedName("spoiled")
  private String spoiled;
  /**
   * Location, user, note and undone timestamp arrive as Strings that may be absent, so their
   * getters are marked Nullable and callers must check for null.
   */
  @SerializedName("location_id")
  private String locationId;
  @SerializedName("user_id")
  private String userId;
  @SerializedName("note")
  private String note;
  @SerializedName("undone")
  private String undone;
  @SerializedName("undone_timestamp")
  private String undoneTimestamp;
  @SerializedName("row_created_timestamp")
  private String rowCreatedTimestamp;

  public int getId() {
    return id;
  }

  public int getProductId() {
    return productId;
  }

  public String getAmount() {
    return amount;
  }

  public String getTransactionType() {
    return transactionType;
  }

  /**
   * Only "1" or "true" in any letter case gives true; null, "0" or any other text gives false.
   */
  public boolean isSpoiled() {
    return isTrue(spoiled);
  }

  @Nullable
  public String getLocationId() {
    return locationId;
  }

  @Nullable
  public String getUserId() {
    return userId;
  }

  @Nullable
  public String getNote() {
    return note;
  }

  /**
   * For example, undone "1" gives true, while "0", "false" or a missing value gives false.
   */
  public boolean isUndone() {
    return isTrue(undone);
  }

  @Nullable
  public String getUndoneTimestamp() {
    return undoneTimestamp;
  }

  /**
   * The timestamp is returned as the raw server text and is not parsed into a date.
   */
  public String getRowCreatedTimestamp() {
    return rowCreatedTimestamp;
  }

  // the server writes flags as 0/1 (number or text); true/false is taken as well
  private static boolean isTrue(@Nullable String flag) {
    return "1".equals(flag) || "true".equalsIgnoreCase(flag);
  }
}
