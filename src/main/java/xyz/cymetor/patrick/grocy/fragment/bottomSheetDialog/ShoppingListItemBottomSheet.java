/*
 * Bottom sheet showing one shopping list item from its arguments, with a toolbar menu whose
 * actions go to the shopping list screen that the main activity currently shows. Setup first fills
 * the name, amount, note and status rows. It then adjusts the menu: the done toggle title follows
 * the item's state, and purchase shows only when the caller asks for it. Each handled menu tap
 * calls one method on that screen with the same item and then closes the sheet.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetShoppingListItemBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListFragment;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;

/**
 * Details of a shopping list item with its actions: mark done/undone, purchase, edit, delete.
 * The actions run in the shopping list screen below.
 */
public class ShoppingListItemBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_ITEM = "shopping_list_item";
  public static final String ARGUMENT_PRODUCT_NAME = "product_name";
  public static final String ARGUMENT_AMOUNT = "amount";
  public static final String ARGUMENT_SHOW_PURCHASE = "show_purchase";

  private FragmentBottomsheetShoppingListItemBinding binding;
  private ShoppingListItem item;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetShoppingListItemBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Bundle args = requireArguments();
    item = args.getParcelable(ARGUMENT_ITEM);
    // Without an item there is nothing to show or act on, so the sheet closes at once.
    if (item == null) {
      dismiss();
      return;
    }
    String productName = args.getString(ARGUMENT_PRODUCT_NAME);
    // A null note becomes empty, so the isEmpty check below and the note row never get null.
    String note = item.getNote() != null ? item.getNote().trim() : "";
    boolean done = ShoppingListViewModel.isDone(item);

    if (productName != null) {
      binding.itemShoppingListItemName.setText(
          getString(R.string.property_shopping_product), productName, null);
      // The amount comes as a ready string from the caller; the item's own amount is not read
      // here.
      binding.itemShoppingListItemAmount.setText(
          getString(R.string.property_amount), args.getString(ARGUMENT_AMOUNT), null);
      binding.itemShoppingListItemNote.setText(getString(R.string.property_shopping_note),
          note, null);
      binding.itemShoppingListItemNote.setVisibility(note.isEmpty() ? View.GONE : View.VISIBLE);
    } else {
      // an item without product is its note
      binding.itemShoppingListItemName.setText(
          getString(R.string.property_shopping_note), note, null);
      binding.itemShoppingListItemAmount.setVisibility(View.GONE);
      binding.itemShoppingListItemNote.setVisibility(View.GONE);
    }
    binding.itemShoppingListItemStatus.setText(getString(R.string.property_shopping_status),
        getString(done ? R.string.subtitle_shopping_done : R.string.subtitle_shopping_undone),
        null);

    binding.toolbarShoppingListItem.inflateMenu(R.menu.menu_shopping_list_item);
    // The toggle title names the opposite of the current state, so a done item offers mark undone.
    binding.toolbarShoppingListItem.getMenu().findItem(R.id.action_shopping_toggle_done)
        .setTitle(done ? R.string.action_shopping_mark_undone : R.string.action_shopping_mark_done);
    binding.toolbarShoppingListItem.getMenu().findItem(R.id.action_shopping_purchase)
        .setVisible(args.getBoolean(ARGUMENT_SHOW_PURCHASE, false));
    binding.toolbarShoppingListItem.setOnMenuItemClickListener(this::onMenuItemClick);
  }

  private boolean onMenuItemClick(MenuItem menuItem) {
    // The actions need the shopping list screen; if another screen is current, the tap does
    // nothing except close the sheet.
    BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
    if (!(current instanceof ShoppingListFragment)) {
      dismiss();
      return false;
    }
    ShoppingListFragment fragment = (ShoppingListFragment) current;
    int id = menuItem.getItemId();
    if (id == R.id.action_shopping_toggle_done) {
      fragment.toggleDoneStatus(item);
    } else if (id == R.id.action_shopping_purchase) {
      fragment.purchaseItem(item);
    } else if (id == R.id.action_shopping_edit) {
      fragment.editItem(item);
    } else if (id == R.id.action_shopping_delete) {
      fragment.deleteItem(item);
    } else {
      // Unknown ids return false and leave the sheet open.
      return false;
    }
    // The sheet closes only after the screen has taken the action.
    dismiss();
    return true;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
