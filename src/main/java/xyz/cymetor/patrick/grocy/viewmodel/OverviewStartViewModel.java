/*
 * Builds the texts of the hub's tiles from counts in the local database and tracks whether the
 * last download reached the server. downloadData does nothing when no server URL is stored, and it
 * may skip the first start. Otherwise it updates the changed tables, sets offlineLive and then
 * calls loadFromDatabase. loadFromDatabase runs readTexts on the io scheduler, which reads every
 * table synchronously and fills a 15-slot array. showTexts then sets each slot into its LiveData
 * on the main thread, so the slot order in readTexts and showTexts must match. Optional lines are
 * null when their count is zero.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.content.res.Resources;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.ChoreEntry;
import xyz.cymetor.patrick.grocy.model.MissingItem;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.StockItem;
import xyz.cymetor.patrick.grocy.model.Task;
import xyz.cymetor.patrick.grocy.model.VolatileItem;

/**
 * The hub's tiles: counts from the local database (filled by the download), refreshed after each
 * download, and the offline state of the last download.
 */
public class OverviewStartViewModel extends BaseViewModel {

  private static final String TAG = OverviewStartViewModel.class.getSimpleName();

  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  /**
   * Mapped from storedPurchaseDao().getAllLive(); true while that list has at least one entry.
   */
  public final LiveData<Boolean> storedPurchasesOnDevice;

  public final MutableLiveData<String> stockDescriptionTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> stockDescriptionDueNextTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> stockDescriptionOverdueTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> stockDescriptionExpiredTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> stockDescriptionMissingTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> stockDescriptionMissingShoppingListTextLive
      = new MutableLiveData<>();
  public final MutableLiveData<String> shoppingListDescriptionTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> recipesDescriptionTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> choresDescriptionOverdueTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> choresDescriptionDueTodayTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> choresDescriptionDueSoonTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> choresDescriptionAssignedTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> tasksDescriptionTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> tasksUserDescriptionTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> masterDataDescriptionTextLive = new MutableLiveData<>();

  private final AppDatabase appDatabase;
  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public OverviewStartViewModel(@NonNull Application application) {
    super(application);
    appDatabase = AppDatabase.getAppDatabase(application);
    // The loading callback may run off the main thread; setValue is only allowed on the main
    // thread, so postValue is used elsewhere.
    dlHelper = new DownloadHelper(application, TAG, isLoading -> {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        isLoadingLive.setValue(isLoading);
      } else {
        isLoadingLive.postValue(isLoading);
      }
    });
    storedPurchasesOnDevice = Transformations.map(
        appDatabase.storedPurchaseDao().getAllLive(), list -> list != null && !list.isEmpty()
    );
  }

  // the faster start skips only the first download
  private boolean startSkipped = false;

  /**
   * Downloads the tables that changed on the server, then refreshes the tiles. forceUpdate marks
   * a refresh the user asked for: its errors are shown, not only the offline state.
   */
  public void downloadData(boolean forceUpdate) {
    String serverUrl = sharedPrefs.getString(Constants.PREF.SERVER_URL, null);
    if (serverUrl == null || serverUrl.isEmpty()) {
      return; // not logged in: nothing to download
    }
    // Skips only when the call is not forced, nothing has been skipped yet and the speed-up
    // setting is on; the skipped call also leaves the tiles as they are.
    if (!forceUpdate && !startSkipped && sharedPrefs.getBoolean(
        Constants.SETTINGS.BEHAVIOR.SPEED_UP_START, Constants.SETTINGS_DEFAULT.BEHAVIOR.SPEED_UP_START)) {
      startSkipped = true;
      return; // a faster start shows the local data; later visits and a pull download
    }
    dlHelper.updateData(null, () -> {
      offlineLive.setValue(false);
      loadFromDatabase();
    }, error -> {
      // Offline means the error carries no network response at all; an error the server answered
      // keeps offlineLive false.
      offlineLive.setValue(error.networkResponse == null);
      if (forceUpdate) {
        // Only a refresh the user asked for shows the error; automatic downloads just update the
        // offline state.
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    });
  }

  public void loadFromDatabase() {
    // readTexts makes blocking DAO calls, so it runs on the io scheduler; any failure shows the
    // generic error and leaves the tiles as they were.
    disposables.add(Single.fromCallable(this::readTexts)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showTexts, error -> showErrorMessage()));
  }

  private String[] readTexts() {
    // Slot order: 0–3 stock, 4–5 missing products, 6 shopping list, 7 recipes, 8–11 chores, 12–13
    // tasks, 14 master data.
    String[] t = new String[15];
    Resources res = getApplication().getResources();
    // -1 means no current user, which turns off the assigned chores and user task counts.
    int userId = getPrefInt(Constants.PREF.CURRENT_USER_ID, -1);
    // Formatted with Locale.ENGLISH in a fixed-width pattern so that comparing the strings orders
    // them like dates; the soon limit is today plus the setting's days (5 by default).
    String today = formatDate("yyyy-MM-dd", 0);
    String now = formatDate("yyyy-MM-dd HH:mm:ss", 0);
    String choresSoonLimit = formatDate("yyyy-MM-dd", getPrefInt("chores_due_soon_days", 5));

    // stock: items in stock; due, overdue and expired as the server's volatile list has them
    List<StockItem> stockItems = list(appDatabase.stockItemDao().getStockItems().blockingGet());
    int inStock = 0;
    for (StockItem item : stockItems) {
      // Amounts that are null or not parseable count as 0, so those items are not counted as in
      // stock.
      if (toDouble(item.getAmount()) > 0) {
        inStock++;
      }
    }
    List<VolatileItem> volatileItems = list(
        appDatabase.volatileItemDao().getVolatileItems().blockingGet()
    );
    int dueSoon = 0;
    int overdue = 0;
    int expired = 0;
    // Each volatile item counts in at most one bucket by its type; other types are ignored.
    for (VolatileItem item : volatileItems) {
      if (item.getVolatileType() == DownloadHelper.VOLATILE_TYPE_DUE) {
        dueSoon++;
      } else if (item.getVolatileType() == DownloadHelper.VOLATILE_TYPE_OVERDUE) {
        overdue++;
      } else if (item.getVolatileType() == DownloadHelper.VOLATILE_TYPE_EXPIRED) {
        expired++;
      }
    }
    // An empty stock shows its own text instead of null, unlike the optional lines.
    t[0] = inStock > 0 ? plural(res, R.plurals.msg_overview_stock, inStock)
        : res.getString(R.string.msg_overview_stock_empty);
    t[1] = pluralOrNull(res, R.plurals.msg_overview_stock_due_soon, dueSoon);
    t[2] = pluralOrNull(res, R.plurals.msg_overview_stock_overdue, overdue);
    t[3] = pluralOrNull(res, R.plurals.msg_overview_stock_expired, expired);

    // shopping list: undone items, and how many missing products are on it
    List<ShoppingListItem> listItems = list(
        appDatabase.shoppingListItemDao().getShoppingListItems().blockingGet()
    );
    int undoneItems = 0;
    // Product ids of undone list items; as a set, several list entries for one product count once
    // when missing products are matched.
    Set<String> productsOnList = new HashSet<>();
    for (ShoppingListItem item : listItems) {
      if (isDone(item.getDone())) {
        continue;
      }
      undoneItems++;
      if (item.getProductId() != null) {
        productsOnList.add(item.getProductId());
      }
    }
    List<MissingItem> missingItems = list(
        appDatabase.missingItemDao().getMissingItems().blockingGet()
    );
    int missingOnList = 0;
    for (MissingItem item : missingItems) {
      // Missing items are matched by their id turned into a string; for example a list item with
      // product id "12" matches missing item 12.
      if (productsOnList.contains(String.valueOf(item.getId()))) {
        missingOnList++;
      }
    }
    t[4] = pluralOrNull(res, R.plurals.msg_overview_stock_missing, missingItems.size());
    t[5] = pluralOrNull(res, R.plurals.msg_overview_stock_missing_shopping_list, missingOnList);
    t[6] = undoneItems > 0 ? plural(res, R.plurals.msg_overview_shopping_list, undoneItems)
        : res.getString(R.string.msg_overview_shopping_list_empty);

    // recipes (meal plan entries are recipes of other types)
    List<Recipe> recipes = list(appDatabase.recipeDao().getRecipes().blockingGet());
    int recipeCount = 0;
    for (Recipe recipe : recipes) {
      // Recipes with no type or the type "normal" are counted; other types are left out.
      if (recipe.getType() == null || recipe.getType().equals("normal")) {
        recipeCount++;
      }
    }
    t[7] = recipeCount > 0 ? plural(res, R.plurals.msg_overview_recipes, recipeCount)
        : res.getString(R.string.msg_overview_recipes_empty);

    // chores by next execution time
    List<ChoreEntry> choreEntries = list(
        appDatabase.choreEntryDao().getChoreEntries().blockingGet()
    );
    int choresOverdue = 0;
    int choresToday = 0;
    int choresSoon = 0;
    int choresAssigned = 0;
    for (ChoreEntry entry : choreEntries) {
      String next = entry.getNextEstimatedExecutionTime();
      // A time that is null or shorter than 10 characters skips the date buckets, but the entry
      // can still count as assigned.
      if (next != null && next.length() >= 10) {
        String date = next.substring(0, 10);
        // For date-only chores only the date is compared with today; otherwise the full timestamp
        // is compared with now. A chore timed for 08:00 today, checked at 10:00, is overdue, but
        // as a date-only chore it counts as due today.
        boolean dateOnly = "1".equals(entry.getTrackDateOnly()) || next.length() == 10;
        if (dateOnly ? date.compareTo(today) < 0 : next.compareTo(now) < 0) {
          choresOverdue++;
        } else if (date.equals(today)) {
          choresToday++;
        } else if (date.compareTo(choresSoonLimit) <= 0) {
          choresSoon++;
        }
      }
      if (userId != -1 && String.valueOf(userId).equals(entry.getNextExecutionAssignedToUserId())) {
        choresAssigned++;
      }
    }
    t[8] = pluralOrNull(res, R.plurals.msg_overview_chores_overdue, choresOverdue);
    t[9] = pluralOrNull(res, R.plurals.msg_overview_chores_due_today, choresToday);
    t[10] = pluralOrNull(res, R.plurals.msg_overview_chores_due_soon, choresSoon);
    t[11] = pluralOrNull(res, R.plurals.msg_overview_chores_assigned, choresAssigned);

    // tasks not done, and those assigned to the current user
    List<Task> tasks = list(appDatabase.taskDao().getTasks().blockingGet());
    int undoneTasks = 0;
    int userTasks = 0;
    for (Task task : tasks) {
      // A task counts as undone when done is null or 0.
      if (task.getDone() != null && task.getDone() != 0) {
        continue;
      }
      undoneTasks++;
      if (userId != -1 && String.valueOf(userId).equals(task.getAssignedToUserId())) {
        userTasks++;
      }
    }
    t[12] = undoneTasks > 0 ? plural(res, R.plurals.msg_overview_tasks, undoneTasks)
        : res.getString(R.string.msg_overview_tasks_empty);
    t[13] = pluralOrNull(res, R.plurals.msg_overview_tasks_user, userTasks);

    // Counts of products, locations, stores and quantity units, in that order of the format
    // arguments.
    t[14] = res.getString(
        R.string.msg_overview_master_data,
        list(appDatabase.productDao().getProducts().blockingGet()).size(),
        list(appDatabase.locationDao().getLocations().blockingGet()).size(),
        list(appDatabase.storeDao().getStores().blockingGet()).size(),
        list(appDatabase.quantityUnitDao().getQuantityUnits().blockingGet()).size()
    );
    return t;
  }

  private void showTexts(String[] t) {
    stockDescriptionTextLive.setValue(t[0]);
    stockDescriptionDueNextTextLive.setValue(t[1]);
    stockDescriptionOverdueTextLive.setValue(t[2]);
    stockDescriptionExpiredTextLive.setValue(t[3]);
    stockDescriptionMissingTextLive.setValue(t[4]);
    stockDescriptionMissingShoppingListTextLive.setValue(t[5]);
    shoppingListDescriptionTextLive.setValue(t[6]);
    recipesDescriptionTextLive.setValue(t[7]);
    choresDescriptionOverdueTextLive.setValue(t[8]);
    choresDescriptionDueTodayTextLive.setValue(t[9]);
    choresDescriptionDueSoonTextLive.setValue(t[10]);
    choresDescriptionAssignedTextLive.setValue(t[11]);
    tasksDescriptionTextLive.setValue(t[12]);
    tasksUserDescriptionTextLive.setValue(t[13]);
    masterDataDescriptionTextLive.setValue(t[14]);
  }

  private static String plural(Resources res, @PluralsRes int id, int count) {
    // The count both picks the plural form and fills the format.
    return res.getQuantityString(id, count, count);
  }

  @Nullable
  private static String pluralOrNull(Resources res, @PluralsRes int id, int count) {
    return count > 0 ? plural(res, id, count) : null;
  }

  private static boolean isDone(@Nullable String done) {
    // "1" and any casing of "true" count as done; null and anything else count as not done.
    return done != null && (done.equals("1") || done.equalsIgnoreCase("true"));
  }

  private static double toDouble(@Nullable String value) {
    try {
      return value != null ? Double.parseDouble(value) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private static String formatDate(String pattern, int daysFromToday) {
    // Uses the device's current time and time zone and moves it by whole days; 0 gives today.
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_YEAR, daysFromToday);
    return new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
  }

  // settings may be stored as number or as text
  private int getPrefInt(String key, int defaultValue) {
    // A Number is truncated by intValue; text is trimmed and parsed as an integer, so " 7 " gives
    // 7 while "7.5" falls back to defaultValue.
    Object value = sharedPrefs.getAll().get(key);
    if (value instanceof Number) {
      return ((Number) value).intValue();
    }
    if (value instanceof String) {
      try {
        return Integer.parseInt(((String) value).trim());
      } catch (NumberFormatException ignored) {
      }
    }
    return defaultValue;
  }

  // the DAOs return raw or typed lists
  @SuppressWarnings("unchecked")
  private static <T> List<T> list(@Nullable Object result) {
    // A null result becomes a new empty list, so the counting loops see no entries instead of
    // failing.
    return result != null ? (List<T>) result : new ArrayList<>();
  }

  @Override
  protected void onCleared() {
    // Disposes a running tile computation before the helper is destroyed, so no result is set on a
    // cleared ViewModel.
    disposables.clear();
    dlHelper.destroy();
    super.onCleared();
  }
}
