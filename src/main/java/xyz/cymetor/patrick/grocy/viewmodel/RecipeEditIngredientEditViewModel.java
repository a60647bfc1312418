/*
 * Backs the form for one recipe ingredient. downloadData refreshes products, barcodes, units and
 * unit conversions through DownloadHelper, and then loadFromDatabase reads them off the main
 * thread, hands them to the form and fills it from the position passed in. Typed or scanned
 * product input goes through checkProductInput, which resolves a name, grocycode or barcode into
 * setProduct; setProduct sets the stock unit and requests the product's details. saveEntry and
 * deleteEntry send to objects/recipes_pos. On success, onChanged clears the stored download times
 * for positions and fulfillments and sends TRANSACTION_SUCCESS.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataRecipeEditIngredientEdit;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditIngredientEditFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputProductBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.RecipePosition;
import xyz.cymetor.patrick.grocy.util.GrocycodeUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Creates (POST objects/recipes_pos), updates (PUT) or deletes (DELETE) one ingredient of a
 * recipe from the form.
 */
public class RecipeEditIngredientEditViewModel extends BaseViewModel {

  private static final String TAG = RecipeEditIngredientEditViewModel.class.getSimpleName();

  /**
   * Set by DownloadHelper through the loading callback handed to it in the constructor.
   */
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * Decides between PUT of the existing position and POST of a new one in saveEntry.
   */
  public final boolean isActionEdit;
  public final FormDataRecipeEditIngredientEdit formData;
  /**
   * Active products sorted by name, replaced on each database load; every lookup by id, name or
   * barcode searches only this list.
   */
  public List<Product> products = new ArrayList<>();
  public List<ProductBarcode> productBarcodes = new ArrayList<>();

  @Nullable
  private final Recipe recipe;
  @Nullable
  private final RecipePosition recipePosition;
  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * The LinkedHashMap keeps the insertion order of loadFromDatabase, which is by name, so values()
   * yields the units alphabetically for the unit sheet.
   */
  private HashMap<Integer, QuantityUnit> quantityUnitHashMap = new LinkedHashMap<>();
  private List<QuantityUnitConversion> conversions = new ArrayList<>();

  public RecipeEditIngredientEditViewModel(
      @NonNull Application application,
      RecipeEditIngredientEditFragmentArgs args
  ) {
    super(application);
    recipe = args.getRecipe();
    recipePosition = args.getRecipePosition();
    // Needs both the edit action and a position, so an edit action without a position behaves as a
    // create.
    isActionEdit = "action_edit".equals(args.getAction()) && recipePosition != null;
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    formData = new FormDataRecipeEditIngredientEdit(application, sharedPrefs);
    // Whether the scanner is shown first comes from the navigation arguments.
    formData.scannerVisibilityLive.setValue(args.getStartWithScanner());
  }

  public static class Factory implements ViewModelProvider.Factory {
    private final Application application;
    private final RecipeEditIngredientEditFragmentArgs args;

    public Factory(Application application, RecipeEditIngredientEditFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new RecipeEditIngredientEditViewModel(application, args);
    }
  }

  // DATA

  public void downloadData() {
    // Connection and timeout errors pass silently and other errors are shown; in both cases the
    // cached database rows are still loaded, so the form also works offline.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      if (!(error instanceof NoConnectionError) && !(error instanceof TimeoutError)) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, Product.class, ProductBarcode.class, QuantityUnit.class, QuantityUnitConversion.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The four DAO queries run one after another on the io scheduler, and their results sit in the
    // array in this order (indexes 0 to 3). The subscriber runs on the main thread, and the
    // disposable is kept so that onCleared can cancel a pending read.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.productDao().getProducts().blockingGet(),
            db.productBarcodeDao().getProductBarcodes().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.quantityUnitConversionDao().getConversions().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          products = new ArrayList<>();
          for (Product product : (List<Product>) data[0]) {
            // Products whose active flag is "0" are left out; a null flag is kept, since
            // "0".equals(null) is false.
            if (!"0".equals(product.getActive())) {
              products.add(product);
            }
          }
          // String.valueOf turns a null name into "null", so such products sort as that text
          // instead of throwing.
          Collections.sort(products, (a, b) -> String.valueOf(a.getName())
              .compareToIgnoreCase(String.valueOf(b.getName())));
          productBarcodes = (List<ProductBarcode>) data[1];
          List<QuantityUnit> units = new ArrayList<>((List<QuantityUnit>) data[2]);
          Collections.sort(units, (a, b) -> String.valueOf(a.getName())
              .compareToIgnoreCase(String.valueOf(b.getName())));
          quantityUnitHashMap = new LinkedHashMap<>();
          for (QuantityUnit unit : units) {
            quantityUnitHashMap.put(unit.getId(), unit);
          }
          conversions = (List<QuantityUnitConversion>) data[3];
          // The form gets its own copy of the list, not the products list itself.
          formData.productsLive.setValue(new ArrayList<>(products));
          formData.setQuantityUnitData(quantityUnitHashMap, conversions);
          formData.fillWithPosition(recipePosition);
          Product product = formData.productLive.getValue();
          // Details are fetched only when a product is set and none are known, as after filling
          // from an existing position. A reload after that does not fetch them again.
          if (product != null && formData.productDetailsLive.getValue() == null) {
            loadProductDetails(product.getId());
          }
        }, throwable -> showErrorMessage()));
  }

  // PRODUCT

  /**
   * Chooses the ingredient's product; its stock unit becomes the unit. Its details (stock amount)
   * come from the server when productDetails is null.
   */
  public void setProduct(int productId, @Nullable ProductDetails productDetails) {
    // Looks up the id in the active products; an id that belongs to an inactive or unknown product
    // shows "not found" and changes nothing.
    Product product = Product.getProductFromId(productId, products);
    if (product == null) {
      showMessage(R.string.msg_not_found);
      return;
    }
    formData.productLive.setValue(product);
    formData.productNameLive.setValue(product.getName());
    formData.isProductNameValid();
    // The stock unit id is a string and is only used when it parses as an int; the map lookup
    // returns null for an id that is not loaded, which then clears the unit.
    if (NumUtil.isStringInt(product.getQuIdStock())) {
      formData.quantityUnitLive.setValue(
          quantityUnitHashMap.get(Integer.parseInt(product.getQuIdStock())));
    }
    if (productDetails != null) {
      formData.productDetailsLive.setValue(productDetails);
    } else {
      // Clears the previous product's details first, so its stock amount is not shown while the
      // new request runs.
      formData.productDetailsLive.setValue(null);
      loadProductDetails(productId);
    }
  }

  private void loadProductDetails(int productId) {
    dlHelper.getProductDetails(productId, details -> {
      Product chosen = formData.productLive.getValue();
      // Drops late answers: if product 3 is chosen and then product 5, details for 3 that arrive
      // afterwards do not overwrite the form.
      if (chosen != null && chosen.getId() == details.getProduct().getId()) {
        formData.productDetailsLive.setValue(details);
      }
    }, error -> {
      // offline: the stock amount is not shown
    });
  }

  /**
   * The product input by name, grocycode or barcode (as the done key of the field resolves it);
   * an unknown input opens the sheet to create a product.
   */
  public void checkProductInput() {
    formData.isProductNameValid();
    String input = formData.productNameLive.getValue();
    if (input == null || input.trim().isEmpty()) {
      return;
    }
    // Order of resolution: a name match first, then a product grocycode replaces it, and barcodes
    // are tried only when nothing matched.
    Product product = Product.getProductFromName(input, products);
    GrocycodeUtil.Grocycode grocycode = GrocycodeUtil.getGrocycode(input.trim());
    // A product grocycode wins over a name match, but its id must be among the active products or
    // the form is cleared.
    if (grocycode != null && grocycode.isProduct()) {
      product = Product.getProductFromId(grocycode.objectIdentifier, products);
      if (product == null) {
        formData.clearForm();
        showMessage(R.string.msg_not_found);
        sendEvent(Event.FOCUS_INVALID_VIEWS);
        return;
      }
    } else if (grocycode != null) {
      formData.clearForm();
      showMessage(R.string.error_wrong_grocycode_type);
      sendEvent(Event.FOCUS_INVALID_VIEWS);
      return;
    }
    if (product == null) {
      // Compares against the trimmed input, and the first matching barcode wins; if its product is
      // inactive the lookup yields null and the input ends in the create sheet.
      for (ProductBarcode barcode : productBarcodes) {
        if (input.trim().equals(barcode.getBarcode())) {
          product = Product.getProductFromId(barcode.getProductIdInt(), products);
          break;
        }
      }
    }
    Product current = formData.productLive.getValue();
    // Choosing the same product again while its details are present does nothing, so repeated
    // confirms keep the chosen unit; the same product without details is set again to fetch them.
    if (product != null && (current == null || current.getId() != product.getId()
        || formData.productDetailsLive.getValue() == null)) {
      setProduct(product.getId(), null);
      return;
    } else if (product != null) {
      return;
    }
    // Unknown input is passed on untrimmed as product_input to the sheet that creates a product.
    Bundle bundle = new Bundle();
    bundle.putString("product_input", input);
    showBottomSheet(new InputProductBottomSheet(), bundle);
  }

  /** A scanned code: its product becomes the ingredient's product. */
  public void onBarcodeRecognized(String barcode) {
    formData.scannerVisibilityLive.setValue(false);
    // The scanned code goes into the name field so it is resolved exactly like typed input.
    formData.productNameLive.setValue(barcode);
    checkProductInput();
  }

  // QUANTITY UNIT

  /**
   * The units to choose from: with a product its stock and purchase unit and the units it can be
   * converted to, else all units.
   */
  public void showQuantityUnitsBottomSheet() {
    ArrayList<QuantityUnit> units = new ArrayList<>();
    Product product = formData.productLive.getValue();
    // With a product whose stock unit id is numeric, a unit is offered if it is the stock unit, if
    // its id as text equals the purchase unit id, or if the form has a factor between it and the
    // stock unit. For stock unit 2 and purchase "4" that means units 2 and 4, plus any unit with a
    // factor.
    if (product != null && NumUtil.isStringInt(product.getQuIdStock())) {
      int stockUnitId = Integer.parseInt(product.getQuIdStock());
      for (QuantityUnit unit : quantityUnitHashMap.values()) {
        boolean purchaseUnit = String.valueOf(unit.getId()).equals(product.getQuIdPurchase());
        if (unit.getId() == stockUnitId || purchaseUnit
            || formData.getFactor(product.getId(), unit.getId(), stockUnitId) != null) {
          units.add(unit);
        }
      }
    }
    // Falls back to all units when there is no product, the stock unit id is not numeric, or no
    // unit matched.
    if (units.isEmpty()) {
      units.addAll(quantityUnitHashMap.values());
    }
    QuantityUnit selected = formData.quantityUnitLive.getValue();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("quantity_units", units);
    // -1 tells the sheet that no unit is selected.
    bundle.putInt("selected_id", selected != null ? selected.getId() : -1);
    showBottomSheet(new QuantityUnitsBottomSheet(), bundle);
  }

  public void selectQuantityUnit(@Nullable QuantityUnit quantityUnit) {
    // A null choice keeps the current unit.
    if (quantityUnit != null) {
      formData.quantityUnitLive.setValue(quantityUnit);
    }
  }

  // SAVE AND DELETE

  public void saveEntry() {
    // The JSON needs the recipe's id, so without a recipe nothing can be saved.
    if (recipe == null) {
      showErrorMessage();
      return;
    }
    // The general form check comes first with focus on the invalid fields; the unit check follows
    // with its own message.
    if (!formData.isFormValid()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
      return;
    }
    if (!formData.isQuantityUnitValid()) {
      showMessage(R.string.error_ingredient_quantity_unit);
      return;
    }
    JSONObject json;
    try {
      json = formData.getJson(recipe.getId(), recipePosition);
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    // Edit sends PUT to the existing position's id; everything else POSTs a new position.
    if (isActionEdit && recipePosition != null) {
      dlHelper.put(dlHelper.getUrl("objects/recipes_pos/" + recipePosition.getId()), json,
          response -> onChanged(R.string.msg_ingredient_saved), this::showNetworkErrorMessage);
    } else {
      dlHelper.post(dlHelper.getUrl("objects/recipes_pos"), json,
          response -> onChanged(R.string.msg_ingredient_saved), this::showNetworkErrorMessage);
    }
  }

  public void deleteEntry() {
    if (recipePosition == null) {
      return;
    }
    dlHelper.delete(dlHelper.getUrl("objects/recipes_pos/" + recipePosition.getId()),
        response -> onChanged(R.string.msg_ingredient_deleted), this::showNetworkErrorMessage);
  }

  private void onChanged(int message) {
    // the server's change time has only seconds: the screens behind download these anew
    SharedPreferences.Editor editor = sharedPrefs.edit();
    // Both stored times are removed, because adding or changing an ingredient affects the recipe's
    // positions and also its fulfillment data.
    editor.remove(Constants.PREF.DB_LAST_TIME_RECIPE_POSITIONS);
    editor.remove(Constants.PREF.DB_LAST_TIME_RECIPE_FULFILLMENTS);
    editor.apply();
    showMessage(message);
    sendEvent(Event.TRANSACTION_SUCCESS);
  }

  @Override
  protected void onCleared() {
    // Stops the helper's requests and disposes pending database reads, so no callback touches the
    // form after the view model is cleared.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }
}
