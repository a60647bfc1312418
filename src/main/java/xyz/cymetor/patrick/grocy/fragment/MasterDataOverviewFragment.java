/*
 * Shows how many objects each kind of master data has and opens the list of a tapped kind. The
 * view model supplies the counts as LiveData along with a loading flag; each count is observed
 * into its TextView, and the flag drives the swipe indicator. Rows are shown or hidden by feature
 * settings when the view is made, and each one navigates with its entity name. Stored counts are
 * loaded first and a download without force follows. Events from the view model go to snackbars,
 * bottom sheets or back navigation.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterDataOverviewBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.MasterDataOverviewViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel;

/**
 * The master data overview: one row per kind with its number of objects; a row opens the list.
 */
public class MasterDataOverviewFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentMasterDataOverviewBinding binding;
  public MasterDataOverviewViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentMasterDataOverviewBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    // Scoped to this fragment, so counts and loading state survive a rotation while the binding is
    // rebuilt.
    viewModel = new ViewModelProvider(this).get(MasterDataOverviewViewModel.class);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Set up for this screen's app bar and scroll container, then handed to the activity.
    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.scroll);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    // The swipe starts a refresh only when the scroll view cannot scroll further up (-1 means up).
    // The binding check covers calls after onDestroyView.
    binding.swipe.setOnChildScrollUpCallback(
        (parent, child) -> binding != null && binding.scroll.canScrollVertically(-1)
    );
    // Pull to refresh passes true, a forced download, unlike the first download at the end of
    // onViewCreated, which passes false.
    binding.swipe.setOnRefreshListener(() -> viewModel.downloadData(true));
    viewModel.isLoadingLive.observe(getViewLifecycleOwner(),
        isLoading -> binding.swipe.setRefreshing(Boolean.TRUE.equals(isLoading)));

    observeCount(viewModel.productsCountLive, binding.countProducts);
    observeCount(viewModel.locationsCountLive, binding.countLocations);
    observeCount(viewModel.storesCountLive, binding.countStores);
    observeCount(viewModel.quantityUnitsCountLive, binding.countQuantityUnits);
    observeCount(viewModel.productGroupsCountLive, binding.countProductGroups);
    observeCount(viewModel.taskCategoriesCountLive, binding.countTaskCategories);

    setUpRow(binding.linearProducts, MasterObjectListViewModel.ENTITY_PRODUCTS, null);
    setUpRow(binding.linearLocations, MasterObjectListViewModel.ENTITY_LOCATIONS,
        Constants.PREF.FEATURE_STOCK_LOCATION_TRACKING);
    setUpRow(binding.linearStores, MasterObjectListViewModel.ENTITY_STORES,
        Constants.PREF.FEATURE_STOCK_PRICE_TRACKING);
    setUpRow(binding.linearQuantityUnits, MasterObjectListViewModel.ENTITY_QUANTITY_UNITS, null);
    setUpRow(binding.linearProductGroups, MasterObjectListViewModel.ENTITY_PRODUCT_GROUPS, null);
    setUpRow(binding.linearTaskCategories, MasterObjectListViewModel.ENTITY_TASK_CATEGORIES,
        Constants.PREF.FEATURE_TASKS);
    // The chores row is always hidden, with no feature check.
    binding.linearChores.setVisibility(View.GONE);

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(false, R.menu.menu_empty, null);

    // counts of the stored data at once, then of the downloaded data
    viewModel.loadFromDatabase();
    viewModel.downloadData(false);
  }

  /**
   * A null count clears the text instead of showing "null".
   */
  private void observeCount(LiveData<Integer> countLive, TextView countView) {
    countLive.observe(getViewLifecycleOwner(),
        count -> countView.setText(count != null ? String.valueOf(count) : null));
  }

  /** A row opens the list of its kind; it is hidden while the server's feature is off. */
  private void setUpRow(View row, String entity, String feature) {
    // Visibility is decided once, when the view is created, so a later change of the feature
    // setting shows only after the view is made again.
    row.setVisibility(viewModel.isFeatureEnabled(feature) ? View.VISIBLE : View.GONE);
    // The entity string is the only argument of the action to the list screen.
    row.setOnClickListener(v -> activity.navUtil.navigateFragment(
        MasterDataOverviewFragmentDirections
            .actionMasterDataOverviewFragmentToMasterObjectListFragment(entity)));
  }

  private void onEvent(Event event) {
    if (event.getType() == Event.SNACKBAR_MESSAGE) {
      activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
    } else if (event.getType() == Event.BOTTOM_SHEET) {
      BottomSheetEvent sheetEvent = (BottomSheetEvent) event;
      activity.showBottomSheet(sheetEvent.getBottomSheet(), sheetEvent.getBundle());
    } else if (event.getType() == Event.NAVIGATE_UP) {
      activity.navigateUp();
    }
  }
}
