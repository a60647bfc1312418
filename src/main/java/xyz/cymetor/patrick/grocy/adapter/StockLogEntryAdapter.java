/*
 * Shows the stock journal, one row per logged transaction. updateData copies the entries, keeps
 * the product, unit, location and user maps by reference, and redraws every row. Each bind
 * resolves the product and its stock unit and shows the transaction label and amount. It shows the
 * creation time both raw and relative to today, and adds an undone time with a faded row when the
 * transaction was undone. Location, user and note lines are hidden when empty. The relative times
 * and amount texts come from StockOverviewItemAdapter's static helpers. getTransactionTypeText is
 * public so other code can reuse the labels.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.databinding.RowStockLogEntryBinding;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockLogEntry;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Rows of the stock journal (row_stock_log_entry).
 */
public class StockLogEntryAdapter extends RecyclerView.Adapter<StockLogEntryAdapter.ViewHolder> {

  public interface OnEntryClickListener {
    void onEntryClick(StockLogEntry entry);
  }

  private final OnEntryClickListener listener;
  private final List<StockLogEntry> entries = new ArrayList<>();
  private Map<Integer, Product> productHashMap = new HashMap<>();
  private Map<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  private Map<Integer, Location> locationHashMap = new HashMap<>();
  private Map<Integer, User> userHashMap = new HashMap<>();

  public StockLogEntryAdapter(OnEntryClickListener listener) {
    this.listener = listener;
  }

  public void updateData(
      List<StockLogEntry> entries,
      Map<Integer, Product> productHashMap,
      Map<Integer, QuantityUnit> quantityUnitHashMap,
      Map<Integer, Location> locationHashMap,
      Map<Integer, User> userHashMap
  ) {
    this.entries.clear();
    // Entries are copied; the maps are swapped by reference. notifyDataSetChanged rebinds every
    // visible row.
    this.entries.addAll(entries);
    this.productHashMap = productHashMap;
    this.quantityUnitHashMap = quantityUnitHashMap;
    this.locationHashMap = locationHashMap;
    this.userHashMap = userHashMap;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return entries.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(RowStockLogEntryBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    RowStockLogEntryBinding binding = holder.binding;
    Context context = binding.getRoot().getContext();
    StockLogEntry entry = entries.get(position);
    Product product = productHashMap.get(entry.getProductId());
    // The stock unit id is a string on the product and is used only when it parses as an integer;
    // otherwise the amount has no unit.
    QuantityUnit quantityUnit = product != null && NumUtil.isStringInt(product.getQuIdStock())
        ? quantityUnitHashMap.get(Integer.parseInt(product.getQuIdStock())) : null;

    binding.productName.setText(product != null ? product.getName() : null);
    binding.transactionType.setText(getTransactionTypeText(context, entry));
    binding.amount.setText(StockOverviewItemAdapter.getAmountText(
        NumUtil.toDouble(entry.getAmount()), quantityUnit));
    binding.transactionTime.setText(entry.getRowCreatedTimestamp());
    // getHumanTime returns null for a missing or unparseable timestamp, which clears the relative
    // part.
    binding.transactionTimeHuman.setText(getHumanTime(context, entry.getRowCreatedTimestamp()));
    boolean undone = entry.isUndone();
    // The undone views are filled only for undone entries and set to null otherwise, so recycled
    // holders do not show a stale undo time.
    binding.undoneTimeContainer.setVisibility(undone ? View.VISIBLE : View.GONE);
    binding.undoneTime.setText(undone ? context.getString(R.string.property_stock_undone_at,
        entry.getUndoneTimestamp() != null ? entry.getUndoneTimestamp() : "") : null);
    binding.undoneTimeHuman.setText(undone ? getHumanTime(context, entry.getUndoneTimestamp())
        : null);
    // Undone entries are faded to half opacity. The alpha is reset to 1 so recycled rows are not
    // left faded.
    binding.getRoot().setAlpha(undone ? 0.5f : 1f);

    // Location and user ids are strings here and are looked up only when they parse as integers.
    // Unparseable or unknown ids hide their lines.
    Location location = NumUtil.isStringInt(entry.getLocationId())
        ? locationHashMap.get(Integer.parseInt(entry.getLocationId())) : null;
    setLine(binding.location, location != null ? location.getName() : null);
    User user = NumUtil.isStringInt(entry.getUserId())
        ? userHashMap.get(Integer.parseInt(entry.getUserId())) : null;
    setLine(binding.doneBy, user != null
        ? context.getString(R.string.property_stock_done_by, getUserName(user)) : null);
    setLine(binding.note, entry.getNote());
    binding.container.setOnClickListener(v -> listener.onEntryClick(entry));
  }

  /**
   * Maps the server's transaction type string to a localized label. Consume entries split into
   * spoiled and normal consume by isSpoiled. A null type becomes "" and falls through to default,
   * which returns the type unchanged, so unknown types show their raw string and a null type shows
   * empty.
   */
  public static String getTransactionTypeText(Context context, StockLogEntry entry) {
    String type = entry.getTransactionType() != null ? entry.getTransactionType() : "";
    switch (type) {
      case "purchase":
        return context.getString(R.string.transaction_stock_purchase);
      case "consume":
        return context.getString(entry.isSpoiled() ? R.string.transaction_stock_spoiled
            : R.string.transaction_stock_consume);
      case "inventory-correction":
        return context.getString(R.string.transaction_stock_inventory_correction);
      case "product-opened":
        return context.getString(R.string.transaction_stock_opened);
      case "transfer_from":
        return context.getString(R.string.transaction_stock_transfer_from);
      case "transfer_to":
        return context.getString(R.string.transaction_stock_transfer_to);
      case "stock-edit-old":
        return context.getString(R.string.transaction_stock_edit_old);
      case "stock-edit-new":
        return context.getString(R.string.transaction_stock_edit_new);
      case "self-production":
        return context.getString(R.string.transaction_stock_self_production);
      default:
        return type;
    }
  }

  /**
   * Uses the display name when it is non-empty, else the user name, else the numeric id as text.
   */
  private static String getUserName(User user) {
    if (user.getDisplayName() != null && !user.getDisplayName().isEmpty()) {
      return user.getDisplayName();
    }
    return user.getUserName() != null ? user.getUserName() : String.valueOf(user.getId());
  }

  @Nullable
  private static String getHumanTime(Context context, @Nullable String timestamp) {
    // The parse check comes first because getDueDateText would otherwise fall back to the raw
    // timestamp. Here an unparseable value yields null instead. Only the first 10 characters
    // decide the day, so the time of day is ignored.
    if (timestamp == null || StockOverviewItemAdapter.getDaysFromToday(timestamp) == null) {
      return null;
    }
    return "(" + StockOverviewItemAdapter.getDueDateText(context, timestamp) + ")";
  }

  /**
   * Null, empty and whitespace-only texts hide the view; the text is set anyway so hidden views
   * are cleared.
   */
  private static void setLine(TextView view, @Nullable String text) {
    view.setText(text);
    view.setVisibility(text == null || text.trim().isEmpty() ? View.GONE : View.VISIBLE);
  }

  /**
   * Holds the inflated journal row binding for reuse across binds.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {

    final RowStockLogEntryBinding binding;

    ViewHolder(RowStockLogEntryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
