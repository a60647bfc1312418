/*
 * Backs a form that creates or edits one shopping list item and can delete an edited item.
 * downloadData syncs five tables: products, barcodes, units, conversions and lists.
 * loadFromDatabase then reads them on an IO thread into the maps and lists held here, and the
 * first load fills the form once with start values. A product can be chosen by typed name, typed
 * barcode or scanner, and setProduct then builds the units offered for it together with their
 * factors. saveItem builds the JSON body and sends a PUT or a POST, and deleteItem sends a DELETE.
 * Each successful request ends in finish, which marks the items as outdated and navigates up.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataShoppingListItemEdit;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListItemEditFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Creates (POST objects/shopping_list) or edits (PUT) a shopping list item; the amount is stored in
 * the chosen quantity unit (qu_id). Editing can also delete the item.
 */
public class ShoppingListItemEditViewModel extends BaseViewModel {

  private static final String TAG = ShoppingListItemEditViewModel.class.getSimpleName();

  /**
   * Compared with args.getAction(). Any other value, or ACTION_EDIT without an item, means create.
   */
  public static final String ACTION_CREATE = "action_create";
  public static final String ACTION_EDIT = "action_edit";

  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final FormDataShoppingListItemEdit formData;
  public final boolean isActionEdit;

  private final ShoppingListItemEditFragmentArgs args;
  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Holds every product, inactive ones included, so an edited item or a barcode can still resolve
   * to an inactive product. The product picker gets only the active products.
   */
  private final HashMap<Integer, Product> productHashMap = new HashMap<>();
  private final HashMap<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  /**
   * These three lists are replaced on each load. They are read by setProduct,
   * getProductFromBarcode and findShoppingList.
   */
  private List<ProductBarcode> barcodes = new ArrayList<>();
  private List<QuantityUnitConversion> conversions = new ArrayList<>();
  private List<ShoppingList> shoppingLists = new ArrayList<>();
  /**
   * Start values are applied on the first load only, so a later reload, such as a forced update,
   * does not overwrite what the user has typed.
   */
  private boolean startupApplied = false;

  public ShoppingListItemEditViewModel(
      @NonNull Application application,
      @NonNull ShoppingListItemEditFragmentArgs args
  ) {
    super(application);
    this.args = args;
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    formData = new FormDataShoppingListItemEdit(application);
    isActionEdit = ACTION_EDIT.equals(args.getAction()) && args.getShoppingListItem() != null;
  }

  // DATA

  public void downloadData() {
    // The five classes name the tables to update. loadFromDatabase runs once the update has
    // completed.
    dlHelper.updateData(null, this::loadFromDatabase, new DownloadHelperListener2(12, this),
        Product.class, ProductBarcode.class, QuantityUnit.class, QuantityUnitConversion.class,
        ShoppingList.class);
  }

  public void downloadDataForceUpdate() {
    // These keys match the five classes in downloadData. A table added there needs its key removed
    // here as well, or a forced refresh will not cover it.
    sharedPrefs.edit()
        .remove(Constants.PREF.DB_LAST_TIME_PRODUCTS)
        .remove(Constants.PREF.DB_LAST_TIME_PRODUCT_BARCODES)
        .remove(Constants.PREF.DB_LAST_TIME_QUANTITY_UNITS)
        .remove(Constants.PREF.DB_LAST_TIME_QUANTITY_UNIT_CONVERSIONS)
        .remove(Constants.PREF.DB_LAST_TIME_SHOPPING_LISTS)
        .apply();
    downloadData();
  }

  /** A failed download: the message, then the data stored so far. */
  public void onDownloadError(VolleyError error) {
    showNetworkErrorMessage(error);
    loadFromDatabase();
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // All five reads happen in one callable and are packed into an array in a fixed order. The
    // indices 0 to 4 below must follow this order.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.productDao().getProducts().blockingGet(),
            db.productBarcodeDao().getProductBarcodes().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.quantityUnitConversionDao().getConversions().blockingGet(),
            db.shoppingListDao().getShoppingLists().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          ArrayList<Product> activeProducts = new ArrayList<>();
          productHashMap.clear();
          for (Product product : (List<Product>) data[0]) {
            productHashMap.put(product.getId(), product);
            // Only the exact string "0" marks a product inactive, so null or any other value
            // counts as active.
            if (!"0".equals(product.getActive())) {
              activeProducts.add(product);
            }
          }
          // The sort ignores case and treats a null name as "", so products without a name come
          // first.
          Collections.sort(activeProducts, (a, b) -> nameOf(a).compareToIgnoreCase(nameOf(b)));
          formData.productsLive.setValue(activeProducts);
          barcodes = (List<ProductBarcode>) data[1];
          quantityUnitHashMap.clear();
          for (QuantityUnit unit : (List<QuantityUnit>) data[2]) {
            quantityUnitHashMap.put(unit.getId(), unit);
          }
          conversions = (List<QuantityUnitConversion>) data[3];
          shoppingLists = ShoppingListViewModel.sortedLists((List<ShoppingList>) data[4]);
          // Runs after the maps and lists are filled, because it looks up the product and the list
          // in them.
          applyStartupValues();
        }, throwable -> showErrorMessage()));
  }

  private static String nameOf(Product product) {
    return product.getName() != null ? product.getName() : "";
  }

  /** Once, after the first load: the edited item's values, or the new item's list and product. */
  private void applyStartupValues() {
    if (startupApplied) {
      return;
    }
    startupApplied = true;
    ShoppingListItem item = args.getShoppingListItem();
    int listId;
    if (isActionEdit) {
      // The item stores its list id as a string. A non-integer id gives -1, which matches no list,
      // so the first list is chosen.
      listId = NumUtil.isStringInt(item.getShoppingListId())
          ? Integer.parseInt(item.getShoppingListId()) : -1;
      formData.amountLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(item.getAmount()),
          formData.maxDecimalPlacesAmount));
      String note = item.getNote() != null ? item.getNote().trim() : null;
      formData.noteLive.setValue(note);
      // The check runs on the trimmed note, so "a\nb" turns multiline on but "abc\n" becomes "abc"
      // and does not.
      formData.useMultilineNoteLive.setValue(note != null && note.contains("\n"));
      // If the product cannot be resolved, none is set and no units are offered.
      Product product = ShoppingListViewModel.getProduct(item, productHashMap);
      if (product != null) {
        setProduct(product, true);
      }
    } else {
      // A list id from the args is used only if it is above 0. Otherwise the remembered list is
      // used, defaulting to 1.
      listId = args.getSelectedShoppingListId() > 0 ? args.getSelectedShoppingListId()
          : sharedPrefs.getInt(ShoppingListViewModel.PREF_LAST_LIST_ID, 1);
      // Set before setProduct, which resets the amount only when it is not a number.
      formData.amountLive.setValue("1");
      if (NumUtil.isStringInt(args.getProductId())) {
        Product product = productHashMap.get(Integer.parseInt(args.getProductId()));
        if (product != null) {
          setProduct(product, false);
        }
      }
    }
    ShoppingList list = findShoppingList(listId);
    // Falls back to the first sorted list when the id matches none, so the result is null only
    // when there are no lists. For example, listId 1 with lists 3 and 5 stored gives list 3.
    formData.shoppingListLive.setValue(list != null || shoppingLists.isEmpty()
        ? list : shoppingLists.get(0));
  }

  @Nullable
  private ShoppingList findShoppingList(int id) {
    for (ShoppingList list : shoppingLists) {
      if (list.getId() == id) {
        return list;
      }
    }
    return null;
  }

  public int getSelectedShoppingListId() {
    ShoppingList list = formData.shoppingListLive.getValue();
    return list != null ? list.getId() : -1;
  }

  // INPUT

  /**
   * Takes the product and its quantity units. keepItemValues: the unit of the edited item is kept
   * (startup of editing); else the purchase unit is preset.
   */
  public void setProduct(Product product, boolean keepItemValues) {
    // Clears the name error, the note error and the barcode. Callers that found the product by
    // barcode set barcodeLive after this call for that reason.
    formData.productLive.setValue(product);
    formData.productNameLive.setValue(product.getName());
    formData.productNameErrorLive.setValue(null);
    formData.noteErrorLive.setValue(null);
    formData.barcodeLive.setValue(null);

    // A LinkedHashMap keeps insertion order: the stock unit, then the purchase unit, then the
    // conversion units.
    HashMap<QuantityUnit, Double> factors = new LinkedHashMap<>();
    addUnit(factors, product, product.getQuIdStock());
    addUnit(factors, product, product.getQuIdPurchase());
    for (QuantityUnitConversion conversion : conversions) {
      // A conversion applies when it names no product, so it is general, or when it names this
      // product.
      boolean usable = conversion.getProductId() == null || conversion.getProductId().isEmpty()
          || String.valueOf(product.getId()).equals(conversion.getProductId());
      if (usable) {
        // Both ends of the conversion are offered. addUnit skips ids that are unknown or already
        // present.
        addUnit(factors, product, String.valueOf(conversion.getFromQuId()));
        addUnit(factors, product, String.valueOf(conversion.getToQuId()));
      }
    }

    QuantityUnit unit = null;
    ShoppingListItem item = args.getShoppingListItem();
    // The edited item's unit is kept only when it is among the offered units. Otherwise the
    // purchase unit is used, then the stock unit. The result can stay null if none of these
    // resolves.
    if (keepItemValues && item != null && NumUtil.isStringInt(item.getQuId())) {
      unit = quantityUnitHashMap.get(Integer.parseInt(item.getQuId()));
    }
    if (unit == null || !factors.containsKey(unit)) {
      unit = NumUtil.isStringInt(product.getQuIdPurchase())
          ? quantityUnitHashMap.get(Integer.parseInt(product.getQuIdPurchase())) : null;
    }
    if (unit == null && NumUtil.isStringInt(product.getQuIdStock())) {
      unit = quantityUnitHashMap.get(Integer.parseInt(product.getQuIdStock()));
    }
    formData.setQuantityUnits(factors, unit);
    // When the product is not kept from the item, the amount is reset to 1 only if it is not a
    // number. An amount the user already typed stays.
    if (!keepItemValues && !NumUtil.isStringDouble(formData.amountLive.getValue())) {
      formData.amountLive.setValue("1");
    }
  }

  private void addUnit(HashMap<QuantityUnit, Double> factors, Product product, String quId) {
    if (!NumUtil.isStringInt(quId)) {
      return;
    }
    QuantityUnit unit = quantityUnitHashMap.get(Integer.parseInt(quId));
    // The first insertion wins, and containsKey relies on QuantityUnit's equals. The factor to the
    // stock unit is computed once per unit.
    if (unit != null && !factors.containsKey(unit)) {
      factors.put(unit, ShoppingListViewModel.getFactorToStock(product, unit.getId(), conversions));
    }
  }

  /** The typed text as product name (or a barcode of a product); else the form shows the error. */
  public void checkProductInput() {
    String input = FormDataShoppingListItemEdit.getText(formData.productNameLive);
    Product current = formData.productLive.getValue();
    // && binds tighter than ||. For empty input or an unchanged name, only validation runs.
    if (input.isEmpty() || current != null && input.equals(current.getName())) {
      formData.isProductNameValid();
      return;
    }
    // The trimmed names of all products are compared ignoring case, inactive products included. If
    // two products share a name, which one matches depends on HashMap order.
    for (Product product : productHashMap.values()) {
      if (product.getName() != null && product.getName().trim().equalsIgnoreCase(input)) {
        setProduct(product, false);
        return;
      }
    }
    // The name is tried first and then the barcode. barcodeLive is set after setProduct because
    // setProduct clears it.
    Product byBarcode = getProductFromBarcode(input);
    if (byBarcode != null) {
      setProduct(byBarcode, false);
      formData.barcodeLive.setValue(input);
      return;
    }
    formData.isProductNameValid();
  }

  @Nullable
  private Product getProductFromBarcode(String barcode) {
    for (ProductBarcode productBarcode : barcodes) {
      // Both sides are trimmed and compared with case kept, and the first matching barcode wins.
      // The result is null if its product id is not in the map.
      if (productBarcode.getBarcode() != null
          && productBarcode.getBarcode().trim().equals(barcode.trim())) {
        return productHashMap.get(productBarcode.getProductIdInt());
      }
    }
    return null;
  }

  public void onBarcodeRecognized(String barcode) {
    // The scanner is hidden before the lookup, so an unknown barcode also closes it.
    formData.scannerVisibilityLive.setValue(false);
    Product product = getProductFromBarcode(barcode);
    if (product == null) {
      showMessage(getString(R.string.msg_shopping_barcode_unknown, barcode));
      return;
    }
    setProduct(product, false);
    formData.barcodeLive.setValue(barcode);
  }

  public void showQuantityUnitsBottomSheet() {
    HashMap<QuantityUnit, Double> factors = formData.quantityUnitsFactorsLive.getValue();
    // With fewer than two units there is nothing to choose, so no sheet opens.
    if (factors == null || factors.size() < 2) {
      return;
    }
    ArrayList<QuantityUnit> units = new ArrayList<>(factors.keySet());
    // String.valueOf turns a null name into "null" for sorting rather than failing.
    Collections.sort(units, (a, b) -> String.valueOf(a.getName())
        .compareToIgnoreCase(String.valueOf(b.getName())));
    QuantityUnit selected = formData.quantityUnitLive.getValue();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("quantity_units", units);
    bundle.putInt("selected_id", selected != null ? selected.getId() : -1);
    showBottomSheet(new QuantityUnitsBottomSheet(), bundle);
  }

  /**
   * Matched by id, so the form gets the instance that is a key in the factor map rather than the
   * object passed in.
   */
  public void selectQuantityUnit(QuantityUnit quantityUnit) {
    HashMap<QuantityUnit, Double> factors = formData.quantityUnitsFactorsLive.getValue();
    if (factors == null) {
      return;
    }
    for (QuantityUnit unit : factors.keySet()) {
      if (unit.getId() == quantityUnit.getId()) {
        formData.quantityUnitLive.setValue(unit);
        return;
      }
    }
  }

  public void selectShoppingList(ShoppingList shoppingList) {
    formData.shoppingListLive.setValue(shoppingList);
  }

  // SAVE AND DELETE

  public void saveItem() {
    // An invalid form asks the view to focus the invalid fields and sends nothing.
    if (!formData.isFormValid()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
      return;
    }
    ShoppingList list = formData.shoppingListLive.getValue();
    if (list == null) {
      showMessage(R.string.error_shopping_no_list);
      return;
    }
    Product product = formData.productLive.getValue();
    QuantityUnit unit = formData.quantityUnitLive.getValue();
    String note = FormDataShoppingListItemEdit.getText(formData.noteLive);
    JSONObject body = new JSONObject();
    try {
      body.put("shopping_list_id", list.getId());
      // Without a product, product_id and qu_id are null and an empty note is also sent as null.
      // For example, no product and the note "milk" give product_id null, qu_id null and note
      // "milk".
      body.put("product_id", product != null ? product.getId() : JSONObject.NULL);
      body.put("amount", NumUtil.toDouble(formData.amountLive.getValue()));
      body.put("qu_id", product != null && unit != null ? unit.getId() : JSONObject.NULL);
      body.put("note", note.isEmpty() ? JSONObject.NULL : note);
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    if (isActionEdit) {
      // isActionEdit guarantees that the args carry an item here.
      dlHelper.put(dlHelper.getUrl("objects/shopping_list/" + args.getShoppingListItem().getId()),
          body, response -> finish(), this::showNetworkErrorMessage);
    } else {
      dlHelper.post(dlHelper.getUrl("objects/shopping_list"), body, response -> finish(),
          this::showNetworkErrorMessage);
    }
  }

  public void deleteItem() {
    // Create mode has no item to delete.
    if (!isActionEdit) {
      return;
    }
    dlHelper.delete(dlHelper.getUrl("objects/shopping_list/" + args.getShoppingListItem().getId()),
        response -> {
          showMessage(R.string.msg_shopping_item_deleted);
          finish();
        }, this::showNetworkErrorMessage);
  }

  // the list below downloads its items again
  private void finish() {
    // Only the items' sync time is cleared, because the lists themselves are unchanged.
    sharedPrefs.edit().remove(Constants.PREF.DB_LAST_TIME_SHOPPING_LIST_ITEMS).apply();
    navigateUp();
  }

  @Override
  protected void onCleared() {
    // The helper is destroyed and the running reads are cancelled, so no callback arrives after
    // the view model is cleared.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }

  /**
   * Passes the navigation args into the constructor. It ignores modelClass and always builds this
   * view model.
   */
  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final ShoppingListItemEditFragmentArgs args;

    public Factory(Application application, ShoppingListItemEditFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new ShoppingListItemEditViewModel(application, args);
    }
  }
}
