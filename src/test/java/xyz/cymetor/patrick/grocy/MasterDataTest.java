/*
 * Robolectric tests walk the master data screens: the overview's counts, the object lists, the
 * editors for locations, stores, quantity units, product groups and task categories, and the
 * product sheet. Each test opens the overview from overview start, enters a list with openList,
 * which waits for the server's names in case-insensitive order, and reaches an editor with
 * openEditor, which waits until its view model stops loading. Saving is a click on the main
 * floating action button, deletion goes through deleteThroughSheet, and results are checked both
 * in the server rows and in rowNames, read after a fixed-size layout.
 */
package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import xyz.cymetor.patrick.grocy.fragment.MasterDataOverviewFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterLocationFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterObjectListFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductGroupFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterQuantityUnitFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterStoreFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterTaskCategoryFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.MasterDeleteBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.MasterProductBottomSheet;
import xyz.cymetor.patrick.grocy.view.FilterChip;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectEditViewModel;

/** Master data: the overview, the object lists and the simple editors. */
public class MasterDataTest extends AppTestBase {

  @Test
  public void theOverviewCountsTheStandInsObjects() {
    // The added store makes three stores; the other counts are those the server starts with, e.g.
    // four products and two locations.
    server.add("shopping_locations", named("Night Kiosk"));
    openMasterData();
    View view = screen().requireView();
    // The wait covers the store count only; the other counts are read right after it.
    idleUntil(() -> "3".equals(text(view, R.id.count_stores)), "three stores");
    assertEquals("4", text(view, R.id.count_products));
    assertEquals("2", text(view, R.id.count_locations));
    assertEquals("3", text(view, R.id.count_quantity_units));
    assertEquals("2", text(view, R.id.count_product_groups));
    assertEquals("2", text(view, R.id.count_task_categories));

    openList(R.id.linear_stores, "shopping_locations");
    // Stores are listed by name, so the added store falls between the two others.
    assertEquals(List.of("Corner Market", "Night Kiosk", "Weekly Bazaar"), rowNames());
  }

  @Test
  public void aNewLocationIsSavedAndListed() {
    openMasterData();
    openList(R.id.linear_locations, "locations");
    // fab() returns the button without clicking, and openEditor clicks it to open an empty
    // location editor.
    openEditor(fab(), MasterLocationFragment.class);
    View form = screen().requireView();
    ((TextView) form.findViewById(R.id.edit_text_master_location_name)).setText(" Cellar ");
    ((TextView) form.findViewById(R.id.edit_text_master_location_description)).setText("Cool and dark");
    // Saving trims the name: " Cellar " is stored as "Cellar", expected as location id 3.
    fab().performClick();

    idleUntil(() -> screen() instanceof MasterObjectListFragment && rowNames().contains("Cellar"),
        "the list with the new location");
    JsonObject cellar = server.find("locations", 3);
    assertEquals("Cellar", cellar.get("name").getAsString());
    assertEquals("Cool and dark", cellar.get("description").getAsString());
    // Cellar sorts before Freezer and Pantry.
    assertEquals(List.of("Cellar", "Freezer", "Pantry"), rowNames());
  }

  @Test
  public void aStoreIsRenamed() {
    openMasterData();
    openList(R.id.linear_stores, "shopping_locations");
    // The editor of an existing store opens filled with its name, and saving updates row 1 instead
    // of adding one.
    openEditor(row("Corner Market"), MasterStoreFragment.class);
    TextView name = screen().requireView().findViewById(R.id.edit_text_master_store_name);
    assertEquals("Corner Market", name.getText().toString());
    name.setText("Corner Shop");
    fab().performClick();

    idleUntil(() -> screen() instanceof MasterObjectListFragment && rowNames().contains("Corner Shop"),
        "the list with the renamed store");
    assertEquals("Corner Shop", server.find("shopping_locations", 1).get("name").getAsString());
    assertEquals(List.of("Corner Shop", "Weekly Bazaar"), rowNames());
  }

  @Test
  public void aQuantityUnitIsDeleted() {
    // The added unit is expected to get id 4 and to be unused, so the server accepts its deletion.
    server.add("quantity_units", named("Bottle"));
    openMasterData();
    openList(R.id.linear_quantity_units, "quantity_units");
    openEditor(row("Bottle"), MasterQuantityUnitFragment.class);
    // The delete item is in the activity's toolbar, and the sheet's question names the unit in
    // quotes.
    deleteThroughSheet(activity.findViewById(R.id.action_delete), "Delete the quantity unit \"Bottle\"?");

    idleUntil(() -> screen() instanceof MasterObjectListFragment && !rowNames().contains("Bottle"),
        "the list without the deleted unit");
    assertNull(server.find("quantity_units", 4));
    assertEquals(List.of("Gram", "Pack", "Piece"), rowNames());
  }

  @Test
  public void aNameMustBeGivenAndUnusedButAnObjectKeepsItsOwn() {
    openMasterData();
    openList(R.id.linear_product_groups, "product_groups");
    openEditor(fab(), MasterProductGroupFragment.class);
    View form = screen().requireView();
    TextView name = form.findViewById(R.id.edit_text_master_product_group_name);
    TextInputLayout layout = form.findViewById(R.id.text_input_master_product_group_name);

    // A name of only spaces gets the empty-name error and nothing is saved.
    name.setText("  ");
    fab().performClick();
    settle();
    assertEquals(activity.getString(R.string.error_master_name_empty), String.valueOf(layout.getError()));

    // Typing clears the error. " dairy " matches the existing Dairy group once trimmed and
    // compared without case, so the duplicate error shows, the editor stays open and the server
    // keeps two groups.
    name.setText(" dairy ");
    assertNull(layout.getError());
    fab().performClick();
    settle();
    assertEquals(activity.getString(R.string.error_master_name_duplicate), String.valueOf(layout.getError()));
    assertTrue(screen() instanceof MasterProductGroupFragment);
    assertEquals(2, server.rows("product_groups").size());

    // an edited task category keeps its name: it is saved and the editor closes
    activity.navigateUp();
    idleUntil(() -> screen() instanceof MasterObjectListFragment, "the product group list");
    activity.navigateUp();
    idleUntil(() -> screen() instanceof MasterDataOverviewFragment, "the overview");
    // An existing task category keeps its own name, so the name check passes and only the
    // description changes.
    openList(R.id.linear_task_categories, "task_categories");
    openEditor(row("Garden"), MasterTaskCategoryFragment.class);
    ((TextView) screen().requireView().findViewById(R.id.edit_text_description)).setText("Outside");
    fab().performClick();
    idleUntil(() -> screen() instanceof MasterObjectListFragment, "the task category list");
    assertEquals("Garden", server.find("task_categories", 2).get("name").getAsString());
    assertEquals("Outside", server.find("task_categories", 2).get("description").getAsString());
  }

  @Test
  public void aUnitStillUsedByAProductIsNotDeleted() {
    openMasterData();
    openList(R.id.linear_quantity_units, "quantity_units");
    openEditor(row("Piece"), MasterQuantityUnitFragment.class);
    deleteThroughSheet(activity.findViewById(R.id.action_delete), "Delete the quantity unit \"Piece\"?");

    // The server's refusal text is shown inside the network error string in the main coordinator
    // layout, while the editor stays open and all three units remain.
    String message = activity.getString(R.string.error_network_exact, "Still used by product Milk");
    idleUntil(() -> texts(activity.findViewById(R.id.coordinator_main)).contains(message),
        "the server's refusal");
    assertTrue(screen() instanceof MasterQuantityUnitFragment);
    assertEquals(3, server.rows("quantity_units").size());
  }

  @Test
  public void theProductListIsSearchedSortedAndFiltered() {
    openMasterData();
    openList(R.id.linear_products, "products");
    // Products start sorted by name ascending.
    assertEquals(List.of("Eggs", "Flour", "Frozen peas", "Milk"), rowNames());

    activity.findViewById(R.id.action_search).performClick();
    TextView search = screen().requireView().findViewById(R.id.edit_text_search);
    // The search trims and ignores case: " FL " finds only Flour.
    search.setText(" FL ");
    settle();
    assertEquals(List.of("Flour"), rowNames());
    search.setText("");
    settle();

    // Chip 0 sorts, chip 1 filters by location and chip 2 by product group. Filters add up: Pantry
    // then Dairy leaves Milk and Eggs, and choosing both "all" items restores the four products
    // still in descending order.
    chooseFromChip(0, activity.getString(R.string.filter_master_sort_name_descending));
    assertEquals(List.of("Milk", "Frozen peas", "Flour", "Eggs"), rowNames());
    chooseFromChip(1, "Pantry");
    assertEquals(List.of("Milk", "Flour", "Eggs"), rowNames());
    chooseFromChip(2, "Dairy");
    assertEquals(List.of("Milk", "Eggs"), rowNames());
    chooseFromChip(1, activity.getString(R.string.filter_master_all_locations));
    chooseFromChip(2, activity.getString(R.string.filter_master_all_product_groups));
    assertEquals(List.of("Milk", "Frozen peas", "Flour", "Eggs"), rowNames());
  }

  @Test
  public void aProductsSheetShowsItsFactsAndDeletesIt() {
    openMasterData();
    openList(R.id.linear_products, "products");
    row("Milk").performClick();
    idleUntil(() -> sheet(MasterProductBottomSheet.class) != null
        && sheet(MasterProductBottomSheet.class).getView() != null, "the product sheet");
    View facts = sheet(MasterProductBottomSheet.class).requireView();
    String shown = texts(facts);
    // Facts are shown as "label | value" text, e.g. the default location Pantry.
    assertTrue(shown, shown.contains("Default location | Pantry"));
    assertTrue(shown, shown.contains("Product group | Dairy"));
    assertTrue(shown, shown.contains("Quantity unit stock | Piece"));

    Toolbar toolbar = facts.findViewById(R.id.toolbar);
    // The product sheet has its own toolbar holding the delete item.
    deleteThroughSheet(toolbar.findViewById(R.id.action_delete), "Delete the product \"Milk\"?");
    idleUntil(() -> !rowNames().contains("Milk"), "the list without Milk");
    assertNull(server.find("products", 1));
    assertEquals(List.of("Eggs", "Flour", "Frozen peas"), rowNames());
  }

  // HELPERS

  /** Overview start's master data tile, as a person taps it. */
  private void openMasterData() {
    startLoggedIn();
    // The tile is found by its visible title and the click goes to its clickable parent.
    clickableAround(findText(screen().requireView(),
        activity.getString(R.string.overview_title_master_data))).performClick();
    // The overview counts as loaded once the task category count shows any text.
    idleUntil(() -> screen() instanceof MasterDataOverviewFragment
        && text(screen().requireView(), R.id.count_task_categories).length() > 0, "the master data overview");
  }

  /** Taps the overview's row and waits for the list to show the server's objects (sorted by name). */
  private void openList(int rowId, String entity) {
    screen().requireView().findViewById(rowId).performClick();
    // Expected names come from the entity's server rows sorted with compareToIgnoreCase, so the
    // wait also checks the list's order.
    List<String> expected = new ArrayList<>();
    for (JsonObject object : server.rows(entity)) {
      expected.add(object.get("name").getAsString());
    }
    expected.sort(String::compareToIgnoreCase);
    idleUntil(() -> screen() instanceof MasterObjectListFragment && rowNames().equals(expected),
        "the list of " + expected);
  }

  /** Taps the view and waits for the editor, until its objects for the name check are there. */
  private void openEditor(View view, Class<? extends Fragment> editor) {
    view.performClick();
    // A null loading value counts as not loading; the final settle lets the form finish binding.
    idleUntil(() -> editor.isInstance(screen()) && screen().getView() != null
        && !Boolean.TRUE.equals(editModel().isLoadingLive.getValue()), "the editor");
    settle();
  }

  /**
   * Maps the current editor to its view model; any other screen falls through to the task category
   * cast and throws ClassCastException.
   */
  private MasterObjectEditViewModel editModel() {
    Fragment editor = screen();
    if (editor instanceof MasterLocationFragment) {
      return ((MasterLocationFragment) editor).viewModel;
    } else if (editor instanceof MasterStoreFragment) {
      return ((MasterStoreFragment) editor).viewModel;
    } else if (editor instanceof MasterQuantityUnitFragment) {
      return ((MasterQuantityUnitFragment) editor).viewModel;
    } else if (editor instanceof MasterProductGroupFragment) {
      return ((MasterProductGroupFragment) editor).viewModel;
    }
    return ((MasterTaskCategoryFragment) editor).viewModel;
  }

  /** The names in the list, top to bottom. */
  private List<String> rowNames() {
    List<String> names = new ArrayList<>();
    // An empty list comes back while another screen shows, so the waits that call it can run
    // during navigation.
    if (!(screen() instanceof MasterObjectListFragment) || screen().getView() == null) {
      return names;
    }
    RecyclerView recycler = screen().requireView().findViewById(R.id.recycler);
    layOut(recycler);
    for (int i = 0; i < recycler.getChildCount(); i++) {
      names.add(text(recycler.getChildAt(i), R.id.text_master_item_name));
    }
    return names;
  }

  /** The list's row of the object with this name. */
  private View row(String name) {
    RecyclerView recycler = screen().requireView().findViewById(R.id.recycler);
    layOut(recycler);
    for (int i = 0; i < recycler.getChildCount(); i++) {
      View row = recycler.getChildAt(i);
      if (name.equals(text(row, R.id.text_master_item_name))) {
        // The row's container is returned as the click target; a missing name fails with the names
        // shown.
        return row.findViewById(R.id.linear_master_item_container);
      }
    }
    throw new AssertionError("no row " + name + " in " + rowNames());
  }

  /** Taps the list's filter chip at this position, then the item of its popup menu. */
  private void chooseFromChip(int position, String item) {
    ViewGroup chips = screen().requireView().findViewById(R.id.linear_master_filter_chips);
    FilterChip chip = (FilterChip) chips.getChildAt(position);
    layOut(chip);
    chip.findViewById(R.id.card).performClick();
    settle();
    List<View> windows = ReflectionHelpers.getField(
        ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
    // The last window is taken as the popup just opened; its adapter items are compared by their
    // string values, and the match is clicked with a null view.
    View popup = windows.get(windows.size() - 1);
    ListView list = findList(popup);
    for (int i = 0; i < list.getCount(); i++) {
      if (item.contentEquals(String.valueOf(list.getAdapter().getItem(i)))) {
        list.performItemClick(null, i, list.getAdapter().getItemId(i));
        settle();
        return;
      }
    }
    throw new AssertionError("no item " + item + " in the chip's menu");
  }

  /** Taps the delete item, checks the sheet's question and taps its delete button. */
  private void deleteThroughSheet(View deleteItem, String question) {
    deleteItem.performClick();
    idleUntil(() -> sheet(MasterDeleteBottomSheet.class) != null
        && sheet(MasterDeleteBottomSheet.class).getView() != null, "the delete sheet");
    View sheetView = sheet(MasterDeleteBottomSheet.class).requireView();
    assertEquals(question, text(sheetView, R.id.text_master_delete_question));
    // The delete button is clicked without waiting; callers wait for the changed list or the
    // error.
    sheetView.findViewById(R.id.button_master_delete_delete).performClick();
  }

  private Fragment sheet(Class<? extends Fragment> type) {
    // Sheets are tagged with their class's simple name; the result is null until the sheet is
    // shown.
    return activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
  }

  private View fab() {
    return activity.findViewById(R.id.fab_main);
  }

  private static JsonObject named(String name) {
    JsonObject row = new JsonObject();
    row.addProperty("name", name);
    return row;
  }

  private static void layOut(View view) {
    // A fixed 1080 by 2400 layout makes the RecyclerView create children for the rows that fit.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 2400);
  }

  private static String text(View parent, int id) {
    // Casts the view with the id to TextView and turns its text into a string, "" when the text is
    // null.
    CharSequence text = ((TextView) parent.findViewById(id)).getText();
    return text != null ? text.toString() : "";
  }

}
