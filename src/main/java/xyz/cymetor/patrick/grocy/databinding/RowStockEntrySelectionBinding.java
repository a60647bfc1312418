package xyz.cymetor.patrick.grocy.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a selectable stock entry row. The selected image is separate from the text so it can be
 * shown or hidden alone.
 */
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

  /**
   * All five children are required, non-null arguments.
   */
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
}
