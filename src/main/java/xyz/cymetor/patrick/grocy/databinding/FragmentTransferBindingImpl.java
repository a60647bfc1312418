/*
 * Keeps the views of a form for moving a product's stock between locations in step with a
 * FormDataTransfer, a TransferViewModel, a TransferFragment and a MainActivity, and sends the
 * form's user events back to them. The variable setters and the LiveData change notices only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the object's lock, reads only the LiveData values whose bits are set, derives texts and
 * visibilities from them and writes them to the views. Four inverse listeners copy edited text and
 * the checkbox state back into the form's MutableLiveData, which closes the two-way loop. Each
 * event wrapper calls one of the _internalCallback methods with a numeric source id, and those
 * methods read the current variables at the moment the event fires.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataTransfer;
import xyz.cymetor.patrick.grocy.fragment.TransferFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StockEntriesBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StockLocationsBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnItemClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnLongClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.InputChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.TransferViewModel;

/**
 * The class implements one listener interface for each kind of event. Every wrapper object created
 * in the constructor calls back into this one instance and passes along its source id, and the
 * _internalCallback methods switch on that id to decide what to do.
 */
public final class FragmentTransferBindingImpl extends FragmentTransferBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnLongClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnItemClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged.Listener {

    /**
     * Maps the R.id of each view that is found only by its id to slots 30 to 38 of the bindings
     * array. mapBindings fills those slots alongside the tagged views in slots 0 to 29.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 30);
        sViewsWithIds.put(R.id.container, 31);
        sViewsWithIds.put(R.id.scroll, 32);
        sViewsWithIds.put(R.id.constraint, 33);
        sViewsWithIds.put(R.id.dummy_focus_view, 34);
        sViewsWithIds.put(R.id.barcode_container, 35);
        sViewsWithIds.put(R.id.text_quantity_unit, 36);
        sViewsWithIds.put(R.id.image_amount, 37);
        sViewsWithIds.put(R.id.text_location_to, 38);
    }
    /**
     * Bit mask of pending work, always read and written under synchronized(this). Bits 0 to 16
     * each follow one observed LiveData and share its local field number, so productNameLive in
     * slot 13 owns 0x2000. Bits 0x20000 to 0x100000 follow activity, fragment, formData and
     * viewModel, and 0x200000 forces a full pass. The constructor replaces the -1 start value
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextInputLayout mboundView10;
    /**
     * Each mboundViewN holds the view at index N of the mapped bindings array. These views receive
     * bound values or listeners but have no id-named field in the base binding class.
     */
    public final LinearLayout mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView16;
    public final LinearLayout mboundView17;
    public final LinearLayout mboundView18;
    public final TextView mboundView24;
    public final LinearLayout mboundView25;
    public final MaterialCardView mboundView27;
    public final LinearLayout mboundView28;
    public final TextView mboundView29;
    public final ImageView mboundView3;
    public final LinearLayout mboundView5;
    public final MaterialCardView mboundView6;
    public final LinearLayout mboundView7;
    public final MaterialCardView mboundView9;
    // Inverse Binding Event Handlers
    public final InverseBindingListener autoCompleteConsumeProductandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the product text view reports a change, through the text watcher attached in a
        // full pass, and copies the text into productNameLive. The write does not loop back into
        // the view: when the next pass calls TextViewBindingAdapter.setText with the same text,
        // that adapter returns without touching the view.
        @Override
        public void onChange() {
            // Inverse of formData.productNameLive.getValue()
            //         is formData.productNameLive.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(autoCompleteConsumeProduct);
            // localize variables for thread safety
            FormDataTransfer formData = mFormData;
            // When there is no form, or the LiveData field is null, the edit is dropped. The view
            // keeps its text, but no model receives it.
            if (formData != null) {
                MutableLiveData<String> formDataProductNameLive = formData.productNameLive;
                if (formDataProductNameLive != null) {
                    // LiveData.setValue must run on the main thread, which is where text watchers
                    // fire. It notifies observers at once, so bit 0x2000 is set and a rebind is
                    // queued before this method returns.
                    formDataProductNameLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Installed by assigning InputChip.textAttrChange in a full pass. It copies the chip's text
     * into barcodeLive, which sets bit 0x10 and causes the chip to be written again on the next
     * pass.
     */
    public final InverseBindingListener barcodeChiptextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formData.barcodeLive.getValue()
            //         is formData.barcodeLive.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = barcodeChip.getText();
            // localize variables for thread safety
            FormDataTransfer formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataBarcodeLive = formData.barcodeLive;
                if (formDataBarcodeLive != null) {
                    formDataBarcodeLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Registered through CompoundButtonBindingAdapter.setListeners, so it fires on every change of
     * the checked state. That includes the toggle made in code by click case 22. It stores the
     * state in useSpecificLive, which sets bit 0x40 and later shows or hides the row for picking a
     * stock entry.
     */
    public final InverseBindingListener checkboxSpecificandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formData.useSpecificLive.getValue()
            //         is formData.useSpecificLive.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxSpecific.isChecked();
            // localize variables for thread safety
            FormDataTransfer formData = mFormData;
            if (formData != null) {
                MutableLiveData<Boolean> formDataUseSpecificLive = formData.useSpecificLive;
                if (formDataUseSpecificLive != null) {
                    formDataUseSpecificLive.setValue(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener editTextAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formData.amountLive.getValue()
            //         is formData.amountLive.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextAmount);
            // localize variables for thread safety
            FormDataTransfer formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataAmountLive = formData.amountLive;
                if (formDataAmountLive != null) {
                    formDataAmountLive.setValue(callbackArg_0);
                }
            }
        }
    };
    // callbacks
    public final OnLongClickListener mCallback164;
    /**
     * Each wrapper carries a source id equal to its field number minus 163, so mCallback176 has id
     * 13. The callback methods switch on that id. If a wrapper's id is changed without changing
     * the matching case, its action moves to a different view.
     */
    public final OnFocusChangeListener mCallback176;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback180;
    public final OnClickListener mCallback177;
    public final OnClickListener mCallback165;
    public final OnClickListener mCallback181;
    public final OnClickListener mCallback186;
    public final OnClickListener mCallback174;
    public final OnClickListener mCallback175;
    public final OnClickListener mCallback168;
    public final OnFocusChangeListener mCallback184;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback172;
    public final OnItemClickListener mCallback169;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback173;
    public final OnClickListener mCallback185;
    public final OnRefreshListener mCallback166;
    public final AfterTextChanged mCallback178;
    public final OnClickListener mCallback182;
    public final AfterTextChanged mCallback170;
    public final OnFocusChangeListener mCallback179;
    public final OnClickListener mCallback167;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback171;
    public final OnClickListener mCallback183;

    /**
     * mapBindings walks the inflated tree and fills an array of 39 slots: the tagged views go in 0
     * to 29 and the id-only views from sViewsWithIds go in 30 to 38.
     */
    public FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    /**
     * The array indexes passed to super must follow the parameter order of the base class
     * constructor. Slot 0 is the root CoordinatorLayout, which has no field and only gets its tag
     * cleared.
     */
    private FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[22]
            , (MaterialButton) bindings[21]
            , (AppBarLayout) bindings[30]
            , (CustomAutoCompleteTextView) bindings[11]
            , (InputChip) bindings[12]
            , (MaterialCheckBox) bindings[26]
            , (ConstraintLayout) bindings[33]
            , (FrameLayout) bindings[31]
            , (CoordinatorLayout) bindings[8]
            , (View) bindings[34]
            , (TextInputEditText) bindings[20]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[37]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[15]
            , (NestedScrollView) bindings[32]
            , (CustomSwipeRefreshLayout) bindings[4]
            , (TextInputLayout) bindings[19]
            , (TextView) bindings[38]
            , (TextView) bindings[36]
            , (MaterialToolbar) bindings[1]
            );
        // mapBindings needed these tags only to find each view. They are cleared before any app
        // code can read them.
        this.amountLess.setTag(null);
        this.amountMore.setTag(null);
        this.autoCompleteConsumeProduct.setTag(null);
        this.barcodeChip.setTag(null);
        this.checkboxSpecific.setTag(null);
        this.containerScanner.setTag(null);
        this.editTextAmount.setTag(null);
        this.frameHelp.setTag(null);
        this.linearToLocation.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView10 = (TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (MaterialCardView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        this.quantityUnitContainer.setTag(null);
        this.swipe.setTag(null);
        this.textInputAmount.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding, so data binding lookups that start from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback164 = new OnLongClickListener(this, 1);
        // The wrappers are built after every view field is assigned but before the first pass,
        // which is the pass that attaches them to the views.
        mCallback176 = new OnFocusChangeListener(this, 13);
        mCallback180 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 17);
        mCallback177 = new OnClickListener(this, 14);
        mCallback165 = new OnClickListener(this, 2);
        mCallback181 = new OnClickListener(this, 18);
        mCallback186 = new OnClickListener(this, 23);
        mCallback174 = new OnClickListener(this, 11);
        mCallback175 = new OnClickListener(this, 12);
        mCallback168 = new OnClickListener(this, 5);
        mCallback184 = new OnFocusChangeListener(this, 21);
        mCallback172 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 9);
        mCallback169 = new OnItemClickListener(this, 6);
        mCallback173 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 10);
        mCallback185 = new OnClickListener(this, 22);
        mCallback166 = new OnRefreshListener(this, 3);
        mCallback178 = new AfterTextChanged(this, 15);
        mCallback182 = new OnClickListener(this, 19);
        mCallback170 = new AfterTextChanged(this, 7);
        mCallback179 = new OnFocusChangeListener(this, 16);
        mCallback167 = new OnClickListener(this, 4);
        mCallback171 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 8);
        mCallback183 = new OnClickListener(this, 20);
        synchronized(this) {
            // 2097152 is 0x200000, the full-pass bit. Every mask in executeBindings contains it,
            // so the first pass reads all values and attaches every listener. requestRebind then
            // schedules that pass.
            mDirtyFlags = 2097152L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own bits. Any non-zero bit counts, including
     * one set by a LiveData change that has not been processed yet.
     */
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
    public void invalidateAll() {
        // Assigns the flag rather than ORing it in. Because 0x200000 is part of every mask, the
        // other bits would add nothing. The pass this triggers also attaches every listener again.
        synchronized(this) {
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Dispatches on the BR id. An unknown id returns false so the caller can tell the variable
     * does not belong to this layout. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.formData == variableId) {
            setFormData((FormDataTransfer) variable);
        } else if (BR.fragment == variableId) {
            setFragment((TransferFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TransferViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Replacing the form sets 0x80000, which is part of every form-related mask. The next pass
     * therefore reads and re-registers every form LiveData. notifyPropertyChanged tells observers
     * of this binding that the variable changed.
     */
    @Override
    public final void setFormData(FormDataTransfer FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Of the masks in executeBindings, only the loading mask 0x300200 contains 0x100000, so a new
     * view model only updates the refresh spinner. The click and focus handlers read mViewModel
     * when they fire.
     */
    @Override
    public final void setViewModel(TransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x40000, so no view value depends on the fragment. The run,
     * click and item callbacks read mFragment when they fire.
     */
    @Override
    public final void setFragment(TransferFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x20000 either. The activity is read only by the focus
     * callback for the amount field.
     */
    @Override
    public final void setActivity(MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateLiveDataRegistration. Each case maps it to
     * the dirty bit with the same number; slot 9 is the view model's loading flag, and every other
     * slot belongs to the form. Returning true tells the base class to schedule a rebind. Any
     * other fieldId, or an unknown slot, returns false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // formData.quantityUnitNameLive
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeFormDataAmountLive(fieldId);
            case 2 :
                return onChangeFormDataProductNameErrorLive(fieldId);
            case 3 :
                return onChangeFormDataAmountErrorLive(fieldId);
            case 4 :
                return onChangeFormDataBarcodeLive(fieldId);
            case 5 :
                return onChangeFormDataToLocationNameLive(fieldId);
            case 6 :
                return onChangeFormDataUseSpecificLive(fieldId);
            case 7 :
                return onChangeFormDataSpecificStockEntryLive(fieldId);
            case 8 :
                return onChangeFormDataAmountHintLive(fieldId);
            case 9 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 10 :
                return onChangeFormDataScannerVisibilityLive(fieldId);
            case 11 :
                return onChangeFormDataQuantityUnitsFactorsLive(fieldId);
            case 12 :
                return onChangeFormDataAmountHelperLive(fieldId);
            case 13 :
                return onChangeFormDataProductNameLive(fieldId);
            case 14 :
                return onChangeFormDataFromLocationNameLive(fieldId);
            case 15 :
                return onChangeFormDataProductsLive(fieldId);
            case 16 :
                return onChangeFormDataDisplayHelpLive(fieldId);
        }
        return false;
    }
    /**
     * Sets 0x200. Together with 0x100000 and 0x200000 this bit makes up the loading mask 0x300200,
     * which drives only swipe.setRefreshing.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass pass amountErrorLive itself, not its value, to the error adapter
     * of the amount input layout.
     */
    public final boolean onChangeFormDataAmountErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass hand productNameErrorLive to the error adapter of the product
     * input layout (mboundView10).
     */
    public final boolean onChangeFormDataProductNameErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass show or hide the scanner area mboundView7.
     */
    public final boolean onChangeFormDataScannerVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass rebuild the target location subtitle in mboundView24.
     */
    public final boolean onChangeFormDataToLocationNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass choose the selected or none-selected subtitle for the specific
     * stock entry row.
     */
    public final boolean onChangeFormDataSpecificStockEntryLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the next pass recount the unit factor map and decide whether the quantity
     * unit container is shown.
     */
    public final boolean onChangeFormDataQuantityUnitsFactorsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in both the checkbox mask 0x280040 and the help card mask 0x290040. A change in
     * useSpecific therefore updates the checkbox, the entry row and the help card that depends on
     * it.
     */
    public final boolean onChangeFormDataUseSpecificLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass write barcodeLive into the chip.
     */
    public final boolean onChangeFormDataBarcodeLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass write amountLive into the amount field. That write is skipped
     * when the text already matches.
     */
    public final boolean onChangeFormDataAmountLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 makes the next pass write productNameLive into the product field.
     */
    public final boolean onChangeFormDataProductNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 makes the next pass rebuild the helper text below the amount field.
     */
    public final boolean onChangeFormDataAmountHelperLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 makes the next pass rebuild the source location subtitle in mboundView14.
     */
    public final boolean onChangeFormDataFromLocationNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass rebuild the hint of the amount field.
     */
    public final boolean onChangeFormDataAmountHintLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 makes the next pass hand the product list to the autocomplete view.
     */
    public final boolean onChangeFormDataProductsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is in masks 0x290000 and 0x290040, so it updates the help icon, the help card
     * mboundView6 and the specific-entry help card.
     */
    public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each block whose mask meets a pending bit reads its LiveData and
     * derives display values. Then a second series of blocks, guarded by the same masks, writes
     * those values to the views. Each mask combines the value's own bit with 0x80000 (form
     * replaced) and 0x200000 (full pass); for example, the hint uses 0x280100.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A LiveData change that arrives during
        // the pass then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormDataTransfer formData = mFormData;
        TransferViewModel viewModel = mViewModel;
        // The locals start as null, false or 0, and each view is written only under the mask that
        // computed its value, so a default never reaches a view. Keep the two masks equal when
        // editing: an int visibility left at 0 equals View.VISIBLE.
        String formDataQuantityUnitNameLiveGetValue = null;
        boolean quantityUnitNameNull = false;
        String formDataAmountLiveGetValue = null;
        MutableLiveData<Integer> formDataProductNameErrorLive = null;
        int externalScannerVisibility = 0;
        MutableLiveData<String> formDataAmountErrorLive = null;
        String formDataBarcodeLiveGetValue = null;
        String formDataToLocationNameLiveGetValue = null;
        boolean toLocationNameNull = false;
        LiveData<Boolean> formDataUseSpecificLive = null;
        Boolean formDataUseSpecificLiveGetValue = null;
        boolean useSpecific = false;
        int specificVisibility = 0;
        String specificStockEntrySubtitle = null;
        String formDataAmountHintLiveGetValue = null;
        boolean amountHintNull = false;
        int scannerVisibility = 0;
        int quantityUnitContainerVisibility = 0;
        String formDataAmountHelperLiveGetValue = null;
        boolean amountHelperNull = false;
        String formDataProductNameLiveGetValue = null;
        String formDataFromLocationNameLiveGetValue = null;
        boolean fromLocationNameNull = false;
        ArrayList<Product> formDataProductsLiveGetValue = null;
        boolean displayHelp = false;
        Drawable helpDrawable = null;
        int helpVisibility = 0;
        boolean viewModelIsLoadingLiveBoolean = false;

        // 0x29fdff covers every form bit except 0x200 (the loading flag), plus displayHelp,
        // formData and the full-pass bit. A pass caused only by the view model skips this whole
        // section.
        if ((dirtyFlags & 0x29fdffL) != 0) {

            if ((dirtyFlags & 0x280001L) != 0) {
                LiveData<String> formDataQuantityUnitNameLive = null;
                if (formData != null) {
                    formDataQuantityUnitNameLive = formData.quantityUnitNameLive;
                }
                // Registering on every pass swaps the observer when formData now holds a different
                // LiveData object, and unregisters the slot when the new reference is null.
                updateLiveDataRegistration(0, formDataQuantityUnitNameLive);
                if (formDataQuantityUnitNameLive != null) {
                    formDataQuantityUnitNameLiveGetValue = formDataQuantityUnitNameLive.getValue();
                }
                quantityUnitNameNull = formDataQuantityUnitNameLiveGetValue == null;
                // The branch taken is also recorded as a high bit, but only in the local copy.
                // mDirtyFlags has already been cleared, so such bits never outlive this pass.
                dirtyFlags |= quantityUnitNameNull ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x280002L) != 0) {
                LiveData<String> formDataAmountLive = null;
                if (formData != null) {
                    formDataAmountLive = formData.amountLive;
                }
                updateLiveDataRegistration(1, formDataAmountLive);
                if (formDataAmountLive != null) {
                    formDataAmountLiveGetValue = formDataAmountLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280004L) != 0) {
                if (formData != null) {
                    formDataProductNameErrorLive = formData.productNameErrorLive;
                }
                updateLiveDataRegistration(2, formDataProductNameErrorLive);
            }
            if ((dirtyFlags & 0x280000L) != 0) {
                // card with the external scanner hint is only shown if that scanner is enabled
                boolean externalScanner = formData != null
                        && formData.sharedPrefs.getBoolean("external_scanner", false);
                // The preference is read only when this block runs, which is when the form is
                // replaced or on a full pass. A change made elsewhere shows here only after such a
                // pass. With no form the value is false, so the card is hidden.
                dirtyFlags |= externalScanner ? 35184372088832L : 17592186044416L;
                externalScannerVisibility = externalScanner ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280008L) != 0) {
                if (formData != null) {
                    formDataAmountErrorLive = formData.amountErrorLive;
                }
                updateLiveDataRegistration(3, formDataAmountErrorLive);
            }
            if ((dirtyFlags & 0x280010L) != 0) {
                LiveData<String> formDataBarcodeLive = null;
                if (formData != null) {
                    formDataBarcodeLive = formData.barcodeLive;
                }
                updateLiveDataRegistration(4, formDataBarcodeLive);
                if (formDataBarcodeLive != null) {
                    formDataBarcodeLiveGetValue = formDataBarcodeLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280020L) != 0) {
                LiveData<String> formDataToLocationNameLive = null;
                if (formData != null) {
                    formDataToLocationNameLive = formData.toLocationNameLive;
                }
                updateLiveDataRegistration(5, formDataToLocationNameLive);
                if (formDataToLocationNameLive != null) {
                    formDataToLocationNameLiveGetValue = formDataToLocationNameLive.getValue();
                }
                // Drives the target subtitle chosen after this section: null shows the
                // none-selected string, and any other name is shown unchanged.
                toLocationNameNull = formDataToLocationNameLiveGetValue == null;
                dirtyFlags |= toLocationNameNull ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x280040L) != 0) {
                if (formData != null) {
                    formDataUseSpecificLive = formData.useSpecificLive;
                }
                updateLiveDataRegistration(6, formDataUseSpecificLive);
                if (formDataUseSpecificLive != null) {
                    formDataUseSpecificLiveGetValue = formDataUseSpecificLive.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset value hides the entry row
                // and leaves the checkbox unchecked.
                useSpecific = ViewDataBinding.safeUnbox(formDataUseSpecificLiveGetValue);
                dirtyFlags |= useSpecific ? 137438953472L : 68719476736L;
                specificVisibility = useSpecific ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280080L) != 0) {
                LiveData<StockEntry> formDataSpecificStockEntryLive = null;
                if (formData != null) {
                    formDataSpecificStockEntryLive = formData.specificStockEntryLive;
                }
                updateLiveDataRegistration(7, formDataSpecificStockEntryLive);
                // Only whether an entry is present matters here. Any StockEntry shows the
                // subtitle_selected text and null shows subtitle_none_selected; nothing from the
                // entry itself is displayed.
                boolean entrySelected = (formDataSpecificStockEntryLive != null
                        ? formDataSpecificStockEntryLive.getValue() : null) != null;
                dirtyFlags |= entrySelected ? 8796093022208L : 4398046511104L;
                specificStockEntrySubtitle = mboundView29.getResources().getString(
                        entrySelected ? R.string.subtitle_selected : R.string.subtitle_none_selected
                );
            }
            if ((dirtyFlags & 0x280100L) != 0) {
                LiveData<String> formDataAmountHintLive = null;
                if (formData != null) {
                    formDataAmountHintLive = formData.amountHintLive;
                }
                updateLiveDataRegistration(8, formDataAmountHintLive);
                if (formDataAmountHintLive != null) {
                    formDataAmountHintLiveGetValue = formDataAmountHintLive.getValue();
                }
                amountHintNull = formDataAmountHintLiveGetValue == null;
                dirtyFlags |= amountHintNull ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x280400L) != 0) {
                LiveData<Boolean> formDataScannerVisibilityLive = null;
                if (formData != null) {
                    formDataScannerVisibilityLive = formData.scannerVisibilityLive;
                }
                updateLiveDataRegistration(10, formDataScannerVisibilityLive);
                // A null LiveData or a null value both unbox to false, which hides the scanner
                // area.
                boolean scannerVisible = ViewDataBinding.safeUnbox(formDataScannerVisibilityLive != null
                        ? formDataScannerVisibilityLive.getValue() : null);
                dirtyFlags |= scannerVisible ? 140737488355328L : 70368744177664L;
                scannerVisibility = scannerVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280800L) != 0) {
                LiveData<?> formDataQuantityUnitsFactorsLive = null;
                if (formData != null) {
                    formDataQuantityUnitsFactorsLive = formData.quantityUnitsFactorsLive;
                }
                updateLiveDataRegistration(11, formDataQuantityUnitsFactorsLive);
                HashMap<?, ?> formDataQuantityUnitsFactorsLiveGetValue = null;
                if (formDataQuantityUnitsFactorsLive != null) {
                    formDataQuantityUnitsFactorsLiveGetValue
                            = (HashMap<?, ?>) formDataQuantityUnitsFactorsLive.getValue();
                }
                // unit selection is only useful with more than one unit
                boolean multipleUnits = (formDataQuantityUnitsFactorsLiveGetValue != null
                        ? formDataQuantityUnitsFactorsLiveGetValue.size() : 0) > 1;
                // Example: a map holding one unit has size 1, so the container is GONE; a map with
                // two units makes it VISIBLE. A null map counts as size 0.
                dirtyFlags |= multipleUnits ? 549755813888L : 274877906944L;
                quantityUnitContainerVisibility = multipleUnits ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x281000L) != 0) {
                LiveData<String> formDataAmountHelperLive = null;
                if (formData != null) {
                    formDataAmountHelperLive = formData.amountHelperLive;
                }
                updateLiveDataRegistration(12, formDataAmountHelperLive);
                if (formDataAmountHelperLive != null) {
                    formDataAmountHelperLiveGetValue = formDataAmountHelperLive.getValue();
                }
                amountHelperNull = formDataAmountHelperLiveGetValue == null;
                // When the helper is null, the text used later is a single space rather than null.
                dirtyFlags |= amountHelperNull ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x282000L) != 0) {
                LiveData<String> formDataProductNameLive = null;
                if (formData != null) {
                    formDataProductNameLive = formData.productNameLive;
                }
                updateLiveDataRegistration(13, formDataProductNameLive);
                if (formDataProductNameLive != null) {
                    formDataProductNameLiveGetValue = formDataProductNameLive.getValue();
                }
            }
            if ((dirtyFlags & 0x284000L) != 0) {
                LiveData<String> formDataFromLocationNameLive = null;
                if (formData != null) {
                    formDataFromLocationNameLive = formData.fromLocationNameLive;
                }
                updateLiveDataRegistration(14, formDataFromLocationNameLive);
                if (formDataFromLocationNameLive != null) {
                    formDataFromLocationNameLiveGetValue = formDataFromLocationNameLive.getValue();
                }
                fromLocationNameNull = formDataFromLocationNameLiveGetValue == null;
                dirtyFlags |= fromLocationNameNull ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x288000L) != 0) {
                LiveData<?> formDataProductsLive = null;
                if (formData != null) {
                    formDataProductsLive = formData.productsLive;
                }
                updateLiveDataRegistration(15, formDataProductsLive);
                if (formDataProductsLive != null) {
                    // The cast is unchecked. Whatever list the LiveData holds, null included, goes
                    // to setProductList in the apply phase.
                    formDataProductsLiveGetValue = (ArrayList<Product>) formDataProductsLive.getValue();
                }
            }
            // The mask includes useSpecific's 0x40 because the help card next to the entry row
            // depends on both flags. The inner checks narrow the drawable work to changes of
            // displayHelp or the form.
            if ((dirtyFlags & 0x290040L) != 0) {
                LiveData<Boolean> formDataDisplayHelpLive = null;
                if (formData != null) {
                    formDataDisplayHelpLive = formData.displayHelpLive;
                }
                updateLiveDataRegistration(16, formDataDisplayHelpLive);
                displayHelp = ViewDataBinding.safeUnbox(formDataDisplayHelpLive != null
                        ? formDataDisplayHelpLive.getValue() : null);
                // Example: displayHelp true selects ic_round_help and shows the help card; false
                // selects ic_round_help_outline_anim and hides it. A pass caused only by
                // useSpecific skips this, so the drawable is not reloaded.
                if ((dirtyFlags & 0x290000L) != 0) {
                    dirtyFlags |= displayHelp
                            ? (0x2000000L | 2147483648L)
                            : (0x1000000L | 1073741824L);
                }
                if ((dirtyFlags & 0x290040L) != 0) {
                    // This always runs inside the block. When help is shown, bit 0x20000000 tells
                    // the step after the subtitles to fetch useSpecific even if its own block was
                    // skipped.
                    dirtyFlags |= displayHelp ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x290000L) != 0) {
                    helpDrawable = AppCompatResources.getDrawable(
                            mboundView3.getContext(),
                            displayHelp ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim
                    );
                    helpVisibility = displayHelp ? View.VISIBLE : View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            LiveData<Boolean> viewModelIsLoadingLive = null;
            if (viewModel != null) {
                viewModelIsLoadingLive = viewModel.isLoadingLive;
            }
            updateLiveDataRegistration(9, viewModelIsLoadingLive);
            // A missing view model, LiveData or value stops the spinner, because safeUnbox turns
            // null into false.
            viewModelIsLoadingLiveBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null
                    ? viewModelIsLoadingLive.getValue() : null);
        }
        String fromLocationSubtitle = null;
        if ((dirtyFlags & 0x284000L) != 0) {
            // Example: a null source location name shows the subtitle_none_selected string, and
            // any non-null name is shown unchanged.
            fromLocationSubtitle = fromLocationNameNull
                    ? mboundView14.getResources().getString(R.string.subtitle_none_selected)
                    : formDataFromLocationNameLiveGetValue;
        }
        String amountHelperText = null;
        if ((dirtyFlags & 0x281000L) != 0) {
            // A single space, unlike null or an empty string, keeps TextInputLayout's helper text
            // enabled, so the line under the field stays reserved while no helper exists.
            amountHelperText = amountHelperNull ? " " : formDataAmountHelperLiveGetValue;
        }
        String toLocationSubtitle = null;
        if ((dirtyFlags & 0x280020L) != 0) {
            toLocationSubtitle = toLocationNameNull
                    ? mboundView24.getResources().getString(R.string.subtitle_none_selected)
                    : formDataToLocationNameLiveGetValue;
        }
        // set above when the help is displayed; the specific card depends on both values
        if ((dirtyFlags & 0x20000000L) != 0) {
            // If only displayHelp changed, the useSpecific block above was skipped and useSpecific
            // is still false; reading it here keeps the AND below correct. When help is hidden,
            // the AND is false anyway, so no read is needed.
            if (formData != null) {
                formDataUseSpecificLive = formData.useSpecificLive;
            }
            updateLiveDataRegistration(6, formDataUseSpecificLive);
            // With no form or no LiveData, the fallback is the earlier getValue result. That is
            // null unless the useSpecific block ran, and safeUnbox then gives false.
            useSpecific = ViewDataBinding.safeUnbox(formDataUseSpecificLive != null
                    ? formDataUseSpecificLive.getValue() : formDataUseSpecificLiveGetValue);
            if ((dirtyFlags & 0x280040L) != 0) {
                dirtyFlags |= useSpecific ? 137438953472L : 68719476736L;
            }
        }
        String quantityUnitSubtitle = null;
        if ((dirtyFlags & 0x280001L) != 0) {
            quantityUnitSubtitle = quantityUnitNameNull
                    ? mboundView16.getResources().getString(R.string.subtitle_none_selected)
                    : formDataQuantityUnitNameLiveGetValue;
        }
        String amountHint = null;
        if ((dirtyFlags & 0x280100L) != 0) {
            // When amountHintLive is null, the hint falls back to the property_amount string.
            amountHint = amountHintNull
                    ? textInputAmount.getResources().getString(R.string.property_amount)
                    : formDataAmountHintLiveGetValue;
        }
        int specificHelpVisibility = 0;
        if ((dirtyFlags & 0x290040L) != 0) {
            // Example: help shown with specific use off gives GONE; both on gives VISIBLE for card
            // mboundView27.
            boolean showSpecificHelp = displayHelp && useSpecific;
            dirtyFlags |= showSpecificHelp ? 8589934592L : 4294967296L;
            specificHelpVisibility = showSpecificHelp ? View.VISIBLE : View.GONE;
        }
        // listeners are attached only in the first binding pass
        if ((dirtyFlags & 0x200000L) != 0) {
            // invalidateAll sets this bit too, so these calls run on every later full pass as
            // well, not only the first one.
            BindingAdaptersUtil.setOnClickListener(mCallback182, this.amountLess, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback181, this.amountMore, null, null);
            this.autoCompleteConsumeProduct.setOnItemClickListener(mCallback169);
            // On the product field the Next key runs id 8, Tab runs id 9 and Enter runs id 10.
            // Picking a suggestion runs id 6.
            BindingAdaptersUtil.setOnNextClickInSoftKeyboardListener(this.autoCompleteConsumeProduct, mCallback171);
            this.autoCompleteConsumeProduct.setOnTabPressListener(mCallback172);
            this.autoCompleteConsumeProduct.setOnEnterPressListener(mCallback173);
            // The watcher runs afterTextChanged id 7, which validates the name, and the inverse
            // listener that writes productNameLive.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteConsumeProduct, null, null, mCallback170, autoCompleteConsumeProductandroidTextAttrChanged);
            this.barcodeChip.textAttrChange = barcodeChiptextAttrChanged;
            // Only the inverse listener is attached, so the checked state reaches the form solely
            // through useSpecificLive.
            CompoundButtonBindingAdapter.setListeners(this.checkboxSpecific, null, checkboxSpecificandroidCheckedAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback167, this.containerScanner, null, null);
            // The amount field's focus changes run id 16 and its Done key runs id 17. Its watcher
            // runs id 15 and then writes amountLive.
            this.editTextAmount.setOnFocusChangeListener(mCallback179);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextAmount, mCallback180);
            TextViewBindingAdapter.setTextWatcher(this.editTextAmount, null, null, mCallback178, editTextAmountandroidTextAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback165, this.frameHelp, null, null);
            // Focus (id 21) and click (id 20) on the target location row both call
            // showLocationsBottomSheet on the view model.
            this.linearToLocation.setOnFocusChangeListener(mCallback184);
            BindingAdaptersUtil.setOnClickListener(mCallback183, this.linearToLocation, null, null);
            // A null error icon means an error set on the product layout shows only as text.
            this.mboundView10.setErrorIconDrawable(null);
            this.mboundView10.setEndIconOnClickListener(mCallback168);
            // A click on mboundView13 runs id 11, which opens the source location sheet.
            BindingAdaptersUtil.setOnClickListener(mCallback174, this.mboundView13, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView17);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView18);
            // mboundView25 toggles the checkbox (id 22). mboundView28 opens the stock entry sheet
            // (id 23).
            BindingAdaptersUtil.setOnClickListener(mCallback185, this.mboundView25, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback186, this.mboundView28, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView5);
            // The quantity unit container opens its sheet on focus (id 13) and on click (id 12).
            this.quantityUnitContainer.setOnFocusChangeListener(mCallback176);
            BindingAdaptersUtil.setOnClickListener(mCallback175, this.quantityUnitContainer, null, null);
            // Pull to refresh runs id 3, the amount layout's end icon runs id 14 and a long press
            // on the toolbar runs id 1.
            this.swipe.setOnRefreshListener(mCallback166);
            this.textInputAmount.setEndIconOnClickListener(mCallback177);
            this.toolbar.setOnLongClickListener(mCallback164);
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches. Text
        // that the inverse listener has just written therefore does not re-fire the watcher.
        if ((dirtyFlags & 0x282000L) != 0) {
            TextViewBindingAdapter.setText(this.autoCompleteConsumeProduct, formDataProductNameLiveGetValue);
        }
        if ((dirtyFlags & 0x288000L) != 0) {
            BindingAdaptersUtil.setProductList(this.autoCompleteConsumeProduct, formDataProductsLiveGetValue);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            InputChip.setText(this.barcodeChip, formDataBarcodeLiveGetValue);
        }
        // CompoundButtonBindingAdapter.setChecked only acts when the state differs, so the
        // checkbox's own listener is not triggered again for a value it produced.
        if ((dirtyFlags & 0x280040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxSpecific, useSpecific);
            this.mboundView28.setVisibility(specificVisibility);
        }
        if ((dirtyFlags & 0x280002L) != 0) {
            TextViewBindingAdapter.setText(this.editTextAmount, formDataAmountLiveGetValue);
        }
        // The error adapter gets the LiveData object itself rather than its value.
        if ((dirtyFlags & 0x280004L) != 0) {
            BindingAdaptersUtil.setErrorMessage(this.mboundView10, formDataProductNameErrorLive);
        }
        if ((dirtyFlags & 0x284000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, fromLocationSubtitle);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, quantityUnitSubtitle);
        }
        if ((dirtyFlags & 0x280020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, toLocationSubtitle);
        }
        if ((dirtyFlags & 0x290040L) != 0) {
            // The specific-entry help card is recomputed whenever displayHelp, useSpecific or the
            // form changes.
            this.mboundView27.setVisibility(specificHelpVisibility);
        }
        if ((dirtyFlags & 0x280080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, specificStockEntrySubtitle);
        }
        // The help icon and the help card mboundView6 share the 0x290000 mask and always change
        // together.
        if ((dirtyFlags & 0x290000L) != 0) {
            this.mboundView3.setImageDrawable(helpDrawable);
            this.mboundView6.setVisibility(helpVisibility);
        }
        // Shows the scanner area according to scannerVisibilityLive.
        if ((dirtyFlags & 0x280400L) != 0) {
            this.mboundView7.setVisibility(scannerVisibility);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            // mboundView9 shows the external scanner card only when the preference was true at the
            // last full or form pass.
            this.mboundView9.setVisibility(externalScannerVisibility);
        }
        if ((dirtyFlags & 0x280800L) != 0) {
            this.quantityUnitContainer.setVisibility(quantityUnitContainerVisibility);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            // Only the view model's loading flag drives the spinner; form data never touches it.
            this.swipe.setRefreshing(viewModelIsLoadingLiveBoolean);
        }
        if ((dirtyFlags & 0x280100L) != 0) {
            this.textInputAmount.setHint(amountHint);
        }
        if ((dirtyFlags & 0x281000L) != 0) {
            this.textInputAmount.setHelperText(amountHelperText);
        }
        if ((dirtyFlags & 0x280008L) != 0) {
            BindingAdaptersUtil.setErrorMessageStr(this.textInputAmount, formDataAmountErrorLive);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId) {
        // localize variables for thread safety
        TransferViewModel viewModel = mViewModel;
        // Without a view model the long press is reported as not handled, so the event is not
        // consumed.
        if (viewModel != null) {
            viewModel.quickModeEnabled.setValue(!viewModel.isQuickModeEnabled());
            // The event code and the stored preference both use whatever isQuickModeEnabled()
            // returns after the toggle. The preference key holds the quick-mode state of this
            // screen across app restarts.
            viewModel.sendEvent(viewModel.isQuickModeEnabled() ? 16 : 14);
            viewModel.sharedPrefs.edit().putBoolean("quick_mode_active_transfer", viewModel.isQuickModeEnabled()).apply();
            return true;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean callbackArg_0) {
        // callbackArg_0 is the new focus state, so the quantity unit and location sheets receive
        // true when their view gains focus and false when it loses it.
        switch(sourceId) {
            case 13: {
                TransferViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showQuantityUnitsBottomSheet(callbackArg_0);
                }
                break;
            }
            case 16: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    // The activity is only checked for null. The animation is a static call on the
                    // amount icon that passes the new focus state.
                    MainActivity.startIconAnimation(this.imageAmount, callbackArg_0);
                }
                break;
            }
            case 21: {
                TransferViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showLocationsBottomSheet(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // The validity result is dropped. The checks run on every edit of the product name (id 7)
        // and of the amount (id 15).
        switch(sourceId) {
            case 7: {
                FormDataTransfer formData = mFormData;
                if (formData != null) {
                    formData.isProductNameValid();
                }
                break;
            }
            case 15: {
                FormDataTransfer formData = mFormData;
                if (formData != null) {
                    formData.isAmountValid();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        switch(sourceId) {
            case 17: {
                TransferFragment fragment = mFragment;
                if (fragment != null) {
                    // Done on the amount field in quick mode, while the product flow is not
                    // interrupted, moves focus to the next invalid field. Otherwise it only clears
                    // focus.
                    if (fragment.viewModel.isQuickModeEnabled()
                            && !fragment.viewModel.formData.currentProductFlowInterrupted) {
                        fragment.focusNextInvalidView();
                    } else {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            // The Next key uses the plain product check, while Tab and Enter (ids 9 and 10) both
            // use the external variant.
            case 8: {
                TransferFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearFocusAndCheckProductInput();
                }
                break;
            }
            case 9: {
                TransferFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearFocusAndCheckProductInputExternal();
                }
                break;
            }
            case 10: {
                TransferFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearFocusAndCheckProductInputExternal();
                }
                break;
            }
            default: {
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Every case reads its variable when the click happens. A missing variable makes the click
        // do nothing.
        switch(sourceId) {
            case 12: {
                TransferViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showQuantityUnitsBottomSheet(true);
                }
                break;
            }
            case 23: {
                TransferViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    FormDataTransfer viewModelFormData = viewModel.formData;
                    // Neither the entry sheet nor the source location sheet opens while the
                    // product name is invalid.
                    if (viewModelFormData.isProductNameValid()) {
                        ArrayList<StockEntry> stockEntries = viewModelFormData.stockEntries;
                        StockEntry selectedEntry = viewModelFormData.specificStockEntryLive.getValue();
                        String selectedId = selectedEntry != null ? selectedEntry.getStockId() : null;
                        // only entries at the selected source location can be transferred
                        ArrayList<StockEntry> entriesAtLocation = new ArrayList<>();
                        StockLocation fromLocation = viewModelFormData.fromLocationLive.getValue();
                        // Example: with source location 3 and entries at locations 3, 5 and 3, the
                        // sheet gets two entries. With no source location the id is -1, and only
                        // entries whose location id is -1 pass the filter.
                        int locationId = fromLocation != null ? fromLocation.getLocationId() : -1;
                        for (StockEntry entry : stockEntries) {
                            if (entry.getLocationIdInt() == locationId) {
                                entriesAtLocation.add(entry);
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("product_entries", entriesAtLocation);
                        // selected_id here is the stock id string, or null when no entry is
                        // chosen. The source location sheet uses the same key for an int.
                        bundle.putString("selected_id", selectedId);
                        viewModel.showBottomSheet(new StockEntriesBottomSheet(), bundle);
                    }
                }
                break;
            }
            case 22: {
                // Toggling the checkbox goes through its checked listener, so useSpecificLive
                // changes through the inverse binding rather than being set here.
                MaterialCheckBox checkboxSpecific = this.checkboxSpecific;
                if (checkboxSpecific != null) {
                    checkboxSpecific.isChecked();
                    checkboxSpecific.setChecked(!checkboxSpecific.isChecked());
                }
                break;
            }
            case 2: {
                FormDataTransfer formData = mFormData;
                if (formData != null) {
                    MutableLiveData<Boolean> formDataDisplayHelpLive = formData.displayHelpLive;
                    // Flipping the value sets bit 0x10000, which redraws the help icon and both
                    // help cards on the next pass.
                    formDataDisplayHelpLive.setValue(!formDataDisplayHelpLive.getValue().booleanValue());
                }
                break;
            }
            case 18: {
                FormDataTransfer formData = mFormData;
                if (formData != null) {
                    ViewUtil.startIcon(this.imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        amountLive.setValue(NumUtil.trimAmount(
                                NumUtil.toDouble(amountLive.getValue()) + 1.0,
                                formData.maxDecimalPlacesAmount
                        ));
                    } else if (formData.productDetailsLive.getValue() == null) {
                        // An empty amount becomes "1" only when no product details are loaded;
                        // with product details present, an empty amount stays empty.
                        amountLive.setValue(String.valueOf(1));
                    }
                }
                break;
            }
            case 11: {
                TransferViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    FormDataTransfer viewModelFormData = viewModel.formData;
                    if (viewModelFormData.isProductNameValid()) {
                        ArrayList<StockLocation> stockLocations = viewModelFormData.stockLocations;
                        StockLocation fromLocation = viewModelFormData.fromLocationLive.getValue();
                        int selectedId = fromLocation != null ? fromLocation.getLocationId() : -1;
                        ProductDetails productDetails = viewModelFormData.productDetailsLive.getValue();
                        QuantityUnit quantityUnitStock = (QuantityUnit) viewModelFormData.quantityUnitStockLive.getValue();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("stock_locations", stockLocations);
                        bundle.putInt("selected_id", selectedId);
                        bundle.putParcelable("product_details", productDetails);
                        bundle.putParcelable("quantity_unit", quantityUnitStock);
                        bundle.putString("title", viewModel.getString(R.string.title_location_from));
                        viewModel.showBottomSheet(new StockLocationsBottomSheet(), bundle);
                    }
                }
                break;
            }
            case 19: {
                FormDataTransfer formData = mFormData;
                if (formData != null) {
                    ViewUtil.startIcon(this.imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        double amount = NumUtil.toDouble(amountLive.getValue());
                        // Example: "2.5" becomes "1.5", while "1" and "0.5" stay unchanged because
                        // the amount never drops to zero or below through this button. An empty
                        // amount is left alone.
                        if (amount > 1.0) {
                            amountLive.setValue(NumUtil.trimAmount(
                                    amount - 1.0,
                                    formData.maxDecimalPlacesAmount
                            ));
                        }
                    }
                }
                break;
            }
            case 4: {
                TransferFragment fragment = mFragment;
                if (fragment != null) {
                    // Toggles the torch of the embedded scanner; this click handler adds no check
                    // on the scanner's state.
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
            case 14: {
                TransferFragment fragment = mFragment;
                if (fragment != null) {
                    // Clearing the text fires the amount watcher (id 15) and the inverse listener,
                    // so amountLive becomes empty and is validated before the keyboard appears.
                    fragment.binding.editTextAmount.setText("");
                    fragment.activity.showKeyboard(fragment.binding.editTextAmount);
                }
                break;
            }
            case 5: {
                TransferFragment fragment = mFragment;
                if (fragment != null) {
                    // Focus is cleared only when the toggle leaves the scanner visible. Hiding the
                    // scanner leaves focus where it is.
                    fragment.viewModel.formData.toggleScannerVisibility();
                    if (fragment.viewModel.formData.isScannerVisible()) {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            case 20: {
                TransferViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showLocationsBottomSheet(true);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(AdapterView callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        TransferFragment fragment = mFragment;
        if (fragment != null) {
            // Focus is cleared even when the item is null; only a non-null Product is passed to
            // setProduct.
            Product product = (Product) callbackArg_0.getItemAtPosition(callbackArg_1);
            fragment.clearInputFocus();
            if (product != null) {
                // Only the product id is passed; both other arguments are null.
                fragment.viewModel.setProduct(product.getId(), null, null);
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        TransferViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // reset the sync timestamps so that all data is downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // apply() writes to disk in the background but updates the in-memory values at once,
            // so downloadData already sees the cleared timestamps.
            editor.putString("db_last_time_quantity_unit_conversions", null);
            editor.putString("db_last_time_product_barcodes", null);
            editor.putString("db_last_time_locations", null);
            editor.putString("db_last_time_quantity_units", null);
            editor.putString("db_last_time_products", null);
            editor.apply();
            // Runs only with a view model. Without one the refresh does nothing, and the spinner
            // state stays under the control of isLoadingLive.
            viewModel.downloadData(null);
        }
    }
}
