/*
 * Shows the stock user settings kept on the server. On creation it loads the stock data and
 * downloads the user settings, and rebinds the whole layout when the download finishes so the
 * switches show the downloaded values. Picks from the location, product group and quantity unit
 * sheets come back through the select methods, typed numbers through saveInput, and each goes to
 * the matching view model setter.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatStockBinding;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Stock user settings (kept on the server): presets of new products (location, product group,
 * quantity unit, due days; picked in sheets), due soon days and default amounts (input sheet), and
 * the switches (written and uploaded in the binding).
 */
public class SettingsCatStockFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatStockBinding binding;
  public SettingsViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatStockBinding.inflate(inflater, container, false);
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
    binding.setViewModel(viewModel);
    binding.setSharedPrefs(viewModel.sharedPrefs);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SettingsFragment.observeEvents(viewModel, getViewLifecycleOwner(), activity);
    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);

    viewModel.loadStockData();
    // The callback may arrive after the view is destroyed, hence the null check on binding.
    viewModel.downloadUserSettings(() -> {
      if (binding != null) {
        binding.invalidateAll(); // the switches read the downloaded values
      }
    });
  }

  /**
   * Each select callback only forwards the pick; storing it is left to the view model setter.
   */
  @Override
  public void selectLocation(Location location) {
    viewModel.setPresetLocation(location);
  }

  @Override
  public void selectProductGroup(ProductGroup productGroup) {
    viewModel.setPresetProductGroup(productGroup);
  }

  @Override
  public void selectQuantityUnit(QuantityUnit quantityUnit) {
    viewModel.setPresetQuantityUnit(quantityUnit);
  }

  @Override
  public void saveInput(String text, Bundle argsBundle) {
    // The type argument names the setting; unknown types change nothing.
    String type = argsBundle.getString("type");
    if (Constants.SETTINGS.STOCK.DEFAULT_DUE_DAYS.equals(type)) {
      // Day counts are whole numbers, e.g. "5" gives 5.
      viewModel.setDefaultDueDays(Integer.parseInt(text));
    } else if (Constants.SETTINGS.STOCK.DUE_SOON_DAYS.equals(type)) {
      viewModel.setDueSoonDays(Integer.parseInt(text));
    } else if (Constants.SETTINGS.STOCK.DEFAULT_PURCHASE_AMOUNT.equals(type)) {
      // Amounts are read as decimals by NumUtil and trimmed with a precision of 4 before being
      // set; the consume amount below uses the same conversion, so both keep the same limit.
      viewModel.setDefaultPurchaseAmount(NumUtil.trimAmount(NumUtil.toDouble(text), 4));
    } else if (Constants.SETTINGS.STOCK.DEFAULT_CONSUME_AMOUNT.equals(type)) {
      viewModel.setDefaultConsumeAmount(NumUtil.trimAmount(NumUtil.toDouble(text), 4));
    }
  }
}
