/*
 * Gives typed references to the views of a product-barcode row: a LinearLayout root, an inner
 * container and five text views for barcode, amount, quantity unit, store and note. inflate builds
 * the row from its layout and passes it to bind, which finds each child by id and builds this
 * holder.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;

public final class RowProductBarcodeBinding {
    @NonNull
        public final android.widget.LinearLayout rootView;
        @NonNull
    public final android.widget.TextView amount;
        @NonNull
    public final android.widget.TextView barcode;
        @NonNull
    public final android.widget.LinearLayout container;
        @NonNull
    public final android.widget.TextView note;
        @NonNull
    public final android.widget.TextView quantityUnit;
        @NonNull
    public final android.widget.TextView store;
    /**
     * Parameter order is rootView, amount, barcode, container, note, quantityUnit, store, the same
     * order in which bind passes them.
     */
    public RowProductBarcodeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView amount, @NonNull android.widget.TextView barcode, @NonNull android.widget.LinearLayout container, @NonNull android.widget.TextView note, @NonNull android.widget.TextView quantityUnit, @NonNull android.widget.TextView store) {
                this.rootView = rootView;
                this.amount = amount;
                this.barcode = barcode;
                this.container = container;
                this.note = note;
                this.quantityUnit = quantityUnit;
                this.store = store;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProductBarcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards lets parent shape the layout params in both
        // cases while bind still gets the row root; a null parent with attachToParent true throws
        // at addView.
        View root = inflater.inflate(R.layout.row_product_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProductBarcodeBinding bind(@NonNull View rootView) {
        // bind can also wrap a row view inflated elsewhere, provided it is a LinearLayout and its
        // children carry these ids.
        return new RowProductBarcodeBinding(
                (android.widget.LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.amount),
                RequiredViews.find(rootView, R.id.barcode),
                RequiredViews.find(rootView, R.id.container),
                RequiredViews.find(rootView, R.id.note),
                RequiredViews.find(rootView, R.id.quantity_unit),
                RequiredViews.find(rootView, R.id.store));
    }
}
