/*
 * Shows a form for a task category's name and description. Without a category argument the form
 * starts empty; with one, it is prefilled and deletion is offered. onViewCreated passes the task
 * categories entity and the category id, or -1, to the shared edit view model, then wires the
 * toolbar, the pull to refresh, the bottom bar and the save button. saveObject validates and trims
 * the input into a JSON body and hands it to the view model together with a
 * DownloadHelperListener2. Deletion runs through the delete bottom sheet's callback, and view
 * model events go through onEvent.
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

import org.json.JSONException;
import org.json.JSONObject;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterTaskCategoryBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.MasterDeleteBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectEditViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel;

/**
 * Creates a task category or edits (and deletes) the one of the argument: name and
 * description.
 */
public class MasterTaskCategoryFragment extends BaseFragment
    implements MasterDeleteBottomSheet.OnDeleteListener {

  private static final String ENTITY = MasterObjectListViewModel.ENTITY_TASK_CATEGORIES;

  public MainActivity activity;
  /**
   * Exists only between onCreateView and onDestroyView; it is null outside that span.
   */
  public FragmentMasterTaskCategoryBinding binding;
  public MasterObjectEditViewModel viewModel;
  @Nullable
  private TaskCategory taskCategory;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentMasterTaskCategoryBinding.inflate(inflater, container, false);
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
    viewModel = new ViewModelProvider(this).get(MasterObjectEditViewModel.class);
    // requireArguments would throw without arguments, hence the getArguments check before it.
    taskCategory = getArguments() != null
        ? MasterTaskCategoryFragmentArgs.fromBundle(requireArguments()).getTaskCategory() : null;
    // -1 goes to the view model when there is no category, and isActionEdit then drives the title
    // and the menu.
    viewModel.setUp(ENTITY, taskCategory != null ? taskCategory.getId() : -1);

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setTitle(viewModel.isActionEdit()
        ? R.string.title_master_task_category_edit : R.string.title_master_task_category_create);
    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    // Pulling the list down downloads again with true; the spinner follows isLoadingLive, and a
    // null value counts as not loading.
    binding.swipe.setOnRefreshListener(() -> viewModel.downloadData(true));
    viewModel.isLoadingLive.observe(getViewLifecycleOwner(), isLoading ->
        binding.swipe.setRefreshing(Boolean.TRUE.equals(isLoading)));

    MasterLocationFragment.clearErrorOnInput(binding.editTextName, binding.textInputName);

    // Only on the first creation, so text restored after a configuration change is not replaced by
    // the stored values.
    if (savedInstanceState == null && taskCategory != null) {
      binding.editTextName.setText(taskCategory.getName());
      binding.editTextDescription.setText(taskCategory.getDescription());
    }

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    // Only the edit mode gets the menu with the delete item; creation shows an empty menu.
    activity.updateBottomAppBar(true,
        viewModel.isActionEdit() ? R.menu.menu_master_edit : R.menu.menu_empty,
        this::onMenuItemClick);
    activity.updateFab(R.drawable.ic_round_done, R.string.action_master_save, "save",
        savedInstanceState == null, v -> saveObject());
  }

  private void saveObject() {
    String name = MasterLocationFragment.textOf(binding.editTextName);
    // A nonzero error is a string resource. It is set on the input layout, the name field is
    // focused, and the method returns before any body is built.
    int error = viewModel.getNameError(name);
    if (error != 0) {
      binding.textInputName.setError(getString(error));
      binding.editTextName.requestFocus();
      return;
    }
    JSONObject body = new JSONObject();
    try {
      // The name was validated untrimmed but is stored trimmed, and so is the description: "
      // Chores " becomes "Chores".
      body.put("name", name.trim());
      body.put("description", MasterLocationFragment.textOf(binding.editTextDescription).trim());
    } catch (JSONException e) {
      viewModel.showErrorMessage();
      return;
    }
    // The keyboard is hidden before the request is started.
    activity.hideKeyboard();
    // after the save, DownloadHelperListener2 (id 3) leaves the editor
    viewModel.saveObject(body, new DownloadHelperListener2(3, this));
  }

  /** Called by the master delete sheet. */
  @Override
  public void deleteObject(int objectId) {
    // The id passed by the sheet is not used, since the view model's deleteObject takes no
    // argument.
    viewModel.deleteObject();
  }

  private boolean onMenuItemClick(MenuItem item) {
    // Without a category the delete item is not handled; false is returned for every other item
    // too.
    if (item.getItemId() == R.id.action_delete && taskCategory != null) {
      activity.showBottomSheet(new MasterDeleteBottomSheet(),
          MasterDeleteBottomSheet.buildArguments(
              ENTITY, taskCategory.getName(), taskCategory.getId()));
      return true;
    }
    return false;
  }

  /**
   * Snackbar, bottom sheet and navigate up events are forwarded to the activity; other types are
   * dropped.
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
}
