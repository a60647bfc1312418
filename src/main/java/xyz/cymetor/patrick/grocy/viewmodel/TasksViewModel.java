/*
 * Holds the local tasks, task categories and users, and derives the visible task list from them.
 * downloadData refreshes the three tables. loadFromDatabase reads them into the task list and two
 * id maps, and updateFilteredTasks filters by search and status and sorts into filteredTasksLive.
 * Two filter chips carry the status and sort choices: a menu click changes the state, rebuilds
 * both chips and filters again. Due states compare "yyyy-MM-dd" strings for today and for the
 * due-soon limit. Completing, undoing and deleting post to the server, then clear the tasks
 * download time and download again without reporting offline errors.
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
import xyz.cymetor.patrick.grocy.model.Task;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The tasks of the local database after a download, narrowed by the status chip and the search,
 * sorted by due date or name. Marking done or not done and deleting are booked on the server here.
 */
public class TasksViewModel extends BaseViewModel {

  private static final String TAG = TasksViewModel.class.getSimpleName();

  /**
   * These numbers are also the status menu item ids and indexes into statusNames in updateChips,
   * so their order must match that array.
   */
  public static final int STATUS_ALL = 0;
  public static final int STATUS_UNDONE = 1;
  public static final int STATUS_OVERDUE = 2;
  public static final int STATUS_DUE_TODAY = 3;
  public static final int STATUS_DUE_SOON = 4;
  public static final int STATUS_DONE = 5;

  public static final int SORT_DUE_DATE = 0;
  public static final int SORT_NAME = 1;

  public static final String PREF_DUE_SOON_DAYS = "tasks_due_soon_days";
  public static final int DEFAULT_DUE_SOON_DAYS = 5;

  /**
   * Kept outside the sort indexes 0 and 1 so the sort click handler can tell the direction toggle
   * from a mode choice.
   */
  private static final int ID_ASCENDING = 100;
  private static final int GROUP_MAIN = 1;
  private static final int GROUP_OPTIONS = 2;

  /**
   * Set true only when a download fails with no connection or a timeout; a successful download
   * sets it back to false.
   */
  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<ArrayList<Task>> filteredTasksLive
      = new MutableLiveData<>(new ArrayList<>());

  // written by the binding's search field (lower case)
  public String searchInput = "";

  private final FilterChipLiveData filterChipLiveDataStatus = new FilterChipLiveData();
  private final FilterChipLiveData filterChipLiveDataSort = new FilterChipLiveData();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Replaced as a whole on each load, not copied.
   */
  private List<Task> tasks = new ArrayList<>();
  /**
   * Both maps are cleared and refilled on each load. The getters return these same instances, so
   * holders of a map see new data after a load.
   */
  private final HashMap<Integer, TaskCategory> taskCategoryHashMap = new HashMap<>();
  private final HashMap<Integer, User> userHashMap = new HashMap<>();

  /**
   * The screen starts on undone tasks, sorted by due date ascending.
   */
  private int statusFilter = STATUS_UNDONE;
  private int sortMode = SORT_DUE_DATE;
  private boolean sortAscending = true;

  public TasksViewModel(@NonNull Application application) {
    super(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    // Built in the constructor so both chips have text and menus before any data arrives.
    updateChips();
  }

  public FilterChipLiveData getFilterChipLiveDataStatus() {
    return filterChipLiveDataStatus;
  }

  public FilterChipLiveData getFilterChipLiveDataSort() {
    return filterChipLiveDataSort;
  }

  // DATA

  /**
   * Downloads the outdated task, task category and user tables, then shows the local data. The
   * download helper asks the server for its change time itself, so dbChangedTime (null from the
   * refresh) is not needed. Without a connection the local data is shown as offline; showErrors
   * also reports that.
   */
  public void downloadData(@Nullable String dbChangedTime, boolean showErrors) {
    dlHelper.updateData(null, () -> {
      offlineLive.setValue(false);
      loadFromDatabase();
    }, error -> {
      // Other errors are always reported. Connection errors are only reported when showErrors is
      // set, but they still mark the data as offline; reloadTasks passes false, so a timeout after
      // an action stays silent.
      boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
      offlineLive.setValue(offline);
      if (showErrors || !offline) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, Task.class, TaskCategory.class, User.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The casts below rely on the array order: tasks, then categories, then users.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.taskDao().getTasks().blockingGet(),
            db.taskCategoryDao().getTaskCategories().blockingGet(),
            db.userDao().getUsers().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          tasks = (List<Task>) data[0];
          taskCategoryHashMap.clear();
          for (TaskCategory category : (List<TaskCategory>) data[1]) {
            taskCategoryHashMap.put(category.getId(), category);
          }
          userHashMap.clear();
          for (User user : (List<User>) data[2]) {
            userHashMap.put(user.getId(), user);
          }
          updateFilteredTasks();
        }, throwable -> showErrorMessage()));
  }

  // ACTIONS

  /** Marks the task done (now) or not done on the server, then downloads the tasks again. */
  public void toggleDoneStatus(Task task) {
    // The direction is decided from the local done state at tap time: a done task is undone, any
    // other task is completed.
    boolean done = isDone(task);
    String name = task.getName() != null ? task.getName() : "";
    DownloadHelper.OnJSONResponseListener onDone = response -> {
      // The message matches the action taken, so undoing a done task shows the undone message.
      showMessage(getString(done ? R.string.msg_task_undone : R.string.msg_task_done, name));
      reloadTasks();
    };
    if (done) {
      dlHelper.post(dlHelper.getUrl("tasks/" + task.getId() + "/undo"), new JSONObject(), onDone,
          this::showNetworkErrorMessage);
    } else {
      JSONObject body = new JSONObject();
      try {
        // The completion time is the current time as formatted by ChoresViewModel.getNowText.
        body.put("done_time", ChoresViewModel.getNowText());
      } catch (JSONException e) {
        showErrorMessage();
        return;
      }
      dlHelper.post(dlHelper.getUrl("tasks/" + task.getId() + "/complete"), body, onDone,
          this::showNetworkErrorMessage);
    }
  }

  public void deleteTask(Task task) {
    String name = task.getName() != null ? task.getName() : "";
    dlHelper.delete(dlHelper.getUrl("objects/tasks/" + task.getId()), response -> {
      showMessage(getString(R.string.msg_task_deleted, name));
      reloadTasks();
    }, this::showNetworkErrorMessage);
  }

  /** Forgets the task download time and downloads again. */
  private void reloadTasks() {
    sharedPrefs.edit().remove(Constants.PREF.DB_LAST_TIME_TASKS).apply();
    // showErrors is false here, so a lost connection after the action only sets offlineLive.
    downloadData(null, false);
  }

  // FILTERS

  public void updateFilteredTasks() {
    ArrayList<Task> filtered = new ArrayList<>();
    // Trimmed and lower-cased here as well, and a null search counts as empty.
    String search = searchInput != null ? searchInput.trim().toLowerCase() : "";
    // Both limits are computed once per pass so every task is compared with the same dates.
    String today = ChoresViewModel.getDateText(0);
    String soonLimit = ChoresViewModel.getDateText(getDueSoonDays());
    for (Task task : tasks) {
      String name = task.getName() != null ? task.getName() : "";
      String description = task.getDescription() != null ? task.getDescription() : "";
      // A task passes when its name or description contains the search text; an empty search lets
      // every task through.
      if (!search.isEmpty() && !name.toLowerCase().contains(search)
          && !description.toLowerCase().contains(search)) {
        continue;
      }
      if (!matchesStatus(task, statusFilter, today, soonLimit)) {
        continue;
      }
      filtered.add(task);
    }
    Comparator<Task> comparator;
    if (sortMode == SORT_NAME) {
      // Names are compared lower-cased, and null names count as empty, so they come first in
      // ascending order.
      comparator = Comparator.comparing(
          (Task task) -> task.getName() != null ? task.getName().toLowerCase() : "");
    } else {
      // dates are yyyy-MM-dd; tasks without a due date last
      comparator = Comparator.comparing(TasksViewModel::getDueDate,
          Comparator.nullsLast(Comparator.<String>naturalOrder()));
    }
    if (!sortAscending) {
      comparator = comparator.reversed();
    }
    Collections.sort(filtered, comparator);
    filteredTasksLive.setValue(filtered);
  }

  public static boolean isDone(Task task) {
    // A null done value counts as not done; any nonzero value counts as done.
    return task.getDone() != null && task.getDone() != 0;
  }

  /** The due date "yyyy-MM-dd" of a task, null if it has none. */
  @Nullable
  public static String getDueDate(Task task) {
    String date = task.getDueDate();
    // Keeps the first ten characters, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". Shorter
    // strings count as no due date.
    return date != null && date.length() >= 10 ? date.substring(0, 10) : null;
  }

  /**
   * The due state of a not done task: ChoresViewModel.STATUS_OVERDUE, STATUS_DUE_TODAY,
   * STATUS_DUE_SOON (up to soonLimit) or STATUS_ALL for none (also for done tasks).
   */
  public static int getDueStatus(Task task, String today, String soonLimit) {
    String date = getDueDate(task);
    // The result uses ChoresViewModel's status numbers, not this class's. Plain string comparison
    // orders the dates correctly only because they are zero-padded "yyyy-MM-dd".
    if (isDone(task) || date == null) {
      return ChoresViewModel.STATUS_ALL;
    } else if (date.compareTo(today) < 0) {
      return ChoresViewModel.STATUS_OVERDUE;
    } else if (date.equals(today)) {
      return ChoresViewModel.STATUS_DUE_TODAY;
    } else if (date.compareTo(soonLimit) <= 0) {
      return ChoresViewModel.STATUS_DUE_SOON;
    }
    return ChoresViewModel.STATUS_ALL;
  }

  /** The due state of a task today (ChoresViewModel.STATUS_*). */
  public int getDueStatus(Task task) {
    return getDueStatus(task, ChoresViewModel.getDateText(0),
        ChoresViewModel.getDateText(getDueSoonDays()));
  }

  /** Whether the task passes the status filter (the STATUS_* numbers of this class). */
  public static boolean matchesStatus(Task task, int status, String today, String soonLimit) {
    // The due cases also exclude done tasks, since getDueStatus gives them STATUS_ALL. STATUS_ALL
    // and unknown numbers let every task through.
    switch (status) {
      case STATUS_UNDONE:
        return !isDone(task);
      case STATUS_DONE:
        return isDone(task);
      case STATUS_OVERDUE:
        return getDueStatus(task, today, soonLimit) == ChoresViewModel.STATUS_OVERDUE;
      case STATUS_DUE_TODAY:
        return getDueStatus(task, today, soonLimit) == ChoresViewModel.STATUS_DUE_TODAY;
      case STATUS_DUE_SOON:
        return getDueStatus(task, today, soonLimit) == ChoresViewModel.STATUS_DUE_SOON;
      default:
        return true;
    }
  }

  public void setStatusFilter(int status) {
    // Out-of-range numbers fall back to all, for example 7 becomes 0, which keeps updateChips'
    // index into statusNames valid.
    statusFilter = status >= STATUS_ALL && status <= STATUS_DONE ? status : STATUS_ALL;
    updateChips();
    updateFilteredTasks();
  }

  public void setSortMode(int sortMode, boolean ascending) {
    // updateChips indexes sortNames with this value, so it must be SORT_DUE_DATE or SORT_NAME.
    this.sortMode = sortMode;
    sortAscending = ascending;
    updateChips();
    updateFilteredTasks();
  }

  private void updateChips() {
    String[] statusNames = {
        getString(R.string.filter_tasks_all), getString(R.string.filter_tasks_undone),
        getString(R.string.filter_tasks_overdue), getString(R.string.filter_tasks_due_today),
        getString(R.string.filter_tasks_due_soon), getString(R.string.filter_tasks_done)
    };
    List<MenuItemData> statusItems = new ArrayList<>();
    for (int i = 0; i < statusNames.length; i++) {
      statusItems.add(new MenuItemData(i, GROUP_MAIN, statusNames[i]));
    }
    // The chip shows the chosen status and is active unless the status is all, which shows the
    // generic status label instead.
    emitChip(filterChipLiveDataStatus, statusFilter != STATUS_ALL
            ? statusNames[statusFilter] : getString(R.string.filter_tasks_status),
        statusFilter != STATUS_ALL, statusFilter, statusItems,
        item -> setStatusFilter(item.getItemId()));

    String[] sortNames = {
        getString(R.string.filter_tasks_sort_due_date), getString(R.string.filter_tasks_sort_name)
    };
    List<MenuItemData> sortItems = new ArrayList<>();
    for (int i = 0; i < sortNames.length; i++) {
      sortItems.add(new MenuItemData(i, GROUP_MAIN, sortNames[i]));
    }
    sortItems.add(new MenuItemData(ID_ASCENDING, GROUP_OPTIONS,
        getString(R.string.filter_tasks_sort_ascending), sortAscending));
    // The sort chip is never shown as active; its text names the current mode.
    emitChip(filterChipLiveDataSort, getString(R.string.filter_tasks_sort_by, sortNames[sortMode]),
        false, sortMode, sortItems, item -> {
          // The direction item flips the direction and keeps the mode; a mode item picks the mode
          // and keeps the direction.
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

  public HashMap<Integer, TaskCategory> getTaskCategoryHashMap() {
    return taskCategoryHashMap;
  }

  public HashMap<Integer, User> getUserHashMap() {
    return userHashMap;
  }

  @Nullable
  public TaskCategory getTaskCategory(Task task) {
    // Category ids are strings. One that isStringInt accepts is trimmed and parsed; any other id,
    // or an id with no category loaded, gives null.
    return NumUtil.isStringInt(task.getCategoryId())
        ? taskCategoryHashMap.get(Integer.parseInt(task.getCategoryId().trim())) : null;
  }

  @Nullable
  public User getUser(Task task) {
    // Same lookup as getTaskCategory, using the assigned user id and the user map.
    return NumUtil.isStringInt(task.getAssignedToUserId())
        ? userHashMap.get(Integer.parseInt(task.getAssignedToUserId().trim())) : null;
  }

  private int getDueSoonDays() {
    // The preference is read through getAll so both a stored number and a numeric string work. "7"
    // gives 7, a stored 5.9 gives 5, and a missing or non-numeric value gives 5.
    Object value = sharedPrefs.getAll().get(PREF_DUE_SOON_DAYS);
    if (value instanceof Number) {
      return ((Number) value).intValue();
    }
    return value instanceof String && NumUtil.isStringInt((String) value)
        ? Integer.parseInt((String) value) : DEFAULT_DUE_SOON_DAYS;
  }

  @Override
  protected void onCleared() {
    // Disposing pending database reads keeps their callbacks from touching the lists after the
    // view model is cleared.
    disposables.clear();
    dlHelper.destroy();
    super.onCleared();
  }
}
