/*
 * Shows one kind of master data as a list that can be searched, sorted and filtered, and sends
 * each tap to the matching editor or, for products, to a facts sheet. onViewCreated links the view
 * model to the binding and builds the filter chips. It then observes the displayed items, the
 * loading flag and the events, loads the stored objects and starts a download. The default app bar
 * and the search bar swap visibility, and showSearch, dismissSearch, onViewStateRestored and
 * onBackPressed keep that pair consistent. Deletions arrive through the OnDeleteListener callback
 * and go to the view model by id.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.MasterObjectListAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterObjectListBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.MasterDeleteBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.MasterProductBottomSheet;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.util.UiUtil;
import xyz.cymetor.patrick.grocy.view.FilterChip;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel;

/**
 * The objects of one master data kind (argument "entity"), with search, sort and (products)
 * location and product group filters. A tap opens the editor (a product: its facts sheet), the
 * FAB creates a new object.
 */
public class MasterObjectListFragment extends BaseFragment
    implements MasterDeleteBottomSheet.OnDeleteListener {

  /**
   * Set in onViewCreated; navigation, sheets, snackbars, the keyboard and bar setup all go through
   * it.
   */
  public MainActivity activity;
  /**
   * Non-null only between onCreateView and onDestroyView, so callbacks that may run outside that
   * window check it for null first.
   */
  public FragmentMasterObjectListBinding binding;
  /**
   * Scoped to this fragment, so it survives configuration changes; its entity is set again on
   * every view creation.
   */
  public MasterObjectListViewModel viewModel;
  /**
   * Created anew for each view and fed by displayedItemsLive.
   */
  private MasterObjectListAdapter adapter;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentMasterObjectListBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the reference so the destroyed view hierarchy is not held while the fragment itself
    // lives on.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    viewModel = new ViewModelProvider(this).get(MasterObjectListViewModel.class);
    // The entity string picks the kind of object. The title, the chips and the editor chosen in
    // openEditor all read it, so it must be set before them.
    viewModel.setEntity(MasterObjectListFragmentArgs.fromBundle(requireArguments()).getEntity());
    binding.setViewModel(viewModel);
    // Lets binding expressions observe the view model's LiveData for as long as the view lives.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Inset handling for the app bar, the swipe container and the list; the activity keeps this as
    // its current behavior.
    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setRecycler(binding.recycler);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbarDefault.setTitle(
        MasterObjectListViewModel.getEntityTitle(viewModel.getEntity()));
    binding.toolbarDefault.setNavigationOnClickListener(v -> activity.navigateUp());

    // SEARCH

    viewModel.setSearchInput(null); // a restored search text sets it again
    binding.searchClose.setOnClickListener(v -> dismissSearch());
    binding.editTextSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Every edit, including the clearing done by dismissSearch, sends the new text to the view
        // model; an empty field gives an empty string rather than null.
        viewModel.setSearchInput(s != null ? s.toString() : null);
      }
    });
    // Any editor action, such as the keyboard's search key, only hides the keyboard; returning
    // true consumes it.
    binding.editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
      activity.hideKeyboard();
      return true;
    });

    // FILTER CHIPS

    LinearLayout chips = binding.getRoot().findViewById(R.id.linear_master_filter_chips);
    // Removes whatever the container already holds, so only the chips added below remain and their
    // order is the call order.
    chips.removeAllViews();
    // Sort is offered for every kind; the listener hands the chip its LiveData.
    addChip(chips, () -> viewModel.filterChipLiveDataSort);
    // Location and product group filters are offered only for products.
    if (viewModel.isProducts()) {
      addChip(chips, () -> viewModel.filterChipLiveDataLocation);
      addChip(chips, () -> viewModel.filterChipLiveDataProductGroup);
    }

    // LIST

    adapter = new MasterObjectListAdapter(this::onItemClick);
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    // Each new list from the view model replaces the adapter's data.
    viewModel.displayedItemsLive.observe(getViewLifecycleOwner(), adapter::updateData);

    // Pull-to-refresh may start only when the list is at its top; the null check covers a call
    // after the view is gone.
    binding.swipe.setOnChildScrollUpCallback(
        (parent, child) -> binding != null && binding.recycler.canScrollVertically(-1)
    );
    // A swipe passes true to force a download, unlike the startup call at the end of
    // onViewCreated.
    binding.swipe.setOnRefreshListener(() -> viewModel.downloadData(true));
    viewModel.isLoadingLive.observe(getViewLifecycleOwner(),
        isLoading -> binding.swipe.setRefreshing(Boolean.TRUE.equals(isLoading)));

    // Snackbars, bottom sheets and navigate-up requests from the view model are handled in
    // onEvent.
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    // BARS

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    // The app bar reacts to the list's scrolling; the bottom bar then shows the list menu, whose
    // clicks go to onMenuItemClick.
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_master_list, this::onMenuItemClick);
    // The FAB opens the editor with null, which means a new object; the flag passed before it is
    // true only on a first creation, not after a state restore.
    activity.updateFab(android.R.drawable.ic_input_add, R.string.action_master_add,
        "add", savedInstanceState == null, v -> openEditor(null));

    // the stored objects at once, then the downloaded ones (also after an editor was left)
    viewModel.loadFromDatabase();
    viewModel.downloadData(false);
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // the search text comes back with the view state, the search bar with it
    if (binding != null && binding.editTextSearch.length() > 0) {
      binding.appBarDefault.setVisibility(View.GONE);
      binding.appBarSearch.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Adds one chip with an 8 dp end margin and binds it to the LiveData returned by the listener.
   */
  private void addChip(LinearLayout container, FilterChipLiveData.Listener listener) {
    FilterChip chip = new FilterChip(requireContext());
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.setMarginEnd(UiUtil.dpToPx(requireContext(), 8));
    container.addView(chip, params);
    FilterChip.observeData(chip, listener);
  }

  /**
   * Products open the facts sheet instead of the editor; every other kind goes straight to its
   * editor.
   */
  private void onItemClick(Object object) {
    if (object instanceof Product) {
      showProductSheet((Product) object);
    } else {
      openEditor(object);
    }
  }

  /** The editor of the kind for the object, or for a new one (null). */
  @SuppressWarnings("unchecked")
  private void openEditor(Object object) {
    // The object is cast to the model class of the current entity, so it must be of that class;
    // null passes through as the argument for a new object.
    String entity = viewModel.getEntity();
    if (MasterObjectListViewModel.ENTITY_LOCATIONS.equals(entity)) {
      MasterObjectListFragmentDirections.ActionMasterObjectListFragmentToMasterLocationFragment
          directions = new MasterObjectListFragmentDirections
          .ActionMasterObjectListFragmentToMasterLocationFragment();
      directions.arguments.put("location", (Location) object);
      activity.navUtil.navigateFragment(directions);
    } else if (MasterObjectListViewModel.ENTITY_STORES.equals(entity)) {
      MasterObjectListFragmentDirections.ActionMasterObjectListFragmentToMasterStoreFragment
          directions = new MasterObjectListFragmentDirections
          .ActionMasterObjectListFragmentToMasterStoreFragment();
      directions.arguments.put("store", (Store) object);
      activity.navUtil.navigateFragment(directions);
    } else if (MasterObjectListViewModel.ENTITY_QUANTITY_UNITS.equals(entity)) {
      MasterObjectListFragmentDirections.ActionMasterObjectListFragmentToMasterQuantityUnitFragment
          directions = new MasterObjectListFragmentDirections
          .ActionMasterObjectListFragmentToMasterQuantityUnitFragment();
      directions.arguments.put("quantityUnit", (QuantityUnit) object);
      activity.navUtil.navigateFragment(directions);
    } else if (MasterObjectListViewModel.ENTITY_PRODUCT_GROUPS.equals(entity)) {
      MasterObjectListFragmentDirections.ActionMasterObjectListFragmentToMasterProductGroupFragment
          directions = new MasterObjectListFragmentDirections
          .ActionMasterObjectListFragmentToMasterProductGroupFragment();
      directions.arguments.put("productGroup", (ProductGroup) object);
      activity.navUtil.navigateFragment(directions);
    } else if (MasterObjectListViewModel.ENTITY_TASK_CATEGORIES.equals(entity)) {
      MasterObjectListFragmentDirections.ActionMasterObjectListFragmentToMasterTaskCategoryFragment
          directions = new MasterObjectListFragmentDirections
          .ActionMasterObjectListFragmentToMasterTaskCategoryFragment();
      directions.arguments.put("taskCategory", (TaskCategory) object);
      activity.navUtil.navigateFragment(directions);
    } else {
      // The product editor needs an action: "action_edit" when an object is given, "action_create"
      // for null.
      MasterObjectListFragmentDirections.ActionMasterObjectListFragmentToMasterProductFragment
          directions = MasterObjectListFragmentDirections
          .actionMasterObjectListFragmentToMasterProductFragment(
              object != null ? "action_edit" : "action_create");
      // For a new product no product argument is put.
      if (object != null) {
        directions.arguments.put("product", (Product) object);
      }
      activity.navUtil.navigateFragment(directions);
    }
  }

  private void showProductSheet(Product product) {
    Bundle bundle = new Bundle();
    // The sheet gets the product together with its location, product group and its purchase and
    // stock quantity units, each looked up through the view model.
    bundle.putParcelable(MasterProductBottomSheet.ARGUMENT_PRODUCT, product);
    bundle.putParcelable(MasterProductBottomSheet.ARGUMENT_LOCATION,
        viewModel.getLocation(product));
    bundle.putParcelable(MasterProductBottomSheet.ARGUMENT_PRODUCT_GROUP,
        viewModel.getProductGroup(product));
    bundle.putParcelable(MasterProductBottomSheet.ARGUMENT_QUANTITY_UNIT_PURCHASE,
        viewModel.getQuantityUnit(product.getQuIdPurchase()));
    bundle.putParcelable(MasterProductBottomSheet.ARGUMENT_QUANTITY_UNIT_STOCK,
        viewModel.getQuantityUnit(product.getQuIdStock()));
    activity.showBottomSheet(new MasterProductBottomSheet(), bundle);
  }

  /** Called by the master delete sheet (opened from the master product sheet). */
  @Override
  public void deleteObject(int objectId) {
    // Passes the id straight to the view model.
    viewModel.deleteObject(objectId);
  }

  private boolean onMenuItemClick(MenuItem item) {
    // Only the search item is handled; returning false lets other items fall through.
    if (item.getItemId() == R.id.action_search) {
      showSearch();
      return true;
    }
    return false;
  }

  private void showSearch() {
    binding.appBarDefault.setVisibility(View.GONE);
    binding.appBarSearch.setVisibility(View.VISIBLE);
    // Focus and the keyboard let typing start at once.
    binding.editTextSearch.requestFocus();
    activity.showKeyboard(binding.editTextSearch);
  }

  private void dismissSearch() {
    binding.appBarSearch.setVisibility(View.GONE);
    binding.appBarDefault.setVisibility(View.VISIBLE);
    // Clearing the text fires afterTextChanged, so the view model's search input is reset as well.
    binding.editTextSearch.setText("");
    binding.editTextSearch.clearFocus();
    activity.hideKeyboard();
  }

  @Override
  public boolean onBackPressed() {
    // Back closes an open search first; false leaves the back press to the caller.
    if (binding != null && binding.appBarSearch.getVisibility() == View.VISIBLE) {
      dismissSearch();
      return true;
    }
    return false;
  }

  private void onEvent(Event event) {
    // Events of any other type are ignored.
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
