/*
 * Lists the ingredient positions of a recipe being edited. updateData copies the positions and
 * takes the product and unit maps plus the number of decimal places for amounts. Each bind looks
 * up the position's product and unit by id and writes three things: the product name or an error
 * text, the amount with its unit and any group, and the variable amount when one is set. Unit
 * names come from RecipePositionAdapter.getQuantityUnitName, so this list names units the same way
 * as the recipe sheet. A tap hands the position to the listener.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.databinding.RowRecipeEditListEntryBinding;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.RecipePosition;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The ingredients of a recipe being edited (row_recipe_edit_list_entry): product, amount with its
 * unit and the variable amount; a tap opens the ingredient.
 */
public class RecipeEditIngredientListEntryAdapter
    extends RecyclerView.Adapter<RecipeEditIngredientListEntryAdapter.ViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(RecipePosition recipePosition);
  }

  private final OnItemClickListener listener;
  private final List<RecipePosition> positions = new ArrayList<>();
  private Map<Integer, Product> productHashMap = new HashMap<>();
  private Map<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  /**
   * Decimal places used for amounts; 4 until updateData supplies a value.
   */
  private int maxDecimalPlacesAmount = 4;

  public RecipeEditIngredientListEntryAdapter(OnItemClickListener listener) {
    this.listener = listener;
  }

  public void updateData(
      List<RecipePosition> positions,
      Map<Integer, Product> productHashMap,
      Map<Integer, QuantityUnit> quantityUnitHashMap,
      int maxDecimalPlacesAmount
  ) {
    this.positions.clear();
    this.positions.addAll(positions);
    this.productHashMap = productHashMap;
    this.quantityUnitHashMap = quantityUnitHashMap;
    this.maxDecimalPlacesAmount = maxDecimalPlacesAmount;
    // Full refresh, since the positions, both maps and the decimal places may all have changed.
    notifyDataSetChanged();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final RowRecipeEditListEntryBinding binding;

    ViewHolder(RowRecipeEditListEntryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(RowRecipeEditListEntryBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int index) {
    RowRecipeEditListEntryBinding binding = holder.binding;
    Context context = binding.getRoot().getContext();
    RecipePosition position = positions.get(index);
    // A product id missing from the map gives null, and the error text is shown instead of a name.
    Product product = productHashMap.get(position.getProductId());
    QuantityUnit unit = quantityUnitHashMap.get(position.getQuId());

    binding.title.setText(product != null ? product.getName()
        : context.getString(R.string.error_ingredient_product));
    String group = position.getIngredientGroup();
    // trim drops the trailing space left when there is no unit, which gives an empty name. For
    // example, amount 2 with singular Piece and plural Pieces takes Pieces; without a unit, only
    // the number remains.
    String quantity = (NumUtil.trimAmount(position.getAmount(), maxDecimalPlacesAmount) + " "
        + RecipePositionAdapter.getQuantityUnitName(unit, position.getAmount())).trim();
    // The group is appended after a middle dot only when it has non-blank text.
    binding.quantity.setText(group != null && !group.trim().isEmpty()
        ? quantity + " · " + group : quantity);

    String variableAmount = position.getVariableAmount();
    boolean hasVariableAmount = variableAmount != null && !variableAmount.trim().isEmpty();
    // Visibility and text are both set, so a reused row loses an earlier variable amount.
    binding.variableAmount.setVisibility(hasVariableAmount ? View.VISIBLE : View.GONE);
    binding.variableAmount.setText(hasVariableAmount
        ? context.getString(R.string.msg_recipes_variable_amount, variableAmount) : null);

    // The lambda captures this bind's position, and a rebind replaces it.
    binding.linearRecipeIngredientContainer.setOnClickListener(v -> listener.onItemClick(position));
  }

  @Override
  public int getItemCount() {
    return positions.size();
  }
}
