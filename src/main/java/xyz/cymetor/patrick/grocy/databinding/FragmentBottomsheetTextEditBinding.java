package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the text edit sheet: one text input with a clear button and a save button.
 */
public final class FragmentBottomsheetTextEditBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonTextEditClear;

  @NonNull
  public final MaterialButton buttonTextEditSave;

  @NonNull
  public final LinearLayout linearContainerScroll;

  @NonNull
  public final TextInputLayout textInputTextEditText;

  @NonNull
  public final MaterialToolbar toolbarTextEdit;

  /**
   * Every argument is expected non-null; each field is assigned once and never changes.
   */
  public FragmentBottomsheetTextEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonTextEditClear,
      @NonNull MaterialButton buttonTextEditSave,
      @NonNull LinearLayout linearContainerScroll,
      @NonNull TextInputLayout textInputTextEditText, @NonNull MaterialToolbar toolbarTextEdit) {
    this.rootView = rootView;
    this.buttonTextEditClear = buttonTextEditClear;
    this.buttonTextEditSave = buttonTextEditSave;
    this.linearContainerScroll = linearContainerScroll;
    this.textInputTextEditText = textInputTextEditText;
    this.toolbarTextEdit = toolbarTextEdit;
  }
}
