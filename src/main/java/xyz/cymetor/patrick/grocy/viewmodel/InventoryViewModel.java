/*
 * Backs a form that sets the total stock amount of one product on the server through an
 * "inventory" transaction. Loading and product lookup follow the same path as consuming, but
 * stores and locations are loaded as well, and the amount starts at the product's current stock.
 * Changing the unit converts the amount through the unit factors. inventoryProduct always sends
 * the new amount. It sends purchase details such as due date, price, store and location only when
 * the new amount is above the current stock. A barcode in the form that the product does not have
 * yet is linked on the server first, and the transaction is booked only after that link succeeds.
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
import xyz.cymetor.patrick.grocy.form.FormDataInventory;
import xyz.cymetor.patrick.grocy.form.FormDataPurchase;
import xyz.cymetor.patrick.grocy.fragment.InventoryFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.DateBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.repository.PurchaseRepository;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/** Inventory: sets the total stock amount of a product on the server. */
public class InventoryViewModel extends BaseViewModel {

  private static final String TAG = InventoryViewModel.class.getSimpleName();

  private final PurchaseRepository repository;
  private final DownloadHelper dlHelper;
  private final InventoryFragmentArgs args;
  /**
   * Kept private and exposed read-only through getIsLoadingLive; DownloadHelper posts to it,
   * possibly from a background thread.
   */
  private final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> quickModeEnabled;
  public final FormDataInventory formData;

  private List<Product> products = new ArrayList<>();
  private List<ProductBarcode> productBarcodes = new ArrayList<>();
  private List<QuantityUnit> quantityUnits = new ArrayList<>();
  private List<QuantityUnitConversion> conversions = new ArrayList<>();
  /**
   * Replaced on every database load. The store section is shown only when this list is not empty.
   */
  public List<Store> stores = new ArrayList<>();
  public List<Location> locations = new ArrayList<>();
  /**
   * Keeps the navigation args from being applied again when later downloads reload the database.
   */
  private boolean argsApplied = false;

  public InventoryViewModel(@NonNull Application application, InventoryFragmentArgs args) {
    super(application);
    this.args = args;
    repository = new PurchaseRepository(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::postValue);
    formData = new FormDataInventory(application, sharedPrefs, getBeginnerModeEnabled());
    quickModeEnabled = new MutableLiveData<>(
        sharedPrefs.getBoolean(Constants.PREF.QUICK_MODE_ACTIVE_INVENTORY, false)
    );
  }

  public LiveData<Boolean> getIsLoadingLive() {
    return isLoadingLive;
  }

  public LiveData<Boolean> getQuickModeEnabled() {
    return quickModeEnabled;
  }

  public boolean isQuickModeEnabled() {
    return Boolean.TRUE.equals(quickModeEnabled.getValue());
  }

  // DATA

  private void loadFromDatabase() {
    repository.loadFromDatabase(data -> {
      products = data.products;
      productBarcodes = data.productBarcodes;
      quantityUnits = data.quantityUnits;
      conversions = data.conversions;
      stores = data.stores;
      locations = data.locations;
      formData.productsLive.setValue(new ArrayList<>(products));
      formData.showStoreSection.setValue(!stores.isEmpty());
      // The args product is fetched and filled in directly. A numeric args amount then replaces
      // the stock amount that applyProductDetails put in the field.
      if (!argsApplied) {
        argsApplied = true;
        if (args.getProductId() != null && NumUtil.isStringInt(args.getProductId())) {
          dlHelper.getProductDetails((int) NumUtil.toDouble(args.getProductId()), details -> {
            applyProductDetails(details, null);
            if (NumUtil.isStringDouble(args.getAmount())) {
              formData.amountLive.setValue(args.getAmount());
              formData.isAmountValid();
            }
          }, error -> {
            showNetworkErrorMessage(error);
            formData.productDetailsLive.setValue(null);
          });
        }
      }
    }, throwable -> showErrorMessage());
  }

  public void downloadData(@Nullable String dbChangedTime) {
    // The success and error paths both load the local database, so cached data still reaches the
    // form when the download fails.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      if (debug) {
        Log.e(TAG, "downloadData: " + DownloadHelper.describe(error));
      }
      loadFromDatabase();
    }, Product.class, ProductBarcode.class, QuantityUnit.class, QuantityUnitConversion.class,
        Location.class, Store.class);
  }

  // PRODUCT

  /** Puts a product into the form; the amount starts at its current stock. */
  public void setProduct(int productId, @Nullable ProductBarcode barcode) {
    dlHelper.getProductDetails(productId, details -> applyProductDetails(details, barcode),
        error -> {
          showNetworkErrorMessage(error);
          formData.productDetailsLive.setValue(null);
        });
  }

  /**
   * Fills the form for a product. The amount starts as the current stock, so saving it unchanged
   * keeps the stock as it is. The price starts from the last price, and the due date starts from
   * the product's default due days when due date tracking is enabled. The barcode can supply the
   * store and the note.
   */
  private void applyProductDetails(ProductDetails details, @Nullable ProductBarcode barcode) {
    Product product = details.getProduct();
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
    formData.quantityUnitLive.setValue(stock);
    // With tare handling the amount is left empty; otherwise, for example, a stock of 2.5 puts 2.5
    // in the field, trimmed to the allowed decimal places.
    formData.amountLive.setValue(tare ? null
        : NumUtil.trimAmount(details.getStockAmount(), formData.maxDecimalPlacesAmount));

    formData.dueDateLive.setValue(isFeatureEnabled(Constants.PREF.FEATURE_STOCK_BBD_TRACKING)
        ? FormDataPurchase.getDefaultDueDate(product.getDefaultDueDays()) : null);
    formData.purchasedDateLive.setValue(null);
    formData.priceLive.setValue(NumUtil.isStringDouble(details.getLastPrice())
        ? NumUtil.trimPrice(NumUtil.toDouble(details.getLastPrice()),
        formData.decimalPlacesPriceInput) : null);
    Store store = null;
    // The barcode's store wins; the product's store is used only when the barcode gives none or
    // its store is not among the loaded stores.
    if (barcode != null && NumUtil.isStringInt(barcode.getStoreId())) {
      store = getStore((int) NumUtil.toDouble(barcode.getStoreId()));
    }
    if (store == null && NumUtil.isStringInt(product.getStoreId())) {
      store = getStore((int) NumUtil.toDouble(product.getStoreId()));
    }
    formData.storeLive.setValue(store);
    // If no loaded location has the product's location id, the location stays null.
    formData.locationLive.setValue(getLocation((int) NumUtil.toDouble(product.getLocationId())));
    // The barcode note is copied only when a barcode is given and the copy setting is on.
    formData.noteLive.setValue(barcode != null && sharedPrefs.getBoolean(
        Constants.SETTINGS.BEHAVIOR.COPY_BARCODE_NOTE,
        Constants.SETTINGS_DEFAULT.BEHAVIOR.COPY_BARCODE_NOTE) ? barcode.getNote() : null);
    formData.isAmountValid();
    if (isQuickModeEnabled()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
    }
  }

  /**
   * Linear searches over the loaded lists; both return null when no id matches.
   */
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
   * Returns the factor-map key with the given id, or null before any factors are set.
   */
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

  public void onBarcodeRecognized(String barcode) {
    ProductBarcode productBarcode = PurchaseRepository.findBarcode(productBarcodes, barcode);
    if (productBarcode != null) {
      formData.barcodeLive.setValue(null);
      setProduct(productBarcode.getProductIdInt(), productBarcode);
      return;
    }
    // When the server finds the product, the details are applied directly, and the barcode field
    // is cleared because the barcode already belongs to that product.
    dlHelper.getProductDetailsByBarcode(barcode, details -> {
      formData.barcodeLive.setValue(null);
      applyProductDetails(details, null);
    }, error -> {
      // Every 4xx status, for example 404 / 100 = 4, clears the form but keeps the barcode and
      // asks the user to choose a product; other failures only show an error.
      if (error.networkResponse != null && error.networkResponse.statusCode / 100 == 4) {
        formData.clearForm();
        formData.barcodeLive.setValue(barcode);
        Bundle bundle = new Bundle();
        bundle.putString(PurchaseViewModel.EXTRA_BARCODE, barcode);
        sendEvent(Event.CHOOSE_PRODUCT, bundle);
      } else {
        showNetworkErrorMessage(error);
      }
    });
  }

  /**
   * Blank input and the name of the product already shown return early; then a product name match,
   * then a local barcode match, else the product is cleared.
   */
  public void checkProductInput() {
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
    Product product = Product.getProductFromName(input, products);
    if (product != null) {
      setProduct(product.getId(), null);
    } else if (PurchaseRepository.findBarcode(productBarcodes, input) != null) {
      onBarcodeRecognized(input);
    } else {
      formData.productDetailsLive.setValue(null);
      formData.isProductNameValid();
    }
  }

  /** Links the barcode in the form to the product in the form on the server. */
  public void uploadProductBarcode(@Nullable Runnable onSuccess, boolean showSuccessMessage) {
    // Returns without doing anything, and without calling onSuccess, when there is no valid
    // product or the barcode is blank.
    ProductDetails details = formData.productDetailsLive.getValue();
    String barcode = formData.barcodeLive.getValue();
    if (!formData.isProductNameValid() || details == null || barcode == null
        || barcode.trim().isEmpty()) {
      return;
    }
    PurchaseRepository.uploadBarcode(dlHelper, details.getProduct().getId(), barcode.trim(), () -> {
      formData.barcodeLive.setValue(null);
      if (showSuccessMessage) {
        showMessage(getString(R.string.msg_transaction_barcode_linked,
            details.getProduct().getName()));
      }
      // Downloads again so the new barcode is in the local lists for later lookups, and only then
      // runs onSuccess.
      downloadData(null);
      if (onSuccess != null) {
        onSuccess.run();
      }
    }, this::showNetworkErrorMessage);
  }

  // SHEETS AND SELECTIONS

  public void showQuantityUnitsBottomSheet(boolean hasFocus) {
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
    bundle.putInt("selected_id", selected != null ? selected.getId() : -1);
    showBottomSheet(new QuantityUnitsBottomSheet(), bundle);
  }

  public void showDueDateBottomSheet(boolean hasFocus) {
    // The date sheet opens only on focus gain with a valid product name; "0" default days are sent
    // when no details are loaded.
    if (!hasFocus || !formData.isProductNameValid()) {
      return;
    }
    ProductDetails details = formData.productDetailsLive.getValue();
    Bundle bundle = new Bundle();
    bundle.putString("selected_date", formData.dueDateLive.getValue());
    // With no product details, the sheet gets "0" as the default due days.
    bundle.putString("default_best_before_days", details != null
        ? details.getProduct().getDefaultDueDays() : String.valueOf(0));
    bundle.putInt("date_type", DateBottomSheet.DATE_TYPE_DUE_DATE);
    showBottomSheet(new DateBottomSheet(), bundle);
  }

  public void selectQuantityUnit(@Nullable QuantityUnit quantityUnit) {
    // A null choice is ignored. If the chosen unit is not among the factor keys, it is still
    // selected but the amount is not converted.
    if (quantityUnit == null) {
      return;
    }
    QuantityUnit unit = getUnitFromFactors(quantityUnit.getId());
    QuantityUnit old = formData.quantityUnitLive.getValue();
    formData.quantityUnitLive.setValue(unit != null ? unit : quantityUnit);
    // the amount stays the same stock amount, shown in the new unit
    HashMap<QuantityUnit, Double> factors = formData.quantityUnitsFactorsLive.getValue();
    // Converts the amount as amount / oldFactor * newFactor. For example, 2 with factor 1 becomes
    // 12 with factor 6, and changing back gives 12 / 6 * 1 = 2. It is skipped with tare handling,
    // for a non-numeric amount, when either factor is missing, or when the old factor is not above
    // 0, which keeps a division by zero out.
    if (old != null && unit != null && factors != null && !formData.isTareWeightEnabled()
        && NumUtil.isStringDouble(formData.amountLive.getValue())) {
      Double oldFactor = factors.get(old);
      Double newFactor = factors.get(unit);
      if (oldFactor != null && newFactor != null && oldFactor > 0) {
        formData.amountLive.setValue(NumUtil.trimAmount(
            NumUtil.toDouble(formData.amountLive.getValue()) / oldFactor * newFactor,
            formData.maxDecimalPlacesAmount));
      }
    }
    formData.isAmountValid();
  }

  // BOOKING

  public void inventoryProduct() {
    // An invalid form only moves focus to the invalid views.
    if (!formData.isFormValid()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
      return;
    }
    ProductDetails details = formData.productDetailsLive.getValue();
    Double amountStock = formData.getAmountStock();
    if (details == null || amountStock == null) {
      return;
    }
    Product product = details.getProduct();
    // For example, with 3 in stock, a new amount of 5 sends the purchase details too, while 2 or 3
    // sends only new_amount.
    boolean added = amountStock > details.getStockAmount();
    JSONObject body = new JSONObject();
    try {
      body.put("new_amount", amountStock);
      if (added) {
        String dueDate = formData.dueDateLive.getValue();
        // Without due date tracking, the NEVER_EXPIRES constant is sent whatever the form holds.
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
        // Price is sent only with price tracking on; store is sent whenever one is chosen;
        // location, note and label type each need their own feature or a non-blank value.
        if (price != null && isFeatureEnabled(Constants.PREF.FEATURE_STOCK_PRICE_TRACKING)) {
          body.put("price", price);
        }
        Store store = formData.storeLive.getValue();
        if (store != null) {
          body.put("shopping_location_id", store.getId());
        }
        Location location = formData.locationLive.getValue();
        if (location != null
            && isFeatureEnabled(Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING)) {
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
      }
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    QuantityUnit stock = formData.quantityUnitStockLive.getValue();
    // The message is built before booking and captured by the success callback.
    String message = getString(R.string.msg_transaction_inventory_saved, product.getName(),
        NumUtil.trimAmount(amountStock, formData.maxDecimalPlacesAmount),
        stock != null ? stock.getName() : "");
    String barcode = formData.barcodeLive.getValue();
    // The booking is wrapped in a Runnable so it can run at once or as the success callback of the
    // barcode upload.
    Runnable book = () -> PurchaseRepository.book(dlHelper, product.getId(), "inventory", body,
        transactionId -> {
          Bundle bundle = new Bundle();
          bundle.putString(PurchaseViewModel.EXTRA_MESSAGE, message);
          bundle.putString(PurchaseViewModel.EXTRA_TRANSACTION_ID, transactionId);
          sendEvent(Event.TRANSACTION_SUCCESS, bundle);
          if (args.getCloseWhenFinished()) {
            navigateUp();
          } else {
            formData.clearForm();
          }
        }, this::showNetworkErrorMessage);
    // A barcode not yet on the product is uploaded first, without its own success message, and the
    // booking runs only if the upload succeeds. If the upload fails or is skipped, nothing is
    // booked.
    if (barcode != null && !barcode.trim().isEmpty()
        && PurchaseRepository.findBarcode(details.getProductBarcodes(), barcode.trim()) == null) {
      uploadProductBarcode(book, false);
    } else {
      book.run();
    }
  }

  public void undoTransaction(String transactionId) {
    PurchaseRepository.undoTransaction(dlHelper, transactionId,
        () -> showMessage(R.string.msg_transaction_undone), this::showNetworkErrorMessage);
  }

  @Override
  protected void onCleared() {
    // Releases the helper and the repository before the base class cleanup.
    dlHelper.destroy();
    repository.dispose();
    super.onCleared();
  }

  public static class InventoryViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final InventoryFragmentArgs args;

    public InventoryViewModelFactory(Application application, InventoryFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // The requested class is ignored and an InventoryViewModel is always built.
      return (T) new InventoryViewModel(application, args);
    }
  }
}
