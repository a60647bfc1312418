/*
 * Bottom sheet that holds a choice between clearing only the done items and clearing all items of
 * one shopping list. It inflates its layout and reads the list from its arguments. Only after that
 * does it hand itself to the data binding, so the layout never sees a null list. If the argument
 * is absent, the sheet closes before any binding happens.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetShoppingListClearBinding;
import xyz.cymetor.patrick.grocy.model.ShoppingList;

/**
 * Asks whether to remove only the done items of a list (selection 1) or all its items (2); the
 * screen below clears the list (argument "shopping_list").
 */
public class ShoppingListClearBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_SHOPPING_LIST = "shopping_list";
  public static final int SELECTION_DONE_ITEMS = 1;
  public static final int SELECTION_ALL_ITEMS = 2;

  /**
   * Starts at SELECTION_DONE_ITEMS, so if the user changes nothing the choice stays on done items.
   */
  public final MutableLiveData<Integer> selectionLive
      = new MutableLiveData<>(SELECTION_DONE_ITEMS);
  public MainActivity activity;
  public ShoppingList shoppingList;
  private FragmentBottomsheetShoppingListClearBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetShoppingListClearBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    shoppingList = requireArguments().getParcelable(ARGUMENT_SHOPPING_LIST);
    if (shoppingList == null) {
      dismiss();
      return;
    }
    binding.setBottomsheet(this);
    // Lets LiveData read by the layout update the views, tied to the view's lifecycle rather than
    // the fragment's.
    binding.setLifecycleOwner(getViewLifecycleOwner());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropped so the fragment does not keep the destroyed view hierarchy.
    binding = null;
  }
}
