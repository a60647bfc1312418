/*
 * Shopping mode shows the rows of the selected list, and a tap toggles an item's done status.
 * Display options are read from the view model's shared preferences when the view is created.
 * While the fragment is resumed, a Handler on the main looper downloads the list again on a timer:
 * onResume schedules the Runnable, each run downloads and schedules the next one, and onPause
 * removes any pending run. The keep-screen-on window flag follows a setting when the view is
 * created and is cleared again in onDestroyView.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.ShoppingModeItemAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentShoppingModeBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingModeViewModel;

/**
 * Shopping mode: big rows of the selected list, a tap marks an item done. Its settings: keep the
 * screen on, show done items, smaller font, product descriptions and the update interval (the
 * list is downloaded again every so many seconds while shown; 0: never).
 */
public class ShoppingModeFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentShoppingModeBinding binding;
  public ShoppingModeViewModel viewModel;
  /**
   * Bound to the main looper, so periodicUpdate runs on the UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Each run downloads and then calls schedulePeriodicUpdate, which reads the interval again, so a
   * changed interval applies from the next run.
   */
  private final Runnable periodicUpdate = new Runnable() {
    @Override
    public void run() {
      viewModel.downloadData(null, false);
      schedulePeriodicUpdate();
    }
  };

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentShoppingModeBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The flag belongs to the activity's window, not this view, so it must be cleared here or the
    // screen would stay on after leaving shopping mode.
    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    viewModel = new ViewModelProvider(this).get(ShoppingModeViewModel.class);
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

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    // The flag is added only when the setting is on; when it is off, nothing is changed here.
    if (viewModel.sharedPrefs.getBoolean(Constants.SETTINGS.SHOPPING_MODE.KEEP_SCREEN_ON,
        Constants.SETTINGS_DEFAULT.SHOPPING_MODE.KEEP_SCREEN_ON)) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // Font size and description display are read once and passed as fixed booleans, so changing
    // them takes effect only when the view is created again.
    ShoppingModeItemAdapter adapter = new ShoppingModeItemAdapter(viewModel::toggleDoneStatus,
        viewModel.sharedPrefs.getBoolean(Constants.SETTINGS.SHOPPING_MODE.USE_SMALLER_FONT,
            Constants.SETTINGS_DEFAULT.SHOPPING_MODE.USE_SMALLER_FONT),
        viewModel.sharedPrefs.getBoolean(Constants.SETTINGS.SHOPPING_MODE.SHOW_PRODUCT_DESCRIPTION,
            Constants.SETTINGS_DEFAULT.SHOPPING_MODE.SHOW_PRODUCT_DESCRIPTION));
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    viewModel.rowsLive.observe(getViewLifecycleOwner(), rows -> adapter.updateData(
        rows, viewModel.getProductHashMap(), viewModel.getQuantityUnitHashMap()));

    binding.buttonShoppingListLists.setVisibility(viewModel.isFeatureEnabled(
        Constants.PREF.FEATURE_MULTIPLE_SHOPPING_LISTS) ? View.VISIBLE : View.GONE);
    viewModel.selectedShoppingListLive.observe(getViewLifecycleOwner(), list ->
        binding.buttonShoppingListLists.setText(list != null ? list.getName() : null));

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    // Shopping mode gets the empty menu and no click listener.
    activity.updateBottomAppBar(false, R.menu.menu_shopping_empty, null);

    // A first creation downloads; after a recreation loadFromDatabase is called, and the timer
    // started in onResume covers later downloads.
    if (savedInstanceState == null) {
      viewModel.downloadData(null, false);
    } else {
      viewModel.loadFromDatabase();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    schedulePeriodicUpdate();
  }

  @Override
  public void onPause() {
    // Removing the pending run stops downloads while the screen is not resumed; onResume schedules
    // them again.
    handler.removeCallbacks(periodicUpdate);
    super.onPause();
  }

  private void schedulePeriodicUpdate() {
    // Removing first keeps at most one run pending, even when onResume comes while a run is
    // already posted.
    handler.removeCallbacks(periodicUpdate);
    int seconds = viewModel.sharedPrefs.getInt(Constants.SETTINGS.SHOPPING_MODE.UPDATE_INTERVAL,
        Constants.SETTINGS_DEFAULT.SHOPPING_MODE.UPDATE_INTERVAL);
    if (seconds > 0) {
      // The multiplication is done in long; for example, 30 seconds gives a 30000 ms delay. Zero
      // or a negative value schedules nothing, which turns periodic updates off.
      handler.postDelayed(periodicUpdate, seconds * 1000L);
    }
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

  @Override
  public void selectShoppingList(ShoppingList shoppingList) {
    viewModel.selectShoppingList(shoppingList);
  }
}
