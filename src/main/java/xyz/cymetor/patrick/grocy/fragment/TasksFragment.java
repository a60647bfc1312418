/*
 * Shows the task list and routes user actions on it. onViewCreated wires the binding, a
 * TaskEntryAdapter fed by the view model's filteredTasksLive, and the activity's bottom bar and
 * FAB. A row tap opens TaskEntryBottomSheet with a bundle. That sheet calls back into the public
 * toggleDoneStatus, editTask and deleteTask, which hand off to the view model or navigate to the
 * edit screen. View model events come through onEvent, and search swaps the default app bar for a
 * search bar until dismissSearch or a back press. The binding exists only between onCreateView and
 * onDestroyView.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.TaskEntryAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentTasksBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.TaskEntryBottomSheet;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.Task;
import xyz.cymetor.patrick.grocy.viewmodel.TasksViewModel;

/**
 * The tasks with filter chips and search; a tap opens the task entry sheet (done/not done, edit,
 * delete through the methods here), the FAB creates a task.
 */
public class TasksFragment extends BaseFragment {

  /**
   * Values of the "action" argument passed to the edit screen: ACTION_CREATE goes with a null
   * task, ACTION_EDIT with the tapped task.
   */
  public static final String ACTION_CREATE = "action_create";
  public static final String ACTION_EDIT = "action_edit";

  public MainActivity activity;
  public FragmentTasksBinding binding;
  public TasksViewModel viewModel;
  private TaskEntryAdapter adapter;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentTasksBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding here means code that may run after the view is gone, such as
    // isSearchVisible, must check it for null.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    // The cast requires MainActivity as host; its helpers for snackbars, sheets, bars and the
    // keyboard are used throughout.
    activity = (MainActivity) requireActivity();
    // Scoped to this fragment, so the same TasksViewModel is returned when the view is recreated.
    viewModel = new ViewModelProvider(this).get(TasksViewModel.class);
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

    // A row tap calls showTaskEntry, and the due status of each row is computed by the view model.
    adapter = new TaskEntryAdapter(this::showTaskEntry, viewModel::getDueStatus);
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    // Each new filtered list is passed together with the category and user maps as they are at
    // that moment, so rows can show names instead of ids.
    viewModel.filteredTasksLive.observe(getViewLifecycleOwner(), tasks -> adapter.updateData(
        tasks, viewModel.getTaskCategoryHashMap(), viewModel.getUserHashMap()));

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_tasks, this::onMenuItemClick);
    // The FAB animates only on a fresh start (no saved state); its click opens the edit screen in
    // create mode.
    activity.updateFab(R.drawable.ic_round_add_task, R.string.action_add_task, "add",
        savedInstanceState == null, v -> navigateToTaskEdit(ACTION_CREATE, null));

    // also after coming back from the edit screen (a new view, no saved state)
    if (savedInstanceState == null) {
      // Only a view created without saved state starts a download; a restored view calls
      // loadFromDatabase instead.
      viewModel.downloadData(null, false);
    } else {
      viewModel.loadFromDatabase();
    }
  }

  /**
   * Events of any other type are ignored.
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
   * Only the search item is handled; false tells the caller the item was not consumed.
   */
  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_search) {
      showSearch();
      return true;
    }
    return false;
  }

  private void showTaskEntry(Task task) {
    Bundle bundle = new Bundle();
    // The sheet gets the task plus the category and user the view model finds for it, under the
    // sheet's own argument keys.
    bundle.putParcelable(TaskEntryBottomSheet.ARGUMENT_TASK, task);
    bundle.putParcelable(TaskEntryBottomSheet.ARGUMENT_TASK_CATEGORY,
        viewModel.getTaskCategory(task));
    bundle.putParcelable(TaskEntryBottomSheet.ARGUMENT_USER, viewModel.getUser(task));
    activity.showBottomSheet(new TaskEntryBottomSheet(), bundle);
  }

  private void navigateToTaskEdit(String action, @Nullable Task task) {
    // The map keys "action" and "taskEntry" feed TaskEntryEditFragmentArgs; the task is null when
    // creating.
    HashMap<String, Object> arguments = new HashMap<>();
    arguments.put("action", action);
    arguments.put("taskEntry", task);
    activity.navUtil.navigateFragment(R.id.taskEntryEditFragment,
        new TaskEntryEditFragmentArgs(arguments).toBundle());
  }

  // ACTIONS OF THE TASK ENTRY SHEET

  public void toggleDoneStatus(Task task) {
    // Called from the task entry sheet; the view model carries out the change.
    viewModel.toggleDoneStatus(task);
  }

  public void editTask(Task task) {
    navigateToTaskEdit(ACTION_EDIT, task);
  }

  public void deleteTask(Task task) {
    viewModel.deleteTask(task);
  }

  // SEARCH

  private void showSearch() {
    // The default bar is hidden before the search bar is shown, then the field gets focus and the
    // keyboard.
    binding.appBarDefault.setVisibility(View.GONE);
    binding.appBarSearch.setVisibility(View.VISIBLE);
    binding.editTextSearch.requestFocus();
    activity.showKeyboard(binding.editTextSearch);
  }

  public void dismissSearch() {
    // Reverses showSearch and empties the field, so reopening search starts blank.
    binding.appBarSearch.setVisibility(View.GONE);
    binding.appBarDefault.setVisibility(View.VISIBLE);
    binding.editTextSearch.setText("");
    binding.editTextSearch.clearFocus();
    activity.hideKeyboard();
  }

  private boolean isSearchVisible() {
    return binding != null && binding.appBarSearch.getVisibility() == View.VISIBLE;
  }

  @Override
  public boolean onBackPressed() {
    // Back first closes an open search; false lets the back press go on as usual.
    if (isSearchVisible()) {
      dismissSearch();
      return true;
    }
    return false;
  }
}
