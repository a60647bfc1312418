/*
 * Shows the recipes stored in the local database, narrowed by a text search and a status filter
 * and sorted by a chosen field. downloadData lets DownloadHelper refresh the listed tables, and
 * then loadFromDatabase reads the recipes and their fulfilments on an IO thread. setData keeps the
 * recipes and indexes the fulfilments by recipe id, and updateFilteredRecipes publishes the
 * filtered, sorted list to filteredRecipesLive. Each setter changes one piece of filter state,
 * rebuilds all three chips through updateChips, and filters again. The chip menus call back into
 * those same setters.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.os.Bundle;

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
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.RecipeBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemGroup;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.RecipeFulfillment;
import xyz.cymetor.patrick.grocy.model.RecipePosition;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.StockItem;

/**
 * The recipe list: the recipes of the local database with their fulfilment (both downloaded from
 * the server), narrowed by the status chip and the search, sorted by the sort chip.
 */
public class RecipesViewModel extends BaseViewModel {

  private static final String TAG = RecipesViewModel.class.getSimpleName();

  /**
   * The status values double as the item ids of the status chip menu and as indexes into
   * statusNames in updateChips, so their order must match that array.
   */
  public static final int STATUS_ALL = 0;
  public static final int STATUS_ENOUGH_IN_STOCK = 1;
  public static final int STATUS_NOT_ENOUGH_BUT_ON_SHOPPING_LIST = 2;
  public static final int STATUS_NOT_ENOUGH = 3;

  /**
   * Used as sort menu item ids and as indexes into sortNames, so each value must stay within that
   * array.
   */
  public static final int SORT_NAME = 0;
  public static final int SORT_DUE_SCORE = 1;
  public static final int SORT_CALORIES = 2;

  /**
   * Used as extra-field menu item ids and as indexes into extraNames; the costs entry is left out
   * of the menu when price tracking is off.
   */
  public static final int EXTRA_FIELD_NONE = 0;
  public static final int EXTRA_FIELD_CALORIES = 1;
  public static final int EXTRA_FIELD_COSTS = 2;

  /**
   * The id of the ascending toggle in the sort menu; it sits at 100 so it cannot collide with the
   * sort ids 0 to 2, which share the same click listener.
   */
  private static final int ID_ASCENDING = 100;
  private static final int GROUP_MAIN = 1;
  private static final int GROUP_OPTIONS = 2;

  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * Replaced by a new list on each updateFilteredRecipes call rather than changed in place.
   */
  public final MutableLiveData<ArrayList<Recipe>> filteredRecipesLive
      = new MutableLiveData<>(new ArrayList<>());

  private final FilterChipLiveData filterChipLiveDataStatus = new FilterChipLiveData();
  private final FilterChipLiveData filterChipLiveDataSort = new FilterChipLiveData();
  private final FilterChipLiveData filterChipLiveDataExtraField = new FilterChipLiveData();

  // written by the binding's search field (lowercase)
  public String searchInput = "";

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * After setData this holds only recipes whose type is null or "normal", and the map holds their
   * fulfilments keyed by recipe id; the rows read the same map through getFulfillmentHashMap.
   */
  private List<Recipe> recipes = new ArrayList<>();
  private final HashMap<Integer, RecipeFulfillment> fulfillmentHashMap = new HashMap<>();

  private int statusFilter = STATUS_ALL;
  private int sortMode = SORT_NAME;
  private boolean sortAscending = true;
  private int extraField = EXTRA_FIELD_NONE;

  public RecipesViewModel(@NonNull Application application) {
    super(application);
    // The loading callback uses setValue, which LiveData only allows on the main thread.
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    // Builds the chips at once so they have a label and a menu before any data arrives.
    updateChips();
  }

  public FilterChipLiveData getFilterChipLiveDataStatus() {
    return filterChipLiveDataStatus;
  }

  public FilterChipLiveData getFilterChipLiveDataSort() {
    return filterChipLiveDataSort;
  }

  public FilterChipLiveData getFilterChipLiveDataExtraField() {
    return filterChipLiveDataExtraField;
  }

  // DATA

  /**
   * Downloads the outdated tables the list and the recipe sheet show, then shows the local data.
   * Without a connection the local data is shown as offline; showErrors also reports that.
   */
  public void downloadData(boolean showErrors) {
    dlHelper.updateData(null, () -> {
      offlineLive.setValue(false);
      loadFromDatabase();
    }, error -> {
      // Only a missing connection or a timeout counts as offline; other errors are always shown,
      // offline errors only when showErrors is set. In both branches the stored data is loaded
      // afterwards, so the list still fills.
      boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
      offlineLive.setValue(offline);
      if (showErrors || !offline) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, Recipe.class, RecipeFulfillment.class, RecipePosition.class, Product.class,
        QuantityUnit.class, QuantityUnitConversion.class, StockItem.class, ShoppingListItem.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Both DAO queries block inside one callable on an IO thread, so the subscriber gets both
    // lists at once. Index 0 holds the recipes and index 1 the fulfilments, and the casts below
    // depend on that order. The disposable is kept so onCleared can cancel a pending load.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.recipeDao().getRecipes().blockingGet(),
            db.recipeFulfillmentDao().getRecipeFulfillments().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          // setData must run first, because updateFilteredRecipes reads the recipe list and the
          // fulfilment map it fills.
          setData((List<Recipe>) data[0], (List<RecipeFulfillment>) data[1]);
          updateFilteredRecipes();
        }, throwable -> showErrorMessage()));
  }

  private void setData(List<Recipe> allRecipes, List<RecipeFulfillment> fulfillments) {
    recipes = new ArrayList<>();
    for (Recipe recipe : allRecipes) {
      // meal plan and shadow recipes of the server have another type
      if (recipe.getType() == null || recipe.getType().equals("normal")) {
        recipes.add(recipe);
      }
    }
    // Clearing drops fulfilments of recipes that are gone; when two fulfilments share a recipe id,
    // the later one wins.
    fulfillmentHashMap.clear();
    for (RecipeFulfillment fulfillment : fulfillments) {
      fulfillmentHashMap.put(fulfillment.getRecipeId(), fulfillment);
    }
  }

  // FILTERS

  public void updateFilteredRecipes() {
    ArrayList<Recipe> filtered = new ArrayList<>();
    // The trimmed search is matched with contains against the lowercased name, and an empty search
    // passes every recipe. For example, "  pasta " becomes "pasta" and matches "Pasta bake".
    String search = searchInput != null ? searchInput.trim() : "";
    for (Recipe recipe : recipes) {
      String name = recipe.getName() != null ? recipe.getName().toLowerCase() : "";
      if (!search.isEmpty() && !name.contains(search)) {
        continue;
      }
      // A recipe without fulfilment data gets null here and therefore passes only STATUS_ALL.
      if (!matchesStatus(fulfillmentHashMap.get(recipe.getId()), statusFilter)) {
        continue;
      }
      filtered.add(recipe);
    }
    Comparator<Recipe> byName = Comparator.comparing(
        (Recipe recipe) -> recipe.getName() != null ? recipe.getName().toLowerCase() : "");
    Comparator<Recipe> comparator;
    // A recipe with no fulfilment counts as score 0, and ties fall back to the name. Scores 3,
    // none and 3 give the 0 first and then the two 3s in name order.
    if (sortMode == SORT_DUE_SCORE) {
      comparator = Comparator.comparingInt((Recipe recipe) -> {
        RecipeFulfillment fulfillment = fulfillmentHashMap.get(recipe.getId());
        return fulfillment != null ? fulfillment.getDueScore() : 0;
      }).thenComparing(byName);
    } else if (sortMode == SORT_CALORIES) {
      comparator = Comparator.comparingDouble((Recipe recipe) -> {
        RecipeFulfillment fulfillment = fulfillmentHashMap.get(recipe.getId());
        return fulfillment != null ? fulfillment.getCalories() : 0;
      }).thenComparing(byName);
    } else {
      comparator = byName;
    }
    // Reversing the whole comparator also reverses the name tie-break, so a descending sort orders
    // equal scores from Z to A.
    if (!sortAscending) {
      comparator = comparator.reversed();
    }
    Collections.sort(filtered, comparator);
    filteredRecipesLive.setValue(filtered);
  }

  /**
   * Whether a recipe with this fulfilment passes the status filter (STATUS_*). A recipe without
   * fulfilment data passes only "all".
   */
  public static boolean matchesStatus(@Nullable RecipeFulfillment fulfillment, int status) {
    if (status == STATUS_ALL) {
      return true;
    }
    if (fulfillment == null) {
      return false;
    }
    // Only the value 1 counts as fulfilled; any other value means not fulfilled.
    boolean enough = fulfillment.getNeedFulfilled() == 1;
    boolean enoughWithList = fulfillment.getNeedFulfilledWithShoppingList() == 1;
    switch (status) {
      case STATUS_ENOUGH_IN_STOCK:
        return enough;
      case STATUS_NOT_ENOUGH_BUT_ON_SHOPPING_LIST:
        return !enough && enoughWithList;
      case STATUS_NOT_ENOUGH:
        return !enough && !enoughWithList;
      default:
        return true;
    }
  }

  public void setStatusFilter(int status) {
    // A status outside 0 to 3 falls back to STATUS_ALL (for example 7 becomes 0), which keeps the
    // statusNames index in updateChips in range.
    statusFilter = status >= STATUS_ALL && status <= STATUS_NOT_ENOUGH ? status : STATUS_ALL;
    updateChips();
    updateFilteredRecipes();
  }

  public void setSortMode(int sortMode, boolean ascending) {
    // There is no range check here; the value must be one of the SORT_* values because updateChips
    // indexes sortNames with it.
    this.sortMode = sortMode;
    sortAscending = ascending;
    updateChips();
    updateFilteredRecipes();
  }

  public void setExtraField(int extraField) {
    // The value must be one of the EXTRA_FIELD_* values because updateChips indexes extraNames
    // with it.
    this.extraField = extraField;
    updateChips();
    updateFilteredRecipes();
  }

  private void updateChips() {
    String[] statusNames = {
        getString(R.string.filter_recipes_all),
        getString(R.string.filter_recipes_enough_in_stock),
        getString(R.string.filter_recipes_not_enough_but_on_shopping_list),
        getString(R.string.filter_recipes_not_enough)
    };
    List<MenuItemData> statusItems = new ArrayList<>();
    for (int i = 0; i < statusNames.length; i++) {
      // The item id is the array index and therefore equals the matching STATUS_* value that
      // setStatusFilter receives.
      statusItems.add(new MenuItemData(i, GROUP_MAIN, statusNames[i]));
    }
    // The chip is marked active and names the chosen status only when a filter other than "all" is
    // set; otherwise it shows the generic status label.
    emitChip(filterChipLiveDataStatus, statusFilter != STATUS_ALL
            ? statusNames[statusFilter] : getString(R.string.filter_recipes_status),
        statusFilter != STATUS_ALL, statusFilter, statusItems,
        itemId -> setStatusFilter(itemId));

    String[] sortNames = {
        getString(R.string.filter_recipes_sort_name),
        getString(R.string.filter_recipes_sort_due_score),
        getString(R.string.filter_recipes_sort_calories)
    };
    List<MenuItemData> sortItems = new ArrayList<>();
    for (int i = 0; i < sortNames.length; i++) {
      sortItems.add(new MenuItemData(i, GROUP_MAIN, sortNames[i]));
    }
    // The ascending entry sits in the options group and carries sortAscending as its checked
    // state.
    sortItems.add(new MenuItemData(ID_ASCENDING, GROUP_OPTIONS,
        getString(R.string.filter_recipes_sort_ascending), sortAscending));
    emitChip(filterChipLiveDataSort,
        getString(R.string.filter_recipes_sort_by, sortNames[sortMode]), false, sortMode,
        sortItems, itemId -> {
          // This reads the fields at click time. The ascending item flips the direction and keeps
          // the sort mode, while any other item changes the mode and keeps the direction.
          if (itemId == ID_ASCENDING) {
            setSortMode(sortMode, !sortAscending);
          } else {
            setSortMode(itemId, sortAscending);
          }
        });

    String[] extraNames = {
        getString(R.string.filter_recipes_extra_none),
        getString(R.string.filter_recipes_extra_calories),
        getString(R.string.filter_recipes_extra_costs)
    };
    List<MenuItemData> extraItems = new ArrayList<>();
    for (int i = 0; i < extraNames.length; i++) {
      // Skipping the costs entry leaves the other ids unchanged, because each id is the array
      // index and not the list position.
      if (i == EXTRA_FIELD_COSTS
          && !isFeatureEnabled(Constants.PREF.FEATURE_STOCK_PRICE_TRACKING)) {
        continue;
      }
      extraItems.add(new MenuItemData(i, GROUP_MAIN, extraNames[i]));
    }
    emitChip(filterChipLiveDataExtraField, extraField != EXTRA_FIELD_NONE
            ? getString(R.string.filter_recipes_extra_field_is, extraNames[extraField])
            : getString(R.string.filter_recipes_extra_field),
        extraField != EXTRA_FIELD_NONE, extraField, extraItems,
        itemId -> setExtraField(itemId));
  }

  /**
   * Lets each chip pass its own setter into the shared emitChip.
   */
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
    // Sets up the text, active flag, checked item, items, both menu groups and the click listener,
    // and returns true to report the click as handled.
    chip.setText(text)
        .setActive(active)
        .setItemIdChecked(checkedId)
        .setMenuItemDataList(items)
        .setMenuItemGroups(new MenuItemGroup(GROUP_MAIN, true, true),
            new MenuItemGroup(GROUP_OPTIONS, true, false))
        .setMenuItemClickListener(item -> {
          action.run(item.getItemId());
          return true;
        });
    // Published only after every property is set, so observers see the whole chip state in one
    // value.
    chip.emitValue();
  }

  // DATA FOR THE ROWS AND THE SHEET

  public HashMap<Integer, RecipeFulfillment> getFulfillmentHashMap() {
    // Returns the live map itself, which setData clears and refills on each load.
    return fulfillmentHashMap;
  }

  public int getExtraField() {
    return extraField;
  }

  /** The currency the costs are shown in (from the server's config), or an empty string. */
  public String getCurrency() {
    String currency = sharedPrefs.getString(Constants.PREF.CURRENCY, null);
    // A missing currency preference gives an empty string instead of null.
    return currency != null ? currency : "";
  }

  public void showRecipeSheet(Recipe recipe) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(RecipeBottomSheet.ARGUMENT_RECIPE, recipe);
    showBottomSheet(new RecipeBottomSheet(), bundle);
  }

  @Override
  protected void onCleared() {
    // Stops the helper and disposes any pending database load before the view model goes away.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }
}
