/*
 * Runs the recipes screens against the test server. Each test starts logged in, opens the Recipes
 * tile and works through the list, the recipe bottom sheet, the recipe form, its ingredient list
 * and form, and the HTML editor. Checks read both the visible texts and the server's rows, and
 * actions are awaited until screen and server agree. Stock can also be changed from outside the
 * app by posting to the server's stock add endpoint. The filter chips' menus open as popups in
 * their own windows, so every window root is listed through reflection to find them.
 */
package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import xyz.cymetor.patrick.grocy.fragment.EditorHtmlFragment;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditFragment;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditIngredientEditFragment;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditIngredientListFragment;
import xyz.cymetor.patrick.grocy.fragment.RecipesFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.RecipeBottomSheet;
import xyz.cymetor.patrick.grocy.view.FilterChip;

/** Recipes: the list, the recipe sheet, the recipe and ingredient forms, the HTML editor. */
public class RecipesTest extends AppTestBase {

  @Test
  public void theListShowsTheServersRecipesWithTheirFulfilment() {
    // Pancakes lacks one ingredient at the start, so its row reads not enough and reports one
    // ingredient missing.
    String list = openRecipes();
    assertTrue(list, list.contains("Pancakes"));
    assertTrue(list, list.contains(activity.getString(R.string.msg_recipes_not_enough)));
    assertTrue(list, list.contains("1 ingredient missing"));
  }

  @Test
  public void consumingARecipeTakesItsIngredientsFromStock() {
    // Three of product 4, the eggs, are booked on the server before the list opens, so Pancakes is
    // fully covered.
    buy(4, 3);
    openRecipes();
    View sheet = openSheet("Pancakes");
    assertEquals(activity.getString(R.string.msg_recipes_enough_in_stock),
        text(sheet, R.id.fulfilled));
    // Consuming takes the recipe's amounts from the server stock: all 3 eggs go, and product 2
    // must be left at 1250.
    sheet.findViewById(R.id.chip_consume).performClick();
    idleUntil(() -> stock(4) == 0, "the eggs consumed");
    assertEquals(1250, stock(2), 0.001);
    // The consumed message is looked for among the coordinator's texts.
    idleUntil(() -> texts(activity.findViewById(R.id.coordinator_main))
        .contains(activity.getString(R.string.msg_recipe_consumed)), "the consumed message");
    // The sheet reloads after consuming; with the eggs gone it drops back to not enough and names
    // Eggs as missing.
    idleUntil(() -> activity.getString(R.string.msg_recipes_not_enough)
        .equals(text(sheet, R.id.fulfilled)),
        "the sheet reloaded without eggs");
    idleUntil(() -> texts(sheet).contains("Missing: Eggs"), "the eggs missing in the sheet");
  }

  @Test
  public void missingProductsLandOnTheShoppingList() {
    openRecipes();
    View sheet = openSheet("Pancakes");
    assertTrue(texts(sheet), texts(sheet).contains("Missing: Eggs"));
    WebView preparation = sheet.findViewById(R.id.preparation).findViewById(R.id.webview);
    // The preparation is shown in a WebView; Robolectric's shadow records the HTML last loaded
    // with a base URL, which must hold the recipe's description.
    assertTrue(shadowOf(preparation).getLastLoadDataWithBaseURL().data.contains("Simple pancakes"));
    assertFalse(sheet.findViewById(R.id.chip_consume).isEnabled());
    // Only what is missing goes on the shopping list: 3 eggs, and nothing of product 2, which is
    // in stock.
    sheet.findViewById(R.id.chip_shopping_list).performClick();
    idleUntil(() -> onList(4) == 3, "the eggs on the shopping list");
    idleUntil(() -> activity.getString(R.string.msg_recipes_not_enough_but_on_shopping_list)
        .equals(text(sheet, R.id.fulfilled)), "the sheet's new fulfilment");
    idleUntil(() -> texts(sheet.findViewById(R.id.recycler))
        .contains(activity.getString(R.string.msg_recipes_not_enough_but_on_shopping_list)),
        "the eggs' row on the shopping list");
    assertEquals(0, onList(2), 0.001);
    // After the sheet closes, the list's only row must show the new fulfilment.
    closeSheet();
    RecipesFragment recipes = (RecipesFragment) screen();
    idleUntil(() -> rows(recipes).equals("[Pancakes: "
        + activity.getString(R.string.msg_recipes_not_enough_but_on_shopping_list) + "]"),
        "the list's new fulfilment");
  }

  @Test
  public void aNewRecipeWithAnIngredientAndADescriptionIsSaved() {
    openRecipes();
    fab();
    // await returns the form only once it is on screen with its view, so its binding can be used.
    RecipeEditFragment edit = await(RecipeEditFragment.class);
    edit.binding.editTextName.setText("Omelette");
    edit.binding.editTextAmount.setText("2");
    edit.binding.preparation.performClick();
    EditorHtmlFragment editor = await(EditorHtmlFragment.class);
    // The editor gets raw HTML; the next tap of the main button returns to the recipe form, which
    // must show the text without tags and keep the typed name.
    editor.binding.summernote.setText("<p>Beat the <b>eggs</b></p>");
    fab();
    edit = await(RecipeEditFragment.class);
    idleUntil(() -> texts(screen().requireView()).contains("Beat the eggs"),
        "the preparation in the form");
    assertEquals("Omelette", edit.binding.editTextName.getText().toString());

    // Opening the ingredients stores the recipe first: the server then has Omelette as its second
    // row, with the HTML description and 2 base servings.
    edit.binding.ingredients.performClick();
    await(RecipeEditIngredientListFragment.class);
    JsonObject omelette = server.rows("recipes").get(1);
    assertEquals("Omelette", omelette.get("name").getAsString());
    assertEquals("<p>Beat the <b>eggs</b></p>", omelette.get("description").getAsString());
    assertEquals(2, omelette.get("base_servings").getAsDouble(), 0);
    fab();
    RecipeEditIngredientEditFragment ingredient = await(RecipeEditIngredientEditFragment.class);
    ingredient.binding.autoCompleteProduct.setText("Eggs");
    // The done action on the product field makes the form resolve the typed name, which shows as
    // its unit Piece.
    ingredient.binding.autoCompleteProduct.onEditorAction(EditorInfo.IME_ACTION_DONE);
    idleUntil(() -> "Piece".equals(ingredient.binding.quantityUnit.getText().toString()),
        "the egg unit");
    ingredient.binding.editTextAmount.setText("4");
    fab();
    RecipeEditIngredientListFragment list = await(RecipeEditIngredientListFragment.class);
    idleUntil(() -> texts(list.binding.recycler).contains("Eggs"), "the ingredient in the list");
    // The new ingredient is the third position row, after Pancakes' two; it points to Omelette's
    // id, with product 4, amount 4 and unit 1.
    JsonObject position = server.rows("recipes_pos").get(2);
    assertEquals(omelette.get("id"), position.get("recipe_id"));
    assertEquals(4, position.get("product_id").getAsInt());
    assertEquals(4, position.get("amount").getAsDouble(), 0);
    assertEquals(1, position.get("qu_id").getAsInt());

    activity.navigateUp(); // the toolbar's back arrow
    // From the recipe form, a save returns to the list, which must then show Omelette next to
    // Pancakes.
    await(RecipeEditFragment.class);
    fab();
    RecipesFragment recipes = await(RecipesFragment.class);
    idleUntil(() -> texts(recipes.binding.recycler).contains("Omelette"),
        "the new recipe in the list");
    assertEquals(2, server.rows("recipes").size());
  }

  @Test
  public void statusFilterSortAndSearchFollowTheFulfilment() {
    // Pea soup becomes recipe 2 and Flour paste recipe 3, each with one position; the expected
    // rows show that the list leaves out the meal plan day.
    server.add("recipes", recipe("Pea soup"));
    server.add("recipes_pos", position(2, 3, 3, 2)); // 2 peas in stock, 1 on the list
    server.add("recipes", recipe("Flour paste"));
    // Flour paste needs 100 of product 2, which the stock covers, so it is enough in stock.
    server.add("recipes_pos", position(3, 2, 100, 3));
    JsonObject mealPlanDay = recipe("2024-05-01");
    mealPlanDay.addProperty("type", "mealplan-day");
    server.add("recipes", mealPlanDay);
    openRecipes();
    RecipesFragment recipes = (RecipesFragment) screen();
    assertEquals("[Flour paste: Enough in stock, Pancakes: Not enough in stock,"
        + " Pea soup: Not enough in stock, but on the shopping list]", rows(recipes));

    // Chip 0 filters by fulfilment; each status keeps only the one recipe that has it, and the all
    // item brings back every row.
    chooseFromChip(chip(recipes, 0), activity.getString(R.string.filter_recipes_enough_in_stock));
    assertEquals("[Flour paste: Enough in stock]", rows(recipes));
    chooseFromChip(chip(recipes, 0),
        activity.getString(R.string.filter_recipes_not_enough_but_on_shopping_list));
    assertEquals("[Pea soup: Not enough in stock, but on the shopping list]", rows(recipes));
    chooseFromChip(chip(recipes, 0), activity.getString(R.string.filter_recipes_not_enough));
    assertEquals("[Pancakes: Not enough in stock]", rows(recipes));
    chooseFromChip(chip(recipes, 0), activity.getString(R.string.filter_recipes_all));

    // After this item, the expected order is the reverse of the name order above.
    chooseFromChip(chip(recipes, 1), activity.getString(R.string.filter_recipes_sort_ascending));
    assertEquals("[Pea soup: Not enough in stock, but on the shopping list,"
        + " Pancakes: Not enough in stock, Flour paste: Enough in stock]", rows(recipes));
    chooseFromChip(chip(recipes, 2), activity.getString(R.string.filter_recipes_extra_calories));
    // Chip 2 adds an extra field to each row; for Pancakes it is 250 × 3.6 = 900 plus 3 × 90 =
    // 270, which gives 1170 kcal.
    String caloriesShown = texts(recipes.binding.recycler);
    // 250 g flour at 3.6 kcal, 3 eggs at 90 kcal
    assertTrue(caloriesShown, caloriesShown.contains("1170 kcal"));

    // The search action shows the search field; matching ignores case, so PAN keeps only Pancakes.
    activity.findViewById(R.id.action_search).performClick();
    settle();
    recipes.binding.editTextSearch.setText("PAN");
    settle();
    assertEquals("[Pancakes: Not enough in stock]", rows(recipes));
  }

  @Test
  public void theRecipeFormRefusesAMissingNameNoServingsAndAnUnknownProduct() {
    openRecipes();
    fab();
    RecipeEditFragment edit = await(RecipeEditFragment.class);
    // One save reports three faults at once: a name of only spaces, 0 servings and a product name
    // the server does not know.
    edit.binding.editTextName.setText("  ");
    edit.binding.editTextAmount.setText("0");
    edit.binding.autoCompleteProduct.setText("Waffles");
    fab();
    settle();
    String form = texts(edit.requireView());
    assertTrue(form, form.contains(activity.getString(R.string.error_recipe_name_empty)));
    assertTrue(form, form.contains(activity.getString(R.string.error_recipe_servings)));
    assertTrue(form, form.contains(activity.getString(R.string.error_recipe_invalid_product)));
    edit.binding.editTextAmount.setText("0.5");
    // From 0.5, the minus button leaves the amount unchanged.
    edit.binding.amountLess.performClick();
    settle();
    assertEquals("0.5", edit.binding.editTextAmount.getText().toString());
    edit.binding.editTextName.setText("Waffles");
    edit.binding.editTextAmount.setText("1");
    // Name and servings are valid now, but Waffles is still unknown, so opening the ingredients
    // neither leaves the form nor saves anything.
    edit.binding.ingredients.performClick();
    settle();
    assertTrue(screen() instanceof RecipeEditFragment);
    assertEquals(1, server.rows("recipes").size());
  }

  @Test
  public void theIngredientFormRefusesAMissingProductAndAmount() {
    openRecipes();
    openIngredientsOfPancakes();
    fab();
    RecipeEditIngredientEditFragment ingredient = await(RecipeEditIngredientEditFragment.class);
    // With no product and an amount of 0, saving shows both errors and keeps the form; the server
    // still holds Pancakes' two positions.
    ingredient.binding.editTextAmount.setText("0");
    fab();
    settle();
    String form = texts(ingredient.requireView());
    assertTrue(form, form.contains(activity.getString(R.string.error_ingredient_product)));
    assertTrue(form, form.contains(activity.getString(R.string.error_ingredient_amount)));
    assertTrue(screen() instanceof RecipeEditIngredientEditFragment);
    assertEquals(2, server.rows("recipes_pos").size());
    ingredient.binding.editTextAmount.setText("0.5");
    ingredient.binding.amountLess.performClick();
    settle();
    assertEquals("0.5", ingredient.binding.editTextAmount.getText().toString());
  }

  @Test
  public void anIngredientIsEditedAndAnotherDeleted() {
    openRecipes();
    RecipeEditIngredientListFragment list = openIngredientsOfPancakes();
    // Rows are opened through their text; the eggs' position, id 2 on the server, starts with
    // amount 3.
    clickableAround(findText(list.binding.recycler, "Eggs")).performClick();
    RecipeEditIngredientEditFragment eggs = await(RecipeEditIngredientEditFragment.class);
    assertEquals("3", eggs.binding.editTextAmount.getText().toString());
    eggs.binding.editTextAmount.setText("2");
    fab();
    list = await(RecipeEditIngredientListFragment.class);
    idleUntil(() -> server.find("recipes_pos", 2).get("amount").getAsDouble() == 2,
        "the eggs saved");
    clickableAround(findText(list.binding.recycler, "Flour")).performClick();
    await(RecipeEditIngredientEditFragment.class);
    // Deleting the flour position, id 1, asks for confirmation before the server row goes.
    activity.findViewById(R.id.action_delete_ingredient).performClick();
    confirmDialog();
    RecipeEditIngredientListFragment after = await(RecipeEditIngredientListFragment.class);
    idleUntil(() -> server.find("recipes_pos", 1) == null, "the flour deleted");
    idleUntil(() -> !texts(after.binding.recycler).contains("Flour"), "the list without flour");
    assertTrue(texts(after.binding.recycler), texts(after.binding.recycler).contains("Eggs"));
  }

  @Test
  public void desiredServingsScaleTheIngredientsAndTheFulfilment() {
    // With 3 eggs bought, Pancakes is fully covered at its saved servings.
    buy(4, 3);
    String list = openRecipes();
    assertTrue(list, list.contains(activity.getString(R.string.msg_recipes_enough_in_stock)));
    View sheet = openSheet("Pancakes");
    ((TextView) sheet.findViewById(R.id.edit_text_servings)).setText("4");
    settle();
    // The servings field's end icon saves the typed 4 on the recipe row.
    sheet.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    idleUntil(() -> server.find("recipes", 1).get("desired_servings").getAsDouble() == 4,
        "the servings saved");
    // At 4 servings the sheet shows 500 Grams flour and 6 eggs; 6 needed minus the 3 bought leaves
    // 3 missing, so the fulfilment drops to not enough.
    idleUntil(() -> activity.getString(R.string.msg_recipes_not_enough)
        .equals(text(sheet, R.id.fulfilled)),
        "the sheet's new fulfilment");
    String ingredients = texts(sheet.findViewById(R.id.recycler));
    assertTrue(ingredients, ingredients.contains("500 Grams Flour"));
    assertTrue(ingredients, ingredients.contains("6 Pieces Eggs"));
    assertTrue(ingredients, ingredients.contains("3 Pieces missing"));
  }

  @Test
  public void anEditedRecipeIsSavedAndADeletedOneIsGone() {
    openRecipes();
    openSheet("Pancakes").findViewById(R.id.action_edit_recipe).performClick();
    RecipeEditFragment edit = await(RecipeEditFragment.class);
    assertTrue(texts(edit.requireView()), texts(edit.requireView()).contains("Simple pancakes"));
    edit.binding.editTextName.setText("Crepes");
    fab();
    RecipesFragment recipes = await(RecipesFragment.class);
    idleUntil(() -> texts(recipes.binding.recycler).contains("Crepes"), "the new name in the list");
    // Only the name changed, so the server keeps the old description.
    JsonObject crepes = server.find("recipes", 1);
    assertEquals("Crepes", crepes.get("name").getAsString());
    assertEquals("Simple pancakes", crepes.get("description").getAsString());

    openSheet("Crepes").findViewById(R.id.action_edit_recipe).performClick();
    await(RecipeEditFragment.class);
    // Deleting from the form removes the recipe and, as the last check shows, its positions,
    // leaving the list empty.
    activity.findViewById(R.id.action_delete_recipe).performClick();
    confirmDialog();
    RecipesFragment after = await(RecipesFragment.class);
    idleUntil(() -> server.find("recipes", 1) == null, "the recipe deleted");
    idleUntil(() -> after.binding.recycler.getChildCount() == 0, "the empty list");
    assertTrue(server.rows("recipes_pos").isEmpty());
  }

  @Test
  public void aRecipesPictureFromTheServerIsShownInTheListAndItsSheet() {
    // A 3 × 2 bitmap filled red is stored as a PNG among the server's recipe pictures and linked
    // from recipe 1 by its file name; Pea soup has none.
    Bitmap red = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
    red.eraseColor(Color.RED);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    red.compress(Bitmap.CompressFormat.PNG, 100, png);
    server.putFile("recipepictures", "pancakes.png", png.toByteArray());
    server.find("recipes", 1).addProperty("picture_file_name", "pancakes.png");
    server.add("recipes", recipe("Pea soup"));
    openRecipes();
    RecipesFragment recipes = (RecipesFragment) screen();
    ImageView pancakes = row(recipes, "Pancakes").findViewById(R.id.picture);
    // The picture appears after the row is drawn, so its visibility is awaited; a recipe without a
    // picture has its view GONE.
    idleUntil(() -> pancakes.getVisibility() == View.VISIBLE, "Pancakes' picture in the list");
    assertRedPicture(pancakes);
    assertEquals(View.GONE, row(recipes, "Pea soup").findViewById(R.id.picture).getVisibility());

    ImageView inSheet = openSheet("Pancakes").findViewById(R.id.picture);
    idleUntil(() -> inSheet.getVisibility() == View.VISIBLE, "Pancakes' picture in the sheet");
    assertRedPicture(inSheet);
    // The Pancakes sheet is closed first, so the sheet found by tag belongs to Pea soup.
    closeSheet();
    settle();
    View soupSheet = openSheet("Pea soup");
    settle();
    assertEquals(View.GONE, soupSheet.findViewById(R.id.picture).getVisibility());
  }

  // HELPERS

  /** The 3 x 2 red picture that the server has for Pancakes. */
  private static void assertRedPicture(ImageView view) {
    // Checks the size and one inner pixel; the cast requires a BitmapDrawable to be shown.
    Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
    assertEquals(3, bitmap.getWidth());
    assertEquals(2, bitmap.getHeight());
    assertEquals(Color.RED, bitmap.getPixel(1, 1));
  }

  /** The list's row of the recipe with this name. */
  private static View row(RecipesFragment recipes, String name) {
    // Only rows the recycler has laid out are searched; when none matches, the test fails with the
    // list's texts.
    for (int i = 0; i < recipes.binding.recycler.getChildCount(); i++) {
      View row = recipes.binding.recycler.getChildAt(i);
      if (name.equals(text(row, R.id.title))) {
        return row;
      }
    }
    throw new AssertionError("no row " + name + " in " + texts(recipes.binding.recycler));
  }

  /** Pancakes' sheet, its edit menu item, then the form's ingredients. */
  private RecipeEditIngredientListFragment openIngredientsOfPancakes() {
    View sheet = openSheet("Pancakes");
    sheet.findViewById(R.id.action_edit_recipe).performClick();
    RecipeEditFragment edit = await(RecipeEditFragment.class);
    assertEquals("Pancakes", edit.binding.editTextName.getText().toString());
    edit.binding.ingredients.performClick();
    RecipeEditIngredientListFragment list = await(RecipeEditIngredientListFragment.class);
    // Pancakes has two ingredients, so two child rows mark the list as loaded.
    idleUntil(() -> list.binding.recycler.getChildCount() == 2, "Pancakes' ingredients");
    return list;
  }

  /** The list's rows as "name: fulfilment". */
  private String rows(RecipesFragment recipes) {
    // Rows are read in layout order; the list's toString brackets and comma-joins them, as in
    // [Pancakes: Not enough in stock].
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < recipes.binding.recycler.getChildCount(); i++) {
      View row = recipes.binding.recycler.getChildAt(i);
      rows.add(text(row, R.id.title) + ": " + text(row, R.id.fulfilled));
    }
    return rows.toString();
  }

  /** The filter chips of the list: 0 status, 1 sort, 2 extra field. */
  private static FilterChip chip(RecipesFragment recipes, int index) {
    List<FilterChip> chips = new ArrayList<>();
    // Chips are gathered depth first through the whole fragment view, so the indexes follow their
    // order in the layout.
    collectChips(recipes.binding.getRoot(), chips);
    return chips.get(index);
  }

  private static void collectChips(View view, List<FilterChip> chips) {
    // The search does not go below a FilterChip, so a chip nested inside another is not collected.
    if (view instanceof FilterChip) {
      chips.add((FilterChip) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectChips(((ViewGroup) view).getChildAt(i), chips);
      }
    }
  }

  /** Opens the chip's menu and taps its item with this text, as a person would. */
  private void chooseFromChip(FilterChip chip, String item) {
    chip.findViewById(R.id.card).performClick();
    settle();
    ListView menu = null;
    // Every window root is searched, and the last shown ListView in window order wins.
    for (View root : windowViews()) {
      ListView found = findList(root);
      if (found != null && found.isShown()) {
        menu = found;
      }
    }
    assertTrue("the chip's menu", menu != null);
    for (int i = 0; i < menu.getChildCount(); i++) {
      if (texts(menu.getChildAt(i)).contains(item)) {
        // The item is clicked with its position and adapter id, as a tap would report them.
        menu.performItemClick(menu.getChildAt(i), i, menu.getAdapter().getItemId(i));
        settle();
        return;
      }
    }
    throw new AssertionError("no item " + item + " in " + texts(menu));
  }

  @SuppressWarnings("unchecked")
  private static List<View> windowViews() {
    try {
      // WindowManagerGlobal is not public API, so its instance and its private mViews list of
      // window roots are read by reflection, and the list is copied before it is returned.
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      Object instance = global.getMethod("getInstance").invoke(null);
      Field views = global.getDeclaredField("mViews");
      views.setAccessible(true);
      return new ArrayList<>((List<View>) views.get(instance));
    } catch (ReflectiveOperationException e) {
      // A reflective failure becomes an AssertionError, so the test fails and keeps the cause.
      throw new AssertionError(e);
    }
  }

  private static JsonObject recipe(String name) {
    // Builds a recipe row with one base and one desired serving and the shopping list check left
    // on.
    JsonObject recipe = new JsonObject();
    recipe.addProperty("name", name);
    recipe.addProperty("description", "");
    recipe.addProperty("type", "normal");
    recipe.addProperty("base_servings", 1);
    recipe.addProperty("desired_servings", 1);
    recipe.addProperty("not_check_shoppinglist", 0);
    return recipe;
  }

  private static JsonObject position(int recipeId, int productId, double amount, int quId) {
    // A position asks for an amount of the product in unit quId, with stock fulfilment checked and
    // a price factor of 1.
    JsonObject position = new JsonObject();
    position.addProperty("recipe_id", recipeId);
    position.addProperty("product_id", productId);
    position.addProperty("amount", amount);
    position.addProperty("qu_id", quId);
    position.addProperty("only_check_single_unit_in_stock", 0);
    position.addProperty("not_check_stock_fulfillment", 0);
    position.addProperty("price_factor", 1);
    return position;
  }

  private void fab() {
    activity.findViewById(R.id.fab_main).performClick();
  }

  /** Waits until the screen is one of this class, with its data settled. */
  private <T extends Fragment> T await(Class<T> type) {
    // Waiting for the view means callers can use the binding and requireView at once.
    idleUntil(() -> type.isInstance(screen()) && screen().getView() != null, type.getSimpleName());
    settle();
    return type.cast(screen());
  }

  /** The recipe's row opens its sheet; returns the sheet's view once its data is shown. */
  private View openSheet(String name) {
    clickableAround(findText(((RecipesFragment) screen()).binding.recycler, name)).performClick();
    // A non-empty fulfilled text marks the sheet's data as shown.
    idleUntil(() -> {
      Fragment sheet = activity.getSupportFragmentManager()
          .findFragmentByTag(RecipeBottomSheet.class.getSimpleName());
      return sheet != null && sheet.getView() != null
          && !text(sheet.getView(), R.id.fulfilled).isEmpty();
    }, "the recipe sheet");
    return activity.getSupportFragmentManager()
        .findFragmentByTag(RecipeBottomSheet.class.getSimpleName()).getView();
  }

  /**
   * Confirms the dialog that Robolectric's ShadowDialog last recorded, through its positive
   * button.
   */
  private static void confirmDialog() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
        .performClick();
  }

  /** Taps beside the sheet. */
  private void closeSheet() {
    ((RecipeBottomSheet) activity.getSupportFragmentManager()
        .findFragmentByTag(RecipeBottomSheet.class.getSimpleName())).requireDialog().cancel();
  }

  private static String text(View parent, int id) {
    // String.valueOf turns a null text into "null" rather than throwing.
    return String.valueOf(((TextView) parent.findViewById(id)).getText());
  }

  private double stock(int productId) {
    // Sums every server stock entry of the product, giving 0 when there is none.
    return server.rows("stock").stream().filter(e -> e.get("product_id").getAsInt() == productId)
        .mapToDouble(e -> e.get("amount").getAsDouble()).sum();
  }

  private double onList(int productId) {
    // Sums open shopping list amounts of the product; rows with a JSON null product_id are skipped
    // before getAsInt, and done rows are left out.
    return server.rows("shopping_list").stream().filter(e -> !e.get("product_id").isJsonNull()
            && e.get("product_id").getAsInt() == productId && e.get("done").getAsInt() == 0)
        .mapToDouble(e -> e.get("amount").getAsDouble()).sum();
  }

  /** Someone books a purchase on the server. */
  private void buy(int productId, double amount) {
    try {
      // Posts the amount as JSON to the server's stock add endpoint with the API key header,
      // without going through the app; any reply other than 200 fails the test.
      HttpURLConnection connection = (HttpURLConnection) new URL(
          server.url() + "/api/stock/products/" + productId + "/add").openConnection();
      connection.setRequestMethod("POST");
      connection.setRequestProperty("GROCY-API-KEY", KEY);
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setDoOutput(true);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(("{\"amount\":" + amount + "}").getBytes(StandardCharsets.UTF_8));
      }
      assertEquals(200, connection.getResponseCode());
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  /** Overview start's Recipes tile; returns the list's texts once the recipes are shown. */
  private String openRecipes() {
    startLoggedIn();
    // The Recipes tile is found by its title text, and the nearest clickable view around it is
    // tapped.
    clickableAround(findText(screen().requireView(),
        activity.getString(R.string.overview_title_recipes))).performClick();
    // The list counts as shown once it has rows and its view model is no longer loading.
    idleUntil(() -> screen() instanceof RecipesFragment
        && ((RecipesFragment) screen()).binding.recycler.getChildCount() > 0
        && !((RecipesFragment) screen()).viewModel.isLoadingLive.getValue(), "the recipe list");
    settle();
    return texts(screen().requireView());
  }


}
