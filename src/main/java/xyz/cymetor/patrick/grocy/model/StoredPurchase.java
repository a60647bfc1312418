/*
 * Holds one locally stored purchase, tied to a pending product by pendingProductId, as a
 * Gson-mapped bean that can also travel in a Parcel. PurchaseRepository inserts it through the
 * stored purchase DAO and reads it back in TransactionData and getStoredPurchasesLive. It also
 * deletes it by id, or together with its pending product.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A purchase of a pending product, kept locally until it can be sent
 * (stored_purchase_table).
 */
public class StoredPurchase implements Parcelable {

  /**
   * id is the local row key that PurchaseRepository.deleteStoredPurchase takes.
   */
  @SerializedName("id")
  private int id;
  /**
   * Every row with this value is removed when PurchaseRepository.deletePendingProduct runs for
   * that pending product.
   */
  @SerializedName("pending_product_id")
  private int pendingProductId;
  @SerializedName("amount")
  private String amount;
  /**
   * Amount and price are text, so empty or non-numeric values are stored exactly as given.
   */
  @SerializedName("price")
  private String price;
  @SerializedName("purchased_date")
  private String purchasedDate;
  @SerializedName("best_before_date")
  private String bestBeforeDate;
  /**
   * The Java name storeId maps to the serialized name shopping_location_id. Gson uses only the
   * annotation, so renaming the field does not change the JSON.
   */
  @SerializedName("shopping_location_id")
  private String storeId;
  /**
   * Store and location ids are Strings, unlike the two int ids, so they can be left null.
   */
  @SerializedName("location_id")
  private String locationId;

  public StoredPurchase() {
  }

  /**
   * The order must mirror writeToParcel: two ints, then six Strings from amount to locationId.
   */
  private StoredPurchase(Parcel in) {
    id = in.readInt();
    pendingProductId = in.readInt();
    amount = in.readString();
    price = in.readString();
    purchasedDate = in.readString();
    bestBeforeDate = in.readString();
    storeId = in.readString();
    locationId = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(pendingProductId);
    dest.writeString(amount);
    dest.writeString(price);
    dest.writeString(purchasedDate);
    dest.writeString(bestBeforeDate);
    dest.writeString(storeId);
    dest.writeString(locationId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this static field by name to rebuild StoredPurchase objects from a Parcel.
   */
  public static final Creator<StoredPurchase> CREATOR = new Creator<StoredPurchase>() {
    @Override
    public StoredPurchase createFromParcel(Parcel in) {
      return new StoredPurchase(in);
    }

    @Override
    public StoredPurchase[] newArray(int size) {
      return new StoredPurchase[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getPendingProductId() {
    return pendingProductId;
  }

  public void setPendingProductId(int pendingProductId) {
    this.pendingProductId = pendingProductId;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getPurchasedDate() {
    return purchasedDate;
  }

  public void setPurchasedDate(String purchasedDate) {
    this.purchasedDate = purchasedDate;
  }

  public String getBestBeforeDate() {
    return bestBeforeDate;
  }

  public void setBestBeforeDate(String bestBeforeDate) {
    this.bestBeforeDate = bestBeforeDate;
  }

  public String getStoreId() {
    return storeId;
  }

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }

  public String getLocationId() {
    return locationId;
  }

  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }
}
