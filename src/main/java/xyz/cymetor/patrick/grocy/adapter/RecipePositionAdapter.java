/*
 * Builds and shows the ingredient list of a recipe sheet. updateData stores the recipe, servings,
 * lookup maps and decimal places, then flattens the positions into rows: a String is a group
 * heading, a RecipePosition an ingredient. getItemViewType tells them apart by type. Binding an
 * ingredient scales its amount with getAmountForServings and names the unit with
 * getQuantityUnitName. When isStockChecked allows, it also measures getMissingAmount against the
 * stock and shopping list amounts. setServings only rescales and does not rebuild the rows.
 * getQuantityUnitName is also used by the recipe edit list.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import xyz.cymetor.patrick.grocy.databinding.RowRecipePositionEntryBinding;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.RecipePosition;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The ingredients of the recipe sheet (row_recipe_position_entry), under a heading per
 * ingredient group. Amounts are scaled to the servings; each checked ingredient shows whether the
 * stock covers it.
 */
public class RecipePositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int TYPE_HEADER = 0;
  private static final int TYPE_POSITION = 1;

  /**
   * Mixed row list in display order: String headings and RecipePosition entries.
   */
  private final List<Object> rows = new ArrayList<>();
  @Nullable
  private Recipe recipe;
  /**
   * Servings that amounts are scaled to, relative to the recipe's base servings.
   */
  private double servings = 1;
  private Map<Integer, Product> productHashMap = new HashMap<>();
  private Map<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  /**
   * Stock and shopping list amounts keyed by product id. A product with no entry counts as 0 in
   * stock or as not on the list.
   */
  private Map<Integer, Double> stockAmounts = new HashMap<>();
  private Map<Integer, Double> shoppingListAmounts = new HashMap<>();
  private int maxDecimalPlacesAmount = 4;

  /**
   * positions: the recipe's positions in display order (grouped); a heading is put before each
   * new ingredient group.
   */
  public void updateData(
      Recipe recipe,
      double servings,
      List<RecipePosition> positions,
      Map<Integer, Product> productHashMap,
      Map<Integer, QuantityUnit> quantityUnitHashMap,
      Map<Integer, Double> stockAmounts,
      Map<Integer, Double> shoppingListAmounts,
      int maxDecimalPlacesAmount
  ) {
    this.recipe = recipe;
    this.servings = servings;
    this.productHashMap = productHashMap;
    this.quantityUnitHashMap = quantityUnitHashMap;
    this.stockAmounts = stockAmounts;
    this.shoppingListAmounts = shoppingListAmounts;
    this.maxDecimalPlacesAmount = maxDecimalPlacesAmount;
    rows.clear();
    String group = null;
    // A heading is added when a non-blank group differs from the previous position's group. For
    // example, groups A, A, null, A give heading A, two rows, one row, then heading A again,
    // because the null group resets the tracked group.
    for (RecipePosition position : positions) {
      String positionGroup = position.getIngredientGroup();
      if (positionGroup != null && !positionGroup.trim().isEmpty()
          && !positionGroup.equals(group)) {
        rows.add(positionGroup);
      }
      group = positionGroup;
      rows.add(position);
    }
    notifyDataSetChanged();
  }

  /** Scales the amounts to other servings (the sheet's servings field). */
  public void setServings(double servings) {
    // Equal servings skip the refresh. Rows are not rebuilt, since only amounts change.
    if (servings != this.servings) {
      this.servings = servings;
      notifyDataSetChanged();
    }
  }

  /** The position's amount for the given servings (the amount is meant for the base servings). */
  public static double getAmountForServings(
      @Nullable Recipe recipe,
      RecipePosition position,
      double servings
  ) {
    // The base defaults to 1 when there is no recipe or no base servings. A base or target of 0 or
    // less returns the amount unscaled. For example, amount 200 with base 4 at 2 servings gives
    // 200 * 2 / 4 = 100.
    double base = recipe != null && recipe.getBaseServings() != null
        ? recipe.getBaseServings() : 1;
    if (base <= 0 || servings <= 0) {
      return position.getAmount();
    }
    return position.getAmount() * servings / base;
  }

  /** Whether the stock is checked for this position at all. */
  public static boolean isStockChecked(RecipePosition position, @Nullable Product product) {
    // A position flag of 1 switches checking off. Otherwise the product's flag "1" does, and an
    // unknown product is still checked.
    if (position.getNotCheckStockFulfillment() == 1) {
      return false;
    }
    return product == null || !"1".equals(product.getNotCheckStockFulfillmentForRecipes());
  }

  /**
   * The amount the stock lacks for this position (0 when covered). With "only check single unit"
   * one unit in stock is enough.
   */
  public static double getMissingAmount(RecipePosition position, double needed, double inStock) {
    // With the single-unit flag, only one unit counts, whatever amount is needed: 0.25 in stock
    // lacks 0.75, and 1 or more lacks nothing. Otherwise it is the shortfall, never negative: need
    // 3 with stock 1.5 lacks 1.5.
    if (position.getOnlyCheckSingleUnitInStock() == 1) {
      return inStock >= 1 ? 0 : 1 - inStock;
    }
    return Math.max(0, needed - inStock);
  }

  /** "1 Piece", "2 Pieces": the unit name in singular or plural. */
  public static String getQuantityUnitName(@Nullable QuantityUnit unit, double amount) {
    if (unit == null) {
      return "";
    }
    String plural = unit.getNamePlural();
    // Uses the plural for every amount other than exactly 1 when a non-empty plural exists, else
    // the singular. No unit gives an empty name, which callers trim or collapse away.
    return amount != 1 && plural != null && !plural.isEmpty() ? plural : unit.getName();
  }

  @Override
  public int getItemViewType(int position) {
    // String rows are headings; everything else is an ingredient.
    return rows.get(position) instanceof String ? TYPE_HEADER : TYPE_POSITION;
  }

  static class HeaderViewHolder extends RecyclerView.ViewHolder {
    final TextView text;

    HeaderViewHolder(TextView text) {
      super(text);
      this.text = text;
    }
  }

  static class PositionViewHolder extends RecyclerView.ViewHolder {
    final RowRecipePositionEntryBinding binding;

    PositionViewHolder(RowRecipePositionEntryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) {
      TextView text = new TextView(parent.getContext());
      // 16 dp converted to pixels for the sides, with half of it on top. For example, density 2
      // gives 32 px at the sides and 16 px on top.
      int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
      text.setPadding(padding, padding / 2, padding, 0);
      text.setTypeface(Typeface.DEFAULT_BOLD);
      text.setLayoutParams(new RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new HeaderViewHolder(text);
    }
    return new PositionViewHolder(RowRecipePositionEntryBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
    Object row = rows.get(index);
    // The holder's class matches the row type, because both come from getItemViewType.
    if (holder instanceof HeaderViewHolder) {
      ((HeaderViewHolder) holder).text.setText((String) row);
      return;
    }
    RowRecipePositionEntryBinding binding = ((PositionViewHolder) holder).binding;
    Context context = binding.getRoot().getContext();
    RecipePosition position = (RecipePosition) row;
    Product product = productHashMap.get(position.getProductId());
    QuantityUnit unit = quantityUnitHashMap.get(position.getQuId());
    // The scaled amount drives the text, the singular or plural unit name and the stock check
    // below.
    double amount = getAmountForServings(recipe, position, servings);
    String amountText = NumUtil.trimAmount(amount, maxDecimalPlacesAmount);
    String unitName = getQuantityUnitName(unit, amount);
    // Runs of whitespace collapse and the ends are trimmed, so an empty unit or product name
    // leaves no double or edge spaces.
    binding.ingredient.setText(context.getString(R.string.msg_recipes_ingredient, amountText,
        unitName, product != null ? product.getName() : "").replaceAll("\\s+", " ").trim());

    String variableAmount = position.getVariableAmount();
    boolean hasVariableAmount = variableAmount != null && !variableAmount.trim().isEmpty();
    binding.variableAmount.setVisibility(hasVariableAmount ? View.VISIBLE : View.GONE);
    binding.variableAmount.setText(hasVariableAmount
        ? context.getString(R.string.msg_recipes_variable_amount, variableAmount) : null);

    String note = position.getNote();
    boolean hasNote = note != null && !note.trim().isEmpty();
    binding.note.setVisibility(hasNote ? View.VISIBLE : View.GONE);
    binding.note.setText(hasNote ? note : null);

    // Unchecked positions hide the whole fulfilment block and stop here.
    if (!isStockChecked(position, product)) {
      binding.fulfillment.setVisibility(View.GONE);
      return;
    }
    binding.fulfillment.setVisibility(View.VISIBLE);
    Double inStock = stockAmounts.get(position.getProductId());
    Double onList = shoppingListAmounts.get(position.getProductId());
    // Missing is measured against the scaled amount, not the stored one, and no stock entry counts
    // as 0.
    double missing = getMissingAmount(position, amount, inStock != null ? inStock : 0);
    if (missing <= 0) {
      binding.fulfilled.setText(R.string.msg_recipes_enough_in_stock);
      binding.imageFulfillment.setImageResource(R.drawable.ic_round_recipe_enough);
      binding.missing.setVisibility(View.GONE);
      return;
    }
    // The shopping list covers the position only if it holds at least the missing amount. For
    // example, missing 2 with 1 on the list still shows not enough.
    boolean coveredByList = onList != null && onList >= missing;
    binding.fulfilled.setText(coveredByList
        ? R.string.msg_recipes_not_enough_but_on_shopping_list : R.string.msg_recipes_not_enough);
    binding.imageFulfillment.setImageResource(coveredByList
        ? R.drawable.ic_round_shopping_cart : R.drawable.ic_round_recipe_not_enough);
    // trim drops the trailing space when the unit name is empty.
    String missingText = (NumUtil.trimAmount(missing, maxDecimalPlacesAmount) + " "
        + getQuantityUnitName(unit, missing)).trim();
    binding.missing.setVisibility(View.VISIBLE);
    binding.missing.setText(context.getString(R.string.msg_recipes_ingredient_missing, missingText));
  }

  @Override
  public int getItemCount() {
    return rows.size();
  }
}
