/*
 * Typed access to the view_filter_chip layout, whose root is typed as a MaterialCardView rather
 * than a LinearLayout. bind does not cast its argument. Instead it finds the card and five other
 * views by id under it and stores them. inflate builds the layout and passes its root to bind.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import xyz.cymetor.patrick.grocy.R;

public final class ViewFilterChipBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageIconExpand;

  @NonNull
  public final TextView text;

  public ViewFilterChipBinding(@NonNull MaterialCardView card, @NonNull LinearLayout container,
      @NonNull FrameLayout frameIcon, @NonNull ImageView imageIcon,
      @NonNull ImageView imageIconExpand, @NonNull TextView text) {
    this.card = card;
    this.container = container;
    this.frameIcon = frameIcon;
    this.imageIcon = imageIcon;
    this.imageIconExpand = imageIconExpand;
    this.text = text;
  }

  /**
   * Returns the view found under R.id.card, not the argument that bind received.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return card;
  }

  @NonNull
  public static ViewFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, followed by an explicit addView only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.view_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterChipBinding bind(@NonNull View rootView) {
    // imageIcon and imageIconExpand are both ImageViews, so the compiler does not check their
    // order here.
    return new ViewFilterChipBinding(
        RequiredViews.find(rootView, R.id.card),
        RequiredViews.find(rootView, R.id.container),
        RequiredViews.find(rootView, R.id.frame_icon),
        RequiredViews.find(rootView, R.id.image_icon),
        RequiredViews.find(rootView, R.id.image_icon_expand),
        RequiredViews.find(rootView, R.id.text));
  }
}
