/*
 * Declares the data binding for the start overview screen on top of androidx ViewDataBinding.
 * inflate hands the layout id to the base class's inflateInternal, and because this class is
 * abstract, the object returned is a concrete subclass. That subclass implements the three
 * setters, which supply the activity, fragment and view model that the layout's expressions read.
 * The constructor stores the nine views passed to it in final fields and forwards the binding
 * component and root to the base class.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.OverviewStartFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.OverviewStartViewModel;

/**
 * Abstract: instances come only through a concrete subclass, which supplies setActivity,
 * setFragment and setViewModel.
 */
public abstract class FragmentOverviewStartBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialButton buttonAddShoppingListItem;

  public final ConstraintLayout constraint;

  public final ImageView imageLogo;

  public final NestedScrollView scroll;

  public final HorizontalScrollView scrollHorizActionsShoppingList;

  public final HorizontalScrollView scrollHorizActionsStockOverview;

  public final CustomSwipeRefreshLayout swipe;

  public final Toolbar toolbar;

  /**
   * Holds the value last given to setActivity; it may be null, since the setters accept null.
   */
  public MainActivity mActivity;

  public OverviewStartFragment mFragment;

  public OverviewStartViewModel mViewModel;

  public FragmentOverviewStartBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, MaterialButton buttonAddShoppingListItem,
      ConstraintLayout constraint, ImageView imageLogo, NestedScrollView scroll,
      HorizontalScrollView scrollHorizActionsShoppingList,
      HorizontalScrollView scrollHorizActionsStockOverview,
      CustomSwipeRefreshLayout swipe, Toolbar toolbar) {
    // The base class receives the binding component, the root and 18 as the number of observable
    // field slots it reserves for tracking.
    super(_bindingComponent, _root, 18);
    this.appBar = appBar;
    this.buttonAddShoppingListItem = buttonAddShoppingListItem;
    this.constraint = constraint;
    this.imageLogo = imageLogo;
    this.scroll = scroll;
    this.scrollHorizActionsShoppingList = scrollHorizActionsShoppingList;
    this.scrollHorizActionsStockOverview = scrollHorizActionsStockOverview;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass. The view model can only refresh the views once it has been set
   * here.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFragment(@Nullable OverviewStartFragment fragment);

  public abstract void setViewModel(@Nullable OverviewStartViewModel viewModel);

  @NonNull
  public static FragmentOverviewStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component passed is null. The layout id decides which concrete binding is built,
    // and attachToRoot follows the same meaning as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_overview_start,
        root, attachToRoot, null);
  }
}
