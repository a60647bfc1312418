/*
 * Lists the quantity unit conversions of one product, together with a map of quantity units by id.
 * downloadData refreshes the conversion and unit tables and then calls loadFromDatabase. A failed
 * download shows the error and loads the stored rows anyway. loadFromDatabase reads both tables
 * off the main thread, rebuilds the unit map and then publishes the product's conversions, so list
 * observers can resolve unit names from the map.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatConversionsFragmentArgs;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;

/**
 * The quantity unit conversions of a saved product (objects/quantity_unit_conversions with its
 * product_id).
 */
public class MasterProductCatConversionsViewModel extends BaseViewModel {

  private static final String TAG = MasterProductCatConversionsViewModel.class.getSimpleName();

  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<List<QuantityUnitConversion>> conversionsLive
      = new MutableLiveData<>(new ArrayList<>());
  public final Product product;
  /**
   * Unit by id, used to show the from and to units of each conversion; it is replaced on each
   * load.
   */
  public final Map<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public MasterProductCatConversionsViewModel(
      @NonNull Application application,
      @NonNull MasterProductCatConversionsFragmentArgs args
  ) {
    super(application);
    product = args.getProduct();
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  public void downloadData(@Nullable String dbChangedTime) {
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      showNetworkErrorMessage(error);
      loadFromDatabase();
    }, QuantityUnitConversion.class, QuantityUnit.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Conversions are at index 0 and units at index 1, matching the casts in the subscriber.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.quantityUnitConversionDao().getConversions().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lists -> {
          // Cleared first so removed units do not remain; the map is filled before conversionsLive
          // changes.
          quantityUnitHashMap.clear();
          for (QuantityUnit qu : (List<QuantityUnit>) lists[1]) {
            quantityUnitHashMap.put(qu.getId(), qu);
          }
          List<QuantityUnitConversion> conversions = new ArrayList<>();
          for (QuantityUnitConversion conversion : (List<QuantityUnitConversion>) lists[0]) {
            // toId turns the stored product id into an int. With product 3, conversions for
            // products 3, 4 and 3 leave two; with no product the list is empty.
            if (product != null
                && FormDataMasterProduct.toId(conversion.getProductId()) == product.getId()) {
              conversions.add(conversion);
            }
          }
          // Replaces the list with a new one on the main thread.
          conversionsLive.setValue(conversions);
        }, throwable -> {
          Log.e(TAG, "loadFromDatabase: " + throwable);
          showErrorMessage();
        }));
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
    private final MasterProductCatConversionsFragmentArgs args;

    public Factory(Application application, MasterProductCatConversionsFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new MasterProductCatConversionsViewModel(application, args);
    }
  }
}
