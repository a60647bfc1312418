package xyz.cymetor.patrick.grocy.databinding;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Holder for one master item row; picturePlaceholder is a separate card view next to picture.
 */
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
     * Arguments are positional; the two LinearLayouts share a type, so swapping them still
     * compiles.
     */
    public RowMasterItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout linearMasterItemContainer, @NonNull android.widget.ImageView picture, @NonNull MaterialCardView picturePlaceholder, @NonNull android.widget.TextView textMasterItemName) {
                this.rootView = rootView;
                this.linearMasterItemContainer = linearMasterItemContainer;
                this.picture = picture;
                this.picturePlaceholder = picturePlaceholder;
                this.textMasterItemName = textMasterItemName;
    }
}
