/*
 * Lists chores with their next execution and routes the chore entry sheet's actions back to the
 * view model. The view model's filteredChoreEntriesLive feeds a ChoreEntryAdapter, and a tap on an
 * entry opens ChoreEntryBottomSheet with that entry and its chore. Tracking and skipping both go
 * through executeChore, while rescheduling navigates to the reschedule screen with the chore as
 * argument. A search mode swaps the app bars, and a back press closes it before anything else.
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

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.ChoreEntryAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentChoresBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ChoreEntryBottomSheet;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Chore;
import xyz.cymetor.patrick.grocy.model.ChoreEntry;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel;

/**
 * The chores with their next execution; a tap opens the chore entry sheet, which tracks, skips or
 * reschedules through the methods here.
 */
public class ChoresFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentChoresBinding binding;
  public ChoresViewModel viewModel;
  /**
   * Created in onViewCreated along with the view, so each recreated view gets a new adapter.
   */
  private ChoreEntryAdapter adapter;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentChoresBinding.inflate(inflater, container, false);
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
    viewModel = new ViewModelProvider(this).get(ChoresViewModel.class);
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

    // The adapter receives two callbacks: one that opens the entry sheet on a tap and one that
    // asks the view model for an entry's due status.
    adapter = new ChoreEntryAdapter(this::showChoreEntry, viewModel::getDueStatus);
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    // Each new filtered list is pushed together with the chore and user maps as read at that
    // moment; the maps themselves are not observed, so a change to them reaches the adapter only
    // with the next list.
    viewModel.filteredChoreEntriesLive.observe(getViewLifecycleOwner(), entries ->
        adapter.updateData(entries, viewModel.getChoreHashMap(), viewModel.getUserHashMap()));

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    // The bottom bar gets the chores menu, whose clicks go to onMenuItemClick.
    activity.updateBottomAppBar(false, R.menu.menu_chores, this::onMenuItemClick);

    // also after coming back from the reschedule screen (a new view, no saved state)
    if (savedInstanceState == null) {
      viewModel.downloadData(null, false);
    } else {
      viewModel.loadFromDatabase();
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
   * Returns true only for the search item; false leaves any other item to the caller.
   */
  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_search) {
      showSearch();
      return true;
    }
    return false;
  }

  private void showChoreEntry(ChoreEntry choreEntry) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(ChoreEntryBottomSheet.ARGUMENT_CHORE_ENTRY, choreEntry);
    // The chore is looked up in the view model by the entry's chore id, so the sheet receives both
    // objects.
    bundle.putParcelable(ChoreEntryBottomSheet.ARGUMENT_CHORE,
        viewModel.getChore(choreEntry.getChoreId()));
    activity.showBottomSheet(new ChoreEntryBottomSheet(), bundle);
  }

  // ACTIONS OF THE CHORE ENTRY SHEET

  public void trackChoreExecution(int choreId) {
    // Tracking and skipping share executeChore; the boolean is false here and true for a skip.
    viewModel.executeChore(choreId, false);
  }

  public void skipNextChoreSchedule(int choreId) {
    viewModel.executeChore(choreId, true);
  }

  public void rescheduleNextExecution(Chore chore) {
    // The chore becomes the navigation argument from which the reschedule screen builds its own
    // view model.
    activity.navUtil.navigateFragment(
        new ChoresFragmentDirections$ActionChoresFragmentToChoreEntryRescheduleFragment(chore)
    );
  }

  // SEARCH

  private void showSearch() {
    binding.appBarDefault.setVisibility(View.GONE);
    binding.appBarSearch.setVisibility(View.VISIBLE);
    binding.editTextSearch.requestFocus();
    activity.showKeyboard(binding.editTextSearch);
  }

  public void dismissSearch() {
    binding.appBarSearch.setVisibility(View.GONE);
    binding.appBarDefault.setVisibility(View.VISIBLE);
    // The query text is emptied before the search bar is hidden, so reopening search starts blank.
    binding.editTextSearch.setText("");
    binding.editTextSearch.clearFocus();
    activity.hideKeyboard();
  }

  private boolean isSearchVisible() {
    // The null check covers back presses that arrive while no view exists.
    return binding != null && binding.appBarSearch.getVisibility() == View.VISIBLE;
  }

  @Override
  public boolean onBackPressed() {
    // Returning true consumes the back press; false leaves it to the default handling.
    if (isSearchVisible()) {
      dismissSearch();
      return true;
    }
    return false;
  }
}
