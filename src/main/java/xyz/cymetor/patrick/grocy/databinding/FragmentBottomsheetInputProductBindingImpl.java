/*
 * Connects the product input bottom sheet to an InputProductBottomSheet. Three radio buttons
 * mirror selectionLive values 1, 2 and 3, and the proceed button acts on the typed input according
 * to that value. Clicking a radio button writes its number into selectionLive. The LiveData change
 * sets bit 0x1 and triggers a rebind, and executeBindings then recomputes which radio button is
 * checked. Proceed opens the master product screen to create a product with the input as its name
 * (1), or hands the input over as a barcode for a new product (2), or otherwise adds it as a
 * barcode to an existing product; it then dismisses the sheet, as cancel does.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.MasterProductFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputProductBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NavUtil;

public final class FragmentBottomsheetInputProductBindingImpl extends FragmentBottomsheetInputProductBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions get fixed slots 6, 7 and 8 in the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_container_scroll, 6);
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.input, 8);
    }
    // views
    @NonNull
    public final MaterialRadioButton mboundView1;
    @NonNull
    public final MaterialRadioButton mboundView2;
    @NonNull
    public final MaterialRadioButton mboundView3;
    // listeners
    @Nullable
    public final OnClickListener mCallback259;
    @Nullable
    public final OnClickListener mCallback257;
    @Nullable
    public final OnClickListener mCallback255;
    @Nullable
    public final OnClickListener mCallback258;
    @Nullable
    public final OnClickListener mCallback256;

    public FragmentBottomsheetInputProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: indices 0 to 5 hold tagged views and 6 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentBottomsheetInputProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is cancel, 5 proceed, 8 input and 6 the scroll container; indices 1 to 3 hold
        // the radio buttons captured below.
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            );
        this.buttonCancel.setTag(null);
        this.buttonProceed.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback259 = new OnClickListener(this, 5);
        mCallback257 = new OnClickListener(this, 3);
        mCallback255 = new OnClickListener(this, 1);
        mCallback258 = new OnClickListener(this, 4);
        mCallback256 = new OnClickListener(this, 2);
        synchronized(this) {
                // Starting with only the initial-binding bit makes the first pass attach all
                // listeners and also read selectionLive.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than bottomsheet returns false.
        if (BR.bottomsheet == variableId) {
            setBottomsheet((xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputProductBottomSheet) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setBottomsheet(@Nullable InputProductBottomSheet Bottomsheet) {
        this.mBottomsheet = Bottomsheet;
        synchronized(this) {
            // Bit 0x2 marks a new sheet object, which makes the next pass re-read its
            // selectionLive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectionLive registered in executeBindings.
                return onChangeBottomsheetSelectionLive((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomsheetSelectionLive(MutableLiveData<Integer> BottomsheetSelectionLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // bottomsheet
        InputProductBottomSheet bottomsheet = mBottomsheet;
        // bottomsheet.selectionLive
        MutableLiveData<Integer> bottomsheetSelectionLive = null;
        // bottomsheet.selectionLive.getValue()
        Integer bottomsheetSelectionLiveGetValue = null;
        // int bottomsheet.selectionLive.getValue()
        int bottomsheetSelectionLiveGetValueInt = 0;
        // bottomsheet.selectionLive == 1
        boolean bottomsheetSelectionLiveInt1 = false;
        // bottomsheet.selectionLive == 2
        boolean bottomsheetSelectionLiveInt2 = false;
        // bottomsheet.selectionLive == 3
        boolean bottomsheetSelectionLiveInt3 = false;

        // A null sheet, null LiveData or null value unboxes to 0, so none of the three comparisons
        // holds. For example, a value of 2 makes only the second comparison true.
        if ((dirtyFlags & 0x7L) != 0) {

                if (bottomsheet != null) {
                    // read bottomsheet.selectionLive
                    bottomsheetSelectionLive = bottomsheet.selectionLive;
                }
                // Registering null drops the old observer when the sheet or its LiveData is
                // missing.
                updateLiveDataRegistration(0, bottomsheetSelectionLive);

                if (bottomsheetSelectionLive != null) {
                    // read bottomsheet.selectionLive.getValue()
                    bottomsheetSelectionLiveGetValue = bottomsheetSelectionLive.getValue();
                }

                // read safeUnbox(bottomsheet.selectionLive.getValue())
                bottomsheetSelectionLiveGetValueInt = ViewDataBinding.safeUnbox(bottomsheetSelectionLiveGetValue);

                // read (safeUnbox(bottomsheet.selectionLive.getValue())) == (3)
                bottomsheetSelectionLiveInt3 = (bottomsheetSelectionLiveGetValueInt) == (3);
                // read (safeUnbox(bottomsheet.selectionLive.getValue())) == (1)
                bottomsheetSelectionLiveInt1 = (bottomsheetSelectionLiveGetValueInt) == (1);
                // read (safeUnbox(bottomsheet.selectionLive.getValue())) == (2)
                bottomsheetSelectionLiveInt2 = (bottomsheetSelectionLiveGetValueInt) == (2);
        }
        // The five click listeners are final objects, so they are attached on the initial pass
        // only.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback258, this.buttonCancel, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback259, this.buttonProceed, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback255, this.mboundView1, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback256, this.mboundView2, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback257, this.mboundView3, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each radio button is set on its own. Exactly one is checked when the value is 1, 2
            // or 3, and none for any other value.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, bottomsheetSelectionLiveInt1);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, bottomsheetSelectionLiveInt2);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, bottomsheetSelectionLiveInt3);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId ) {
        // Each branch reads mBottomsheet afresh and does nothing when it is null.
        switch(sourceId) {
            case 3: {
                // bottomsheet
                InputProductBottomSheet bottomsheet = mBottomsheet;
                // bottomsheet != null
                boolean bottomsheetJavaLangObjectNull = false;

                bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
                if (bottomsheetJavaLangObjectNull) {

                    // A radio click only updates selectionLive. The checked states follow on the
                    // next executeBindings.
                    bottomsheet.selectionLive.setValue(3);
                }
                break;
            }
            case 1: {
                // bottomsheet
                InputProductBottomSheet bottomsheet = mBottomsheet;
                // bottomsheet != null
                boolean bottomsheetJavaLangObjectNull = false;

                bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
                if (bottomsheetJavaLangObjectNull) {

                    bottomsheet.selectionLive.setValue(1);
                }
                break;
            }
            case 2: {
                // bottomsheet
                InputProductBottomSheet bottomsheet = mBottomsheet;
                // bottomsheet != null
                boolean bottomsheetJavaLangObjectNull = false;

                bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
                if (bottomsheetJavaLangObjectNull) {

                    bottomsheet.selectionLive.setValue(2);
                }
                break;
            }
            case 4: {
                // bottomsheet
                InputProductBottomSheet bottomsheet = mBottomsheet;
                // bottomsheet != null
                boolean bottomsheetJavaLangObjectNull = false;

                bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
                if (bottomsheetJavaLangObjectNull) {

                    // Cancel dismisses the sheet without reading the input.
                    bottomsheet.dismiss();
                }
                break;
            }
            case 5: {
                // bottomsheet
                InputProductBottomSheet bottomsheet = mBottomsheet;
                // bottomsheet != null
                boolean bottomsheetJavaLangObjectNull = false;

                bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
                if (bottomsheetJavaLangObjectNull) {
                    // The input is read straight from the sheet's own binding view, not from
                    // LiveData. Only the barcode branches trim it; the name branch passes it
                    // untrimmed.
                    String input = bottomsheet.binding.input.getText().toString();
                    // The choice is made on the unboxed value, where null counts as 0. For
                    // example, 1 leads to product creation with the input as name, while 0 or 3
                    // fall through to the existing-product branch.
                    if (safeUnbox(bottomsheet.selectionLive.getValue()) == 1) {
                        // create a new product with the input as name
                        NavUtil navUtil = bottomsheet.activity.navUtil;
                        // The args map carries the action and the product name into
                        // MasterProductFragmentArgs, which turns it into the bundle for the deep
                        // link.
                        HashMap args = new HashMap<>();
                        args.put("action", "action_create");
                        args.put("productName", input);
                        navUtil.navigateDeepLink(R.string.deep_link_masterProductFragment,
                                new MasterProductFragmentArgs(args).toBundle());
                    } else if (safeUnbox(bottomsheet.selectionLive.getValue()) == 2) {
                        // create a new product with the input as barcode
                        bottomsheet.activity.getCurrentFragment().addBarcodeToNewProduct(input.trim());
                        // The trimmed barcode has already been handed to the current fragment.
                        // This navigation carries only the create action, with no product name.
                        NavUtil navUtil = bottomsheet.activity.navUtil;
                        HashMap args = new HashMap<>();
                        args.put("action", "action_create");
                        navUtil.navigateDeepLink(R.string.deep_link_masterProductFragment,
                                new MasterProductFragmentArgs(args).toBundle());
                    } else {
                        // Any value other than 1 or 2, including null, attaches the trimmed input
                        // as a barcode to an existing product through the current fragment.
                        bottomsheet.activity.getCurrentFragment().addBarcodeToExistingProduct(input.trim());
                    }
                    // The sheet is dismissed after whichever branch ran.
                    bottomsheet.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomsheet.selectionLive
        flag 1 (0x2L): bottomsheet
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
