package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the stock entries sheet. Both references are assigned once in the constructor
 * and never change.
 */
public final class FragmentBottomsheetStockEntriesBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerStockEntries;

  public FragmentBottomsheetStockEntriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerStockEntries) {
    this.rootView = rootView;
    this.recyclerStockEntries = recyclerStockEntries;
  }
}
