/*
 * Shopping mode: shows the items of the selected list as rows always grouped by product group, and
 * toggles items done or undone. After a DownloadHelper refresh, loadFromDatabase reads five
 * tables, fills the id maps and calls updateRows. updateRows resolves the list under
 * ShoppingListViewModel's preference key and builds the rows with
 * ShoppingListViewModel.groupItems. Done items are kept only when the show-done setting is on. A
 * done toggle changes the item locally, saves it to the database and reverts it if the server
 * request fails.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.MissingItem;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Shopping mode: the items of the selected list grouped by product group in big rows; a tap marks
 * an item done or undone. Done items are left out unless the setting shows them.
 */
public class ShoppingModeViewModel extends BaseViewModel {

  /**
   * Class name handed to the DownloadHelper as its tag.
   */
  private static final String TAG = ShoppingModeViewModel.class.getSimpleName();

  /**
   * True only after a failed download that was a NoConnectionError or TimeoutError.
   */
  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /** Rows: ShoppingListViewModel.GroupHeader, ShoppingListItem, ShoppingListViewModel.BottomNotes. */
  public final MutableLiveData<ArrayList<Object>> rowsLive = new MutableLiveData<>(new ArrayList<>());
  /**
   * Set in updateRows; holds null when no lists are loaded.
   */
  public final MutableLiveData<ShoppingList> selectedShoppingListLive = new MutableLiveData<>();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Items of every list; updateRows keeps only the selected list's items.
   */
  private List<ShoppingListItem> items = new ArrayList<>();
  private List<ShoppingList> shoppingLists = new ArrayList<>();
  /**
   * Id maps, cleared and refilled on each load.
   */
  private final HashMap<Integer, Product> productHashMap = new HashMap<>();
  private final HashMap<Integer, ProductGroup> productGroupHashMap = new HashMap<>();
  private final HashMap<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();

  public ShoppingModeViewModel(@NonNull Application application) {
    super(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  /**
   * Downloads the outdated tables, then shows the local data; dbChangedTime is not needed (the
   * helper asks the server). showErrors also reports a missing connection.
   */
  public void downloadData(@Nullable String dbChangedTime, boolean showErrors) {
    // Success and failure both load the cached data, so rows show even offline.
    dlHelper.updateData(null, () -> {
      offlineLive.setValue(false);
      loadFromDatabase();
    }, error -> {
      // Other errors are always reported; offline ones only when showErrors is set.
      boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
      offlineLive.setValue(offline);
      if (showErrors || !offline) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, ShoppingListItem.class, ShoppingList.class, ProductGroup.class, QuantityUnit.class,
        QuantityUnitConversion.class, MissingItem.class, Product.class, Store.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Five tables are read together on the io thread. Positions 0 to 4 must match the casts in the
    // subscriber, which runs on the main thread.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.shoppingListItemDao().getShoppingListItems().blockingGet(),
            db.shoppingListDao().getShoppingLists().blockingGet(),
            db.productDao().getProducts().blockingGet(),
            db.productGroupDao().getProductGroups().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          items = (List<ShoppingListItem>) data[0];
          // Sorted by id with the shared helper, so the fallback list matches the one the shopping
          // list screen picks.
          shoppingLists = ShoppingListViewModel.sortedLists((List<ShoppingList>) data[1]);
          productHashMap.clear();
          for (Product product : (List<Product>) data[2]) {
            productHashMap.put(product.getId(), product);
          }
          productGroupHashMap.clear();
          for (ProductGroup group : (List<ProductGroup>) data[3]) {
            productGroupHashMap.put(group.getId(), group);
          }
          quantityUnitHashMap.clear();
          for (QuantityUnit unit : (List<QuantityUnit>) data[4]) {
            quantityUnitHashMap.put(unit.getId(), unit);
          }
          updateRows();
        }, throwable -> showErrorMessage()));
  }

  /**
   * Same key and default 1 as ShoppingListViewModel, so the selection is shared between both
   * screens.
   */
  private int getSelectedShoppingListId() {
    return sharedPrefs.getInt(ShoppingListViewModel.PREF_LAST_LIST_ID, 1);
  }

  public void selectShoppingList(ShoppingList shoppingList) {
    sharedPrefs.edit()
        .putInt(ShoppingListViewModel.PREF_LAST_LIST_ID, shoppingList.getId()).apply();
    // updateRows reads the new id back and publishes the list.
    updateRows();
  }

  public void updateRows() {
    ShoppingList selected = null;
    // Linear search for the stored id over the loaded lists.
    for (ShoppingList list : shoppingLists) {
      if (list.getId() == getSelectedShoppingListId()) {
        selected = list;
      }
    }
    // Falls back to the lowest-id list and stores it, so the preference points at an existing
    // list.
    if (selected == null && !shoppingLists.isEmpty()) {
      selected = shoppingLists.get(0);
      sharedPrefs.edit()
          .putInt(ShoppingListViewModel.PREF_LAST_LIST_ID, selected.getId()).apply();
    }
    selectedShoppingListLive.setValue(selected);
    // Read on every rebuild, so a changed setting applies at the next update.
    boolean showDone = sharedPrefs.getBoolean(Constants.SETTINGS.SHOPPING_MODE.SHOW_DONE_ITEMS,
        Constants.SETTINGS_DEFAULT.SHOPPING_MODE.SHOW_DONE_ITEMS);
    ArrayList<ShoppingListItem> shown = new ArrayList<>();
    for (ShoppingListItem item : items) {
      // With no selected list, nothing is shown; items need a numeric list id equal to the
      // selection.
      boolean onList = selected != null && NumUtil.isStringInt(item.getShoppingListId())
          && Integer.parseInt(item.getShoppingListId()) == selected.getId();
      if (onList && (showDone || !ShoppingListViewModel.isDone(item))) {
        shown.add(item);
      }
    }
    // Ungrouped items appear under the "ungrouped" heading, and the list's notes form the last row
    // when not blank.
    rowsLive.setValue(ShoppingListViewModel.groupItems(shown, productHashMap,
        ShoppingListViewModel.GROUPING_PRODUCT_GROUP, this::getGroupName,
        getString(R.string.subtitle_shopping_ungrouped),
        selected != null ? selected.getNotes() : null));
  }

  @Nullable
  private String getGroupName(ShoppingListItem item) {
    // Null, and so ungrouped, without a loaded product, a numeric group id or a loaded group.
    Product product = ShoppingListViewModel.getProduct(item, productHashMap);
    ProductGroup group = product != null && NumUtil.isStringInt(product.getProductGroupId())
        ? productGroupHashMap.get(Integer.parseInt(product.getProductGroupId())) : null;
    return group != null ? group.getName() : null;
  }

  /** Marks the item done or undone here and on the server; a failed request takes it back. */
  public void toggleDoneStatus(ShoppingListItem item) {
    // The passed instance is changed as is; the rows show the change only if it is the same object
    // held in items.
    boolean wasDone = ShoppingListViewModel.isDone(item);
    setDoneLocally(item, !wasDone);
    JSONObject body = new JSONObject();
    try {
      body.put("done", wasDone ? 0 : 1);
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    dlHelper.put(dlHelper.getUrl("objects/shopping_list/" + item.getId()), body, response -> {
    }, error -> {
      // Restores the previous state locally and in the database, then shows the network error.
      setDoneLocally(item, wasDone);
      showNetworkErrorMessage(error);
    });
  }

  private void setDoneLocally(ShoppingListItem item, boolean done) {
    // Stored as "1" or "0" for isDone, and the rows are rebuilt before the database write.
    item.setDone(done ? "1" : "0");
    updateRows();
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Written back through the insert call on the io thread; the ids are ignored and a failure
    // shows the error message.
    disposables.add(Single.fromCallable(
            () -> db.shoppingListItemDao().insertShoppingListItems(item).blockingGet())
        .subscribeOn(Schedulers.io())
        .subscribe(ids -> {
        }, throwable -> showErrorMessage()));
  }

  /**
   * Handed out as is for binding the rows.
   */
  public HashMap<Integer, Product> getProductHashMap() {
    return productHashMap;
  }

  public HashMap<Integer, QuantityUnit> getQuantityUnitHashMap() {
    return quantityUnitHashMap;
  }

  @Override
  protected void onCleared() {
    // Stops the helper and disposes the pending database work before the base class clears up.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }
}
