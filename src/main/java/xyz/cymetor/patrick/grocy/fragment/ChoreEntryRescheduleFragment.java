/*
 * Lets the user pick a new date, time and assignee for a chore's next execution and keeps them in
 * a view model built from the navigation arguments. onViewCreated binds that view model to the
 * layout, routes its events through onEvent, and sets up system bars, scrolling and a FAB that
 * calls saveData. The date sheet and the time dialog write their results into nextTrackingDateLive
 * and nextTrackingTimeLive, and a user selection goes into userLive. A first creation downloads
 * data, while a recreated view only reloads from the local database.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentChoreEntryRescheduleBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.DateBottomSheet;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.viewmodel.ChoreEntryRescheduleViewModel;

/**
 * A new date, time and assignee for the next execution of a chore (the FAB saves them).
 */
public class ChoreEntryRescheduleFragment extends BaseFragment {

  public MainActivity activity;
  /**
   * Valid only between onCreateView and onDestroyView, where it is set back to null so the
   * fragment does not keep the destroyed view hierarchy.
   */
  public FragmentChoreEntryRescheduleBinding binding;
  public ChoreEntryRescheduleViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentChoreEntryRescheduleBinding.inflate(inflater, container, false);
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
    ChoreEntryRescheduleFragmentArgs args
        = ChoreEntryRescheduleFragmentArgs.fromBundle(requireArguments());
    // The factory passes the navigation arguments into the view model, and the provider keeps one
    // instance for this fragment across configuration changes, so entered values survive a
    // rotation.
    viewModel = new ViewModelProvider(this,
        new ChoreEntryRescheduleViewModel.ChoreEntryRescheduleViewModelFactory(
            activity.getApplication(), args)
    ).get(ChoreEntryRescheduleViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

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
    // The boolean argument is true only on a first creation and false when the view is rebuilt
    // from saved state.
    activity.updateFab(R.drawable.ic_round_done, R.string.action_save_reschedule, "save",
        savedInstanceState == null, v -> viewModel.saveData());

    // With saved state the data is only reloaded from the local database; a new screen downloads
    // it first.
    if (savedInstanceState == null) {
      viewModel.downloadData();
    } else {
      viewModel.loadFromDatabase();
    }
  }

  /**
   * Handles snackbar, bottom sheet and navigate-up events; every other event type is ignored.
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

  /** Opens the date sheet; it hands the date back through selectDueDate. */
  public void showDatePicker() {
    Bundle bundle = new Bundle();
    // The current date value is handed to the sheet as its preselection and may be null when none
    // is set.
    bundle.putString("selected_date", viewModel.nextTrackingDateLive.getValue());
    bundle.putString("default_best_before_days", String.valueOf(0));
    bundle.putInt("date_type", 2);
    bundle.putBoolean("show_option_never_expires", false);
    activity.showBottomSheet(new DateBottomSheet(), bundle);
  }

  public void showTimePicker() {
    int hour = 12;
    int minute = 0;
    String time = viewModel.nextTrackingTimeLive.getValue();
    // Only a five-character value is parsed, hours from the first two and minutes from the last
    // two characters, so "07:45" gives 7 and 45. If the hours parse but the minutes fail, the
    // parsed hour stays with minute 0, so "09:xx" opens the dialog at 9:00.
    if (time != null && time.length() == 5) {
      try {
        hour = Integer.parseInt(time.substring(0, 2));
        minute = Integer.parseInt(time.substring(3, 5));
      } catch (NumberFormatException ignored) {
        // keep noon
      }
    }
    // The result is always stored zero-padded in 24-hour form with US-locale digits, for example
    // 9:05 becomes "09:05", the same shape parsed above; only the dialog's display follows the
    // device's 24-hour setting.
    new TimePickerDialog(requireContext(), (picker, hourOfDay, minuteOfHour) ->
        viewModel.nextTrackingTimeLive.setValue(
            String.format(Locale.US, "%02d:%02d", hourOfDay, minuteOfHour)),
        hour, minute, DateFormat.is24HourFormat(requireContext())).show();
  }

  @Override
  public void selectDueDate(String dueDate) {
    // Keeps the first ten characters of the chosen value and drops the rest; null or a value
    // shorter than ten characters clears the date.
    viewModel.nextTrackingDateLive.setValue(
        dueDate != null && dueDate.length() >= 10 ? dueDate.substring(0, 10) : null);
  }

  @Override
  public void selectUser(User user) {
    viewModel.userLive.setValue(user);
  }
}
