/*
 * Shows the top list of settings categories and holds two static helpers that each category screen
 * calls from onViewCreated. setUpScreen wires a new system bar behavior, the back arrow, scroll
 * handling and an empty bottom app bar to the activity. observeEvents forwards a view model's
 * events to the activity. The optional navigation argument showCategory is read once and exposed
 * through two checks the layout can use.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.BaseViewModel;

/**
 * The list of settings categories (rows navigate in the binding). The argument showCategory
 * (simple name of a Constants.SETTINGS class) marks the row of that category.
 */
public class SettingsFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentSettingsBinding binding;
  /**
   * Null when the fragment has no arguments or the argument is unset.
   */
  private String showCategory;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentSettingsBinding.inflate(inflater, container, false);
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
    // getArguments is null when the fragment was created without a bundle; then no category is
    // marked.
    showCategory = getArguments() != null
        ? SettingsFragmentArgs.fromBundle(getArguments()).getShowCategory() : null;

    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);
  }

  public boolean shouldNavigateToServer() {
    // Compares against the class's simple name, e.g. showCategory "SERVER" matches
    // Constants.SETTINGS.SERVER; null never matches.
    return Constants.SETTINGS.SERVER.class.getSimpleName().equals(showCategory);
  }

  public boolean shouldNavigateToBehavior() {
    return Constants.SETTINGS.BEHAVIOR.class.getSimpleName().equals(showCategory);
  }

  // shared by the settings screens

  /** System bars, back arrow, scrolling and a bottom app bar without FAB and menu. */
  static void setUpScreen(
      MainActivity activity, AppBarLayout appBar, MaterialToolbar toolbar, View scroll
  ) {
    // Each call creates a new behavior, configures it and calls setUp before handing it to the
    // activity.
    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(appBar);
    systemBarBehavior.setContainer(scroll);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    // The toolbar's navigation icon goes up one destination through the activity.
    toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    // The activity's scroll behavior serves every screen, so each screen sets it up again for its
    // own app bar and scroll view.
    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(appBar, scroll, true);
    activity.getScrollBehavior().setUpBottomBehavior();

    activity.updateBottomAppBar(false, R.menu.menu_empty, null);
  }

  /** Messages, bottom sheets, navigate up and bottom app bar updates of the view model. */
  static void observeEvents(
      BaseViewModel viewModel, LifecycleOwner owner, MainActivity activity
  ) {
    // Observed with the given owner, here always the view lifecycle, so the observer goes away
    // with the view and is not added twice when the view is rebuilt.
    viewModel.getEventHandler().observe(owner, event -> {
      // The cast follows the type code: SNACKBAR_MESSAGE events are cast to SnackbarMessage and
      // BOTTOM_SHEET events to BottomSheetEvent.
      if (event.getType() == Event.SNACKBAR_MESSAGE) {
        activity.showSnackbar(((SnackbarMessage) event).getText(), false);
      } else if (event.getType() == Event.BOTTOM_SHEET) {
        BottomSheetEvent bottomSheetEvent = (BottomSheetEvent) event;
        activity.showBottomSheet(bottomSheetEvent.getBottomSheet(), bottomSheetEvent.getBundle());
      } else if (event.getType() == Event.NAVIGATE_UP) {
        activity.navigateUp();
      } else if (event.getType() == Event.UPDATE_BOTTOM_APP_BAR) {
        // Restores the same empty bar that setUpScreen sets when the view model asks for it.
        activity.updateBottomAppBar(false, R.menu.menu_empty, null);
      }
    });
  }
}
