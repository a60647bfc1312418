/*
 * Holds direct references to the views of the product-group form layout, each found once by id so
 * callers need no repeated lookups. inflate builds the layout without attaching it, adds it to the
 * parent itself when asked, and hands the root to bind, which looks up every view and passes them
 * to the constructor in parameter order.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;

/**
 * Holds no state beyond these final view references, and one instance belongs to one inflated
 * layout.
 */
public final class FragmentMasterProductGroupBinding {
  public final CoordinatorLayout rootView;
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
   * found in the inflated layout.
   */
  public FragmentMasterProductGroupBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ConstraintLayout constraint, TextInputEditText editTextMasterProductGroupDescription,
      TextInputEditText editTextMasterProductGroupName,
      ImageView imageMasterProductGroupDescription, ImageView imageMasterProductGroupName,
      NestedScrollView scrollMasterProductGroup,
      CustomSwipeRefreshLayout swipeMasterProductGroup,
      TextInputLayout textInputMasterProductGroupDescription,
      TextInputLayout textInputMasterProductGroupName, MaterialToolbar toolbar) {
    this.rootView = rootView;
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

  /**
   * Returns the same root view that bind received, already typed as CoordinatorLayout.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind always gets
    // this layout's own root, not the parent it was attached to.
    View root = inflater.inflate(R.layout.fragment_master_product_group, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterProductGroupBinding bind(@NonNull View rootView) {
    // The cast means bind works only with this layout's root; each later argument follows the
    // constructor's parameter order, with each view looked up by its id under that root.
    return new FragmentMasterProductGroupBinding(
        (CoordinatorLayout) rootView,
        RequiredViews.find(rootView, R.id.app_bar),
        RequiredViews.find(rootView, R.id.constraint),
        RequiredViews.find(rootView, R.id.edit_text_master_product_group_description),
        RequiredViews.find(rootView, R.id.edit_text_master_product_group_name),
        RequiredViews.find(rootView, R.id.image_master_product_group_description),
        RequiredViews.find(rootView, R.id.image_master_product_group_name),
        RequiredViews.find(rootView, R.id.scroll_master_product_group),
        RequiredViews.find(rootView, R.id.swipe_master_product_group),
        RequiredViews.find(rootView, R.id.text_input_master_product_group_description),
        RequiredViews.find(rootView, R.id.text_input_master_product_group_name),
        RequiredViews.find(rootView, R.id.toolbar));
  }
}
