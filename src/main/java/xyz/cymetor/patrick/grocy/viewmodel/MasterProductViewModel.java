/*
 * Drives the main product screen: it creates a product with POST, edits one with PUT, or deletes
 * one. The constructor decides between create and edit, builds the product from the arguments or
 * from the server presets, and fills the category summaries. downloadData refreshes the tables.
 * loadFromDatabase then fills the lookup lists that updateSummaries uses to turn ids into names,
 * and it resolves a product opened only by id and the name of a pending product. Category screens
 * take the product through getProductForCategory and hand it back through setProduct. saveProduct
 * validates the fields, builds the body with getProductJson and sends it. After a POST it uploads
 * the pending barcodes one at a time, and finish re-downloads the changed tables before leaving
 * the screen.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatDueDate;
import xyz.cymetor.patrick.grocy.fragment.MasterProductFragmentArgs;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.PendingProduct;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.VersionUtil;

/**
 * Creates (POST objects/products) or edits (PUT objects/products/{id}) a product, or deletes it.
 * The product object is edited by the category screens; this screen holds its name and shows a
 * summary of each category.
 */
public class MasterProductViewModel extends BaseViewModel {

  private static final String TAG = MasterProductViewModel.class.getSimpleName();
  /**
   * Compared with args.getAction() in the constructor; any other action means creating.
   */
  public static final String ACTION_CREATE = "action_create";
  public static final String ACTION_EDIT = "action_edit";

  public final FormDataMasterProduct formData = new FormDataMasterProduct();
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * Set once in the constructor and not changed afterwards in this class.
   */
  public final MutableLiveData<Boolean> actionEditLive;
  /** Barcodes that are added to the product once it is created; null if there are none. */
  public final MutableLiveData<String> pendingProductBarcodesLive;
  /**
   * The product being edited; category screens replace it through setProduct.
   */
  public final MutableLiveData<Product> productLive = new MutableLiveData<>();
  /**
   * Summary texts of the categories, rebuilt by updateSummaries whenever the product or the lookup
   * lists change.
   */
  public final MutableLiveData<String> catOptionalLive = new MutableLiveData<>();
  public final MutableLiveData<String> catLocationLive = new MutableLiveData<>();
  public final MutableLiveData<String> catDueDateLive = new MutableLiveData<>();
  public final MutableLiveData<String> catQuantityUnitLive = new MutableLiveData<>();
  public final MutableLiveData<String> catAmountLive = new MutableLiveData<>();

  private final MasterProductFragmentArgs args;
  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Lookup lists, empty until loadFromDatabase delivers; until then the summaries show no group,
   * store or unit names.
   */
  private List<Location> locations = new ArrayList<>();
  private List<Store> stores = new ArrayList<>();
  private List<QuantityUnit> quantityUnits = new ArrayList<>();
  private List<ProductGroup> productGroups = new ArrayList<>();
  /**
   * loadFromDatabase runs after every download, and this flag keeps the pending product's name
   * from being applied more than once.
   */
  private boolean pendingProductApplied = false;

  public MasterProductViewModel(
      @NonNull Application application,
      @NonNull MasterProductFragmentArgs args
  ) {
    super(application);
    this.args = args;
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    // Edit mode needs the edit action plus either a product object or a product id; the edit
    // action without either falls back to creating.
    boolean edit = ACTION_EDIT.equals(args.getAction())
        && (args.getProduct() != null || args.getProductId() != null);
    actionEditLive = new MutableLiveData<>(edit);
    Product product = args.getProduct() != null
        ? FormDataMasterProduct.copyProduct(args.getProduct()) : createProduct();
    productLive.setValue(product);
    // A name passed in the arguments is used only when creating; when editing, the product's own
    // name is shown.
    formData.nameLive.setValue(args.getProductName() != null && !edit
        ? args.getProductName() : product.getName());
    String barcodes = args.getPendingProductBarcodes();
    // Trimmed, and blank text becomes null; for example "  " gives null and " 123 " gives "123".
    pendingProductBarcodesLive = new MutableLiveData<>(
        barcodes != null && !barcodes.trim().isEmpty() ? barcodes.trim() : null);
    // Runs with empty lookup lists at this point, so the named parts of the summaries appear only
    // after loadFromDatabase.
    updateSummaries();
  }

  public boolean isActionEdit() {
    return Boolean.TRUE.equals(actionEditLive.getValue());
  }

  // a new product with the defaults of the server's product presets
  private Product createProduct() {
    Product product = new Product();
    product.setActive("1");
    // -1 is passed to FormDataMasterProduct.fromId when the preset is missing.
    int locationId = getPresetInt(Constants.SETTINGS.STOCK.LOCATION, -1);
    product.setLocationId(FormDataMasterProduct.fromId(locationId));
    int groupId = getPresetInt(Constants.SETTINGS.STOCK.PRODUCT_GROUP, -1);
    product.setProductGroupId(FormDataMasterProduct.fromId(groupId));
    int quId = getPresetInt(Constants.SETTINGS.STOCK.QUANTITY_UNIT, -1);
    // The same preset unit is used for purchase and stock, with a conversion factor of "1".
    product.setQuIdPurchase(FormDataMasterProduct.fromId(quId));
    product.setQuIdStock(FormDataMasterProduct.fromId(quId));
    product.setQuFactorPurchaseToStock("1");
    product.setMinStockAmount("0");
    product.setDefaultDueDays(String.valueOf(getPresetInt(Constants.SETTINGS.STOCK.DEFAULT_DUE_DAYS,
        Constants.SETTINGS_DEFAULT.STOCK.DEFAULT_DUE_DAYS)));
    product.setDefaultDueDaysAfterOpen("0");
    product.setDefaultDueDaysAfterFreezing("0");
    product.setDefaultDueDaysAfterThawing("0");
    product.setDueDateType(String.valueOf(FormDataMasterProductCatDueDate.DUE_TYPE_BEST_BEFORE));
    product.setQuickConsumeAmount("1");
    product.setEnableTareWeightHandling("0");
    product.setTareWeight("0");
    product.setNotCheckStockFulfillmentForRecipes("0");
    product.setAccumulateSubProductsMinStockAmount("0");
    product.setHideOnStockOverview("0");
    product.setDefaultStockLabelType("0");
    product.setShouldNotBeFrozen("0");
    // Read from the raw preference map because the stored type may differ; any value that is not a
    // Boolean uses the default.
    Object treatOpened = sharedPrefs.getAll()
        .get(Constants.SETTINGS.STOCK.TREAT_OPENED_OUT_OF_STOCK);
    product.setTreatOpenedAsOutOfStock(FormDataMasterProduct.fromBoolean(
        treatOpened instanceof Boolean ? (Boolean) treatOpened
            : Constants.SETTINGS_DEFAULT.STOCK.TREAT_OPENED_OUT_OF_STOCK));
    product.setNoOwnStock("0");
    product.setMoveOnOpen("0");
    return product;
  }

  // presets are stored as numbers, but tolerate text
  private int getPresetInt(String key, int defaultValue) {
    // A Number is truncated by intValue; text is accepted only if NumUtil.isStringDouble allows it
    // and is then cast to int, which drops any fraction; everything else gives defaultValue.
    Object value = sharedPrefs.getAll().get(key);
    if (value instanceof Number) {
      return ((Number) value).intValue();
    } else if (value instanceof String && NumUtil.isStringDouble((String) value)) {
      return (int) NumUtil.toDouble((String) value);
    }
    return defaultValue;
  }

  /** Downloads what changed on the server (dbChangedTime is not needed), then loads it. */
  public void downloadData(@Nullable String dbChangedTime) {
    // Even when the download fails, the data already stored on the device is loaded after the
    // error message.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      showNetworkErrorMessage(error);
      loadFromDatabase();
    }, Product.class, ProductBarcode.class, Location.class, Store.class, QuantityUnit.class,
        ProductGroup.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // All six reads run in one io callable; the array positions (0 products, 1 locations, 2
    // stores, 3 units, 4 groups, 5 pending products) must match the casts below.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.productDao().getProducts().blockingGet(),
            db.locationDao().getLocations().blockingGet(),
            db.storeDao().getStores().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.productGroupDao().getProductGroups().blockingGet(),
            db.pendingProductDao().getPendingProducts().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lists -> {
          List<Product> products = (List<Product>) lists[0];
          locations = (List<Location>) lists[1];
          stores = (List<Store>) lists[2];
          quantityUnits = (List<QuantityUnit>) lists[3];
          productGroups = (List<ProductGroup>) lists[4];
          formData.setProducts(products);
          Product product = productLive.getValue();
          // opened by id only (deep link): take the product from the database
          if (isActionEdit() && product != null && product.getId() <= 0
              && args.getProductId() != null) {
            Product stored = Product.getProductFromId(
                FormDataMasterProduct.toId(args.getProductId()), products);
            if (stored != null) {
              productLive.setValue(FormDataMasterProduct.copyProduct(stored));
              formData.nameLive.setValue(stored.getName());
            }
          }
          // Applied only when creating, only once, and only while the name field is empty, so a
          // name from the arguments or one the user typed is kept.
          if (!isActionEdit() && !pendingProductApplied && args.getPendingProductId() != null) {
            pendingProductApplied = true;
            int pendingId = FormDataMasterProduct.toId(args.getPendingProductId());
            for (PendingProduct pending : (List<PendingProduct>) lists[5]) {
              if (pending.getId() == pendingId && formData.getName().isEmpty()) {
                formData.nameLive.setValue(pending.getName());
              }
            }
          }
          updateSummaries();
        }, throwable -> {
          Log.e(TAG, "loadFromDatabase: " + throwable);
          showErrorMessage();
        }));
  }

  /** The product with the current name, for a category screen to edit. */
  public Product getProductForCategory() {
    // The product goes through copyProduct and gets the name currently in the field, because the
    // name is edited on this screen and not on the category screens.
    Product product = FormDataMasterProduct.copyProduct(productLive.getValue());
    product.setName(formData.getName());
    return product;
  }

  /** Takes the product a category screen has edited. */
  public void setProduct(Product product) {
    // Takes the edited product and recomputes every summary from it.
    productLive.setValue(product);
    updateSummaries();
  }

  private void updateSummaries() {
    Product product = productLive.getValue();
    if (product == null) {
      return;
    }
    // Optional category: the active or inactive text, with " · group name" added when the group id
    // matches a loaded group.
    String optional = getString(FormDataMasterProduct.isTrue(product.getActive())
        ? R.string.subtitle_product_active : R.string.subtitle_product_inactive);
    ProductGroup group = findProductGroup(FormDataMasterProduct.toId(product.getProductGroupId()));
    catOptionalLive.setValue(group != null ? optional + " · " + group.getName() : optional);

    Location location = findLocation(FormDataMasterProduct.toId(product.getLocationId()));
    Store store = findStore(FormDataMasterProduct.toId(product.getStoreId()));
    // Location name or the "none selected" text, with " · store name" added when a store matches.
    String locationText = location != null ? location.getName()
        : getString(R.string.subtitle_none_selected);
    catLocationLive.setValue(
        store != null ? locationText + " · " + store.getName() : locationText);

    // Both values are parsed from strings and cast to int.
    int dueType = (int) NumUtil.toDouble(product.getDueDateType());
    int days = (int) NumUtil.toDouble(product.getDefaultDueDays());
    // Days below 0 give the "never" text, 0 gives the "none" text, and any other count picks its
    // plural form; for example 7 gives the plural text filled with 7.
    String daysText = days < 0 ? getString(R.string.subtitle_product_due_days_never) : days == 0
        ? getString(R.string.subtitle_product_due_days_none) : getApplication().getResources()
        .getQuantityString(R.plurals.subtitle_product_due_days, days, days);
    // Any due type other than the expiration constant is shown as best before.
    catDueDateLive.setValue(getString(R.string.subtitle_product_cat_due_date,
        getString(dueType == FormDataMasterProductCatDueDate.DUE_TYPE_EXPIRATION
            ? R.string.property_product_due_type_expiration
            : R.string.property_product_due_type_best_before),
        daysText));

    QuantityUnit purchase = findQuantityUnit(FormDataMasterProduct.toId(product.getQuIdPurchase()));
    QuantityUnit stock = findQuantityUnit(FormDataMasterProduct.toId(product.getQuIdStock()));
    String none = getString(R.string.subtitle_none_selected);
    // The purchase unit name comes first and the stock unit name second; either one falls back to
    // the "none selected" text.
    catQuantityUnitLive.setValue(getString(R.string.subtitle_product_cat_quantity_unit,
        purchase != null ? purchase.getName() : none, stock != null ? stock.getName() : none));

    // The minimum stock amount and the purchase-to-stock factor are passed through
    // NumUtil.trimAmount with 4 before formatting.
    catAmountLive.setValue(getString(R.string.subtitle_product_cat_amount,
        NumUtil.trimAmount(NumUtil.toDouble(product.getMinStockAmount()), 4),
        NumUtil.trimAmount(product.getQuFactorPurchaseToStockDouble(), 4)));
  }

  @Nullable
  private Location findLocation(int id) {
    for (Location location : locations) {
      if (location.getId() == id) {
        return location;
      }
    }
    return null;
  }

  @Nullable
  private Store findStore(int id) {
    for (Store store : stores) {
      if (store.getId() == id) {
        return store;
      }
    }
    return null;
  }

  @Nullable
  private QuantityUnit findQuantityUnit(int id) {
    for (QuantityUnit qu : quantityUnits) {
      if (qu.getId() == id) {
        return qu;
      }
    }
    return null;
  }

  @Nullable
  private ProductGroup findProductGroup(int id) {
    for (ProductGroup group : productGroups) {
      if (group.getId() == id) {
        return group;
      }
    }
    return null;
  }

  /**
   * Checks run in order: name, then location, then both units; the first failing check shows a
   * message and returns without any request.
   */
  public void saveProduct() {
    Product product = productLive.getValue();
    if (product == null) {
      return;
    }
    // Takes the PUT path only in edit mode with a positive id; otherwise the product is sent with
    // POST.
    boolean edit = isActionEdit() && product.getId() > 0;
    // Passes the product's id when editing and -1 when creating.
    if (!formData.isNameValid(edit ? product.getId() : -1)) {
      showMessage(formData.nameErrorLive.getValue() != null
          ? getString(formData.nameErrorLive.getValue()) : null);
      return;
    }
    // A location id of -1 means none is set; with location tracking off, the first loaded location
    // is used, and with tracking on or no locations loaded, saving stops.
    if (FormDataMasterProduct.toId(product.getLocationId()) == -1) {
      // without location tracking the location cannot be chosen: the first one is used
      if (!isFeatureEnabled(Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING)
          && !locations.isEmpty()) {
        product.setLocationId(String.valueOf(locations.get(0).getId()));
      } else {
        showMessage(R.string.error_product_location_required);
        return;
      }
    }
    if (FormDataMasterProduct.toId(product.getQuIdPurchase()) == -1
        || FormDataMasterProduct.toId(product.getQuIdStock()) == -1) {
      showMessage(R.string.error_product_quantity_units_required);
      return;
    }
    // Writes the name from the field into the product before the body is built from it.
    product.setName(formData.getName());
    JSONObject body;
    try {
      body = getProductJson(product);
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    // An edit is PUT to objects/products/{id} and finishes directly; a new product is POSTed, its
    // id is read from created_object_id (-1 if absent), and the pending barcodes follow.
    if (edit) {
      dlHelper.put(dlHelper.getUrl("objects/products/" + product.getId()), body,
          response -> finish(R.string.msg_product_saved), this::showNetworkErrorMessage);
    } else {
      dlHelper.post(dlHelper.getUrl("objects/products"), body, response -> {
        int id = response.optInt("created_object_id", -1);
        uploadPendingBarcodes(id, getPendingBarcodes(), 0);
      }, this::showNetworkErrorMessage);
    }
  }

  private List<String> getPendingBarcodes() {
    List<String> barcodes = new ArrayList<>();
    String value = pendingProductBarcodesLive.getValue();
    if (value != null) {
      // Splits on commas and line breaks and drops empty pieces; for example "123, 456\n\n789"
      // gives 123, 456 and 789.
      for (String barcode : value.split("[,\\n]")) {
        if (!barcode.trim().isEmpty()) {
          barcodes.add(barcode.trim());
        }
      }
    }
    return barcodes;
  }

  // adds the barcodes to the new product one after the other, then finishes
  private void uploadPendingBarcodes(int productId, List<String> barcodes, int index) {
    // Ends the chain: an id of 0 or below skips the barcode upload, and an index past the end
    // finishes; three barcodes are posted at index 0, 1 and 2, then index 3 finishes.
    if (productId <= 0 || index >= barcodes.size()) {
      finish(R.string.msg_product_saved);
      return;
    }
    JSONObject body = new JSONObject();
    try {
      body.put("product_id", productId);
      body.put("barcode", barcodes.get(index));
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    dlHelper.post(dlHelper.getUrl("objects/product_barcodes"), body,
        response -> uploadPendingBarcodes(productId, barcodes, index + 1), error -> {
          showNetworkErrorMessage(error);
          uploadPendingBarcodes(productId, barcodes, index + 1);
        });
  }

  public void deleteProduct() {
    Product product = productLive.getValue();
    // Only a saved product with a positive id is deleted; otherwise nothing is sent.
    if (product == null || product.getId() <= 0) {
      return;
    }
    dlHelper.delete(dlHelper.getUrl("objects/products/" + product.getId()),
        response -> finish(R.string.msg_product_deleted), this::showNetworkErrorMessage);
  }

  // the changed tables are downloaded before the screen is left
  private void finish(int msg) {
    // Shows the message, then re-downloads the product, barcode and conversion tables, and
    // navigates up whether that download succeeds or fails.
    showMessage(msg);
    dlHelper.updateData(null, this::navigateUp, error -> navigateUp(),
        Product.class, ProductBarcode.class, QuantityUnitConversion.class);
  }

  private JSONObject getProductJson(Product product) throws JSONException {
    JSONObject json = new JSONObject();
    json.put("name", product.getName());
    json.put("description", orNull(product.getDescription()));
    json.put("active", FormDataMasterProduct.isTrue(product.getActive()) ? 1 : 0);
    json.put("product_group_id", id(product.getProductGroupId()));
    json.put("location_id", id(product.getLocationId()));
    json.put("shopping_location_id", id(product.getStoreId()));
    json.put("qu_id_purchase", id(product.getQuIdPurchase()));
    json.put("qu_id_stock", id(product.getQuIdStock()));
    json.put("qu_factor_purchase_to_stock", product.getQuFactorPurchaseToStockDouble());
    json.put("min_stock_amount", NumUtil.toDouble(product.getMinStockAmount()));
    json.put("cumulate_min_stock_amount_of_sub_products",
        flag(product.getAccumulateSubProductsMinStockAmount()));
    json.put("default_best_before_days", (int) NumUtil.toDouble(product.getDefaultDueDays()));
    json.put("default_best_before_days_after_open",
        (int) NumUtil.toDouble(product.getDefaultDueDaysAfterOpen()));
    json.put("default_best_before_days_after_freezing",
        (int) NumUtil.toDouble(product.getDefaultDueDaysAfterFreezing()));
    json.put("default_best_before_days_after_thawing",
        (int) NumUtil.toDouble(product.getDefaultDueDaysAfterThawing()));
    // Sends 2 when the product's due type is 2, and 1 for any other value.
    json.put("due_type", (int) NumUtil.toDouble(product.getDueDateType()) == 2 ? 2 : 1);
    json.put("picture_file_name", orNull(product.getPictureFileName()));
    json.put("enable_tare_weight_handling", flag(product.getEnableTareWeightHandling()));
    json.put("tare_weight", NumUtil.toDouble(product.getTareWeight()));
    json.put("not_check_stock_fulfillment_for_recipes",
        flag(product.getNotCheckStockFulfillmentForRecipes()));
    json.put("parent_product_id", id(product.getParentProductId()));
    // Calories become JSON null when they are not numeric; a non-numeric quick consume amount
    // becomes 1.
    json.put("calories", NumUtil.isStringDouble(product.getCalories())
        ? NumUtil.toDouble(product.getCalories()) : JSONObject.NULL);
    json.put("quick_consume_amount", NumUtil.isStringDouble(product.getQuickConsumeAmount())
        ? NumUtil.toDouble(product.getQuickConsumeAmount()) : 1);
    json.put("hide_on_stock_overview", flag(product.getHideOnStockOverview()));
    json.put("default_stock_label_type",
        (int) NumUtil.toDouble(product.getDefaultStockLabelType()));
    json.put("should_not_be_frozen", flag(product.getShouldNotBeFrozen()));
    // columns of newer servers
    if (VersionUtil.isGrocyThisVersionOrHigher(sharedPrefs, "3.2.0")) {
      json.put("treat_opened_as_out_of_stock", flag(product.getTreatOpenedAsOutOfStock()));
    }
    if (VersionUtil.isGrocyServerMin330(sharedPrefs)) {
      json.put("no_own_stock", flag(product.getNoOwnStock()));
      json.put("default_consume_location_id", id(product.getDefaultConsumeLocationId()));
      json.put("move_on_open", flag(product.getMoveOnOpen()));
    }
    return json;
  }

  /**
   * Sends the parsed id when it is positive and JSON null otherwise.
   */
  private static Object id(@Nullable String id) {
    int value = FormDataMasterProduct.toId(id);
    return value > 0 ? value : JSONObject.NULL;
  }

  /**
   * Null or blank text becomes JSON null; other text is sent untrimmed.
   */
  private static Object orNull(@Nullable String text) {
    return text != null && !text.trim().isEmpty() ? text : JSONObject.NULL;
  }

  private static int flag(@Nullable String value) {
    return FormDataMasterProduct.isTrue(value) ? 1 : 0;
  }

  @Override
  protected void onCleared() {
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }

  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final MasterProductFragmentArgs args;

    public Factory(Application application, MasterProductFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new MasterProductViewModel(application, args);
    }
  }
}
