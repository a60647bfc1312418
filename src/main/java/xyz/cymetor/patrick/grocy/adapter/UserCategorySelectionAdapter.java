/*
 * Shows a fixed list of names, marks at most one row as selected and reports taps by row position.
 * The names, the selected position and the listener are set once in the constructor. Nothing in
 * the adapter changes them later.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import xyz.cymetor.patrick.grocy.R;

/**
 * Rows of the users and task categories sheets (row_user_category_selection): a name per row,
 * the selected one marked.
 */
public class UserCategorySelectionAdapter
    extends RecyclerView.Adapter<UserCategorySelectionAdapter.ViewHolder> {

  public interface OnRowClickListener {
    void onRowClick(int position);
  }

  /**
   * Held by reference. Changes the caller makes to this list are not announced to the
   * RecyclerView.
   */
  private final List<String> names;
  private final int selectedPosition;
  private final OnRowClickListener listener;

  /** selectedPosition: the row marked as selected, -1 for none. */
  public UserCategorySelectionAdapter(
      List<String> names,
      int selectedPosition,
      OnRowClickListener listener
  ) {
    this.names = names;
    this.selectedPosition = selectedPosition;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return names.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_user_category_selection, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.name.setText(names.get(position));
    // INVISIBLE rather than GONE keeps the mark's space, so names stay aligned. A selectedPosition
    // of -1 matches no row, so nothing is marked.
    holder.selected.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
    holder.itemView.setOnClickListener(
        v -> listener.onRowClick(holder.getBindingAdapterPosition()));
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    final TextView name;
    final ImageView selected;

    ViewHolder(View view) {
      super(view);
      name = view.findViewById(R.id.text_user_category_selection_name);
      selected = view.findViewById(R.id.image_user_category_selection_selected);
    }
  }
}
