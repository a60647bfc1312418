/*
 * Binds the input bottom sheet's text field and four buttons to an InputBottomSheet. The field
 * shows the sheet's inputLive string and writes each edit back into it. The more and less buttons
 * step a numeric amount by one, clear empties the field, and save or the keyboard's done action
 * dismisses the sheet. Changes reach the views through mDirtyFlags: setBottomsheet and LiveData
 * changes set bits, and requestRebind schedules executeBindings, which takes and clears the bits,
 * re-registers the observer and pushes the value into the field. Clicks arrive as numbered
 * callbacks in _internalCallbackOnClick or _internalCallbackRun, which read mBottomsheet once and
 * do nothing when it is null.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;

public final class FragmentBottomsheetInputBindingImpl extends FragmentBottomsheetInputBinding
        implements OnClickListener.Listener,
        xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 6 and 7 in the array that
        // mapBindings fills, so the constructor can read linear_container and text_input by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_container, 6);
        sViewsWithIds.put(R.id.text_input, 7);
    }
    // listeners
    @Nullable
    public final OnClickListener mCallback343;
    @Nullable
    public final OnClickListener mCallback342;
    @Nullable
    public final OnClickListener mCallback341;
    @Nullable
    public final OnClickListener mCallback340;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback339;
    // Inverse Binding Event Handlers
    public final InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in editText and copies the text into bottomsheet.inputLive.
        // If the sheet or its LiveData is null, the typed text is dropped. setValue then sets flag
        // 0x1 through onChangeBottomsheetInputLive, which leads executeBindings to write the same
        // text back into the field.
        @Override
        public void onChange() {
            // Inverse of bottomsheet.inputLive
            String bottomsheetInputValue = TextViewBindingAdapter.getTextString(editText);
            // bottomsheet
            InputBottomSheet bottomsheet = mBottomsheet;
            // bottomsheet != null
            boolean bottomsheetJavaLangObjectNull = false;
            // bottomsheet.inputLive
            MutableLiveData<String> bottomsheetInputLive = null;
            // bottomsheetInputLive != null
            boolean bottomsheetInputLiveJavaLangObjectNull = false;

            bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
            if (bottomsheetJavaLangObjectNull) {

                bottomsheetInputLive = bottomsheet.inputLive;

                bottomsheetInputLiveJavaLangObjectNull = (bottomsheetInputLive) != (null);
                if (bottomsheetInputLiveJavaLangObjectNull) {

                    bottomsheetInputLive.setValue(((String) (bottomsheetInputValue)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentBottomsheetInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: indices 0 to 5 hold the tagged views of the layout, and 6 and 7
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentBottomsheetInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index fixes which view becomes which field: 4 is clear, 1 editText, 3 less, 6
        // the container, 2 more, 5 save and 7 the text input layout. The order must match the
        // superclass constructor's parameter list.
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (TextInputEditText) bindings[1]
            , (MaterialButton) bindings[3]
            , (LinearLayout) bindings[6]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[5]
            , (TextInputLayout) bindings[7]
            );
        // Tags on the captured views are reset to null once the array has been read, and
        // setRootTag records this binding on the root view.
        this.clear.setTag(null);
        this.editText.setTag(null);
        this.less.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.more.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback343 = new OnClickListener(this, 5);
        // The source ids passed here select the branch that handles each click: 1 is keyboard done
        // (the Runnable on editText), 2 more, 3 less, 4 clear and 5 save.
        mCallback342 = new OnClickListener(this, 4);
        mCallback341 = new OnClickListener(this, 3);
        mCallback340 = new OnClickListener(this, 2);
        mCallback339 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 1);
        synchronized(this) {
                // Only the initial-binding bit is set. Because 0x4 lies inside the 0x7 mask, the
                // first executeBindings both attaches listeners and reads inputLive.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed. Any earlier bits are not needed, because
            // the 0x4 pass already refreshes the text and re-attaches every listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than bottomsheet returns false, which tells the caller the value
        // was not consumed.
        if (BR.bottomsheet == variableId) {
            setBottomsheet((xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputBottomSheet) variable);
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
    public final void setBottomsheet(@Nullable InputBottomSheet Bottomsheet) {
        this.mBottomsheet = Bottomsheet;
        synchronized(this) {
            // Bit 0x2 records that the sheet object changed. It falls inside the 0x7 mask, so the
            // next pass re-reads inputLive from the new sheet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the inputLive LiveData registered in executeBindings. Changes
                // from any other id are reported as not handled.
                return onChangeBottomsheetInputLive((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomsheetInputLive(MutableLiveData<String> BottomsheetInputLive, int fieldId) {
        // Only fieldId 0 counts as a value change. Returning true asks the framework to rebind.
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
        // The flags are taken and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bottomsheet.inputLive.getValue()
        String bottomsheetInputLiveGetValue = null;
        // bottomsheet
        InputBottomSheet bottomsheet = mBottomsheet;
        // bottomsheet.inputLive
        MutableLiveData<String> bottomsheetInputLive = null;

        // Any of the three bits triggers a re-read. For example, if only inputLive changed,
        // dirtyFlags is 0x1: 0x1 & 0x7 is nonzero, so the text refreshes, but 0x1 & 0x4 is zero,
        // so the listeners are not re-attached.
        if ((dirtyFlags & 0x7L) != 0) {

            if (bottomsheet != null) {
                bottomsheetInputLive = bottomsheet.inputLive;
            }
            // Passing null when the sheet or its LiveData is missing drops the previous
            // registration, so after a sheet swap the observer follows the new inputLive.
            updateLiveDataRegistration(0, bottomsheetInputLive);

            if (bottomsheetInputLive != null) {
                bottomsheetInputLiveGetValue = bottomsheetInputLive.getValue();
            }
        }
        // The callback objects are final, so they only need attaching on the initial pass.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback342, this.clear, null, null);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editText, mCallback339);
            // Only the after-change hook is supplied, so every edit, including the empty text
            // written by clear, reaches editTextandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback341, this.less, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback340, this.more, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback343, this.save, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null sheet or LiveData the value stays null, and that null is handed to the
            // field. setText from this adapter skips text equal to what is shown, which ends the
            // round trip started by the write-back listener.
            TextViewBindingAdapter.setText(this.editText, bottomsheetInputLiveGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // bottomsheet != null
        boolean bottomsheetJavaLangObjectNull = false;
        // bottomsheet
        InputBottomSheet bottomsheet = mBottomsheet;

        // The sheet is read into a local once, so every branch checks and uses the same reference.
        switch(sourceId) {
            case 2: {
                // bottomsheet != null
                bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
                if (bottomsheetJavaLangObjectNull) {
                    // increase amount by one, start with 1 if the input is no number
                    String value = bottomsheet.inputLive.getValue();
                    // Non-numeric input such as "" or "abc" becomes "1". Numeric input is parsed
                    // and incremented: "2.5" becomes 3.5, which NumUtil.trimAmount formats with
                    // bottomsheet.maxDecimalPlacesAmount.
                    String amount = !NumUtil.isStringNum(value) ? String.valueOf(1)
                            : NumUtil.trimAmount(NumUtil.toDouble(value) + 1.0,
                                    bottomsheet.maxDecimalPlacesAmount);
                    bottomsheet.inputLive.setValue(amount);
                }
                break;
            }
            case 3: {
                // bottomsheet != null
                bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
                if (bottomsheetJavaLangObjectNull) {
                    // decrease amount by one if the input is a number
                    String value = bottomsheet.inputLive.getValue();
                    // Non-numeric input is left untouched. For example, "3" becomes 2.0, which is
                    // then formatted by trimAmount.
                    if (NumUtil.isStringNum(value)) {
                        String amount = NumUtil.trimAmount(NumUtil.toDouble(value) - 1.0,
                                bottomsheet.maxDecimalPlacesAmount);
                        bottomsheet.inputLive.setValue(amount);
                    }
                }
                break;
            }
            case 4: {
                // editText != null
                boolean editTextJavaLangObjectNull = false;
                // editText
                TextInputEditText editText = this.editText;

                editTextJavaLangObjectNull = (editText) != (null);
                if (editTextJavaLangObjectNull) {

                    // Clearing the field fires the text watcher, so inputLive also becomes ""
                    // through the write-back listener.
                    editText.setText("");
                }
                break;
            }
            case 5: {
                // bottomsheet != null
                bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
                if (bottomsheetJavaLangObjectNull) {

                    // Save only dismisses the sheet; nothing in this branch reads inputLive.
                    bottomsheet.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // bottomsheet != null
        boolean bottomsheetJavaLangObjectNull = false;
        // bottomsheet
        InputBottomSheet bottomsheet = mBottomsheet;

        // The keyboard's done action behaves exactly like the save button and dismisses the sheet
        // when it is present.
        bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
        if (bottomsheetJavaLangObjectNull) {

            bottomsheet.dismiss();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomsheet.inputLive
        flag 1 (0x2L): bottomsheet
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
