/*
 * Backs a form that consumes or opens an amount of one product on the server. downloadData
 * refreshes products, barcodes, units and conversions, and loadFromDatabase copies them into the
 * lists here. A product then reaches the form from the navigation args, a scanned barcode or a
 * typed name: setProduct fetches its details, stock locations and stock entries, and
 * applyProductDetails fills FormDataConsume from them. consumeProduct turns the form into a JSON
 * body and books an "open" or "consume" transaction. The success event carries the transaction id,
 * which undoTransaction can later reverse. The name and barcode lookups search only the lists from
 * the last database load, so they find nothing until a load has finished.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import xyz.cymetor.patrick.grocy.form.FormDataConsume;
import xyz.cymetor.patrick.grocy.form.FormDataPurchase;
import xyz.cymetor.patrick.grocy.fragment.ConsumeFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StockLocationsBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.repository.PurchaseRepository;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/** Consume (or open) an amount of a product on the server. */
public class ConsumeViewModel extends BaseViewModel {

  /**
   * Used as the log tag and handed to DownloadHelper.
   */
  private static final String TAG = ConsumeViewModel.class.getSimpleName();

  private final PurchaseRepository repository;
  private final DownloadHelper dlHelper;
  private final ConsumeFragmentArgs args;
  /**
   * DownloadHelper updates this through postValue, so it can be set from a background thread.
   */
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * Starts from the saved preference; when true, applyProductDetails sends FOCUS_INVALID_VIEWS
   * once a product is filled in.
   */
  public final MutableLiveData<Boolean> quickModeEnabled;
  public final FormDataConsume formData;

  /**
   * These four lists are replaced as a whole by each loadFromDatabase and stay empty until the
   * first load finishes.
   */
  private List<Product> products = new ArrayList<>();
  private List<ProductBarcode> productBarcodes = new ArrayList<>();
  private List<QuantityUnit> quantityUnits = new ArrayList<>();
  private List<QuantityUnitConversion> conversions = new ArrayList<>();
  /**
   * loadFromDatabase runs again after every downloadData, so this flag keeps the navigation args
   * from resetting the form on later loads.
   */
  private boolean argsApplied = false;

  public ConsumeViewModel(@NonNull Application application, ConsumeFragmentArgs args) {
    super(application);
    this.args = args;
    repository = new PurchaseRepository(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::postValue);
    formData = new FormDataConsume(application, sharedPrefs, getBeginnerModeEnabled());
    quickModeEnabled = new MutableLiveData<>(
        sharedPrefs.getBoolean(Constants.PREF.QUICK_MODE_ACTIVE_CONSUME, false)
    );
  }

  /**
   * A null value counts as false.
   */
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
      // Observers get a copy, so replacing products on a later load does not change a list they
      // already hold.
      formData.productsLive.setValue(new ArrayList<>(products));
      if (!argsApplied) {
        argsApplied = true;
        // The product id arg is a string and is used only if it parses as an integer; for example
        // "12" becomes 12.0 and then 12.
        if (args.getProductId() != null && NumUtil.isStringInt(args.getProductId())) {
          setProduct((int) NumUtil.toDouble(args.getProductId()), null, args.getAmount());
        }
      }
    }, throwable -> showErrorMessage());
  }

  public void downloadData(@Nullable String dbChangedTime) {
    // Both the success and the error path load from the local database, so the form still gets the
    // cached data when the download fails; the error is logged only in debug mode.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      if (debug) {
        Log.e(TAG, "downloadData: " + DownloadHelper.describe(error));
      }
      loadFromDatabase();
    }, Product.class, ProductBarcode.class, QuantityUnit.class, QuantityUnitConversion.class);
  }

  // PRODUCT

  /** Puts a product into the form with its stock, locations and entries from the server. */
  public void setProduct(int productId, @Nullable ProductBarcode barcode, @Nullable String amount) {
    // Details, locations and entries are fetched one after another, and applyProductDetails runs
    // only after all three succeed. Zero or negative stock only shows a message; the product is
    // still filled in.
    dlHelper.getProductDetails(productId, details -> {
      if (details.getStockAmount() <= 0) {
        showMessage(R.string.msg_transaction_not_in_stock);
      }
      PurchaseRepository.getStockLocations(dlHelper, productId, locations ->
          PurchaseRepository.getStockEntries(dlHelper, productId, entries ->
              applyProductDetails(details, locations, entries, barcode, amount),
              this::showNetworkErrorMessage), this::showNetworkErrorMessage);
    }, error -> {
      // Only a failure to get the details clears productDetailsLive; failures to get locations or
      // entries show an error and leave the form as it was.
      showNetworkErrorMessage(error);
      formData.productDetailsLive.setValue(null);
    });
  }

  /**
   * Resets the consume flags for the new product. The amount comes from the first source that
   * applies: tare handling leaves it empty, then the explicit amount, then the barcode's amount,
   * then the product's quick consume amount if that setting is on, and finally the default consume
   * amount preference.
   */
  private void applyProductDetails(
      ProductDetails details,
      ArrayList<StockLocation> locations,
      ArrayList<StockEntry> entries,
      @Nullable ProductBarcode barcode,
      @Nullable String amount
  ) {
    Product product = details.getProduct();
    formData.stockLocations = locations;
    formData.stockEntries = entries;
    formData.productDetailsLive.setValue(details);
    formData.productNameLive.setValue(product.getName());
    formData.productNameErrorLive.setValue(null);
    boolean tare = FormDataPurchase.isTareWeightHandled(product);
    formData.isTareWeightEnabledLive.setValue(tare);
    formData.consumeExactAmountLive.setValue(false);
    formData.spoiledLive.setValue(false);
    formData.openLive.setValue(false);
    // Opening is offered only while some stock is still unopened; for example, stock 5 with 5
    // opened hides it, and stock 5 with 3 opened shows it.
    formData.openVisibilityLive.setValue(details.getStockAmount() > details.getStockAmountOpened());
    formData.useSpecificLive.setValue(false);
    formData.specificStockEntryLive.setValue(null);

    HashMap<QuantityUnit, Double> factors = FormDataPurchase.getQuantityUnitsFactors(
        product, quantityUnits, conversions
    );
    formData.quantityUnitsFactorsLive.setValue(factors);
    QuantityUnit stock = FormDataPurchase.getQuantityUnit(quantityUnits,
        (int) NumUtil.toDouble(product.getQuIdStock()));
    formData.quantityUnitStockLive.setValue(stock);
    QuantityUnit unit = null;
    // A barcode's unit is used only without tare handling and only if that unit is among the
    // factor keys; otherwise the stock unit is selected.
    if (barcode != null && NumUtil.isStringInt(barcode.getQuId()) && !tare) {
      unit = getUnitFromFactors((int) NumUtil.toDouble(barcode.getQuId()));
    }
    formData.quantityUnitLive.setValue(unit != null ? unit : stock);

    if (tare) {
      formData.amountLive.setValue(null);
    } else if (amount != null && NumUtil.isStringDouble(amount)) {
      formData.amountLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(amount),
          formData.maxDecimalPlacesAmount));
    } else if (barcode != null && NumUtil.isStringDouble(barcode.getAmount())) {
      formData.amountLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(barcode.getAmount()),
          formData.maxDecimalPlacesAmount));
    } else if (sharedPrefs.getBoolean(Constants.SETTINGS.STOCK.USE_QUICK_CONSUME_AMOUNT,
        Constants.SETTINGS_DEFAULT.STOCK.USE_QUICK_CONSUME_AMOUNT)
        && NumUtil.isStringDouble(product.getQuickConsumeAmount())) {
      formData.amountLive.setValue(NumUtil.trimAmount(
          NumUtil.toDouble(product.getQuickConsumeAmount()), formData.maxDecimalPlacesAmount));
    } else {
      // Reading the raw map accepts the preference whatever type it was stored as; String.valueOf
      // turns it into the field text.
      Object pref = sharedPrefs.getAll().get(Constants.SETTINGS.STOCK.DEFAULT_CONSUME_AMOUNT);
      formData.amountLive.setValue(pref != null ? String.valueOf(pref)
          : Constants.SETTINGS_DEFAULT.STOCK.DEFAULT_CONSUME_AMOUNT);
    }

    // A default location is picked only when stock location tracking is enabled; otherwise none is
    // set.
    formData.stockLocationLive.setValue(isFeatureEnabled(
        Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING) ? getDefaultStockLocation(product) : null);
    formData.isAmountValid();
    if (isQuickModeEnabled()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
    }
  }

  /**
   * Looks for the product's default consume location, then its default location, among the
   * locations returned for its stock; ids that are not integers are skipped. For example, if the
   * consume location is 3 but only 5 and 7 are listed and the product location is 5, it returns 5.
   * If neither id matches, it returns the first listed location, or null when the list is empty.
   */
  @Nullable
  private StockLocation getDefaultStockLocation(Product product) {
    List<StockLocation> locations = formData.stockLocations;
    for (String id : new String[]{product.getDefaultConsumeLocationId(), product.getLocationId()}) {
      if (!NumUtil.isStringInt(id)) {
        continue;
      }
      for (StockLocation location : locations) {
        if (location.getLocationId() == (int) NumUtil.toDouble(id)) {
          return location;
        }
      }
    }
    return locations.isEmpty() ? null : locations.get(0);
  }

  /**
   * Returns the key object from the factor map whose id matches, so the chosen unit is the same
   * instance used as a key there; returns null before any factors are set.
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
    // Checks the locally loaded barcodes first and asks the server only when no local barcode
    // matches.
    ProductBarcode productBarcode = PurchaseRepository.findBarcode(productBarcodes, barcode);
    if (productBarcode != null) {
      formData.barcodeLive.setValue(null);
      setProduct(productBarcode.getProductIdInt(), productBarcode, null);
      return;
    }
    dlHelper.getProductDetailsByBarcode(barcode,
        details -> setProduct(details.getProduct().getId(), null, null),
        error -> {
          // Integer division maps every 4xx status to 4, for example 404 / 100 = 4. The form is
          // then cleared but keeps the barcode, and CHOOSE_PRODUCT lets the user pick a product
          // for it; any other failure only shows an error.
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
   * Validates the typed name, then resolves it. Blank input and the name of the product already
   * shown return early, which avoids a new fetch. Otherwise it tries a product name match, then a
   * local barcode match, and if neither matches it clears the product.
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
      setProduct(product.getId(), null, null);
    } else if (PurchaseRepository.findBarcode(productBarcodes, input) != null) {
      onBarcodeRecognized(input);
    } else {
      formData.productDetailsLive.setValue(null);
      // Validation runs again after the details are cleared, so it sees the form without a
      // product.
      formData.isProductNameValid();
    }
  }

  // SHEETS AND SELECTIONS

  public void showQuantityUnitsBottomSheet(boolean hasFocus) {
    // Acts only when the field gains focus, and does nothing until factors exist for a product.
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

  public void showStockLocationsBottomSheet() {
    // The location sheet opens only once the product name passes validation.
    if (!formData.isProductNameValid()) {
      return;
    }
    StockLocation selected = formData.stockLocationLive.getValue();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("stock_locations", formData.stockLocations);
    bundle.putInt("selected_id", selected != null ? selected.getLocationId() : -1);
    bundle.putParcelable("product_details", formData.productDetailsLive.getValue());
    bundle.putParcelable("quantity_unit", formData.quantityUnitStockLive.getValue());
    bundle.putString("title", getString(R.string.property_transaction_location));
    showBottomSheet(new StockLocationsBottomSheet(), bundle);
  }

  /**
   * A null choice is ignored. The amount text is kept as it is, and only its validation runs
   * again.
   */
  public void selectQuantityUnit(@Nullable QuantityUnit quantityUnit) {
    if (quantityUnit == null) {
      return;
    }
    QuantityUnit unit = getUnitFromFactors(quantityUnit.getId());
    formData.quantityUnitLive.setValue(unit != null ? unit : quantityUnit);
    formData.isAmountValid();
  }

  public void selectStockLocation(@Nullable StockLocation stockLocation) {
    formData.stockLocationLive.setValue(stockLocation);
    StockEntry entry = formData.specificStockEntryLive.getValue();
    // A chosen stock entry that belongs to a different location is dropped, so the booking never
    // names an entry outside the chosen location.
    if (entry != null && stockLocation != null
        && entry.getLocationIdInt() != stockLocation.getLocationId()) {
      formData.specificStockEntryLive.setValue(null);
    }
    formData.isAmountValid();
  }

  public void selectStockEntry(@Nullable StockEntry stockEntry) {
    formData.specificStockEntryLive.setValue(stockEntry);
    formData.isAmountValid();
  }

  // BOOKING

  public void consumeProduct() {
    // An invalid form only moves focus to the invalid views. The value from getAmountStock is both
    // sent and shown with the stock unit's name.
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
    boolean open = Boolean.TRUE.equals(formData.openLive.getValue());
    JSONObject body = new JSONObject();
    try {
      body.put("amount", amountStock);
      // The spoiled flag is sent only when consuming, not when opening.
      if (!open) {
        body.put("spoiled", Boolean.TRUE.equals(formData.spoiledLive.getValue()));
      }
      StockEntry entry = formData.specificStockEntryLive.getValue();
      // An entry that stays selected while useSpecificLive is off is not sent.
      if (Boolean.TRUE.equals(formData.useSpecificLive.getValue()) && entry != null) {
        body.put("stock_entry_id", entry.getStockId());
      }
      StockLocation location = formData.stockLocationLive.getValue();
      if (location != null && isFeatureEnabled(Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING)) {
        body.put("location_id", location.getLocationId());
      }
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    QuantityUnit stock = formData.quantityUnitStockLive.getValue();
    // The message is built before the request starts, and the success callback captures it.
    String message = getString(open ? R.string.msg_transaction_opened
            : R.string.msg_transaction_consumed,
        NumUtil.trimAmount(amountStock, formData.maxDecimalPlacesAmount),
        stock != null ? stock.getName() : "", product.getName());
    PurchaseRepository.book(dlHelper, product.getId(), open ? "open" : "consume", body,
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

  public static class ConsumeViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final ConsumeFragmentArgs args;

    public ConsumeViewModelFactory(Application application, ConsumeFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // The requested class is ignored and a ConsumeViewModel is always built; the unchecked cast
      // means a request for another class fails only where the result is used.
      return (T) new ConsumeViewModel(application, args);
    }
  }
}
