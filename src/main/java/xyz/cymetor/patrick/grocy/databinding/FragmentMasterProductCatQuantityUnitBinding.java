/*
 * Holds typed references to the views of the quantity unit form, including the stock and purchase
 * unit name labels. It also holds the form data and view model read by the layout's binding
 * expressions. inflate creates the layout and returns the concrete implementation. The caller then
 * supplies collaborators through the abstract setters.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatQuantityUnit;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatQuantityUnitViewModel;

public abstract class FragmentMasterProductCatQuantityUnitBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameHelp;

  @Bindable
  public FormDataMasterProductCatQuantityUnit mFormData;

  @Bindable
  public MasterProductCatQuantityUnitViewModel mViewModel;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Refreshed through the project's CustomSwipeRefreshLayout; this binding names the field swipe,
   * where the sibling bindings use swipeMasterProductSimple.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  /**
   * Separate labels show the purchase unit name and the stock unit name, so the form can display
   * both units at once.
   */
  @NonNull
  public final TextView textQuPurchaseName;

  @NonNull
  public final TextView textQuStockName;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentMasterProductCatQuantityUnitBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout constraint,
      FrameLayout container, FrameLayout frameHelp, NestedScrollView scroll,
      CustomSwipeRefreshLayout swipe, TextView textQuPurchaseName, TextView textQuStockName,
      MaterialToolbar toolbar) {
    // The local observable field count given to ViewDataBinding; it sizes the listener slots the
    // base class keeps for observed expressions.
    super(_bindingComponent, _root, 6);
    this.appBar = appBar;
    this.constraint = constraint;
    this.container = container;
    this.frameHelp = frameHelp;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textQuPurchaseName = textQuPurchaseName;
    this.textQuStockName = textQuStockName;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFormData(@Nullable FormDataMasterProductCatQuantityUnit formData);

  /**
   * Takes no argument and this class has no fragment field, so calling it passes nothing to the
   * binding.
   */
  public abstract void setFragment();

  public abstract void setViewModel(@Nullable MasterProductCatQuantityUnitViewModel viewModel);

  /**
   * Inflates and binds in one call; when attachToRoot is false the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static FragmentMasterProductCatQuantityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null is passed as the binding component, so no custom component is attached to this binding.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_master_product_cat_quantity_unit, root, attachToRoot, null);
  }
}
