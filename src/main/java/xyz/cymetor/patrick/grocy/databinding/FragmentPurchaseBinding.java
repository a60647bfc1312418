/*
 * Declares the data binding for the purchase form layout on top of androidx ViewDataBinding.
 * inflate passes R.layout.fragment_purchase to the base class's inflateInternal and gets back a
 * concrete subclass, since this class is abstract. The constructor stores the thirty-five views or
 * nested bindings it is given in final fields. The four setters, implemented by that subclass,
 * supply the activity, fragment, view model and form data objects that the layout's expressions
 * read and that are kept in the @Bindable fields.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataPurchase;
import xyz.cymetor.patrick.grocy.fragment.PurchaseFragment;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.InputChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.PurchaseViewModel;

/**
 * Abstract: only a concrete subclass is ever created, and it implements setActivity, setFragment,
 * setViewModel and setFormData.
 */
public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton amountLess;

  @NonNull
  public final MaterialButton amountMore;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomAutoCompleteTextView autoCompletePurchaseProduct;

  @NonNull
  public final InputChip barcodeChip;

  @NonNull
  public final MaterialButton buttonPurchasePriceLess;

  @NonNull
  public final MaterialButton buttonPurchasePriceMore;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout containerBatchMode;

  @NonNull
  public final CoordinatorLayout containerScanner;

  /**
   * Typed as a plain View, so it only exposes View methods; the name suggests a focus target, but
   * nothing shown here moves focus to it.
   */
  @NonNull
  public final View dummyFocusView;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextPurchaseNote;

  @NonNull
  public final TextInputEditText editTextPurchasePrice;

  @NonNull
  public final FrameLayout frameHelp;

  @NonNull
  public final FrameLayout framePurchaseLater;

  @NonNull
  public final ImageView imageAmount;

  /**
   * A nested binding rather than a view: its own fields reach the views of the included shopping
   * list row, and its root is part of this layout's tree.
   */
  @NonNull
  public final RowShoppingListItemBinding linearBatchItem;

  @NonNull
  public final LinearLayout linearDueDate;

  @NonNull
  public final LinearLayout linearPurchaseLocation;

  @NonNull
  public final LinearLayout linearPurchasePrice;

  @NonNull
  public final LinearLayout linearPurchaseStore;

  @NonNull
  public final LinearLayout linearPurchaseTotalPrice;

  @NonNull
  public final LinearLayout quantityUnitContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextInputLayout textInputAmount;

  @NonNull
  public final TextInputLayout textInputPurchaseNote;

  @NonNull
  public final TextInputLayout textInputPurchasePrice;

  @NonNull
  public final TextInputLayout textInputPurchaseProduct;

  @NonNull
  public final TextView textPurchaseLocation;

  @NonNull
  public final TextView textPurchaseStore;

  @NonNull
  public final TextView textQuantityUnit;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public MainActivity mActivity;

  @Bindable
  public PurchaseFragment mFragment;

  @Bindable
  public PurchaseViewModel mViewModel;

  /**
   * Holds the form state object given to setFormData; it may be null until the setter runs.
   */
  @Bindable
  public FormDataPurchase mFormData;

  /**
   * Parameters are positional and must follow the order in which the subclass supplies them.
   * Besides the two leading base-class arguments there are thirty-five view arguments, and each is
   * stored without a null check.
   */
  public FragmentPurchaseBinding(Object _bindingComponent, View _root,
      MaterialButton amountLess, MaterialButton amountMore,
      AppBarLayout appBar, CustomAutoCompleteTextView autoCompletePurchaseProduct,
      InputChip barcodeChip, MaterialButton buttonPurchasePriceLess,
      MaterialButton buttonPurchasePriceMore, ConstraintLayout constraint, FrameLayout container,
      LinearLayout containerBatchMode, CoordinatorLayout containerScanner, View dummyFocusView,
      TextInputEditText editTextAmount, TextInputEditText editTextPurchaseNote,
      TextInputEditText editTextPurchasePrice, FrameLayout frameHelp, FrameLayout framePurchaseLater,
      ImageView imageAmount, RowShoppingListItemBinding linearBatchItem, LinearLayout linearDueDate,
      LinearLayout linearPurchaseLocation, LinearLayout linearPurchasePrice,
      LinearLayout linearPurchaseStore, LinearLayout linearPurchaseTotalPrice,
      LinearLayout quantityUnitContainer, NestedScrollView scroll, CustomSwipeRefreshLayout swipe,
      TextView textDueDate, TextInputLayout textInputAmount, TextInputLayout textInputPurchaseNote,
      TextInputLayout textInputPurchasePrice, TextInputLayout textInputPurchaseProduct,
      TextView textPurchaseLocation, TextView textPurchaseStore, TextView textQuantityUnit,
      MaterialToolbar toolbar) {
    // Forwards the binding component and root to the base class along with 30 as the number of
    // observable field slots to reserve for tracking.
    super(_bindingComponent, _root, 30);
    this.amountLess = amountLess;
    this.amountMore = amountMore;
    this.appBar = appBar;
    this.autoCompletePurchaseProduct = autoCompletePurchaseProduct;
    this.barcodeChip = barcodeChip;
    this.buttonPurchasePriceLess = buttonPurchasePriceLess;
    this.buttonPurchasePriceMore = buttonPurchasePriceMore;
    this.constraint = constraint;
    this.container = container;
    this.containerBatchMode = containerBatchMode;
    this.containerScanner = containerScanner;
    this.dummyFocusView = dummyFocusView;
    this.editTextAmount = editTextAmount;
    this.editTextPurchaseNote = editTextPurchaseNote;
    this.editTextPurchasePrice = editTextPurchasePrice;
    this.frameHelp = frameHelp;
    this.framePurchaseLater = framePurchaseLater;
    this.imageAmount = imageAmount;
    this.linearBatchItem = linearBatchItem;
    this.linearDueDate = linearDueDate;
    this.linearPurchaseLocation = linearPurchaseLocation;
    this.linearPurchasePrice = linearPurchasePrice;
    this.linearPurchaseStore = linearPurchaseStore;
    this.linearPurchaseTotalPrice = linearPurchaseTotalPrice;
    this.quantityUnitContainer = quantityUnitContainer;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textDueDate = textDueDate;
    this.textInputAmount = textInputAmount;
    this.textInputPurchaseNote = textInputPurchaseNote;
    this.textInputPurchasePrice = textInputPurchasePrice;
    this.textInputPurchaseProduct = textInputPurchaseProduct;
    this.textPurchaseLocation = textPurchaseLocation;
    this.textPurchaseStore = textPurchaseStore;
    this.textQuantityUnit = textQuantityUnit;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFragment(@Nullable PurchaseFragment fragment);

  public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);

  /**
   * Implemented by the subclass. It must be called for the layout's expressions to read the
   * purchase form data; passing null is allowed.
   */
  public abstract void setFormData(@Nullable FormDataPurchase formData);

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component passed is null. The result is the concrete binding for this layout,
    // and with attachToRoot true its root is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchase,
        root, attachToRoot, null);
  }
}
