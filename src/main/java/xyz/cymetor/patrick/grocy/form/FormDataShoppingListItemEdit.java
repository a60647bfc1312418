/*
 * Holds the state of a shopping list item form as LiveData fields that the screen binds to and
 * validates on save. The constructor wires mediators so that the unit name, the list name, the
 * amount hint and the stock-unit helper follow the chosen unit, list and amount. An item needs
 * either a product picked from the suggestions or only a note, plus an amount above zero.
 * isFormValid runs both checks and sets the matching error fields. setQuantityUnits sets the unit
 * factors before the chosen unit, because the helper reads the factors when the unit changes.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The form of a shopping list item: a product (chosen from the suggestions or by barcode) or only
 * a note, the amount (> 0) in one of the product's quantity units, the note and the list.
 */
public class FormDataShoppingListItemEdit {

  private final Application application;

  public final MutableLiveData<ArrayList<Product>> productsLive
      = new MutableLiveData<>(new ArrayList<>());
  public final MutableLiveData<Product> productLive = new MutableLiveData<>();
  public final MutableLiveData<String> productNameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> productNameErrorLive = new MutableLiveData<>();
  public final MutableLiveData<String> barcodeLive = new MutableLiveData<>();
  public final MutableLiveData<Boolean> scannerVisibilityLive = new MutableLiveData<>(false);

  /** Units of the product with the stock units one of them is. */
  public final MutableLiveData<HashMap<QuantityUnit, Double>> quantityUnitsFactorsLive
      = new MutableLiveData<>(new HashMap<>());
  public final MutableLiveData<QuantityUnit> quantityUnitLive = new MutableLiveData<>();
  public final MediatorLiveData<String> quantityUnitNameLive = new MediatorLiveData<>();

  public final MutableLiveData<String> amountLive = new MutableLiveData<>();
  public final MutableLiveData<String> amountErrorLive = new MutableLiveData<>();
  public final MediatorLiveData<String> amountHintLive = new MediatorLiveData<>();
  public final MediatorLiveData<String> amountHelperLive = new MediatorLiveData<>();
  /**
   * Number of decimal places that the stock amount in the helper text is trimmed to.
   */
  public int maxDecimalPlacesAmount = 4;

  public final MutableLiveData<String> noteLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> noteErrorLive = new MutableLiveData<>();
  public final MutableLiveData<Boolean> useMultilineNoteLive = new MutableLiveData<>(false);

  public final MutableLiveData<ShoppingList> shoppingListLive = new MutableLiveData<>();
  public final MediatorLiveData<String> shoppingListNameLive = new MediatorLiveData<>();

  public FormDataShoppingListItemEdit(Application application) {
    this.application = application;
    // Each mediator recomputes when one of its sources changes. The helper listens only to the
    // amount and the unit, so a change to the factors alone doesn't refresh it.
    quantityUnitNameLive.addSource(quantityUnitLive,
        unit -> quantityUnitNameLive.setValue(unit != null ? unit.getName() : null));
    shoppingListNameLive.addSource(shoppingListLive,
        list -> shoppingListNameLive.setValue(list != null ? list.getName() : null));
    amountHintLive.addSource(quantityUnitLive, unit -> amountHintLive.setValue(unit != null
        ? application.getString(R.string.property_shopping_amount_in, getPluralName(unit))
        : null));
    amountHelperLive.addSource(amountLive, value -> updateAmountHelper());
    amountHelperLive.addSource(quantityUnitLive, value -> updateAmountHelper());
  }

  /**
   * Falls back to the singular name when the plural is null or empty.
   */
  private static String getPluralName(QuantityUnit unit) {
    return unit.getNamePlural() != null && !unit.getNamePlural().isEmpty()
        ? unit.getNamePlural() : unit.getName();
  }

  /** "= 12 Pieces": the amount in the stock unit when another unit is chosen. */
  private void updateAmountHelper() {
    QuantityUnit unit = quantityUnitLive.getValue();
    HashMap<QuantityUnit, Double> factors = quantityUnitsFactorsLive.getValue();
    QuantityUnit stockUnit = getStockUnit();
    Double factor = unit != null && factors != null ? factors.get(unit) : null;
    // The helper is hidden when the unit has no factor, when the product's stock unit isn't among
    // the units, when the chosen unit is the stock unit itself, or when the amount isn't a number.
    if (factor == null || stockUnit == null || unit == stockUnit
        || !NumUtil.isStringDouble(amountLive.getValue())) {
      amountHelperLive.setValue(null);
      return;
    }
    // The amount is multiplied by the unit's factor. For example, "0.5" with factor 2 gives 1,
    // which takes the singular stock unit name, while 3 with factor 4 gives 12 with the plural
    // name.
    double stockAmount = NumUtil.toDouble(amountLive.getValue()) * factor;
    amountHelperLive.setValue(application.getString(R.string.property_shopping_amount_stock,
        NumUtil.trimAmount(stockAmount, maxDecimalPlacesAmount),
        stockAmount == 1 ? stockUnit.getName() : getPluralName(stockUnit)));
  }

  /**
   * Finds the key in the factor map whose id equals the product's stock unit id. It returns null
   * without a product or factors, when that id isn't an integer string, or when no key has it.
   */
  @Nullable
  private QuantityUnit getStockUnit() {
    Product product = productLive.getValue();
    HashMap<QuantityUnit, Double> factors = quantityUnitsFactorsLive.getValue();
    if (product == null || factors == null || !NumUtil.isStringInt(product.getQuIdStock())) {
      return null;
    }
    int stockId = Integer.parseInt(product.getQuIdStock());
    for (QuantityUnit unit : factors.keySet()) {
      if (unit.getId() == stockId) {
        return unit;
      }
    }
    return null;
  }

  /**
   * The factors are set before the unit, so the helper, which the unit change triggers, computes
   * with the new factors.
   */
  public void setQuantityUnits(HashMap<QuantityUnit, Double> factors, @Nullable QuantityUnit unit) {
    quantityUnitsFactorsLive.setValue(factors);
    quantityUnitLive.setValue(unit);
  }

  /**
   * A product must be one of the suggestions; without product the note is the item, so one of
   * both must be given.
   */
  public boolean isProductNameValid() {
    // Trimmed name, or an empty string when the value is null.
    String name = getText(productNameLive);
    Product product = productLive.getValue();
    // A chosen product whose name no longer equals the typed text is dropped along with its
    // barcode and units. This stops a stale product from being saved under another name.
    if (product != null && !name.equals(product.getName())) {
      // the name was changed after choosing
      productLive.setValue(null);
      barcodeLive.setValue(null);
      setQuantityUnits(new HashMap<>(), null);
      product = null;
    }
    // An empty name is valid only when a note is given, and then both errors are cleared. Without
    // a note, both fields show the same error.
    if (name.isEmpty()) {
      boolean noteGiven = !getText(noteLive).isEmpty();
      productNameErrorLive.setValue(noteGiven ? null : R.string.error_shopping_product_or_note);
      noteErrorLive.setValue(noteGiven ? null : R.string.error_shopping_product_or_note);
      return noteGiven;
    }
    noteErrorLive.setValue(null);
    // A typed name that wasn't picked from the suggestions leaves the product null and is
    // rejected.
    if (product == null) {
      productNameErrorLive.setValue(R.string.error_shopping_invalid_product);
      return false;
    }
    productNameErrorLive.setValue(null);
    return true;
  }

  public boolean isAmountValid() {
    String amount = amountLive.getValue();
    // Text that isn't a number is rejected, and so are zero and negative amounts.
    if (!NumUtil.isStringDouble(amount) || NumUtil.toDouble(amount) <= 0) {
      amountErrorLive.setValue(application.getString(R.string.error_shopping_amount_invalid));
      return false;
    }
    amountErrorLive.setValue(null);
    return true;
  }

  public boolean isFormValid() {
    // The amount check is called first in the && so it runs even when the name check fails, and
    // both errors show at once.
    boolean valid = isProductNameValid();
    valid = isAmountValid() && valid;
    return valid;
  }

  /**
   * Trims the value and turns null into an empty string, so callers can test isEmpty directly.
   */
  public static String getText(LiveData<String> live) {
    String text = live.getValue();
    return text != null ? text.trim() : "";
  }
}
