/*
 * Shows the notification settings and lets the user pick the reminder times for the due soon and
 * the chores notifications. The layout, bound to this fragment, calls the two show methods. Both
 * go through showTimePicker, which preselects the stored time, and the picked time is written back
 * through the view model setter chosen by the dueSoon flag.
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

import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatNotificationsBinding;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Daily reminders of products due soon and of due chores: on/off and the time of day (the view
 * model schedules them).
 */
public class SettingsCatNotificationsFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatNotificationsBinding binding;
  public SettingsViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatNotificationsBinding.inflate(inflater, container, false);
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
    viewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);

    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SettingsFragment.observeEvents(viewModel, getViewLifecycleOwner(), activity);
    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);
  }

  public void showDueSoonTimePickerDialog() {
    showTimePicker(viewModel.getDueSoonNotificationsTime(), true);
  }

  public void showChoresTimePickerDialog() {
    showTimePicker(viewModel.getChoresNotificationsTime(), false);
  }

  /**
   * Time strings are expected as H:MM or HH:MM; null or any other form opens the picker at 12:00.
   */
  private void showTimePicker(String time, boolean dueSoon) {
    int hour = 12;
    int minute = 0;
    // The pattern guards both parseInt calls, e.g. "7:30" gives hour 7 and minute 30, while "7.30"
    // or "07:3" fall back to the default.
    if (time != null && time.matches("\\d{1,2}:\\d{2}")) {
      hour = Integer.parseInt(time.split(":")[0]);
      minute = Integer.parseInt(time.split(":")[1]);
    }
    // The picker shows a 12 or 24 hour clock following the device setting; the picked values
    // arrive as 24 hour numbers either way.
    new TimePickerDialog(requireContext(), (picker, pickedHour, pickedMinute) -> {
      // Stored zero-padded with US locale digits, so the format does not depend on the device
      // language, e.g. hour 7 and minute 5 become "07:05".
      String picked = String.format(Locale.US, "%02d:%02d", pickedHour, pickedMinute);
      if (dueSoon) {
        viewModel.setDueSoonNotificationsTime(picked);
      } else {
        viewModel.setChoresNotificationsTime(picked);
      }
    }, hour, minute, DateFormat.is24HourFormat(requireContext())).show();
  }
}
