/*
 * Declares the view fields and bindable variables for the shopping list item edit screen and
 * leaves the variable setters to a concrete subclass. inflate builds the layout
 * fragment_shopping_list_item_edit through ViewDataBinding.inflateInternal, which finds each view
 * and passes it to the constructor. The constructor only stores those references, so each view
 * field is set once and never changes. The four @Bindable fields hold the form data, view model,
 * activity and fragment that the subclass setters write.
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
import xyz.cymetor.patrick.grocy.form.FormDataShoppingListItemEdit;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListItemEditFragment;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.InputChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListItemEditViewModel;

/**
 * Callers get an instance only through inflate; the abstract setters decide how each variable
 * change reaches the views.
 */
public abstract class FragmentShoppingListItemEditBinding extends ViewDataBinding {
  @NonNull public final MaterialButton amountLess;
  @NonNull public final MaterialButton amountMore;
  @NonNull public final AppBarLayout appBar;
  @NonNull public final CustomAutoCompleteTextView autoCompleteProduct;
  @NonNull public final InputChip barcodeChip;
  @NonNull public final ConstraintLayout constraint;
  @NonNull public final FrameLayout container;
  @NonNull public final CoordinatorLayout containerScanner;
  @NonNull public final View dummyFocusView;
  @NonNull public final TextInputEditText editTextAmount;
  @NonNull public final TextInputEditText editTextNote;
  @NonNull public final ImageView imageAmount;
  @NonNull public final LinearLayout quantityUnitContainer;
  @NonNull public final NestedScrollView scroll;
  @NonNull public final CustomSwipeRefreshLayout swipe;
  @NonNull public final TextInputLayout textInputAmount;
  @NonNull public final TextInputLayout textInputNote;
  @NonNull public final TextInputLayout textInputProduct;
  @NonNull public final TextView textQuantityUnit;
  @NonNull public final MaterialToolbar toolbar;
  /**
   * Each bindable field stays null until its setter is called.
   */
  @Bindable public FormDataShoppingListItemEdit mFormData;

  @Bindable public ShoppingListItemEditViewModel mViewModel;

  @Bindable public MainActivity mActivity;

  @Bindable public ShoppingListItemEditFragment mFragment;

  public FragmentShoppingListItemEditBinding(Object _bindingComponent, View _root,
      MaterialButton amountLess, MaterialButton amountMore,
      AppBarLayout appBar, CustomAutoCompleteTextView autoCompleteProduct, InputChip barcodeChip,
      ConstraintLayout constraint, FrameLayout container, CoordinatorLayout containerScanner,
      View dummyFocusView, TextInputEditText editTextAmount, TextInputEditText editTextNote,
      ImageView imageAmount, LinearLayout quantityUnitContainer, NestedScrollView scroll,
      CustomSwipeRefreshLayout swipe, TextInputLayout textInputAmount,
      TextInputLayout textInputNote, TextInputLayout textInputProduct, TextView textQuantityUnit,
      MaterialToolbar toolbar) {
    // The 16 passed to the base class is the number of observable slots the subclass may register
    // for values it watches; each registration uses an index below this count.
    super(_bindingComponent, _root, 16);
    this.amountLess = amountLess;
    this.amountMore = amountMore;
    this.appBar = appBar;
    this.autoCompleteProduct = autoCompleteProduct;
    this.barcodeChip = barcodeChip;
    this.constraint = constraint;
    this.container = container;
    this.containerScanner = containerScanner;
    this.dummyFocusView = dummyFocusView;
    this.editTextAmount = editTextAmount;
    this.editTextNote = editTextNote;
    this.imageAmount = imageAmount;
    this.quantityUnitContainer = quantityUnitContainer;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textInputAmount = textInputAmount;
    this.textInputNote = textInputNote;
    this.textInputProduct = textInputProduct;
    this.textQuantityUnit = textQuantityUnit;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding for this layout; this base class adds no behaviour of its
   * own to any of the four setters.
   */
  public abstract void setFormData(@Nullable FormDataShoppingListItemEdit formData);

  public abstract void setViewModel(@Nullable ShoppingListItemEditViewModel viewModel);

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFragment(@Nullable ShoppingListItemEditFragment fragment);

  @NonNull
  public static FragmentShoppingListItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null binding component makes inflateInternal use the default component, and attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_list_item_edit,
        root, attachToRoot, null);
  }
}
