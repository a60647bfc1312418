/*
 * Holds typed references to the 25 child views of the date bottom sheet and to its LinearLayout
 * root, which together include a DatePicker, a text input, day and month step buttons, help cards
 * and a never-expires checkbox. inflate builds the tree and hands the root to bind. bind looks up
 * each id in alphabetical order, returns a complete binding when all 25 exist, and otherwise
 * throws naming the first one missing. The class itself holds no state beyond these final fields
 * and adds no behaviour.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentBottomsheetDateBinding {
    /**
     * Field order is alphabetical and matches both the constructor parameters and the order in
     * which bind searches. Adding a view means adding it in all three places at the same
     * alphabetical position.
     */
    public final MaterialCheckBox checkboxNeverExpires;
    public final MaterialButton clear;
    /**
     * The platform DatePicker, not a Material picker. If the layout used a different class under
     * date_picker, the unchecked cast in bind would throw ClassCastException.
     */
    public final DatePicker datePicker;
    public final TextInputEditText editTextDate;
    public final FrameLayout frameHelpButton;
    /**
     * help and helpKeyboard are both MaterialCardView, and lessDay, lessMonth, lessMonthReverse,
     * moreDay, moreMonth and moreMonthReverse, as well as clear, reset and save, are all
     * MaterialButton, so type checks cannot catch a mix-up between them.
     */
    public final MaterialCardView help;
    public final MaterialCardView helpKeyboard;
    public final ImageView imageHelpButton;
    public final MaterialButton lessDay;
    public final MaterialButton lessMonth;
    public final MaterialButton lessMonthReverse;
    /**
     * Six LinearLayout fields plus the LinearLayout root share one type. Only the argument
     * position in the constructor decides which container each field receives.
     */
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
    /**
     * The view passed to bind, cast to LinearLayout. A layout with another root type fails in bind
     * with ClassCastException.
     */
    public final LinearLayout rootView;
    public final MaterialButton save;
    /**
     * textInputDate is the TextInputLayout wrapper, and editTextDate is the TextInputEditText
     * inside it. They are looked up separately, so each id must exist.
     */
    public final TextInputLayout textInputDate;
    public final TextView textInputHint;
    public final MaterialToolbar toolbar;

    /**
     * Takes the root first and then the 25 children alphabetically; bind calls it with exactly
     * this order.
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

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomsheetDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflated root receives layout parameters from it, but false
        // keeps the inflater from attaching. The next step attaches only on request, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_bottomsheet_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every child by id; throws naming the first id the layout lacks. */
    @NonNull
    public static FragmentBottomsheetDateBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it on the first id that was not found.
        // Example: if help and reset were both missing, the exception names help, because help is
        // searched first.
        missingId: {
            id = R.id.checkbox_never_expires;
            // findChildViewById searches the descendants of rootView, so a view with this id
            // placed as the root itself would not be found and would count as missing.
            MaterialCheckBox checkboxNeverExpires = ViewBindings.findChildViewById(rootView, id);
            if (checkboxNeverExpires == null) {
                break missingId;
            }
            id = R.id.clear;
            MaterialButton clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }
            id = R.id.date_picker;
            // A view that is present but hidden with visibility GONE is still found here; only an
            // id absent from the tree breaks out of the block.
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.edit_text_date;
            TextInputEditText editTextDate = ViewBindings.findChildViewById(rootView, id);
            if (editTextDate == null) {
                break missingId;
            }
            id = R.id.frame_help_button;
            FrameLayout frameHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (frameHelpButton == null) {
                break missingId;
            }
            id = R.id.help;
            MaterialCardView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }
            id = R.id.help_keyboard;
            MaterialCardView helpKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (helpKeyboard == null) {
                break missingId;
            }
            id = R.id.image_help_button;
            ImageView imageHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (imageHelpButton == null) {
                break missingId;
            }
            // The six step buttons come in pairs in this alphabetical run, so lessDay is searched
            // first among them and moreMonthReverse last.
            id = R.id.less_day;
            MaterialButton lessDay = ViewBindings.findChildViewById(rootView, id);
            if (lessDay == null) {
                break missingId;
            }
            id = R.id.less_month;
            MaterialButton lessMonth = ViewBindings.findChildViewById(rootView, id);
            if (lessMonth == null) {
                break missingId;
            }
            id = R.id.less_month_reverse;
            MaterialButton lessMonthReverse = ViewBindings.findChildViewById(rootView, id);
            if (lessMonthReverse == null) {
                break missingId;
            }
            id = R.id.linear_body_keyboard;
            LinearLayout linearBodyKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (linearBodyKeyboard == null) {
                break missingId;
            }
            id = R.id.linear_body_picker;
            LinearLayout linearBodyPicker = ViewBindings.findChildViewById(rootView, id);
            if (linearBodyPicker == null) {
                break missingId;
            }
            id = R.id.linear_container;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }
            id = R.id.linear_month;
            LinearLayout linearMonth = ViewBindings.findChildViewById(rootView, id);
            if (linearMonth == null) {
                break missingId;
            }
            id = R.id.linear_month_reverse;
            LinearLayout linearMonthReverse = ViewBindings.findChildViewById(rootView, id);
            if (linearMonthReverse == null) {
                break missingId;
            }
            id = R.id.linear_never_expires;
            LinearLayout linearNeverExpires = ViewBindings.findChildViewById(rootView, id);
            if (linearNeverExpires == null) {
                break missingId;
            }
            id = R.id.more_day;
            MaterialButton moreDay = ViewBindings.findChildViewById(rootView, id);
            if (moreDay == null) {
                break missingId;
            }
            id = R.id.more_month;
            MaterialButton moreMonth = ViewBindings.findChildViewById(rootView, id);
            if (moreMonth == null) {
                break missingId;
            }
            id = R.id.more_month_reverse;
            MaterialButton moreMonthReverse = ViewBindings.findChildViewById(rootView, id);
            if (moreMonthReverse == null) {
                break missingId;
            }
            id = R.id.reset;
            MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }
            // save is searched after reset and before the text input views; a layout lacking both
            // save and toolbar reports save.
            id = R.id.save;
            MaterialButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.text_input_date;
            TextInputLayout textInputDate = ViewBindings.findChildViewById(rootView, id);
            if (textInputDate == null) {
                break missingId;
            }
            id = R.id.text_input_hint;
            TextView textInputHint = ViewBindings.findChildViewById(rootView, id);
            if (textInputHint == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all 25 lookups succeeded, so every argument is non-null. The root
            // cast is the last check that can still fail.
            return new FragmentBottomsheetDateBinding((LinearLayout) rootView, checkboxNeverExpires,
                    clear, datePicker, editTextDate, frameHelpButton, help, helpKeyboard,
                    imageHelpButton, lessDay, lessMonth, lessMonthReverse, linearBodyKeyboard,
                    linearBodyPicker, linearContainer, linearMonth, linearMonthReverse,
                    linearNeverExpires, moreDay, moreMonth, moreMonthReverse, reset, save,
                    textInputDate, textInputHint, toolbar);
        }
        // getResourceName maps the failed id to its full resource name, ending in id/ and the
        // view's name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
