/*
 * Runs the product editor screen. The view model is built from the navigation arguments, and the
 * bound layout shows its form data plus five category summaries. Each category row opens its own
 * screen, passing the current action and the product under "product". A category screen hands its
 * edited product back as a fragment result under RESULT_KEY, with the product under
 * RESULT_PRODUCT, and that product replaces the view model's one. The view model reports back only
 * through its event stream, which this fragment turns into snackbars, bottom sheets or navigating
 * up; data is downloaded on a fresh start and reread from the local database after a restore.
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
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductViewModel;

/**
 * Create a product (action_create, also by deep link with a name) or edit one (action_edit). The
 * categories open their own screens with a copy of the product; each hands the product back as
 * fragment result RESULT_KEY ("product") when it is left. The FAB saves, the menu deletes.
 */
public class MasterProductFragment extends BaseFragment {

  /**
   * Request key that category screens use for their fragment result; the listener registered in
   * onViewCreated is keyed to this exact value, "master_product".
   */
  public static final String RESULT_KEY = "master_product";
  /**
   * Bundle key the listener reads the product from; a result without it, or with null under it,
   * leaves the current product as it is.
   */
  public static final String RESULT_PRODUCT = "product";

  /**
   * Set in onViewCreated and null before it; the click lambdas below read it.
   */
  public MainActivity activity;
  public FragmentMasterProductBinding binding;
  public MasterProductViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // Inflated without attaching, because the fragment manager adds the returned root to the
    // container itself.
    binding = FragmentMasterProductBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The fragment can outlive its view, so the binding is dropped here; any code touching binding
    // after this point would hit null.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    MasterProductFragmentArgs args = MasterProductFragmentArgs.fromBundle(requireArguments());
    // ViewModelProvider hands back the existing view model after a configuration change, so the
    // factory and the parsed arguments only take effect on first creation.
    viewModel = new ViewModelProvider(this, new MasterProductViewModel.Factory(
        activity.getApplication(), args)).get(MasterProductViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setFormData(viewModel.formData);
    binding.setViewModel(viewModel);
    // The layout's LiveData bindings only update with a lifecycle owner, and using the view's
    // owner stops them together with the view.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Configured against this screen's app bar and swipe container before the activity takes it
    // over.
    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipeMasterProductSimple);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());
    // Tied to the view's lifecycle, so events only reach onEvent while the view exists.
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    // the product edited by a category screen
    getParentFragmentManager().setFragmentResultListener(RESULT_KEY, getViewLifecycleOwner(),
        (key, result) -> {
          Product product = result.getParcelable(RESULT_PRODUCT);
          // A result without a product is ignored, so the product already in the view model stays.
          if (product != null) {
            viewModel.setProduct(product);
          }
        });

    // Each category row's summary text follows one LiveData in the view model for as long as the
    // view lives.
    viewModel.catOptionalLive.observe(getViewLifecycleOwner(), binding.textCatOptional::setText);
    viewModel.catLocationLive.observe(getViewLifecycleOwner(), binding.textCatLocation::setText);
    viewModel.catDueDateLive.observe(getViewLifecycleOwner(), binding.textCatDueDate::setText);
    viewModel.catQuantityUnitLive.observe(getViewLifecycleOwner(), binding.textCatQu::setText);
    viewModel.catAmountLive.observe(getViewLifecycleOwner(), binding.textCatAmount::setText);

    // All seven rows share one handler and are told apart by the clicked view's id.
    binding.categoryOptional.setOnClickListener(v -> navigateToCategory(v.getId()));
    binding.categoryLocation.setOnClickListener(v -> navigateToCategory(v.getId()));
    binding.categoryDueDate.setOnClickListener(v -> navigateToCategory(v.getId()));
    binding.categoryQuantityUnit.setOnClickListener(v -> navigateToCategory(v.getId()));
    binding.categoryAmount.setOnClickListener(v -> navigateToCategory(v.getId()));
    binding.categoryBarcodes.setOnClickListener(v -> navigateToCategory(v.getId()));
    binding.categoryQuConversions.setOnClickListener(v -> navigateToCategory(v.getId()));

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    // Only the edit action gets the menu with the delete item; creating gets an empty menu.
    activity.updateBottomAppBar(true, viewModel.isActionEdit()
        ? R.menu.menu_master_edit : R.menu.menu_empty, this::onMenuItemClick);
    // The boolean passed is true only on a fresh start, not when the view is rebuilt from saved
    // state.
    activity.updateFab(android.R.drawable.ic_menu_save, R.string.action_product_save, "save",
        savedInstanceState == null, v -> {
          // The keyboard is hidden and the name field loses focus before the save is started.
          activity.hideKeyboard();
          binding.textInputName.clearFocus();
          viewModel.saveProduct();
        });

    // A fresh start downloads, passing null; after a restore the data is read back from the local
    // database instead of downloaded again.
    if (savedInstanceState == null) {
      viewModel.downloadData(null);
    } else {
      viewModel.loadFromDatabase();
    }
  }

  private void navigateToCategory(int viewId) {
    // The target screen gets the same action string this screen runs with.
    String action = viewModel.isActionEdit()
        ? MasterProductViewModel.ACTION_EDIT : MasterProductViewModel.ACTION_CREATE;
    // While creating, a tap on barcodes or conversions only shows a snackbar and opens nothing.
    if ((viewId == R.id.category_barcodes || viewId == R.id.category_qu_conversions)
        && !viewModel.isActionEdit()) {
      // barcodes and conversions belong to a saved product
      activity.showSnackbar(R.string.msg_product_save_first, false);
      return;
    }
    // Fetched once and placed under "product" in whichever directions object matches the id.
    Product product = viewModel.getProductForCategory();
    // One branch per category; an id that matches none opens nothing, even though the product was
    // already fetched.
    if (viewId == R.id.category_optional) {
      MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatOptionalFragment
          directions = new MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatOptionalFragment(action);
      // The product is put straight into the directions' argument map, alongside the action given
      // to the constructor.
      directions.arguments.put("product", product);
      activity.navUtil.navigateFragment(directions);
    } else if (viewId == R.id.category_location) {
      MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatLocationFragment
          directions = new MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatLocationFragment(action);
      directions.arguments.put("product", product);
      activity.navUtil.navigateFragment(directions);
    } else if (viewId == R.id.category_due_date) {
      MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatDueDateFragment
          directions = new MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatDueDateFragment(action);
      directions.arguments.put("product", product);
      activity.navUtil.navigateFragment(directions);
    } else if (viewId == R.id.category_quantity_unit) {
      MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatQuantityUnitFragment
          directions = new MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatQuantityUnitFragment(action);
      directions.arguments.put("product", product);
      activity.navUtil.navigateFragment(directions);
    } else if (viewId == R.id.category_amount) {
      MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatAmountFragment
          directions = new MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatAmountFragment(action);
      directions.arguments.put("product", product);
      activity.navUtil.navigateFragment(directions);
    } else if (viewId == R.id.category_barcodes) {
      MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatBarcodesFragment
          directions = new MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatBarcodesFragment(action);
      directions.arguments.put("product", product);
      activity.navUtil.navigateFragment(directions);
    } else if (viewId == R.id.category_qu_conversions) {
      MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatConversionsFragment
          directions = new MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatConversionsFragment(action);
      directions.arguments.put("product", product);
      activity.navUtil.navigateFragment(directions);
    }
  }

  /**
   * Handles three event types and ignores any other; each cast relies on the event's class
   * matching its type.
   */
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

  /**
   * Returning true marks the click as handled; only delete is handled, and it goes straight to the
   * view model.
   */
  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_delete) {
      viewModel.deleteProduct();
      return true;
    }
    return false;
  }
}
