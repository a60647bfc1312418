/*
 * Shows one product's stock state in a bottom sheet and offers bookings and navigation from it.
 * onViewCreated takes ProductDetails and/or a StockItem from the navigation arguments and renders
 * them at once through refreshButtonStates and refreshItems. If details were passed, it then loads
 * the per-location amounts and the price history; if only a stock item was passed, it loads the
 * product name from the local database and the details from the server. Asynchronous results write
 * fields and then call refreshItems or bind the chart, and binding-null checks drop results that
 * arrive after the view is gone. Server calls share one DownloadHelper and database reads one
 * CompositeDisposable, both released in onDestroyView.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.StockOverviewItemAdapter;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetProductOverviewBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.fragment.StockOverviewFragment;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockItem;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.view.BezierCurveChart;
import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * A product's stock and facts. Its details come from the server (stock/products/{id}, answered
 * through DownloadHelperListener2), then its stock per location and its price history. With
 * showActions it offers consume 1 / open 1 and the transaction screens.
 */
public class ProductOverviewBottomSheet extends BaseBottomSheetDialogFragment {

  private static final String TAG = ProductOverviewBottomSheet.class.getSimpleName();

  // set by DownloadHelperListener2 when the details arrive
  public ProductDetails productDetails;
  /**
   * Taken from the arguments, or built from the details when only those were passed, so the
   * amount, due date and value rows still have data.
   */
  public StockItem stockItem;

  private FragmentBottomsheetProductOverviewBinding binding;
  private MainActivity activity;
  private DownloadHelper dlHelper;
  private ProductOverviewBottomSheetArgs args;
  /**
   * Holds the local database subscription, so clearing it in onDestroyView stops a late result
   * from touching the destroyed view.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Name from the local database, shown only while no details are present.
   */
  @Nullable
  private String localProductName;
  /**
   * Joined "location: amount" text from loadStockLocations, shown as the location row's extra
   * text; null until loaded or when the server lists no locations.
   */
  @Nullable
  private String stockLocationsText;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentBottomsheetProductOverviewBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the helper's pending requests together with the view; onViewCreated creates a new
    // one for the next view.
    dlHelper.destroy();
    disposables.clear();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    dlHelper = new DownloadHelper(activity.getApplication(), TAG, null);
    args = ProductOverviewBottomSheetArgs.fromBundle(requireArguments());
    productDetails = args.getProductDetails();
    stockItem = args.getStockItem();
    // Details without a stock item still get a StockItem built from them, so later code only has
    // to handle the case where both are null.
    if (stockItem == null && productDetails != null) {
      stockItem = new StockItem(productDetails);
    }

    binding.toolbar.inflateMenu(R.menu.menu_stock_product_overview);
    binding.toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.action_stock_entries) {
        navigateWithProduct(R.id.stockEntriesFragment);
        return true;
      }
      return false;
    });
    binding.buttonConsume.setOnClickListener(v -> bookOne(false));
    binding.buttonOpen.setOnClickListener(v -> bookOne(true));
    binding.chipConsume.setOnClickListener(v -> navigateWithProduct(R.id.consumeFragment));
    binding.chipPurchase.setOnClickListener(v -> navigateWithProduct(R.id.purchaseFragment));
    binding.chipTransfer.setOnClickListener(v -> navigateWithProduct(R.id.transferFragment));
    binding.chipInventory.setOnClickListener(v -> navigateWithProduct(R.id.inventoryFragment));

    // Both refreshes run before any load, so the sheet shows the passed data at once and the loads
    // only fill in more.
    refreshButtonStates();
    refreshItems();
    // With details already present the extra data can be loaded right away; with only a stock
    // item, the details are fetched first, and the local name covers the header until they arrive.
    // With neither, nothing is loaded and getProductId gives -1.
    if (productDetails != null) {
      loadStockLocations();
      loadPriceHistory((float) productDetails.getProduct().getQuFactorPurchaseToStockDouble());
    } else if (stockItem != null) {
      loadLocalProductName();
      loadDetails();
    }
  }

  /**
   * Details take precedence over the stock item; -1 results only when neither exists.
   */
  private int getProductId() {
    if (productDetails != null) {
      return productDetails.getProduct().getId();
    }
    return stockItem != null ? stockItem.getProductId() : -1;
  }

  /**
   * Feature switches count as on unless the preference has been stored as false.
   */
  private boolean isFeatureEnabled(String pref) {
    return activity.sharedPrefs.getBoolean(pref, true);
  }

  /**
   * Called both for a sheet opened without details and after each booking, to load the server's
   * current state.
   */
  private void loadDetails() {
    dlHelper.getProductDetails(getProductId(), new DownloadHelperListener2(0, this),
        error -> {
          // without a connection the sheet keeps the stock item's own data
        });
  }

  @SuppressWarnings("unchecked")
  private void loadLocalProductName() {
    int productId = getProductId();
    // The whole product table is read on an IO thread, and the matching entry is picked on the
    // main thread.
    disposables.add(AppDatabase.getAppDatabase(requireContext()).productDao().getProducts()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(products -> {
          Product product = Product.getProductFromId(productId, (List<Product>) products);
          // An id missing from the local table leaves the header empty until the details arrive.
          if (product != null) {
            localProductName = product.getName();
            refreshItems();
          }
        }, throwable -> {
        }));
  }

  /**
   * Public and guarded against a missing binding, so calls after the view is destroyed do nothing.
   */
  public void refreshButtonStates() {
    if (binding == null) {
      return;
    }
    boolean showActions = args.getShowActions();
    binding.linearActionContainer.setVisibility(showActions ? View.VISIBLE : View.GONE);
    binding.containerChips.setVisibility(showActions ? View.VISIBLE : View.GONE);
    // A missing stock item counts as zero, which disables consuming, opening and transferring.
    double amount = stockItem != null ? NumUtil.toDouble(stockItem.getAmount()) : 0;
    double opened = stockItem != null ? NumUtil.toDouble(stockItem.getAmountOpened()) : 0;
    binding.buttonConsume.setEnabled(amount > 0);
    // Opening needs at least one unopened unit: amount 3 with 3 opened disables the button, and
    // amount 3 with 2 opened enables it.
    binding.buttonOpen.setEnabled(amount > opened);
    binding.buttonOpen.setVisibility(isFeatureEnabled(
        Constants.PREF.FEATURE_STOCK_OPENED_TRACKING) ? View.VISIBLE : View.GONE);
    binding.chipConsume.setEnabled(amount > 0);
    binding.chipTransfer.setEnabled(amount > 0);
    binding.chipTransfer.setVisibility(isFeatureEnabled(
        Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING) ? View.VISIBLE : View.GONE);
  }

  /**
   * Public and guarded against a missing binding like refreshButtonStates; it is called again
   * after each asynchronous result.
   */
  public void refreshItems() {
    if (binding == null) {
      return;
    }
    Product product = productDetails != null ? productDetails.getProduct() : null;
    // The details' stock unit wins; the unit from the arguments is used when there are no details
    // or they carry no unit.
    QuantityUnit quantityUnit = productDetails != null
        && productDetails.getQuantityUnitStock() != null
        ? productDetails.getQuantityUnitStock() : args.getQuantityUnitStock();
    // Without details the name comes from localProductName, which stays null until the database
    // read returns.
    binding.textName.setText(product != null ? product.getName() : localProductName);

    String description = product != null ? product.getDescription() : null;
    boolean hasDescription = description != null && !description.trim().isEmpty();
    binding.description.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
    if (hasDescription) {
      binding.description.setHtml(description);
    }

    // Each row goes through setItem, which hides the row whenever its value is null.
    setItem(binding.itemAmount, R.string.property_stock_amount, stockItem != null
        ? StockOverviewItemAdapter.getStockAmountText(requireContext(), stockItem, quantityUnit)
        : null, null);

    // The location row is hidden when location tracking is off or no location is known, even if
    // stockLocationsText is set, because setItem looks only at the value.
    Location location = productDetails != null && productDetails.getLocation() != null
        ? productDetails.getLocation() : args.getLocation();
    setItem(binding.itemLocation, R.string.property_stock_location,
        isFeatureEnabled(Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING) && location != null
            ? location.getName() : null, stockLocationsText);

    // A due date is shown only while something is in stock; an empty stock hides the row.
    String dueDate = stockItem != null && NumUtil.toDouble(stockItem.getAmount()) > 0
        ? stockItem.getBestBeforeDate() : null;
    setItem(binding.itemDueDate, R.string.property_stock_due_date,
        isFeatureEnabled(Constants.PREF.FEATURE_STOCK_BBD_TRACKING) && dueDate != null
            ? StockOverviewItemAdapter.getDateWithDaysText(requireContext(), dueDate) : null,
        null);

    boolean priceTracking = isFeatureEnabled(Constants.PREF.FEATURE_STOCK_PRICE_TRACKING);
    // The value row needs both price tracking and a value that parses as a number.
    setItem(binding.itemValue, R.string.property_stock_value, priceTracking && stockItem != null
        ? getPriceText(stockItem.getValue()) : null, null);

    // The rows below exist only in the details, so without them they are hidden and refreshItems
    // stops here.
    if (productDetails == null) {
      binding.itemLastPurchased.setVisibility(View.GONE);
      binding.itemLastUsed.setVisibility(View.GONE);
      binding.itemLastPrice.setVisibility(View.GONE);
      binding.itemAveragePrice.setVisibility(View.GONE);
      binding.itemShelfLife.setVisibility(View.GONE);
      binding.itemSpoilRate.setVisibility(View.GONE);
      return;
    }
    // getDateText never returns null, so the last purchased and last used rows always show once
    // details exist, reading "never" when there is no date.
    setItem(binding.itemLastPurchased, R.string.property_stock_last_purchased,
        getDateText(productDetails.getLastPurchased()), null);
    setItem(binding.itemLastUsed, R.string.property_stock_last_used,
        getDateText(productDetails.getLastUsed()), null);
    setItem(binding.itemLastPrice, R.string.property_stock_last_price,
        priceTracking ? getPriceText(productDetails.getLastPrice()) : null, null);
    setItem(binding.itemAveragePrice, R.string.property_stock_average_price,
        priceTracking ? getPriceText(productDetails.getAvgPrice()) : null, null);
    // A shelf life of zero or less hides the row rather than showing zero days.
    double shelfLife = productDetails.getAverageShelfLifeDays();
    setItem(binding.itemShelfLife, R.string.property_stock_shelf_life, shelfLife > 0
        ? getString(R.string.property_stock_shelf_life_days, NumUtil.trimAmount(shelfLife, 1))
        : null, null);
    // The spoil rate row is always visible with details, because its value is never null.
    setItem(binding.itemSpoilRate, R.string.property_stock_spoil_rate,
        NumUtil.trimAmount(productDetails.getSpoilRatePercent(), 2) + " %", null);
  }

  private void setItem(
      ListItem item,
      int property,
      @Nullable String value,
      @Nullable String extra
  ) {
    // Visibility depends only on the value; a null value hides the row even when extra text is
    // given.
    item.setVisibility(value != null ? View.VISIBLE : View.GONE);
    item.setText(getString(property), value, extra);
  }

  private String getDateText(@Nullable String date) {
    // Null and empty dates both read as "never"; any other string goes to the shared
    // date-with-days formatter.
    return date == null || date.isEmpty() ? getString(R.string.date_stock_never)
        : StockOverviewItemAdapter.getDateWithDaysText(requireContext(), date);
  }

  @Nullable
  private String getPriceText(@Nullable String price) {
    // A price that does not parse as a number yields null, which hides the row that shows it.
    if (!NumUtil.isStringDouble(price)) {
      return null;
    }
    // Without a stored currency the price stands alone; otherwise a space and the currency follow
    // it.
    String currency = activity.sharedPrefs.getString(Constants.PREF.CURRENCY, "");
    String text = NumUtil.trimPrice(NumUtil.toDouble(price), 2);
    return currency == null || currency.isEmpty() ? text : text + " " + currency;
  }

  /** The amount at each location (stock/products/{id}/locations) in the location row. */
  public void loadStockLocations() {
    // Nothing is requested when location tracking is off, so stockLocationsText stays null.
    if (binding == null || !isFeatureEnabled(Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING)) {
      return;
    }
    // The unit is read once, before the request, and used for every amount in the response.
    QuantityUnit quantityUnit = productDetails != null
        ? productDetails.getQuantityUnitStock() : args.getQuantityUnitStock();
    dlHelper.getJsonArray(dlHelper.getUrl("stock/products/" + getProductId() + "/locations"),
        response -> {
          List<String> parts = new ArrayList<>();
          for (int i = 0; i < response.length(); i++) {
            JSONObject stockLocation = response.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so they add no empty part.
            if (stockLocation == null) {
              continue;
            }
            parts.add(stockLocation.optString("location_name") + ": "
                + StockOverviewItemAdapter.getAmountText(
                NumUtil.toDouble(stockLocation.optString("amount")), quantityUnit));
          }
          // An empty result becomes null, so the location row shows no extra text instead of an
          // empty one.
          stockLocationsText = parts.isEmpty() ? null : TextUtils.join(", ", parts);
          refreshItems();
        }, error -> {
        });
  }

  /**
   * The price history (stock/products/{id}/price-history), one curve per store; the prices per
   * stock unit are multiplied by the factor to get the purchase unit's price.
   */
  public void loadPriceHistory(float quFactorPurchaseToStock) {
    // With price tracking off, the request is never made and the chart keeps its layout
    // visibility.
    if (binding == null || !isFeatureEnabled(Constants.PREF.FEATURE_STOCK_PRICE_TRACKING)) {
      return;
    }
    // A factor of zero or less falls back to 1, so prices stay per stock unit instead of becoming
    // zero or negative.
    float factor = quFactorPurchaseToStock > 0 ? quFactorPurchaseToStock : 1;
    dlHelper.getJsonArray(dlHelper.getUrl("stock/products/" + getProductId() + "/price-history"),
        response -> {
          // The response can arrive after the view has been destroyed.
          if (binding == null) {
            return;
          }
          List<String> labels = new ArrayList<>();
          List<JSONObject> entries = new ArrayList<>();
          for (int i = 0; i < response.length(); i++) {
            JSONObject entry = response.optJSONObject(i);
            // Entries with fewer than 10 date characters or with a price that is not a number are
            // dropped from both the labels and the curves.
            String date = entry != null ? entry.optString("date", "") : "";
            if (date.length() < 10 || !NumUtil.isStringDouble(entry.optString("price"))) {
              continue;
            }
            entries.add(entry);
            // Labels hold each day once; three entries on two different days give two labels.
            if (!labels.contains(date.substring(0, 10))) {
              labels.add(date.substring(0, 10));
            }
          }
          // Labels are sorted as strings, which is chronological for dates written year first.
          Collections.sort(labels);
          // A LinkedHashMap keeps the stores in the order they first appear in the response;
          // entries without a store name share the "unknown" curve.
          Map<String, List<BezierCurveChart.Point>> curves = new LinkedHashMap<>();
          for (JSONObject entry : entries) {
            JSONObject store = entry.optJSONObject("shopping_location");
            String storeName = store != null && !store.optString("name").isEmpty()
                ? store.optString("name") : getString(R.string.stock_unknown);
            List<BezierCurveChart.Point> points = curves.get(storeName);
            if (points == null) {
              points = new ArrayList<>();
              curves.put(storeName, points);
            }
            // x is the index of the entry's day in the sorted labels, and y is the price times the
            // factor: a price of 0.5 with a factor of 6 plots at 3.
            points.add(new BezierCurveChart.Point(
                labels.indexOf(entry.optString("date").substring(0, 10)),
                (float) NumUtil.toDouble(entry.optString("price")) * factor));
          }
          for (List<BezierCurveChart.Point> points : curves.values()) {
            // Each curve is sorted by day so it runs from left to right; the sort is stable, so
            // points of the same day keep their response order.
            Collections.sort(points, (a, b) -> Float.compare(a.x, b.x));
          }
          // The chart section shows only when at least one valid entry was kept.
          binding.linearPriceHistory.setVisibility(entries.isEmpty() ? View.GONE : View.VISIBLE);
          binding.itemPriceHistory.init(curves, labels);
        }, error -> {
        });
  }

  /** Consumes or opens one stock unit, then shows the new state here and in the overview. */
  private void bookOne(boolean open) {
    // Opening sends only the amount, while consuming also names the transaction type and marks the
    // unit as not spoiled.
    JSONObject body = new JSONObject();
    try {
      body.put("amount", 1);
      if (!open) {
        body.put("transaction_type", "consume");
        body.put("spoiled", false);
      }
    } catch (JSONException e) {
      // If the body cannot be built, the booking is dropped without a message.
      return;
    }
    // The unit is captured at tap time for the success message.
    QuantityUnit quantityUnit = productDetails != null
        && productDetails.getQuantityUnitStock() != null
        ? productDetails.getQuantityUnitStock() : args.getQuantityUnitStock();
    // The product id comes from getProductId, so a sheet with neither details nor stock item would
    // post to product -1; its buttons are disabled in that case because the amount counts as zero.
    String path = "stock/products/" + getProductId() + (open ? "/open" : "/consume");
    dlHelper.postWithArray(dlHelper.getUrl(path), body, response -> {
      String unit = quantityUnit != null ? quantityUnit.getName() : "";
      // Trimming removes the trailing space when no unit name is known.
      activity.showSnackbar(activity.getString(open ? R.string.msg_stock_opened
          : R.string.msg_stock_consumed, "1", unit).trim(), false);
      // Reloads the details so the sheet shows the new amounts, and refreshes the stock overview
      // behind it if that is the current screen.
      loadDetails();
      BaseFragment current = activity.getCurrentFragment();
      if (current instanceof StockOverviewFragment) {
        ((StockOverviewFragment) current).viewModel.downloadData(false);
      }
    }, error -> activity.showSnackbar(activity.getString(R.string.error_undefined), false));
  }

  /** Opens a screen for this product; a sheet the navigation did not open is closed first. */
  private void navigateWithProduct(@IdRes int destinationId) {
    Bundle bundle = new Bundle();
    // The destination screens receive the id as a string under "productId".
    bundle.putString("productId", String.valueOf(getProductId()));
    if (!(getParentFragment() instanceof NavHostFragment)) {
      dismiss();
    }
    activity.navUtil.navigateFragment(destinationId, bundle);
  }
}
