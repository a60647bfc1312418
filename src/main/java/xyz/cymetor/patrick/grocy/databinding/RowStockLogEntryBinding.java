package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a stock log row. Both the transaction time and the undone time have a raw view and a
 * human-readable view.
 */
public final class RowStockLogEntryBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView doneBy;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView transactionTime;

  @NonNull
  public final TextView transactionTimeHuman;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView undoneTime;

  /**
   * The container is held separately from the undone-time text views inside it.
   */
  @NonNull
  public final LinearLayout undoneTimeContainer;

  @NonNull
  public final TextView undoneTimeHuman;

  /**
   * After rootView the parameters are alphabetical. undoneTimeContainer sits between undoneTime
   * and undoneTimeHuman, so the three are easy to swap by mistake.
   */
  public RowStockLogEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout container, @NonNull TextView doneBy, @NonNull TextView location,
      @NonNull TextView note, @NonNull TextView productName, @NonNull TextView transactionTime,
      @NonNull TextView transactionTimeHuman, @NonNull TextView transactionType,
      @NonNull TextView undoneTime, @NonNull LinearLayout undoneTimeContainer,
      @NonNull TextView undoneTimeHuman) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.doneBy = doneBy;
    this.location = location;
    this.note = note;
    this.productName = productName;
    this.transactionTime = transactionTime;
    this.transactionTimeHuman = transactionTimeHuman;
    this.transactionType = transactionType;
    this.undoneTime = undoneTime;
    this.undoneTimeContainer = undoneTimeContainer;
    this.undoneTimeHuman = undoneTimeHuman;
  }
}
