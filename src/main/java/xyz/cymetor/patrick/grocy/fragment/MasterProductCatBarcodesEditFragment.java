/*
 * Shows the form for adding or changing one barcode of a product, with an embedded scanner that
 * feeds recognized codes to the view model. The view model is built from the navigation arguments
 * and owns the form data. It reports snackbars, sheets and navigate-up through its event stream,
 * which onEvent handles. Choices from the quantity unit and store sheets come back through
 * selectQuantityUnit and selectStore. The scanner follows the fragment's resume, pause and
 * view-destroy calls and takes its visibility from the form's LiveData.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatBarcodesEditBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatBarcodesEditViewModel;

/**
 * Create or edit a barcode of a product. The barcode can be typed or scanned; the FAB saves, the
 * menu deletes an existing barcode.
 */
public class MasterProductCatBarcodesEditFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentMasterProductCatBarcodesEditBinding binding;
  public MasterProductCatBarcodesEditViewModel viewModel;
  /**
   * Created for each view in onViewCreated and null before that, hence the null checks in the
   * lifecycle callbacks.
   */
  public EmbeddedFragmentScanner embeddedFragmentScanner;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentMasterProductCatBarcodesEditBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (embeddedFragmentScanner != null) {
      // Releases the scanner together with the view that holds its container.
      embeddedFragmentScanner.onDestroy();
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    MasterProductCatBarcodesEditFragmentArgs args
        = MasterProductCatBarcodesEditFragmentArgs.fromBundle(requireArguments());
    viewModel = new ViewModelProvider(this, new MasterProductCatBarcodesEditViewModel.Factory(
        activity.getApplication(), args)).get(MasterProductCatBarcodesEditViewModel.class);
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
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    // Each recognized code goes to the view model's onBarcodeRecognized.
    embeddedFragmentScanner = new EmbeddedFragmentScanner(
        this, binding.containerScanner, viewModel::onBarcodeRecognized
    );
    // The scanner shows or hides itself following this LiveData of the form.
    embeddedFragmentScanner.setScannerVisibilityLive(viewModel.formData.scannerVisibilityLive);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    // The delete menu appears only when an existing barcode is being edited.
    activity.updateBottomAppBar(true, viewModel.isActionEdit
        ? R.menu.menu_master_edit : R.menu.menu_empty, this::onMenuItemClick);
    activity.updateFab(android.R.drawable.ic_menu_save, R.string.action_barcode_save, "save",
        savedInstanceState == null, v -> {
          // The keyboard and focus are dropped before the view model saves.
          clearInputFocus();
          viewModel.saveBarcode();
        });

    // On a first creation data is downloaded; after a restore the view model reads the database
    // instead.
    if (savedInstanceState == null) {
      viewModel.downloadData(null);
      // For a new barcode the keyboard opens on the barcode field at once.
      if (!viewModel.isActionEdit) {
        activity.showKeyboard(binding.autoCompleteBarcode);
      }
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
    // The scanner pauses before the fragment does, in the reverse order of onResume.
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onPause();
    }
    super.onPause();
  }

  public void clearInputFocus() {
    // May be called after the view is gone, and then does nothing.
    if (binding == null) {
      return;
    }
    activity.hideKeyboard();
    // A dummy view takes focus so that none of the text fields keeps it after the clears below.
    binding.dummyFocusView.requestFocus();
    binding.textInputBarcode.clearFocus();
    binding.textInputAmount.clearFocus();
    binding.textInputNote.clearFocus();
  }

  /**
   * Selections from the pick sheets arrive through these BaseFragment overrides and go straight to
   * the view model.
   */
  @Override
  public void selectQuantityUnit(QuantityUnit quantityUnit) {
    viewModel.selectQuantityUnit(quantityUnit);
  }

  @Override
  public void selectStore(Store store) {
    viewModel.selectStore(store);
  }

  private void onEvent(Event event) {
    if (event.getType() == Event.SNACKBAR_MESSAGE) {
      activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
    } else if (event.getType() == Event.NAVIGATE_UP) {
      activity.navigateUp();
    } else if (event.getType() == Event.BOTTOM_SHEET) {
      BottomSheetEvent sheetEvent = (BottomSheetEvent) event;
      activity.showBottomSheet(sheetEvent.getBottomSheet(), sheetEvent.getBundle());
    }
  }

  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_delete) {
      // Deleting is left to the view model; the menu holds this item only in edit mode.
      viewModel.deleteBarcode();
      return true;
    }
    return false;
  }
}
