package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a shopping group header. The separator is a plain View, so any view type in the layout
 * fits it.
 */
public final class RowShoppingGroupBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separator;

  /**
   * Every argument is required; none may be null.
   */
  public RowShoppingGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView name, @NonNull View separator) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
    this.separator = separator;
  }
}
