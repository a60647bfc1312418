package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * Plain view holder for the shopping-list item sheet. It holds no variables and no dirty flags, so
 * nothing here rebinds.
 */
public final class FragmentBottomsheetShoppingListItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListItem itemShoppingListItemAmount;

  @NonNull
  public final ListItem itemShoppingListItemName;

  @NonNull
  public final ListItem itemShoppingListItemNote;

  @NonNull
  public final ListItem itemShoppingListItemStatus;

  @NonNull
  public final LinearLayout linearContainerScroll;

  @NonNull
  public final MaterialToolbar toolbarShoppingListItem;

  /**
   * Every view is assigned once. Callers must pass views that are already inflated and not null.
   */
  public FragmentBottomsheetShoppingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem itemShoppingListItemAmount, @NonNull ListItem itemShoppingListItemName,
      @NonNull ListItem itemShoppingListItemNote, @NonNull ListItem itemShoppingListItemStatus,
      @NonNull LinearLayout linearContainerScroll,
      @NonNull MaterialToolbar toolbarShoppingListItem) {
    this.rootView = rootView;
    this.itemShoppingListItemAmount = itemShoppingListItemAmount;
    this.itemShoppingListItemName = itemShoppingListItemName;
    this.itemShoppingListItemNote = itemShoppingListItemNote;
    this.itemShoppingListItemStatus = itemShoppingListItemStatus;
    this.linearContainerScroll = linearContainerScroll;
    this.toolbarShoppingListItem = toolbarShoppingListItem;
  }
}
