/*
 * Holds the ingredient edit form as LiveData fields the screen binds to, derives display texts
 * from them, validates the input and builds the JSON body of a recipe position. The constructor
 * wires mediators so that changes to the product details, the chosen unit, the amount or the
 * product recompute the stock line, the unit label, the amount hint and the stock-unit helper.
 * Unit names and conversions arrive later through setQuantityUnitData. fillWithPosition looks up
 * units in that map and products in productsLive, so both should be set before it runs. Validation
 * writes error values as it checks, while getJson reads the current values without validating.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.adapter.RecipePositionAdapter;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.RecipePosition;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The ingredient form: product (required), amount (above zero) in a quantity unit, variable
 * amount, the two stock check options, ingredient group and note.
 */
public class FormDataRecipeEditIngredientEdit {

  // stock_decimal_places_amounts: user setting of the server, as the transaction forms read it
  private static final String PREF_DECIMAL_PLACES_AMOUNT = "stock_decimal_places_amounts";

  private final Application application;
  public final SharedPreferences sharedPrefs;
  /**
   * Read once from the preferences (4 when unset) and used for every amount text the form
   * produces.
   */
  public final int maxDecimalPlacesAmount;

  public final MutableLiveData<Boolean> displayHelpLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> scannerVisibilityLive = new MutableLiveData<>(false);
  public final MutableLiveData<ArrayList<Product>> productsLive
      = new MutableLiveData<>(new ArrayList<>());
  public final MutableLiveData<String> productNameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> productNameErrorLive = new MutableLiveData<>();
  public final MutableLiveData<Product> productLive = new MutableLiveData<>();
  public final MutableLiveData<ProductDetails> productDetailsLive = new MutableLiveData<>();
  /**
   * Written only by updateStockInfo; it stays null while no product details are set.
   */
  public final MediatorLiveData<String> productNameInfoStockLive = new MediatorLiveData<>();
  public final MutableLiveData<Boolean> onlyCheckSingleUnitInStockLive
      = new MutableLiveData<>(false);
  public final MutableLiveData<String> amountLive = new MutableLiveData<>();
  public final MutableLiveData<String> amountErrorLive = new MutableLiveData<>();
  public final MediatorLiveData<String> amountHintLive = new MediatorLiveData<>();
  public final MediatorLiveData<String> amountHelperLive = new MediatorLiveData<>();
  // set to null at once, so that the label and hint show their texts for "no unit"
  public final MutableLiveData<QuantityUnit> quantityUnitLive = new MutableLiveData<>(null);
  public final MediatorLiveData<String> quantityUnitLabelLive = new MediatorLiveData<>();
  public final MutableLiveData<String> variableAmountLive = new MutableLiveData<>();
  public final MutableLiveData<Boolean> notCheckStockFulfillmentLive
      = new MutableLiveData<>(false);
  public final MutableLiveData<String> ingredientGroupLive = new MutableLiveData<>();
  public final MutableLiveData<String> noteLive = new MutableLiveData<>();

  /**
   * Both fields are replaced together by setQuantityUnitData. Until then they are empty, so unit
   * lookups give null and getFactor finds nothing.
   */
  private HashMap<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  private List<QuantityUnitConversion> conversions = new ArrayList<>();
  /**
   * Guard that lets fillWithPosition apply only the first non-null position it receives.
   */
  private boolean filledWithPosition = false;

  public FormDataRecipeEditIngredientEdit(Application application, SharedPreferences sharedPrefs) {
    this.application = application;
    this.sharedPrefs = sharedPrefs;
    maxDecimalPlacesAmount = sharedPrefs.getInt(PREF_DECIMAL_PLACES_AMOUNT, 4);
    // New ingredients start with an amount of one, formatted with the same decimal limit as every
    // other amount.
    amountLive.setValue(NumUtil.trimAmount(1, maxDecimalPlacesAmount));

    // A MediatorLiveData follows its sources only while it has an active observer, so these
    // derived texts update only while the screen observes them.
    productNameInfoStockLive.addSource(productDetailsLive, details -> updateStockInfo());
    // Without a unit, the label shows the empty subtitle text. The hint below uses the plural name
    // when it is non-empty, and otherwise the singular name.
    quantityUnitLabelLive.addSource(quantityUnitLive, unit -> quantityUnitLabelLive.setValue(
        unit != null ? unit.getName() : application.getString(R.string.subtitle_empty)));
    amountHintLive.addSource(quantityUnitLive, unit -> amountHintLive.setValue(unit != null
        ? application.getString(R.string.property_ingredient_amount_in, unit.getNamePlural() != null
        && !unit.getNamePlural().isEmpty() ? unit.getNamePlural() : unit.getName())
        : application.getString(R.string.property_ingredient_amount)));
    // These three sources all rerun the same method, which reads the current values of all three
    // rather than just the one that changed.
    amountHelperLive.addSource(amountLive, amount -> updateAmountHelper());
    amountHelperLive.addSource(quantityUnitLive, unit -> updateAmountHelper());
    amountHelperLive.addSource(productLive, product -> updateAmountHelper());
  }

  /** Units and conversions of the local database, for the unit names and the amount helper. */
  public void setQuantityUnitData(
      HashMap<Integer, QuantityUnit> quantityUnitHashMap,
      List<QuantityUnitConversion> conversions
  ) {
    this.quantityUnitHashMap = quantityUnitHashMap;
    this.conversions = conversions;
    // New conversions can turn a missing factor into a found one, so the helper is recomputed. The
    // stock line is refreshed along with it.
    updateAmountHelper();
    updateStockInfo();
  }

  public void toggleScannerVisibility() {
    Boolean visible = scannerVisibilityLive.getValue();
    scannerVisibilityLive.setValue(visible == null || !visible);
  }

  // DERIVED TEXTS

  private void updateStockInfo() {
    ProductDetails details = productDetailsLive.getValue();
    // Clearing the product also clears its details, which removes the stock line.
    if (details == null) {
      productNameInfoStockLive.setValue(null);
      return;
    }
    QuantityUnit stockUnit = details.getQuantityUnitStock();
    double amount = details.getStockAmount();
    // The joined amount and unit name is trimmed, so an empty unit name leaves no trailing space.
    productNameInfoStockLive.setValue(application.getString(R.string.msg_ingredient_in_stock,
        (NumUtil.trimAmount(amount, maxDecimalPlacesAmount) + " "
            + RecipePositionAdapter.getQuantityUnitName(stockUnit, amount)).trim()));
  }

  // the amount in the product's stock unit, when the chosen unit is another one
  private void updateAmountHelper() {
    Product product = productLive.getValue();
    QuantityUnit unit = quantityUnitLive.getValue();
    String amountText = amountLive.getValue();
    // No helper is shown without a product, without a unit, for a non-numeric amount, or when the
    // product's stock unit id is not an integer string.
    if (product == null || unit == null || !NumUtil.isStringDouble(amountText)
        || !NumUtil.isStringInt(product.getQuIdStock())) {
      amountHelperLive.setValue(null);
      return;
    }
    int stockUnitId = Integer.parseInt(product.getQuIdStock());
    Double factor = getFactor(product.getId(), unit.getId(), stockUnitId);
    // The helper is only meant for another unit with a known factor. When the amount is already in
    // the stock unit, or no conversion links the two units, nothing is shown.
    if (unit.getId() == stockUnitId || factor == null) {
      amountHelperLive.setValue(null);
      return;
    }
    // For example, an amount of "2" in a unit with a factor of 500 to the stock unit shows 1000 in
    // the stock unit.
    double amount = NumUtil.toDouble(amountText) * factor;
    // This can be null if the map lacks the stock unit; the name then comes from whatever the
    // adapter returns for a null unit.
    QuantityUnit stockUnit = quantityUnitHashMap.get(stockUnitId);
    amountHelperLive.setValue(application.getString(R.string.msg_ingredient_amount_in_stock_unit,
        (NumUtil.trimAmount(amount, maxDecimalPlacesAmount) + " "
            + RecipePositionAdapter.getQuantityUnitName(stockUnit, amount)).trim()));
  }

  /**
   * The factor from one unit to another: a conversion of the product first, then a general one,
   * each also the other way round.
   */
  @Nullable
  public Double getFactor(int productId, int fromQuId, int toQuId) {
    // Holds the first general conversion found, which is used only if no product conversion
    // matches.
    Double general = null;
    for (QuantityUnitConversion conversion : conversions) {
      boolean ofProduct = String.valueOf(productId).equals(conversion.getProductId());
      boolean isGeneral = conversion.getProductId() == null
          || conversion.getProductId().trim().isEmpty();
      // Skips conversions of other products and those with a zero factor. A zero factor would
      // divide by zero in the reverse case below.
      if (!ofProduct && !isGeneral || conversion.getFactor() == 0) {
        continue;
      }
      Double factor = null;
      if (conversion.getFromQuId() == fromQuId && conversion.getToQuId() == toQuId) {
        factor = conversion.getFactor();
      } else if (conversion.getFromQuId() == toQuId && conversion.getToQuId() == fromQuId) {
        // Reverse direction: a conversion from unit 3 to unit 5 with factor 4, asked for 5 to 3,
        // gives 0.25.
        factor = 1 / conversion.getFactor();
      }
      // A product conversion returns at once, even when a general one was found earlier in the
      // list.
      if (factor != null && ofProduct) {
        return factor;
      } else if (factor != null && general == null) {
        general = factor;
      }
    }
    return general;
  }

  // VALIDATION

  public boolean isProductNameValid() {
    String name = productNameLive.getValue();
    // Unlike the recipe form, the product is required here, so an empty field is an error.
    if (name == null || name.trim().isEmpty()) {
      productLive.setValue(null);
      productDetailsLive.setValue(null);
      productNameErrorLive.setValue(R.string.error_ingredient_product);
      return false;
    }
    Product product = productLive.getValue();
    // The product is looked up again only when the text differs from the chosen product's name, so
    // a product picked from a list or a scan stays chosen. The lookup uses the exact trimmed name.
    if (product == null || !name.trim().equals(product.getName())) {
      product = Product.getProductFromName(name.trim(), productsLive.getValue());
      productLive.setValue(product);
      if (product == null) {
        productDetailsLive.setValue(null);
      }
    }
    boolean valid = product != null;
    productNameErrorLive.setValue(valid ? null : R.string.error_ingredient_product);
    return valid;
  }

  public boolean isAmountValid() {
    String amount = amountLive.getValue();
    boolean valid = NumUtil.isStringDouble(amount) && NumUtil.toDouble(amount) > 0;
    // This error is stored as a resolved string, while the product error is a resource id.
    amountErrorLive.setValue(valid ? null : application.getString(R.string.error_ingredient_amount));
    return valid;
  }

  public boolean isQuantityUnitValid() {
    // Checks only that a unit is chosen; it sets no error value.
    return quantityUnitLive.getValue() != null;
  }

  public boolean isFormValid() {
    // Each check is called before the "&& valid", so every field gets its error set even after an
    // earlier field fails.
    boolean valid = isProductNameValid();
    valid = isAmountValid() && valid;
    return valid;
  }

  /** Clears the product input, which a wrong scanned code makes void. */
  public void clearForm() {
    productNameLive.setValue(null);
    productLive.setValue(null);
    productDetailsLive.setValue(null);
    productNameErrorLive.setValue(null);
  }

  // POSITION

  /** Fills the form with the ingredient once (a later call keeps the input). */
  public void fillWithPosition(@Nullable RecipePosition position) {
    if (filledWithPosition || position == null) {
      return;
    }
    filledWithPosition = true;
    // The product comes from productsLive. If it is not there, the product and the name field stay
    // empty.
    Product product = Product.getProductFromId(position.getProductId(), productsLive.getValue());
    productLive.setValue(product);
    productNameLive.setValue(product != null ? product.getName() : null);
    amountLive.setValue(NumUtil.trimAmount(position.getAmount(), maxDecimalPlacesAmount));
    // This is null when setQuantityUnitData has not yet supplied the unit.
    quantityUnitLive.setValue(quantityUnitHashMap.get(position.getQuId()));
    onlyCheckSingleUnitInStockLive.setValue(position.getOnlyCheckSingleUnitInStock() == 1);
    notCheckStockFulfillmentLive.setValue(position.getNotCheckStockFulfillment() == 1);
    variableAmountLive.setValue(position.getVariableAmount());
    ingredientGroupLive.setValue(position.getIngredientGroup());
    noteLive.setValue(position.getNote());
  }

  public JSONObject getJson(int recipeId, @Nullable RecipePosition old) throws JSONException {
    JSONObject json = new JSONObject();
    Product product = productLive.getValue();
    QuantityUnit unit = quantityUnitLive.getValue();
    json.put("recipe_id", recipeId);
    // A missing product or unit is sent as JSON null rather than left out.
    json.put("product_id", product != null ? product.getId() : JSONObject.NULL);
    json.put("amount", NumUtil.toDouble(amountLive.getValue()));
    json.put("qu_id", unit != null ? unit.getId() : JSONObject.NULL);
    json.put("only_check_single_unit_in_stock", isTrue(onlyCheckSingleUnitInStockLive) ? 1 : 0);
    json.put("not_check_stock_fulfillment", isTrue(notCheckStockFulfillmentLive) ? 1 : 0);
    json.put("variable_amount", emptyToNull(variableAmountLive.getValue()));
    json.put("ingredient_group", emptyToNull(ingredientGroupLive.getValue()));
    json.put("note", emptyToNull(noteLive.getValue()));
    // An existing position keeps its positive price factor. New positions, and old ones with zero
    // or less, get 1.
    json.put("price_factor", old != null && old.getPriceFactor() > 0 ? old.getPriceFactor() : 1);
    return json;
  }

  private static boolean isTrue(MutableLiveData<Boolean> live) {
    Boolean value = live.getValue();
    return value != null && value;
  }

  private static Object emptyToNull(@Nullable String text) {
    // Blank text becomes JSON null, and other text is trimmed, so "  salt " is sent as "salt".
    return text == null || text.trim().isEmpty() ? JSONObject.NULL : text.trim();
  }
}
