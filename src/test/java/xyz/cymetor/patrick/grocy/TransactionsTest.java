/*
 * Drives the app's transaction screens end to end under Robolectric. Each test opens a form from
 * the overview start screen, fills it through its views and bottom sheets, and taps the main
 * floating button. It then waits until the base class's server rows change before checking the
 * stock and log rows. The helpers share AppTestBase's activity, server, screen(), idleUntil and
 * settle, and build on one another: open navigates, typeProduct or scan picks a product, pick
 * chooses in sheets, fab submits, and stock and newest read the server's rows back. A booking
 * counts as reached only when the stock_log row count, taken before the tap, has grown.
 */
package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.fragment.ChooseProductFragment;
import xyz.cymetor.patrick.grocy.fragment.ConsumeFragment;
import xyz.cymetor.patrick.grocy.fragment.InventoryFragment;
import xyz.cymetor.patrick.grocy.fragment.OverviewStartFragment;
import xyz.cymetor.patrick.grocy.fragment.PurchaseFragment;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListFragment;
import xyz.cymetor.patrick.grocy.fragment.TransferFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.DateBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.LocationsBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListItemBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StockEntriesBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StoresBottomSheet;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;

/** Purchase, consume, transfer, inventory, choose product and stored purchases. */
public class TransactionsTest extends AppTestBase {

  private static final String MILK_BARCODE = "4006381333931";
  /**
   * Starting stock the assertions below rely on: Milk 1, Flour 1500, Frozen peas 2 all in the
   * Freezer, Eggs none.
   */
  private static final int MILK = 1;
  private static final int FLOUR = 2;
  private static final int PEAS = 3;
  private static final int EGGS = 4;
  /**
   * No product barcode row matches this code at first, so a scan of it leads to choose product
   * rather than straight into the form.
   */
  private static final String UNKNOWN_BARCODE = "5000159484695";
  private static final int PANTRY = 1;
  private static final int FREEZER = 2;

  @Test
  public void purchaseOfAScannedBarcodeBooksTheFormsAmountStoreAndLocation() {
    PurchaseFragment purchase = openPurchase();
    scan(purchase.binding.textInputPurchaseProduct, purchase.embeddedFragmentScanner, MILK_BARCODE);
    // The barcode lookup finishes asynchronously; the form's product name turning to Milk is the
    // signal that it has.
    idleUntil(() -> "Milk".equals(purchase.viewModel.formData.productNameLive.getValue()),
        "the form filled with Milk");
    purchase.binding.editTextAmount.setText("3");
    purchase.binding.linearPurchaseStore.performClick();
    pick(StoresBottomSheet.class, "Weekly Bazaar");
    purchase.binding.linearPurchaseLocation.performClick();
    pick(LocationsBottomSheet.class, "Freezer");
    // Choosing never expires in the date sheet and saving it is what makes the booked best before
    // date 2999-12-31, checked below.
    purchase.binding.linearDueDate.performClick();
    idleUntil(() -> sheet(DateBottomSheet.class) != null && sheet(DateBottomSheet.class).getView() != null,
        "the date sheet");
    View dateSheet = sheet(DateBottomSheet.class).requireView();
    dateSheet.findViewById(R.id.linear_never_expires).performClick();
    dateSheet.findViewById(R.id.save).performClick();
    shadowIdle();
    // Counted before the tap so the wait ends only on a new log row, not on rows booked earlier.
    int logs = server.rows("stock_log").size();
    fab();
    idleUntil(() -> server.rows("stock_log").size() > logs, "the purchase booked");

    // Milk goes from 1 to 4 with the 3 bought, and the newest stock row carries the chosen store
    // (id 2) and the Freezer.
    assertEquals(4, stock(MILK), 1e-9);
    JsonObject entry = newest("stock");
    assertEquals(3, entry.get("amount").getAsDouble(), 1e-9);
    assertEquals(FREEZER, entry.get("location_id").getAsInt());
    assertEquals(2, entry.get("shopping_location_id").getAsInt());
    assertEquals(1.29, entry.get("price").getAsDouble(), 1e-9);
    assertEquals("2999-12-31", entry.get("best_before_date").getAsString());
    assertEquals("purchase", newest("stock_log").get("transaction_type").getAsString());
  }

  @Test
  public void consumeBooksTheAmountInTheChosenUnitAsSpoiled() {
    ConsumeFragment consume = openConsume();
    typeProduct(consume.binding.autoCompleteConsumeProduct, "Flour");
    idleUntil(() -> consume.viewModel.formData.productDetailsLive.getValue() != null, "Flour");
    // Choosing Pack makes the 0.5 a pack amount: the log shows -500, so one pack is 1000 of the
    // stock unit, and Flour falls from 1500 to 1000.
    consume.binding.quantityUnitContainer.performClick();
    pick(QuantityUnitsBottomSheet.class, "Pack");
    consume.binding.editTextAmount.setText("0.5");
    consume.binding.checkboxSpoiled.setChecked(true);
    int logs = server.rows("stock_log").size();
    fab();
    idleUntil(() -> server.rows("stock_log").size() > logs, "the consume booked");

    assertEquals(1000, stock(FLOUR), 1e-9);
    JsonObject log = newest("stock_log");
    assertEquals("consume", log.get("transaction_type").getAsString());
    assertEquals(-500, log.get("amount").getAsDouble(), 1e-9);
    assertEquals(1, log.get("spoiled").getAsInt());

    // its message stands above the bottom app bar, so its undo can be tapped
    idleUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null,
        "the booking's message");
    settle();
    View undo = activity.findViewById(com.google.android.material.R.id.snackbar_action);
    int[] undoAt = new int[2];
    int[] barAt = new int[2];
    undo.getLocationOnScreen(undoAt);
    activity.findViewById(R.id.bottom_app_bar).getLocationOnScreen(barAt);
    // Index 1 of getLocationOnScreen is the y coordinate, so this compares the vertical middle of
    // the undo action with the top edge of the bottom app bar.
    assertTrue(undoAt[1] + undo.getHeight() / 2 < barAt[1]);
    undo.performClick();
    // Undo flags the log row as undone instead of removing it, which is why newest still finds it,
    // and Flour is back at 1500.
    idleUntil(() -> newest("stock_log").get("undone").getAsInt() == 1, "the consume undone");
    assertEquals(1500, stock(FLOUR), 1e-9);
  }

  @Test
  public void transferMovesTheAmountToTheChosenLocation() {
    TransferFragment transfer = open(R.id.button_overview_transfer, TransferFragment.class);
    typeProduct(transfer.binding.autoCompleteConsumeProduct, "Frozen peas");
    // The form fills the source location from the product's stock, so waiting on it means the
    // peas' stock has loaded.
    idleUntil(() -> transfer.viewModel.formData.fromLocationLive.getValue() != null, "the peas' stock");
    transfer.binding.editTextAmount.setText("1");
    transfer.binding.linearToLocation.performClick();
    pick(LocationsBottomSheet.class, "Pantry");
    int logs = server.rows("stock_log").size();
    fab();
    idleUntil(() -> server.rows("stock_log").size() > logs, "the transfer booked");

    // Frozen peas held 2 in the Freezer; moving 1 leaves 1 in each, checked per location through
    // stock's optional location argument.
    assertEquals(1, stock(PEAS, PANTRY), 1e-9);
    assertEquals(1, stock(PEAS, FREEZER), 1e-9);
  }

  @Test
  public void theStockEntryPickerOpensForAProductNotInStock() {
    TransferFragment transfer = open(R.id.button_overview_transfer, TransferFragment.class);
    typeProduct(transfer.binding.autoCompleteConsumeProduct, "Eggs");
    idleUntil(() -> transfer.viewModel.formData.productDetailsLive.getValue() != null, "Eggs");
    // Only with this box checked does the form show the stock entry row that the next tap opens.
    transfer.binding.checkboxSpecific.setChecked(true);
    settle();
    clickableAround(findText(transfer.binding.getRoot(),
        activity.getString(R.string.property_transaction_stock_entry))).performClick();
    // Passes once the sheet exists, even though Eggs have no stock entries to list.
    idleUntil(() -> sheet(StockEntriesBottomSheet.class) != null, "the stock entry picker");
  }

  @Test
  public void inventoryBooksTheDifferenceToTheNewAmountUpAndDown() {
    InventoryFragment inventory = open(R.id.button_overview_inventory, InventoryFragment.class);
    chooseInventoryProduct(inventory, "Milk");
    inventory.binding.editTextAmount.setText("5");
    int logs = server.rows("stock_log").size();
    fab();
    idleUntil(() -> server.rows("stock_log").size() > logs, "the inventory of Milk booked");
    assertEquals(5, stock(MILK), 1e-9);
    // Inventory books the difference to the new amount: Milk from 1 to 5 logs +4, and Flour below
    // from 1500 to 1200 logs -300.
    assertEquals(4, newest("stock_log").get("amount").getAsDouble(), 1e-9);

    chooseInventoryProduct(inventory, "Flour");
    inventory.binding.editTextAmount.setText("1200");
    int logs2 = server.rows("stock_log").size();
    fab();
    idleUntil(() -> server.rows("stock_log").size() > logs2, "the inventory of Flour booked");
    assertEquals(1200, stock(FLOUR), 1e-9);
    assertEquals(-300, newest("stock_log").get("amount").getAsDouble(), 1e-9);
    assertEquals("inventory-correction", newest("stock_log").get("transaction_type").getAsString());
  }

  @Test
  public void openingAScannedProductMarksItsStockOpened() {
    ConsumeFragment consume = openConsume();
    scan(consume.requireView().findViewById(R.id.text_input_consume_product),
        consume.embeddedFragmentScanner, MILK_BARCODE);
    idleUntil(() -> consume.viewModel.formData.productDetailsLive.getValue() != null, "Milk");
    consume.binding.checkboxOpen.setChecked(true);
    int logs = server.rows("stock_log").size();
    fab();
    idleUntil(() -> server.rows("stock_log").size() > logs, "the opening booked");

    assertEquals(1, stock(MILK), 1e-9);
    assertEquals(1, server.rows("stock").stream()
        .filter(e -> e.get("product_id").getAsInt() == MILK).findFirst().get().get("open").getAsInt());
    assertEquals("product-opened", newest("stock_log").get("transaction_type").getAsString());
  }

  @Test
  public void formsRefuseNoProductAZeroAmountAndMoreThanIsInStock() {
    // None of the taps in this test may book anything, so this count must be unchanged at the end.
    int logs = server.rows("stock_log").size();
    PurchaseFragment purchase = openPurchase();
    fab();
    assertError(purchase.binding.textInputPurchaseProduct, activity.getString(R.string.error_empty));
    typeProduct(purchase.binding.autoCompletePurchaseProduct, "Milk");
    idleUntil(() -> purchase.viewModel.formData.productDetailsLive.getValue() != null, "Milk");
    purchase.binding.editTextAmount.setText("0");
    fab();
    assertError(purchase.binding.textInputAmount,
        activity.getString(R.string.error_transaction_amount_zero));

    ConsumeFragment consume = openConsume();
    typeProduct(consume.binding.autoCompleteConsumeProduct, "Milk");
    idleUntil(() -> consume.viewModel.formData.productDetailsLive.getValue() != null, "Milk");
    // Milk holds 1, so 2 exceeds it and the message carries the stock amount "1".
    consume.binding.editTextAmount.setText("2");
    fab();
    assertError(consume.binding.textInputAmount,
        activity.getString(R.string.error_transaction_amount_exceeds, "1"));

    TransferFragment transfer = open(R.id.button_overview_transfer, TransferFragment.class);
    typeProduct(transfer.binding.autoCompleteConsumeProduct, "Frozen peas");
    idleUntil(() -> transfer.viewModel.formData.fromLocationLive.getValue() != null, "the peas");
    // The peas hold 2, so 3 is refused with "2" in the message.
    transfer.binding.editTextAmount.setText("3");
    fab();
    assertError(transfer.binding.textInputAmount,
        activity.getString(R.string.error_transaction_amount_exceeds, "2"));

    InventoryFragment inventory = open(R.id.button_overview_inventory, InventoryFragment.class);
    chooseInventoryProduct(inventory, "Frozen peas");
    // The peas already hold 2, so setting the inventory to 2 would change nothing and is refused.
    inventory.binding.editTextAmount.setText("2");
    fab();
    assertError(inventory.binding.textInputAmount,
        activity.getString(R.string.error_transaction_inventory_same));

    // Settled first so a booking still on its way would show in the count.
    settle();
    assertEquals(logs, server.rows("stock_log").size());
  }

  @Test
  public void anUnknownBarcodeLeadsToChooseProductAndTheLinkedBarcodeThenFindsIt() {
    PurchaseFragment purchase = openPurchase();
    scan(purchase.binding.textInputPurchaseProduct, purchase.embeddedFragmentScanner, UNKNOWN_BARCODE);
    // Picking Eggs links the unknown barcode to that product and returns to the purchase form.
    pickOnChooseProduct("egg", "Eggs");
    idleUntil(() -> screen() instanceof PurchaseFragment
        && "Eggs".equals(((PurchaseFragment) screen()).viewModel.formData.productNameLive.getValue()),
        "purchase with Eggs");
    assertEquals(EGGS, barcodeProduct(UNKNOWN_BARCODE));

    PurchaseFragment back = (PurchaseFragment) screen();
    int logs = server.rows("stock_log").size();
    fab();
    idleUntil(() -> server.rows("stock_log").size() > logs, "the purchase of Eggs booked");
    assertEquals(1, stock(EGGS), 1e-9);
    // Waits for the form to clear after the booking, so the next check cannot pass on the Eggs
    // name still left from before.
    idleUntil(() -> back.binding.autoCompletePurchaseProduct.getText().length() == 0, "the cleared form");
    scan(back.binding.textInputPurchaseProduct, back.embeddedFragmentScanner, UNKNOWN_BARCODE);
    idleUntil(() -> "Eggs".equals(back.viewModel.formData.productNameLive.getValue()),
        "the linked barcode to find Eggs");
    // The same fragment instance is still shown, so the second scan found Eggs through the linked
    // barcode without passing through choose product.
    assertTrue(screen() == back);

    // inventory: the barcode linked on choose product is not posted again with the booking
    String other = "5000159484701";
    InventoryFragment inventory = open(R.id.button_overview_inventory, InventoryFragment.class);
    scan(inventory.binding.textInputPurchaseProduct, inventory.embeddedFragmentScanner, other);
    pickOnChooseProduct("flour", "Flour");
    idleUntil(() -> screen() == inventory && inventory.viewModel.formData.productDetailsLive.getValue() != null,
        "inventory with Flour");
    inventory.binding.editTextAmount.setText("1000");
    int inventoryLogs = server.rows("stock_log").size();
    fab();
    idleUntil(() -> server.rows("stock_log").size() > inventoryLogs, "the inventory of Flour booked");
    settle();
    // Exactly one row: the link made on choose product, with no duplicate added when the inventory
    // is booked.
    assertEquals(1, server.rows("product_barcodes").stream()
        .filter(b -> other.equals(b.get("barcode").getAsString())).count());
  }

  @Test
  public void aPendingProductsPurchaseIsStoredAndBookedOnceTheProductExists() {
    // With this setting on, choose product is opened with a product name for the unknown barcode,
    // the Oat Biscuits the wait below looks for.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean(Constants.SETTINGS.BEHAVIOR.FOOD_FACTS, true).commit();
    PurchaseFragment purchase = openPurchase();
    scan(purchase.binding.textInputPurchaseProduct, purchase.embeddedFragmentScanner, UNKNOWN_BARCODE);
    idleUntil(() -> screen() instanceof ChooseProductFragment
        && "Oat Biscuits".equals(((ChooseProductFragment) screen()).viewModel.productNameLive.getValue()),
        "choose product with the name from the product facts");
    ChooseProductFragment choose = (ChooseProductFragment) screen();
    // Taps the entry that creates a pending product under that name instead of linking an existing
    // one.
    clickableAround(findText(choose.requireView(),
        activity.getString(R.string.msg_choose_product_create_pending, "Oat Biscuits"))).performClick();
    idleUntil(() -> screen() instanceof PurchaseFragment
        && ((PurchaseFragment) screen()).viewModel.formData.pendingProductLive.getValue() != null,
        "purchase with the pending product");
    PurchaseFragment pending = (PurchaseFragment) screen();
    pending.binding.editTextAmount.setText("2");
    ((TextView) pending.requireView().findViewById(R.id.edit_text_purchase_price)).setText("5");
    shadowIdle();
    // Tapping the total price label makes the 5 entered count as the total for the 2 bought,
    // giving 2.5 per unit in the booked stock row.
    findText(pending.requireView(), activity.getString(R.string.title_transaction_total_price)).performClick();
    int logs = server.rows("stock_log").size();
    fab();
    idleUntil(() -> storedPurchases() == 1, "the purchase stored on the device");
    // With only a pending product, the tap stores the purchase on the device and books nothing, so
    // stock_log is unchanged.
    assertEquals(logs, server.rows("stock_log").size());

    // the product is created on the server meanwhile
    JsonObject biscuits = server.find("products", EGGS).deepCopy();
    // The copied Eggs row loses its id so add gives it a new one, and gets the pending product's
    // name so the stored purchase can be matched to it.
    biscuits.remove("id");
    biscuits.addProperty("name", "Oat Biscuits");
    int biscuitsId = server.add("products", biscuits).get("id").getAsInt();

    // This leads to the list of stored purchases, where the row is recognized by its amount text
    // for 2.
    pending.binding.framePurchaseLater.performClick();
    idleUntil(() -> screen() != null && screen().getView() != null
        && findText(screen().getView(), activity.getString(R.string.msg_stored_purchase_amount, "2")) != null,
        "the stored purchase listed");
    assertTrue(texts(screen().requireView()).contains("Oat Biscuits"));
    clickableAround(findText(screen().requireView(),
        activity.getString(R.string.msg_stored_purchase_amount, "2"))).performClick();
    // Waits for a fragment other than pending whose form has the biscuits' name and loaded
    // details, so the fab books a real product.
    idleUntil(() -> screen() instanceof PurchaseFragment && screen() != pending
        && "Oat Biscuits".equals(((PurchaseFragment) screen()).viewModel.formData.productNameLive.getValue())
        && ((PurchaseFragment) screen()).viewModel.formData.productDetailsLive.getValue() != null,
        "the stored purchase opened");
    fab();
    idleUntil(() -> storedPurchases() == 0, "the stored purchase booked and removed");
    // Booking removes the stored purchase, puts 2 on the new product and moves the barcode link to
    // its id.
    assertEquals(2, stock(biscuitsId), 1e-9);
    // 5 as the total for 2
    assertEquals(2.5, newest("stock").get("price").getAsDouble(), 1e-9);
    assertEquals(biscuitsId, barcodeProduct(UNKNOWN_BARCODE));
  }

  @Test
  public void purchaseOfAShoppingListItemBooksItAndMarksItDone() {
    // Started directly rather than through open, since this path goes through the shopping list
    // tile.
    startLoggedIn();
    clickableAround(findText(screen().requireView(), activity.getString(R.string.overview_title_shopping_list)))
        .performClick();
    idleUntil(() -> screen() instanceof ShoppingListFragment && findText(screen().getView(), "Frozen peas") != null,
        "the shopping list with Frozen peas");
    clickableAround(findText(screen().requireView(), "Frozen peas")).performClick();
    idleUntil(() -> sheet(ShoppingListItemBottomSheet.class) != null
        && sheet(ShoppingListItemBottomSheet.class).getView() != null, "the item sheet");
    ((Toolbar) sheet(ShoppingListItemBottomSheet.class).requireView()
        .findViewById(R.id.toolbar_shopping_list_item)).getMenu()
        .performIdentifierAction(R.id.action_shopping_purchase, 0);
    idleUntil(() -> screen() instanceof PurchaseFragment
        && ((PurchaseFragment) screen()).viewModel.formData.productDetailsLive.getValue() != null,
        "purchase with the item's product");
    PurchaseFragment purchase = (PurchaseFragment) screen();
    assertEquals("Frozen peas", purchase.viewModel.formData.productNameLive.getValue());
    fab();
    // Row 1 of shopping_list is the peas item; buying it marks it done and raises the peas from 2
    // to 3.
    idleUntil(() -> server.find("shopping_list", 1).get("done").getAsInt() == 1, "the item marked done");
    assertEquals(3, stock(PEAS), 1e-9);
  }

  // HELPERS

  /** On choose product, which the scan opens: searches, then taps the product in the list. */
  private void pickOnChooseProduct(String search, String name) {
    // The scan's navigation is asynchronous, so choose product must be shown with a view before
    // its fields are touched.
    idleUntil(() -> screen() instanceof ChooseProductFragment && screen().getView() != null,
        "choose product");
    ChooseProductFragment choose = (ChooseProductFragment) screen();
    choose.binding.editTextProduct.setText(search);
    // The list changes with the search text, so the tap waits until the product's row is present.
    idleUntil(() -> findText(choose.binding.recycler, name) != null, name + " in the list");
    clickableAround(findText(choose.binding.recycler, name)).performClick();
  }

  /** Types into a product field and leaves it with the keyboard's next key. */
  private void typeProduct(TextView field, String text) {
    field.setText(text);
    // The next-key action is what makes the form look up the typed name; callers then wait for the
    // product details.
    field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
  }

  /** Opens the screen's scanner stand-in with the product field's scan icon, and lets it read a code. */
  private void scan(TextInputLayout productField, EmbeddedFragmentScanner scanner, String code) {
    // The icon is clicked only when no scanner runs yet, so a scanner left open by an earlier scan
    // on the same screen is reused.
    if (!scanner.isScannerRunning()) {
      productField.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
      shadowIdle();
    }
    scanner.onBarcodeRecognized(code);
    shadowIdle();
  }

  private void assertError(TextInputLayout field, String error) {
    // Waits for the error text among the texts the field shows; on timeout the message lists what
    // it showed instead.
    idleUntil(() -> texts(field).contains(error), "the error " + error + "; the field shows " + texts(field));
  }

  private int barcodeProduct(String barcode) {
    // Product id of the first barcode row with this code, or -1 when none has it.
    return server.rows("product_barcodes").stream()
        .filter(b -> barcode.equals(b.get("barcode").getAsString()))
        .mapToInt(b -> b.get("product_id").getAsInt()).findFirst().orElse(-1);
  }

  @SuppressWarnings("unchecked")
  private int storedPurchases() {
    // Reads the app's own database directly, blocking on the io scheduler, to count purchases
    // stored on the device.
    return ((List<Object>) ((Single<?>) AppDatabase
        .getAppDatabase(RuntimeEnvironment.getApplication()).storedPurchaseDao()
        .getStoredPurchases()).subscribeOn(Schedulers.io()).blockingGet()).size();
  }

  private PurchaseFragment openPurchase() {
    return open(R.id.button_overview_purchase, PurchaseFragment.class);
  }

  private ConsumeFragment openConsume() {
    return open(R.id.button_overview_consume, ConsumeFragment.class);
  }

  private void chooseInventoryProduct(InventoryFragment inventory, String name) {
    typeProduct(inventory.binding.autoCompletePurchaseProduct, name);
    // Checks the name as well as the details, so a second choice in the same form does not pass on
    // the previous product's details.
    idleUntil(() -> inventory.viewModel.formData.productDetailsLive.getValue() != null
        && name.equals(inventory.viewModel.formData.productDetailsLive.getValue().getProduct().getName()),
        name + " in the inventory form");
  }

  /** Starts logged in (or goes back to overview start) and taps a button of its stock tile. */
  private <T extends Fragment> T open(int buttonId, Class<T> screenClass) {
    // With no activity yet the app is started; otherwise it steps up one screen at a time until
    // overview start is shown again.
    if (activity == null) {
      startLoggedIn();
    } else {
      while (!(screen() instanceof OverviewStartFragment)) {
        activity.navigateUp();
        settle();
      }
    }
    screen().requireView().findViewById(buttonId).performClick();
    idleUntil(() -> screenClass.isInstance(screen()) && screen().getView() != null,
        screenClass.getSimpleName());
    // Settled after the screen appears so its form is ready before the caller fills it.
    settle();
    return screenClass.cast(screen());
  }

  private void fab() {
    activity.findViewById(R.id.fab_main).performClick();
    // One idle of the main looper runs the work the tap queued; the callers still wait for server
    // rows, since the booking can finish later.
    shadowIdle();
  }

  private void shadowIdle() {
    // Runs the tasks queued on the main looper; unlike idleUntil it waits for no condition.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps the row with this text in the open bottom sheet of this class. */
  private void pick(Class<? extends Fragment> sheetClass, String text) {
    // Waits for the sheet, its view and the row text, since the sheet opens asynchronously after
    // the click that shows it.
    idleUntil(() -> {
      Fragment sheet = sheet(sheetClass);
      return sheet != null && sheet.getView() != null && findText(sheet.getView(), text) != null;
    }, sheetClass.getSimpleName() + " with " + text);
    clickableAround(findText(sheet(sheetClass).getView(), text)).performClick();
    shadowIdle();
  }

  private Fragment sheet(Class<? extends Fragment> sheetClass) {
    // Sheets are found by the tag equal to their class's simple name, so this finds only sheets
    // shown under that tag.
    return activity.getSupportFragmentManager().findFragmentByTag(sheetClass.getSimpleName());
  }

  /** The stand-in's stock amount of a product (at a location, if given). */
  private double stock(int productId, int... location) {
    // Sums the amount over all stock rows of the product; with a location given, only rows at
    // location[0] count.
    return server.rows("stock").stream()
        .filter(e -> e.get("product_id").getAsInt() == productId)
        .filter(e -> location.length == 0 || e.get("location_id").getAsInt() == location[0])
        .mapToDouble(e -> e.get("amount").getAsDouble()).sum();
  }

  private JsonObject newest(String entity) {
    List<JsonObject> rows = server.rows(entity);
    // The last row of the list is taken as the newest; an empty list makes this throw.
    return rows.get(rows.size() - 1);
  }
}
