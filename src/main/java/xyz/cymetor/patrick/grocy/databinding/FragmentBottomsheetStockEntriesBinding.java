/*
 * Holds typed references to a bottom sheet whose LinearLayout root contains one RecyclerView for
 * stock entries. inflate creates the view tree and hands it to bind, which looks the list up by id
 * and builds the holder, or throws if the list is absent.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentBottomsheetStockEntriesBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerStockEntries;

  public FragmentBottomsheetStockEntriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerStockEntries) {
    this.rootView = rootView;
    this.recyclerStockEntries = recyclerStockEntries;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetStockEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes layout params from it; attaching is done
    // separately, and attachToParent true with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_stock_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every child by id; throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentBottomsheetStockEntriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it names the view that was not found.
      id = R.id.recycler_stock_entries;
      RecyclerView recyclerStockEntries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStockEntries == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBottomsheetStockEntriesBinding((LinearLayout) rootView,
          recyclerStockEntries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
