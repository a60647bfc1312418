/*
 * Lists stock entries, optionally limited to the product given by the productId argument, and
 * opens a stock entry bottom sheet for a tapped entry. Entries come from filteredStockEntriesLive
 * and go to the adapter with the product, quantity unit, location and store maps, while the
 * toolbar subtitle names the filtered product. A search mode swaps the app bars. An embedded
 * scanner, whose visibility is the view model's scannerVisibilityLive, fills the search field with
 * the scanned product's name or the raw barcode, and it is resumed, paused and destroyed along
 * with the fragment.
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
import xyz.cymetor.patrick.grocy.adapter.StockEntryAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentStockEntriesBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StockEntryBottomSheet;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.viewmodel.StockEntriesViewModel;

/**
 * The stock entries, all or those of the product in the productId argument; a tap opens the
 * stock entry sheet.
 */
public class StockEntriesFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentStockEntriesBinding binding;
  public StockEntriesViewModel viewModel;
  public EmbeddedFragmentScanner embeddedFragmentScanner;
  private StockEntryAdapter adapter;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentStockEntriesBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onDestroy();
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    viewModel = new ViewModelProvider(this).get(StockEntriesViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Without arguments, setProductIdFilter is never called.
    if (getArguments() != null) {
      viewModel.setProductIdFilter(
          StockEntriesFragmentArgs.fromBundle(requireArguments()).getProductId()
      );
    }

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setRecycler(binding.recycler);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    adapter = new StockEntryAdapter(this::showStockEntry);
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    // The subtitle is set again on every emission; a null filtered product clears it.
    viewModel.filteredStockEntriesLive.observe(getViewLifecycleOwner(), entries -> {
      Product product = viewModel.getFilteredProduct();
      binding.toolbarDefault.setSubtitle(product != null ? product.getName() : null);
      // All four maps are read at emission time, so rows are resolved against current data.
      adapter.updateData(entries, viewModel.getProductHashMap(),
          viewModel.getQuantityUnitHashMap(), viewModel.getLocationHashMap(),
          viewModel.getStoreHashMap());
    });

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    embeddedFragmentScanner = new EmbeddedFragmentScanner(
        this, binding.containerScanner, this::onBarcodeRecognized
    );
    embeddedFragmentScanner.setScannerVisibilityLive(viewModel.scannerVisibilityLive);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    // The menu holds only the search action, which onMenuItemClick handles.
    activity.updateBottomAppBar(false, R.menu.menu_stock_search, this::onMenuItemClick);

    if (savedInstanceState == null) {
      // A first creation downloads; after a recreation loadFromDatabase is called instead.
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
      // Search swaps the app bars and focuses the field before opening the keyboard on it.
      binding.appBarDefault.setVisibility(View.GONE);
      binding.appBarSearch.setVisibility(View.VISIBLE);
      binding.editTextSearch.requestFocus();
      activity.showKeyboard(binding.editTextSearch);
      return true;
    }
    return false;
  }

  private void showStockEntry(StockEntry stockEntry) {
    // Each map lookup may give null; a null value goes into the bundle as is.
    Product product = viewModel.getProductHashMap().get(stockEntry.getProductId());
    Bundle bundle = new Bundle();
    bundle.putParcelable(StockEntryBottomSheet.ARGUMENT_STOCK_ENTRY, stockEntry);
    bundle.putParcelable(StockEntryBottomSheet.ARGUMENT_PRODUCT, product);
    // The quantity unit comes from the view model's stock unit for this product.
    bundle.putParcelable(StockEntryBottomSheet.ARGUMENT_QUANTITY_UNIT,
        viewModel.getQuantityUnitStock(product));
    bundle.putParcelable(StockEntryBottomSheet.ARGUMENT_LOCATION,
        viewModel.getLocationHashMap().get(stockEntry.getLocationIdInt()));
    String storeId = stockEntry.getShoppingLocationId();
    // The store id is a string and is parsed only when, after trimming, it is all digits: " 12 "
    // gives store 12, while null, empty or "12a" leave the store argument out.
    if (storeId != null && storeId.trim().matches("\\d+")) {
      bundle.putParcelable(StockEntryBottomSheet.ARGUMENT_STORE,
          viewModel.getStoreHashMap().get(Integer.parseInt(storeId.trim())));
    }
    activity.showBottomSheet(new StockEntryBottomSheet(), bundle);
  }

  /** The stock entry sheet booked something: show the new state. */
  public void onStockEntryChanged() {
    viewModel.downloadData(false);
  }

  public void dismissSearch() {
    // Leaving search also hides the scanner.
    viewModel.scannerVisibilityLive.setValue(false);
    binding.appBarSearch.setVisibility(View.GONE);
    binding.appBarDefault.setVisibility(View.VISIBLE);
    binding.editTextSearch.setText("");
    binding.editTextSearch.clearFocus();
    activity.hideKeyboard();
  }

  private void onBarcodeRecognized(String barcode) {
    // The scanner is hidden after one result. A known barcode puts the product's name into the
    // search field, an unknown one the barcode itself.
    viewModel.scannerVisibilityLive.setValue(false);
    Product product = viewModel.getProductFromBarcode(barcode);
    binding.editTextSearch.setText(product != null ? product.getName() : barcode);
  }

  @Override
  public boolean onBackPressed() {
    // Returns true only while the search bar is shown, so back first leaves search. The null check
    // covers calls after onDestroyView has cleared binding.
    if (binding != null && binding.appBarSearch.getVisibility() == View.VISIBLE) {
      dismissSearch();
      return true;
    }
    return false;
  }
}
