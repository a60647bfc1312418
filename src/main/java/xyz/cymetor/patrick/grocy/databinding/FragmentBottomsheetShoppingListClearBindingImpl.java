/*
 * Binds a bottom sheet with two radio buttons, a cancel button and a proceed button to a
 * ShoppingListClearBottomSheet variable. The sheet's selectionLive integer decides which radio is
 * checked. Clicks write back into it: radio one sets 1 and radio two sets 2. Cancel dismisses the
 * sheet, and proceed clears the sheet's shopping list and then dismisses. Setters and LiveData
 * changes only raise bits in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits under the object lock and pushes values to the views.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;

public final class FragmentBottomsheetShoppingListClearBindingImpl extends FragmentBottomsheetShoppingListClearBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5 of the six-slot bindings array is kept for the scroll container, which is found
        // by id. Slots 0 to 4 are the root, the two radios and the two buttons, as the private
        // constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_container_scroll, 5);
    }
    // views
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton mboundView1;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton mboundView2;
    // listeners
    @Nullable
    public final OnClickListener mCallback321;
    @Nullable
    public final OnClickListener mCallback320;
    @Nullable
    public final OnClickListener mCallback318;
    @Nullable
    public final OnClickListener mCallback319;

    public FragmentBottomsheetShoppingListClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots this layout needs. The sViewsWithIds entry lets
        // mapBindings place the scroll container at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentBottomsheetShoppingListClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each view's tag is nulled once the view is captured in a field, and setRootTag then ties
        // the root view to this binding.
        this.buttonCancel.setTag(null);
        this.buttonProceed.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback321 = new OnClickListener(this, 4);
        mCallback320 = new OnClickListener(this, 3);
        mCallback318 = new OnClickListener(this, 1);
        mCallback319 = new OnClickListener(this, 2);
        // Raising bit 0x4 here makes the first executeBindings attach all four click listeners and
        // read the selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x4. That bit
                // still passes the 0x7 checks in executeBindings, so the selection is re-read as
                // well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bottomsheet == variableId) {
            setBottomsheet((xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListClearBottomSheet) variable);
        }
        else {
            // An unknown variable id returns false and leaves the dirty flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBottomsheet(@Nullable xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListClearBottomSheet Bottomsheet) {
        this.mBottomsheet = Bottomsheet;
        synchronized(this) {
            // Bit 0x2 is enough for executeBindings to read selectionLive from the new sheet and
            // move the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomsheet);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectionLive that executeBindings registers with
                // updateLiveDataRegistration(0, ...); any other id reports no change.
                return onChangeBottomsheetSelectionLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomsheetSelectionLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomsheetSelectionLive, int fieldId) {
        // Only BR._all notifications set bit 0x1. Returning true lets the caller schedule a
        // rebind, and returning false ignores the change.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared in one locked step, so changes made during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomsheetSelectionLive = null;
        xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListClearBottomSheet bottomsheet = mBottomsheet;
        boolean androidxDatabindingViewDataBindingSafeUnboxInt = false;
        int androidxDatabindingViewDataBindingSafeUnboxBottomsheetSelectionLiveInt = 0;
        java.lang.Integer bottomsheetSelectionLiveGetValue = null;
        boolean bottomsheetSelectionLiveInt = false;

        // Any of the three bits enters this block. Example: a selection of 2 unboxes to 2, so
        // radio two is checked and radio one is not. A null value unboxes to 0 and matches neither
        // radio.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no sheet, selectionLive stays null and the registration below drops any
                // earlier observer, so both radios end up unchecked.
                if (bottomsheet != null) {
                    // read bottomsheet.selectionLive
                    bottomsheetSelectionLive = bottomsheet.selectionLive;
                }
                updateLiveDataRegistration(0, bottomsheetSelectionLive);


                if (bottomsheetSelectionLive != null) {
                    // read bottomsheet.selectionLive.getValue()
                    bottomsheetSelectionLiveGetValue = bottomsheetSelectionLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomsheet.selectionLive.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBottomsheetSelectionLiveInt = androidx.databinding.ViewDataBinding.safeUnbox(bottomsheetSelectionLiveGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomsheet.selectionLive.getValue()) == 2
                androidxDatabindingViewDataBindingSafeUnboxInt = (androidxDatabindingViewDataBindingSafeUnboxBottomsheetSelectionLiveInt) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomsheet.selectionLive.getValue()) == 1
                bottomsheetSelectionLiveInt = (androidxDatabindingViewDataBindingSafeUnboxBottomsheetSelectionLiveInt) == (1);
        }
        // The listeners never change, so they are attached only when invalidateAll has set bit
        // 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersUtil.setOnClickListener(mCallback320, this.buttonCancel, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback321, this.buttonProceed, null, null);
            // Radio one uses callback id 1 and radio two uses id 2, while cancel uses id 3 and
            // proceed uses id 4.
            BindingAdaptersUtil.setOnClickListener(mCallback318, this.mboundView1, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback319, this.mboundView2, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, bottomsheetSelectionLiveInt);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // bottomsheet
        xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListClearBottomSheet bottomsheet = mBottomsheet;
        // bottomsheet != null
        boolean bottomsheetJavaLangObjectNull = false;



        // The field is read once into a local, and every branch checks that local for null before
        // acting, so clicks made with no sheet set do nothing.
        bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
        switch(sourceId) {
            case 1: {
                if (bottomsheetJavaLangObjectNull) {


                    bottomsheet.selectionLive.setValue(1);
                }
                break;
            }
            case 2: {
                if (bottomsheetJavaLangObjectNull) {


                    bottomsheet.selectionLive.setValue(2);
                }
                break;
            }
            case 3: {
                if (bottomsheetJavaLangObjectNull) {


                    bottomsheet.dismiss();
                }
                break;
            }
            case 4: {
                if (bottomsheetJavaLangObjectNull) {




                    // The second argument is true only when radio one (value 1) is selected. Value
                    // 2, or an unset selection that unboxes to 0, passes false. The sheet is
                    // dismissed only after the clear call returns.
                    bottomsheet.activity.getCurrentFragment().clearShoppingList(bottomsheet.shoppingList, (safeUnbox(bottomsheet.selectionLive.getValue()) == 1));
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
        flag 2 (0x4L): null
    flag mapping end*/
}
