/*
 * Warns that the server's version is not supported and lists the supported ones from the
 * arguments. The sheet can't be cancelled, so one of its two buttons must be used. Ignore calls
 * login(false) on the current screen and dismisses; cancel only dismisses.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetCompatibilityBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;

/**
 * Tells that the server's version is not supported. Arguments: "version" (the server's version)
 * and "supported_versions" (ArrayList of String). Ignore logs in anyway (login(false) on the
 * current screen), cancel only closes the sheet.
 */
public class CompatibilityBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_VERSION = "version";
  public static final String ARGUMENT_SUPPORTED_VERSIONS = "supported_versions";

  private FragmentBottomsheetCompatibilityBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetCompatibilityBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Back presses and touches outside the sheet don't close it.
    setCancelable(false);
    Bundle args = requireArguments();
    ArrayList<String> supported = args.getStringArrayList(ARGUMENT_SUPPORTED_VERSIONS);
    // Example: version "X" with supported ["A", "B"] fills the message with "X" and "A, B"; a
    // missing list gives an empty string.
    binding.textCompatibilityMsg.setText(getString(
        R.string.compatibility_msg,
        args.getString(ARGUMENT_VERSION),
        supported != null ? TextUtils.join(", ", supported) : ""
    ));

    binding.buttonCompatibilityCancel.setOnClickListener(v -> dismiss());
    binding.buttonCompatibilityIgnore.setOnClickListener(v -> {
      // The cast requires MainActivity as host; with no current fragment the sheet still closes.
      BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
      if (current != null) {
        current.login(false);
      }
      dismiss();
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
