/*
 * Declares the data-binding base class for the input bottom sheet layout. It exposes its seven
 * views as final fields and an InputBottomSheet variable held in mBottomsheet. A subclass must
 * implement setBottomsheet to store that variable and trigger rebinding. inflate hands the layout
 * to the data binding library instead of looking views up itself.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputBottomSheet;

public abstract class FragmentBottomsheetInputBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton clear;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final MaterialButton less;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final MaterialButton more;
    @NonNull
    public final MaterialButton save;
    @NonNull
    public final TextInputLayout textInput;
    @Bindable
    public InputBottomSheet mBottomsheet;

    public FragmentBottomsheetInputBinding(Object _bindingComponent, View _root,
        MaterialButton clear, TextInputEditText editText, MaterialButton less,
        LinearLayout linearContainer, MaterialButton more, MaterialButton save,
        TextInputLayout textInput) {
        // The third argument reserves one local observable-field slot for the subclass's bindings.
        super(_bindingComponent, _root, 1);
        this.clear = clear;
        this.editText = editText;
        this.less = less;
        this.linearContainer = linearContainer;
        this.more = more;
        this.save = save;
        this.textInput = textInput;
    }

    public abstract void setBottomsheet(@Nullable InputBottomSheet bottomsheet);

    @NonNull
    public static FragmentBottomsheetInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The null argument means no custom DataBindingComponent is used. The returned object is
        // whatever binding the data binding library maps to this layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottomsheet_input,
                root, attachToRoot, null);
    }
}
