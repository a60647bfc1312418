/*
 * Binds the barcode-format bottom sheet layout to a BarcodeFormatsBottomSheet and turns a tap on
 * its save button into a stored preference. The constructor maps the layout's views into a 21-slot
 * array, creates one click callback and marks the binding dirty. executeBindings then attaches
 * that callback to the save button. The sheet lives in mSheet and is read only at click time, so a
 * new sheet takes effect without rewiring the listener. A click turns the checked boxes into a set
 * of strings, saves it, tells the current fragment to reload formats, then dismisses the sheet.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.HashSet;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.BarcodeFormatsBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;

public final class FragmentBottomsheetBarcodeFormatsBindingImpl extends FragmentBottomsheetBarcodeFormatsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The constructor reads
     * slot 0 as the root and slot 1 as the save button, so these ids start at 2. The last slot,
     * 20, fits the array size of 21 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.linear_container, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.checkbox_container, 5);
        sViewsWithIds.put(R.id.barcode_format_code128, 6);
        sViewsWithIds.put(R.id.barcode_format_code39, 7);
        sViewsWithIds.put(R.id.barcode_format_code93, 8);
        sViewsWithIds.put(R.id.barcode_format_codabar, 9);
        sViewsWithIds.put(R.id.barcode_format_ean13, 10);
        sViewsWithIds.put(R.id.barcode_format_ean8, 11);
        sViewsWithIds.put(R.id.barcode_format_itf, 12);
        sViewsWithIds.put(R.id.barcode_format_upca, 13);
        sViewsWithIds.put(R.id.barcode_format_upce, 14);
        sViewsWithIds.put(R.id.barcode_format_qr, 15);
        sViewsWithIds.put(R.id.barcode_format_pdf417, 16);
        sViewsWithIds.put(R.id.barcode_format_aztec, 17);
        sViewsWithIds.put(R.id.barcode_format_matrix, 18);
        sViewsWithIds.put(R.id.barcode_format_rss14, 19);
        sViewsWithIds.put(R.id.barcode_format_rsse, 20);
    }

    /**
     * Starts with every bit set, so a binding is pending from creation. Bit 0x1 records a new
     * sheet and bit 0x4 a full invalidation; only 0x4 makes executeBindings do any work. Every
     * read and write of this field happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * The save button's single click callback. Its source id 1 is handed back to
     * _internalCallbackOnClick, which does not branch on it.
     */
    @Nullable
    public final OnClickListener mCallback478;

    public FragmentBottomsheetBarcodeFormatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root, the save button and the 19 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBottomsheetBarcodeFormatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (MaterialButton) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root and the save button lose the tags that mapBindings used to locate them.
        // setRootTag then links the root view to this binding.
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback478 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-bits start value with 0x4 and schedules the first rebind, in which
        // executeBindings attaches the save button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. Nothing is
                // lost, because 0x1 alone triggers no work in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone, even though executeBindings
            // would then only clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the activity and sheet variable ids. Any other id returns false
        // and changes nothing, which tells the caller that the variable is not part of this
        // layout.
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        }
        else if (BR.sheet == variableId) {
            setSheet((BarcodeFormatsBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(@Nullable MainActivity Activity) {
    }

    @Override
    public final void setSheet(@Nullable BarcodeFormatsBottomSheet Sheet) {
        // The click handler reads mSheet when the button is tapped, so storing it here is all the
        // listener needs. The 0x1 bit and the rebind request below only mark a binding as pending.
        this.mSheet = Sheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no observable fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags happen in one locked step. A setSheet or
            // invalidateAll that arrives during the bind therefore sets fresh bits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-attaches the listener. A pass with just 0x1 set does
        // nothing, because the listener needs no sheet-specific setup.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback478, this.save, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId ) {
        // The field is read once, so the null check and every later use see the same sheet. With
        // no sheet set, a click does nothing.
        BarcodeFormatsBottomSheet sheet = mSheet;
        boolean sheetJavaLangObjectNull = false;

        sheetJavaLangObjectNull = (sheet) != (null);
        if (sheetJavaLangObjectNull) {
            // store the checked formats and let the current fragment reload them
            HashSet<String> formats = new HashSet<>();
            // Only direct children of checkboxContainer are visited, so a box nested inside
            // another child view is never reached.
            for (int i = 0; i < sheet.binding.checkboxContainer.getChildCount(); i++) {
                // Every child of the container must be a MaterialCheckBox, or this cast throws.
                MaterialCheckBox checkBox = (MaterialCheckBox) sheet.binding.checkboxContainer.getChildAt(i);
                if (checkBox != null && checkBox.isChecked()) {
                    if (checkBox.getId() == R.id.barcode_format_code128) {
                        formats.add("barcode_format_code128");
                    } else if (checkBox.getId() == R.id.barcode_format_code39) {
                        formats.add("barcode_format_code39");
                    } else if (checkBox.getId() == R.id.barcode_format_code93) {
                        formats.add("barcode_format_code93");
                    } else if (checkBox.getId() == R.id.barcode_format_codabar) {
                        formats.add("barcode_format_codabar");
                    } else if (checkBox.getId() == R.id.barcode_format_ean13) {
                        formats.add("barcode_format_ean13");
                    } else if (checkBox.getId() == R.id.barcode_format_ean8) {
                        formats.add("barcode_format_ean8");
                    } else if (checkBox.getId() == R.id.barcode_format_itf) {
                        formats.add("barcode_format_itf");
                    } else if (checkBox.getId() == R.id.barcode_format_upca) {
                        formats.add("barcode_format_upca");
                    } else if (checkBox.getId() == R.id.barcode_format_upce) {
                        formats.add("barcode_format_upce");
                    } else if (checkBox.getId() == R.id.barcode_format_qr) {
                        formats.add("barcode_format_qr");
                    } else if (checkBox.getId() == R.id.barcode_format_pdf417) {
                        formats.add("barcode_format_pdf417");
                    } else if (checkBox.getId() == R.id.barcode_format_aztec) {
                        formats.add("barcode_format_aztec");
                    } else if (checkBox.getId() == R.id.barcode_format_matrix) {
                        formats.add("barcode_format_matrix");
                    } else if (checkBox.getId() == R.id.barcode_format_rss14) {
                        formats.add("barcode_format_rss14");
                    } else if (checkBox.getId() == R.id.barcode_format_rsse) {
                        formats.add("barcode_format_rsse");
                    }
                }
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. The save comes before updateBarcodeFormats so that anything there
            // reading this preference already sees the new set.
            sheet.sharedPrefs.edit().putStringSet("barcode_formats", formats).apply();
            sheet.activity.getCurrentFragment().updateBarcodeFormats();
            // Dismissal comes last, after the sheet's preferences and activity have been used.
            sheet.dismiss();
        }
    }
}
