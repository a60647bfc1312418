/*
 * Keeps direct references to the views of the quantity unit editing layout so callers can reach
 * them without looking them up again. A caller either calls inflate, which builds the tree from
 * R.layout.fragment_master_quantity_unit and passes it to bind, or calls bind on a tree it already
 * holds. bind looks up each child id under the root through RequiredViews.find and hands the
 * results, in a fixed order, to the constructor, which stores them in final public fields. getRoot
 * returns the outer CoordinatorLayout that all of these views sit under.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;

/**
 * Instances never change after construction because every field is final and assigned once. A
 * newly inflated tree therefore needs a new binding rather than a reused one.
 */
public final class FragmentMasterQuantityUnitBinding {
  /**
   * Same object that was given to bind, after the cast to CoordinatorLayout, so it is the top of
   * the tree that every other field was found under.
   */
  public final CoordinatorLayout rootView;
  public final AppBarLayout appBar;
  /**
   * Looked up like every other child, so the layout must contain this card under its id whether or
   * not it is visible.
   */
  public final MaterialCardView cardPluralFormsNotSupportedInfo;
  public final ConstraintLayout constraint;
  public final TextInputEditText editTextMasterQuantityUnitDescription;
  public final TextInputEditText editTextMasterQuantityUnitForms;
  public final TextInputEditText editTextMasterQuantityUnitName;
  public final TextInputEditText editTextMasterQuantityUnitNamePlural;
  public final ImageView imageMasterQuantityUnitDescription;
  public final ImageView imageMasterQuantityUnitName;
  public final ImageView imageMasterQuantityUnitNamePlural;
  public final LinearLayout linearMasterQuantityUnitForms;
  public final NestedScrollView scrollMasterQuantityUnit;
  public final CustomSwipeRefreshLayout swipeMasterQuantityUnit;
  public final TextInputLayout textInputMasterQuantityUnitDescription;
  public final TextInputLayout textInputMasterQuantityUnitForms;
  public final TextInputLayout textInputMasterQuantityUnitName;
  public final TextInputLayout textInputMasterQuantityUnitNamePlural;
  public final MaterialToolbar toolbar;

  /**
   * Parameters are positional and must match the argument order in bind, so adding, removing or
   * reordering a field means changing this signature and bind together. Nothing is checked here;
   * each field holds exactly what was passed.
   */
  public FragmentMasterQuantityUnitBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      MaterialCardView cardPluralFormsNotSupportedInfo, ConstraintLayout constraint,
      TextInputEditText editTextMasterQuantityUnitDescription, TextInputEditText editTextMasterQuantityUnitForms,
      TextInputEditText editTextMasterQuantityUnitName,
      TextInputEditText editTextMasterQuantityUnitNamePlural,
      ImageView imageMasterQuantityUnitDescription, ImageView imageMasterQuantityUnitName,
      ImageView imageMasterQuantityUnitNamePlural, LinearLayout linearMasterQuantityUnitForms,
      NestedScrollView scrollMasterQuantityUnit,
      CustomSwipeRefreshLayout swipeMasterQuantityUnit,
      TextInputLayout textInputMasterQuantityUnitDescription,
      TextInputLayout textInputMasterQuantityUnitForms,
      TextInputLayout textInputMasterQuantityUnitName,
      TextInputLayout textInputMasterQuantityUnitNamePlural, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardPluralFormsNotSupportedInfo = cardPluralFormsNotSupportedInfo;
    this.constraint = constraint;
    this.editTextMasterQuantityUnitDescription = editTextMasterQuantityUnitDescription;
    this.editTextMasterQuantityUnitForms = editTextMasterQuantityUnitForms;
    this.editTextMasterQuantityUnitName = editTextMasterQuantityUnitName;
    this.editTextMasterQuantityUnitNamePlural = editTextMasterQuantityUnitNamePlural;
    this.imageMasterQuantityUnitDescription = imageMasterQuantityUnitDescription;
    this.imageMasterQuantityUnitName = imageMasterQuantityUnitName;
    this.imageMasterQuantityUnitNamePlural = imageMasterQuantityUnitNamePlural;
    this.linearMasterQuantityUnitForms = linearMasterQuantityUnitForms;
    this.scrollMasterQuantityUnit = scrollMasterQuantityUnit;
    this.swipeMasterQuantityUnit = swipeMasterQuantityUnit;
    this.textInputMasterQuantityUnitDescription = textInputMasterQuantityUnitDescription;
    this.textInputMasterQuantityUnitForms = textInputMasterQuantityUnitForms;
    this.textInputMasterQuantityUnitName = textInputMasterQuantityUnitName;
    this.textInputMasterQuantityUnitNamePlural = textInputMasterQuantityUnitNamePlural;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored field without any lookup, so repeated calls give the same object.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterQuantityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without attaching. Attaching is done separately below so that bind always gets the
    // new layout's own root; with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_master_quantity_unit, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching gives the same result as calling bind on the returned root, since
    // the lookups start from root either way.
    return bind(root);
  }

  @NonNull
  public static FragmentMasterQuantityUnitBinding bind(@NonNull View rootView) {
    // Each found view goes straight into a typed parameter in constructor order; for example, the
    // id edit_text_master_quantity_unit_name fills editTextMasterQuantityUnitName, and swapping
    // two lines here would pair an id with the wrong field.
    return new FragmentMasterQuantityUnitBinding(
        (CoordinatorLayout) rootView,
        RequiredViews.find(rootView, R.id.app_bar),
        RequiredViews.find(rootView, R.id.card_plural_forms_not_supported_info),
        RequiredViews.find(rootView, R.id.constraint),
        RequiredViews.find(rootView, R.id.edit_text_master_quantity_unit_description),
        RequiredViews.find(rootView, R.id.edit_text_master_quantity_unit_forms),
        RequiredViews.find(rootView, R.id.edit_text_master_quantity_unit_name),
        RequiredViews.find(rootView, R.id.edit_text_master_quantity_unit_name_plural),
        RequiredViews.find(rootView, R.id.image_master_quantity_unit_description),
        RequiredViews.find(rootView, R.id.image_master_quantity_unit_name),
        RequiredViews.find(rootView, R.id.image_master_quantity_unit_name_plural),
        RequiredViews.find(rootView, R.id.linear_master_quantity_unit_forms),
        RequiredViews.find(rootView, R.id.scroll_master_quantity_unit),
        RequiredViews.find(rootView, R.id.swipe_master_quantity_unit),
        RequiredViews.find(rootView, R.id.text_input_master_quantity_unit_description),
        RequiredViews.find(rootView, R.id.text_input_master_quantity_unit_forms),
        RequiredViews.find(rootView, R.id.text_input_master_quantity_unit_name),
        RequiredViews.find(rootView, R.id.text_input_master_quantity_unit_name_plural),
        RequiredViews.find(rootView, R.id.toolbar));
  }
}
