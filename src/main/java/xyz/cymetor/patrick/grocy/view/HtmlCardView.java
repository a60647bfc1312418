/*
 * Compound view made of a WebView and an optional title with a divider. setHtml wraps the HTML
 * fragment in a full page whose inline CSS sets padding, font and text colour, and scales images
 * to the width. It then loads the page as data and keeps the raw fragment for getHtml.
 */
package xyz.cymetor.patrick.grocy.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.databinding.ViewHtmlCardBinding;

/**
 * A card showing HTML from the server (product description, recipe preparation), with an
 * optional title line above it.
 */
public class HtmlCardView extends FrameLayout {

  private final ViewHtmlCardBinding binding;
  @Nullable
  private String html;

  public HtmlCardView(Context context) {
    this(context, null);
  }

  public HtmlCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    binding = ViewHtmlCardBinding.inflate(LayoutInflater.from(context), this, true);
    // A transparent background lets the card colour show through the page.
    binding.webview.setBackgroundColor(Color.TRANSPARENT);
    binding.webview.setVerticalScrollBarEnabled(false);
  }

  public void setTitle(@Nullable String title) {
    boolean hasTitle = title != null && !title.isEmpty();
    binding.textHelp.setText(title);
    // Title and divider are shown or hidden together; an empty string counts as no title.
    binding.textHelp.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
    binding.divider.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
  }

  /**
   * Loads the HTML into the card (null: empty).
   */
  public void setHtml(@Nullable String html) {
    this.html = html;
    // Masks off the alpha byte so the colour fits a six-digit CSS hex value: 0xFF202124 becomes
    // 202124.
    int textColor = ContextCompat.getColor(getContext(), R.color.on_surface) & 0xFFFFFF;
    String page = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
        + "<style>body{margin:0;padding:8px;font-family:sans-serif;color:#"
        + String.format("%06X", textColor)
        + ";}img{max-width:100%;height:auto;}</style></head><body>"
        + (html != null ? html : "") + "</body></html>";
    // With a null base URL, relative links and image paths in the HTML have no server address to
    // resolve against.
    binding.webview.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
  }

  @Nullable
  public String getHtml() {
    return html;
  }
}
