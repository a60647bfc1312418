/*
 * Holds the state of an inventory screen as LiveData, where the typed amount is the product's new
 * total rather than an amount to move. The constructor maps the dates, store, location and unit to
 * display texts. It also wires mediators that rebuild the hints and the unit and price helpers.
 * Through updateDifference, they also rebuild the difference text and the flag for whether stock
 * will be added. Getters hand out the same LiveData objects, and the validation methods set error
 * LiveData as they return a result. clearForm empties the inputs, and every write must run on the
 * main thread, as LiveData.setValue requires.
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

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * State of the inventory form: the new total amount of a product. When it is above the current
 * stock, the difference is added as a new entry with due date, price, store and location.
 */
public class FormDataInventory {

  /**
   * Used only to resolve string resources.
   */
  private final Application application;
  public final SharedPreferences sharedPrefs;
  public final int maxDecimalPlacesAmount;
  /**
   * Price decimal places default to 2 when the preference is unset; this class only stores the
   * value.
   */
  public final int decimalPlacesPriceInput;
  /**
   * Public flag for callers; clearForm resets it to false, and nothing else here reads it.
   */
  public boolean currentProductFlowInterrupted = false;
  /**
   * True after construction and after clearForm; while it is true, an empty product name shows no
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
  public final MutableLiveData<HashMap<QuantityUnit, Double>> quantityUnitsFactorsLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitStockLive = new MutableLiveData<>();
  public final LiveData<String> quantityUnitNameLive;
  public final MutableLiveData<String> amountLive = new MutableLiveData<>();
  public final MutableLiveData<String> amountErrorLive = new MutableLiveData<>();
  public final MediatorLiveData<String> amountHintLive = new MediatorLiveData<>();
  public final MediatorLiveData<String> amountHelperLive = new MediatorLiveData<>();
  public final MediatorLiveData<String> transactionAmountHelperLive = new MediatorLiveData<>();
  /**
   * Has no value until updateDifference first runs; after that it is true only when the new total
   * is above the current stock.
   */
  public final MediatorLiveData<Boolean> productWillBeAddedLive = new MediatorLiveData<>();
  public final MutableLiveData<String> purchasedDateLive = new MutableLiveData<>();
  public final LiveData<String> purchasedDateTextLive;
  public final LiveData<String> purchasedDateTextHumanLive;
  public final MutableLiveData<String> dueDateLive = new MutableLiveData<>();
  public final LiveData<String> dueDateTextLive;
  public final LiveData<String> dueDateTextHumanLive;
  public final MutableLiveData<String> priceLive = new MutableLiveData<>();
  public final MutableLiveData<String> priceErrorLive = new MutableLiveData<>();
  public final MediatorLiveData<String> priceHelperLive = new MediatorLiveData<>();
  public final MutableLiveData<Store> storeLive = new MutableLiveData<>();
  public final LiveData<String> storeNameLive;
  /**
   * Starts as true and is not touched by clearForm.
   */
  public final MutableLiveData<Boolean> showStoreSection = new MutableLiveData<>(true);
  public final MutableLiveData<Location> locationLive = new MutableLiveData<>();
  public final LiveData<String> locationNameLive;
  /**
   * Starts as 0, and clearForm puts it back to 0.
   */
  public final MutableLiveData<Integer> printLabelTypeLive = new MutableLiveData<>(0);
  public final MutableLiveData<String> noteLive = new MutableLiveData<>();

  public FormDataInventory(Application application, SharedPreferences sharedPrefs, boolean beginnerMode) {
    this.application = application;
    this.sharedPrefs = sharedPrefs;
    maxDecimalPlacesAmount = sharedPrefs.getInt(FormDataPurchase.PREF_DECIMAL_PLACES_AMOUNT, 4);
    decimalPlacesPriceInput = sharedPrefs.getInt(FormDataPurchase.PREF_DECIMAL_PLACES_PRICES, 2);
    displayHelpLive = new MutableLiveData<>(beginnerMode);
    quantityUnitNameLive = Transformations.map(quantityUnitLive,
        qu -> qu != null ? qu.getName() : null);
    // With no date chosen, the purchase date shows the today label and the due date shows the
    // none-selected label. The human-readable texts receive the null value unchanged.
    purchasedDateTextLive = Transformations.map(purchasedDateLive,
        date -> date != null ? FormDataPurchase.getDateText(application, date)
            : application.getString(R.string.date_transaction_today));
    purchasedDateTextHumanLive = Transformations.map(purchasedDateLive,
        date -> FormDataPurchase.getDateTextHuman(application, date));
    dueDateTextLive = Transformations.map(dueDateLive,
        date -> date != null ? FormDataPurchase.getDateText(application, date)
            : application.getString(R.string.subtitle_none_selected));
    dueDateTextHumanLive = Transformations.map(dueDateLive,
        date -> FormDataPurchase.getDateTextHuman(application, date));
    storeNameLive = Transformations.map(storeLive, store -> store != null ? store.getName() : null);
    locationNameLive = Transformations.map(locationLive,
        location -> location != null ? location.getName() : null);
    // Rebuilt only when the product changes. No product gives null, and a product without a stock
    // unit shows an empty unit name.
    productNameInfoStockLive.addSource(productDetailsLive, details -> {
      QuantityUnit stock = details != null ? details.getQuantityUnitStock() : null;
      productNameInfoStockLive.setValue(details != null ? application.getString(
          R.string.msg_transaction_in_stock,
          NumUtil.trimAmount(details.getStockAmount(), maxDecimalPlacesAmount),
          stock != null ? stock.getName() : "") : null);
    });
    // The hint depends on the tare toggle and the unit and is refreshed when either one changes.
    amountHintLive.addSource(quantityUnitLive, qu -> amountHintLive.setValue(getAmountHint()));
    amountHintLive.addSource(isTareWeightEnabledLive,
        tare -> amountHintLive.setValue(getAmountHint()));
    // The amount helper is refreshed only when the amount or the unit changes.
    amountHelperLive.addSource(amountLive, amount -> amountHelperLive.setValue(getAmountHelper()));
    amountHelperLive.addSource(quantityUnitLive, qu -> amountHelperLive.setValue(getAmountHelper()));
    // updateDifference sets both this text and productWillBeAddedLive. The flag therefore follows
    // the amount, unit and product as well, but only while this mediator is observed.
    transactionAmountHelperLive.addSource(amountLive, amount -> updateDifference());
    transactionAmountHelperLive.addSource(quantityUnitLive, qu -> updateDifference());
    transactionAmountHelperLive.addSource(productDetailsLive, details -> updateDifference());
    // The price helper follows the selected unit and the typed price.
    priceHelperLive.addSource(quantityUnitLive, qu -> priceHelperLive.setValue(getPriceHelper()));
    priceHelperLive.addSource(priceLive, price -> priceHelperLive.setValue(getPriceHelper()));
  }

  // GETTERS (read by the binding)

  public MutableLiveData<String> getProductNameLive() {
    // Each getter returns the field itself, not a copy, so a write through a returned
    // MutableLiveData changes the form state.
    return productNameLive;
  }

  public MutableLiveData<String> getBarcodeLive() {
    return barcodeLive;
  }

  public MutableLiveData<String> getAmountLive() {
    return amountLive;
  }

  public MutableLiveData<String> getNoteLive() {
    return noteLive;
  }

  public MutableLiveData<String> getPriceLive() {
    return priceLive;
  }

  public MutableLiveData<String> getPriceErrorLive() {
    return priceErrorLive;
  }

  public MutableLiveData<String> getAmountErrorLive() {
    return amountErrorLive;
  }

  public MutableLiveData<Integer> getProductNameErrorLive() {
    return productNameErrorLive;
  }

  public LiveData<String> getQuantityUnitNameLive() {
    return quantityUnitNameLive;
  }

  public LiveData<String> getLocationNameLive() {
    return locationNameLive;
  }

  public LiveData<String> getPurchasedDateTextLive() {
    return purchasedDateTextLive;
  }

  public LiveData<String> getPriceHelperLive() {
    return priceHelperLive;
  }

  public LiveData<String> getProductNameInfoStockLive() {
    return productNameInfoStockLive;
  }

  public LiveData<String> getPurchasedDateTextHumanLive() {
    return purchasedDateTextHumanLive;
  }

  public LiveData<String> getAmountHintLive() {
    return amountHintLive;
  }

  public LiveData<String> getAmountHelperLive() {
    return amountHelperLive;
  }

  public LiveData<String> getDueDateTextHumanLive() {
    return dueDateTextHumanLive;
  }

  public LiveData<String> getTransactionAmountHelperLive() {
    return transactionAmountHelperLive;
  }

  public LiveData<String> getStoreNameLive() {
    return storeNameLive;
  }

  public LiveData<String> getDueDateTextLive() {
    return dueDateTextLive;
  }

  public LiveData<Integer> getPrintLabelTypeLive() {
    return printLabelTypeLive;
  }

  public LiveData<ArrayList<Product>> getProductsLive() {
    return productsLive;
  }

  public LiveData<Boolean> getDisplayHelpLive() {
    return displayHelpLive;
  }

  public LiveData<Boolean> getIsTareWeightEnabledLive() {
    return isTareWeightEnabledLive;
  }

  public LiveData<Boolean> getShowStoreSection() {
    return showStoreSection;
  }

  public LiveData<Boolean> getScannerVisibilityLive() {
    return scannerVisibilityLive;
  }

  public LiveData<Boolean> getProductWillBeAddedLive() {
    return productWillBeAddedLive;
  }

  public LiveData<HashMap<QuantityUnit, Double>> getQuantityUnitsFactorsLive() {
    return quantityUnitsFactorsLive;
  }

  // OPTIONS

  public boolean isFeatureEnabled(String pref) {
    // A preference that was never stored counts as enabled.
    return sharedPrefs.getBoolean(pref, true);
  }

  public boolean showNotesField() {
    return true;
  }

  public String getPriceHint() {
    // A missing or empty currency gives the plain price label; otherwise the label names the
    // currency.
    String currency = sharedPrefs.getString(Constants.PREF.CURRENCY, null);
    return currency != null && !currency.isEmpty()
        ? application.getString(R.string.property_transaction_price_in, currency)
        : application.getString(R.string.property_transaction_price);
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

  // DERIVED VALUES

  @Nullable
  private String getAmountHint() {
    // In tare mode, the field takes a gross weight that includes the container, so the hint names
    // tare instead of a unit.
    if (isTareWeightEnabled()) {
      return application.getString(R.string.property_transaction_amount_tare);
    }
    QuantityUnit qu = quantityUnitLive.getValue();
    // Prefers the plural unit name and falls back to the singular one; with no unit there is no
    // hint.
    return qu != null ? application.getString(R.string.property_transaction_new_amount_in,
        qu.getNamePlural() != null ? qu.getNamePlural() : qu.getName()) : null;
  }

  @Nullable
  private String getAmountHelper() {
    QuantityUnit stock = quantityUnitStockLive.getValue();
    QuantityUnit current = quantityUnitLive.getValue();
    Double amountStock = getAmountStock();
    // There is no helper when a unit or the amount is missing, or when the typed unit has the
    // stock unit's id. Tare mode has no special text here.
    if (stock == null || current == null || amountStock == null || stock.getId() == current.getId()) {
      return null;
    }
    return application.getString(R.string.msg_transaction_amount_stock_unit,
        NumUtil.trimAmount(amountStock, maxDecimalPlacesAmount), stock.getName());
  }

  @Nullable
  private String getPriceHelper() {
    QuantityUnit qu = quantityUnitLive.getValue();
    // The helper repeats the price as typed, not reformatted, next to the selected unit's name. An
    // empty or unparseable price gives no helper.
    if (qu == null || !NumUtil.isStringDouble(priceLive.getValue())) {
      return null;
    }
    return application.getString(R.string.msg_transaction_price_per_unit,
        priceLive.getValue(), qu.getName());
  }

  private void updateDifference() {
    // Trace with a current stock of 5. A new total of 8 gives a difference of 3, the added text
    // with 3, and the flag true. A new total of 2 gives -3, the removed text with 3, and false. A
    // new total of 5 gives no text and false.
    ProductDetails details = productDetailsLive.getValue();
    Double amountStock = getAmountStock();
    QuantityUnit stock = quantityUnitStockLive.getValue();
    // A missing product, an unparseable amount or a negative total clears the text and sets the
    // flag to false.
    if (details == null || amountStock == null || amountStock < 0) {
      transactionAmountHelperLive.setValue(null);
      productWillBeAddedLive.setValue(false);
      return;
    }
    double difference = amountStock - details.getStockAmount();
    String unit = stock != null ? stock.getName() : "";
    // Differences below 0.000001 count as none, which absorbs floating point rounding.
    if (Math.abs(difference) < 0.000001) {
      transactionAmountHelperLive.setValue(null);
    } else {
      transactionAmountHelperLive.setValue(application.getString(difference > 0
              ? R.string.msg_transaction_inventory_added : R.string.msg_transaction_inventory_removed,
          NumUtil.trimAmount(Math.abs(difference), maxDecimalPlacesAmount), unit));
    }
    productWillBeAddedLive.setValue(difference > 0);
  }

  /**
   * Returns 1 when the map or unit is missing, the unit has no entry, or its factor is not
   * positive, so the division in getAmountStock stays valid.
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

  /** The new total stock amount in the stock unit (without the container for tare weight). */
  @Nullable
  public Double getAmountStock() {
    if (!NumUtil.isStringDouble(amountLive.getValue())) {
      return null;
    }
    double amount = NumUtil.toDouble(amountLive.getValue());
    // Tare example: typing 650 with a tare weight of 200 gives a new total of 450. The unit factor
    // is not applied in this mode.
    if (isTareWeightEnabled()) {
      ProductDetails details = productDetailsLive.getValue();
      return amount - (details != null ? FormDataPurchase.getTareWeight(details.getProduct()) : 0);
    }
    // Example: typing 6 with a factor of 2 gives a new total of 3 stock units.
    return amount / getQuantityUnitFactor();
  }

  @Nullable
  public Double getPricePerStockUnit() {
    if (!NumUtil.isStringDouble(priceLive.getValue())) {
      return null;
    }
    return NumUtil.toDouble(priceLive.getValue()) * getQuantityUnitFactor();
  }

  // VALIDATION

  public boolean isProductNameValid() {
    String name = productNameLive.getValue();
    if (name == null || name.trim().isEmpty()) {
      // a form that was just cleared shows no error until it is used
      productNameErrorLive.setValue(formCleared ? null : R.string.error_empty);
      return false;
    }
    formCleared = false;
    ProductDetails details = productDetailsLive.getValue();
    // The name must match the loaded product's name exactly, case and spaces included.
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
    ProductDetails details = productDetailsLive.getValue();
    if (details == null) {
      amountErrorLive.setValue(null);
      return true;
    }
    Double amountStock = getAmountStock();
    if (amountStock == null) {
      amountErrorLive.setValue(application.getString(R.string.error_transaction_invalid_amount));
      return false;
    }
    // Zero passes, so a new total of 0 is allowed. A negative total gets its own message in tare
    // mode, where it means the gross weight is below the container weight.
    if (amountStock < 0) {
      amountErrorLive.setValue(isTareWeightEnabled()
          ? application.getString(R.string.error_transaction_tare_amount)
          : application.getString(R.string.error_transaction_invalid_amount));
      return false;
    }
    // A new total equal to the current stock within 0.000001 is rejected because it would change
    // nothing.
    if (Math.abs(amountStock - details.getStockAmount()) < 0.000001) {
      amountErrorLive.setValue(application.getString(R.string.error_transaction_inventory_same));
      return false;
    }
    amountErrorLive.setValue(null);
    return true;
  }

  public boolean isPriceValid() {
    String price = priceLive.getValue();
    // The price is optional: empty or blank input is valid with no error, and zero also passes.
    if (price == null || price.trim().isEmpty()) {
      priceErrorLive.setValue(null);
      return true;
    }
    if (!NumUtil.isStringDouble(price) || NumUtil.toDouble(price) < 0) {
      priceErrorLive.setValue(application.getString(R.string.error_transaction_invalid_price));
      return false;
    }
    priceErrorLive.setValue(null);
    return true;
  }

  public boolean isFormValid() {
    // Reset first so that an empty name now shows its error. All three checks always run, in the
    // order name, amount, price, so every error field is updated.
    formCleared = false;
    boolean valid = isProductNameValid();
    valid = isAmountValid() && valid;
    return isPriceValid() && valid;
  }

  /**
   * Help, scanner visibility, the product list and showStoreSection are left unchanged. Each
   * setValue also fires the mediators, so hints and helpers recompute.
   */
  public void clearForm() {
    formCleared = true;
    currentProductFlowInterrupted = false;
    productNameLive.setValue(null);
    productNameErrorLive.setValue(null);
    barcodeLive.setValue(null);
    productDetailsLive.setValue(null);
    isTareWeightEnabledLive.setValue(false);
    quantityUnitsFactorsLive.setValue(null);
    quantityUnitLive.setValue(null);
    quantityUnitStockLive.setValue(null);
    amountLive.setValue(null);
    amountErrorLive.setValue(null);
    purchasedDateLive.setValue(null);
    dueDateLive.setValue(null);
    priceLive.setValue(null);
    priceErrorLive.setValue(null);
    storeLive.setValue(null);
    locationLive.setValue(null);
    printLabelTypeLive.setValue(0);
    noteLive.setValue(null);
  }
}
