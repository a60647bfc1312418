/*
 * Shows the server settings, whether an API key is stored, and actions to reload the server data
 * or log out. Reload starts from a row or the pull gesture and keeps the swipe indicator running
 * until the view model's callback, which then rebinds the whole layout. Log out is confirmed in a
 * dialog. Once the view model has finished it, navigation replaces the whole back stack with the
 * login intro.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatServerBinding;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * The server: its URL (opens it), version (with the compatibility sheet when not supported),
 * whether an API key is stored, reload of all data (row or pull) and log out.
 */
public class SettingsCatServerFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatServerBinding binding;
  public SettingsViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatServerBinding.inflate(inflater, container, false);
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

    // Written once per view creation; the key is not observed, so this text changes only when the
    // view is rebuilt.
    updateApiKeyText();
    // The row and the pull gesture share reload, so both show the same refresh indicator.
    binding.linearSettingReloadConfig.setOnClickListener(v -> reload());
    binding.swipe.setOnRefreshListener(this::reload);
  }

  /**
   * Any non-empty stored key counts as stored; null or an empty string shows the missing text.
   */
  private void updateApiKeyText() {
    String apiKey = viewModel.sharedPrefs.getString(Constants.PREF.API_KEY, null);
    // Looked up by id in the inflated tree rather than through a binding field.
    TextView textApiKey = binding.getRoot().findViewById(R.id.text_api_key);
    textApiKey.setText(apiKey != null && !apiKey.isEmpty()
        ? R.string.setting_api_key_stored : R.string.setting_api_key_missing);
  }

  private void reload() {
    // Without a stored server URL there is nothing to reload, so the indicator, which the pull
    // gesture may already have started, is turned off at once.
    if (viewModel.sharedPrefs.getString(Constants.PREF.SERVER_URL, null) == null) {
      binding.swipe.setRefreshing(false);
      return;
    }
    binding.swipe.setRefreshing(true);
    // The callback can run after the view is gone, so it checks binding before touching the views.
    viewModel.reloadServerData(() -> {
      if (binding != null) {
        binding.swipe.setRefreshing(false);
        binding.invalidateAll(); // version and compatibility may have changed
      }
    });
  }

  /**
   * demoChosen selects only the message text; the positive button calls the same logout either
   * way.
   */
  public void showLogoutDialog(boolean demoChosen) {
    new MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.title_logout)
        .setMessage(demoChosen ? R.string.msg_logout_demo : R.string.msg_logout)
        .setPositiveButton(R.string.action_logout, (dialog, which) -> logout())
        .setNegativeButton(R.string.action_logout_cancel, null)
        .show();
  }

  private void logout() {
    // Held in a local so the callback uses the activity from the time of the click, not the field
    // as it is later.
    MainActivity mainActivity = activity;
    viewModel.logout(() -> {
      // If the activity is finishing or has saved its state, the callback returns without
      // navigating and the current screen stays.
      if (mainActivity.isFinishing() || mainActivity.getSupportFragmentManager().isStateSaved()) {
        return;
      }
      // the login intro without anything behind it
      NavController navController = mainActivity.navUtil.getNavController();
      // Popping up to the graph's own id, inclusive, clears every destination below, so back
      // cannot return to the screens used before the logout.
      navController.navigate(R.id.loginIntroFragment, null, new NavOptions.Builder()
          .setPopUpTo(navController.getGraph().getId(), true).build());
    });
  }
}
