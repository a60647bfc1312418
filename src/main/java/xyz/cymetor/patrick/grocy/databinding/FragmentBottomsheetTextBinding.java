package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.view.FormattedTextView;

/**
 * Holds the views of the text sheet: a formatted text inside a scroll container under its own
 * toolbar.
 */
public final class FragmentBottomsheetTextBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FormattedTextView formattedText;

  @NonNull
  public final LinearLayout linearContainerScroll;

  @NonNull
  public final MaterialToolbar toolbarText;

  /**
   * Every argument is expected non-null and the fields are final.
   */
  public FragmentBottomsheetTextBinding(@NonNull LinearLayout rootView,
      @NonNull FormattedTextView formattedText, @NonNull LinearLayout linearContainerScroll,
      @NonNull MaterialToolbar toolbarText) {
    this.rootView = rootView;
    this.formattedText = formattedText;
    this.linearContainerScroll = linearContainerScroll;
    this.toolbarText = toolbarText;
  }
}
