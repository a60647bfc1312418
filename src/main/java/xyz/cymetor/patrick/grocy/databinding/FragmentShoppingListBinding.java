/*
 * Declares the view references and bindable variables for the shopping list screen and leaves the
 * setters to a subclass such as FragmentShoppingListBindingImpl. The constructor receives views
 * the subclass has already located and stores them in final fields, so callers reach them without
 * lookups. The activity, fragment and view model fields stay null until the abstract setters fill
 * them. inflate builds the layout and returns its binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;

public abstract class FragmentShoppingListBinding
  extends ViewDataBinding
{
  public static final int clinitFlag;
  public final AppBarLayout appBar;
  public final FrameLayout appBarDefault;
  public final LinearLayout appBarSearch;
  public final MaterialButton buttonShoppingListLists;
  public final TextInputEditText editTextShoppingListSearch;
  public final FrameLayout frame;
  /**
   * These hold the bound variables, which the subclass reads when bindings run or callbacks fire.
   * Each is null until its setter is called.
   */
  public MainActivity mActivity;
  public ShoppingListFragment mFragment;
  public ShoppingListViewModel mViewModel;
  public final RecyclerView recycler;
  public final CustomSwipeRefreshLayout swipeShoppingList;
  public final TextInputLayout textInputShoppingListSearch;
  public final MaterialToolbar toolbar;
  
  static
  {
    clinitFlag = 0;
  }
  
  public FragmentShoppingListBinding(Object bindingComponent, View root, AppBarLayout appBar, FrameLayout appBarDefault, LinearLayout appBarSearch, MaterialButton buttonShoppingListLists, TextInputEditText editTextShoppingListSearch, FrameLayout frame, RecyclerView recycler, CustomSwipeRefreshLayout swipeShoppingList, TextInputLayout textInputShoppingListSearch, MaterialToolbar toolbar)
  {
    // The 2 is the number of observable slots the subclass may register.
    // FragmentShoppingListBindingImpl uses slot 0 for offlineLive and slot 1 for isLoadingLive.
    super(bindingComponent, root, 2);
    this.appBar = appBar;
    this.appBarDefault = appBarDefault;
    this.appBarSearch = appBarSearch;
    this.buttonShoppingListLists = buttonShoppingListLists;
    this.editTextShoppingListSearch = editTextShoppingListSearch;
    this.frame = frame;
    this.recycler = recycler;
    this.swipeShoppingList = swipeShoppingList;
    this.textInputShoppingListSearch = textInputShoppingListSearch;
    this.toolbar = toolbar;
  }
  
  public abstract void setActivity(MainActivity activity);
  
  public abstract void setFragment(ShoppingListFragment fragment);
  
  public abstract void setViewModel(ShoppingListViewModel viewModel);

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The inflated view is attached to root only when attachToRoot is true, as
    // with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_list,
        root, attachToRoot, null);
  }
}
