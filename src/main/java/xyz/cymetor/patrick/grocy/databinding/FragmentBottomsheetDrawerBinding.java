/*
 * Holds typed references to the 45 child views of the drawer bottom sheet layout, whose root is a
 * CoordinatorLayout. inflate creates the view tree and passes its root to bind. bind finds each
 * child by id in a fixed alphabetical order and builds the binding only when all 45 are present. A
 * missing id ends the search at once and becomes a NullPointerException naming it, so a finished
 * binding holds no null field. The class has no behaviour of its own; callers read the public
 * final fields and getRoot.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentBottomsheetDrawerBinding {
    /**
     * The five MaterialButton fields come first alphabetically, both here and in bind. A layout
     * lacking any of them fails before the rest of the tree is searched.
     */
    public final MaterialButton buttonDrawerConsume;
    public final MaterialButton buttonDrawerInventory;
    public final MaterialButton buttonDrawerPurchase;
    public final MaterialButton buttonDrawerShoppingMode;
    public final MaterialButton buttonDrawerTransfer;
    /**
     * Typed as LinearLayout, so only LinearLayout and View methods are reachable without a cast.
     * Changing this tag in the layout to another ViewGroup needs a matching change of type here,
     * or bind throws ClassCastException.
     */
    public final LinearLayout containerRecipes;
    public final LinearLayout containerTasks;
    /**
     * Comes from the Material components library and is looked up like every other child. It must
     * therefore exist in the layout; being hidden with visibility GONE still counts as present.
     */
    public final MaterialDivider dividerDrawerTasks;
    /**
     * The two FrameLayout fields share a type, as do the eleven ImageView fields that follow.
     * Within each run, only the argument position in the constructor decides which view a field
     * receives.
     */
    public final FrameLayout frameDrawerStock;
    public final FrameLayout frameShoppingList;
    public final ImageView imageDrawerChores;
    public final ImageView imageDrawerConsume;
    public final ImageView imageDrawerInventory;
    public final ImageView imageDrawerMasterData;
    public final ImageView imageDrawerPurchase;
    public final ImageView imageDrawerRecipes;
    public final ImageView imageDrawerSettings;
    public final ImageView imageDrawerShoppingList;
    public final ImageView imageDrawerStock;
    public final ImageView imageDrawerTasks;
    public final ImageView imageDrawerTransfer;
    /**
     * Sixteen LinearLayout fields form the longest run of one type; together with containerRecipes
     * and containerTasks there are eighteen LinearLayout children. A swapped pair among them would
     * compile and bind without error while pointing at the wrong row.
     */
    public final LinearLayout linearDrawerChores;
    public final LinearLayout linearDrawerConsume;
    public final LinearLayout linearDrawerContainer;
    public final LinearLayout linearDrawerContainerTransactionIcons;
    public final LinearLayout linearDrawerContainerTransactions;
    public final LinearLayout linearDrawerFeedback;
    public final LinearLayout linearDrawerHelp;
    public final LinearLayout linearDrawerInventory;
    public final LinearLayout linearDrawerMasterData;
    public final LinearLayout linearDrawerPurchase;
    public final LinearLayout linearDrawerRecipes;
    public final LinearLayout linearDrawerSettings;
    public final LinearLayout linearDrawerShoppingList;
    public final LinearLayout linearDrawerStock;
    public final LinearLayout linearDrawerTasks;
    public final LinearLayout linearDrawerTransfer;
    /**
     * Unlike the LinearLayout roots of the other sheets in this package, this root is a
     * CoordinatorLayout, and bind casts to that type. A layout with any other root class fails
     * there with ClassCastException.
     */
    public final CoordinatorLayout rootView;
    /**
     * NestedScrollView from AndroidX. If the layout used the platform ScrollView under
     * scroll_drawer instead, the unchecked cast in bind would throw ClassCastException.
     */
    public final NestedScrollView scrollDrawer;
    /**
     * The seven TextView fields close the alphabetical order, so they are the last children bind
     * looks for. A missing text view is reported only after every earlier lookup has succeeded.
     */
    public final TextView textDrawerChores;
    public final TextView textDrawerMasterData;
    public final TextView textDrawerRecipes;
    public final TextView textDrawerSettings;
    public final TextView textDrawerShoppingList;
    public final TextView textDrawerStock;
    public final TextView textDrawerTasks;

    /**
     * Takes the root first and then all 45 children in alphabetical order. bind calls it with the
     * same order, so a new view must be inserted at its alphabetical position in the fields, in
     * this parameter list and in the call in bind.
     */
    public FragmentBottomsheetDrawerBinding(CoordinatorLayout rootView, MaterialButton buttonDrawerConsume, MaterialButton buttonDrawerInventory, MaterialButton buttonDrawerPurchase, MaterialButton buttonDrawerShoppingMode, MaterialButton buttonDrawerTransfer, LinearLayout containerRecipes, LinearLayout containerTasks, MaterialDivider dividerDrawerTasks, FrameLayout frameDrawerStock, FrameLayout frameShoppingList, ImageView imageDrawerChores, ImageView imageDrawerConsume, ImageView imageDrawerInventory, ImageView imageDrawerMasterData, ImageView imageDrawerPurchase, ImageView imageDrawerRecipes, ImageView imageDrawerSettings, ImageView imageDrawerShoppingList, ImageView imageDrawerStock, ImageView imageDrawerTasks, ImageView imageDrawerTransfer, LinearLayout linearDrawerChores, LinearLayout linearDrawerConsume, LinearLayout linearDrawerContainer, LinearLayout linearDrawerContainerTransactionIcons, LinearLayout linearDrawerContainerTransactions, LinearLayout linearDrawerFeedback, LinearLayout linearDrawerHelp, LinearLayout linearDrawerInventory, LinearLayout linearDrawerMasterData, LinearLayout linearDrawerPurchase, LinearLayout linearDrawerRecipes, LinearLayout linearDrawerSettings, LinearLayout linearDrawerShoppingList, LinearLayout linearDrawerStock, LinearLayout linearDrawerTasks, LinearLayout linearDrawerTransfer, NestedScrollView scrollDrawer, TextView textDrawerChores, TextView textDrawerMasterData, TextView textDrawerRecipes, TextView textDrawerSettings, TextView textDrawerShoppingList, TextView textDrawerStock, TextView textDrawerTasks) {
        this.rootView = rootView;
        this.buttonDrawerConsume = buttonDrawerConsume;
        this.buttonDrawerInventory = buttonDrawerInventory;
        this.buttonDrawerPurchase = buttonDrawerPurchase;
        this.buttonDrawerShoppingMode = buttonDrawerShoppingMode;
        this.buttonDrawerTransfer = buttonDrawerTransfer;
        this.containerRecipes = containerRecipes;
        this.containerTasks = containerTasks;
        this.dividerDrawerTasks = dividerDrawerTasks;
        this.frameDrawerStock = frameDrawerStock;
        this.frameShoppingList = frameShoppingList;
        this.imageDrawerChores = imageDrawerChores;
        this.imageDrawerConsume = imageDrawerConsume;
        this.imageDrawerInventory = imageDrawerInventory;
        this.imageDrawerMasterData = imageDrawerMasterData;
        this.imageDrawerPurchase = imageDrawerPurchase;
        this.imageDrawerRecipes = imageDrawerRecipes;
        this.imageDrawerSettings = imageDrawerSettings;
        this.imageDrawerShoppingList = imageDrawerShoppingList;
        this.imageDrawerStock = imageDrawerStock;
        this.imageDrawerTasks = imageDrawerTasks;
        this.imageDrawerTransfer = imageDrawerTransfer;
        this.linearDrawerChores = linearDrawerChores;
        this.linearDrawerConsume = linearDrawerConsume;
        this.linearDrawerContainer = linearDrawerContainer;
        this.linearDrawerContainerTransactionIcons = linearDrawerContainerTransactionIcons;
        this.linearDrawerContainerTransactions = linearDrawerContainerTransactions;
        this.linearDrawerFeedback = linearDrawerFeedback;
        this.linearDrawerHelp = linearDrawerHelp;
        this.linearDrawerInventory = linearDrawerInventory;
        this.linearDrawerMasterData = linearDrawerMasterData;
        this.linearDrawerPurchase = linearDrawerPurchase;
        this.linearDrawerRecipes = linearDrawerRecipes;
        this.linearDrawerSettings = linearDrawerSettings;
        this.linearDrawerShoppingList = linearDrawerShoppingList;
        this.linearDrawerStock = linearDrawerStock;
        this.linearDrawerTasks = linearDrawerTasks;
        this.linearDrawerTransfer = linearDrawerTransfer;
        this.scrollDrawer = scrollDrawer;
        this.textDrawerChores = textDrawerChores;
        this.textDrawerMasterData = textDrawerMasterData;
        this.textDrawerRecipes = textDrawerRecipes;
        this.textDrawerSettings = textDrawerSettings;
        this.textDrawerShoppingList = textDrawerShoppingList;
        this.textDrawerStock = textDrawerStock;
        this.textDrawerTasks = textDrawerTasks;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomsheetDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to give the root layout parameters, and false stops the
        // inflater from attaching it. Attachment happens below when asked for, and then the parent
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_bottomsheet_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every child by id; throws naming the first id the layout lacks. */
    @NonNull
    public static FragmentBottomsheetDrawerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the 45 lookups, so when a check breaks out of this block
        // it still holds the failing id. The code after the block uses it for the message.
        missingId: {
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // casts what it finds to the declared type without a check. A view of the wrong class
            // under this id throws ClassCastException here instead of breaking out.
            id = R.id.button_drawer_consume;
            MaterialButton buttonDrawerConsume = ViewBindings.findChildViewById(rootView, id);
            if (buttonDrawerConsume == null) {
                break missingId;
            }
            id = R.id.button_drawer_inventory;
            MaterialButton buttonDrawerInventory = ViewBindings.findChildViewById(rootView, id);
            if (buttonDrawerInventory == null) {
                break missingId;
            }
            id = R.id.button_drawer_purchase;
            MaterialButton buttonDrawerPurchase = ViewBindings.findChildViewById(rootView, id);
            if (buttonDrawerPurchase == null) {
                break missingId;
            }
            id = R.id.button_drawer_shopping_mode;
            MaterialButton buttonDrawerShoppingMode = ViewBindings.findChildViewById(rootView, id);
            if (buttonDrawerShoppingMode == null) {
                break missingId;
            }
            id = R.id.button_drawer_transfer;
            MaterialButton buttonDrawerTransfer = ViewBindings.findChildViewById(rootView, id);
            if (buttonDrawerTransfer == null) {
                break missingId;
            }
            id = R.id.container_recipes;
            LinearLayout containerRecipes = ViewBindings.findChildViewById(rootView, id);
            if (containerRecipes == null) {
                break missingId;
            }
            id = R.id.container_tasks;
            LinearLayout containerTasks = ViewBindings.findChildViewById(rootView, id);
            if (containerTasks == null) {
                break missingId;
            }
            id = R.id.divider_drawer_tasks;
            MaterialDivider dividerDrawerTasks = ViewBindings.findChildViewById(rootView, id);
            if (dividerDrawerTasks == null) {
                break missingId;
            }
            id = R.id.frame_drawer_stock;
            FrameLayout frameDrawerStock = ViewBindings.findChildViewById(rootView, id);
            if (frameDrawerStock == null) {
                break missingId;
            }
            id = R.id.frame_shopping_list;
            FrameLayout frameShoppingList = ViewBindings.findChildViewById(rootView, id);
            if (frameShoppingList == null) {
                break missingId;
            }
            // The image lookups start here, after all buttons, containers, the divider and both
            // frames have been found. For example, if image_drawer_stock and linear_drawer_help
            // were both missing, only image_drawer_stock would be reported.
            id = R.id.image_drawer_chores;
            ImageView imageDrawerChores = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerChores == null) {
                break missingId;
            }
            id = R.id.image_drawer_consume;
            ImageView imageDrawerConsume = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerConsume == null) {
                break missingId;
            }
            id = R.id.image_drawer_inventory;
            ImageView imageDrawerInventory = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerInventory == null) {
                break missingId;
            }
            id = R.id.image_drawer_master_data;
            ImageView imageDrawerMasterData = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerMasterData == null) {
                break missingId;
            }
            id = R.id.image_drawer_purchase;
            ImageView imageDrawerPurchase = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerPurchase == null) {
                break missingId;
            }
            id = R.id.image_drawer_recipes;
            ImageView imageDrawerRecipes = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerRecipes == null) {
                break missingId;
            }
            id = R.id.image_drawer_settings;
            ImageView imageDrawerSettings = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerSettings == null) {
                break missingId;
            }
            id = R.id.image_drawer_shopping_list;
            ImageView imageDrawerShoppingList = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerShoppingList == null) {
                break missingId;
            }
            id = R.id.image_drawer_stock;
            ImageView imageDrawerStock = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerStock == null) {
                break missingId;
            }
            id = R.id.image_drawer_tasks;
            ImageView imageDrawerTasks = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerTasks == null) {
                break missingId;
            }
            id = R.id.image_drawer_transfer;
            ImageView imageDrawerTransfer = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawerTransfer == null) {
                break missingId;
            }
            // The run of LinearLayout lookups begins here and goes on through
            // linear_drawer_transfer. Each has the same type, so only the id tells them apart.
            id = R.id.linear_drawer_chores;
            LinearLayout linearDrawerChores = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerChores == null) {
                break missingId;
            }
            id = R.id.linear_drawer_consume;
            LinearLayout linearDrawerConsume = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerConsume == null) {
                break missingId;
            }
            id = R.id.linear_drawer_container;
            LinearLayout linearDrawerContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerContainer == null) {
                break missingId;
            }
            // The two transaction containers differ only in their suffix. Alphabetically,
            // linear_drawer_container_transaction_icons sorts before
            // linear_drawer_container_transactions, which is why it is searched first.
            id = R.id.linear_drawer_container_transaction_icons;
            LinearLayout linearDrawerContainerTransactionIcons = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerContainerTransactionIcons == null) {
                break missingId;
            }
            id = R.id.linear_drawer_container_transactions;
            LinearLayout linearDrawerContainerTransactions = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerContainerTransactions == null) {
                break missingId;
            }
            id = R.id.linear_drawer_feedback;
            LinearLayout linearDrawerFeedback = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerFeedback == null) {
                break missingId;
            }
            id = R.id.linear_drawer_help;
            LinearLayout linearDrawerHelp = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerHelp == null) {
                break missingId;
            }
            id = R.id.linear_drawer_inventory;
            LinearLayout linearDrawerInventory = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerInventory == null) {
                break missingId;
            }
            id = R.id.linear_drawer_master_data;
            LinearLayout linearDrawerMasterData = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerMasterData == null) {
                break missingId;
            }
            id = R.id.linear_drawer_purchase;
            LinearLayout linearDrawerPurchase = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerPurchase == null) {
                break missingId;
            }
            id = R.id.linear_drawer_recipes;
            LinearLayout linearDrawerRecipes = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerRecipes == null) {
                break missingId;
            }
            id = R.id.linear_drawer_settings;
            LinearLayout linearDrawerSettings = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerSettings == null) {
                break missingId;
            }
            id = R.id.linear_drawer_shopping_list;
            LinearLayout linearDrawerShoppingList = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerShoppingList == null) {
                break missingId;
            }
            id = R.id.linear_drawer_stock;
            LinearLayout linearDrawerStock = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerStock == null) {
                break missingId;
            }
            id = R.id.linear_drawer_tasks;
            LinearLayout linearDrawerTasks = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerTasks == null) {
                break missingId;
            }
            id = R.id.linear_drawer_transfer;
            LinearLayout linearDrawerTransfer = ViewBindings.findChildViewById(rootView, id);
            if (linearDrawerTransfer == null) {
                break missingId;
            }
            // scroll_drawer is searched after all eighteen LinearLayout children and before the
            // seven text views.
            id = R.id.scroll_drawer;
            NestedScrollView scrollDrawer = ViewBindings.findChildViewById(rootView, id);
            if (scrollDrawer == null) {
                break missingId;
            }
            id = R.id.text_drawer_chores;
            TextView textDrawerChores = ViewBindings.findChildViewById(rootView, id);
            if (textDrawerChores == null) {
                break missingId;
            }
            id = R.id.text_drawer_master_data;
            TextView textDrawerMasterData = ViewBindings.findChildViewById(rootView, id);
            if (textDrawerMasterData == null) {
                break missingId;
            }
            id = R.id.text_drawer_recipes;
            TextView textDrawerRecipes = ViewBindings.findChildViewById(rootView, id);
            if (textDrawerRecipes == null) {
                break missingId;
            }
            id = R.id.text_drawer_settings;
            TextView textDrawerSettings = ViewBindings.findChildViewById(rootView, id);
            if (textDrawerSettings == null) {
                break missingId;
            }
            id = R.id.text_drawer_shopping_list;
            TextView textDrawerShoppingList = ViewBindings.findChildViewById(rootView, id);
            if (textDrawerShoppingList == null) {
                break missingId;
            }
            id = R.id.text_drawer_stock;
            TextView textDrawerStock = ViewBindings.findChildViewById(rootView, id);
            if (textDrawerStock == null) {
                break missingId;
            }
            // The last lookup. Reaching the constructor call below means all 45 ids were found.
            id = R.id.text_drawer_tasks;
            TextView textDrawerTasks = ViewBindings.findChildViewById(rootView, id);
            if (textDrawerTasks == null) {
                break missingId;
            }
            // Every argument here is non-null. The cast of rootView to CoordinatorLayout is the
            // only step left that can still fail.
            return new FragmentBottomsheetDrawerBinding((CoordinatorLayout) rootView,
                    buttonDrawerConsume, buttonDrawerInventory, buttonDrawerPurchase,
                    buttonDrawerShoppingMode, buttonDrawerTransfer, containerRecipes,
                    containerTasks, dividerDrawerTasks, frameDrawerStock, frameShoppingList,
                    imageDrawerChores, imageDrawerConsume, imageDrawerInventory,
                    imageDrawerMasterData, imageDrawerPurchase, imageDrawerRecipes,
                    imageDrawerSettings, imageDrawerShoppingList, imageDrawerStock,
                    imageDrawerTasks, imageDrawerTransfer, linearDrawerChores, linearDrawerConsume,
                    linearDrawerContainer, linearDrawerContainerTransactionIcons,
                    linearDrawerContainerTransactions, linearDrawerFeedback, linearDrawerHelp,
                    linearDrawerInventory, linearDrawerMasterData, linearDrawerPurchase,
                    linearDrawerRecipes, linearDrawerSettings, linearDrawerShoppingList,
                    linearDrawerStock, linearDrawerTasks, linearDrawerTransfer, scrollDrawer,
                    textDrawerChores, textDrawerMasterData, textDrawerRecipes, textDrawerSettings,
                    textDrawerShoppingList, textDrawerStock, textDrawerTasks);
        }
        // Runs only after a break. getResourceName turns the failing id into its full resource
        // name, ending in id/ and the view's name, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
