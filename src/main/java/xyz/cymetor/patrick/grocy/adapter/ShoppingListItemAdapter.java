/*
 * Feeds a RecyclerView with the shopping list's mixed rows. getItemViewType picks a view type from
 * each row's class, onCreateViewHolder inflates the matching binding and wraps it in a Holder, and
 * onBindViewHolder casts that binding back using the same class test. updateData swaps the rows
 * and the product and unit maps in one step and redraws everything, so binding always reads the
 * maps handed in last. Item rows get their product, done state and amount from
 * ShoppingListViewModel helpers. Two callbacks given at construction decide the extra column and
 * the bold title. setTextOrHide, setStruckThrough and Holder are package-visible and are reused by
 * the shopping mode adapter.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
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

import xyz.cymetor.patrick.grocy.databinding.RowShoppingListBottomNotesBinding;
import xyz.cymetor.patrick.grocy.databinding.RowShoppingListGroupBinding;
import xyz.cymetor.patrick.grocy.databinding.RowShoppingListItemBinding;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel.BottomNotes;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel.GroupHeader;

/**
 * Rows of the shopping list: group headings (row_shopping_list_group), items
 * (row_shopping_list_item; done ones struck through and faded) and the list's notes
 * (row_shopping_list_bottom_notes).
 */
public class ShoppingListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These ids must match between getItemViewType and onCreateViewHolder. Any row that is neither a
   * GroupHeader nor a BottomNotes gets TYPE_ITEM and is later cast to ShoppingListItem, so a row
   * of any other class fails at bind time.
   */
  private static final int TYPE_GROUP = 0;
  private static final int TYPE_ITEM = 1;
  private static final int TYPE_NOTES = 2;

  public interface OnItemClickListener {
    void onItemClick(ShoppingListItem item);
  }

  /** Extra field of a row (null: hidden) and its subtitle. */
  public interface ExtraField {
    @Nullable
    String getText(ShoppingListItem item);

    @Nullable
    String getSubtitle();
  }

  /**
   * Asked only for items that are not done; true makes the item's title bold.
   */
  public interface BelowMinStock {
    boolean isBelowMinStock(ShoppingListItem item);
  }

  private final OnItemClickListener listener;
  private final ExtraField extraField;
  private final BelowMinStock belowMinStock;
  /**
   * Holds GroupHeader, BottomNotes and ShoppingListItem objects in display order. updateData
   * copies the caller's elements in, so later changes to the caller's list do not reach the
   * adapter until the next update.
   */
  private final List<Object> rows = new ArrayList<>();
  /**
   * Kept by reference, not copied, and replaced on every updateData.
   */
  private Map<Integer, Product> products = new HashMap<>();
  private Map<Integer, QuantityUnit> quantityUnits = new HashMap<>();

  public ShoppingListItemAdapter(
      OnItemClickListener listener,
      ExtraField extraField,
      BelowMinStock belowMinStock
  ) {
    this.listener = listener;
    this.extraField = extraField;
    this.belowMinStock = belowMinStock;
  }

  public void updateData(
      List<Object> rows,
      Map<Integer, Product> products,
      Map<Integer, QuantityUnit> quantityUnits
  ) {
    this.rows.clear();
    this.rows.addAll(rows);
    this.products = products;
    this.quantityUnits = quantityUnits;
    // No diff is computed, so every visible row is rebound.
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
    // The Holder stores the binding as a plain Object. onBindViewHolder casts it by the row's
    // class, which works because the view type came from that same row.
    if (viewType == TYPE_GROUP) {
      RowShoppingListGroupBinding binding = RowShoppingListGroupBinding.inflate(
          inflater, parent, false);
      return new Holder(binding.getRoot(), binding);
    } else if (viewType == TYPE_NOTES) {
      RowShoppingListBottomNotesBinding binding = RowShoppingListBottomNotesBinding.inflate(
          inflater, parent, false);
      return new Holder(binding.getRoot(), binding);
    }
    RowShoppingListItemBinding binding = RowShoppingListItemBinding.inflate(
        inflater, parent, false);
    return new Holder(binding.getRoot(), binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Object row = rows.get(position);
    Object binding = ((Holder) holder).binding;
    if (row instanceof GroupHeader) {
      RowShoppingListGroupBinding group = (RowShoppingListGroupBinding) binding;
      group.name.setText(((GroupHeader) row).name);
      // The first row gets no divider, so the list does not open with a line.
      group.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    } else if (row instanceof BottomNotes) {
      RowShoppingListBottomNotesBinding notes = (RowShoppingListBottomNotesBinding) binding;
      // Notes are stored as HTML and rendered in compact mode.
      notes.notes.setText(Html.fromHtml(((BottomNotes) row).notes, Html.FROM_HTML_MODE_COMPACT));
    } else {
      bindItem((RowShoppingListItemBinding) binding, (ShoppingListItem) row);
    }
  }

  private void bindItem(RowShoppingListItemBinding binding, ShoppingListItem item) {
    // A null product marks a free-text entry, whose note stands in as its name.
    Product product = ShoppingListViewModel.getProduct(item, products);
    boolean done = ShoppingListViewModel.isDone(item);
    // A null note becomes an empty string, so setTextOrHide hides the note line for product rows
    // that have no note.
    String note = item.getNote() != null ? item.getNote().trim() : "";
    if (product != null) {
      binding.name.setText(product.getName());
      binding.name.setVisibility(View.VISIBLE);
      // Both branches set every view's visibility because holders are recycled. A holder last used
      // for a note-only row must get its name view shown again, and the reverse.
      binding.noteAsName.setVisibility(View.GONE);
      setTextOrHide(binding.note, note);
    } else {
      binding.name.setVisibility(View.GONE);
      binding.noteAsName.setText(note);
      binding.noteAsName.setVisibility(View.VISIBLE);
      binding.note.setVisibility(View.GONE);
    }
    TextView title = product != null ? binding.name : binding.noteAsName;
    setStruckThrough(title, done);
    // NORMAL is set explicitly so that a recycled holder loses any earlier bold. Done items are
    // never bold, whatever their stock level.
    title.setTypeface(null, !done && belowMinStock.isBelowMinStock(item)
        ? Typeface.BOLD : Typeface.NORMAL);
    // The amount text is computed even for note-only rows, but the next line hides it when there
    // is no product.
    binding.amount.setText(ShoppingListViewModel.getAmountText(item, quantityUnits));
    binding.amount.setVisibility(product != null ? View.VISIBLE : View.GONE);

    String extra = extraField.getText(item);
    // A null extra text hides the whole container. The text is still set, so a recycled holder
    // does not keep an old value.
    binding.extraFieldContainer.setVisibility(extra != null ? View.VISIBLE : View.GONE);
    binding.extraField.setText(extra);
    // The subtitle does not depend on the item, so every row shows the same one.
    binding.extraFieldSubtitle.setText(extraField.getSubtitle());

    // Done rows are faded to half opacity. Other rows are reset to full opacity so recycled
    // holders do not stay faded.
    binding.containerRow.setAlpha(done ? 0.5f : 1f);
    // A new listener is set on each bind so that it captures this position's item, not the item of
    // an earlier bind.
    binding.containerRow.setOnClickListener(v -> listener.onItemClick(item));
  }

  static void setTextOrHide(TextView textView, @Nullable String text) {
    textView.setText(text);
    // Only null or "" hides the view; a whitespace-only text stays visible, which is why the note
    // is trimmed before it gets here.
    textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
  }

  /**
   * Only the strike-through bit is changed; any other paint flags the view already has are kept.
   */
  static void setStruckThrough(TextView textView, boolean struck) {
    int flags = textView.getPaintFlags();
    textView.setPaintFlags(struck
        ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
  }

  /**
   * Shared by both shopping adapters. The binding's concrete type depends on the view type the
   * holder was created for.
   */
  static class Holder extends RecyclerView.ViewHolder {
    final Object binding;

    Holder(View itemView, Object binding) {
      super(itemView);
      this.binding = binding;
    }
  }
}
