/*
 * Compound view inflated from a layout that holds a card, a text and an arrow. The single expanded
 * flag drives both the text's line limit and the arrow's rotation. Clicks on the card toggle the
 * flag, and setText resets it to collapsed.
 */
package xyz.cymetor.patrick.grocy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import xyz.cymetor.patrick.grocy.R;

/**
 * A card with a text (note, description) cut to a few lines; a tap shows the whole text and a
 * second tap collapses it again.
 */
public class ExpandableCard extends FrameLayout {

  private static final int COLLAPSED_LINES = 3;

  private final TextView textView;
  private final ImageView imageExpand;
  private boolean expanded;

  public ExpandableCard(Context context) {
    this(context, null);
  }

  public ExpandableCard(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_expandable_card, this, true);
    MaterialCardView card = findViewById(R.id.card_expandable);
    textView = findViewById(R.id.text_expandable);
    imageExpand = findViewById(R.id.image_expandable_arrow);
    card.setOnClickListener(v -> setExpanded(!expanded));
    // Runs after the child views are found, so the collapsed line limit and arrow angle are
    // applied from the start.
    setExpanded(false);
  }

  public void setText(@Nullable CharSequence text) {
    textView.setText(text);
    // A new text always starts collapsed, even if the previous one was expanded.
    setExpanded(false);
  }

  public CharSequence getText() {
    return textView.getText();
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    // Integer.MAX_VALUE removes the line limit. A text shorter than three lines looks the same in
    // both states.
    textView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    imageExpand.setRotation(expanded ? 180 : 0);
  }
}
