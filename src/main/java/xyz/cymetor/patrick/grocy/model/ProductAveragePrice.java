/*
 * Pairs a product id with its average price as text, maps both from JSON through Gson, and carries
 * them in a Parcel with the int first and the string second.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The average price of a product (product_average_price_table).
 */
public class ProductAveragePrice implements Parcelable {

  @SerializedName("product_id")
  private int productId;
  /**
   * Kept as text, so no rounding or number parsing happens here.
   */
  @SerializedName("price")
  private String price;

  public ProductAveragePrice() {
  }

  /**
   * Reads in the order writeToParcel writes, int then string. Changing the order on only one side
   * corrupts both values.
   */
  private ProductAveragePrice(Parcel in) {
    productId = in.readInt();
    price = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(productId);
    dest.writeString(price);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ProductAveragePrice> CREATOR = new Creator<ProductAveragePrice>() {
    @Override
    public ProductAveragePrice createFromParcel(Parcel in) {
      return new ProductAveragePrice(in);
    }

    @Override
    public ProductAveragePrice[] newArray(int size) {
      return new ProductAveragePrice[size];
    }
  };

  public int getProductId() {
    return productId;
  }

  public void setProductId(int productId) {
    this.productId = productId;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }
}
