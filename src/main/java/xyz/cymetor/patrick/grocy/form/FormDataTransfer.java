/*
 * Holds the state of the stock transfer form: product, unit and amount, the source stock location,
 * the destination location and, optionally, a specific stock entry. Mapped and mediator fields
 * derive the unit name, the location labels, the amount hint and a helper that shows the amount in
 * the stock unit. An amount typed in the chosen unit is divided by that unit's factor to get stock
 * units. That stock amount is then checked against what the source location or the chosen entry
 * holds. clearForm resets every field and marks the form as cleared, so an empty product name
 * shows no error until the form is used again.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/** State of the transfer form: a product moves from one stock location to another location. */
public class FormDataTransfer {

  private final Application application;
  public final SharedPreferences sharedPrefs;
  public final int maxDecimalPlacesAmount;
  /**
   * Public flag for the screen; clearForm resets it to false.
   */
  public boolean currentProductFlowInterrupted = false;
  /**
   * True until the form is used. While it is true, an empty product name shows no error.
   */
  private boolean formCleared = true;

  public final MutableLiveData<Boolean> displayHelpLive;
  public final MutableLiveData<Boolean> scannerVisibilityLive = new MutableLiveData<>(false);
  public final MutableLiveData<ArrayList<Product>> productsLive = new MutableLiveData<>(new ArrayList<>());
  public final MutableLiveData<String> productNameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> productNameErrorLive = new MutableLiveData<>();
  public final MutableLiveData<String> barcodeLive = new MutableLiveData<>();
  public final MutableLiveData<ProductDetails> productDetailsLive = new MutableLiveData<>();
  public final MutableLiveData<HashMap<QuantityUnit, Double>> quantityUnitsFactorsLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitStockLive = new MutableLiveData<>();
  public final LiveData<String> quantityUnitNameLive;
  public final MutableLiveData<String> amountLive = new MutableLiveData<>();
  public final MutableLiveData<String> amountErrorLive = new MutableLiveData<>();
  public final MediatorLiveData<String> amountHintLive = new MediatorLiveData<>();
  public final MediatorLiveData<String> amountHelperLive = new MediatorLiveData<>();
  public final MutableLiveData<StockLocation> fromLocationLive = new MutableLiveData<>();
  public final LiveData<String> fromLocationNameLive;
  public final MutableLiveData<Location> toLocationLive = new MutableLiveData<>();
  public final LiveData<String> toLocationNameLive;
  public final MutableLiveData<Boolean> useSpecificLive = new MutableLiveData<>(false);
  public final MutableLiveData<StockEntry> specificStockEntryLive = new MutableLiveData<>();
  /**
   * Stock entries and stock locations of the current product. clearForm replaces them with new
   * empty lists, which leaves any list a caller still holds unchanged.
   */
  public ArrayList<StockEntry> stockEntries = new ArrayList<>();
  public ArrayList<StockLocation> stockLocations = new ArrayList<>();

  public FormDataTransfer(Application application, SharedPreferences sharedPrefs, boolean beginnerMode) {
    this.application = application;
    this.sharedPrefs = sharedPrefs;
    // The decimal places for shown amounts come from the same setting the purchase form uses, with
    // 4 when the setting is unset.
    maxDecimalPlacesAmount = sharedPrefs.getInt(FormDataPurchase.PREF_DECIMAL_PLACES_AMOUNT, 4);
    displayHelpLive = new MutableLiveData<>(beginnerMode);
    quantityUnitNameLive = Transformations.map(quantityUnitLive,
        qu -> qu != null ? qu.getName() : null);
    // The source label combines the location's name with its stock amount, trimmed to the
    // configured decimal places.
    fromLocationNameLive = Transformations.map(fromLocationLive, location -> location != null
        ? application.getString(R.string.msg_transaction_location_with_amount,
        location.getLocationName(),
        NumUtil.trimAmount(NumUtil.toDouble(location.getAmount()), maxDecimalPlacesAmount))
        : null);
    toLocationNameLive = Transformations.map(toLocationLive,
        location -> location != null ? location.getName() : null);
    // The hint uses the plural unit name whenever it isn't null, and the singular name otherwise.
    amountHintLive.addSource(quantityUnitLive, qu -> amountHintLive.setValue(qu != null
        ? application.getString(R.string.property_transaction_amount_in,
        qu.getNamePlural() != null ? qu.getNamePlural() : qu.getName()) : null));
    // The helper is recomputed when either the amount or the unit changes.
    amountHelperLive.addSource(amountLive, amount -> amountHelperLive.setValue(getAmountHelper()));
    amountHelperLive.addSource(quantityUnitLive, qu -> amountHelperLive.setValue(getAmountHelper()));
    // Turning off the use of a specific entry drops any chosen entry, so getAvailableStock falls
    // back to the location's amount.
    useSpecificLive.observeForever(useSpecific -> {
      if (!Boolean.TRUE.equals(useSpecific)) {
        specificStockEntryLive.setValue(null);
      }
    });
  }

  public void toggleScannerVisibility() {
    scannerVisibilityLive.setValue(!isScannerVisible());
  }

  public boolean isScannerVisible() {
    return Boolean.TRUE.equals(scannerVisibilityLive.getValue());
  }

  @Nullable
  private String getAmountHelper() {
    QuantityUnit stock = quantityUnitStockLive.getValue();
    QuantityUnit current = quantityUnitLive.getValue();
    Double amountStock = getAmountStock();
    // No helper is shown without both units and a numeric amount, or when the chosen unit has the
    // same id as the stock unit.
    if (stock == null || current == null || amountStock == null || stock.getId() == current.getId()) {
      return null;
    }
    // For example, 12 typed in a unit with factor 6 shows 2 with the stock unit's name.
    return application.getString(R.string.msg_transaction_amount_stock_unit,
        NumUtil.trimAmount(amountStock, maxDecimalPlacesAmount), stock.getName());
  }

  public double getQuantityUnitFactor() {
    HashMap<QuantityUnit, Double> factors = quantityUnitsFactorsLive.getValue();
    QuantityUnit qu = quantityUnitLive.getValue();
    // Returns factor 1 when the factors or the unit are missing, when the unit has no entry, or
    // when its factor isn't positive. Because of this, the division in getAmountStock never
    // divides by zero.
    if (factors == null || qu == null) {
      return 1;
    }
    Double factor = factors.get(qu);
    return factor != null && factor > 0 ? factor : 1;
  }

  @Nullable
  public Double getAmountStock() {
    if (!NumUtil.isStringDouble(amountLive.getValue())) {
      return null;
    }
    // Converts the typed amount into stock units; "12" with factor 6 gives 2.
    return NumUtil.toDouble(amountLive.getValue()) / getQuantityUnitFactor();
  }

  /** Stock that can be moved: of the chosen entry, else of the source location. */
  public double getAvailableStock() {
    StockEntry entry = specificStockEntryLive.getValue();
    // The specific entry counts only while its switch is on. Otherwise the source location's
    // amount is used, or 0 when no source is chosen.
    if (Boolean.TRUE.equals(useSpecificLive.getValue()) && entry != null) {
      return entry.getAmount();
    }
    StockLocation location = fromLocationLive.getValue();
    return location != null ? NumUtil.toDouble(location.getAmount()) : 0;
  }

  public boolean isProductNameValid() {
    String name = productNameLive.getValue();
    if (name == null || name.trim().isEmpty()) {
      // a form that was just cleared shows no error until it is used
      productNameErrorLive.setValue(formCleared ? null : R.string.error_empty);
      return false;
    }
    // A non-empty name marks the form as used.
    formCleared = false;
    ProductDetails details = productDetailsLive.getValue();
    // The name must equal the loaded product's name exactly, without trimming, so editing the text
    // after choosing a product makes it invalid.
    if (details == null || !name.equals(details.getProduct().getName())) {
      productNameErrorLive.setValue(R.string.error_transaction_invalid_product);
      return false;
    }
    productNameErrorLive.setValue(null);
    return true;
  }

  public boolean isAmountValid() {
    // Without a loaded product, the amount isn't checked and its error is cleared.
    if (productDetailsLive.getValue() == null) {
      amountErrorLive.setValue(null);
      return true;
    }
    Double amountStock = getAmountStock();
    if (amountStock == null) {
      amountErrorLive.setValue(application.getString(R.string.error_transaction_invalid_amount));
      return false;
    }
    if (amountStock <= 0) {
      amountErrorLive.setValue(application.getString(R.string.error_transaction_amount_zero));
      return false;
    }
    // The small tolerance lets an amount equal to the available stock pass despite floating-point
    // rounding after the unit conversion. The error names the limit in the chosen unit: 2
    // available with factor 6 reads 12.
    if (amountStock > getAvailableStock() + 0.000001) {
      amountErrorLive.setValue(application.getString(R.string.error_transaction_amount_exceeds,
          NumUtil.trimAmount(getAvailableStock() * getQuantityUnitFactor(), maxDecimalPlacesAmount)));
      return false;
    }
    amountErrorLive.setValue(null);
    return true;
  }

  /** Null when both locations are set and differ, else the problem as a string resource. */
  @Nullable
  public Integer getLocationsError() {
    StockLocation from = fromLocationLive.getValue();
    Location to = toLocationLive.getValue();
    // Checked in order: missing source, missing destination, then the same location by id. Only
    // the first problem found is returned, and isFormValid doesn't call this method.
    if (from == null) {
      return R.string.error_transaction_no_source_location;
    } else if (to == null) {
      return R.string.error_transaction_no_destination_location;
    } else if (from.getLocationId() == to.getId()) {
      return R.string.error_transaction_same_location;
    }
    return null;
  }

  public boolean isFormValid() {
    // Clearing the flag first makes an empty name show its error on submit. Both checks run, so
    // both errors can appear together.
    formCleared = false;
    boolean valid = isProductNameValid();
    return isAmountValid() && valid;
  }

  public void clearForm() {
    formCleared = true;
    currentProductFlowInterrupted = false;
    productNameLive.setValue(null);
    productNameErrorLive.setValue(null);
    barcodeLive.setValue(null);
    productDetailsLive.setValue(null);
    quantityUnitsFactorsLive.setValue(null);
    quantityUnitLive.setValue(null);
    quantityUnitStockLive.setValue(null);
    amountLive.setValue(null);
    amountErrorLive.setValue(null);
    fromLocationLive.setValue(null);
    toLocationLive.setValue(null);
    // Setting false also triggers the observer registered in the constructor, which clears the
    // chosen entry too.
    useSpecificLive.setValue(false);
    specificStockEntryLive.setValue(null);
    stockEntries = new ArrayList<>();
    stockLocations = new ArrayList<>();
  }
}
