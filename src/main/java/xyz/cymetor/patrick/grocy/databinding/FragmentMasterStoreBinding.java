package xyz.cymetor.patrick.grocy.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;

/**
 * References to the views of one inflated layout. They are fixed at construction, so a new
 * inflation needs a new binding.
 */
public final class FragmentMasterStoreBinding {
  public final AppBarLayout appBar;
  public final ConstraintLayout constraint;
  public final TextInputEditText editTextMasterStoreDescription;
  public final TextInputEditText editTextMasterStoreName;
  public final ImageView imageMasterStoreDescription;
  public final ImageView imageMasterStoreName;
  public final NestedScrollView scrollMasterStore;
  public final CustomSwipeRefreshLayout swipeMasterStore;
  public final TextInputLayout textInputMasterStoreDescription;
  public final TextInputLayout textInputMasterStoreName;
  public final MaterialToolbar toolbar;

  /**
   * Arguments follow field order. The two TextInputEditText, two ImageView and two TextInputLayout
   * parameters look the same to the compiler, so a swapped pair compiles and binds the name field
   * to the description view.
   */
  public FragmentMasterStoreBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ConstraintLayout constraint, TextInputEditText editTextMasterStoreDescription,
      TextInputEditText editTextMasterStoreName, ImageView imageMasterStoreDescription,
      ImageView imageMasterStoreName, NestedScrollView scrollMasterStore,
      CustomSwipeRefreshLayout swipeMasterStore,
      TextInputLayout textInputMasterStoreDescription,
      TextInputLayout textInputMasterStoreName, MaterialToolbar toolbar) {
    // Values are stored as given, without null checks.
    this.appBar = appBar;
    this.constraint = constraint;
    this.editTextMasterStoreDescription = editTextMasterStoreDescription;
    this.editTextMasterStoreName = editTextMasterStoreName;
    this.imageMasterStoreDescription = imageMasterStoreDescription;
    this.imageMasterStoreName = imageMasterStoreName;
    this.scrollMasterStore = scrollMasterStore;
    this.swipeMasterStore = swipeMasterStore;
    this.textInputMasterStoreDescription = textInputMasterStoreDescription;
    this.textInputMasterStoreName = textInputMasterStoreName;
    this.toolbar = toolbar;
  }
}
