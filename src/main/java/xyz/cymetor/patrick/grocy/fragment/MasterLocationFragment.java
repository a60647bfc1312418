/*
 * Creates a location or edits the one passed in, through a form backed by the shared master edit
 * view model. A location argument puts the view model into edit mode with its id and fills the
 * fields on first creation; without one, -1 is passed. Saving checks the name and builds a JSON
 * body with name, description and, only while the freezer row is visible, is_freezer, then hands
 * it to the view model with a listener. Deleting goes through the master delete sheet, which calls
 * back deleteObject, and view model events drive snackbars, sheets and going back.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterLocationBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.MasterDeleteBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.util.VersionUtil;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectEditViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel;

/**
 * Creates a location or edits (and deletes) the one of the argument: name, description and
 * whether it is a freezer.
 */
public class MasterLocationFragment extends BaseFragment
    implements MasterDeleteBottomSheet.OnDeleteListener {

  /**
   * Passed to both the view model and the delete sheet, so both act on locations.
   */
  private static final String ENTITY = MasterObjectListViewModel.ENTITY_LOCATIONS;

  public MainActivity activity;
  public FragmentMasterLocationBinding binding;
  public MasterObjectEditViewModel viewModel;
  /**
   * Null when creating. It is set once from the arguments and used for prefilling and for the
   * delete sheet's name and id.
   */
  @Nullable
  private Location location;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentMasterLocationBinding.inflate(inflater, container, false);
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
    viewModel = new ViewModelProvider(this).get(MasterObjectEditViewModel.class);
    // Without arguments there is no location, so the screen creates one.
    location = getArguments() != null
        ? MasterLocationFragmentArgs.fromBundle(requireArguments()).getLocation() : null;
    // The toolbar title and the menu below ask isActionEdit after this call, so this call comes
    // first.
    viewModel.setUp(ENTITY, location != null ? location.getId() : -1);

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipeMasterLocation);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setTitle(viewModel.isActionEdit()
        ? R.string.title_master_location_edit : R.string.title_master_location_create);
    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    binding.swipeMasterLocation.setOnRefreshListener(() -> viewModel.downloadData(true));
    viewModel.isLoadingLive.observe(getViewLifecycleOwner(), isLoading ->
        binding.swipeMasterLocation.setRefreshing(Boolean.TRUE.equals(isLoading)));

    clearErrorOnInput(binding.editTextMasterLocationName, binding.textInputMasterLocationName);
    // The freezer row needs both freezing tracking enabled and a server version passing
    // isGrocyServerMin330. saveObject keys on the resulting visibility.
    boolean freezerShown = viewModel.isFeatureEnabled(
        Constants.PREF.FEATURE_STOCK_FREEZING_TRACKING)
        && VersionUtil.isGrocyServerMin330(viewModel.sharedPrefs);
    binding.linearMasterLocationFreezer.setVisibility(freezerShown ? View.VISIBLE : View.GONE);
    // Tapping anywhere on the row toggles the checkbox.
    binding.linearMasterLocationFreezer.setOnClickListener(
        v -> binding.checkboxMasterLocationFreezer.toggle());

    // Fills the fields only on first creation. After a rotation the views restore the user's
    // input, which a refill would overwrite.
    if (savedInstanceState == null && location != null) {
      binding.editTextMasterLocationName.setText(location.getName());
      binding.editTextMasterLocationDescription.setText(location.getDescription());
      // The flag is compared as the string "1", so any other value, null included, leaves the box
      // unchecked.
      binding.checkboxMasterLocationFreezer.setChecked("1".equals(location.getIsFreezer()));
    }

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scrollMasterLocation, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    // Only edit mode gets a menu, whose items reach onMenuItemClick; create mode gets the empty
    // menu.
    activity.updateBottomAppBar(true,
        viewModel.isActionEdit() ? R.menu.menu_master_edit : R.menu.menu_empty,
        this::onMenuItemClick);
    activity.updateFab(R.drawable.ic_round_done, R.string.action_master_save, "save",
        savedInstanceState == null, v -> saveObject());
  }

  private void saveObject() {
    String name = textOf(binding.editTextMasterLocationName);
    // A non-zero result is a string resource id for the message; 0 means the name passes.
    int error = viewModel.getNameError(name);
    if (error != 0) {
      binding.textInputMasterLocationName.setError(getString(error));
      binding.editTextMasterLocationName.requestFocus();
      return;
    }
    // Example: name "  Pantry " and description "" give {"name":"Pantry","description":""}, plus
    // is_freezer as 1 or 0 when the freezer row is visible.
    JSONObject body = new JSONObject();
    try {
      body.put("name", name.trim());
      body.put("description", textOf(binding.editTextMasterLocationDescription).trim());
      // With the row hidden, is_freezer is left out of the body entirely rather than sent as 0.
      if (binding.linearMasterLocationFreezer.getVisibility() == View.VISIBLE) {
        body.put("is_freezer", binding.checkboxMasterLocationFreezer.isChecked() ? 1 : 0);
      }
    } catch (JSONException e) {
      viewModel.showErrorMessage();
      return;
    }
    activity.hideKeyboard();
    // after the save, DownloadHelperListener2 (id 2) leaves the editor
    viewModel.saveObject(body, new DownloadHelperListener2(2, this));
  }

  /** Called by the master delete sheet. */
  @Override
  public void deleteObject(int objectId) {
    // The id argument is not read, because viewModel.deleteObject takes no id.
    viewModel.deleteObject();
  }

  private boolean onMenuItemClick(MenuItem item) {
    // Delete needs a loaded location, so the click is not handled when location is null.
    if (item.getItemId() == R.id.action_delete && location != null) {
      activity.showBottomSheet(new MasterDeleteBottomSheet(),
          MasterDeleteBottomSheet.buildArguments(ENTITY, location.getName(), location.getId()));
      return true;
    }
    return false;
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

  /**
   * Package-private so other master editors can share it. A null Editable yields "", so callers
   * can trim without a null check.
   */
  static String textOf(EditText editText) {
    return editText.getText() != null ? editText.getText().toString() : "";
  }

  /** Typing in the field removes its error. */
  static void clearErrorOnInput(EditText editText, TextInputLayout textInputLayout) {
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        textInputLayout.setError(null);
      }
    });
  }
}
