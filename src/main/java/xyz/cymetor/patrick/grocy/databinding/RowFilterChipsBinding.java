package xyz.cymetor.patrick.grocy.databinding;

import androidx.annotation.NonNull;

/**
 * Chips belong in container, not in rootView, because a HorizontalScrollView takes only one direct
 * child.
 */
public final class RowFilterChipsBinding {
    @NonNull
        public final android.widget.HorizontalScrollView rootView;
        @NonNull
    public final android.widget.LinearLayout container;
    public RowFilterChipsBinding(@NonNull android.widget.HorizontalScrollView rootView, @NonNull android.widget.LinearLayout container) {
                this.rootView = rootView;
                this.container = container;
    }
}
