/*
 * Tests the stock screens that open from the overview: the stock list and its filter chips, search
 * and sort, the product sheet, a product's stock entries and the stock journal. The stock list
 * holds four products. Tests read the rows' names from the recycler and pick chip options through
 * the popup menu each chip opens. Sheets are found by searching the fragment managers recursively.
 * Server side effects are checked by summing a product's stock rows or reading journal rows, and
 * helpers add stock on the server or call the pull-to-refresh listener directly.
 */
package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import xyz.cymetor.patrick.grocy.fragment.StockEntriesFragment;
import xyz.cymetor.patrick.grocy.fragment.StockJournalFragment;
import xyz.cymetor.patrick.grocy.fragment.StockOverviewFragment;
import xyz.cymetor.patrick.grocy.fragment.TransferFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ProductOverviewBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StockEntryBottomSheet;
import xyz.cymetor.patrick.grocy.view.FilterChip;

/** The stock overview, the product overview sheet, the stock entries and the journal. */
public class StockTest extends AppTestBase {

  @Test
  public void theStockTileListsTheStockAndAStatusChipNarrowsIt() {
    openStockOverview();
    // By default the rows are sorted by name, ascending.
    assertEquals(List.of("Eggs", "Flour", "Frozen peas", "Milk"), rowNames());
    // Flour is listed with its full amount of 1500 grams.
    assertTrue(texts(screen().requireView()).contains("1500 Grams"));

    // pick opens the chip whose text starts with "Status" and chooses "Due soon"; only milk is due
    // soon.
    pick("Status", "Due soon");
    assertEquals(List.of("Milk"), rowNames());
    assertTrue(texts(screen().requireView()).contains("Due soon"));
  }

  @Test
  public void aSearchFindsAProductByAMisspeltName() {
    openStockOverview();
    menuAction(R.id.action_search);
    TextView search = screen().requireView().findViewById(R.id.edit_text_search);
    // The search matches despite typos, so a misspelt name still finds its product.
    search.setText("frozn pea");
    assertEquals(List.of("Frozen peas"), rowNames());
    search.setText("mlik");
    assertEquals(List.of("Milk"), rowNames());
    // Clearing the search shows all four rows again.
    search.setText("");
    assertEquals(4, rowNames().size());

    // a shortcut of the product sheet and back: the search that still filters is shown
    search.setText("frozn pea");
    // The product sheet's transfer shortcut leaves the overview while the search is active.
    openProductSheet("Frozen peas").requireView().findViewById(R.id.chip_transfer).performClick();
    idleUntil(() -> screen() instanceof TransferFragment, "the transfer screen");
    // After going back, the overview must show the still-filtering search again: the bar visible,
    // its text kept and the list still narrowed.
    activity.navigateUp();
    idleUntil(() -> screen() instanceof StockOverviewFragment && screen().getView() != null, "the stock overview");
    settle();
    assertEquals(List.of("Frozen peas"), rowNames());
    assertEquals(View.VISIBLE, screen().requireView().findViewById(R.id.app_bar_search).getVisibility());
    assertEquals("frozn pea", ((TextView) screen().requireView().findViewById(R.id.edit_text_search)).getText().toString());
  }

  @Test
  public void aProductRowOpensItsSheetWithTheServersDetails() {
    openStockOverview();
    ProductOverviewBottomSheet sheet = openProductSheet("Frozen peas");
    // The per-location line arrives with the server's details, so the test waits for it before
    // reading the sheet.
    idleUntil(() -> texts(sheet.requireView()).contains("Freezer: 2 Packs"), "the stock per location");
    String details = texts(sheet.requireView());
    assertTrue(details, details.contains("Frozen peas | "));
    assertTrue(details, details.contains("Amount | 2 Packs"));
    // The due date is shown relative to today, here as two days ago.
    assertTrue(details, details.contains("2 days ago"));
    assertTrue(details, details.contains("Last price"));
    assertTrue(details, details.contains("2.49"));
    // its value: 2 packs at 2.49
    assertTrue(details, details.contains("4.98"));
  }

  @Test
  public void consumeOneOnTheSheetBooksItAndTheOverviewFollows() {
    openStockOverview();
    ProductOverviewBottomSheet sheet = openProductSheet("Frozen peas");
    sheet.requireView().findViewById(R.id.button_consume).performClick();
    // Consuming one pack of the two for product 3 (peas) leaves 1 on the server.
    idleUntil(() -> amountOnServer(3) == 1, "the consume booking");
    idleUntil(() -> texts(sheet.requireView()).contains("1 Pack |"), "the sheet's new amount");
    idleUntil(() -> texts(screen().requireView()).contains("1 Pack |"), "the overview's new amount");
    // The sheet is dismissed so the bottom app bar's menu can be used.
    sheet.dismiss();
    menuAction(R.id.action_stock_journal);
    // Three purchases plus the consume make four journal rows, and the newest row shows the -1
    // pack booking.
    idleUntil(() -> screen() instanceof StockJournalFragment && recycler().getChildCount() == 4,
        "the journal with the consume");
    assertTrue(texts(recycler().getChildAt(0)).contains("-1 Pack |"));
  }

  @Test
  public void aProductsEntriesAreListedAndAnEntryCanBeConsumed() {
    // A second flour entry of 500 grams due 2030-01-01 gives flour two stock entries.
    buyOnServer(2, 500, "2030-01-01");
    openStockOverview();
    ProductOverviewBottomSheet sheet = openProductSheet("Flour");
    Toolbar toolbar = sheet.requireView().findViewById(R.id.toolbar);
    toolbar.getMenu().performIdentifierAction(R.id.action_stock_entries, 0);
    idleUntil(() -> screen() instanceof StockEntriesFragment
        && recycler().getChildCount() == 2, "Flour's two entries");
    String list = texts(screen().requireView());
    assertTrue(list, list.contains("1500 Grams") && list.contains("500 Grams"));
    assertFalse(list, list.contains("Milk") || list.contains("Frozen peas"));

    // the entry due first is listed first; its sheet consumes the whole entry
    recycler().getChildAt(0).findViewById(R.id.container).performClick();
    // The first row's sheet shows 1500 grams, so that entry is due before the added one.
    settle();
    StockEntryBottomSheet entrySheet = find(StockEntryBottomSheet.class);
    assertNotNull(entrySheet);
    assertTrue(texts(entrySheet.requireView()).contains("1500 Grams"));
    ((Toolbar) entrySheet.requireView().findViewById(R.id.toolbar)).getMenu()
        .performIdentifierAction(R.id.action_consume_entry, 0);
    // Consuming the whole 1500 gram entry leaves flour at 500 on the server: 2000 minus 1500.
    idleUntil(() -> amountOnServer(2) == 500, "the entry's consumption");
    idleUntil(() -> recycler().getChildCount() == 1, "the list without the entry");
  }

  @Test
  public void theJournalShowsTheBookingsAndUndoTakesOneBack() {
    openStockOverview();
    menuAction(R.id.action_stock_journal);
    // The journal starts with the three seeded purchases, newest first.
    idleUntil(() -> screen() instanceof StockJournalFragment && recycler().getChildCount() == 3,
        "the journal's three purchases");
    View newest = recycler().getChildAt(0);
    String row = texts(newest);
    // The newest booking is the peas purchase of 2 packs, not yet undone.
    assertTrue(row, row.contains("Frozen peas") && row.contains("Purchase") && row.contains("2 Packs"));
    assertFalse(row, row.contains("Undone"));

    newest.findViewById(R.id.container).performClick();
    settle();
    // Tapping a journal row opens a confirm dialog; its positive button undoes the booking.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idleUntil(() -> texts(recycler().getChildAt(0)).contains("Undone"), "the undone row");
    // Journal row 3 is flagged undone and product 3's stock drops to 0.
    assertEquals(1, server.find("stock_log", 3).get("undone").getAsInt());
    assertEquals(0, amountOnServer(3), 0);
    // The flour purchase stays second in the list.
    assertTrue(texts(recycler().getChildAt(1)).contains("Flour"));
  }

  @Test
  public void eachStatusChipKeepsItsProducts() {
    openStockOverview();
    // After a pick the chip shows the chosen option, so the next pick finds the chip by that
    // option's text, here "Overdue".
    pick("Status", "Overdue");
    assertEquals(List.of("Frozen peas"), rowNames());
    pick("Overdue", "Expired");
    // No product is expired, so the list is empty.
    assertEquals(List.of(), rowNames());
    pick("Expired", "Below min. stock");
    assertEquals(List.of("Eggs"), rowNames());
    pick("Below min. stock", "In stock");
    // In stock leaves out eggs, which have none.
    assertEquals(List.of("Flour", "Frozen peas", "Milk"), rowNames());
    pick("In stock", "All");
    assertEquals(4, rowNames().size());
  }

  @Test
  public void locationAndProductGroupChipsNarrowTogether() {
    openStockOverview();
    // The location chip alone leaves only peas, which are stored in the freezer.
    pick("Location", "Freezer");
    assertEquals(List.of("Frozen peas"), rowNames());
    pick("Freezer", "Pantry");
    // Eggs has no stock, so its default location counts
    assertEquals(List.of("Eggs", "Flour", "Milk"), rowNames());
    // A product group chip narrows further on top of the location, leaving the dairy products in
    // the pantry.
    pick("Product group", "Dairy");
    assertEquals(List.of("Eggs", "Milk"), rowNames());
    // The location is reset with "All locations" before the group moves to Baking, so only the
    // group filters.
    pick("Pantry", "All locations");
    pick("Dairy", "Baking");
    assertEquals(List.of("Flour"), rowNames());
  }

  @Test
  public void sortAndGroupingOrderTheRows() {
    openStockOverview();
    // The sort chip lists both the sort fields and the ascending toggle.
    pick("Sort", "Due date");
    // the next due date first, products without stock last
    assertEquals(List.of("Frozen peas", "Milk", "Flour", "Eggs"), rowNames());
    pick("Sort", "Name");
    // Picking "Ascending" flips the toggle, so here it becomes unchecked.
    pick("Sort", "Ascending");
    // unchecked: descending
    assertEquals(List.of("Milk", "Frozen peas", "Flour", "Eggs"), rowNames());
    // Ascending is checked again before grouping, so the groups and their rows run A to Z.
    pick("Sort", "Ascending");
    pick("Grouping", "Product group");
    // Headers come from rowsNow as "# name". Peas have no product group and fall under "None".
    assertEquals(List.of("# Baking", "Flour", "# Dairy", "Eggs", "Milk", "# None", "Frozen peas"),
        rowNames());
  }

  @Test
  public void theExtraFieldShowsEachRowsValue() {
    openStockOverview();
    // The value is the amount times the price: 2 packs × 2.49 = 4.98 for peas, and 1 × 1.29 = 1.29
    // for milk.
    pick("Extra field", "Value");
    String list = texts(recycler());
    assertTrue(list, list.contains("Frozen peas | 2 Packs | 2 days ago | 4.98 | Value"));
    assertTrue(list, list.contains("Milk | 1 Piece | In 3 days | 1.29 | Value"));
  }

  @Test
  public void refreshDownloadsAgainWhatTheServerChangedQuietly() {
    openStockOverview();
    // a change without a new db-changed-time: only a full download can see it
    server.find("products", 2).addProperty("name", "Rye flour");

    // Calls the refresh listener directly, as the pull gesture's end animation would.
    pullToRefresh(screen().requireView().findViewById(R.id.swipe));
    idleUntil(() -> rowsNow().contains("Rye flour"), "the renamed product after refresh");
  }

  @Test
  public void aScannedBarcodeSearchesForItsProduct() {
    openStockOverview();
    StockOverviewFragment fragment = (StockOverviewFragment) screen();
    menuAction(R.id.action_search);
    // The scan frame in the search bar shows the embedded scanner.
    fragment.requireView().findViewById(R.id.frame_scan).performClick();
    settle();
    assertEquals(View.VISIBLE, fragment.binding.containerScanner.getVisibility());
    // The barcode is handed straight to the scanner's callback, and the list must then narrow to
    // milk.
    fragment.embeddedFragmentScanner.onBarcodeRecognized("4006381333931");
    settle();
    assertEquals(List.of("Milk"), rowNames());
    // After a recognition the view model hides the scanner again.
    assertEquals(Boolean.FALSE, fragment.viewModel.scannerVisibilityLive.getValue());
  }

  // HELPERS

  private void openStockOverview() {
    startLoggedIn();
    View root = screen().requireView();
    // The stock tile is found by its title text, and the clickable view around it is tapped.
    clickableAround(findText(root, activity.getString(R.string.overview_title_stock))).performClick();
    // Four rows mean every stock product has rendered.
    idleUntil(() -> screen() instanceof StockOverviewFragment && rowsNow().size() == 4,
        "the stock overview's rows");
  }

  private RecyclerView recycler() {
    return screen().requireView().findViewById(R.id.recycler);
  }

  /** Product names of the rows in their order, once the list has settled. */
  private List<String> rowNames() {
    // Settles first. rowsNow does not settle, so it can be used inside idleUntil lambdas.
    settle();
    return rowsNow();
  }

  /** Product names of the rows in their order; group headings as "# name". */
  private List<String> rowsNow() {
    List<String> names = new ArrayList<>();
    RecyclerView recycler = recycler();
    for (int i = 0; i < recycler.getChildCount(); i++) {
      View row = recycler.getChildAt(i);
      TextView name = row.findViewById(R.id.text_name);
      // A row without a text_name view is taken as a group header and read as a TextView itself.
      names.add(name != null ? name.getText().toString() : "# " + ((TextView) row).getText());
    }
    return names;
  }

  /** Opens the chip whose text starts with chipText and picks the menu item. */
  private void pick(String chipText, String item) {
    // Takes the first FilterChip whose text starts with chipText, so a prefix shared by two chips
    // picks the first one found.
    FilterChip chip = findView(screen().requireView(), FilterChip.class,
        found -> texts(found).startsWith(chipText));
    assertNotNull("chip " + chipText, chip);
    chip.findViewById(R.id.card).performClick();
    // Idling the main looper lets the chip's popup show before it is fetched.
    shadowOf(Looper.getMainLooper()).idle();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ListView list = findList(popup.getContentView());
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      // Titles must match the item exactly; the click runs the item without a view.
      if (item.equals(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
        list.performItemClick(null, i, list.getAdapter().getItemId(i));
        settle();
        return;
      }
    }
    throw new AssertionError("no item " + item + " on chip " + chipText);
  }

  /** A tap on an item of the bottom app bar's menu (its action or its overflow). */
  private void menuAction(int id) {
    Toolbar bottomAppBar = activity.findViewById(R.id.bottom_app_bar);
    // performIdentifierAction runs the item whether it sits in the bar or in its overflow.
    bottomAppBar.getMenu().performIdentifierAction(id, 0);
    settle();
  }

  private ProductOverviewBottomSheet openProductSheet(String name) {
    RecyclerView recycler = recycler();
    for (int i = 0; i < recycler.getChildCount(); i++) {
      View row = recycler.getChildAt(i);
      TextView text = row.findViewById(R.id.text_name);
      // contentEquals compares the CharSequence without converting the row's text to a String.
      if (text != null && name.contentEquals(text.getText())) {
        row.findViewById(R.id.linear_container).performClick();
        break;
      }
    }
    // the last purchase is one of the details only the server's answer brings
    idleUntil(() -> {
      ProductOverviewBottomSheet sheet = find(ProductOverviewBottomSheet.class);
      return sheet != null && texts(sheet.requireView()).contains("Last purchased");
    }, "the product sheet with the server's details");
    // Settles once the details are in, so the caller reads a finished layout.
    settle();
    return find(ProductOverviewBottomSheet.class);
  }

  private <T extends Fragment> T find(Class<T> type) {
    return find(activity.getSupportFragmentManager(), type);
  }

  /**
   * Searches depth-first through each fragment's child manager and returns the first added
   * fragment of the type that has a view; null if none.
   */
  private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) {
        return type.cast(fragment);
      }
      T found = find(fragment.getChildFragmentManager(), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private double amountOnServer(int productId) {
    // Sums every stock row of the product; a product without rows counts as 0.
    double amount = 0;
    for (JsonObject entry : server.rows("stock")) {
      if (entry.get("product_id").getAsInt() == productId) {
        amount += entry.get("amount").getAsDouble();
      }
    }
    return amount;
  }

  private void buyOnServer(int productId, double amount, String due) {
    JsonObject entry = new JsonObject();
    entry.addProperty("product_id", productId);
    entry.addProperty("amount", amount);
    entry.addProperty("best_before_date", due);
    entry.addProperty("purchased_date", "2025-01-01");
    // stock_id is built from the product id, so one extra entry per product gets a distinct id.
    entry.addProperty("stock_id", "extra" + productId);
    entry.addProperty("price", 0.002);
    entry.addProperty("open", 0);
    entry.addProperty("location_id", 1);
    entry.addProperty("shopping_location_id", 1);
    server.add("stock", entry);
  }

  /**
   * A pull-down on the list. The spinner's end animation, which calls the refresh listener, does
   * not run here, so the listener the binding set is called as the animation's end would.
   */
  private static void pullToRefresh(SwipeRefreshLayout swipe) {
    try {
      // mListener is SwipeRefreshLayout's private field. If it cannot be found or read, the
      // reflection error becomes an AssertionError that fails the test.
      java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
