package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.view.HtmlCardView;
import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * Holds the views of the master product sheet: the description card, list items for name,
 * location, minimum stock, product group, quantity units and factor, the container and the
 * toolbar.
 */
public final class FragmentBottomsheetMasterProductBinding {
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

  /**
   * The caller supplies the views; none is looked up or checked here.
   */
  public FragmentBottomsheetMasterProductBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlCardView cardDescription, @NonNull ListItem itemLocation,
      @NonNull ListItem itemMinStockAmount, @NonNull ListItem itemName,
      @NonNull ListItem itemProductGroup, @NonNull ListItem itemQuFactor,
      @NonNull ListItem itemQuPurchase, @NonNull ListItem itemQuStock,
      @NonNull LinearLayout linearContainer, @NonNull MaterialToolbar toolbar) {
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
}
