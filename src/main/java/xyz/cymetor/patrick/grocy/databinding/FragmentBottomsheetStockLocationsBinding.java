package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the stock locations sheet: the root, a list of locations and a subtitle text.
 */
public final class FragmentBottomsheetStockLocationsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerStockLocations;

  @NonNull
  public final TextView textStockLocationsSubtitle;

  /**
   * Every argument is expected non-null and the fields are final, so they never change after this.
   */
  public FragmentBottomsheetStockLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerStockLocations,
      @NonNull TextView textStockLocationsSubtitle) {
    this.rootView = rootView;
    this.recyclerStockLocations = recyclerStockLocations;
    this.textStockLocationsSubtitle = textStockLocationsSubtitle;
  }
}
