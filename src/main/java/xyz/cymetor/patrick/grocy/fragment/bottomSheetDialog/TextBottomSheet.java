/*
 * Shows a title in the toolbar and a text in a formatted text view, both taken from the arguments;
 * the binding lives from onCreateView to onDestroyView.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetTextBinding;

/**
 * Shows a text under a title, e.g. the help. Arguments: "title" and "text" (the block format of
 * view.FormattedTextView).
 */
public class TextBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_TITLE = "title";
  public static final String ARGUMENT_TEXT = "text";

  private FragmentBottomsheetTextBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetTextBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Bundle args = requireArguments();
    // A missing argument passes null through to the view.
    binding.toolbarText.setTitle(args.getString(ARGUMENT_TITLE));
    binding.formattedText.setText(args.getString(ARGUMENT_TEXT));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
