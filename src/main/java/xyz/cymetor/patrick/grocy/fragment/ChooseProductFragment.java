/*
 * Shows the products that the view model offers for an unknown barcode and passes the user's
 * choice back to it. The view model reports through events: snackbars and bottom sheets are shown.
 * A navigate-up event copies its result bundle into the saved state of the previous back-stack
 * entry before leaving. The product facts lookup runs only on a fresh start, while the data
 * download runs each time the view is created.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentChooseProductBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.ChooseProductViewModel;

/**
 * Reached with an unknown barcode: the user links it to an existing product, stores a pending
 * product or creates the product. The chosen product goes back to the previous screen through
 * its saved state ("product_id" or "pending_product_id").
 */
public class ChooseProductFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentChooseProductBinding binding;
  public ChooseProductViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentChooseProductBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so the binding doesn't outlive its view.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    ChooseProductFragmentArgs args = ChooseProductFragmentArgs.fromBundle(requireArguments());
    // Scoped to this fragment and built by a factory from the navigation arguments, so the view
    // model outlives a recreated view.
    viewModel = new ViewModelProvider(this, new ChooseProductViewModel
        .ChooseProductViewModelFactory(activity.getApplication(), args))
        .get(ChooseProductViewModel.class);
    binding.setFragment(this);
    binding.setActivity(activity);
    binding.setClickUtil(new ClickUtil());
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Hands the app bar and the swipe container to the activity's system bar handling.
    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationIcon(R.drawable.ic_round_transaction_back);
    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    viewModel.displayedProductsLive.observe(getViewLifecycleOwner(), this::showProducts);
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(false, R.menu.menu_empty, null);

    // The lookup is skipped when state is being restored or when the view model already has a name
    // from the online source, so it isn't repeated. downloadData still runs on every view
    // creation.
    if (savedInstanceState == null && viewModel.nameFromOnlineSource == null) {
      viewModel.lookUpProductFacts();
    }
    viewModel.downloadData(null);
  }

  private void showProducts(@Nullable List<Product> products) {
    // A null list is shown as empty.
    List<Product> shown = products != null ? products : new ArrayList<>();
    List<String> names = new ArrayList<>();
    for (Product product : shown) {
      names.add(product.getName());
    }
    // The adapter is rebuilt on every update. A click maps its position back into the same list
    // the names came from, so the position matches the product shown.
    binding.recycler.setAdapter(new QuantityUnitsBottomSheet.SimpleSelectionAdapter(
        names, null, -1, position -> viewModel.chooseProduct(shown.get(position))
    ));
  }

  private void onEvent(Event event) {
    if (event.getType() == Event.SNACKBAR_MESSAGE) {
      activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
    } else if (event.getType() == Event.BOTTOM_SHEET) {
      BottomSheetEvent sheetEvent = (BottomSheetEvent) event;
      activity.showBottomSheet(sheetEvent.getBottomSheet(), sheetEvent.getBundle());
    } else if (event.getType() == Event.NAVIGATE_UP) {
      // Each key of the result is copied as an int into the previous entry's saved state, where
      // that screen reads it; Bundle.getInt gives 0 for a value that isn't an int. Without a
      // result or a previous entry, the screen just navigates up.
      Bundle result = event.getBundle();
      NavBackStackEntry previous = activity.navUtil.getNavController().getPreviousBackStackEntry();
      if (result != null && previous != null) {
        for (String key : result.keySet()) {
          previous.getSavedStateHandle().set(key, result.getInt(key));
        }
      }
      activity.navigateUp();
    }
  }

  /** Called (through the binding's success action) with the row id of the new pending product. */
  public void onPendingProductCreated(Long pendingProductId) {
    // Forwards the new id to the view model.
    viewModel.onPendingProductCreated(pendingProductId);
  }

  /** Opens the product creation, which also gets the barcode to link. */
  public void navigateDeepLinkHorizontally(Bundle args) {
    // The barcode is added to the caller's bundle only when it isn't empty, so an empty barcode
    // isn't passed on as pending.
    if (!viewModel.barcode.isEmpty()) {
      args.putString("pendingProductBarcodes", viewModel.barcode);
    }
    activity.navUtil.navigateDeepLink(R.string.deep_link_masterProductFragment, args);
  }
}
