package xyz.cymetor.patrick.grocy.databinding;

import androidx.annotation.NonNull;

/**
 * Holder for one product barcode row; it observes nothing.
 */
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
     * Five TextViews are passed positionally; a swapped pair still compiles but shows one value in
     * another's field.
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
}
