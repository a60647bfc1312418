/*
 * Gives typed access to the views of the row_recipe_entry_grid layout. inflate builds that layout,
 * optionally adds it to a parent, and passes its root to bind. bind casts the root to
 * LinearLayout, resolves the twelve other views by id through RequiredViews.find, and stores each
 * one in a final field, so every reference is fixed once the object exists.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.RoundedCornerImageView;

public final class RowRecipeEntryGridBinding {
  /**
   * This is the same object getRoot returns; it is the view passed to bind, not a child found by
   * id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView dueScore;

  @NonNull
  public final TextView extraField;

  @NonNull
  public final LinearLayout extraFieldContainer;

  @NonNull
  public final TextView extraFieldSubtitle;

  @NonNull
  public final TextView fulfilled;

  @NonNull
  public final ImageView imageFulfillment;

  @NonNull
  public final TextView missing;

  @NonNull
  public final RoundedCornerImageView picture;

  @NonNull
  public final MaterialCardView picturePlaceholder;

  @NonNull
  public final TextView title;

  public RowRecipeEntryGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull MaterialDivider divider, @NonNull TextView dueScore, @NonNull TextView extraField,
      @NonNull LinearLayout extraFieldContainer, @NonNull TextView extraFieldSubtitle,
      @NonNull TextView fulfilled, @NonNull ImageView imageFulfillment,
      @NonNull TextView missing, @NonNull RoundedCornerImageView picture,
      @NonNull MaterialCardView picturePlaceholder, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.dueScore = dueScore;
    this.extraField = extraField;
    this.extraFieldContainer = extraFieldContainer;
    this.extraFieldSubtitle = extraFieldSubtitle;
    this.fulfilled = fulfilled;
    this.imageFulfillment = imageFulfillment;
    this.missing = missing;
    this.picture = picture;
    this.picturePlaceholder = picturePlaceholder;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecipeEntryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.row_recipe_entry_grid, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, and it uses the same root object in either case.
    return bind(root);
  }

  @NonNull
  public static RowRecipeEntryGridBinding bind(@NonNull View rootView) {
    // Arguments follow the constructor's parameter order, not the layout order. If two same-typed
    // lookups were swapped, such as due_score and extra_field, the code would still compile but
    // would wire the wrong TextViews. A root that is not a LinearLayout fails at the cast.
    return new RowRecipeEntryGridBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.container),
        RequiredViews.find(rootView, R.id.divider),
        RequiredViews.find(rootView, R.id.due_score),
        RequiredViews.find(rootView, R.id.extra_field),
        RequiredViews.find(rootView, R.id.extra_field_container),
        RequiredViews.find(rootView, R.id.extra_field_subtitle),
        RequiredViews.find(rootView, R.id.fulfilled),
        RequiredViews.find(rootView, R.id.image_fulfillment),
        RequiredViews.find(rootView, R.id.missing),
        RequiredViews.find(rootView, R.id.picture),
        RequiredViews.find(rootView, R.id.picture_placeholder),
        RequiredViews.find(rootView, R.id.title));
  }
}
