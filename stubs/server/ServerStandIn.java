// A stand-in for the stock server, for tests and the start command: in-memory tables behind its JSON REST API.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;

public final class ServerStandIn {
  static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  static final double EPS = 1e-9;
  static final Set<String> ENTITIES = Set.of("products", "product_barcodes", "locations",
      "shopping_locations", "quantity_units", "quantity_unit_conversions", "product_groups",
      "shopping_list", "shopping_lists", "tasks", "task_categories", "users", "chores", "chores_log",
      "recipes", "recipes_pos", "stock", "stock_log", "products_last_purchased", "products_average_price");
  static final Set<String> READ_ONLY = Set.of("stock", "stock_log", "chores_log",
      "products_last_purchased", "products_average_price");
  static final Set<String> NAMED = Set.of("locations", "shopping_locations", "quantity_units",
      "product_groups", "task_categories", "products");
  // Reference fields and the entity they must point to.
  static final Map<String, String> REFS = Map.ofEntries(Map.entry("location_id", "locations"),
      Map.entry("shopping_location_id", "shopping_locations"), Map.entry("qu_id", "quantity_units"),
      Map.entry("qu_id_purchase", "quantity_units"), Map.entry("qu_id_stock", "quantity_units"),
      Map.entry("from_qu_id", "quantity_units"), Map.entry("to_qu_id", "quantity_units"),
      Map.entry("product_group_id", "product_groups"), Map.entry("product_id", "products"),
      Map.entry("parent_product_id", "products"), Map.entry("category_id", "task_categories"),
      Map.entry("assigned_to_user_id", "users"), Map.entry("shopping_list_id", "shopping_lists"),
      Map.entry("recipe_id", "recipes"));
  // Product fields that keep a row of these entities from being deleted.
  static final Map<String, List<String>> DELETE_GUARDS = Map.of(
      "locations", List.of("location_id", "default_consume_location_id"),
      "shopping_locations", List.of("shopping_location_id"),
      "quantity_units", List.of("qu_id_purchase", "qu_id_stock"),
      "product_groups", List.of("product_group_id"));

  /** All tables by entity name; each row is a JSON object with an integer "id". */
  public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
  private final Map<String, Integer> seq = new HashMap<>();
  private final Map<String, String> facts = new HashMap<>();
  private final Map<String, byte[]> files = new HashMap<>();
  private final List<Route> routes = new ArrayList<>();
  private final JsonObject settings = obj("stock_due_soon_days", 5, "stock_default_purchase_amount", 1,
      "stock_default_consume_amount", 1, "shopping_list_auto_add_below_min_stock_amount", false,
      "product_presets_location_id", -1, "product_presets_qu_id", -1, "locale", "en");
  /** The server's config (system/config): feature flags and currency; a test may change it. */
  public final JsonObject config = obj("CURRENCY", "EUR");
  /** The add-on proxy answers the API under /api/hassio_ingress/<id>/ with this access token only. */
  public static final String ADD_ON_TOKEN = "add-on-token";
  private final String apiKey;
  private final HttpServer http;
  private String version = "4.0.3";
  private String changedTime = now();
  final Stock stock = new Stock(this);

  interface Fn { JsonElement run(Req r); }

  record Route(String method, Pattern path, Fn fn) {}

  record Req(String[] g, Map<String, List<String>> q, JsonObject body) {
    int id(int k) { return Integer.parseInt(g[k]); }
    String param(String k) { return q.containsKey(k) ? q.get(k).get(0) : null; }
  }

  @SuppressWarnings("serial")
  static final class ApiError extends RuntimeException {
    final int status;
    ApiError(int status, String message) { super(message); this.status = status; }
  }

  private ServerStandIn(String apiKey) throws IOException {
    this.apiKey = apiKey;
    http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
    http.createContext("/", this::handle);
    registerRoutes();
    stock.register();
    new Chores(this).register();
  }

  /** Binds 127.0.0.1 on a free port and starts serving. */
  public static ServerStandIn start(String apiKey) {
    try {
      ServerStandIn s = new ServerStandIn(apiKey);
      s.http.start();
      return s;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String url() { return "http://127.0.0.1:" + port(); }
  public int port() { return http.getAddress().getPort(); }
  public void stop() { http.stop(0); }
  public synchronized void setVersion(String version) { this.version = version; }

  /** Registers a barcode for the product-facts lookup. */
  public synchronized void addProductFacts(String barcode, String name) { facts.put(barcode, name); }

  /** Stores a file for the files API: GET /api/files/{group}/{base64 of the name}. */
  public synchronized void putFile(String group, String name, byte[] data) { files.put(group + "/" + name, data); }

  /** Adds a row, giving it the next id if it has none; returns the row. */
  public synchronized JsonObject add(String entity, JsonObject row) {
    int last = seq.getOrDefault(entity, 0);
    if (!row.has("id") || row.get("id").isJsonNull()) row.addProperty("id", last + 1);
    seq.put(entity, Math.max(last, i(row, "id")));
    if (!row.has("row_created_timestamp")) row.addProperty("row_created_timestamp", now());
    rows(entity).add(row);
    touch();
    return row;
  }

  /** The live rows of a table (computed fresh for the two derived ones). */
  public synchronized List<JsonObject> rows(String entity) {
    if (entity.equals("products_last_purchased") || entity.equals("products_average_price"))
      return stock.derived(entity.equals("products_last_purchased"));
    return tables.computeIfAbsent(entity, k -> new ArrayList<>());
  }

  /** The row with this id, or null. */
  public synchronized JsonObject find(String entity, int id) {
    for (JsonObject o : rows(entity)) if (i(o, "id") == id) return o;
    return null;
  }

  JsonObject get(String entity, int id) {
    JsonObject o = find(entity, id);
    if (o == null) throw notFound("No " + entity + " with id " + id);
    return o;
  }

  public static void seedDemo(ServerStandIn s) { DemoHousehold.seed(s); }

  public static void main(String[] args) throws InterruptedException {
    ServerStandIn s = start(args.length > 0 ? args[0] : "test-key");
    seedDemo(s);
    System.out.println(s.url());
    Thread.currentThread().join();
  }

  void touch() { changedTime = now(); }
  void route(String method, String regex, Fn fn) { routes.add(new Route(method, Pattern.compile(regex), fn)); }

  private void registerRoutes() {
    // The version comes from setVersion, but the release date and the PHP and SQLite versions are
    // fixed strings. The stock server reports the ones it actually runs with.
    route("GET", "/api/system/info", r -> obj("grocy_version", obj("Version", version, "ReleaseDate",
        "2024-01-01"), "php_version", "8.2", "sqlite_version", "3.40"));
    route("GET", "/api/system/db-changed-time", r -> obj("changed_time", changedTime));
    for (String f : List.of("STOCK", "SHOPPINGLIST", "RECIPES", "CHORES", "TASKS", "STOCK_LOCATION_TRACKING",
        "STOCK_BEST_BEFORE_DATE_TRACKING", "STOCK_PRICE_TRACKING", "STOCK_PRODUCT_OPENED_TRACKING",
        "STOCK_PRODUCT_FREEZING", "SHOPPINGLIST_MULTIPLE_LISTS")) config.addProperty("FEATURE_FLAG_" + f, true);
    route("GET", "/api/system/config", r -> config.deepCopy());
    // Always answers with the first users row, whoever the API key belongs to. The stock server
    // returns the user that owns the key.
    route("GET", "/api/user", r -> list(rows("users").stream().limit(1).toList()));
    route("GET", "/api/users", r -> list(rows("users")));
    route("GET", "/api/user/settings", r -> settings.deepCopy());
    route("GET", "/api/user/settings/([^/]+)", r -> {
      if (!settings.has(r.g()[0])) throw notFound("No setting " + r.g()[0]);
      return obj("value", settings.get(r.g()[0]));
    });
    route("PUT", "/api/user/settings/([^/]+)", r -> { settings.add(r.g()[0], json(r.body().get("value"))); return null; });
    route("DELETE", "/api/user/settings/([^/]+)", r -> { settings.remove(r.g()[0]); return null; });
    route("GET", "/api/objects/([a-z_]+)", this::listObjects);
    route("GET", "/api/objects/([a-z_]+)/(\\d+)", r -> get(entity(r.g()[0]), r.id(1)));
    route("POST", "/api/objects/([a-z_]+)", this::create);
    route("PUT", "/api/objects/([a-z_]+)/(\\d+)", this::update);
    route("DELETE", "/api/objects/([a-z_]+)/(\\d+)", this::delete);
    route("GET", "/product-facts/([^/]+)\\.json", r -> facts.containsKey(r.g()[0])
        ? obj("status", 1, "product", obj("product_name", facts.get(r.g()[0]))) : obj("status", 0));
  }

  private JsonElement listObjects(Req r) {
    List<JsonObject> out = new ArrayList<>(rows(entity(r.g()[0])));
    // Only "field=value" filters are understood, as exact string matches. A filter with another
    // comparison operator, such as "a!=b", keeps everything before its first '=' as the field
    // name, so nothing matches. Paging and ordering parameters are not applied.
    for (String f : r.q().getOrDefault("query[]", List.of())) {
      int eq = f.indexOf('=');
      if (eq < 1) throw bad("Bad filter " + f);
      String field = f.substring(0, eq), value = f.substring(eq + 1);
      out.removeIf(o -> !value.equals(str(o, field)));
    }
    return list(out);
  }

  private JsonElement create(Req r) {
    String ent = writable(r.g()[0]);
    JsonObject row = r.body().deepCopy();
    if (row.has("id") && !row.get("id").isJsonNull() && find(ent, i(row, "id")) != null) throw bad("Id already used");
    validate(ent, row, -1);
    return obj("created_object_id", i(add(ent, row), "id"));
  }

  private JsonElement update(Req r) {
    String ent = writable(r.g()[0]);
    JsonObject row = get(ent, r.id(1)), merged = row.deepCopy();
    r.body().entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
    merged.addProperty("id", r.id(1));
    validate(ent, merged, r.id(1));
    merged.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
    return null;
  }

  private JsonElement delete(Req r) {
    String ent = writable(r.g()[0]);
    int id = r.id(1);
    JsonObject row = get(ent, id);
    for (String f : DELETE_GUARDS.getOrDefault(ent, List.of()))
      for (JsonObject p : rows("products")) if (i(p, f) == id) throw bad("Still used by product " + str(p, "name"));
    rows(ent).removeIf(o -> o == row);
    if (ent.equals("shopping_lists")) rows("shopping_list").removeIf(o -> i(o, "shopping_list_id") == id);
    if (ent.equals("recipes")) rows("recipes_pos").removeIf(o -> i(o, "recipe_id") == id);
    return null;
  }

  private void validate(String ent, JsonObject row, int self) {
    if (NAMED.contains(ent)) {
      String name = str(row, "name");
      if (name == null || name.isBlank()) throw bad("A name is required");
      for (JsonObject o : rows(ent)) if (i(o, "id") != self && name.equals(str(o, "name"))) throw bad("Name already exists: " + name);
    }
    REFS.forEach((field, target) -> {
      int ref = i(row, field);
      if (ref > 0 && find(target, ref) == null) throw bad(field + " " + ref + " does not exist");
    });
  }

  private String entity(String e) {
    if (!ENTITIES.contains(e)) throw notFound("Unknown entity " + e);
    return e;
  }

  private String writable(String e) {
    if (READ_ONLY.contains(entity(e))) throw bad("Entity " + e + " is read-only");
    return e;
  }

  private void handle(HttpExchange ex) throws IOException {
    int status = 200;
    Object out;
    try {
      synchronized (this) { out = dispatch(ex); }
      if (out == null) status = 204;
    } catch (ApiError e) {
      status = e.status;
      out = obj("error_message", e.getMessage());
    } catch (NumberFormatException | JsonParseException | IllegalStateException | ClassCastException | DateTimeException e) {
      status = 400;
      out = obj("error_message", "Bad request: " + e.getMessage());
    } catch (RuntimeException e) {
      status = 500;
      out = obj("error_message", String.valueOf(e));
    }
    byte[] b = out instanceof byte[] file ? file : out == null ? new byte[0] : out.toString().getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, status == 204 ? -1 : b.length);
    if (status != 204) try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    ex.close();
  }

  private Object dispatch(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
    Matcher ingress = Pattern.compile("/api/hassio_ingress/[^/]+(/.*)").matcher(path);
    if (ingress.matches()) {
      if (!("Bearer " + ADD_ON_TOKEN).equals(ex.getRequestHeaders().getFirst("Authorization")))
        throw new ApiError(401, "Missing or wrong access token");
      path = ingress.group(1);
    }
    if (path.startsWith("/api/") && !apiKey.equals(ex.getRequestHeaders().getFirst("GROCY-API-KEY")))
      throw new ApiError(401, "Missing or wrong API key");
    for (Route rt : routes) {
      Matcher m = rt.path().matcher(path);
      if (!rt.method().equals(method) || !m.matches()) continue;
      String[] g = new String[m.groupCount()];
      for (int k = 0; k < g.length; k++) g[k] = decode(m.group(k + 1).replace("+", "%2B"));
      String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
      if (!body.isJsonObject()) throw bad("The body must be a JSON object");
      Req r = new Req(g, query(ex.getRequestURI().getRawQuery()), body.getAsJsonObject());
      if (method.equals("GET")) return rt.fn().run(r);
      Runnable restore = snapshot();
      try {
        JsonElement res = rt.fn().run(r);
        touch();
        return res;
      } catch (RuntimeException e) {
        restore.run();
        throw e;
      }
    }
    Matcher file = Pattern.compile("/api/files/([a-z]+)/([^/]+)").matcher(path);
    // Query parameters such as a picture size request are ignored. Files always go out as
    // application/octet-stream, whereas the stock server can resize pictures and send their own
    // content type.
    if (method.equals("GET") && file.matches()) {
      String name = new String(Base64.getDecoder().decode(decode(file.group(2).replace("+", "%2B"))), StandardCharsets.UTF_8);
      if (files.containsKey(file.group(1) + "/" + name)) return files.get(file.group(1) + "/" + name);
      throw notFound("No file " + name);
    }
    throw notFound("No endpoint " + method + " " + path);
  }

  // Copies every table so that a refused write leaves no trace.
  private Runnable snapshot() {
    Map<String, List<JsonObject>> copy = new HashMap<>();
    tables.forEach((k, rows) -> copy.put(k, rows.stream().map(JsonObject::deepCopy).toList()));
    Map<String, Integer> seqs = new HashMap<>(seq);
    return () -> {
      tables.keySet().retainAll(copy.keySet());
      copy.forEach((k, rows) -> { tables.get(k).clear(); tables.get(k).addAll(rows); });
      seq.clear();
      seq.putAll(seqs);
    };
  }

  private static Map<String, List<String>> query(String raw) {
    Map<String, List<String>> q = new HashMap<>();
    if (raw != null) for (String part : raw.split("&")) {
      int eq = part.indexOf('=');
      if (!part.isEmpty()) q.computeIfAbsent(decode(eq < 0 ? part : part.substring(0, eq)), k -> new ArrayList<>())
          .add(eq < 0 ? "" : decode(part.substring(eq + 1)));
    }
    return q;
  }

  private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

  // Small JSON helpers shared by the other parts.
  static ApiError bad(String m) { return new ApiError(400, m); }
  static ApiError notFound(String m) { return new ApiError(404, m); }
  static String now() { return LocalDateTime.now().format(TS); }
  static LocalDate today() { return LocalDate.now(); }

  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], json(kv[k + 1]));
    return o;
  }

  static JsonArray list(Iterable<? extends JsonElement> items) {
    JsonArray a = new JsonArray();
    items.forEach(a::add);
    return a;
  }

  static JsonElement json(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement e) return e;
    if (v instanceof Number x) return n(x.doubleValue());
    if (v instanceof Boolean b) return new JsonPrimitive(b);
    return new JsonPrimitive(v.toString());
  }

  // Whole numbers stay integers in JSON ("2", not "2.0").
  static JsonPrimitive n(double d) {
    double x = r(d);
    return x == Math.rint(x) && Math.abs(x) < 1e15 ? new JsonPrimitive((long) x) : new JsonPrimitive(x);
  }

  static double r(double d) { return Math.round(d * 1e6) / 1e6; }

  static String str(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    if (e == null || e.isJsonNull()) return null;
    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static double num(String v, double def) {
    if (v == null || v.isBlank()) return def;
    try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
  }

  static double num(JsonObject o, String k, double def) { return num(str(o, k), def); }
  static int i(JsonObject o, String k) { return (int) num(o, k, 0); }

  static boolean flag(JsonObject o, String k) {
    String v = str(o, k);
    return v != null && (v.equalsIgnoreCase("true") || num(v, 0) != 0);
  }
}
