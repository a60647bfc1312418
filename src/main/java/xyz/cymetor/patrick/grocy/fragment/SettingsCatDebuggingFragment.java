/*
 * Shows the debugging settings screen. The view inflates its binding, then gives it the activity,
 * the activity-scoped SettingsViewModel, that view model's shared preferences and a click helper,
 * so the layout expressions themselves read and write the preferences. The shared SettingsFragment
 * helpers then send view model events to the activity and set up the bars and scrolling.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatDebuggingBinding;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/** Debug logging (pref enable_debugging, in the binding) and the app's log. */
public class SettingsCatDebuggingFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatDebuggingBinding binding;
  public SettingsViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatDebuggingBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so the fragment keeps no views after they are gone; anything that runs later must
    // check binding for null.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    // Scoped to the activity, so every settings screen of that activity gets the same view model
    // instance and state.
    viewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);

    binding.setActivity(activity);
    binding.setViewModel(viewModel);
    binding.setSharedPrefs(viewModel.sharedPrefs);
    binding.setClickUtil(new ClickUtil());
    // Needed so LiveData used in the layout expressions update the views, and stop doing so when
    // the view lifecycle ends.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SettingsFragment.observeEvents(viewModel, getViewLifecycleOwner(), activity);
    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);
  }
}
