/*
 * Base binding for the product input bottom sheet. It holds the cancel and proceed buttons, the
 * input text view, the scroll container and the InputProductBottomSheet variable that an
 * implementing subclass observes. inflate builds the binding from
 * fragment_bottomsheet_input_product through ViewDataBinding, with no custom binding component.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputProductBottomSheet;

public abstract class FragmentBottomsheetInputProductBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonProceed;
    @NonNull
    public final TextView input;
    @NonNull
    public final LinearLayout linearContainerScroll;
    /**
     * mBottomsheet is assigned by setBottomsheet in the implementation and read by its bindings
     * and click handlers, and it may be null.
     */
    public InputProductBottomSheet mBottomsheet;

    public FragmentBottomsheetInputProductBinding(Object _bindingComponent, View _root
        , MaterialButton buttonCancel
        , MaterialButton buttonProceed
        , TextView input
        , LinearLayout linearContainerScroll
        ) {
        // The last argument, 1, is the number of observable fields the implementation can
        // register; it uses local id 0 for selectionLive.
        super(_bindingComponent, _root, 1);
        this.buttonCancel = buttonCancel;
        this.buttonProceed = buttonProceed;
        this.input = input;
        this.linearContainerScroll = linearContainerScroll;
    }

    public abstract void setBottomsheet(@Nullable InputProductBottomSheet bottomsheet);

    @NonNull
    public static FragmentBottomsheetInputProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null component, inflateInternal uses the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottomsheet_input_product,
                root, attachToRoot, null);
    }
}
