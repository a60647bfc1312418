package xyz.cymetor.patrick.grocy.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginIntroBinding;
import xyz.cymetor.patrick.grocy.util.ClickUtil;

/**
 * First screen without a configured server: demo login, login to an own server, and the help,
 * feedback, website, settings and about buttons (all wired in the binding).
 */
public class LoginIntroFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentLoginIntroBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentLoginIntroBinding.inflate(inflater, container, false);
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
    binding.setFragment(this);
    binding.setActivity(activity);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    activity.updateBottomAppBar(false, R.menu.menu_empty, null);
  }

  /**
   * Scanning the server's QR code needs a camera; without one the form is the only way.
   */
  public void loginOwnInstance() {
    boolean hasCamera = requireContext().getPackageManager()
        .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    activity.navUtil.navigateFragment(
        hasCamera ? R.id.loginApiQrCodeFragment : R.id.loginApiFormFragment, null
    );
  }
}
