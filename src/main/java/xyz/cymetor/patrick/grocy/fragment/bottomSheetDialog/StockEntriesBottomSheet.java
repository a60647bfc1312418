/*
 * Builds a single-choice list of one product's stock entries from the fragment arguments, hands
 * the tapped entry to whatever screen the main activity currently shows, then closes. The view
 * binding is created in onCreateView, filled in onViewCreated and cleared in onDestroyView, so it
 * is only usable between those calls. Rows are built one per entry in the same order as the entry
 * list, so a row position is also the index of its StockEntry.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.SelectionListAdapter;
import xyz.cymetor.patrick.grocy.adapter.StockOverviewItemAdapter;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetStockEntriesBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Picks one stock entry of a product ("product_entries"; "selected_id" is the stock id of the
 * checked one). The pick goes to the current screen's selectStockEntry.
 */
public class StockEntriesBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_PRODUCT_ENTRIES = "product_entries";
  public static final String ARGUMENT_SELECTED_ID = "selected_id";

  private FragmentBottomsheetStockEntriesBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentBottomsheetStockEntriesBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    Context context = requireContext();
    Bundle args = requireArguments();
    ArrayList<StockEntry> entries = args.getParcelableArrayList(ARGUMENT_PRODUCT_ENTRIES);
    // A missing entry list becomes an empty one, so the sheet shows no rows instead of failing on
    // null.
    List<StockEntry> options = entries != null ? entries : new ArrayList<>();
    String selectedId = args.getString(ARGUMENT_SELECTED_ID);

    List<SelectionListAdapter.Row> rows = new ArrayList<>();
    for (StockEntry entry : options) {
      // The row subtitle starts with the amount formatted by NumUtil.trimAmount. The opened marker
      // and purchase date are appended only when present, each after a " · " separator.
      String amount = context.getString(R.string.property_stock_amount) + ": "
          + NumUtil.trimAmount(entry.getAmount(), 2);
      // Only an open flag of exactly 1 counts as opened; any other value adds nothing.
      if (entry.getOpen() == 1) {
        amount += " · " + context.getString(R.string.property_stock_opened);
      }
      if (entry.getPurchasedDate() != null) {
        amount += " · " + context.getString(R.string.property_stock_purchased_date) + ": "
            + entry.getPurchasedDate();
      }
      // The title is the due date with its days text. A row is checked only when a selected id was
      // passed and equals the entry's stock id, so a null id checks no row.
      rows.add(new SelectionListAdapter.Row(
          context.getString(R.string.property_stock_due_date) + ": "
              + StockOverviewItemAdapter.getDateWithDaysText(context, entry.getBestBeforeDate()),
          amount, entry.getNote(),
          selectedId != null && selectedId.equals(entry.getStockId())));
    }
    binding.recyclerStockEntries.setLayoutManager(new LinearLayoutManager(context));
    // The clicked position indexes options directly, which holds because exactly one row was added
    // per entry in order.
    binding.recyclerStockEntries.setAdapter(new SelectionListAdapter(rows, position -> {
      BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
      // With no current screen the pick is dropped, but the sheet still dismisses.
      if (current != null) {
        current.selectStockEntry(options.get(position));
      }
      dismiss();
    }));
  }
}
