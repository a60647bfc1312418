/*
 * Runs the appearance settings screen: theme mode, language and launcher shortcuts. It shares
 * SettingsViewModel with the activity, and event handling and screen setup go through
 * SettingsFragment's static helpers. The theme toggle group starts from the stored night mode and
 * writes each new choice through the view model. The shortcuts subtitle shows how many dynamic
 * shortcuts the system reports.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatAppearanceBinding;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Theme (system, light, dark), language (sheet, in the binding) and launcher shortcuts (sheet).
 */
public class SettingsCatAppearanceFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatAppearanceBinding binding;
  public SettingsViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatAppearanceBinding.inflate(inflater, container, false);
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
    // Scoped to the activity, so every fragment of that activity that asks for SettingsViewModel
    // this way gets the same instance.
    viewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);

    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // The same helpers set up every settings category screen, so events and app bar behaviour
    // match across them.
    SettingsFragment.observeEvents(viewModel, getViewLifecycleOwner(), activity);
    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);

    // THEME

    int nightMode = SettingsViewModel.getNightMode(viewModel.sharedPrefs);
    // MODE_NIGHT_YES checks dark and MODE_NIGHT_NO checks light; any other stored value, such as
    // follow system, checks auto.
    if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
      binding.toggleOtherTheme.check(R.id.button_other_theme_dark);
    } else if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
      binding.toggleOtherTheme.check(R.id.button_other_theme_light);
    } else {
      binding.toggleOtherTheme.check(R.id.button_other_theme_auto);
    }
    // The listener is added after the initial check, so restoring the stored mode does not write
    // it back.
    binding.toggleOtherTheme.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
      // The group also reports the button that was unchecked; only the newly checked button is
      // acted on.
      if (!isChecked) {
        return;
      }
      if (checkedId == R.id.button_other_theme_dark) {
        viewModel.setNightMode(AppCompatDelegate.MODE_NIGHT_YES);
      } else if (checkedId == R.id.button_other_theme_light) {
        viewModel.setNightMode(AppCompatDelegate.MODE_NIGHT_NO);
      } else {
        viewModel.setNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
      }
    });

    // Fills the shortcuts subtitle when the screen opens.
    updateShortcuts();
  }

  /** Called by the shortcuts sheet after it saved: shows how many shortcuts are set. */
  @Override
  public void updateShortcuts() {
    // The sheet may call this after the view is destroyed, and then there is nothing to update.
    if (binding == null) {
      return;
    }
    int count = 0;
    // ShortcutManager exists from API 25 on; below that the count stays 0.
    if (Build.VERSION.SDK_INT >= 25) {
      ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
      if (shortcutManager != null) {
        count = shortcutManager.getDynamicShortcuts().size();
      }
    }
    // The count picks the plural form and is also inserted as its number, for example 2 shortcuts
    // give the form for 2 with "2" filled in.
    binding.subtitleShortcuts.setText(getResources().getQuantityString(
        R.plurals.setting_shortcuts_count, count, count));
  }
}
