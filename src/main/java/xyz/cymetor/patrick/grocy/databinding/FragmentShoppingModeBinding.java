/*
 * Declares the views and bindable variables of the shopping mode screen: an app bar with a toolbar
 * and a lists button, and a RecyclerView inside a swipe-to-refresh layout. inflate builds
 * fragment_shopping_mode and the constructor stores the views it finds. The setters for the view
 * model, activity and fragment are left abstract for the concrete binding.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.ShoppingModeFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingModeViewModel;

public abstract class FragmentShoppingModeBinding extends ViewDataBinding {
  @NonNull public final AppBarLayout appBar;
  @NonNull public final MaterialButton buttonShoppingListLists;
  @NonNull public final FrameLayout frame;
  @NonNull public final RecyclerView recycler;
  @NonNull public final CustomSwipeRefreshLayout swipe;
  @NonNull public final MaterialToolbar toolbar;
  /**
   * The view model and fragment stay null until their setters run.
   */
  @Bindable public ShoppingModeViewModel mViewModel;

  @Bindable public ShoppingModeFragment mFragment;

  public FragmentShoppingModeBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, MaterialButton buttonShoppingListLists, FrameLayout frame,
      RecyclerView recycler, CustomSwipeRefreshLayout swipe, MaterialToolbar toolbar) {
    // Two observable slots are reserved in the base class, so the concrete binding can watch at
    // most two observable values at once.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.buttonShoppingListLists = buttonShoppingListLists;
    this.frame = frame;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ShoppingModeViewModel viewModel);

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFragment(@Nullable ShoppingModeFragment fragment);

  @NonNull
  public static FragmentShoppingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as the component uses the default binding component, as in the other inflate
    // methods.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_mode,
        root, attachToRoot, null);
  }
}
