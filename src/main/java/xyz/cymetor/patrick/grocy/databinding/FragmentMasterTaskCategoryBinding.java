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
 * This has the same shape as the store binding but uses unprefixed names such as name,
 * description, scroll and swipe. Every field is final and assigned only here.
 */
public final class FragmentMasterTaskCategoryBinding {
  public final AppBarLayout appBar;
  public final ConstraintLayout constraint;
  public final TextInputEditText editTextDescription;
  public final TextInputEditText editTextName;
  public final ImageView imageDescription;
  public final ImageView imageName;
  public final NestedScrollView scroll;
  public final CustomSwipeRefreshLayout swipe;
  public final TextInputLayout textInputDescription;
  public final TextInputLayout textInputName;
  public final MaterialToolbar toolbar;

  /**
   * Parameters of equal type sit in adjacent pairs, so their order must match the field list
   * exactly. The compiler cannot catch a swap.
   */
  public FragmentMasterTaskCategoryBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ConstraintLayout constraint, TextInputEditText editTextDescription,
      TextInputEditText editTextName, ImageView imageDescription, ImageView imageName,
      NestedScrollView scroll, CustomSwipeRefreshLayout swipe,
      TextInputLayout textInputDescription, TextInputLayout textInputName,
      MaterialToolbar toolbar) {
    this.appBar = appBar;
    this.constraint = constraint;
    this.editTextDescription = editTextDescription;
    this.editTextName = editTextName;
    this.imageDescription = imageDescription;
    this.imageName = imageName;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textInputDescription = textInputDescription;
    this.textInputName = textInputName;
    this.toolbar = toolbar;
  }
}
