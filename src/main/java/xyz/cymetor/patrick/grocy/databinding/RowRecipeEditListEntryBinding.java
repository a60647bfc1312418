package xyz.cymetor.patrick.grocy.databinding;

import androidx.annotation.NonNull;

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
     * Three TextViews are passed positionally; a swapped pair still compiles but binds the wrong
     * view.
     */
    public RowRecipeEditListEntryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout linearRecipeIngredientContainer, @NonNull android.widget.TextView quantity, @NonNull android.widget.TextView title, @NonNull android.widget.TextView variableAmount) {
                this.rootView = rootView;
                this.linearRecipeIngredientContainer = linearRecipeIngredientContainer;
                this.quantity = quantity;
                this.title = title;
                this.variableAmount = variableAmount;
    }
}
