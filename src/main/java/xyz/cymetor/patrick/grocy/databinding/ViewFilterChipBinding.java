package xyz.cymetor.patrick.grocy.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds a filter chip. The root is the card itself, so there is no rootView field.
 */
public final class ViewFilterChipBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout container;

  /**
   * The frame wraps the icon.
   */
  @NonNull
  public final FrameLayout frameIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageIconExpand;

  @NonNull
  public final TextView text;

  /**
   * The card comes first as the root. The remaining views follow in alphabetical order.
   */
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
}
