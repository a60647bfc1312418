package xyz.cymetor.patrick.grocy.databinding;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Holds a card that shows HTML. The card is the root, and the WebView and help text sit inside it.
 */
public final class ViewHtmlCardBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final WebView webview;

  /**
   * All four views are required. The root card is passed first.
   */
  public ViewHtmlCardBinding(@NonNull MaterialCardView card, @NonNull MaterialDivider divider,
      @NonNull TextView textHelp, @NonNull WebView webview) {
    this.card = card;
    this.divider = divider;
    this.textHelp = textHelp;
    this.webview = webview;
  }
}
