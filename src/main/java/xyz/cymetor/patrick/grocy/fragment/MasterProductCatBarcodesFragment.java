/*
 * Shows a product's barcodes in a list and opens the barcode edit screen for a row or for a new
 * barcode. onViewCreated reads the navigation arguments, builds the view model through its
 * factory, wires the binding, system bars and scroll behavior, then loads data: a fresh start
 * downloads, a restored state reads the local database. The adapter is refilled on each
 * productBarcodesLive change, together with the view model's quantity unit and store maps. A row
 * click and the FAB both go through openBarcode, which packs action, product and barcode into the
 * edit screen's arguments.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.ProductBarcodeAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatBarcodesBinding;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatBarcodesViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductViewModel;

/**
 * The barcodes of a saved product; a row opens the barcode, the FAB adds one.
 */
public class MasterProductCatBarcodesFragment extends BaseFragment {

  /**
   * Set in onViewCreated; the listeners and openBarcode use it, so they must not run before that
   * point.
   */
  public MainActivity activity;
  public FragmentMasterProductCatBarcodesBinding binding;
  public MasterProductCatBarcodesViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // The binding is valid only between onCreateView and onDestroyView.
    binding = FragmentMasterProductCatBarcodesBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releasing the binding lets the view tree be collected while the fragment itself may stay on
    // the back stack; any later use sees null.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    MasterProductCatBarcodesFragmentArgs args
        = MasterProductCatBarcodesFragmentArgs.fromBundle(requireArguments());
    // A provider scoped to this fragment returns the existing view model after a configuration
    // change, so the factory and its args only matter the first time.
    viewModel = new ViewModelProvider(this, new MasterProductCatBarcodesViewModel.Factory(
        activity.getApplication(), args)).get(MasterProductCatBarcodesViewModel.class);
    binding.setActivity(activity);
    binding.setFragment();
    binding.setViewModel(viewModel);
    // With the view lifecycle as owner, LiveData bound in the layout updates the views only while
    // they exist.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setRecycler(binding.recycler);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());
    // Only snackbar events are handled here; every other event type is ignored.
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), event -> {
      if (event.getType() == Event.SNACKBAR_MESSAGE) {
        activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
      }
    });

    ProductBarcodeAdapter adapter = new ProductBarcodeAdapter(this::openBarcode);
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    // The two maps are read from the view model at each emission rather than captured once, so
    // they need to be filled before the list is posted.
    viewModel.productBarcodesLive.observe(getViewLifecycleOwner(), barcodes -> adapter.updateData(
        barcodes, viewModel.quantityUnitHashMap, viewModel.storeHashMap));

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    // The FAB passes null, which openBarcode turns into a create action.
    activity.updateFab(R.drawable.ic_round_barcode, R.string.action_barcode_add, "add",
        savedInstanceState == null, v -> openBarcode(null));

    // A fresh start downloads with a null argument; after a restore the local database is read
    // instead of downloading again.
    if (savedInstanceState == null) {
      viewModel.downloadData(null);
    } else {
      viewModel.loadFromDatabase();
    }
  }

  // null: a new barcode
  @SuppressWarnings("unchecked")
  private void openBarcode(@Nullable ProductBarcode productBarcode) {
    // A raw map is used, hence the unchecked warning suppression on this method.
    HashMap arguments = new HashMap();
    // A tapped row gives ACTION_EDIT, the FAB's null gives ACTION_CREATE; the productBarcode key
    // is put in both cases, with null for a new barcode.
    arguments.put("action", productBarcode != null
        ? MasterProductViewModel.ACTION_EDIT : MasterProductViewModel.ACTION_CREATE);
    arguments.put("product", viewModel.product);
    arguments.put("productBarcode", productBarcode);
    // The map goes through the edit screen's args class and its toBundle, so that class decides
    // how each value is written.
    activity.navUtil.navigateFragment(
        R.id.action_masterProductCatBarcodesFragment_to_masterProductCatBarcodesEditFragment,
        new MasterProductCatBarcodesEditFragmentArgs(arguments).toBundle());
  }
}
