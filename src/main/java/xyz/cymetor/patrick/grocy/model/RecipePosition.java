/*
 * Holds one ingredient line of a recipe and carries it across Parcels. It records which recipe and
 * product the line belongs to, how much in which unit, and several check flags. recipeId,
 * productId and quId are ints, so a missing value becomes 0 rather than null. The private
 * constructor must read the eleven fields in write order: id, recipeId, productId, amount, note,
 * quId, the single-unit flag, ingredientGroup, the stock flag, variableAmount, priceFactor.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One ingredient line of a recipe (recipe_pos_table).
 */
public class RecipePosition implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("recipe_id")
  private int recipeId;
  /**
   * This is an int here, while Recipe keeps its productId as a String, so comparing the two needs
   * a conversion.
   */
  @SerializedName("product_id")
  private int productId;
  /**
   * amount is numeric but variableAmount is free text. The two are stored independently, and
   * neither is derived from the other in this class.
   */
  @SerializedName("amount")
  private double amount;
  @SerializedName("note")
  private String note;
  @SerializedName("qu_id")
  private int quId;
  /**
   * Both check flags are ints with no range check, so any number from the JSON is kept and
   * parceled unchanged.
   */
  @SerializedName("only_check_single_unit_in_stock")
  private int onlyCheckSingleUnitInStock;
  @SerializedName("ingredient_group")
  private String ingredientGroup;
  @SerializedName("not_check_stock_fulfillment")
  private int notCheckStockFulfillment;
  @SerializedName("variable_amount")
  private String variableAmount;
  /**
   * Parceled as a raw double; it stays at 0.0 when the JSON gives no value.
   */
  @SerializedName("price_factor")
  private double priceFactor;

  public RecipePosition() {
  }

  /**
   * A type change to any field must also change the matching read call here, for example readInt
   * to readDouble. Otherwise later fields read the wrong bytes.
   */
  private RecipePosition(Parcel in) {
    id = in.readInt();
    recipeId = in.readInt();
    productId = in.readInt();
    amount = in.readDouble();
    note = in.readString();
    quId = in.readInt();
    onlyCheckSingleUnitInStock = in.readInt();
    ingredientGroup = in.readString();
    notCheckStockFulfillment = in.readInt();
    variableAmount = in.readString();
    priceFactor = in.readDouble();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(recipeId);
    dest.writeInt(productId);
    dest.writeDouble(amount);
    dest.writeString(note);
    dest.writeInt(quId);
    dest.writeInt(onlyCheckSingleUnitInStock);
    dest.writeString(ingredientGroup);
    dest.writeInt(notCheckStockFulfillment);
    dest.writeString(variableAmount);
    dest.writeDouble(priceFactor);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<RecipePosition> CREATOR = new Creator<RecipePosition>() {
    @Override
    public RecipePosition createFromParcel(Parcel in) {
      return new RecipePosition(in);
    }

    @Override
    public RecipePosition[] newArray(int size) {
      return new RecipePosition[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getRecipeId() {
    return recipeId;
  }

  public void setRecipeId(int recipeId) {
    this.recipeId = recipeId;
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

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public int getQuId() {
    return quId;
  }

  public void setQuId(int quId) {
    this.quId = quId;
  }

  public int getOnlyCheckSingleUnitInStock() {
    return onlyCheckSingleUnitInStock;
  }

  public void setOnlyCheckSingleUnitInStock(int onlyCheckSingleUnitInStock) {
    this.onlyCheckSingleUnitInStock = onlyCheckSingleUnitInStock;
  }

  public String getIngredientGroup() {
    return ingredientGroup;
  }

  public void setIngredientGroup(String ingredientGroup) {
    this.ingredientGroup = ingredientGroup;
  }

  public int getNotCheckStockFulfillment() {
    return notCheckStockFulfillment;
  }

  public void setNotCheckStockFulfillment(int notCheckStockFulfillment) {
    this.notCheckStockFulfillment = notCheckStockFulfillment;
  }

  public String getVariableAmount() {
    return variableAmount;
  }

  public void setVariableAmount(String variableAmount) {
    this.variableAmount = variableAmount;
  }

  public double getPriceFactor() {
    return priceFactor;
  }

  public void setPriceFactor(double priceFactor) {
    this.priceFactor = priceFactor;
  }
}
