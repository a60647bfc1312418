package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the prompt sheet: a text with an ignore button and a settings button.
 */
public final class FragmentBottomsheetZxingPromptBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonIgnore;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final LinearLayout linearZxingPromptScroll;

  @NonNull
  public final TextView text;

  /**
   * Every argument is expected non-null and the fields are final.
   */
  public FragmentBottomsheetZxingPromptBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonIgnore, @NonNull MaterialButton buttonSettings,
      @NonNull LinearLayout linearZxingPromptScroll, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonIgnore = buttonIgnore;
    this.buttonSettings = buttonSettings;
    this.linearZxingPromptScroll = linearZxingPromptScroll;
    this.text = text;
  }
}
