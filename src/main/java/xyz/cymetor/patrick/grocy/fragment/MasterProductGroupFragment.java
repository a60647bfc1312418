/*
 * Edits a product group's name and description and saves it through the shared master-object view
 * model. The view model is set up with the product group entity and the argument's id, or -1 when
 * there is no argument. The form is filled from the argument only on a fresh start. Saving
 * validates the name, builds a JSON body and passes a callback that navigates up. The delete menu
 * item opens the master delete sheet with the entity, name and id, and view model messages arrive
 * as events turned into snackbars, sheets or navigating up.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductGroupBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.MasterDeleteBottomSheet;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectEditViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel;

/**
 * Creates a product group or edits (and deletes) the one of the argument: name and
 * description.
 */
public class MasterProductGroupFragment extends BaseFragment
    implements MasterDeleteBottomSheet.OnDeleteListener {

  /**
   * Passed both to the view model's setUp and to the delete sheet, so both work on product groups.
   */
  private static final String ENTITY = MasterObjectListViewModel.ENTITY_PRODUCT_GROUPS;

  public MainActivity activity;
  public FragmentMasterProductGroupBinding binding;
  public MasterObjectEditViewModel viewModel;
  /**
   * Read from the arguments in onViewCreated; it is null when there are none, and delete is then
   * refused in onMenuItemClick.
   */
  @Nullable
  private ProductGroup productGroup;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentMasterProductGroupBinding.inflate(inflater, container, false);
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
    // Arguments are optional here: without any, no args object is built and the screen starts with
    // no group.
    productGroup = getArguments() != null
        ? MasterProductGroupFragmentArgs.fromBundle(requireArguments()).getProductGroup() : null;
    // Without a group the id passed is -1; the title and menu below follow isActionEdit, which is
    // read only after this setUp call.
    viewModel.setUp(ENTITY, productGroup != null ? productGroup.getId() : -1);

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipeMasterProductGroup);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setTitle(viewModel.isActionEdit()
        ? R.string.title_master_product_group_edit : R.string.title_master_product_group_create);
    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    binding.swipeMasterProductGroup.setOnRefreshListener(() -> viewModel.downloadData(true));
    // Boolean.TRUE.equals treats a null value as not loading.
    viewModel.isLoadingLive.observe(getViewLifecycleOwner(), isLoading ->
        binding.swipeMasterProductGroup.setRefreshing(Boolean.TRUE.equals(isLoading)));

    MasterLocationFragment.clearErrorOnInput(
        binding.editTextMasterProductGroupName, binding.textInputMasterProductGroupName);

    // Only on a fresh start, so after a restore the text fields keep what they held instead of
    // being reset to the argument's values.
    if (savedInstanceState == null && productGroup != null) {
      binding.editTextMasterProductGroupName.setText(productGroup.getName());
      binding.editTextMasterProductGroupDescription.setText(productGroup.getDescription());
    }

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(
        binding.appBar, binding.scrollMasterProductGroup, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true,
        viewModel.isActionEdit() ? R.menu.menu_master_edit : R.menu.menu_empty,
        this::onMenuItemClick);
    // The boolean passed is true only on a fresh start.
    activity.updateFab(R.drawable.ic_round_done, R.string.action_master_save, "save",
        savedInstanceState == null, v -> saveObject());
  }

  private void saveObject() {
    String name = MasterLocationFragment.textOf(binding.editTextMasterProductGroupName);
    // A non-zero result is a string resource for the error and zero lets the save go on; the
    // untrimmed text is checked, while the body gets it trimmed.
    int error = viewModel.getNameError(name);
    if (error != 0) {
      binding.textInputMasterProductGroupName.setError(getString(error));
      // Focus moves to the name field and nothing is sent.
      binding.editTextMasterProductGroupName.requestFocus();
      return;
    }
    JSONObject body = new JSONObject();
    try {
      body.put("name", name.trim());
      body.put("description", MasterLocationFragment.textOf(
          binding.editTextMasterProductGroupDescription).trim());
    } catch (JSONException e) {
      // A failed put sends nothing and shows the view model's error message instead.
      viewModel.showErrorMessage();
      return;
    }
    activity.hideKeyboard();
    // The keyboard is hidden first; the callback passed along navigates up when invoked with the
    // response.
    viewModel.saveObject(body, response -> activity.navigateUp());
  }

  /** Called by the master delete sheet. */
  @Override
  public void deleteObject(int objectId) {
    // The id handed in is not used; the view model deletes the object it was set up with.
    viewModel.deleteObject();
  }

  private boolean onMenuItemClick(MenuItem item) {
    // Handled only when a group came from the arguments; otherwise the click is reported as
    // unhandled.
    if (item.getItemId() == R.id.action_delete && productGroup != null) {
      activity.showBottomSheet(new MasterDeleteBottomSheet(),
          MasterDeleteBottomSheet.buildArguments(
              ENTITY, productGroup.getName(), productGroup.getId()));
      return true;
    }
    return false;
  }

  /**
   * Handles three event types and ignores the rest; the casts rely on each event's class matching
   * its type.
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
}
