/*
 * Lets the user pick the stock unit and the purchase unit of one product, and locks the stock unit
 * once the server has stock bookings for that product. downloadData refreshes the unit and
 * conversion tables. loadFromDatabase then reads the stored units and hands them with the product
 * to formData. At the same time, checkStockTransactions asks the server's stock log whether the
 * product already has bookings. showQuBottomSheet records in selectingType which role the sheet is
 * for, and selectQuantityUnit later reads it, so a sheet result only makes sense after that call.
 * getProduct writes the form values back into the product held here.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatQuantityUnit;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatQuantityUnitFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;

/**
 * The quantity unit category of the product being edited. The stock unit of a product that
 * already has stock transactions (objects/stock_log) cannot be changed any more.
 */
public class MasterProductCatQuantityUnitViewModel extends BaseViewModel {

  private static final String TAG = MasterProductCatQuantityUnitViewModel.class.getSimpleName();

  /**
   * The two values of the type argument of showQuBottomSheet; selectingType keeps one of them.
   */
  public static final int QU_STOCK = 0;
  public static final int QU_PURCHASE = 2;

  public final FormDataMasterProductCatQuantityUnit formData
      = new FormDataMasterProductCatQuantityUnit();
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * Set only by checkStockTransactions, so it stays false for an unsaved product or when the stock
   * log request fails.
   */
  public final MutableLiveData<Boolean> hasProductAlreadyStockTransactionsLive
      = new MutableLiveData<>(false);
  /**
   * Derived from the flag above; a null flag counts as changeable.
   */
  public final LiveData<Boolean> isQuantityUnitStockChangeableLive;
  private final Product product;
  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * The role chosen by the last showQuBottomSheet call; selectQuantityUnit treats any value other
   * than QU_STOCK as the purchase unit.
   */
  private int selectingType = QU_STOCK;

  public MasterProductCatQuantityUnitViewModel(
      @NonNull Application application,
      @NonNull MasterProductCatQuantityUnitFragmentArgs args
  ) {
    super(application);
    // Falls back to an empty Product when the arguments carry none, so product is never null here.
    product = args.getProduct() != null
        ? FormDataMasterProduct.copyProduct(args.getProduct()) : new Product();
    isQuantityUnitStockChangeableLive = Transformations.map(
        hasProductAlreadyStockTransactionsLive, has -> has == null || !has);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  public void downloadData(@Nullable String dbChangedTime) {
    // On failure the error is shown and the units already stored on the device are still loaded,
    // so the sheet can be filled offline.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      showNetworkErrorMessage(error);
      loadFromDatabase();
    }, QuantityUnit.class, QuantityUnitConversion.class);
    // Runs next to the table update, so its answer may arrive before or after loadFromDatabase.
    checkStockTransactions();
  }

  // a saved product may already have stock bookings in its stock unit
  private void checkStockTransactions() {
    // A product with an id of 0 or below has not been saved, so there is no log to ask about and
    // the flag stays false.
    if (product.getId() <= 0) {
      return;
    }
    // Filters the stock log by product_id; one or more entries lock the stock unit, and an error
    // is only logged.
    dlHelper.getJsonArray(dlHelper.getUrl("objects/stock_log",
            "query[]", "product_id=" + product.getId()),
        response -> hasProductAlreadyStockTransactionsLive.setValue(response.length() > 0),
        error -> Log.e(TAG, "checkStockTransactions: " + DownloadHelper.describe(error)));
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The DAO call blocks, so it runs on the io scheduler; the result is delivered on the main
    // thread because formData's LiveData is set there.
    disposables.add(Single.fromCallable(() -> db.quantityUnitDao().getQuantityUnits().blockingGet())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(units -> formData.setData(product, (List<QuantityUnit>) units), throwable -> {
          Log.e(TAG, "loadFromDatabase: " + throwable);
          showErrorMessage();
        }));
  }

  /** Opens the unit sheet for the stock unit (QU_STOCK) or the purchase unit (QU_PURCHASE). */
  public void showQuBottomSheet(int type) {
    if (type == QU_STOCK
        && Boolean.TRUE.equals(hasProductAlreadyStockTransactionsLive.getValue())) {
      showMessage(R.string.msg_product_qu_stock_not_changeable);
      return;
    }
    List<QuantityUnit> units = formData.quantityUnitsLive.getValue();
    // Null while formData has no unit list yet, for example before the first database load has
    // finished.
    if (units == null) {
      showNetworkErrorMessage(null);
      return;
    }
    // Stored before the sheet opens so that selectQuantityUnit knows which role the picked unit
    // belongs to.
    selectingType = type;
    QuantityUnit selected = type == QU_STOCK ? formData.quStockLive.getValue()
        : formData.quPurchaseLive.getValue();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("quantity_units", new ArrayList<>(units));
    // -1 tells the sheet that nothing is selected yet.
    bundle.putInt("selected_id", selected != null ? selected.getId() : -1);
    showBottomSheet(new QuantityUnitsBottomSheet(), bundle);
  }

  /** The unit from the sheet; a unit not chosen yet for the other role is set there too. */
  public void selectQuantityUnit(@Nullable QuantityUnit quantityUnit) {
    if (quantityUnit == null) {
      return;
    }
    if (selectingType == QU_STOCK) {
      formData.quStockLive.setValue(quantityUnit);
      // Example: picking a stock unit while the purchase unit is still empty sets both to that
      // unit.
      if (formData.quPurchaseLive.getValue() == null) {
        formData.quPurchaseLive.setValue(quantityUnit);
      }
    } else {
      formData.quPurchaseLive.setValue(quantityUnit);
      // The stock unit is not filled in from the purchase choice when stock bookings exist,
      // because it is locked then.
      if (formData.quStockLive.getValue() == null
          && !Boolean.TRUE.equals(hasProductAlreadyStockTransactionsLive.getValue())) {
        formData.quStockLive.setValue(quantityUnit);
      }
    }
  }

  /** The product with the values of this category. */
  public Product getProduct() {
    // Fills and returns the same product object each time, so the caller gets this ViewModel's
    // instance.
    formData.fillProduct(product);
    return product;
  }

  @Override
  protected void onCleared() {
    // Stops the helper and disposes pending database reads, so no callback reaches a cleared
    // ViewModel.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }

  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final MasterProductCatQuantityUnitFragmentArgs args;

    public Factory(Application application, MasterProductCatQuantityUnitFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // Ignores modelClass and always builds this ViewModel from the stored application and
      // arguments.
      return (T) new MasterProductCatQuantityUnitViewModel(application, args);
    }
  }
}
