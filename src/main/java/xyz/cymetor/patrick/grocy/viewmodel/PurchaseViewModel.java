/*
 * Drives the purchase screen by loading the local tables through the repository into lists, then
 * filling a FormDataPurchase from navigation arguments, scanned barcodes or typed names. A product
 * known to the server gets its details downloaded, and applyProductDetails picks its defaults. A
 * pending product is filled from local data only. Booking runs from purchaseProduct, which may
 * upload a new barcode first, through bookPurchase to onPurchased. onPurchased then finishes a
 * stored purchase, moves to the next shopping list item, closes the screen, or clears the form.
 * The navigation arguments are applied once, after the first database load.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.form.FormDataPurchase;
import xyz.cymetor.patrick.grocy.fragment.PurchaseFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.DateBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputProductBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.PendingProduct;
import xyz.cymetor.patrick.grocy.model.PendingProductBarcode;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.model.StoredPurchase;
import xyz.cymetor.patrick.grocy.repository.PurchaseRepository;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Purchase: books a product into stock on the server. A pending product (not yet on the server)
 * is stored on the device as a stored purchase instead; such a purchase is later opened here
 * (storedPurchaseId) and booked once the product exists. Shopping list items can be purchased one
 * after another (shoppingListItems); each is marked done after its booking.
 */
public class PurchaseViewModel extends BaseViewModel {

  /**
   * Used as the log tag and passed to the DownloadHelper.
   */
  private static final String TAG = PurchaseViewModel.class.getSimpleName();

  /**
   * Key of the result text in the bundle sent with TRANSACTION_SUCCESS, both after a server
   * booking and after a purchase is stored locally.
   */
  public static final String EXTRA_MESSAGE = "message";
  /**
   * Key of the server's transaction id in the TRANSACTION_SUCCESS bundle; a stored local purchase
   * sends no id.
   */
  public static final String EXTRA_TRANSACTION_ID = "transaction_id";
  /**
   * Key of the unknown barcode in the bundle sent with CHOOSE_PRODUCT.
   */
  public static final String EXTRA_BARCODE = "barcode";

  private final PurchaseRepository repository;
  private final DownloadHelper dlHelper;
  private final PurchaseFragmentArgs args;
  /**
   * Updated by the DownloadHelper through postValue, so it may be set from any thread.
   */
  private final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * Starts from the saved quick mode preference; isQuickModeEnabled reads a null value as false.
   */
  public final MutableLiveData<Boolean> quickModeEnabled;
  public final FormDataPurchase formData;

  /**
   * Every database load replaces these lists as a whole; until the first load they are empty, so
   * lookups by id or name find nothing.
   */
  private List<Product> products = new ArrayList<>();
  private List<ProductBarcode> productBarcodes = new ArrayList<>();
  private List<QuantityUnit> quantityUnits = new ArrayList<>();
  private List<QuantityUnitConversion> conversions = new ArrayList<>();
  public List<Store> stores = new ArrayList<>();
  public List<Location> locations = new ArrayList<>();
  private List<PendingProduct> pendingProducts = new ArrayList<>();
  private List<PendingProductBarcode> pendingProductBarcodes = new ArrayList<>();
  private List<StoredPurchase> storedPurchases = new ArrayList<>();

  // shopping list items purchased one after another, and the one in the form
  private final ArrayList<ShoppingListItem> batchItems = new ArrayList<>();
  public final MutableLiveData<ShoppingListItem> batchItemLive = new MutableLiveData<>();
  /**
   * Position in batchItems of the item now in the form; it only has meaning while batchItems is
   * not empty.
   */
  private int batchIndex = 0;

  /**
   * Set in applyArgs when the storedPurchaseId argument matches a loaded stored purchase; while
   * non-null, onPurchased finishes it instead of clearing the form.
   */
  @Nullable private StoredPurchase storedPurchase;
  /**
   * Makes sure the stored values are copied into the form only once, so a later product load keeps
   * the normal defaults instead of overwriting edits with the stored values again.
   */
  private boolean storedPurchaseFilled = false;
  /**
   * Later reloads (after a booking, a download or an undo) must not apply the arguments again; a
   * second run would, for example, add the same shopping list items to batchItems twice.
   */
  private boolean argsApplied = false;

  public PurchaseViewModel(@NonNull Application application, PurchaseFragmentArgs args) {
    super(application);
    this.args = args;
    repository = new PurchaseRepository(application);
    // Progress of every request goes straight to isLoadingLive.
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::postValue);
    // The form gets the repository's stored purchases LiveData so it can observe them itself.
    formData = new FormDataPurchase(application, sharedPrefs, repository.getStoredPurchasesLive(),
        getBeginnerModeEnabled());
    quickModeEnabled = new MutableLiveData<>(
        sharedPrefs.getBoolean(Constants.PREF.QUICK_MODE_ACTIVE_PURCHASE, false)
    );
  }

  public LiveData<Boolean> getIsLoadingLive() {
    return isLoadingLive;
  }

  public boolean isQuickModeEnabled() {
    return Boolean.TRUE.equals(quickModeEnabled.getValue());
  }

  public boolean hasStoredPurchase() {
    // Checks the argument, not the resolved storedPurchase, so this is true even when no stored
    // purchase with that id was found.
    return args.getStoredPurchaseId() != null;
  }

  private boolean isBatchMode() {
    return !batchItems.isEmpty();
  }

  // DATA

  private void loadFromDatabase() {
    loadFromDatabase(null);
  }

  private void loadFromDatabase(@Nullable Runnable onLoaded) {
    // Runs after the repository read: all lists are replaced, then applyArgs on the first load
    // only, then onLoaded, so a caller's action always comes after the arguments were applied.
    repository.loadFromDatabase(data -> {
      products = data.products;
      productBarcodes = data.productBarcodes;
      quantityUnits = data.quantityUnits;
      conversions = data.conversions;
      stores = data.stores;
      locations = data.locations;
      pendingProducts = data.pendingProducts;
      pendingProductBarcodes = data.pendingProductBarcodes;
      storedPurchases = data.storedPurchases;
      // A new list, so adding the pending products leaves the products list unchanged; suggestions
      // offer server and pending products together.
      ArrayList<Product> suggestions = new ArrayList<>(products);
      suggestions.addAll(pendingProducts);
      formData.productsLive.setValue(suggestions);
      // The store section is shown only when at least one store exists.
      formData.showStoreSection.setValue(!stores.isEmpty());
      if (!argsApplied) {
        argsApplied = true;
        applyArgs(data.shoppingListItems);
      }
      if (onLoaded != null) {
        onLoaded.run();
      }
    }, throwable -> showErrorMessage());
  }

  /** A pending product just stored on the choose product screen goes into the form. */
  public void loadPendingProduct(int pendingProductId) {
    // Reloads first because a pending product stored just before is not yet in pendingProducts.
    loadFromDatabase(() -> {
      PendingProductBarcode barcode = null;
      // No break: when several barcodes belong to the product, the last one in the list wins.
      for (PendingProductBarcode pendingBarcode : pendingProductBarcodes) {
        if (pendingBarcode.pendingProductId == pendingProductId) {
          barcode = pendingBarcode;
        }
      }
      // With barcodeLive empty, a later storePurchase adds no further pending barcode for this
      // form.
      formData.barcodeLive.setValue(null);
      setPendingProduct(pendingProductId, barcode);
    });
  }

  @Nullable
  public String getProductName(int productId) {
    // Returns null when the id is not among the loaded products, e.g. before the first load.
    Product product = Product.getProductFromId(productId, products);
    return product != null ? product.getName() : null;
  }

  /** Downloads the changed tables, then reads the local data again (also when offline). */
  public void downloadData(@Nullable String dbChangedTime) {
    // Both success and failure end in loadFromDatabase, so the form works from the local tables
    // even when the download fails; the error is only logged in debug builds.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      if (debug) {
        Log.e(TAG, "downloadData: " + DownloadHelper.describe(error));
      }
      loadFromDatabase();
    }, Product.class, ProductBarcode.class, QuantityUnit.class, QuantityUnitConversion.class,
        Location.class, Store.class, ShoppingListItem.class);
  }

  /**
   * Applies the arguments in a fixed precedence: a stored purchase id, then shopping list items,
   * then a product id; the first that applies returns.
   */
  private void applyArgs(List<ShoppingListItem> shoppingListItems) {
    if (args.getStoredPurchaseId() != null) {
      storedPurchase = null;
      // The id arrives as a string, e.g. "12" becomes 12.0 and then 12.
      int id = (int) NumUtil.toDouble(args.getStoredPurchaseId());
      // No break, so the last match wins; with no match the error message is shown and no other
      // argument is used.
      for (StoredPurchase purchase : storedPurchases) {
        if (purchase.getId() == id) {
          storedPurchase = purchase;
        }
      }
      if (storedPurchase == null) {
        showMessage(R.string.error_stored_purchase_missing);
        return;
      }
      openStoredPurchase(storedPurchase);
      return;
    }
    int[] itemIds = args.getShoppingListItems();
    if (itemIds != null && itemIds.length > 0) {
      // Batch order follows the order of the ids in the arguments; items without a product id are
      // skipped, and an id given twice is added twice.
      for (int itemId : itemIds) {
        for (ShoppingListItem item : shoppingListItems) {
          if (item.getId() == itemId && item.getProductId() != null) {
            batchItems.add(item);
          }
        }
      }
      // When none of the items qualify, control falls through to the product id argument.
      if (!batchItems.isEmpty()) {
        loadBatchItem(0);
        return;
      }
    }
    // Only an integer string is used; "abc" or "1.5" leave the form empty.
    if (args.getProductId() != null && NumUtil.isStringInt(args.getProductId())) {
      setProduct((int) NumUtil.toDouble(args.getProductId()), null, args.getAmount());
    }
  }

  /**
   * Links a stored purchase to a server product by the pending product's name. If the server now
   * has that name, setProduct loads it and applyProductDetails overlays the stored values.
   * Otherwise the pending product is shown with its stored values, and purchaseProduct refuses to
   * book until the product exists.
   */
  private void openStoredPurchase(StoredPurchase purchase) {
    PendingProduct pendingProduct = getPendingProduct(purchase.getPendingProductId());
    if (pendingProduct == null) {
      showMessage(R.string.error_stored_purchase_missing);
      return;
    }
    Product product = Product.getProductFromName(pendingProduct.getName(), products);
    if (product == null) {
      setPendingProduct(pendingProduct.id, null);
      fillFromStoredPurchase();
      showMessage(R.string.msg_stored_purchase_create_product);
      return;
    }
    setProduct(product.getId(), null, null);
  }

  /**
   * Called on the pending path from openStoredPurchase and on the server path from
   * applyProductDetails after the defaults were set; the flag makes only the first call count.
   */
  private void fillFromStoredPurchase() {
    if (storedPurchase == null || storedPurchaseFilled) {
      return;
    }
    storedPurchaseFilled = true;
    // The unit becomes the stock unit, matching the per-stock-unit price that storePurchase saved;
    // on the pending path the stock unit is null, so the unit stays null.
    formData.quantityUnitLive.setValue(formData.quantityUnitStockLive.getValue());
    formData.amountLive.setValue(storedPurchase.getAmount());
    formData.dueDateLive.setValue(storedPurchase.getBestBeforeDate());
    formData.purchasedDateLive.setValue(storedPurchase.getPurchasedDate());
    // The stored price is a unit price, so total price mode is switched off before it is shown.
    formData.isTotalPriceLive.setValue(false);
    formData.priceLive.setValue(storedPurchase.getPrice());
    // Ids are stored as strings and looked up in the loaded lists; an id not found gives null.
    formData.storeLive.setValue(getStore((int) NumUtil.toDouble(storedPurchase.getStoreId())));
    formData.locationLive.setValue(
        getLocation((int) NumUtil.toDouble(storedPurchase.getLocationId()))
    );
  }

  /**
   * Puts one shopping list item into the form; the shopping list amount is passed on so it wins
   * over a barcode amount or the default amount.
   */
  private void loadBatchItem(int index) {
    batchIndex = index;
    ShoppingListItem item = batchItems.get(index);
    batchItemLive.setValue(item);
    // Shows the position in the batch: index 0 of three items gives 1 and 3.
    formData.batchModeTextLive.setValue(
        getString(R.string.msg_transaction_batch_item, index + 1, batchItems.size())
    );
    setProduct((int) NumUtil.toDouble(item.getProductId()), null, item.getAmount());
  }

  // PRODUCT

  @Nullable
  private PendingProduct getPendingProduct(int id) {
    // Linear search; the first pending product with that id wins, null when none.
    for (PendingProduct pendingProduct : pendingProducts) {
      if (pendingProduct.id == id) {
        return pendingProduct;
      }
    }
    return null;
  }

  @Nullable
  private Store getStore(int id) {
    for (Store store : stores) {
      if (store.getId() == id) {
        return store;
      }
    }
    return null;
  }

  @Nullable
  private Location getLocation(int id) {
    for (Location location : locations) {
      if (location.getId() == id) {
        return location;
      }
    }
    return null;
  }

  /**
   * Puts a product into the form: its details come from the server, then units, amount, due
   * date, price, store and location get their defaults (from the barcode if one was scanned).
   */
  public void setProduct(int productId, @Nullable ProductBarcode barcode, @Nullable String amount) {
    // Asynchronous: the form changes only when the details arrive. On failure the product details
    // are cleared and the name is validated again, so the name field shows its error.
    dlHelper.getProductDetails(productId,
        details -> applyProductDetails(details, barcode, amount),
        error -> {
          showNetworkErrorMessage(error);
          formData.productDetailsLive.setValue(null);
          formData.isProductNameValid();
        });
  }

  /**
   * Fills the form for a server product, then overlays stored purchase values if any. The factors
   * must be set before getUnitFromFactors, which reads them back from the form.
   */
  private void applyProductDetails(
      ProductDetails details,
      @Nullable ProductBarcode barcode,
      @Nullable String amount
  ) {
    Product product = details.getProduct();
    formData.pendingProductLive.setValue(null);
    formData.productDetailsLive.setValue(details);
    formData.productNameLive.setValue(product.getName());
    formData.productNameErrorLive.setValue(null);
    boolean tare = FormDataPurchase.isTareWeightHandled(product);
    formData.isTareWeightEnabledLive.setValue(tare);

    HashMap<QuantityUnit, Double> factors = FormDataPurchase.getQuantityUnitsFactors(
        product, quantityUnits, conversions
    );
    formData.quantityUnitsFactorsLive.setValue(factors);
    QuantityUnit stock = FormDataPurchase.getQuantityUnit(quantityUnits,
        (int) NumUtil.toDouble(product.getQuIdStock()));
    formData.quantityUnitStockLive.setValue(stock);
    QuantityUnit unit = null;
    // Unit precedence: the barcode's unit, then the product's purchase unit (not with tare weight
    // handling), then the stock unit; a unit id that is not among the factors falls through to the
    // next.
    if (barcode != null && NumUtil.isStringInt(barcode.getQuId())) {
      unit = getUnitFromFactors((int) NumUtil.toDouble(barcode.getQuId()));
    }
    if (unit == null && !tare) {
      unit = getUnitFromFactors((int) NumUtil.toDouble(product.getQuIdPurchase()));
    }
    formData.quantityUnitLive.setValue(unit != null ? unit : stock);

    // Amount precedence: empty with tare weight handling, then the passed amount (argument or
    // shopping list), then the barcode amount, then the preference default; a passed "abc" is not
    // a number and falls through to the barcode.
    if (tare) {
      formData.amountLive.setValue(null);
    } else if (amount != null && NumUtil.isStringDouble(amount)) {
      formData.amountLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(amount),
          formData.maxDecimalPlacesAmount));
    } else if (barcode != null && NumUtil.isStringDouble(barcode.getAmount())) {
      formData.amountLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(barcode.getAmount()),
          formData.maxDecimalPlacesAmount));
    } else {
      formData.amountLive.setValue(getPrefString(Constants.SETTINGS.STOCK.DEFAULT_PURCHASE_AMOUNT,
          Constants.SETTINGS_DEFAULT.STOCK.DEFAULT_PURCHASE_AMOUNT));
    }

    // A due date is proposed only with due date tracking on, computed from the product's default
    // due days.
    formData.dueDateLive.setValue(isFeatureEnabled(Constants.PREF.FEATURE_STOCK_BBD_TRACKING)
        ? FormDataPurchase.getDefaultDueDate(product.getDefaultDueDays()) : null);
    // Left empty here; storePurchase uses today for an empty purchased date, and bookPurchase then
    // sends no purchased date.
    formData.purchasedDateLive.setValue(null);

    formData.isTotalPriceLive.setValue(false);
    // A barcode's last price is used as it is; the product's last price is divided by
    // getQuantityUnitFactor(), so 2.0 with a factor of 0.5 gives 4.0 before trimming.
    if (barcode != null && NumUtil.isStringDouble(barcode.getLastPrice())) {
      formData.priceLive.setValue(NumUtil.trimPrice(NumUtil.toDouble(barcode.getLastPrice()),
          formData.decimalPlacesPriceInput));
    } else if (NumUtil.isStringDouble(details.getLastPrice())) {
      formData.priceLive.setValue(NumUtil.trimPrice(
          NumUtil.toDouble(details.getLastPrice()) / formData.getQuantityUnitFactor(),
          formData.decimalPlacesPriceInput));
    } else {
      formData.priceLive.setValue(null);
    }

    // Store precedence: the barcode's store, then the last shopping location from the details,
    // then the product's default store; an id missing from the loaded stores moves on to the next
    // source.
    Store store = null;
    if (barcode != null && NumUtil.isStringInt(barcode.getStoreId())) {
      store = getStore((int) NumUtil.toDouble(barcode.getStoreId()));
    }
    if (store == null && NumUtil.isStringInt(details.getLastShoppingLocationId())) {
      store = getStore((int) NumUtil.toDouble(details.getLastShoppingLocationId()));
    }
    if (store == null && NumUtil.isStringInt(product.getStoreId())) {
      store = getStore((int) NumUtil.toDouble(product.getStoreId()));
    }
    formData.storeLive.setValue(store);
    formData.locationLive.setValue(getLocation((int) NumUtil.toDouble(product.getLocationId())));
    // The barcode note is copied only when a barcode was given and the copy note setting is on.
    formData.noteLive.setValue(barcode != null && sharedPrefs.getBoolean(
        Constants.SETTINGS.BEHAVIOR.COPY_BARCODE_NOTE,
        Constants.SETTINGS_DEFAULT.BEHAVIOR.COPY_BARCODE_NOTE) ? barcode.getNote() : null);

    // Runs last so stored values overwrite the defaults above; it does nothing after the first
    // time or without a stored purchase.
    fillFromStoredPurchase();
    formData.isAmountValid();
    formData.isPriceValid();
    // In quick mode the focus jumps to the first field that still needs input.
    if (isQuickModeEnabled()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
    }
  }

  @Nullable
  private QuantityUnit getUnitFromFactors(int unitId) {
    HashMap<QuantityUnit, Double> factors = formData.quantityUnitsFactorsLive.getValue();
    if (factors == null) {
      return null;
    }
    for (QuantityUnit unit : factors.keySet()) {
      if (unit.getId() == unitId) {
        return unit;
      }
    }
    return null;
  }

  /** Puts a product that exists only on this device into the form. */
  public void setPendingProduct(int pendingProductId, @Nullable PendingProductBarcode barcode) {
    PendingProduct pendingProduct = getPendingProduct(pendingProductId);
    if (pendingProduct == null) {
      showErrorMessage();
      return;
    }
    formData.productDetailsLive.setValue(null);
    formData.pendingProductLive.setValue(pendingProduct);
    formData.productNameLive.setValue(pendingProduct.getName());
    formData.productNameErrorLive.setValue(null);
    formData.isTareWeightEnabledLive.setValue(false);
    formData.quantityUnitsFactorsLive.setValue(null);
    formData.quantityUnitStockLive.setValue(null);
    formData.quantityUnitLive.setValue(null);
    // The pending barcode amount is taken untrimmed; a non-number falls back to the preference
    // default.
    if (barcode != null && NumUtil.isStringDouble(barcode.amount)) {
      formData.amountLive.setValue(barcode.amount);
    } else {
      formData.amountLive.setValue(getPrefString(Constants.SETTINGS.STOCK.DEFAULT_PURCHASE_AMOUNT,
          Constants.SETTINGS_DEFAULT.STOCK.DEFAULT_PURCHASE_AMOUNT));
    }
    formData.priceLive.setValue(barcode != null ? barcode.lastPrice : null);
    formData.storeLive.setValue(barcode != null && NumUtil.isStringInt(barcode.storeId)
        ? getStore((int) NumUtil.toDouble(barcode.storeId)) : null);
    if (isQuickModeEnabled()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
    }
  }

  /** A scanned (or typed) barcode: a known one fills the form, an unknown one goes to choose product. */
  public void onBarcodeRecognized(String barcode) {
    // Lookup order: loaded server barcodes, then pending barcodes, then the server. Clearing
    // barcodeLive on a known barcode keeps purchaseProduct from uploading it again.
    for (ProductBarcode productBarcode : productBarcodes) {
      if (barcode.equals(productBarcode.getBarcode())) {
        formData.barcodeLive.setValue(null);
        setProduct(productBarcode.getProductIdInt(), productBarcode, null);
        return;
      }
    }
    for (PendingProductBarcode pendingBarcode : pendingProductBarcodes) {
      if (barcode.equals(pendingBarcode.barcode)) {
        formData.barcodeLive.setValue(null);
        setPendingProduct(pendingBarcode.pendingProductId, pendingBarcode);
        return;
      }
    }
    // the local data may be older than the server's
    dlHelper.getProductDetailsByBarcode(barcode, details -> {
      formData.barcodeLive.setValue(null);
      applyProductDetails(details, null, null);
    }, error -> {
      // && binds tighter than ||, so this is a 400 or a 404 response; a missing response (no
      // connection) goes to the network error.
      if (error.networkResponse != null && error.networkResponse.statusCode == 400
          || error.networkResponse != null && error.networkResponse.statusCode == 404) {
        // The barcode stays in barcodeLive after clearing, so once a product is chosen it is
        // uploaded by purchaseProduct or kept as a pending barcode by storePurchase.
        formData.clearForm();
        formData.barcodeLive.setValue(barcode);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_BARCODE, barcode);
        sendEvent(Event.CHOOSE_PRODUCT, bundle);
      } else {
        showNetworkErrorMessage(error);
      }
    });
  }

  /** The product field was left: a product name, pending product or barcode fills the form. */
  public void checkProductInput() {
    // Order: nothing when the text matches the current product or pending product, then server
    // names, pending names, server barcodes, and otherwise the input product sheet with the text;
    // pending barcodes are not searched here.
    formData.isProductNameValid();
    String input = formData.productNameLive.getValue();
    if (input == null || input.trim().isEmpty()) {
      return;
    }
    input = input.trim();
    ProductDetails details = formData.productDetailsLive.getValue();
    if (details != null && input.equals(details.getProduct().getName())) {
      return;
    }
    PendingProduct current = formData.pendingProductLive.getValue();
    if (current != null && input.equals(current.getName())) {
      return;
    }
    Product product = Product.getProductFromName(input, products);
    if (product != null) {
      setProduct(product.getId(), null, null);
      return;
    }
    for (PendingProduct pendingProduct : pendingProducts) {
      if (input.equals(pendingProduct.getName())) {
        setPendingProduct(pendingProduct.id, null);
        return;
      }
    }
    for (ProductBarcode productBarcode : productBarcodes) {
      if (input.equals(productBarcode.getBarcode())) {
        onBarcodeRecognized(input);
        return;
      }
    }
    // Both are cleared so the form does not keep a product whose name no longer matches the text.
    formData.productDetailsLive.setValue(null);
    formData.pendingProductLive.setValue(null);
    Bundle bundle = new Bundle();
    bundle.putString("product_input", input);
    showBottomSheet(new InputProductBottomSheet(), bundle);
  }

  // SHEETS AND SELECTIONS

  public void showQuantityUnitsBottomSheet(boolean hasFocus) {
    // Opens only on gaining focus and only when units are known, which a pending product never
    // has.
    if (!hasFocus) {
      return;
    }
    HashMap<QuantityUnit, Double> factors = formData.quantityUnitsFactorsLive.getValue();
    if (factors == null || factors.isEmpty()) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("quantity_units", new ArrayList<>(factors.keySet()));
    QuantityUnit selected = formData.quantityUnitLive.getValue();
    // -1 is sent when no unit is selected.
    bundle.putInt("selected_id", selected != null ? selected.getId() : -1);
    showBottomSheet(new QuantityUnitsBottomSheet(), bundle);
  }

  public void showDueDateBottomSheet(boolean hasFocus) {
    // The due date sheet opens only once the product name is valid; a pending product passes "0"
    // default days.
    if (!hasFocus || !formData.isProductNameValid()) {
      return;
    }
    ProductDetails details = formData.productDetailsLive.getValue();
    Bundle bundle = new Bundle();
    bundle.putString("selected_date", formData.dueDateLive.getValue());
    bundle.putString("default_best_before_days", details != null
        ? details.getProduct().getDefaultDueDays() : String.valueOf(0));
    bundle.putInt("date_type", DateBottomSheet.DATE_TYPE_DUE_DATE);
    showBottomSheet(new DateBottomSheet(), bundle);
  }

  /**
   * Sets the unit and, in unit price mode, converts the price. Example: 1.5 with an old factor of
   * 1 and a new factor of 6 becomes 1.5 × 1 / 6 = 0.25. A total price is not converted, and
   * neither is the price for a unit missing from the factors, which is set as given.
   */
  public void selectQuantityUnit(@Nullable QuantityUnit quantityUnit) {
    if (quantityUnit == null) {
      return;
    }
    QuantityUnit unit = getUnitFromFactors(quantityUnit.getId());
    QuantityUnit old = formData.quantityUnitLive.getValue();
    formData.quantityUnitLive.setValue(unit != null ? unit : quantityUnit);
    // the price is kept per unit: convert it to the new unit
    if (old != null && unit != null && old.getId() != unit.getId()
        && !Boolean.TRUE.equals(formData.isTotalPriceLive.getValue())
        && NumUtil.isStringDouble(formData.priceLive.getValue())) {
      HashMap<QuantityUnit, Double> factors = formData.quantityUnitsFactorsLive.getValue();
      Double oldFactor = factors != null ? factors.get(old) : null;
      Double newFactor = factors != null ? factors.get(unit) : null;
      // A factor of zero or below would divide by zero, so the price is then left as it is.
      if (oldFactor != null && newFactor != null && newFactor > 0) {
        formData.priceLive.setValue(NumUtil.trimPrice(
            NumUtil.toDouble(formData.priceLive.getValue()) * oldFactor / newFactor,
            formData.decimalPlacesPriceInput));
      }
    }
    // The amount is checked again because its limits may depend on the unit.
    formData.isAmountValid();
  }

  // BOOKING

  public void purchaseProduct() {
    // Invalid input only moves the focus to the fields to fix.
    if (!formData.isFormValid()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
      return;
    }
    // A pending product cannot be booked: opened from a stored purchase it is refused with a
    // message, otherwise the purchase is kept on the device.
    if (formData.pendingProductLive.getValue() != null) {
      if (hasStoredPurchase()) {
        showMessage(R.string.msg_stored_purchase_create_product);
      } else {
        storePurchase(formData.pendingProductLive.getValue());
      }
      return;
    }
    ProductDetails details = formData.productDetailsLive.getValue();
    if (details == null) {
      return;
    }
    String barcode = formData.barcodeLive.getValue();
    // A barcode new to this product is uploaded first and the booking starts only after the upload
    // succeeds; on failure nothing is booked and barcodeLive keeps the barcode.
    if (barcode != null && !barcode.trim().isEmpty()
        && !hasBarcode(details.getProductBarcodes(), barcode.trim())) {
      PurchaseRepository.uploadBarcode(dlHelper, details.getProduct().getId(), barcode.trim(), () -> {
        formData.barcodeLive.setValue(null);
        bookPurchase(details);
      }, this::showNetworkErrorMessage);
    } else {
      bookPurchase(details);
    }
  }

  private static boolean hasBarcode(@Nullable List<ProductBarcode> barcodes, String barcode) {
    if (barcodes == null) {
      return false;
    }
    for (ProductBarcode productBarcode : barcodes) {
      if (barcode.equals(productBarcode.getBarcode())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds the request body and books on the server. The amount comes from getAmountStock; null
   * stops silently. The message is built now because the callback clears the form.
   */
  private void bookPurchase(ProductDetails details) {
    Product product = details.getProduct();
    Double amountStock = formData.getAmountStock();
    if (amountStock == null) {
      return;
    }
    JSONObject body = new JSONObject();
    try {
      body.put("amount", amountStock);
      String dueDate = formData.dueDateLive.getValue();
      // Without due date tracking, NEVER_EXPIRES is always sent, whatever the form holds.
      if (!isFeatureEnabled(Constants.PREF.FEATURE_STOCK_BBD_TRACKING)) {
        dueDate = FormDataPurchase.NEVER_EXPIRES;
      }
      if (dueDate != null) {
        body.put("best_before_date", dueDate);
      }
      if (formData.purchasedDateLive.getValue() != null) {
        body.put("purchased_date", formData.purchasedDateLive.getValue());
      }
      Double price = formData.getPricePerStockUnit();
      // Price and location are sent only with their tracking features on; a store is sent whenever
      // one is set.
      if (price != null && isFeatureEnabled(Constants.PREF.FEATURE_STOCK_PRICE_TRACKING)) {
        body.put("price", price);
      }
      Store store = formData.storeLive.getValue();
      if (store != null) {
        body.put("shopping_location_id", store.getId());
      }
      Location location = formData.locationLive.getValue();
      if (location != null && isFeatureEnabled(Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING)) {
        body.put("location_id", location.getId());
      }
      String note = formData.noteLive.getValue();
      if (note != null && !note.trim().isEmpty()) {
        body.put("note", note.trim());
      }
      Integer labelType = formData.printLabelTypeLive.getValue();
      if (labelType != null && isFeatureEnabled(Constants.PREF.FEATURE_LABEL_PRINTER)) {
        body.put("stock_label_type", labelType);
      }
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    QuantityUnit stock = formData.quantityUnitStockLive.getValue();
    String message = getString(R.string.msg_transaction_purchased,
        NumUtil.trimAmount(amountStock, formData.maxDecimalPlacesAmount),
        stock != null ? stock.getName() : "", product.getName());
    // "add" books the purchase; success passes the server's transaction id, which goes into the
    // success event for undo.
    PurchaseRepository.book(dlHelper, product.getId(), "add", body,
        transactionId -> onPurchased(product, message, transactionId),
        this::showNetworkErrorMessage);
  }

  /**
   * The success event is sent first in every case. The next step follows a fixed precedence:
   * stored purchase, batch item, close when finished, otherwise clear and reload.
   */
  private void onPurchased(Product product, String message, @Nullable String transactionId) {
    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_MESSAGE, message);
    bundle.putString(EXTRA_TRANSACTION_ID, transactionId);
    sendEvent(Event.TRANSACTION_SUCCESS, bundle);

    if (storedPurchase != null) {
      finishStoredPurchase(storedPurchase, product);
      return;
    }
    if (isBatchMode()) {
      markBatchItemDone(batchItems.get(batchIndex));
      return;
    }
    if (args.getCloseWhenFinished()) {
      navigateUp();
      return;
    }
    formData.clearForm();
    // The reload refreshes product data such as last prices for the next purchase.
    downloadData(null);
  }

  /**
   * Marks the item done on the server. Only on success does the batch move on; on failure the
   * current item stays in the form.
   */
  private void markBatchItemDone(ShoppingListItem item) {
    JSONObject body = new JSONObject();
    try {
      body.put("done", 1);
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    dlHelper.put(dlHelper.getUrl("objects/shopping_list/" + item.getId()), body, response -> {
      // With batchIndex 1 of 3 items, item 2 is loaded; at index 2, 3 < 3 is false and the screen
      // closes.
      if (batchIndex + 1 < batchItems.size()) {
        formData.clearForm();
        loadBatchItem(batchIndex + 1);
      } else {
        navigateUp();
      }
    }, this::showNetworkErrorMessage);
  }

  /**
   * The stored purchase is booked: its pending barcodes go to the product, and the stored
   * purchase (with the pending product, when it was the last one) leaves the device.
   */
  private void finishStoredPurchase(StoredPurchase purchase, Product product) {
    // Counts other stored purchases of the same pending product in the last loaded list. While any
    // remain, only this one is deleted, and the pending product and its barcodes stay for them.
    int pendingProductId = purchase.getPendingProductId();
    int remaining = 0;
    for (StoredPurchase other : storedPurchases) {
      if (other.getPendingProductId() == pendingProductId && other.getId() != purchase.getId()) {
        remaining++;
      }
    }
    if (remaining > 0) {
      repository.deleteStoredPurchase(purchase.getId(), this::navigateUp);
      return;
    }
    // A new list, since uploadPendingBarcodes removes entries from the list it gets.
    ArrayList<PendingProductBarcode> barcodes = new ArrayList<>();
    for (PendingProductBarcode barcode : pendingProductBarcodes) {
      if (barcode.pendingProductId == pendingProductId) {
        barcodes.add(barcode);
      }
    }
    uploadPendingBarcodes(barcodes, product.getId(),
        () -> repository.deletePendingProduct(pendingProductId, this::navigateUp));
  }

  /**
   * Uploads barcodes one at a time: each response starts the next upload, and onFinished runs once
   * the list is empty. A failed upload shows an error but the chain continues.
   */
  private void uploadPendingBarcodes(
      List<PendingProductBarcode> barcodes,
      int productId,
      Runnable onFinished
  ) {
    if (barcodes.isEmpty()) {
      onFinished.run();
      return;
    }
    PendingProductBarcode barcode = barcodes.remove(0);
    JSONObject body = new JSONObject();
    try {
      body.put("product_id", productId);
      body.put("barcode", barcode.barcode);
      if (barcode.quId != null) {
        body.put("qu_id", barcode.quId);
      }
      if (barcode.amount != null) {
        body.put("amount", barcode.amount);
      }
      if (barcode.storeId != null) {
        body.put("shopping_location_id", barcode.storeId);
      }
      if (barcode.getNote() != null) {
        body.put("note", barcode.getNote());
      }
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    dlHelper.post(dlHelper.getUrl("objects/product_barcodes"), body,
        response -> uploadPendingBarcodes(barcodes, productId, onFinished),
        error -> {
          showNetworkErrorMessage(error);
          uploadPendingBarcodes(barcodes, productId, onFinished);
        });
  }

  /** A purchase of a pending product is kept on the device until the product exists. */
  private void storePurchase(PendingProduct pendingProduct) {
    // Amount is stored as typed, since a pending product has no units; the purchased date defaults
    // to today.
    StoredPurchase purchase = new StoredPurchase();
    purchase.setPendingProductId(pendingProduct.id);
    purchase.setAmount(formData.amountLive.getValue());
    // stored per unit (a total price is divided), as the form reads it back
    Double price = formData.getPricePerStockUnit();
    if (price != null) {
      purchase.setPrice(NumUtil.trimPrice(price, formData.decimalPlacesPriceInput));
    }
    purchase.setPurchasedDate(formData.purchasedDateLive.getValue() != null
        ? formData.purchasedDateLive.getValue() : FormDataPurchase.getToday());
    purchase.setBestBeforeDate(formData.dueDateLive.getValue());
    Store store = formData.storeLive.getValue();
    purchase.setStoreId(store != null ? String.valueOf(store.getId()) : null);
    Location location = formData.locationLive.getValue();
    purchase.setLocationId(location != null ? String.valueOf(location.getId()) : null);
    // Read before the insert, because the callback clears the form.
    String barcode = formData.barcodeLive.getValue();
    String message = getString(R.string.msg_transaction_purchase_stored,
        purchase.getAmount(), pendingProduct.getName());
    repository.insertStoredPurchase(purchase, id -> {
      // Only the barcode text is saved as a pending barcode, without unit, amount, price or store.
      if (barcode != null && !barcode.trim().isEmpty()) {
        PendingProductBarcode pendingBarcode = new PendingProductBarcode();
        pendingBarcode.pendingProductId = pendingProduct.id;
        pendingBarcode.barcode = barcode.trim();
        repository.insertPendingProductBarcode(pendingBarcode, null, null);
      }
      Bundle bundle = new Bundle();
      bundle.putString(EXTRA_MESSAGE, message);
      // No transaction id is sent, since nothing was booked on the server.
      sendEvent(Event.TRANSACTION_SUCCESS, bundle);
      formData.clearForm();
      // Reloading puts the new stored purchase and pending barcode into the lists.
      loadFromDatabase();
    }, throwable -> showErrorMessage());
  }

  public void undoTransaction(String transactionId) {
    // On success the data is downloaded again so the form reflects the undone stock change.
    PurchaseRepository.undoTransaction(dlHelper, transactionId, () -> {
      showMessage(R.string.msg_transaction_undone);
      downloadData(null);
    }, this::showNetworkErrorMessage);
  }

  /** A string preference the settings may have saved as a number. */
  private String getPrefString(String key, String defaultValue) {
    // Reads the raw map, so a value saved as the number 1 comes back as "1";
    // SharedPreferences.getString would throw ClassCastException for a non-string value.
    Object value = sharedPrefs.getAll().get(key);
    return value != null ? String.valueOf(value) : defaultValue;
  }

  @Override
  protected void onCleared() {
    // Ends the helper's requests and the repository's database work when the screen's ViewModel
    // goes away.
    dlHelper.destroy();
    repository.dispose();
    super.onCleared();
  }

  /**
   * Needed because the ViewModel takes the fragment arguments, which the default factory cannot
   * pass.
   */
  public static class PurchaseViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final PurchaseFragmentArgs args;

    public PurchaseViewModelFactory(Application application, PurchaseFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // Always builds a PurchaseViewModel, whatever class is requested; the unchecked cast relies
      // on callers asking for this class.
      return (T) new PurchaseViewModel(application, args);
    }
  }
}
