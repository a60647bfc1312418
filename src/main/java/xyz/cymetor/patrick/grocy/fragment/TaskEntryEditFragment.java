/*
 * Creates or edits a task. The view model is built by a factory from the navigation arguments, and
 * its form data is bound to the layout. Form LiveData keeps the name error and the description's
 * input mode current. Selection and date sheets report back through the select overrides, which
 * write into the form data. The FAB clears input focus and saves. Events from the view model show
 * snackbars or sheets, navigate up, or refocus the name field.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentTaskEntryEditBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.viewmodel.TaskEntryEditViewModel;

/**
 * Creates or edits a task: name, description, due date (date sheet), category and assignee
 * (selection sheets); the FAB saves.
 */
public class TaskEntryEditFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentTaskEntryEditBinding binding;
  public TaskEntryEditViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentTaskEntryEditBinding.inflate(inflater, container, false);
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
    // The arguments must exist; requireArguments throws if the fragment was opened without them.
    TaskEntryEditFragmentArgs args = TaskEntryEditFragmentArgs.fromBundle(requireArguments());
    viewModel = new ViewModelProvider(this,
        new TaskEntryEditViewModel.TaskEntryEditViewModelFactory(activity.getApplication(), args)
    ).get(TaskEntryEditViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setFormData(viewModel.formData);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    // an error shown for the name goes away once a name is typed
    viewModel.formData.nameLive.observe(getViewLifecycleOwner(), name -> {
      // Revalidates only while an error is shown, so typing clears it without showing an error
      // before the first save attempt.
      if (viewModel.formData.nameErrorLive.getValue() != null) {
        viewModel.formData.isNameValid();
      }
    });
    // Switches the description field between single-line and multi-line as the form data flag
    // changes.
    viewModel.formData.useMultilineDescriptionLive.observe(getViewLifecycleOwner(),
        this::setDescriptionMultiline);

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, false, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    // Passes whether this is a fresh start; the click hides the keyboard and drops focus before
    // saving.
    activity.updateFab(R.drawable.ic_round_done, R.string.action_save_task, "save",
        savedInstanceState == null, v -> {
          clearInputFocus();
          viewModel.saveEntry();
        });

    // A fresh start downloads; after a restore the view model calls loadFromDatabase instead.
    if (savedInstanceState == null) {
      viewModel.downloadData(null);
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
    } else if (event.getType() == Event.FOCUS_INVALID_VIEWS) {
      // Invalid input puts the keyboard on the name field.
      activity.showKeyboard(binding.editTextName);
    }
  }

  private void setDescriptionMultiline(Boolean multiline) {
    // A null flag counts as single-line.
    boolean isMultiline = Boolean.TRUE.equals(multiline);
    int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
    // Multi-line adds the multi-line flag, removes the Done action and lifts the line limit;
    // single-line keeps one line with a Done action.
    binding.editTextDescription.setInputType(
        isMultiline ? inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE : inputType);
    binding.editTextDescription.setImeOptions(
        isMultiline ? EditorInfo.IME_ACTION_NONE : EditorInfo.IME_ACTION_DONE);
    binding.editTextDescription.setMaxLines(isMultiline ? Integer.MAX_VALUE : 1);
  }

  public void clearInputFocus() {
    activity.hideKeyboard();
    binding.editTextName.clearFocus();
    binding.editTextDescription.clearFocus();
    // Moving focus to a hidden view keeps either text field from taking focus back.
    binding.dummyFocusView.requestFocus();
  }

  @Override
  public void selectDueDate(String dueDate) {
    // Keeps the first 10 characters, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd"; null or a
    // shorter text clears the due date.
    viewModel.formData.dueDateLive.setValue(
        dueDate != null && dueDate.length() >= 10 ? dueDate.substring(0, 10) : null);
  }

  @Override
  public void selectTaskCategory(TaskCategory taskCategory) {
    viewModel.formData.taskCategoryLive.setValue(taskCategory);
  }

  @Override
  public void selectUser(User user) {
    viewModel.formData.userLive.setValue(user);
  }
}
