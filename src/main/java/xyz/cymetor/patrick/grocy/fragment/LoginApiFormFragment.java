/*
 * Collects a server URL and an API key in form data held by a view model, then hands them to the
 * login request screen. The view model is built by its factory from the navigation arguments. The
 * binding gets this fragment, the form data and a click helper, so layout buttons can call
 * proceedWithLogin. That method stops on an invalid form, hides the keyboard and navigates with
 * the server URL and trimmed key, adding the proxy server URL and access token only when the
 * add-on switch is on.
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
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginApiFormBinding;
import xyz.cymetor.patrick.grocy.form.FormDataLoginApiForm;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.LoginApiFormViewModel;

/**
 * Manual login: server URL (with the https/http switch) and API key, optionally behind the add-on
 * proxy of a home automation server. A valid form goes on to the login request.
 */
public class LoginApiFormFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentLoginApiFormBinding binding;
  public LoginApiFormViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentLoginApiFormBinding.inflate(inflater, container, false);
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
    // With no arguments an empty bundle is parsed, so fromBundle always gets a non-null bundle.
    LoginApiFormFragmentArgs args = LoginApiFormFragmentArgs.fromBundle(
        getArguments() != null ? getArguments() : new Bundle()
    );
    // ViewModelProvider keyed on this fragment returns the same view model after a configuration
    // change, so the typed form data survives a rotation.
    viewModel = new ViewModelProvider(this, new LoginApiFormViewModel
        .LoginApiFormViewModelFactory(activity.getApplication(), args)
    ).get(LoginApiFormViewModel.class);

    binding.setFragment(this);
    binding.setActivity(activity);
    binding.setFormData(viewModel.formData);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    activity.updateBottomAppBar(false, R.menu.menu_empty, null);
  }

  public void proceedWithLogin() {
    FormDataLoginApiForm formData = viewModel.formData;
    // An invalid form leaves the screen as it is and sends nothing.
    if (!formData.isFormValid()) {
      return;
    }
    activity.hideKeyboard();
    LoginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment directions
        = new LoginApiFormFragmentDirections$ActionLoginApiFormFragmentToLoginRequestFragment(
            formData.getGrocyServerUrl(), formData.getApiKeyTrimmed()
        );
    // Without the add-on switch, the two proxy keys stay absent from the arguments map.
    if (formData.getUsingGrocyHassAddOn()) {
      directions.arguments.put("homeAssistantServerUrl", formData.getServerUrlTrimmed());
      directions.arguments.put("homeAssistantToken", formData.getAccessTokenTrimmed());
    }
    activity.navUtil.navigateFragment(directions);
  }
}
