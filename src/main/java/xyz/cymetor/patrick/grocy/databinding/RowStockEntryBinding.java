/*
 * Typed references for the row_stock_entry layout. inflate builds the view tree, and bind casts
 * its root to LinearLayout and looks up nine child views by id. The constructor stores those
 * views, together with the root, in final fields.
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
   * Only assigns the fields; no view is checked or changed here.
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStockEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows parent's layout parameters; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.row_stock_entry, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStockEntryBinding bind(@NonNull View rootView) {
    // Eight of the nine children are TextViews, so the compiler cannot flag two swapped ids. Keep
    // this list in constructor order, for example due_date before location.
    return new RowStockEntryBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.amount),
        RequiredViews.find(rootView, R.id.container),
        RequiredViews.find(rootView, R.id.due_date),
        RequiredViews.find(rootView, R.id.location),
        RequiredViews.find(rootView, R.id.note),
        RequiredViews.find(rootView, R.id.price),
        RequiredViews.find(rootView, R.id.product_name),
        RequiredViews.find(rootView, R.id.purchased_date),
        RequiredViews.find(rootView, R.id.store));
  }
}
