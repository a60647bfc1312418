/*
 * Copies the amount-related product columns into string and boolean LiveData (fillWithProduct) and
 * writes them back (fillProduct). On the way back, every number goes through amountText and every
 * flag through FormDataMasterProduct.fromBoolean. The display texts are Transformations of the raw
 * strings, rounded to the decimal-places preference. The titles of the quick consume amount and
 * the tare weight name the stock unit once quStockLive holds one. factorPurchaseToStockLive is a
 * mediator that is rebuilt whenever the factor or either unit changes. The two units are set from
 * outside this class.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The amount category of a product: min. stock amount (and whether the sub products' amounts
 * count), quick consume amount, factor purchase to stock, tare weight handling and the stock check
 * of recipes. The numbers are entered with the input sheet; their texts are shown here.
 */
public class FormDataMasterProductCatAmount {

  /**
   * The same key is read by the barcode and conversion forms, so all of them round to the same
   * number of places; 4 is used when it is unset.
   */
  public static final String PREF_DECIMAL_PLACES_AMOUNT = "stock_decimal_places_amounts";

  public final SharedPreferences sharedPrefs;
  /**
   * Read once in the constructor, so a later change of the preference doesn't affect an existing
   * instance.
   */
  public final int maxDecimalPlacesAmount;

  /**
   * The raw column strings, which may be null or non-numeric; the display LiveData below derive
   * from them.
   */
  public final MutableLiveData<String> minAmount = new MutableLiveData<>();
  public final MutableLiveData<String> quickConsumeAmount = new MutableLiveData<>();
  public final MutableLiveData<String> factorPurchaseToStock = new MutableLiveData<>();
  public final MutableLiveData<String> tareWeight = new MutableLiveData<>();
  // set (to null) from the start, so that the titles show before the units are loaded
  public final MutableLiveData<QuantityUnit> quStockLive = new MutableLiveData<>(null);
  public final MutableLiveData<QuantityUnit> quPurchaseLive = new MutableLiveData<>(null);

  public final LiveData<String> minAmountLive;
  public final LiveData<String> quickConsumeAmountLive;
  public final LiveData<String> quickConsumeAmountTitleLive;
  public final MediatorLiveData<String> factorPurchaseToStockLive = new MediatorLiveData<>();
  public final LiveData<String> tareWeightLive;
  public final LiveData<String> tareWeightTitleLive;

  public final MutableLiveData<Boolean> accumulateMinAmount = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> treatOpenedAsOutOfStock = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> enableTareWeightHandlingLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> disableStockCheckLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> displayHelpLive = new MutableLiveData<>(false);

  public FormDataMasterProductCatAmount(Application application) {
    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application);
    maxDecimalPlacesAmount = sharedPrefs.getInt(PREF_DECIMAL_PLACES_AMOUNT, 4);
    minAmountLive = Transformations.map(minAmount, this::amountText);
    quickConsumeAmountLive = Transformations.map(quickConsumeAmount, this::amountText);
    // A non-numeric or empty tare weight shows as null (an empty field) instead of going through
    // amountText like the other amounts.
    tareWeightLive = Transformations.map(tareWeight,
        weight -> NumUtil.isStringDouble(weight) ? amountText(weight) : null);
    quickConsumeAmountTitleLive = Transformations.map(quStockLive, qu -> qu == null
        ? application.getString(R.string.property_product_quick_consume_amount)
        : application.getString(R.string.property_product_quick_consume_amount_in, pluralName(qu)));
    tareWeightTitleLive = Transformations.map(quStockLive, qu -> qu == null
        ? application.getString(R.string.property_product_tare_weight)
        : application.getString(R.string.property_product_tare_weight_in, pluralName(qu)));
    // All three sources call the same update, so the text always uses the latest factor and units.
    // The sources deliver their current values once the mediator is observed, which is why both
    // units start set to null.
    factorPurchaseToStockLive.addSource(factorPurchaseToStock, v -> updateFactorText(application));
    factorPurchaseToStockLive.addSource(quStockLive, v -> updateFactorText(application));
    factorPurchaseToStockLive.addSource(quPurchaseLive, v -> updateFactorText(application));
  }

  // "1 Pack = 6 Pieces" when both units are known, else the bare factor
  private void updateFactorText(Application application) {
    // The rounded factor text is built first so that both branches show the same number.
    String factor = amountText(factorPurchaseToStock.getValue());
    QuantityUnit purchase = quPurchaseLive.getValue();
    QuantityUnit stock = quStockLive.getValue();
    if (purchase == null || stock == null) {
      factorPurchaseToStockLive.setValue(factor);
      return;
    }
    // The singular or plural stock name is chosen by the exact numeric factor. For example, factor
    // "6" with purchase "Pack" gives "Pack", "6" and the plural of the stock unit; factor "1" uses
    // its singular name.
    double value = NumUtil.toDouble(factorPurchaseToStock.getValue());
    factorPurchaseToStockLive.setValue(application.getString(R.string.subtitle_product_qu_factor,
        purchase.getName(), factor, value == 1 ? stock.getName() : pluralName(stock)));
  }

  private String amountText(@Nullable String amount) {
    return NumUtil.trimAmount(NumUtil.toDouble(amount), maxDecimalPlacesAmount);
  }

  /**
   * Falls back to the singular name when the plural is null or blank; the unit itself must not be
   * null.
   */
  public static String pluralName(QuantityUnit qu) {
    String plural = qu.getNamePlural();
    return plural != null && !plural.trim().isEmpty() ? plural : qu.getName();
  }

  /**
   * The quick consume amount and the factor default to "1" when the column is not numeric; the min
   * amount and tare weight are copied as they are.
   */
  public void fillWithProduct(Product product) {
    minAmount.setValue(product.getMinStockAmount());
    quickConsumeAmount.setValue(NumUtil.isStringDouble(product.getQuickConsumeAmount())
        ? product.getQuickConsumeAmount() : "1");
    factorPurchaseToStock.setValue(NumUtil.isStringDouble(product.getQuFactorPurchaseToStock())
        ? product.getQuFactorPurchaseToStock() : "1");
    tareWeight.setValue(product.getTareWeight());
    accumulateMinAmount.setValue(
        FormDataMasterProduct.isTrue(product.getAccumulateSubProductsMinStockAmount()));
    treatOpenedAsOutOfStock.setValue(
        FormDataMasterProduct.isTrue(product.getTreatOpenedAsOutOfStock()));
    enableTareWeightHandlingLive.setValue(
        FormDataMasterProduct.isTrue(product.getEnableTareWeightHandling()));
    disableStockCheckLive.setValue(
        FormDataMasterProduct.isTrue(product.getNotCheckStockFulfillmentForRecipes()));
  }

  /**
   * Every amount is written through amountText, the same rounding the display texts use, and each
   * flag is written as "1" or "0".
   */
  public void fillProduct(Product product) {
    product.setMinStockAmount(amountText(minAmount.getValue()));
    product.setQuickConsumeAmount(amountText(quickConsumeAmount.getValue()));
    product.setQuFactorPurchaseToStock(amountText(factorPurchaseToStock.getValue()));
    product.setTareWeight(amountText(tareWeight.getValue()));
    product.setAccumulateSubProductsMinStockAmount(
        FormDataMasterProduct.fromBoolean(accumulateMinAmount.getValue()));
    product.setTreatOpenedAsOutOfStock(
        FormDataMasterProduct.fromBoolean(treatOpenedAsOutOfStock.getValue()));
    product.setEnableTareWeightHandling(
        FormDataMasterProduct.fromBoolean(enableTareWeightHandlingLive.getValue()));
    product.setNotCheckStockFulfillmentForRecipes(
        FormDataMasterProduct.fromBoolean(disableStockCheckLive.getValue()));
  }
}
