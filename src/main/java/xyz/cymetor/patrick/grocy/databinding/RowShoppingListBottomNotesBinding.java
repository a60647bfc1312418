/*
 * Typed access to the row_shopping_list_bottom_notes layout. inflate produces the view tree, and
 * bind casts its root to LinearLayout and finds the container and notes children by id.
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

public final class RowShoppingListBottomNotesBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView notes;

  public RowShoppingListBottomNotesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView notes) {
    this.rootView = rootView;
    this.container = container;
    this.notes = notes;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShoppingListBottomNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The view joins parent through addView when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_shopping_list_bottom_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShoppingListBottomNotesBinding bind(@NonNull View rootView) {
    // container and notes are looked up under the root in constructor order; a root that is not a
    // LinearLayout fails at the cast.
    return new RowShoppingListBottomNotesBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.container),
        RequiredViews.find(rootView, R.id.notes));
  }
}
