package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.view.ExpandableCard;
import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * Holds the views of a task entry sheet: one ListItem per field, a description card, a delete
 * button and a progress bar.
 */
public final class FragmentBottomsheetTaskEntryBinding {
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
   * Every argument is expected non-null; each field is assigned once here.
   */
  public FragmentBottomsheetTaskEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem assignedTo, @NonNull ExpandableCard cardDescription,
      @NonNull ListItem category, @NonNull ListItem date, @NonNull MaterialButton delete,
      @NonNull LinearLayout linearContainerScroll, @NonNull ListItem name,
      @NonNull ProgressBar progressConfirmation, @NonNull MaterialToolbar toolbar) {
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
}
