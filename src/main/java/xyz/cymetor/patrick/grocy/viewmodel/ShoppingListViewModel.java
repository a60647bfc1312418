/*
 * Loads the shopping list items and their lookup tables from the local database after a
 * DownloadHelper refresh, and turns the items of the selected list into display rows. Data flows
 * from downloadData to loadFromDatabase, which rebuilds the id maps. It then calls
 * updateSelectedShoppingList and updateFilteredShoppingListItems, whose rows come from groupItems
 * and go to filteredItemsLive. The selected list id lives in shared preferences under
 * PREF_LAST_LIST_ID, which ShoppingModeViewModel reads and writes too. Each chip setter stores its
 * choice, rebuilds the chips and rebuilds the rows. Server actions reload through
 * downloadDataAfterChange, while a done toggle changes the item locally first and reverts it if
 * the request fails.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListClearBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListItemBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemGroup;
import xyz.cymetor.patrick.grocy.model.MissingItem;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.ProductLastPurchased;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The shopping list: the items of the selected list (local database after a download), narrowed by
 * the status chip and the search, grouped as the grouping chip says, with the list's notes last.
 * Items can be marked done, deleted, and the list filled with missing products or cleared.
 */
public class ShoppingListViewModel extends BaseViewModel {

  /**
   * Class name handed to the DownloadHelper as its tag.
   */
  private static final String TAG = ShoppingListViewModel.class.getSimpleName();

  /** The list shown by the shopping list screens (int, default 1). */
  public static final String PREF_LAST_LIST_ID = "shopping_list_last_id";

  /**
   * The STATUS_* values are indices into statusNames in updateChips and are also the status chip's
   * menu item ids, so they must stay 0 to 3 in this order.
   */
  public static final int STATUS_ALL = 0;
  public static final int STATUS_BELOW_MIN_STOCK = 1;
  public static final int STATUS_UNDONE = 2;
  public static final int STATUS_DONE = 3;

  /**
   * The GROUPING_* values index groupingNames and are the grouping chip's menu ids; with
   * GROUPING_NONE, groupItems writes no headings.
   */
  public static final int GROUPING_PRODUCT_GROUP = 0;
  public static final int GROUPING_STORE = 1;
  public static final int GROUPING_NONE = 2;

  /**
   * The FIELD_* values index fieldNames and select what getExtraFieldText computes for each row.
   */
  public static final int FIELD_NONE = 0;
  public static final int FIELD_LAST_PRICE_UNIT = 1;
  public static final int FIELD_LAST_PRICE_TOTAL = 2;

  /**
   * Menu group id shared by every entry of each chip's menu.
   */
  private static final int GROUP_MAIN = 1;

  /** Heading row of a group. */
  public static final class GroupHeader {
    public final String name;

    public GroupHeader(String name) {
      this.name = name;
    }
  }

  /** Last row: the notes of the list. */
  public static final class BottomNotes {
    public final String notes;

    public BottomNotes(String notes) {
      this.notes = notes;
    }
  }

  /**
   * True only after a download failed with NoConnectionError or TimeoutError; a successful
   * download sets it back to false.
   */
  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  /**
   * Set through the loading callback passed to the DownloadHelper in the constructor.
   */
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /** Rows: GroupHeader, ShoppingListItem, BottomNotes. */
  public final MutableLiveData<ArrayList<Object>> filteredItemsLive
      = new MutableLiveData<>(new ArrayList<>());
  /**
   * Holds null when no shopping lists are loaded.
   */
  public final MutableLiveData<ShoppingList> selectedShoppingListLive = new MutableLiveData<>();

  /**
   * Text, active state and menu of each chip are set in updateChips and published with emitValue.
   */
  public final FilterChipLiveData filterChipLiveDataStatus = new FilterChipLiveData();
  public final FilterChipLiveData filterChipLiveDataGrouping = new FilterChipLiveData();
  public final FilterChipLiveData filterChipLiveDataExtraField = new FilterChipLiveData();

  // written by the binding's search field (lower case)
  public String searchInput = "";

  /**
   * Destroyed in onCleared.
   */
  private final DownloadHelper dlHelper;
  /**
   * Holds the database reads and writes; clearing it in onCleared disposes them, so late results
   * no longer reach this object.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Items of every list as last loaded; only the selected list's items pass into the rows. The
   * instances here are the ones toggleDoneStatus changes.
   */
  private List<ShoppingListItem> items = new ArrayList<>();
  /**
   * Sorted by id, so index 0 is the fallback selection.
   */
  private List<ShoppingList> shoppingLists = new ArrayList<>();
  /**
   * Lookup maps, cleared and refilled on each load and keyed by object id.
   */
  private final HashMap<Integer, Product> productHashMap = new HashMap<>();
  private final HashMap<Integer, ProductGroup> productGroupHashMap = new HashMap<>();
  private final HashMap<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  private final HashMap<Integer, Store> storeHashMap = new HashMap<>();
  /**
   * Keyed by product id rather than by its own id, for getExtraFieldText.
   */
  private final HashMap<Integer, ProductLastPurchased> lastPurchasedHashMap = new HashMap<>();
  /**
   * Used only for converting amounts in the total price of getExtraFieldText.
   */
  private List<QuantityUnitConversion> conversions = new ArrayList<>();
  /**
   * Product ids of the missing items (below min. stock), read by the STATUS_BELOW_MIN_STOCK
   * filter.
   */
  private final Set<Integer> missingProductIds = new HashSet<>();

  /**
   * Current chip choices, changed only through the three setters.
   */
  private int statusFilter = STATUS_ALL;
  private int groupingMode = GROUPING_PRODUCT_GROUP;
  private int extraField = FIELD_NONE;

  public ShoppingListViewModel(@NonNull Application application) {
    super(application);
    // The loading callback keeps isLoadingLive in step with the helper's requests.
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    // Chips get their text and menus before any data is loaded.
    updateChips();
  }

  public FilterChipLiveData getFilterChipLiveDataStatus() {
    return filterChipLiveDataStatus;
  }

  public FilterChipLiveData getFilterChipLiveDataGrouping() {
    return filterChipLiveDataGrouping;
  }

  public FilterChipLiveData getFilterChipLiveDataExtraField() {
    return filterChipLiveDataExtraField;
  }

  // DATA

  /**
   * Downloads the outdated tables the list shows, then shows the local data. dbChangedTime is
   * not needed (the helper asks the server); showErrors also reports a missing connection.
   */
  public void downloadData(@Nullable String dbChangedTime, boolean showErrors) {
    // Both outcomes end in loadFromDatabase, so the screen falls back to the cached rows even when
    // the download fails.
    dlHelper.updateData(null, () -> {
      offlineLive.setValue(false);
      loadFromDatabase();
    }, error -> {
      // Only missing connections and timeouts count as offline. Other errors are always shown;
      // offline ones only when showErrors is set.
      boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
      offlineLive.setValue(offline);
      if (showErrors || !offline) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, ShoppingListItem.class, ShoppingList.class, ProductGroup.class, QuantityUnit.class,
        QuantityUnitConversion.class, MissingItem.class, Product.class,
        ProductLastPurchased.class, Store.class);
  }

  /** Downloads the shopping list items (and lists) again, e.g. after a change on the server. */
  public void downloadDataAfterChange(boolean listsChanged) {
    // The items' change time is always removed, and the lists' time only when listsChanged.
    android.content.SharedPreferences.Editor editor = sharedPrefs.edit();
    editor.remove(Constants.PREF.DB_LAST_TIME_SHOPPING_LIST_ITEMS);
    if (listsChanged) {
      editor.remove(Constants.PREF.DB_LAST_TIME_SHOPPING_LISTS);
    }
    // apply changes the in-memory preferences at once, before downloadData runs.
    editor.apply();
    downloadData(null, false);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Nine tables are read in one background callable so they arrive together. Array positions 0
    // to 8 must match the casts in the subscriber, which runs on the main thread because setValue
    // needs it.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.shoppingListItemDao().getShoppingListItems().blockingGet(),
            db.shoppingListDao().getShoppingLists().blockingGet(),
            db.productDao().getProducts().blockingGet(),
            db.productGroupDao().getProductGroups().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.storeDao().getStores().blockingGet(),
            db.productLastPurchasedDao().getProductsLastPurchased().blockingGet(),
            db.quantityUnitConversionDao().getConversions().blockingGet(),
            db.missingItemDao().getMissingItems().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          // Replaced wholesale, so done toggles of earlier instances are superseded by the
          // database state.
          items = (List<ShoppingListItem>) data[0];
          shoppingLists = sortedLists((List<ShoppingList>) data[1]);
          // Clearing before refilling drops objects that are gone from the database.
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
          storeHashMap.clear();
          for (Store store : (List<Store>) data[5]) {
            storeHashMap.put(store.getId(), store);
          }
          lastPurchasedHashMap.clear();
          for (ProductLastPurchased last : (List<ProductLastPurchased>) data[6]) {
            lastPurchasedHashMap.put(last.getProductId(), last);
          }
          conversions = (List<QuantityUnitConversion>) data[7];
          missingProductIds.clear();
          for (MissingItem missing : (List<MissingItem>) data[8]) {
            // The missing item's id is used as a product id and compared with the item's product
            // id in matchesStatus.
            missingProductIds.add(missing.getId());
          }
          // The selection must be resolved first: the fallback may rewrite the stored id, and the
          // filter reads both that id and the list's notes.
          updateSelectedShoppingList();
          updateFilteredShoppingListItems();
        }, throwable -> showErrorMessage()));
  }

  /**
   * Sorts a copy, leaving the caller's list unchanged, in ascending id order. For example, ids 3,
   * 1, 2 become 1, 2, 3.
   */
  static List<ShoppingList> sortedLists(List<ShoppingList> lists) {
    List<ShoppingList> sorted = new ArrayList<>(lists);
    Collections.sort(sorted, Comparator.comparingInt(ShoppingList::getId));
    return sorted;
  }

  /** The stored list if it still exists, else the first list (and that one is stored). */
  private void updateSelectedShoppingList() {
    // The stored id (default 1) is used if a loaded list has it. Otherwise the lowest-id list is
    // taken and stored, so the preference points at an existing list. With no lists at all, null
    // is published.
    ShoppingList selected = getShoppingList(getSelectedShoppingListId());
    if (selected == null && !shoppingLists.isEmpty()) {
      selected = shoppingLists.get(0);
      sharedPrefs.edit().putInt(PREF_LAST_LIST_ID, selected.getId()).apply();
    }
    selectedShoppingListLive.setValue(selected);
  }

  public int getSelectedShoppingListId() {
    return sharedPrefs.getInt(PREF_LAST_LIST_ID, 1);
  }

  @Nullable
  public ShoppingList getShoppingList(int id) {
    // Linear search over the loaded lists; returns null when no list has the id.
    for (ShoppingList list : shoppingLists) {
      if (list.getId() == id) {
        return list;
      }
    }
    return null;
  }

  public List<ShoppingList> getShoppingLists() {
    return shoppingLists;
  }

  public void selectShoppingList(ShoppingList shoppingList) {
    // The id must be stored before updateSelectedShoppingList reads it back, and the selection set
    // before the rows are rebuilt.
    sharedPrefs.edit().putInt(PREF_LAST_LIST_ID, shoppingList.getId()).apply();
    updateSelectedShoppingList();
    updateFilteredShoppingListItems();
  }

  // FILTERS AND GROUPS

  public void updateFilteredShoppingListItems() {
    // The search is trimmed and lower-cased with the default locale and matched as a substring of
    // the item name. For example, "milk" keeps "Whole Milk".
    int listId = getSelectedShoppingListId();
    String search = searchInput != null ? searchInput.trim().toLowerCase(Locale.getDefault()) : "";
    ArrayList<ShoppingListItem> filtered = new ArrayList<>();
    for (ShoppingListItem item : items) {
      // Items whose list id is not an integer string never show.
      if (!NumUtil.isStringInt(item.getShoppingListId())
          || Integer.parseInt(item.getShoppingListId()) != listId) {
        continue;
      }
      if (!matchesStatus(item, statusFilter, missingProductIds)) {
        continue;
      }
      // An empty search skips the name test.
      if (!search.isEmpty() && !getItemName(item, productHashMap)
          .toLowerCase(Locale.getDefault()).contains(search)) {
        continue;
      }
      filtered.add(item);
    }
    // Notes come from the selected list, or are null when no list is selected.
    ShoppingList list = selectedShoppingListLive.getValue();
    // The heading for items without a group reads "no store" under store grouping and "ungrouped"
    // otherwise; GROUPING_NONE uses neither.
    filteredItemsLive.setValue(groupItems(filtered, productHashMap, groupingMode,
        this::getGroupName, getString(groupingMode == GROUPING_STORE
            ? R.string.subtitle_shopping_no_store : R.string.subtitle_shopping_ungrouped),
        list != null ? list.getNotes() : null));
  }

  /** Whether the item passes the status filter (the STATUS_* numbers). */
  public static boolean matchesStatus(ShoppingListItem item, int status, Set<Integer> missingIds) {
    // STATUS_ALL and any unknown value let every item pass.
    switch (status) {
      case STATUS_BELOW_MIN_STOCK:
        // Items without a numeric product id never count as below min. stock.
        return NumUtil.isStringInt(item.getProductId())
            && missingIds.contains(Integer.parseInt(item.getProductId()));
      case STATUS_UNDONE:
        return !isDone(item);
      case STATUS_DONE:
        return isDone(item);
      default:
        return true;
    }
  }

  public static boolean isDone(ShoppingListItem item) {
    String done = item.getDone();
    // Done means "1" or "true" in any case. Null, "0" or any other text counts as undone.
    return done != null && (done.equals("1") || done.equalsIgnoreCase("true"));
  }

  /** The product's name, or the note for an item without product. */
  public static String getItemName(ShoppingListItem item, Map<Integer, Product> products) {
    // Uses the product name if the product is loaded and named, else the trimmed note, else "".
    Product product = getProduct(item, products);
    if (product != null && product.getName() != null) {
      return product.getName();
    }
    return item.getNote() != null ? item.getNote().trim() : "";
  }

  @Nullable
  public static Product getProduct(ShoppingListItem item, Map<Integer, Product> products) {
    // Null when the product id is not an integer or no loaded product has it.
    return NumUtil.isStringInt(item.getProductId())
        ? products.get(Integer.parseInt(item.getProductId())) : null;
  }

  /**
   * Keeps groupItems static; each view model passes its own getGroupName.
   */
  public interface GroupNamer {
    /** The name of the item's group, or null for the ungrouped ones. */
    @Nullable
    String getGroupName(ShoppingListItem item);
  }

  /**
   * The rows of a list: groups sorted by name with the ungrouped ones last (no headings without
   * grouping), inside a group the undone items before the done ones, each by name; the notes (if
   * any) as last row.
   */
  public static ArrayList<Object> groupItems(
      List<ShoppingListItem> items,
      Map<Integer, Product> products,
      int groupingMode,
      GroupNamer groupNamer,
      String ungroupedName,
      @Nullable String notes
  ) {
    // false sorts before true, so undone items come first, then by lower-cased name. For example,
    // undone "bread", undone "Apples" and done "Cheese" become Apples, bread, Cheese.
    Comparator<ShoppingListItem> order = Comparator
        .comparing((ShoppingListItem item) -> isDone(item))
        .thenComparing(item -> getItemName(item, products).toLowerCase(Locale.getDefault()));
    ArrayList<Object> rows = new ArrayList<>();
    if (groupingMode == GROUPING_NONE) {
      List<ShoppingListItem> sorted = new ArrayList<>(items);
      Collections.sort(sorted, order);
      rows.addAll(sorted);
    } else {
      // Groups are keyed by the exact name text, so two groups with the same name share one
      // heading.
      Map<String, List<ShoppingListItem>> groups = new LinkedHashMap<>();
      List<ShoppingListItem> ungrouped = new ArrayList<>();
      for (ShoppingListItem item : items) {
        String name = groupNamer.getGroupName(item);
        // Null or blank names go to the ungrouped bucket.
        if (name == null || name.trim().isEmpty()) {
          ungrouped.add(item);
          continue;
        }
        List<ShoppingListItem> group = groups.get(name);
        if (group == null) {
          group = new ArrayList<>();
          groups.put(name, group);
        }
        group.add(item);
      }
      List<String> names = new ArrayList<>(groups.keySet());
      // Case-insensitive order, e.g. "dairy" and "Bakery" become Bakery, dairy.
      Collections.sort(names, String::compareToIgnoreCase);
      for (String name : names) {
        List<ShoppingListItem> group = groups.get(name);
        Collections.sort(group, order);
        rows.add(new GroupHeader(name));
        rows.addAll(group);
      }
      // The ungrouped heading comes after all named groups and appears only when such items exist.
      if (!ungrouped.isEmpty()) {
        Collections.sort(ungrouped, order);
        rows.add(new GroupHeader(ungroupedName));
        rows.addAll(ungrouped);
      }
    }
    // Added in every grouping mode, but only when the notes are not blank.
    if (notes != null && !notes.trim().isEmpty()) {
      rows.add(new BottomNotes(notes));
    }
    return rows;
  }

  @Nullable
  private String getGroupName(ShoppingListItem item) {
    // Note-only items and items whose product is not loaded go ungrouped.
    Product product = getProduct(item, productHashMap);
    if (product == null) {
      return null;
    }
    // Store grouping uses the product's store; every other mode uses the product group. groupItems
    // does not call this for GROUPING_NONE.
    if (groupingMode == GROUPING_STORE) {
      Store store = NumUtil.isStringInt(product.getStoreId())
          ? storeHashMap.get(Integer.parseInt(product.getStoreId())) : null;
      return store != null ? store.getName() : null;
    }
    ProductGroup group = NumUtil.isStringInt(product.getProductGroupId())
        ? productGroupHashMap.get(Integer.parseInt(product.getProductGroupId())) : null;
    return group != null ? group.getName() : null;
  }

  public void setStatusFilter(int status) {
    // Each setter rebuilds the chips, so the checked entry and text follow the choice, and then
    // rebuilds the rows.
    statusFilter = status;
    updateChips();
    updateFilteredShoppingListItems();
  }

  public void setGroupingMode(int groupingMode) {
    this.groupingMode = groupingMode;
    updateChips();
    updateFilteredShoppingListItems();
  }

  public void setExtraField(int extraField) {
    this.extraField = extraField;
    updateChips();
    updateFilteredShoppingListItems();
  }

  public int getGroupingMode() {
    return groupingMode;
  }

  private void updateChips() {
    // The chip constants index these name arrays. The chip shows the chosen status, or the plain
    // label at STATUS_ALL, and is active only away from that default.
    String[] statusNames = {
        getString(R.string.filter_shopping_all), getString(R.string.filter_shopping_below_min_stock),
        getString(R.string.filter_shopping_undone), getString(R.string.filter_shopping_done)
    };
    emitChip(filterChipLiveDataStatus, statusFilter != STATUS_ALL
            ? statusNames[statusFilter] : getString(R.string.filter_shopping_status),
        statusFilter != STATUS_ALL, statusFilter, statusNames, this::setStatusFilter);

    String[] groupingNames = {
        getString(R.string.filter_shopping_grouping_product_group),
        getString(R.string.filter_shopping_grouping_store),
        getString(R.string.filter_shopping_grouping_none)
    };
    // The grouping chip always names its mode and is active unless grouping by product group.
    emitChip(filterChipLiveDataGrouping,
        getString(R.string.filter_shopping_grouping_by, groupingNames[groupingMode]),
        groupingMode != GROUPING_PRODUCT_GROUP, groupingMode, groupingNames,
        this::setGroupingMode);

    String[] fieldNames = {
        getString(R.string.filter_shopping_field_none),
        getString(R.string.filter_shopping_field_last_price_unit),
        getString(R.string.filter_shopping_field_last_price_total)
    };
    // The field chip shows the chosen field, or its plain label at FIELD_NONE, and is active only
    // when a field is chosen.
    emitChip(filterChipLiveDataExtraField, extraField != FIELD_NONE
            ? getString(R.string.filter_shopping_field_is, fieldNames[extraField])
            : getString(R.string.filter_shopping_field),
        extraField != FIELD_NONE, extraField, fieldNames, this::setExtraField);
  }

  /**
   * Receives the chosen menu item id, which is the constant passed to a setter.
   */
  private interface Choice {
    void choose(int id);
  }

  private static void emitChip(
      FilterChipLiveData chip,
      String text,
      boolean active,
      int checkedId,
      String[] names,
      Choice choice
  ) {
    List<MenuItemData> menuItems = new ArrayList<>();
    for (int i = 0; i < names.length; i++) {
      // Menu item ids are the array indices 0 to n-1, which is why they equal the constants.
      menuItems.add(new MenuItemData(i, GROUP_MAIN, names[i]));
    }
    chip.setText(text)
        .setActive(active)
        .setItemIdChecked(checkedId)
        .setMenuItemDataList(menuItems)
        .setMenuItemGroups(new MenuItemGroup(GROUP_MAIN, true, true))
        .setMenuItemClickListener(item -> {
          choice.choose(item.getItemId());
          return true;
        });
    chip.emitValue();
  }

  // ROW TEXTS

  /** "2 Packs" in the item's quantity unit (plural unless the amount is 1). */
  public static String getAmountText(ShoppingListItem item, Map<Integer, QuantityUnit> units) {
    // The amount is formatted with NumUtil.trimAmount at 4, and the unit is looked up by the
    // item's unit id. Without a known unit, only the number is returned.
    double amount = NumUtil.toDouble(item.getAmount());
    String text = NumUtil.trimAmount(amount, 4);
    QuantityUnit unit = NumUtil.isStringInt(item.getQuId())
        ? units.get(Integer.parseInt(item.getQuId())) : null;
    if (unit == null) {
      return text;
    }
    // The plural is used unless the amount is exactly 1 or the plural name is missing or empty.
    // For example, Pack/Packs with amount 2 gives "Packs"; with amount 1 it gives "Pack".
    String name = amount != 1 && unit.getNamePlural() != null && !unit.getNamePlural().isEmpty()
        ? unit.getNamePlural() : unit.getName();
    return text + " " + name;
  }

  /**
   * Stock units in one unit quId of the product: 1 for the stock unit, the conversions of the
   * product (else the general ones) or the purchase factor; 1 when nothing is known.
   */
  public static double getFactorToStock(
      @Nullable Product product,
      int quId,
      List<QuantityUnitConversion> conversions
  ) {
    // Without a product or a numeric stock unit, the amount counts as stock units.
    if (product == null || !NumUtil.isStringInt(product.getQuIdStock())) {
      return 1;
    }
    int stockQuId = Integer.parseInt(product.getQuIdStock());
    if (quId == stockQuId) {
      return 1;
    }
    // Pass 0 looks only at conversions of this product and pass 1 only at general ones (empty
    // product id), so a product's own conversion wins. Non-positive factors are skipped, which
    // also keeps the inverse below from dividing by zero.
    for (int pass = 0; pass < 2; pass++) {
      for (QuantityUnitConversion conversion : conversions) {
        boolean forProduct = String.valueOf(product.getId()).equals(conversion.getProductId());
        boolean general = conversion.getProductId() == null
            || conversion.getProductId().isEmpty();
        if (pass == 0 ? !forProduct : !general) {
          continue;
        }
        if (conversion.getFactor() <= 0) {
          continue;
        }
        // 1 from-unit = factor to-units
        if (conversion.getFromQuId() == quId && conversion.getToQuId() == stockQuId) {
          return conversion.getFactor();
        }
        // Example: stock unit Pack, a conversion from Pack to Piece with factor 6, asked for
        // Piece, returns 1/6 Pack per Piece.
        if (conversion.getFromQuId() == stockQuId && conversion.getToQuId() == quId) {
          return 1 / conversion.getFactor();
        }
      }
    }
    // The purchase unit's factor is the last known relation.
    if (NumUtil.isStringInt(product.getQuIdPurchase())
        && Integer.parseInt(product.getQuIdPurchase()) == quId
        && product.getQuFactorPurchaseToStockDouble() > 0) {
      return product.getQuFactorPurchaseToStockDouble();
    }
    // An unknown unit counts 1 to 1, so a total price then treats the amount as stock units.
    return 1;
  }

  /** Text of the extra field chip's choice for the item, or null. */
  @Nullable
  public String getExtraFieldText(ShoppingListItem item) {
    // Null when no field is chosen or the item has no numeric product id.
    if (extraField == FIELD_NONE || !NumUtil.isStringInt(item.getProductId())) {
      return null;
    }
    int productId = Integer.parseInt(item.getProductId());
    ProductLastPurchased last = lastPurchasedHashMap.get(productId);
    // Null without a last purchase or when its price is not a number.
    if (last == null || !NumUtil.isStringDouble(last.getPrice())) {
      return null;
    }
    // the last price is per stock unit
    double price = NumUtil.toDouble(last.getPrice());
    // Total = price per stock unit × amount × stock units per item unit. For example, 0.50 per
    // Piece with 2 Packs of 6 Pieces gives 0.50 × 2 × 6 = 6.00. The unit price is shown unchanged.
    if (extraField == FIELD_LAST_PRICE_TOTAL) {
      // -1 stands for an item without a numeric unit id.
      int quId = NumUtil.isStringInt(item.getQuId()) ? Integer.parseInt(item.getQuId()) : -1;
      price *= NumUtil.toDouble(item.getAmount())
          * getFactorToStock(productHashMap.get(productId), quId, conversions);
    }
    // The currency from the settings follows the price after a space, and is left out when empty.
    String currency = sharedPrefs.getString(Constants.PREF.CURRENCY, "");
    String text = NumUtil.trimPrice(price, 2);
    return currency == null || currency.isEmpty() ? text : text + " " + currency;
  }

  @Nullable
  public String getExtraFieldSubtitle() {
    // The subtitle repeats the chosen menu entry's name; it is null for FIELD_NONE.
    if (extraField == FIELD_LAST_PRICE_UNIT) {
      return getString(R.string.filter_shopping_field_last_price_unit);
    } else if (extraField == FIELD_LAST_PRICE_TOTAL) {
      return getString(R.string.filter_shopping_field_last_price_total);
    }
    return null;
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

  /**
   * Applies the below-min.-stock test on its own, independent of the current status filter.
   */
  public boolean isBelowMinStock(ShoppingListItem item) {
    return matchesStatus(item, STATUS_BELOW_MIN_STOCK, missingProductIds);
  }

  // ACTIONS

  /**
   * Marks the item done (or undone again): at once in the list and the local database, then on
   * the server; a failed request takes the change back.
   */
  public void toggleDoneStatus(ShoppingListItem itemOrCopy) {
    // the item sheet hands over a copy
    ShoppingListItem item = itemOrCopy;
    // The item is looked up by id so the change lands on the instance in items that the rows are
    // built from. If it is not found, the passed object is changed instead.
    for (ShoppingListItem listed : items) {
      if (listed.getId() == itemOrCopy.getId()) {
        item = listed;
        break;
      }
    }
    boolean wasDone = isDone(item);
    // The item is changed locally before the request, so the row moves at once.
    setDoneLocally(item, !wasDone);
    JSONObject body = new JSONObject();
    try {
      body.put("done", wasDone ? 0 : 1);
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    // Effectively final alias for the error lambda.
    ShoppingListItem changed = item;
    // PUT to objects/shopping_list/{id}. Success needs nothing more, because the state is already
    // applied.
    dlHelper.put(dlHelper.getUrl("objects/shopping_list/" + item.getId()), body, response -> {
    }, error -> {
      // Restores the old state locally and in the database, then reports the error.
      setDoneLocally(changed, wasDone);
      new DownloadHelperListener2(11, this).onError(error);
    });
  }

  private void setDoneLocally(ShoppingListItem item, boolean done) {
    // Stored as "1" or "0", the forms isDone reads.
    item.setDone(done ? "1" : "0");
    // The rows are rebuilt before the database write is started.
    updateFilteredShoppingListItems();
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The item is written back through the insert call on the io thread. The returned ids are
    // ignored and a failure shows the error message.
    disposables.add(Single.fromCallable(
            () -> db.shoppingListItemDao().insertShoppingListItems(item).blockingGet())
        .subscribeOn(Schedulers.io())
        .subscribe(ids -> {
        }, throwable -> showErrorMessage()));
  }

  public void deleteItem(ShoppingListItem item) {
    // The deletion is made on the server, and on success only the items are reloaded, since the
    // lists are unchanged.
    dlHelper.delete(dlHelper.getUrl("objects/shopping_list/" + item.getId()), response -> {
      showMessage(R.string.msg_shopping_item_deleted);
      downloadDataAfterChange(false);
    }, this::showNetworkErrorMessage);
  }

  /** Puts the products below their min. stock amount on the selected list. */
  public void addMissingProducts() {
    JSONObject body = new JSONObject();
    try {
      // Targets the list id from the preferences, which may differ from a list picked on another
      // screen.
      body.put("list_id", getSelectedShoppingListId());
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    // The server fills the list; the items are reloaded afterwards.
    dlHelper.post(dlHelper.getUrl("stock/shoppinglist/add-missing-products"), body, response -> {
      showMessage(R.string.msg_shopping_missing_added);
      downloadDataAfterChange(false);
    }, this::showNetworkErrorMessage);
  }

  /** Removes all items of the list, or only the done ones. */
  public void clearShoppingList(ShoppingList shoppingList, boolean onlyDoneItems) {
    JSONObject body = new JSONObject();
    try {
      body.put("list_id", shoppingList.getId());
      // done_only chooses between removing only the done items and removing all items.
      body.put("done_only", onlyDoneItems);
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    dlHelper.post(dlHelper.getUrl("stock/shoppinglist/clear"), body, response -> {
      showMessage(onlyDoneItems ? R.string.msg_shopping_cleared_done : R.string.msg_shopping_cleared);
      downloadDataAfterChange(false);
    }, this::showNetworkErrorMessage);
  }

  /** Deletes the list with its items; the first other list is shown if it was the shown one. */
  public void deleteShoppingList(ShoppingList shoppingList) {
    dlHelper.delete(dlHelper.getUrl("objects/shopping_lists/" + shoppingList.getId()), response -> {
      // If the shown list is deleted, the first other list in id order is stored. With no other
      // list, the id stays and updateSelectedShoppingList's fallback takes over after the reload.
      if (shoppingList.getId() == getSelectedShoppingListId()) {
        for (ShoppingList list : shoppingLists) {
          if (list.getId() != shoppingList.getId()) {
            sharedPrefs.edit().putInt(PREF_LAST_LIST_ID, list.getId()).apply();
            break;
          }
        }
      }
      showMessage(getString(R.string.msg_shopping_list_deleted, shoppingList.getName()));
      // listsChanged is true so the lists table is downloaded again as well.
      downloadDataAfterChange(true);
    }, this::showNetworkErrorMessage);
  }

  public void showClearBottomSheet() {
    // No sheet opens while no list is selected.
    ShoppingList list = selectedShoppingListLive.getValue();
    if (list == null) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putParcelable(ShoppingListClearBottomSheet.ARGUMENT_SHOPPING_LIST, list);
    showBottomSheet(new ShoppingListClearBottomSheet(), bundle);
  }

  public void showItemBottomSheet(ShoppingListItem item) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(ShoppingListItemBottomSheet.ARGUMENT_ITEM, item);
    // The product name is null for note-only items. The purchase option needs both a product and
    // the stock feature.
    Product product = getProduct(item, productHashMap);
    bundle.putString(ShoppingListItemBottomSheet.ARGUMENT_PRODUCT_NAME,
        product != null ? product.getName() : null);
    bundle.putString(ShoppingListItemBottomSheet.ARGUMENT_AMOUNT,
        getAmountText(item, quantityUnitHashMap));
    bundle.putBoolean(ShoppingListItemBottomSheet.ARGUMENT_SHOW_PURCHASE,
        product != null && isFeatureEnabled(Constants.PREF.FEATURE_STOCK));
    showBottomSheet(new ShoppingListItemBottomSheet(), bundle);
  }

  @Override
  protected void onCleared() {
    // Stops the helper's requests and disposes the pending database work before the base class
    // clears up.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }
}
