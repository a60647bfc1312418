/*
 * Lets the user say what an unknown product input is. The chosen option is held in selectionLive,
 * which the layout binding reads and writes through its bottomsheet variable. On first showing,
 * the option is guessed from the input. A recreated sheet restores the option that
 * onSaveInstanceState stored under the key selection.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetInputProductBinding;

/**
 * Asks what an unknown product input ("product_input") is: the name of a new product (1), the
 * barcode of a new product (2) or a new barcode of an existing product (3). The binding acts on
 * the choice.
 */
public class InputProductBottomSheet extends BaseBottomSheetDialogFragment {

  public static final int OPTION_NEW_NAME = 1;
  public static final int OPTION_NEW_BARCODE = 2;
  public static final int OPTION_EXISTING_BARCODE = 3;

  public FragmentBottomsheetInputProductBinding binding;
  public MainActivity activity;
  /**
   * Starts at OPTION_NEW_NAME; onViewCreated overwrites it on both of its paths.
   */
  public final MutableLiveData<Integer> selectionLive = new MutableLiveData<>(OPTION_NEW_NAME);

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentBottomsheetInputProductBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    String input = requireArguments().getString("product_input", "");
    binding.input.setText(input);
    // Example: the input " 4006 " trims to digits only, so option 3 is preselected; "milk", "12a"
    // or an empty input gives option 1.
    if (savedInstanceState == null) {
      // a number is most likely a barcode
      selectionLive.setValue(input.trim().matches("[0-9]+")
          ? OPTION_EXISTING_BARCODE : OPTION_NEW_NAME);
    } else {
      // After recreation, the user's earlier choice wins over the guess; a missing key falls back
      // to option 1.
      selectionLive.setValue(savedInstanceState.getInt("selection", OPTION_NEW_NAME));
    }
    binding.setBottomsheet(this);
    binding.setLifecycleOwner(getViewLifecycleOwner());
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Nothing is stored when the value is null, and restoring then falls back to option 1.
    Integer selection = selectionLive.getValue();
    if (selection != null) {
      outState.putInt("selection", selection);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
