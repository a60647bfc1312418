/*
 * Declares the views and variable setters for the ingredient list screen, whose layout exposes an
 * app bar with toolbar, a swipe-refresh view, a container and a recycler. Only the view model has
 * a field to hold it, and FragmentRecipeEditIngredientListBindingImpl supplies the setter bodies
 * and the refresh behavior.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditIngredientListFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.RecipeEditIngredientListViewModel;

public abstract class FragmentRecipeEditIngredientListBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is the only variable field; the activity, fragment and form data setters have no field of
   * their own to fill.
   */
  public RecipeEditIngredientListViewModel mViewModel;

  public FragmentRecipeEditIngredientListBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout container, @NonNull RecyclerView recycler,
      @NonNull CustomSwipeRefreshLayout swipe, @NonNull MaterialToolbar toolbar) {
    // One observable slot is reserved, and the subclass uses it for the view model's loading
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.container = container;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  /**
   * The implementation keeps nothing, and the same holds for setFormData and setActivity.
   */
  public abstract void setFragment(@Nullable RecipeEditIngredientListFragment fragment);

  public abstract void setViewModel(@Nullable RecipeEditIngredientListViewModel viewModel);

  /**
   * Unlike the other setters, this one takes no argument, so a form data value passed through
   * setVariable cannot reach the binding.
   */
  public abstract void setFormData();

  @NonNull
  public static FragmentRecipeEditIngredientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same inflation path as the other screens, with the ingredient list layout and no
    // DataBindingComponent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_edit_ingredient_list,
        root, attachToRoot, null);
  }
}
