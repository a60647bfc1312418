/*
 * Counts the locally stored master data and can refresh the tables first. downloadData optionally
 * invalidates the six tables, lets the DownloadHelper update them, and on success or failure
 * always ends in loadFromDatabase. That method runs six queries on an IO thread and posts one
 * count per kind on the main thread. A connection or timeout error only marks the screen offline,
 * while other errors also show a message. The stored counts are shown either way.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.model.TaskCategory;

import static xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel.ENTITY_LOCATIONS;
import static xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel.ENTITY_PRODUCTS;
import static xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel.ENTITY_PRODUCT_GROUPS;
import static xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel.ENTITY_QUANTITY_UNITS;
import static xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel.ENTITY_STORES;
import static xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel.ENTITY_TASK_CATEGORIES;

/**
 * The master data overview: how many objects of each kind the local database holds after a
 * download.
 */
public class MasterDataOverviewViewModel extends BaseViewModel {

  private static final String TAG = MasterDataOverviewViewModel.class.getSimpleName();
  /**
   * The kinds invalidated on a forced refresh and handed to updateData. The count order in
   * loadFromDatabase is written out separately and does not follow this array.
   */
  private static final Class<?>[] TYPES = {
      Product.class, Location.class, Store.class, QuantityUnit.class, ProductGroup.class,
      TaskCategory.class
  };

  /**
   * True only after a NoConnectionError or TimeoutError, and reset to false after a successful
   * update.
   */
  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<Integer> productsCountLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> locationsCountLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> storesCountLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> quantityUnitsCountLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> productGroupsCountLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> taskCategoriesCountLive = new MutableLiveData<>();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public MasterDataOverviewViewModel(@NonNull Application application) {
    super(application);
    // The helper receives isLoadingLive's setter as its third argument.
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  /** Updates the six tables from the server (force: even if unchanged), then counts. */
  public void downloadData(boolean force) {
    if (force) {
      for (Class<?> type : TYPES) {
        MasterObjectListViewModel.invalidateTable(sharedPrefs, type);
      }
    }
    dlHelper.updateData(null, () -> {
      offlineLive.setValue(false);
      loadFromDatabase();
    }, error -> {
      // Only connection and timeout errors count as offline; they set the flag without a message.
      // Every other error still shows a network message.
      boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
      offlineLive.setValue(offline);
      if (!offline) {
        showNetworkErrorMessage(error);
      }
      // Loading after an error still fills the counts from whatever the database holds.
      loadFromDatabase();
    }, TYPES);
  }

  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // All six queries run in one callable off the main thread. The array index order (products,
    // locations, stores, quantity units, product groups, task categories) must match the
    // assignments below.
    disposables.add(Single.fromCallable(() -> new int[]{
            MasterObjectListViewModel.getObjects(db, ENTITY_PRODUCTS).size(),
            MasterObjectListViewModel.getObjects(db, ENTITY_LOCATIONS).size(),
            MasterObjectListViewModel.getObjects(db, ENTITY_STORES).size(),
            MasterObjectListViewModel.getObjects(db, ENTITY_QUANTITY_UNITS).size(),
            MasterObjectListViewModel.getObjects(db, ENTITY_PRODUCT_GROUPS).size(),
            MasterObjectListViewModel.getObjects(db, ENTITY_TASK_CATEGORIES).size()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(counts -> {
          productsCountLive.setValue(counts[0]);
          locationsCountLive.setValue(counts[1]);
          storesCountLive.setValue(counts[2]);
          quantityUnitsCountLive.setValue(counts[3]);
          productGroupsCountLive.setValue(counts[4]);
          taskCategoriesCountLive.setValue(counts[5]);
        }, throwable -> showErrorMessage()));
  }

  @Override
  protected void onCleared() {
    // Releasing the helper and disposing the pending count query keeps late callbacks from
    // touching LiveData after the ViewModel is cleared.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }
}
