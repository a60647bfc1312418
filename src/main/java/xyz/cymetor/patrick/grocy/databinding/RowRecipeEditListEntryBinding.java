/*
 * Holds the views of one row in the recipe edit list: the LinearLayout root, an ingredient
 * container and three text views for quantity, title and variable amount. inflate and bind both
 * end in the same constructor.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;

public final class RowRecipeEditListEntryBinding {
    @NonNull
        public final android.widget.LinearLayout rootView;
        @NonNull
    public final android.widget.LinearLayout linearRecipeIngredientContainer;
        @NonNull
    public final android.widget.TextView quantity;
        @NonNull
    public final android.widget.TextView title;
        @NonNull
    public final android.widget.TextView variableAmount;
    /**
     * References are stored as given; the holder keeps no other state and puts no data into the
     * views.
     */
    public RowRecipeEditListEntryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout linearRecipeIngredientContainer, @NonNull android.widget.TextView quantity, @NonNull android.widget.TextView title, @NonNull android.widget.TextView variableAmount) {
                this.rootView = rootView;
                this.linearRecipeIngredientContainer = linearRecipeIngredientContainer;
                this.quantity = quantity;
                this.title = title;
                this.variableAmount = variableAmount;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRecipeEditListEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView looks the same as attaching
        // directly, but a direct attach would return parent, while this way bind always receives
        // the row's own root.
        View root = inflater.inflate(R.layout.row_recipe_edit_list_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRecipeEditListEntryBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout, and the container and the quantity, title and
        // variable_amount views are searched for under it by id.
        return new RowRecipeEditListEntryBinding(
                (android.widget.LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.linear_recipe_ingredient_container),
                RequiredViews.find(rootView, R.id.quantity),
                RequiredViews.find(rootView, R.id.title),
                RequiredViews.find(rootView, R.id.variable_amount));
    }
}
