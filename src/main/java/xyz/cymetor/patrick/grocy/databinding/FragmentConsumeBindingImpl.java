/*
 * Binds the consume screen's views to a FormDataConsume form, a ConsumeViewModel, a
 * ConsumeFragment and a MainActivity through Android data binding. Variable setters and LiveData
 * change notices only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, derives extra local bits for values that
 * depend on several inputs, and writes only the views whose inputs changed. Edits made in the
 * views travel back through the InverseBindingListener fields into the form's MutableLiveData,
 * while clicks, focus changes, keyboard actions, text edits and pull-to-refresh arrive in the
 * _internalCallback methods keyed by a numeric source id and are passed on to whichever fragment,
 * form or view model is set at that moment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataConsume;
import xyz.cymetor.patrick.grocy.fragment.ConsumeFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StockEntriesBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnItemClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnLongClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.InputChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ConsumeViewModel;

/**
 * One instance serves as the listener for every callback kind it implements, so each callback
 * object made in the constructor needs only this binding and a source id to route an event to the
 * right case.
 */
public final class FragmentConsumeBindingImpl extends FragmentConsumeBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnItemClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnLongClickListener.Listener {

    /**
     * Views that carry an id but no binding expression; mapBindings uses this table to place them
     * at slots 39 to 45 of the 46-slot bindings array, after the slots the constructor reads for
     * bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 39);
        sViewsWithIds.put(R.id.container, 40);
        sViewsWithIds.put(R.id.scroll, 41);
        sViewsWithIds.put(R.id.constraint, 42);
        sViewsWithIds.put(R.id.dummy_focus_view, 43);
        sViewsWithIds.put(R.id.barcode_container, 44);
        sViewsWithIds.put(R.id.text_quantity_unit, 45);
    }

    // inverse bindings: write view changes back into the form data
    public final InverseBindingListener autoCompleteConsumeProductandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is taken from the view at the moment it changes, and formData is looked up
            // afresh on each call; when formData or its productNameLive is null the edit is
            // dropped and nothing is stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(autoCompleteConsumeProduct);
            FormDataConsume mFormData = FragmentConsumeBindingImpl.this.mFormData;
            if (mFormData != null) {
                MutableLiveData<String> mFormDataProductNameLive = mFormData.productNameLive;
                if (mFormDataProductNameLive != null) {
                    mFormDataProductNameLive.setValue(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener barcodeChiptextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener is not attached through a text watcher: executeBindings stores it in
            // the chip's textAttrChange field, and the value written to barcodeLive is whatever
            // the chip's own getText returns.
            String callbackArg_0 = barcodeChip.getText();
            FormDataConsume mFormData = FragmentConsumeBindingImpl.this.mFormData;
            if (mFormData != null) {
                MutableLiveData<String> mFormDataBarcodeLive = mFormData.barcodeLive;
                if (mFormDataBarcodeLive != null) {
                    mFormDataBarcodeLive.setValue(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener checkboxExactAmountandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Ticking the box writes consumeExactAmountLive, whose change notice sets bit 3; mask
            // 0x5000018 contains that bit, so the exact amount card visibility is recomputed
            // together with the checkbox state.
            boolean callbackArg_0 = checkboxExactAmount.isChecked();
            FormDataConsume mFormData = FragmentConsumeBindingImpl.this.mFormData;
            if (mFormData != null) {
                MutableLiveData<Boolean> mFormDataConsumeExactAmountLive = mFormData.consumeExactAmountLive;
                if (mFormDataConsumeExactAmountLive != null) {
                    mFormDataConsumeExactAmountLive.setValue(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener checkboxOpenandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes openLive (local field 10); the next executeBindings pass sets checkboxOpen
            // from that same value, and CompoundButtonBindingAdapter.setChecked leaves the box
            // alone when its state already matches, so the round trip ends there.
            boolean callbackArg_0 = checkboxOpen.isChecked();
            FormDataConsume mFormData = FragmentConsumeBindingImpl.this.mFormData;
            if (mFormData != null) {
                MutableLiveData<Boolean> mFormDataOpenLive = mFormData.openLive;
                if (mFormDataOpenLive != null) {
                    mFormDataOpenLive.setValue(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener checkboxSpecificandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes useSpecificLive (local field 8); bit 8 is part of both the specific entry row
            // mask 0x5000100 and the specific help card mask 0x5200100, so one tick can change
            // both.
            boolean callbackArg_0 = checkboxSpecific.isChecked();
            FormDataConsume mFormData = FragmentConsumeBindingImpl.this.mFormData;
            if (mFormData != null) {
                MutableLiveData<Boolean> mFormDataUseSpecificLive = mFormData.useSpecificLive;
                if (mFormDataUseSpecificLive != null) {
                    mFormDataUseSpecificLive.setValue(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener checkboxSpoiledandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null-guarded copy for the spoiled box into spoiledLive, which marks local field
            // 18 and re-checks checkboxSpoiled on the next pass.
            boolean callbackArg_0 = checkboxSpoiled.isChecked();
            FormDataConsume mFormData = FragmentConsumeBindingImpl.this.mFormData;
            if (mFormData != null) {
                MutableLiveData<Boolean> mFormDataSpoiledLive = mFormData.spoiledLive;
                if (mFormDataSpoiledLive != null) {
                    mFormDataSpoiledLive.setValue(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener editTextAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextAmount);
            FormDataConsume mFormData = FragmentConsumeBindingImpl.this.mFormData;
            if (mFormData != null) {
                MutableLiveData<String> mFormDataAmountLive = mFormData.amountLive;
                if (mFormDataAmountLive != null) {
                    mFormDataAmountLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-change bits: bits 0 to 21 match the localFieldId values of onFieldChange, bits 22 to
     * 25 mark the activity, fragment, form and view model setters, and bit 26 asks for a full
     * rebind. The starting value of -1 is overwritten by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    public final TextInputLayout mboundView10;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final MaterialCardView mboundView15;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final LinearLayout mboundView18;
    @NonNull
    public final LinearLayout mboundView19;
    @NonNull
    public final LinearLayout mboundView25;
    @NonNull
    public final TextView mboundView26;
    @NonNull
    public final LinearLayout mboundView27;
    @NonNull
    public final LinearLayout mboundView29;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final LinearLayout mboundView31;
    @NonNull
    public final MaterialCardView mboundView33;
    @NonNull
    public final LinearLayout mboundView34;
    @NonNull
    public final TextView mboundView35;
    @NonNull
    public final MaterialCardView mboundView36;
    @NonNull
    public final LinearLayout mboundView37;
    @NonNull
    public final TextView mboundView38;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final MaterialCardView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final MaterialCardView mboundView9;
    // listeners
    @Nullable
    public final OnClickListener mCallback67;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback79;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback70;
    @Nullable
    public final OnClickListener mCallback82;
    @Nullable
    public final OnItemClickListener mCallback68;
    @Nullable
    public final OnClickListener mCallback83;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback71;
    @Nullable
    public final OnRefreshListener mCallback65;
    @Nullable
    public final AfterTextChanged mCallback77;
    @Nullable
    public final OnClickListener mCallback64;
    @Nullable
    public final OnClickListener mCallback80;
    @Nullable
    public final OnFocusChangeListener mCallback78;
    @Nullable
    public final OnClickListener mCallback66;
    @Nullable
    public final OnClickListener mCallback81;
    @Nullable
    public final OnClickListener mCallback87;
    @Nullable
    public final OnClickListener mCallback74;
    @Nullable
    public final OnClickListener mCallback86;
    @Nullable
    public final OnClickListener mCallback76;
    @Nullable
    public final OnLongClickListener mCallback63;
    @Nullable
    public final OnFocusChangeListener mCallback75;
    @Nullable
    public final AfterTextChanged mCallback69;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback72;
    @Nullable
    public final OnClickListener mCallback84;
    @Nullable
    public final OnClickListener mCallback85;
    @Nullable
    public final OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated root and fills a 46-slot array with the bound views and with
     * the id-only views listed in sViewsWithIds; the private constructor then reads that array
     * slot by slot.
     */
    public FragmentConsumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private FragmentConsumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must line up with the layout's binding indices; a view found at the
        // wrong slot fails its cast with a ClassCastException while the screen is being built.
        super(bindingComponent, root
            , (MaterialButton) bindings[24]
            , (MaterialButton) bindings[23]
            , (AppBarLayout) bindings[39]
            , (CustomAutoCompleteTextView) bindings[11]
            , (InputChip) bindings[12]
            , (MaterialCheckBox) bindings[14]
            , (MaterialCheckBox) bindings[30]
            , (MaterialCheckBox) bindings[32]
            , (MaterialCheckBox) bindings[28]
            , (ConstraintLayout) bindings[42]
            , (FrameLayout) bindings[40]
            , (CoordinatorLayout) bindings[8]
            , (View) bindings[43]
            , (TextInputEditText) bindings[22]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[16]
            , (NestedScrollView) bindings[41]
            , (CustomSwipeRefreshLayout) bindings[4]
            , (TextInputLayout) bindings[21]
            , (TextView) bindings[45]
            , (MaterialToolbar) bindings[1]
            );
        // Each bound view's tag is reset to null once mapping is done; from here on the views are
        // reached only through these fields.
        this.amountLess.setTag(null);
        this.amountMore.setTag(null);
        this.autoCompleteConsumeProduct.setTag(null);
        this.barcodeChip.setTag(null);
        this.checkboxExactAmount.setTag(null);
        this.checkboxOpen.setTag(null);
        this.checkboxSpecific.setTag(null);
        this.checkboxSpoiled.setTag(null);
        this.containerScanner.setTag(null);
        this.editTextAmount.setTag(null);
        this.frameHelp.setTag(null);
        this.imageAmount.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Views that the superclass does not receive are kept in mboundViewN fields, where N is
        // their slot in the bindings array; executeBindings writes visibility, text, icons and
        // click listeners to them.
        this.mboundView10 = (TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (MaterialCardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (MaterialCardView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (MaterialCardView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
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
        // Links the root view back to this binding object so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 5);
        // Each callback object holds this binding and a source id from 1 to 25, with no id used
        // twice; the id equals a case label in the matching _internalCallback method. For example
        // mCallback80 is built with 18, and once executeBindings hands it to amountMore, a tap
        // runs case 18 of _internalCallbackOnClick.
        mCallback79 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 17);
        mCallback70 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 8);
        mCallback82 = new OnClickListener(this, 20);
        mCallback68 = new OnItemClickListener(this, 6);
        mCallback83 = new OnClickListener(this, 21);
        mCallback71 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 9);
        mCallback65 = new OnRefreshListener(this, 3);
        mCallback77 = new AfterTextChanged(this, 15);
        mCallback64 = new OnClickListener(this, 2);
        mCallback80 = new OnClickListener(this, 18);
        mCallback78 = new OnFocusChangeListener(this, 16);
        mCallback66 = new OnClickListener(this, 4);
        mCallback81 = new OnClickListener(this, 19);
        mCallback87 = new OnClickListener(this, 25);
        mCallback74 = new OnClickListener(this, 12);
        mCallback86 = new OnClickListener(this, 24);
        mCallback76 = new OnClickListener(this, 14);
        mCallback63 = new OnLongClickListener(this, 1);
        mCallback75 = new OnFocusChangeListener(this, 13);
        mCallback69 = new AfterTextChanged(this, 7);
        mCallback72 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 10);
        mCallback84 = new OnClickListener(this, 22);
        mCallback85 = new OnClickListener(this, 23);
        mCallback73 = new OnClickListener(this, 11);
        // Called last, after every field and callback exists, so the first executeBindings pass it
        // schedules finds all of them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made together are handled in one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both words are read under the same lock the setters and onChange handlers use, so a bit
        // set on another thread is seen; true means a change has not yet reached the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((MainActivity) variable);
        }
        else if (5 == variableId) {
            setFormData((FormDataConsume) variable);
        }
        else if (6 == variableId) {
            setFragment((ConsumeFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((ConsumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setFormData(@Nullable FormDataConsume FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setFragment(@Nullable ConsumeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ConsumeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormDataQuantityUnitNameLive(fieldId);
            case 1 :
                return onChangeFormDataAmountLive(fieldId);
            case 2 :
                return onChangeFormDataProductNameErrorLive(fieldId);
            case 3 :
                return onChangeFormDataConsumeExactAmountLive(fieldId);
            case 4 :
                return onChangeFormDataIsTareWeightEnabledLive(fieldId);
            case 5 :
                return onChangeFormDataAmountErrorLive(fieldId);
            case 6 :
                return onChangeFormDataBarcodeLive(fieldId);
            case 7 :
                return onChangeFormDataProductNameInfoStockLive(fieldId);
            case 8 :
                return onChangeFormDataUseSpecificLive(fieldId);
            case 9 :
                return onChangeFormDataSpecificStockEntryLive(fieldId);
            case 10 :
                return onChangeFormDataOpenLive(fieldId);
            case 11 :
                return onChangeFormDataAmountHintLive(fieldId);
            case 12 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 13 :
                return onChangeFormDataScannerVisibilityLive(fieldId);
            case 14 :
                return onChangeFormDataQuantityUnitsFactorsLive(fieldId);
            case 15 :
                return onChangeFormDataOpenVisibilityLive(fieldId);
            case 16 :
                return onChangeFormDataAmountHelperLive(fieldId);
            case 17 :
                return onChangeFormDataProductNameLive(fieldId);
            case 18 :
                return onChangeFormDataSpoiledLive(fieldId);
            case 19 :
                return onChangeFormDataProductsLive(fieldId);
            case 20 :
                return onChangeFormDataStockLocationNameLive(fieldId);
            case 21 :
                return onChangeFormDataDisplayHelpLive(fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape: a LiveData change arrives with fieldId 0, which sets
     * the bit 1 << localFieldId under the lock and returns true; any other fieldId changes
     * nothing. For example amountErrorLive, local field 5, sets 0x20.
     */
    private boolean onChangeFormDataQuantityUnitNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductNameErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataConsumeExactAmountLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataIsTareWeightEnabledLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataBarcodeLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductNameInfoStockLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataUseSpecificLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataSpecificStockEntryLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataOpenLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountHintLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is the view model's isLoadingLive, not a form field; its bit 0x1000 is left
     * out of the form mask 0x73fefff and is tested only by 0x6001000.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataScannerVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataQuantityUnitsFactorsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataOpenVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountHelperLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataSpoiledLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataStockLocationNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while the pass runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Local copies keep the whole pass on one form and one view model even if a setter runs on
        // another thread in the meantime.
        FormDataConsume formData = mFormData;
        ConsumeViewModel viewModel = mViewModel;
        String quantityUnitNameValue = null;
        boolean quantityUnitNameNull = false;
        String amountValue = null;
        MutableLiveData<Integer> productNameErrorLive = null;
        LiveData consumeExactAmountLive = null;
        Boolean consumeExactAmountValue = null;
        boolean consumeExactAmount = false;
        int externalScannerVisibility = 0;
        boolean tareWeightEnabled = false;
        Drawable amountIcon = null;
        int tareWeightVisibility = 0;
        MutableLiveData<String> amountErrorLive = null;
        String barcodeValue = null;
        String productNameInfoStockValue = null;
        LiveData useSpecificLive = null;
        Boolean useSpecificValue = null;
        boolean useSpecific = false;
        int useSpecificVisibility = 0;
        String specificStockEntryText = null;
        boolean open = false;
        String amountHintValue = null;
        boolean amountHintNull = false;
        int scannerVisibility = 0;
        int quantityUnitContainerVisibility = 0;
        boolean openVisibility = false;
        String amountHelperValue = null;
        boolean amountHelperNull = false;
        String productNameValue = null;
        boolean spoiled = false;
        ArrayList productsValue = null;
        String stockLocationNameValue = null;
        boolean stockLocationNameNull = false;
        boolean displayHelp = false;
        Drawable helpIcon = null;
        int helpVisibility = 0;

        // bits 0-21 are the observed live data fields, 24 is formData, 25 is viewModel, 26 is initial binding
        if ((dirtyFlags & 0x73fefffL) != 0) {

            // Each block mask is its own field bit plus 0x5000000 (bits 24 and 26); for
            // quantityUnitNameLive, 0x5000001 means the block runs on its own change, on a new
            // form or on a full rebind, and otherwise the value stays null.
            if ((dirtyFlags & 0x5000001L) != 0) {
                LiveData quantityUnitNameLive = formData != null ? formData.quantityUnitNameLive : null;
                // Registration runs even when the LiveData is null, so an observer left on a
                // previous form's field is removed rather than left firing.
                updateLiveDataRegistration(0, quantityUnitNameLive);
                if (quantityUnitNameLive != null) {
                    quantityUnitNameValue = (String) quantityUnitNameLive.getValue();
                }
                quantityUnitNameNull = quantityUnitNameValue == null;
                dirtyFlags |= quantityUnitNameNull ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x5000002L) != 0) {
                LiveData amountLive = formData != null ? formData.amountLive : null;
                updateLiveDataRegistration(1, amountLive);
                if (amountLive != null) {
                    amountValue = (String) amountLive.getValue();
                }
            }
            if ((dirtyFlags & 0x5000004L) != 0) {
                if (formData != null) {
                    productNameErrorLive = formData.productNameErrorLive;
                }
                updateLiveDataRegistration(2, productNameErrorLive);
            }
            if ((dirtyFlags & 0x5000008L) != 0) {
                if (formData != null) {
                    consumeExactAmountLive = formData.consumeExactAmountLive;
                }
                updateLiveDataRegistration(3, consumeExactAmountLive);
                if (consumeExactAmountLive != null) {
                    consumeExactAmountValue = (Boolean) consumeExactAmountLive.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a form without a value, or no form
                // at all, leaves the exact amount box unchecked.
                consumeExactAmount = ViewDataBinding.safeUnbox(consumeExactAmountValue);
            }
            // The external_scanner preference is read only when the form is replaced or on a full
            // rebind, because no observer watches it; changing the preference later does not
            // update mboundView9 until one of those happens.
            if ((dirtyFlags & 0x5000000L) != 0) {
                boolean externalScanner = formData != null
                        && formData.sharedPrefs.getBoolean("external_scanner", false);
                dirtyFlags |= externalScanner ? 0x4000000000000000L : 0x2000000000000000L;
                externalScannerVisibility = externalScanner ? View.VISIBLE : View.GONE;
            }
            // Mask 0x5000018 holds both bit 4 (tare weight) and bit 3 (exact amount), because
            // exactAmountVisibility further down needs both values whenever either one changes.
            if ((dirtyFlags & 0x5000018L) != 0) {
                LiveData isTareWeightEnabledLive = formData != null ? formData.isTareWeightEnabledLive : null;
                updateLiveDataRegistration(4, isTareWeightEnabledLive);
                tareWeightEnabled = ViewDataBinding.safeUnbox(isTareWeightEnabledLive != null
                        ? (Boolean) isTareWeightEnabledLive.getValue() : null);
                // The narrower mask 0x5000010 limits the icon and mboundView13 visibility to
                // changes of tare weight itself, so a lone exact amount change does not reload the
                // drawable.
                if ((dirtyFlags & 0x5000010L) != 0) {
                    dirtyFlags |= tareWeightEnabled
                            ? (0x10000000L | 0x1000000000000L) : (0x8000000L | 0x800000000000L);
                }
                // bit 38 marks that the exact amount option has to be evaluated
                dirtyFlags |= tareWeightEnabled ? 0x4000000000L : 0x2000000000L;
                if ((dirtyFlags & 0x5000010L) != 0) {
                    amountIcon = AppCompatResources.getDrawable(imageAmount.getContext(), tareWeightEnabled
                            ? R.drawable.ic_round_scale_anim : R.drawable.ic_round_scatter_plot_anim);
                    tareWeightVisibility = tareWeightEnabled ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x5000020L) != 0) {
                if (formData != null) {
                    amountErrorLive = formData.amountErrorLive;
                }
                updateLiveDataRegistration(5, amountErrorLive);
            }
            if ((dirtyFlags & 0x5000040L) != 0) {
                LiveData barcodeLive = formData != null ? formData.barcodeLive : null;
                updateLiveDataRegistration(6, barcodeLive);
                if (barcodeLive != null) {
                    barcodeValue = (String) barcodeLive.getValue();
                }
            }
            if ((dirtyFlags & 0x5000080L) != 0) {
                LiveData productNameInfoStockLive = formData != null ? formData.productNameInfoStockLive : null;
                updateLiveDataRegistration(7, productNameInfoStockLive);
                if (productNameInfoStockLive != null) {
                    productNameInfoStockValue = (String) productNameInfoStockLive.getValue();
                }
            }
            if ((dirtyFlags & 0x5000100L) != 0) {
                if (formData != null) {
                    useSpecificLive = formData.useSpecificLive;
                }
                updateLiveDataRegistration(8, useSpecificLive);
                if (useSpecificLive != null) {
                    useSpecificValue = (Boolean) useSpecificLive.getValue();
                }
                useSpecific = ViewDataBinding.safeUnbox(useSpecificValue);
                dirtyFlags |= useSpecific ? 0x4000000000000L : 0x2000000000000L;
                useSpecificVisibility = useSpecific ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x5000200L) != 0) {
                LiveData specificStockEntryLive = formData != null ? formData.specificStockEntryLive : null;
                updateLiveDataRegistration(9, specificStockEntryLive);
                // A selected entry is any non-null StockEntry value; the text only switches
                // between subtitle_selected and subtitle_none_selected from mboundView35's
                // resources and shows no details of the entry.
                boolean entrySelected = specificStockEntryLive != null && specificStockEntryLive.getValue() != null;
                dirtyFlags |= entrySelected ? 0x40000000L : 0x20000000L;
                specificStockEntryText = mboundView35.getResources().getString(entrySelected
                        ? R.string.subtitle_selected : R.string.subtitle_none_selected);
            }
            if ((dirtyFlags & 0x5000400L) != 0) {
                LiveData openLive = formData != null ? formData.openLive : null;
                updateLiveDataRegistration(10, openLive);
                open = ViewDataBinding.safeUnbox(openLive != null ? (Boolean) openLive.getValue() : null);
            }
            if ((dirtyFlags & 0x5000800L) != 0) {
                LiveData amountHintLive = formData != null ? formData.amountHintLive : null;
                updateLiveDataRegistration(11, amountHintLive);
                if (amountHintLive != null) {
                    amountHintValue = (String) amountHintLive.getValue();
                }
                amountHintNull = amountHintValue == null;
            }
            if ((dirtyFlags & 0x5002000L) != 0) {
                LiveData scannerVisibilityLive = formData != null ? formData.scannerVisibilityLive : null;
                updateLiveDataRegistration(13, scannerVisibilityLive);
                // A null or false scannerVisibilityLive hides mboundView7; only an explicit true
                // shows it.
                scannerVisibility = ViewDataBinding.safeUnbox(scannerVisibilityLive != null
                        ? (Boolean) scannerVisibilityLive.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x5004000L) != 0) {
                LiveData quantityUnitsFactorsLive = formData != null ? formData.quantityUnitsFactorsLive : null;
                updateLiveDataRegistration(14, quantityUnitsFactorsLive);
                HashMap quantityUnitsFactors = quantityUnitsFactorsLive != null
                        ? (HashMap) quantityUnitsFactorsLive.getValue() : null;
                // Units are counted from the factors map: null gives 0 and a one-entry map gives
                // 1, both hiding quantityUnitContainer; two or more entries show it.
                boolean multipleUnits = (quantityUnitsFactors != null ? quantityUnitsFactors.size() : 0) > 1;
                dirtyFlags |= multipleUnits ? 0x400000000000000L : 0x200000000000000L;
                quantityUnitContainerVisibility = multipleUnits ? View.VISIBLE : View.GONE;
            }
            // Mask 0x7008000 adds bit 25 to the usual form bits because the open container also
            // depends on a view model feature check further down.
            if ((dirtyFlags & 0x7008000L) != 0) {
                LiveData openVisibilityLive = formData != null ? formData.openVisibilityLive : null;
                updateLiveDataRegistration(15, openVisibilityLive);
                openVisibility = ViewDataBinding.safeUnbox(openVisibilityLive != null
                        ? (Boolean) openVisibilityLive.getValue() : null);
                // bit 52 marks that the opened tracking feature has to be read
                dirtyFlags |= openVisibility ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((dirtyFlags & 0x5010000L) != 0) {
                LiveData amountHelperLive = formData != null ? formData.amountHelperLive : null;
                updateLiveDataRegistration(16, amountHelperLive);
                if (amountHelperLive != null) {
                    amountHelperValue = (String) amountHelperLive.getValue();
                }
                amountHelperNull = amountHelperValue == null;
                dirtyFlags |= amountHelperNull ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x5020000L) != 0) {
                LiveData productNameLive = formData != null ? formData.productNameLive : null;
                updateLiveDataRegistration(17, productNameLive);
                if (productNameLive != null) {
                    productNameValue = (String) productNameLive.getValue();
                }
            }
            if ((dirtyFlags & 0x5040000L) != 0) {
                LiveData spoiledLive = formData != null ? formData.spoiledLive : null;
                updateLiveDataRegistration(18, spoiledLive);
                spoiled = ViewDataBinding.safeUnbox(spoiledLive != null ? (Boolean) spoiledLive.getValue() : null);
            }
            if ((dirtyFlags & 0x5080000L) != 0) {
                LiveData productsLive = formData != null ? formData.productsLive : null;
                updateLiveDataRegistration(19, productsLive);
                if (productsLive != null) {
                    productsValue = (ArrayList) productsLive.getValue();
                }
            }
            if ((dirtyFlags & 0x5100000L) != 0) {
                LiveData stockLocationNameLive = formData != null ? formData.stockLocationNameLive : null;
                updateLiveDataRegistration(20, stockLocationNameLive);
                if (stockLocationNameLive != null) {
                    stockLocationNameValue = (String) stockLocationNameLive.getValue();
                }
                // A null stock location name sets the derived bits that make both location text
                // views fall back to subtitle_none_selected further down.
                stockLocationNameNull = stockLocationNameValue == null;
                dirtyFlags |= stockLocationNameNull
                        ? (0x100000000000000L | 0x1000000000000000L) : (0x80000000000000L | 0x800000000000000L);
            }
            // Mask 0x5200100 includes bit 8 (useSpecificLive) as well as bit 21, so ticking the
            // specific box reruns this block and the specific help card can follow it.
            if ((dirtyFlags & 0x5200100L) != 0) {
                LiveData displayHelpLive = formData != null ? formData.displayHelpLive : null;
                updateLiveDataRegistration(21, displayHelpLive);
                displayHelp = ViewDataBinding.safeUnbox(displayHelpLive != null
                        ? (Boolean) displayHelpLive.getValue() : null);
                // The icon and mboundView6 visibility use the narrower 0x5200000, so they change
                // only with displayHelp itself, a new form or a full rebind.
                if ((dirtyFlags & 0x5200000L) != 0) {
                    dirtyFlags |= displayHelp
                            ? (0x100000000L | 0x40000000000L) : (0x80000000L | 0x20000000000L);
                }
                // bit 40 marks that the specific entry help has to be evaluated
                dirtyFlags |= displayHelp ? 0x10000000000L : 0x8000000000L;
                if ((dirtyFlags & 0x5200000L) != 0) {
                    helpIcon = AppCompatResources.getDrawable(mboundView3.getContext(), displayHelp
                            ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim);
                    helpVisibility = displayHelp ? View.VISIBLE : View.GONE;
                }
            }
        }
        int stockLocationTrackingVisibility = 0;
        boolean isLoading = false;
        // Runs for bits 12, 25 and 26; stock location tracking is checked only when the view model
        // is replaced or on a full rebind, while the loading state is observed and follows
        // isLoadingLive.
        if ((dirtyFlags & 0x6001000L) != 0) {
            if ((dirtyFlags & 0x6000000L) != 0) {
                boolean stockLocationTracking = viewModel != null
                        && viewModel.isFeatureEnabled("feature_stock_location_tracking");
                dirtyFlags |= stockLocationTracking ? 0x400000000L : 0x200000000L;
                stockLocationTrackingVisibility = stockLocationTracking ? View.VISIBLE : View.GONE;
            }
            LiveData isLoadingLive = viewModel != null ? viewModel.isLoadingLive : null;
            updateLiveDataRegistration(12, isLoadingLive);
            isLoading = ViewDataBinding.safeUnbox(isLoadingLive != null ? (Boolean) isLoadingLive.getValue() : null);
        }
        // amountHelperText is null when this pass has no reason to touch the helper; when the
        // helper value itself is null it becomes a single space string instead.
        String amountHelperText = (dirtyFlags & 0x5010000L) != 0 ? (amountHelperNull ? " " : amountHelperValue) : null;
        boolean notConsumeExactAmount = false;
        // Bit 38 is set only when tare weight is enabled, so the exact amount value is reread here
        // just in that case; a null LiveData gives false, and notConsumeExactAmount holds the
        // inverted value used for the card below.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (formData != null) {
                consumeExactAmountLive = formData.consumeExactAmountLive;
            }
            updateLiveDataRegistration(3, consumeExactAmountLive);
            consumeExactAmount = ViewDataBinding.safeUnbox(consumeExactAmountLive != null
                    ? (Boolean) consumeExactAmountLive.getValue() : consumeExactAmountValue);
            notConsumeExactAmount = !consumeExactAmount;
        }
        // A missing unit name shows subtitle_none_selected from mboundView17's resources.
        if ((dirtyFlags & 0x5000001L) != 0 && quantityUnitNameNull) {
            quantityUnitNameValue = mboundView17.getResources().getString(R.string.subtitle_none_selected);
        }
        // Bit 40 is set only while help is shown, and then useSpecific is reread here, so a pass
        // triggered by displayHelp alone, which skipped the useSpecific block, still has the real
        // value for specificHelpVisibility.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (formData != null) {
                useSpecificLive = formData.useSpecificLive;
            }
            updateLiveDataRegistration(8, useSpecificLive);
            useSpecific = ViewDataBinding.safeUnbox(useSpecificLive != null
                    ? (Boolean) useSpecificLive.getValue() : useSpecificValue);
            if ((dirtyFlags & 0x5000100L) != 0) {
                dirtyFlags |= useSpecific ? 0x4000000000000L : 0x2000000000000L;
            }
        }
        String stockLocationNameText = null;
        if ((dirtyFlags & 0x5100000L) != 0) {
            // Both location views fall back to the same subtitle_none_selected text when the name
            // is null; the two lookups differ only in which view's resources they use.
            stockLocationNameText = stockLocationNameNull
                    ? mboundView38.getResources().getString(R.string.subtitle_none_selected) : stockLocationNameValue;
            if (stockLocationNameNull) {
                stockLocationNameValue = mboundView26.getResources().getString(R.string.subtitle_none_selected);
            }
        }
        // The opened tracking feature is queried only when bit 52 was set, that is when
        // openVisibilityLive holds true, so the view model is not asked when the container stays
        // hidden anyway.
        boolean openedTrackingEnabled = (dirtyFlags & 0x10000000000000L) != 0 && viewModel != null
                && viewModel.isFeatureEnabled("feature_stock_opened_tracking");
        // Without a hint from the form, the amount field's hint falls back to the property_amount
        // string.
        if ((dirtyFlags & 0x5000800L) != 0 && amountHintNull) {
            amountHintValue = textInputAmount.getResources().getString(R.string.property_amount);
        }
        int exactAmountVisibility = 0;
        // The exact amount card needs tare weight on and the exact amount box off. Tare on and box
        // unticked gives VISIBLE; tare on and box ticked gives GONE; tare off gives GONE whatever
        // the box holds, since notConsumeExactAmount is forced to false.
        if ((dirtyFlags & 0x5000018L) != 0) {
            if (!tareWeightEnabled) {
                notConsumeExactAmount = false;
            }
            if (!notConsumeExactAmount) {
                dirtyFlags |= 0x8000000000000000L;
            }
            exactAmountVisibility = notConsumeExactAmount ? View.VISIBLE : View.GONE;
        }
        int specificHelpVisibility = 0;
        if ((dirtyFlags & 0x5200100L) != 0) {
            // For example help shown with specific entries ticked makes mboundView33 VISIBLE; if
            // either flag is false it is GONE.
            boolean showSpecificHelp = displayHelp && useSpecific;
            dirtyFlags |= showSpecificHelp ? 0x100000000000L : 0x80000000000L;
            specificHelpVisibility = showSpecificHelp ? View.VISIBLE : View.GONE;
        }
        int openContainerVisibility = 0;
        // openContainerVisibility is VISIBLE only when openVisibilityLive is true and the view
        // model reports feature_stock_opened_tracking enabled; a null view model counts as
        // disabled.
        if ((dirtyFlags & 0x7008000L) != 0) {
            if (!openVisibility) {
                openedTrackingEnabled = false;
            }
            dirtyFlags |= openedTrackingEnabled ? 0x40000000000000L : 0x20000000000000L;
            openContainerVisibility = openedTrackingEnabled ? View.VISIBLE : View.GONE;
        }

        // Listeners and fixed view settings are applied only on a full rebind, once after
        // construction or after invalidateAll; they use the callback fields, not the variables, so
        // later setters need not reattach anything.
        if ((dirtyFlags & 0x4000000L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback81, this.amountLess, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback80, this.amountMore, null, null);
            this.autoCompleteConsumeProduct.setOnItemClickListener(mCallback68);
            BindingAdaptersUtil.setOnNextClickInSoftKeyboardListener(this.autoCompleteConsumeProduct, mCallback70);
            this.autoCompleteConsumeProduct.setOnTabPressListener(mCallback71);
            this.autoCompleteConsumeProduct.setOnEnterPressListener(mCallback72);
            // One watcher on the product field does two jobs: mCallback69 runs after each edit for
            // validation, and the inverse listener copies the text into productNameLive.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteConsumeProduct, null, null, mCallback69,
                    autoCompleteConsumeProductandroidTextAttrChanged);
            this.barcodeChip.textAttrChange = barcodeChiptextAttrChanged;
            CompoundButtonBindingAdapter.setListeners(this.checkboxExactAmount, null,
                    checkboxExactAmountandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkboxOpen, null, checkboxOpenandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkboxSpecific, null,
                    checkboxSpecificandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkboxSpoiled, null,
                    checkboxSpoiledandroidCheckedAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback66, this.containerScanner, null, null);
            this.editTextAmount.setOnFocusChangeListener(mCallback78);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextAmount, mCallback79);
            TextViewBindingAdapter.setTextWatcher(this.editTextAmount, null, null, mCallback77,
                    editTextAmountandroidTextAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback64, this.frameHelp, null, null);
            // No error icon is drawn on mboundView10, and its end icon is wired to callback 5,
            // which toggles the scanner.
            this.mboundView10.setErrorIconDrawable(null);
            this.mboundView10.setEndIconOnClickListener(mCallback67);
            BindingAdaptersUtil.setOnClickListener(mCallback73, this.mboundView13, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView18);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView19);
            BindingAdaptersUtil.setOnClickListener(mCallback82, this.mboundView25, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback83, this.mboundView27, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback84, this.mboundView29, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback85, this.mboundView31, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback86, this.mboundView34, null, null);
            // mboundView36 and mboundView37 are hidden here and no other step of the pass changes
            // their visibility, while mboundView37 still receives the click listener for case 25.
            this.mboundView36.setVisibility(View.GONE);
            this.mboundView37.setVisibility(View.GONE);
            BindingAdaptersUtil.setOnClickListener(mCallback87, this.mboundView37, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView5);
            this.quantityUnitContainer.setOnFocusChangeListener(mCallback75);
            BindingAdaptersUtil.setOnClickListener(mCallback74, this.quantityUnitContainer, null, null);
            this.swipe.setOnRefreshListener(mCallback65);
            this.textInputAmount.setEndIconOnClickListener(mCallback76);
            this.toolbar.setOnLongClickListener(mCallback63);
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text is already equal, so
        // pushing productNameLive back after a user edit neither moves the cursor nor refires the
        // watcher in a loop.
        if ((dirtyFlags & 0x5020000L) != 0) {
            TextViewBindingAdapter.setText(this.autoCompleteConsumeProduct, productNameValue);
        }
        if ((dirtyFlags & 0x5080000L) != 0) {
            // The suggestion list is replaced only when productsLive changes, a new form is set or
            // on a full rebind.
            BindingAdaptersUtil.setProductList(this.autoCompleteConsumeProduct, productsValue);
        }
        if ((dirtyFlags & 0x5000040L) != 0) {
            InputChip.setText(this.barcodeChip, barcodeValue);
        }
        if ((dirtyFlags & 0x5000008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxExactAmount, consumeExactAmount);
        }
        if ((dirtyFlags & 0x5000400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxOpen, open);
        }
        if ((dirtyFlags & 0x5000100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxSpecific, useSpecific);
            // The specific entry row mboundView34 is shown only while the specific box is ticked,
            // and both are updated in the same step.
            this.mboundView34.setVisibility(useSpecificVisibility);
        }
        if ((dirtyFlags & 0x5040000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxSpoiled, spoiled);
        }
        if ((dirtyFlags & 0x5000002L) != 0) {
            TextViewBindingAdapter.setText(this.editTextAmount, amountValue);
        }
        if ((dirtyFlags & 0x5000010L) != 0) {
            this.imageAmount.setImageDrawable(amountIcon);
            // mboundView13, whose click toggles the exact amount box through case 11, is shown
            // only while tare weight is enabled.
            this.mboundView13.setVisibility(tareWeightVisibility);
        }
        if ((dirtyFlags & 0x5000080L) != 0) {
            this.mboundView10.setHelperText(productNameInfoStockValue);
        }
        if ((dirtyFlags & 0x5000004L) != 0) {
            BindingAdaptersUtil.setErrorMessage(this.mboundView10, productNameErrorLive);
        }
        if ((dirtyFlags & 0x5000018L) != 0) {
            this.mboundView15.setVisibility(exactAmountVisibility);
        }
        // Receives either the form's unit name or the fallback text chosen above, never null once
        // this block runs.
        if ((dirtyFlags & 0x5000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, quantityUnitNameValue);
        }
        if ((dirtyFlags & 0x6000000L) != 0) {
            // mboundView25, which opens the stock location sheet through case 20, is hidden when
            // the view model is missing or location tracking is off.
            this.mboundView25.setVisibility(stockLocationTrackingVisibility);
        }
        if ((dirtyFlags & 0x5100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, stockLocationNameValue);
            // mboundView26 and mboundView38 both show the location name, and both show the
            // fallback text when it is null.
            TextViewBindingAdapter.setText(this.mboundView38, stockLocationNameText);
        }
        if ((dirtyFlags & 0x7008000L) != 0) {
            // mboundView29, whose click toggles the open box through case 22, follows the combined
            // check above.
            this.mboundView29.setVisibility(openContainerVisibility);
        }
        if ((dirtyFlags & 0x5200000L) != 0) {
            this.mboundView3.setImageDrawable(helpIcon);
            // The help icon and the help card mboundView6 switch together whenever displayHelp
            // changes.
            this.mboundView6.setVisibility(helpVisibility);
        }
        if ((dirtyFlags & 0x5200100L) != 0) {
            this.mboundView33.setVisibility(specificHelpVisibility);
        }
        if ((dirtyFlags & 0x5000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView35, specificStockEntryText);
        }
        if ((dirtyFlags & 0x5002000L) != 0) {
            this.mboundView7.setVisibility(scannerVisibility);
        }
        if ((dirtyFlags & 0x5000000L) != 0) {
            // mboundView9 follows the external_scanner preference as it was read in this pass.
            this.mboundView9.setVisibility(externalScannerVisibility);
        }
        if ((dirtyFlags & 0x5004000L) != 0) {
            // The quantity unit selector is hidden when the product has fewer than two unit
            // factors.
            this.quantityUnitContainer.setVisibility(quantityUnitContainerVisibility);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            // The refresh spinner follows isLoadingLive, so a load started elsewhere by the view
            // model also shows the indicator, not only a pull.
            this.swipe.setRefreshing(isLoading);
        }
        if ((dirtyFlags & 0x5000800L) != 0) {
            this.textInputAmount.setHint(amountHintValue);
        }
        if ((dirtyFlags & 0x5010000L) != 0) {
            // Runs only for bits 16, 24 or 26, the same mask that fills amountHelperText, so the
            // null placeholder above never reaches the view.
            this.textInputAmount.setHelperText(amountHelperText);
        }
        if ((dirtyFlags & 0x5000020L) != 0) {
            BindingAdaptersUtil.setErrorMessageStr(this.textInputAmount, amountErrorLive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // Keyboard and key callbacks: case 8 is the next action on the product field, 9 its tab
        // key, 10 its enter key, and 17 the done action on the amount field; all do nothing while
        // no fragment is set.
        ConsumeFragment fragment = mFragment;

        switch(sourceId) {
            case 8: {
                if (fragment != null) {
                    fragment.clearFocusAndCheckProductInput();
                }
                break;
            }
            case 9: {
                if (fragment != null) {
                    fragment.clearFocusAndCheckProductInputExternal();
                }
                break;
            }
            // Enter on the product field behaves exactly like tab.
            case 10: {
                if (fragment != null) {
                    fragment.clearFocusAndCheckProductInputExternal();
                }
                break;
            }
            case 17: {
                if (fragment != null) {
                    // In quick mode, unless the current product flow was interrupted, done moves
                    // focus to the next invalid input; otherwise focus is simply cleared.
                    if (fragment.viewModel.isQuickModeEnabled()
                            && !fragment.viewModel.formData.currentProductFlowInterrupted) {
                        fragment.focusNextInvalidView();
                    } else {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            default: {
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId ) {
        ConsumeViewModel viewModel = this.mViewModel;
        FormDataConsume formData = this.mFormData;
        ConsumeFragment fragment = mFragment;

        switch(sourceId) {
            case 2: {
                if (formData != null) {
                    MutableLiveData<Boolean> formDataDisplayHelpLive = formData.displayHelpLive;
                    // Flips the help flag; a null value unboxes to false, so the first tap shows
                    // help. The new value sets bit 21 and the next pass swaps the icon and the
                    // help card.
                    formDataDisplayHelpLive.setValue(!safeUnbox(formDataDisplayHelpLive.getValue()));
                }
                break;
            }
            case 4: {
                if (fragment != null) {
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
            case 5: {
                if (fragment != null) {
                    // The scanner state is toggled first and then read back, so focus is cleared
                    // only when the tap has just made the scanner visible.
                    fragment.viewModel.formData.toggleScannerVisibility();
                    if (fragment.viewModel.formData.isScannerVisible()) {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            case 11: {
                // Flipping the checkbox directly lets its checked listener run the inverse
                // binding, so consumeExactAmountLive receives the new value without being written
                // here; cases 21 to 23 work the same way for the other boxes.
                if (checkboxExactAmount != null) {
                    boolean checkboxExactAmountIsChecked = checkboxExactAmount.isChecked();
                    checkboxExactAmount.setChecked(!checkboxExactAmountIsChecked);
                }
                break;
            }
            case 12: {
                if (viewModel != null) {
                    // A tap always passes true, unlike focus case 13, which passes the new focus
                    // state.
                    viewModel.showQuantityUnitsBottomSheet(true);
                }
                break;
            }
            case 14: {
                if (fragment != null) {
                    // Emptying the field fires its text watcher, so amountLive becomes empty
                    // through the inverse binding and isAmountValid runs through case 15 before
                    // the keyboard is opened.
                    fragment.binding.editTextAmount.setText("");
                    fragment.activity.showKeyboard(fragment.binding.editTextAmount);
                }
                break;
            }
            case 18: {
                // increase amount by one
                if (formData != null) {
                    // The amount icon animation starts before the value changes, the same as in
                    // the minus case.
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    int maxDecimalPlacesAmount = formData.maxDecimalPlacesAmount;
                    // A non-empty amount is parsed, raised by one and passed to NumUtil.trimAmount
                    // with the form's maxDecimalPlacesAmount; for example "2.5" is stored as the
                    // trimmed form of 3.5. The break ends the case so no later branch overwrites
                    // it.
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        amountLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(amountLive.getValue()) + 1.0,
                                maxDecimalPlacesAmount));
                        break;
                    }
                    // With an empty amount, tare weight on and product details loaded, the start
                    // value is the product's tare weight plus one, so a tare weight of 150 gives
                    // the trimmed form of 151.
                    if (formData.isTareWeightEnabled()) {
                        LiveData productDetailsLive = formData.productDetailsLive;
                        if (productDetailsLive.getValue() != null) {
                            amountLive.setValue(NumUtil.trimAmount(((ProductDetails) productDetailsLive.getValue())
                                    .getProduct().getTareWeightDouble() + 1.0, maxDecimalPlacesAmount));
                            break;
                        }
                    }
                    // Any other empty amount becomes "1", for example with tare weight off or
                    // product details not yet loaded.
                    amountLive.setValue(String.valueOf(1));
                }
                break;
            }
            case 19: {
                // decrease amount by one, only while it stays above zero
                if (formData != null) {
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        // Only amounts above 1 are lowered: "3" becomes the trimmed form of 2,
                        // while "1", "0.5" or an empty field stay unchanged.
                        double amount = NumUtil.toDouble(amountLive.getValue());
                        if (amount > 1.0) {
                            amountLive.setValue(NumUtil.trimAmount(amount - 1.0, formData.maxDecimalPlacesAmount));
                        }
                    }
                }
                break;
            }
            case 20: {
                if (viewModel != null) {
                    viewModel.showStockLocationsBottomSheet();
                }
                break;
            }
            case 21: {
                if (checkboxSpoiled != null) {
                    boolean checkboxSpoiledIsChecked = checkboxSpoiled.isChecked();
                    checkboxSpoiled.setChecked(!checkboxSpoiledIsChecked);
                }
                break;
            }
            case 22: {
                if (checkboxOpen != null) {
                    boolean checkboxOpenIsChecked = checkboxOpen.isChecked();
                    checkboxOpen.setChecked(!checkboxOpenIsChecked);
                }
                break;
            }
            case 23: {
                if (checkboxSpecific != null) {
                    boolean checkboxSpecificIsChecked = checkboxSpecific.isChecked();
                    checkboxSpecific.setChecked(!checkboxSpecificIsChecked);
                }
                break;
            }
            case 24: {
                if (viewModel != null) {
                    FormDataConsume viewModelFormData = viewModel.formData;
                    // Nothing opens until the product name is valid; isProductNameValid is called
                    // here for its result.
                    if (!viewModelFormData.isProductNameValid()) {
                        break;
                    }
                    ArrayList stockEntries = viewModelFormData.stockEntries;
                    // selectedId stays null when no entry has been chosen yet.
                    StockEntry selectedEntry = viewModelFormData.specificStockEntryLive.getValue();
                    String selectedId = null;
                    if (selectedEntry != null) {
                        selectedId = selectedEntry.getStockId();
                    }
                    ArrayList filteredEntries = new ArrayList<>();
                    // With location tracking on, entries are kept only when their location id
                    // equals the chosen location's; entries at locations 1, 2 and 1 with location
                    // 1 chosen leave two entries. Without a chosen location an error message is
                    // shown and no sheet opens.
                    if (viewModel.isFeatureEnabled("feature_stock_location_tracking")) {
                        // only offer entries of the selected location
                        StockLocation stockLocation = viewModelFormData.stockLocationLive.getValue();
                        if (stockLocation == null) {
                            viewModel.showErrorMessage();
                            break;
                        }
                        int locationId = stockLocation.getLocationId();
                        for (StockEntry entry : (ArrayList<StockEntry>) stockEntries) {
                            if (entry.getLocationIdInt() == locationId) {
                                filteredEntries.add(entry);
                            }
                        }
                        stockEntries = filteredEntries;
                    }
                    // The sheet receives the list under "product_entries" and the current
                    // selection under "selected_id", which is null when nothing is chosen.
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("product_entries", stockEntries);
                    bundle.putString("selected_id", selectedId);
                    viewModel.showBottomSheet(new StockEntriesBottomSheet(), bundle);
                }
                break;
            }
            case 25: {
                if (viewModel != null) {
                    // Same bottom sheet as case 20, reached from mboundView37 instead of
                    // mboundView25.
                    viewModel.showStockLocationsBottomSheet();
                }
                break;
            }
            default: {
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId ) {
        ConsumeViewModel viewModel = mViewModel;

        boolean result = false;
        if (viewModel != null) {
            // The flag is written first; the event and the quick_mode_active_consume preference
            // both call isQuickModeEnabled again afterwards rather than reusing the value read
            // before the toggle.
            viewModel.quickModeEnabled.setValue(!viewModel.isQuickModeEnabled());
            viewModel.sendEvent(viewModel.isQuickModeEnabled() ? 16 : 14);
            viewModel.sharedPrefs.edit()
                    .putBoolean("quick_mode_active_consume", viewModel.isQuickModeEnabled()).apply();
            result = true;
        }
        return result;
    }
    @Override
    public final void _internalCallbackOnItemClick(AdapterView callbackArg_0, int callbackArg_1) {
        ConsumeFragment fragment = mFragment;

        if (fragment != null) {
            Product product = (Product) callbackArg_0.getItemAtPosition(callbackArg_1);
            // Focus is cleared only outside quick mode, and before the product is set.
            if (!fragment.viewModel.isQuickModeEnabled()) {
                fragment.clearInputFocus();
            }
            if (product != null) {
                // Only the product id is handed on; setProduct gets null for its other two
                // arguments.
                fragment.viewModel.setProduct(product.getId(), null, null);
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , boolean callbackArg_0) {
        MainActivity activity = mActivity;
        ConsumeViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 13: {
                if (viewModel != null) {
                    // The sheet call gets the focus flag itself, so losing focus passes false.
                    viewModel.showQuantityUnitsBottomSheet(callbackArg_0);
                }
                break;
            }
            case 16: {
                if (activity != null) {
                    // The animation is skipped until setActivity has supplied a non-null activity,
                    // even though the call is static and takes only the icon and the focus state.
                    MainActivity.startIconAnimation(imageAmount, callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        FormDataConsume formData = mFormData;

        switch(sourceId) {
            case 7: {
                if (formData != null) {
                    // Only the call matters here; its boolean result is not used.
                    formData.isProductNameValid();
                }
                break;
            }
            case 15: {
                if (formData != null) {
                    formData.isAmountValid();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        ConsumeViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // reset sync timestamps so that all data gets downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // Only these four timestamps are cleared; any other stored sync times are kept. The
            // writes are grouped in one editor and applied to the in-memory preferences before
            // downloadData starts.
            editor.putString("db_last_time_quantity_unit_conversions", null);
            editor.putString("db_last_time_product_barcodes", null);
            editor.putString("db_last_time_quantity_units", null);
            editor.putString("db_last_time_products", null);
            editor.apply();
            viewModel.downloadData(null);
        }
    }
}
