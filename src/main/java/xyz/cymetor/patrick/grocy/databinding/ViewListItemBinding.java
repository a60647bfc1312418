package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a property row. The root is named linearContainer, not rootView.
 */
public final class ViewListItemBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textProperty;

  @NonNull
  public final TextView textValue;

  /**
   * After the root, the three text views are passed in alphabetical order.
   */
  public ViewListItemBinding(@NonNull LinearLayout linearContainer, @NonNull TextView textExtra,
      @NonNull TextView textProperty, @NonNull TextView textValue) {
    this.linearContainer = linearContainer;
    this.textExtra = textExtra;
    this.textProperty = textProperty;
    this.textValue = textValue;
  }
}
