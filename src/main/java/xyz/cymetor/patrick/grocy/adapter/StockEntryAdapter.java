/*
 * Lists the individual stock entries of products. updateData copies the entries and keeps the
 * product, unit, location and store maps by reference, then redraws every row. Each bind looks up
 * the entry's product, the product's stock unit (its id is stored as a string), its location and
 * its store. Amount and due date texts come from StockOverviewItemAdapter's shared helpers.
 * Optional lines go through setLine, which hides them when their text is null or blank. Clicking a
 * row hands its entry to the listener.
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
import xyz.cymetor.patrick.grocy.databinding.RowStockEntryBinding;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Rows of the stock entries screen (row_stock_entry).
 */
public class StockEntryAdapter extends RecyclerView.Adapter<StockEntryAdapter.ViewHolder> {

  public interface OnEntryClickListener {
    void onEntryClick(StockEntry stockEntry);
  }

  private final OnEntryClickListener listener;
  /**
   * Copied from the caller on each updateData; the four lookup maps are replaced, not copied.
   */
  private final List<StockEntry> entries = new ArrayList<>();
  private Map<Integer, Product> productHashMap = new HashMap<>();
  private Map<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  private Map<Integer, Location> locationHashMap = new HashMap<>();
  private Map<Integer, Store> storeHashMap = new HashMap<>();

  public StockEntryAdapter(OnEntryClickListener listener) {
    this.listener = listener;
  }

  public void updateData(
      List<StockEntry> entries,
      Map<Integer, Product> productHashMap,
      Map<Integer, QuantityUnit> quantityUnitHashMap,
      Map<Integer, Location> locationHashMap,
      Map<Integer, Store> storeHashMap
  ) {
    this.entries.clear();
    this.entries.addAll(entries);
    this.productHashMap = productHashMap;
    this.quantityUnitHashMap = quantityUnitHashMap;
    this.locationHashMap = locationHashMap;
    this.storeHashMap = storeHashMap;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return entries.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(
        RowStockEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    RowStockEntryBinding binding = holder.binding;
    Context context = binding.getRoot().getContext();
    StockEntry entry = entries.get(position);
    Product product = productHashMap.get(entry.getProductId());
    // The product's stock unit id is a string and is parsed only when NumUtil.isStringInt accepts
    // it. Otherwise, or with no product, the unit is null and the amount is shown as a bare
    // number.
    QuantityUnit quantityUnit = product != null && NumUtil.isStringInt(product.getQuIdStock())
        ? quantityUnitHashMap.get(Integer.parseInt(product.getQuIdStock())) : null;

    binding.productName.setText(product != null ? product.getName() : null);
    String amount = StockOverviewItemAdapter.getAmountText(entry.getAmount(), quantityUnit);
    // Only an open flag of exactly 1 adds the opened label after a middle dot.
    if (entry.getOpen() == 1) {
      amount += " · " + context.getString(R.string.property_stock_opened);
    }
    binding.amount.setText(amount);
    // This line always carries its label, so setLine never hides it. A missing due date shows the
    // helper's unknown text instead.
    setLine(binding.dueDate, context.getString(R.string.property_stock_due_date) + ": "
        + StockOverviewItemAdapter.getDateWithDaysText(context, entry.getBestBeforeDate()));
    Location location = locationHashMap.get(entry.getLocationIdInt());
    // A location id missing from the map gives null, which hides the line.
    setLine(binding.location, location != null ? location.getName() : null);
    // The store id is a string and is looked up only when it parses as an integer; otherwise the
    // store line is hidden.
    Store store = NumUtil.isStringInt(entry.getShoppingLocationId())
        ? storeHashMap.get(Integer.parseInt(entry.getShoppingLocationId())) : null;
    setLine(binding.store, store != null ? store.getName() : null);
    // The price line appears only when the price parses as a double. It is formatted through
    // NumUtil.trimPrice with 2 decimals and prefixed with its label.
    setLine(binding.price, NumUtil.isStringDouble(entry.getPrice())
        ? context.getString(R.string.property_stock_price) + ": "
        + NumUtil.trimPrice(NumUtil.toDouble(entry.getPrice()), 2) : null);
    // The purchase date is shown as stored, with no relative-days text.
    setLine(binding.purchasedDate, entry.getPurchasedDate() != null
        ? context.getString(R.string.property_stock_purchased_date) + ": "
        + entry.getPurchasedDate() : null);
    setLine(binding.note, entry.getNote());
    // Set on each bind so the listener receives this position's entry.
    binding.container.setOnClickListener(v -> listener.onEntryClick(entry));
  }

  /**
   * Unlike the shopping adapters' setTextOrHide, whitespace-only text also hides the view. The
   * text is still set, so hidden views are cleared.
   */
  private static void setLine(TextView view, @Nullable String text) {
    view.setText(text);
    view.setVisibility(text == null || text.trim().isEmpty() ? View.GONE : View.VISIBLE);
  }

  /**
   * Holds the inflated row binding so binds can skip view lookups.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {

    final RowStockEntryBinding binding;

    ViewHolder(RowStockEntryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
