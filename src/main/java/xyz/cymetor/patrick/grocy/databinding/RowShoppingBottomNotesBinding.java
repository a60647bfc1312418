/*
 * Holds the root and the single notes TextView of the row_shopping_bottom_notes layout. inflate
 * builds the layout, and bind casts its root to LinearLayout and looks up notes by id.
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

public final class RowShoppingBottomNotesBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView notes;

  public RowShoppingBottomNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView notes) {
    this.rootView = rootView;
    this.notes = notes;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShoppingBottomNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout parameters. A true
    // attachToParent then adds the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_shopping_bottom_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShoppingBottomNotesBinding bind(@NonNull View rootView) {
    return new RowShoppingBottomNotesBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.notes));
  }
}
