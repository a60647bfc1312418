package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetInputBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * One value to enter. Arguments: "number" (an int: a whole number of at least 0, or a double: a
 * number above 0) or "text" (not empty), "hint", and "type" (read by the receiver). Save (or the
 * keyboard's done key) refuses an invalid value with an error under the field; a valid one goes
 * (trimmed) to saveInput of the current screen with the arguments, then the sheet closes.
 */
public class InputBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_NUMBER = "number";
  public static final String ARGUMENT_TEXT = "text";
  public static final String ARGUMENT_HINT = "hint";
  public static final String ARGUMENT_TYPE = "type";

  public final MutableLiveData<String> inputLive = new MutableLiveData<>();
  public int maxDecimalPlacesAmount = 4;
  private FragmentBottomsheetInputBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetInputBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Bundle args = requireArguments();
    Object number = args.get(ARGUMENT_NUMBER);
    if (inputLive.getValue() == null) {
      if (number instanceof Integer) {
        inputLive.setValue(String.valueOf(number));
      } else if (number instanceof Double) {
        inputLive.setValue(NumUtil.trimAmount((Double) number, maxDecimalPlacesAmount));
      } else {
        inputLive.setValue(args.getString(ARGUMENT_TEXT, ""));
      }
    }
    if (number instanceof Integer) {
      maxDecimalPlacesAmount = 0;
      binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else if (number instanceof Double) {
      binding.editText.setInputType(
          InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    } else {
      binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
      binding.more.setVisibility(View.GONE);
      binding.less.setVisibility(View.GONE);
    }
    binding.textInput.setHint(args.getString(ARGUMENT_HINT));

    binding.setBottomsheet(this);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    inputLive.observe(getViewLifecycleOwner(), input -> binding.textInput.setError(null));
  }

  /** The error for the input, or 0 if the input is valid for the arguments. */
  public int getInputError(@Nullable String input) {
    Object number = requireArguments().get(ARGUMENT_NUMBER);
    String value = input != null ? input.trim() : "";
    if (number instanceof Integer) {
      return NumUtil.isStringInt(value) && Integer.parseInt(value) >= 0
          ? 0 : R.string.error_input_whole_number;
    } else if (number instanceof Double) {
      return NumUtil.isStringDouble(value) && NumUtil.toDouble(value) > 0
          ? 0 : R.string.error_input_number;
    }
    return value.isEmpty() ? R.string.error_empty : 0;
  }

  /** Saves a valid input and closes; an invalid input shows its error and the sheet stays. */
  @Override
  public void dismiss() {
    String input = inputLive.getValue();
    int error = getInputError(input);
    if (error != 0) {
      if (binding != null) {
        binding.textInput.setError(getString(error));
      }
      return;
    }
    BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
    if (current != null) {
      current.saveInput(input.trim(), requireArguments());
    }
    super.dismiss();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
