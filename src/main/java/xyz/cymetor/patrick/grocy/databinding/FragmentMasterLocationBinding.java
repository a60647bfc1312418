/*
 * Holds direct references to the views of the fragment_master_location layout, a form with name
 * and description text inputs, a checkbox row, a scroll area and a swipe-to-refresh container.
 * inflate builds the view tree and hands it to bind. bind looks up each view by id under the root
 * and passes them to the constructor in a fixed order. There are no variables or dirty tracking,
 * so callers read the public fields and set values on the views themselves.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentMasterLocationBinding {

    /**
     * The layout's top view. bind casts the given view to CoordinatorLayout, so any other root
     * type fails there with ClassCastException.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkboxMasterLocationFreezer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextMasterLocationDescription;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextMasterLocationName;
    @NonNull
    public final android.widget.ImageView imageMasterLocationDescription;
    @NonNull
    public final android.widget.ImageView imageMasterLocationFreezer;
    @NonNull
    public final android.widget.ImageView imageMasterLocationName;
    @NonNull
    public final android.widget.LinearLayout linearMasterLocationFreezer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollMasterLocation;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipeMasterLocation;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputMasterLocationDescription;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputMasterLocationName;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Only stores the views. The parameter order must match the argument order in bind: several
     * parameters share a type, so a swap would still compile but wire the wrong view to a field.
     */
    public FragmentMasterLocationBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
        @NonNull com.google.android.material.appbar.AppBarLayout appBar,
        @NonNull com.google.android.material.checkbox.MaterialCheckBox checkboxMasterLocationFreezer,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout constraint,
        @NonNull com.google.android.material.textfield.TextInputEditText editTextMasterLocationDescription,
        @NonNull com.google.android.material.textfield.TextInputEditText editTextMasterLocationName,
        @NonNull android.widget.ImageView imageMasterLocationDescription,
        @NonNull android.widget.ImageView imageMasterLocationFreezer,
        @NonNull android.widget.ImageView imageMasterLocationName,
        @NonNull android.widget.LinearLayout linearMasterLocationFreezer,
        @NonNull androidx.core.widget.NestedScrollView scrollMasterLocation,
        @NonNull xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipeMasterLocation,
        @NonNull com.google.android.material.textfield.TextInputLayout textInputMasterLocationDescription,
        @NonNull com.google.android.material.textfield.TextInputLayout textInputMasterLocationName,
        @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.checkboxMasterLocationFreezer = checkboxMasterLocationFreezer;
        this.constraint = constraint;
        this.editTextMasterLocationDescription = editTextMasterLocationDescription;
        this.editTextMasterLocationName = editTextMasterLocationName;
        this.imageMasterLocationDescription = imageMasterLocationDescription;
        this.imageMasterLocationFreezer = imageMasterLocationFreezer;
        this.imageMasterLocationName = imageMasterLocationName;
        this.linearMasterLocationFreezer = linearMasterLocationFreezer;
        this.scrollMasterLocation = scrollMasterLocation;
        this.swipeMasterLocation = swipeMasterLocation;
        this.textInputMasterLocationDescription = textInputMasterLocationDescription;
        this.textInputMasterLocationName = textInputMasterLocationName;
        this.toolbar = toolbar;
    }

    /**
     * Returns the CoordinatorLayout passed to bind, the top of the inflated tree.
     */
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMasterLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply the layout params; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.fragment_master_location, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the same view tree is searched either way.
        return bind(root);
    }

    @NonNull
    public static FragmentMasterLocationBinding bind(@NonNull View rootView) {
        // Looks up each id under rootView and passes the results in the constructor's parameter
        // order.
        return new FragmentMasterLocationBinding(
                (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
                RequiredViews.find(rootView, R.id.app_bar),
                RequiredViews.find(rootView, R.id.checkbox_master_location_freezer),
                RequiredViews.find(rootView, R.id.constraint),
                RequiredViews.find(rootView, R.id.edit_text_master_location_description),
                RequiredViews.find(rootView, R.id.edit_text_master_location_name),
                RequiredViews.find(rootView, R.id.image_master_location_description),
                RequiredViews.find(rootView, R.id.image_master_location_freezer),
                RequiredViews.find(rootView, R.id.image_master_location_name),
                RequiredViews.find(rootView, R.id.linear_master_location_freezer),
                RequiredViews.find(rootView, R.id.scroll_master_location),
                RequiredViews.find(rootView, R.id.swipe_master_location),
                RequiredViews.find(rootView, R.id.text_input_master_location_description),
                RequiredViews.find(rootView, R.id.text_input_master_location_name),
                RequiredViews.find(rootView, R.id.toolbar));
    }
}
