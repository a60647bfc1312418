/*
 * A form for creating or editing one shopping list item, backed by ShoppingListItemEditViewModel,
 * which is built from the navigation arguments. The layout binds the view model's form data. The
 * fragment adds an embedded barcode scanner whose visibility is formData.scannerVisibilityLive and
 * whose results go to the view model, and it switches the note field between one-line and
 * multi-line input as useMultilineNoteLive changes. Focus helpers step through product, amount and
 * note and, after a rejected save, jump to the first field with an error. The scanner has to be
 * resumed, paused and destroyed along with the fragment.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentShoppingListItemEditBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListItemEditViewModel;

/**
 * Create or edit a shopping list item: product (suggestions, scanner) or note, amount, quantity
 * unit and list. The FAB saves; editing can also delete the item.
 */
public class ShoppingListItemEditFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentShoppingListItemEditBinding binding;
  public ShoppingListItemEditViewModel viewModel;
  public EmbeddedFragmentScanner embeddedFragmentScanner;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentShoppingListItemEditBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The scanner is null until onViewCreated has created it; here it is destroyed with the view,
    // and onResume and onPause resume and pause it.
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onDestroy();
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    ShoppingListItemEditFragmentArgs args = ShoppingListItemEditFragmentArgs.fromBundle(
        requireArguments());
    viewModel = new ViewModelProvider(this, new ShoppingListItemEditViewModel.Factory(
        activity.getApplication(), args)).get(ShoppingListItemEditViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setFormData(viewModel.formData);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    // Recognized barcodes go straight to viewModel.onBarcodeRecognized; the scanner shows or hides
    // as the form's visibility LiveData changes.
    embeddedFragmentScanner = new EmbeddedFragmentScanner(
        this, binding.containerScanner, viewModel::onBarcodeRecognized
    );
    embeddedFragmentScanner.setScannerVisibilityLive(viewModel.formData.scannerVisibilityLive);

    viewModel.formData.useMultilineNoteLive.observe(getViewLifecycleOwner(), multiline -> {
      // A null value counts as single line.
      boolean multi = multiline != null && multiline;
      // Multi-line mode gets a multi-line flag, no IME action so Enter adds a line, and up to 10
      // lines; single-line mode gets the Done action and 1 line. Sentence capitalization applies
      // in both modes.
      binding.editTextNote.setInputType(InputType.TYPE_CLASS_TEXT
          | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
          | (multi ? InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0));
      binding.editTextNote.setImeOptions(multi ? EditorInfo.IME_ACTION_NONE
          : EditorInfo.IME_ACTION_DONE);
      binding.editTextNote.setMaxLines(multi ? 10 : 1);
    });

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    // Only an existing item gets the menu with the delete action.
    activity.updateBottomAppBar(true, viewModel.isActionEdit
        ? R.menu.menu_shopping_list_item_edit : R.menu.menu_shopping_empty, this::onMenuItemClick);
    activity.updateFab(android.R.drawable.ic_menu_save, R.string.action_shopping_save, "save",
        savedInstanceState == null, v -> {
          // Focus is cleared before saving, which hides the keyboard and moves focus to the dummy
          // view.
          clearInputFocus();
          viewModel.saveItem();
        });

    if (savedInstanceState == null) {
      viewModel.downloadData();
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
    // The scanner is paused before super.onPause, the reverse of onResume, where it resumes after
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
    } else if (event.getType() == Event.FOCUS_INVALID_VIEWS) {
      focusNextInvalidView();
    }
  }

  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_shopping_delete_item) {
      viewModel.deleteItem();
      return true;
    }
    return false;
  }

  // FOCUS

  public void focusNextView() {
    // Steps product to amount to note. When the note or any other view has focus, focus is cleared
    // and the keyboard is hidden.
    View focused = binding.getRoot().findFocus();
    if (focused == binding.autoCompleteProduct) {
      binding.editTextAmount.requestFocus();
    } else if (focused == binding.editTextAmount) {
      binding.editTextNote.requestFocus();
    } else {
      clearInputFocus();
    }
  }

  private void focusNextInvalidView() {
    // Checks the error LiveData in form order, product, then amount, then note, and opens the
    // keyboard on the first field whose error is non-null; with no error nothing happens.
    if (viewModel.formData.productNameErrorLive.getValue() != null) {
      activity.showKeyboard(binding.autoCompleteProduct);
    } else if (viewModel.formData.amountErrorLive.getValue() != null) {
      activity.showKeyboard(binding.editTextAmount);
    } else if (viewModel.formData.noteErrorLive.getValue() != null) {
      activity.showKeyboard(binding.editTextNote);
    }
  }

  public void clearInputFocus() {
    activity.hideKeyboard();
    binding.autoCompleteProduct.clearFocus();
    binding.editTextAmount.clearFocus();
    binding.editTextNote.clearFocus();
    binding.quantityUnitContainer.clearFocus();
    // After the clears, the dummy view takes focus so that no input field is left focused.
    binding.dummyFocusView.requestFocus();
  }

  public void clearAmountFieldAndFocusIt() {
    // Empties the amount value and then opens the keyboard on the amount field.
    viewModel.formData.amountLive.setValue("");
    activity.showKeyboard(binding.editTextAmount);
  }

  /** Tab or Enter after the product input (e.g. an external scanner). */
  public void clearFocusAndCheckProductInputExternal() {
    // Focus is cleared first, then the view model checks the typed product. The keyboard moves on
    // to the amount field only if productLive then holds a product.
    clearInputFocus();
    viewModel.checkProductInput();
    if (viewModel.formData.productLive.getValue() != null) {
      activity.showKeyboard(binding.editTextAmount);
    }
  }

  public void showQuantityUnitsBottomSheet(boolean hasFocus) {
    // Reacts to focus changes: only gaining focus opens the quantity unit sheet, and losing it
    // does nothing.
    if (hasFocus) {
      viewModel.showQuantityUnitsBottomSheet();
    }
  }

  // CALLED BY THE SHEETS

  @Override
  public void selectQuantityUnit(QuantityUnit quantityUnit) {
    viewModel.selectQuantityUnit(quantityUnit);
  }

  @Override
  public void selectShoppingList(ShoppingList shoppingList) {
    viewModel.selectShoppingList(shoppingList);
  }

  @Override
  public boolean onBackPressed() {
    // While the scanner is visible, back hides it and returns true; otherwise false leaves the
    // back press to normal handling.
    Boolean scannerVisible = viewModel.formData.scannerVisibilityLive.getValue();
    if (scannerVisible != null && scannerVisible) {
      viewModel.formData.scannerVisibilityLive.setValue(false);
      return true;
    }
    return false;
  }
}
