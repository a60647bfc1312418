/*
 * Lists pending products with their stored purchases and routes each tap to the right screen. The
 * view model's items LiveData feeds an inner adapter that draws a product row or a purchase row
 * depending on whether the item has a purchase. It also toggles an empty-state text. A purchase
 * row opens the purchase screen with its id. A pending product opens product creation through a
 * deep link, and a product already online only shows a snackbar. Data is downloaded each time the
 * view is created.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentStoredPurchasesBinding;
import xyz.cymetor.patrick.grocy.databinding.RowStoredPurchasesItemBinding;
import xyz.cymetor.patrick.grocy.form.FormDataPurchase;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.SnackbarMessage;
import xyz.cymetor.patrick.grocy.model.StoredPurchase;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.StoredPurchasesViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.StoredPurchasesViewModel.Item;

/**
 * The pending products with their stored purchases. A pending product opens the product creation;
 * a purchase opens the purchase screen, which books it once the product exists on the server.
 */
public class StoredPurchasesFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentStoredPurchasesBinding binding;
  public StoredPurchasesViewModel viewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentStoredPurchasesBinding.inflate(inflater, container, false);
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
    viewModel = new ViewModelProvider(this).get(StoredPurchasesViewModel.class);
    binding.setActivity(activity);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    // The layout receives a ClickUtil through data binding.
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    // No app bar is given to the system bar behaviour, matching the null app bar passed to
    // setUpScroll.
    systemBarBehavior.setContainer(binding.swipe);
    systemBarBehavior.setRecycler(binding.recycler);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    ItemAdapter adapter = new ItemAdapter();
    binding.recycler.setAdapter(adapter);
    // The empty-state text is looked up by id in the root view.
    View empty = binding.getRoot().findViewById(R.id.text_stored_purchases_empty);
    viewModel.itemsLive.observe(getViewLifecycleOwner(), items -> {
      adapter.setItems(items);
      // The empty text shows when the list is null or empty, e.g. zero items makes it visible and
      // hides nothing else.
      empty.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
    });
    viewModel.getEventHandler().observe(getViewLifecycleOwner(), this::onEvent);

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(true);
    activity.getScrollBehavior().setUpScroll(null, binding.recycler, false, false);
    activity.getScrollBehavior().setUpBottomBehavior();
    activity.updateBottomAppBar(false, R.menu.menu_empty, null);

    // Downloads on every view creation, with no savedInstanceState check.
    viewModel.downloadData(null);
  }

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

  /**
   * Three cases: an item with a purchase opens it; a product row with an online product only shows
   * a snackbar; any other product row opens product creation.
   */
  private void onItemClick(Item item) {
    if (item.purchase != null) {
      openPurchase(String.valueOf(item.purchase.getId()));
    } else if (item.onlineProduct != null) {
      activity.showSnackbar(R.string.msg_stored_purchase_online, false);
    } else {
      Bundle args = new Bundle();
      args.putString("action", "action_create");
      args.putString("productName", item.pendingProduct.getName());
      args.putString("pendingProductId", String.valueOf(item.pendingProduct.id));
      // Barcodes are joined with commas, e.g. two codes become "a,b"; the key is left out when
      // there are none.
      if (!item.barcodes.isEmpty()) {
        args.putString("pendingProductBarcodes", TextUtils.join(",", item.barcodes));
      }
      activity.navUtil.navigateDeepLink(R.string.deep_link_masterProductFragment, args);
    }
  }

  /** Opens the purchase screen with the stored purchase. */
  @SuppressWarnings("unchecked")
  protected void openPurchase(String storedPurchaseId) {
    StoredPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment directions
        = new StoredPurchasesFragmentDirections$ActionStoredPurchasesFragmentToPurchaseFragment();
    // The id travels as a String, converted from the purchase id in onItemClick.
    directions.arguments.put("storedPurchaseId", storedPurchaseId);
    activity.navUtil.navigateFragment(directions);
  }

  /**
   * Inner class, so it can call onItemClick and getString of the fragment.
   */
  private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    private List<Item> items = new ArrayList<>();

    class ViewHolder extends RecyclerView.ViewHolder {
      final RowStoredPurchasesItemBinding row;

      ViewHolder(RowStoredPurchasesItemBinding row) {
        super(row.rootView);
        this.row = row;
      }
    }

    void setItems(@Nullable List<Item> newItems) {
      // A null list becomes an empty one so getItemCount never fails; every row is redrawn
      // afterwards.
      items = newItems != null ? newItems : new ArrayList<>();
      notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View root = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_stored_purchases_item, parent, false);
      // The row binding is built by hand from findViewById lookups; the argument order must match
      // the binding's constructor.
      return new ViewHolder(new RowStoredPurchasesItemBinding((LinearLayout) root,
          root.findViewById(R.id.barcodes), root.findViewById(R.id.container),
          root.findViewById(R.id.container_info), root.findViewById(R.id.container_product),
          root.findViewById(R.id.container_purchase), (MaterialDivider) root.findViewById(R.id.divider),
          (ImageView) root.findViewById(R.id.image_online),
          (ImageView) root.findViewById(R.id.image_pending),
          (TextView) root.findViewById(R.id.name_product),
          (TextView) root.findViewById(R.id.text_info),
          (TextView) root.findViewById(R.id.text_purchase_amount),
          (TextView) root.findViewById(R.id.text_purchase_date)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      Item item = items.get(position);
      RowStoredPurchasesItemBinding row = holder.row;
      // An item without a purchase is a product row; all visibilities below are set both ways
      // because holders are recycled between kinds.
      boolean isProduct = item.purchase == null;
      // A divider is drawn above each product row except the first, separating groups; e.g. rows
      // product, purchase, product put one only above the third row.
      row.divider.setVisibility(isProduct && position > 0 ? View.VISIBLE : View.GONE);
      row.containerProduct.setVisibility(isProduct ? View.VISIBLE : View.GONE);
      row.containerInfo.setVisibility(isProduct ? View.VISIBLE : View.GONE);
      row.containerPurchase.setVisibility(isProduct ? View.GONE : View.VISIBLE);
      if (isProduct) {
        row.nameProduct.setText(item.pendingProduct.getName());
        row.barcodes.setText(TextUtils.join(", ", item.barcodes));
        // The barcode line is hidden when the product has no barcodes.
        row.barcodes.setVisibility(item.barcodes.isEmpty() ? View.GONE : View.VISIBLE);
        row.imageOnline.setVisibility(item.onlineProduct != null ? View.VISIBLE : View.GONE);
        row.imagePending.setVisibility(item.onlineProduct != null ? View.GONE : View.VISIBLE);
        row.textInfo.setText(item.onlineProduct != null
            ? R.string.msg_stored_purchase_online : R.string.msg_stored_purchase_pending);
      } else {
        StoredPurchase purchase = item.purchase;
        row.textPurchaseAmount.setText(
            getString(R.string.msg_stored_purchase_amount, purchase.getAmount())
        );
        String dueDate = FormDataPurchase.getDateText(requireContext(), purchase.getBestBeforeDate());
        // A missing purchased date or due date text is shown as "-".
        row.textPurchaseDate.setText(getString(R.string.msg_stored_purchase_date,
            purchase.getPurchasedDate() != null ? purchase.getPurchasedDate() : "-",
            dueDate != null ? dueDate : "-"));
      }
      // The listener is set on every bind, so a recycled holder always acts on its current item.
      row.container.setOnClickListener(v -> onItemClick(item));
    }

    @Override
    public int getItemCount() {
      return items.size();
    }
  }
}
