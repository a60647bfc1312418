/*
 * Shows the screen for choosing the camera scanner. Like the other settings screens it binds the
 * activity, itself, the shared view model, its preferences and a click helper to the layout and
 * uses the shared helpers for events and screen setup. It then fills two text views with the intro
 * and info messages from string resources.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatScannerChooseBinding;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Choice of the camera scanner. Without the unlock app it shows where to get it (links in the
 * binding); the camera itself is a stand-in here.
 */
public class SettingsCatScannerChooseFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatScannerChooseBinding binding;
  public SettingsViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatScannerChooseBinding.inflate(inflater, container, false);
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
    // The same activity-scoped instance as on the other settings screens, so preference changes
    // made here are seen there.
    viewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);

    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setSharedPrefs(viewModel.sharedPrefs);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SettingsFragment.observeEvents(viewModel, getViewLifecycleOwner(), activity);
    // Screen setup runs before the texts are filled and does not depend on them.
    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);

    // Both texts are set from string resources each time the view is created, not through the
    // layout expressions.
    binding.formattedMlKitIntro.setText(getString(R.string.msg_scanner_choose_intro));
    binding.formattedScannerInfo.setText(getString(R.string.msg_scanner_choose_info));
  }
}
