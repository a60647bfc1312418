/*
 * Runs the form that adds or edits one ingredient (recipe position) of a recipe. The view model
 * owns the form data, which the layout reads through data binding. The quantity unit row opens a
 * bottom sheet, and the unit picked there comes back through selectQuantityUnit. View model events
 * drive snackbars, sheets, focus and navigation, and TRANSACTION_SUCCESS either finishes the
 * activity or goes back. The bottom bar menu is chosen once, in onViewCreated, from
 * viewModel.isActionEdit.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentRecipeEditIngredientEditBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.viewmodel.RecipeEditIngredientEditViewModel;

/**
 * Adds or edits one ingredient of a recipe; the FAB saves, the bottom bar deletes.
 */
public class RecipeEditIngredientEditFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentRecipeEditIngredientEditBinding binding;
  public RecipeEditIngredientEditViewModel viewModel;
  public EmbeddedFragmentScanner embeddedFragmentScanner;
  /**
   * Passed to the view model factory; its closeWhenFinished flag decides what a successful save or
   * delete does.
   */
  private RecipeEditIngredientEditFragmentArgs args;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentRecipeEditIngredientEditBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The scanner is tied to binding.containerScanner, so it is released with the view.
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onDestroy();
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    args = RecipeEditIngredientEditFragmentArgs.fromBundle(requireArguments());
    // The factory runs only when this fragment has no view model yet, so the args are applied once
    // per fragment instance.
    viewModel = new ViewModelProvider(this, new RecipeEditIngredientEditViewModel.Factory(
        activity.getApplication(), args)).get(RecipeEditIngredientEditViewModel.class);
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
    // Focus is cleared first so the keyboard is hidden before the unit sheet opens.
    binding.categoryQuantityUnit.setOnClickListener(v -> {
      clearInputFocus();
      viewModel.showQuantityUnitsBottomSheet();
    });

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    // Scanned barcodes go to the view model; the scanner follows scannerVisibilityLive, which
    // onBackPressed can set to false.
    embeddedFragmentScanner = new EmbeddedFragmentScanner(
        this, binding.containerScanner, viewModel::onBarcodeRecognized
    );
    embeddedFragmentScanner.setScannerVisibilityLive(viewModel.formData.scannerVisibilityLive);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    // Read once here, so only edit mode offers the delete menu; a new ingredient gets the empty
    // menu.
    activity.updateBottomAppBar(true, viewModel.isActionEdit
        ? R.menu.menu_recipe_ingredient_edit : R.menu.menu_empty, this::onMenuItemClick);
    activity.updateFab(R.drawable.ic_round_done, R.string.action_save_ingredient,
        "save_ingredient", savedInstanceState == null, v -> {
          clearInputFocus();
          viewModel.saveEntry();
        });

    // A fresh start downloads; after recreation only the local database is loaded.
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
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onPause();
    }
    super.onPause();
  }

  /**
   * Event types without a case are ignored.
   */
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
        // closeWhenFinished ends the activity; otherwise the user goes back to the previous
        // screen.
        if (args.getCloseWhenFinished()) {
          activity.finish();
        } else {
          activity.navigateUp();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Only the delete item is consumed; any other item returns false.
   */
  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_delete_ingredient) {
      new MaterialAlertDialogBuilder(requireContext())
          .setTitle(R.string.action_recipe_delete)
          .setMessage(viewModel.formData.productNameLive.getValue())
          .setPositiveButton(R.string.action_recipe_delete, (d, w) -> viewModel.deleteEntry())
          .setNegativeButton(android.R.string.cancel, null)
          .show();
      return true;
    }
    return false;
  }

  /**
   * Receives the unit chosen in the quantity unit sheet and hands it to the view model.
   */
  @Override
  public void selectQuantityUnit(QuantityUnit quantityUnit) {
    viewModel.selectQuantityUnit(quantityUnit);
  }

  public void clearInputFocus() {
    // A null binding means the view is gone, so there is nothing to unfocus.
    if (binding == null) {
      return;
    }
    activity.hideKeyboard();
    binding.autoCompleteProduct.clearFocus();
    binding.textInputAmount.clearFocus();
    binding.textInputVariableAmount.clearFocus();
    binding.textInputIngredientGroup.clearFocus();
    binding.textInputNotes.clearFocus();
    // The dummy view is looked up by id and may be absent from the layout, so it takes focus only
    // when it is found.
    View dummyFocusView = binding.getRoot().findViewById(R.id.dummy_focus_view);
    if (dummyFocusView != null) {
      dummyFocusView.requestFocus();
    }
  }

  /**
   * Clears focus first, then has the view model check the product input.
   */
  public void clearFocusAndCheckProductInputExternal() {
    clearInputFocus();
    viewModel.checkProductInput();
  }

  /**
   * The product field comes before the amount; when neither has an error, focus does not change.
   */
  private void focusNextInvalidView() {
    if (binding == null) {
      return;
    }
    if (viewModel.formData.productNameErrorLive.getValue() != null) {
      binding.autoCompleteProduct.requestFocus();
    } else if (viewModel.formData.amountErrorLive.getValue() != null) {
      activity.showKeyboard(binding.editTextAmount);
    }
  }

  @Override
  public boolean onBackPressed() {
    // viewModel is null before onViewCreated; null or false means no scanner is open.
    Boolean scanner = viewModel != null ? viewModel.formData.scannerVisibilityLive.getValue() : null;
    // A visible scanner is hidden and the press is consumed; otherwise false passes back handling
    // on.
    if (scanner != null && scanner) {
      viewModel.formData.scannerVisibilityLive.setValue(false);
      return true;
    }
    return false;
  }
}
