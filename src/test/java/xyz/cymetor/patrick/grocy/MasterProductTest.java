/*
 * Drives the master product screens end to end against the test server. Each test starts logged in
 * and walks from the overview start through the master data tile to the product list. From there
 * it opens a new or existing product, changes it through its category screens and saves with the
 * main floating button. Results are checked both in the visible view texts and in the rows the
 * server stores. openProductList must run before newProduct or openFromList, and every category
 * screen must be left with back() so that the product form, which master() casts to, is on screen
 * again.
 */
package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetMasterProductBinding;
import xyz.cymetor.patrick.grocy.fragment.MasterDataOverviewFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterObjectListFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatBarcodesEditFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatBarcodesFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatConversionsEditFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatConversionsFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatDueDateFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatLocationFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatQuantityUnitFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductFragment;
import xyz.cymetor.patrick.grocy.fragment.OverviewStartFragment;
import xyz.cymetor.patrick.grocy.fragment.PurchaseFragment;

/** Master product: a product created and edited in its categories, and the forms' rules. */
public class MasterProductTest extends AppTestBase {

  @Test
  public void aNewProductWithALocationAndQuantityUnitsIsSaved() {
    // Piece is picked as the stock unit and Pack as the purchase unit below; the final asserts
    // expect the server ids Freezer 2, Piece 1 and Pack 2.
    newProduct("Butter");
    chooseLocation("Freezer");
    openCategory(master().binding.categoryQuantityUnit, MasterProductCatQuantityUnitFragment.class);
    pick(activity.getString(R.string.property_product_qu_stock), "Piece");
    pick(activity.getString(R.string.property_product_qu_purchase), "Pack");
    // Back returns to the product form, whose quantity unit summary must then name both picked
    // units.
    back();
    String units = master().binding.textCatQu.getText().toString();
    assertTrue(units, units.contains("Pack") && units.contains("Piece"));
    // Saving leaves the form for the product list; the stored ids are read only after Butter shows
    // there.
    fab();
    idleUntil(() -> screen() instanceof MasterObjectListFragment && shows("Butter"), "Butter in the list");
    JsonObject saved = product("Butter");
    assertEquals(2, saved.get("location_id").getAsInt());
    assertEquals(1, saved.get("qu_id_stock").getAsInt());
    assertEquals(2, saved.get("qu_id_purchase").getAsInt());
  }

  @Test
  public void aBarcodeAddedToAProductFindsItInPurchase() {
    editProduct("Frozen peas");
    openCategory(master().binding.categoryBarcodes, MasterProductCatBarcodesFragment.class);
    fab();
    idleUntil(() -> screen() instanceof MasterProductCatBarcodesEditFragment, "the barcode form");
    ((MasterProductCatBarcodesEditFragment) screen()).binding.autoCompleteBarcode.setText("7312345678901");
    fab();
    idleUntil(() -> screen() instanceof MasterProductCatBarcodesFragment && shows("7312345678901"),
        "the barcode in the product's list");
    // Backs out at most five times and stops early once the overview start is on screen, so the
    // loop cannot run forever.
    for (int i = 0; i < 5 && !(screen() instanceof OverviewStartFragment); i++) {
      back(); // barcodes, product, product list, master data
    }
    activity.findViewById(R.id.button_overview_purchase).performClick();
    // The purchase form is used only once its product list has loaded, so the typed barcode can be
    // matched against the known products.
    idleUntil(() -> screen() instanceof PurchaseFragment
        && !((PurchaseFragment) screen()).viewModel.formData.productsLive.getValue().isEmpty(), "purchase");
    PurchaseFragment purchase = (PurchaseFragment) screen();
    purchase.binding.autoCompletePurchaseProduct.setText("7312345678901");
    // An Enter key down on the product field submits the barcode as a scan would; success shows as
    // the field's text replaced by the product's name.
    purchase.binding.autoCompletePurchaseProduct.dispatchKeyEvent(
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    idleUntil(() -> "Frozen peas".equals(
        purchase.binding.autoCompletePurchaseProduct.getText().toString()), "the scanned product");
  }

  @Test
  public void aConversionIsSaved() {
    editProduct("Eggs");
    openCategory(master().binding.categoryQuConversions, MasterProductCatConversionsFragment.class);
    // newConversion waits for the form's quantity units, so the two picks below find Pack and
    // Piece in their sheets.
    newConversion();
    pick(activity.getString(R.string.property_qu_conversion_from), "Pack");
    pick(activity.getString(R.string.property_qu_conversion_to), "Piece");
    ((MasterProductCatConversionsEditFragment) screen()).binding.editTextFactor.setText("10");
    fab();
    idleUntil(() -> screen() instanceof MasterProductCatConversionsFragment && shows("10 Pieces"),
        "the conversion in the product's list");
    // The edited product, Eggs, is product 4 in the server data; its new conversion must store
    // Pack (id 2) to Piece (id 1) with factor 10.
    JsonObject saved = server.rows("quantity_unit_conversions").stream()
        .filter(row -> row.get("product_id").getAsInt() == 4).findFirst().orElse(null);
    assertEquals(2, saved.get("from_qu_id").getAsInt());
    assertEquals(1, saved.get("to_qu_id").getAsInt());
    assertEquals(10, saved.get("factor").getAsDouble(), 0);
  }

  @Test
  public void anEditOfItsDueDaysIsKept() {
    editProduct("Milk");
    openCategory(master().binding.categoryDueDate, MasterProductCatDueDateFragment.class);
    // Tapping the due days row opens an input sheet, found by its tag; its text field is set and
    // saved as a typed value would be.
    click(screen().requireView(), activity.getString(R.string.property_product_due_days));
    View input = sheet("InputBottomSheet").requireView();
    ((TextView) input.findViewById(R.id.edit_text)).setText("12");
    input.findViewById(R.id.save).performClick();
    settle();
    back();
    String due = master().binding.textCatDueDate.getText().toString();
    assertTrue(due, due.contains("12 days"));
    fab();
    idleUntil(() -> screen() instanceof MasterObjectListFragment, "the product list");
    assertEquals(12, product("Milk").get("default_best_before_days").getAsInt());
    // opened again, the product shows the kept days
    openFromList("Milk");
    idleUntil(() -> master().binding.textCatDueDate.getText().toString().contains("12 days"),
        "12 days in the reopened product");
  }

  @Test
  public void theProductFormRefusesAnExistingNameAndMissingLocationOrUnits() {
    // Each save below fixes one fault and expects the next one: first an existing name, then no
    // location, then no quantity units.
    MasterProductFragment master = newProduct("Milk");
    fab();
    settle();
    assertEquals(activity.getString(R.string.error_product_name_exists),
        String.valueOf(master.binding.textInputName.getError()));

    master.binding.editTextName.setText("Cream");
    fab();
    settle();
    assertSnackbar(R.string.error_product_location_required);

    chooseLocation("Pantry");
    fab();
    settle();
    assertSnackbar(R.string.error_product_quantity_units_required);
    // After three refused saves the form is still shown and the server holds no Cream.
    assertTrue(screen() instanceof MasterProductFragment);
    assertNull(product("Cream"));
  }

  @Test
  public void theConversionFormRefusesAZeroFactorAndAnExistingPair() {
    editProduct("Flour"); // buys in Packs, stocks Grams, 1 Pack = 1000 Grams exists
    openCategory(master().binding.categoryQuConversions, MasterProductCatConversionsFragment.class);
    // The count taken before any attempt proves at the end that neither refused save reached the
    // server.
    int before = server.rows("quantity_unit_conversions").size();
    newConversion();
    MasterProductCatConversionsEditFragment edit = (MasterProductCatConversionsEditFragment) screen();
    edit.binding.editTextFactor.setText("0");
    // A factor of 0 gives the field error, and the unit pair as the form sets it matches the
    // existing conversion, so the same save also shows the exists snackbar.
    fab();
    settle();
    assertEquals(activity.getString(R.string.error_product_amount_above_zero),
        String.valueOf(edit.binding.textInputFactor.getError()));
    assertSnackbar(R.string.error_qu_conversion_exists);

    // With Piece as the target the pair is new, but the factor is still 0, so the form stays and
    // the row count is unchanged.
    pick(activity.getString(R.string.property_qu_conversion_to), "Piece");
    fab();
    settle();
    assertTrue(screen() instanceof MasterProductCatConversionsEditFragment);
    assertEquals(before, server.rows("quantity_unit_conversions").size());
  }

  // PATHS

  /** Overview start's master data tile, the products row. */
  private void openProductList() {
    startLoggedIn();
    click(screen().requireView(), activity.getString(R.string.overview_title_master_data));
    idleUntil(() -> screen() instanceof MasterDataOverviewFragment, "master data");
    ((MasterDataOverviewFragment) screen()).binding.linearProducts.performClick();
    // Milk is among the server's products, so its presence marks the list as loaded.
    idleUntil(() -> screen() instanceof MasterObjectListFragment && shows("Milk"), "the product list");
  }

  private MasterProductFragment newProduct(String name) {
    openProductList();
    fab();
    // The form is used only once its private products list, read through Robolectric's
    // ReflectionHelpers, is non-empty.
    idleUntil(() -> screen() instanceof MasterProductFragment
        && !((List<?>) ReflectionHelpers.getField(master().viewModel.formData, "products")).isEmpty(),
        "a new product with the known products loaded");
    master().binding.editTextName.setText(name);
    return master();
  }

  private void editProduct(String name) {
    openProductList();
    openFromList(name);
  }

  /** A row of the product list, its sheet's edit action. */
  private void openFromList(String name) {
    idleUntil(() -> shows(name), name + " in the list");
    click(screen().requireView(), name);
    // A list row opens a bottom sheet tagged MasterProductBottomSheet; its toolbar's edit action
    // opens the product form.
    DialogFragment sheet = sheet("MasterProductBottomSheet");
    FragmentBottomsheetMasterProductBinding.bind(sheet.requireView())
        .toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
    // The form counts as open only when its name field shows the chosen product, so a form still
    // showing another product does not pass.
    idleUntil(() -> screen() instanceof MasterProductFragment
        && name.equals(master().binding.editTextName.getText().toString()), "the product " + name);
    settle();
  }

  private void openCategory(View category, Class<?> screenClass) {
    category.performClick();
    // The wait is on the class of the screen the category should open, not on the click.
    idleUntil(() -> screenClass.isInstance(screen()), screenClass.getSimpleName());
    settle();
  }

  private void chooseLocation(String location) {
    openCategory(master().binding.categoryLocation, MasterProductCatLocationFragment.class);
    pick(activity.getString(R.string.property_product_location), location);
    back();
    // Back on the product form, the location summary must contain the chosen name.
    String shown = master().binding.textCatLocation.getText().toString();
    assertTrue(shown, shown.contains(location));
  }

  private void newConversion() {
    fab();
    // The conversion form is ready once its quantity units LiveData holds a value, so pick can
    // find the unit names.
    idleUntil(() -> screen() instanceof MasterProductCatConversionsEditFragment
        && ((MasterProductCatConversionsEditFragment) screen())
        .viewModel.formData.quantityUnitsLive.getValue() != null, "the conversion form");
  }

  /** Taps the row of the field and the choice in the sheet it opens. */
  private void pick(String field, String choice) {
    click(screen().requireView(), field);
    // Takes the first added DialogFragment the fragment manager holds, which assumes only one
    // sheet is open at a time.
    DialogFragment sheet = activity.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof DialogFragment && f.isAdded()).map(f -> (DialogFragment) f)
        .findFirst().orElse(null);
    if (sheet == null) {
      // fail throws, so the wait below never sees a null sheet.
      fail("no sheet for " + field);
    }
    // The sheet's view and its choices may appear later, so both are awaited before the click.
    idleUntil(() -> sheet.getView() != null && texts(sheet.requireView()).contains(choice), choice);
    click(sheet.requireView(), choice);
    settle();
  }

  // VIEWS

  private MasterProductFragment master() {
    return (MasterProductFragment) screen();
  }

  private void fab() {
    activity.findViewById(R.id.fab_main).performClick();
  }

  private void back() {
    // Goes through the activity's back dispatcher, so fragment back handling runs, then settles.
    activity.getOnBackPressedDispatcher().onBackPressed();
    settle();
  }

  private boolean shows(String text) {
    // The null view check keeps requireView from throwing while a screen is still being created or
    // torn down.
    return screen().getView() != null && texts(screen().requireView()).contains(text);
  }

  private void assertSnackbar(int message) {
    // Reads every text under the main coordinator view, where the snackbar's text is looked for.
    String shown = texts(activity.findViewById(R.id.coordinator_main));
    assertTrue(shown, shown.contains(activity.getString(message)));
  }

  private DialogFragment sheet(String tag) {
    // Both the tagged fragment and its view must exist before it is returned, so callers can use
    // requireView.
    idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
        && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, tag);
    settle();
    return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  /** Clicks the nearest clickable view around the visible text. */
  private void click(View root, String text) {
    View view = find(root, text);
    if (view == null) {
      // The failure message lists every text under the root, to show what was there instead.
      fail("no \"" + text + "\" in " + texts(root));
    }
    clickableAround(view).performClick();
    settle();
  }

  private static View find(View view, String text) {
    // A view that is not VISIBLE is skipped together with its whole subtree, so only visible text
    // can match.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // Matches the trimmed text exactly; the search is depth first and the first match in child
    // order wins.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private JsonObject product(String name) {
    // Returns the first server products row with this exact name, or null when there is none,
    // which the refused-save test asserts.
    return server.rows("products").stream()
        .filter(row -> name.equals(row.get("name").getAsString())).findFirst().orElse(null);
  }
}
