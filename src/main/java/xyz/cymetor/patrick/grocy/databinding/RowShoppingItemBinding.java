package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import xyz.cymetor.patrick.grocy.view.ExpandableCard;

/**
 * Holds a shopping item row. The card, the expandable description and both name views are all
 * required.
 */
public final class RowShoppingItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ExpandableCard cardDescription;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteAsName;

  /**
   * After rootView the parameters are alphabetical, so positional callers must follow that order.
   */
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
}
