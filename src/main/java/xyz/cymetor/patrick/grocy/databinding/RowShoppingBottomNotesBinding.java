package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the notes row. The text view sits inside rootView.
 */
public final class RowShoppingBottomNotesBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView notes;

  public RowShoppingBottomNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView notes) {
    this.rootView = rootView;
    this.notes = notes;
  }
}
