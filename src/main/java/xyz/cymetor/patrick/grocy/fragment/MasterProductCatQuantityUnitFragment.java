/*
 * Edits the quantity unit category of a master product's form, and hands the edited product back
 * to the parent screen when the fragment is removed. onViewCreated parses the arguments, builds
 * the view model from them, binds it, sets up the bars and scrolling, and passes the view model's
 * snackbar and bottom sheet events to the activity. Units picked in the sheet return through
 * selectQuantityUnit. onDestroyView then puts the view model's product into a fragment result
 * under MasterProductFragment.RESULT_KEY.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatQuantityUnitBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatQuantityUnitViewModel;

/**
 * The quantity unit category of the master product: stock and purchase unit (unit sheet).
 */
public class MasterProductCatQuantityUnitFragment extends BaseFragment {

  public MainActivity activity;
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
   */
  public FragmentMasterProductCatQuantityUnitBinding binding;
  /**
   * Assigned in onViewCreated, so it can still be null when onDestroyView runs without a view ever
   * having been created.
   */
  public MasterProductCatQuantityUnitViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentMasterProductCatQuantityUnitBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The product is handed back only while the fragment is being removed; the viewModel check
    // covers a view destroyed before onViewCreated assigned it.
    if (isRemoving() && viewModel != null) {
      Bundle result = new Bundle();
      result.putParcelable(MasterProductFragment.RESULT_PRODUCT, viewModel.getProduct());
      getParentFragmentManager().setFragmentResult(MasterProductFragment.RESULT_KEY, result);
    }
    // Dropped so the destroyed view hierarchy is not held after onDestroyView.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    // Throws if "action" is missing, before any view model is built.
    MasterProductCatQuantityUnitFragmentArgs args
        = MasterProductCatQuantityUnitFragmentArgs.fromBundle(requireArguments());
    // ViewModelProvider returns the same view model for this fragment after a configuration
    // change, so the form state is kept.
    viewModel = new ViewModelProvider(this, new MasterProductCatQuantityUnitViewModel.Factory(
        activity.getApplication(), args)).get(MasterProductCatQuantityUnitViewModel.class);
    binding.setActivity(activity);
    binding.setFragment();
    binding.setFormData(viewModel.formData);
    binding.setViewModel(viewModel);
    // Lets the LiveData bound in the layout follow the view's lifecycle rather than the
    // fragment's.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());
    // Only snackbar and bottom sheet events are acted on; events of any other type are ignored.
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), event -> {
      if (event.getType() == Event.SNACKBAR_MESSAGE) {
        activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
      } else if (event.getType() == Event.BOTTOM_SHEET) {
        BottomSheetEvent sheetEvent = (BottomSheetEvent) event;
        activity.showBottomSheet(sheetEvent.getBottomSheet(), sheetEvent.getBundle());
      }
    });

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    // The FAB only navigates up; the product reaches the parent screen through onDestroyView, not
    // through this click.
    activity.updateFab(R.drawable.ic_round_done, R.string.action_back, "done",
        savedInstanceState == null, v -> activity.navigateUp());

    // A fresh screen downloads data, while a recreated one loads what is already stored in the
    // local database.
    if (savedInstanceState == null) {
      viewModel.downloadData(null);
    } else {
      viewModel.loadFromDatabase();
    }
  }

  @Override
  public void selectQuantityUnit(QuantityUnit quantityUnit) {
    // Called with the unit picked in the sheet, which is forwarded to the view model unchanged.
    viewModel.selectQuantityUnit(quantityUnit);
  }
}
