package xyz.cymetor.patrick.grocy.form;

import android.content.SharedPreferences;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The recipe form: name (required), servings (above zero), the optional produced product, the
 * shopping list option and the preparation text (HTML, edited in EditorHtmlFragment).
 */
public class FormDataRecipeEdit {

  // stock_decimal_places_amounts: user setting of the server, as the transaction forms read it
  private static final String PREF_DECIMAL_PLACES_AMOUNT = "stock_decimal_places_amounts";

  public final SharedPreferences sharedPrefs;
  public final int maxDecimalPlacesAmount;

  public final MutableLiveData<Boolean> displayHelpLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> scannerVisibilityLive = new MutableLiveData<>(false);
  public final MutableLiveData<String> nameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> nameErrorLive = new MutableLiveData<>();
  public final MutableLiveData<String> baseServingsLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> baseServingsErrorLive = new MutableLiveData<>();
  public final MutableLiveData<Boolean> notCheckShoppingListLive = new MutableLiveData<>(false);
  public final MutableLiveData<ArrayList<Product>> productsLive
      = new MutableLiveData<>(new ArrayList<>());
  public final MutableLiveData<String> productNameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> productNameErrorLive = new MutableLiveData<>();
  // the produced product (null: none) and its details from the server
  public final MutableLiveData<Product> productLive = new MutableLiveData<>();
  public final MutableLiveData<ProductDetails> productDetailsLive = new MutableLiveData<>();
  // the preparation as HTML, and as text for the form (null when empty)
  public final MutableLiveData<String> preparationLive = new MutableLiveData<>();
  public final MutableLiveData<Spanned> preparationSpannedLive = new MutableLiveData<>();

  private boolean filledWithRecipe = false;

  public FormDataRecipeEdit(SharedPreferences sharedPrefs) {
    this.sharedPrefs = sharedPrefs;
    maxDecimalPlacesAmount = sharedPrefs.getInt(PREF_DECIMAL_PLACES_AMOUNT, 4);
    baseServingsLive.setValue(NumUtil.trimAmount(1, maxDecimalPlacesAmount));
  }

  public void toggleScannerVisibility() {
    Boolean visible = scannerVisibilityLive.getValue();
    scannerVisibilityLive.setValue(visible == null || !visible);
  }

  public void setPreparation(@Nullable String html) {
    boolean empty = html == null || html.trim().isEmpty()
        || HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim().isEmpty()
        && !html.contains("<img");
    preparationLive.setValue(empty ? null : html);
    preparationSpannedLive.setValue(empty ? null
        : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
  }

  // VALIDATION

  public boolean isNameValid() {
    String name = nameLive.getValue();
    boolean valid = name != null && !name.trim().isEmpty();
    nameErrorLive.setValue(valid ? null : R.string.error_recipe_name_empty);
    return valid;
  }

  public boolean isBaseServingsValid() {
    String servings = baseServingsLive.getValue();
    boolean valid = NumUtil.isStringDouble(servings) && NumUtil.toDouble(servings) > 0;
    baseServingsErrorLive.setValue(valid ? null : R.string.error_recipe_servings);
    return valid;
  }

  /**
   * The product field is optional; a text in it must be the name of the chosen product (or the
   * name of a product, which then becomes the chosen one).
   */
  public boolean isProductNameValid() {
    String name = productNameLive.getValue();
    if (name == null || name.trim().isEmpty()) {
      productLive.setValue(null);
      productDetailsLive.setValue(null);
      productNameErrorLive.setValue(null);
      return true;
    }
    Product product = productLive.getValue();
    if (product == null || !name.trim().equals(product.getName())) {
      product = Product.getProductFromName(name.trim(), productsLive.getValue());
      productLive.setValue(product);
      if (product == null) {
        productDetailsLive.setValue(null);
      }
    }
    boolean valid = product != null;
    productNameErrorLive.setValue(valid ? null : R.string.error_recipe_invalid_product);
    return valid;
  }

  public boolean isFormValid() {
    boolean valid = isNameValid();
    valid = isBaseServingsValid() && valid;
    valid = isProductNameValid() && valid;
    return valid;
  }

  /** Clears the product input, which a wrong scanned code makes void. */
  public void clearForm() {
    productNameLive.setValue(null);
    productLive.setValue(null);
    productDetailsLive.setValue(null);
    productNameErrorLive.setValue(null);
  }

  // RECIPE

  /** Fills the form with the recipe once (a later call, e.g. back from the editor, keeps it). */
  public void fillWithRecipe(@Nullable Recipe recipe) {
    if (filledWithRecipe || recipe == null) {
      return;
    }
    filledWithRecipe = true;
    nameLive.setValue(recipe.getName());
    Double baseServings = recipe.getBaseServings();
    baseServingsLive.setValue(NumUtil.trimAmount(baseServings != null && baseServings > 0
        ? baseServings : 1, maxDecimalPlacesAmount));
    notCheckShoppingListLive.setValue(recipe.getNotCheckShoppingList() == 1);
    setPreparation(recipe.getDescription());
    if (NumUtil.isStringInt(recipe.getProductId())) {
      Product product = Product.getProductFromId(Integer.parseInt(recipe.getProductId()),
          productsLive.getValue());
      productLive.setValue(product);
      productNameLive.setValue(product != null ? product.getName() : null);
    }
  }

  /** The JSON to create (with desired servings = servings) or update a recipe. */
  public JSONObject getJson(boolean create) throws JSONException {
    JSONObject json = new JSONObject();
    String name = nameLive.getValue();
    json.put("name", name != null ? name.trim() : "");
    double servings = NumUtil.toDouble(baseServingsLive.getValue());
    json.put("base_servings", servings);
    if (create) {
      json.put("desired_servings", servings);
    }
    Boolean notCheck = notCheckShoppingListLive.getValue();
    json.put("not_check_shoppinglist", notCheck != null && notCheck ? 1 : 0);
    Product product = productLive.getValue();
    json.put("product_id", product != null ? product.getId() : JSONObject.NULL);
    String preparation = preparationLive.getValue();
    json.put("description", preparation != null ? preparation : "");
    return json;
  }
}
