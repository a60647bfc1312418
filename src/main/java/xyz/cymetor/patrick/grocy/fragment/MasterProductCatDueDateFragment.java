/*
 * Edits a product's due date settings in the master product flow and hands the updated product
 * back when the screen is left. onViewCreated builds the view model from the arguments and binds
 * it, its formData and this fragment into the layout. The two public show methods open either a
 * number input sheet or the view model's date sheet for one due type; values come back through
 * saveInput and selectDueDate, which pass them to the view model. onDestroyView posts the view
 * model's product as a fragment result, and the FAB only navigates up.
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
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatDueDateBinding;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatDueDate;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputBottomSheet;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatDueDateViewModel;

/**
 * The due date category of the master product. A row takes its days from the input sheet, a long
 * click from the date sheet. Types: 0 due days, 2 after opening, 4 after freezing, 8 after
 * thawing.
 */
public class MasterProductCatDueDateFragment extends BaseFragment {

  /**
   * The due type number is appended to this prefix, for example "master_product_due_days_2" for
   * after opening, so saveInput can tell its own sheet results apart and recover the type.
   */
  private static final String INPUT_TYPE = "master_product_due_days_";

  public MainActivity activity;
  public FragmentMasterProductCatDueDateBinding binding;
  public MasterProductCatDueDateViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentMasterProductCatDueDateBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // isRemoving is true when the fragment leaves for good, not on a configuration change, so the
    // product is sent once on leaving; the null check covers a view destroyed before onViewCreated
    // set the view model.
    if (isRemoving() && viewModel != null) {
      Bundle result = new Bundle();
      result.putParcelable(MasterProductFragment.RESULT_PRODUCT, viewModel.getProduct());
      // Set on the parent fragment manager under MasterProductFragment's key, so a listener
      // registered there for that key receives the product.
      getParentFragmentManager().setFragmentResult(MasterProductFragment.RESULT_KEY, result);
    }
    // The binding is cleared after the result is sent, because sending it needs only the view
    // model.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    MasterProductCatDueDateFragmentArgs args
        = MasterProductCatDueDateFragmentArgs.fromBundle(requireArguments());
    viewModel = new ViewModelProvider(this, new MasterProductCatDueDateViewModel.Factory(
        activity.getApplication(), args)).get(MasterProductCatDueDateViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setFormData(viewModel.formData);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.scroll);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), event -> {
      if (event.getType() == Event.SNACKBAR_MESSAGE) {
        activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
      } else if (event.getType() == Event.BOTTOM_SHEET) {
        BottomSheetEvent sheetEvent = (BottomSheetEvent) event;
        activity.showBottomSheet(sheetEvent.getBottomSheet(), sheetEvent.getBundle());
      }
    });

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    // The FAB does not save anything itself; the result sent from onDestroyView carries the
    // changes back.
    activity.updateFab(R.drawable.ic_round_done, R.string.action_back, "done",
        savedInstanceState == null, v -> activity.navigateUp());
  }

  /** Days from 0 up; "never overdue" (-1) is picked in the date sheet. */
  public void showInputNumberBottomSheet(int type) {
    Bundle bundle = new Bundle();
    bundle.putString(InputBottomSheet.ARGUMENT_TYPE, INPUT_TYPE + type);
    // The stored days may be -1 for never overdue; Math.max shows that as 0, while values of 0 or
    // more pass unchanged.
    bundle.putInt(InputBottomSheet.ARGUMENT_NUMBER, Math.max(viewModel.formData.getDays(type), 0));
    // The hint names the field the number is for, chosen from the type by getDaysTitle.
    bundle.putString(InputBottomSheet.ARGUMENT_HINT, getString(getDaysTitle(type)));
    activity.showBottomSheet(new InputBottomSheet(), bundle);
  }

  public void showInputDateBottomSheet(int type) {
    viewModel.showDateBottomSheet(type);
  }

  private static int getDaysTitle(int type) {
    // Any type that is not opened, freezing or thawing, including 0, gets the plain due days
    // title.
    switch (type) {
      case FormDataMasterProductCatDueDate.DUE_DAYS_OPENED:
        return R.string.property_product_due_days_opened;
      case FormDataMasterProductCatDueDate.DUE_DAYS_FREEZING:
        return R.string.property_product_due_days_freezing;
      case FormDataMasterProductCatDueDate.DUE_DAYS_THAWING:
        return R.string.property_product_due_days_thawing;
      default:
        return R.string.property_product_due_days;
    }
  }

  @Override
  public void saveInput(String text, Bundle argsBundle) {
    String type = argsBundle != null ? argsBundle.getString(InputBottomSheet.ARGUMENT_TYPE) : null;
    // The prefix check ignores results from other input sheets; for "master_product_due_days_4"
    // the suffix parses to 4, the freezing type.
    if (type != null && type.startsWith(INPUT_TYPE)) {
      viewModel.setDays(Integer.parseInt(type.substring(INPUT_TYPE.length())), text);
    }
  }

  @Override
  public void selectDueDate(String dueDate) {
    // Passes the date string chosen in the date sheet to the view model, which keeps track of the
    // type being edited.
    viewModel.selectDate(dueDate);
  }
}
