// A stand-in for the stock server: chores with their executions, and task completion.
package stubs.server;

import static stubs.server.ServerStandIn.*;

import com.google.gson.*;
import java.time.*;
import java.util.*;

final class Chores {
  private final ServerStandIn s;

  Chores(ServerStandIn s) { this.s = s; }

  void register() {
    s.route("GET", "/api/chores", r -> list(s.rows("chores").stream().map(this::entry).toList()));
    s.route("GET", "/api/chores/(\\d+)", r -> details(s.get("chores", r.id(0))));
    s.route("POST", "/api/chores/(\\d+)/execute", r -> execute(s.get("chores", r.id(0)), r.body()));
    s.route("POST", "/api/chores/executions/(\\d+)/undo", r -> {
      JsonObject x = s.get("chores_log", r.id(0));
      if (flag(x, "undone")) throw bad("This execution is already undone");
      x.addProperty("undone", 1);
      x.addProperty("undone_timestamp", now());
      return null;
    });
    s.route("GET", "/api/tasks", r -> list(s.rows("tasks").stream().filter(t -> !flag(t, "done")).toList()));
    s.route("POST", "/api/tasks/(\\d+)/complete", r -> {
      JsonObject t = s.get("tasks", r.id(0));
      String at = str(r.body(), "done_time");
      t.addProperty("done", 1);
      t.addProperty("done_timestamp", at == null ? now() : time(at).format(TS));
      return null;
    });
    s.route("POST", "/api/tasks/(\\d+)/undo", r -> {
      JsonObject t = s.get("tasks", r.id(0));
      t.addProperty("done", 0);
      t.add("done_timestamp", JsonNull.INSTANCE);
      return null;
    });
  }

  // Reads "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss" (a 'T' also works).
  static LocalDateTime time(String v) {
    String t = v.trim().replace('T', ' ');
    if (t.length() <= 10) return LocalDate.parse(t).atStartOfDay();
    return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t.substring(0, Math.min(19, t.length())), TS);
  }

  private List<JsonObject> executions(int cid) {
    return s.rows("chores_log").stream().filter(x -> i(x, "chore_id") == cid && !flag(x, "undone"))
        .sorted(Comparator.comparing(x -> String.valueOf(str(x, "tracked_time")))).toList();
  }

  private JsonObject last(int cid) {
    List<JsonObject> l = executions(cid);
    return l.isEmpty() ? null : l.get(l.size() - 1);
  }

  // The next due time: the last execution moved on by the period, or the start when never done.
  String next(JsonObject c) {
    // Only the period type, interval, period_days and the last execution set the estimate here.
    // period_config, rollover and assignment_type are never read. On the stock server these shape
    // weekly and monthly schedules and rotate the next assignee.
    if (str(c, "rescheduled_date") != null) return time(str(c, "rescheduled_date")).format(TS);
    String type = str(c, "period_type") == null ? "manually" : str(c, "period_type");
    if (type.equals("manually")) return null;
    JsonObject last = last(i(c, "id"));
    int every = Math.max(1, (int) num(c, "period_interval", 1)), days = (int) num(c, "period_days", 0);
    LocalDateTime t;
    if (last == null || str(last, "tracked_time") == null) {
      String start = str(c, "start_date") != null ? str(c, "start_date") : str(c, "row_created_timestamp");
      t = start == null ? LocalDateTime.now() : time(start);
    } else {
      LocalDateTime b = time(str(last, "tracked_time"));
      t = switch (type) {
        case "hourly" -> b.plusHours(every);
        case "daily" -> b.plusDays(every);
        case "weekly" -> b.plusWeeks(every);
        case "monthly" -> b.plusMonths(every);
        case "yearly" -> b.plusYears(every);
        default -> b.plusDays(days);
      };
    }
    return (flag(c, "track_date_only") ? t.toLocalDate().atStartOfDay() : t).format(TS);
  }

  JsonObject entry(JsonObject c) {
    JsonObject last = last(i(c, "id"));
    return obj("id", i(c, "id"), "chore_id", i(c, "id"), "chore_name", str(c, "name"),
        "last_tracked_time", last == null ? null : str(last, "tracked_time"),
        "next_estimated_execution_time", next(c), "track_date_only", flag(c, "track_date_only") ? 1 : 0,
        "next_execution_assigned_to_user_id", assignee(c));
  }

  // A rescheduled assignee stands in for the regular one until the next execution.
  JsonElement assignee(JsonObject c) {
    return str(c, "rescheduled_next_execution_assigned_to_user_id") != null
        ? c.get("rescheduled_next_execution_assigned_to_user_id") : c.get("next_execution_assigned_to_user_id");
  }

  JsonObject details(JsonObject c) {
    JsonObject last = last(i(c, "id"));
    return obj("chore", c, "last_tracked", last == null ? null : str(last, "tracked_time"),
        "tracked_count", executions(i(c, "id")).size(),
        "last_done_by", last == null ? null : s.find("users", i(last, "done_by_user_id")),
        "next_estimated_execution_time", next(c),
        "next_execution_assigned_user", s.find("users", i(obj("id", assignee(c)), "id")));
  }

  JsonObject execute(JsonObject c, JsonObject b) {
    String at = str(b, "tracked_time");
    // When done_by is missing or not positive, user 1 is credited. The stock server uses the user
    // behind the request instead.
    int by = i(b, "done_by") > 0 ? i(b, "done_by") : 1;
    if (s.find("users", by) == null) throw bad("User " + by + " does not exist");
    boolean skipped = flag(b, "skipped");
    c.add("rescheduled_date", JsonNull.INSTANCE);
    c.add("rescheduled_next_execution_assigned_to_user_id", JsonNull.INSTANCE);
    JsonObject x = s.add("chores_log", obj("chore_id", i(c, "id"),
        "tracked_time", at == null ? now() : time(at).format(TS), "done_by_user_id", by,
        "skipped", skipped ? 1 : 0, "undone", 0, "undone_timestamp", null));
    int pid = i(c, "product_id");
    double amt = num(c, "product_amount", 0);
    if (!skipped && flag(c, "consume_product_on_execution") && pid > 0 && amt > EPS && s.stock.amount(pid) >= amt - EPS)
      s.stock.consume(pid, obj("amount", amt), "consume", s.stock.newId("x"), null);
    return x;
  }
}
