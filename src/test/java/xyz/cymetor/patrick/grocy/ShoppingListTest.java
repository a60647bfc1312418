/*
 * Tests the shopping list screens by driving the app's views and checking the result both on
 * screen and in the server's rows. Each screen test starts logged in and reaches the list from the
 * overview tile or the drawer. It then clicks rows, sheet toolbars and the main floating button,
 * waiting with idleUntil until the view or the server rows show the change. Helpers find bottom
 * sheets by their simple class name used as fragment tag, rows by the text they contain, and
 * server rows by a field's string value. The last test calls the view model's static grouping and
 * status methods directly on hand-built items.
 */
package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import xyz.cymetor.patrick.grocy.fragment.ShoppingListEditFragment;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListFragment;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListItemEditFragment;
import xyz.cymetor.patrick.grocy.fragment.ShoppingModeFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListClearBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListItemBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListsBottomSheet;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel.BottomNotes;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel.GroupHeader;

/** The shopping list, its lists and items, and shopping mode. */
public class ShoppingListTest extends AppTestBase {

  @Test
  public void theTileShowsTheStandInsItemsByGroup() {
    openListFromTile();
    // The pattern fixes the order of headers and rows: the Dairy header and its milk row, then the
    // Ungrouped header with the note-only item before the peas. Any other text is allowed only
    // before and after that run.
    String rows = listTexts();
    // Dairy first, the ungrouped ones (peas without group, the note-only item) last, by name
    assertTrue(rows, rows.matches(".*Dairy \\| Milk \\| 2 Pieces \\| Ungrouped \\| "
        + "Birthday candles \\| Frozen peas \\| 1 Pack \\| .*"));
    // The lists button shows the name of the list on screen, here the default one.
    assertEquals("Shopping list", listButtonText());
  }

  @Test
  public void anItemMarkedDoneInItsSheetIsDoneOnTheServer() {
    openListFromTile();
    clickRow("Frozen peas");
    View sheet = sheet(ShoppingListItemBottomSheet.class);
    // The sheet must first show the undone subtitle, so the toggle below is known to go from
    // undone to done.
    assertTrue(texts(sheet), texts(sheet).contains(activity.getString(R.string.subtitle_shopping_undone)));
    clickToolbarItem(sheet.findViewById(R.id.toolbar_shopping_list_item), R.id.action_shopping_toggle_done);
    // Peas are row 1 of shopping_list. The save happens asynchronously, so the test waits for the
    // server row rather than checking at once.
    idleUntil(() -> isSet(server.find("shopping_list", 1), "done"), "peas done on the server");
    // Row 3 must stay undone, which shows that the toggle touched only the tapped item.
    assertFalse(isSet(server.find("shopping_list", 3), "done"));
  }

  @Test
  public void aRefusedDoneMarkIsTakenBackWithAMessage() {
    openListFromTile();
    // Deleting the peas row on the server before the toggle makes the update fail. The app should
    // then show the generic error and put the item back to undone.
    server.rows("shopping_list").removeIf(o -> o.get("id").getAsInt() == 1);
    clickRow("Frozen peas");
    clickToolbarItem(sheet(ShoppingListItemBottomSheet.class).findViewById(R.id.toolbar_shopping_list_item),
        R.id.action_shopping_toggle_done);
    idleUntil(() -> texts(activity.getWindow().getDecorView())
        .contains(activity.getString(R.string.error_undefined)), "the error message");
    // listed reads the view model's filtered rows rather than the views, so the check sees the
    // item's done value after it was reverted.
    ShoppingListItem peas = listed(1);
    assertFalse(ShoppingListViewModel.isDone(peas));
  }

  @Test
  public void aNewListFromTheListsSheetGetsANewNoteItem() {
    openListFromTile();
    activity.findViewById(R.id.button_shopping_list_lists).performClick();
    View lists = sheet(ShoppingListsBottomSheet.class);
    lists.findViewById(R.id.button_list_selection_new).performClick();
    // The wait also requires formData's known lists, read by reflection from its field
    // shoppingLists, so the duplicate-name check below has the existing list to compare against.
    idleUntil(() -> screen() instanceof ShoppingListEditFragment
        && !((List<?>) ReflectionHelpers.getField(
            ((ShoppingListEditFragment) screen()).viewModel.formData, "shoppingLists")).isEmpty(),
        "the list edit screen with the known lists loaded");
    View form = screen().requireView();
    // the name of the existing list is refused
    ((TextView) form.findViewById(R.id.edit_text_name)).setText("Shopping list");
    // fab settles after the click, so the validation error can be read right away.
    fab();
    assertTrue(texts(form).contains(activity.getString(R.string.error_shopping_name_duplicate)));
    ((TextView) form.findViewById(R.id.edit_text_name)).setText("Party");
    // With a free name the save goes through and the app returns to the list screen with the new
    // list selected.
    fab();
    idleUntil(() -> screen() instanceof ShoppingListFragment
        && "Party".equals(listButtonText()),
        "the new list shown");
    // byField throws if no list named Party reached the server.
    JsonObject party = byField("shopping_lists", "name", "Party");
    // A new list starts empty; milk belongs to the default list.
    assertFalse(listTexts(), listTexts().contains("Milk"));

    // On the list screen the floating button opens the item form for the list currently shown.
    fab();
    // The note is typed only after this wait, so the form's list is known when it saves.
    awaitItemForm();
    ((TextView) screen().requireView().findViewById(R.id.edit_text_note)).setText("Napkins");
    fab();
    idleUntil(() -> screen() instanceof ShoppingListFragment && listTexts().contains("Napkins"), "the new item");
    JsonObject napkins = byField("shopping_list", "note", "Napkins");
    // The note-only item must belong to the new list's id and carry a JSON null product_id.
    assertEquals(party.get("id"), napkins.get("shopping_list_id"));
    assertTrue(napkins.get("product_id").isJsonNull());
  }

  @Test
  public void aListIsRenamedAndDeletedFromTheListsSheet() {
    // A second list gives the lists sheet a row that can be renamed and deleted; the final count
    // expects just the default list to remain.
    JsonObject weekend = server.add("shopping_lists", obj("name", "Weekend"));
    openListFromTile();
    activity.findViewById(R.id.button_shopping_list_lists).performClick();
    // listRow first waits for the name to appear in the sheet, then takes the matching row of the
    // sheet's recycler.
    listRow(sheet(ShoppingListsBottomSheet.class), "Weekend").findViewById(R.id.image_shopping_list_edit).performClick();
    idleUntil(() -> screen() instanceof ShoppingListEditFragment, "the list edit screen");
    TextView name = screen().requireView().findViewById(R.id.edit_text_name);
    // The edit form is prefilled with the list's current name.
    assertEquals("Weekend", name.getText().toString());
    name.setText("Market day");
    fab();
    // The wait reads the name from the object that server.add returned.
    idleUntil(() -> "Market day".equals(weekend.get("name").getAsString()), "the list renamed on the server");

    idleUntil(() -> screen() instanceof ShoppingListFragment, "the list screen");
    // The sheet is opened again from the list screen, so it shows the renamed list.
    activity.findViewById(R.id.button_shopping_list_lists).performClick();
    View lists = sheet(ShoppingListsBottomSheet.class);
    idleUntil(() -> texts(lists).contains("Market day"), "the renamed list in the sheet");
    listRow(lists, "Market day").findViewById(R.id.image_shopping_list_delete).performClick();
    // The deletion is checked by looking up the list's id, which must no longer be found.
    idleUntil(() -> server.find("shopping_lists", weekend.get("id").getAsInt()) == null, "the list deleted");
    assertEquals(1, server.rows("shopping_lists").size());
  }

  @Test
  public void addItemOnTheTileAddsAProductInItsPurchaseUnit() {
    // No list is opened here; the add button sits on the overview tile itself.
    startLoggedIn();
    activity.findViewById(R.id.button_add_shopping_list_item).performClick();
    awaitItemForm();
    View form = screen().requireView();
    TextView product = form.findViewById(R.id.auto_complete_product);
    product.setText("flour");
    // The editor action on the product field commits the typed name. After settling, the form
    // shows the product's unit, "Pack", asserted next.
    product.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
    settle();
    assertTrue(texts(form), texts(form).contains("Pack"));
    ((TextView) form.findViewById(R.id.edit_text_amount)).setText("2");
    fab();
    // Three rows exist at the start, so a fourth means the save arrived. The new row is read as
    // the one at index 3.
    idleUntil(() -> server.rows("shopping_list").size() == 4, "the new item on the server");
    JsonObject flour = server.rows("shopping_list").get(3);
    // The new row expects product 2 (flour) at amount 2 in unit 2, saved to list 1, the default
    // list that the tile adds to.
    assertEquals(2, flour.get("product_id").getAsInt());
    assertEquals(2, flour.get("amount").getAsDouble(), 0);
    assertEquals(2, flour.get("qu_id").getAsInt());
    assertEquals(1, flour.get("shopping_list_id").getAsInt());
  }

  @Test
  public void anItemEditedFromItsSheetKeepsItsUnitAndChangesOnTheServer() {
    openListFromTile();
    clickRow("Frozen peas");
    clickToolbarItem(sheet(ShoppingListItemBottomSheet.class).findViewById(R.id.toolbar_shopping_list_item),
        R.id.action_shopping_edit);
    awaitItemForm();
    View form = screen().requireView();
    // The edit form is prefilled from the tapped item: its product name and amount 1.
    assertEquals("Frozen peas", ((TextView) form.findViewById(R.id.auto_complete_product)).getText().toString());
    TextView amount = form.findViewById(R.id.edit_text_amount);
    assertEquals("1", amount.getText().toString());
    amount.setText("3");
    fab();
    // The row text switches to the plural unit, "3 Packs", once the amount is 3.
    idleUntil(() -> screen() instanceof ShoppingListFragment && listTexts().contains("3 Packs"), "the changed item");
    JsonObject peas = server.find("shopping_list", 1);
    assertEquals(3, peas.get("amount").getAsDouble(), 0);
    // The unit and product keep their ids 2 and 3; only the amount changes.
    assertEquals(2, peas.get("qu_id").getAsInt());
    assertEquals(3, peas.get("product_id").getAsInt());
    // The count stays at three, so the edit updated the row instead of adding one.
    assertEquals(3, server.rows("shopping_list").size());
  }

  @Test
  public void theItemFormRefusesAnEmptyProductAndNoteAndABadAmount() {
    startLoggedIn();
    activity.findViewById(R.id.button_add_shopping_list_item).performClick();
    awaitItemForm();
    View form = screen().requireView();
    // An empty form, with neither product nor note, is refused with the product-or-note error.
    fab();
    assertTrue(texts(form), texts(form).contains(activity.getString(R.string.error_shopping_product_or_note)));

    ((TextView) form.findViewById(R.id.auto_complete_product)).setText("Caviar");
    ((TextView) form.findViewById(R.id.edit_text_amount)).setText("0");
    // An unknown product name and amount 0 are typed together, so both errors must show after one
    // press.
    fab();
    assertTrue(texts(form), texts(form).contains(activity.getString(R.string.error_shopping_invalid_product)));
    assertTrue(texts(form), texts(form).contains(activity.getString(R.string.error_shopping_amount_invalid)));
    // The form stays open and the server still has its three rows, so nothing was sent.
    assertTrue(screen() instanceof ShoppingListItemEditFragment);
    assertEquals(3, server.rows("shopping_list").size());
  }

  @Test
  public void clearRemovesTheDoneItemsOrAllAsTheSheetSaid() {
    openListFromDrawer();
    clickBottomMenu(R.id.action_shopping_clear);
    View sheet = sheet(ShoppingListClearBottomSheet.class);
    sheet.findViewById(R.id.button_proceed).performClick(); // preset: only the done items
    // Going from three rows to two, with row 2 gone, shows that milk was the only done item.
    idleUntil(() -> server.rows("shopping_list").size() == 2, "the done item removed");
    assertNull(server.find("shopping_list", 2));
    idleUntil(() -> !listTexts().contains("Milk"), "milk gone from the list");

    clickBottomMenu(R.id.action_shopping_clear);
    View again = sheet(ShoppingListClearBottomSheet.class);
    // The clear-all option is chosen before proceeding, so the sheet removes every item, including
    // undone ones.
    findText(again, activity.getString(R.string.action_shopping_clear_all)).performClick();
    again.findViewById(R.id.button_proceed).performClick();
    idleUntil(() -> server.rows("shopping_list").isEmpty(), "all items removed");
    idleUntil(() -> !listTexts().contains("Birthday candles"), "an empty list");
  }

  @Test
  public void addMissingProductsPutsTheProductsBelowMinStockOnTheList() {
    openListFromTile();
    clickBottomMenu(R.id.action_shopping_add_missing);
    // eggs: none in stock, 6 wanted; milk has its one and stays done
    idleUntil(() -> listTexts().contains("Eggs"), "eggs on the list");
    // byField compares string forms, so the numeric product_id 4 is matched as "4".
    JsonObject eggs = byField("shopping_list", "product_id", "4");
    assertEquals(6, eggs.get("amount").getAsDouble(), 0);
    // Exactly one row is added to the three, for eggs only.
    assertEquals(4, server.rows("shopping_list").size());
  }

  @Test
  public void shoppingModeHidesDoneItemsIfSetAndATapMarksDone() {
    startLoggedIn();
    // The preference is written synchronously with commit before shopping mode opens, so the
    // screen reads it on start.
    activity.sharedPrefs.edit().putBoolean(Constants.SETTINGS.SHOPPING_MODE.SHOW_DONE_ITEMS, false).commit();
    activity.findViewById(R.id.button_overview_shopping_mode).performClick();
    idleUntil(() -> screen() instanceof ShoppingModeFragment && recyclerTexts().contains("Frozen peas"),
        "shopping mode");
    // Milk is done and hidden by the setting. Candles still show, so that item is listed as not
    // done here.
    assertFalse(recyclerTexts(), recyclerTexts().contains("Milk"));
    assertTrue(recyclerTexts(), recyclerTexts().contains("Birthday candles"));
    // In shopping mode a tap on the item's card toggles done; no sheet opens.
    rowWith(recycler(), "Frozen peas").findViewById(R.id.card).performClick();
    idleUntil(() -> isSet(server.find("shopping_list", 1), "done"), "peas done on the server");
    // Once done, peas leave the list because done items are hidden.
    idleUntil(() -> !recyclerTexts().contains("Frozen peas"), "peas hidden as done");
  }

  @Test
  public void groupsAreSortedWithUndoneItemsFirstAndNotesLast() {
    Product flour = product(1, "Flour");
    Product apples = product(2, "apples");
    Map<Integer, Product> products = Map.of(1, flour, 2, apples);
    // The done values cover "1", "0", null and "true", so isDone and the ordering are checked for
    // each form.
    ShoppingListItem doneApples = item(1, "2", "1", null);
    ShoppingListItem flourItem = item(2, "1", "0", null);
    ShoppingListItem openApples = item(3, "2", null, null);
    ShoppingListItem candles = item(4, null, "true", "Candles");
    List<ShoppingListItem> items = List.of(doneApples, flourItem, openApples, candles);
    // Product 1 is grouped as "baking" and every other product as "Fruit". An item without a
    // product gets a null group and falls under the ungrouped name.
    ShoppingListViewModel.GroupNamer byProduct = i -> i.getProductId() == null ? null
        : i.getProductId().equals("1") ? "baking" : "Fruit";

    // Expected order: "baking" sorts before "Fruit", so names compare without case. Within Fruit,
    // undone item 3 comes before done item 1. The null-group candles follow under "Ungrouped", and
    // a non-blank notes text adds a notes row at the end.
    List<Object> rows = ShoppingListViewModel.groupItems(items, products,
        ShoppingListViewModel.GROUPING_PRODUCT_GROUP, byProduct, "Ungrouped", "<b>Bring bags</b>");
    assertEquals(List.of("baking", 2, "Fruit", 3, 1, "Ungrouped", 4, "notes"), describe(rows));

    // With no grouping and notes that are only whitespace, no headers and no notes row appear.
    rows = ShoppingListViewModel.groupItems(items, products, ShoppingListViewModel.GROUPING_NONE,
        byProduct, "Ungrouped", " ");
    // Undone items come first: apples (3) before Flour (2), since "0" counts as undone. Then the
    // done items, 1 and then 4.
    assertEquals(List.of(3, 2, 1, 4), describe(rows));

    // isDone accepts "true" as well as "1"; null and "0" are not done.
    assertTrue(ShoppingListViewModel.isDone(candles));
    assertFalse(ShoppingListViewModel.isDone(openApples));
    assertFalse(ShoppingListViewModel.isDone(flourItem));
    // The status filter matches done and undone by the item's done value; the set argument plays
    // no part in these two checks.
    assertTrue(ShoppingListViewModel.matchesStatus(doneApples, ShoppingListViewModel.STATUS_DONE, Set.of()));
    assertFalse(ShoppingListViewModel.matchesStatus(doneApples, ShoppingListViewModel.STATUS_UNDONE, Set.of()));
    // Below-min-stock matches when the item's product id is in the given set. The product-less
    // candles never match.
    assertTrue(ShoppingListViewModel.matchesStatus(openApples, ShoppingListViewModel.STATUS_BELOW_MIN_STOCK, Set.of(2)));
    assertFalse(ShoppingListViewModel.matchesStatus(candles, ShoppingListViewModel.STATUS_BELOW_MIN_STOCK, Set.of(2)));
  }

  // ---- helpers

  private void openListFromTile() {
    startLoggedIn();
    // The tile is reached as the grandparent of its horizontal action scroller; clicking it opens
    // the list.
    View tile = (View) activity.findViewById(R.id.scroll_horiz_actions_shopping_list).getParent().getParent();
    tile.performClick();
    // Done only after the list screen shows peas, so later row lookups find rendered rows.
    awaitList();
  }

  private void openListFromDrawer() {
    startLoggedIn();
    View navigation = navigationButton();
    navigation.performClick();
    // The drawer fragment must have its view before a row inside it can be found.
    idleUntil(() -> drawer() != null && drawer().getView() != null, "the drawer");
    drawer().requireView().findViewById(R.id.linear_drawer_shopping_list).performClick();
    awaitList();
  }

  private void awaitItemForm() {
    // Also waits for the form's shopping list to be loaded, so fields are set only on a ready
    // form.
    idleUntil(() -> screen() instanceof ShoppingListItemEditFragment
        && ((ShoppingListItemEditFragment) screen()).viewModel.formData.shoppingListLive.getValue() != null,
        "the item form");
  }

  private void awaitList() {
    idleUntil(() -> screen() instanceof ShoppingListFragment && listTexts().contains("Frozen peas"),
        "the shopping list with its items");
  }

  private View navigationButton() {
    Toolbar bar = activity.findViewById(R.id.bottom_app_bar);
    // Returns the first ImageButton child of the bottom app bar, which is where a Toolbar puts its
    // navigation icon.
    for (int i = 0; i < bar.getChildCount(); i++) {
      View child = bar.getChildAt(i);
      if (child instanceof android.widget.ImageButton) {
        return child;
      }
    }
    throw new AssertionError("no navigation button on the bottom app bar");
  }

  private String listButtonText() {
    return ((TextView) activity.findViewById(R.id.button_shopping_list_lists)).getText().toString();
  }

  private RecyclerView recycler() {
    return screen().requireView().findViewById(R.id.recycler);
  }

  private String recyclerTexts() {
    return texts(recycler());
  }

  private String listTexts() {
    // Returns an empty string on any other screen, so lambdas passed to idleUntil can be evaluated
    // while another screen is still showing.
    return screen() instanceof ShoppingListFragment ? recyclerTexts() : "";
  }

  private ShoppingListItem listed(int id) {
    // filteredItemsLive mixes group headers and items, so only ShoppingListItem rows are compared
    // by id.
    for (Object row : ((ShoppingListFragment) screen()).viewModel.filteredItemsLive.getValue()) {
      if (row instanceof ShoppingListItem && ((ShoppingListItem) row).getId() == id) {
        return (ShoppingListItem) row;
      }
    }
    throw new AssertionError("item " + id + " not listed");
  }

  private void clickRow(String name) {
    rowWith(recycler(), name).findViewById(R.id.container_row).performClick();
  }

  private static View rowWith(ViewGroup parent, String text) {
    // Matches by substring against each direct child's texts and returns the first hit, so a
    // shorter name can match a longer row.
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (texts(child).contains(text)) {
        return child;
      }
    }
    throw new AssertionError("no row with " + text + " in " + texts(parent));
  }

  private View listRow(View sheet, String name) {
    idleUntil(() -> texts(sheet).contains(name), "the list " + name + " in the sheet");
    return rowWith(sheet.findViewById(R.id.recycler_list_selection), name);
  }

  private View sheet(Class<? extends Fragment> type) {
    // Sheets are looked up by their simple class name as tag. Waiting until the sheet is added and
    // has a view means requireView below cannot throw.
    idleUntil(() -> {
      Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
      return f != null && f.isAdded() && f.getView() != null;
    }, "the " + type.getSimpleName());
    return activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()).requireView();
  }

  private static void clickToolbarItem(Toolbar toolbar, int id) {
    // The item must be visible; otherwise the test fails here instead of triggering a hidden
    // action.
    assertTrue(toolbar.getMenu().findItem(id).isVisible());
    toolbar.getMenu().performIdentifierAction(id, 0);
  }

  private void clickBottomMenu(int id) {
    clickToolbarItem(activity.findViewById(R.id.bottom_app_bar), id);
  }

  private void fab() {
    // Settling after the click lets validation errors or navigation show before the caller checks.
    activity.findViewById(R.id.fab_main).performClick();
    settle();
  }

  private JsonObject byField(String entity, String field, String value) {
    for (JsonObject o : server.rows(entity)) {
      // Missing and JSON-null fields are skipped; the others are compared by their string form
      // against value.
      if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
        return o;
      }
    }
    throw new AssertionError("no " + entity + " with " + field + " " + value + ": " + server.rows(entity));
  }

  private static boolean isSet(JsonObject row, String field) {
    // Counts as set only for "1" or "true" in any case. A null row, missing field or JSON null is
    // not set.
    return row != null && row.has(field) && !row.get(field).isJsonNull()
        && (row.get(field).getAsString().equals("1") || row.get(field).getAsString().equalsIgnoreCase("true"));
  }

  private static JsonObject obj(String key, String value) {
    JsonObject o = new JsonObject();
    o.addProperty(key, value);
    return o;
  }

  private static Product product(int id, String name) {
    Product product = new Product();
    product.setId(id);
    product.setName(name);
    return product;
  }

  private static ShoppingListItem item(int id, String productId, String done, String note) {
    ShoppingListItem item = new ShoppingListItem();
    item.setId(id);
    item.setProductId(productId);
    item.setDone(done);
    item.setNote(note);
    return item;
  }

  private static List<Object> describe(List<Object> rows) {
    List<Object> out = new ArrayList<>();
    // Headers become their name, bottom notes become "notes", and anything else is cast to an item
    // and becomes its id.
    for (Object row : rows) {
      out.add(row instanceof GroupHeader ? ((GroupHeader) row).name
          : row instanceof BottomNotes ? "notes" : (Object) ((ShoppingListItem) row).getId());
    }
    return out;
  }
}
