/*
 * Edits when a chore runs next and who it is assigned to, and is built by its factory from the
 * chore in the fragment arguments. The constructor splits the chore's rescheduled date into date
 * and time LiveData and derives the text LiveData from them and from userLive. downloadData
 * refreshes the users, and loadFromDatabase reads them, sorts them by display name and, on the
 * first load only, preselects the chore's rescheduled assignee. saveData joins date and time with
 * getRescheduledDate, sends a PUT with both fields to the chore object, forgets the chore download
 * times and goes back.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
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
import xyz.cymetor.patrick.grocy.adapter.ChoreEntryAdapter;
import xyz.cymetor.patrick.grocy.fragment.ChoreEntryRescheduleFragmentArgs;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.model.Chore;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Reschedules the next execution of a chore: a date, a time (unless the chore is tracked by date
 * only) and the user it is assigned to, saved in the chore's rescheduled_* fields. With no date
 * the chore follows its schedule again.
 */
public class ChoreEntryRescheduleViewModel extends BaseViewModel {

  private static final String TAG = ChoreEntryRescheduleViewModel.class.getSimpleName();

  public final Chore chore;

  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /** "yyyy-MM-dd" or null */
  public final MutableLiveData<String> nextTrackingDateLive = new MutableLiveData<>(null);
  /** "HH:mm" or null */
  public final MutableLiveData<String> nextTrackingTimeLive = new MutableLiveData<>();
  public final MutableLiveData<User> userLive = new MutableLiveData<>(null);

  public final LiveData<String> nextTrackingDateTextLive;
  public final LiveData<String> nextTrackingDateHumanTextLive;
  public final LiveData<String> nextTrackingTimeHumanTextLive;
  public final LiveData<String> userTextLive;

  public List<User> users = new ArrayList<>();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  private boolean userFromChoreApplied = false;

  public ChoreEntryRescheduleViewModel(@NonNull Application application, @NonNull Chore chore) {
    super(application);
    this.chore = chore;
    // setValue requires the helper to report loading on the main thread.
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);

    String rescheduled = chore.getRescheduledDate();
    // The text looks like "yyyy-MM-dd HH:mm:ss": characters 0 to 9 form the date, and characters
    // 11 to 15 form "HH:mm". Shorter or missing values leave the date null.
    if (rescheduled != null && rescheduled.length() >= 10) {
      nextTrackingDateLive.setValue(rescheduled.substring(0, 10));
      // Chores tracked by date only get no time, even when the stored value has one.
      if (!chore.getTrackDateOnlyBoolean() && rescheduled.length() >= 16) {
        nextTrackingTimeLive.setValue(rescheduled.substring(11, 16));
      }
    }

    nextTrackingDateTextLive = Transformations.map(nextTrackingDateLive,
        date -> date != null ? date : getString(R.string.subtitle_chore_not_rescheduled));
    // Turns the date into the adapter's relative day text for the same value.
    nextTrackingDateHumanTextLive = Transformations.map(nextTrackingDateLive,
        date -> ChoreEntryAdapter.getRelativeDayText(getApplication(), date));
    nextTrackingTimeHumanTextLive = Transformations.map(nextTrackingTimeLive, time -> time);
    // A null user shows the "not reassigned" text, not an empty label.
    userTextLive = Transformations.map(userLive,
        user -> user != null ? ChoresViewModel.getUserName(user)
            : getString(R.string.subtitle_chore_not_reassigned));
  }

  // DATA

  /** Downloads the users if outdated, then reads them from the local database. */
  public void downloadData() {
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      showNetworkErrorMessage(error);
      loadFromDatabase();
    }, User.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The DAO call blocks inside fromCallable on the io scheduler, and the list is delivered on
    // the main thread where LiveData can be set.
    disposables.add(Single.fromCallable(() -> db.userDao().getUsers().blockingGet())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
          users = new ArrayList<>((List<User>) list);
          Collections.sort(users, (a, b) -> ChoresViewModel.getUserName(a)
              .compareToIgnoreCase(ChoresViewModel.getUserName(b)));
          // The flag makes the preselection happen once, so a later reload does not replace a user
          // the person has since picked.
          if (!userFromChoreApplied) {
            // the rescheduled assignee of the chore, once
            userFromChoreApplied = true;
            String userId = chore.getRescheduledNextExecutionAssignedToUserId();
            // The id is trimmed before parsing. The loop does not stop at a match, so if ids
            // repeat, the last matching user wins.
            if (NumUtil.isStringInt(userId)) {
              for (User user : users) {
                if (user.getId() == Integer.parseInt(userId.trim())) {
                  userLive.setValue(user);
                }
              }
            }
          }
        }, throwable -> showErrorMessage()));
  }

  // SAVE

  /**
   * The rescheduled date as the server takes it: "yyyy-MM-dd HH:mm:ss" (time 00:00 when none is
   * set or the chore is tracked by date only), null when no date is set.
   */
  @Nullable
  public static String getRescheduledDate(
      @Nullable String date,
      @Nullable String time,
      boolean trackDateOnly
  ) {
    // For example, with D as the date: ("D", "07:05", false) gives "D 07:05:00", ("D", "7:05",
    // false) gives "D 00:00:00" because the time is not 5 characters long, and trackDateOnly also
    // gives 00:00. A null or empty date gives null.
    if (date == null || date.isEmpty()) {
      return null;
    }
    String hoursMinutes = !trackDateOnly && time != null && time.length() == 5 ? time : "00:00";
    return date + " " + hoursMinutes + ":00";
  }

  /** Saves the rescheduled date and assignee (null clears them) and goes back. */
  public void saveData() {
    JSONObject body = new JSONObject();
    User user = userLive.getValue();
    String date = getRescheduledDate(nextTrackingDateLive.getValue(),
        nextTrackingTimeLive.getValue(), chore.getTrackDateOnlyBoolean());
    try {
      // JSONObject.NULL writes a JSON null, which clears the field on the server; putting a Java
      // null would remove the key from the body instead.
      body.put("rescheduled_date", date != null ? date : JSONObject.NULL);
      body.put("rescheduled_next_execution_assigned_to_user_id",
          user != null ? user.getId() : JSONObject.NULL);
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    // The chore download times are removed on success only, so a failed save leaves the cached
    // chores as they were.
    dlHelper.put(dlHelper.getUrl("objects/chores/" + chore.getId()), body, response -> {
      // the chores screen downloads the chores again
      sharedPrefs.edit()
          .remove(Constants.PREF.DB_LAST_TIME_CHORES)
          .remove(Constants.PREF.DB_LAST_TIME_CHORE_ENTRIES)
          .apply();
      showMessage(getString(R.string.msg_chore_rescheduled, chore.getName()));
      navigateUp();
    }, this::showNetworkErrorMessage);
  }

  @Override
  protected void onCleared() {
    // Disposing the pending database read keeps its callback from touching LiveData after the view
    // model is cleared.
    disposables.clear();
    dlHelper.destroy();
    super.onCleared();
  }

  public static class ChoreEntryRescheduleViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final ChoreEntryRescheduleFragmentArgs args;

    public ChoreEntryRescheduleViewModelFactory(
        Application application,
        ChoreEntryRescheduleFragmentArgs args
    ) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new ChoreEntryRescheduleViewModel(application, args.getChore());
    }
  }
}
