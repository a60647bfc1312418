// A stand-in for the stock server: the small demo household it can be seeded with (dates relative to today).
package stubs.server;

import static stubs.server.ServerStandIn.*;

import com.google.gson.JsonObject;
import java.time.*;

final class DemoHousehold {
  private DemoHousehold() {}

  static void seed(ServerStandIn s) {
    LocalDate t = LocalDate.now();
    LocalDateTime now = LocalDateTime.now();
    s.add("users", obj("username", "demo", "first_name", "Demo", "last_name", "User",
        "display_name", "Demo User", "picture_file_name", null));
    s.add("quantity_units", obj("name", "Piece", "name_plural", "Pieces", "description", null));
    s.add("quantity_units", obj("name", "Pack", "name_plural", "Packs", "description", null));
    s.add("quantity_units", obj("name", "Gram", "name_plural", "Grams", "description", null));
    s.add("locations", obj("name", "Pantry", "description", "Kitchen shelf", "is_freezer", 0));
    s.add("locations", obj("name", "Freezer", "description", "Chest freezer", "is_freezer", 1));
    s.add("shopping_locations", obj("name", "Corner Market", "description", null));
    s.add("shopping_locations", obj("name", "Weekly Bazaar", "description", null));
    s.add("product_groups", obj("name", "Dairy", "description", null));
    s.add("product_groups", obj("name", "Baking", "description", null));
    // name, group, location, store, qu purchase, qu stock, factor, min stock, best-before days, due type, calories
    product(s, "Milk", 1, 1, 1, 1, 1, 1, 1, 7, 1, 64);
    product(s, "Flour", 2, 1, 2, 2, 3, 1000, 0, 180, 1, 3.6);
    product(s, "Frozen peas", 0, 2, 1, 2, 2, 1, 0, 90, 1, 80);
    product(s, "Eggs", 1, 1, 1, 1, 1, 1, 6, 14, 1, 90);
    s.add("product_barcodes", obj("product_id", 1, "barcode", "4006381333931", "qu_id", 1, "amount", 1,
        "shopping_location_id", 1, "last_price", 1.29, "note", null));
    s.add("quantity_unit_conversions", obj("from_qu_id", 2, "to_qu_id", 3, "factor", 1000, "product_id", 2));
    s.addProductFacts("5000159484695", "Oat Biscuits");
    // Stock, booked as purchases so the log and prices are real.
    buy(s, 1, 1, t.plusDays(3), 1.29, 1, t.minusDays(4));
    buy(s, 2, 1500, t.plusDays(120), 0.0019, 1, t.minusDays(20));
    buy(s, 3, 2, t.minusDays(2), 2.49, 2, t.minusDays(60));
    s.add("shopping_lists", obj("name", "Shopping list", "description", null));
    s.add("shopping_list", obj("shopping_list_id", 1, "product_id", 3, "amount", 1, "qu_id", 2, "note", null, "done", 0));
    s.add("shopping_list", obj("shopping_list_id", 1, "product_id", 1, "amount", 2, "qu_id", 1, "note", null, "done", 1));
    s.add("shopping_list", obj("shopping_list_id", 1, "product_id", null, "amount", 1, "qu_id", null,
        "note", "Birthday candles", "done", 0));
    s.add("task_categories", obj("name", "Household", "description", null));
    s.add("task_categories", obj("name", "Garden", "description", null));
    s.add("tasks", obj("name", "Clean the fridge", "description", null, "due_date", t.plusDays(2).toString(),
        "done", 0, "done_timestamp", null, "category_id", 1, "assigned_to_user_id", 1));
    s.add("tasks", obj("name", "Mow the lawn", "description", null, "due_date", t.minusDays(1).toString(),
        "done", 1, "done_timestamp", now.minusDays(1).format(TS), "category_id", 2, "assigned_to_user_id", 1));
    s.add("chores", chore("Water the plants", "dynamic-regular", 3, 0));
    s.add("chores", chore("Change bed sheets", "weekly", 0, 1));
    s.add("chores_log", obj("chore_id", 1, "tracked_time", now.minusDays(2).format(TS), "done_by_user_id", 1,
        "skipped", 0, "undone", 0, "undone_timestamp", null));
    s.add("chores_log", obj("chore_id", 2, "tracked_time", t.minusDays(10).atStartOfDay().format(TS),
        "done_by_user_id", 1, "skipped", 0, "undone", 0, "undone_timestamp", null));
    s.add("recipes", obj("name", "Pancakes", "description", "Simple pancakes", "type", "normal",
        "product_id", null, "picture_file_name", null, "base_servings", 2, "desired_servings", 2, "not_check_shoppinglist", 0));
    s.add("recipes_pos", position(1, 2, 250, 3));
    s.add("recipes_pos", position(1, 4, 3, 1));
  }

  private static void product(ServerStandIn s, String name, int group, int loc, int store, int quP, int quS,
      double factor, double min, int days, int dueType, double calories) {
    s.add("products", obj("name", name, "description", null, "product_group_id", group > 0 ? group : null,
        "active", 1, "location_id", loc, "shopping_location_id", store, "qu_id_purchase", quP, "qu_id_stock", quS,
        "qu_factor_purchase_to_stock", factor, "min_stock_amount", min, "default_best_before_days", days,
        "default_best_before_days_after_open", name.equals("Milk") ? 3 : 0,
        "default_best_before_days_after_freezing", name.equals("Frozen peas") ? 180 : 0,
        "default_best_before_days_after_thawing", name.equals("Frozen peas") ? 2 : 0,
        "picture_file_name", null, "enable_tare_weight_handling", 0, "tare_weight", 0,
        "not_check_stock_fulfillment_for_recipes", 0, "parent_product_id", null, "calories", calories,
        "cumulate_min_stock_amount_of_sub_products", 0, "due_type", dueType, "quick_consume_amount", 1,
        "hide_on_stock_overview", 0, "should_not_be_frozen", 0, "treat_opened_as_out_of_stock", 0,
        "no_own_stock", 0, "default_consume_location_id", null, "move_on_open", 0));
  }

  private static void buy(ServerStandIn s, int pid, double amount, LocalDate due, double price, int store, LocalDate on) {
    s.stock.purchase(pid, obj("amount", amount, "best_before_date", due.toString(), "price", price,
        "shopping_location_id", store, "purchased_date", on.toString()), "purchase", s.stock.newId("x"));
  }

  private static JsonObject chore(String name, String type, int days, int dateOnly) {
    return obj("name", name, "description", null, "period_type", type, "period_days", days, "period_interval", 1,
        "period_config", null, "track_date_only", dateOnly, "rollover", 0, "assignment_type", "no-assignment",
        "assignment_config", null, "next_execution_assigned_to_user_id", 1, "consume_product_on_execution", 0,
        "product_id", null, "product_amount", null, "active", 1, "start_date", LocalDate.now().minusDays(30).toString());
  }

  private static JsonObject position(int recipe, int product, double amount, int qu) {
    return obj("recipe_id", recipe, "product_id", product, "amount", amount, "qu_id", qu, "note", null,
        "only_check_single_unit_in_stock", 0, "ingredient_group", null, "not_check_stock_fulfillment", 0,
        "variable_amount", null, "price_factor", 1);
  }
}
