/*
 * Holds the views of a quantity-unit conversion row: a LinearLayout root, a container, and the
 * from and to amount-unit text views that bind looks up by id.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;

public final class RowQuantityUnitConversionBinding {
    @NonNull
        public final android.widget.LinearLayout rootView;
        @NonNull
    public final android.widget.LinearLayout container;
        @NonNull
    public final android.widget.TextView fromAmountUnit;
        @NonNull
    public final android.widget.TextView toAmountUnit;
    /**
     * Only stores the four references; no text is set anywhere in this class.
     */
    public RowQuantityUnitConversionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout container, @NonNull android.widget.TextView fromAmountUnit, @NonNull android.widget.TextView toAmountUnit) {
                this.rootView = rootView;
                this.container = container;
                this.fromAmountUnit = fromAmountUnit;
                this.toAmountUnit = toAmountUnit;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowQuantityUnitConversionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params; the row is added to it only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_quantity_unit_conversion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowQuantityUnitConversionBinding bind(@NonNull View rootView) {
        // Three children are found by id, while the root itself is cast rather than searched for.
        return new RowQuantityUnitConversionBinding(
                (android.widget.LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.container),
                RequiredViews.find(rootView, R.id.from_amount_unit),
                RequiredViews.find(rootView, R.id.to_amount_unit));
    }
}
