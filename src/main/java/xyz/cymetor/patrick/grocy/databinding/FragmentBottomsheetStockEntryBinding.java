/*
 * Holds typed references to the stock-entry bottom sheet: a toolbar, a scrolling container, seven
 * ListItem rows (product name, amount, due and purchased dates, location, price and store) and an
 * expandable note card. inflate builds the view tree and passes it to bind. bind resolves each
 * child by id and fails fast with the missing id's resource name, so a holder is only built once
 * all ten views are found.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.ExpandableCard;
import xyz.cymetor.patrick.grocy.view.ListItem;

public final class FragmentBottomsheetStockEntryBinding {
  /**
   * Root of the inflated layout; bind passes the cast root here and getRoot returns it.
   */
  public final LinearLayout rootView;
  @NonNull
  public final ListItem amount;

  @NonNull
  public final ListItem dueDate;

  @NonNull
  public final LinearLayout linearContainerScroll;

  @NonNull
  public final ListItem location;

  @NonNull
  public final ExpandableCard note;

  @NonNull
  public final ListItem price;

  @NonNull
  public final ListItem productName;

  @NonNull
  public final ListItem purchasedDate;

  @NonNull
  public final ListItem store;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentBottomsheetStockEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem amount, @NonNull ListItem dueDate,
      @NonNull LinearLayout linearContainerScroll, @NonNull ListItem location,
      @NonNull ExpandableCard note, @NonNull ListItem price, @NonNull ListItem productName,
      @NonNull ListItem purchasedDate, @NonNull ListItem store,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.dueDate = dueDate;
    this.linearContainerScroll = linearContainerScroll;
    this.location = location;
    this.note = note;
    this.price = price;
    this.productName = productName;
    this.purchasedDate = purchasedDate;
    this.store = store;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetStockEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params; addView then
    // attaches only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_stock_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every child by id; throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentBottomsheetStockEntryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id names, from amount to toolbar, and only the first
    // missing view is reported; with note and store both absent, the message names note.
    missingId: {
      id = R.id.amount;
      ListItem amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      id = R.id.due_date;
      ListItem dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }
      id = R.id.linear_container_scroll;
      LinearLayout linearContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerScroll == null) {
        break missingId;
      }
      id = R.id.location;
      ListItem location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }
      id = R.id.note;
      // If the view with this id is not an ExpandableCard, assigning the lookup's result throws
      // ClassCastException rather than the missing-view error.
      ExpandableCard note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }
      id = R.id.price;
      ListItem price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      id = R.id.product_name;
      ListItem productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }
      id = R.id.purchased_date;
      ListItem purchasedDate = ViewBindings.findChildViewById(rootView, id);
      if (purchasedDate == null) {
        break missingId;
      }
      id = R.id.store;
      ListItem store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new FragmentBottomsheetStockEntryBinding((LinearLayout) rootView, amount, dueDate,
          linearContainerScroll, location, note, price, productName, purchasedDate, store, toolbar);
    }
    // getResourceName gives the full package:id/name form, so the message points at the exact
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
