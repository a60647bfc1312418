/*
 * Keeps all state of the purchase form as LiveData and derives hints, helper texts and date texts
 * from it. Inputs such as amountLive, priceLive, quantityUnitLive and the factor map feed
 * getAmountStock and getPricePerStockUnit, which convert the input to stock units. The
 * MediatorLiveData fields recompute their texts from these whenever one of their sources changes.
 * The validation methods set the error LiveData and return booleans, and formCleared hides the
 * empty-name error right after clearForm. The static date and quantity unit helpers use no
 * instance state.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.PendingProduct;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.model.StoredPurchase;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * State of the purchase form. The static helpers at the end (dates, quantity unit factors) are
 * shared by the other transaction forms.
 */
public class FormDataPurchase {

  /**
   * Date string for a product that never becomes due. getDefaultDueDate returns it for negative
   * days; getDateText shows a "never expires" text for it and getDateTextHuman returns null.
   */
  public static final String NEVER_EXPIRES = "2999-12-31";
  public static final String PREF_DECIMAL_PLACES_AMOUNT = "stock_decimal_places_amounts";
  public static final String PREF_DECIMAL_PLACES_PRICES = "stock_decimal_places_prices_input";

  private final Application application;
  public final SharedPreferences sharedPrefs;
  public final int maxDecimalPlacesAmount;
  public final int decimalPlacesPriceInput;
  public boolean currentProductFlowInterrupted = false;
  /**
   * True after clearForm until a non-empty name is checked or isFormValid runs; while it is true,
   * an empty product name shows no error.
   */
  private boolean formCleared = true;

  public final MutableLiveData<Boolean> displayHelpLive;
  public final MutableLiveData<Boolean> scannerVisibilityLive;
  public final MutableLiveData<String> batchModeTextLive = new MutableLiveData<>();
  public final MutableLiveData<ArrayList<Product>> productsLive = new MutableLiveData<>(new ArrayList<>());
  public final MutableLiveData<String> productNameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> productNameErrorLive = new MutableLiveData<>();
  public final MutableLiveData<String> barcodeLive = new MutableLiveData<>();
  public final MutableLiveData<ProductDetails> productDetailsLive = new MutableLiveData<>();
  public final MutableLiveData<PendingProduct> pendingProductLive = new MutableLiveData<>();
  public final MutableLiveData<Boolean> isTareWeightEnabledLive = new MutableLiveData<>(false);
  public final MutableLiveData<HashMap<QuantityUnit, Double>> quantityUnitsFactorsLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitStockLive = new MutableLiveData<>();
  public final LiveData<String> quantityUnitNameLive;
  public final MutableLiveData<String> amountLive = new MutableLiveData<>();
  public final MutableLiveData<String> amountErrorLive = new MutableLiveData<>();
  public final MediatorLiveData<String> amountHintLive = new MediatorLiveData<>();
  public final MediatorLiveData<String> amountHelperLive = new MediatorLiveData<>();
  public final MutableLiveData<String> purchasedDateLive = new MutableLiveData<>();
  public final LiveData<String> purchasedDateTextLive;
  public final LiveData<String> purchasedDateTextHumanLive;
  public final MutableLiveData<String> dueDateLive = new MutableLiveData<>();
  public final LiveData<String> dueDateTextLive;
  public final LiveData<String> dueDateTextHumanLive;
  public final MutableLiveData<String> priceLive = new MutableLiveData<>();
  public final MutableLiveData<String> priceErrorLive = new MutableLiveData<>();
  public final MediatorLiveData<String> priceHelperLive = new MediatorLiveData<>();
  public final MutableLiveData<Boolean> isTotalPriceLive = new MutableLiveData<>(false);
  public final LiveData<String> unitPriceTextLive;
  public final MutableLiveData<Store> storeLive = new MutableLiveData<>();
  public final LiveData<String> storeNameLive;
  public final MutableLiveData<Boolean> showStoreSection = new MutableLiveData<>(true);
  public final MutableLiveData<Location> locationLive = new MutableLiveData<>();
  public final LiveData<String> locationNameLive;
  public final MutableLiveData<Integer> printLabelTypeLive = new MutableLiveData<>(0);
  public final MutableLiveData<String> noteLive = new MutableLiveData<>();
  public final LiveData<List<StoredPurchase>> pendingPurchasesLive;

  public FormDataPurchase(
      Application application,
      SharedPreferences sharedPrefs,
      LiveData<List<StoredPurchase>> pendingPurchasesLive,
      boolean beginnerMode
  ) {
    this.application = application;
    this.sharedPrefs = sharedPrefs;
    this.pendingPurchasesLive = pendingPurchasesLive;
    // The decimal place settings are read once here, so a later change to them only applies to a
    // form built afterwards.
    maxDecimalPlacesAmount = sharedPrefs.getInt(PREF_DECIMAL_PLACES_AMOUNT, 4);
    decimalPlacesPriceInput = sharedPrefs.getInt(PREF_DECIMAL_PLACES_PRICES, 2);
    displayHelpLive = new MutableLiveData<>(beginnerMode);
    scannerVisibilityLive = new MutableLiveData<>(false);
    quantityUnitNameLive = Transformations.map(quantityUnitLive,
        qu -> qu != null ? qu.getName() : null);
    // A null purchased date shows the "today" text, while a null due date below shows "none
    // selected".
    purchasedDateTextLive = Transformations.map(purchasedDateLive,
        date -> date != null ? getDateText(application, date)
            : application.getString(R.string.date_transaction_today));
    purchasedDateTextHumanLive = Transformations.map(purchasedDateLive,
        date -> getDateTextHuman(application, date));
    dueDateTextLive = Transformations.map(dueDateLive,
        date -> date != null ? getDateText(application, date)
            : application.getString(R.string.subtitle_none_selected));
    dueDateTextHumanLive = Transformations.map(dueDateLive,
        date -> getDateTextHuman(application, date));
    storeNameLive = Transformations.map(storeLive, store -> store != null ? store.getName() : null);
    locationNameLive = Transformations.map(locationLive,
        location -> location != null ? location.getName() : null);
    unitPriceTextLive = Transformations.map(quantityUnitLive, qu -> qu != null
        ? application.getString(R.string.title_unit_price_per, qu.getName()) : null);

    // Each mediator lists the LiveData its text depends on. An input newly read by getAmountHint,
    // getAmountHelper or getPriceHelper needs its own addSource here, or the text will not update
    // when that input changes.
    amountHintLive.addSource(quantityUnitLive, qu -> amountHintLive.setValue(getAmountHint()));
    amountHintLive.addSource(isTareWeightEnabledLive,
        tare -> amountHintLive.setValue(getAmountHint()));
    amountHelperLive.addSource(amountLive, amount -> amountHelperLive.setValue(getAmountHelper()));
    amountHelperLive.addSource(quantityUnitLive, qu -> amountHelperLive.setValue(getAmountHelper()));
    priceHelperLive.addSource(priceLive, price -> priceHelperLive.setValue(getPriceHelper()));
    priceHelperLive.addSource(amountLive, amount -> priceHelperLive.setValue(getPriceHelper()));
    priceHelperLive.addSource(isTotalPriceLive, total -> priceHelperLive.setValue(getPriceHelper()));
    priceHelperLive.addSource(quantityUnitLive, qu -> priceHelperLive.setValue(getPriceHelper()));
  }

  // GETTERS (read by the binding)

  public LiveData<String> getBatchModeTextLive() {
    return batchModeTextLive;
  }

  public LiveData<String> getQuantityUnitNameLive() {
    return quantityUnitNameLive;
  }

  public LiveData<String> getLocationNameLive() {
    return locationNameLive;
  }

  public LiveData<String> getNoteLive() {
    return noteLive;
  }

  public LiveData<String> getAmountLive() {
    return amountLive;
  }

  public LiveData<String> getPurchasedDateTextLive() {
    return purchasedDateTextLive;
  }

  public LiveData<String> getPriceLive() {
    return priceLive;
  }

  public LiveData<String> getPriceHelperLive() {
    return priceHelperLive;
  }

  public LiveData<String> getBarcodeLive() {
    return barcodeLive;
  }

  public LiveData<String> getPurchasedDateTextHumanLive() {
    return purchasedDateTextHumanLive;
  }

  public MutableLiveData<String> getPriceErrorLive() {
    return priceErrorLive;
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

  public LiveData<String> getProductNameLive() {
    return productNameLive;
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

  public LiveData<Boolean> getIsTotalPriceLive() {
    return isTotalPriceLive;
  }

  public MutableLiveData<Integer> getProductNameErrorLive() {
    return productNameErrorLive;
  }

  public LiveData<Boolean> getIsTareWeightEnabledLive() {
    return isTareWeightEnabledLive;
  }

  public LiveData<String> getStoreNameLive() {
    return storeNameLive;
  }

  public MutableLiveData<String> getAmountErrorLive() {
    return amountErrorLive;
  }

  public LiveData<Boolean> getShowStoreSection() {
    return showStoreSection;
  }

  public LiveData<Boolean> getScannerVisibilityLive() {
    return scannerVisibilityLive;
  }

  public LiveData<HashMap<QuantityUnit, Double>> getQuantityUnitsFactorsLive() {
    return quantityUnitsFactorsLive;
  }

  public LiveData<List<StoredPurchase>> getPendingPurchasesLive() {
    return pendingPurchasesLive;
  }

  public LiveData<String> getDueDateTextLive() {
    return dueDateTextLive;
  }

  public LiveData<String> getUnitPriceTextLive() {
    return unitPriceTextLive;
  }

  // OPTIONS

  public boolean isFeatureEnabled(String pref) {
    // A feature counts as enabled when its preference was never set.
    return sharedPrefs.getBoolean(pref, true);
  }

  public boolean getPurchasedDateEnabled() {
    return sharedPrefs.getBoolean(Constants.SETTINGS.STOCK.SHOW_PURCHASED_DATE,
        Constants.SETTINGS_DEFAULT.STOCK.SHOW_PURCHASED_DATE);
  }

  public boolean showNotesField() {
    return true;
  }

  public String getPriceHint() {
    // A missing or empty currency falls back to the price hint without a currency.
    String currency = sharedPrefs.getString(Constants.PREF.CURRENCY, null);
    return currency != null && !currency.isEmpty()
        ? application.getString(R.string.property_transaction_price_in, currency)
        : application.getString(R.string.property_transaction_price);
  }

  public boolean isTareWeightEnabled() {
    return Boolean.TRUE.equals(isTareWeightEnabledLive.getValue());
  }

  public void toggleScannerVisibility() {
    // A null visibility counts as hidden, so the first toggle shows the scanner.
    scannerVisibilityLive.setValue(!isScannerVisible());
  }

  public boolean isScannerVisible() {
    return Boolean.TRUE.equals(scannerVisibilityLive.getValue());
  }

  // DERIVED TEXTS

  @Nullable
  private String getAmountHint() {
    QuantityUnit qu = quantityUnitLive.getValue();
    // Tare mode takes priority over the unit, because in that mode the input is a gross weight
    // (see getAmountStock).
    if (isTareWeightEnabled()) {
      return application.getString(R.string.property_transaction_amount_tare);
    }
    // Uses the plural unit name, or the singular name when no plural is set; without a unit there
    // is no hint.
    return qu != null ? application.getString(R.string.property_transaction_amount_in,
        qu.getNamePlural() != null ? qu.getNamePlural() : qu.getName()) : null;
  }

  @Nullable
  private String getAmountHelper() {
    QuantityUnit stock = quantityUnitStockLive.getValue();
    QuantityUnit current = quantityUnitLive.getValue();
    // There is no helper when the selected unit is the stock unit, since the converted amount
    // would only repeat the input.
    if (stock == null || current == null || stock.getId() == current.getId()) {
      return null;
    }
    Double amountStock = getAmountStock();
    if (amountStock == null) {
      return null;
    }
    return application.getString(R.string.msg_transaction_amount_stock_unit,
        NumUtil.trimAmount(amountStock, maxDecimalPlacesAmount), stock.getName());
  }

  @Nullable
  private String getPriceHelper() {
    Double pricePerStock = getPricePerStockUnit();
    QuantityUnit stock = quantityUnitStockLive.getValue();
    // Shown only for total prices, and only when a price per stock unit can be computed.
    if (pricePerStock == null || stock == null || !Boolean.TRUE.equals(isTotalPriceLive.getValue())) {
      return null;
    }
    return application.getString(R.string.msg_transaction_price_per_unit,
        NumUtil.trimPrice(pricePerStock, decimalPlacesPriceInput), stock.getName());
  }

  // VALUES

  /** The factor of the selected unit (units per stock unit), 1 when unknown. */
  public double getQuantityUnitFactor() {
    HashMap<QuantityUnit, Double> factors = quantityUnitsFactorsLive.getValue();
    QuantityUnit qu = quantityUnitLive.getValue();
    if (factors == null || qu == null) {
      return 1;
    }
    // A missing factor, or one of 0 or below, gives 1, so the amount is never divided by 0 and
    // never changes sign.
    Double factor = factors.get(qu);
    return factor != null && factor > 0 ? factor : 1;
  }

  /** The amount to book in the stock unit, or null if the input is no number. */
  @Nullable
  public Double getAmountStock() {
    if (!NumUtil.isStringDouble(amountLive.getValue())) {
      return null;
    }
    double amount = NumUtil.toDouble(amountLive.getValue());
    // In tare mode the input is the gross weight: tare plus the stock already there plus the new
    // amount, and the unit factor is not applied. For example, input 1250 with tare 200 and stock
    // 300 gives 750; without product details, both tare and stock count as 0.
    if (isTareWeightEnabled()) {
      ProductDetails details = productDetailsLive.getValue();
      double tare = details != null ? getTareWeight(details.getProduct()) : 0;
      double stock = details != null ? details.getStockAmount() : 0;
      return amount - tare - stock;
    }
    // The input is divided by the units per stock unit: 2 packs with factor 1/6 (one pack is 6
    // stock units) give 12.
    return amount / getQuantityUnitFactor();
  }

  /** The price per stock unit, or null without a price. */
  @Nullable
  public Double getPricePerStockUnit() {
    if (!NumUtil.isStringDouble(priceLive.getValue())) {
      return null;
    }
    double price = NumUtil.toDouble(priceLive.getValue());
    // A total price is divided by the amount in stock units: 6.00 for 12 stock units gives 0.50.
    // With no amount, or one of 0 or below, the result is null.
    if (Boolean.TRUE.equals(isTotalPriceLive.getValue())) {
      Double amountStock = getAmountStock();
      return amountStock != null && amountStock > 0 ? price / amountStock : null;
    }
    // A unit price is per selected unit, so it is multiplied by the units per stock unit: 3.00 per
    // pack with factor 1/6 gives 0.50. In tare mode the price counts as already per stock unit.
    return isTareWeightEnabled() ? price : price * getQuantityUnitFactor();
  }

  // VALIDATION

  public boolean isProductNameValid() {
    String name = productNameLive.getValue();
    if (name == null || name.trim().isEmpty()) {
      // a form that was just cleared shows no error until it is used
      productNameErrorLive.setValue(formCleared ? null : R.string.error_empty);
      return false;
    }
    // Any non-empty name ends the cleared state, so an empty name after that shows the error.
    formCleared = false;
    ProductDetails details = productDetailsLive.getValue();
    PendingProduct pending = pendingProductLive.getValue();
    // The typed name must exactly equal, case included, the loaded product's name or the pending
    // product's name.
    boolean matches = details != null && name.equals(details.getProduct().getName())
        || pending != null && name.equals(pending.getName());
    if (!matches) {
      productNameErrorLive.setValue(R.string.error_transaction_invalid_product);
      return false;
    }
    productNameErrorLive.setValue(null);
    return true;
  }

  public boolean isAmountValid() {
    // With no product chosen, the amount is not checked; the product name check reports that case.
    if (productDetailsLive.getValue() == null && pendingProductLive.getValue() == null) {
      amountErrorLive.setValue(null);
      return true;
    }
    Double amountStock = getAmountStock();
    if (amountStock == null) {
      amountErrorLive.setValue(application.getString(R.string.error_transaction_invalid_amount));
      return false;
    }
    // Amounts of 0 or below fail. In tare mode this happens when the gross weight does not exceed
    // tare plus the current stock.
    if (amountStock <= 0) {
      amountErrorLive.setValue(isTareWeightEnabled()
          ? application.getString(R.string.error_transaction_tare_amount)
          : application.getString(R.string.error_transaction_amount_zero));
      return false;
    }
    amountErrorLive.setValue(null);
    return true;
  }

  public boolean isPriceValid() {
    String price = priceLive.getValue();
    if (price == null || price.trim().isEmpty()) {
      priceErrorLive.setValue(null);
      return true;
    }
    // A blank price is allowed. Any other price must be a number and not negative, so 0 is
    // accepted.
    if (!NumUtil.isStringDouble(price) || NumUtil.toDouble(price) < 0) {
      priceErrorLive.setValue(application.getString(R.string.error_transaction_invalid_price));
      return false;
    }
    priceErrorLive.setValue(null);
    return true;
  }

  public boolean isFormValid() {
    // The cleared state ends first, so submitting an empty form shows the empty-name error. Each
    // check is called before the && with the earlier result, so every check runs and sets its
    // error text even after an earlier one failed.
    formCleared = false;
    boolean valid = isProductNameValid();
    valid = isAmountValid() && valid;
    valid = isPriceValid() && valid;
    return valid;
  }

  /**
   * Resets the product, unit, amount, date, price, store, location, label and note LiveData along
   * with their errors, and the mediators then recompute from the cleared sources. Help, scanner
   * visibility, batch mode text, the products list and the store section flag keep their values.
   */
  public void clearForm() {
    formCleared = true;
    currentProductFlowInterrupted = false;
    productNameLive.setValue(null);
    productNameErrorLive.setValue(null);
    barcodeLive.setValue(null);
    productDetailsLive.setValue(null);
    pendingProductLive.setValue(null);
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
    isTotalPriceLive.setValue(false);
    storeLive.setValue(null);
    locationLive.setValue(null);
    printLabelTypeLive.setValue(0);
    noteLive.setValue(null);
  }

  // HELPERS SHARED BY THE TRANSACTION FORMS

  private static SimpleDateFormat dateFormat() {
    // Builds a new formatter on each call. Locale.US keeps the digits in the fixed yyyy-MM-dd
    // pattern whatever the device locale. Non-lenient parsing rejects a day such as the 30th of
    // February instead of rolling it into March.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    format.setLenient(false);
    return format;
  }

  @Nullable
  public static Date parseDate(@Nullable String date) {
    if (date == null) {
      return null;
    }
    try {
      // Surrounding whitespace is trimmed first; text that cannot be parsed gives null instead of
      // an exception.
      return dateFormat().parse(date.trim());
    } catch (ParseException e) {
      return null;
    }
  }

  public static String formatDate(Date date) {
    return dateFormat().format(date);
  }

  public static String getToday() {
    return formatDate(new Date());
  }

  /** The date moved by days and months (negative to go back); today for a missing date. */
  public static String shiftDate(@Nullable String date, int days, int months) {
    Date parsed = parseDate(date);
    Calendar calendar = Calendar.getInstance();
    // A null or unparsable date starts from today.
    calendar.setTime(parsed != null ? parsed : new Date());
    // Months are added before days. With the 31st of January, one month and one day give the 28th
    // of February plus one day, which is the 1st of March in a non-leap year.
    calendar.add(Calendar.MONTH, months);
    calendar.add(Calendar.DAY_OF_MONTH, days);
    return formatDate(calendar.getTime());
  }

  /** The due date a product gets by default days: none for 0, never for -1. */
  @Nullable
  public static String getDefaultDueDate(@Nullable String defaultDueDays) {
    // Every negative count maps to the never date, 0 gives no date, and a positive count gives
    // today plus that many days.
    int days = (int) NumUtil.toDouble(defaultDueDays);
    if (days < 0) {
      return NEVER_EXPIRES;
    }
    return days == 0 ? null : shiftDate(null, days, 0);
  }

  @Nullable
  public static String getDateText(Context context, @Nullable String date) {
    if (date == null) {
      return null;
    }
    // Any date other than the never date is returned as the yyyy-MM-dd string itself.
    return NEVER_EXPIRES.equals(date)
        ? context.getString(R.string.date_transaction_never_expires) : date;
  }

  /** "Today", "in 3 days", ... for a date; null for none or never. */
  @Nullable
  public static String getDateTextHuman(Context context, @Nullable String date) {
    Date parsed = parseDate(date);
    if (parsed == null || NEVER_EXPIRES.equals(date)) {
      return null;
    }
    // Both dates are parsed to midnight, so they differ by whole days except across a
    // daylight-saving change. Adding 12 hours before truncating to days absorbs a 23- or 25-hour
    // day.
    Date today = parseDate(getToday());
    long days = TimeUnit.MILLISECONDS.toDays(parsed.getTime() - today.getTime()
        + TimeUnit.HOURS.toMillis(12));
    // For past dates the gap is measured in the positive direction and then negated. toDays
    // truncates toward zero, so yesterday would otherwise come out as 0 instead of -1.
    if (parsed.before(today)) {
      days = -TimeUnit.MILLISECONDS.toDays(today.getTime() - parsed.getTime()
          + TimeUnit.HOURS.toMillis(12));
    }
    if (days == 0) {
      return context.getString(R.string.date_transaction_today);
    } else if (days == 1) {
      return context.getString(R.string.date_transaction_tomorrow);
    } else if (days == -1) {
      return context.getString(R.string.date_transaction_yesterday);
    } else if (days > 0) {
      // A date 3 days ahead gives the "in days" text with 3; a date 5 days back gives the "days
      // ago" text with 5.
      return context.getString(R.string.date_transaction_in_days, (int) days);
    }
    return context.getString(R.string.date_transaction_days_ago, (int) -days);
  }

  public static double getTareWeight(@Nullable Product product) {
    return product != null ? product.getTareWeightDouble() : 0;
  }

  public static boolean isTareWeightHandled(@Nullable Product product) {
    // Tare handling counts as on only for the exact string "1".
    return product != null && "1".equals(product.getEnableTareWeightHandling());
  }

  @Nullable
  public static QuantityUnit getQuantityUnit(@Nullable List<QuantityUnit> units, int id) {
    // A null list gives null, the same as an id that is not found; with duplicate ids the first
    // matching unit wins.
    if (units == null) {
      return null;
    }
    for (QuantityUnit unit : units) {
      if (unit.getId() == id) {
        return unit;
      }
    }
    return null;
  }

  /**
   * The units a product can be counted in, each with its factor (units per stock unit): the
   * stock unit (1), the purchase unit and the units of the global and product conversions.
   */
  public static HashMap<QuantityUnit, Double> getQuantityUnitsFactors(
      Product product,
      @Nullable List<QuantityUnit> units,
      @Nullable List<QuantityUnitConversion> conversions
  ) {
    // The LinkedHashMap keeps insertion order: the stock unit comes first, then the converted
    // units in the order their ids first entered byId.
    LinkedHashMap<QuantityUnit, Double> factors = new LinkedHashMap<>();
    int stockId = (int) NumUtil.toDouble(product.getQuIdStock());
    int purchaseId = (int) NumUtil.toDouble(product.getQuIdPurchase());
    QuantityUnit stock = getQuantityUnit(units, stockId);
    // Without a stock unit no factor can be computed, so the map is returned empty.
    if (stock == null) {
      return factors;
    }
    factors.put(stock, 1.0);
    Map<Integer, Double> byId = new LinkedHashMap<>();
    if (conversions != null) {
      // Global conversions run in the first pass and product-specific ones in the second, so a
      // product conversion for the same unit overwrites the global factor in byId.
      for (boolean productSpecific : new boolean[]{false, true}) {
        for (QuantityUnitConversion conversion : conversions) {
          String convProductId = conversion.getProductId();
          boolean isProductConversion = convProductId != null && !convProductId.isEmpty();
          // Skips conversions that do not belong to the current pass, and product conversions for
          // other products.
          if (isProductConversion != productSpecific || isProductConversion
              && (int) NumUtil.toDouble(convProductId) != product.getId()) {
            continue;
          }
          if (conversion.getFactor() <= 0) {
            continue;
          }
          // A conversion from the stock unit gives its factor directly, and one into the stock
          // unit is inverted. A conversion from stock with factor 1000 maps its target unit to
          // 1000; one into stock with factor 6 maps its source unit to 1/6.
          if (conversion.getFromQuId() == stockId) {
            byId.put(conversion.getToQuId(), conversion.getFactor());
          } else if (conversion.getToQuId() == stockId) {
            byId.put(conversion.getFromQuId(), 1 / conversion.getFactor());
          }
        }
      }
    }
    // The product's own purchase factor is put in last, so it overrides any conversion for the
    // purchase unit; a factor of 4 gives the purchase unit 0.25 units per stock unit.
    double purchaseFactor = product.getQuFactorPurchaseToStockDouble();
    if (purchaseId != stockId && purchaseFactor > 0) {
      byId.put(purchaseId, 1 / purchaseFactor);
    }
    for (Map.Entry<Integer, Double> entry : byId.entrySet()) {
      QuantityUnit unit = getQuantityUnit(units, entry.getKey());
      // An entry keyed by the stock id itself is skipped, so the stock unit keeps its factor of 1;
      // ids without a known unit are dropped.
      if (unit != null && entry.getKey() != stockId) {
        factors.put(unit, entry.getValue());
      }
    }
    return factors;
  }
}
