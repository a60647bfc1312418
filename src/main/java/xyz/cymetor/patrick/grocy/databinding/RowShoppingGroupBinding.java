/*
 * Typed references for the row_shopping_group layout. bind casts the root to LinearLayout and
 * fetches container, name and separator by id. inflate feeds a freshly inflated root into bind.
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

public final class RowShoppingGroupBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  /**
   * Declared as a plain View, so any widget class can carry the separator id.
   */
  @NonNull
  public final View separator;

  public RowShoppingGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView name, @NonNull View separator) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
    this.separator = separator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShoppingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.row_shopping_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShoppingGroupBinding bind(@NonNull View rootView) {
    // A root of any class other than LinearLayout fails at this cast.
    return new RowShoppingGroupBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.container),
        RequiredViews.find(rootView, R.id.name),
        RequiredViews.find(rootView, R.id.separator));
  }
}
