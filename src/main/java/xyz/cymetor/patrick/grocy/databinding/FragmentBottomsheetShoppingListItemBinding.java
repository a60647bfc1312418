/*
 * Holds direct references to the views of the shopping list item bottom sheet layout: four
 * ListItem rows, a scroll container and a toolbar under a LinearLayout root. inflate creates the
 * layout and hands it to bind, which looks up each view by id and either builds the holder or
 * throws. Nothing is observed or rebound, and the final fields never change after construction.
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
import xyz.cymetor.patrick.grocy.view.ListItem;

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
   * The constructor only stores the views it is given; bind is the path that checks those views
   * exist.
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

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was called with, typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so the binding always
    // wraps the layout's own root rather than the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every child by id; throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentBottomsheetShoppingListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.item_shopping_list_item_amount;
      ListItem itemShoppingListItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemAmount == null) {
        break missingId;
      }
      id = R.id.item_shopping_list_item_name;
      ListItem itemShoppingListItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemName == null) {
        break missingId;
      }
      id = R.id.item_shopping_list_item_note;
      ListItem itemShoppingListItemNote = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemNote == null) {
        break missingId;
      }
      id = R.id.item_shopping_list_item_status;
      ListItem itemShoppingListItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemStatus == null) {
        break missingId;
      }
      id = R.id.linear_container_scroll;
      LinearLayout linearContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerScroll == null) {
        break missingId;
      }
      id = R.id.toolbar_shopping_list_item;
      MaterialToolbar toolbarShoppingListItem = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShoppingListItem == null) {
        break missingId;
      }
      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentBottomsheetShoppingListItemBinding((LinearLayout) rootView,
          itemShoppingListItemAmount, itemShoppingListItemName, itemShoppingListItemNote,
          itemShoppingListItemStatus, linearContainerScroll, toolbarShoppingListItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
