/*
 * Holds typed references to a text-editing bottom sheet: a toolbar, a scrolling container, a
 * TextInputLayout, and clear and save buttons. inflate creates the tree and calls bind, which
 * finds the five children by id and builds the holder, or throws with the name of the first
 * missing id.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentBottomsheetTextEditBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonTextEditClear;

  @NonNull
  public final MaterialButton buttonTextEditSave;

  @NonNull
  public final LinearLayout linearContainerScroll;

  /**
   * This is the TextInputLayout wrapper, not the edit field itself; the text is reached through
   * its getEditText().
   */
  @NonNull
  public final TextInputLayout textInputTextEditText;

  @NonNull
  public final MaterialToolbar toolbarTextEdit;

  /**
   * Fields are assigned once from bind's lookups; the constructor does not check its arguments.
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every child by id; throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentBottomsheetTextEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The clear button is checked first and the save button second, so if both are missing the
      // message names the clear button.
      id = R.id.button_text_edit_clear;
      MaterialButton buttonTextEditClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextEditClear == null) {
        break missingId;
      }
      id = R.id.button_text_edit_save;
      MaterialButton buttonTextEditSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextEditSave == null) {
        break missingId;
      }
      id = R.id.linear_container_scroll;
      LinearLayout linearContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerScroll == null) {
        break missingId;
      }
      id = R.id.text_input_text_edit_text;
      // A view with this id that is not a TextInputLayout makes this assignment throw
      // ClassCastException.
      TextInputLayout textInputTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputTextEditText == null) {
        break missingId;
      }
      id = R.id.toolbar_text_edit;
      MaterialToolbar toolbarTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextEdit == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast fails.
      return new FragmentBottomsheetTextEditBinding((LinearLayout) rootView, buttonTextEditClear,
          buttonTextEditSave, linearContainerScroll, textInputTextEditText, toolbarTextEdit);
    }
    // Only a break reaches this line, and id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
