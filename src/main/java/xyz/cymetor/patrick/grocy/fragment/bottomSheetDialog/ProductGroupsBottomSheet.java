/*
 * Builds a one-choice list of product groups from the fragment arguments and passes the tapped
 * group to the fragment that MainActivity reports as current, then closes the sheet. onCreateView
 * inflates the binding, onViewCreated builds a parallel list of groups and adapter rows, and
 * onDestroyView drops the binding again. A tap's adapter position indexes straight into the group
 * list, so both lists must keep the same order.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.SelectionListAdapter;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetListSelectionBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.model.ProductGroup;

/**
 * Picks a product group from the "product_groups" argument ("selected_id" is checked); with
 * "display_empty_option" a first row picks none (a ProductGroup with id -1). The pick goes to the
 * current screen's selectProductGroup.
 */
public class ProductGroupsBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_PRODUCT_GROUPS = "product_groups";
  public static final String ARGUMENT_SELECTED_ID = "selected_id";
  public static final String ARGUMENT_DISPLAY_EMPTY_OPTION = "display_empty_option";

  private FragmentBottomsheetListSelectionBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentBottomsheetListSelectionBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releasing the binding once the view is destroyed keeps the fragment from holding on to the
    // old view hierarchy while it stays alive.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    Bundle args = requireArguments();
    ArrayList<ProductGroup> productGroups = args.getParcelableArrayList(ARGUMENT_PRODUCT_GROUPS);
    // The default of -1 equals the id given to the "none" row below, so with the empty option and
    // no selected id, the "none" row is the one marked.
    int selectedId = args.getInt(ARGUMENT_SELECTED_ID, -1);
    List<ProductGroup> options = new ArrayList<>();
    if (args.getBoolean(ARGUMENT_DISPLAY_EMPTY_OPTION, false)) {
      ProductGroup none = new ProductGroup();
      none.setId(-1);
      none.setName(getString(R.string.subtitle_stock_none));
      options.add(none);
    }
    // A missing list argument leaves only the optional "none" row, or an empty list without it.
    if (productGroups != null) {
      options.addAll(productGroups);
    }
    List<SelectionListAdapter.Row> rows = new ArrayList<>();
    // Rows are built in the same order as options, so the adapter position of a tap is also its
    // index in options; with the empty option, position 0 is the "none" group and position 1 the
    // first group from the arguments.
    for (ProductGroup productGroup : options) {
      rows.add(new SelectionListAdapter.Row(productGroup.getName(), null,
          productGroup.getDescription(), productGroup.getId() == selectedId));
    }
    binding.textListSelectionTitle.setText(R.string.title_stock_product_group_select);
    binding.recyclerListSelection.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recyclerListSelection.setAdapter(new SelectionListAdapter(rows, position -> {
      // With no current fragment reported, the tap still closes the sheet but selects nothing.
      BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
      if (current != null) {
        current.selectProductGroup(options.get(position));
      }
      dismiss();
    }));
  }
}
