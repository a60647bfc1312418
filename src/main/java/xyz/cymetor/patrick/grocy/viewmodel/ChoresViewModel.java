/*
 * Keeps the chore entries, chores and users from the local database in memory, with chores and
 * users also mapped by id. It rebuilds filteredChoreEntriesLive through updateFilteredChoreEntries
 * whenever the data, the search, a filter or the sort changes. The three chips are rebuilt by
 * updateChips from the current filter fields, and each menu click sets a field, which redraws both
 * the chips and the list. Dates are compared as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" strings,
 * whose text order matches time order. executeChore posts to the server, then forgets the chore
 * download times and downloads again.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Chore;
import xyz.cymetor.patrick.grocy.model.ChoreEntry;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemGroup;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The chores: the chore entries of the local database after a download, narrowed by the status
 * and assignee chips and the search, sorted by next execution or name. Tracking and skipping are
 * booked on the server here.
 */
public class ChoresViewModel extends BaseViewModel {

  private static final String TAG = ChoresViewModel.class.getSimpleName();

  // status filter and due state of an entry
  public static final int STATUS_ALL = 0;
  /**
   * The status values also index statusNames in updateChips, so they must stay 0 to 3 in this
   * order.
   */
  public static final int STATUS_OVERDUE = 1;
  public static final int STATUS_DUE_TODAY = 2;
  public static final int STATUS_DUE_SOON = 3;

  /**
   * The sort values index sortNames in updateChips.
   */
  public static final int SORT_NEXT_EXECUTION = 0;
  public static final int SORT_NAME = 1;

  public static final String PREF_DUE_SOON_DAYS = "chores_due_soon_days";
  /**
   * Used when the preference is missing or is not an integer.
   */
  public static final int DEFAULT_DUE_SOON_DAYS = 5;

  /**
   * The menu id of "all users", and also the assignee filter's "no filter" value.
   */
  private static final int ID_ALL = -1;
  /**
   * Lives in the options group, so the ascending toggle sits beside the sort choices as a
   * checkable item.
   */
  private static final int ID_ASCENDING = 100;
  private static final int GROUP_MAIN = 1;
  private static final int GROUP_OPTIONS = 2;

  /**
   * Set true only after a download fails with no connection or a timeout, and set false after a
   * successful one.
   */
  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<ArrayList<ChoreEntry>> filteredChoreEntriesLive
      = new MutableLiveData<>(new ArrayList<>());

  // written by the binding's search field (lower case)
  public String searchInput = "";

  private final FilterChipLiveData chipStatus = new FilterChipLiveData();
  private final FilterChipLiveData chipAssignee = new FilterChipLiveData();
  private final FilterChipLiveData chipSort = new FilterChipLiveData();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  private List<ChoreEntry> choreEntries = new ArrayList<>();
  private List<User> users = new ArrayList<>();
  private final HashMap<Integer, Chore> choreHashMap = new HashMap<>();
  private final HashMap<Integer, User> userHashMap = new HashMap<>();

  /**
   * The filter state; both the chips and the list are derived from these fields.
   */
  private int statusFilter = STATUS_ALL;
  private int assigneeFilter = ID_ALL;
  private int sortMode = SORT_NEXT_EXECUTION;
  private boolean sortAscending = true;

  public ChoresViewModel(@NonNull Application application) {
    super(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    // The chips are emitted once with an empty user list, so they show before any data arrives.
    updateChips();
  }

  public FilterChipLiveData getChipFilter0() {
    return chipStatus;
  }

  public FilterChipLiveData getChipFilter1() {
    return chipAssignee;
  }

  public FilterChipLiveData getChipFilter2() {
    return chipSort;
  }

  // DATA

  /**
   * Downloads the outdated chore, chore entry and user tables, then shows the local data. The
   * download helper asks the server for its change time itself, so dbChangedTime (null from the
   * refresh) is not needed. Without a connection the local data is shown as offline; showErrors
   * also reports that.
   */
  public void downloadData(@Nullable String dbChangedTime, boolean showErrors) {
    dlHelper.updateData(null, () -> {
      offlineLive.setValue(false);
      loadFromDatabase();
    }, error -> {
      // Offline errors are reported only when showErrors is set; any other error is always shown.
      // The local data is shown either way.
      boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
      offlineLive.setValue(offline);
      if (showErrors || !offline) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, Chore.class, ChoreEntry.class, User.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The three blocking reads run one after another on the io thread and arrive on the main
    // thread together.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.choreEntryDao().getChoreEntries().blockingGet(),
            db.choreDao().getChores().blockingGet(),
            db.userDao().getUsers().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          choreEntries = (List<ChoreEntry>) data[0];
          // Both maps are cleared before being refilled, so rows deleted from the database
          // disappear.
          choreHashMap.clear();
          for (Chore chore : (List<Chore>) data[1]) {
            choreHashMap.put(chore.getId(), chore);
          }
          users = new ArrayList<>((List<User>) data[2]);
          Collections.sort(users, (a, b) -> getUserName(a).compareToIgnoreCase(getUserName(b)));
          userHashMap.clear();
          for (User user : users) {
            userHashMap.put(user.getId(), user);
          }
          // Chips go first because the assignee chip reads userHashMap; the list is then filtered
          // against the new data.
          updateChips();
          updateFilteredChoreEntries();
        }, throwable -> showErrorMessage()));
  }

  /** Forgets the chore download times, so that the next download fetches them again. */
  private void invalidateChores() {
    sharedPrefs.edit()
        .remove(Constants.PREF.DB_LAST_TIME_CHORES)
        .remove(Constants.PREF.DB_LAST_TIME_CHORE_ENTRIES)
        .apply();
  }

  // ACTIONS

  /**
   * Books an execution of the chore now (or skips it), as the current user when one is known,
   * then downloads the chores again.
   */
  public void executeChore(int choreId, boolean skipped) {
    JSONObject body = new JSONObject();
    try {
      // The local time, in the same format the server writes.
      body.put("tracked_time", getNowText());
      int userId = getCurrentUserId();
      // getCurrentUserId returns -1 when no usable id is stored, in which case done_by is left
      // out.
      if (userId > 0) {
        body.put("done_by", userId);
      }
      body.put("skipped", skipped);
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    Chore chore = choreHashMap.get(choreId);
    // The name is taken before the post for the message, and is "" when the chore is not loaded.
    String name = chore != null ? chore.getName() : "";
    dlHelper.post(dlHelper.getUrl("chores/" + choreId + "/execute"), body, response -> {
      showMessage(getString(skipped ? R.string.msg_chore_skipped : R.string.msg_chore_tracked,
          name));
      // Forgetting the download times first makes updateData fetch the chores again. Passing false
      // keeps offline errors quiet.
      invalidateChores();
      downloadData(null, false);
    }, this::showNetworkErrorMessage);
  }

  private int getCurrentUserId() {
    // The value is read through getAll because it may be stored as a number or as a string; the
    // string "3" gives 3, and anything else gives -1.
    Object value = sharedPrefs.getAll().get(Constants.PREF.CURRENT_USER_ID);
    if (value instanceof Number) {
      return ((Number) value).intValue();
    }
    return value instanceof String && NumUtil.isStringInt((String) value)
        ? Integer.parseInt((String) value) : -1;
  }

  // FILTERS

  public void updateFilteredChoreEntries() {
    ArrayList<ChoreEntry> filtered = new ArrayList<>();
    String search = searchInput != null ? searchInput.trim().toLowerCase() : "";
    // The times are computed once per pass, so every entry is judged against the same moment.
    String today = getDateText(0);
    String now = getNowText();
    String soonLimit = getDateText(getDueSoonDays());
    for (ChoreEntry entry : choreEntries) {
      String name = getChoreName(entry);
      if (!search.isEmpty() && !name.toLowerCase().contains(search)) {
        continue;
      }
      if (statusFilter != STATUS_ALL
          && !matchesStatus(getDueStatus(entry, today, now, soonLimit), statusFilter)) {
        continue;
      }
      // The comparison is done as strings: filter 3 keeps entries whose assignee id is exactly
      // "3", and drops entries with a null id.
      if (assigneeFilter != ID_ALL
          && !String.valueOf(assigneeFilter).equals(entry.getNextExecutionAssignedToUserId())) {
        continue;
      }
      filtered.add(entry);
    }
    Comparator<ChoreEntry> comparator;
    if (sortMode == SORT_NAME) {
      // Lower-cased, so names sort without regard to case.
      comparator = Comparator.comparing((ChoreEntry entry) -> getChoreName(entry).toLowerCase());
    } else {
      // "yyyy-MM-dd HH:mm:ss" sorts as text; chores without a next execution last
      comparator = Comparator.comparing(ChoreEntry::getNextEstimatedExecutionTime,
          Comparator.nullsLast(Comparator.<String>naturalOrder()));
    }
    // Reversing also reverses nullsLast, so chores without a next execution come first in
    // descending order.
    if (!sortAscending) {
      comparator = comparator.reversed();
    }
    Collections.sort(filtered, comparator);
    filteredChoreEntriesLive.setValue(filtered);
  }

  /**
   * The due state of an entry: STATUS_OVERDUE, STATUS_DUE_TODAY, STATUS_DUE_SOON (up to
   * soonLimit) or STATUS_ALL for none. Chores tracked by date only are overdue from the next day
   * on, the others from their time on. today and soonLimit are "yyyy-MM-dd", now is
   * "yyyy-MM-dd HH:mm:ss".
   */
  public static int getDueStatus(ChoreEntry entry, String today, String now, String soonLimit) {
    String next = entry.getNextEstimatedExecutionTime();
    // Entries with no next execution time, or too short a value, have no due state.
    if (next == null || next.length() < 10) {
      return STATUS_ALL;
    }
    String date = next.substring(0, 10);
    // An entry counts as date-only when it is flagged "1" or its value has no time part.
    boolean dateOnly = "1".equals(entry.getTrackDateOnly()) || next.length() == 10;
    // For example, with D as today: next "D 08:00:00" at now "D 09:00:00" is overdue. A date-only
    // entry on D is not overdue, and is due today instead.
    if (dateOnly ? date.compareTo(today) < 0 : next.compareTo(now) < 0) {
      return STATUS_OVERDUE;
    } else if (date.equals(today)) {
      return STATUS_DUE_TODAY;
    } else if (date.compareTo(soonLimit) <= 0) {
      return STATUS_DUE_SOON;
    }
    return STATUS_ALL;
  }

  /** The due state of an entry at the current time. */
  public int getDueStatus(ChoreEntry entry) {
    return getDueStatus(entry, getDateText(0), getNowText(), getDateText(getDueSoonDays()));
  }

  /**
   * Whether an entry of the due state passes the status filter. The states don't overlap, as in
   * the overview's counts: "due soon" means after today.
   */
  public static boolean matchesStatus(int dueStatus, int statusFilter) {
    return statusFilter == STATUS_ALL || dueStatus == statusFilter;
  }

  public void setStatusFilter(int status) {
    // Out-of-range values fall back to STATUS_ALL, which keeps statusNames[statusFilter] in
    // updateChips within bounds.
    statusFilter = status >= STATUS_ALL && status <= STATUS_DUE_SOON ? status : STATUS_ALL;
    updateChips();
    updateFilteredChoreEntries();
  }

  public void setAssigneeFilter(int userId) {
    // Any id is accepted; an id missing from userHashMap leaves the chip active but showing the
    // generic assignee label.
    assigneeFilter = userId;
    updateChips();
    updateFilteredChoreEntries();
  }

  public void setSortMode(int sortMode, boolean ascending) {
    this.sortMode = sortMode;
    sortAscending = ascending;
    updateChips();
    updateFilteredChoreEntries();
  }

  private void updateChips() {
    String[] statusNames = {
        getString(R.string.filter_chores_all), getString(R.string.filter_chores_overdue),
        getString(R.string.filter_chores_due_today), getString(R.string.filter_chores_due_soon)
    };
    List<MenuItemData> statusItems = new ArrayList<>();
    for (int i = 0; i < statusNames.length; i++) {
      statusItems.add(new MenuItemData(i, GROUP_MAIN, statusNames[i]));
    }
    emitChip(chipStatus, statusFilter != STATUS_ALL
            ? statusNames[statusFilter] : getString(R.string.filter_chores_status),
        statusFilter != STATUS_ALL, statusFilter, statusItems,
        item -> setStatusFilter(item.getItemId()));

    List<MenuItemData> userItems = new ArrayList<>();
    userItems.add(new MenuItemData(ID_ALL, GROUP_MAIN,
        getString(R.string.filter_chores_all_users)));
    for (User user : users) {
      userItems.add(new MenuItemData(user.getId(), GROUP_MAIN, getUserName(user)));
    }
    // null for ID_ALL, and for ids of users that are not loaded.
    User selectedUser = userHashMap.get(assigneeFilter);
    emitChip(chipAssignee, selectedUser != null
            ? getUserName(selectedUser) : getString(R.string.filter_chores_assignee),
        assigneeFilter != ID_ALL, assigneeFilter, userItems,
        item -> setAssigneeFilter(item.getItemId()));

    String[] sortNames = {
        getString(R.string.filter_chores_sort_next_execution),
        getString(R.string.filter_chores_sort_name)
    };
    List<MenuItemData> sortItems = new ArrayList<>();
    for (int i = 0; i < sortNames.length; i++) {
      sortItems.add(new MenuItemData(i, GROUP_MAIN, sortNames[i]));
    }
    sortItems.add(new MenuItemData(ID_ASCENDING, GROUP_OPTIONS,
        getString(R.string.filter_chores_sort_ascending), sortAscending));
    // sortMode indexes sortNames, so it must be SORT_NEXT_EXECUTION or SORT_NAME.
    emitChip(chipSort, getString(R.string.filter_chores_sort_by, sortNames[sortMode]), false,
        sortMode, sortItems, item -> {
          // The ascending item flips the direction and keeps the mode; any other item changes the
          // mode and keeps the direction.
          if (item.getItemId() == ID_ASCENDING) {
            setSortMode(sortMode, !sortAscending);
          } else {
            setSortMode(item.getItemId(), sortAscending);
          }
        });
  }

  private interface ItemAction {
    void run(MenuItem item);
  }

  private static void emitChip(
      FilterChipLiveData chip,
      String text,
      boolean active,
      int checkedId,
      List<MenuItemData> items,
      ItemAction action
  ) {
    // Returning true from the click listener marks the click as handled; emitValue then pushes the
    // rebuilt state to observers.
    chip.setText(text)
        .setActive(active)
        .setItemIdChecked(checkedId)
        .setMenuItemDataList(items)
        .setMenuItemGroups(new MenuItemGroup(GROUP_MAIN, true, true),
            new MenuItemGroup(GROUP_OPTIONS, true, false))
        .setMenuItemClickListener(item -> {
          action.run(item);
          return true;
        });
    chip.emitValue();
  }

  // DATA FOR THE ROWS AND SHEETS

  @Nullable
  public Chore getChore(int choreId) {
    return choreHashMap.get(choreId);
  }

  public HashMap<Integer, Chore> getChoreHashMap() {
    return choreHashMap;
  }

  public HashMap<Integer, User> getUserHashMap() {
    return userHashMap;
  }

  private String getChoreName(ChoreEntry entry) {
    Chore chore = choreHashMap.get(entry.getChoreId());
    // The chore table's name is preferred, then the entry's own copy, then "".
    String name = chore != null && chore.getName() != null ? chore.getName() : entry.getChoreName();
    return name != null ? name : "";
  }

  /** The display name of a user, else the first and last name, else the user name. */
  public static String getUserName(@Nullable User user) {
    // For example, a display name of "  Sam " gives "Sam". With no display name, first name "Sam"
    // and a null last name give "Sam". When all of these are blank, the user name is used.
    if (user == null) {
      return "";
    }
    if (user.getDisplayName() != null && !user.getDisplayName().trim().isEmpty()) {
      return user.getDisplayName().trim();
    }
    String full = ((user.getFirstName() != null ? user.getFirstName() : "") + " "
        + (user.getLastName() != null ? user.getLastName() : "")).trim();
    if (!full.isEmpty()) {
      return full;
    }
    return user.getUserName() != null ? user.getUserName() : "";
  }

  private int getDueSoonDays() {
    // Read through getAll, like getCurrentUserId, because the value may be stored as a number or
    // as a string.
    Object value = sharedPrefs.getAll().get(PREF_DUE_SOON_DAYS);
    if (value instanceof Number) {
      return ((Number) value).intValue();
    }
    return value instanceof String && NumUtil.isStringInt((String) value)
        ? Integer.parseInt((String) value) : DEFAULT_DUE_SOON_DAYS;
  }

  /** Today plus the days as "yyyy-MM-dd". */
  public static String getDateText(int daysFromToday) {
    Calendar calendar = Calendar.getInstance();
    // Adding to DAY_OF_YEAR rolls over months and years. Locale.US keeps ASCII digits, so the text
    // comparisons stay valid.
    calendar.add(Calendar.DAY_OF_YEAR, daysFromToday);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
  }

  /** The current time as the server writes it, "yyyy-MM-dd HH:mm:ss". */
  public static String getNowText() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .format(Calendar.getInstance().getTime());
  }

  @Override
  protected void onCleared() {
    // Disposing the pending read and stopping the helper keeps their callbacks off the cleared
    // view model.
    disposables.clear();
    dlHelper.destroy();
    super.onCleared();
  }
}
