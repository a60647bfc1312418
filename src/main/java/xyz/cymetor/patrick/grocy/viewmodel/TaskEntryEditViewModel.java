/*
 * Drives the create and edit form for a task. The constructor reads the action and the task from
 * the navigation arguments. downloadData refreshes task categories and users, and loadFromDatabase
 * reads both, sorts them and hands them with the task to the form. saveEntry validates the form
 * and sends it to the server as an update or a new task. The factory exists to pass the navigation
 * arguments into the constructor.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataTaskEntryEdit;
import xyz.cymetor.patrick.grocy.fragment.TaskEntryEditFragmentArgs;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Task;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.model.User;

/**
 * Creates a task (action_create) or edits the one of the arguments (action_edit).
 */
public class TaskEntryEditViewModel extends BaseViewModel {

  private static final String TAG = TaskEntryEditViewModel.class.getSimpleName();

  /**
   * Any other action string counts as create.
   */
  public static final String ACTION_EDIT = "action_edit";

  public final FormDataTaskEntryEdit formData;
  public final boolean isActionEdit;
  @Nullable
  public final Task taskEntry;
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public List<TaskCategory> taskCategories = new ArrayList<>();
  public List<User> users = new ArrayList<>();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public TaskEntryEditViewModel(
      @NonNull Application application,
      @NonNull TaskEntryEditFragmentArgs args
  ) {
    super(application);
    isActionEdit = ACTION_EDIT.equals(args.getAction());
    // In create mode taskEntry is null even if the arguments carry a task.
    taskEntry = isActionEdit ? args.getTaskEntry() : null;
    formData = new FormDataTaskEntryEdit(application);
    // setValue works only on the main thread, so this relies on the helper reporting loading from
    // there.
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  // DATA

  /**
   * Downloads the task categories and users if outdated, then reads them from the local
   * database. The download helper asks the server for its change time itself, so dbChangedTime
   * (null from the refresh) is not needed.
   */
  public void downloadData(@Nullable String dbChangedTime) {
    // Both outcomes read the local database, so the form still gets categories and users when
    // offline, after an error message.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      showNetworkErrorMessage(error);
      loadFromDatabase();
    }, TaskCategory.class, User.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Both DAO queries block inside one callable on the io scheduler, so both results reach the
    // main thread together. The casts below rely on index 0 holding categories and index 1 holding
    // users.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.taskCategoryDao().getTaskCategories().blockingGet(),
            db.userDao().getUsers().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          // Copied before sorting so the list returned by the DAO is not reordered.
          taskCategories = new ArrayList<>((List<TaskCategory>) data[0]);
          // The sort ignores case and treats null names as empty, so "apple" comes before "Banana"
          // and unnamed categories come first.
          Collections.sort(taskCategories, (a, b) -> nameOf(a.getName())
              .compareToIgnoreCase(nameOf(b.getName())));
          users = new ArrayList<>((List<User>) data[1]);
          Collections.sort(users, (a, b) -> ChoresViewModel.getUserName(a)
              .compareToIgnoreCase(ChoresViewModel.getUserName(b)));
          // Runs after every load, including a refresh, with the freshly sorted lists.
          formData.fillWithTaskIfNecessary(taskEntry, taskCategories, users);
        }, throwable -> showErrorMessage()));
  }

  private static String nameOf(@Nullable String name) {
    return name != null ? name : "";
  }

  // SAVE

  /** Creates or updates the task on the server and goes back; an empty name is refused. */
  public void saveEntry() {
    // With an invalid form no request is sent; the event lets the view focus the invalid fields.
    if (!formData.isFormValid()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
      return;
    }
    JSONObject json;
    try {
      json = formData.getJsonFromForm();
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    DownloadHelper.OnJSONResponseListener onSaved = response -> {
      // the tasks screen downloads the tasks again
      sharedPrefs.edit().remove(Constants.PREF.DB_LAST_TIME_TASKS).apply();
      showMessage(R.string.msg_task_saved);
      navigateUp();
    };
    // An edit action without a task falls through to creating a new one.
    if (isActionEdit && taskEntry != null) {
      dlHelper.put(dlHelper.getUrl("objects/tasks/" + taskEntry.getId()), json, onSaved,
          this::showNetworkErrorMessage);
    } else {
      try {
        // Only a new task is sent with done set to 0; an update sends the form JSON as it is.
        json.put("done", 0);
      } catch (JSONException e) {
        showErrorMessage();
        return;
      }
      dlHelper.post(dlHelper.getUrl("objects/tasks"), json, onSaved,
          this::showNetworkErrorMessage);
    }
  }

  @Override
  protected void onCleared() {
    // Disposing pending database reads keeps their callbacks from reaching the form after the view
    // model is cleared.
    disposables.clear();
    dlHelper.destroy();
    super.onCleared();
  }

  public static class TaskEntryEditViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final TaskEntryEditFragmentArgs args;

    public TaskEntryEditViewModelFactory(
        Application application,
        TaskEntryEditFragmentArgs args
    ) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // The requested class is ignored; this factory always builds a TaskEntryEditViewModel.
      return (T) new TaskEntryEditViewModel(application, args);
    }
  }
}
