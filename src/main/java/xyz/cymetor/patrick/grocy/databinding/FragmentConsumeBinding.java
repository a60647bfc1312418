/*
 * Declares the view handles of the consume screen layout and its four bindable variables:
 * activity, form data, fragment and view model. inflate is the entry point. It has the data
 * binding library inflate fragment_consume and build the concrete subclass. That subclass passes
 * each located view to the constructor and implements the setters, which are how the variables are
 * assigned. The view fields are final, so they keep pointing at the views of this one inflation.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataConsume;
import xyz.cymetor.patrick.grocy.fragment.ConsumeFragment;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.InputChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ConsumeViewModel;

public abstract class FragmentConsumeBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and set exactly once, by the constructor, from a view the
   * concrete subclass found in the inflated layout.
   */
  @NonNull
  public final MaterialButton amountLess;

  @NonNull
  public final MaterialButton amountMore;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomAutoCompleteTextView autoCompleteConsumeProduct;

  @NonNull
  public final InputChip barcodeChip;

  @NonNull
  public final MaterialCheckBox checkboxExactAmount;

  @NonNull
  public final MaterialCheckBox checkboxOpen;

  @NonNull
  public final MaterialCheckBox checkboxSpecific;

  @NonNull
  public final MaterialCheckBox checkboxSpoiled;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout containerScanner;

  @NonNull
  public final View dummyFocusView;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final FrameLayout frameHelp;

  @NonNull
  public final ImageView imageAmount;

  @NonNull
  public final LinearLayout quantityUnitContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final TextInputLayout textInputAmount;

  @NonNull
  public final TextView textQuantityUnit;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public MainActivity mActivity;

  @Bindable
  public FormDataConsume mFormData;

  @Bindable
  public ConsumeFragment mFragment;

  @Bindable
  public ConsumeViewModel mViewModel;

  public FragmentConsumeBinding(Object _bindingComponent, View _root,
      MaterialButton amountLess, MaterialButton amountMore, AppBarLayout appBar,
      CustomAutoCompleteTextView autoCompleteConsumeProduct, InputChip barcodeChip,
      MaterialCheckBox checkboxExactAmount, MaterialCheckBox checkboxOpen,
      MaterialCheckBox checkboxSpecific, MaterialCheckBox checkboxSpoiled,
      ConstraintLayout constraint, FrameLayout container, CoordinatorLayout containerScanner,
      View dummyFocusView, TextInputEditText editTextAmount, FrameLayout frameHelp,
      ImageView imageAmount, LinearLayout quantityUnitContainer, NestedScrollView scroll,
      CustomSwipeRefreshLayout swipe, TextInputLayout textInputAmount, TextView textQuantityUnit,
      MaterialToolbar toolbar) {
    // The 22 tells ViewDataBinding how many observed-value slots to reserve for the concrete
    // binding, compared with two for the chores binding. The constructor only stores the views it
    // is given and evaluates no expressions.
    super(_bindingComponent, _root, 22);
    this.amountLess = amountLess;
    this.amountMore = amountMore;
    this.appBar = appBar;
    this.autoCompleteConsumeProduct = autoCompleteConsumeProduct;
    this.barcodeChip = barcodeChip;
    this.checkboxExactAmount = checkboxExactAmount;
    this.checkboxOpen = checkboxOpen;
    this.checkboxSpecific = checkboxSpecific;
    this.checkboxSpoiled = checkboxSpoiled;
    this.constraint = constraint;
    this.container = container;
    this.containerScanner = containerScanner;
    this.dummyFocusView = dummyFocusView;
    this.editTextAmount = editTextAmount;
    this.frameHelp = frameHelp;
    this.imageAmount = imageAmount;
    this.quantityUnitContainer = quantityUnitContainer;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textInputAmount = textInputAmount;
    this.textQuantityUnit = textQuantityUnit;
    this.toolbar = toolbar;
  }

  /**
   * Each setter takes null, and the concrete subclass implements it. The matching public field is
   * read by the layout's expressions.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFormData(@Nullable FormDataConsume formData);

  public abstract void setFragment(@Nullable ConsumeFragment fragment);

  public abstract void setViewModel(@Nullable ConsumeViewModel viewModel);

  @NonNull
  public static FragmentConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding made for its top view. root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consume,
        root, attachToRoot, null);
  }
}
