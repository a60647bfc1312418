/*
 * Lets the user resolve an unknown barcode or name, and is built by its factory from the fragment
 * arguments (the barcode, which may be empty, and two flags). productNameLive drives the derived
 * state: the two button texts through Transformations.map, and displayedProductsLive, a mediator
 * that filters productsLive again whenever either of them changes. downloadData refreshes the
 * products, and loadFromDatabase fills productsLive and productBarcodes; lookUpProductFacts may
 * fill in the name. Each choice ends in returnResult, which sends NAVIGATE_UP with the id under
 * EXTRA_PRODUCT_ID or EXTRA_PENDING_PRODUCT_ID, or in plain navigateUp.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.ChooseProductFragmentArgs;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.PendingProductBarcode;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.repository.PurchaseRepository;

/**
 * An unknown barcode (or name): link it to an existing product, store a pending product with it
 * or create a new product. With the product-facts option on, the name is looked up by barcode at
 * the product-facts address of the settings.
 */
public class ChooseProductViewModel extends BaseViewModel {

  private static final String TAG = ChooseProductViewModel.class.getSimpleName();
  /**
   * A preference key. When its value is missing or blank, getProductFactsUrl falls back to a path
   * on the server.
   */
  public static final String PREF_PRODUCT_FACTS_URL = "product_facts_url";
  public static final String EXTRA_PRODUCT_ID = "product_id";
  public static final String EXTRA_PENDING_PRODUCT_ID = "pending_product_id";

  public final PurchaseRepository repository;
  private final DownloadHelper dlHelper;
  public final String barcode;
  public final boolean pendingProductsActive;
  /**
   * Set only by lookUpProductFacts, and always trimmed.
   */
  @Nullable public String nameFromOnlineSource;

  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> displayHelpLive;
  public final MutableLiveData<Boolean> forbidCreateProductLive;
  public final MutableLiveData<String> productNameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> productNameErrorLive = new MutableLiveData<>();
  public final MutableLiveData<String> productNameHelperTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> offHelpText = new MutableLiveData<>();
  public final LiveData<String> createProductTextLive;
  public final LiveData<String> createPendingProductTextLive;
  public final MutableLiveData<String> existingProductsCategoryTextLive = new MutableLiveData<>();
  /**
   * Starts as an empty list, so the first filter pass has a list to work on before the database
   * load.
   */
  private final MutableLiveData<List<Product>> productsLive = new MutableLiveData<>(new ArrayList<>());
  /** The products whose name contains the typed name, sorted by name. */
  public final MediatorLiveData<List<Product>> displayedProductsLive = new MediatorLiveData<>();
  private List<ProductBarcode> productBarcodes = new ArrayList<>();

  public ChooseProductViewModel(@NonNull Application application, ChooseProductFragmentArgs args) {
    super(application);
    repository = new PurchaseRepository(application);
    // postValue lets the helper report loading from any thread.
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::postValue);
    barcode = args.getBarcode();
    pendingProductsActive = args.getPendingProductsActive();
    displayHelpLive = new MutableLiveData<>(getBeginnerModeEnabled());
    forbidCreateProductLive = new MutableLiveData<>(args.getForbidCreateProduct());
    // An empty barcode means the product is being chosen by name alone, so no barcode helper text
    // is shown.
    productNameHelperTextLive.setValue(barcode.isEmpty()
        ? null : getString(R.string.msg_choose_product_barcode, barcode));
    existingProductsCategoryTextLive.setValue(barcode.isEmpty()
        ? getString(R.string.msg_choose_product_existing)
        : getString(R.string.msg_choose_product_link_barcode, barcode));
    // For example, "  Milk " gives the create text with "Milk", while a null or blank name gives
    // the empty variant.
    createProductTextLive = Transformations.map(productNameLive, name -> isBlank(name)
        ? getString(R.string.msg_choose_product_create_empty)
        : getString(R.string.msg_choose_product_create, name.trim()));
    createPendingProductTextLive = Transformations.map(productNameLive, name -> isBlank(name)
        ? getString(R.string.msg_choose_product_create_pending_empty)
        : getString(R.string.msg_choose_product_create_pending, name.trim()));
    // Mediator sources deliver values only while displayedProductsLive has an active observer.
    displayedProductsLive.addSource(productsLive, products -> updateDisplayedProducts());
    displayedProductsLive.addSource(productNameLive, name -> {
      // A non-blank name clears an earlier name error; a blank name leaves any error in place.
      if (!isBlank(name)) {
        productNameErrorLive.setValue(null);
      }
      updateDisplayedProducts();
    });
  }

  private static boolean isBlank(@Nullable String text) {
    return text == null || text.trim().isEmpty();
  }

  private void updateDisplayedProducts() {
    List<Product> products = productsLive.getValue();
    String name = productNameLive.getValue();
    // A blank name gives "", which every name contains, so all named products are shown. "mil"
    // matches "Whole Milk", because both sides are lower-cased.
    String query = isBlank(name) ? "" : name.trim().toLowerCase(Locale.getDefault());
    List<Product> shown = new ArrayList<>();
    if (products != null) {
      for (Product product : products) {
        // Products without a name are skipped here, which also keeps null names out of the sort
        // comparator below.
        if (product.getName() != null
            && product.getName().toLowerCase(Locale.getDefault()).contains(query)) {
          shown.add(product);
        }
      }
    }
    Collections.sort(shown, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
    displayedProductsLive.setValue(shown);
  }

  private void loadFromDatabase() {
    repository.loadFromDatabase(data -> {
      // The barcodes are assigned before setValue, which synchronously starts the mediator's new
      // filter pass.
      productBarcodes = data.productBarcodes;
      productsLive.setValue(data.products);
    }, throwable -> showErrorMessage());
  }

  public void downloadData(@Nullable String dbChangedTime) {
    // The dbChangedTime parameter is not passed on. A failed download still shows the local data
    // and is logged only in debug mode.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      if (debug) {
        Log.e(TAG, "downloadData: " + DownloadHelper.describe(error));
      }
      loadFromDatabase();
    }, Product.class);
  }

  /** The address of the product-facts lookup: a setting, by default the server's own path. */
  private String getProductFactsUrl() {
    // For example, with no setting and a server address of "host/grocy//", the trailing slashes
    // are stripped, giving "host/grocy/product-facts/".
    String url = sharedPrefs.getString(PREF_PRODUCT_FACTS_URL, null);
    if (isBlank(url)) {
      String server = sharedPrefs.getString(Constants.PREF.SERVER_URL, "");
      while (server != null && server.endsWith("/")) {
        server = server.substring(0, server.length() - 1);
      }
      url = server + "/product-facts/";
    }
    // The result always ends in "/", so the encoded barcode can be appended straight after it.
    return url.endsWith("/") ? url : url + "/";
  }

  /** Looks the barcode up in the product facts (when the option is on) to suggest a name. */
  public void lookUpProductFacts() {
    if (barcode.isEmpty() || !sharedPrefs.getBoolean(Constants.SETTINGS.BEHAVIOR.FOOD_FACTS,
        Constants.SETTINGS_DEFAULT.BEHAVIOR.FOOD_FACTS)) {
      return;
    }
    // Uri.encode escapes the barcode's characters. Barcode 4001234 requests the base address
    // followed by "4001234.json".
    dlHelper.get(getProductFactsUrl() + Uri.encode(barcode) + ".json", response -> {
      String name = null;
      try {
        JSONObject json = new JSONObject(response != null ? response : "{}");
        // Only status 1 is treated as found; any other status, or a missing "product", leaves the
        // name null.
        JSONObject product = json.optInt("status", 0) == 1 ? json.optJSONObject("product") : null;
        name = product != null ? product.optString("product_name", null) : null;
      } catch (JSONException e) {
        name = null;
      }
      if (isBlank(name)) {
        return;
      }
      // The help text is always updated, but the name field is filled only when it is blank, so
      // typed input is not overwritten.
      nameFromOnlineSource = name.trim();
      offHelpText.setValue(getString(R.string.msg_choose_product_online_name, nameFromOnlineSource));
      if (isBlank(productNameLive.getValue())) {
        productNameLive.setValue(nameFromOnlineSource);
      }
    }, error -> {
      if (debug) {
        Log.e(TAG, "product facts: " + DownloadHelper.describe(error));
      }
    });
  }

  /** Links the barcode to the chosen product on the server, then returns the product. */
  public void chooseProduct(Product product) {
    // The barcode entry already stored locally for this barcode, if there is one.
    ProductBarcode linked = PurchaseRepository.findBarcode(productBarcodes, barcode);
    // && binds tighter than ||. There is nothing to upload when there is no barcode, or when the
    // barcode is already linked to this same product.
    if (barcode.isEmpty() || linked != null && linked.getProductIdInt() == product.getId()) {
      returnResult(EXTRA_PRODUCT_ID, product.getId());
      return;
    }
    // On failure a network error is shown and no result is returned, so the user stays on the
    // screen.
    PurchaseRepository.uploadBarcode(dlHelper, product.getId(), barcode, () -> {
      showMessage(getString(R.string.msg_transaction_barcode_linked, product.getName()));
      returnResult(EXTRA_PRODUCT_ID, product.getId());
    }, this::showNetworkErrorMessage);
  }

  /** A pending product was stored: its barcode is stored with it, then it is returned. */
  public void onPendingProductCreated(long pendingProductId) {
    // Shared by both paths below. Without the pending-products flag there is no receiver for a
    // pending id, so a message is shown and the screen goes up with no result.
    Runnable finish = () -> {
      if (pendingProductsActive) {
        returnResult(EXTRA_PENDING_PRODUCT_ID, (int) pendingProductId);
      } else {
        showMessage(R.string.msg_choose_product_pending_only_purchase);
        navigateUp();
      }
    };
    // With no barcode, there is nothing to store alongside the pending product.
    if (barcode.isEmpty()) {
      finish.run();
      return;
    }
    PendingProductBarcode pendingBarcode = new PendingProductBarcode();
    pendingBarcode.pendingProductId = (int) pendingProductId;
    pendingBarcode.barcode = barcode;
    repository.insertPendingProductBarcode(pendingBarcode, id -> finish.run(),
        throwable -> showErrorMessage());
  }

  /**
   * The id travels in the bundle of the NAVIGATE_UP event, where the receiving screen reads it
   * under the given key.
   */
  private void returnResult(String key, int id) {
    Bundle bundle = new Bundle();
    bundle.putInt(key, id);
    sendEvent(Event.NAVIGATE_UP, bundle);
  }

  @Override
  protected void onCleared() {
    // Stops the helper's requests and disposes the repository's work, so no callback reaches the
    // cleared view model.
    dlHelper.destroy();
    repository.dispose();
    super.onCleared();
  }

  public static class ChooseProductViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final ChooseProductFragmentArgs args;

    public ChooseProductViewModelFactory(Application application, ChooseProductFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new ChooseProductViewModel(application, args);
    }
  }
}
