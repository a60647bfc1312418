package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Plain holder for the compatibility sheet's views. It has no rebinding or listeners, and every
 * field is set once.
 */
public final class FragmentBottomsheetCompatibilityBinding {
    public final MaterialButton buttonCompatibilityCancel;
    public final MaterialButton buttonCompatibilityIgnore;
    public final LinearLayout linearContainer;
    public final LinearLayout rootView;
    public final TextView textCompatibilityMsg;

    /**
     * Both buttons share a type, so passing cancel and ignore in swapped order compiles but
     * reverses their roles.
     */
    public FragmentBottomsheetCompatibilityBinding(LinearLayout rootView, MaterialButton buttonCompatibilityCancel, MaterialButton buttonCompatibilityIgnore, LinearLayout linearContainer, TextView textCompatibilityMsg) {
        this.rootView = rootView;
        this.buttonCompatibilityCancel = buttonCompatibilityCancel;
        this.buttonCompatibilityIgnore = buttonCompatibilityIgnore;
        this.linearContainer = linearContainer;
        this.textCompatibilityMsg = textCompatibilityMsg;
    }

}
