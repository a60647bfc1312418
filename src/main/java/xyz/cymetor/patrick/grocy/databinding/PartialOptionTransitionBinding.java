package xyz.cymetor.patrick.grocy.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.materialswitch.MaterialSwitch;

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
}
