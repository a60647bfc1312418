/*
 * Shows all recipes in a list, or in a staggered grid when the screen is at least
 * GRID_MIN_WIDTH_DP wide. filteredRecipesLive feeds the adapter, together with the fulfilment map,
 * extra field and currency from the view model. A tap opens the recipe sheet through the view
 * model, and dismissing that sheet starts a new download. The search bar is swapped in place of
 * the default app bar by showSearch and dismissSearch, and a back press closes it while it is
 * shown.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.RecipeEntryAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentRecipesBinding;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel;

/**
 * The recipes with their fulfilment, filter chips and search; a tap opens the recipe sheet, the
 * FAB creates a recipe. Wide screens show the recipes as a grid.
 */
public class RecipesFragment extends BaseFragment {

  // grid cells from this screen width on
  private static final int GRID_MIN_WIDTH_DP = 600;
  /**
   * Target width per grid column: a 900 dp screen gets 900 / 200 = 4 columns and a 600 dp screen
   * gets 3. Since the grid starts at 600 dp, these values never give fewer than 3 columns.
   */
  private static final int GRID_CELL_WIDTH_DP = 200;

  public MainActivity activity;
  public FragmentRecipesBinding binding;
  /**
   * Built with the default provider, so it needs no arguments and lasts across recreation of this
   * fragment.
   */
  public RecipesViewModel viewModel;
  private RecipeEntryAdapter adapter;
  // downloads the recipes' pictures
  private DownloadHelper dlHelper;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentRecipesBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The helper is created in onViewCreated and is destroyed with the view.
    dlHelper.destroy();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    viewModel = new ViewModelProvider(this).get(RecipesViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setRecycler(binding.recycler);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    // The width comes from the current configuration, so a rotation that recreates the view can
    // switch between list and grid.
    int widthDp = getResources().getConfiguration().screenWidthDp;
    boolean grid = widthDp >= GRID_MIN_WIDTH_DP;
    dlHelper = new DownloadHelper(activity, RecipesFragment.class.getSimpleName());
    // The adapter also gets the grid flag; a tap on an entry goes to viewModel.showRecipeSheet.
    adapter = new RecipeEntryAdapter(grid, dlHelper, viewModel::showRecipeSheet);
    binding.recycler.setLayoutManager(grid
        ? new StaggeredGridLayoutManager(Math.max(2, widthDp / GRID_CELL_WIDTH_DP),
        StaggeredGridLayoutManager.VERTICAL)
        : new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    // The fulfilment map, extra field and currency are read on every list update, not cached by
    // the fragment.
    viewModel.filteredRecipesLive.observe(getViewLifecycleOwner(), recipes -> adapter.updateData(
        recipes, viewModel.getFulfillmentHashMap(), viewModel.getExtraField(),
        viewModel.getCurrency()
    ));

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    // The only menu item handled is search, in onMenuItemClick.
    activity.updateBottomAppBar(true, R.menu.menu_recipes, this::onMenuItemClick);
    // The FAB opens the recipe form in create mode.
    activity.updateFab(android.R.drawable.ic_input_add, R.string.action_add_recipe, "add_recipe",
        savedInstanceState == null, v -> activity.navUtil.navigateFragment(
            new RecipesFragmentDirections$ActionRecipesFragmentToRecipeEditFragment(
                "action_create")));

    // the list shows the local data at once; a download follows when the server has newer data
    viewModel.loadFromDatabase();
    viewModel.downloadData(false);
  }

  /**
   * Other event types are ignored.
   */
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

  /**
   * Items other than search return false and are not consumed.
   */
  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_search) {
      showSearch();
      return true;
    }
    return false;
  }

  /**
   * Swaps the default app bar for the search bar, then focuses the field and opens the keyboard.
   */
  private void showSearch() {
    binding.appBarDefault.setVisibility(View.GONE);
    binding.appBarSearch.setVisibility(View.VISIBLE);
    binding.editTextSearch.requestFocus();
    activity.showKeyboard(binding.editTextSearch);
  }

  /**
   * Restores the default app bar; the search text is emptied before focus is dropped and the
   * keyboard hidden.
   */
  public void dismissSearch() {
    binding.appBarSearch.setVisibility(View.GONE);
    binding.appBarDefault.setVisibility(View.VISIBLE);
    binding.editTextSearch.setText("");
    binding.editTextSearch.clearFocus();
    activity.hideKeyboard();
  }

  private boolean isSearchVisible() {
    // With no binding the search counts as hidden, so back presses after the view is gone are not
    // consumed.
    return binding != null && binding.appBarSearch.getVisibility() == View.VISIBLE;
  }

  /** The recipe sheet may have changed stock, servings or the shopping list. */
  @Override
  public void onBottomSheetDismissed() {
    // The sheet may be dismissed before onViewCreated has set the view model.
    if (viewModel != null) {
      viewModel.downloadData(false);
    }
  }

  @Override
  public boolean onBackPressed() {
    // While search is shown, back closes it and the press is consumed.
    if (isSearchVisible()) {
      dismissSearch();
      return true;
    }
    return false;
  }
}
