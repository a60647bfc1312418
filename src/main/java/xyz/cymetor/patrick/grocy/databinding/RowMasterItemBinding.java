/*
 * Holds the views of a master-item row: the LinearLayout root, an inner container, an image, a
 * MaterialCardView placeholder for the picture and the name text. Both inflate and bind end in the
 * same constructor, so a row built either way has the same fields.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import xyz.cymetor.patrick.grocy.R;

public final class RowMasterItemBinding {
    @NonNull
        public final android.widget.LinearLayout rootView;
        @NonNull
    public final android.widget.LinearLayout linearMasterItemContainer;
        @NonNull
    public final android.widget.ImageView picture;
        @NonNull
    public final com.google.android.material.card.MaterialCardView picturePlaceholder;
        @NonNull
    public final android.widget.TextView textMasterItemName;
    /**
     * Stores each reference unchanged; nothing in this class sets text, images or visibility.
     */
    public RowMasterItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout linearMasterItemContainer, @NonNull android.widget.ImageView picture, @NonNull MaterialCardView picturePlaceholder, @NonNull android.widget.TextView textMasterItemName) {
                this.rootView = rootView;
                this.linearMasterItemContainer = linearMasterItemContainer;
                this.picture = picture;
                this.picturePlaceholder = picturePlaceholder;
                this.textMasterItemName = textMasterItemName;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMasterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation and only receives the view through
        // addView when attachToParent is true, which also requires parent to be non-null.
        View root = inflater.inflate(R.layout.row_master_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMasterItemBinding bind(@NonNull View rootView) {
        // Finds the four children by id under rootView in constructor order and casts the root to
        // LinearLayout.
        return new RowMasterItemBinding(
                (android.widget.LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.linear_master_item_container),
                RequiredViews.find(rootView, R.id.picture),
                RequiredViews.find(rootView, R.id.picture_placeholder),
                RequiredViews.find(rootView, R.id.text_master_item_name));
    }
}
