package xyz.cymetor.patrick.grocy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.model.User;

/**
 * Base of every screen. MainActivity.getCurrentFragment() returns the screen shown in the
 * navigation host, and bottom sheets hand their result to it through these hooks. Each hook does
 * nothing here; a screen overrides the ones it takes results from.
 */
public class BaseFragment extends Fragment {

  /**
   * Whether a launcher shortcut opened this transaction screen and the behaviour settings start
   * it in quick mode. The shortcut's deep link is taken once, so a return keeps the user's mode.
   */
  protected boolean isQuickModeStartFromShortcut() {
    if (!requireArguments().containsKey(NavController.KEY_DEEP_LINK_INTENT)) {
      return false;
    }
    requireArguments().remove(NavController.KEY_DEEP_LINK_INTENT);
    return PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean(
        Constants.SETTINGS.BEHAVIOR.TURN_ON_QUICK_MODE,
        Constants.SETTINGS_DEFAULT.BEHAVIOR.TURN_ON_QUICK_MODE);
  }

  /** MainActivity forwards onActivityResult here. */
  public void getActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
  }

  /**
   * Called by MainActivity on back press before it navigates up.
   *
   * @return true if the screen handled the back press itself
   */
  public boolean onBackPressed() {
    return false;
  }

  /** Called by the compatibility sheet: log in, with or without checking the server version. */
  public void login(boolean checkVersion) {
  }

  public void updateBarcodeFormats() {
  }

  public void addBarcodeToNewProduct(String barcode) {
  }

  public void addBarcodeToExistingProduct(String barcode) {
  }

  public void clearShoppingList(ShoppingList shoppingList, boolean onlyDoneItems) {
  }

  public void updateShortcuts() {
  }

  public void selectLocation(Location location) {
  }

  public void selectStore(Store store) {
  }

  public void selectQuantityUnit(QuantityUnit quantityUnit) {
  }

  public void selectProductGroup(ProductGroup productGroup) {
  }

  public void selectDueDate(String dueDate) {
  }

  public void selectPurchasedDate(String purchasedDate) {
  }

  public void selectTaskCategory(TaskCategory taskCategory) {
  }

  public void selectUser(User user) {
  }

  public void selectShoppingList(ShoppingList shoppingList) {
  }

  public void selectStockLocation(StockLocation stockLocation) {
  }

  public void selectStockEntry(StockEntry stockEntry) {
  }

  public void selectProduct(Product product) {
  }

  /** Text edited in a text sheet. */
  public void saveText(Spanned text) {
  }

  /** Input of the input sheet, with the arguments the sheet was opened with. */
  public void saveInput(String text, Bundle argsBundle) {
  }

  /** Value picked in a list selection sheet. */
  public void selectValue(Object value, int selectedId) {
  }

  /** Called when a bottom sheet opened over this screen is dismissed. */
  public void onBottomSheetDismissed() {
  }

  public void startTransaction() {
  }

  public void interruptCollapsing() {
  }

  public void setUpBottomMenu() {
  }

  public boolean isWithinExpandedBottomSheet() {
    return false;
  }
}
