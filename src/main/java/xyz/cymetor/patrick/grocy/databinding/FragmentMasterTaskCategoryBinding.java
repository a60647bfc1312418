/*
 * Keeps direct references to the views of the task category editing layout. inflate builds the
 * tree from R.layout.fragment_master_task_category and passes it to bind, which resolves each
 * child id under the root through RequiredViews.find and passes the views in order to the
 * constructor. The constructor stores them in final public fields, and getRoot returns the outer
 * CoordinatorLayout.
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
 * Every field is final and set once, so a binding always refers to the single tree it was built
 * from.
 */
public final class FragmentMasterTaskCategoryBinding {
  public final CoordinatorLayout rootView;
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
   * Positional parameters: the order must stay identical to the argument list in bind, or views
   * end up in the wrong fields.
   */
  public FragmentMasterTaskCategoryBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ConstraintLayout constraint, TextInputEditText editTextDescription,
      TextInputEditText editTextName, ImageView imageDescription, ImageView imageName,
      NestedScrollView scroll, CustomSwipeRefreshLayout swipe,
      TextInputLayout textInputDescription, TextInputLayout textInputName,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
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

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterTaskCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false so the returned root is this
    // layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_master_task_category, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterTaskCategoryBinding bind(@NonNull View rootView) {
    return new FragmentMasterTaskCategoryBinding(
        (CoordinatorLayout) rootView,
        RequiredViews.find(rootView, R.id.app_bar),
        RequiredViews.find(rootView, R.id.constraint),
        RequiredViews.find(rootView, R.id.edit_text_description),
        RequiredViews.find(rootView, R.id.edit_text_name),
        RequiredViews.find(rootView, R.id.image_description),
        RequiredViews.find(rootView, R.id.image_name),
        RequiredViews.find(rootView, R.id.scroll),
        RequiredViews.find(rootView, R.id.swipe),
        RequiredViews.find(rootView, R.id.text_input_description),
        RequiredViews.find(rootView, R.id.text_input_name),
        RequiredViews.find(rootView, R.id.toolbar));
  }
}
