package xyz.cymetor.patrick.grocy.databinding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import xyz.cymetor.patrick.grocy.view.BezierCurveChart;
import xyz.cymetor.patrick.grocy.view.HtmlCardView;
import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * Holds the product overview sheet's views. Every field is final and set once in the constructor,
 * so a different view means building a new binding.
 */
public final class FragmentBottomsheetProductOverviewBinding {
    public final MaterialButton buttonConsume;
    public final MaterialButton buttonOpen;
    public final Chip chipConsume;
    public final Chip chipInventory;
    public final Chip chipPurchase;
    public final Chip chipTransfer;
    public final HorizontalScrollView containerChips;
    public final HtmlCardView description;
    public final ListItem itemAmount;
    public final ListItem itemAveragePrice;
    public final ListItem itemDueDate;
    public final ListItem itemLastPrice;
    public final ListItem itemLastPurchased;
    public final ListItem itemLastUsed;
    public final ListItem itemLocation;
    /**
     * Unlike the other item* fields this one is a BezierCurveChart, not a ListItem, so it cannot
     * be handled like its neighbours.
     */
    public final BezierCurveChart itemPriceHistory;
    public final ListItem itemShelfLife;
    public final ListItem itemSpoilRate;
    public final ListItem itemValue;
    public final LinearLayout linearActionContainer;
    public final LinearLayout linearContainer;
    public final LinearLayout linearPriceHistory;
    public final TextView textName;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are positional and ten of them are ListItem, so swapping two compiles but binds
     * the wrong rows. Keep the call in the same order as this list.
     */
    public FragmentBottomsheetProductOverviewBinding(LinearLayout rootView,
            MaterialButton buttonConsume, MaterialButton buttonOpen, Chip chipConsume,
            Chip chipInventory, Chip chipPurchase, Chip chipTransfer,
            HorizontalScrollView containerChips, HtmlCardView description, ListItem itemAmount,
            ListItem itemAveragePrice, ListItem itemDueDate, ListItem itemLastPrice,
            ListItem itemLastPurchased, ListItem itemLastUsed, ListItem itemLocation,
            BezierCurveChart itemPriceHistory, ListItem itemShelfLife, ListItem itemSpoilRate,
            ListItem itemValue, LinearLayout linearActionContainer, LinearLayout linearContainer,
            LinearLayout linearPriceHistory, TextView textName, MaterialToolbar toolbar) {
        this.buttonConsume = buttonConsume;
        this.buttonOpen = buttonOpen;
        this.chipConsume = chipConsume;
        this.chipInventory = chipInventory;
        this.chipPurchase = chipPurchase;
        this.chipTransfer = chipTransfer;
        this.containerChips = containerChips;
        this.description = description;
        this.itemAmount = itemAmount;
        this.itemAveragePrice = itemAveragePrice;
        this.itemDueDate = itemDueDate;
        this.itemLastPrice = itemLastPrice;
        this.itemLastPurchased = itemLastPurchased;
        this.itemLastUsed = itemLastUsed;
        this.itemLocation = itemLocation;
        this.itemPriceHistory = itemPriceHistory;
        this.itemShelfLife = itemShelfLife;
        this.itemSpoilRate = itemSpoilRate;
        this.itemValue = itemValue;
        this.linearActionContainer = linearActionContainer;
        this.linearContainer = linearContainer;
        this.linearPriceHistory = linearPriceHistory;
        this.textName = textName;
        this.toolbar = toolbar;
    }
}
