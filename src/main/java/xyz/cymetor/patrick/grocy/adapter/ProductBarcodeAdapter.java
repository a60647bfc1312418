/*
 * Shows a product's barcodes in a RecyclerView. updateData copies the barcode list and takes the
 * unit and store maps. Each bind then looks up the barcode's unit and store by id and fills the
 * row. setLine hides lines that have no value, and a tap on a row hands its barcode to the
 * listener given at construction. The list starts empty, so no rows appear until updateData has
 * run.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.databinding.RowProductBarcodeBinding;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Rows of a product's barcodes (row_product_barcode): the barcode with its amount, unit, store
 * and note.
 */
public class ProductBarcodeAdapter extends RecyclerView.Adapter<ProductBarcodeAdapter.ViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(ProductBarcode productBarcode);
  }

  private final OnItemClickListener listener;
  private final List<ProductBarcode> barcodes = new ArrayList<>();
  /**
   * Unit map keyed by id. updateData replaces it by reference rather than copying it.
   */
  private Map<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  private Map<Integer, Store> storeHashMap = new HashMap<>();

  public ProductBarcodeAdapter(OnItemClickListener listener) {
    this.listener = listener;
  }

  public void updateData(
      List<ProductBarcode> barcodes,
      Map<Integer, QuantityUnit> quantityUnitHashMap,
      Map<Integer, Store> storeHashMap
  ) {
    this.barcodes.clear();
    // The barcodes are copied into this adapter's own list, but both maps below are kept by
    // reference.
    this.barcodes.addAll(barcodes);
    this.quantityUnitHashMap = quantityUnitHashMap;
    this.storeHashMap = storeHashMap;
    // Redraws every row, because the list and both maps may all have changed.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return barcodes.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(RowProductBarcodeBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    RowProductBarcodeBinding binding = holder.binding;
    Context context = binding.getRoot().getContext();
    ProductBarcode barcode = barcodes.get(position);
    binding.barcode.setText(barcode.getBarcode());
    // The unit id goes through FormDataMasterProduct.toId before the lookup. An id with no entry
    // in the map gives null, and the unit line is then hidden.
    QuantityUnit qu = quantityUnitHashMap.get(FormDataMasterProduct.toId(barcode.getQuId()));
    // The amount line shows only when the amount string parses as a number, formatted by
    // NumUtil.trimAmount with 4 places. Otherwise null is passed, which hides the line.
    setLine(binding.amount, NumUtil.isStringDouble(barcode.getAmount())
        ? context.getString(R.string.property_amount) + ": "
        + NumUtil.trimAmount(NumUtil.toDouble(barcode.getAmount()), 4) : null);
    setLine(binding.quantityUnit, qu != null
        ? context.getString(R.string.property_barcode_qu) + ": " + qu.getName() : null);
    Store store = storeHashMap.get(FormDataMasterProduct.toId(barcode.getStoreId()));
    setLine(binding.store, store != null
        ? context.getString(R.string.property_barcode_store) + ": " + store.getName() : null);
    // A null or blank note hides the note line.
    setLine(binding.note, barcode.getNote());
    // The listener is set again on every bind because a holder is reused for other barcodes.
    binding.container.setOnClickListener(v -> listener.onItemClick(barcode));
  }

  /**
   * Sets the text and uses GONE, so the line takes no space, when the text is null or only
   * whitespace. Bind calls it for every optional line, so a reused row never keeps an earlier line
   * visible.
   */
  private static void setLine(TextView view, @Nullable String text) {
    view.setText(text);
    view.setVisibility(text == null || text.trim().isEmpty() ? View.GONE : View.VISIBLE);
  }

  /**
   * Keeps the row binding so that bind reaches its views directly.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {

    final RowProductBarcodeBinding binding;

    ViewHolder(RowProductBarcodeBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
