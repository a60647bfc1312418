/*
 * Declares the data-binding type for the recipe-entry row, with final fields for its twelve named
 * views and an inflate method that has ViewDataBinding build the row. The class is abstract, and
 * inflate returns the binding created for row_recipe_entry, typed as this class. Code that
 * receives it fills the row through the view fields.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.RoundedCornerImageView;

/**
 * Declares no binding variables or setters, only view references.
 */
public abstract class RowRecipeEntryBinding extends androidx.databinding.ViewDataBinding {

        public final LinearLayout container;
        public final MaterialDivider divider;
        public final TextView dueScore;
        public final TextView extraField;
        public final LinearLayout extraFieldContainer;
        public final TextView extraFieldSubtitle;
        public final TextView fulfilled;
        public final ImageView imageFulfillment;
        public final TextView missing;
        public final RoundedCornerImageView picture;
        public final MaterialCardView picturePlaceholder;
        public final TextView title;

    /**
     * Stores the views passed in, and the base constructor receives the component and the root.
     */
    public RowRecipeEntryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                    LinearLayout container
                    , MaterialDivider divider
                    , TextView dueScore
                    , TextView extraField
                    , LinearLayout extraFieldContainer
                    , TextView extraFieldSubtitle
                    , TextView fulfilled
                    , ImageView imageFulfillment
                    , TextView missing
                    , RoundedCornerImageView picture
                    , MaterialCardView picturePlaceholder
                    , TextView title
                ) {
            // Passing 0 local observable slots means this binding cannot register any observed
            // value through the base class, so the row changes only when code sets its views
            // directly.
            super(_bindingComponent, _root, 0);
                this.container = container;
            this.divider = divider;
            this.dueScore = dueScore;
            this.extraField = extraField;
            this.extraFieldContainer = extraFieldContainer;
            this.extraFieldSubtitle = extraFieldSubtitle;
            this.fulfilled = fulfilled;
            this.imageFulfillment = imageFulfillment;
            this.missing = missing;
            this.picture = picture;
            this.picturePlaceholder = picturePlaceholder;
            this.title = title;
    }

    /**
     * Passes null as the binding component; root, when given, supplies layout params, and with
     * attachToRoot true the row is also added to it.
     */
    @NonNull
    public static RowRecipeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.row_recipe_entry, root, attachToRoot, null);
    }
}
