/*
 * Gives typed access to the row_task_entry layout. bind casts the root to LinearLayout and finds
 * category, days, linearContainer, title and user by id. inflate creates the layout and passes its
 * root to bind.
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

public final class RowTaskEntryBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView days;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView user;

  public RowTaskEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull TextView days, @NonNull LinearLayout linearContainer, @NonNull TextView title,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.category = category;
    this.days = days;
    this.linearContainer = linearContainer;
    this.title = title;
    this.user = user;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaskEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to parent below only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_task_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaskEntryBinding bind(@NonNull View rootView) {
    // Four of these lookups are TextViews passed in constructor order, and a swap among them would
    // still compile.
    return new RowTaskEntryBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.category),
        RequiredViews.find(rootView, R.id.days),
        RequiredViews.find(rootView, R.id.linear_container),
        RequiredViews.find(rootView, R.id.title),
        RequiredViews.find(rootView, R.id.user));
  }
}
