/*
 * Builds the stock overview list from local tables. Stock items are filtered by product
 * visibility, fuzzy search, status, product group and location, then sorted by name or due date
 * and optionally split into headed groups. downloadData asks dlHelper to refresh the eleven listed
 * tables, then calls loadFromDatabase in either case. That method reads nine tables on an io
 * thread and hands them to setData on the main thread, which rebuilds every map. After each load
 * and each setter, updateChips re-emits the six chips and updateFilteredStockItems publishes rows
 * that mix StockItem objects with String headings, while the getters expose the maps and
 * extraField for drawing rows.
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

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
import xyz.cymetor.patrick.grocy.model.MissingItem;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductAveragePrice;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.StockItem;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.model.VolatileItem;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The stock overview: the stock items of the local database after a download, narrowed by the
 * status, product group and location chips and the fuzzy search, then sorted and grouped.
 */
public class StockOverviewViewModel extends BaseViewModel {

  private static final String TAG = StockOverviewViewModel.class.getSimpleName();

  // StockOverviewFragmentArgs.statusFilterId is one of these numbers as a string
  public static final int STATUS_ALL = 0;
  /**
   * The STATUS numbers index statusNames in updateChips, so their order must match that array.
   * setStatusFilter maps anything outside 0 to 5 to STATUS_ALL.
   */
  public static final int STATUS_DUE_SOON = 1;
  public static final int STATUS_OVERDUE = 2;
  public static final int STATUS_EXPIRED = 3;
  public static final int STATUS_MISSING = 4;
  public static final int STATUS_IN_STOCK = 5;

  /**
   * Each group of numbers is also the index into its name array in updateChips (sortNames,
   * groupingNames, extraNames), so a new value needs a matching name at the same position.
   */
  public static final int SORT_NAME = 0;
  public static final int SORT_DUE_DATE = 1;
  public static final int GROUPING_NONE = 0;
  public static final int GROUPING_PRODUCT_GROUP = 1;
  public static final int GROUPING_LOCATION = 2;
  public static final int EXTRA_FIELD_NONE = 0;
  public static final int EXTRA_FIELD_VALUE = 1;
  public static final int EXTRA_FIELD_AVERAGE_PRICE = 2;
  public static final int EXTRA_FIELD_MIN_STOCK = 3;

  /**
   * ID_ALL marks the "all" menu item and an unset group or location filter. ID_ASCENDING lies
   * outside the sort ids, so the sort listener can tell the toggle apart.
   */
  private static final int ID_ALL = -1;
  private static final int ID_ASCENDING = 100;
  private static final int GROUP_MAIN = 1;
  private static final int GROUP_OPTIONS = 2;

  public final MutableLiveData<Boolean> scannerVisibilityLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /** Rows for the list: StockItem, or a String heading when grouped. */
  public final MutableLiveData<ArrayList<Object>> filteredStockItemsLive
      = new MutableLiveData<>(new ArrayList<>());

  public final FilterChipLiveData filterChipLiveDataStatus = new FilterChipLiveData();
  public final FilterChipLiveData filterChipLiveDataProductGroup = new FilterChipLiveData();
  public final FilterChipLiveData filterChipLiveDataLocation = new FilterChipLiveData();
  public final FilterChipLiveData filterChipLiveDataSort = new FilterChipLiveData();
  public final FilterChipLiveData filterChipLiveDataGrouping = new FilterChipLiveData();
  public final FilterChipLiveData filterChipLiveDataExtraField = new FilterChipLiveData();

  // written by the binding's search field
  public String searchInput = "";
  /**
   * Compared with lowercased product names, so it must hold lowercase names; it is only consulted
   * while searchInput has non-blank text.
   */
  public ArrayList<String> searchResultsFuzzy = new ArrayList<>();
  /**
   * Holds one product per stock item whose product is known, in stock item order; a product
   * appears twice if two stock items point to it.
   */
  public List<Product> products = new ArrayList<>();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  private List<StockItem> stockItems = new ArrayList<>();
  private final HashMap<Integer, Product> productHashMap = new HashMap<>();
  private final HashMap<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  private final HashMap<Integer, Location> locationHashMap = new HashMap<>();
  private final HashMap<Integer, ProductGroup> productGroupHashMap = new HashMap<>();
  /**
   * Product id to average price text; a later row for the same product replaces an earlier one.
   */
  private final HashMap<Integer, String> averagePriceHashMap = new HashMap<>();
  /**
   * Product id to the ids of the locations where it has stock, built from the stock location rows.
   */
  private final HashMap<Integer, Set<Integer>> productLocationsHashMap = new HashMap<>();
  private final HashMap<String, Product> productBarcodeHashMap = new HashMap<>();
  /**
   * Product ids of shopping list items that are not marked done.
   */
  private final HashSet<Integer> productIdsOnShoppingList = new HashSet<>();
  private List<Location> locations = new ArrayList<>();
  private List<ProductGroup> productGroups = new ArrayList<>();

  private int statusFilter = STATUS_ALL;
  private int productGroupFilter = ID_ALL;
  private int locationFilter = ID_ALL;
  private int sortMode = SORT_NAME;
  private boolean sortAscending = true;
  private int groupingMode = GROUPING_NONE;
  private int extraField = EXTRA_FIELD_NONE;
  /**
   * Set by the first applyStatusArgument call, so later calls cannot override a status chosen in
   * the chip.
   */
  private boolean statusArgumentApplied = false;

  public StockOverviewViewModel(@NonNull Application application) {
    super(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    // Emitted before any data exists, so the group and location menus start with only their "all"
    // item.
    updateChips();
  }

  public FilterChipLiveData getFilterChipLiveDataStatus() {
    return filterChipLiveDataStatus;
  }

  public FilterChipLiveData getFilterChipLiveDataProductGroup() {
    return filterChipLiveDataProductGroup;
  }

  public FilterChipLiveData getFilterChipLiveDataLocation() {
    return filterChipLiveDataLocation;
  }

  public FilterChipLiveData getFilterChipLiveDataSort() {
    return filterChipLiveDataSort;
  }

  public FilterChipLiveData getFilterChipLiveDataGrouping() {
    return filterChipLiveDataGrouping;
  }

  public FilterChipLiveData getFilterChipLiveDataExtraField() {
    return filterChipLiveDataExtraField;
  }

  // DATA

  /**
   * Downloads the outdated tables, then shows the local data. Without a connection the local data
   * is shown as offline; showErrors also reports other failures.
   */
  public void downloadData(boolean showErrors) {
    // Local data is shown after both outcomes; offlineLive becomes true only for no connection or
    // timeout.
    dlHelper.updateData(null, () -> {
      offlineLive.setValue(false);
      loadFromDatabase();
    }, error -> {
      boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
      offlineLive.setValue(offline);
      // Offline errors stay silent unless showErrors is set; every other error is shown.
      if (showErrors || !offline) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, QuantityUnit.class, ProductGroup.class, StockItem.class, Product.class,
        ProductAveragePrice.class, ProductBarcode.class, VolatileItem.class, MissingItem.class,
        ShoppingListItem.class, Location.class, StockLocation.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Array slots 0 to 8 must stay in step with the casts in the subscriber. All reads block on
    // the io thread.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.stockItemDao().getStockItems().blockingGet(),
            db.productDao().getProducts().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.locationDao().getLocations().blockingGet(),
            db.productGroupDao().getProductGroups().blockingGet(),
            db.productAveragePriceDao().getProductsAveragePrice().blockingGet(),
            db.stockLocationDao().getStockLocations().blockingGet(),
            db.shoppingListItemDao().getShoppingListItems().blockingGet(),
            db.productBarcodeDao().getProductBarcodes().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          setData((List<StockItem>) data[0], (List<Product>) data[1],
              (List<QuantityUnit>) data[2], (List<Location>) data[3],
              (List<ProductGroup>) data[4], (List<ProductAveragePrice>) data[5],
              (List<StockLocation>) data[6], (List<ShoppingListItem>) data[7],
              (List<ProductBarcode>) data[8]);
          // setData runs first, so the chips can find the names of the selected filters and the
          // list sees the new maps.
          updateChips();
          updateFilteredStockItems();
        }, throwable -> showErrorMessage()));
  }

  private void setData(
      List<StockItem> stockItems,
      List<Product> allProducts,
      List<QuantityUnit> quantityUnits,
      List<Location> locations,
      List<ProductGroup> productGroups,
      List<ProductAveragePrice> averagePrices,
      List<StockLocation> stockLocations,
      List<ShoppingListItem> shoppingListItems,
      List<ProductBarcode> barcodes
  ) {
    this.stockItems = stockItems;
    productHashMap.clear();
    for (Product product : allProducts) {
      productHashMap.put(product.getId(), product);
    }
    // A new list is assigned rather than the old one being cleared, so a list handed out earlier
    // keeps its contents.
    products = new ArrayList<>();
    for (StockItem stockItem : stockItems) {
      Product product = productHashMap.get(stockItem.getProductId());
      if (product != null) {
        products.add(product);
      }
    }
    quantityUnitHashMap.clear();
    for (QuantityUnit quantityUnit : quantityUnits) {
      quantityUnitHashMap.put(quantityUnit.getId(), quantityUnit);
    }
    // The sorted copy goes to the field used for the menus. The map below is filled from the
    // unsorted parameter, which holds the same items.
    this.locations = sortedByName(locations, Location::getName);
    locationHashMap.clear();
    for (Location location : locations) {
      locationHashMap.put(location.getId(), location);
    }
    this.productGroups = sortedByName(productGroups, ProductGroup::getName);
    productGroupHashMap.clear();
    for (ProductGroup productGroup : productGroups) {
      productGroupHashMap.put(productGroup.getId(), productGroup);
    }
    averagePriceHashMap.clear();
    for (ProductAveragePrice averagePrice : averagePrices) {
      averagePriceHashMap.put(averagePrice.getProductId(), averagePrice.getPrice());
    }
    productLocationsHashMap.clear();
    for (StockLocation stockLocation : stockLocations) {
      // Groups the rows by product: a product stocked at locations 2 and 5 ends up as {2, 5}, and
      // repeats of a pair collapse in the set.
      Set<Integer> ids = productLocationsHashMap.get(stockLocation.getProductId());
      if (ids == null) {
        ids = new HashSet<>();
        productLocationsHashMap.put(stockLocation.getProductId(), ids);
      }
      ids.add(stockLocation.getLocationId());
    }
    productIdsOnShoppingList.clear();
    for (ShoppingListItem item : shoppingListItems) {
      // Items with a non-integer product id or with done set to "1" are skipped; two open items
      // for one product give one id.
      if (NumUtil.isStringInt(item.getProductId()) && !"1".equals(item.getDone())) {
        productIdsOnShoppingList.add(Integer.parseInt(item.getProductId()));
      }
    }
    productBarcodeHashMap.clear();
    for (ProductBarcode barcode : barcodes) {
      // Barcodes of unknown products are dropped. Keys are trimmed, and a repeated barcode keeps
      // its last product.
      Product product = productHashMap.get(barcode.getProductIdInt());
      if (product != null && barcode.getBarcode() != null) {
        productBarcodeHashMap.put(barcode.getBarcode().trim(), product);
      }
    }
  }

  /**
   * Returns a sorted copy and leaves the input list untouched. Names compare ignoring case, with
   * null treated as "".
   */
  private static <T> List<T> sortedByName(List<T> list, Function<T, String> name) {
    List<T> sorted = new ArrayList<>(list);
    Collections.sort(sorted,
        (a, b) -> nameOf(name.apply(a)).compareToIgnoreCase(nameOf(name.apply(b))));
    return sorted;
  }

  private static String nameOf(@Nullable String name) {
    return name != null ? name : "";
  }

  // FILTERS

  public void updateFilteredStockItems() {
    ArrayList<StockItem> filtered = new ArrayList<>();
    // Blank search text counts as no search, so searchResultsFuzzy is then ignored.
    boolean searching = searchInput != null && !searchInput.trim().isEmpty();
    for (StockItem stockItem : stockItems) {
      Product product = productHashMap.get(stockItem.getProductId());
      // Stock items whose product is not loaded never reach the list.
      if (product == null) {
        continue;
      }
      // Products flagged "1" for hiding on the overview stay listed while the item is missing.
      if ("1".equals(product.getHideOnStockOverview()) && !stockItem.itemMissing) {
        continue;
      }
      if (searching && !searchResultsFuzzy.contains(nameOf(product.getName()).toLowerCase())) {
        continue;
      }
      if (!matchesStatus(stockItem, statusFilter)) {
        continue;
      }
      if (productGroupFilter != ID_ALL
          && !String.valueOf(productGroupFilter).equals(product.getProductGroupId())) {
        continue;
      }
      // The location filter matches any stock location of the product and falls back to its
      // default location; see getLocationIds.
      if (locationFilter != ID_ALL && !getLocationIds(product).contains(locationFilter)) {
        continue;
      }
      filtered.add(stockItem);
    }
    Comparator<StockItem> comparator;
    if (sortMode == SORT_DUE_DATE) {
      // dates are yyyy-MM-dd, so text order is date order; items without a date last
      comparator = Comparator.comparing(StockItem::getBestBeforeDate,
          Comparator.nullsLast(Comparator.<String>naturalOrder()));
    } else {
      // Names compare lowercased, so "apple" comes before "Banana". A missing name sorts as "" and
      // comes first when ascending.
      comparator = Comparator.comparing(
          (StockItem item) -> nameOf(getProductName(item)).toLowerCase());
    }
    // reversed also flips nullsLast, so a descending due date puts undated items first.
    if (!sortAscending) {
      comparator = comparator.reversed();
    }
    // The sort is stable, so items with equal keys keep their order from stockItems.
    Collections.sort(filtered, comparator);

    ArrayList<Object> rows = new ArrayList<>();
    if (groupingMode == GROUPING_NONE) {
      rows.addAll(filtered);
    } else {
      // headings sorted by name, items keep their sort order within each group
      Map<String, List<StockItem>> groups = new LinkedHashMap<>();
      // Items enter their groups in sorted order, so each group's list is already sorted.
      for (StockItem item : filtered) {
        String group = getGroupName(item);
        List<StockItem> list = groups.get(group);
        if (list == null) {
          list = new ArrayList<>();
          groups.put(group, list);
        }
        list.add(item);
      }
      List<String> groupNames = new ArrayList<>(groups.keySet());
      // Headings sort ignoring case and the LinkedHashMap order is discarded, so "fridge" and
      // "Attic" become "Attic", "fridge". Each heading String is followed by its items in rows.
      Collections.sort(groupNames, String::compareToIgnoreCase);
      for (String group : groupNames) {
        rows.add(group);
        rows.addAll(groups.get(group));
      }
    }
    filteredStockItemsLive.setValue(rows);
  }

  /** Whether the item passes the status filter (the STATUS_* numbers). */
  public static boolean matchesStatus(StockItem item, int status) {
    // Each case reads one flag of the stock item; unknown status numbers pass every item.
    switch (status) {
      case STATUS_DUE_SOON:
        return item.itemDue;
      case STATUS_OVERDUE:
        return item.itemOverdue;
      case STATUS_EXPIRED:
        return item.itemExpired;
      case STATUS_MISSING:
        return item.itemMissing;
      case STATUS_IN_STOCK:
        // An item counts as in stock when its own amount or its aggregated amount is above zero:
        // amount "0" with aggregated "2" passes.
        return NumUtil.toDouble(item.getAmount()) > 0
            || NumUtil.toDouble(item.getAmountAggregated()) > 0;
      default:
        return true;
    }
  }

  private Set<Integer> getLocationIds(Product product) {
    // For stocked products the returned set is the live one from the map.
    Set<Integer> ids = productLocationsHashMap.get(product.getId());
    if (ids != null && !ids.isEmpty()) {
      return ids;
    }
    // Without stock locations, the product's default location is used: location id "4" gives {4}.
    // Non-integer text gives an empty set, which no location filter matches.
    Set<Integer> defaultLocation = new HashSet<>();
    if (NumUtil.isStringInt(product.getLocationId())) {
      defaultLocation.add(Integer.parseInt(product.getLocationId()));
    }
    return defaultLocation;
  }

  private String getGroupName(StockItem item) {
    Product product = productHashMap.get(item.getProductId());
    String name = null;
    // Location grouping uses the product's default location, not the stock locations that the
    // location filter uses.
    if (product != null && groupingMode == GROUPING_PRODUCT_GROUP
        && NumUtil.isStringInt(product.getProductGroupId())) {
      ProductGroup group = productGroupHashMap.get(Integer.parseInt(product.getProductGroupId()));
      name = group != null ? group.getName() : null;
    } else if (product != null && groupingMode == GROUPING_LOCATION
        && NumUtil.isStringInt(product.getLocationId())) {
      Location location = locationHashMap.get(Integer.parseInt(product.getLocationId()));
      name = location != null ? location.getName() : null;
    }
    // Every item without a resolvable group or location gets the same fallback heading, so these
    // items share one group.
    return name != null ? name : getString(R.string.subtitle_stock_none);
  }

  @Nullable
  private String getProductName(StockItem item) {
    Product product = productHashMap.get(item.getProductId());
    return product != null ? product.getName() : null;
  }

  /**
   * Applies the statusFilterId argument once (a number of STATUS_*; null or other text: all).
   */
  public void applyStatusArgument(@Nullable String statusFilterId) {
    // Only the first call counts, even if its argument was null or not a number.
    if (statusArgumentApplied) {
      return;
    }
    statusArgumentApplied = true;
    if (NumUtil.isStringInt(statusFilterId)) {
      setStatusFilter(Integer.parseInt(statusFilterId));
    }
  }

  public void setStatusFilter(int status) {
    // Out-of-range values fall back to STATUS_ALL, so 9 becomes 0, which keeps
    // statusNames[statusFilter] in range.
    statusFilter = status >= STATUS_ALL && status <= STATUS_IN_STOCK ? status : STATUS_ALL;
    updateChips();
    updateFilteredStockItems();
  }

  public void setProductGroupFilter(int productGroupId) {
    productGroupFilter = productGroupId;
    updateChips();
    updateFilteredStockItems();
  }

  public void setLocationFilter(int locationId) {
    locationFilter = locationId;
    updateChips();
    updateFilteredStockItems();
  }

  public void setSortMode(int sortMode, boolean ascending) {
    // sortMode is stored unchecked and must be 0 or 1, the indexes of sortNames.
    this.sortMode = sortMode;
    sortAscending = ascending;
    updateChips();
    updateFilteredStockItems();
  }

  public void setGroupingMode(int groupingMode) {
    // Stored unchecked; groupingNames has three entries, so only 0 to 2 work in updateChips.
    this.groupingMode = groupingMode;
    updateChips();
    updateFilteredStockItems();
  }

  public void setExtraField(int extraField) {
    // Stored unchecked; extraNames has four entries, so only 0 to 3 work in updateChips.
    this.extraField = extraField;
    updateChips();
    updateFilteredStockItems();
  }

  /**
   * Rebuilds all six chips from the current filters and loaded names. Each chip's menu click calls
   * the matching setter, which calls back here.
   */
  private void updateChips() {
    String[] statusNames = {
        getString(R.string.filter_stock_all), getString(R.string.filter_stock_due_soon),
        getString(R.string.filter_stock_overdue), getString(R.string.filter_stock_expired),
        getString(R.string.filter_stock_missing), getString(R.string.filter_stock_in_stock)
    };
    List<MenuItemData> statusItems = new ArrayList<>();
    for (int i = 0; i < statusNames.length; i++) {
      statusItems.add(new MenuItemData(i, GROUP_MAIN, statusNames[i]));
    }
    // The chip shows the status name only when a status is filtered. Item ids are the status
    // numbers, so a click passes them straight to setStatusFilter.
    emitChip(filterChipLiveDataStatus, statusFilter != STATUS_ALL
            ? statusNames[statusFilter] : getString(R.string.filter_stock_status),
        statusFilter != STATUS_ALL, statusFilter, statusItems,
        item -> setStatusFilter(item.getItemId()));

    List<MenuItemData> groupItems = new ArrayList<>();
    groupItems.add(new MenuItemData(ID_ALL, GROUP_MAIN,
        getString(R.string.filter_stock_all_product_groups)));
    for (ProductGroup group : productGroups) {
      groupItems.add(new MenuItemData(group.getId(), GROUP_MAIN, group.getName()));
    }
    // If the chosen group is not loaded yet, the chip keeps its generic label but stays active.
    ProductGroup selectedGroup = productGroupHashMap.get(productGroupFilter);
    emitChip(filterChipLiveDataProductGroup, selectedGroup != null
            ? selectedGroup.getName() : getString(R.string.filter_stock_product_group),
        productGroupFilter != ID_ALL, productGroupFilter, groupItems,
        item -> setProductGroupFilter(item.getItemId()));

    List<MenuItemData> locationItems = new ArrayList<>();
    locationItems.add(new MenuItemData(ID_ALL, GROUP_MAIN,
        getString(R.string.filter_stock_all_locations)));
    for (Location location : locations) {
      locationItems.add(new MenuItemData(location.getId(), GROUP_MAIN, location.getName()));
    }
    Location selectedLocation = locationHashMap.get(locationFilter);
    emitChip(filterChipLiveDataLocation, selectedLocation != null
            ? selectedLocation.getName() : getString(R.string.filter_stock_location),
        locationFilter != ID_ALL, locationFilter, locationItems,
        item -> setLocationFilter(item.getItemId()));

    String[] sortNames = {
        getString(R.string.filter_stock_sort_name), getString(R.string.filter_stock_sort_due_date)
    };
    List<MenuItemData> sortItems = new ArrayList<>();
    for (int i = 0; i < sortNames.length; i++) {
      sortItems.add(new MenuItemData(i, GROUP_MAIN, sortNames[i]));
    }
    sortItems.add(new MenuItemData(ID_ASCENDING, GROUP_OPTIONS,
        getString(R.string.filter_stock_sort_ascending), sortAscending));
    emitChip(filterChipLiveDataSort, getString(R.string.filter_stock_sort_by, sortNames[sortMode]),
        false, sortMode, sortItems, item -> {
          // The toggle flips the direction and keeps the mode; any other item picks a mode and
          // keeps the direction, both read from the fields at click time.
          if (item.getItemId() == ID_ASCENDING) {
            setSortMode(sortMode, !sortAscending);
          } else {
            setSortMode(item.getItemId(), sortAscending);
          }
        });

    String[] groupingNames = {
        getString(R.string.filter_stock_grouping_none),
        getString(R.string.filter_stock_product_group), getString(R.string.filter_stock_location)
    };
    List<MenuItemData> groupingItems = new ArrayList<>();
    for (int i = 0; i < groupingNames.length; i++) {
      groupingItems.add(new MenuItemData(i, GROUP_MAIN, groupingNames[i]));
    }
    // The chip is active, and labelled with the grouping name, only while grouping is on.
    emitChip(filterChipLiveDataGrouping, groupingMode != GROUPING_NONE
            ? getString(R.string.filter_stock_grouping_by, groupingNames[groupingMode])
            : getString(R.string.filter_stock_grouping),
        groupingMode != GROUPING_NONE, groupingMode, groupingItems,
        item -> setGroupingMode(item.getItemId()));

    String[] extraNames = {
        getString(R.string.filter_stock_extra_none), getString(R.string.filter_stock_extra_value),
        getString(R.string.filter_stock_extra_average_price),
        getString(R.string.filter_stock_extra_min_stock)
    };
    List<MenuItemData> extraItems = new ArrayList<>();
    for (int i = 0; i < extraNames.length; i++) {
      extraItems.add(new MenuItemData(i, GROUP_MAIN, extraNames[i]));
    }
    // The chip is active, and names the chosen field, only while an extra field is selected.
    emitChip(filterChipLiveDataExtraField, extraField != EXTRA_FIELD_NONE
            ? getString(R.string.filter_stock_extra_field_is, extraNames[extraField])
            : getString(R.string.filter_stock_extra_field),
        extraField != EXTRA_FIELD_NONE, extraField, extraItems,
        item -> setExtraField(item.getItemId()));
  }

  /**
   * Unlike the stock entries screen, actions here get the whole MenuItem and read its id
   * themselves.
   */
  private interface ItemAction {
    void run(android.view.MenuItem item);
  }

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
        .setMenuItemGroups(new MenuItemGroup(GROUP_MAIN, true, true),
            new MenuItemGroup(GROUP_OPTIONS, true, false))
        .setMenuItemClickListener(item -> {
          action.run(item);
          // Returning true marks the menu click as handled.
          return true;
        });
    chip.emitValue();
  }

  // DATA FOR THE ROWS

  /** The product of a scanned barcode, or null. */
  @Nullable
  public Product getProductFromBarcode(String barcode) {
    // The barcode is trimmed like the stored keys; a null barcode throws.
    return productBarcodeHashMap.get(barcode.trim());
  }

  /**
   * These are the live maps, cleared and refilled on each load.
   */
  public HashMap<Integer, Product> getProductHashMap() {
    return productHashMap;
  }

  public HashMap<Integer, QuantityUnit> getQuantityUnitHashMap() {
    return quantityUnitHashMap;
  }

  public HashMap<Integer, String> getAveragePriceHashMap() {
    return averagePriceHashMap;
  }

  /** Products on a shopping list, empty when the setting hides the marker. */
  public Set<Integer> getProductIdsOnShoppingList() {
    // The setting is read on every call, so a change takes effect on the next call; when the
    // marker is hidden, a fresh empty set is returned.
    boolean show = sharedPrefs.getBoolean(Constants.SETTINGS.STOCK.DISPLAY_DOTS_IN_STOCK,
        Constants.SETTINGS_DEFAULT.STOCK.DISPLAY_DOTS_IN_STOCK);
    return show ? productIdsOnShoppingList : new HashSet<>();
  }

  public int getExtraField() {
    return extraField;
  }

  @Nullable
  public QuantityUnit getQuantityUnitStock(@Nullable Product product) {
    // A null product or non-integer unit id text gives null.
    if (product == null || !NumUtil.isStringInt(product.getQuIdStock())) {
      return null;
    }
    return quantityUnitHashMap.get(Integer.parseInt(product.getQuIdStock()));
  }

  @Nullable
  public Location getLocation(@Nullable Product product) {
    // Uses the product's default location; returns null for non-integer id text or an unknown
    // location.
    if (product == null || !NumUtil.isStringInt(product.getLocationId())) {
      return null;
    }
    return locationHashMap.get(Integer.parseInt(product.getLocationId()));
  }

  @Override
  protected void onCleared() {
    dlHelper.destroy();
    // Disposing pending reads stops a finished read from calling setData on a cleared view model.
    disposables.clear();
    super.onCleared();
  }
}
