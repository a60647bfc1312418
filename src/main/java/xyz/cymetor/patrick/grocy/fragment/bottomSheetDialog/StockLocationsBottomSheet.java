/*
 * Builds a single-choice list of the places where a product is stocked, each row showing the
 * location name and the amount stored there in the given unit. The tapped location goes to the
 * current screen's selectStockLocation, and the sheet closes. The heading and the product subtitle
 * come from the arguments. The binding exists only between onCreateView and onDestroyView.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.SelectionListAdapter;
import xyz.cymetor.patrick.grocy.adapter.StockOverviewItemAdapter;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetStockLocationsBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Picks one of a product's stock locations ("stock_locations", with the amount there in the
 * "quantity_unit"); "selected_id" is the checked location id, "title" the heading and
 * "product_details" names the product. The pick goes to the current screen's
 * selectStockLocation.
 */
public class StockLocationsBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_STOCK_LOCATIONS = "stock_locations";
  public static final String ARGUMENT_SELECTED_ID = "selected_id";
  public static final String ARGUMENT_PRODUCT_DETAILS = "product_details";
  public static final String ARGUMENT_QUANTITY_UNIT = "quantity_unit";
  public static final String ARGUMENT_TITLE = "title";

  private FragmentBottomsheetStockLocationsBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentBottomsheetStockLocationsBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    Bundle args = requireArguments();
    ArrayList<StockLocation> stockLocations = args.getParcelableArrayList(ARGUMENT_STOCK_LOCATIONS);
    // A missing list becomes empty, leaving the sheet without rows.
    List<StockLocation> options = stockLocations != null ? stockLocations : new ArrayList<>();
    // When no id is passed it defaults to -1, so no row is checked unless a location id equals -1.
    int selectedId = args.getInt(ARGUMENT_SELECTED_ID, -1);
    ProductDetails productDetails = args.getParcelable(ARGUMENT_PRODUCT_DETAILS);
    QuantityUnit quantityUnit = args.getParcelable(ARGUMENT_QUANTITY_UNIT);
    String title = args.getString(ARGUMENT_TITLE);

    // The layout's own heading stays unless a non-empty title was passed.
    TextView titleView = view.findViewById(R.id.text_stock_locations_title);
    if (title != null && !title.isEmpty()) {
      titleView.setText(title);
    }
    // The name is null when either the product details or their product are missing, and the
    // subtitle is then hidden.
    String productName = productDetails != null && productDetails.getProduct() != null
        ? productDetails.getProduct().getName() : null;
    binding.textStockLocationsSubtitle.setText(productName);
    binding.textStockLocationsSubtitle.setVisibility(
        productName != null ? View.VISIBLE : View.GONE);

    List<SelectionListAdapter.Row> rows = new ArrayList<>();
    for (StockLocation stockLocation : options) {
      rows.add(new SelectionListAdapter.Row(stockLocation.getLocationName(),
          StockOverviewItemAdapter.getAmountText(
              NumUtil.toDouble(stockLocation.getAmount()), quantityUnit),
          null, stockLocation.getLocationId() == selectedId));
    }
    binding.recyclerStockLocations.setLayoutManager(new LinearLayoutManager(requireContext()));
    // One row is added per location in list order, so the clicked position indexes options.
    binding.recyclerStockLocations.setAdapter(new SelectionListAdapter(rows, position -> {
      BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
      // The pick is dropped when there is no current screen, but the sheet still closes.
      if (current != null) {
        current.selectStockLocation(options.get(position));
      }
      dismiss();
    }));
  }
}
