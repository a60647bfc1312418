package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a task row. All views are required, and the text views sit inside linearContainer.
 */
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

  /**
   * After rootView the parameters are alphabetical, so linearContainer comes between days and
   * title.
   */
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
}
