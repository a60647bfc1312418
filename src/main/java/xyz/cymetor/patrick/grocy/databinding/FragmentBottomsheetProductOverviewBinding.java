/*
 * Holds direct references to the views of the product overview bottom sheet, so callers can reach
 * them without repeating id lookups. A caller gets an instance from inflate, which creates the
 * layout and hands its root to bind, or from bind alone on a view tree that already exists. bind
 * looks up each of the 24 children by id in a fixed order. It then either builds the object from
 * those children plus the root, or throws if any id is absent. The object keeps no other state,
 * and its references never change after construction.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.BezierCurveChart;
import xyz.cymetor.patrick.grocy.view.HtmlCardView;
import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * Every field is final and set once in the constructor, so a freshly inflated layout needs a new
 * instance rather than a reused one.
 */
public final class FragmentBottomsheetProductOverviewBinding {
    /**
     * Top-level view of the layout; bind casts the view it receives to this type, so the layout's
     * root must be a LinearLayout.
     */
    public final LinearLayout rootView;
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
     * Stores the given references as they are, without null checks; going through bind is what
     * guarantees each one was found.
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
        this.rootView = rootView;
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

    /**
     * Returns the root passed to the constructor; for an instance built by inflate this is the
     * inflated layout itself, not the parent.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomsheetProductOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is what bind needs; a non-null parent still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_bottomsheet_product_overview, parent, false);
        // Attaching by hand afterwards honours the caller's flag; a true flag requires a non-null
        // parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every child by id; throws naming the first id the layout lacks. */
    @NonNull
    public static FragmentBottomsheetProductOverviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break out of the block it still
        // identifies the view that was not found.
        int id;
        // The labeled block gives every failed lookup a single exit: each null result breaks to
        // the throw below, and the return inside is reached only when all 24 lookups succeed.
        // Example: if the layout lacked item_location, the first 14 lookups would succeed and the
        // 15th would break with id equal to R.id.item_location, so the exception names that id.
        missingId: {
            // Lookups run in the same fixed order as the fields, so when several ids are absent
            // only the first one in this order is reported; findChildViewById searches the views
            // below rootView, so an id on rootView itself does not match.
            id = R.id.button_consume;
            // findChildViewById is generic, so the type is checked only by the implicit cast on
            // assignment: a view of another class under this id throws ClassCastException here
            // instead of the missing-view error.
            MaterialButton buttonConsume = ViewBindings.findChildViewById(rootView, id);
            if (buttonConsume == null) {
                break missingId;
            }
            id = R.id.button_open;
            MaterialButton buttonOpen = ViewBindings.findChildViewById(rootView, id);
            if (buttonOpen == null) {
                break missingId;
            }
            id = R.id.chip_consume;
            Chip chipConsume = ViewBindings.findChildViewById(rootView, id);
            if (chipConsume == null) {
                break missingId;
            }
            id = R.id.chip_inventory;
            Chip chipInventory = ViewBindings.findChildViewById(rootView, id);
            if (chipInventory == null) {
                break missingId;
            }
            id = R.id.chip_purchase;
            Chip chipPurchase = ViewBindings.findChildViewById(rootView, id);
            if (chipPurchase == null) {
                break missingId;
            }
            id = R.id.chip_transfer;
            Chip chipTransfer = ViewBindings.findChildViewById(rootView, id);
            if (chipTransfer == null) {
                break missingId;
            }
            id = R.id.container_chips;
            HorizontalScrollView containerChips = ViewBindings.findChildViewById(rootView, id);
            if (containerChips == null) {
                break missingId;
            }
            id = R.id.description;
            HtmlCardView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.item_amount;
            ListItem itemAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemAmount == null) {
                break missingId;
            }
            id = R.id.item_average_price;
            ListItem itemAveragePrice = ViewBindings.findChildViewById(rootView, id);
            if (itemAveragePrice == null) {
                break missingId;
            }
            id = R.id.item_due_date;
            ListItem itemDueDate = ViewBindings.findChildViewById(rootView, id);
            if (itemDueDate == null) {
                break missingId;
            }
            id = R.id.item_last_price;
            ListItem itemLastPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemLastPrice == null) {
                break missingId;
            }
            id = R.id.item_last_purchased;
            ListItem itemLastPurchased = ViewBindings.findChildViewById(rootView, id);
            if (itemLastPurchased == null) {
                break missingId;
            }
            id = R.id.item_last_used;
            ListItem itemLastUsed = ViewBindings.findChildViewById(rootView, id);
            if (itemLastUsed == null) {
                break missingId;
            }
            id = R.id.item_location;
            ListItem itemLocation = ViewBindings.findChildViewById(rootView, id);
            if (itemLocation == null) {
                break missingId;
            }
            id = R.id.item_price_history;
            BezierCurveChart itemPriceHistory = ViewBindings.findChildViewById(rootView, id);
            if (itemPriceHistory == null) {
                break missingId;
            }
            id = R.id.item_shelf_life;
            ListItem itemShelfLife = ViewBindings.findChildViewById(rootView, id);
            if (itemShelfLife == null) {
                break missingId;
            }
            id = R.id.item_spoil_rate;
            ListItem itemSpoilRate = ViewBindings.findChildViewById(rootView, id);
            if (itemSpoilRate == null) {
                break missingId;
            }
            id = R.id.item_value;
            ListItem itemValue = ViewBindings.findChildViewById(rootView, id);
            if (itemValue == null) {
                break missingId;
            }
            id = R.id.linear_action_container;
            LinearLayout linearActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearActionContainer == null) {
                break missingId;
            }
            id = R.id.linear_container;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }
            id = R.id.linear_price_history;
            LinearLayout linearPriceHistory = ViewBindings.findChildViewById(rootView, id);
            if (linearPriceHistory == null) {
                break missingId;
            }
            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast needs rootView to be a LinearLayout; any other root type fails here even
            // when every child was found.
            return new FragmentBottomsheetProductOverviewBinding((LinearLayout) rootView,
                    buttonConsume, buttonOpen, chipConsume, chipInventory, chipPurchase,
                    chipTransfer, containerChips, description, itemAmount, itemAveragePrice,
                    itemDueDate, itemLastPrice, itemLastPurchased, itemLastUsed, itemLocation,
                    itemPriceHistory, itemShelfLife, itemSpoilRate, itemValue,
                    linearActionContainer, linearContainer, linearPriceHistory, textName, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name, package, type and
        // entry, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
