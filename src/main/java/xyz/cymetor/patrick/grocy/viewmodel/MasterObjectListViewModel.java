/*
 * Shows the objects of one master data kind, which setEntity fixes once before anything else runs;
 * without it every lookup falls back to products. downloadData refreshes the kind's tables through
 * DownloadHelper, and on success or error calls loadFromDatabase. That reads the lists on an IO
 * thread, then on the main thread rebuilds the id maps, the chip menus and the displayed list. The
 * search, sort, location and product group setters keep their state in fields and recompute the
 * chips and list from the cached objects without reading the database again. The static helpers
 * map an entity name to its title, object name, model class, stored list and download-time key for
 * the other master data screens.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemGroup;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The objects of one master data kind (the server's entity name) from the local database after a
 * download, narrowed by the search and (products) the location and product group chips, sorted by
 * name. Also holds what the master data screens share about the kinds.
 */
public class MasterObjectListViewModel extends BaseViewModel {

  private static final String TAG = MasterObjectListViewModel.class.getSimpleName();

  // entity names of the server (objects/<entity>), the values of the list's "entity" argument
  public static final String ENTITY_PRODUCTS = "products";
  public static final String ENTITY_LOCATIONS = "locations";
  public static final String ENTITY_STORES = "shopping_locations";
  public static final String ENTITY_QUANTITY_UNITS = "quantity_units";
  public static final String ENTITY_PRODUCT_GROUPS = "product_groups";
  public static final String ENTITY_TASK_CATEGORIES = "task_categories";

  /**
   * Means "no filter". It is also the id of the first item in the location and product group
   * menus, and since no loaded object is stored under it, the chips fall back to their default
   * text and inactive state.
   */
  private static final int ID_ALL = -1;
  private static final int ID_SORT_ASCENDING = 0;
  private static final int ID_SORT_DESCENDING = 1;
  /**
   * Every menu item sits in this single group, and emitChip registers only this group.
   */
  private static final int GROUP_MAIN = 1;

  /**
   * True only when the last download failed with a Volley NoConnectionError or TimeoutError; any
   * successful download resets it.
   */
  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * Gets a new filtered and sorted list on each update, while objects keeps the order in which the
   * rows were loaded.
   */
  public final MutableLiveData<List<Object>> displayedItemsLive
      = new MutableLiveData<>(new ArrayList<>());
  public final FilterChipLiveData filterChipLiveDataSort = new FilterChipLiveData();
  public final FilterChipLiveData filterChipLiveDataLocation = new FilterChipLiveData();
  public final FilterChipLiveData filterChipLiveDataProductGroup = new FilterChipLiveData();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  private String entity;
  private List<Object> objects = new ArrayList<>();
  private List<Location> locations = new ArrayList<>();
  private List<ProductGroup> productGroups = new ArrayList<>();
  /**
   * The three maps are filled only for products, because for other kinds loadFromDatabase passes
   * empty lists; the chips and the getLocation/getProductGroup/getQuantityUnit lookups read them.
   */
  private final HashMap<Integer, Location> locationHashMap = new HashMap<>();
  private final HashMap<Integer, ProductGroup> productGroupHashMap = new HashMap<>();
  private final HashMap<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  /**
   * Kept trimmed and lower-case, so the filter only has to lower-case each name before the
   * contains test.
   */
  private String searchInput = "";
  private boolean sortAscending = true;
  /**
   * An id that is compared as text with the product's trimmed location id string.
   */
  private int locationFilter = ID_ALL;
  private int productGroupFilter = ID_ALL;

  public MasterObjectListViewModel(@NonNull Application application) {
    super(application);
    // The helper reports its loading state straight into isLoadingLive.
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  /** Sets the kind shown; only the first call counts (the model outlives the view). */
  public void setEntity(@NonNull String entity) {
    // Later calls are ignored, so a model that is reused keeps its kind and its filters. The
    // updateChips call publishes the sort chip at once, and for products it publishes empty
    // location and group menus until the data arrives.
    if (this.entity == null) {
      this.entity = entity;
      updateChips();
    }
  }

  public String getEntity() {
    return entity;
  }

  public boolean isProducts() {
    return ENTITY_PRODUCTS.equals(entity);
  }

  // DATA

  /** Updates the tables of the kind from the server (force: even if unchanged), then loads. */
  public void downloadData(boolean force) {
    // The product list also needs locations, product groups and quantity units for its chips and
    // for the product sheet; every other kind needs only its own table.
    Class<?>[] types = isProducts()
        ? new Class<?>[]{Product.class, Location.class, ProductGroup.class, QuantityUnit.class}
        : new Class<?>[]{getModelClass(entity)};
    // With force set, the stored download times are removed, so updateData fetches each table
    // again.
    if (force) {
      for (Class<?> type : types) {
        invalidateTable(sharedPrefs, type);
      }
    }
    dlHelper.updateData(null, () -> {
      offlineLive.setValue(false);
      loadFromDatabase();
    }, error -> {
      // When there is no connection or a timeout, only the offline flag is raised; other errors
      // also show a message. In both cases the cached rows are still loaded.
      boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
      offlineLive.setValue(offline);
      if (!offline) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, types);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Read on the calling thread before the callable runs on the IO scheduler.
    boolean products = isProducts();
    // All four reads run in one callable, so the maps and the list are replaced together. The
    // array order is 0 objects, 1 locations, 2 product groups, 3 quantity units, and the casts
    // below depend on it.
    disposables.add(Single.fromCallable(() -> new Object[]{
            getObjects(db, entity),
            products ? db.locationDao().getLocations().blockingGet() : new ArrayList<>(),
            products ? db.productGroupDao().getProductGroups().blockingGet() : new ArrayList<>(),
            products ? db.quantityUnitDao().getQuantityUnits().blockingGet() : new ArrayList<>()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          objects = (List<Object>) data[0];
          locations = sortedByName((List<Location>) data[1]);
          // The map is cleared before it is refilled, so entries deleted on the server do not
          // survive a reload.
          locationHashMap.clear();
          for (Location location : locations) {
            locationHashMap.put(location.getId(), location);
          }
          productGroups = sortedByName((List<ProductGroup>) data[2]);
          productGroupHashMap.clear();
          for (ProductGroup productGroup : productGroups) {
            productGroupHashMap.put(productGroup.getId(), productGroup);
          }
          quantityUnitHashMap.clear();
          for (QuantityUnit quantityUnit : (List<QuantityUnit>) data[3]) {
            quantityUnitHashMap.put(quantityUnit.getId(), quantityUnit);
          }
          // The chips are rebuilt only after the maps, because their text looks up the selected
          // ids in them.
          updateChips();
          updateDisplayedItems();
        }, throwable -> showErrorMessage()));
  }

  /** Deletes the object on the server; the server's message tells why it refused. */
  public void deleteObject(int objectId) {
    // The URL is objects/<entity>/<id>. On success a forced download follows, so the list reloads
    // without the deleted row.
    dlHelper.delete(dlHelper.getUrl("objects/" + entity + "/" + objectId), response -> {
      showMessage(R.string.msg_master_deleted);
      downloadData(true);
    }, this::showNetworkErrorMessage);
  }

  // FILTERS

  public void setSearchInput(@Nullable String searchInput) {
    // Null becomes "", which turns the search filter off.
    this.searchInput = searchInput != null ? searchInput.trim().toLowerCase() : "";
    updateDisplayedItems();
  }

  /**
   * The three filter setters are reached only from the chip menu listeners built in updateChips.
   * Each one re-emits the chips so that the check mark and the text follow the choice.
   */
  private void setSortAscending(boolean ascending) {
    sortAscending = ascending;
    updateChips();
    updateDisplayedItems();
  }

  private void setLocationFilter(int locationId) {
    locationFilter = locationId;
    updateChips();
    updateDisplayedItems();
  }

  private void setProductGroupFilter(int productGroupId) {
    productGroupFilter = productGroupId;
    updateChips();
    updateDisplayedItems();
  }

  /**
   * Example: with the search "mil", the objects Milk, Oat milk and Bread leave Milk and Oat milk.
   * A location filter of 3 keeps a product whose location id is " 3" (trimmed to "3") and drops
   * one with a null id. Non-products skip the location and group tests.
   */
  private void updateDisplayedItems() {
    List<Object> displayed = new ArrayList<>();
    for (Object object : objects) {
      if (!searchInput.isEmpty() && !getName(object).toLowerCase().contains(searchInput)) {
        continue;
      }
      if (object instanceof Product) {
        Product product = (Product) object;
        if (locationFilter != ID_ALL
            && !String.valueOf(locationFilter).equals(trimmed(product.getLocationId()))) {
          continue;
        }
        if (productGroupFilter != ID_ALL
            && !String.valueOf(productGroupFilter).equals(trimmed(product.getProductGroupId()))) {
          continue;
        }
      }
      displayed.add(object);
    }
    // The comparison ignores case. Collections.sort is stable, so objects with equal names keep
    // their load order in both directions.
    Comparator<Object> comparator = (a, b) -> getName(a).compareToIgnoreCase(getName(b));
    Collections.sort(displayed, sortAscending ? comparator : comparator.reversed());
    displayedItemsLive.setValue(displayed);
  }

  private void updateChips() {
    List<MenuItemData> sortItems = new ArrayList<>();
    sortItems.add(new MenuItemData(ID_SORT_ASCENDING, GROUP_MAIN,
        getString(R.string.filter_master_sort_name_ascending)));
    sortItems.add(new MenuItemData(ID_SORT_DESCENDING, GROUP_MAIN,
        getString(R.string.filter_master_sort_name_descending)));
    // The sort chip is passed active=false, so it is never marked active; its text formats the
    // name of the chosen order.
    emitChip(filterChipLiveDataSort, getString(R.string.filter_master_sort, getString(
            sortAscending ? R.string.filter_master_sort_name_ascending
                : R.string.filter_master_sort_name_descending)),
        false, sortAscending ? ID_SORT_ASCENDING : ID_SORT_DESCENDING, sortItems,
        id -> setSortAscending(id == ID_SORT_ASCENDING));
    // For kinds other than products, the location and product group chips are never emitted.
    if (!isProducts()) {
      return;
    }

    List<MenuItemData> locationItems = new ArrayList<>();
    locationItems.add(new MenuItemData(ID_ALL, GROUP_MAIN,
        getString(R.string.filter_master_all_locations)));
    for (Location location : locations) {
      locationItems.add(new MenuItemData(location.getId(), GROUP_MAIN, location.getName()));
    }
    // Null when the filter is ID_ALL or its id is not among the loaded locations; the chip then
    // shows the default label and is inactive.
    Location location = locationHashMap.get(locationFilter);
    emitChip(filterChipLiveDataLocation, location != null
            ? location.getName() : getString(R.string.filter_master_location),
        location != null, locationFilter, locationItems, this::setLocationFilter);

    List<MenuItemData> groupItems = new ArrayList<>();
    groupItems.add(new MenuItemData(ID_ALL, GROUP_MAIN,
        getString(R.string.filter_master_all_product_groups)));
    for (ProductGroup group : productGroups) {
      groupItems.add(new MenuItemData(group.getId(), GROUP_MAIN, group.getName()));
    }
    ProductGroup group = productGroupHashMap.get(productGroupFilter);
    emitChip(filterChipLiveDataProductGroup, group != null
            ? group.getName() : getString(R.string.filter_master_product_group),
        group != null, productGroupFilter, groupItems, this::setProductGroupFilter);
  }

  private interface ItemAction {
    void run(int itemId);
  }

  /**
   * Configures the chip through its chained setters and then publishes it with emitValue. A menu
   * click hands the item id to the action and returns true to mark the click as handled.
   */
  private static void emitChip(
      FilterChipLiveData chip,
      String text,
      boolean active,
      int checkedId,
      List<MenuItemData> items,
      ItemAction action
  ) {
    chip.setText(text)
        .setActive(active)
        .setItemIdChecked(checkedId)
        .setMenuItemDataList(items)
        .setMenuItemGroups(new MenuItemGroup(GROUP_MAIN, true, true))
        .setMenuItemClickListener(item -> {
          action.run(item.getItemId());
          return true;
        });
    chip.emitValue();
  }

  // FACTS OF A PRODUCT (for the master product sheet)

  @Nullable
  public Location getLocation(Product product) {
    // Parses the trimmed id only when NumUtil.isStringInt accepts it. The result is null
    // otherwise, or when the id is not among the loaded locations, which is always the case for
    // non-product kinds or before the first load. The next two methods work the same way.
    return NumUtil.isStringInt(product.getLocationId())
        ? locationHashMap.get(Integer.parseInt(product.getLocationId().trim())) : null;
  }

  @Nullable
  public ProductGroup getProductGroup(Product product) {
    return NumUtil.isStringInt(product.getProductGroupId())
        ? productGroupHashMap.get(Integer.parseInt(product.getProductGroupId().trim())) : null;
  }

  @Nullable
  public QuantityUnit getQuantityUnit(@Nullable String quantityUnitId) {
    return NumUtil.isStringInt(quantityUnitId)
        ? quantityUnitHashMap.get(Integer.parseInt(quantityUnitId.trim())) : null;
  }

  @Override
  protected void onCleared() {
    // Disposing the pending reads stops their callbacks from writing to this model after it is
    // cleared.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }

  // WHAT THE MASTER DATA SCREENS SHARE ABOUT THE KINDS

  @StringRes
  public static int getEntityTitle(@Nullable String entity) {
    // Null or unknown names fall through to products, as in the mappings below.
    if (ENTITY_LOCATIONS.equals(entity)) {
      return R.string.title_master_locations;
    } else if (ENTITY_STORES.equals(entity)) {
      return R.string.title_master_stores;
    } else if (ENTITY_QUANTITY_UNITS.equals(entity)) {
      return R.string.title_master_quantity_units;
    } else if (ENTITY_PRODUCT_GROUPS.equals(entity)) {
      return R.string.title_master_product_groups;
    } else if (ENTITY_TASK_CATEGORIES.equals(entity)) {
      return R.string.title_master_task_categories;
    }
    return R.string.title_master_products;
  }

  /** The name of one object of the kind, as in "Delete the location ...". */
  @StringRes
  public static int getObjectName(@Nullable String entity) {
    if (ENTITY_LOCATIONS.equals(entity)) {
      return R.string.object_master_location;
    } else if (ENTITY_STORES.equals(entity)) {
      return R.string.object_master_store;
    } else if (ENTITY_QUANTITY_UNITS.equals(entity)) {
      return R.string.object_master_quantity_unit;
    } else if (ENTITY_PRODUCT_GROUPS.equals(entity)) {
      return R.string.object_master_product_group;
    } else if (ENTITY_TASK_CATEGORIES.equals(entity)) {
      return R.string.object_master_task_category;
    }
    return R.string.object_master_product;
  }

  public static Class<?> getModelClass(@Nullable String entity) {
    if (ENTITY_LOCATIONS.equals(entity)) {
      return Location.class;
    } else if (ENTITY_STORES.equals(entity)) {
      return Store.class;
    } else if (ENTITY_QUANTITY_UNITS.equals(entity)) {
      return QuantityUnit.class;
    } else if (ENTITY_PRODUCT_GROUPS.equals(entity)) {
      return ProductGroup.class;
    } else if (ENTITY_TASK_CATEGORIES.equals(entity)) {
      return TaskCategory.class;
    }
    return Product.class;
  }

  /**
   * Drops the stored download time of the type's table, so that the next updateData downloads
   * it even if the server's change time has the same second as the last download.
   */
  public static void invalidateTable(android.content.SharedPreferences prefs, Class<?> type) {
    String key;
    if (type == Location.class) {
      key = Constants.PREF.DB_LAST_TIME_LOCATIONS;
    } else if (type == Store.class) {
      key = Constants.PREF.DB_LAST_TIME_STORES;
    } else if (type == QuantityUnit.class) {
      key = Constants.PREF.DB_LAST_TIME_QUANTITY_UNITS;
    } else if (type == ProductGroup.class) {
      key = Constants.PREF.DB_LAST_TIME_PRODUCT_GROUPS;
    } else if (type == TaskCategory.class) {
      key = Constants.PREF.DB_LAST_TIME_TASK_CATEGORIES;
    } else {
      key = Constants.PREF.DB_LAST_TIME_PRODUCTS;
    }
    // apply() updates the in-memory preferences at once and writes them to disk in the background.
    prefs.edit().remove(key).apply();
  }

  /** The stored objects of the kind (blocking: call off the main thread). */
  @SuppressWarnings("unchecked")
  public static List<Object> getObjects(AppDatabase db, @Nullable String entity) {
    Object list;
    if (ENTITY_LOCATIONS.equals(entity)) {
      list = db.locationDao().getLocations().blockingGet();
    } else if (ENTITY_STORES.equals(entity)) {
      list = db.storeDao().getStores().blockingGet();
    } else if (ENTITY_QUANTITY_UNITS.equals(entity)) {
      list = db.quantityUnitDao().getQuantityUnits().blockingGet();
    } else if (ENTITY_PRODUCT_GROUPS.equals(entity)) {
      list = db.productGroupDao().getProductGroups().blockingGet();
    } else if (ENTITY_TASK_CATEGORIES.equals(entity)) {
      list = db.taskCategoryDao().getTaskCategories().blockingGet();
    } else {
      list = db.productDao().getProducts().blockingGet();
    }
    // A null list becomes an empty one. The result is a new ArrayList, so callers can change it.
    return list != null ? new ArrayList<>((List<Object>) list) : new ArrayList<>();
  }

  /**
   * Never returns null: null, unnamed and unknown objects give "", so search and sorting need no
   * null checks.
   */
  public static String getName(@Nullable Object object) {
    String name = null;
    if (object instanceof Product) {
      name = ((Product) object).getName();
    } else if (object instanceof Location) {
      name = ((Location) object).getName();
    } else if (object instanceof Store) {
      name = ((Store) object).getName();
    } else if (object instanceof QuantityUnit) {
      name = ((QuantityUnit) object).getName();
    } else if (object instanceof ProductGroup) {
      name = ((ProductGroup) object).getName();
    } else if (object instanceof TaskCategory) {
      name = ((TaskCategory) object).getName();
    }
    return name != null ? name : "";
  }

  public static int getId(@Nullable Object object) {
    if (object instanceof Product) {
      return ((Product) object).getId();
    } else if (object instanceof Location) {
      return ((Location) object).getId();
    } else if (object instanceof Store) {
      return ((Store) object).getId();
    } else if (object instanceof QuantityUnit) {
      return ((QuantityUnit) object).getId();
    } else if (object instanceof ProductGroup) {
      return ((ProductGroup) object).getId();
    } else if (object instanceof TaskCategory) {
      return ((TaskCategory) object).getId();
    }
    // Returned for null or an unknown type.
    return -1;
  }

  private static <T> List<T> sortedByName(List<T> list) {
    // Sorts a copy and leaves the caller's list untouched.
    List<T> sorted = new ArrayList<>(list);
    Collections.sort(sorted, (a, b) -> getName(a).compareToIgnoreCase(getName(b)));
    return sorted;
  }

  @Nullable
  private static String trimmed(@Nullable String text) {
    // Keeps null as null, so comparing it with a filter id gives false.
    return text != null ? text.trim() : null;
  }
}
