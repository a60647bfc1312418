package xyz.cymetor.patrick.grocy.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * Holds the drawer sheet's views, each set once in the constructor. Nothing here attaches
 * listeners or changes visibility.
 */
public final class FragmentBottomsheetDrawerBinding {
    /**
     * Consume, inventory, purchase and transfer appear both as buttons and as rows. Shopping mode
     * has only a button.
     */
    public final MaterialButton buttonDrawerConsume;
    public final MaterialButton buttonDrawerInventory;
    public final MaterialButton buttonDrawerPurchase;
    public final MaterialButton buttonDrawerShoppingMode;
    public final MaterialButton buttonDrawerTransfer;
    public final LinearLayout containerRecipes;
    public final LinearLayout containerTasks;
    public final MaterialDivider dividerDrawerTasks;
    public final FrameLayout frameDrawerStock;
    public final FrameLayout frameShoppingList;
    /**
     * Eleven entries have an icon field. Only chores, master data, recipes, settings, shopping
     * list, stock and tasks also have a text field. Feedback and help have rows only.
     */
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
     * The root is a CoordinatorLayout, unlike the LinearLayout roots of the other sheet bindings,
     * so code that casts the root must use this type.
     */
    public final CoordinatorLayout rootView;
    public final NestedScrollView scrollDrawer;
    public final TextView textDrawerChores;
    public final TextView textDrawerMasterData;
    public final TextView textDrawerRecipes;
    public final TextView textDrawerSettings;
    public final TextView textDrawerShoppingList;
    public final TextView textDrawerStock;
    public final TextView textDrawerTasks;

    /**
     * Forty-six arguments: rootView first, the rest alphabetical. They come in long runs of the
     * same type: sixteen LinearLayouts, eleven ImageViews and seven TextViews. A shifted or
     * swapped argument compiles and binds the wrong view, so call sites must pass them in exactly
     * this order.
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

}
