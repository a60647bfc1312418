/*
 * Keeps direct references to the views of the store editing layout. inflate builds the tree from
 * R.layout.fragment_master_store and passes it to bind; bind can also be called on an existing
 * tree. bind resolves each child id under the root through RequiredViews.find and passes the views
 * in order to the constructor, which stores them in final public fields, and getRoot returns the
 * outer CoordinatorLayout.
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
 * Immutable after construction: every field is final and set once, so each newly inflated tree
 * needs its own binding.
 */
public final class FragmentMasterStoreBinding {
  /**
   * The object given to bind, cast to CoordinatorLayout; every other field was found beneath it.
   */
  public final CoordinatorLayout rootView;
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
   * Argument order must match the call in bind exactly, because the views are matched by position
   * and not by id. No null checks are made.
   */
  public FragmentMasterStoreBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ConstraintLayout constraint, TextInputEditText editTextMasterStoreDescription,
      TextInputEditText editTextMasterStoreName, ImageView imageMasterStoreDescription,
      ImageView imageMasterStoreName, NestedScrollView scrollMasterStore,
      CustomSwipeRefreshLayout swipeMasterStore,
      TextInputLayout textInputMasterStoreDescription,
      TextInputLayout textInputMasterStoreName, MaterialToolbar toolbar) {
    this.rootView = rootView;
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

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attachToRoot stays
    // false so the returned root is this layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_master_store, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterStoreBinding bind(@NonNull View rootView) {
    return new FragmentMasterStoreBinding(
        (CoordinatorLayout) rootView,
        RequiredViews.find(rootView, R.id.app_bar),
        RequiredViews.find(rootView, R.id.constraint),
        RequiredViews.find(rootView, R.id.edit_text_master_store_description),
        RequiredViews.find(rootView, R.id.edit_text_master_store_name),
        RequiredViews.find(rootView, R.id.image_master_store_description),
        RequiredViews.find(rootView, R.id.image_master_store_name),
        RequiredViews.find(rootView, R.id.scroll_master_store),
        RequiredViews.find(rootView, R.id.swipe_master_store),
        RequiredViews.find(rootView, R.id.text_input_master_store_description),
        RequiredViews.find(rootView, R.id.text_input_master_store_name),
        RequiredViews.find(rootView, R.id.toolbar));
  }
}
