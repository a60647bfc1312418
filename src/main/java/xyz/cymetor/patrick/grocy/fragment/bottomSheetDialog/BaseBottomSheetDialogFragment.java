/*
 * Base class that every sheet in these files extends. onCreateDialog attaches a show listener that
 * reads the expand preference each time the dialog appears and, if it is set, opens the sheet
 * fully expanded. onDismiss notifies MainActivity's current fragment through
 * onBottomSheetDismissed.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;

/**
 * Base of the app's bottom sheets. A sheet opens fully expanded when the behaviour settings say so
 * (else at its peek height) and, when it is dismissed, tells the screen below it through
 * BaseFragment.onBottomSheetDismissed().
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    // The preference is read when the dialog is shown, not when it is created, so a changed
    // setting applies on the next show.
    dialog.setOnShowListener(d -> {
      if (!PreferenceManager.getDefaultSharedPreferences(dialog.getContext()).getBoolean(
          Constants.SETTINGS.BEHAVIOR.EXPAND_BOTTOM_SHEETS,
          Constants.SETTINGS_DEFAULT.BEHAVIOR.EXPAND_BOTTOM_SHEETS)) {
        return;
      }
      BottomSheetBehavior<?> behavior = dialog.getBehavior();
      // With skipCollapsed, a drag down from expanded hides the sheet instead of stopping at the
      // peek height.
      behavior.setSkipCollapsed(true);
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    });
    return dialog;
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    // The callback runs only with a MainActivity host and a current fragment; otherwise the
    // dismissal is silent.
    if (getActivity() instanceof MainActivity) {
      BaseFragment current = ((MainActivity) getActivity()).getCurrentFragment();
      if (current != null) {
        current.onBottomSheetDismissed();
      }
    }
  }
}
