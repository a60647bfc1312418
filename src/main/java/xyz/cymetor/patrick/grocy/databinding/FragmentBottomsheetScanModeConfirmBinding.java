package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Plain holder for the scan mode confirmation sheet. rootView is the layout root; the other fields
 * are its children.
 */
public final class FragmentBottomsheetScanModeConfirmBinding {
    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonProceed;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressTimeout;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView text;
    @NonNull
    public final MaterialButton toggleConsume;
    @NonNull
    public final MaterialButtonToggleGroup toggleGroupConsumeType;
    @NonNull
    public final MaterialButton toggleOpen;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Three parameters are MaterialButton and arguments are positional, so keep the order
     * buttonCancel, buttonProceed, then the toggles, or the wrong button gets the handler.
     */
    public FragmentBottomsheetScanModeConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonProceed,
            @NonNull LinearLayout container, @NonNull ProgressBar progressTimeout,
            @NonNull TextView text, @NonNull MaterialButton toggleConsume,
            @NonNull MaterialButtonToggleGroup toggleGroupConsumeType,
            @NonNull MaterialButton toggleOpen, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonProceed = buttonProceed;
        this.container = container;
        this.progressTimeout = progressTimeout;
        this.text = text;
        this.toggleConsume = toggleConsume;
        this.toggleGroupConsumeType = toggleGroupConsumeType;
        this.toggleOpen = toggleOpen;
        this.toolbar = toolbar;
    }
}
