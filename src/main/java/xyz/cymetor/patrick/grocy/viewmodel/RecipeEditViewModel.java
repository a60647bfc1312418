/*
 * Backs the form that creates or edits a recipe. Products and barcodes are refreshed, loaded from
 * the database and given to the form, which is filled from the current recipe. Input in the
 * product field is resolved by name, grocycode or barcode into the produced product. saveEntry
 * POSTs or PUTs the form's JSON to objects/recipes and then replaces the recipe field with one
 * built from that JSON, so after a first save the screen works in edit mode and can pass the
 * recipe on to the ingredient list. deleteEntry sends DELETE and drops the stored download times,
 * as saving does.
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
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataRecipeEdit;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputProductBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.util.GrocycodeUtil;

/**
 * Creates (POST objects/recipes), updates (PUT) or deletes (DELETE) a recipe from the form.
 * Products and barcodes for the product field come from the local database.
 */
public class RecipeEditViewModel extends BaseViewModel {

  private static final String TAG = RecipeEditViewModel.class.getSimpleName();
  /**
   * Bundle key of the saved recipe in the NAVIGATE_TO event.
   */
  public static final String ARGUMENT_RECIPE = "recipe";

  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * LiveData because it switches to true after a new recipe's first save.
   */
  public final MutableLiveData<Boolean> actionEditLive = new MutableLiveData<>(false);
  public final FormDataRecipeEdit formData;
  public List<Product> products = new ArrayList<>();
  public List<ProductBarcode> productBarcodes = new ArrayList<>();

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  @Nullable
  private Recipe recipe;

  public RecipeEditViewModel(@NonNull Application application, RecipeEditFragmentArgs args) {
    super(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    formData = new FormDataRecipeEdit(sharedPrefs);
    recipe = args.getRecipe();
    // Needs both the edit action and a recipe; an edit action without a recipe behaves as a
    // create.
    actionEditLive.setValue("action_edit".equals(args.getAction()) && recipe != null);
    formData.scannerVisibilityLive.setValue(args.getStartWithScanner());
  }

  public static class Factory implements ViewModelProvider.Factory {
    private final Application application;
    private final RecipeEditFragmentArgs args;

    public Factory(Application application, RecipeEditFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new RecipeEditViewModel(application, args);
    }
  }

  /** The recipe being edited, or null while a new one is not yet saved. */
  @Nullable
  public Recipe getRecipe() {
    return recipe;
  }

  public boolean isActionEdit() {
    // An unset value counts as false.
    Boolean edit = actionEditLive.getValue();
    return edit != null && edit;
  }

  // DATA

  public void downloadData() {
    // Connection and timeout errors are silent and other errors are shown; the cached rows are
    // loaded either way.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      if (!(error instanceof NoConnectionError) && !(error instanceof TimeoutError)) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, Product.class, ProductBarcode.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Index 0 holds the products and index 1 the barcodes, read on the io scheduler and handled on
    // the main thread.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.productDao().getProducts().blockingGet(),
            db.productBarcodeDao().getProductBarcodes().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          products = new ArrayList<>();
          for (Product product : (List<Product>) data[0]) {
            // A product counts as active unless its flag is exactly "0".
            if (!"0".equals(product.getActive())) {
              products.add(product);
            }
          }
          Collections.sort(products, (a, b) -> String.valueOf(a.getName())
              .compareToIgnoreCase(String.valueOf(b.getName())));
          productBarcodes = (List<ProductBarcode>) data[1];
          formData.productsLive.setValue(new ArrayList<>(products));
          // Each reload refills the form from the recipe field, which after a save is the rebuilt,
          // saved recipe.
          formData.fillWithRecipe(recipe);
        }, throwable -> showErrorMessage()));
  }

  // PRODUCT

  /**
   * Chooses the produced product; its details come from the server when productDetails is null.
   * The barcode is the one the product was found by (not needed for a recipe).
   */
  public void setProduct(
      int productId,
      @Nullable ProductBarcode barcode,
      @Nullable ProductDetails productDetails
  ) {
    // The barcode parameter is not read here; the product is looked up by id alone, among active
    // products only.
    Product product = Product.getProductFromId(productId, products);
    if (product == null) {
      showMessage(R.string.msg_not_found);
      return;
    }
    formData.productLive.setValue(product);
    formData.productNameLive.setValue(product.getName());
    formData.isProductNameValid();
    // Details handed in are used as they are, and no request is made.
    if (productDetails != null) {
      formData.productDetailsLive.setValue(productDetails);
      return;
    }
    dlHelper.getProductDetails(productId, details -> {
      Product chosen = formData.productLive.getValue();
      // Ignores details that arrive after another product was chosen. A failed request leaves the
      // product chosen without details.
      if (chosen != null && chosen.getId() == details.getProduct().getId()) {
        formData.productDetailsLive.setValue(details);
      }
    }, error -> {
      // the product stays chosen; the details are only shown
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
    // A name match comes first, a product grocycode replaces it, and barcodes are tried only when
    // nothing matched.
    Product product = Product.getProductFromName(input, products);
    GrocycodeUtil.Grocycode grocycode = GrocycodeUtil.getGrocycode(input.trim());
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
      product = getProductFromBarcode(input.trim());
    }
    // Unlike the ingredient form, a found product is always set again, even the one already
    // chosen, so its details are fetched anew.
    if (product != null) {
      setProduct(product.getId(), null, null);
      return;
    }
    // Unknown input, untrimmed, opens the sheet that creates a product.
    Bundle bundle = new Bundle();
    bundle.putString("product_input", input);
    showBottomSheet(new InputProductBottomSheet(), bundle);
  }

  /** A scanned code: its product becomes the produced product. */
  public void onBarcodeRecognized(String barcode) {
    formData.scannerVisibilityLive.setValue(false);
    // The scanned code is resolved like typed input.
    formData.productNameLive.setValue(barcode);
    checkProductInput();
  }

  @Nullable
  private Product getProductFromBarcode(String barcode) {
    // The first barcode that matches decides; if its product is inactive or unknown the result is
    // null.
    for (ProductBarcode productBarcode : productBarcodes) {
      if (barcode.equals(productBarcode.getBarcode())) {
        return Product.getProductFromId(productBarcode.getProductIdInt(), products);
      }
    }
    return null;
  }

  // SAVE AND DELETE

  /**
   * Saves the recipe. openIngredients: afterwards the ingredient list is opened (event
   * NAVIGATE_TO with the recipe), else the screen is left (event TRANSACTION_SUCCESS).
   */
  public void saveEntry(boolean openIngredients) {
    if (!formData.isFormValid()) {
      sendEvent(Event.FOCUS_INVALID_VIEWS);
      return;
    }
    // Creates whenever the screen is not in edit mode or there is no recipe yet; otherwise the PUT
    // below has a recipe to use.
    boolean create = !isActionEdit() || recipe == null;
    JSONObject json;
    try {
      json = formData.getJson(create);
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    if (create) {
      dlHelper.post(dlHelper.getUrl("objects/recipes"), json, response -> {
        // The id of the new row comes from created_object_id; a missing id gives -1, which shows
        // an error and neither navigates nor switches to edit mode.
        int id = response.optInt("created_object_id", -1);
        if (id < 0) {
          showErrorMessage();
          return;
        }
        // Built from the JSON that was sent, not from a server reply, since the reply here is only
        // read for the id.
        recipe = createRecipe(id, json, null);
        // From now on isActionEdit is true, so a further save PUTs to this id instead of creating
        // a second recipe.
        actionEditLive.setValue(true);
        onSaved(openIngredients);
      }, new DownloadHelperListener2(10, this));
    } else {
      // Keeps the recipe as it was when the request was sent, for the callback to read its id and
      // old values.
      Recipe saved = recipe;
      dlHelper.put(dlHelper.getUrl("objects/recipes/" + saved.getId()), json, response -> {
        recipe = createRecipe(saved.getId(), json, saved);
        onSaved(openIngredients);
      }, new DownloadHelperListener2(10, this));
    }
  }

  // the server's change time has only seconds: the screens behind download the recipes anew
  private void dropRecipeDownloadTimes() {
    SharedPreferences.Editor editor = sharedPrefs.edit();
    editor.remove(Constants.PREF.DB_LAST_TIME_RECIPES);
    editor.remove(Constants.PREF.DB_LAST_TIME_RECIPE_FULFILLMENTS);
    editor.remove(Constants.PREF.DB_LAST_TIME_RECIPE_POSITIONS);
    editor.apply();
  }

  private void onSaved(boolean openIngredients) {
    dropRecipeDownloadTimes();
    // With openIngredients the saved recipe is passed on in NAVIGATE_TO and no message is shown;
    // without it the "saved" message and TRANSACTION_SUCCESS follow.
    if (openIngredients) {
      Bundle bundle = new Bundle();
      bundle.putParcelable(ARGUMENT_RECIPE, recipe);
      sendEvent(Event.NAVIGATE_TO, bundle);
    } else {
      showMessage(R.string.msg_recipe_saved);
      sendEvent(Event.TRANSACTION_SUCCESS);
    }
  }

  // the recipe as saved, for the screens that follow
  private static Recipe createRecipe(int id, JSONObject json, @Nullable Recipe old) {
    Recipe saved = new Recipe();
    saved.setId(id);
    saved.setName(json.optString("name"));
    // Base servings fall back to 1 when absent from the JSON. Desired servings come from the old
    // recipe when it has them, else from the JSON, else 1: a new recipe with base_servings 4 and
    // no desired_servings gets 4 and 1.
    saved.setBaseServings(json.optDouble("base_servings", 1));
    saved.setDesiredServings(old != null && old.getDesiredServings() != null
        ? old.getDesiredServings() : json.optDouble("desired_servings", 1));
    saved.setNotCheckShoppingList(json.optInt("not_check_shoppinglist", 0));
    // A JSON null product_id gives no product; otherwise the id is stored as text, so 12 becomes
    // "12".
    saved.setProductId(json.isNull("product_id") ? null
        : String.valueOf(json.optInt("product_id")));
    saved.setDescription(json.optString("description"));
    // Type and picture file name are taken over from the old recipe; a new recipe gets type
    // "normal" and no picture.
    saved.setType(old != null && old.getType() != null ? old.getType() : "normal");
    saved.setPictureFileName(old != null ? old.getPictureFileName() : null);
    return saved;
  }

  public void deleteEntry() {
    // Before the first save there is no recipe on the server, so nothing is sent.
    if (recipe == null) {
      return;
    }
    dlHelper.delete(dlHelper.getUrl("objects/recipes/" + recipe.getId()), response -> {
      dropRecipeDownloadTimes();
      showMessage(R.string.msg_recipe_deleted);
      sendEvent(Event.TRANSACTION_SUCCESS);
    }, this::showNetworkErrorMessage);
  }

  @Override
  protected void onCleared() {
    // Stops the helper's requests and disposes pending database reads, so no callback runs after
    // the view model is cleared.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }
}
