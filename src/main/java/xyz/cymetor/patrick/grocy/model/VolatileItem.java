/*
 * Links one product to a volatile category by a numeric code, with Gson names and Parcel support.
 * All three fields are ints, so a value missing from the JSON stays 0.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A product that is due, overdue or expired (volatile_item_table).
 */
public class VolatileItem implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("product_id")
  private int productId;
  /**
   * The type is kept as a raw int; nothing in this class checks its range or names its values.
   */
  @SerializedName("volatile_type")
  private int volatileType;

  public VolatileItem() {
  }

  /**
   * Three readInt calls in the order writeToParcel writes them: id, productId, volatileType.
   */
  private VolatileItem(Parcel in) {
    id = in.readInt();
    productId = in.readInt();
    volatileType = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(productId);
    dest.writeInt(volatileType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this static field by name to rebuild VolatileItem objects from a Parcel.
   */
  public static final Creator<VolatileItem> CREATOR = new Creator<VolatileItem>() {
    @Override
    public VolatileItem createFromParcel(Parcel in) {
      return new VolatileItem(in);
    }

    @Override
    public VolatileItem[] newArray(int size) {
      return new VolatileItem[size];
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

  public int getVolatileType() {
    return volatileType;
  }

  public void setVolatileType(int volatileType) {
    this.volatileType = volatileType;
  }
}
