/*
 * Holds typed references to the views of the chore-entry row layout, so callers can fill a row
 * without repeated id lookups. inflate creates the layout and hands it to bind, which collects the
 * root LinearLayout and seven child views by id. The object keeps no other state.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;

public final class RowChoreEntryBinding {
    @NonNull
        public final android.widget.LinearLayout rootView;
        @NonNull
    public final android.widget.TextView days;
        @NonNull
    public final android.widget.TextView daysHuman;
        @NonNull
    public final android.widget.ImageView imageReassign;
        @NonNull
    public final android.widget.ImageView imageReschedule;
        @NonNull
    public final android.widget.LinearLayout linearContainer;
        @NonNull
    public final android.widget.TextView title;
        @NonNull
    public final android.widget.TextView user;
    /**
     * Stores the given views unchanged; the annotations require each one to be non-null.
     */
    public RowChoreEntryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView days, @NonNull android.widget.TextView daysHuman, @NonNull android.widget.ImageView imageReassign, @NonNull android.widget.ImageView imageReschedule, @NonNull android.widget.LinearLayout linearContainer, @NonNull android.widget.TextView title, @NonNull android.widget.TextView user) {
                this.rootView = rootView;
                this.days = days;
                this.daysHuman = daysHuman;
                this.imageReassign = imageReassign;
                this.imageReschedule = imageReschedule;
                this.linearContainer = linearContainer;
                this.title = title;
                this.user = user;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChoreEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens afterwards, so bind gets the
        // row itself, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.row_chore_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChoreEntryBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout, so bind fails with a ClassCastException on a view of
        // any other type.
        return new RowChoreEntryBinding(
                (android.widget.LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.days),
                RequiredViews.find(rootView, R.id.days_human),
                RequiredViews.find(rootView, R.id.image_reassign),
                RequiredViews.find(rootView, R.id.image_reschedule),
                RequiredViews.find(rootView, R.id.linear_container),
                RequiredViews.find(rootView, R.id.title),
                RequiredViews.find(rootView, R.id.user));
    }
}
