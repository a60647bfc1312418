/*
 * Holds the views of the master delete bottom sheet: the cancel and delete buttons, a scroll
 * container and the question text, together with the root. inflate loads
 * fragment_bottomsheet_master_delete detached, optionally adds it to parent, then hands it to
 * bind. bind can also be called directly on an already inflated view. It throws when any of the
 * four children is missing.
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

public final class FragmentBottomsheetMasterDeleteBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonMasterDeleteCancel;

  @NonNull
  public final MaterialButton buttonMasterDeleteDelete;

  @NonNull
  public final LinearLayout linearContainerScroll;

  @NonNull
  public final TextView textMasterDeleteQuestion;

  public FragmentBottomsheetMasterDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonMasterDeleteCancel,
      @NonNull MaterialButton buttonMasterDeleteDelete, @NonNull LinearLayout linearContainerScroll,
      @NonNull TextView textMasterDeleteQuestion) {
    this.rootView = rootView;
    this.buttonMasterDeleteCancel = buttonMasterDeleteCancel;
    this.buttonMasterDeleteDelete = buttonMasterDeleteDelete;
    this.linearContainerScroll = linearContainerScroll;
    this.textMasterDeleteQuestion = textMasterDeleteQuestion;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetMasterDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_master_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Here the root is added to parent before bind runs, so a missing child throws after the view
    // is already attached.
    return bind(root);
  }

  /** Finds every child by id; throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentBottomsheetMasterDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break, id names the child that was not found; the
    // lookups run in field order.
    missingId: {
      id = R.id.button_master_delete_cancel;
      MaterialButton buttonMasterDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonMasterDeleteCancel == null) {
        break missingId;
      }
      id = R.id.button_master_delete_delete;
      MaterialButton buttonMasterDeleteDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonMasterDeleteDelete == null) {
        break missingId;
      }
      id = R.id.linear_container_scroll;
      LinearLayout linearContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerScroll == null) {
        break missingId;
      }
      id = R.id.text_master_delete_question;
      TextView textMasterDeleteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textMasterDeleteQuestion == null) {
        break missingId;
      }
      // All four children were found. The root must be a LinearLayout for this cast to succeed.
      return new FragmentBottomsheetMasterDeleteBinding((LinearLayout) rootView,
          buttonMasterDeleteCancel, buttonMasterDeleteDelete, linearContainerScroll,
          textMasterDeleteQuestion);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
