/*
 * Declares the views of the shopping list clear bottom sheet, cancel and proceed buttons and a
 * scroll container, plus a bindable ShoppingListClearBottomSheet variable. inflate goes through
 * ViewDataBinding.inflateInternal, which returns a concrete subclass that fills these fields and
 * implements setBottomsheet.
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

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListClearBottomSheet;

public abstract class FragmentBottomsheetShoppingListClearBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonProceed;
    @NonNull
    public final LinearLayout linearContainerScroll;
    /**
     * Change this through setBottomsheet, which in implementations also schedules a rebind.
     */
    @Bindable
    public ShoppingListClearBottomSheet mBottomsheet;

    public FragmentBottomsheetShoppingListClearBinding(Object _bindingComponent, View _root,
            MaterialButton buttonCancel, MaterialButton buttonProceed,
            LinearLayout linearContainerScroll) {
        // The third argument is the number of observable fields this binding may watch, here one.
        super(_bindingComponent, _root, 1);
        this.buttonCancel = buttonCancel;
        this.buttonProceed = buttonProceed;
        this.linearContainerScroll = linearContainerScroll;
    }

    public abstract void setBottomsheet(ShoppingListClearBottomSheet bottomsheet);

    @NonNull
    public static FragmentBottomsheetShoppingListClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottomsheet_shopping_list_clear,
                root, attachToRoot, null);
    }
}
