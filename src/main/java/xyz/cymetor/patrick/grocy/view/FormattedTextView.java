/*
 * Vertical LinearLayout that rebuilds one TextView per text block on every setText. Blocks split
 * on blank lines. A headline block drops its marker; any other block joins its lines with <br>
 * after turning a leading dash marker into a bullet. addBlock then renders each result as HTML.
 */
package xyz.cymetor.patrick.grocy.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import xyz.cymetor.patrick.grocy.R;

/**
 * Shows a longer text (help, scanner info) as blocks: blocks are separated by a blank line; a
 * block starting with "# " is a headline, lines starting with "- " are bullet points; inline
 * HTML (b, i, a) is rendered and links are clickable.
 */
public class FormattedTextView extends LinearLayout {

  public FormattedTextView(Context context) {
    this(context, null);
  }

  public FormattedTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setText(@Nullable String text) {
    // Old blocks are removed first, so a null or blank text leaves the view empty.
    removeAllViews();
    if (text == null || text.trim().isEmpty()) {
      return;
    }
    // The regex allows whitespace on the blank line, so "a\n  \nb" gives two blocks.
    for (String block : text.trim().split("\\n\\s*\\n")) {
      String trimmed = block.trim();
      if (trimmed.startsWith("# ")) {
        // Headline text also goes through Html.fromHtml in addBlock, so inline tags work there
        // too.
        addBlock(trimmed.substring(2).trim(), true);
      } else {
        StringBuilder html = new StringBuilder();
        for (String line : trimmed.split("\\n")) {
          String l = line.trim();
          if (html.length() > 0) {
            html.append("<br>");
          }
          // Lines are trimmed, so indentation is lost; "- milk" becomes a bullet followed by
          // "milk".
          html.append(l.startsWith("- ") ? "\u2022 " + l.substring(2) : l);
        }
        addBlock(html.toString(), false);
      }
    }
  }

  private void addBlock(String html, boolean headline) {
    TextView textView = new TextView(getContext());
    textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.on_surface));
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, headline ? 18 : 15);
    if (headline) {
      textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
    // LinkMovementMethod makes <a> spans respond to taps; it is set on every block, with or
    // without links.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    // Adds a 12 dp gap under every block, the last one included.
    params.bottomMargin = Math.round(12 * getResources().getDisplayMetrics().density);
    addView(textView, params);
  }
}
