/*
 * Runs the inventory screen: the view model, created from the navigation arguments, owns the form
 * data the layout binds to and reports back through onEvent. An embedded scanner follows the
 * fragment's lifecycle and the form's scanner visibility, and a product picked on the chooser
 * returns through this back-stack entry's saved state. Besides product and amount, the form
 * carries price, note, due and purchased dates, store and location, and the bottom-sheet
 * selections write into those fields. The FAB books through inventoryProduct, as does
 * focusNextInvalidView in quick mode once the checked fields are valid.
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


import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentInventoryBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.viewmodel.ChooseProductViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.InventoryViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.PurchaseViewModel;

/** The inventory screen. */
public class InventoryFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentInventoryBinding binding;
  public InventoryViewModel viewModel;
  /**
   * Rebuilt with each view; the lifecycle overrides below forward resume, pause and destroy to it.
   */
  public EmbeddedFragmentScanner embeddedFragmentScanner;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentInventoryBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Destroyed together with the view and before the binding holding its container is dropped.
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onDestroy();
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    InventoryFragmentArgs args = InventoryFragmentArgs.fromBundle(requireArguments());
    viewModel = new ViewModelProvider(this, new InventoryViewModel.InventoryViewModelFactory(
        activity.getApplication(), args)).get(InventoryViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setFormData(viewModel.formData);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationIcon(R.drawable.ic_round_transaction_back);
    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    embeddedFragmentScanner = new EmbeddedFragmentScanner(
        this, binding.containerScanner, this::onBarcodeRecognized
    );
    embeddedFragmentScanner.setScannerVisibilityLive(viewModel.formData.scannerVisibilityLive);
    // Forced on only when starting fresh with the startWithScanner argument; a recreated view
    // keeps the value the view model already holds.
    if (savedInstanceState == null && args.getStartWithScanner()) {
      viewModel.formData.scannerVisibilityLive.setValue(true);
    }
    // Quick mode is switched on whenever isQuickModeStartFromShortcut returns true, checked on
    // every view creation.
    if (isQuickModeStartFromShortcut()) {
      viewModel.quickModeEnabled.setValue(true);
    }
    observeChosenProduct();

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    activity.updateFab(R.drawable.ic_round_inventory, R.string.action_transaction_inventory,
        "inventory", savedInstanceState == null, v -> {
          clearInputFocus();
          viewModel.inventoryProduct();
        });

    // There is no saved-state switch here: data is requested each time the view is created.
    viewModel.downloadData(null);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resumed after the fragment and paused before it, so the scanner only runs while the fragment
    // is resumed.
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
    // Types without a case are ignored.
    switch (event.getType()) {
      case Event.SNACKBAR_MESSAGE:
        activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
        break;
      case Event.BOTTOM_SHEET:
        BottomSheetEvent sheetEvent = (BottomSheetEvent) event;
        activity.showBottomSheet(sheetEvent.getBottomSheet(), sheetEvent.getBundle());
        break;
      case Event.NAVIGATE_UP:
        activity.navigateUp();
        break;
      case Event.FOCUS_INVALID_VIEWS:
        focusNextInvalidView();
        break;
      case Event.TRANSACTION_SUCCESS:
        showTransactionMessage(event.getBundle());
        // Restarts scanning after a successful booking if the scanner is visible.
        embeddedFragmentScanner.startScannerIfVisible();
        break;
      case Event.CHOOSE_PRODUCT:
        String barcode = event.getBundle() != null
            ? event.getBundle().getString(PurchaseViewModel.EXTRA_BARCODE) : null;
        // Only a barcode in the event bundle leads to the chooser, which gets it as its argument;
        // no extra arguments are added on this screen.
        if (barcode != null) {
          InventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment directions
              = new InventoryFragmentDirections$ActionInventoryFragmentToChooseProductFragment(barcode);
          activity.navUtil.navigateFragment(directions);
        }
        break;
      case Event.QUICK_MODE_ENABLED:
        activity.showSnackbar(R.string.msg_transaction_quick_mode_enabled, false);
        break;
      case Event.QUICK_MODE_DISABLED:
        activity.showSnackbar(R.string.msg_transaction_quick_mode_disabled, false);
        break;
      default:
        break;
    }
  }

  private void showTransactionMessage(@Nullable Bundle bundle) {
    // Returns without a bundle or after the view is destroyed.
    if (bundle == null || binding == null) {
      return;
    }
    String message = bundle.getString(PurchaseViewModel.EXTRA_MESSAGE);
    String transactionId = bundle.getString(PurchaseViewModel.EXTRA_TRANSACTION_ID);
    // A missing transaction id gives a plain message; otherwise the snackbar's undo action sends
    // the id to undoTransaction.
    if (transactionId == null) {
      activity.showSnackbar(message, false);
      return;
    }
    activity.getSnackbar(message)
        .setAction(R.string.action_transaction_undo,
            v -> viewModel.undoTransaction(transactionId))
        .show();
  }

  private void observeChosenProduct() {
    // This screen's back-stack entry carries the chosen product id in its saved state; with no
    // current entry nothing is observed.
    NavBackStackEntry entry = activity.navUtil.getNavController().getCurrentBackStackEntry();
    if (entry == null) {
      return;
    }
    entry.getSavedStateHandle().<Integer>getLiveData(ChooseProductViewModel.EXTRA_PRODUCT_ID)
        .observe(getViewLifecycleOwner(), productId -> {
          if (productId != null) {
            // Removing the key after reading stops a recreated view from setting the same product
            // again, since LiveData hands its last value to each new observer; null is ignored.
            entry.getSavedStateHandle().remove(ChooseProductViewModel.EXTRA_PRODUCT_ID);
            viewModel.setProduct(productId, null);
          }
        });
  }

  public void onBarcodeRecognized(String barcode) {
    clearInputFocus();
    viewModel.onBarcodeRecognized(barcode);
  }

  // FOCUS

  public void clearInputFocus() {
    // Returns early when called after the view is gone.
    if (binding == null) {
      return;
    }
    activity.hideKeyboard();
    binding.autoCompletePurchaseProduct.clearFocus();
    binding.editTextAmount.clearFocus();
    binding.editTextPurchasePrice.clearFocus();
    binding.editTextPurchaseNote.clearFocus();
    binding.quantityUnitContainer.clearFocus();
    binding.linearDueDate.clearFocus();
    // Focus is parked on a dummy view after every field, including the due date row, has let go of
    // it.
    binding.dummyFocusView.requestFocus();
  }

  public void clearFocusAndCheckProductInput() {
    clearInputFocus();
    viewModel.checkProductInput();
  }

  /** Input of an external scanner (tab or enter): a number is taken as barcode. */
  public void clearFocusAndCheckProductInputExternal() {
    clearInputFocus();
    String input = viewModel.formData.productNameLive.getValue();
    // All-digit input after trimming, such as "0042", goes to the barcode path and clears the name
    // field; anything else, such as "rice 1kg", is checked as a product name.
    if (input != null && input.trim().matches("[0-9]+")) {
      viewModel.formData.productNameLive.setValue(null);
      viewModel.onBarcodeRecognized(input.trim());
    } else {
      viewModel.checkProductInput();
    }
  }

  /** Focuses the first invalid field; in quick mode a valid form is booked right away. */
  public void focusNextInvalidView() {
    if (binding == null) {
      return;
    }
    // Fields are checked in the order product name, amount, price; the first invalid one gets
    // focus and keyboard, and only when all three pass is the product booked, and then only in
    // quick mode.
    if (!viewModel.formData.isProductNameValid()) {
      binding.autoCompletePurchaseProduct.requestFocus();
      activity.showKeyboard(binding.autoCompletePurchaseProduct);
    } else if (!viewModel.formData.isAmountValid()) {
      binding.editTextAmount.requestFocus();
      activity.showKeyboard(binding.editTextAmount);
    } else if (!viewModel.formData.isPriceValid()) {
      binding.editTextPurchasePrice.requestFocus();
      activity.showKeyboard(binding.editTextPurchasePrice);
    } else {
      clearInputFocus();
      if (viewModel.isQuickModeEnabled()) {
        viewModel.inventoryProduct();
      }
    }
  }

  /** After the form was cleared: the product field gets the focus unless the scanner is used. */
  public void focusProductInputIfNecessary() {
    // Does nothing without a view or while the scanner is visible.
    if (binding == null || viewModel.formData.isScannerVisible()) {
      return;
    }
    binding.autoCompletePurchaseProduct.requestFocus();
    activity.showKeyboard(binding.autoCompletePurchaseProduct);
  }

  // SELECTIONS OF THE BOTTOM SHEETS

  @Override
  public void selectQuantityUnit(QuantityUnit quantityUnit) {
    // The quantity unit goes through the view model, while the other selections below are written
    // straight into the form's live values.
    viewModel.selectQuantityUnit(quantityUnit);
  }

  @Override
  public void selectDueDate(String dueDate) {
    // The date string is stored exactly as given, without trimming.
    viewModel.formData.dueDateLive.setValue(dueDate);
  }

  @Override
  public void selectPurchasedDate(String purchasedDate) {
    viewModel.formData.purchasedDateLive.setValue(purchasedDate);
  }

  @Override
  public void selectStore(Store store) {
    viewModel.formData.storeLive.setValue(store);
  }

  @Override
  public void selectLocation(Location location) {
    viewModel.formData.locationLive.setValue(location);
  }
}
