/*
 * Shows the start hub; its layout is bound to this fragment, the activity and an
 * OverviewStartViewModel, which supplies the content. onViewCreated binds them, routes view model
 * events to the activity, sets up the system bars, the scrolling and an empty bottom bar, and then
 * first loads the local database and then starts a download.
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
import xyz.cymetor.patrick.grocy.databinding.FragmentOverviewStartBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.OverviewStartViewModel;

/**
 * The hub: one tile per area with counts from the local data; the tiles and their buttons
 * navigate (wired in the binding), pull to refresh downloads everything again.
 */
public class OverviewStartFragment extends BaseFragment {

  public MainActivity activity;
  /**
   * Valid only while the view exists; onDestroyView clears it.
   */
  public FragmentOverviewStartBinding binding;
  public OverviewStartViewModel viewModel;
  /**
   * Created for each new view and given to the layout through the fragment.
   */
  public ClickUtil clickUtil;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentOverviewStartBinding.inflate(inflater, container, false);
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
    viewModel = new ViewModelProvider(this).get(OverviewStartViewModel.class);
    clickUtil = new ClickUtil();

    // The layout reads the fragment, the activity and the view model from these variables.
    binding.setFragment(this);
    binding.setActivity(activity);
    binding.setViewModel(viewModel);
    // Without a lifecycle owner, LiveData used in the layout would not update the views.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Snackbar text, bottom sheets and navigation up are passed to the activity; other event types
    // are ignored.
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), event -> {
      if (event.getType() == Event.SNACKBAR_MESSAGE) {
        activity.showSnackbar(((SnackbarMessage) event).getText(), false);
      } else if (event.getType() == Event.BOTTOM_SHEET) {
        BottomSheetEvent bottomSheetEvent = (BottomSheetEvent) event;
        activity.showBottomSheet(bottomSheetEvent.getBottomSheet(), bottomSheetEvent.getBundle());
      } else if (event.getType() == Event.NAVIGATE_UP) {
        activity.navigateUp();
      }
    });

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();

    activity.updateBottomAppBar(false, R.menu.menu_empty, null);

    // The stored data is loaded first, then a download is started with false.
    viewModel.loadFromDatabase();
    viewModel.downloadData(false);
  }
}
