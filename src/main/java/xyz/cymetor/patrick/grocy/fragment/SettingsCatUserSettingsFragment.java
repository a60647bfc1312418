/*
 * Shows the menu of the user settings kept on the server; the layout rows handle navigation with
 * the activity and click helper bound here. Unlike the category screens it has no view model, so
 * it neither observes events nor loads data, and only sets up the bars and scrolling through the
 * shared helper.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatUserSettingsBinding;
import xyz.cymetor.patrick.grocy.util.ClickUtil;

/** The user settings kept on the server: stock and shopping list (rows navigate in the binding). */
public class SettingsCatUserSettingsFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatUserSettingsBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatUserSettingsBinding.inflate(inflater, container, false);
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

    binding.setActivity(activity);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Only the screen setup is shared here; there is no view model whose events would need
    // observing.
    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);
  }
}
