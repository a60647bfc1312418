/*
 * Holds direct references to the three views of the option-transition layout, found by id, and
 * reports the LinearLayout among them as its root.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.R;

public final class PartialOptionTransitionBinding {

        @NonNull
    public final android.widget.ImageView imageOtherTransition;
        @NonNull
    public final android.widget.LinearLayout linearOtherTransition;
        @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch switchOtherTransition;
    public PartialOptionTransitionBinding(@NonNull ImageView imageOtherTransition, @NonNull LinearLayout linearOtherTransition, @NonNull MaterialSwitch switchOtherTransition) {
                this.imageOtherTransition = imageOtherTransition;
                this.linearOtherTransition = linearOtherTransition;
                this.switchOtherTransition = switchOtherTransition;
    }

    /**
     * Returns the view found for linear_other_transition, not the view that was passed to bind.
     */
    @NonNull
    public LinearLayout getRoot() {
        return linearOtherTransition;
    }

    @NonNull
    public static PartialOptionTransitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the row itself rather than parent, so bind
        // always gets the right root; parent must be non-null when attachToParent is true, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.partial_option_transition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the three views by id under rootView through RequiredViews.find and passes
     * them on in constructor order.
     */
    @NonNull
    public static PartialOptionTransitionBinding bind(@NonNull View rootView) {
        return new PartialOptionTransitionBinding(
                RequiredViews.find(rootView, R.id.image_other_transition),
                RequiredViews.find(rootView, R.id.linear_other_transition),
                RequiredViews.find(rootView, R.id.switch_other_transition));
    }
}
