/*
 * Models one product row as Gson-mapped fields, all text except the numeric id, and moves it
 * across Android components as a Parcel. The protected Parcel constructor and writeToParcel fix a
 * field order. PendingProduct extends that order by calling super first and then appending its own
 * value, so both classes depend on this layout. Two helpers turn the text quantity factor and the
 * tare weight into doubles with fallbacks. Two static lookups scan a list for the first product
 * that matches a name or an id.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product (product_table). Apart from the id every column is kept as text.
 *
 * id and name are public because PendingProduct inherits them and the DAO code reads them as
 * fields there. A second pair of fields in the subclass would shadow these and give Gson two
 * fields named "id".
 */
public class Product implements Parcelable {

  /**
   * The no-arg constructor leaves this at 0 until a setter or Gson fills it, so a fresh Product is
   * matched by getProductFromId(0, ...).
   */
  @SerializedName("id")
  public int id;
  @SerializedName("name")
  public String name;
  @SerializedName("description")
  private String description;
  @SerializedName("product_group_id")
  private String productGroupId;
  /**
   * Flags such as this one are kept as text rather than as booleans, and Product itself never
   * interprets them.
   */
  @SerializedName("active")
  private String active;
  @SerializedName("location_id")
  private String locationId;
  /**
   * Mapped from shopping_location_id although the Java name says store. Gson goes by the key, not
   * the field name.
   */
  @SerializedName("shopping_location_id")
  private String storeId;
  @SerializedName("qu_id_purchase")
  private String quIdPurchase;
  @SerializedName("qu_id_stock")
  private String quIdStock;
  /**
   * Text form of the purchase-to-stock factor; getQuFactorPurchaseToStockDouble turns it into a
   * number and falls back to 1.
   */
  @SerializedName("qu_factor_purchase_to_stock")
  private String quFactorPurchaseToStock;
  @SerializedName("min_stock_amount")
  private String minStockAmount;
  /**
   * The Java names say due days while the keys say best_before_days. Gson uses only the keys, so
   * renaming these fields changes nothing in the JSON.
   */
  @SerializedName("default_best_before_days")
  private String defaultDueDays;
  @SerializedName("default_best_before_days_after_open")
  private String defaultDueDaysAfterOpen;
  @SerializedName("default_best_before_days_after_freezing")
  private String defaultDueDaysAfterFreezing;
  @SerializedName("default_best_before_days_after_thawing")
  private String defaultDueDaysAfterThawing;
  @SerializedName("picture_file_name")
  private String pictureFileName;
  @SerializedName("enable_tare_weight_handling")
  private String enableTareWeightHandling;
  /**
   * Text form of the tare weight; getTareWeightDouble parses it and falls back to 0.
   */
  @SerializedName("tare_weight")
  private String tareWeight;
  @SerializedName("not_check_stock_fulfillment_for_recipes")
  private String notCheckStockFulfillmentForRecipes;
  @SerializedName("parent_product_id")
  private String parentProductId;
  @SerializedName("calories")
  private String calories;
  @SerializedName("cumulate_min_stock_amount_of_sub_products")
  private String accumulateSubProductsMinStockAmount;
  @SerializedName("due_type")
  private String dueDateType;
  @SerializedName("quick_consume_amount")
  private String quickConsumeAmount;
  @SerializedName("hide_on_stock_overview")
  private String hideOnStockOverview;
  @SerializedName("default_stock_label_type")
  private String defaultStockLabelType;
  @SerializedName("should_not_be_frozen")
  private String shouldNotBeFrozen;
  @SerializedName("treat_opened_as_out_of_stock")
  private String treatOpenedAsOutOfStock;
  @SerializedName("no_own_stock")
  private String noOwnStock;
  @SerializedName("default_consume_location_id")
  private String defaultConsumeLocationId;
  @SerializedName("move_on_open")
  private String moveOnOpen;

  /**
   * Used by Gson and by code that fills the fields through setters. Every text field starts null
   * and id starts at 0.
   */
  public Product() {
  }

  /**
   * Protected so that PendingProduct can read these values through super(in) before it reads its
   * own trailing byte. The read order must match writeToParcel step for step. A field added to one
   * method but not the other shifts every later string, and for a PendingProduct it also misplaces
   * the flag.
   */
  protected Product(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    productGroupId = in.readString();
    active = in.readString();
    locationId = in.readString();
    storeId = in.readString();
    quIdPurchase = in.readString();
    quIdStock = in.readString();
    quFactorPurchaseToStock = in.readString();
    minStockAmount = in.readString();
    defaultDueDays = in.readString();
    defaultDueDaysAfterOpen = in.readString();
    defaultDueDaysAfterFreezing = in.readString();
    defaultDueDaysAfterThawing = in.readString();
    pictureFileName = in.readString();
    enableTareWeightHandling = in.readString();
    tareWeight = in.readString();
    notCheckStockFulfillmentForRecipes = in.readString();
    parentProductId = in.readString();
    calories = in.readString();
    accumulateSubProductsMinStockAmount = in.readString();
    dueDateType = in.readString();
    quickConsumeAmount = in.readString();
    hideOnStockOverview = in.readString();
    defaultStockLabelType = in.readString();
    shouldNotBeFrozen = in.readString();
    treatOpenedAsOutOfStock = in.readString();
    noOwnStock = in.readString();
    defaultConsumeLocationId = in.readString();
    moveOnOpen = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(productGroupId);
    dest.writeString(active);
    dest.writeString(locationId);
    dest.writeString(storeId);
    dest.writeString(quIdPurchase);
    dest.writeString(quIdStock);
    dest.writeString(quFactorPurchaseToStock);
    dest.writeString(minStockAmount);
    dest.writeString(defaultDueDays);
    dest.writeString(defaultDueDaysAfterOpen);
    dest.writeString(defaultDueDaysAfterFreezing);
    dest.writeString(defaultDueDaysAfterThawing);
    dest.writeString(pictureFileName);
    dest.writeString(enableTareWeightHandling);
    dest.writeString(tareWeight);
    dest.writeString(notCheckStockFulfillmentForRecipes);
    dest.writeString(parentProductId);
    dest.writeString(calories);
    dest.writeString(accumulateSubProductsMinStockAmount);
    dest.writeString(dueDateType);
    dest.writeString(quickConsumeAmount);
    dest.writeString(hideOnStockOverview);
    dest.writeString(defaultStockLabelType);
    dest.writeString(shouldNotBeFrozen);
    dest.writeString(treatOpenedAsOutOfStock);
    dest.writeString(noOwnStock);
    dest.writeString(defaultConsumeLocationId);
    dest.writeString(moveOnOpen);
  }

  /**
   * 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Always builds a plain Product, even from data a PendingProduct wrote. That subclass has its
   * own CREATOR, which also reads its extra byte.
   */
  public static final Creator<Product> CREATOR = new Creator<Product>() {
    @Override
    public Product createFromParcel(Parcel in) {
      return new Product(in);
    }

    @Override
    public Product[] newArray(int size) {
      return new Product[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getProductGroupId() {
    return productGroupId;
  }

  public void setProductGroupId(String productGroupId) {
    this.productGroupId = productGroupId;
  }

  public String getActive() {
    return active;
  }

  public void setActive(String active) {
    this.active = active;
  }

  public String getLocationId() {
    return locationId;
  }

  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }

  public String getStoreId() {
    return storeId;
  }

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }

  public String getQuIdPurchase() {
    return quIdPurchase;
  }

  public void setQuIdPurchase(String quIdPurchase) {
    this.quIdPurchase = quIdPurchase;
  }

  public String getQuIdStock() {
    return quIdStock;
  }

  public void setQuIdStock(String quIdStock) {
    this.quIdStock = quIdStock;
  }

  public String getQuFactorPurchaseToStock() {
    return quFactorPurchaseToStock;
  }

  public void setQuFactorPurchaseToStock(String quFactorPurchaseToStock) {
    this.quFactorPurchaseToStock = quFactorPurchaseToStock;
  }

  public String getMinStockAmount() {
    return minStockAmount;
  }

  public void setMinStockAmount(String minStockAmount) {
    this.minStockAmount = minStockAmount;
  }

  public String getDefaultDueDays() {
    return defaultDueDays;
  }

  public void setDefaultDueDays(String defaultDueDays) {
    this.defaultDueDays = defaultDueDays;
  }

  public String getDefaultDueDaysAfterOpen() {
    return defaultDueDaysAfterOpen;
  }

  public void setDefaultDueDaysAfterOpen(String defaultDueDaysAfterOpen) {
    this.defaultDueDaysAfterOpen = defaultDueDaysAfterOpen;
  }

  public String getDefaultDueDaysAfterFreezing() {
    return defaultDueDaysAfterFreezing;
  }

  public void setDefaultDueDaysAfterFreezing(String defaultDueDaysAfterFreezing) {
    this.defaultDueDaysAfterFreezing = defaultDueDaysAfterFreezing;
  }

  public String getDefaultDueDaysAfterThawing() {
    return defaultDueDaysAfterThawing;
  }

  public void setDefaultDueDaysAfterThawing(String defaultDueDaysAfterThawing) {
    this.defaultDueDaysAfterThawing = defaultDueDaysAfterThawing;
  }

  public String getPictureFileName() {
    return pictureFileName;
  }

  public void setPictureFileName(String pictureFileName) {
    this.pictureFileName = pictureFileName;
  }

  public String getEnableTareWeightHandling() {
    return enableTareWeightHandling;
  }

  public void setEnableTareWeightHandling(String enableTareWeightHandling) {
    this.enableTareWeightHandling = enableTareWeightHandling;
  }

  public String getTareWeight() {
    return tareWeight;
  }

  public void setTareWeight(String tareWeight) {
    this.tareWeight = tareWeight;
  }

  public String getNotCheckStockFulfillmentForRecipes() {
    return notCheckStockFulfillmentForRecipes;
  }

  public void setNotCheckStockFulfillmentForRecipes(String notCheckStockFulfillmentForRecipes) {
    this.notCheckStockFulfillmentForRecipes = notCheckStockFulfillmentForRecipes;
  }

  public String getParentProductId() {
    return parentProductId;
  }

  public void setParentProductId(String parentProductId) {
    this.parentProductId = parentProductId;
  }

  public String getCalories() {
    return calories;
  }

  public void setCalories(String calories) {
    this.calories = calories;
  }

  public String getAccumulateSubProductsMinStockAmount() {
    return accumulateSubProductsMinStockAmount;
  }

  public void setAccumulateSubProductsMinStockAmount(String accumulateSubProductsMinStockAmount) {
    this.accumulateSubProductsMinStockAmount = accumulateSubProductsMinStockAmount;
  }

  public String getDueDateType() {
    return dueDateType;
  }

  public void setDueDateType(String dueDateType) {
    this.dueDateType = dueDateType;
  }

  public String getQuickConsumeAmount() {
    return quickConsumeAmount;
  }

  public void setQuickConsumeAmount(String quickConsumeAmount) {
    this.quickConsumeAmount = quickConsumeAmount;
  }

  public String getHideOnStockOverview() {
    return hideOnStockOverview;
  }

  public void setHideOnStockOverview(String hideOnStockOverview) {
    this.hideOnStockOverview = hideOnStockOverview;
  }

  public String getDefaultStockLabelType() {
    return defaultStockLabelType;
  }

  public void setDefaultStockLabelType(String defaultStockLabelType) {
    this.defaultStockLabelType = defaultStockLabelType;
  }

  public String getShouldNotBeFrozen() {
    return shouldNotBeFrozen;
  }

  public void setShouldNotBeFrozen(String shouldNotBeFrozen) {
    this.shouldNotBeFrozen = shouldNotBeFrozen;
  }

  public String getTreatOpenedAsOutOfStock() {
    return treatOpenedAsOutOfStock;
  }

  public void setTreatOpenedAsOutOfStock(String treatOpenedAsOutOfStock) {
    this.treatOpenedAsOutOfStock = treatOpenedAsOutOfStock;
  }

  public String getNoOwnStock() {
    return noOwnStock;
  }

  public void setNoOwnStock(String noOwnStock) {
    this.noOwnStock = noOwnStock;
  }

  public String getDefaultConsumeLocationId() {
    return defaultConsumeLocationId;
  }

  public void setDefaultConsumeLocationId(String defaultConsumeLocationId) {
    this.defaultConsumeLocationId = defaultConsumeLocationId;
  }

  public String getMoveOnOpen() {
    return moveOnOpen;
  }

  public void setMoveOnOpen(String moveOnOpen) {
    this.moveOnOpen = moveOnOpen;
  }

  /** The purchase-to-stock factor as a number; 1 when it is missing or not a number. */
  public double getQuFactorPurchaseToStockDouble() {
    // A missing factor counts as 1, so multiplying an amount by it leaves the amount unchanged.
    if (quFactorPurchaseToStock == null) {
      return 1;
    }
    try {
      // Trims first, so " 2.5 " gives 2.5. An empty string, "abc" or "1,5" throws and falls back
      // to 1. "0" parses to 0, and "NaN" parses to NaN rather than to the default.
      return Double.parseDouble(quFactorPurchaseToStock.trim());
    } catch (NumberFormatException e) {
      return 1;
    }
  }

  /** The tare weight as a number; 0 when it is missing or not a number. */
  public double getTareWeightDouble() {
    if (tareWeight == null) {
      return 0;
    }
    try {
      // Same pattern with 0 as the fallback: "120" gives 120.0, and null or "" gives 0, so the
      // result can be used in arithmetic without a null check.
      return Double.parseDouble(tareWeight.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** The first product whose name equals name, or null. */
  public static Product getProductFromName(String name, List<Product> products) {
    // A null name or a null list returns null instead of throwing.
    if (name == null || products == null) {
      return null;
    }
    // Scans in list order and stops at the first hit, so with duplicate names the earlier entry
    // wins.
    for (Product product : products) {
      // equals is called on the argument, so a product whose name is null is skipped rather than
      // causing an exception. The match is exact and case-sensitive, so "Milk" does not find
      // "milk".
      if (name.equals(product.getName())) {
        return product;
      }
    }
    return null;
  }

  /** The first product with this id, or null. */
  public static Product getProductFromId(int id, List<Product> products) {
    // Only the list is checked for null, because the id is a primitive.
    if (products == null) {
      return null;
    }
    // A linear scan that returns the first match. With duplicate ids the earlier product wins, and
    // id 0 also matches any product whose id was never set.
    for (Product product : products) {
      if (product.getId() == id) {
        return product;
      }
    }
    return null;
  }
}
