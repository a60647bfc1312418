/*
 * Builds the app menu sheet. When its view is created, it reads feature switches from the default
 * shared preferences to hide sections, then gives each menu row and button a click handler. Stock
 * entries go through NavDirections via onClickAction, and other screens go through deep-link
 * string resources via onClickDeepLink. Both handlers first call isCurrentScreen, which checks the
 * destination under this sheet on the nav back stack, and only dismiss on a match. The feedback
 * and help rows close this sheet before MainActivity opens another one.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetDrawerBinding;

/**
 * The app's menu, opened from the bottom app bar's navigation button (a dialog destination of the
 * graph). Stock screens are reached through the sheet's actions, the others through deep links;
 * entries of disabled features are hidden. Choosing the screen that is already open only closes
 * the sheet.
 */
public class DrawerBottomSheet extends BaseBottomSheetDialogFragment {

  /**
   * Set in onCreateView and cleared in onDestroyView, so it is only valid while the sheet has a
   * view.
   */
  private FragmentBottomsheetDrawerBinding binding;
  /**
   * The host activity, cast in onViewCreated; the click handlers use it later for navigation, so
   * they require a MainActivity host.
   */
  private MainActivity activity;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetDrawerBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    // Each feature flag defaults to true, so a key that was never written leaves its section
    // shown.
    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);

    // FEATURES

    boolean stock = sharedPrefs.getBoolean("feature_stock", true);
    boolean shoppingList = sharedPrefs.getBoolean("feature_shopping_list", true);
    boolean recipes = sharedPrefs.getBoolean("feature_recipes", true);
    boolean chores = sharedPrefs.getBoolean("feature_chores", true);
    boolean tasks = sharedPrefs.getBoolean("feature_tasks", true);
    // The stock switch hides both the stock frame and the transactions container.
    setVisible(binding.frameDrawerStock, stock);
    setVisible(binding.linearDrawerContainerTransactions, stock);
    // the transactions are listed as rows; the compact icon row is not used
    setVisible(binding.linearDrawerContainerTransactionIcons, false);
    setVisible(binding.frameShoppingList, shoppingList);
    setVisible(binding.containerRecipes, recipes);
    // The chores row is hidden directly; it is the same view that gets the chores click handler
    // below.
    setVisible(binding.linearDrawerChores, chores);
    setVisible(binding.containerTasks, tasks);
    // The divider follows the tasks switch, so no separator is left without its section.
    setVisible(binding.dividerDrawerTasks, tasks);

    // STOCK (actions of this sheet)

    onClickAction(binding.linearDrawerStock, R.id.stockOverviewFragment,
        new DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToStockOverviewFragment());
    // One NavDirections instance serves both the row and its button, so both lead to the same
    // destination.
    NavDirections consume
        = new DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToConsumeFragment();
    onClickAction(binding.linearDrawerConsume, R.id.consumeFragment, consume);
    onClickAction(binding.buttonDrawerConsume, R.id.consumeFragment, consume);
    NavDirections purchase
        = new DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToPurchaseFragment();
    onClickAction(binding.linearDrawerPurchase, R.id.purchaseFragment, purchase);
    onClickAction(binding.buttonDrawerPurchase, R.id.purchaseFragment, purchase);
    NavDirections transfer
        = new DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToTransferFragment();
    onClickAction(binding.linearDrawerTransfer, R.id.transferFragment, transfer);
    onClickAction(binding.buttonDrawerTransfer, R.id.transferFragment, transfer);
    NavDirections inventory
        = new DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToInventoryFragment();
    onClickAction(binding.linearDrawerInventory, R.id.inventoryFragment, inventory);
    onClickAction(binding.buttonDrawerInventory, R.id.inventoryFragment, inventory);

    // OTHER SCREENS (deep links)

    onClickDeepLink(binding.linearDrawerShoppingList, R.id.shoppingListFragment,
        R.string.deep_link_shoppingListFragment);
    onClickDeepLink(binding.buttonDrawerShoppingMode, R.id.shoppingModeFragment,
        R.string.deep_link_shoppingModeFragment);
    onClickDeepLink(binding.linearDrawerRecipes, R.id.recipesFragment,
        R.string.deep_link_recipesFragment);
    onClickDeepLink(binding.linearDrawerChores, R.id.choresFragment,
        R.string.deep_link_choresFragment);
    onClickDeepLink(binding.linearDrawerTasks, R.id.tasksFragment,
        R.string.deep_link_tasksFragment);
    onClickDeepLink(binding.linearDrawerMasterData, R.id.masterDataOverviewFragment,
        R.string.deep_link_masterDataOverviewFragment);
    onClickDeepLink(binding.linearDrawerSettings, R.id.settingsFragment,
        R.string.deep_link_settingsFragment);

    // SHEETS

    binding.linearDrawerFeedback.setOnClickListener(v -> {
      // This sheet closes first, then the feedback sheet opens through
      // MainActivity.showBottomSheet.
      dismiss();
      activity.showBottomSheet(new FeedbackBottomSheet());
    });
    binding.linearDrawerHelp.setOnClickListener(v -> {
      dismiss();
      activity.showHelpBottomSheet();
    });
  }

  /**
   * Example: with the consume screen under the sheet, a tap on Consume finds R.id.consumeFragment
   * below and only dismisses; from the stock overview the same tap navigates with the consume
   * directions.
   */
  private void onClickAction(View view, @IdRes int destinationId, NavDirections directions) {
    view.setOnClickListener(v -> {
      if (isCurrentScreen(destinationId)) {
        dismiss();
      } else {
        activity.navUtil.navigateFragment(directions);
      }
    });
  }

  /**
   * Uses the same current-screen check as onClickAction, but navigates by the deep link string
   * resource instead of NavDirections.
   */
  private void onClickDeepLink(View view, @IdRes int destinationId, @StringRes int deepLink) {
    view.setOnClickListener(v -> {
      if (isCurrentScreen(destinationId)) {
        dismiss();
      } else {
        activity.navUtil.navigateDeepLink(deepLink);
      }
    });
  }

  /** Whether the screen below this sheet is the given destination. */
  private boolean isCurrentScreen(@IdRes int destinationId) {
    // The sheet is itself a destination on the back stack, so the previous entry is the screen the
    // menu was opened from; null (nothing below) counts as no match.
    NavBackStackEntry below = activity.navUtil.getNavController().getPreviousBackStackEntry();
    return below != null && below.getDestination().getId() == destinationId;
  }

  private static void setVisible(View view, boolean visible) {
    // GONE removes the view from layout, so hidden sections leave no empty gap.
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the binding when the view is destroyed, because the fragment object can outlive its
    // view.
    binding = null;
  }
}
