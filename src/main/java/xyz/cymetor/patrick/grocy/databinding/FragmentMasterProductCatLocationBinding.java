/*
 * Holds typed references to the views of the product location form layout and to the form data,
 * fragment and view model that the layout's binding expressions read. A caller gets an instance
 * from inflate, which inflates the layout resource and returns the concrete implementation of this
 * abstract class. The caller then supplies collaborators through the abstract setters. The view
 * fields are final and fixed in the constructor, while the @Bindable fields can change whenever a
 * setter runs.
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
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatLocation;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatLocationFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatLocationViewModel;

public abstract class FragmentMasterProductCatLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameHelp;

  @Bindable
  public FormDataMasterProductCatLocation mFormData;

  @Bindable
  public MasterProductCatLocationFragment mFragment;

  @Bindable
  public MasterProductCatLocationViewModel mViewModel;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomSwipeRefreshLayout swipeMasterProductSimple;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentMasterProductCatLocationBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout constraint,
      FrameLayout container, FrameLayout frameHelp, NestedScrollView scroll,
      CustomSwipeRefreshLayout swipeMasterProductSimple, TextView textLocation,
      MaterialToolbar toolbar) {
    // The third argument tells ViewDataBinding how many observable local fields to reserve
    // listener slots for, so it has to agree with what the implementing subclass registers.
    super(_bindingComponent, _root, 7);
    this.appBar = appBar;
    this.constraint = constraint;
    this.container = container;
    this.frameHelp = frameHelp;
    this.scroll = scroll;
    this.swipeMasterProductSimple = swipeMasterProductSimple;
    this.textLocation = textLocation;
    this.toolbar = toolbar;
  }

  /**
   * No activity field is declared in this class, so any activity passed here is kept by the
   * implementing subclass, if at all.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFormData(@Nullable FormDataMasterProductCatLocation formData);

  public abstract void setFragment(@Nullable MasterProductCatLocationFragment fragment);

  public abstract void setViewModel(@Nullable MasterProductCatLocationViewModel viewModel);

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root, when non-null, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentMasterProductCatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null is passed as the binding component, so no custom component is attached to this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_master_product_cat_location,
        root, attachToRoot, null);
  }
}
