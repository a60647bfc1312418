/*
 * Holds typed references to the task-entry bottom sheet: a toolbar, a scrolling container, four
 * ListItem rows (name, date, assigned-to and category), an expandable description card, a delete
 * button and a confirmation progress bar. inflate creates the tree and delegates to bind. bind
 * looks up the nine children by id in a fixed order and builds the holder only if every one is
 * present; otherwise it throws with the missing id's resource name.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.ExpandableCard;
import xyz.cymetor.patrick.grocy.view.ListItem;

public final class FragmentBottomsheetTaskEntryBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  public final LinearLayout rootView;
  @NonNull
  public final ListItem assignedTo;

  @NonNull
  public final ExpandableCard cardDescription;

  @NonNull
  public final ListItem category;

  @NonNull
  public final ListItem date;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final LinearLayout linearContainerScroll;

  @NonNull
  public final ListItem name;

  @NonNull
  public final ProgressBar progressConfirmation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every field is final and set once here, so the holder keeps pointing at the same views for its
   * whole life.
   */
  public FragmentBottomsheetTaskEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem assignedTo, @NonNull ExpandableCard cardDescription,
      @NonNull ListItem category, @NonNull ListItem date, @NonNull MaterialButton delete,
      @NonNull LinearLayout linearContainerScroll, @NonNull ListItem name,
      @NonNull ProgressBar progressConfirmation, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.assignedTo = assignedTo;
    this.cardDescription = cardDescription;
    this.category = category;
    this.date = date;
    this.delete = delete;
    this.linearContainerScroll = linearContainerScroll;
    this.name = name;
    this.progressConfirmation = progressConfirmation;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetTaskEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step, and only when
    // requested with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_task_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every child by id; throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentBottomsheetTaskEntryBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call below and falls through to the throw after the block.
    missingId: {
      id = R.id.assigned_to;
      ListItem assignedTo = ViewBindings.findChildViewById(rootView, id);
      if (assignedTo == null) {
        break missingId;
      }
      id = R.id.card_description;
      ExpandableCard cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }
      id = R.id.category;
      ListItem category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      id = R.id.date;
      ListItem date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.delete;
      // If the layout's delete view is a plain Button rather than a MaterialButton, this
      // assignment throws ClassCastException instead of the missing-view error.
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }
      id = R.id.linear_container_scroll;
      LinearLayout linearContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerScroll == null) {
        break missingId;
      }
      id = R.id.name;
      ListItem name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.progress_confirmation;
      ProgressBar progressConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (progressConfirmation == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBottomsheetTaskEntryBinding((LinearLayout) rootView, assignedTo,
          cardDescription, category, date, delete, linearContainerScroll, name,
          progressConfirmation, toolbar);
    }
    // Each step assigns id before its lookup, so id now holds the one that failed; for example, a
    // missing date leaves id as R.id.date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
