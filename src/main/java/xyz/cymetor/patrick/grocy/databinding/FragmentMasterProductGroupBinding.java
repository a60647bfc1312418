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
 * Holds direct references to the views of the product group screen. Every field is final and
 * assigned once, so a freshly inflated layout needs a new instance.
 */
public final class FragmentMasterProductGroupBinding {
  public final AppBarLayout appBar;

  public final ConstraintLayout constraint;

  public final TextInputEditText editTextMasterProductGroupDescription;

  public final TextInputEditText editTextMasterProductGroupName;

  public final ImageView imageMasterProductGroupDescription;

  public final ImageView imageMasterProductGroupName;

  public final NestedScrollView scrollMasterProductGroup;

  public final CustomSwipeRefreshLayout swipeMasterProductGroup;

  public final TextInputLayout textInputMasterProductGroupDescription;

  public final TextInputLayout textInputMasterProductGroupName;

  public final MaterialToolbar toolbar;

  /**
   * Each view is stored as passed. Nothing is checked for null, so the caller must pass the views
   * found in the inflated layout. rootView is not kept in any field.
   */
  public FragmentMasterProductGroupBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ConstraintLayout constraint, TextInputEditText editTextMasterProductGroupDescription,
      TextInputEditText editTextMasterProductGroupName,
      ImageView imageMasterProductGroupDescription, ImageView imageMasterProductGroupName,
      NestedScrollView scrollMasterProductGroup,
      CustomSwipeRefreshLayout swipeMasterProductGroup,
      TextInputLayout textInputMasterProductGroupDescription,
      TextInputLayout textInputMasterProductGroupName, MaterialToolbar toolbar) {
    this.appBar = appBar;
    this.constraint = constraint;
    this.editTextMasterProductGroupDescription = editTextMasterProductGroupDescription;
    this.editTextMasterProductGroupName = editTextMasterProductGroupName;
    this.imageMasterProductGroupDescription = imageMasterProductGroupDescription;
    this.imageMasterProductGroupName = imageMasterProductGroupName;
    this.scrollMasterProductGroup = scrollMasterProductGroup;
    this.swipeMasterProductGroup = swipeMasterProductGroup;
    this.textInputMasterProductGroupDescription = textInputMasterProductGroupDescription;
    this.textInputMasterProductGroupName = textInputMasterProductGroupName;
    this.toolbar = toolbar;
  }
}
