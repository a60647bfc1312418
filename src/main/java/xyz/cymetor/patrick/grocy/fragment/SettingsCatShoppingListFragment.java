/*
 * Shows the shopping list user settings, which are kept on the server. When the view is created it
 * asks the shared view model to load the text of the chosen list and to download the user
 * settings. A list picked in the shopping lists sheet comes back through selectShoppingList and is
 * passed on to the view model.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatShoppingListBinding;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Shopping list user settings (kept on the server): add products below their minimum stock
 * amount automatically, and to which list.
 */
public class SettingsCatShoppingListFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatShoppingListBinding binding;
  public SettingsViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatShoppingListBinding.inflate(inflater, container, false);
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
    // No preferences or click helper are bound here; the layout works only with the activity and
    // the view model.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SettingsFragment.observeEvents(viewModel, getViewLifecycleOwner(), activity);
    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);

    // Runs on each view creation, so the text is reloaded whenever the screen is shown again.
    viewModel.loadShoppingListText();
    // Null means no completion callback; unlike the stock screen, the layout is not rebound after
    // the download.
    viewModel.downloadUserSettings(null);
  }

  /** The list picked in the shopping lists sheet gets the products added automatically. */
  @Override
  public void selectShoppingList(ShoppingList shoppingList) {
    viewModel.setAutoAddShoppingList(shoppingList);
  }
}
