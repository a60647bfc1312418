/*
 * Typed view references for the row_stock_log_entry layout. bind casts the root to LinearLayout
 * and fetches twelve children by id. inflate creates the tree and passes its root to bind. The
 * constructor only stores the references, each in a final field.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;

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

  @NonNull
  public final LinearLayout undoneTimeContainer;

  @NonNull
  public final TextView undoneTimeHuman;

  /**
   * Stores all thirteen references, the root included, without checking any of them.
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

  /**
   * Returns the root given to bind, which is the same LinearLayout cast there.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStockLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent, if given, supplies layout parameters only.
    View root = inflater.inflate(R.layout.row_stock_log_entry, parent, false);
    // Attaching is explicit, and a true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStockLogEntryBinding bind(@NonNull View rootView) {
    // Ten of the twelve children are TextViews, among them transactionTime and
    // transactionTimeHuman, and undoneTime and undoneTimeHuman. The compiler accepts any swap
    // among them, so this list must mirror the constructor's parameter order.
    return new RowStockLogEntryBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.amount),
        RequiredViews.find(rootView, R.id.container),
        RequiredViews.find(rootView, R.id.done_by),
        RequiredViews.find(rootView, R.id.location),
        RequiredViews.find(rootView, R.id.note),
        RequiredViews.find(rootView, R.id.product_name),
        RequiredViews.find(rootView, R.id.transaction_time),
        RequiredViews.find(rootView, R.id.transaction_time_human),
        RequiredViews.find(rootView, R.id.transaction_type),
        RequiredViews.find(rootView, R.id.undone_time),
        RequiredViews.find(rootView, R.id.undone_time_container),
        RequiredViews.find(rootView, R.id.undone_time_human));
  }
}
