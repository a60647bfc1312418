/*
 * Holds references to the views of the scan mode confirm bottom sheet: toolbar, text, timeout
 * progress bar, a consume and open toggle group with its two buttons, a container, and cancel and
 * proceed buttons. inflate builds the layout and passes its root to bind. bind looks up the nine
 * children by id in a fixed order and either returns a filled object or throws naming the first
 * absent id. Nothing is stored beyond these final references.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentBottomsheetScanModeConfirmBinding {
    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonProceed;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressTimeout;
    /**
     * Top-level view of the layout; bind casts its argument to LinearLayout, so the layout root
     * must be one.
     */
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

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomsheetScanModeConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root rather than parent, while
        // a non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_bottomsheet_scan_mode_confirm, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every child by id; throws naming the first id the layout lacks. */
    @NonNull
    public static FragmentBottomsheetScanModeConfirmBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so the code after the block can name the view that was not
        // found.
        int id;
        // Each failed lookup breaks to the throw, and the return inside is reached only when all
        // nine succeed. Example: without progress_timeout, the first three lookups succeed and the
        // fourth breaks with id equal to R.id.progress_timeout.
        missingId: {
            id = R.id.button_cancel;
            // The type is checked only by the implicit cast on assignment: a view of another class
            // under this id throws ClassCastException, not the missing-view error; lookups follow
            // the field order, so with several ids absent only the first is reported.
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }
            id = R.id.button_proceed;
            MaterialButton buttonProceed = ViewBindings.findChildViewById(rootView, id);
            if (buttonProceed == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.progress_timeout;
            ProgressBar progressTimeout = ViewBindings.findChildViewById(rootView, id);
            if (progressTimeout == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.toggle_consume;
            MaterialButton toggleConsume = ViewBindings.findChildViewById(rootView, id);
            if (toggleConsume == null) {
                break missingId;
            }
            id = R.id.toggle_group_consume_type;
            MaterialButtonToggleGroup toggleGroupConsumeType = ViewBindings.findChildViewById(rootView, id);
            if (toggleGroupConsumeType == null) {
                break missingId;
            }
            id = R.id.toggle_open;
            MaterialButton toggleOpen = ViewBindings.findChildViewById(rootView, id);
            if (toggleOpen == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast needs the root to be a LinearLayout, even when every child was found.
            return new FragmentBottomsheetScanModeConfirmBinding((LinearLayout) rootView,
                    buttonCancel, buttonProceed, container, progressTimeout, text, toggleConsume,
                    toggleGroupConsumeType, toggleOpen, toolbar);
        }
        // getResourceName turns the numeric id into its full package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
