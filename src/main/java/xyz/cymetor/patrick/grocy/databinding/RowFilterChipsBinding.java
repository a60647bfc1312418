/*
 * Wraps the filter-chips row: a HorizontalScrollView root and the LinearLayout container that bind
 * finds by id inside it.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;

public final class RowFilterChipsBinding {
    @NonNull
        public final android.widget.HorizontalScrollView rootView;
        @NonNull
    public final android.widget.LinearLayout container;
    public RowFilterChipsBinding(@NonNull android.widget.HorizontalScrollView rootView, @NonNull android.widget.LinearLayout container) {
                this.rootView = rootView;
                this.container = container;
    }

    @NonNull
    public android.widget.HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFilterChipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent's layout params but not attached, so bind receives the row root;
        // addView attaches it afterwards when requested.
        View root = inflater.inflate(R.layout.row_filter_chips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFilterChipsBinding bind(@NonNull View rootView) {
        // bind casts rootView to HorizontalScrollView, so the view passed in must be the row's
        // root.
        return new RowFilterChipsBinding(
                (android.widget.HorizontalScrollView) rootView,
                RequiredViews.find(rootView, R.id.container));
    }
}
