/*
 * Shows the barcodes that belong to one product, together with lookup maps for their quantity
 * units and stores. downloadData either first asks the server for its last change time or
 * refreshes the barcode, unit and store tables. Either way it ends in loadFromDatabase, which also
 * runs after a failed download so the stored data is still shown. loadFromDatabase reads the three
 * tables off the main thread, refills both maps and then publishes the filtered barcode list, so
 * observers of productBarcodesLive can look up names in the maps. onCleared ends pending downloads
 * and reads.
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
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatBarcodesFragmentArgs;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Store;

/**
 * The barcodes of a saved product (objects/product_barcodes), with the names of their units and
 * stores.
 */
public class MasterProductCatBarcodesViewModel extends BaseViewModel {

  private static final String TAG = MasterProductCatBarcodesViewModel.class.getSimpleName();

  /**
   * Driven by the DownloadHelper through the setValue callback given to it in the constructor.
   */
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<List<ProductBarcode>> productBarcodesLive
      = new MutableLiveData<>(new ArrayList<>());
  public final Product product;
  /**
   * Both maps are keyed by id, rebuilt on each load, and read when showing the unit and store of
   * each barcode.
   */
  public final Map<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  public final Map<Integer, Store> storeHashMap = new HashMap<>();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public MasterProductCatBarcodesViewModel(
      @NonNull Application application,
      @NonNull MasterProductCatBarcodesFragmentArgs args
  ) {
    super(application);
    product = args.getProduct();
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  /**
   * Without a time, asks the server for its last change first (the answer comes back here through
   * DownloadHelperListener2), then downloads the changed tables and shows the barcodes.
   */
  public void downloadData(@Nullable String dbChangedTime) {
    if (dbChangedTime == null) {
      dlHelper.get(dlHelper.getUrl("system/db-changed-time"),
          new DownloadHelperListener2(7, this), this::onDownloadError);
      return;
    }
    // Refreshes the barcode, unit and store tables, then reads them back through loadFromDatabase.
    dlHelper.updateData(null, this::loadFromDatabase, this::onDownloadError,
        ProductBarcode.class, QuantityUnit.class, Store.class);
  }

  /**
   * A failed download still loads whatever the database already holds, after the error message.
   */
  private void onDownloadError(com.android.volley.VolleyError error) {
    showNetworkErrorMessage(error);
    loadFromDatabase();
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The three reads run in one callable on the io scheduler; the array order (barcodes, units,
    // stores) must match the indexes cast in the subscriber.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.productBarcodeDao().getProductBarcodes().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.storeDao().getStores().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lists -> {
          // Clearing first drops units removed since the last load; an id that appears twice keeps
          // the last row.
          quantityUnitHashMap.clear();
          for (QuantityUnit qu : (List<QuantityUnit>) lists[1]) {
            quantityUnitHashMap.put(qu.getId(), qu);
          }
          storeHashMap.clear();
          for (Store store : (List<Store>) lists[2]) {
            storeHashMap.put(store.getId(), store);
          }
          // Only barcodes of this product are kept: with product id 5 and barcodes for products 5,
          // 7 and 5, two are shown; with no product the list stays empty.
          List<ProductBarcode> barcodes = new ArrayList<>();
          for (ProductBarcode barcode : (List<ProductBarcode>) lists[0]) {
            if (product != null && barcode.getProductIdInt() == product.getId()) {
              barcodes.add(barcode);
            }
          }
          // Set after both maps are filled, so observers reacting to the new list find every unit
          // and store.
          productBarcodesLive.setValue(barcodes);
        }, throwable -> {
          Log.e(TAG, "loadFromDatabase: " + throwable);
          showErrorMessage();
        }));
  }

  @Override
  protected void onCleared() {
    // Stops the helper's requests and disposes pending reads so no result reaches a cleared model.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }

  /**
   * Builds this view model from the fragment arguments, whatever class is asked for.
   */
  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final MasterProductCatBarcodesFragmentArgs args;

    public Factory(Application application, MasterProductCatBarcodesFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new MasterProductCatBarcodesViewModel(application, args);
    }
  }
}
