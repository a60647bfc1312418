/*
 * Holds a typed reference to each view of the ingredient edit layout that the binding exposes, and
 * declares setters for four layout variables: activity, fragment, view model and form data. A
 * caller gets an instance through inflate, which inflates
 * R.layout.fragment_recipe_edit_ingredient_edit and returns the binding wired to that tree. The
 * constructor copies each view into a final field, so the references never change after
 * construction. The variable fields are changed only through the abstract setters, whose bodies a
 * subclass provides together with the expression logic that reads them.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataRecipeEditIngredientEdit;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditIngredientEditFragment;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.RecipeEditIngredientEditViewModel;

/**
 * Abstract in the same way as the recipe edit binding; it adds fields for notes, ingredient group,
 * description, a quantity unit row and two switches, and it reserves more observable slots.
 */
public abstract class FragmentRecipeEditIngredientEditBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton amountLess;

  @NonNull
  public final MaterialButton amountMore;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomAutoCompleteTextView autoCompleteProduct;

  @NonNull
  public final LinearLayout categoryQuantityUnit;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout containerScanner;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextInputEditText editTextIngredientGroup;

  @NonNull
  public final TextInputEditText editTextNotes;

  @NonNull
  public final FrameLayout frameHelp;

  @NonNull
  public final ImageView imageAmount;

  @NonNull
  public final ImageView imageDoNotCheckShoppingList;

  @NonNull
  public final TextView quantityUnit;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final MaterialSwitch switchDoNotCheckStockFulfillment;

  @NonNull
  public final MaterialSwitch switchOnlyCheckSingleUnitInStock;

  /**
   * The TextInputLayout fields are the wrappers on which TextInputLayout features such as hint or
   * error text are set, while the TextInputEditText fields hold the text itself.
   */
  @NonNull
  public final TextInputLayout textInputAmount;

  @NonNull
  public final TextInputLayout textInputIngredientGroup;

  @NonNull
  public final TextInputLayout textInputNotes;

  @NonNull
  public final TextInputLayout textInputVariableAmount;

  @NonNull
  public final TextView textQuantityUnitLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor never assigns the four variable fields, so they start null; only the setters
   * declared below are meant to change them, and each setter accepts null.
   */
  public MainActivity mActivity;

  public RecipeEditIngredientEditFragment mFragment;

  public RecipeEditIngredientEditViewModel mViewModel;

  public FormDataRecipeEditIngredientEdit mFormData;

  public FragmentRecipeEditIngredientEditBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, @NonNull MaterialButton amountLess,
      @NonNull MaterialButton amountMore, @NonNull AppBarLayout appBar,
      @NonNull CustomAutoCompleteTextView autoCompleteProduct,
      @NonNull LinearLayout categoryQuantityUnit, @NonNull ConstraintLayout constraint,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout containerScanner,
      @NonNull TextInputEditText editTextAmount, @NonNull TextInputEditText editTextDescription,
      @NonNull TextInputEditText editTextIngredientGroup, @NonNull TextInputEditText editTextNotes,
      @NonNull FrameLayout frameHelp, @NonNull ImageView imageAmount,
      @NonNull ImageView imageDoNotCheckShoppingList, @NonNull TextView quantityUnit,
      @NonNull NestedScrollView scroll, @NonNull CustomSwipeRefreshLayout swipe,
      @NonNull MaterialSwitch switchDoNotCheckStockFulfillment,
      @NonNull MaterialSwitch switchOnlyCheckSingleUnitInStock,
      @NonNull TextInputLayout textInputAmount, @NonNull TextInputLayout textInputIngredientGroup,
      @NonNull TextInputLayout textInputNotes, @NonNull TextInputLayout textInputVariableAmount,
      @NonNull TextView textQuantityUnitLabel, @NonNull MaterialToolbar toolbar) {
    // The 17 passed to the base class is the count of observable slots reserved for this layout,
    // which leaves indices 0 through 16 for the subclass to register LiveData or observables.
    super(_bindingComponent, _root, 17);
    // Views are assigned in the same order as the parameters and are not checked, so a caller must
    // pass the views from the inflated tree; the @NonNull annotations are the only guard.
    this.amountLess = amountLess;
    this.amountMore = amountMore;
    this.appBar = appBar;
    this.autoCompleteProduct = autoCompleteProduct;
    this.categoryQuantityUnit = categoryQuantityUnit;
    this.constraint = constraint;
    this.container = container;
    this.containerScanner = containerScanner;
    this.editTextAmount = editTextAmount;
    this.editTextDescription = editTextDescription;
    this.editTextIngredientGroup = editTextIngredientGroup;
    this.editTextNotes = editTextNotes;
    this.frameHelp = frameHelp;
    this.imageAmount = imageAmount;
    this.imageDoNotCheckShoppingList = imageDoNotCheckShoppingList;
    this.quantityUnit = quantityUnit;
    this.scroll = scroll;
    this.swipe = swipe;
    this.switchDoNotCheckStockFulfillment = switchDoNotCheckStockFulfillment;
    this.switchOnlyCheckSingleUnitInStock = switchOnlyCheckSingleUnitInStock;
    this.textInputAmount = textInputAmount;
    this.textInputIngredientGroup = textInputIngredientGroup;
    this.textInputNotes = textInputNotes;
    this.textInputVariableAmount = textInputVariableAmount;
    this.textQuantityUnitLabel = textQuantityUnitLabel;
    this.toolbar = toolbar;
  }

  /**
   * Each setter accepts null, so passing null is how a caller detaches a variable.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFragment(@Nullable RecipeEditIngredientEditFragment fragment);

  public abstract void setViewModel(@Nullable RecipeEditIngredientEditViewModel viewModel);

  public abstract void setFormData(@Nullable FormDataRecipeEditIngredientEdit formData);

  @NonNull
  public static FragmentRecipeEditIngredientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation passes no DataBindingComponent; when attachToRoot is true the new tree is added to
    // root, as with LayoutInflater, and when it is false root is used only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_edit_ingredient_edit,
        root, attachToRoot, null);
  }
}
