package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;

/**
 * One editor of the simple master data kinds (location, store, quantity unit, product group,
 * task category): checks the name against the stored objects of the kind, creates (POST) or
 * changes (PUT) the object, deletes it, and updates the kind's table afterwards.
 */
public class MasterObjectEditViewModel extends BaseViewModel {

  private static final String TAG = MasterObjectEditViewModel.class.getSimpleName();

  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  private String entity;
  private int objectId = -1;
  private List<Object> storedObjects = new ArrayList<>();

  public MasterObjectEditViewModel(@NonNull Application application) {
    super(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  /**
   * The kind and the id of the edited object (-1: a new one). Only the first call counts and
   * starts the download of the kind's objects (for the name check).
   */
  public void setUp(@NonNull String entity, int objectId) {
    if (this.entity != null) {
      return;
    }
    this.entity = entity;
    this.objectId = objectId;
    downloadData(false);
  }

  public boolean isActionEdit() {
    return objectId != -1;
  }

  public int getObjectId() {
    return objectId;
  }

  /** Updates the kind's table from the server (force: even if unchanged), then loads it. */
  public void downloadData(boolean force) {
    Class<?> type = MasterObjectListViewModel.getModelClass(entity);
    if (force) {
      MasterObjectListViewModel.invalidateTable(sharedPrefs, type);
    }
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      if (!(error instanceof NoConnectionError || error instanceof TimeoutError)) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, type);
  }

  private void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    disposables.add(Single.fromCallable(() -> MasterObjectListViewModel.getObjects(db, entity))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(objects -> storedObjects = objects, throwable -> showErrorMessage()));
  }

  /**
   * The error of the name (a string resource), 0 if it is valid: it must not be empty and no
   * other object of the kind may have it (letter case ignored).
   */
  @StringRes
  public int getNameError(@Nullable String name) {
    String trimmed = name != null ? name.trim() : "";
    if (trimmed.isEmpty()) {
      return R.string.error_master_name_empty;
    }
    for (Object object : storedObjects) {
      if (MasterObjectListViewModel.getId(object) != objectId
          && MasterObjectListViewModel.getName(object).trim().equalsIgnoreCase(trimmed)) {
        return R.string.error_master_name_duplicate;
      }
    }
    return 0;
  }

  /**
   * Creates or changes the object with the given fields. After the server's answer the kind's
   * table is updated, then onSaved gets the answer (it leaves the editor).
   */
  public void saveObject(JSONObject body, DownloadHelper.OnJSONResponseListener onSaved) {
    if (Boolean.TRUE.equals(isLoadingLive.getValue())) {
      return; // a save is already running
    }
    DownloadHelper.OnJSONResponseListener onResponse = response -> {
      Class<?> type = MasterObjectListViewModel.getModelClass(entity);
      MasterObjectListViewModel.invalidateTable(sharedPrefs, type);
      dlHelper.updateData(null, () -> onSaved.onResponse(response),
          error -> onSaved.onResponse(response), type);
    };
    if (isActionEdit()) {
      dlHelper.put(dlHelper.getUrl("objects/" + entity + "/" + objectId), body, onResponse,
          this::showNetworkErrorMessage);
    } else {
      dlHelper.post(dlHelper.getUrl("objects/" + entity), body, onResponse,
          this::showNetworkErrorMessage);
    }
  }

  /** Deletes the edited object; the server's message tells why it refused. */
  public void deleteObject() {
    if (!isActionEdit()) {
      return;
    }
    dlHelper.delete(dlHelper.getUrl("objects/" + entity + "/" + objectId), response -> {
      Class<?> type = MasterObjectListViewModel.getModelClass(entity);
      MasterObjectListViewModel.invalidateTable(sharedPrefs, type);
      dlHelper.updateData(null, this::navigateUp, error -> navigateUp(), type);
    }, this::showNetworkErrorMessage);
  }

  @Override
  protected void onCleared() {
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }
}
