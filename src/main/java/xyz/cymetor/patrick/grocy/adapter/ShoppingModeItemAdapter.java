/*
 * Shows the shopping list as large cards for shopping mode. It uses the same three row kinds and
 * class-based view typing as the shopping list adapter, and reuses that adapter's Holder,
 * setTextOrHide and setStruckThrough. Text sizes are set in code on every bind through setSize,
 * which shrinks them when smallerFont is on. An item card can also show its product's description
 * as HTML when showDescription is on. updateData replaces the rows and the product and unit maps
 * together and redraws every row.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.cymetor.patrick.grocy.databinding.RowShoppingBottomNotesBinding;
import xyz.cymetor.patrick.grocy.databinding.RowShoppingGroupBinding;
import xyz.cymetor.patrick.grocy.databinding.RowShoppingItemBinding;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel.BottomNotes;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel.GroupHeader;

/**
 * Big rows of the shopping mode: group headings (row_shopping_group), item cards
 * (row_shopping_item, done ones struck through and faded, optionally with the product
 * description) and the list's notes (row_shopping_bottom_notes).
 */
public class ShoppingModeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Must match between getItemViewType and onCreateViewHolder. Any row that is not a GroupHeader
   * or BottomNotes is bound as a ShoppingListItem.
   */
  private static final int TYPE_GROUP = 0;
  private static final int TYPE_ITEM = 1;
  private static final int TYPE_NOTES = 2;

  public interface OnItemClickListener {
    void onItemClick(ShoppingListItem item);
  }

  private final OnItemClickListener listener;
  /**
   * Both flags are fixed at construction, so changing either setting means building a new adapter.
   */
  private final boolean smallerFont;
  private final boolean showDescription;
  private final List<Object> rows = new ArrayList<>();
  private Map<Integer, Product> products = new HashMap<>();
  private Map<Integer, QuantityUnit> quantityUnits = new HashMap<>();

  public ShoppingModeItemAdapter(
      OnItemClickListener listener,
      boolean smallerFont,
      boolean showDescription
  ) {
    this.listener = listener;
    this.smallerFont = smallerFont;
    this.showDescription = showDescription;
  }

  public void updateData(
      List<Object> rows,
      Map<Integer, Product> products,
      Map<Integer, QuantityUnit> quantityUnits
  ) {
    // Rows are copied element by element; the maps are kept by reference. notifyDataSetChanged
    // rebinds all visible rows.
    this.rows.clear();
    this.rows.addAll(rows);
    this.products = products;
    this.quantityUnits = quantityUnits;
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    Object row = rows.get(position);
    if (row instanceof GroupHeader) {
      return TYPE_GROUP;
    } else if (row instanceof BottomNotes) {
      return TYPE_NOTES;
    }
    return TYPE_ITEM;
  }

  @Override
  public int getItemCount() {
    return rows.size();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == TYPE_GROUP) {
      RowShoppingGroupBinding binding = RowShoppingGroupBinding.inflate(inflater, parent, false);
      // Reuses the shopping list's Holder, which keeps the binding as an Object. onBindViewHolder
      // casts it back by the row's class.
      return new ShoppingListItemAdapter.Holder(binding.getRoot(), binding);
    } else if (viewType == TYPE_NOTES) {
      RowShoppingBottomNotesBinding binding = RowShoppingBottomNotesBinding.inflate(
          inflater, parent, false);
      return new ShoppingListItemAdapter.Holder(binding.getRoot(), binding);
    }
    RowShoppingItemBinding binding = RowShoppingItemBinding.inflate(inflater, parent, false);
    return new ShoppingListItemAdapter.Holder(binding.getRoot(), binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Object row = rows.get(position);
    Object binding = ((ShoppingListItemAdapter.Holder) holder).binding;
    if (row instanceof GroupHeader) {
      RowShoppingGroupBinding group = (RowShoppingGroupBinding) binding;
      group.name.setText(((GroupHeader) row).name);
      // Heading size is 22sp, or 16.5sp with the smaller font.
      setSize(group.name, 22);
      // The first row gets no separator, so the list does not open with a line.
      group.separator.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    } else if (row instanceof BottomNotes) {
      RowShoppingBottomNotesBinding notes = (RowShoppingBottomNotesBinding) binding;
      notes.notes.setText(Html.fromHtml(((BottomNotes) row).notes, Html.FROM_HTML_MODE_COMPACT));
      // Notes are rendered from compact HTML at 18sp, or 13.5sp with the smaller font.
      setSize(notes.notes, 18);
    } else {
      bindItem((RowShoppingItemBinding) binding, (ShoppingListItem) row);
    }
  }

  private void bindItem(RowShoppingItemBinding binding, ShoppingListItem item) {
    Product product = ShoppingListViewModel.getProduct(item, products);
    boolean done = ShoppingListViewModel.isDone(item);
    String note = item.getNote() != null ? item.getNote().trim() : "";
    TextView title;
    if (product != null) {
      binding.name.setText(product.getName());
      binding.name.setVisibility(View.VISIBLE);
      binding.noteAsName.setVisibility(View.GONE);
      ShoppingListItemAdapter.setTextOrHide(binding.note, note);
      // Unlike the list adapter, the amount text is computed only for product rows; note-only rows
      // just hide it.
      binding.amount.setText(ShoppingListViewModel.getAmountText(item, quantityUnits));
      binding.amount.setVisibility(View.VISIBLE);
      title = binding.name;
    } else {
      binding.name.setVisibility(View.GONE);
      binding.noteAsName.setText(note);
      binding.noteAsName.setVisibility(View.VISIBLE);
      binding.note.setVisibility(View.GONE);
      binding.amount.setVisibility(View.GONE);
      // title tracks whichever view shows the name, so sizing and strike-through below affect the
      // visible one.
      title = binding.noteAsName;
    }
    // Sizes are applied on every bind, even to hidden views, so a recycled holder is right
    // whichever branch ran. Title 24sp, amount 20sp and note 18sp become 18, 15 and 13.5sp with
    // the smaller font.
    setSize(title, 24);
    setSize(binding.amount, 20);
    setSize(binding.note, 18);
    ShoppingListItemAdapter.setStruckThrough(title, done);

    String description = product != null ? product.getDescription() : null;
    // The description shows only when the setting is on and the product has a non-blank
    // description; note-only rows never show one.
    boolean hasDescription = showDescription && description != null
        && !description.trim().isEmpty();
    binding.cardDescription.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
    // Text is set only when the description is shown. A hidden card may keep an older description,
    // but it stays invisible.
    if (hasDescription) {
      binding.cardDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
    }

    // Done cards are faded to half opacity, and others are reset to full opacity for recycled
    // holders. The click listener captures this bind's item.
    binding.card.setAlpha(done ? 0.5f : 1f);
    binding.card.setOnClickListener(v -> listener.onItemClick(item));
  }

  // the smaller font setting takes a quarter off
  private void setSize(TextView textView, float sp) {
    // The smaller font setting multiplies by 0.75, e.g. 24sp becomes 18sp.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallerFont ? sp * 0.75f : sp);
  }
}
