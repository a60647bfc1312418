/*
 * Holds typed references to the views of the optional product details form and to the activity,
 * form data, fragment and view model that its binding expressions read. Those views include a
 * parent product autocomplete field with its input layout, an energy input, a product image and a
 * scanner container. inflate creates the layout and returns the concrete implementation. The
 * caller then supplies each collaborator through the matching abstract setter, which fills the
 * corresponding @Bindable field. View references are final and assigned once in the constructor,
 * while the bound objects can be replaced later.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatOptional;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatOptionalFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatOptionalViewModel;

public abstract class FragmentMasterProductCatOptionalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as MaterialAutoCompleteTextView so callers can attach an adapter of candidate parent
   * products and read the chosen text.
   */
  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteParentProduct;

  @NonNull
  public final LinearLayout categoryPicture;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout container;

  /**
   * A CoordinatorLayout separate from the main container, so scanner-related content can be placed
   * in its own area of the screen.
   */
  @NonNull
  public final CoordinatorLayout containerScanner;

  @NonNull
  public final TextInputLayout energy;

  @NonNull
  public final FrameLayout frameHelp;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomSwipeRefreshLayout swipeMasterProductSimple;

  @NonNull
  public final TextInputLayout textInputParentProduct;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Unlike the location form binding, this class declares the activity field itself, so
   * expressions can reference the activity directly.
   */
  @Bindable
  public MainActivity mActivity;

  @Bindable
  public FormDataMasterProductCatOptional mFormData;

  @Bindable
  public MasterProductCatOptionalFragment mFragment;

  @Bindable
  public MasterProductCatOptionalViewModel mViewModel;

  public FragmentMasterProductCatOptionalBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar,
      MaterialAutoCompleteTextView autoCompleteParentProduct, LinearLayout categoryPicture,
      ConstraintLayout constraint, FrameLayout container, CoordinatorLayout containerScanner,
      TextInputLayout energy, FrameLayout frameHelp, ImageView imageProduct,
      NestedScrollView scroll, CustomSwipeRefreshLayout swipeMasterProductSimple,
      TextInputLayout textInputParentProduct, MaterialToolbar toolbar) {
    // The base class sizes its observer bookkeeping from this count of local observable fields,
    // which is larger here than in the sibling bindings because this form binds more observed
    // values.
    super(_bindingComponent, _root, 15);
    this.appBar = appBar;
    this.autoCompleteParentProduct = autoCompleteParentProduct;
    this.categoryPicture = categoryPicture;
    this.constraint = constraint;
    this.container = container;
    this.containerScanner = containerScanner;
    this.energy = energy;
    this.frameHelp = frameHelp;
    this.imageProduct = imageProduct;
    this.scroll = scroll;
    this.swipeMasterProductSimple = swipeMasterProductSimple;
    this.textInputParentProduct = textInputParentProduct;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFormData(@Nullable FormDataMasterProductCatOptional formData);

  public abstract void setFragment(@Nullable MasterProductCatOptionalFragment fragment);

  public abstract void setViewModel(@Nullable MasterProductCatOptionalViewModel viewModel);

  /**
   * attachToRoot true adds the new view to root; false with a non-null root only borrows its
   * layout parameters, leaving attachment to the caller, for example a fragment returning the
   * view.
   */
  @NonNull
  public static FragmentMasterProductCatOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id picks which resource is inflated; null is passed as the binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_master_product_cat_optional,
        root, attachToRoot, null);
  }
}
