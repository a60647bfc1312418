/*
 * Shows the recipe list as list rows or as grid cells; the choice is fixed in the constructor.
 * updateData copies the recipes and takes three more things: the fulfilment map keyed by recipe
 * id, the extra field to show, and the currency. Each bind fills the title, due score, fulfilment
 * line, missing count and extra field from the recipe's fulfilment, and loads the picture through
 * DownloadHelper. The ViewHolder takes the same views from either binding, so one bind method
 * serves both layouts. The holder remembers its picture file name. A rebind with the same non-null
 * name therefore keeps the shown picture, and a late download for a recipe the row no longer shows
 * is ignored.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.databinding.RowRecipeEntryBinding;
import xyz.cymetor.patrick.grocy.databinding.RowRecipeEntryGridBinding;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Recipe;
import xyz.cymetor.patrick.grocy.model.RecipeFulfillment;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.view.RoundedCornerImageView;
import xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel;

/**
 * Rows of the recipe list: row_recipe_entry as a list, or row_recipe_entry_grid as grid cells.
 * Each row shows the recipe's picture, its fulfilment and the chosen extra field.
 */
public class RecipeEntryAdapter extends RecyclerView.Adapter<RecipeEntryAdapter.ViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(Recipe recipe);
  }

  /**
   * Picks the row layout in onCreateViewHolder and changes how bind handles the picture
   * placeholder, download size and divider.
   */
  private final boolean grid;
  private final DownloadHelper dlHelper;
  private final OnItemClickListener listener;
  private final List<Recipe> recipes = new ArrayList<>();
  private Map<Integer, RecipeFulfillment> fulfillmentHashMap = new HashMap<>();
  /**
   * Which extra value rows show. EXTRA_FIELD_NONE, or any value other than calories or costs,
   * hides the extra field.
   */
  private int extraField = RecipesViewModel.EXTRA_FIELD_NONE;
  /**
   * Currency passed with the costs into the costs text; empty until updateData sets it.
   */
  private String currency = "";

  public RecipeEntryAdapter(boolean grid, DownloadHelper dlHelper, OnItemClickListener listener) {
    this.grid = grid;
    this.dlHelper = dlHelper;
    this.listener = listener;
  }

  public void updateData(
      List<Recipe> recipes,
      Map<Integer, RecipeFulfillment> fulfillmentHashMap,
      int extraField,
      String currency
  ) {
    this.recipes.clear();
    this.recipes.addAll(recipes);
    this.fulfillmentHashMap = fulfillmentHashMap;
    this.extraField = extraField;
    this.currency = currency;
    notifyDataSetChanged();
  }

  /** The views of one row, taken from either row binding. */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    final LinearLayout container;
    final MaterialDivider divider;
    final TextView title;
    final TextView dueScore;
    final TextView fulfilled;
    final ImageView imageFulfillment;
    final TextView missing;
    final LinearLayout extraFieldContainer;
    final TextView extraField;
    final TextView extraFieldSubtitle;
    final RoundedCornerImageView picture;
    final MaterialCardView picturePlaceholder;
    // the picture shown or being downloaded
    @Nullable String pictureFileName;

    ViewHolder(RowRecipeEntryBinding binding) {
      super(binding.getRoot());
      container = binding.container;
      divider = binding.divider;
      title = binding.title;
      dueScore = binding.dueScore;
      fulfilled = binding.fulfilled;
      imageFulfillment = binding.imageFulfillment;
      missing = binding.missing;
      extraFieldContainer = binding.extraFieldContainer;
      extraField = binding.extraField;
      extraFieldSubtitle = binding.extraFieldSubtitle;
      picture = binding.picture;
      picturePlaceholder = binding.picturePlaceholder;
      binding.executePendingBindings();
    }

    ViewHolder(RowRecipeEntryGridBinding binding) {
      super(binding.getRoot());
      container = binding.container;
      divider = binding.divider;
      title = binding.title;
      dueScore = binding.dueScore;
      fulfilled = binding.fulfilled;
      imageFulfillment = binding.imageFulfillment;
      missing = binding.missing;
      extraFieldContainer = binding.extraFieldContainer;
      extraField = binding.extraField;
      extraFieldSubtitle = binding.extraFieldSubtitle;
      picture = binding.picture;
      picturePlaceholder = binding.picturePlaceholder;
      // Only grid cells set a corner radius on the picture; the list row leaves the view's
      // default.
      picture.setRadius(12);
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The grid flag alone picks the layout. getItemViewType is not overridden, so every holder in
    // one adapter uses the same layout.
    if (grid) {
      return new ViewHolder(RowRecipeEntryGridBinding.inflate(inflater, parent, false));
    }
    return new ViewHolder(RowRecipeEntryBinding.inflate(inflater, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Context context = holder.itemView.getContext();
    Recipe recipe = recipes.get(position);
    // Null when the map has no entry for the recipe's id; every fulfilment-based line below is
    // then hidden.
    RecipeFulfillment fulfillment = fulfillmentHashMap.get(recipe.getId());

    holder.title.setText(recipe.getName());
    // the recipe's picture from the server; until it is there, or without one, the placeholder
    // stands in the grid and the list shows none
    String pictureFileName = recipe.getPictureFileName();
    // A new or null name clears the picture first, so a reused holder never shows the previous
    // recipe's image while a download runs. The grid shows its placeholder meanwhile, and the list
    // shows nothing.
    if (pictureFileName == null || !pictureFileName.equals(holder.pictureFileName)) {
      holder.pictureFileName = pictureFileName;
      holder.picture.setImageDrawable(null);
      holder.picture.setVisibility(View.GONE);
      holder.picturePlaceholder.setVisibility(grid ? View.VISIBLE : View.GONE);
      if (pictureFileName != null && !pictureFileName.isEmpty()) {
        // Requested size is the screen width in the grid and the picture view's layout width in
        // the list.
        int size = grid ? context.getResources().getDisplayMetrics().widthPixels
            : holder.picture.getLayoutParams().width;
        // The callback may arrive after the holder was bound to another recipe, so it applies the
        // bitmap only if the holder still holds this file name. For example, a row rebound from
        // recipe A to B drops A's late picture.
        dlHelper.getRecipePicture(pictureFileName, size, bitmap -> {
          if (pictureFileName.equals(holder.pictureFileName)) {
            holder.picture.setImageBitmap(bitmap);
            holder.picture.setVisibility(View.VISIBLE);
            holder.picturePlaceholder.setVisibility(View.GONE);
          }
        });
      }
    }

    if (fulfillment != null) {
      holder.dueScore.setVisibility(View.VISIBLE);
      holder.dueScore.setText(context.getString(R.string.msg_recipes_due_score,
          fulfillment.getDueScore()));
    } else {
      holder.dueScore.setVisibility(View.GONE);
    }
    setFulfillment(fulfillment, holder.fulfilled, holder.imageFulfillment);
    // No fulfilment counts as zero missing, which hides the line.
    int missingCount = fulfillment != null ? fulfillment.getMissingProductsCount() : 0;
    if (missingCount > 0) {
      holder.missing.setVisibility(View.VISIBLE);
      // The count chooses the plural form and is also passed as its format argument.
      holder.missing.setText(context.getResources().getQuantityString(
          R.plurals.msg_recipes_ingredients_missing, missingCount, missingCount));
    } else {
      holder.missing.setVisibility(View.GONE);
    }

    String extraValue = null;
    String extraTitle = null;
    // Calories use 0 places. Costs use NumUtil.trimPrice with 2 places plus the currency, and trim
    // removes leading or trailing whitespace from the formatted text. Without fulfilment data,
    // both values stay null.
    if (fulfillment != null && extraField == RecipesViewModel.EXTRA_FIELD_CALORIES) {
      extraValue = context.getString(R.string.msg_recipes_calories,
          NumUtil.trimAmount(fulfillment.getCalories(), 0));
      extraTitle = context.getString(R.string.filter_recipes_extra_calories);
    } else if (fulfillment != null && extraField == RecipesViewModel.EXTRA_FIELD_COSTS) {
      extraValue = context.getString(R.string.msg_recipes_costs,
          NumUtil.trimPrice(fulfillment.getCosts(), 2), currency).trim();
      extraTitle = context.getString(R.string.filter_recipes_extra_costs);
    }
    // A null value hides the container. Both texts are still set, so a reused row keeps no old
    // values.
    holder.extraFieldContainer.setVisibility(extraValue != null ? View.VISIBLE : View.GONE);
    holder.extraField.setText(extraValue);
    holder.extraFieldSubtitle.setText(extraTitle);

    if (!grid) {
      // Only list rows have dividers, and the last row gets none. For example, with 3 recipes,
      // rows 0 and 1 show a divider.
      holder.divider.setVisibility(position < recipes.size() - 1 ? View.VISIBLE : View.GONE);
    }
    holder.container.setOnClickListener(v -> listener.onItemClick(recipe));
  }

  @Override
  public int getItemCount() {
    return recipes.size();
  }

  /**
   * The fulfilment line of a recipe: enough in stock, not enough but on the shopping list, or
   * not enough (nothing without fulfilment data).
   */
  public static void setFulfillment(
      @Nullable RecipeFulfillment fulfillment,
      TextView text,
      ImageView image
  ) {
    // Without data, the text is cleared and the icon hidden; the text view itself stays visible.
    if (fulfillment == null) {
      text.setText(null);
      image.setVisibility(View.GONE);
      return;
    }
    image.setVisibility(View.VISIBLE);
    // Checked in order: the stock first, then the shopping list. A value other than 1 in both
    // falls through to not enough.
    if (fulfillment.getNeedFulfilled() == 1) {
      text.setText(R.string.msg_recipes_enough_in_stock);
      image.setImageResource(R.drawable.ic_round_recipe_enough);
    } else if (fulfillment.getNeedFulfilledWithShoppingList() == 1) {
      text.setText(R.string.msg_recipes_not_enough_but_on_shopping_list);
      image.setImageResource(R.drawable.ic_round_shopping_cart);
    } else {
      text.setText(R.string.msg_recipes_not_enough);
      image.setImageResource(R.drawable.ic_round_recipe_not_enough);
    }
  }
}
