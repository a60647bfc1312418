/*
 * Shows the items of the selected shopping list in a RecyclerView and routes user actions either
 * to ShoppingListViewModel or to other screens. Rows flow from the view model's filteredItemsLive
 * into the adapter together with the product and quantity unit maps, and a row tap goes back to
 * the view model to open the item sheet. View model events become snackbars, bottom sheets or a
 * step back. Bottom app bar actions, the FAB and the methods called by the sheets either forward
 * to the view model or navigate with arguments put into directions or a Bundle. A search mode
 * swaps the default app bar for a search bar and is left through dismissSearch or the back key.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.ShoppingListItemAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentShoppingListBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListItemEditViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;

/**
 * The shopping list: the items of the selected list by group, filter chips, search, the lists
 * sheet, the item sheet and the actions of the bottom app bar (add missing products, clear,
 * shopping mode); the FAB adds an item.
 */
public class ShoppingListFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentShoppingListBinding binding;
  public ShoppingListViewModel viewModel;
  private ShoppingListItemAdapter adapter;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentShoppingListBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    // No factory is passed, so the view model is built without arguments; it is kept across
    // configuration changes for this fragment.
    viewModel = new ViewModelProvider(this).get(ShoppingListViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipeShoppingList);
    systemBarBehavior.setRecycler(binding.recycler);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    // Every adapter callback goes to the view model: a tap opens the item sheet, the extra field
    // text is asked for per item, the subtitle once, and isBelowMinStock is checked per item.
    adapter = new ShoppingListItemAdapter(viewModel::showItemBottomSheet,
        new ShoppingListItemAdapter.ExtraField() {
          @Override
          public String getText(ShoppingListItem item) {
            return viewModel.getExtraFieldText(item);
          }

          @Override
          public String getSubtitle() {
            return viewModel.getExtraFieldSubtitle();
          }
        }, viewModel::isBelowMinStock);
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    // Each emission passes the rows with the maps as they are at that moment, so the adapter
    // resolves products and quantity units from current data.
    viewModel.filteredItemsLive.observe(getViewLifecycleOwner(), rows -> adapter.updateData(
        rows, viewModel.getProductHashMap(), viewModel.getQuantityUnitHashMap()
    ));

    // the lists button shows the selected list
    binding.buttonShoppingListLists.setVisibility(viewModel.isFeatureEnabled(
        Constants.PREF.FEATURE_MULTIPLE_SHOPPING_LISTS) ? View.VISIBLE : View.GONE);
    // A null list clears the button text instead of leaving the previous name.
    viewModel.selectedShoppingListLive.observe(getViewLifecycleOwner(), list ->
        binding.buttonShoppingListLists.setText(list != null ? list.getName() : null));

    // All view model events go through onEvent, only while the view lifecycle is active.
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    // This screen always shows the full shopping list menu; onMenuItemClick handles its items.
    activity.updateBottomAppBar(true, R.menu.menu_shopping_list, this::onMenuItemClick);
    // The FAB opens the item editor with a null item, which navigateToItemEdit turns into create
    // mode.
    activity.updateFab(android.R.drawable.ic_input_add, R.string.action_shopping_add_item,
        "add", savedInstanceState == null, v -> navigateToItemEdit(null));

    // A first creation downloads; after a recreation loadFromDatabase is called instead of a new
    // download.
    if (savedInstanceState == null) {
      viewModel.downloadData(null, false);
    } else {
      viewModel.loadFromDatabase();
    }
  }

  /**
   * Event types other than these three are ignored. A bottom sheet event carries both the sheet to
   * show and its bundle.
   */
  private void onEvent(Event event) {
    if (event.getType() == Event.SNACKBAR_MESSAGE) {
      activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
    } else if (event.getType() == Event.BOTTOM_SHEET) {
      BottomSheetEvent sheetEvent = (BottomSheetEvent) event;
      activity.showBottomSheet(sheetEvent.getBottomSheet(), sheetEvent.getBundle());
    } else if (event.getType() == Event.NAVIGATE_UP) {
      activity.navigateUp();
    }
  }

  /**
   * Returns true for the four known actions and false for any other item, so that item is left
   * unhandled here.
   */
  private boolean onMenuItemClick(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_shopping_search) {
      showSearch();
    } else if (id == R.id.action_shopping_add_missing) {
      viewModel.addMissingProducts();
    } else if (id == R.id.action_shopping_clear) {
      viewModel.showClearBottomSheet();
    } else if (id == R.id.action_shopping_mode) {
      activity.navUtil.navigateFragment(
          new ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingModeFragment()
      );
    } else {
      return false;
    }
    return true;
  }

  // SEARCH

  private void showSearch() {
    // Search replaces the default app bar rather than sitting beside it; dismissSearch swaps the
    // two back.
    binding.appBarDefault.setVisibility(View.GONE);
    binding.appBarSearch.setVisibility(View.VISIBLE);
    activity.showKeyboard(binding.editTextShoppingListSearch);
  }

  public void dismissSearch() {
    binding.appBarSearch.setVisibility(View.GONE);
    binding.appBarDefault.setVisibility(View.VISIBLE);
    // The text is emptied so that the next showSearch starts blank.
    binding.editTextShoppingListSearch.setText("");
    binding.editTextShoppingListSearch.clearFocus();
    activity.hideKeyboard();
  }

  @Override
  public boolean onBackPressed() {
    // Returns true only while the search bar is shown: the first back press leaves search, the
    // next one goes back. The null check covers calls after onDestroyView has cleared binding.
    if (binding != null && binding.appBarSearch.getVisibility() == View.VISIBLE) {
      dismissSearch();
      return true;
    }
    return false;
  }

  // CALLED BY THE SHEETS

  @Override
  public void selectShoppingList(ShoppingList shoppingList) {
    viewModel.selectShoppingList(shoppingList);
  }

  @Override
  public void clearShoppingList(ShoppingList shoppingList, boolean onlyDoneItems) {
    viewModel.clearShoppingList(shoppingList, onlyDoneItems);
  }

  /** Opens the list edit screen (null: a new list). */
  @SuppressWarnings("unchecked")
  public void editShoppingList(ShoppingList shoppingList) {
    // The list is put into the directions' arguments map by key, which is why unchecked warnings
    // are suppressed.
    ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListEditFragment directions
        = new ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListEditFragment();
    directions.arguments.put("shoppingList", shoppingList);
    activity.navUtil.navigateFragment(directions);
  }

  public void deleteShoppingList(ShoppingList shoppingList) {
    viewModel.deleteShoppingList(shoppingList);
  }

  public void toggleDoneStatus(ShoppingListItem item) {
    viewModel.toggleDoneStatus(item);
  }

  public void editItem(ShoppingListItem item) {
    navigateToItemEdit(item);
  }

  public void deleteItem(ShoppingListItem item) {
    viewModel.deleteItem(item);
  }

  /** Purchase of the item's product, which takes the item from the list when booked. */
  public void purchaseItem(ShoppingListItem item) {
    Bundle bundle = new Bundle();
    // The purchase screen gets this one item's id as a one-element array under shoppingListItems,
    // and closeWhenFinished set to true.
    bundle.putIntArray("shoppingListItems", new int[]{item.getId()});
    bundle.putBoolean("closeWhenFinished", true);
    activity.navUtil.navigateFragment(R.id.purchaseFragment, bundle);
  }

  @SuppressWarnings("unchecked")
  private void navigateToItemEdit(ShoppingListItem item) {
    // The action follows item: ACTION_EDIT when an item is given, ACTION_CREATE when it is null.
    // The selected list id is always passed so the editor knows the current list; shoppingListItem
    // may be null.
    ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListItemEditFragment
        directions
        = new ShoppingListFragmentDirections$ActionShoppingListFragmentToShoppingListItemEditFragment(
        item != null ? ShoppingListItemEditViewModel.ACTION_EDIT
            : ShoppingListItemEditViewModel.ACTION_CREATE);
    directions.arguments.put("selectedShoppingListId", viewModel.getSelectedShoppingListId());
    directions.arguments.put("shoppingListItem", item);
    activity.navUtil.navigateFragment(directions);
  }
}
