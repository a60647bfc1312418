/*
 * Binds the stock overview, whose rows are StockItem objects mixed with String group titles.
 * Titles get a TextView built in code; items use an inflated row with the name, amount,
 * days-until-due line, an optional extra field and an on-shopping-list marker. updateData replaces
 * rows, lookup maps, shopping list ids and the extra field mode together. Every bind reads that
 * shared state, so all of it must come from the same refresh. The static amount and date helpers
 * are called by the entry and journal adapters. The date helpers measure whole days from local
 * midnight today.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.databinding.RowStockItemBinding;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockItem;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.viewmodel.StockOverviewViewModel;

/**
 * Rows of the stock overview (row_stock_item), with a plain heading row for each group. Also holds
 * the amount and date texts the stock screens share.
 */
public class StockOverviewItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /** The date the server stores for products that never expire. */
  public static final String NEVER_EXPIRES = "2999-12-31";

  /**
   * Every row that is not a StockItem is treated as a header and later cast to String, so other
   * row types fail at bind time.
   */
  private static final int TYPE_HEADER = 0;
  private static final int TYPE_ITEM = 1;

  public interface OnItemClickListener {
    void onItemClick(StockItem stockItem);
  }

  private final OnItemClickListener listener;
  private final List<Object> rows = new ArrayList<>();
  private Map<Integer, Product> productHashMap = new HashMap<>();
  private Map<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  /**
   * Average prices are kept as strings keyed by product id and are parsed only when shown.
   */
  private Map<Integer, String> averagePriceHashMap = new HashMap<>();
  /**
   * The marker is shown for products whose id is in this set.
   */
  private Set<Integer> productIdsOnShoppingList = new HashSet<>();
  /**
   * One of StockOverviewViewModel's EXTRA_FIELD codes. With the default NONE, getExtraFieldText
   * returns null and the extra column is hidden.
   */
  private int extraField = StockOverviewViewModel.EXTRA_FIELD_NONE;

  public StockOverviewItemAdapter(OnItemClickListener listener) {
    this.listener = listener;
  }

  public void updateData(
      List<Object> rows,
      Map<Integer, Product> productHashMap,
      Map<Integer, QuantityUnit> quantityUnitHashMap,
      Map<Integer, String> averagePriceHashMap,
      Set<Integer> productIdsOnShoppingList,
      int extraField
  ) {
    this.rows.clear();
    this.rows.addAll(rows);
    this.productHashMap = productHashMap;
    this.quantityUnitHashMap = quantityUnitHashMap;
    this.averagePriceHashMap = averagePriceHashMap;
    this.productIdsOnShoppingList = productIdsOnShoppingList;
    this.extraField = extraField;
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // The header/item choice is made by row class alone.
    return rows.get(position) instanceof StockItem ? TYPE_ITEM : TYPE_HEADER;
  }

  @Override
  public int getItemCount() {
    return rows.size();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    if (viewType == TYPE_HEADER) {
      TextView heading = new TextView(context);
      // 16dp converted to pixels, e.g. with density 2.0 this is 32px, and the bottom padding
      // becomes 16px.
      int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
      heading.setPadding(padding, padding, padding, padding / 2);
      heading.setTypeface(Typeface.DEFAULT_BOLD);
      heading.setLayoutParams(new RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the header view.
      return new RecyclerView.ViewHolder(heading) {
      };
    }
    return new ItemViewHolder(
        RowStockItemBinding.inflate(LayoutInflater.from(context), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Object row = rows.get(position);
    // Header holders are recognized by holder class rather than row class. Both come from
    // getItemViewType, so they agree.
    if (!(holder instanceof ItemViewHolder)) {
      ((TextView) holder.itemView).setText((String) row);
      return;
    }
    RowStockItemBinding binding = ((ItemViewHolder) holder).binding;
    Context context = binding.rootView.getContext();
    StockItem item = (StockItem) row;
    Product product = productHashMap.get(item.getProductId());

    binding.textName.setText(product != null ? product.getName() : null);

    // The stock unit id is stored as a string on the product and is used only if it parses as an
    // integer.
    QuantityUnit quantityUnit = product != null && NumUtil.isStringInt(product.getQuIdStock())
        ? quantityUnitHashMap.get(Integer.parseInt(product.getQuIdStock())) : null;
    binding.textAmount.setText(getStockAmountText(context, item, quantityUnit));

    String dueDate = item.getBestBeforeDate();
    // The days line needs a non-empty due date that is not exactly the never-expires date, plus a
    // positive amount. For example, an item with amount 0 never shows it.
    boolean showDays = dueDate != null && !dueDate.isEmpty() && !dueDate.equals(NEVER_EXPIRES)
        && NumUtil.toDouble(item.getAmount()) > 0;
    binding.linearDays.setVisibility(showDays ? View.VISIBLE : View.GONE);
    if (showDays) {
      binding.textDays.setText(getDueDateText(context, dueDate));
      // Overdue or expired items are colored with the error color. Otherwise the days text copies
      // the amount's current color, which also resets a recycled row that was red.
      binding.textDays.setTextColor(item.itemOverdue || item.itemExpired
          ? ContextCompat.getColor(context, R.color.error)
          : binding.textAmount.getCurrentTextColor());
    }

    // A null extra text hides the container and clears the subtitle.
    String extra = getExtraFieldText(item, product);
    binding.extraFieldContainer.setVisibility(extra != null ? View.VISIBLE : View.GONE);
    binding.extraField.setText(extra);
    binding.extraFieldSubtitle.setText(extra != null ? getExtraFieldName(context) : null);

    binding.viewOnShoppingList.setVisibility(
        productIdsOnShoppingList.contains(item.getProductId()) ? View.VISIBLE : View.GONE);
    binding.linearContainer.setOnClickListener(v -> listener.onItemClick(item));
  }

  @Nullable
  private String getExtraFieldText(StockItem item, @Nullable Product product) {
    switch (extraField) {
      case StockOverviewViewModel.EXTRA_FIELD_VALUE:
        return NumUtil.isStringDouble(item.getValue())
            ? NumUtil.trimPrice(NumUtil.toDouble(item.getValue()), 2) : null;
      case StockOverviewViewModel.EXTRA_FIELD_AVERAGE_PRICE:
        String price = averagePriceHashMap.get(item.getProductId());
        return NumUtil.isStringDouble(price) ? NumUtil.trimPrice(NumUtil.toDouble(price), 2) : null;
      case StockOverviewViewModel.EXTRA_FIELD_MIN_STOCK:
        return product != null && NumUtil.isStringDouble(product.getMinStockAmount())
            ? NumUtil.trimAmount(NumUtil.toDouble(product.getMinStockAmount()), 2) : null;
      default:
        return null;
    }
  }

  private String getExtraFieldName(Context context) {
    // Called only when getExtraFieldText returned text, which happens only in the three modes, so
    // the default branch stands for min stock.
    switch (extraField) {
      case StockOverviewViewModel.EXTRA_FIELD_VALUE:
        return context.getString(R.string.filter_stock_extra_value);
      case StockOverviewViewModel.EXTRA_FIELD_AVERAGE_PRICE:
        return context.getString(R.string.filter_stock_extra_average_price);
      default:
        return context.getString(R.string.filter_stock_extra_min_stock);
    }
  }

  // SHARED TEXTS

  /** "2 Packs", with the opened and the aggregated (sub-product) amounts when there are any. */
  public static String getStockAmountText(
      Context context,
      StockItem item,
      @Nullable QuantityUnit quantityUnit
  ) {
    // Builds on getAmountText and wraps it in format strings. For example, amount 3 with 1 opened
    // passes the base text and "1" to the opened format.
    double amount = NumUtil.toDouble(item.getAmount());
    String text = getAmountText(amount, quantityUnit);
    double opened = NumUtil.toDouble(item.getAmountOpened());
    if (opened > 0) {
      text = context.getString(R.string.property_stock_amount_opened, text,
          NumUtil.trimAmount(opened, 2));
    }
    double aggregated = NumUtil.toDouble(item.getAmountAggregated());
    // The aggregated amount is added only when the aggregated flag is exactly "1" and the
    // aggregated total differs from the plain amount; an equal total adds nothing.
    if ("1".equals(item.getIsAggregatedAmount()) && aggregated != amount) {
      text = context.getString(R.string.property_stock_amount_aggregated, text,
          NumUtil.trimAmount(aggregated, 2));
    }
    return text;
  }

  /** The amount with the singular or plural name of the unit. */
  public static String getAmountText(double amount, @Nullable QuantityUnit quantityUnit) {
    // Without a unit, only the number is returned.
    String text = NumUtil.trimAmount(amount, 2);
    if (quantityUnit == null) {
      return text;
    }
    // The singular name is used when the absolute amount is exactly 1 or there is no plural name.
    // For example, 1 and -1 use the singular, while 2.5 uses the plural. A unit whose chosen name
    // is null leaves just the number.
    String unit = Math.abs(amount) == 1 || quantityUnit.getNamePlural() == null
        || quantityUnit.getNamePlural().isEmpty()
        ? quantityUnit.getName() : quantityUnit.getNamePlural();
    return unit != null ? text + " " + unit : text;
  }

  /** Days from today to the date (yyyy-MM-dd, time ignored), or null if it is no date. */
  @Nullable
  public static Integer getDaysFromToday(@Nullable String date) {
    // Strings shorter than 10 characters are rejected up front. Only the first 10 characters are
    // parsed, so a trailing time is ignored.
    if (date == null || date.length() < 10) {
      return null;
    }
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    // Strict parsing makes impossible dates throw ParseException, which returns null instead of
    // rolling over into another date.
    format.setLenient(false);
    Date parsed;
    try {
      parsed = format.parse(date.substring(0, 10));
    } catch (ParseException e) {
      return null;
    }
    // Today is cut to local midnight, and the parsed date is already local midnight, so the gap is
    // a whole number of days. Rounding absorbs 23- or 25-hour days around a clock change; for
    // example, 47 hours gives 1.96, which rounds to 2.
    Calendar today = Calendar.getInstance();
    today.set(Calendar.HOUR_OF_DAY, 0);
    today.set(Calendar.MINUTE, 0);
    today.set(Calendar.SECOND, 0);
    today.set(Calendar.MILLISECOND, 0);
    Calendar day = Calendar.getInstance();
    day.setTime(parsed);
    long millis = day.getTimeInMillis() - today.getTimeInMillis();
    return (int) Math.round(millis / (24.0 * 60 * 60 * 1000));
  }

  /** "Today", "Tomorrow", "In 3 days", "2 days ago", "Never expires", or the date itself. */
  public static String getDueDateText(Context context, @Nullable String date) {
    // An empty or null date shows the unknown text, and any string starting with the never-expires
    // date shows the never-expires text.
    if (date == null || date.isEmpty()) {
      return context.getString(R.string.stock_unknown);
    }
    if (date.startsWith(NEVER_EXPIRES)) {
      return context.getString(R.string.date_stock_never_expires);
    }
    Integer days = getDaysFromToday(date);
    // An unparseable date is returned unchanged.
    if (days == null) {
      return date;
    }
    // For example, 0 gives today, 1 gives tomorrow, -1 gives yesterday, 5 fills the in-days format
    // with 5, and -3 fills the days-ago format with 3.
    if (days == 0) {
      return context.getString(R.string.date_stock_today);
    } else if (days == 1) {
      return context.getString(R.string.date_stock_tomorrow);
    } else if (days == -1) {
      return context.getString(R.string.date_stock_yesterday);
    } else if (days > 1) {
      return context.getString(R.string.date_stock_in_days, days);
    } else {
      return context.getString(R.string.date_stock_days_ago, -days);
    }
  }

  /** The date followed by its distance from today, e.g. "2024-05-01 (In 3 days)". */
  public static String getDateWithDaysText(Context context, @Nullable String date) {
    // For a missing, never-expiring or unparseable date, only the relative text is returned,
    // without a date in front. Otherwise the first 10 characters are followed by the relative text
    // in parentheses.
    if (date == null || date.isEmpty() || date.startsWith(NEVER_EXPIRES)
        || getDaysFromToday(date) == null) {
      return getDueDateText(context, date);
    }
    return date.substring(0, 10) + " (" + getDueDateText(context, date) + ")";
  }

  /**
   * Wraps the binding's rootView so binds can reach the row's views through the binding.
   */
  static class ItemViewHolder extends RecyclerView.ViewHolder {

    final RowStockItemBinding binding;

    ItemViewHolder(RowStockItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }
}
