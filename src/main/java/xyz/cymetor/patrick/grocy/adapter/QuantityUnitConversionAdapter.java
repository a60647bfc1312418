/*
 * Lists a product's unit conversions, each shown as two texts: 1 of the from-unit and the factor
 * of the to-unit. updateData copies the conversions and takes the unit map, which bind reads for
 * both unit ids. amountText builds each side and picks the singular or plural unit name. A tap
 * passes the conversion to the listener.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.cymetor.patrick.grocy.databinding.RowQuantityUnitConversionBinding;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatAmount;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Rows of a product's quantity unit conversions (row_quantity_unit_conversion): "1 Pack" and
 * "6 Pieces".
 */
public class QuantityUnitConversionAdapter
    extends RecyclerView.Adapter<QuantityUnitConversionAdapter.ViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(QuantityUnitConversion conversion);
  }

  private final OnItemClickListener listener;
  private final List<QuantityUnitConversion> conversions = new ArrayList<>();
  /**
   * Units keyed by id, taken by reference in updateData; ids missing from it show as a bare
   * number.
   */
  private Map<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();

  public QuantityUnitConversionAdapter(OnItemClickListener listener) {
    this.listener = listener;
  }

  public void updateData(
      List<QuantityUnitConversion> conversions,
      Map<Integer, QuantityUnit> quantityUnitHashMap
  ) {
    this.conversions.clear();
    this.conversions.addAll(conversions);
    this.quantityUnitHashMap = quantityUnitHashMap;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return conversions.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(RowQuantityUnitConversionBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    RowQuantityUnitConversionBinding binding = holder.binding;
    QuantityUnitConversion conversion = conversions.get(position);
    // The from side is always the amount 1, so it always takes the unit's singular name.
    binding.fromAmountUnit.setText(
        amountText(1, quantityUnitHashMap.get(conversion.getFromQuId())));
    binding.toAmountUnit.setText(
        amountText(conversion.getFactor(), quantityUnitHashMap.get(conversion.getToQuId())));
    // Set on every bind because holders are reused for other conversions.
    binding.container.setOnClickListener(v -> listener.onItemClick(conversion));
  }

  /**
   * Formats the amount with NumUtil.trimAmount using 4 places, then appends the unit name. With no
   * unit, only the number is returned. Exactly 1 takes the singular name; every other amount takes
   * FormDataMasterProductCatAmount.pluralName, including 0 and fractions. For example, a factor of
   * 0.5 takes the plural.
   */
  private static String amountText(double amount, @Nullable QuantityUnit qu) {
    String text = NumUtil.trimAmount(amount, 4);
    if (qu == null) {
      return text;
    }
    return text + " "
        + (amount == 1 ? qu.getName() : FormDataMasterProductCatAmount.pluralName(qu));
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    final RowQuantityUnitConversionBinding binding;

    ViewHolder(RowQuantityUnitConversionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
