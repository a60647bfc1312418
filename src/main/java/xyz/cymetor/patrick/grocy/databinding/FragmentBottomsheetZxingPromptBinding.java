/*
 * Holds typed references to a prompt bottom sheet with an explanatory text, ignore and settings
 * buttons, and a scrolling LinearLayout. inflate creates the views and hands them to bind, which
 * resolves the four children by id and throws naming the first absent one.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.R;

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

  public FragmentBottomsheetZxingPromptBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonIgnore, @NonNull MaterialButton buttonSettings,
      @NonNull LinearLayout linearZxingPromptScroll, @NonNull TextView text) {
    // Only stores the views bind found; no listeners or text are set here.
    this.rootView = rootView;
    this.buttonIgnore = buttonIgnore;
    this.buttonSettings = buttonSettings;
    this.linearZxingPromptScroll = linearZxingPromptScroll;
    this.text = text;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetZxingPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root proper layout params; attaching
    // follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_zxing_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every child by id; throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentBottomsheetZxingPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button_ignore, button_settings, linear_zxing_prompt_scroll, text, and the
      // first one that fails is the one reported.
      id = R.id.button_ignore;
      MaterialButton buttonIgnore = ViewBindings.findChildViewById(rootView, id);
      if (buttonIgnore == null) {
        break missingId;
      }
      id = R.id.button_settings;
      MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }
      id = R.id.linear_zxing_prompt_scroll;
      LinearLayout linearZxingPromptScroll = ViewBindings.findChildViewById(rootView, id);
      if (linearZxingPromptScroll == null) {
        break missingId;
      }
      id = R.id.text;
      // findChildViewById searches the subtrees under rootView, not rootView itself, and returns
      // the first view found with this id.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBottomsheetZxingPromptBinding((LinearLayout) rootView, buttonIgnore,
          buttonSettings, linearZxingPromptScroll, text);
    }
    // id still holds the id that failed, because every step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
