/*
 * Declares the data-binding type for the layout of the screen that edits a quantity unit
 * conversion. It holds typed references to that layout's views, including the amount buttons, the
 * factor input, the from and to unit rows, the toolbar and the swipe-refresh container. It also
 * holds four bindable variables for the activity, form data, fragment and view model. The static
 * inflate method inflates the layout and returns the binding, and callers then assign the
 * variables through the abstract setters.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatConversionsEdit;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatConversionsEditFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatConversionsEditViewModel;

/**
 * Concrete setter behaviour lives in a subclass, because this type is abstract and cannot be
 * instantiated directly.
 */
public abstract class FragmentMasterProductCatConversionsEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton amountLess;

  @NonNull
  public final MaterialButton amountMore;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This field and the next three are layout variables that start as null. They change only
   * through the matching setters below, not through the constructor.
   */
  @Bindable
  public MainActivity mActivity;

  @Bindable
  public FormDataMasterProductCatConversionsEdit mFormData;

  @Bindable
  public MasterProductCatConversionsEditFragment mFragment;

  @Bindable
  public MasterProductCatConversionsEditViewModel mViewModel;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dummyFocusView;

  @NonNull
  public final TextInputEditText editTextFactor;

  @NonNull
  public final ImageView imageFactor;

  @NonNull
  public final LinearLayout quFromContainer;

  @NonNull
  public final LinearLayout quToContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final TextInputLayout textInputFactor;

  @NonNull
  public final TextView textQuantityUnitFrom;

  @NonNull
  public final TextView textQuantityUnitTo;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every view reference is passed in already resolved from the inflated root and is stored once
   * in a final field, so it cannot be reassigned later.
   */
  public FragmentMasterProductCatConversionsEditBinding(Object _bindingComponent, View _root,
      MaterialButton amountLess, MaterialButton amountMore,
      AppBarLayout appBar, ConstraintLayout constraint, FrameLayout container, View dummyFocusView,
      TextInputEditText editTextFactor, ImageView imageFactor, LinearLayout quFromContainer,
      LinearLayout quToContainer, NestedScrollView scroll, CustomSwipeRefreshLayout swipe,
      TextInputLayout textInputFactor, TextView textQuantityUnitFrom,
      TextView textQuantityUnitTo, MaterialToolbar toolbar) {
    // The superclass constructor must run before the fields are assigned, and it receives the
    // binding component and the root view.
    super(_bindingComponent, _root, 6);
    this.amountLess = amountLess;
    this.amountMore = amountMore;
    this.appBar = appBar;
    this.constraint = constraint;
    this.container = container;
    this.dummyFocusView = dummyFocusView;
    this.editTextFactor = editTextFactor;
    this.imageFactor = imageFactor;
    this.quFromContainer = quFromContainer;
    this.quToContainer = quToContainer;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textInputFactor = textInputFactor;
    this.textQuantityUnitFrom = textQuantityUnitFrom;
    this.textQuantityUnitTo = textQuantityUnitTo;
    this.toolbar = toolbar;
  }

  /**
   * Each setter accepts null, so binding expressions that read these variables have to cope with a
   * missing activity, form, fragment or view model.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFormData(@Nullable FormDataMasterProductCatConversionsEdit formData);

  public abstract void setFragment(@Nullable MasterProductCatConversionsEditFragment fragment);

  public abstract void setViewModel(
      @Nullable MasterProductCatConversionsEditViewModel viewModel);

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it; when true, the view is attached to root.
   */
  @NonNull
  public static FragmentMasterProductCatConversionsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null is passed as the binding component, so no custom component is supplied here.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_master_product_cat_conversions_edit, root, attachToRoot, null);
  }
}
