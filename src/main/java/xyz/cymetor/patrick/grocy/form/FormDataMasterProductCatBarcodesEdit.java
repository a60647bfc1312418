/*
 * Edits one barcode of a product: a new one when startupBarcode is null, otherwise the given one.
 * The constructor seeds the barcode, amount and note from the existing row. setData later supplies
 * the product's barcodes for the duplicate check plus the units and stores, and on its first call
 * selects the existing row's unit and store by id. Derived LiveData give the unit and store names,
 * an amount hint in the chosen unit, and amountHelperLive, which restates a purchase-unit amount
 * in the stock unit. isFormValid runs both checks, and fillProductBarcode builds the row to send,
 * keeping the edited row's id.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The form of a product barcode: the barcode (required, used by no other barcode), and the
 * optional amount with its quantity unit, store and note.
 */
public class FormDataMasterProductCatBarcodesEdit {

  /**
   * Used to format the hint, helper and amount error texts.
   */
  private final Application application;
  /**
   * Supplies the purchase and stock unit ids, the purchase-to-stock factor and the product id.
   */
  private final Product product;
  /** The barcode being edited, null for a new one. */
  @Nullable
  private final ProductBarcode startupBarcode;
  /**
   * Empty until setData, so isBarcodeValid finds no duplicates before the lists arrive.
   */
  private List<ProductBarcode> productBarcodes = new ArrayList<>();
  public final int maxDecimalPlacesAmount;

  public final MutableLiveData<String> barcodeLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> barcodeErrorLive = new MutableLiveData<>();
  public final MutableLiveData<String> amountLive = new MutableLiveData<>();
  /**
   * Holds a formatted text, unlike barcodeErrorLive, which holds a resource id.
   */
  public final MutableLiveData<String> amountErrorLive = new MutableLiveData<>();
  public final LiveData<String> amountHintLive;
  public final MediatorLiveData<String> amountHelperLive = new MediatorLiveData<>();
  /** The units to choose from; the value is always an ArrayList. */
  public final MutableLiveData<List<QuantityUnit>> quantityUnitsLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitLive = new MutableLiveData<>();
  public final LiveData<String> quantityUnitNameLive;
  public final MutableLiveData<Store> storeLive = new MutableLiveData<>();
  public final LiveData<String> storeNameLive;
  public final MutableLiveData<String> noteLive = new MutableLiveData<>();
  public final MutableLiveData<Boolean> scannerVisibilityLive = new MutableLiveData<>(false);

  public FormDataMasterProductCatBarcodesEdit(
      Application application,
      Product product,
      @Nullable ProductBarcode startupBarcode
  ) {
    this.application = application;
    this.product = product;
    this.startupBarcode = startupBarcode;
    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application);
    // Uses the amount form's preference key, so barcode amounts round like the product amounts.
    maxDecimalPlacesAmount = sharedPrefs.getInt(
        FormDataMasterProductCatAmount.PREF_DECIMAL_PLACES_AMOUNT, 4);
    quantityUnitNameLive = Transformations.map(quantityUnitLive,
        qu -> qu != null ? qu.getName() : null);
    storeNameLive = Transformations.map(storeLive, store -> store != null ? store.getName() : null);
    amountHintLive = Transformations.map(quantityUnitLive, qu -> qu != null
        ? application.getString(R.string.property_barcode_amount_in,
        FormDataMasterProductCatAmount.pluralName(qu)) : null);
    // The unit list and the product are not sources. On the first setData, the unit list is set
    // before quantityUnitLive, so the helper is recomputed once the list exists.
    amountHelperLive.addSource(amountLive, v -> updateAmountHelper());
    amountHelperLive.addSource(quantityUnitLive, v -> updateAmountHelper());
    if (startupBarcode != null) {
      barcodeLive.setValue(startupBarcode.getBarcode());
      // An existing amount is shown rounded, and a missing or non-numeric one is shown as an empty
      // field.
      amountLive.setValue(NumUtil.isStringDouble(startupBarcode.getAmount())
          ? NumUtil.trimAmount(NumUtil.toDouble(startupBarcode.getAmount()),
          maxDecimalPlacesAmount) : null);
      noteLive.setValue(startupBarcode.getNote());
    }
  }

  // an amount in the purchase unit is also shown in the stock unit
  private void updateAmountHelper() {
    QuantityUnit qu = quantityUnitLive.getValue();
    List<QuantityUnit> units = quantityUnitsLive.getValue();
    int stockId = FormDataMasterProduct.toId(product.getQuIdStock());
    double factor = product.getQuFactorPurchaseToStockDouble();
    // A helper appears only for a numeric amount in the product's purchase unit when that unit
    // differs from the stock unit and the factor isn't 1. For example, 2 Packs with factor 6 give
    // "12" and the stock unit's plural.
    if (qu == null || units == null || !NumUtil.isStringDouble(amountLive.getValue())
        || qu.getId() != FormDataMasterProduct.toId(product.getQuIdPurchase())
        || qu.getId() == stockId || factor == 1) {
      amountHelperLive.setValue(null);
      return;
    }
    QuantityUnit stock = null;
    // There is no break, so if an id repeats, the last match is used; if no unit has the stock id,
    // the helper is hidden.
    for (QuantityUnit unit : units) {
      if (unit.getId() == stockId) {
        stock = unit;
      }
    }
    if (stock == null) {
      amountHelperLive.setValue(null);
      return;
    }
    double amount = NumUtil.toDouble(amountLive.getValue()) * factor;
    // The singular is used only when the converted amount is exactly 1, for example 0.5 × 2.
    amountHelperLive.setValue(application.getString(R.string.subtitle_barcode_amount_in_stock_unit,
        NumUtil.trimAmount(amount, maxDecimalPlacesAmount),
        amount == 1 ? stock.getName() : FormDataMasterProductCatAmount.pluralName(stock)));
  }

  /** Sets the lists and, on the first call, the unit and store of the barcode being edited. */
  public void setData(
      List<ProductBarcode> productBarcodes,
      List<QuantityUnit> quantityUnits,
      List<Store> stores
  ) {
    this.productBarcodes = productBarcodes;
    // quantityUnitsLive stays null until the first call, which makes it the first-call marker.
    // Later calls only refresh the lists and don't overwrite the user's unit or store.
    boolean first = quantityUnitsLive.getValue() == null;
    quantityUnitsLive.setValue(new ArrayList<>(quantityUnits));
    if (!first || startupBarcode == null) {
      return;
    }
    // toId returns -1 for a missing id, so no unit or store matches and the selection stays empty.
    int quId = FormDataMasterProduct.toId(startupBarcode.getQuId());
    for (QuantityUnit qu : quantityUnits) {
      if (qu.getId() == quId) {
        quantityUnitLive.setValue(qu);
      }
    }
    int storeId = FormDataMasterProduct.toId(startupBarcode.getStoreId());
    for (Store store : stores) {
      if (store.getId() == storeId) {
        storeLive.setValue(store);
      }
    }
  }

  public boolean isBarcodeValid() {
    String barcode = getBarcode();
    if (barcode.isEmpty()) {
      barcodeErrorLive.setValue(R.string.error_empty);
      return false;
    }
    for (ProductBarcode other : productBarcodes) {
      // The edited barcode is skipped by its id, so saving it unchanged is not a duplicate. The
      // comparison is case-sensitive and uses the other barcodes untrimmed.
      boolean self = startupBarcode != null && other.getId() == startupBarcode.getId();
      if (!self && barcode.equals(other.getBarcode())) {
        barcodeErrorLive.setValue(R.string.error_barcode_exists);
        return false;
      }
    }
    barcodeErrorLive.setValue(null);
    return true;
  }

  /** The amount is optional; if given it must be a number above 0. */
  public boolean isAmountValid() {
    String amount = amountLive.getValue();
    if (amount == null || amount.trim().isEmpty()) {
      amountErrorLive.setValue(null);
      return true;
    }
    if (!NumUtil.isStringDouble(amount) || NumUtil.toDouble(amount) <= 0) {
      amountErrorLive.setValue(application.getString(R.string.error_product_amount_above_zero));
      return false;
    }
    amountErrorLive.setValue(null);
    return true;
  }

  public boolean isFormValid() {
    boolean valid = isBarcodeValid();
    // The amount check runs before "&&" so that both error fields update even when the barcode is
    // invalid.
    return isAmountValid() && valid;
  }

  public String getBarcode() {
    String barcode = barcodeLive.getValue();
    return barcode != null ? barcode.trim() : "";
  }

  /** The barcode row as it is sent to the server. */
  public ProductBarcode fillProductBarcode() {
    ProductBarcode barcode = new ProductBarcode();
    if (startupBarcode != null) {
      // A new barcode keeps the default id, which separates a new row from an update.
      barcode.setId(startupBarcode.getId());
    }
    barcode.setProductId(String.valueOf(product.getId()));
    barcode.setBarcode(getBarcode());
    String amount = amountLive.getValue();
    // A non-numeric amount becomes null; isAmountValid rejects any non-blank non-numeric text, so
    // after the checks null means "no amount".
    barcode.setAmount(NumUtil.isStringDouble(amount)
        ? NumUtil.trimAmount(NumUtil.toDouble(amount), maxDecimalPlacesAmount) : null);
    QuantityUnit qu = quantityUnitLive.getValue();
    barcode.setQuId(qu != null ? String.valueOf(qu.getId()) : null);
    Store store = storeLive.getValue();
    barcode.setStoreId(store != null ? String.valueOf(store.getId()) : null);
    String note = noteLive.getValue();
    // A blank note is stored as null, and other notes are stored trimmed.
    barcode.setNote(note != null && !note.trim().isEmpty() ? note.trim() : null);
    return barcode;
  }
}
