/*
 * Records a product's most recent purchase as Gson-mapped fields (amount, two dates, price and two
 * location ids) and carries it in a Parcel. The product id is an int while every other value stays
 * text. The Parcel constructor reads the values in the same order writeToParcel writes them.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The last purchase of a product (product_last_purchased_table).
 */
public class ProductLastPurchased implements Parcelable {

  /**
   * An int, so a missing key leaves it at 0 after Gson parsing, while the text columns stay null
   * in that case.
   */
  @SerializedName("product_id")
  private int productId;
  @SerializedName("amount")
  private String amount;
  /**
   * Dates and price are kept as the server's text and are neither parsed nor validated here.
   */
  @SerializedName("best_before_date")
  private String bestBeforeDate;
  @SerializedName("purchased_date")
  private String purchasedDate;
  @SerializedName("price")
  private String price;
  @SerializedName("location_id")
  private String locationId;
  @SerializedName("shopping_location_id")
  private String shoppingLocationId;

  public ProductLastPurchased() {
  }

  /**
   * Must mirror writeToParcel. The six strings after the id all have the same type, so a
   * reordering on one side swaps values without raising any error.
   */
  private ProductLastPurchased(Parcel in) {
    productId = in.readInt();
    amount = in.readString();
    bestBeforeDate = in.readString();
    purchasedDate = in.readString();
    price = in.readString();
    locationId = in.readString();
    shoppingLocationId = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(productId);
    dest.writeString(amount);
    dest.writeString(bestBeforeDate);
    dest.writeString(purchasedDate);
    dest.writeString(price);
    dest.writeString(locationId);
    dest.writeString(shoppingLocationId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ProductLastPurchased> CREATOR = new Creator<ProductLastPurchased>() {
    @Override
    public ProductLastPurchased createFromParcel(Parcel in) {
      return new ProductLastPurchased(in);
    }

    @Override
    public ProductLastPurchased[] newArray(int size) {
      return new ProductLastPurchased[size];
    }
  };

  public int getProductId() {
    return productId;
  }

  public void setProductId(int productId) {
    this.productId = productId;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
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

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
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
}
