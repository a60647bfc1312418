package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * A product created on the device that does not exist on the server yet (pending_product_table).
 * It has the columns of Product plus name_is_from_off. The public fields id and name are the ones
 * inherited from Product, so getId() and getName() always agree with them.
 */
public class PendingProduct extends Product {

  // true when the name was taken unchanged from the online product database lookup
  @SerializedName("name_is_from_off")
  public boolean nameIsFromOFF;

  public PendingProduct(String name, boolean nameIsFromOFF) {
    this.name = name;
    this.nameIsFromOFF = nameIsFromOFF;
  }

  protected PendingProduct(Parcel in) {
    super(in);
    nameIsFromOFF = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeByte((byte) (nameIsFromOFF ? 1 : 0));
  }

  public static final Creator<PendingProduct> CREATOR = new Creator<PendingProduct>() {
    @Override
    public PendingProduct createFromParcel(Parcel in) {
      return new PendingProduct(in);
    }

    @Override
    public PendingProduct[] newArray(int size) {
      return new PendingProduct[size];
    }
  };
}
