/*
 * Shows one product's master data as labeled rows plus an optional HTML description, filled from
 * parcelable arguments, with a toolbar menu for edit and delete. setItem hides each row whose
 * value is missing or blank. Edit navigates from the master object list to the master product
 * screen with the product attached. Delete opens MasterDeleteBottomSheet for the product, and the
 * deletion then runs in the screen below that implements its listener. Both actions close this
 * sheet after starting the next step.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetMasterProductBinding;
import xyz.cymetor.patrick.grocy.fragment.MasterObjectListFragmentDirections;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel;

/**
 * The facts of a product in the master product list, with actions to edit it (master product
 * screen) and to delete it (master delete sheet). Arguments: "product" and, if known, "location",
 * "product_group", "quantity_unit_purchase", "quantity_unit_stock".
 */
public class MasterProductBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_PRODUCT = "product";
  public static final String ARGUMENT_LOCATION = "location";
  public static final String ARGUMENT_PRODUCT_GROUP = "product_group";
  public static final String ARGUMENT_QUANTITY_UNIT_PURCHASE = "quantity_unit_purchase";
  public static final String ARGUMENT_QUANTITY_UNIT_STOCK = "quantity_unit_stock";

  private FragmentBottomsheetMasterProductBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetMasterProductBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Bundle args = requireArguments();
    Product product = args.getParcelable(ARGUMENT_PRODUCT);
    // Without a product there is nothing to show, so the sheet closes at once and no view is
    // bound.
    if (product == null) {
      dismiss();
      return;
    }
    // These related objects are optional; each null one hides its row below.
    Location location = args.getParcelable(ARGUMENT_LOCATION);
    ProductGroup productGroup = args.getParcelable(ARGUMENT_PRODUCT_GROUP);
    QuantityUnit quPurchase = args.getParcelable(ARGUMENT_QUANTITY_UNIT_PURCHASE);
    QuantityUnit quStock = args.getParcelable(ARGUMENT_QUANTITY_UNIT_STOCK);

    binding.toolbar.setTitle(product.getName());
    binding.toolbar.inflateMenu(R.menu.menu_master_product_sheet);
    // Returning true marks the edit and delete items as handled; any other item returns false and
    // is left to default handling.
    binding.toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.action_edit) {
        editProduct(product);
        return true;
      } else if (item.getItemId() == R.id.action_delete) {
        deleteProduct(product);
        return true;
      }
      return false;
    });

    // Set directly rather than through setItem, so the name row is not hidden even when the name
    // is blank.
    binding.itemName.setText(getString(R.string.property_master_name), product.getName(), null);
    setItem(binding.itemLocation, R.string.property_master_location,
        location != null ? location.getName() : null);
    // Only a value that NumUtil.isStringDouble accepts is shown, formatted by NumUtil.trimAmount
    // with 4 as its second argument (the value InputBottomSheet keeps in maxDecimalPlacesAmount);
    // anything else gives null and hides the row.
    setItem(binding.itemMinStockAmount, R.string.property_master_min_stock_amount,
        NumUtil.isStringDouble(product.getMinStockAmount())
            ? NumUtil.trimAmount(NumUtil.toDouble(product.getMinStockAmount()), 4) : null);
    setItem(binding.itemProductGroup, R.string.property_master_product_group,
        productGroup != null ? productGroup.getName() : null);
    setItem(binding.itemQuPurchase, R.string.property_master_qu_purchase,
        quPurchase != null ? quPurchase.getName() : null);
    setItem(binding.itemQuStock, R.string.property_master_qu_stock,
        quStock != null ? quStock.getName() : null);
    // The factor string is checked, but the shown value is formatted from
    // getQuFactorPurchaseToStockDouble, in the same way as the minimum stock amount.
    setItem(binding.itemQuFactor, R.string.property_master_qu_factor,
        NumUtil.isStringDouble(product.getQuFactorPurchaseToStock())
            ? NumUtil.trimAmount(product.getQuFactorPurchaseToStockDouble(), 4) : null);

    String description = product.getDescription();
    // A null or whitespace-only description hides the whole card instead of showing an empty one.
    if (description != null && !description.trim().isEmpty()) {
      binding.cardDescription.setTitle(getString(R.string.property_master_description));
      binding.cardDescription.setHtml(description);
    } else {
      binding.cardDescription.setVisibility(View.GONE);
    }
  }

  /** A fact row, hidden when the value is unknown. */
  private void setItem(xyz.cymetor.patrick.grocy.view.ListItem item, int property,
      @Nullable String value) {
    // Both null and whitespace-only values hide the row; a shown row takes its label from the
    // given string resource.
    if (value == null || value.trim().isEmpty()) {
      item.setVisibility(View.GONE);
    } else {
      item.setText(getString(property), value, null);
    }
  }

  @SuppressWarnings("unchecked")
  private void editProduct(Product product) {
    // The directions are created for the action_edit mode, and the product is then put into their
    // arguments map under key product before navigating.
    MasterObjectListFragmentDirections.ActionMasterObjectListFragmentToMasterProductFragment
        directions = MasterObjectListFragmentDirections
        .actionMasterObjectListFragmentToMasterProductFragment("action_edit");
    directions.arguments.put("product", product);
    ((MainActivity) requireActivity()).navUtil.navigateFragment(directions);
    dismiss();
  }

  /**
   * The delete sheet receives the products entity key with the product's name and id; the deletion
   * happens when its Delete button reaches the current fragment.
   */
  private void deleteProduct(Product product) {
    ((MainActivity) requireActivity()).showBottomSheet(new MasterDeleteBottomSheet(),
        MasterDeleteBottomSheet.buildArguments(MasterObjectListViewModel.ENTITY_PRODUCTS,
            product.getName(), product.getId()));
    dismiss();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding together with the view, because the fragment object can outlive it.
    binding = null;
  }
}
