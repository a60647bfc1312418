package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import xyz.cymetor.patrick.grocy.R;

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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetStockLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottomsheet_stock_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every child by id; throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentBottomsheetStockLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_stock_locations;
      RecyclerView recyclerStockLocations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStockLocations == null) {
        break missingId;
      }
      id = R.id.text_stock_locations_subtitle;
      TextView textStockLocationsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textStockLocationsSubtitle == null) {
        break missingId;
      }
      return new FragmentBottomsheetStockLocationsBinding((LinearLayout) rootView,
          recyclerStockLocations, textStockLocationsSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
