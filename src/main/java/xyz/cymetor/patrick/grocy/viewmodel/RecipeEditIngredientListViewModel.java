/*
 * Lists the ingredients of the recipe passed in. downloadData refreshes recipe positions, products
 * and quantity units, and loadFromDatabase then reads all three, rebuilds two lookup maps by id,
 * and publishes this recipe's positions, sorted, in recipePositionsLive. The maps and the
 * decimal-places setting are exposed for the code that shows each position.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditIngredientListFragmentArgs;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.RecipePosition;

/**
 * The ingredients (recipe positions) of one recipe, from the server through the local database,
 * sorted by ingredient group and product name.
 */
public class RecipeEditIngredientListViewModel extends BaseViewModel {

  private static final String TAG = RecipeEditIngredientListViewModel.class.getSimpleName();
  // stock_decimal_places_amounts: user setting of the server, as the transaction forms read it
  private static final String PREF_DECIMAL_PLACES_AMOUNT = "stock_decimal_places_amounts";

  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * Starts as an empty list, so observers get a value before the first load.
   */
  public final MutableLiveData<ArrayList<RecipePosition>> recipePositionsLive
      = new MutableLiveData<>(new ArrayList<>());

  @Nullable
  private final Recipe recipe;
  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Both maps are cleared and refilled in place, so references handed out by the getters stay
   * current across reloads.
   */
  private final HashMap<Integer, Product> productHashMap = new HashMap<>();
  private final HashMap<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();

  public RecipeEditIngredientListViewModel(
      @NonNull Application application,
      RecipeEditIngredientListFragmentArgs args
  ) {
    super(application);
    recipe = args.getRecipe();
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  public static class Factory implements ViewModelProvider.Factory {
    private final Application application;
    private final RecipeEditIngredientListFragmentArgs args;

    public Factory(Application application, RecipeEditIngredientListFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new RecipeEditIngredientListViewModel(application, args);
    }
  }

  @Nullable
  public Recipe getRecipe() {
    return recipe;
  }

  public void downloadData() {
    // Connection and timeout errors are silent and other errors are shown; the cached rows are
    // loaded either way.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      if (!(error instanceof NoConnectionError) && !(error instanceof TimeoutError)) {
        showNetworkErrorMessage(error);
      }
      loadFromDatabase();
    }, RecipePosition.class, Product.class, QuantityUnit.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Indexes in the result array: 0 positions, 1 products, 2 units; the subscriber runs on the
    // main thread.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.recipePositionDao().getRecipePositions().blockingGet(),
            db.productDao().getProducts().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          productHashMap.clear();
          for (Product product : (List<Product>) data[1]) {
            productHashMap.put(product.getId(), product);
          }
          quantityUnitHashMap.clear();
          for (QuantityUnit unit : (List<QuantityUnit>) data[2]) {
            quantityUnitHashMap.put(unit.getId(), unit);
          }
          ArrayList<RecipePosition> positions = new ArrayList<>();
          for (RecipePosition position : (List<RecipePosition>) data[0]) {
            // Only positions of this recipe are kept; with no recipe the list stays empty.
            if (recipe != null && position.getRecipeId() == recipe.getId()) {
              positions.add(position);
            }
          }
          // The first key is the ingredient group, trimmed and lowercased, with no group sorting
          // as "" and so before named groups. Within a group the positions sort by lowercased
          // product name, and a position whose product is not in the map counts as "". Example:
          // groups null, " Sauce" and "dough" sort as none, dough, sauce.
          Collections.sort(positions, Comparator
              .comparing((RecipePosition p) -> p.getIngredientGroup() != null
                  ? p.getIngredientGroup().trim().toLowerCase() : "")
              .thenComparing(p -> {
                Product product = productHashMap.get(p.getProductId());
                return product != null && product.getName() != null
                    ? product.getName().toLowerCase() : "";
              }));
          // Published only after the maps are filled, so observers reacting to the list can
          // already look up products and units.
          recipePositionsLive.setValue(positions);
        }, throwable -> showErrorMessage()));
  }

  public HashMap<Integer, Product> getProductHashMap() {
    return productHashMap;
  }

  public HashMap<Integer, QuantityUnit> getQuantityUnitHashMap() {
    return quantityUnitHashMap;
  }

  public int getMaxDecimalPlacesAmount() {
    // 4 places when the setting has not been stored.
    return sharedPrefs.getInt(PREF_DECIMAL_PLACES_AMOUNT, 4);
  }

  @Override
  protected void onCleared() {
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }
}
