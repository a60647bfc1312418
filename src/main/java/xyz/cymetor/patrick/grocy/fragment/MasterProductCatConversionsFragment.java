/*
 * Lists a product's quantity unit conversions and opens the edit screen for a row or for a new
 * conversion. onViewCreated reads the arguments, builds the view model, binds it, sets up system
 * bars, the event observer, the list, scrolling, bottom bar and FAB, then downloads on a fresh
 * start or reads the database after a restore. The adapter is refilled on each conversionsLive
 * change together with the view model's quantity unit map. openConversion builds navigation
 * directions from the view model's product and does nothing while that product is null.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.QuantityUnitConversionAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatConversionsBinding;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatConversionsViewModel;

/**
 * The quantity unit conversions of a saved product; a row opens the conversion, the FAB adds one.
 */
public class MasterProductCatConversionsFragment extends BaseFragment {

  /**
   * Assigned in onViewCreated; the click handlers rely on it being set.
   */
  public MainActivity activity;
  public FragmentMasterProductCatConversionsBinding binding;
  public MasterProductCatConversionsViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // Valid only until onDestroyView clears it.
    binding = FragmentMasterProductCatConversionsBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releasing the binding frees the old views while the fragment may remain on the back stack.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    MasterProductCatConversionsFragmentArgs args
        = MasterProductCatConversionsFragmentArgs.fromBundle(requireArguments());
    // The fragment-scoped provider hands back the same view model after a configuration change, so
    // the factory runs only once.
    viewModel = new ViewModelProvider(this, new MasterProductCatConversionsViewModel.Factory(
        activity.getApplication(), args)).get(MasterProductCatConversionsViewModel.class);
    binding.setActivity(activity);
    binding.setFragment();
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setRecycler(binding.recycler);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());
    // Only snackbar events are shown; other event types are ignored.
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), event -> {
      if (event.getType() == Event.SNACKBAR_MESSAGE) {
        activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
      }
    });

    QuantityUnitConversionAdapter adapter = new QuantityUnitConversionAdapter(
        this::openConversion);
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    viewModel.conversionsLive.observe(getViewLifecycleOwner(),
        conversions -> adapter.updateData(conversions, viewModel.quantityUnitHashMap));

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    // The FAB passes null, which the edit screen receives as no conversion.
    activity.updateFab(android.R.drawable.ic_input_add, R.string.action_qu_conversion_add, "add",
        savedInstanceState == null, v -> openConversion(null));

    // Fresh start: download with a null argument; after restore: read the local database instead.
    if (savedInstanceState == null) {
      viewModel.downloadData(null);
    } else {
      viewModel.loadFromDatabase();
    }
  }

  // null: a new conversion
  @SuppressWarnings("unchecked")
  private void openConversion(@Nullable QuantityUnitConversion conversion) {
    // The directions need the product, so a click before the view model has a product is dropped
    // with no message.
    if (viewModel.product == null) {
      return;
    }
    MasterProductCatConversionsFragmentDirections$ActionMasterProductCatConversionsFragmentToMasterProductCatConversionsEditFragment
        directions = new MasterProductCatConversionsFragmentDirections$ActionMasterProductCatConversionsFragmentToMasterProductCatConversionsEditFragment(
        viewModel.product);
    // The conversion key is always put, with null when the FAB started a new conversion.
    directions.arguments.put("conversion", conversion);
    activity.navUtil.navigateFragment(directions);
  }
}
