/*
 * Holds one server response that nests a Product, its barcodes, two QuantityUnit objects and two
 * Location objects beside plain numbers and text, all mapped by Gson from their JSON keys.
 * Parcelling writes the nested objects through writeParcelable and the barcode list through
 * writeTypedList. The Parcel constructor reads every value back in the same order. There are no
 * setters, so an instance is filled only by Gson or by unparcelling. Two text flags are read as
 * booleans through isTrue, which accepts true or 1.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The server's details of one product (stock/products/{id}): the product with its units,
 * location, stock amounts, value, dates and prices.
 */
public class ProductDetails implements Parcelable {

  @SerializedName("product")
  private Product product;
  @SerializedName("product_barcodes")
  private ArrayList<ProductBarcode> productBarcodes;
  @SerializedName("quantity_unit_stock")
  private QuantityUnit quantityUnitStock;
  @SerializedName("default_quantity_unit_purchase")
  private QuantityUnit quantityUnitPurchase;
  /**
   * A number here, while Product keeps its own purchase-to-stock factor as text. When the key is
   * absent, Gson leaves this at 0.0, not 1.
   */
  @SerializedName("qu_conversion_factor_purchase_to_stock")
  private double quConversionFactorPurchaseToStock;
  @SerializedName("location")
  private Location location;
  @SerializedName("default_location")
  private Location defaultLocation;
  /**
   * The stock amounts, value, spoil rate and shelf life are doubles, so a missing key reads as 0.0
   * and cannot be told apart from a real zero.
   */
  @SerializedName("stock_amount")
  private double stockAmount;
  @SerializedName("stock_amount_opened")
  private double stockAmountOpened;
  @SerializedName("stock_amount_aggregated")
  private double stockAmountAggregated;
  @SerializedName("stock_amount_opened_aggregated")
  private double stockAmountOpenedAggregated;
  @SerializedName("stock_value")
  private double stockValue;
  @SerializedName("next_due_date")
  private String nextDueDate;
  @SerializedName("last_purchased")
  private String lastPurchased;
  @SerializedName("last_used")
  private String lastUsed;
  @SerializedName("last_price")
  private String lastPrice;
  @SerializedName("avg_price")
  private String avgPrice;
  @SerializedName("current_price")
  private String currentPrice;
  @SerializedName("last_shopping_location_id")
  private String lastShoppingLocationId;
  @SerializedName("spoil_rate_percent")
  private double spoilRatePercent;
  /**
   * Kept as text; getIsAggregatedAmountBoolean and hasChilds read these flags through isTrue.
   */
  @SerializedName("is_aggregated_amount")
  private String isAggregatedAmount;
  @SerializedName("has_childs")
  private String hasChilds;
  @SerializedName("average_shelf_life_days")
  private double averageShelfLifeDays;

  public ProductDetails() {
  }

  private ProductDetails(Parcel in) {
    // writeParcelable records the concrete class, so readParcelable can rebuild a PendingProduct
    // stored in product as a PendingProduct. A null product is written as null and read back as
    // null.
    product = in.readParcelable(Product.class.getClassLoader());
    // Pairs with writeTypedList. Each element is rebuilt with ProductBarcode.CREATOR, and a null
    // list comes back as null rather than as an empty list.
    productBarcodes = in.createTypedArrayList(ProductBarcode.CREATOR);
    quantityUnitStock = in.readParcelable(QuantityUnit.class.getClassLoader());
    quantityUnitPurchase = in.readParcelable(QuantityUnit.class.getClassLoader());
    quConversionFactorPurchaseToStock = in.readDouble();
    location = in.readParcelable(Location.class.getClassLoader());
    defaultLocation = in.readParcelable(Location.class.getClassLoader());
    stockAmount = in.readDouble();
    stockAmountOpened = in.readDouble();
    stockAmountAggregated = in.readDouble();
    stockAmountOpenedAggregated = in.readDouble();
    stockValue = in.readDouble();
    nextDueDate = in.readString();
    lastPurchased = in.readString();
    lastUsed = in.readString();
    lastPrice = in.readString();
    avgPrice = in.readString();
    currentPrice = in.readString();
    lastShoppingLocationId = in.readString();
    spoilRatePercent = in.readDouble();
    isAggregatedAmount = in.readString();
    hasChilds = in.readString();
    averageShelfLifeDays = in.readDouble();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The field order here is the contract with the Parcel constructor. Nested objects come first,
    // then the doubles and strings interleaved exactly as they are read there.
    dest.writeParcelable(product, flags);
    dest.writeTypedList(productBarcodes);
    dest.writeParcelable(quantityUnitStock, flags);
    dest.writeParcelable(quantityUnitPurchase, flags);
    dest.writeDouble(quConversionFactorPurchaseToStock);
    dest.writeParcelable(location, flags);
    dest.writeParcelable(defaultLocation, flags);
    dest.writeDouble(stockAmount);
    dest.writeDouble(stockAmountOpened);
    dest.writeDouble(stockAmountAggregated);
    dest.writeDouble(stockAmountOpenedAggregated);
    dest.writeDouble(stockValue);
    dest.writeString(nextDueDate);
    dest.writeString(lastPurchased);
    dest.writeString(lastUsed);
    dest.writeString(lastPrice);
    dest.writeString(avgPrice);
    dest.writeString(currentPrice);
    dest.writeString(lastShoppingLocationId);
    dest.writeDouble(spoilRatePercent);
    dest.writeString(isAggregatedAmount);
    dest.writeString(hasChilds);
    dest.writeDouble(averageShelfLifeDays);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ProductDetails> CREATOR = new Creator<ProductDetails>() {
    @Override
    public ProductDetails createFromParcel(Parcel in) {
      return new ProductDetails(in);
    }

    @Override
    public ProductDetails[] newArray(int size) {
      return new ProductDetails[size];
    }
  };

  public Product getProduct() {
    return product;
  }

  /**
   * Returns the list itself, so a caller's changes alter this object.
   */
  public ArrayList<ProductBarcode> getProductBarcodes() {
    return productBarcodes;
  }

  public QuantityUnit getQuantityUnitStock() {
    return quantityUnitStock;
  }

  public QuantityUnit getQuantityUnitPurchase() {
    return quantityUnitPurchase;
  }

  public double getQuConversionFactorPurchaseToStock() {
    return quConversionFactorPurchaseToStock;
  }

  public Location getLocation() {
    return location;
  }

  public Location getDefaultLocation() {
    return defaultLocation;
  }

  public double getStockAmount() {
    return stockAmount;
  }

  public double getStockAmountOpened() {
    return stockAmountOpened;
  }

  public double getStockAmountAggregated() {
    return stockAmountAggregated;
  }

  public double getStockAmountOpenedAggregated() {
    return stockAmountOpenedAggregated;
  }

  public double getStockValue() {
    return stockValue;
  }

  public String getNextDueDate() {
    return nextDueDate;
  }

  public String getLastPurchased() {
    return lastPurchased;
  }

  public String getLastUsed() {
    return lastUsed;
  }

  public String getLastPrice() {
    return lastPrice;
  }

  public String getAvgPrice() {
    return avgPrice;
  }

  public String getCurrentPrice() {
    return currentPrice;
  }

  public String getLastShoppingLocationId() {
    return lastShoppingLocationId;
  }

  public double getSpoilRatePercent() {
    return spoilRatePercent;
  }

  public String getIsAggregatedAmount() {
    return isAggregatedAmount;
  }

  public boolean getIsAggregatedAmountBoolean() {
    return isTrue(isAggregatedAmount);
  }

  /**
   * Returns a boolean derived from the stored text rather than the text itself.
   */
  public boolean hasChilds() {
    return isTrue(hasChilds);
  }

  public double getAverageShelfLifeDays() {
    return averageShelfLifeDays;
  }

  // The server writes flags as true/false or 1/0
  private static boolean isTrue(String flag) {
    // The word check ignores case, the digit check is exact, and nothing is trimmed. "TRUE" and
    // "1" give true, while null, "0", "yes" and " 1" give false.
    return flag != null && (flag.equalsIgnoreCase("true") || flag.equals("1"));
  }
}
