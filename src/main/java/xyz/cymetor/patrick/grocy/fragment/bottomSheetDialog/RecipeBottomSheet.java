/*
 * Shows one recipe in a bottom sheet, built from the local database, and runs server actions on
 * it. onViewCreated takes the recipe from the arguments, sets up the servings field and the
 * listeners, draws an empty state, and starts loadFromDatabase, which reads seven tables on an IO
 * thread and passes the filtered results to refreshViews. Each action records a pendingMessage,
 * sends its request, and on success clears some stored update times before handing the response to
 * DownloadHelperListener2. That listener's onDataUpdated or onDownloadError shows or drops the
 * message and reloads from the database. servingsDesiredLive holds the typed servings as text,
 * separate from the recipe's saved desired servings.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.RecipeEntryAdapter;
import xyz.cymetor.patrick.grocy.adapter.RecipePositionAdapter;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetRecipeBinding;
import xyz.cymetor.patrick.grocy.fragment.RecipesFragmentDirections$ActionRecipesFragmentToRecipeEditFragment;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.RecipeFulfillment;
import xyz.cymetor.patrick.grocy.model.RecipePosition;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.StockItem;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * A recipe's details from the local data: fulfilment, servings, calories, costs, ingredients and
 * preparation. It consumes the recipe, puts its missing products on the shopping list, saves the
 * desired servings and opens the recipe editor. After each action DownloadHelperListener2 updates
 * the recipe tables and calls onDataUpdated (or onDownloadError).
 */
public class RecipeBottomSheet extends BaseBottomSheetDialogFragment {

  private static final String TAG = RecipeBottomSheet.class.getSimpleName();
  public static final String ARGUMENT_RECIPE = "recipe";
  // stock_decimal_places_amounts: user setting of the server, as the transaction forms read it
  private static final String PREF_DECIMAL_PLACES_AMOUNT = "stock_decimal_places_amounts";

  /**
   * Text of the servings field, which may hold any input; it is compared with the recipe's saved
   * value to decide whether the save icon shows.
   */
  public final MutableLiveData<String> servingsDesiredLive = new MutableLiveData<>();
  public final MutableLiveData<Boolean> servingsDesiredSaveEnabledLive
      = new MutableLiveData<>(false);
  /**
   * Set through the DownloadHelper callback given in onViewCreated.
   */
  public final MutableLiveData<Boolean> networkLoadingLive = new MutableLiveData<>(false);
  /**
   * Replaced by the stored copy each time loadFromDatabase finds a recipe with the same id.
   */
  public Recipe recipe;
  // read by DownloadHelperListener2 to update the data after an action
  public DownloadHelper dlHelper;

  private FragmentBottomsheetRecipeBinding binding;
  private MainActivity activity;
  private SharedPreferences sharedPrefs;
  private RecipePositionAdapter adapter;
  private final CompositeDisposable disposables = new CompositeDisposable();
  @Nullable
  private RecipeFulfillment fulfillment;
  /**
   * Decimal places used whenever servings are written back as text; 4 unless the preference is
   * stored.
   */
  private int maxDecimalPlacesAmount = 4;
  // shown when the data update after an action has finished
  @Nullable
  private String pendingMessage;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentBottomsheetRecipeBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the helper with the view; onViewCreated creates a new one each time.
    dlHelper.destroy();
    disposables.clear();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    sharedPrefs = activity.sharedPrefs;
    maxDecimalPlacesAmount = sharedPrefs.getInt(PREF_DECIMAL_PLACES_AMOUNT, 4);
    // The helper is given a callback that writes into networkLoadingLive.
    dlHelper = new DownloadHelper(activity.getApplication(), TAG, networkLoadingLive::setValue);
    recipe = requireArguments().getParcelable(ARGUMENT_RECIPE);
    // Without a recipe argument there is nothing to show, so the sheet closes before any views are
    // bound.
    if (recipe == null) {
      dismiss();
      return;
    }
    // Desired servings default to the base servings, or to 1, so later comparisons and divisions
    // never unbox a null.
    if (recipe.getDesiredServings() == null) {
      recipe.setDesiredServings(recipe.getBaseServings() != null ? recipe.getBaseServings() : 1.0);
    }
    servingsDesiredLive.setValue(NumUtil.trimAmount(recipe.getDesiredServings(),
        maxDecimalPlacesAmount));
    // without a picture (or its download) the view stays hidden
    if (recipe.getPictureFileName() != null && !recipe.getPictureFileName().isEmpty()) {
      // The picture is requested at the width of the image view's layout parameters.
      dlHelper.getRecipePicture(recipe.getPictureFileName(),
          binding.picture.getLayoutParams().width, bitmap -> {
        binding.picture.setImageBitmap(bitmap);
        binding.picture.setVisibility(View.VISIBLE);
      });
    }

    // Hands this sheet to the layout's data binding; with the lifecycle owner set next, bound
    // LiveData values update the views only while the view is alive.
    binding.setBottomSheet(this);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    binding.getRoot().setKeepScreenOn(sharedPrefs.getBoolean(
        Constants.SETTINGS.RECIPES.KEEP_SCREEN_ON, Constants.SETTINGS_DEFAULT.RECIPES.KEEP_SCREEN_ON));

    adapter = new RecipePositionAdapter();
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);

    binding.toolbar.inflateMenu(R.menu.menu_recipe_sheet);
    binding.toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.action_edit_recipe) {
        editRecipe();
        return true;
      }
      return false;
    });
    binding.chipConsume.setOnClickListener(v -> consumeRecipe());
    binding.chipShoppingList.setOnClickListener(v -> addMissingProductsToShoppingList());
    binding.textInputServings.setEndIconOnClickListener(v -> saveDesiredServings());
    // The save icon follows servingsDesiredSaveEnabledLive, and a null value counts as false.
    servingsDesiredSaveEnabledLive.observe(getViewLifecycleOwner(),
        enabled -> binding.textInputServings.setEndIconVisible(enabled != null && enabled));
    // Any edit clears the field's error, but only a positive number changes the ingredient
    // amounts, so invalid input leaves the last valid scaling in place.
    servingsDesiredLive.observe(getViewLifecycleOwner(), servings -> {
      binding.textInputServings.setError(null);
      if (NumUtil.isStringDouble(servings) && NumUtil.toDouble(servings) > 0) {
        adapter.setServings(NumUtil.toDouble(servings));
      }
    });

    // Drawing once with empty data shows the name, and with fulfillment still null enables both
    // chips, before the database read returns.
    refreshViews(new ArrayList<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(),
        new HashMap<>());
    loadFromDatabase();
  }

  // DATA

  @SuppressWarnings("unchecked")
  private void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(requireContext());
    int recipeId = recipe.getId();
    // The seven DAO reads run one after another on the IO thread, and their results sit in the
    // array at fixed indexes (0 recipes to 6 shopping list items) that the casts below depend on.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.recipeDao().getRecipes().blockingGet(),
            db.recipeFulfillmentDao().getRecipeFulfillments().blockingGet(),
            db.recipePositionDao().getRecipePositions().blockingGet(),
            db.productDao().getProducts().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.stockItemDao().getStockItems().blockingGet(),
            db.shoppingListItemDao().getShoppingListItems().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          // The result can arrive after the view has been destroyed.
          if (binding == null) {
            return;
          }
          // If no stored recipe has this id, the current recipe stays; if several do, the last one
          // wins.
          for (Recipe stored : (List<Recipe>) data[0]) {
            if (stored.getId() == recipeId) {
              recipe = stored;
            }
          }
          // A stored recipe may also lack desired servings, so the same default is applied again.
          if (recipe.getDesiredServings() == null) {
            recipe.setDesiredServings(recipe.getBaseServings() != null
                ? recipe.getBaseServings() : 1.0);
          }
          // Resetting first ensures a fulfillment that is no longer stored does not stay from an
          // earlier load.
          fulfillment = null;
          for (RecipeFulfillment stored : (List<RecipeFulfillment>) data[1]) {
            if (stored.getRecipeId() == recipeId) {
              fulfillment = stored;
            }
          }
          List<RecipePosition> positions = new ArrayList<>();
          for (RecipePosition position : (List<RecipePosition>) data[2]) {
            if (position.getRecipeId() == recipeId) {
              positions.add(position);
            }
          }
          HashMap<Integer, Product> products = new HashMap<>();
          for (Product product : (List<Product>) data[3]) {
            products.put(product.getId(), product);
          }
          HashMap<Integer, QuantityUnit> quantityUnits = new HashMap<>();
          for (QuantityUnit unit : (List<QuantityUnit>) data[4]) {
            quantityUnits.put(unit.getId(), unit);
          }
          HashMap<Integer, Double> stockAmounts = new HashMap<>();
          for (StockItem stockItem : (List<StockItem>) data[5]) {
            // One entry per product: if the table held several items for the same product, the
            // last one would overwrite the others.
            stockAmounts.put(stockItem.getProductId(), NumUtil.toDouble(stockItem.getAmount()));
          }
          HashMap<Integer, Double> listAmounts = new HashMap<>();
          for (ShoppingListItem item : (List<ShoppingListItem>) data[6]) {
            // Items already done ("1") and items whose product id is not an integer are skipped;
            // the rest are summed per product, so undone items of product 7 with amounts 2 and 0.5
            // give 2.5.
            if (NumUtil.isStringInt(item.getProductId()) && !"1".equals(item.getDone())) {
              listAmounts.merge(Integer.parseInt(item.getProductId()),
                  NumUtil.toDouble(item.getAmount()), Double::sum);
            }
          }
          // Sorting before refreshViews fixes the order in which the adapter lists ingredients.
          sortPositions(positions, products);
          refreshViews(positions, products, quantityUnits, stockAmounts, listAmounts);
        }, throwable -> activity.showSnackbar(R.string.error_undefined, false)));
  }

  // by ingredient group (positions without group first), then product name
  private static void sortPositions(List<RecipePosition> positions, HashMap<Integer, Product> products) {
    // Groups are trimmed and a null group counts as empty, which sorts before any other group;
    // products that are unknown or have no name sort first within their group.
    Collections.sort(positions, Comparator
        .comparing((RecipePosition p) -> p.getIngredientGroup() != null
            ? p.getIngredientGroup().trim() : "")
        .thenComparing(p -> {
          Product product = products.get(p.getProductId());
          return product != null && product.getName() != null
              ? product.getName().toLowerCase() : "";
        }));
  }

  private void refreshViews(
      List<RecipePosition> positions,
      HashMap<Integer, Product> products,
      HashMap<Integer, QuantityUnit> quantityUnits,
      HashMap<Integer, Double> stockAmounts,
      HashMap<Integer, Double> listAmounts
  ) {
    binding.name.setText(recipe.getName());
    // Recomputed on every refresh because a reload can change the saved desired servings.
    servingsDesiredSaveEnabledLive.setValue(isServingsChanged());

    RecipeEntryAdapter.setFulfillment(fulfillment, binding.fulfilled,
        binding.imageFulfillment);
    List<String> missingNames = new ArrayList<>();
    for (RecipePosition position : positions) {
      Product product = products.get(position.getProductId());
      // Only positions whose product is known and stock-checked count toward the missing list.
      if (product == null || !RecipePositionAdapter.isStockChecked(position, product)) {
        continue;
      }
      Double inStock = stockAmounts.get(position.getProductId());
      // The needed amount is scaled to the saved desired servings, not to the value typed in the
      // field.
      double needed = RecipePositionAdapter.getAmountForServings(recipe, position,
          recipe.getDesiredServings());
      if (RecipePositionAdapter.getMissingAmount(position, needed,
          inStock != null ? inStock : 0) > 0) {
        missingNames.add(product.getName());
      }
    }
    // The missing line needs both a fulfillment reporting "not fulfilled" (0) and at least one
    // product found missing above; either alone hides it.
    boolean missing = fulfillment != null && fulfillment.getNeedFulfilled() == 0
        && !missingNames.isEmpty();
    binding.missing.setVisibility(missing ? View.VISIBLE : View.GONE);
    binding.missing.setText(missing ? getString(R.string.msg_recipes_missing_products,
        android.text.TextUtils.join(", ", missingNames)) : null);
    // the server decides; the chips only follow its fulfilment
    binding.chipConsume.setEnabled(fulfillment == null || fulfillment.getNeedFulfilled() == 1);
    // Without any fulfillment both chips stay enabled.
    binding.chipShoppingList.setEnabled(fulfillment == null
        || fulfillment.getNeedFulfilled() == 0);

    // Servings of zero or less count as 1 to avoid dividing by zero: 1200 calories at 4 servings
    // shows 300 per serving, and at 0 servings 1200.
    double servings = recipe.getDesiredServings() > 0 ? recipe.getDesiredServings() : 1;
    if (fulfillment != null && fulfillment.getCalories() > 0) {
      binding.calories.setVisibility(View.VISIBLE);
      binding.calories.setText(getString(R.string.property_recipe_calories),
          getString(R.string.msg_recipes_calories,
              NumUtil.trimAmount(fulfillment.getCalories(), 0)),
          getString(R.string.property_recipe_per_serving, getString(
              R.string.msg_recipes_calories,
              NumUtil.trimAmount(fulfillment.getCalories() / servings, 0))));
    } else {
      binding.calories.setVisibility(View.GONE);
    }
    boolean priceTracking = sharedPrefs.getBoolean(
        Constants.PREF.FEATURE_STOCK_PRICE_TRACKING, true);
    // Costs show only with price tracking on and positive total costs; the per-serving value comes
    // from the fulfillment itself rather than being divided here.
    if (priceTracking && fulfillment != null && fulfillment.getCosts() > 0) {
      String currency = sharedPrefs.getString(Constants.PREF.CURRENCY, "");
      binding.costs.setVisibility(View.VISIBLE);
      // trim removes the space left when no currency is stored.
      binding.costs.setText(getString(R.string.property_recipe_costs),
          getString(R.string.msg_recipes_costs, NumUtil.trimPrice(fulfillment.getCosts(), 2),
              currency).trim(),
          getString(R.string.property_recipe_per_serving, getString(R.string.msg_recipes_costs,
              NumUtil.trimPrice(fulfillment.getCostsPerServing(), 2), currency).trim()));
    } else {
      binding.costs.setVisibility(View.GONE);
    }

    binding.ingredientContainer.setVisibility(positions.isEmpty() ? View.GONE : View.VISIBLE);
    // The ingredient list uses the typed servings when they form a positive number and the saved
    // value otherwise, so unsaved input previews the scaled amounts.
    String servingsInput = servingsDesiredLive.getValue();
    adapter.updateData(recipe, NumUtil.isStringDouble(servingsInput)
            && NumUtil.toDouble(servingsInput) > 0
            ? NumUtil.toDouble(servingsInput) : recipe.getDesiredServings(),
        positions, products, quantityUnits, stockAmounts, listAmounts, maxDecimalPlacesAmount);

    String description = recipe.getDescription();
    boolean hasDescription = description != null && !description.trim().isEmpty();
    binding.preparation.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
    if (hasDescription) {
      binding.preparation.setTitle(getString(R.string.property_recipe_preparation));
      binding.preparation.setHtml(description);
    }
  }

  private boolean isServingsChanged() {
    String servings = servingsDesiredLive.getValue();
    // Non-numeric input counts as 1: typing "3" over a saved 2.0 shows the save icon, while an
    // empty field over a saved 1.0 does not.
    double value = NumUtil.isStringDouble(servings) ? NumUtil.toDouble(servings) : 1;
    return value != recipe.getDesiredServings();
  }

  /** The data update after an action finished. */
  public void onDataUpdated() {
    if (binding == null) {
      return;
    }
    // The message is shown once and cleared, so a later reload does not repeat it.
    if (pendingMessage != null) {
      activity.showSnackbar(pendingMessage, false);
      pendingMessage = null;
    }
    loadFromDatabase();
  }

  /** The data update after an action failed. */
  public void onDownloadError(VolleyError error) {
    // Cleared before the binding check, so a message from a failed action can never appear after a
    // later success.
    pendingMessage = null;
    if (binding == null) {
      return;
    }
    activity.showSnackbar(getString(R.string.error_network_exact, DownloadHelper.describe(error)),
        false);
    loadFromDatabase();
  }

  // ACTIONS

  private void consumeRecipe() {
    // The message is set before sending and shown only once the data update after the request has
    // finished.
    pendingMessage = getString(R.string.msg_recipe_consumed);
    // The request carries an empty JSON object.
    dlHelper.post(dlHelper.getUrl("recipes/" + recipe.getId() + "/consume"), new JSONObject(),
        this::onActionSuccess, this::onActionError);
  }

  private void addMissingProductsToShoppingList() {
    pendingMessage = getString(R.string.msg_recipe_missing_products_added);
    dlHelper.post(dlHelper.getUrl("recipes/" + recipe.getId()
            + "/add-not-fulfilled-products-to-shoppinglist"), new JSONObject(),
        this::onActionSuccess, this::onActionError);
  }

  private void saveDesiredServings() {
    clearInputFocus();
    String servings = servingsDesiredLive.getValue();
    // Empty, non-numeric, zero and negative servings are refused with an error on the field, and
    // no request is sent.
    if (!NumUtil.isStringDouble(servings) || NumUtil.toDouble(servings) <= 0) {
      binding.textInputServings.setError(getString(R.string.error_recipe_servings_invalid));
      return;
    }
    JSONObject body = new JSONObject();
    try {
      body.put("desired_servings", NumUtil.toDouble(servings));
    } catch (JSONException e) {
      activity.showSnackbar(R.string.error_undefined, false);
      return;
    }
    // Set only after validation, so a refused input leaves no message waiting.
    pendingMessage = getString(R.string.msg_recipe_servings_saved);
    // Only desired_servings is sent in the body for this recipe object.
    dlHelper.put(dlHelper.getUrl("objects/recipes/" + recipe.getId()), body,
        this::onActionSuccess, this::onActionError);
  }

  private void onActionSuccess(JSONObject response) {
    // the server's change time has only seconds: drop the stored times of what the action
    // changes, so that the update after it downloads them in any case
    SharedPreferences.Editor editor = sharedPrefs.edit();
    editor.remove(Constants.PREF.DB_LAST_TIME_RECIPES);
    editor.remove(Constants.PREF.DB_LAST_TIME_RECIPE_FULFILLMENTS);
    editor.remove(Constants.PREF.DB_LAST_TIME_RECIPE_POSITIONS);
    editor.remove(Constants.PREF.DB_LAST_TIME_STOCK_ITEMS);
    editor.remove(Constants.PREF.DB_LAST_TIME_SHOPPING_LIST_ITEMS);
    // apply writes to disk later but changes the in-memory preferences at once, so the update
    // started on the next line already finds these times removed.
    editor.apply();
    new DownloadHelperListener2(1, this).onResponse(response);
  }

  private void onActionError(VolleyError error) {
    // A failed action drops its message and does not reload, so the sheet keeps the data it had.
    pendingMessage = null;
    if (binding == null) {
      return;
    }
    activity.showSnackbar(getString(R.string.error_network_exact, DownloadHelper.describe(error)),
        false);
  }

  private void editRecipe() {
    RecipesFragmentDirections$ActionRecipesFragmentToRecipeEditFragment directions
        = new RecipesFragmentDirections$ActionRecipesFragmentToRecipeEditFragment("action_edit");
    directions.arguments.put("recipe", recipe);
    // The sheet is closed before navigating away.
    dismiss();
    activity.navUtil.navigateFragment(directions);
  }

  // SERVINGS

  /** One serving more or less (never below one, or to one from an empty field). */
  public void changeAmount(boolean more) {
    String servings = servingsDesiredLive.getValue();
    // An empty or non-numeric field is reset to 1 regardless of the direction.
    if (!NumUtil.isStringDouble(servings)) {
      servingsDesiredLive.setValue(NumUtil.trimAmount(1, maxDecimalPlacesAmount));
      return;
    }
    double value = NumUtil.toDouble(servings);
    if (more) {
      value += 1;
    } else if (value > 1) {
      value = Math.max(1, value - 1);
    }
    servingsDesiredLive.setValue(NumUtil.trimAmount(value, maxDecimalPlacesAmount));
  }

  /**
   * Guarded, because it can be called without a view, for example from the layout binding.
   */
  public void clearInputFocus() {
    if (binding == null) {
      return;
    }
    // Hides the keyboard, removes focus from the servings field, and moves focus to a dummy view.
    activity.hideKeyboard();
    binding.textInputServings.clearFocus();
    binding.dummyFocusView.requestFocus();
  }
}
