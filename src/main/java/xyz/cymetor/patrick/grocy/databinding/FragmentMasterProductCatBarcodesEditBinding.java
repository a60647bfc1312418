/*
 * Holds every view of the barcode editing form and four bindable variables: view model, form data,
 * fragment and activity. The form views include the barcode autocomplete and scanner container,
 * the amount field with less/more buttons, the note field, and the quantity unit and store rows.
 * inflate yields the concrete subclass, whose setters store the variables. Apart from those four
 * variables, no field is written after construction.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatBarcodesEdit;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatBarcodesEditFragment;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatBarcodesEditViewModel;

public abstract class FragmentMasterProductCatBarcodesEditBinding extends ViewDataBinding {

  /**
   * amountLess and amountMore are plain MaterialButtons; this class attaches no behaviour to them.
   */
  @NonNull
  public final MaterialButton amountLess;

  @NonNull
  public final MaterialButton amountMore;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The barcode input sits inside textInputBarcode. Text belongs to this inner view, while hint
   * and error display belong to the TextInputLayout wrapper, so both fields may need updating
   * together.
   */
  @NonNull
  public final CustomAutoCompleteTextView autoCompleteBarcode;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout container;

  /**
   * A CoordinatorLayout separate from the scrolling form, kept as its own field so it can be shown
   * or filled independently.
   */
  @NonNull
  public final CoordinatorLayout containerScanner;

  /**
   * Typed only as View, so callers can use generic View methods on it and nothing more specific.
   */
  @NonNull
  public final View dummyFocusView;

  /**
   * Amount and note follow the same pairing as the barcode: an inner edit text for the value and a
   * TextInputLayout wrapper for hint and error.
   */
  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextNote;

  @NonNull
  public final ImageView imageAmount;

  @NonNull
  public final LinearLayout quantityUnitContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout storeContainer;

  /**
   * Unlike the list screens, the swipe layout here is a plain field with no refresh listener
   * attached by this class.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final TextInputLayout textInputAmount;

  @NonNull
  public final TextInputLayout textInputBarcode;

  @NonNull
  public final TextInputLayout textInputNote;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * All four variables start null and change only through the subclass setters.
   */
  @Bindable
  public MasterProductCatBarcodesEditViewModel mViewModel;

  @Bindable
  public FormDataMasterProductCatBarcodesEdit mFormData;

  @Bindable
  public MasterProductCatBarcodesEditFragment mFragment;

  @Bindable
  public MainActivity mActivity;

  /**
   * Parameters come in the same alphabetical order as the fields, and each is stored as given
   * without checks.
   */
  public FragmentMasterProductCatBarcodesEditBinding(Object _bindingComponent, View _root,
      MaterialButton amountLess, MaterialButton amountMore,
      AppBarLayout appBar, CustomAutoCompleteTextView autoCompleteBarcode,
      ConstraintLayout constraint, FrameLayout container, CoordinatorLayout containerScanner,
      View dummyFocusView, TextInputEditText editTextAmount, TextInputEditText editTextNote,
      ImageView imageAmount, LinearLayout quantityUnitContainer, NestedScrollView scroll,
      LinearLayout storeContainer, CustomSwipeRefreshLayout swipe, TextInputLayout textInputAmount,
      TextInputLayout textInputBarcode, TextInputLayout textInputNote, MaterialToolbar toolbar) {
    // Reserves 11 observable field slots for the subclass; any slot index it registers must stay
    // below that count.
    super(_bindingComponent, _root, 11);
    this.amountLess = amountLess;
    this.amountMore = amountMore;
    this.appBar = appBar;
    this.autoCompleteBarcode = autoCompleteBarcode;
    this.constraint = constraint;
    this.container = container;
    this.containerScanner = containerScanner;
    this.dummyFocusView = dummyFocusView;
    this.editTextAmount = editTextAmount;
    this.editTextNote = editTextNote;
    this.imageAmount = imageAmount;
    this.quantityUnitContainer = quantityUnitContainer;
    this.scroll = scroll;
    this.storeContainer = storeContainer;
    this.swipe = swipe;
    this.textInputAmount = textInputAmount;
    this.textInputBarcode = textInputBarcode;
    this.textInputNote = textInputNote;
    this.toolbar = toolbar;
  }

  /**
   * Unlike the list bindings, every variable here has a typed setter backed by a stored field.
   */
  public abstract void setViewModel(
      @Nullable MasterProductCatBarcodesEditViewModel viewModel);

  public abstract void setFormData(
      @Nullable FormDataMasterProductCatBarcodesEdit formData);

  public abstract void setFragment(
      @Nullable MasterProductCatBarcodesEditFragment fragment);

  public abstract void setActivity(@Nullable MainActivity activity);

  @NonNull
  public static FragmentMasterProductCatBarcodesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the edit layout. When attachToRoot is false, the caller adds the returned root to
    // its container.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_master_product_cat_barcodes_edit, root, attachToRoot, null);
  }
}
