/*
 * Edits one quantity unit conversion of a product: a new one when startupConversion is null,
 * otherwise the given one. The constructor seeds the factor from the existing conversion. setData
 * supplies the units and the product's conversions and, on its first call only, preselects the
 * units: those of the existing conversion, or else the purchase and stock units. factorHelperLive
 * is a mediator that restates the conversion as text whenever the factor or either unit changes.
 * isFactorValid sets an error text, while getUnitsError returns a resource id for the caller to
 * show. fillConversion builds the object to send.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The form of a product's quantity unit conversion: 1 unit "from" equals factor units "to". Both
 * units are required and must differ, the factor must be above 0, and the product may have only
 * one conversion for the pair.
 */
public class FormDataMasterProductCatConversionsEdit {

  /**
   * Used to format the helper and factor error texts.
   */
  private final Application application;
  private final Product product;
  @Nullable
  private final QuantityUnitConversion startupConversion;
  /**
   * Empty until setData, so getUnitsError finds no duplicate before then.
   */
  private List<QuantityUnitConversion> conversions = new ArrayList<>();
  public final int maxDecimalPlacesAmount;

  /**
   * Null until the first setData call, which uses it as the first-call marker.
   */
  public final MutableLiveData<List<QuantityUnit>> quantityUnitsLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitFromLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quantityUnitToLive = new MutableLiveData<>();
  public final LiveData<String> quantityUnitFromNameLive;
  public final LiveData<String> quantityUnitToNameLive;
  public final MutableLiveData<String> factorLive = new MutableLiveData<>();
  /**
   * Holds a formatted text rather than a resource id.
   */
  public final MutableLiveData<String> factorErrorLive = new MutableLiveData<>();
  public final MediatorLiveData<String> factorHelperLive = new MediatorLiveData<>();

  public FormDataMasterProductCatConversionsEdit(
      Application application,
      Product product,
      @Nullable QuantityUnitConversion startupConversion
  ) {
    this.application = application;
    this.product = product;
    this.startupConversion = startupConversion;
    maxDecimalPlacesAmount = PreferenceManager.getDefaultSharedPreferences(application)
        .getInt(FormDataMasterProductCatAmount.PREF_DECIMAL_PLACES_AMOUNT, 4);
    quantityUnitFromNameLive = Transformations.map(quantityUnitFromLive,
        qu -> qu != null ? qu.getName() : null);
    quantityUnitToNameLive = Transformations.map(quantityUnitToLive,
        qu -> qu != null ? qu.getName() : null);
    factorHelperLive.addSource(factorLive, v -> updateFactorHelper());
    factorHelperLive.addSource(quantityUnitFromLive, v -> updateFactorHelper());
    factorHelperLive.addSource(quantityUnitToLive, v -> updateFactorHelper());
    // An existing factor is shown rounded to the decimal-places preference, and a new conversion
    // starts with an empty factor.
    factorLive.setValue(startupConversion != null
        ? NumUtil.trimAmount(startupConversion.getFactor(), maxDecimalPlacesAmount) : null);
  }

  // "1 Pack = 6 Pieces"
  private void updateFactorHelper() {
    QuantityUnit from = quantityUnitFromLive.getValue();
    QuantityUnit to = quantityUnitToLive.getValue();
    String factor = factorLive.getValue();
    // The helper stays hidden until both units are chosen and the factor is numeric.
    if (from == null || to == null || !NumUtil.isStringDouble(factor)) {
      factorHelperLive.setValue(null);
      return;
    }
    // The singular "to" name is used only when the factor is exactly 1.
    double value = NumUtil.toDouble(factor);
    factorHelperLive.setValue(application.getString(R.string.subtitle_product_qu_factor,
        from.getName(),
        NumUtil.trimAmount(value, maxDecimalPlacesAmount),
        value == 1 ? to.getName() : FormDataMasterProductCatAmount.pluralName(to)));
  }

  /**
   * Sets the units and the product's other conversions; on the first call also the units of the
   * conversion (for a new one: from the purchase unit to the stock unit of the product).
   */
  public void setData(List<QuantityUnit> quantityUnits, List<QuantityUnitConversion> conversions) {
    this.conversions = conversions;
    boolean first = quantityUnitsLive.getValue() == null;
    quantityUnitsLive.setValue(new ArrayList<>(quantityUnits));
    if (!first) {
      return;
    }
    int fromId = startupConversion != null ? startupConversion.getFromQuId()
        : FormDataMasterProduct.toId(product.getQuIdPurchase());
    int toId = startupConversion != null ? startupConversion.getToQuId()
        : FormDataMasterProduct.toId(product.getQuIdStock());
    // For a new conversion whose purchase and stock units are the same, "to" is left unselected,
    // since getUnitsError rejects a pair of equal units.
    if (startupConversion == null && fromId == toId) {
      toId = -1;
    }
    // An id that matches no unit, such as -1, leaves that unit null.
    for (QuantityUnit qu : quantityUnits) {
      if (qu.getId() == fromId) {
        quantityUnitFromLive.setValue(qu);
      }
      if (qu.getId() == toId) {
        quantityUnitToLive.setValue(qu);
      }
    }
  }

  public boolean isFactorValid() {
    String factor = factorLive.getValue();
    // The empty check comes first, so a blank factor gets the "empty" message instead of "above
    // zero".
    if (factor == null || factor.trim().isEmpty()) {
      factorErrorLive.setValue(application.getString(R.string.error_empty));
      return false;
    }
    if (!NumUtil.isStringDouble(factor) || NumUtil.toDouble(factor) <= 0) {
      factorErrorLive.setValue(application.getString(R.string.error_product_amount_above_zero));
      return false;
    }
    factorErrorLive.setValue(null);
    return true;
  }

  /** The error of the unit choice (as string resource), or 0 when the units are fine. */
  @StringRes
  public int getUnitsError() {
    QuantityUnit from = quantityUnitFromLive.getValue();
    QuantityUnit to = quantityUnitToLive.getValue();
    // The order of checks is: missing unit, then equal units, then an existing pair. With both
    // units null, the "missing" error is returned.
    if (from == null || to == null) {
      return R.string.error_qu_conversion_units_missing;
    }
    if (from.getId() == to.getId()) {
      return R.string.error_qu_conversion_units_same;
    }
    for (QuantityUnitConversion other : conversions) {
      boolean self = startupConversion != null && other.getId() == startupConversion.getId();
      // Direction matters: an existing A→B conversion doesn't block B→A. The edited conversion is
      // skipped by its id.
      if (!self && other.getFromQuId() == from.getId() && other.getToQuId() == to.getId()) {
        return R.string.error_qu_conversion_exists;
      }
    }
    // A valid string resource id is never 0, so 0 can mean "no error".
    return 0;
  }

  /** The conversion as it is sent to the server (call after the checks). */
  public QuantityUnitConversion fillConversion() {
    QuantityUnitConversion conversion = new QuantityUnitConversion();
    if (startupConversion != null) {
      conversion.setId(startupConversion.getId());
    }
    QuantityUnit from = quantityUnitFromLive.getValue();
    QuantityUnit to = quantityUnitToLive.getValue();
    // -1 stands for a missing unit; the checks run first are meant to rule that out.
    conversion.setFromQuId(from != null ? from.getId() : -1);
    conversion.setToQuId(to != null ? to.getId() : -1);
    // The factor is stored as parsed, without the display rounding.
    conversion.setFactor(NumUtil.toDouble(factorLive.getValue()));
    conversion.setProductId(String.valueOf(product.getId()));
    return conversion;
  }
}
