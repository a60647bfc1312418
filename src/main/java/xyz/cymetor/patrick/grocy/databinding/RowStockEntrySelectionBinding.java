/*
 * Holds typed views of the row_stock_entry_selection layout. bind casts the root to LinearLayout
 * and finds container, name, note, the selected ImageView and subtitle by id. inflate routes a
 * newly inflated root through bind.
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

public final class RowStockEntrySelectionBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView subtitle;

  public RowStockEntrySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView name, @NonNull TextView note,
      @NonNull ImageView selected, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
    this.note = note;
    this.selected = selected;
    this.subtitle = subtitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStockEntrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_stock_entry_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStockEntrySelectionBinding bind(@NonNull View rootView) {
    // name, note and subtitle are TextViews passed in constructor order; a swap among them would
    // compile unnoticed.
    return new RowStockEntrySelectionBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.container),
        RequiredViews.find(rootView, R.id.name),
        RequiredViews.find(rootView, R.id.note),
        RequiredViews.find(rootView, R.id.selected),
        RequiredViews.find(rootView, R.id.subtitle));
  }
}
