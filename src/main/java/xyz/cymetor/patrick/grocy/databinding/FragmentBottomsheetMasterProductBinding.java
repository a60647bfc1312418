/*
 * Holds the views of the master product bottom sheet: a description card, eight list items, a
 * container and a toolbar, together with the root. inflate loads
 * fragment_bottomsheet_master_product detached, optionally adds it to parent, then calls bind.
 * bind looks up all ten children by id and throws a NullPointerException naming the first one that
 * is missing. Callers can pass an already inflated view to bind directly.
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
import xyz.cymetor.patrick.grocy.view.HtmlCardView;
import xyz.cymetor.patrick.grocy.view.ListItem;

public final class FragmentBottomsheetMasterProductBinding {
  public final LinearLayout rootView;
  @NonNull
  public final HtmlCardView cardDescription;

  @NonNull
  public final ListItem itemLocation;

  @NonNull
  public final ListItem itemMinStockAmount;

  @NonNull
  public final ListItem itemName;

  @NonNull
  public final ListItem itemProductGroup;

  @NonNull
  public final ListItem itemQuFactor;

  @NonNull
  public final ListItem itemQuPurchase;

  @NonNull
  public final ListItem itemQuStock;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentBottomsheetMasterProductBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlCardView cardDescription, @NonNull ListItem itemLocation,
      @NonNull ListItem itemMinStockAmount, @NonNull ListItem itemName,
      @NonNull ListItem itemProductGroup, @NonNull ListItem itemQuFactor,
      @NonNull ListItem itemQuPurchase, @NonNull ListItem itemQuStock,
      @NonNull LinearLayout linearContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.itemLocation = itemLocation;
    this.itemMinStockAmount = itemMinStockAmount;
    this.itemName = itemName;
    this.itemProductGroup = itemProductGroup;
    this.itemQuFactor = itemQuFactor;
    this.itemQuPurchase = itemQuPurchase;
    this.itemQuStock = itemQuStock;
    this.linearContainer = linearContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetMasterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_master_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If parent was given and attachToParent is true, the view is already attached when bind runs,
    // so a lookup failure leaves it in parent.
    return bind(root);
  }

  /** Finds every child by id; throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentBottomsheetMasterProductBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: description card, location, minimum stock amount, name,
    // product group, quantity unit factor, purchase unit, stock unit, container, toolbar. When
    // several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.card_description;
      HtmlCardView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }
      id = R.id.item_location;
      ListItem itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }
      id = R.id.item_min_stock_amount;
      ListItem itemMinStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemMinStockAmount == null) {
        break missingId;
      }
      id = R.id.item_name;
      ListItem itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }
      id = R.id.item_product_group;
      ListItem itemProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemProductGroup == null) {
        break missingId;
      }
      id = R.id.item_qu_factor;
      ListItem itemQuFactor = ViewBindings.findChildViewById(rootView, id);
      if (itemQuFactor == null) {
        break missingId;
      }
      id = R.id.item_qu_purchase;
      ListItem itemQuPurchase = ViewBindings.findChildViewById(rootView, id);
      if (itemQuPurchase == null) {
        break missingId;
      }
      id = R.id.item_qu_stock;
      ListItem itemQuStock = ViewBindings.findChildViewById(rootView, id);
      if (itemQuStock == null) {
        break missingId;
      }
      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reaching this line means all ten lookups succeeded. The root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentBottomsheetMasterProductBinding((LinearLayout) rootView, cardDescription,
          itemLocation, itemMinStockAmount, itemName, itemProductGroup, itemQuFactor,
          itemQuPurchase, itemQuStock, linearContainer, toolbar);
    }
    // The resource name of the id left by the last break makes the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
