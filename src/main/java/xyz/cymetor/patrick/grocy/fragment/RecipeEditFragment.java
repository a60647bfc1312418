/*
 * Runs the form that creates or edits a recipe. The view model owns the form data, the layout
 * reads it through data binding, and the view model's events drive the snackbars, sheets, focus
 * and navigation. The preparation text goes out as the "text" navigation argument and comes back
 * through the fragment result listener keyed by EditorHtmlFragment.RESULT_KEY. The ingredients row
 * either navigates straight away or calls saveEntry(true); a NAVIGATE_TO event whose bundle
 * carries a recipe under RecipeEditViewModel.ARGUMENT_RECIPE then opens the ingredient list. The
 * binding is nulled in onDestroyView, so the focus helpers check it before touching views.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentRecipeEditBinding;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.viewmodel.RecipeEditViewModel;

/**
 * Creates or edits a recipe: name, servings, produced product, shopping list option and the
 * preparation (edited in EditorHtmlFragment, whose text comes back as fragment result). The
 * ingredients open the ingredient list; a new recipe is saved first.
 */
public class RecipeEditFragment extends BaseFragment {

  /**
   * Every piece of shared UI goes through the activity: snackbars, bottom sheets, bottom bar, FAB,
   * keyboard and navigation.
   */
  public MainActivity activity;
  /**
   * Set only between onCreateView and onDestroyView; code that can run outside that window checks
   * it for null.
   */
  public FragmentRecipeEditBinding binding;
  public RecipeEditViewModel viewModel;
  /**
   * Built in onViewCreated; the null checks in the lifecycle callbacks cover calls made before it
   * exists.
   */
  public EmbeddedFragmentScanner embeddedFragmentScanner;
  /**
   * Given to the view model factory, and read again on TRANSACTION_SUCCESS to choose between
   * finishing and going back.
   */
  private RecipeEditFragmentArgs args;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // attachToParent is false because the fragment manager adds the returned root itself.
    binding = FragmentRecipeEditBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The scanner lives in binding.containerScanner, so it is torn down together with the view.
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onDestroy();
    }
    // Dropping the binding stops the fragment from holding on to the destroyed view hierarchy.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    args = RecipeEditFragmentArgs.fromBundle(requireArguments());
    // The view model needs the navigation args, so it is built by a factory; the provider is
    // scoped to this fragment and calls the factory only when no instance exists yet, for example
    // not after a rotation.
    viewModel = new ViewModelProvider(this, new RecipeEditViewModel.Factory(
        activity.getApplication(), args)).get(RecipeEditViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setFormData(viewModel.formData);
    binding.setViewModel(viewModel);
    // With the view lifecycle owner, LiveData bound in the layout stops updating once the view is
    // destroyed.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);
    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    // the preparation text edited in EditorHtmlFragment
    getParentFragmentManager().setFragmentResultListener(EditorHtmlFragment.RESULT_KEY,
        getViewLifecycleOwner(), (key, result) ->
            viewModel.formData.setPreparation(result.getString("text")));
    binding.preparation.setOnClickListener(v -> editPreparation());
    binding.ingredients.setOnClickListener(v -> openIngredients());
    TextView ingredientsInfo = binding.ingredients.findViewById(R.id.text_ingredients_info);
    // A null value counts as create mode. Create mode says the ingredients come after saving and
    // shows an empty bottom menu; edit mode shows the menu that holds the delete action.
    viewModel.actionEditLive.observe(getViewLifecycleOwner(), edit -> {
      boolean isEdit = edit != null && edit;
      ingredientsInfo.setText(isEdit ? R.string.msg_recipe_ingredients_edit
          : R.string.msg_recipe_ingredients_after_save);
      activity.updateBottomAppBar(true,
          isEdit ? R.menu.menu_recipe_edit : R.menu.menu_empty, this::onMenuItemClick);
    });

    // Recognised barcodes go to the view model, and scannerVisibilityLive shows or hides the
    // scanner; onBackPressed also writes that value.
    embeddedFragmentScanner = new EmbeddedFragmentScanner(
        this, binding.containerScanner, viewModel::onBarcodeRecognized
    );
    embeddedFragmentScanner.setScannerVisibilityLive(viewModel.formData.scannerVisibilityLive);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    // The flag is true only on a fresh start, not when the fragment is recreated from saved state.
    activity.updateFab(R.drawable.ic_round_done, R.string.action_save_recipe, "save_recipe",
        savedInstanceState == null, v -> {
          clearInputFocus();
          // false here, while the ingredients row passes true when it must save before it can
          // navigate.
          viewModel.saveEntry(false);
        });

    // A fresh start downloads from the server; after recreation only the local database is read.
    if (savedInstanceState == null) {
      viewModel.downloadData();
    } else {
      viewModel.loadFromDatabase();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onResume();
    }
  }

  @Override
  public void onPause() {
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onPause();
    }
    super.onPause();
  }

  /**
   * Event types not handled here fall through to the default branch and are ignored.
   */
  private void onEvent(Event event) {
    switch (event.getType()) {
      case Event.SNACKBAR_MESSAGE:
        activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
        break;
      case Event.BOTTOM_SHEET:
        BottomSheetEvent sheetEvent = (BottomSheetEvent) event;
        activity.showBottomSheet(sheetEvent.getBottomSheet(), sheetEvent.getBundle());
        break;
      case Event.NAVIGATE_UP:
        activity.navigateUp();
        break;
      case Event.FOCUS_INVALID_VIEWS:
        focusNextInvalidView();
        break;
      case Event.TRANSACTION_SUCCESS:
        // When the screen was opened with closeWhenFinished, a successful save ends the whole
        // activity instead of going back one screen.
        if (args.getCloseWhenFinished()) {
          activity.finish();
        } else {
          activity.navigateUp();
        }
        break;
      case Event.NAVIGATE_TO:
        Bundle bundle = event.getBundle();
        // A missing bundle is ignored, and navigateToIngredients ignores a null recipe as well.
        if (bundle != null) {
          navigateToIngredients(bundle.getParcelable(RecipeEditViewModel.ARGUMENT_RECIPE));
        }
        break;
      default:
        break;
    }
  }

  /**
   * Only the delete item is consumed; returning false for any other item leaves it unhandled.
   */
  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_delete_recipe) {
      Recipe recipe = viewModel.getRecipe();
      new MaterialAlertDialogBuilder(requireContext())
          .setTitle(R.string.action_recipe_delete)
          .setMessage(recipe != null ? recipe.getName() : null)
          .setPositiveButton(R.string.action_recipe_delete, (d, w) -> viewModel.deleteEntry())
          .setNegativeButton(android.R.string.cancel, null)
          .show();
      return true;
    }
    return false;
  }

  /**
   * Sends the current preparation text to the editor; the edited text returns through the result
   * listener set up in onViewCreated.
   */
  private void editPreparation() {
    clearInputFocus();
    RecipeEditFragmentDirections$ActionRecipeEditFragmentToEditorHtmlFragment2 directions
        = new RecipeEditFragmentDirections$ActionRecipeEditFragmentToEditorHtmlFragment2();
    directions.arguments.put("text", viewModel.formData.preparationLive.getValue());
    activity.navUtil.navigateFragment(directions);
  }

  /** The ingredient list of the saved recipe; a new recipe is saved first. */
  private void openIngredients() {
    clearInputFocus();
    // Direct navigation needs both edit mode and a loaded recipe; in every other case the recipe
    // is saved first with saveEntry(true).
    if (viewModel.isActionEdit() && viewModel.getRecipe() != null) {
      navigateToIngredients(viewModel.getRecipe());
    } else {
      viewModel.saveEntry(true);
    }
  }

  private void navigateToIngredients(Recipe recipe) {
    // Guards the call from the NAVIGATE_TO event, where the bundle may not hold a recipe.
    if (recipe == null) {
      return;
    }
    RecipeEditFragmentDirections$ActionRecipeEditFragmentToRecipeEditIngredientListFragment
        directions
        = new RecipeEditFragmentDirections$ActionRecipeEditFragmentToRecipeEditIngredientListFragment(
        "action_edit");
    directions.arguments.put("recipe", recipe);
    activity.navUtil.navigateFragment(directions);
  }

  public void clearInputFocus() {
    // Can be called from the FAB or from outside after the view is gone, so a null binding makes
    // it do nothing.
    if (binding == null) {
      return;
    }
    activity.hideKeyboard();
    binding.textInputName.clearFocus();
    binding.textInputAmount.clearFocus();
    binding.autoCompleteProduct.clearFocus();
    // Focus moves to the dummy view so that none of the text inputs keeps it.
    binding.dummyFocusView.requestFocus();
  }

  /**
   * Clears focus first, then has the view model check the product input.
   */
  public void clearFocusAndCheckProductInputExternal() {
    clearInputFocus();
    viewModel.checkProductInput();
  }

  /**
   * Focuses the first field with an error, in form order: name, base servings, then product. The
   * product field is also focused when no product name is set, even without an error; when nothing
   * matches, focus stays where it is.
   */
  private void focusNextInvalidView() {
    if (binding == null) {
      return;
    }
    if (viewModel.formData.nameErrorLive.getValue() != null) {
      activity.showKeyboard(binding.editTextName);
    } else if (viewModel.formData.baseServingsErrorLive.getValue() != null) {
      activity.showKeyboard(binding.editTextAmount);
    } else if (viewModel.formData.productNameErrorLive.getValue() != null
        || viewModel.formData.productNameLive.getValue() == null) {
      binding.autoCompleteProduct.requestFocus();
    }
  }

  @Override
  public boolean onBackPressed() {
    // viewModel is null before onViewCreated; a null or false visibility means there is no scanner
    // to close.
    Boolean scanner = viewModel != null ? viewModel.formData.scannerVisibilityLive.getValue() : null;
    // The first back press only hides an open scanner and is consumed; otherwise false lets the
    // normal back handling run.
    if (scanner != null && scanner) {
      viewModel.formData.scannerVisibilityLive.setValue(false);
      return true;
    }
    return false;
  }
}
