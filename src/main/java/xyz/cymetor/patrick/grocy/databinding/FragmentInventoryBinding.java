/*
 * Holds typed references to the views of the inventory screen's layout, together with four layout
 * variables: the main activity, the inventory fragment, the inventory form data and the view
 * model. A caller gets an instance through inflate, which inflates R.layout.fragment_inventory and
 * returns the concrete subclass for it. That subclass passes the views to the constructor and
 * implements the abstract setters. View references are final and assigned once, so they stay fixed
 * for the binding's life, while the four variable fields stay public and mutable.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataInventory;
import xyz.cymetor.patrick.grocy.fragment.InventoryFragment;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.InputChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.InventoryViewModel;

public abstract class FragmentInventoryBinding extends ViewDataBinding {
  public static final int initialized = 0;
  /**
   * Each view field is copied once from the constructor argument of the same name; a null argument
   * leaves the field null for good, since final fields are never reassigned.
   */
  public final MaterialButton amountLess;
  public final MaterialButton amountMore;
  public final AppBarLayout appBar;
  public final CustomAutoCompleteTextView autoCompletePurchaseProduct;
  public final InputChip barcodeChip;
  public final MaterialButton buttonPurchasePriceLess;
  public final MaterialButton buttonPurchasePriceMore;
  public final ConstraintLayout constraint;
  public final FrameLayout container;
  public final CoordinatorLayout containerScanner;
  public final View dummyFocusView;
  public final TextInputEditText editTextAmount;
  public final TextInputEditText editTextPurchaseNote;
  public final TextInputEditText editTextPurchasePrice;
  public final FrameLayout frameHelp;
  public final ImageView imageAmount;
  public final LinearLayout linearDueDate;
  public final LinearLayout linearPurchaseBatchModeSection;
  public final LinearLayout linearPurchaseLocation;
  public final LinearLayout linearPurchasePrice;
  public final LinearLayout linearPurchaseStore;
  public final LinearLayout quantityUnitContainer;
  public final NestedScrollView scroll;
  public final CustomSwipeRefreshLayout swipe;
  public final TextView textDueDate;
  public final TextInputLayout textInputAmount;
  public final TextInputLayout textInputPurchasePrice;
  public final TextInputLayout textInputPurchaseProduct;
  public final TextView textPurchaseLocation;
  public final TextView textPurchaseStore;
  public final TextView textQuantityUnit;
  public final MaterialToolbar toolbar;
  /**
   * Layout variable fields start null, and this class neither reads nor writes them, so their
   * values come from code outside it, such as the setter implementations.
   */
  public MainActivity mActivity;

  public InventoryFragment mFragment;

  public FormDataInventory mFormData;

  public InventoryViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order, and the caller must pass them in exactly this
   * order; since many share a type, such as the LinearLayouts, a swapped argument would still
   * compile but wire up the wrong view.
   */
  public FragmentInventoryBinding(Object _bindingComponent, View _root,
       MaterialButton amountLess, MaterialButton amountMore, AppBarLayout appBar,
       CustomAutoCompleteTextView autoCompletePurchaseProduct, InputChip barcodeChip,
       MaterialButton buttonPurchasePriceLess, MaterialButton buttonPurchasePriceMore,
       ConstraintLayout constraint, FrameLayout container, CoordinatorLayout containerScanner,
       View dummyFocusView, TextInputEditText editTextAmount, TextInputEditText editTextPurchaseNote,
       TextInputEditText editTextPurchasePrice, FrameLayout frameHelp, ImageView imageAmount,
       LinearLayout linearDueDate, LinearLayout linearPurchaseBatchModeSection,
       LinearLayout linearPurchaseLocation, LinearLayout linearPurchasePrice,
       LinearLayout linearPurchaseStore, LinearLayout quantityUnitContainer, NestedScrollView scroll,
       CustomSwipeRefreshLayout swipe, TextView textDueDate, TextInputLayout textInputAmount,
       TextInputLayout textInputPurchasePrice, TextInputLayout textInputPurchaseProduct,
       TextView textPurchaseLocation, TextView textPurchaseStore, TextView textQuantityUnit,
       MaterialToolbar toolbar) {
    // The third argument tells the base class how many observable local fields the binding
    // watches, here 30, so it can reserve one listener slot for each.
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
    this.containerScanner = containerScanner;
    this.dummyFocusView = dummyFocusView;
    this.editTextAmount = editTextAmount;
    this.editTextPurchaseNote = editTextPurchaseNote;
    this.editTextPurchasePrice = editTextPurchasePrice;
    this.frameHelp = frameHelp;
    this.imageAmount = imageAmount;
    this.linearDueDate = linearDueDate;
    this.linearPurchaseBatchModeSection = linearPurchaseBatchModeSection;
    this.linearPurchaseLocation = linearPurchaseLocation;
    this.linearPurchasePrice = linearPurchasePrice;
    this.linearPurchaseStore = linearPurchaseStore;
    this.quantityUnitContainer = quantityUnitContainer;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textDueDate = textDueDate;
    this.textInputAmount = textInputAmount;
    this.textInputPurchasePrice = textInputPurchasePrice;
    this.textInputPurchaseProduct = textInputPurchaseProduct;
    this.textPurchaseLocation = textPurchaseLocation;
    this.textPurchaseStore = textPurchaseStore;
    this.textQuantityUnit = textQuantityUnit;
    this.toolbar = toolbar;
  }

  /**
   * Each concrete subclass decides how a variable is stored and when views refresh; the login QR
   * code binding, for instance, stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setActivity(MainActivity activity);

  public abstract void setFragment(InventoryFragment fragment);

  public abstract void setFormData(FormDataInventory formData);

  public abstract void setViewModel(InventoryViewModel viewModel);

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it; with true, the view becomes a child of root.
   */
  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null last argument leaves the binding component at its default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inventory,
        root, attachToRoot, null);
  }
}
