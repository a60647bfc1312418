/*
 * Runs a transfer form that moves stock of one product between locations. After a download, or
 * after a download fails, it loads products, barcodes, units, conversions and locations from the
 * local database. A product can arrive from the bundle's productId, a scanned barcode or a typed
 * name. Each of these paths ends in setProduct, which fetches details, then stock locations, then
 * stock entries, before applyProductDetails fills FormDataTransfer. The selection methods keep
 * source and destination apart and revalidate the amount. transferProduct books the amount in
 * stock units, then either navigates up or clears the form.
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
import xyz.cymetor.patrick.grocy.form.FormDataPurchase;
import xyz.cymetor.patrick.grocy.form.FormDataTransfer;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.LocationsBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.repository.PurchaseRepository;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Transfer: moves an amount of a product from one of the locations it is stored at to another
 * location. Arguments come as a plain bundle (closeWhenFinished, productId, amount).
 */
public class TransferViewModel extends BaseViewModel {

  /**
   * Serves as the log tag and as the tag handed to DownloadHelper.
   */
  private static final String TAG = TransferViewModel.class.getSimpleName();

  private final PurchaseRepository repository;
  private final DownloadHelper dlHelper;
  private final Bundle args;
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> quickModeEnabled;
  public final FormDataTransfer formData;

  private List<Product> products = new ArrayList<>();
  private List<ProductBarcode> productBarcodes = new ArrayList<>();
  private List<QuantityUnit> quantityUnits = new ArrayList<>();
  private List<QuantityUnitConversion> conversions = new ArrayList<>();
  private List<Location> locations = new ArrayList<>();
  /**
   * Ensures the bundle's product is applied on the first database load only, because every later
   * downloadData reloads the database and would otherwise reset a form the user is editing.
   */
  private boolean argsApplied = false;

  public TransferViewModel(@NonNull Application application, @Nullable Bundle args) {
    super(application);
    // A null bundle becomes an empty one, so later getString and getBoolean calls need no null
    // check: missing keys give null or false.
    this.args = args != null ? args : new Bundle();
    repository = new PurchaseRepository(application);
    // postValue lets the helper report loading from any thread.
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::postValue);
    formData = new FormDataTransfer(application, sharedPrefs, getBeginnerModeEnabled());
    quickModeEnabled = new MutableLiveData<>(
        sharedPrefs.getBoolean(Constants.PREF.QUICK_MODE_ACTIVE_TRANSFER, false)
    );
  }

  public boolean isQuickModeEnabled() {
    // A null LiveData value counts as disabled.
    return Boolean.TRUE.equals(quickModeEnabled.getValue());
  }

  // DATA

  private void loadFromDatabase() {
    repository.loadFromDatabase(data -> {
      products = data.products;
      productBarcodes = data.productBarcodes;
      quantityUnits = data.quantityUnits;
      conversions = data.conversions;
      locations = data.locations;
      // A fresh list is passed to observers rather than the field itself.
      formData.productsLive.setValue(new ArrayList<>(products));
      if (!argsApplied) {
        argsApplied = true;
        String productId = args.getString("productId");
        if (productId != null && NumUtil.isStringInt(productId)) {
          setProduct((int) NumUtil.toDouble(productId), null, args.getString("amount"));
        }
      }
    }, throwable -> showErrorMessage());
  }

  public void downloadData(@Nullable String dbChangedTime) {
    // Both success and failure end in loadFromDatabase, so the form still works from previously
    // stored rows; the error is only logged in debug mode.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      if (debug) {
        Log.e(TAG, "downloadData: " + DownloadHelper.describe(error));
      }
      loadFromDatabase();
    }, Product.class, ProductBarcode.class, QuantityUnit.class, QuantityUnitConversion.class,
        Location.class);
  }

  // PRODUCT

  public void setProduct(int productId, @Nullable ProductBarcode barcode, @Nullable String amount) {
    dlHelper.getProductDetails(productId, details -> {
      // Zero or negative stock only shows a message, and loading continues.
      if (details.getStockAmount() <= 0) {
        showMessage(R.string.msg_transaction_not_in_stock);
      }
      // Requests are chained: locations, then entries, then applying. A failure at either step
      // shows a network error and leaves the form as it was.
      PurchaseRepository.getStockLocations(dlHelper, productId, stockLocations ->
          PurchaseRepository.getStockEntries(dlHelper, productId, entries ->
              applyProductDetails(details, stockLocations, entries, barcode, amount),
              this::showNetworkErrorMessage), this::showNetworkErrorMessage);
    }, error -> {
      showNetworkErrorMessage(error);
      // Clearing the details marks that no product is selected.
      formData.productDetailsLive.setValue(null);
    });
  }

  private void applyProductDetails(
      ProductDetails details,
      ArrayList<StockLocation> stockLocations,
      ArrayList<StockEntry> entries,
      @Nullable ProductBarcode barcode,
      @Nullable String amount
  ) {
    Product product = details.getProduct();
    formData.stockLocations = stockLocations;
    formData.stockEntries = entries;
    formData.productDetailsLive.setValue(details);
    formData.productNameLive.setValue(product.getName());
    formData.productNameErrorLive.setValue(null);
    // A specific-entry choice belongs to the previous product, so it is reset.
    formData.useSpecificLive.setValue(false);
    formData.specificStockEntryLive.setValue(null);

    // The keys of this map are the unit choices offered later, and lookups by id search them.
    HashMap<QuantityUnit, Double> factors = FormDataPurchase.getQuantityUnitsFactors(
        product, quantityUnits, conversions
    );
    formData.quantityUnitsFactorsLive.setValue(factors);
    QuantityUnit stock = FormDataPurchase.getQuantityUnit(quantityUnits,
        (int) NumUtil.toDouble(product.getQuIdStock()));
    formData.quantityUnitStockLive.setValue(stock);
    QuantityUnit unit = null;
    if (barcode != null && NumUtil.isStringInt(barcode.getQuId())) {
      // The barcode's unit is taken from the factor keys so the selected instance matches a key;
      // if no key has that id, the stock unit is used instead.
      unit = getUnitFromFactors((int) NumUtil.toDouble(barcode.getQuId()));
    }
    formData.quantityUnitLive.setValue(unit != null ? unit : stock);

    // Amount priority is the explicit argument, then the barcode's amount, then "1". For example,
    // with a null argument and a barcode amount of "6", the form shows "6".
    if (amount != null && NumUtil.isStringDouble(amount)) {
      formData.amountLive.setValue(amount);
    } else if (barcode != null && NumUtil.isStringDouble(barcode.getAmount())) {
      formData.amountLive.setValue(barcode.getAmount());
    } else {
      formData.amountLive.setValue(String.valueOf(1));
    }

    // Picks the stock location equal to the product's default location. There is no break, so the
    // last match wins. With no match, the first stock location is used, and an empty list gives
    // null.
    StockLocation from = null;
    for (StockLocation location : stockLocations) {
      if (NumUtil.isStringInt(product.getLocationId())
          && location.getLocationId() == (int) NumUtil.toDouble(product.getLocationId())) {
        from = location;
      }
    }
    formData.fromLocationLive.setValue(from != null ? from
        : stockLocations.isEmpty() ? null : stockLocations.get(0));
    // The destination is reset because it could equal the new source.
    formData.toLocationLive.setValue(null);
    formData.isAmountValid();
    if (isQuickModeEnabled()) {
      // In quick mode, focus jumps to the first invalid field, such as the still-empty
      // destination.
      sendEvent(Event.FOCUS_INVALID_VIEWS);
    }
  }

  @Nullable
  private QuantityUnit getUnitFromFactors(int unitId) {
    HashMap<QuantityUnit, Double> factors = formData.quantityUnitsFactorsLive.getValue();
    if (factors == null) {
      return null;
    }
    // Linear search by id; returns null when no factors are set or no id matches.
    for (QuantityUnit unit : factors.keySet()) {
      if (unit.getId() == unitId) {
        return unit;
      }
    }
    return null;
  }

  public void onBarcodeRecognized(String barcode) {
    // The locally stored barcodes are checked first; only unknown codes go to the server.
    ProductBarcode productBarcode = PurchaseRepository.findBarcode(productBarcodes, barcode);
    if (productBarcode != null) {
      formData.barcodeLive.setValue(null);
      setProduct(productBarcode.getProductIdInt(), productBarcode, null);
      return;
    }
    dlHelper.getProductDetailsByBarcode(barcode,
        details -> setProduct(details.getProduct().getId(), null, null),
        error -> {
          // Integer division maps any 4xx status to 4, for example 404 to 4, which is treated as
          // an unknown barcode. A 500 or a missing response shows a network error instead.
          if (error.networkResponse != null && error.networkResponse.statusCode / 100 == 4) {
            formData.clearForm();
            showMessage(getString(R.string.msg_transaction_barcode_unknown, barcode));
          } else {
            showNetworkErrorMessage(error);
          }
        });
  }

  public void checkProductInput() {
    formData.isProductNameValid();
    String input = formData.productNameLive.getValue();
    if (input == null || input.trim().isEmpty()) {
      return;
    }
    input = input.trim();
    ProductDetails details = formData.productDetailsLive.getValue();
    // The early return avoids reloading when the field still holds the current product's name.
    if (details != null && input.equals(details.getProduct().getName())) {
      return;
    }
    // A name match is tried first, then a barcode match. Otherwise the details are cleared so
    // validation shows a name error.
    Product product = Product.getProductFromName(input, products);
    if (product != null) {
      setProduct(product.getId(), null, null);
    } else if (PurchaseRepository.findBarcode(productBarcodes, input) != null) {
      onBarcodeRecognized(input);
    } else {
      formData.productDetailsLive.setValue(null);
      formData.isProductNameValid();
    }
  }

  // SHEETS AND SELECTIONS

  public void showQuantityUnitsBottomSheet(boolean hasFocus) {
    // The sheet opens only when the field gains focus.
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
    // -1 marks that no unit is selected.
    bundle.putInt("selected_id", selected != null ? selected.getId() : -1);
    showBottomSheet(new QuantityUnitsBottomSheet(), bundle);
  }

  /** The destination: every location except the source. */
  public void showLocationsBottomSheet(boolean hasFocus) {
    // Destinations are offered only once a valid product is chosen.
    if (!hasFocus || !formData.isProductNameValid()) {
      return;
    }
    StockLocation from = formData.fromLocationLive.getValue();
    ArrayList<Location> destinations = new ArrayList<>();
    for (Location location : locations) {
      // With no source, every location is offered.
      if (from == null || location.getId() != from.getLocationId()) {
        destinations.add(location);
      }
    }
    Location selected = formData.toLocationLive.getValue();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("locations", destinations);
    bundle.putInt("selected_id", selected != null ? selected.getId() : -1);
    showBottomSheet(new LocationsBottomSheet(), bundle);
  }

  public void selectQuantityUnit(@Nullable QuantityUnit quantityUnit) {
    if (quantityUnit == null) {
      return;
    }
    QuantityUnit unit = getUnitFromFactors(quantityUnit.getId());
    // The factor-map instance is preferred so the selection matches a map key; otherwise the
    // passed unit is kept.
    formData.quantityUnitLive.setValue(unit != null ? unit : quantityUnit);
    formData.isAmountValid();
  }

  public void selectStockLocation(@Nullable StockLocation stockLocation) {
    formData.fromLocationLive.setValue(stockLocation);
    // A chosen stock entry may belong to the old source, so it is dropped.
    formData.specificStockEntryLive.setValue(null);
    Location to = formData.toLocationLive.getValue();
    // A destination equal to the new source is cleared, keeping source and destination distinct.
    if (to != null && stockLocation != null && to.getId() == stockLocation.getLocationId()) {
      formData.toLocationLive.setValue(null);
    }
    formData.isAmountValid();
  }

  public void selectLocation(@Nullable Location location) {
    formData.toLocationLive.setValue(location);
  }

  public void selectStockEntry(@Nullable StockEntry stockEntry) {
    formData.specificStockEntryLive.setValue(stockEntry);
    formData.isAmountValid();
  }

  // BOOKING

  public void transferProduct() {
    // Checks run in order: field validity, then the locations rule, then nulls. Each failing check
    // stops the booking.
    if (!formData.isFormValid()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
      return;
    }
    Integer locationsError = formData.getLocationsError();
    if (locationsError != null) {
      showMessage(locationsError);
      return;
    }
    ProductDetails details = formData.productDetailsLive.getValue();
    // The amount converted to the stock unit, which is the unit the request body carries.
    Double amountStock = formData.getAmountStock();
    StockLocation from = formData.fromLocationLive.getValue();
    Location to = formData.toLocationLive.getValue();
    if (details == null || amountStock == null || from == null || to == null) {
      return;
    }
    Product product = details.getProduct();
    JSONObject body = new JSONObject();
    try {
      body.put("amount", amountStock);
      body.put("location_id_from", from.getLocationId());
      body.put("location_id_to", to.getId());
      StockEntry entry = formData.specificStockEntryLive.getValue();
      // stock_entry_id is sent only when use-specific is on and an entry is chosen.
      if (Boolean.TRUE.equals(formData.useSpecificLive.getValue()) && entry != null) {
        body.put("stock_entry_id", entry.getStockId());
      }
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    QuantityUnit stock = formData.quantityUnitStockLive.getValue();
    // The message is built before booking, because the success path may clear the form it reads
    // from.
    String message = getString(R.string.msg_transaction_transferred,
        NumUtil.trimAmount(amountStock, formData.maxDecimalPlacesAmount),
        stock != null ? stock.getName() : "", product.getName());
    PurchaseRepository.book(dlHelper, product.getId(), "transfer", body, transactionId -> {
      Bundle bundle = new Bundle();
      bundle.putString(PurchaseViewModel.EXTRA_MESSAGE, message);
      bundle.putString(PurchaseViewModel.EXTRA_TRANSACTION_ID, transactionId);
      sendEvent(Event.TRANSACTION_SUCCESS, bundle);
      // closeWhenFinished defaults to false, which keeps the screen open with an empty form for
      // the next transfer.
      if (args.getBoolean("closeWhenFinished", false)) {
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
    // Releases the helper and the repository before the base class clears.
    dlHelper.destroy();
    repository.dispose();
    super.onCleared();
  }

  /**
   * Passes the bundle through to the view model; create ignores modelClass and always builds a
   * TransferViewModel.
   */
  public static class TransferViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    @Nullable private final Bundle args;

    public TransferViewModelFactory(Application application, @Nullable Bundle args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new TransferViewModel(application, args);
    }
  }
}
