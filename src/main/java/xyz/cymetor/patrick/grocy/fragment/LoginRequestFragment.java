/*
 * Runs the login for the server URL and key passed in the navigation arguments, and reacts to the
 * view model's events. The arguments are copied, given an empty key if none is present, parsed and
 * passed to the view model's factory. The login starts once on first creation. Events show
 * snackbars and bottom sheets or go back; LOGIN_SUCCESS replaces the whole back stack with the
 * overview start screen.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginRequestBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.LoginRequestViewModel;

/**
 * Checks the given server and key, then stores them, downloads all data and opens the overview
 * start screen. Errors stay on this screen with retry and back buttons.
 */
public class LoginRequestFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentLoginRequestBinding binding;
  public LoginRequestViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentLoginRequestBinding.inflate(inflater, container, false);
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

    // Works on a copy so the default key below is not written into the fragment's own argument
    // bundle.
    Bundle bundle = new Bundle(requireArguments());
    if (bundle.getString("grocyApiKey") == null) {
      bundle.putString("grocyApiKey", ""); // the demo login carries no key
    }
    // Parsed after the default is set, so fromBundle always finds a grocyApiKey entry.
    LoginRequestFragmentArgs args = LoginRequestFragmentArgs.fromBundle(bundle);
    viewModel = new ViewModelProvider(this, new LoginRequestViewModel
        .LoginRequestViewModelFactory(activity.getApplication(), args)
    ).get(LoginRequestViewModel.class);

    binding.setFragment(this);
    binding.setActivity(activity);
    binding.setViewModel(viewModel);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Observed with the view's lifecycle, so events reach this fragment only while its view
    // exists.
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), event -> {
      if (event.getType() == Event.SNACKBAR_MESSAGE) {
        activity.showSnackbar(((SnackbarMessage) event).getText(), false);
      } else if (event.getType() == Event.BOTTOM_SHEET) {
        BottomSheetEvent bottomSheetEvent = (BottomSheetEvent) event;
        activity.showBottomSheet(bottomSheetEvent.getBottomSheet(), bottomSheetEvent.getBundle());
      } else if (event.getType() == Event.NAVIGATE_UP) {
        activity.navigateUp();
      } else if (event.getType() == Event.LOGIN_SUCCESS) {
        navigateToOverviewStart();
      }
    });

    activity.updateBottomAppBar(false, R.menu.menu_empty, null);

    // Runs only on a fresh creation and only if the view model has not started a login. After a
    // rotation the retained view model keeps the running or finished login, so no second request
    // goes out.
    if (savedInstanceState == null && !viewModel.isLoginStarted()) {
      login(true);
    }
  }

  /**
   * Also called by the compatibility sheet with false, to log in despite the version.
   */
  public void login(boolean checkVersion) {
    // The outcome comes back only as events from the view model, handled by the observer in
    // onViewCreated.
    viewModel.login(checkVersion);
  }

  private void navigateToOverviewStart() {
    NavController navController = NavHostFragment.findNavController(this);
    // Popping up to the graph's own id, inclusively, removes every entry, so going back from the
    // overview start screen does not return to any login screen.
    NavOptions navOptions = new NavOptions.Builder()
        .setPopUpTo(navController.getGraph().getId(), true)
        .build();
    navController.navigate(R.id.overviewStartFragment, null, navOptions);
  }
}
