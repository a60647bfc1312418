/*
 * Holds typed references to the compatibility bottom sheet's two buttons, its message TextView, an
 * inner LinearLayout and the LinearLayout root. inflate creates the views and passes the root to
 * bind. bind finds all four children by id and returns a binding only when every one exists,
 * otherwise it throws naming the first id it could not find.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentBottomsheetCompatibilityBinding {
    public final MaterialButton buttonCompatibilityCancel;
    public final MaterialButton buttonCompatibilityIgnore;
    public final LinearLayout linearContainer;
    /**
     * The view given to bind, cast to LinearLayout; the layout's root must have that type or bind
     * throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView textCompatibilityMsg;

    /**
     * buttonCompatibilityCancel and buttonCompatibilityIgnore are both MaterialButton, so swapping
     * them in a call compiles yet binds each field to the other button. bind passes them in the
     * declared order.
     */
    public FragmentBottomsheetCompatibilityBinding(LinearLayout rootView, MaterialButton buttonCompatibilityCancel, MaterialButton buttonCompatibilityIgnore, LinearLayout linearContainer, TextView textCompatibilityMsg) {
        this.rootView = rootView;
        this.buttonCompatibilityCancel = buttonCompatibilityCancel;
        this.buttonCompatibilityIgnore = buttonCompatibilityIgnore;
        this.linearContainer = linearContainer;
        this.textCompatibilityMsg = textCompatibilityMsg;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomsheetCompatibilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view twice; the parent is added to only when attachToParent is true, and then
        // it must not be null.
        View root = inflater.inflate(R.layout.fragment_bottomsheet_compatibility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every child by id; throws naming the first id the layout lacks. */
    @NonNull
    public static FragmentBottomsheetCompatibilityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for every failed lookup. Because id is assigned just
        // before each search, the code after the block can report which id failed.
        missingId: {
            id = R.id.button_compatibility_cancel;
            // Cancel is checked before Ignore, so a layout missing both reports
            // button_compatibility_cancel.
            MaterialButton buttonCompatibilityCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCompatibilityCancel == null) {
                break missingId;
            }
            id = R.id.button_compatibility_ignore;
            MaterialButton buttonCompatibilityIgnore = ViewBindings.findChildViewById(rootView, id);
            if (buttonCompatibilityIgnore == null) {
                break missingId;
            }
            id = R.id.linear_container;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }
            id = R.id.text_compatibility_msg;
            TextView textCompatibilityMsg = ViewBindings.findChildViewById(rootView, id);
            if (textCompatibilityMsg == null) {
                break missingId;
            }
            return new FragmentBottomsheetCompatibilityBinding((LinearLayout) rootView,
                    buttonCompatibilityCancel, buttonCompatibilityIgnore, linearContainer,
                    textCompatibilityMsg);
        }
        // Reached only through a break, so id is the missing view's id and getResourceName gives
        // its full name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
