/*
 * Edits one quantity unit conversion of a product, or creates one when the arguments carry none.
 * downloadData refreshes the conversion and unit tables, and loadFromDatabase then hands the units
 * and this product's conversions to the form. showQuantityUnitsBottomSheet opens the unit sheet
 * and records in selectingFrom which side is being picked; selectQuantityUnit later writes the
 * picked unit to that side. saveConversion and deleteConversion send the request, and on success
 * finish refreshes the conversions before navigating up.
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
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatConversionsEdit;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatConversionsEditFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;

/**
 * Creates (POST objects/quantity_unit_conversions), edits (PUT) or deletes (DELETE) a quantity
 * unit conversion of a product.
 */
public class MasterProductCatConversionsEditViewModel extends BaseViewModel {

  private static final String TAG = MasterProductCatConversionsEditViewModel.class.getSimpleName();

  public final FormDataMasterProductCatConversionsEdit formData;
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * True exactly when a conversion was passed in; it chooses PUT over POST in saveConversion.
   */
  public final boolean isActionEdit;

  private final Product product;
  @Nullable
  private final QuantityUnitConversion conversion;
  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Set by showQuantityUnitsBottomSheet and read by selectQuantityUnit, so the sheet must be
   * opened through this model before a selection arrives.
   */
  private boolean selectingFrom = true;

  public MasterProductCatConversionsEditViewModel(
      @NonNull Application application,
      @NonNull MasterProductCatConversionsEditFragmentArgs args
  ) {
    super(application);
    product = args.getProduct();
    conversion = args.getConversion();
    isActionEdit = conversion != null;
    formData = new FormDataMasterProductCatConversionsEdit(application, product, conversion);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  public void downloadData(@Nullable String dbChangedTime) {
    // On error the stored tables are still loaded after the message.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      showNetworkErrorMessage(error);
      loadFromDatabase();
    }, QuantityUnitConversion.class, QuantityUnit.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Units are at index 0 and conversions at index 1; the casts in the subscriber depend on this
    // order.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.quantityUnitConversionDao().getConversions().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lists -> {
          List<QuantityUnitConversion> conversions = new ArrayList<>();
          for (QuantityUnitConversion other : (List<QuantityUnitConversion>) lists[1]) {
            // toId turns the conversion's product id into an int for the comparison; conversions
            // of other products are dropped before the form gets them.
            if (FormDataMasterProduct.toId(other.getProductId()) == product.getId()) {
              conversions.add(other);
            }
          }
          formData.setData((List<QuantityUnit>) lists[0], conversions);
        }, throwable -> {
          Log.e(TAG, "loadFromDatabase: " + throwable);
          showErrorMessage();
        }));
  }

  /** Opens the unit sheet for the "from" unit (true) or the "to" unit (false). */
  public void showQuantityUnitsBottomSheet(boolean from) {
    List<QuantityUnit> units = formData.quantityUnitsLive.getValue();
    // Null means the units have not been loaded yet, so no sheet is opened.
    if (units == null) {
      showNetworkErrorMessage(null);
      return;
    }
    selectingFrom = from;
    QuantityUnit selected = from ? formData.quantityUnitFromLive.getValue()
        : formData.quantityUnitToLive.getValue();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("quantity_units", new ArrayList<>(units));
    // -1 marks that no unit is selected on that side yet.
    bundle.putInt("selected_id", selected != null ? selected.getId() : -1);
    showBottomSheet(new QuantityUnitsBottomSheet(), bundle);
  }

  public void selectQuantityUnit(@Nullable QuantityUnit quantityUnit) {
    if (selectingFrom) {
      formData.quantityUnitFromLive.setValue(quantityUnit);
    } else {
      formData.quantityUnitToLive.setValue(quantityUnit);
    }
  }

  public void saveConversion() {
    // Both checks run before either result is used. A unit error is shown as a message, while an
    // invalid factor returns without one.
    boolean factorValid = formData.isFactorValid();
    int unitsError = formData.getUnitsError();
    if (unitsError != 0) {
      showMessage(unitsError);
      return;
    }
    if (!factorValid) {
      return;
    }
    // The conversion built from the form supplies the unit ids and the factor; the product id
    // comes from this model's product.
    QuantityUnitConversion filled = formData.fillConversion();
    JSONObject body = new JSONObject();
    try {
      body.put("from_qu_id", filled.getFromQuId());
      body.put("to_qu_id", filled.getToQuId());
      body.put("factor", filled.getFactor());
      body.put("product_id", product.getId());
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    // An edit updates the existing row by its id; otherwise a new row is created.
    if (isActionEdit) {
      dlHelper.put(dlHelper.getUrl("objects/quantity_unit_conversions/" + filled.getId()), body,
          response -> finish(), this::showNetworkErrorMessage);
    } else {
      dlHelper.post(dlHelper.getUrl("objects/quantity_unit_conversions"), body,
          response -> finish(), this::showNetworkErrorMessage);
    }
  }

  public void deleteConversion() {
    // Only an existing conversion can be deleted; in create mode this does nothing.
    if (conversion == null) {
      return;
    }
    dlHelper.delete(dlHelper.getUrl("objects/quantity_unit_conversions/" + conversion.getId()),
        response -> {
          showMessage(R.string.msg_qu_conversion_deleted);
          finish();
        }, this::showNetworkErrorMessage);
  }

  // the conversions are downloaded again before the list shows them
  private void finish() {
    // A failed refresh still navigates up, because the save or delete request itself already
    // succeeded.
    dlHelper.updateData(null, this::navigateUp, error -> navigateUp(),
        QuantityUnitConversion.class);
  }

  @Override
  protected void onCleared() {
    // Cancels helper requests and pending database reads.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }

  /**
   * Creates this view model from the fragment arguments for any requested class.
   */
  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final MasterProductCatConversionsEditFragmentArgs args;

    public Factory(Application application, MasterProductCatConversionsEditFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new MasterProductCatConversionsEditViewModel(application, args);
    }
  }
}
