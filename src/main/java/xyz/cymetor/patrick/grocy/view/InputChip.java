/*
 * Wraps a Material Chip and keeps its own copy of the text; setTextInternal updates the field, the
 * chip and the visibility together. The static setText and setListeners are the data-binding entry
 * points. The close icon is the only path that calls textAttrChange.
 */
package xyz.cymetor.patrick.grocy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.chip.Chip;

import java.util.Objects;

import xyz.cymetor.patrick.grocy.R;

/**
 * A removable chip holding a text (the scanned barcode of a form). Hidden while the text is
 * empty; its close icon clears the text and reports it through textAttrChange (two-way binding).
 */
public class InputChip extends FrameLayout {

  public InverseBindingListener textAttrChange;

  private final Chip chip;
  @Nullable
  private String text;

  public InputChip(Context context) {
    this(context, null);
  }

  public InputChip(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_input_chip, this, true);
    chip = findViewById(R.id.chip_input);
    chip.setOnCloseIconClickListener(v -> {
      // Clears the text before notifying, so a read through getText during onChange returns null.
      setTextInternal(null);
      if (textAttrChange != null) {
        textAttrChange.onChange();
      }
    });
    // The chip starts hidden until a non-empty text arrives.
    setTextInternal(null);
  }

  @Nullable
  public String getText() {
    return text;
  }

  public static void setText(InputChip view, @Nullable String text) {
    // Equal values are ignored, so binding back the value that onChange just reported does not set
    // it a second time.
    if (!Objects.equals(view.text, text)) {
      view.setTextInternal(text);
    }
  }

  public static void setListeners(InputChip view, @Nullable InverseBindingListener listener) {
    view.textAttrChange = listener;
  }

  private void setTextInternal(@Nullable String text) {
    this.text = text;
    chip.setText(text);
    setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
