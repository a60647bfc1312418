/*
 * Binds the row_shopping_item layout. inflate creates the layout and passes the root to bind. bind
 * casts the root to LinearLayout and looks up six child views by id, including a MaterialCardView
 * and an ExpandableCard. All seven references are final and are set in the constructor.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.ExpandableCard;

public final class RowShoppingItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final MaterialCardView card;

  /**
   * Typed as ExpandableCard, so the view under card_description is expected to be of that class.
   */
  @NonNull
  public final ExpandableCard cardDescription;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteAsName;

  public RowShoppingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull MaterialCardView card, @NonNull ExpandableCard cardDescription,
      @NonNull TextView name, @NonNull TextView note, @NonNull TextView noteAsName) {
    this.rootView = rootView;
    this.amount = amount;
    this.card = card;
    this.cardDescription = cardDescription;
    this.name = name;
    this.note = note;
    this.noteAsName = noteAsName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation takes parent's layout parameters without adding the view; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.row_shopping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShoppingItemBinding bind(@NonNull View rootView) {
    // name, note and noteAsName are all TextViews, so their order here has to match the
    // constructor by hand, because the compiler cannot catch a swap.
    return new RowShoppingItemBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.amount),
        RequiredViews.find(rootView, R.id.card),
        RequiredViews.find(rootView, R.id.card_description),
        RequiredViews.find(rootView, R.id.name),
        RequiredViews.find(rootView, R.id.note),
        RequiredViews.find(rootView, R.id.note_as_name));
  }
}
