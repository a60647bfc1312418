/*
 * Holds typed references to a text bottom sheet: a toolbar, a scrolling LinearLayout and a
 * FormattedTextView. inflate builds the views and passes the root to bind, which resolves the
 * three children by id and throws naming the first one it cannot find.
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

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.FormattedTextView;

public final class FragmentBottomsheetTextBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FormattedTextView formattedText;

  @NonNull
  public final LinearLayout linearContainerScroll;

  @NonNull
  public final MaterialToolbar toolbarText;

  public FragmentBottomsheetTextBinding(@NonNull LinearLayout rootView,
      @NonNull FormattedTextView formattedText, @NonNull LinearLayout linearContainerScroll,
      @NonNull MaterialToolbar toolbarText) {
    this.rootView = rootView;
    this.formattedText = formattedText;
    this.linearContainerScroll = linearContainerScroll;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every child by id; throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentBottomsheetTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go formatted_text, linear_container_scroll, toolbar_text. If both the text view
      // and the toolbar are missing, only formatted_text is reported.
      id = R.id.formatted_text;
      FormattedTextView formattedText = ViewBindings.findChildViewById(rootView, id);
      if (formattedText == null) {
        break missingId;
      }
      id = R.id.linear_container_scroll;
      LinearLayout linearContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerScroll == null) {
        break missingId;
      }
      id = R.id.toolbar_text;
      MaterialToolbar toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentBottomsheetTextBinding((LinearLayout) rootView, formattedText,
          linearContainerScroll, toolbarText);
    }
    // Only reached through a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
