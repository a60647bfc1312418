/*
 * Runs the stock transfer form. onViewCreated builds a TransferViewModel from the fragment
 * arguments, binds its formData, and embeds a barcode scanner whose lifecycle follows onResume,
 * onPause and onDestroyView. It also puts the transfer action on the FAB. Scanned barcodes, typed
 * product input and bottom sheet selections are forwarded to the view model. The view model
 * answers through events in onEvent, such as focusing the next invalid field or showing the result
 * with an undo action. Input focus is cleared before each submission.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;


import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentTransferBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.viewmodel.TransferViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.PurchaseViewModel;

/** The transfer screen. Its arguments come as a plain bundle (there is no Args class). */
public class TransferFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentTransferBinding binding;
  public TransferViewModel viewModel;
  /**
   * Created in onViewCreated and null before that, hence the null checks in the lifecycle
   * callbacks.
   */
  public EmbeddedFragmentScanner embeddedFragmentScanner;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentTransferBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (embeddedFragmentScanner != null) {
      // The scanner is released before the binding is dropped, since it lives inside
      // binding.containerScanner.
      embeddedFragmentScanner.onDestroy();
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    // The factory hands the application and the raw argument bundle to the view model.
    viewModel = new ViewModelProvider(this, new TransferViewModel.TransferViewModelFactory(
        activity.getApplication(), getArguments())).get(TransferViewModel.class);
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
    // The scanner shows or hides following formData's scannerVisibilityLive.
    embeddedFragmentScanner.setScannerVisibilityLive(viewModel.formData.scannerVisibilityLive);
    if (isQuickModeStartFromShortcut()) {
      // A start from the quick mode shortcut switches quick mode on at once.
      viewModel.quickModeEnabled.setValue(true);
    }

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    activity.updateFab(R.drawable.ic_round_transfer, R.string.action_transaction_transfer,
        "transfer", savedInstanceState == null, v -> {
          // Focus is cleared and the keyboard hidden before the view model tries the transfer.
          clearInputFocus();
          viewModel.transferProduct();
        });

    // Data is requested on every view creation, with or without saved state.
    viewModel.downloadData(null);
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
      // The scanner pauses before super.onPause, mirroring onResume, where it resumes after
      // super.onResume.
      embeddedFragmentScanner.onPause();
    }
    super.onPause();
  }

  private void onEvent(Event event) {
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
        // Sent by the view model when the form is incomplete.
        focusNextInvalidView();
        break;
      case Event.TRANSACTION_SUCCESS:
        showTransactionMessage(event.getBundle());
        // After a successful transfer the scanner restarts if it is visible, ready for the next
        // product.
        embeddedFragmentScanner.startScannerIfVisible();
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
    // The bundle may be missing, or the view may already be gone when a late event arrives.
    if (bundle == null || binding == null) {
      return;
    }
    String message = bundle.getString(PurchaseViewModel.EXTRA_MESSAGE);
    String transactionId = bundle.getString(PurchaseViewModel.EXTRA_TRANSACTION_ID);
    // Without a transaction id there is nothing to undo, so a plain snackbar is shown; otherwise
    // the snackbar's undo action passes the id to the view model.
    if (transactionId == null) {
      activity.showSnackbar(message, false);
      return;
    }
    activity.getSnackbar(message)
        .setAction(R.string.action_transaction_undo,
            v -> viewModel.undoTransaction(transactionId))
        .show();
  }

  public void onBarcodeRecognized(String barcode) {
    // Focus is cleared first so the keyboard closes before the view model handles the code.
    clearInputFocus();
    viewModel.onBarcodeRecognized(barcode);
  }

  // FOCUS

  public void clearInputFocus() {
    if (binding == null) {
      return;
    }
    activity.hideKeyboard();
    binding.autoCompleteConsumeProduct.clearFocus();
    binding.editTextAmount.clearFocus();
    binding.quantityUnitContainer.clearFocus();
    binding.linearToLocation.clearFocus();
    // Focus moves to a dummy view so that none of the inputs keeps it.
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
    // Example: " 4006381333931 " is trimmed and matches digits only, so the product field is
    // emptied and "4006381333931" is handled as a barcode; "Milk 1", empty or blank input goes to
    // checkProductInput.
    if (input != null && input.trim().matches("[0-9]+")) {
      viewModel.formData.productNameLive.setValue(null);
      viewModel.onBarcodeRecognized(input.trim());
    } else {
      viewModel.checkProductInput();
    }
  }

  /**
   * Focuses the first invalid field (or asks for the destination); in quick mode a valid form is
   * booked right away.
   */
  public void focusNextInvalidView() {
    if (binding == null) {
      return;
    }
    // Checks run in form order (product, amount, destination), and only the first failing one is
    // acted on.
    if (!viewModel.formData.isProductNameValid()) {
      binding.autoCompleteConsumeProduct.requestFocus();
      activity.showKeyboard(binding.autoCompleteConsumeProduct);
    } else if (!viewModel.formData.isAmountValid()) {
      binding.editTextAmount.requestFocus();
      activity.showKeyboard(binding.editTextAmount);
    } else if (viewModel.formData.toLocationLive.getValue() == null) {
      clearInputFocus();
      viewModel.showLocationsBottomSheet(true);
    } else {
      clearInputFocus();
      // Outside quick mode a valid form waits for the FAB.
      if (viewModel.isQuickModeEnabled()) {
        viewModel.transferProduct();
      }
    }
  }

  // SELECTIONS OF THE BOTTOM SHEETS

  @Override
  public void selectQuantityUnit(QuantityUnit quantityUnit) {
    // Selections made in the bottom sheets pass straight to the view model.
    viewModel.selectQuantityUnit(quantityUnit);
  }

  @Override
  public void selectStockLocation(StockLocation stockLocation) {
    viewModel.selectStockLocation(stockLocation);
  }

  @Override
  public void selectLocation(Location location) {
    viewModel.selectLocation(location);
  }

  @Override
  public void selectStockEntry(StockEntry stockEntry) {
    viewModel.selectStockEntry(stockEntry);
  }
}
