/*
 * Shows a list of objects of any type, taking each row's text from
 * MasterObjectListViewModel.getName, and hands a tapped row's object to the listener. updateData
 * replaces the whole list and redraws every row.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.databinding.RowMasterItemBinding;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel;

/**
 * Rows of a master object list (row_master_item): the name of each object.
 */
public class MasterObjectListAdapter
    extends RecyclerView.Adapter<MasterObjectListAdapter.ViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(Object object);
  }

  private final OnItemClickListener listener;
  /**
   * The adapter's own copy: updateData clears it and adds the new objects before every row is
   * rebound.
   */
  private final List<Object> objects = new ArrayList<>();

  public MasterObjectListAdapter(OnItemClickListener listener) {
    this.listener = listener;
  }

  public void updateData(List<Object> objects) {
    this.objects.clear();
    this.objects.addAll(objects);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return objects.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(
        RowMasterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Object object = objects.get(position);
    RowMasterItemBinding binding = holder.binding;
    binding.textMasterItemName.setText(MasterObjectListViewModel.getName(object));
    // pictures are not downloaded here
    binding.picture.setVisibility(View.GONE);
    // The picture and its placeholder are both hidden on every bind, so no recycled row keeps an
    // image from an earlier object.
    binding.picturePlaceholder.setVisibility(View.GONE);
    binding.linearMasterItemContainer.setOnClickListener(v -> listener.onItemClick(object));
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    final RowMasterItemBinding binding;

    ViewHolder(RowMasterItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
