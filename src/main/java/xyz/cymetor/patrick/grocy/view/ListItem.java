package xyz.cymetor.patrick.grocy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.databinding.ViewListItemBinding;

/**
 * A property row of a details sheet: property name, value and an optional extra line.
 */
public class ListItem extends FrameLayout {

  private final ViewListItemBinding binding;

  public ListItem(Context context) {
    this(context, null);
  }

  public ListItem(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    binding = ViewListItemBinding.inflate(LayoutInflater.from(context), this, true);
  }

  /**
   * Sets the three lines; a null or empty one is hidden.
   */
  public void setText(@Nullable String property, @Nullable String value, @Nullable String extra) {
    setLine(binding.textProperty, property);
    setLine(binding.textValue, value);
    setLine(binding.textExtra, extra);
  }

  private static void setLine(TextView textView, @Nullable String text) {
    textView.setText(text);
    textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
