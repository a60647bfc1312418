package xyz.cymetor.patrick.grocy.databinding;

import androidx.annotation.NonNull;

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
     * fromAmountUnit and toAmountUnit share a type, so swapping them compiles but reverses the
     * shown conversion.
     */
    public RowQuantityUnitConversionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout container, @NonNull android.widget.TextView fromAmountUnit, @NonNull android.widget.TextView toAmountUnit) {
                this.rootView = rootView;
                this.container = container;
                this.fromAmountUnit = fromAmountUnit;
                this.toAmountUnit = toAmountUnit;
    }
}
