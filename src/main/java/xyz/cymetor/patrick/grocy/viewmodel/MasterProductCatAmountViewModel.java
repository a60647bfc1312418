/*
 * Edits the amount fields of a product: the constructor fills FormDataMasterProductCatAmount from
 * the product passed in the arguments, or from a new Product. loadFromDatabase finds the product's
 * stock and purchase units, whose names the texts use. The input sheet addresses each number by
 * one of the type constants through getNumber, getHint and setNumber, which map the type to the
 * matching form LiveData. getProduct writes the form back into the product on each call, so it
 * returns the current values.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatAmount;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatAmountFragmentArgs;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The amount category of the product being edited. The numbers come from the input sheet:
 * min. stock amount and tare weight at least 0, quick consume amount and factor above 0.
 */
public class MasterProductCatAmountViewModel extends BaseViewModel {

  private static final String TAG = MasterProductCatAmountViewModel.class.getSimpleName();

  /**
   * Type keys for the number methods. Any other value is treated as MIN_AMOUNT by both switches.
   */
  public static final int MIN_AMOUNT = 0;
  public static final int QUICK_CONSUME_AMOUNT = 2;
  public static final int FACTOR_PURCHASE_TO_STOCK = 4;
  public static final int TARE_WEIGHT = 6;

  public final FormDataMasterProductCatAmount formData;
  private final Product product;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public MasterProductCatAmountViewModel(
      @NonNull Application application,
      @NonNull MasterProductCatAmountFragmentArgs args
  ) {
    super(application);
    // With no product in the arguments, a new Product is used.
    product = args.getProduct() != null
        ? FormDataMasterProduct.copyProduct(args.getProduct()) : new Product();
    formData = new FormDataMasterProductCatAmount(application);
    // The form is filled before the sheet can ask for a number.
    formData.fillWithProduct(product);
  }

  /** Loads the product's units (for the unit names in the texts). */
  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    disposables.add(Single.fromCallable(() -> db.quantityUnitDao().getQuantityUnits().blockingGet())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(units -> {
          // Each unit is checked against both ids, so a single unit can fill both the stock and
          // the purchase field.
          int stockId = FormDataMasterProduct.toId(product.getQuIdStock());
          int purchaseId = FormDataMasterProduct.toId(product.getQuIdPurchase());
          for (QuantityUnit qu : (List<QuantityUnit>) units) {
            if (qu.getId() == stockId) {
              formData.quStockLive.setValue(qu);
            }
            if (qu.getId() == purchaseId) {
              formData.quPurchaseLive.setValue(qu);
            }
          }
        }, throwable -> Log.e(TAG, "loadFromDatabase: " + throwable)));
  }

  /** The current value of the number of the type, as text for the input sheet. */
  @Nullable
  public String getNumber(int type) {
    return getNumberLive(type).getValue();
  }

  public int getHint(int type) {
    switch (type) {
      case QUICK_CONSUME_AMOUNT:
        return R.string.property_product_quick_consume_amount;
      case FACTOR_PURCHASE_TO_STOCK:
        return R.string.property_master_product_factor;
      case TARE_WEIGHT:
        return R.string.property_product_tare_weight;
      default:
        return R.string.property_product_min_stock_amount;
    }
  }

  private MutableLiveData<String> getNumberLive(int type) {
    switch (type) {
      case QUICK_CONSUME_AMOUNT:
        return formData.quickConsumeAmount;
      case FACTOR_PURCHASE_TO_STOCK:
        return formData.factorPurchaseToStock;
      case TARE_WEIGHT:
        return formData.tareWeight;
      default:
        return formData.minAmount;
    }
  }

  /** Takes a number from the input sheet, or shows why it is not accepted. */
  public void setNumber(int type, @Nullable String input) {
    // Text that is not a number is rejected with a message, and the stored value stays as it was.
    if (!NumUtil.isStringDouble(input)) {
      showMessage(R.string.error_product_invalid_number);
      return;
    }
    double value = NumUtil.toDouble(input);
    // Example: a quick consume amount of 0 shows the above-zero message, while a minimum amount of
    // 0 is accepted and a tare weight of -1 shows the not-negative message.
    boolean aboveZero = type == QUICK_CONSUME_AMOUNT || type == FACTOR_PURCHASE_TO_STOCK;
    if (aboveZero && value <= 0) {
      showMessage(R.string.error_product_amount_above_zero);
      return;
    } else if (value < 0) {
      showMessage(R.string.error_product_amount_not_negative);
      return;
    }
    // The value is rounded through NumUtil.trimAmount to the form's maximum number of decimal
    // places before it is stored as text.
    getNumberLive(type).setValue(NumUtil.trimAmount(value, formData.maxDecimalPlacesAmount));
  }

  /** The product with the values of this category. */
  public Product getProduct() {
    formData.fillProduct(product);
    return product;
  }

  @Override
  protected void onCleared() {
    disposables.clear();
    super.onCleared();
  }

  /**
   * Needed because the constructor takes the navigation arguments, which a no-argument factory
   * cannot supply.
   */
  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final MasterProductCatAmountFragmentArgs args;

    public Factory(Application application, MasterProductCatAmountFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new MasterProductCatAmountViewModel(application, args);
    }
  }
}
