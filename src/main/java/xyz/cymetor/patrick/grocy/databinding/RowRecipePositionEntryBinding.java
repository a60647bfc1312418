/*
 * Wraps the row_recipe_position_entry layout in typed view references. inflate creates the tree
 * and hands its root to bind. bind casts the root to LinearLayout, fetches eight child views by
 * id, and passes them straight to the constructor, which stores them in final fields.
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

import xyz.cymetor.patrick.grocy.R;

public final class RowRecipePositionEntryBinding {
  /**
   * getRoot returns this field; it holds the inflated root itself, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fulfilled;

  @NonNull
  public final LinearLayout fulfillment;

  @NonNull
  public final ImageView imageFulfillment;

  @NonNull
  public final TextView ingredient;

  @NonNull
  public final LinearLayout linearRecipePositionContainer;

  @NonNull
  public final TextView missing;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView variableAmount;

  public RowRecipePositionEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView fulfilled,
      @NonNull LinearLayout fulfillment, @NonNull ImageView imageFulfillment,
      @NonNull TextView ingredient, @NonNull LinearLayout linearRecipePositionContainer,
      @NonNull TextView missing, @NonNull TextView note, @NonNull TextView variableAmount) {
    this.rootView = rootView;
    this.fulfilled = fulfilled;
    this.fulfillment = fulfillment;
    this.imageFulfillment = imageFulfillment;
    this.ingredient = ingredient;
    this.linearRecipePositionContainer = linearRecipePositionContainer;
    this.missing = missing;
    this.note = note;
    this.variableAmount = variableAmount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecipePositionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.row_recipe_position_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecipePositionEntryBinding bind(@NonNull View rootView) {
    // Lookup order tracks the constructor parameters. fulfilled (a TextView) and fulfillment (a
    // LinearLayout) sit next to each other. A swap between two TextView ids, such as ingredient
    // and note, would still compile.
    return new RowRecipePositionEntryBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.fulfilled),
        RequiredViews.find(rootView, R.id.fulfillment),
        RequiredViews.find(rootView, R.id.image_fulfillment),
        RequiredViews.find(rootView, R.id.ingredient),
        RequiredViews.find(rootView, R.id.linear_recipe_position_container),
        RequiredViews.find(rootView, R.id.missing),
        RequiredViews.find(rootView, R.id.note),
        RequiredViews.find(rootView, R.id.variable_amount));
  }
}
