/*
 * Wraps the row_stock_item layout. inflate creates the view tree, and bind casts its root to
 * LinearLayout and resolves eleven children by id into the constructor, which keeps them in final
 * fields. The children mix TextViews, LinearLayouts, an ImageView, a MaterialCardView and a plain
 * View.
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

import xyz.cymetor.patrick.grocy.R;

public final class RowStockItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView extraField;

  @NonNull
  public final LinearLayout extraFieldContainer;

  @NonNull
  public final TextView extraFieldSubtitle;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout linearDays;

  /**
   * Typed as ImageView, so any ImageView subclass under the id picture fits.
   */
  @NonNull
  public final ImageView picture;

  @NonNull
  public final MaterialCardView picturePlaceholder;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDays;

  @NonNull
  public final TextView textName;

  /**
   * Only the View type is required, so the layout may use any widget for this id.
   */
  @NonNull
  public final View viewOnShoppingList;

  public RowStockItemBinding(@NonNull LinearLayout rootView, @NonNull TextView extraField,
      @NonNull LinearLayout extraFieldContainer, @NonNull TextView extraFieldSubtitle,
      @NonNull LinearLayout linearContainer, @NonNull LinearLayout linearDays,
      @NonNull ImageView picture, @NonNull MaterialCardView picturePlaceholder,
      @NonNull TextView textAmount, @NonNull TextView textDays, @NonNull TextView textName,
      @NonNull View viewOnShoppingList) {
    this.rootView = rootView;
    this.extraField = extraField;
    this.extraFieldContainer = extraFieldContainer;
    this.extraFieldSubtitle = extraFieldSubtitle;
    this.linearContainer = linearContainer;
    this.linearDays = linearDays;
    this.picture = picture;
    this.picturePlaceholder = picturePlaceholder;
    this.textAmount = textAmount;
    this.textDays = textDays;
    this.textName = textName;
    this.viewOnShoppingList = viewOnShoppingList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent shapes the layout parameters but does
    // not gain a child yet.
    View root = inflater.inflate(R.layout.row_stock_item, parent, false);
    // When attachToParent is true the root is added here, and parent must not be null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStockItemBinding bind(@NonNull View rootView) {
    // Order must follow the constructor. textAmount, textDays and textName are all TextViews, as
    // are extraField and extraFieldSubtitle, so swapping any two of them compiles but shows data
    // in the wrong view.
    return new RowStockItemBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.extra_field),
        RequiredViews.find(rootView, R.id.extra_field_container),
        RequiredViews.find(rootView, R.id.extra_field_subtitle),
        RequiredViews.find(rootView, R.id.linear_container),
        RequiredViews.find(rootView, R.id.linear_days),
        RequiredViews.find(rootView, R.id.picture),
        RequiredViews.find(rootView, R.id.picture_placeholder),
        RequiredViews.find(rootView, R.id.text_amount),
        RequiredViews.find(rootView, R.id.text_days),
        RequiredViews.find(rootView, R.id.text_name),
        RequiredViews.find(rootView, R.id.view_on_shopping_list));
  }
}
