/*
 * Runs the purchase form. A PurchaseViewModel is built from the navigation arguments and bound to
 * the layout together with its form data. An embedded barcode scanner, whose visibility follows
 * the form data, feeds recognized codes to the view model. View model events become snackbars,
 * bottom sheets, focus changes, navigation to product choosing, or an undo offer after a booking.
 * Products picked on the choose product screen come back through the saved state of this back
 * stack entry. The bottom sheets report quantity units, dates, stores, locations and barcodes
 * through the select and add methods.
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
import androidx.navigation.NavController;


import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentPurchaseBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.viewmodel.ChooseProductViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.PurchaseViewModel;

/** The purchase screen. */
public class PurchaseFragment extends BaseFragment {

  public MainActivity activity;
  /**
   * Null outside onCreateView to onDestroyView; the methods that can run later check for that.
   */
  public FragmentPurchaseBinding binding;
  public PurchaseViewModel viewModel;
  /**
   * Tied to the view's scanner container and driven by onResume, onPause and onDestroyView.
   */
  public EmbeddedFragmentScanner embeddedFragmentScanner;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentPurchaseBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (embeddedFragmentScanner != null) {
      // The scanner is shut down before the binding that holds its container is dropped.
      embeddedFragmentScanner.onDestroy();
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    PurchaseFragmentArgs args = PurchaseFragmentArgs.fromBundle(requireArguments());
    // The factory hands the navigation arguments to the view model when it is created.
    viewModel = new ViewModelProvider(this, new PurchaseViewModel.PurchaseViewModelFactory(
        activity.getApplication(), args)).get(PurchaseViewModel.class);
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
    // the scan icon of the product field, as on the other transaction screens
    binding.textInputPurchaseProduct.setEndIconOnClickListener(v -> {
      // Showing the scanner also clears input focus, which hides the keyboard.
      viewModel.formData.toggleScannerVisibility();
      if (viewModel.formData.isScannerVisible()) {
        clearInputFocus();
      }
    });
    // Only on the first creation, so a restored scanner state is not forced on again.
    if (savedInstanceState == null && args.getStartWithScanner()) {
      viewModel.formData.scannerVisibilityLive.setValue(true);
    }
    // When isQuickModeStartFromShortcut returns true, quick mode is switched on.
    if (isQuickModeStartFromShortcut()) {
      viewModel.quickModeEnabled.setValue(true);
    }

    viewModel.batchItemLive.observe(getViewLifecycleOwner(), this::showBatchItem);
    observeChosenProduct();

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    // The FAB clears focus before booking, so the inputs stop editing before purchaseProduct runs.
    activity.updateFab(R.drawable.ic_round_purchase, R.string.action_transaction_purchase,
        "purchase", savedInstanceState == null, v -> {
          clearInputFocus();
          viewModel.purchaseProduct();
        });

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
        focusNextInvalidView();
        break;
      case Event.TRANSACTION_SUCCESS:
        showTransactionMessage(event.getBundle());
        // After a booking the scanner restarts if it is shown, ready for the next product.
        embeddedFragmentScanner.startScannerIfVisible();
        break;
      case Event.CHOOSE_PRODUCT:
        // A CHOOSE_PRODUCT event without a bundle or without a barcode leads nowhere.
        String barcode = event.getBundle() != null
            ? event.getBundle().getString(PurchaseViewModel.EXTRA_BARCODE) : null;
        if (barcode != null) {
          chooseProduct(barcode);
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

  /** The message of a booking; one with a transaction id can be undone from it. */
  private void showTransactionMessage(@Nullable Bundle bundle) {
    // binding is checked so that an event arriving after the view is gone shows nothing.
    if (bundle == null || binding == null) {
      return;
    }
    String message = bundle.getString(PurchaseViewModel.EXTRA_MESSAGE);
    String transactionId = bundle.getString(PurchaseViewModel.EXTRA_TRANSACTION_ID);
    // Without a transaction id only the message is shown; with one, the snackbar's undo action
    // passes that id to undoTransaction.
    if (transactionId == null) {
      activity.showSnackbar(message, false);
      return;
    }
    activity.getSnackbar(message)
        .setAction(R.string.action_transaction_undo,
            v -> viewModel.undoTransaction(transactionId))
        .show();
  }

  private void chooseProduct(String barcode) {
    PurchaseFragmentDirections$ActionPurchaseFragmentToChooseProductFragment directions
        = new PurchaseFragmentDirections$ActionPurchaseFragmentToChooseProductFragment(barcode);
    // The flag is added to the action's arguments before navigating, so the choose product screen
    // receives it with the barcode.
    directions.arguments.put("pendingProductsActive", true);
    activity.navUtil.navigateFragment(directions);
  }

  /** The product chosen (or stored as pending product) on the choose product screen. */
  private void observeChosenProduct() {
    // The choose product screen returns its result in the saved state of this fragment's back
    // stack entry; with no current entry nothing is observed.
    NavController navController = activity.navUtil.getNavController();
    NavBackStackEntry entry = navController.getCurrentBackStackEntry();
    if (entry == null) {
      return;
    }
    entry.getSavedStateHandle().<Integer>getLiveData(ChooseProductViewModel.EXTRA_PRODUCT_ID)
        .observe(getViewLifecycleOwner(), productId -> {
          if (productId != null) {
            // The key is removed before the value is used, so a later getLiveData for it, as on a
            // new view, starts empty and the product is not set twice.
            entry.getSavedStateHandle().remove(ChooseProductViewModel.EXTRA_PRODUCT_ID);
            viewModel.setProduct(productId, null, null);
          }
        });
    entry.getSavedStateHandle().<Integer>getLiveData(ChooseProductViewModel.EXTRA_PENDING_PRODUCT_ID)
        .observe(getViewLifecycleOwner(), pendingProductId -> {
          if (pendingProductId != null) {
            entry.getSavedStateHandle().remove(ChooseProductViewModel.EXTRA_PENDING_PRODUCT_ID);
            viewModel.loadPendingProduct(pendingProductId);
          }
        });
  }

  private void showBatchItem(@Nullable ShoppingListItem item) {
    // The batch container is shown only while an item exists; a null item or a missing included
    // layout leaves nothing more to fill.
    binding.containerBatchMode.setVisibility(item != null ? View.VISIBLE : View.GONE);
    if (item == null || binding.linearBatchItem == null) {
      return;
    }
    // The product id is a string converted through a double: "12" becomes 12.0 and then 12.
    binding.linearBatchItem.name.setText(
        viewModel.getProductName((int) NumUtil.toDouble(item.getProductId()))
    );
    binding.linearBatchItem.noteAsName.setVisibility(View.GONE);
    binding.linearBatchItem.amount.setText(item.getAmount());
    // A note of only spaces counts as no note, so its view is hidden; otherwise the trimmed note
    // is shown.
    boolean hasNote = item.getNote() != null && !item.getNote().trim().isEmpty();
    binding.linearBatchItem.note.setText(hasNote ? item.getNote().trim() : null);
    binding.linearBatchItem.note.setVisibility(hasNote ? View.VISIBLE : View.GONE);
    binding.linearBatchItem.extraFieldContainer.setVisibility(View.GONE);
  }

  public void onBarcodeRecognized(String barcode) {
    // Focus is cleared first so no field keeps editing while the view model handles the barcode.
    clearInputFocus();
    viewModel.onBarcodeRecognized(barcode);
  }

  // FOCUS

  public void clearInputFocus() {
    if (binding == null) {
      return;
    }
    // Each input gives up focus, and the dummy view then takes it, so focus does not land on
    // another input.
    activity.hideKeyboard();
    binding.autoCompletePurchaseProduct.clearFocus();
    binding.editTextAmount.clearFocus();
    binding.editTextPurchasePrice.clearFocus();
    binding.editTextPurchaseNote.clearFocus();
    binding.quantityUnitContainer.clearFocus();
    binding.linearDueDate.clearFocus();
    binding.dummyFocusView.requestFocus();
  }

  /**
   * Used when the product input is confirmed: focus is cleared and the view model checks the typed
   * product.
   */
  public void clearFocusAndCheckProductInput() {
    clearInputFocus();
    viewModel.checkProductInput();
  }

  /** Input of an external scanner (tab or enter): a number is taken as barcode. */
  public void clearFocusAndCheckProductInputExternal() {
    clearInputFocus();
    String input = viewModel.formData.productNameLive.getValue();
    // Only digits count: " 4006 " is trimmed to "4006" and taken as a barcode, while "12a" or an
    // empty input goes to checkProductInput. The field is emptied first, so the code does not stay
    // as a product name.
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
    // The checks run in order (product, then amount, then price), and only the first invalid field
    // gets focus and the keyboard.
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
      // With all three valid, focus is cleared, and quick mode books at once; this is how a scan
      // can book without a tap.
      clearInputFocus();
      if (viewModel.isQuickModeEnabled()) {
        viewModel.purchaseProduct();
      }
    }
  }

  // SELECTIONS OF THE BOTTOM SHEETS

  @Override
  public void selectQuantityUnit(QuantityUnit quantityUnit) {
    // Each selection from a bottom sheet is written into the form data, whose LiveData the bound
    // layout reads.
    viewModel.selectQuantityUnit(quantityUnit);
  }

  @Override
  public void selectDueDate(String dueDate) {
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

  /** A barcode typed for a product that is being created: it is linked when purchasing it. */
  @Override
  public void addBarcodeToNewProduct(String barcode) {
    // The form is cleared before the barcode is set, so the clearing does not remove it.
    viewModel.formData.clearForm();
    viewModel.formData.barcodeLive.setValue(barcode);
  }

  @Override
  public void addBarcodeToExistingProduct(String barcode) {
    // As for a new product, the form is reset around the barcode, and then the choose product
    // screen opens with it.
    viewModel.formData.clearForm();
    viewModel.formData.barcodeLive.setValue(barcode);
    chooseProduct(barcode);
  }
}
