package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.view.ExpandableCard;
import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * Holds the views of a single stock entry sheet: one ListItem per field, with the note in an
 * expandable card.
 */
public final class FragmentBottomsheetStockEntryBinding {
  @NonNull
  public final ListItem amount;

  @NonNull
  public final ListItem dueDate;

  @NonNull
  public final LinearLayout linearContainerScroll;

  @NonNull
  public final ListItem location;

  @NonNull
  public final ExpandableCard note;

  @NonNull
  public final ListItem price;

  @NonNull
  public final ListItem productName;

  @NonNull
  public final ListItem purchasedDate;

  @NonNull
  public final ListItem store;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every argument is expected non-null; each field is assigned once here.
   */
  public FragmentBottomsheetStockEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem amount, @NonNull ListItem dueDate,
      @NonNull LinearLayout linearContainerScroll, @NonNull ListItem location,
      @NonNull ExpandableCard note, @NonNull ListItem price, @NonNull ListItem productName,
      @NonNull ListItem purchasedDate, @NonNull ListItem store,
      @NonNull MaterialToolbar toolbar) {
    this.amount = amount;
    this.dueDate = dueDate;
    this.linearContainerScroll = linearContainerScroll;
    this.location = location;
    this.note = note;
    this.price = price;
    this.productName = productName;
    this.purchasedDate = purchasedDate;
    this.store = store;
    this.toolbar = toolbar;
  }
}
