/*
 * Runs the behaviour settings screen. Most switches are bound straight to SharedPreferences
 * through the binding; the haptic switch is restored and saved here. The message duration is shown
 * by getMessageDuration and changed through an input sheet, which returns its text to saveInput;
 * saveInput stores it and then rebinds the fragment so the shown duration refreshes.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatBehaviorBinding;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Behaviour switches (written by the binding), haptic feedback, and the message duration (input
 * sheet).
 */
public class SettingsCatBehaviorFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatBehaviorBinding binding;
  public SettingsViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatBehaviorBinding.inflate(inflater, container, false);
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
    // Scoped to the activity, so the settings screens of that activity share one view model and
    // its preferences.
    viewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);

    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    // Handing the preferences to the binding lets the layout read and write the other switches
    // directly.
    binding.setSharedPrefs(viewModel.sharedPrefs);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SettingsFragment.observeEvents(viewModel, getViewLifecycleOwner(), activity);
    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);

    // the binding toggles this switch on a row click but leaves its preference to the screen
    binding.switchHaptic.setChecked(viewModel.sharedPrefs.getBoolean(
        Constants.SETTINGS.BEHAVIOR.HAPTIC, Constants.SETTINGS_DEFAULT.BEHAVIOR.HAPTIC));
    // Added after setChecked, so restoring the stored value neither saves it again nor starts the
    // icon animation.
    binding.switchHaptic.setOnCheckedChangeListener((button, isChecked) -> {
      viewModel.sharedPrefs.edit().putBoolean(Constants.SETTINGS.BEHAVIOR.HAPTIC, isChecked).apply();
      // Animates the haptic icon after every change the user makes to the switch.
      MainActivity.startIconAnimation(binding.imageHaptic, true);
    });
  }

  /**
   * Reads the stored number of seconds, or the default when the view model is not set yet, and
   * formats it as a plural, for example 4 gives the form for 4 with "4" filled in.
   */
  public String getMessageDuration() {
    int seconds = viewModel != null ? viewModel.sharedPrefs.getInt(
        Constants.SETTINGS.BEHAVIOR.MESSAGE_DURATION,
        Constants.SETTINGS_DEFAULT.BEHAVIOR.MESSAGE_DURATION)
        : Constants.SETTINGS_DEFAULT.BEHAVIOR.MESSAGE_DURATION;
    return getResources().getQuantityString(R.plurals.setting_value_seconds, seconds, seconds);
  }

  @Override
  public void saveInput(String text, Bundle argsBundle) {
    if (Constants.SETTINGS.BEHAVIOR.MESSAGE_DURATION.equals(argsBundle.getString("type"))) {
      // Integer.parseInt accepts only integer text and throws NumberFormatException on anything
      // else.
      viewModel.sharedPrefs.edit()
          .putInt(Constants.SETTINGS.BEHAVIOR.MESSAGE_DURATION, Integer.parseInt(text)).apply();
      binding.setFragment(this); // shows the new duration
    }
  }
}
