/*
 * Shows the scanner settings screen, whose switches in the layout write their preferences
 * themselves. The only text kept in code is the summary of enabled barcode formats. It is built
 * from shared preferences once the view is created and again each time the barcode formats sheet
 * calls updateBarcodeFormats back on this fragment.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatScannerBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.BarcodeFormatsBottomSheet;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Scanner: camera choice screen, front camera, 2D formats, the barcode formats (sheet) and the
 * external scanner; the switches write their preferences in the binding.
 */
public class SettingsCatScannerFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatScannerBinding binding;
  public SettingsViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatScannerBinding.inflate(inflater, container, false);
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
    binding.setSharedPrefs(viewModel.sharedPrefs);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SettingsFragment.observeEvents(viewModel, getViewLifecycleOwner(), activity);
    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);

    // Run after setup so the summary is filled on first display, not only after the sheet has
    // saved.
    updateBarcodeFormats();
  }

  /** Called by the barcode formats sheet after it saved. */
  @Override
  public void updateBarcodeFormats() {
    // The sheet may call back while no view exists; nothing is updated then, and onViewCreated
    // fills the text the next time.
    if (binding != null) {
      // Built from the same SharedPreferences instance the binding gets, so it shows what the
      // sheet just saved.
      binding.enabledBarcodeFormats.setText(
          BarcodeFormatsBottomSheet.getEnabledFormatsText(requireContext(), viewModel.sharedPrefs));
    }
  }
}
