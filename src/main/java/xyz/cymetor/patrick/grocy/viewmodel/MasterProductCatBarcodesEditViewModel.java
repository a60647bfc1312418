/*
 * Creates, edits or deletes one product barcode: the constructor enters edit mode when the
 * arguments carry a barcode and builds the form from the product and that barcode. downloadData
 * refreshes the barcode, unit, conversion and store tables, then loadFromDatabase passes all
 * barcodes, units and stores to the form, which checks the barcode against them. saveBarcode turns
 * the valid form into a JSON body and sends it with PUT or POST; deleteBarcode sends DELETE. After
 * any successful request, finish downloads the barcodes again and then navigates up.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatBarcodesEdit;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatBarcodesEditFragmentArgs;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.Store;

/**
 * Creates (POST objects/product_barcodes), edits (PUT) or deletes (DELETE) a barcode of a
 * product. The barcode must be unique among all products' barcodes.
 */
public class MasterProductCatBarcodesEditViewModel extends BaseViewModel {

  private static final String TAG = MasterProductCatBarcodesEditViewModel.class.getSimpleName();

  public final FormDataMasterProductCatBarcodesEdit formData;
  /**
   * Driven by DownloadHelper during downloads and requests.
   */
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * Fixed in the constructor: true when an existing barcode was passed in.
   */
  public final boolean isActionEdit;
  /**
   * Replaced by each database load so that the store picker has the current list.
   */
  public List<Store> stores = new ArrayList<>();

  @Nullable
  private final ProductBarcode productBarcode;
  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public MasterProductCatBarcodesEditViewModel(
      @NonNull Application application,
      @NonNull MasterProductCatBarcodesEditFragmentArgs args
  ) {
    super(application);
    productBarcode = args.getProductBarcode();
    isActionEdit = productBarcode != null;
    Product product = args.getProduct() != null ? args.getProduct() : new Product();
    formData = new FormDataMasterProductCatBarcodesEdit(application, product, productBarcode);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  public void downloadData(@Nullable String dbChangedTime) {
    // On a network error the message is shown and the cached tables are still loaded.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      showNetworkErrorMessage(error);
      loadFromDatabase();
    }, ProductBarcode.class, QuantityUnit.class, QuantityUnitConversion.class, Store.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The order is 0 barcodes, 1 quantity units, 2 stores; the casts below depend on it.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.productBarcodeDao().getProductBarcodes().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.storeDao().getStores().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lists -> {
          stores = (List<Store>) lists[2];
          formData.setData((List<ProductBarcode>) lists[0], (List<QuantityUnit>) lists[1], stores);
        }, throwable -> {
          Log.e(TAG, "loadFromDatabase: " + throwable);
          showErrorMessage();
        }));
  }

  public void selectQuantityUnit(@Nullable QuantityUnit quantityUnit) {
    formData.quantityUnitLive.setValue(quantityUnit);
  }

  public void selectStore(@Nullable Store store) {
    // A store whose id is 0 or less counts as no store and clears the field.
    formData.storeLive.setValue(store != null && store.getId() > 0 ? store : null);
  }

  /** A code from the scanner becomes the barcode. */
  public void onBarcodeRecognized(String barcode) {
    // Validation runs right away, so a duplicate or invalid scanned code is flagged without any
    // further input; its result is not used here.
    formData.scannerVisibilityLive.setValue(false);
    formData.barcodeLive.setValue(barcode);
    formData.isBarcodeValid();
  }

  public void saveBarcode() {
    // An invalid form sends nothing.
    if (!formData.isFormValid()) {
      return;
    }
    ProductBarcode barcode = formData.fillProductBarcode();
    JSONObject body = new JSONObject();
    try {
      body.put("product_id", barcode.getProductIdInt());
      body.put("barcode", barcode.getBarcode());
      // Empty optional fields are sent as JSON null. A string that does not parse makes the save
      // stop with a general error message before any request is sent.
      body.put("amount", barcode.getAmount() != null
          ? Double.parseDouble(barcode.getAmount()) : JSONObject.NULL);
      body.put("qu_id", barcode.getQuId() != null
          ? Integer.parseInt(barcode.getQuId()) : JSONObject.NULL);
      body.put("shopping_location_id", barcode.getStoreId() != null
          ? Integer.parseInt(barcode.getStoreId()) : JSONObject.NULL);
      body.put("note", barcode.getNote() != null ? barcode.getNote() : JSONObject.NULL);
    } catch (JSONException | NumberFormatException e) {
      showErrorMessage();
      return;
    }
    // Editing sends a PUT to the id of the barcode built from the form; creating sends a POST to
    // the collection.
    if (isActionEdit) {
      dlHelper.put(dlHelper.getUrl("objects/product_barcodes/" + barcode.getId()), body,
          response -> finish(), this::showNetworkErrorMessage);
    } else {
      dlHelper.post(dlHelper.getUrl("objects/product_barcodes"), body,
          response -> finish(), this::showNetworkErrorMessage);
    }
  }

  public void deleteBarcode() {
    // Only possible in edit mode; without a barcode this does nothing.
    if (productBarcode == null) {
      return;
    }
    dlHelper.delete(dlHelper.getUrl("objects/product_barcodes/" + productBarcode.getId()),
        response -> {
          showMessage(R.string.msg_barcode_deleted);
          finish();
        }, this::showNetworkErrorMessage);
  }

  // the barcodes are downloaded again before the list shows them
  private void finish() {
    // The app navigates up even when this refresh fails, so a failed download never keeps the user
    // on the form.
    dlHelper.updateData(null, this::navigateUp, error -> navigateUp(), ProductBarcode.class);
  }

  @Override
  protected void onCleared() {
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }

  /**
   * Supplies the navigation arguments that the constructor requires.
   */
  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final MasterProductCatBarcodesEditFragmentArgs args;

    public Factory(Application application, MasterProductCatBarcodesEditFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new MasterProductCatBarcodesEditViewModel(application, args);
    }
  }
}
