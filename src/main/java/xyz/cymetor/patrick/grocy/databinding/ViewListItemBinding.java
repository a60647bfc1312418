/*
 * Typed access to the view_list_item layout. bind finds the linear_container root and three
 * TextViews by id, and inflate builds the layout and hands its root to bind.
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

public final class ViewListItemBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textProperty;

  @NonNull
  public final TextView textValue;

  public ViewListItemBinding(@NonNull LinearLayout linearContainer, @NonNull TextView textExtra,
      @NonNull TextView textProperty, @NonNull TextView textValue) {
    this.linearContainer = linearContainer;
    this.textExtra = textExtra;
    this.textProperty = textProperty;
    this.textValue = textValue;
  }

  /**
   * Returns linearContainer, the view found by id, which serves as this binding's root.
   */
  @NonNull
  public LinearLayout getRoot() {
    return linearContainer;
  }

  @NonNull
  public static ViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only for a true attachToParent, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemBinding bind(@NonNull View rootView) {
    // textExtra, textProperty and textValue are all TextViews. Keep them in constructor order,
    // because a swap would still compile.
    return new ViewListItemBinding(
        RequiredViews.find(rootView, R.id.linear_container),
        RequiredViews.find(rootView, R.id.text_extra),
        RequiredViews.find(rootView, R.id.text_property),
        RequiredViews.find(rootView, R.id.text_value));
  }
}
