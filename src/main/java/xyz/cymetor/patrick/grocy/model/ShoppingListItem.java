/*
 * Holds one item of a shopping list and carries it across Parcels. Apart from id and doneSynced,
 * every field is a String, including amount, done and the list, unit and product ids. Callers
 * therefore compare or parse them as text and must allow for null. The Parcel form writes the
 * fields in one fixed order, with doneSynced as an int between done and productId, and the private
 * constructor reads them back in that order.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An item on a shopping list (shopping_list_item_table). doneSynced is local only.
 */
public class ShoppingListItem implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("note")
  private String note;
  @SerializedName("amount")
  private String amount;
  @SerializedName("shopping_list_id")
  private String shoppingListId;
  @SerializedName("qu_id")
  private String quId;
  /**
   * This is a string, not a boolean, so a check of whether an item is done depends on the exact
   * text stored.
   */
  @SerializedName("done")
  private String done;
  /**
   * Public and read or written directly, with no getter or setter. It is still parceled, so a
   * value set before writeToParcel survives the trip.
   */
  @SerializedName("done_synced")
  public int doneSynced;
  @SerializedName("product_id")
  private String productId;
  @SerializedName("row_created_timestamp")
  private String rowCreatedTimestamp;

  public ShoppingListItem() {
  }

  /**
   * The readInt for doneSynced sits between the reads of done and productId to match the write
   * side. Moving it would shift every later string.
   */
  private ShoppingListItem(Parcel in) {
    id = in.readInt();
    note = in.readString();
    amount = in.readString();
    shoppingListId = in.readString();
    quId = in.readString();
    done = in.readString();
    doneSynced = in.readInt();
    productId = in.readString();
    rowCreatedTimestamp = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(note);
    dest.writeString(amount);
    dest.writeString(shoppingListId);
    dest.writeString(quId);
    dest.writeString(done);
    dest.writeInt(doneSynced);
    dest.writeString(productId);
    dest.writeString(rowCreatedTimestamp);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ShoppingListItem> CREATOR = new Creator<ShoppingListItem>() {
    @Override
    public ShoppingListItem createFromParcel(Parcel in) {
      return new ShoppingListItem(in);
    }

    @Override
    public ShoppingListItem[] newArray(int size) {
      return new ShoppingListItem[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getShoppingListId() {
    return shoppingListId;
  }

  public void setShoppingListId(String shoppingListId) {
    this.shoppingListId = shoppingListId;
  }

  public String getQuId() {
    return quId;
  }

  public void setQuId(String quId) {
    this.quId = quId;
  }

  public String getDone() {
    return done;
  }

  public void setDone(String done) {
    this.done = done;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getRowCreatedTimestamp() {
    return rowCreatedTimestamp;
  }

  public void setRowCreatedTimestamp(String rowCreatedTimestamp) {
    this.rowCreatedTimestamp = rowCreatedTimestamp;
  }
}
