/*
 * Holds the location part of the product form: default location, consume location and default
 * store, with the locations and stores read from the database. downloadData refreshes the location
 * and store tables, and loadFromDatabase then passes the product and both lists to the form, also
 * after a failed download. showLocationsBottomSheet opens the location sheet and records in
 * selectingConsumeLocation which field is being picked; selectLocation later applies the pick to
 * that field. getProduct writes the form values into the product held here and returns it.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatLocation;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatLocationFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.LocationsBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.VersionUtil;

/**
 * The location category of the product being edited: default location, consume location, move
 * on open and default store.
 */
public class MasterProductCatLocationViewModel extends BaseViewModel {

  private static final String TAG = MasterProductCatLocationViewModel.class.getSimpleName();

  public final FormDataMasterProductCatLocation formData;
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * The result of copyProduct on the argument product, or a new Product when none was passed;
   * getProduct fills and returns this object.
   */
  private final Product product;
  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Written by showLocationsBottomSheet and read by selectLocation, so a selection applies to the
   * field for which the sheet was last opened.
   */
  private boolean selectingConsumeLocation = false;

  public MasterProductCatLocationViewModel(
      @NonNull Application application,
      @NonNull MasterProductCatLocationFragmentArgs args
  ) {
    super(application);
    product = args.getProduct() != null
        ? FormDataMasterProduct.copyProduct(args.getProduct()) : new Product();
    // The form gets one flag, true only when VersionUtil.isGrocyServerMin330 holds for the stored
    // preferences and the opened stock tracking feature is enabled.
    formData = new FormDataMasterProductCatLocation(VersionUtil.isGrocyServerMin330(sharedPrefs)
        && isFeatureEnabled(Constants.PREF.FEATURE_STOCK_OPENED_TRACKING));
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  public void downloadData(@Nullable String dbChangedTime) {
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      showNetworkErrorMessage(error);
      loadFromDatabase();
    }, Location.class, Store.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Locations are at index 0 and stores at index 1, matching the casts in the subscriber.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.locationDao().getLocations().blockingGet(),
            db.storeDao().getStores().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lists -> formData.setData(product, (List<Location>) lists[0],
            (List<Store>) lists[1]), throwable -> {
          Log.e(TAG, "loadFromDatabase: " + throwable);
          showErrorMessage();
        }));
  }

  /** Opens the location sheet for the default location or (true) the consume location. */
  public void showLocationsBottomSheet(boolean consumeLocation) {
    List<Location> locations = formData.locationsLive.getValue();
    // Null means the locations are not loaded yet, so no sheet is opened.
    if (locations == null) {
      showNetworkErrorMessage(null);
      return;
    }
    selectingConsumeLocation = consumeLocation;
    Location selected = consumeLocation ? formData.locationConsumeLive.getValue()
        : formData.locationLive.getValue();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(LocationsBottomSheet.ARGUMENT_LOCATIONS,
        new ArrayList<>(locations));
    bundle.putInt(LocationsBottomSheet.ARGUMENT_SELECTED_ID,
        selected != null ? selected.getId() : -1);
    // Only the consume location offers an empty choice, because only that field accepts none in
    // selectLocation.
    bundle.putBoolean(LocationsBottomSheet.ARGUMENT_DISPLAY_EMPTY_OPTION, consumeLocation);
    showBottomSheet(new LocationsBottomSheet(), bundle);
  }

  /** The location from the sheet (id -1: none, only for the consume location). */
  public void selectLocation(@Nullable Location location) {
    // Any id of 0 or below counts as no location. For example, the empty option with id -1 clears
    // the consume location, but for the default location a null pick keeps the current one.
    Location picked = location != null && location.getId() > 0 ? location : null;
    if (selectingConsumeLocation) {
      formData.setConsumeLocation(picked);
    } else if (picked != null) {
      formData.locationLive.setValue(picked);
    }
  }

  public void selectStore(@Nullable Store store) {
    // A store id of 0 or below clears the default store.
    formData.storeLive.setValue(store != null && store.getId() > 0 ? store : null);
  }

  /** The product with the values of this category. */
  public Product getProduct() {
    formData.fillProduct(product);
    return product;
  }

  @Override
  protected void onCleared() {
    // Cancels helper requests and pending database reads.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }

  /**
   * Builds this view model from the fragment arguments for any requested class.
   */
  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final MasterProductCatLocationFragmentArgs args;

    public Factory(Application application, MasterProductCatLocationFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new MasterProductCatLocationViewModel(application, args);
    }
  }
}
