/*
 * Holds how well stock covers one recipe and carries it across Parcels. It stores counts, costs,
 * calories, a due score and a comma-joined list of product names. There is no id field of its own,
 * so recipeId is the only link to a Recipe. Fields are written as four ints, three doubles, one
 * int and one string, and the private constructor reads them back in that same order.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * How far the stock covers a recipe (recipe_fulfillment_table).
 */
public class RecipeFulfillment implements Parcelable {

  @SerializedName("recipe_id")
  private int recipeId;
  /**
   * Both need fields are plain ints, so the class does not limit them to 0 or 1 and keeps any
   * value the JSON gives.
   */
  @SerializedName("need_fulfilled")
  private int needFulfilled;
  @SerializedName("need_fulfilled_with_shopping_list")
  private int needFulfilledWithShoppingList;
  @SerializedName("missing_products_count")
  private int missingProductsCount;
  @SerializedName("costs")
  private double costs;
  @SerializedName("costs_per_serving")
  private double costsPerServing;
  /**
   * These doubles stay at 0.0 when the JSON omits them, so a zero cost or calorie count cannot be
   * told apart from a missing one.
   */
  @SerializedName("calories")
  private double calories;
  @SerializedName("due_score")
  private int dueScore;
  /**
   * One string holds all the names joined by commas. Callers that need single names must split it,
   * and it may be null.
   */
  @SerializedName("product_names_comma_separated")
  private String productNamesCommaSeparated;

  public RecipeFulfillment() {
  }

  /**
   * Field order here matches writeToParcel slot by slot. dueScore is read after the three doubles,
   * so moving it in only one method would scramble the costs.
   */
  private RecipeFulfillment(Parcel in) {
    recipeId = in.readInt();
    needFulfilled = in.readInt();
    needFulfilledWithShoppingList = in.readInt();
    missingProductsCount = in.readInt();
    costs = in.readDouble();
    costsPerServing = in.readDouble();
    calories = in.readDouble();
    dueScore = in.readInt();
    productNamesCommaSeparated = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(recipeId);
    dest.writeInt(needFulfilled);
    dest.writeInt(needFulfilledWithShoppingList);
    dest.writeInt(missingProductsCount);
    dest.writeDouble(costs);
    dest.writeDouble(costsPerServing);
    dest.writeDouble(calories);
    dest.writeInt(dueScore);
    dest.writeString(productNamesCommaSeparated);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<RecipeFulfillment> CREATOR = new Creator<RecipeFulfillment>() {
    @Override
    public RecipeFulfillment createFromParcel(Parcel in) {
      return new RecipeFulfillment(in);
    }

    @Override
    public RecipeFulfillment[] newArray(int size) {
      return new RecipeFulfillment[size];
    }
  };

  public int getRecipeId() {
    return recipeId;
  }

  public void setRecipeId(int recipeId) {
    this.recipeId = recipeId;
  }

  public int getNeedFulfilled() {
    return needFulfilled;
  }

  public void setNeedFulfilled(int needFulfilled) {
    this.needFulfilled = needFulfilled;
  }

  public int getNeedFulfilledWithShoppingList() {
    return needFulfilledWithShoppingList;
  }

  public void setNeedFulfilledWithShoppingList(int needFulfilledWithShoppingList) {
    this.needFulfilledWithShoppingList = needFulfilledWithShoppingList;
  }

  public int getMissingProductsCount() {
    return missingProductsCount;
  }

  public void setMissingProductsCount(int missingProductsCount) {
    this.missingProductsCount = missingProductsCount;
  }

  public double getCosts() {
    return costs;
  }

  public void setCosts(double costs) {
    this.costs = costs;
  }

  public double getCostsPerServing() {
    return costsPerServing;
  }

  public void setCostsPerServing(double costsPerServing) {
    this.costsPerServing = costsPerServing;
  }

  public double getCalories() {
    return calories;
  }

  public void setCalories(double calories) {
    this.calories = calories;
  }

  public int getDueScore() {
    return dueScore;
  }

  public void setDueScore(int dueScore) {
    this.dueScore = dueScore;
  }

  public String getProductNamesCommaSeparated() {
    return productNamesCommaSeparated;
  }

  public void setProductNamesCommaSeparated(String productNamesCommaSeparated) {
    this.productNamesCommaSeparated = productNamesCommaSeparated;
  }
}
