// A stand-in for the stock server: stock entries, bookings with undo, shopping list and recipes.
package stubs.server;

import static stubs.server.ServerStandIn.*;

import com.google.gson.*;
import java.time.LocalDate;
import java.util.*;
import java.util.function.BiConsumer;

final class Stock {
  static final String NEVER = "2999-12-31";
  // Entry fields a stock log row keeps, so that undo can put the stock back.
  private static final String[] KEEP = {"best_before_date", "purchased_date", "stock_id", "price",
      "opened_date", "location_id", "shopping_location_id", "note"};
  private final ServerStandIn s;
  private int seq;

  Stock(ServerStandIn s) { this.s = s; }

  void register() {
    String p = "/api/stock/products/(\\d+)", b = "/api/stock/products/by-barcode/([^/]+)";
    String act = "/(add|consume|open|transfer|inventory)";
    s.route("GET", "/api/stock", r -> list(s.rows("products").stream().filter(x -> amount(id(x)) > EPS).map(x -> item(id(x))).toList()));
    s.route("GET", "/api/stock/volatile", r -> volatileItems((int) num(r.param("due_soon_days"), 5)));
    s.route("GET", b, r -> details(byBarcode(r.g()[0])));
    s.route("POST", b + act, r -> book(byBarcode(r.g()[0]), r.g()[1], r.body()));
    s.route("GET", p, r -> details(r.id(0)));
    s.route("GET", p + "/entries", r -> list(entries(id(product(r.id(0))))));
    s.route("GET", p + "/locations", r -> locations(r.id(0)));
    s.route("GET", p + "/price-history", r -> priceHistory(r.id(0)));
    s.route("POST", p + act, r -> book(r.id(0), r.g()[1], r.body()));
    s.route("POST", "/api/stock/transactions/([^/]+)/undo", r -> {
      List<JsonObject> rows = new ArrayList<>(s.rows("stock_log").stream().filter(x -> r.g()[0].equals(str(x, "transaction_id"))).toList());
      if (rows.isEmpty()) throw notFound("No transaction " + r.g()[0]);
      rows.removeIf(x -> flag(x, "undone"));
      if (rows.isEmpty()) throw bad("This transaction is already undone");
      return undo(rows);
    });
    s.route("POST", "/api/stock/bookings/(\\d+)/undo", r -> undo(List.of(s.get("stock_log", r.id(0)))));
    s.route("POST", "/api/stock/shoppinglist/add-missing-products", r -> {
      int list = listId(r.body());
      for (JsonObject m : missing()) {
        JsonObject it = listItem(list, id(m));
        if (it == null) addToList(list, id(m), num(m, "amount_missing", 0), null);
        else if (num(it, "amount", 0) < num(m, "amount_missing", 0)) it.add("amount", m.get("amount_missing"));
      }
      return null;
    });
    s.route("POST", "/api/stock/shoppinglist/clear", r -> {
      int list = listId(r.body());
      boolean doneOnly = flag(r.body(), "done_only");
      s.rows("shopping_list").removeIf(o -> i(o, "shopping_list_id") == list && (!doneOnly || flag(o, "done")));
      return null;
    });
    s.route("POST", "/api/stock/shoppinglist/add-product", r -> {
      int pid = i(r.body(), "product_id");
      if (s.find("products", pid) == null) throw bad("Product " + pid + " does not exist");
      addToList(listId(r.body()), pid, num(r.body(), "product_amount", 1), str(r.body(), "note"));
      return null;
    });
    s.route("POST", "/api/stock/shoppinglist/remove-product", r -> {
      JsonObject it = listItem(listId(r.body()), i(r.body(), "product_id"));
      if (it == null) throw bad("The product is not on this shopping list");
      double left = num(it, "amount", 0) - num(r.body(), "product_amount", 1);
      if (left > EPS) it.add("amount", n(left));
      else s.rows("shopping_list").removeIf(o -> o == it);
      return null;
    });
    s.route("GET", "/api/recipes/fulfillment", r -> list(s.rows("recipes").stream().map(this::fulfillment).toList()));
    s.route("GET", "/api/recipes/(\\d+)/fulfillment", r -> fulfillment(s.get("recipes", r.id(0))));
    s.route("POST", "/api/recipes/(\\d+)/consume", r -> {
      JsonObject rec = s.get("recipes", r.id(0));
      if (i(fulfillment(rec), "need_fulfilled") == 0) throw bad("Not all ingredients are in stock");
      String tx = newId("x");
      for (JsonObject pos : positions(id(rec))) {
        double c = Math.min(need(rec, pos), amount(i(pos, "product_id")));
        if (c > EPS) consume(i(pos, "product_id"), obj("amount", c), "consume", tx, id(rec));
      }
      return null;
    });
    s.route("POST", "/api/recipes/(\\d+)/add-not-fulfilled-products-to-shoppinglist", r -> {
      JsonObject rec = s.get("recipes", r.id(0));
      int list = listId(r.body());
      Set<Integer> skip = new HashSet<>();
      if (r.body().has("excludedProductIds")) r.body().getAsJsonArray("excludedProductIds").forEach(e -> skip.add(e.getAsInt()));
      for (JsonObject pos : positions(id(rec))) {
        int pid = i(pos, "product_id");
        double miss = need(rec, pos) - amount(pid) - onList(pid);
        if (miss > EPS && !skip.contains(pid) && !unchecked(pos)) addToList(list, pid, miss, null);
      }
      return null;
    });
  }

  static int id(JsonObject o) { return i(o, "id"); }
  static boolean isOpen(JsonObject e) { return flag(e, "open") || str(e, "opened_date") != null; }
  static String due(JsonObject e) { String d = str(e, "best_before_date"); return d == null || d.isEmpty() ? NEVER : d; }
  String newId(String prefix) { return prefix + Long.toHexString(System.currentTimeMillis()) + Integer.toHexString(++seq); }
  double amount(int pid) { return sum(entries(pid)); }

  JsonObject product(int pid) {
    JsonObject p = s.find("products", pid);
    if (p == null) throw notFound("No product with id " + pid);
    return p;
  }

  int byBarcode(String code) {
    for (JsonObject b : s.rows("product_barcodes")) if (code.equals(str(b, "barcode"))) return i(b, "product_id");
    throw bad("No product with barcode " + code);
  }

  /** Stock entries of a product, in consume order: opened first, then by due date. */
  List<JsonObject> entries(int pid) {
    List<JsonObject> l = new ArrayList<>(s.rows("stock").stream().filter(e -> i(e, "product_id") == pid).toList());
    l.sort(Comparator.comparing((JsonObject e) -> isOpen(e) ? 0 : 1).thenComparing(Stock::due)
        .thenComparing(e -> String.valueOf(str(e, "purchased_date"))).thenComparingInt(Stock::id));
    return l;
  }

  static double sum(List<JsonObject> l) { return r(l.stream().mapToDouble(e -> num(e, "amount", 0)).sum()); }
  static double value(List<JsonObject> l) { return l.stream().mapToDouble(e -> num(e, "amount", 0) * num(e, "price", 0)).sum(); }
  static String nextDue(List<JsonObject> es) { return es.stream().map(Stock::due).min(String::compareTo).orElse(null); }

  JsonObject item(int pid) {
    JsonObject p = product(pid);
    List<JsonObject> es = entries(pid);
    double amt = sum(es), opened = sum(es.stream().filter(Stock::isOpen).toList());
    return obj("product_id", pid, "amount", amt, "amount_aggregated", amt, "value", value(es),
        "best_before_date", nextDue(es), "amount_opened", opened, "amount_opened_aggregated", opened,
        "is_aggregated_amount", "0", "due_type", (int) num(p, "due_type", 1), "product", p);
  }

  List<JsonObject> missing() {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : s.rows("products")) {
      double min = num(p, "min_stock_amount", 0), a = amount(id(p));
      if (num(p, "active", 1) != 0 && min > 0 && a < min - EPS)
        out.add(obj("id", id(p), "name", str(p, "name"), "amount_missing", min - a, "is_partly_in_stock", a > EPS ? 1 : 0));
    }
    return out;
  }

  JsonObject volatileItems(int days) {
    JsonArray due = new JsonArray(), over = new JsonArray(), exp = new JsonArray();
    LocalDate t = today();
    for (JsonObject p : s.rows("products")) {
      String d = nextDue(entries(id(p)));
      if (d == null || d.equals(NEVER)) continue;
      LocalDate date = LocalDate.parse(d);
      if (date.isBefore(t)) (num(p, "due_type", 1) == 2 ? exp : over).add(item(id(p)));
      else if (!date.isAfter(t.plusDays(days))) due.add(item(id(p)));
    }
    return obj("due_products", due, "overdue_products", over, "expired_products", exp, "missing_products", list(missing()));
  }

  JsonObject details(int pid) {
    JsonObject p = product(pid), loc = s.find("locations", i(p, "location_id"));
    List<JsonObject> es = entries(pid), buys = logs(pid, "purchase"), uses = logs(pid, "consume");
    JsonObject buy = buys.isEmpty() ? null : buys.get(buys.size() - 1), use = uses.isEmpty() ? null : uses.get(uses.size() - 1);
    double amt = sum(es), opened = sum(es.stream().filter(Stock::isOpen).toList()), used = -sum(uses);
    double spoiled = -sum(uses.stream().filter(l -> flag(l, "spoiled")).toList());
    // average_shelf_life_days is always 0 in this stub, while the real server computes it from the
    // product's past stock.
    return obj("product", p, "product_barcodes", list(s.rows("product_barcodes").stream().filter(c -> i(c, "product_id") == pid).toList()),
        "quantity_unit_stock", s.find("quantity_units", i(p, "qu_id_stock")),
        "default_quantity_unit_purchase", s.find("quantity_units", i(p, "qu_id_purchase")),
        "qu_conversion_factor_purchase_to_stock", num(p, "qu_factor_purchase_to_stock", 1),
        "location", loc, "default_location", loc, "stock_amount", amt, "stock_amount_opened", opened,
        "stock_amount_aggregated", amt, "stock_amount_opened_aggregated", opened, "stock_value", value(es),
        "next_due_date", nextDue(es), "last_purchased", buy == null ? null : str(buy, "purchased_date"),
        "last_used", use == null ? null : str(use, "used_date"), "last_price", buy == null ? null : buy.get("price"),
        "last_shopping_location_id", buy == null ? null : buy.get("shopping_location_id"),
        "avg_price", avgPrice(pid), "current_price", es.isEmpty() ? null : es.get(0).get("price"),
        "spoil_rate_percent", used > EPS ? spoiled * 100 / used : 0, "is_aggregated_amount", 0,
        "has_childs", s.rows("products").stream().anyMatch(c -> i(c, "parent_product_id") == pid),
        "parent_product", s.find("products", i(p, "parent_product_id")), "average_shelf_life_days", 0);
  }

  JsonArray locations(int pid) {
    Map<Integer, Double> by = new LinkedHashMap<>();
    for (JsonObject e : entries(id(product(pid)))) by.merge(i(e, "location_id"), num(e, "amount", 0), Double::sum);
    JsonArray a = new JsonArray();
    by.forEach((loc, amt) -> {
      JsonObject l = s.find("locations", loc);
      a.add(obj("product_id", pid, "amount", amt, "location_id", loc, "location_name", str(l, "name"),
          "location_is_freezer", l == null ? 0 : i(l, "is_freezer")));
    });
    return a;
  }

  JsonArray priceHistory(int pid) {
    product(pid);
    return list(logs(pid, "purchase").stream().filter(l -> str(l, "price") != null).map(l -> obj("date", str(l, "purchased_date"),
        "price", l.get("price"), "shopping_location", s.find("shopping_locations", i(l, "shopping_location_id")))).toList());
  }

  // Log rows of one product and type that are not undone, oldest first.
  private List<JsonObject> logs(int pid, String type) {
    return s.rows("stock_log").stream().filter(l -> i(l, "product_id") == pid && !flag(l, "undone")
        && type.equals(str(l, "transaction_type"))).toList();
  }

  // Average price per stock unit over all purchases that had a price.
  Double avgPrice(int pid) {
    List<JsonObject> l = logs(pid, "purchase").stream().filter(x -> str(x, "price") != null).toList();
    return sum(l) > EPS ? r(value(l) / sum(l)) : null;
  }

  /** The derived tables products_last_purchased and products_average_price. */
  List<JsonObject> derived(boolean lastPurchased) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : s.rows("products")) {
      List<JsonObject> buys = logs(id(p), "purchase");
      Double avg = avgPrice(id(p));
      if (!lastPurchased && avg != null) out.add(obj("id", id(p), "product_id", id(p), "price", avg));
      if (!lastPurchased || buys.isEmpty()) continue;
      JsonObject l = buys.get(buys.size() - 1), row = obj("id", id(p), "product_id", id(p), "amount", l.get("amount"));
      for (String k : List.of("best_before_date", "purchased_date", "price", "location_id", "shopping_location_id")) row.add(k, l.get(k));
      out.add(row);
    }
    return out;
  }

  // ---- Bookings: each changes stock entries and writes stock_log rows.

  JsonArray book(int pid, String action, JsonObject b) {
    String tx = newId("x");
    return switch (action) {
      case "add" -> purchase(pid, b, "purchase", tx);
      case "consume" -> consume(pid, b, "consume", tx, null);
      case "open" -> open(pid, b, tx);
      case "transfer" -> transfer(pid, b, tx);
      default -> inventory(pid, b, tx);
    };
  }

  private static double amountOf(JsonObject b) {
    double a = num(b, "amount", 0);
    if (a <= EPS) throw bad("The amount must be > 0");
    return a;
  }

  private JsonObject log(String type, JsonObject e, double amt, String tx) {
    // Every log row gets user_id 1 here, whichever user makes the request, while the real server
    // records the user who made the booking.
    JsonObject l = obj("product_id", e.get("product_id"), "amount", amt, "transaction_type", type,
        "transaction_id", tx, "undone", 0, "undone_timestamp", null, "spoiled", 0, "used_date", null,
        "recipe_id", null, "user_id", 1, "stock_row_id", e.get("id"));
    for (String k : KEEP) l.add(k, copy(e.get(k)));
    return s.add("stock_log", l);
  }

  private static JsonElement copy(JsonElement e) { return e == null ? JsonNull.INSTANCE : e.deepCopy(); }

  private static boolean same(JsonObject e, JsonObject t) {
    return i(e, "product_id") == i(t, "product_id") && i(e, "location_id") == i(t, "location_id")
        && Objects.equals(str(e, "stock_id"), str(t, "stock_id"));
  }

  // Puts an amount back into the matching entry, or into a new one shaped like the template.
  private JsonObject give(JsonObject t, double amt) {
    for (JsonObject e : s.rows("stock"))
      if (same(e, t) && isOpen(e) == isOpen(t)) { e.add("amount", n(num(e, "amount", 0) + amt)); return e; }
    JsonObject e = obj("product_id", t.get("product_id"), "amount", amt, "open", isOpen(t) ? 1 : 0);
    for (String k : KEEP) e.add(k, copy(t.get(k)));
    return s.add("stock", e);
  }

  private void take(JsonObject e, double amt) {
    double left = num(e, "amount", 0) - amt;
    e.add("amount", n(left));
    if (left <= EPS) s.rows("stock").removeIf(o -> o == e);
  }

  // Entries to book from, filtered by stock_entry_id, location and opened state.
  private List<JsonObject> pick(int pid, JsonObject b, String locField, Boolean open) {
    String sid = str(b, "stock_entry_id");
    int loc = i(b, locField);
    return new ArrayList<>(entries(pid).stream().filter(e -> (sid == null || sid.isEmpty() || sid.equals(str(e, "stock_id"))
        || sid.equals(str(e, "id"))) && (loc <= 0 || i(e, "location_id") == loc) && (open == null || open == isOpen(e))).toList());
  }

  // Runs f over the entries, earliest first, each with its share of the amount.
  private static void spread(List<JsonObject> src, double amt, String what, BiConsumer<JsonObject, Double> f) {
    if (amt > sum(src) + EPS) throw bad("Amount to be " + what + " cannot be > current stock amount");
    for (JsonObject e : src) {
      if (amt <= EPS) break;
      double c = Math.min(amt, num(e, "amount", 0));
      f.accept(e, c);
      amt = r(amt - c);
    }
  }

  JsonArray purchase(int pid, JsonObject b, String type, String tx) {
    JsonObject p = product(pid);
    double amt = amountOf(b), price = num(b, "price", -1);
    String bbd = str(b, "best_before_date"), bought = str(b, "purchased_date");
    int days = (int) num(p, "default_best_before_days", 0);
    if (bbd == null || bbd.isEmpty()) bbd = days > 0 ? today().plusDays(days).toString() : NEVER;
    LocalDate.parse(bbd);
    int loc = i(b, "location_id") > 0 ? i(b, "location_id") : i(p, "location_id");
    int store = i(b, "shopping_location_id") > 0 ? i(b, "shopping_location_id") : i(p, "shopping_location_id");
    if (loc > 0 && s.find("locations", loc) == null) throw bad("Location " + loc + " does not exist");
    JsonObject e = s.add("stock", obj("product_id", pid, "amount", amt, "best_before_date", bbd,
        "purchased_date", bought == null ? today().toString() : bought, "stock_id", newId("s"),
        "price", price >= 0 ? price : null, "open", 0, "opened_date", null, "location_id", loc > 0 ? loc : null,
        "shopping_location_id", store > 0 ? store : null, "note", str(b, "note")));
    return list(List.of(log(type, e, amt, tx)));
  }

  JsonArray consume(int pid, JsonObject b, String type, String tx, Integer recipe) {
    product(pid);
    List<JsonObject> src = pick(pid, b, "location_id", null);
    if (flag(b, "allow_subproduct_substitution"))
      for (JsonObject c : s.rows("products")) if (i(c, "parent_product_id") == pid) src.addAll(pick(id(c), b, "location_id", null));
    JsonArray out = new JsonArray();
    spread(src, amountOf(b), "consumed", (e, c) -> {
      take(e, c);
      JsonObject l = log(type, e, -c, tx);
      l.addProperty("used_date", today().toString());
      l.addProperty("spoiled", flag(b, "spoiled") ? 1 : 0);
      if (recipe != null) l.addProperty("recipe_id", recipe);
      out.add(l);
    });
    return out;
  }

  JsonArray open(int pid, JsonObject b, String tx) {
    int days = (int) num(product(pid), "default_best_before_days_after_open", 0);
    String after = today().plusDays(days).toString();
    JsonArray out = new JsonArray();
    spread(pick(pid, b, "location_id", false), amountOf(b), "opened", (e, c) -> {
      JsonObject l = log("product-opened", e, c, tx), o = e;
      l.addProperty("opened_date", today().toString());
      if (c < num(e, "amount", 0) - EPS) { // split: the opened part becomes its own entry
        take(e, c);
        o = e.deepCopy();
        o.remove("id");
        o.add("amount", n(c));
        s.add("stock", o);
      }
      o.addProperty("open", 1);
      o.addProperty("opened_date", today().toString());
      if (days > 0 && after.compareTo(due(o)) < 0) o.addProperty("best_before_date", after);
      out.add(l);
    });
    return out;
  }

  JsonArray transfer(int pid, JsonObject b, String tx) {
    JsonObject p = product(pid);
    int from = i(b, "location_id_from"), to = i(b, "location_id_to");
    JsonObject lf = s.find("locations", from), lt = s.find("locations", to);
    if (lf == null || lt == null) throw bad("Both locations must exist");
    if (from == to) throw bad("Source and destination location must differ");
    boolean freeze = flag(lt, "is_freezer"), change = freeze != flag(lf, "is_freezer");
    int days = (int) num(p, freeze ? "default_best_before_days_after_freezing" : "default_best_before_days_after_thawing", 0);
    JsonArray out = new JsonArray();
    spread(pick(pid, b, "location_id_from", null), amountOf(b), "transferred", (e, c) -> {
      take(e, c);
      JsonObject t = e.deepCopy();
      t.addProperty("location_id", to);
      if (change && days > 0) t.addProperty("best_before_date", today().plusDays(days).toString());
      out.add(log("transfer_from", e, -c, tx));
      out.add(log("transfer_to", give(t, c), c, tx));
    });
    return out;
  }

  JsonArray inventory(int pid, JsonObject b, String tx) {
    product(pid);
    double target = num(b, "new_amount", -1), diff = r(target - amount(pid));
    if (target < 0) throw bad("new_amount must be >= 0");
    if (Math.abs(diff) < EPS) throw bad("The new amount cannot equal the current stock amount");
    JsonObject c = b.deepCopy();
    c.addProperty("amount", Math.abs(diff));
    return diff > 0 ? purchase(pid, c, "inventory-correction", tx)
        : consume(pid, obj("amount", -diff), "inventory-correction", tx, null);
  }

  // Reverts log rows, newest first; a refusal rolls the whole request back.
  JsonElement undo(List<JsonObject> logs) {
    List<JsonObject> l = new ArrayList<>(logs);
    l.sort(Comparator.comparingInt(Stock::id).reversed());
    for (JsonObject x : l) {
      if (flag(x, "undone")) throw bad("This booking is already undone");
      double a = num(x, "amount", 0);
      if ("product-opened".equals(str(x, "transaction_type"))) {
        take(match(x, true, a), a);
        JsonObject t = x.deepCopy();
        t.add("opened_date", JsonNull.INSTANCE);
        give(t, a);
      } else if (a > 0) {
        take(match(x, isOpen(x), a), a);
      } else {
        give(x, -a);
      }
      x.addProperty("undone", 1);
      x.addProperty("undone_timestamp", now());
    }
    return null;
  }

  private JsonObject match(JsonObject x, boolean open, double a) {
    for (JsonObject e : s.rows("stock"))
      if (same(e, x) && isOpen(e) == open && num(e, "amount", 0) >= a - EPS) return e;
    throw bad("The booking cannot be undone, its stock was already used or changed");
  }

  // ---- Shopping list

  int listId(JsonObject b) {
    int id = i(b, "list_id") > 0 ? i(b, "list_id") : 1;
    if (s.find("shopping_lists", id) == null) throw bad("Shopping list " + id + " does not exist");
    return id;
  }

  JsonObject listItem(int list, int pid) {
    for (JsonObject o : s.rows("shopping_list"))
      if (i(o, "shopping_list_id") == list && i(o, "product_id") == pid && !flag(o, "done")) return o;
    return null;
  }

  void addToList(int list, int pid, double amt, String note) {
    JsonObject it = listItem(list, pid);
    if (it == null) {
      s.add("shopping_list", obj("shopping_list_id", list, "product_id", pid, "amount", amt,
          "qu_id", i(product(pid), "qu_id_stock"), "note", note, "done", 0));
    } else {
      it.add("amount", n(num(it, "amount", 0) + amt));
      if (note != null) it.addProperty("note", note);
    }
  }

  double onList(int pid) {
    return sum(s.rows("shopping_list").stream().filter(o -> i(o, "product_id") == pid && !flag(o, "done")).toList());
  }

  // ---- Recipes

  List<JsonObject> positions(int rid) {
    return s.rows("recipes_pos").stream().filter(p -> i(p, "recipe_id") == rid && s.find("products", i(p, "product_id")) != null).toList();
  }

  static double need(JsonObject rec, JsonObject pos) {
    double base = num(rec, "base_servings", 1), want = num(rec, "desired_servings", base);
    return r(num(pos, "amount", 0) * (base > 0 && want > 0 ? want / base : 1));
  }

  boolean unchecked(JsonObject pos) {
    return flag(pos, "not_check_stock_fulfillment") || flag(product(i(pos, "product_id")), "not_check_stock_fulfillment_for_recipes");
  }

  JsonObject fulfillment(JsonObject rec) {
    boolean ok = true, okList = true;
    int missing = 0, dueScore = 0;
    double costs = 0, cal = 0;
    List<String> names = new ArrayList<>();
    String soon = today().plusDays(5).toString();
    for (JsonObject pos : positions(id(rec))) {
      JsonObject p = product(i(pos, "product_id"));
      double need = need(rec, pos), have = amount(id(p));
      Double price = avgPrice(id(p));
      names.add(str(p, "name"));
      costs += need * (price == null ? 0 : price) * num(pos, "price_factor", 1);
      cal += need * num(p, "calories", 0);
      String d = nextDue(entries(id(p)));
      if (d != null && d.compareTo(soon) <= 0) dueScore++;
      if (unchecked(pos) || have >= need - EPS) continue;
      ok = false;
      missing++;
      if (have + onList(id(p)) < need - EPS) okList = false;
    }
    double servings = num(rec, "desired_servings", 1) > 0 ? num(rec, "desired_servings", 1) : 1;
    return obj("id", id(rec), "recipe_id", id(rec), "need_fulfilled", ok ? 1 : 0,
        "need_fulfilled_with_shopping_list", okList ? 1 : 0, "missing_products_count", missing,
        "costs", costs, "costs_per_serving", costs / servings, "calories", cal, "due_score", dueScore,
        "product_names_comma_separated", String.join(", ", names));
  }
}
