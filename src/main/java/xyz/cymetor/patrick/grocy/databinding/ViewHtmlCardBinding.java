/*
 * Holds typed views of the view_html_card layout: a card, a divider, a help TextView and a
 * WebView. bind finds all four by id, the card included, and getRoot returns that card. inflate
 * creates the layout and passes its root to bind.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import xyz.cymetor.patrick.grocy.R;

public final class ViewHtmlCardBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final WebView webview;

  public ViewHtmlCardBinding(@NonNull MaterialCardView card, @NonNull MaterialDivider divider,
      @NonNull TextView textHelp, @NonNull WebView webview) {
    this.card = card;
    this.divider = divider;
    this.textHelp = textHelp;
    this.webview = webview;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return card;
  }

  @NonNull
  public static ViewHtmlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout parameters. A true attachToParent
    // then adds the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_html_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHtmlCardBinding bind(@NonNull View rootView) {
    // The root is resolved by id like the other views, so no cast is applied to rootView here.
    return new ViewHtmlCardBinding(
        RequiredViews.find(rootView, R.id.card),
        RequiredViews.find(rootView, R.id.divider),
        RequiredViews.find(rootView, R.id.text_help),
        RequiredViews.find(rootView, R.id.webview));
  }
}
