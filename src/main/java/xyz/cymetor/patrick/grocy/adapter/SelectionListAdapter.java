/*
 * Shows a list of Row values for a selection sheet: a name, an optional subtitle and note, and a
 * check mark on the selected row. The adapter holds the caller's list by reference and reports
 * taps as adapter positions. Changing the selection is left to the listener.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import xyz.cymetor.patrick.grocy.databinding.RowStockEntrySelectionBinding;

/**
 * Rows of the selection sheets (row_stock_entry_selection): a name, an optional subtitle and
 * note, and a check on the selected row.
 */
public class SelectionListAdapter extends RecyclerView.Adapter<SelectionListAdapter.ViewHolder> {

  /**
   * Display data for one row; selected shows the check mark.
   */
  public static class Row {

    final String name;
    @Nullable final String subtitle;
    @Nullable final String note;
    final boolean selected;

    public Row(String name, @Nullable String subtitle, @Nullable String note, boolean selected) {
      this.name = name;
      this.subtitle = subtitle;
      this.note = note;
      this.selected = selected;
    }
  }

  public interface OnRowClickListener {
    void onRowClick(int position);
  }

  private final List<Row> rows;
  private final OnRowClickListener listener;

  public SelectionListAdapter(List<Row> rows, OnRowClickListener listener) {
    // Kept as given, not copied. Changes to the list need a notify call before rows redraw.
    this.rows = rows;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return rows.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(RowStockEntrySelectionBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Row row = rows.get(position);
    holder.binding.name.setText(row.name);
    setLine(holder.binding.subtitle, row.subtitle);
    setLine(holder.binding.note, row.note);
    // INVISIBLE rather than GONE keeps the check mark's space, so row content lines up whether or
    // not the row is selected.
    holder.binding.selected.setVisibility(row.selected ? View.VISIBLE : View.INVISIBLE);
    // The position is read at tap time, so it stays right after rows move. It can be
    // RecyclerView.NO_POSITION while the row is being removed.
    holder.binding.container.setOnClickListener(
        v -> listener.onRowClick(holder.getBindingAdapterPosition()));
  }

  /**
   * Null or blank text hides the line with GONE; otherwise it is shown.
   */
  private static void setLine(TextView view, @Nullable String text) {
    view.setText(text);
    view.setVisibility(text == null || text.trim().isEmpty() ? View.GONE : View.VISIBLE);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    final RowStockEntrySelectionBinding binding;

    ViewHolder(RowStockEntrySelectionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
