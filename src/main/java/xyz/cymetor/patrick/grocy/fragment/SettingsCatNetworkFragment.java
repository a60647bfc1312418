/*
 * Shows the network settings screen and takes typed values from the input sheet through saveInput.
 * updateTexts reads the proxy host and port from shared preferences into two LiveData fields the
 * layout can observe through the bound fragment, and writes the timeout label directly. saveInput
 * checks the number, calls the view model setter for the matching type, and then calls updateTexts
 * again so the screen shows the stored values.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatNetworkBinding;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Loading timeout, loading indicator, Tor and proxy (host and port through the input sheet). A
 * changed proxy shows the restart card.
 */
public class SettingsCatNetworkFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsCatNetworkBinding binding;
  public SettingsViewModel viewModel;
  /**
   * Filled only by updateTexts, from the stored preference or its default.
   */
  public final MutableLiveData<String> proxyHostLive = new MutableLiveData<>();
  /**
   * The port is kept as text so it can be shown directly, e.g. a stored 3128 becomes "3128".
   */
  public final MutableLiveData<String> proxyPortLive = new MutableLiveData<>();

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsCatNetworkBinding.inflate(inflater, container, false);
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
    // Runs before the binding gets the fragment, so both LiveData already hold values when the
    // layout first binds.
    updateTexts();

    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setSharedPrefs(viewModel.sharedPrefs);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SettingsFragment.observeEvents(viewModel, getViewLifecycleOwner(), activity);
    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);
  }

  private void updateTexts() {
    proxyHostLive.setValue(viewModel.sharedPrefs.getString(Constants.SETTINGS.NETWORK.PROXY_HOST,
        Constants.SETTINGS_DEFAULT.NETWORK.PROXY_HOST));
    proxyPortLive.setValue(String.valueOf(viewModel.sharedPrefs.getInt(
        Constants.SETTINGS.NETWORK.PROXY_PORT, Constants.SETTINGS_DEFAULT.NETWORK.PROXY_PORT)));
    // Seconds; the quantity string picks its plural form by this count and also fills it into the
    // format, e.g. 1 takes the singular form and 30 the plural.
    int timeout = viewModel.sharedPrefs.getInt(Constants.SETTINGS.NETWORK.LOADING_TIMEOUT,
        Constants.SETTINGS_DEFAULT.NETWORK.LOADING_TIMEOUT);
    // saveInput may run after the view is gone; the LiveData are still updated and only the direct
    // label write is skipped.
    if (binding != null) {
      binding.timeoutSeconds.setText(
          getResources().getQuantityString(R.plurals.setting_value_seconds, timeout, timeout));
    }
  }

  @Override
  public void saveInput(String text, Bundle argsBundle) {
    // The input sheet names the setting in the type entry of its arguments; an unknown type stores
    // nothing but still refreshes the texts.
    String type = argsBundle.getString("type");
    if (Constants.SETTINGS.NETWORK.LOADING_TIMEOUT.equals(type)) {
      int seconds = Integer.parseInt(text);
      // Zero or negative timeouts are refused with a message and nothing is stored, e.g. 0 shows
      // the error and 1 is accepted.
      if (seconds < 1) {
        viewModel.showMessage(R.string.error_loading_timeout);
        return;
      }
      viewModel.setLoadingTimeout(seconds);
    } else if (Constants.SETTINGS.NETWORK.PROXY_HOST.equals(type)) {
      viewModel.setProxyHost(text);
    } else if (Constants.SETTINGS.NETWORK.PROXY_PORT.equals(type)) {
      int port = Integer.parseInt(text);
      // Ports must lie in the TCP range 1 to 65535, e.g. 0 or 70000 shows the error and returns
      // before updateTexts.
      if (port < 1 || port > 65535) {
        viewModel.showMessage(R.string.error_proxy_port);
        return;
      }
      viewModel.setProxyPort(port);
    }
    updateTexts();
  }
}
