/*
 * Shows the stock journal in a list and offers to undo a booking when it is tapped. On view
 * creation it wires the binding to the view model, the system bar and scroll behaviours, and a
 * list adapter. The filtered entries LiveData then drives the adapter, and view model events turn
 * into snackbars, bottom sheets or up-navigation. A search bar replaces the default app bar from
 * the bottom menu, and back closes it before leaving the screen.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.StockLogEntryAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentStockJournalBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.StockLogEntry;
import xyz.cymetor.patrick.grocy.viewmodel.StockJournalViewModel;

/**
 * The stock journal, newest booking first; a tap on a booking offers to undo it.
 */
public class StockJournalFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentStockJournalBinding binding;
  public StockJournalViewModel viewModel;
  private StockLogEntryAdapter adapter;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentStockJournalBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding with the view so the destroyed view tree is not held; onBackPressed checks
    // for null because of this.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    // Scoped to the fragment, so the view model and its loaded entries survive a view rebuild such
    // as a rotation.
    viewModel = new ViewModelProvider(this).get(StockJournalViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setRecycler(binding.recycler);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    // A tap on a row goes to showUndoDialog with that row's entry.
    adapter = new StockLogEntryAdapter(this::showUndoDialog);
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    // The lookup maps are fetched again on every new list, so the adapter resolves names with
    // whatever the view model holds at that moment.
    viewModel.filteredStockLogEntriesLive.observe(getViewLifecycleOwner(), entries ->
        adapter.updateData(entries, viewModel.getProductHashMap(),
            viewModel.getQuantityUnitHashMap(), viewModel.getLocationHashMap(),
            viewModel.getUserHashMap()));

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    // Bottom bar shows the search menu; its item clicks go to onMenuItemClick.
    activity.updateBottomAppBar(false, R.menu.menu_stock_search, this::onMenuItemClick);

    // Downloads on a fresh start, and also after a restore when the retained list is null or
    // empty; otherwise the retained entries are shown as they are.
    if (savedInstanceState == null || viewModel.filteredStockLogEntriesLive.getValue() == null
        || viewModel.filteredStockLogEntriesLive.getValue().isEmpty()) {
      viewModel.downloadData(false);
    }
  }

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
   * Only the search item is handled: it swaps the app bars, focuses the field and opens the
   * keyboard; returning false leaves other items unhandled.
   */
  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_search) {
      binding.appBarDefault.setVisibility(View.GONE);
      binding.appBarSearch.setVisibility(View.VISIBLE);
      binding.editTextSearch.requestFocus();
      activity.showKeyboard(binding.editTextSearch);
      return true;
    }
    return false;
  }

  private void showUndoDialog(StockLogEntry entry) {
    // Undone bookings ignore taps, so no dialog can undo a booking twice.
    if (entry.isUndone()) {
      return;
    }
    String name = viewModel.getProductName(entry);
    String type = StockLogEntryAdapter.getTransactionTypeText(requireContext(), entry);
    // The title joins product name and transaction type with a middle dot, or shows just the type
    // when the name is null; only the positive button calls undoBooking.
    new AlertDialog.Builder(requireContext())
        .setTitle(name != null ? name + " · " + type : type)
        .setMessage(entry.getRowCreatedTimestamp())
        .setPositiveButton(R.string.action_undo_booking, (d, w) -> viewModel.undoBooking(entry))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  public void dismissSearch() {
    binding.appBarSearch.setVisibility(View.GONE);
    binding.appBarDefault.setVisibility(View.VISIBLE);
    // Empties the search text as the search bar is hidden.
    binding.editTextSearch.setText("");
    binding.editTextSearch.clearFocus();
    activity.hideKeyboard();
  }

  @Override
  public boolean onBackPressed() {
    // Back first closes an open search and returns true to consume the press; false lets the
    // default back handling run.
    if (binding != null && binding.appBarSearch.getVisibility() == View.VISIBLE) {
      dismissSearch();
      return true;
    }
    return false;
  }
}
