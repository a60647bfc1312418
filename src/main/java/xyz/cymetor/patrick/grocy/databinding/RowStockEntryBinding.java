package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a stock entry row. Each entry field has its own text view, and all are required and set
 * once.
 */
public final class RowStockEntryBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView purchasedDate;

  @NonNull
  public final TextView store;

  /**
   * After rootView the parameters are alphabetical. Adding a field means inserting it at its
   * sorted place in every call.
   */
  public RowStockEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout container, @NonNull TextView dueDate, @NonNull TextView location,
      @NonNull TextView note, @NonNull TextView price, @NonNull TextView productName,
      @NonNull TextView purchasedDate, @NonNull TextView store) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.dueDate = dueDate;
    this.location = location;
    this.note = note;
    this.price = price;
    this.productName = productName;
    this.purchasedDate = purchasedDate;
    this.store = store;
  }
}
