/*
 * Shows the facts of one stock entry passed in the arguments and offers two bookings from its
 * toolbar: consume the whole entry, or open one unit of it. Both post to the server through a
 * DownloadHelper that lives from onViewCreated to onDestroyView. On success a snackbar is shown
 * and a stock entries screen below is told to refresh. Rows whose value is null or empty are
 * hidden, which is how disabled features and missing data drop out of the sheet.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.StockOverviewItemAdapter;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetStockEntryBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.fragment.StockEntriesFragment;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * One stock entry with its facts; its menu consumes the whole entry or opens one unit of it.
 */
public class StockEntryBottomSheet extends BaseBottomSheetDialogFragment {

  private static final String TAG = StockEntryBottomSheet.class.getSimpleName();

  public static final String ARGUMENT_STOCK_ENTRY = "stock_entry";
  public static final String ARGUMENT_PRODUCT = "product";
  public static final String ARGUMENT_QUANTITY_UNIT = "quantity_unit";
  public static final String ARGUMENT_LOCATION = "location";
  public static final String ARGUMENT_STORE = "store";

  private FragmentBottomsheetStockEntryBinding binding;
  /**
   * Set in onViewCreated. It is used for preferences, snackbars and the current screen, including
   * inside network callbacks.
   */
  private MainActivity activity;
  /**
   * Created at the start of onViewCreated, before any early return, so onDestroyView can always
   * destroy it.
   */
  private DownloadHelper dlHelper;
  /**
   * Read from the arguments. Both the menu and book depend on it, so a null value dismisses the
   * sheet before either is set up.
   */
  private StockEntry stockEntry;
  @Nullable
  private QuantityUnit quantityUnit;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentBottomsheetStockEntryBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Destroys the helper together with the view.
    dlHelper.destroy();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    dlHelper = new DownloadHelper(activity.getApplication(), TAG, null);
    Bundle args = requireArguments();
    stockEntry = args.getParcelable(ARGUMENT_STOCK_ENTRY);
    Product product = args.getParcelable(ARGUMENT_PRODUCT);
    quantityUnit = args.getParcelable(ARGUMENT_QUANTITY_UNIT);
    Location location = args.getParcelable(ARGUMENT_LOCATION);
    Store store = args.getParcelable(ARGUMENT_STORE);
    // Without an entry nothing can be shown or booked, so the sheet closes and the rest of the
    // setup is skipped.
    if (stockEntry == null) {
      dismiss();
      return;
    }

    binding.toolbar.inflateMenu(R.menu.menu_stock_entry);
    // The open action appears only for an entry that is not yet opened and only while opened
    // tracking is enabled.
    binding.toolbar.getMenu().findItem(R.id.action_open_entry).setVisible(stockEntry.getOpen() != 1
        && isFeatureEnabled(Constants.PREF.FEATURE_STOCK_OPENED_TRACKING));
    binding.toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.action_consume_entry) {
        book(false);
        return true;
      } else if (item.getItemId() == R.id.action_open_entry) {
        book(true);
        return true;
      }
      return false;
    });

    setItem(binding.productName, R.string.property_stock_product,
        product != null ? product.getName() : null);
    // The amount text is built from the entry amount and the quantity unit, which may be null.
    String amount = StockOverviewItemAdapter.getAmountText(stockEntry.getAmount(), quantityUnit);
    if (stockEntry.getOpen() == 1) {
      amount += " · " + getString(R.string.property_stock_opened);
    }
    setItem(binding.amount, R.string.property_stock_amount, amount);
    // When best-before tracking is off, null is passed and setItem hides the row.
    setItem(binding.dueDate, R.string.property_stock_due_date,
        isFeatureEnabled(Constants.PREF.FEATURE_STOCK_BBD_TRACKING)
            ? StockOverviewItemAdapter.getDateWithDaysText(requireContext(),
            stockEntry.getBestBeforeDate()) : null);
    setItem(binding.location, R.string.property_stock_location,
        isFeatureEnabled(Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING) && location != null
            ? location.getName() : null);
    boolean priceTracking = isFeatureEnabled(Constants.PREF.FEATURE_STOCK_PRICE_TRACKING);
    setItem(binding.store, R.string.property_stock_store,
        priceTracking && store != null ? store.getName() : null);
    // The price is shown only with price tracking enabled and a price string that parses as a
    // double. Otherwise null hides the row.
    setItem(binding.price, R.string.property_stock_price,
        priceTracking && NumUtil.isStringDouble(stockEntry.getPrice())
            ? NumUtil.trimPrice(NumUtil.toDouble(stockEntry.getPrice()), 2) : null);
    setItem(binding.purchasedDate, R.string.property_stock_purchased_date,
        stockEntry.getPurchasedDate());
    String note = stockEntry.getNote();
    // A null or whitespace-only note hides the note view.
    binding.note.setVisibility(note != null && !note.trim().isEmpty() ? View.VISIBLE : View.GONE);
    binding.note.setText(note);
  }

  /**
   * A preference that was never stored counts as enabled, because the default is true.
   */
  private boolean isFeatureEnabled(String pref) {
    return activity.sharedPrefs.getBoolean(pref, true);
  }

  /**
   * A null or empty value hides the row. The text is still set, so the row is ready if it is later
   * made visible.
   */
  private void setItem(ListItem item, int property, @Nullable String value) {
    item.setVisibility(value != null && !value.isEmpty() ? View.VISIBLE : View.GONE);
    item.setText(getString(property), value, null);
  }

  /** Consumes the whole entry, or opens one unit of it, by its stock id. */
  private void book(boolean open) {
    // Opening books exactly 1 unit, while consuming books the whole entry amount. For example, an
    // entry of 3 posts 3 for consume and 1 for open.
    double amount = open ? 1 : stockEntry.getAmount();
    JSONObject body = new JSONObject();
    try {
      body.put("amount", amount);
      body.put("stock_entry_id", stockEntry.getStockId());
      // Only the consume request carries the transaction type and the spoiled flag.
      if (!open) {
        body.put("transaction_type", "consume");
        body.put("spoiled", false);
      }
    } catch (JSONException e) {
      // If the JSON body cannot be built, nothing is sent and no message is shown.
      return;
    }
    // For product 5 the path is "stock/products/5/consume" or "stock/products/5/open".
    String path = "stock/products/" + stockEntry.getProductId() + (open ? "/open" : "/consume");
    dlHelper.postWithArray(dlHelper.getUrl(path), body, response -> {
      // The booked amount and unit name are filled into the message. trim removes surrounding
      // whitespace, for example when the unit name is empty.
      activity.showSnackbar(activity.getString(open ? R.string.msg_stock_opened
              : R.string.msg_stock_consumed, NumUtil.trimAmount(amount, 2),
          quantityUnit != null ? quantityUnit.getName() : "").trim(), false);
      BaseFragment current = activity.getCurrentFragment();
      // Only a stock entries screen is told to reload; other screens get the snackbar only.
      if (current instanceof StockEntriesFragment) {
        ((StockEntriesFragment) current).onStockEntryChanged();
      }
      // The response can arrive after the sheet is gone, so it dismisses only while still added.
      if (isAdded()) {
        dismiss();
      }
    }, error -> activity.showSnackbar(activity.getString(R.string.error_undefined), false));
  }
}
