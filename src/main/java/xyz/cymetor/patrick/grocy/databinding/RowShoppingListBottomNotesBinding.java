package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the shopping list notes row. The container and the notes view are separate children of the
 * root.
 */
public final class RowShoppingListBottomNotesBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView notes;

  /**
   * Both children must be non-null.
   */
  public RowShoppingListBottomNotesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView notes) {
    this.rootView = rootView;
    this.container = container;
    this.notes = notes;
  }
}
