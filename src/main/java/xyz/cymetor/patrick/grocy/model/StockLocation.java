/*
 * Carries one product's amount at one location between the server's JSON and Android Parcels. Gson
 * fills the fields by their serialized names, and the private Parcel constructor reads them back
 * in the same order that writeToParcel writes them.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The amount of a product at one location (stock_current_location_table).
 */
public class StockLocation implements Parcelable {

  /**
   * autoId is public and has no getter or setter, unlike the other fields, yet it is still the
   * first value written to and read from a Parcel.
   */
  @SerializedName("autoId")
  public int autoId;
  @SerializedName("product_id")
  private int productId;
  /**
   * The amount is kept as text, so nothing here parses or rounds it; callers convert it when they
   * need a number.
   */
  @SerializedName("amount")
  private String amount;
  @SerializedName("location_id")
  private int locationId;
  @SerializedName("location_name")
  private String locationName;
  /**
   * The freezer flag stays a String in whatever form the source sends; nothing here turns it into
   * a boolean.
   */
  @SerializedName("location_is_freezer")
  private String isFreezer;

  public StockLocation() {
  }

  /**
   * The reads must match writeToParcel field for field: int, int, String, int, String, String.
   * Reordering only one side shifts every later value into the wrong field.
   */
  private StockLocation(Parcel in) {
    autoId = in.readInt();
    productId = in.readInt();
    amount = in.readString();
    locationId = in.readInt();
    locationName = in.readString();
    isFreezer = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(autoId);
    dest.writeInt(productId);
    dest.writeString(amount);
    dest.writeInt(locationId);
    dest.writeString(locationName);
    dest.writeString(isFreezer);
  }

  @Override
  public int describeContents() {
    // 0 declares that the Parcel holds no file descriptors.
    return 0;
  }

  /**
   * Android looks up this static field by name to rebuild parcelled instances and arrays.
   */
  public static final Creator<StockLocation> CREATOR = new Creator<StockLocation>() {
    @Override
    public StockLocation createFromParcel(Parcel in) {
      return new StockLocation(in);
    }

    @Override
    public StockLocation[] newArray(int size) {
      return new StockLocation[size];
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

  public int getLocationId() {
    return locationId;
  }

  public void setLocationId(int locationId) {
    this.locationId = locationId;
  }

  public String getLocationName() {
    return locationName;
  }

  public void setLocationName(String locationName) {
    this.locationName = locationName;
  }

  public String getIsFreezer() {
    return isFreezer;
  }

  public void setIsFreezer(String isFreezer) {
    this.isFreezer = isFreezer;
  }
}
