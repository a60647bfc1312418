/*
 * Keeps the local stock entries and their lookup tables in memory and turns them into the
 * filtered, sorted list that filteredStockEntriesLive publishes. downloadData asks dlHelper to
 * refresh the listed tables and, after success or failure, calls loadFromDatabase.
 * loadFromDatabase reads every table on an io thread and rebuilds all maps and lists on the main
 * thread. Each filter or sort setter stores its value, re-emits the three chips through
 * updateChips and rebuilds the list with updateFilteredStockEntries, so chip labels and rows
 * reflect the same state after every change. The rows and the entry sheet read the maps directly
 * through the getters.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemGroup;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The stock entries (objects/stock in the local database), all or of one product, narrowed by
 * location, product group and the search text, sorted by due date, purchased date or name.
 */
public class StockEntriesViewModel extends BaseViewModel {

  private static final String TAG = StockEntriesViewModel.class.getSimpleName();

  /**
   * The sort numbers are also indexes into sortNames in updateChips and the menu item ids, so
   * their order must match that array.
   */
  public static final int SORT_DUE_DATE = 0;
  public static final int SORT_PURCHASED_DATE = 1;
  public static final int SORT_NAME = 2;

  /**
   * ID_ALL (-1) means no location or product group filter and is also the id of the "all" menu
   * item. ID_ASCENDING (100) lies outside the sort ids 0 to 2, so the click listener can tell the
   * toggle apart from a sort choice.
   */
  private static final int ID_ALL = -1;
  private static final int ID_ASCENDING = 100;
  private static final int GROUP_MAIN = 1;
  private static final int GROUP_OPTIONS = 2;

  public final MutableLiveData<Boolean> scannerVisibilityLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<ArrayList<StockEntry>> filteredStockEntriesLive
      = new MutableLiveData<>(new ArrayList<>());

  private final FilterChipLiveData filterChipLiveDataLocation = new FilterChipLiveData();
  private final FilterChipLiveData filterChipLiveDataProductGroup = new FilterChipLiveData();
  private final FilterChipLiveData filterChipLiveDataSort = new FilterChipLiveData();

  // written by the binding's search field
  public String searchInput = "";

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  private List<StockEntry> stockEntries = new ArrayList<>();
  private final HashMap<Integer, Product> productHashMap = new HashMap<>();
  private final HashMap<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  private final HashMap<Integer, Location> locationHashMap = new HashMap<>();
  private final HashMap<Integer, Store> storeHashMap = new HashMap<>();
  private final HashMap<Integer, ProductGroup> productGroupHashMap = new HashMap<>();
  /**
   * Maps a trimmed barcode to its product; only barcodes whose product is in productHashMap are
   * kept.
   */
  private final HashMap<String, Product> productBarcodeHashMap = new HashMap<>();
  private List<Location> locations = new ArrayList<>();
  private List<ProductGroup> productGroups = new ArrayList<>();

  /**
   * Kept as text and compared with String.valueOf of each entry's product id; null means all
   * products.
   */
  @Nullable
  private String productIdFilter;
  private int locationFilter = ID_ALL;
  private int productGroupFilter = ID_ALL;
  private int sortMode = SORT_DUE_DATE;
  private boolean sortAscending = true;

  public StockEntriesViewModel(@NonNull Application application) {
    super(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    // Chips are emitted before any data exists, so the location and group menus start with only
    // their "all" item.
    updateChips();
  }

  public FilterChipLiveData getFilterChipLiveDataLocation() {
    return filterChipLiveDataLocation;
  }

  public FilterChipLiveData getFilterChipLiveDataProductGroup() {
    return filterChipLiveDataProductGroup;
  }

  public FilterChipLiveData getFilterChipLiveDataSort() {
    return filterChipLiveDataSort;
  }

  /** Only the entries of this product (its id as text), null for all. */
  public void setProductIdFilter(@Nullable String productId) {
    // Text that NumUtil.isStringInt accepts is stored trimmed, and anything else clears the
    // filter. The list is not rebuilt here, so the next updateFilteredStockEntries or
    // loadFromDatabase applies it.
    productIdFilter = NumUtil.isStringInt(productId) ? productId.trim() : null;
  }

  @Nullable
  public Product getFilteredProduct() {
    // Returns null while productHashMap has no such id, for example before loadFromDatabase has
    // run.
    return productIdFilter != null ? productHashMap.get(Integer.parseInt(productIdFilter)) : null;
  }

  // DATA

  public void downloadData(boolean showErrors) {
    // Both callbacks end in loadFromDatabase, so the local tables are shown whether or not the
    // refresh worked.
    dlHelper.updateData(null, () -> {
      offlineLive.setValue(false);
      loadFromDatabase();
    }, error -> {
      // Only no connection and timeout count as offline. With showErrors false those stay silent,
      // while every other error is reported.
      boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
      offlineLive.setValue(offline);
      if (showErrors || !offline) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, QuantityUnit.class, StockEntry.class, Product.class, ProductBarcode.class, Location.class,
        Store.class, ProductGroup.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The seven tables are read with blockingGet inside one callable on an io thread. The array
    // slots 0 to 6 must stay in the same order as the casts in the subscriber.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.stockEntryDao().getStockEntries().blockingGet(),
            db.productDao().getProducts().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.locationDao().getLocations().blockingGet(),
            db.storeDao().getStores().blockingGet(),
            db.productGroupDao().getProductGroups().blockingGet(),
            db.productBarcodeDao().getProductBarcodes().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          // Runs on the main thread, the same thread as the filter and chip code that read these
          // maps.
          stockEntries = (List<StockEntry>) data[0];
          productHashMap.clear();
          for (Product product : (List<Product>) data[1]) {
            productHashMap.put(product.getId(), product);
          }
          quantityUnitHashMap.clear();
          for (QuantityUnit quantityUnit : (List<QuantityUnit>) data[2]) {
            quantityUnitHashMap.put(quantityUnit.getId(), quantityUnit);
          }
          // Copied before sorting. Names compare ignoring case, with null as "", so the chip menu
          // lists "attic" before "Basement".
          locations = new ArrayList<>((List<Location>) data[3]);
          Collections.sort(locations, (a, b) -> nameOf(a.getName()).compareToIgnoreCase(
              nameOf(b.getName())));
          locationHashMap.clear();
          for (Location location : locations) {
            locationHashMap.put(location.getId(), location);
          }
          storeHashMap.clear();
          for (Store store : (List<Store>) data[4]) {
            storeHashMap.put(store.getId(), store);
          }
          productGroups = new ArrayList<>((List<ProductGroup>) data[5]);
          Collections.sort(productGroups, (a, b) -> nameOf(a.getName()).compareToIgnoreCase(
              nameOf(b.getName())));
          productGroupHashMap.clear();
          for (ProductGroup productGroup : productGroups) {
            productGroupHashMap.put(productGroup.getId(), productGroup);
          }
          productBarcodeHashMap.clear();
          for (ProductBarcode barcode : (List<ProductBarcode>) data[6]) {
            // Barcodes of unknown products are dropped; when two rows share a barcode after
            // trimming, the later one wins.
            Product product = productHashMap.get(barcode.getProductIdInt());
            if (product != null && barcode.getBarcode() != null) {
              productBarcodeHashMap.put(barcode.getBarcode().trim(), product);
            }
          }
          // Chip labels are rebuilt because a selected location or group name can only be found
          // once the maps are filled.
          updateChips();
          updateFilteredStockEntries();
        }, throwable -> showErrorMessage()));
  }

  private static String nameOf(@Nullable String name) {
    return name != null ? name : "";
  }

  // FILTERS

  public void updateFilteredStockEntries() {
    ArrayList<StockEntry> filtered = new ArrayList<>();
    // Search is case-insensitive on the product name; empty or blank input disables it.
    String search = searchInput != null ? searchInput.trim().toLowerCase() : "";
    for (StockEntry entry : stockEntries) {
      Product product = productHashMap.get(entry.getProductId());
      if (productIdFilter != null
          && !productIdFilter.equals(String.valueOf(entry.getProductId()))) {
        continue;
      }
      // While searching, entries whose product is unknown are dropped; with an empty search they
      // stay.
      if (!search.isEmpty() && (product == null
          || !nameOf(product.getName()).toLowerCase().contains(search))) {
        continue;
      }
      if (locationFilter != ID_ALL && entry.getLocationIdInt() != locationFilter) {
        continue;
      }
      // Product group ids are text on the product, so the filter id is turned into text: filter 3
      // matches only "3". Entries of unknown products drop out under any group filter.
      if (productGroupFilter != ID_ALL && (product == null
          || !String.valueOf(productGroupFilter).equals(product.getProductGroupId()))) {
        continue;
      }
      filtered.add(entry);
    }
    Comparator<StockEntry> comparator;
    if (sortMode == SORT_PURCHASED_DATE) {
      comparator = Comparator.comparing(StockEntry::getPurchasedDate,
          Comparator.nullsLast(Comparator.<String>naturalOrder()));
    } else if (sortMode == SORT_NAME) {
      // Entries of unknown products get "" as their key and so come first when ascending.
      comparator = Comparator.comparing((StockEntry entry) -> {
        Product product = productHashMap.get(entry.getProductId());
        return product != null ? nameOf(product.getName()).toLowerCase() : "";
      });
    } else {
      // yyyy-MM-dd sorts as text; entries without a date last
      comparator = Comparator.comparing(StockEntry::getBestBeforeDate,
          Comparator.nullsLast(Comparator.<String>naturalOrder()));
    }
    // reversed also flips nullsLast, so a descending due date or purchased date puts entries
    // without a date first.
    if (!sortAscending) {
      comparator = comparator.reversed();
    }
    // Collections.sort is stable, so entries with equal keys keep their order from stockEntries.
    Collections.sort(filtered, comparator);
    filteredStockEntriesLive.setValue(filtered);
  }

  public void setLocationFilter(int locationId) {
    locationFilter = locationId;
    updateChips();
    updateFilteredStockEntries();
  }

  public void setProductGroupFilter(int productGroupId) {
    productGroupFilter = productGroupId;
    updateChips();
    updateFilteredStockEntries();
  }

  public void setSortMode(int sortMode, boolean ascending) {
    this.sortMode = sortMode;
    sortAscending = ascending;
    updateChips();
    updateFilteredStockEntries();
  }

  /**
   * Rebuilds all three chips from the current filters and loaded lists. It is called from the
   * constructor, after each load and from each setter.
   */
  private void updateChips() {
    List<MenuItemData> locationItems = new ArrayList<>();
    locationItems.add(new MenuItemData(ID_ALL, GROUP_MAIN,
        getString(R.string.filter_stock_all_locations)));
    for (Location location : locations) {
      locationItems.add(new MenuItemData(location.getId(), GROUP_MAIN, location.getName()));
    }
    // A selected location missing from the map, because none is loaded yet or it is gone, shows
    // the generic location label, while the chip stays active because locationFilter is not
    // ID_ALL.
    Location location = locationHashMap.get(locationFilter);
    emitChip(filterChipLiveDataLocation, location != null
            ? location.getName() : getString(R.string.filter_stock_location),
        locationFilter != ID_ALL, locationFilter, locationItems, id -> setLocationFilter(id));

    List<MenuItemData> groupItems = new ArrayList<>();
    groupItems.add(new MenuItemData(ID_ALL, GROUP_MAIN,
        getString(R.string.filter_stock_all_product_groups)));
    for (ProductGroup group : productGroups) {
      groupItems.add(new MenuItemData(group.getId(), GROUP_MAIN, group.getName()));
    }
    ProductGroup group = productGroupHashMap.get(productGroupFilter);
    emitChip(filterChipLiveDataProductGroup, group != null
            ? group.getName() : getString(R.string.filter_stock_product_group),
        productGroupFilter != ID_ALL, productGroupFilter, groupItems,
        id -> setProductGroupFilter(id));

    String[] sortNames = {
        getString(R.string.filter_stock_sort_due_date),
        getString(R.string.filter_stock_sort_purchased_date),
        getString(R.string.filter_stock_sort_name)
    };
    List<MenuItemData> sortItems = new ArrayList<>();
    for (int i = 0; i < sortNames.length; i++) {
      sortItems.add(new MenuItemData(i, GROUP_MAIN, sortNames[i]));
    }
    // The ascending toggle sits in GROUP_OPTIONS with id ID_ASCENDING, apart from the sort choices
    // in GROUP_MAIN.
    sortItems.add(new MenuItemData(ID_ASCENDING, GROUP_OPTIONS,
        getString(R.string.filter_stock_sort_ascending), sortAscending));
    // sortNames[sortMode] needs sortMode in 0 to 2, and setSortMode stores the value unchecked.
    emitChip(filterChipLiveDataSort, getString(R.string.filter_stock_sort_by, sortNames[sortMode]),
        false, sortMode, sortItems, id -> {
          // The toggle keeps the current mode and flips the direction; a sort choice keeps the
          // direction. The lambda reads the fields at click time, not at chip creation.
          if (id == ID_ASCENDING) {
            setSortMode(sortMode, !sortAscending);
          } else {
            setSortMode(id, sortAscending);
          }
        });
  }

  private interface ItemAction {
    void run(int itemId);
  }

  private static void emitChip(
      FilterChipLiveData chip,
      String text,
      boolean active,
      int checkedId,
      List<MenuItemData> items,
      ItemAction action
  ) {
    // All three chips share the same two menu groups: GROUP_MAIN for choices and GROUP_OPTIONS for
    // the ascending toggle.
    chip.setText(text)
        .setActive(active)
        .setItemIdChecked(checkedId)
        .setMenuItemDataList(items)
        .setMenuItemGroups(new MenuItemGroup(GROUP_MAIN, true, true),
            new MenuItemGroup(GROUP_OPTIONS, true, false))
        .setMenuItemClickListener(item -> {
          action.run(item.getItemId());
          // Returning true marks the menu click as handled, as Android menu listeners expect.
          return true;
        });
    chip.emitValue();
  }

  // DATA FOR THE ROWS AND THE ENTRY SHEET

  @Nullable
  public Product getProductFromBarcode(String barcode) {
    // The barcode is trimmed like the stored keys, so scanner text with surrounding spaces still
    // matches; a null barcode throws.
    return productBarcodeHashMap.get(barcode.trim());
  }

  /**
   * These are the live maps, not copies; loadFromDatabase clears and refills them.
   */
  public HashMap<Integer, Product> getProductHashMap() {
    return productHashMap;
  }

  public HashMap<Integer, Location> getLocationHashMap() {
    return locationHashMap;
  }

  public HashMap<Integer, Store> getStoreHashMap() {
    return storeHashMap;
  }

  @Nullable
  public QuantityUnit getQuantityUnitStock(@Nullable Product product) {
    // The stock unit id is text on the product; a null product or non-integer text gives null.
    if (product == null || !NumUtil.isStringInt(product.getQuIdStock())) {
      return null;
    }
    return quantityUnitHashMap.get(Integer.parseInt(product.getQuIdStock()));
  }

  public HashMap<Integer, QuantityUnit> getQuantityUnitHashMap() {
    return quantityUnitHashMap;
  }

  @Override
  protected void onCleared() {
    // Disposing the pending reads keeps a finished database read from updating a cleared view
    // model.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }
}
