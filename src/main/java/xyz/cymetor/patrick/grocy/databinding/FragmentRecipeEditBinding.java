/*
 * Holds a typed reference to each view of the recipe edit layout that the binding exposes, and
 * declares setters for four layout variables: activity, fragment, view model and form data. A
 * caller gets an instance from inflate, which inflates R.layout.fragment_recipe_edit and returns
 * the binding whose fields point into that view tree. The constructor only copies the views it is
 * handed, and the view fields are final, so each reference stays fixed for the binding's lifetime.
 * The variable fields are changed only through the abstract setters, whose bodies a subclass
 * supplies.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataRecipeEdit;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditFragment;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.RecipeEditViewModel;

/**
 * Abstract so that a layout-specific subclass can supply the setter bodies and the expression
 * logic; this class contributes only the view fields, the variable fields and the inflate entry
 * point.
 */
public abstract class FragmentRecipeEditBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton amountLess;

  @NonNull
  public final MaterialButton amountMore;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomAutoCompleteTextView autoCompleteProduct;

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
  public final TextInputEditText editTextName;

  @NonNull
  public final FrameLayout frameHelp;

  @NonNull
  public final ImageView imageAmount;

  @NonNull
  public final ImageView imageDoNotCheckShoppingList;

  @NonNull
  public final LinearLayout ingredients;

  @NonNull
  public final LinearLayout preparation;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final MaterialSwitch switchDoNotCheckShoppingList;

  @NonNull
  public final TextInputLayout textInputAmount;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor never assigns the four variable fields, so each starts null; only the abstract
   * setters below are declared to change them, and each setter accepts null.
   */
  public MainActivity mActivity;

  public RecipeEditFragment mFragment;

  public RecipeEditViewModel mViewModel;

  public FormDataRecipeEdit mFormData;

  public FragmentRecipeEditBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull MaterialButton amountLess, @NonNull MaterialButton amountMore,
      @NonNull AppBarLayout appBar, @NonNull CustomAutoCompleteTextView autoCompleteProduct,
      @NonNull ConstraintLayout constraint, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout containerScanner, @NonNull View dummyFocusView,
      @NonNull TextInputEditText editTextAmount, @NonNull TextInputEditText editTextName,
      @NonNull FrameLayout frameHelp, @NonNull ImageView imageAmount,
      @NonNull ImageView imageDoNotCheckShoppingList, @NonNull LinearLayout ingredients,
      @NonNull LinearLayout preparation, @NonNull NestedScrollView scroll,
      @NonNull CustomSwipeRefreshLayout swipe, @NonNull MaterialSwitch switchDoNotCheckShoppingList,
      @NonNull TextInputLayout textInputAmount, @NonNull TextInputLayout textInputName,
      @NonNull MaterialToolbar toolbar) {
    // The 13 passed to the base class is the number of observable slots it reserves for this
    // layout, so the subclass can register LiveData or observables at indices 0 through 12.
    super(_bindingComponent, _root, 13);
    // Each view is stored exactly as received and no check runs here, so the @NonNull annotations
    // on the parameters are the only guard against a null view.
    this.amountLess = amountLess;
    this.amountMore = amountMore;
    this.appBar = appBar;
    this.autoCompleteProduct = autoCompleteProduct;
    this.constraint = constraint;
    this.container = container;
    this.containerScanner = containerScanner;
    this.dummyFocusView = dummyFocusView;
    this.editTextAmount = editTextAmount;
    this.editTextName = editTextName;
    this.frameHelp = frameHelp;
    this.imageAmount = imageAmount;
    this.imageDoNotCheckShoppingList = imageDoNotCheckShoppingList;
    this.ingredients = ingredients;
    this.preparation = preparation;
    this.scroll = scroll;
    this.swipe = swipe;
    this.switchDoNotCheckShoppingList = switchDoNotCheckShoppingList;
    this.textInputAmount = textInputAmount;
    this.textInputName = textInputName;
    this.toolbar = toolbar;
  }

  /**
   * Every setter takes a nullable value, so passing null is how a caller clears a variable.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFragment(@Nullable RecipeEditFragment fragment);

  public abstract void setViewModel(@Nullable RecipeEditViewModel viewModel);

  public abstract void setFormData(@Nullable FormDataRecipeEdit formData);

  @NonNull
  public static FragmentRecipeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The final null means inflation uses no DataBindingComponent; attachToRoot works as in
    // LayoutInflater and adds the inflated tree to root when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_edit,
        root, attachToRoot, null);
  }
}
