/*
 * Holds the state of a consume screen as LiveData that the UI reads and writes, and derives
 * display texts and validity from it. The constructor wires mediators so that the stock info,
 * amount hint and amount helper are rebuilt whenever the values they read change. The public
 * getters convert the typed amount to the stock unit and pick the stock it may not exceed.
 * Validation methods set the error LiveData as a side effect and return a result, and clearForm
 * puts the inputs back to empty. LiveData.setValue and observeForever must run on the main thread,
 * so the constructor and every writing method must run there too.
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
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/** State of the consume form. */
public class FormDataConsume {

  /**
   * Used only to resolve string resources for hints, helpers and error texts.
   */
  private final Application application;
  public final SharedPreferences sharedPrefs;
  public final int maxDecimalPlacesAmount;
  /**
   * Public flag set by callers; clearForm resets it to false, and nothing else in this class reads
   * it.
   */
  public boolean currentProductFlowInterrupted = false;
  /**
   * True after construction and after clearForm; while it is true, an empty product name gets no
   * error. isFormValid and any non-empty name set it to false.
   */
  private boolean formCleared = true;

  public final MutableLiveData<Boolean> displayHelpLive;
  public final MutableLiveData<Boolean> scannerVisibilityLive = new MutableLiveData<>(false);
  public final MutableLiveData<ArrayList<Product>> productsLive = new MutableLiveData<>(new ArrayList<>());
  public final MutableLiveData<String> productNameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> productNameErrorLive = new MutableLiveData<>();
  public final MediatorLiveData<String> productNameInfoStockLive = new MediatorLiveData<>();
  public final MutableLiveData<String> barcodeLive = new MutableLiveData<>();
  public final MutableLiveData<ProductDetails> productDetailsLive = new MutableLiveData<>();
  public final MutableLiveData<Boolean> isTareWeightEnabledLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> consumeExactAmountLive = new MutableLiveData<>(false);
  /**
   * Maps each quantity unit to the factor that divides an amount typed in that unit to give stock
   * units; getQuantityUnitFactor handles a missing entry.
   */
  public final MutableLiveData<HashMap<QuantityUnit, Double>> quantityUnitsFactorsLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitStockLive = new MutableLiveData<>();
  public final LiveData<String> quantityUnitNameLive;
  public final MutableLiveData<String> amountLive = new MutableLiveData<>();
  public final MutableLiveData<String> amountErrorLive = new MutableLiveData<>();
  public final MediatorLiveData<String> amountHintLive = new MediatorLiveData<>();
  public final MediatorLiveData<String> amountHelperLive = new MediatorLiveData<>();
  public final MutableLiveData<StockLocation> stockLocationLive = new MutableLiveData<>();
  public final LiveData<String> stockLocationNameLive;
  public final MutableLiveData<Boolean> spoiledLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> openLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> openVisibilityLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> useSpecificLive = new MutableLiveData<>(false);
  public final MutableLiveData<StockEntry> specificStockEntryLive = new MutableLiveData<>();
  /**
   * Plain lists, not LiveData; clearForm replaces them with new empty lists, so earlier references
   * keep the old contents.
   */
  public ArrayList<StockEntry> stockEntries = new ArrayList<>();
  public ArrayList<StockLocation> stockLocations = new ArrayList<>();

  public FormDataConsume(Application application, SharedPreferences sharedPrefs, boolean beginnerMode) {
    this.application = application;
    this.sharedPrefs = sharedPrefs;
    // Decimal places for amount texts come from the purchase form's preference key and default to
    // 4 when unset.
    maxDecimalPlacesAmount = sharedPrefs.getInt(FormDataPurchase.PREF_DECIMAL_PLACES_AMOUNT, 4);
    displayHelpLive = new MutableLiveData<>(beginnerMode);
    quantityUnitNameLive = Transformations.map(quantityUnitLive,
        qu -> qu != null ? qu.getName() : null);
    stockLocationNameLive = Transformations.map(stockLocationLive,
        location -> location != null ? location.getLocationName() : null);
    // The stock info depends on both the product and the chosen location, so a change to either
    // rebuilds it. Like every mediator here, it listens only while it has an active observer.
    productNameInfoStockLive.addSource(productDetailsLive,
        details -> productNameInfoStockLive.setValue(getInfoStock()));
    productNameInfoStockLive.addSource(stockLocationLive,
        location -> productNameInfoStockLive.setValue(getInfoStock()));
    amountHintLive.addSource(quantityUnitLive, qu -> amountHintLive.setValue(getAmountHint()));
    amountHintLive.addSource(consumeExactAmountLive,
        exact -> amountHintLive.setValue(getAmountHint()));
    amountHintLive.addSource(isTareWeightEnabledLive,
        tare -> amountHintLive.setValue(getAmountHint()));
    // The amount helper listens only to the amount and the unit, so it is refreshed when one of
    // those two changes.
    amountHelperLive.addSource(amountLive, amount -> amountHelperLive.setValue(getAmountHelper()));
    amountHelperLive.addSource(quantityUnitLive, qu -> amountHelperLive.setValue(getAmountHelper()));
    // Unchecking the specific-entry option, or a null value, drops the chosen entry, so
    // getAvailableStock falls back to the location or the product. observeForever also runs this
    // at once with the initial false.
    useSpecificLive.observeForever(useSpecific -> {
      if (!Boolean.TRUE.equals(useSpecific)) {
        specificStockEntryLive.setValue(null);
      }
    });
  }

  public boolean isTareWeightEnabled() {
    return Boolean.TRUE.equals(isTareWeightEnabledLive.getValue());
  }

  public void toggleScannerVisibility() {
    scannerVisibilityLive.setValue(!isScannerVisible());
  }

  public boolean isScannerVisible() {
    return Boolean.TRUE.equals(scannerVisibilityLive.getValue());
  }

  @Nullable
  private String getInfoStock() {
    ProductDetails details = productDetailsLive.getValue();
    if (details == null) {
      return null;
    }
    QuantityUnit stock = details.getQuantityUnitStock();
    // A product without a stock unit shows its amount with an empty unit name.
    String unit = stock != null ? stock.getName() : "";
    StockLocation location = stockLocationLive.getValue();
    // A chosen location shows its own amount, parsed from its stored value, instead of the
    // product's total.
    if (location != null) {
      return application.getString(R.string.msg_transaction_in_stock_at,
          NumUtil.trimAmount(NumUtil.toDouble(location.getAmount()), maxDecimalPlacesAmount), unit,
          location.getLocationName());
    }
    return application.getString(R.string.msg_transaction_in_stock,
        NumUtil.trimAmount(details.getStockAmount(), maxDecimalPlacesAmount), unit);
  }

  @Nullable
  private String getAmountHint() {
    // In tare mode without the exact-amount box, the field takes a gross weight, so the hint names
    // tare rather than a unit.
    if (isTareWeightEnabled() && !Boolean.TRUE.equals(consumeExactAmountLive.getValue())) {
      return application.getString(R.string.property_transaction_amount_tare);
    }
    QuantityUnit qu = quantityUnitLive.getValue();
    // Prefers the plural unit name and falls back to the singular one; with no unit there is no
    // hint.
    return qu != null ? application.getString(R.string.property_transaction_amount_in,
        qu.getNamePlural() != null ? qu.getNamePlural() : qu.getName()) : null;
  }

  @Nullable
  private String getAmountHelper() {
    QuantityUnit stock = quantityUnitStockLive.getValue();
    QuantityUnit current = quantityUnitLive.getValue();
    Double amountStock = getAmountStock();
    if (stock == null || current == null || amountStock == null) {
      return null;
    }
    // In tare mode, the helper always shows the net amount to be consumed, even when the typed
    // unit is the stock unit.
    if (isTareWeightEnabled() && !Boolean.TRUE.equals(consumeExactAmountLive.getValue())) {
      return application.getString(R.string.msg_transaction_will_be_consumed,
          NumUtil.trimAmount(amountStock, maxDecimalPlacesAmount), stock.getName());
    }
    // Units are compared by id, so no conversion text is shown while the stock unit is selected.
    if (stock.getId() == current.getId()) {
      return null;
    }
    return application.getString(R.string.msg_transaction_amount_stock_unit,
        NumUtil.trimAmount(amountStock, maxDecimalPlacesAmount), stock.getName());
  }

  /**
   * Returns 1 when the map or unit is missing, the unit has no entry, or its factor is not
   * positive, so getAmountStock never divides by zero or a negative.
   */
  public double getQuantityUnitFactor() {
    HashMap<QuantityUnit, Double> factors = quantityUnitsFactorsLive.getValue();
    QuantityUnit qu = quantityUnitLive.getValue();
    if (factors == null || qu == null) {
      return 1;
    }
    Double factor = factors.get(qu);
    return factor != null && factor > 0 ? factor : 1;
  }

  /**
   * The amount to consume in the stock unit. With tare weight the input is the remaining gross
   * weight (container included), unless the exact amount box is checked.
   */
  @Nullable
  public Double getAmountStock() {
    if (!NumUtil.isStringDouble(amountLive.getValue())) {
      return null;
    }
    double amount = NumUtil.toDouble(amountLive.getValue());
    ProductDetails details = productDetailsLive.getValue();
    // Tare example: a stock of 500, a tare weight of 200 and a typed 650 give 500 + 200 - 650 = 50
    // to consume. The unit factor is not applied in this mode.
    if (isTareWeightEnabled() && !Boolean.TRUE.equals(consumeExactAmountLive.getValue())) {
      double tare = details != null ? FormDataPurchase.getTareWeight(details.getProduct()) : 0;
      double stock = details != null ? details.getStockAmount() : 0;
      return stock + tare - amount;
    }
    // Example: typing 6 with a factor of 2 gives 3 stock units.
    return amount / getQuantityUnitFactor();
  }

  /** Stock available for the selected entry, location or product. */
  public double getAvailableStock() {
    // A specific entry counts only while the option is on. Otherwise the location amount is used,
    // then the product total, then 0 when no product is set.
    StockEntry entry = specificStockEntryLive.getValue();
    if (Boolean.TRUE.equals(useSpecificLive.getValue()) && entry != null) {
      return entry.getAmount();
    }
    StockLocation location = stockLocationLive.getValue();
    if (location != null) {
      return NumUtil.toDouble(location.getAmount());
    }
    ProductDetails details = productDetailsLive.getValue();
    return details != null ? details.getStockAmount() : 0;
  }

  public boolean isProductNameValid() {
    String name = productNameLive.getValue();
    if (name == null || name.trim().isEmpty()) {
      // a form that was just cleared shows no error until it is used
      productNameErrorLive.setValue(formCleared ? null : R.string.error_empty);
      return false;
    }
    formCleared = false;
    ProductDetails details = productDetailsLive.getValue();
    // The typed name must equal the loaded product's name exactly, case and spaces included, or
    // the text is treated as not belonging to the product in productDetailsLive.
    if (details == null || !name.equals(details.getProduct().getName())) {
      productNameErrorLive.setValue(R.string.error_transaction_invalid_product);
      return false;
    }
    productNameErrorLive.setValue(null);
    return true;
  }

  public boolean isAmountValid() {
    // Without a product, the amount is not checked and shows no error, which leaves the failure to
    // the product name check.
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
    // A small tolerance lets an amount equal to the available stock pass despite rounding. The
    // message multiplies by the factor to show the limit in the typed unit; for example, 3 stock
    // units with a factor of 2 show 6.
    if (amountStock > getAvailableStock() + 0.000001) {
      amountErrorLive.setValue(application.getString(R.string.error_transaction_amount_exceeds,
          NumUtil.trimAmount(getAvailableStock() * getQuantityUnitFactor(), maxDecimalPlacesAmount)));
      return false;
    }
    amountErrorLive.setValue(null);
    return true;
  }

  public boolean isFormValid() {
    // Reset first so that an empty name now shows its error. Both checks always run, name before
    // amount, so each error field is updated even when the other check fails.
    formCleared = false;
    boolean valid = isProductNameValid();
    return isAmountValid() && valid;
  }

  /**
   * Help, scanner visibility and the product list are left unchanged. Each setValue also fires the
   * mediators, so hints and helpers recompute to their empty states.
   */
  public void clearForm() {
    formCleared = true;
    currentProductFlowInterrupted = false;
    productNameLive.setValue(null);
    productNameErrorLive.setValue(null);
    barcodeLive.setValue(null);
    productDetailsLive.setValue(null);
    isTareWeightEnabledLive.setValue(false);
    consumeExactAmountLive.setValue(false);
    quantityUnitsFactorsLive.setValue(null);
    quantityUnitLive.setValue(null);
    quantityUnitStockLive.setValue(null);
    amountLive.setValue(null);
    amountErrorLive.setValue(null);
    stockLocationLive.setValue(null);
    spoiledLive.setValue(false);
    openLive.setValue(false);
    openVisibilityLive.setValue(false);
    useSpecificLive.setValue(false);
    specificStockEntryLive.setValue(null);
    stockEntries = new ArrayList<>();
    stockLocations = new ArrayList<>();
  }
}
