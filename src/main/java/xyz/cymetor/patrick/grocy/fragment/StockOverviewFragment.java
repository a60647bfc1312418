/*
 * Shows the stock list and opens a product overview sheet when a row is tapped. On view creation
 * it binds the view model, system bar and scroll behaviours, an adapter fed by the filtered stock
 * LiveData, and an embedded barcode scanner whose visibility follows the view model. Status filter
 * arguments are applied before data is loaded. Search text set in the view model survives a view
 * rebuild, and a scanned barcode is written into the search field. The bottom menu opens search,
 * the stock entries screen or the journal, and back closes search first.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.StockOverviewItemAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentStockOverviewBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.StockItem;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.viewmodel.StockOverviewViewModel;

/**
 * The stock: one row per product in stock (or below its min. stock amount), with filter chips,
 * search and scanner; a tap opens the product overview sheet.
 */
public class StockOverviewFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentStockOverviewBinding binding;
  public StockOverviewViewModel viewModel;
  public EmbeddedFragmentScanner embeddedFragmentScanner;
  private StockOverviewItemAdapter adapter;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentStockOverviewBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The scanner is created in onViewCreated, so it can be null if the view is destroyed before
    // that ran.
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onDestroy();
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    viewModel = new ViewModelProvider(this).get(StockOverviewViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setRecycler(binding.recycler);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    adapter = new StockOverviewItemAdapter(this::showProductOverview);
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    // Each new list is passed on with the view model's current lookup maps, shopping list ids and
    // extra field, all read at that moment.
    viewModel.filteredStockItemsLive.observe(getViewLifecycleOwner(), rows -> adapter.updateData(
        rows, viewModel.getProductHashMap(), viewModel.getQuantityUnitHashMap(),
        viewModel.getAveragePriceHashMap(), viewModel.getProductIdsOnShoppingList(),
        viewModel.getExtraField()
    ));

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);
    // Restores the search bar for a search text still held by the retained view model.
    if (!viewModel.searchInput.isEmpty()) {
      // the view model still filters by the search of the view before
      binding.appBarDefault.setVisibility(View.GONE);
      binding.appBarSearch.setVisibility(View.VISIBLE);
      binding.editTextSearch.setText(viewModel.searchInput);
    }

    // Recognized barcodes are delivered to onBarcodeRecognized.
    embeddedFragmentScanner = new EmbeddedFragmentScanner(
        this, binding.containerScanner, this::onBarcodeRecognized
    );
    // The scanner shows and hides as scannerVisibilityLive changes; dismissSearch and
    // onBarcodeRecognized set it to false.
    embeddedFragmentScanner.setScannerVisibilityLive(viewModel.scannerVisibilityLive);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(false, R.menu.menu_stock, this::onMenuItemClick);

    // The status filter from the navigation arguments is applied again each time the view is
    // created, before the data load below.
    if (getArguments() != null) {
      viewModel.applyStatusArgument(
          StockOverviewFragmentArgs.fromBundle(requireArguments()).getStatusFilterId()
      );
    }
    // A fresh start downloads; after a restore the view model calls loadFromDatabase instead.
    if (savedInstanceState == null) {
      viewModel.downloadData(false);
    } else {
      viewModel.loadFromDatabase();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onResume();
    }
  }

  @Override
  public void onPause() {
    // The scanner is paused before super.onPause, the reverse of onResume, which resumes it after
    // super.onResume.
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onPause();
    }
    super.onPause();
  }

  private void onEvent(Event event) {
    if (event.getType() == Event.SNACKBAR_MESSAGE) {
      activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
    } else if (event.getType() == Event.BOTTOM_SHEET) {
      BottomSheetEvent sheetEvent = (BottomSheetEvent) event;
      activity.showBottomSheet(sheetEvent.getBottomSheet(), sheetEvent.getBundle());
    } else if (event.getType() == Event.NAVIGATE_UP) {
      activity.navigateUp();
    }
  }

  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_search) {
      showSearch();
      return true;
    } else if (item.getItemId() == R.id.action_stock_entries) {
      // The stock entries screen is opened with empty directions, so its productId argument is
      // left out and fromBundle reads it as null.
      activity.navUtil.navigateFragment(
          new StockOverviewFragmentDirections$ActionStockOverviewFragmentToStockEntriesFragment()
      );
      return true;
    } else if (item.getItemId() == R.id.action_stock_journal) {
      // The journal is reached by destination id with no arguments.
      activity.navUtil.navigateFragment(R.id.stockJournalFragment, null);
      return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private void showProductOverview(StockItem stockItem) {
    // The product is looked up by the row's product id and passed on to find its stock quantity
    // unit and location for the sheet.
    Product product = viewModel.getProductHashMap().get(stockItem.getProductId());
    StockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment
        directions = new StockOverviewFragmentDirections$ActionStockOverviewFragmentToProductOverviewBottomSheetDialogFragment();
    // Values are put straight into the directions' argument map, hence the unchecked warning;
    // showActions true is set on every open.
    directions.arguments.put("stockItem", stockItem);
    directions.arguments.put("quantityUnitStock", viewModel.getQuantityUnitStock(product));
    directions.arguments.put("location", viewModel.getLocation(product));
    directions.arguments.put("showActions", true);
    activity.navUtil.navigateFragment(directions);
  }

  private void showSearch() {
    binding.appBarDefault.setVisibility(View.GONE);
    binding.appBarSearch.setVisibility(View.VISIBLE);
    binding.editTextSearch.requestFocus();
    activity.showKeyboard(binding.editTextSearch);
  }

  public void dismissSearch() {
    // Hides the scanner as well, so closing search also closes an open scanner.
    viewModel.scannerVisibilityLive.setValue(false);
    binding.appBarSearch.setVisibility(View.GONE);
    binding.appBarDefault.setVisibility(View.VISIBLE);
    binding.editTextSearch.setText("");
    binding.editTextSearch.clearFocus();
    activity.hideKeyboard();
  }

  private boolean isSearchVisible() {
    return binding != null && binding.appBarSearch.getVisibility() == View.VISIBLE;
  }

  /** A scanned barcode searches for its product (the whole code when it is unknown). */
  private void onBarcodeRecognized(String barcode) {
    // The scanner closes after one recognized code; the search gets the product's name when the
    // barcode maps to a product, else the raw code.
    viewModel.scannerVisibilityLive.setValue(false);
    Product product = viewModel.getProductFromBarcode(barcode);
    binding.editTextSearch.setText(product != null ? product.getName() : barcode);
  }

  @Override
  public boolean onBackPressed() {
    if (isSearchVisible()) {
      dismissSearch();
      return true;
    }
    return false;
  }
}
