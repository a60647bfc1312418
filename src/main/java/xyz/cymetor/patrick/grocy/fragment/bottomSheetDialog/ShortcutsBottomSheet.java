/*
 * Bottom sheet of checkboxes, one for each shortcut id from ShortcutUtil, for picking the app's
 * launcher shortcuts. Setup reads the current dynamic shortcuts from ShortcutManager, checks the
 * box of each active id and works out the limit. Only then is the sheet handed to the binding and
 * the limit applied. Once the limit is met, the unchecked boxes are disabled.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetShortcutsBinding;
import xyz.cymetor.patrick.grocy.util.ShortcutUtil;

/**
 * Picks the launcher shortcuts of the app (dynamic shortcuts, at most as many as the launcher
 * takes); save replaces them (in the binding).
 */
public class ShortcutsBottomSheet extends BaseBottomSheetDialogFragment {

  public MainActivity activity;
  public FragmentBottomsheetShortcutsBinding binding;
  /**
   * Used when no ShortcutManager is available; otherwise replaced by the launcher's limit.
   */
  private int maxShortcuts = 4;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetShortcutsBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    binding.setActivity(activity);

    ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
    Set<String> activeIds = new HashSet<>();
    if (shortcutManager != null) {
      // Clamped to the range 1 to 5: a launcher reporting 15 gives 5, and one reporting 0 gives 1.
      maxShortcuts = Math.max(1, Math.min(shortcutManager.getMaxShortcutCountPerActivity(), 5));
      for (ShortcutInfo shortcut : shortcutManager.getDynamicShortcuts()) {
        activeIds.add(shortcut.getId());
      }
    }
    binding.text.setText(getString(R.string.msg_shortcuts_limit, maxShortcuts));
    for (Map.Entry<String, MaterialCheckBox> entry : getCheckBoxes().entrySet()) {
      entry.getValue().setChecked(activeIds.contains(entry.getKey()));
    }
    // set after the boxes are checked, so restoring them does not run the limit check each time
    binding.setSheet(this);
    // Applies pending binding work at once, before the limit check reads the boxes.
    binding.executePendingBindings();
    checkLimitReached();
  }

  /**
   * Builds a new map from the current binding on each call, keyed by shortcut id. The entry order
   * is undefined, but counting and enabling do not depend on it.
   */
  private Map<String, MaterialCheckBox> getCheckBoxes() {
    Map<String, MaterialCheckBox> boxes = new HashMap<>();
    boxes.put(ShortcutUtil.STOCK_OVERVIEW, binding.stockOverview);
    boxes.put(ShortcutUtil.SHOPPING_LIST, binding.shoppingList);
    boxes.put(ShortcutUtil.ADD_TO_SHOPPING_LIST, binding.addToShoppingList);
    boxes.put(ShortcutUtil.SHOPPING_MODE, binding.shoppingMode);
    boxes.put(ShortcutUtil.PURCHASE, binding.purchase);
    boxes.put(ShortcutUtil.CONSUME, binding.consume);
    boxes.put(ShortcutUtil.INVENTORY, binding.inventory);
    boxes.put(ShortcutUtil.TRANSFER, binding.transfer);
    boxes.put(ShortcutUtil.TASKS, binding.tasks);
    boxes.put(ShortcutUtil.TASK_ADD, binding.taskAdd);
    boxes.put(ShortcutUtil.RECIPES, binding.recipes);
    return boxes;
  }

  /** With as many boxes checked as the launcher takes, the others can't be checked. */
  public void checkLimitReached() {
    // Returns early once the view is gone and binding has been released.
    if (binding == null) {
      return;
    }
    int checked = 0;
    for (MaterialCheckBox box : getCheckBoxes().values()) {
      if (box.isChecked()) {
        checked++;
      }
    }
    // With a limit of 4 and 4 boxes checked, only those 4 stay enabled, so one must be unchecked
    // before another can be picked; with 3 checked, all boxes are enabled.
    boolean limitReached = checked >= maxShortcuts;
    for (MaterialCheckBox box : getCheckBoxes().values()) {
      box.setEnabled(box.isChecked() || !limitReached);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Released with the view; from then on checkLimitReached returns early.
    binding = null;
  }
}
