/*
 * Lists the ingredients (recipe positions) of one recipe. recipePositionsLive feeds the adapter,
 * together with the view model's product and quantity unit maps and the allowed number of decimal
 * places, and toggles the empty text. A tap on a row and the FAB both go through editIngredient,
 * which opens the ingredient form in edit or create mode. The list fills from the local database
 * first and is then downloaded.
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
import xyz.cymetor.patrick.grocy.adapter.RecipeEditIngredientListEntryAdapter;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentRecipeEditIngredientListBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.RecipePosition;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.RecipeEditIngredientListViewModel;

/**
 * The ingredients of a saved recipe; a tap edits one, the FAB adds one.
 */
public class RecipeEditIngredientListFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentRecipeEditIngredientListBinding binding;
  public RecipeEditIngredientListViewModel viewModel;
  /**
   * Its action is passed on to the ingredient form as that form's second argument.
   */
  private RecipeEditIngredientListFragmentArgs args;
  /**
   * Created in onViewCreated with editIngredient as its click callback.
   */
  private RecipeEditIngredientListEntryAdapter adapter;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentRecipeEditIngredientListBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unlike the edit forms, this screen has no scanner to release.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    args = RecipeEditIngredientListFragmentArgs.fromBundle(requireArguments());
    viewModel = new ViewModelProvider(this, new RecipeEditIngredientListViewModel.Factory(
        activity.getApplication(), args)).get(RecipeEditIngredientListViewModel.class);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setRecycler(binding.recycler);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);
    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());
    // The subtitle is set only when the view model already has a recipe; otherwise it stays empty.
    if (viewModel.getRecipe() != null) {
      binding.toolbar.setSubtitle(viewModel.getRecipe().getName());
    }

    adapter = new RecipeEditIngredientListEntryAdapter(this::editIngredient);
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recycler.setAdapter(adapter);
    View textEmpty = binding.container.findViewById(R.id.text_empty);
    // The lookup maps and decimal places are read anew each time the list changes, so each update
    // uses the maps the view model holds at that moment.
    viewModel.recipePositionsLive.observe(getViewLifecycleOwner(), positions -> {
      adapter.updateData(positions, viewModel.getProductHashMap(),
          viewModel.getQuantityUnitHashMap(), viewModel.getMaxDecimalPlacesAmount());
      // An empty list shows the empty text, and any entries hide it.
      textEmpty.setVisibility(positions.isEmpty() ? View.VISIBLE : View.GONE);
    });

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.recycler, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    // The list has no menu actions, so no listener is given.
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    // A null position makes editIngredient open the form in create mode.
    activity.updateFab(android.R.drawable.ic_input_add, R.string.action_add_ingredient,
        "add_ingredient", savedInstanceState == null, v -> editIngredient(null));

    // Loading from the database first fills the list at once; the download follows.
    viewModel.loadFromDatabase();
    viewModel.downloadData();
  }

  /**
   * Any other event type is ignored.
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

  /** Edits the ingredient, or adds one when recipePosition is null. */
  private void editIngredient(@Nullable RecipePosition recipePosition) {
    // The first argument sets the form's mode from the position: with a position, "action_edit";
    // with null, "action_create".
    RecipeEditIngredientListFragmentDirections$ActionRecipeEditIngredientListFragmentToRecipeEditIngredientEditFragment
        directions
        = new RecipeEditIngredientListFragmentDirections$ActionRecipeEditIngredientListFragmentToRecipeEditIngredientEditFragment(
        recipePosition != null ? "action_edit" : "action_create", args.getAction());
    // The key is put even when the position is null, as in create mode.
    directions.arguments.put("recipePosition", recipePosition);
    // The form always gets the recipe the list belongs to.
    directions.arguments.put("recipe", viewModel.getRecipe());
    activity.navUtil.navigateFragment(directions);
  }
}
