/*
 * Drives the screen that creates or edits one quantity unit conversion of a product, leaving the
 * work to its view model. onViewCreated reads the arguments, builds the view model, binds it and
 * its formData into the layout, sets up bars and scrolling, then downloads on a fresh start or
 * reads the local database after a restore. The bottom bar shows the delete menu only in edit
 * mode, and the FAB saves. View model events become snackbars, navigation up or bottom sheets, and
 * a unit picked in a sheet returns through selectQuantityUnit.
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
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatConversionsEditBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatConversionsEditViewModel;

/**
 * Create or edit a quantity unit conversion of a product: 1 unit "from" = factor units "to". The
 * FAB saves, the menu deletes an existing conversion.
 */
public class MasterProductCatConversionsEditFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentMasterProductCatConversionsEditBinding binding;
  public MasterProductCatConversionsEditViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // The binding lives only between onCreateView and onDestroyView.
    binding = FragmentMasterProductCatConversionsEditBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropped so the destroyed view tree is not kept while the fragment lives on; later access
    // sees null.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    MasterProductCatConversionsEditFragmentArgs args
        = MasterProductCatConversionsEditFragmentArgs.fromBundle(requireArguments());
    // Scoped to this fragment, so the same view model and its form survive a configuration change.
    viewModel = new ViewModelProvider(this, new MasterProductCatConversionsEditViewModel.Factory(
        activity.getApplication(), args)).get(MasterProductCatConversionsEditViewModel.class);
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

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    // isActionEdit is read once here: an edited conversion gets menu_master_edit with its delete
    // item, a new one an empty menu with no items.
    activity.updateBottomAppBar(true, viewModel.isActionEdit
        ? R.menu.menu_master_edit : R.menu.menu_empty, this::onMenuItemClick);
    activity.updateFab(android.R.drawable.ic_menu_save, R.string.action_qu_conversion_save,
        "save", savedInstanceState == null, v -> {
          // The keyboard is hidden and focus moved to the dummy view and off the factor field
          // before saveConversion runs, so any handling tied to the field losing focus happens
          // before the save.
          activity.hideKeyboard();
          binding.dummyFocusView.requestFocus();
          binding.textInputFactor.clearFocus();
          viewModel.saveConversion();
        });

    // Only a fresh start downloads; a restored screen reads what the database already holds.
    if (savedInstanceState == null) {
      viewModel.downloadData(null);
    } else {
      viewModel.loadFromDatabase();
    }
  }

  @Override
  public void selectQuantityUnit(QuantityUnit quantityUnit) {
    viewModel.selectQuantityUnit(quantityUnit);
  }

  private void onEvent(Event event) {
    // Events of any other type are ignored.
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
    // Only the delete item is handled; returning false leaves other items to other handlers.
    if (item.getItemId() == R.id.action_delete) {
      viewModel.deleteConversion();
      return true;
    }
    return false;
  }
}
