/*
 * Holds the views of the recipe list screen: an app bar with a default toolbar container and a
 * separate search container, a search field, and a swipe-refresh view and recycler inside a frame.
 * It declares setters for the activity, fragment and view model, and a caller gets an instance
 * from inflate. Unlike the ingredient list binding, it declares no form data setter.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.RecipesFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel;

public abstract class FragmentRecipesBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout appBarDefault;

  @NonNull
  public final LinearLayout appBarSearch;

  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final TextInputLayout textInputSearch;

  @NonNull
  public final MaterialToolbar toolbarDefault;

  /**
   * The three variable fields start null, since the constructor never touches them.
   */
  public MainActivity mActivity;

  public RecipesFragment mFragment;

  public RecipesViewModel mViewModel;

  public FragmentRecipesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout appBarDefault,
      @NonNull LinearLayout appBarSearch, @NonNull TextInputEditText editTextSearch,
      @NonNull FrameLayout frame, @NonNull RecyclerView recycler,
      @NonNull CustomSwipeRefreshLayout swipe, @NonNull TextInputLayout textInputSearch,
      @NonNull MaterialToolbar toolbarDefault) {
    // Two observable slots are reserved for the subclass's expressions, where the ingredient list
    // screen reserves one.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.appBarDefault = appBarDefault;
    this.appBarSearch = appBarSearch;
    this.editTextSearch = editTextSearch;
    this.frame = frame;
    this.recycler = recycler;
    this.swipe = swipe;
    this.textInputSearch = textInputSearch;
    this.toolbarDefault = toolbarDefault;
  }

  /**
   * Each setter accepts null, so passing null is how a caller clears a variable.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFragment(@Nullable RecipesFragment fragment);

  public abstract void setViewModel(@Nullable RecipesViewModel viewModel);

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the recipes layout with no DataBindingComponent; attachToRoot adds the tree to root
    // when it is true, as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipes,
        root, attachToRoot, null);
  }
}
