/*
 * Edits the amount numbers of a product that is being built on the master product screen, and
 * hands the product back when this screen is popped. The view model is built from the navigation
 * arguments and reads the database. Each number is changed in an InputBottomSheet whose type
 * string records the field. saveInput decodes that string back to the field and passes the text to
 * the view model. The result is posted from onDestroyView only while the fragment is being
 * removed.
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
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatAmountBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputBottomSheet;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatAmountViewModel;

/**
 * The amount category of the master product. Numbers are entered with the input sheet; the
 * product goes back to the master product screen when this screen is left.
 */
public class MasterProductCatAmountFragment extends BaseFragment {

  /**
   * Prefix of the sheet type; the field constant is appended, so a field constant of 3 gives this
   * prefix followed by "3", and saveInput parses 3 back.
   */
  private static final String INPUT_TYPE = "master_product_amount_";

  public MainActivity activity;
  public FragmentMasterProductCatAmountBinding binding;
  public MasterProductCatAmountViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentMasterProductCatAmountBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // isRemoving is false when the view is rebuilt for a configuration change, so the product is
    // sent only when the screen is really left; the view model check covers a view destroyed
    // before onViewCreated ran.
    if (isRemoving() && viewModel != null) {
      Bundle result = new Bundle();
      result.putParcelable(MasterProductFragment.RESULT_PRODUCT, viewModel.getProduct());
      // Delivered to the listener registered under RESULT_KEY on the parent fragment manager.
      getParentFragmentManager().setFragmentResult(MasterProductFragment.RESULT_KEY, result);
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    MasterProductCatAmountFragmentArgs args
        = MasterProductCatAmountFragmentArgs.fromBundle(requireArguments());
    // The factory hands the arguments to the view model when it is created.
    viewModel = new ViewModelProvider(this, new MasterProductCatAmountViewModel.Factory(
        activity.getApplication(), args)).get(MasterProductCatAmountViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setFormData(viewModel.formData);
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
      }
    });

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    // The FAB only navigates up; the product reaches the master product screen through the
    // fragment result in onDestroyView.
    activity.updateFab(R.drawable.ic_round_done, R.string.action_back, "done",
        savedInstanceState == null, v -> activity.navigateUp());

    viewModel.loadFromDatabase();
  }

  /** Opens the input sheet for MIN_AMOUNT, QUICK_CONSUME_AMOUNT, FACTOR_... or TARE_WEIGHT. */
  public void showInputNumberBottomSheet(int type) {
    Bundle bundle = new Bundle();
    // The field constant travels in the type string, so saveInput can tell which field the entered
    // text belongs to.
    bundle.putString(InputBottomSheet.ARGUMENT_TYPE, INPUT_TYPE + type);
    double number = NumUtil.toDouble(viewModel.getNumber(type));
    // These two fields are passed as a number for the sheet's number input; every other field is
    // passed as text.
    if (type == MasterProductCatAmountViewModel.QUICK_CONSUME_AMOUNT
        || type == MasterProductCatAmountViewModel.FACTOR_PURCHASE_TO_STOCK) {
      bundle.putDouble(InputBottomSheet.ARGUMENT_NUMBER, number);
    } else {
      // 0 is allowed here, which the sheet's number input refuses: the text is checked on save
      bundle.putString(InputBottomSheet.ARGUMENT_TEXT,
          NumUtil.trimAmount(number, viewModel.formData.maxDecimalPlacesAmount));
    }
    bundle.putString(InputBottomSheet.ARGUMENT_HINT, getString(viewModel.getHint(type)));
    activity.showBottomSheet(new InputBottomSheet(), bundle);
  }

  @Override
  public void saveInput(String text, Bundle argsBundle) {
    // Sheets of other types share this callback, so the type is checked before it is parsed.
    String type = argsBundle != null ? argsBundle.getString(InputBottomSheet.ARGUMENT_TYPE) : null;
    if (type != null && type.startsWith(INPUT_TYPE)) {
      // The suffix after the prefix is the field constant set in showInputNumberBottomSheet.
      viewModel.setNumber(Integer.parseInt(type.substring(INPUT_TYPE.length())), text);
    }
  }
}
