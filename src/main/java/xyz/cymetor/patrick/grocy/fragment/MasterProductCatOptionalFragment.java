/*
 * Edits the optional properties of a master product's form. It includes an embedded barcode
 * scanner, and it hands the edited product back to the parent screen when the fragment is removed.
 * onViewCreated builds the view model from the parsed arguments, binds it, sets up the bars and
 * scrolling, and listens for the HTML editor's result to update the description. The scanner
 * follows the fragment's lifecycle through onResume, onPause and onDestroyView, and its recognized
 * codes go to the view model. Product group picks arrive through selectProductGroup.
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
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatOptionalBinding;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatOptionalViewModel;

/**
 * The optional properties of the master product. The description is edited in the HTML editor,
 * which hands it back as fragment result "editor_html"; the parent product can be scanned.
 */
public class MasterProductCatOptionalFragment extends BaseFragment {

  public MainActivity activity;
  /**
   * Set in onCreateView and cleared in onDestroyView; clearInputFocus checks it because it can be
   * called when no view exists.
   */
  public FragmentMasterProductCatOptionalBinding binding;
  public MasterProductCatOptionalViewModel viewModel;
  /**
   * Created in onViewCreated, so every lifecycle callback that uses it checks it for null first.
   */
  public EmbeddedFragmentScanner embeddedFragmentScanner;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentMasterProductCatOptionalBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The scanner is shut down while binding still refers to the container it was built on.
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onDestroy();
    }
    // The product is handed back only while the fragment is being removed; the viewModel check
    // covers a view destroyed before onViewCreated assigned it.
    if (isRemoving() && viewModel != null) {
      Bundle result = new Bundle();
      result.putParcelable(MasterProductFragment.RESULT_PRODUCT, viewModel.getProduct());
      getParentFragmentManager().setFragmentResult(MasterProductFragment.RESULT_KEY, result);
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    MasterProductCatOptionalFragmentArgs args
        = MasterProductCatOptionalFragmentArgs.fromBundle(requireArguments());
    // ViewModelProvider returns the same view model for this fragment after a configuration
    // change, so the form state is kept.
    viewModel = new ViewModelProvider(this, new MasterProductCatOptionalViewModel.Factory(
        activity.getApplication(), args)).get(MasterProductCatOptionalViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setFormData(viewModel.formData);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.swipeMasterProductSimple);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());
    // Only snackbar events are handled on this screen; events of any other type are ignored.
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), event -> {
      if (event.getType() == Event.SNACKBAR_MESSAGE) {
        activity.showSnackbar(((SnackbarMessage) event).getMessage(), false);
      }
    });

    // the description edited in the HTML editor
    getParentFragmentManager().setFragmentResultListener(EditorHtmlFragment.RESULT_KEY,
        getViewLifecycleOwner(), (key, result) -> viewModel.setDescription(
            result.getString("text")));

    // Recognized barcodes go to viewModel.onBarcodeRecognized, and the scanner shows or hides
    // itself as formData.scannerVisibilityLive changes.
    embeddedFragmentScanner = new EmbeddedFragmentScanner(
        this, binding.containerScanner, viewModel::onBarcodeRecognized
    );
    embeddedFragmentScanner.setScannerVisibilityLive(viewModel.formData.scannerVisibilityLive);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.scroll, true, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(true, R.menu.menu_empty, null);
    activity.updateFab(R.drawable.ic_round_done, R.string.action_back, "done",
        savedInstanceState == null, v -> {
          // Hides the keyboard and drops focus before leaving, so no input field keeps focus while
          // the screen goes away.
          clearInputFocus();
          activity.navigateUp();
        });

    // A fresh screen downloads data, while a recreated one loads what is already stored in the
    // local database.
    if (savedInstanceState == null) {
      viewModel.downloadData(null);
    } else {
      viewModel.loadFromDatabase();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (embeddedFragmentScanner != null) {
      // The scanner resumes after the fragment has resumed.
      embeddedFragmentScanner.onResume();
    }
  }

  @Override
  public void onPause() {
    if (embeddedFragmentScanner != null) {
      // The scanner pauses before the fragment does, the reverse of the order in onResume.
      embeddedFragmentScanner.onPause();
    }
    super.onPause();
  }

  public void clearInputFocus() {
    // Returns early without a view, so the method is harmless after onDestroyView.
    if (binding == null) {
      return;
    }
    activity.hideKeyboard();
    // Only the parent product and energy fields have their focus cleared here.
    binding.textInputParentProduct.clearFocus();
    binding.energy.clearFocus();
  }

  @Override
  public void selectProductGroup(ProductGroup productGroup) {
    // Called with the group picked in the sheet, which is forwarded to the view model unchanged.
    viewModel.selectProductGroup(productGroup);
  }
}
