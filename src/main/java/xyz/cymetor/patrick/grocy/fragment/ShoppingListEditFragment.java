/*
 * Creates a shopping list or edits an existing one, with all state and actions held by
 * ShoppingListEditViewModel, which is built from the navigation arguments. onViewCreated binds the
 * form data and the view model into the layout. It then sets up system bars, scrolling, the bottom
 * app bar and the save FAB, and observes the view model's events: snackbar events show a message
 * and navigate-up events leave the screen. Saving and deleting stay in the view model; the
 * fragment only forwards the FAB tap and the delete menu item.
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
import xyz.cymetor.patrick.grocy.databinding.FragmentShoppingListEditBinding;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListEditViewModel;

/**
 * Create a shopping list or rename/delete one (argument shoppingList). The FAB saves.
 */
public class ShoppingListEditFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentShoppingListEditBinding binding;
  public ShoppingListEditViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // The binding exists only between onCreateView and onDestroyView; onDestroyView sets it back
    // to null, so it is null whenever no view exists.
    binding = FragmentShoppingListEditBinding.inflate(inflater, container, false);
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
    ShoppingListEditFragmentArgs args = ShoppingListEditFragmentArgs.fromBundle(
        requireArguments());
    // The factory receives the navigation args, which is how the view model learns which list, if
    // any, it edits. ViewModelProvider returns the same instance for this fragment across
    // configuration changes.
    viewModel = new ViewModelProvider(this, new ShoppingListEditViewModel.Factory(
        activity.getApplication(), args)).get(ShoppingListEditViewModel.class);
    binding.setActivity(activity);
    binding.setFormData(viewModel.formData);
    binding.setViewModel(viewModel);
    // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
    // update the views.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    viewModel.getEventHandler().observe(getViewLifecycleOwner(), event -> {
      if (event.getType() == Event.SNACKBAR_MESSAGE) {
        activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
      } else if (event.getType() == Event.NAVIGATE_UP) {
        activity.navigateUp();
      }
    });

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    // isActionEdit picks the menu: only an existing list gets the menu with the delete action,
    // while a new list gets the empty shopping menu.
    activity.updateBottomAppBar(true, viewModel.isActionEdit
        ? R.menu.menu_shopping_list_edit : R.menu.menu_shopping_empty, this::onMenuItemClick);
    activity.updateFab(android.R.drawable.ic_menu_save, R.string.action_shopping_save, "save",
        savedInstanceState == null, v -> viewModel.saveShoppingList());

    // A first creation calls downloadData and, when creating a list, opens the keyboard on the
    // name field; after a recreation only loadFromDatabase is called.
    if (savedInstanceState == null) {
      viewModel.downloadData(null);
      if (!viewModel.isActionEdit) {
        activity.showKeyboard(binding.editTextName);
      }
    } else {
      viewModel.loadFromDatabase();
    }
  }

  /**
   * Returns true only for the delete action, marking the click as handled; any other item returns
   * false.
   */
  private boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_shopping_delete_list) {
      viewModel.deleteShoppingList();
      return true;
    }
    return false;
  }
}
