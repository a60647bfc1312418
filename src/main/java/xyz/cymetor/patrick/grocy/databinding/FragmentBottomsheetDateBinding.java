package xyz.cymetor.patrick.grocy.databinding;

import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the date sheet's views, each set once in the constructor. It has separate picker and
 * keyboard body containers and a help card for each.
 */
public final class FragmentBottomsheetDateBinding {
    public final MaterialCheckBox checkboxNeverExpires;
    public final MaterialButton clear;
    public final DatePicker datePicker;
    public final TextInputEditText editTextDate;
    public final FrameLayout frameHelpButton;
    public final MaterialCardView help;
    public final MaterialCardView helpKeyboard;
    public final ImageView imageHelpButton;
    public final MaterialButton lessDay;
    public final MaterialButton lessMonth;
    public final MaterialButton lessMonthReverse;
    public final LinearLayout linearBodyKeyboard;
    public final LinearLayout linearBodyPicker;
    public final LinearLayout linearContainer;
    public final LinearLayout linearMonth;
    public final LinearLayout linearMonthReverse;
    public final LinearLayout linearNeverExpires;
    public final MaterialButton moreDay;
    public final MaterialButton moreMonth;
    public final MaterialButton moreMonthReverse;
    public final MaterialButton reset;
    public final LinearLayout rootView;
    public final MaterialButton save;
    public final TextInputLayout textInputDate;
    public final TextView textInputHint;
    public final MaterialToolbar toolbar;

    /**
     * rootView comes first and the rest follow in alphabetical order, not layout order. Nine
     * arguments are MaterialButtons and six more are LinearLayouts, so a swapped pair such as
     * lessDay and moreDay still compiles. Call sites must match this order exactly.
     */
    public FragmentBottomsheetDateBinding(LinearLayout rootView, MaterialCheckBox checkboxNeverExpires, MaterialButton clear, DatePicker datePicker, TextInputEditText editTextDate, FrameLayout frameHelpButton, MaterialCardView help, MaterialCardView helpKeyboard, ImageView imageHelpButton, MaterialButton lessDay, MaterialButton lessMonth, MaterialButton lessMonthReverse, LinearLayout linearBodyKeyboard, LinearLayout linearBodyPicker, LinearLayout linearContainer, LinearLayout linearMonth, LinearLayout linearMonthReverse, LinearLayout linearNeverExpires, MaterialButton moreDay, MaterialButton moreMonth, MaterialButton moreMonthReverse, MaterialButton reset, MaterialButton save, TextInputLayout textInputDate, TextView textInputHint, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.checkboxNeverExpires = checkboxNeverExpires;
        this.clear = clear;
        this.datePicker = datePicker;
        this.editTextDate = editTextDate;
        this.frameHelpButton = frameHelpButton;
        this.help = help;
        this.helpKeyboard = helpKeyboard;
        this.imageHelpButton = imageHelpButton;
        this.lessDay = lessDay;
        this.lessMonth = lessMonth;
        this.lessMonthReverse = lessMonthReverse;
        this.linearBodyKeyboard = linearBodyKeyboard;
        this.linearBodyPicker = linearBodyPicker;
        this.linearContainer = linearContainer;
        this.linearMonth = linearMonth;
        this.linearMonthReverse = linearMonthReverse;
        this.linearNeverExpires = linearNeverExpires;
        this.moreDay = moreDay;
        this.moreMonth = moreMonth;
        this.moreMonthReverse = moreMonthReverse;
        this.reset = reset;
        this.save = save;
        this.textInputDate = textInputDate;
        this.textInputHint = textInputHint;
        this.toolbar = toolbar;
    }

}
