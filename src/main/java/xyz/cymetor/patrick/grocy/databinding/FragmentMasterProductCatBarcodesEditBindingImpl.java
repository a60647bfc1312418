/*
 * Keeps the barcode edit screen's views in step with its form data, view model, fragment and
 * activity, and turns view events back into calls on them. Setting a variable, or a change in an
 * observed LiveData, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose bits are set. Typing in the barcode,
 * amount and note fields flows back into the matching LiveData through the inverse listeners.
 * Clicks, focus changes, text changes, keyboard done actions and swipe refresh go to numbered
 * callback objects, which route by source id to the _internalCallback methods.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatBarcodesEdit;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatBarcodesEditFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StoresBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatBarcodesEditViewModel;

/**
 * Implements five listener interfaces so that every callback object built in the constructor can
 * call back into this one instance. That instance then picks the action from the numeric source id
 * the callback was created with.
 */
public final class FragmentMasterProductCatBarcodesEditBindingImpl extends FragmentMasterProductCatBarcodesEditBinding implements OnClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, OnFocusChangeListener.Listener, AfterTextChanged.Listener, OnRefreshListener.Listener {

    /**
     * No included layouts are mapped, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 17 to 24 of the bindings array.
     * Slots 0 to 16 are found through the layout's binding tags, giving 25 slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.container, 18);
        sViewsWithIds.put(R.id.scroll, 19);
        sViewsWithIds.put(R.id.constraint, 20);
        sViewsWithIds.put(R.id.dummy_focus_view, 21);
        sViewsWithIds.put(R.id.image_amount, 22);
        sViewsWithIds.put(R.id.image_note, 23);
        sViewsWithIds.put(R.id.text_input_note, 24);
    }
    // views
    @NonNull
    public final TextView mboundView15;
    /**
     * Views used only inside this class: slot 3 gets a transition setting, slot 5 follows the
     * external scanner preference, and slots 9 and 15 show the quantity unit name and the store
     * name.
     */
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final MaterialCardView mboundView5;
    @NonNull
    public final TextView mboundView9;
    // variables
    public final OnClickListener mCallback15;
    /**
     * Field names do not match source ids; what counts is the id passed in the constructor. For
     * example, mCallback16 carries 14, mCallback15 carries 13, and mCallback3 carries 1.
     */
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback16;
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback13;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback14;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback7;
    public final OnFocusChangeListener mCallback11;
    public final AfterTextChanged mCallback6;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback12;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback4;
    public final AfterTextChanged mCallback10;
    public final OnRefreshListener mCallback3;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x8000. Bits 0x1 to 0x400 mark the eleven observed LiveData objects, where
     * local field id n uses bit 1<<n. 0x800 marks activity, 0x1000 fragment, 0x2000 formData and
     * 0x4000 viewModel.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public final InverseBindingListener autoCompleteBarcodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the barcode field's text changes. It reads the view's text as a String and
        // writes it into formData.barcodeLive, which is the reverse of the one-way setText in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of formData.barcodeLive.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(autoCompleteBarcode);
            // formData is read into a local first, so a concurrent setFormData cannot swap it
            // between the null test and the write. With no form data, or a null barcodeLive, the
            // typed text is simply not stored anywhere.
            FormDataMasterProductCatBarcodesEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataBarcodeLive = formData.barcodeLive;
                if (formDataBarcodeLive != null) {
                    // setValue notifies observers at once, which sets dirty bit 0x20 and schedules
                    // a rebind. TextViewBindingAdapter.setText skips the update when the text
                    // already matches, so typed text is not pushed back into the field it came
                    // from.
                    formDataBarcodeLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for the amount field, into formData.amountLive. The amount is kept as the
     * raw typed string; it is parsed only by the plus and minus click handlers.
     */
    public final InverseBindingListener editTextAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formData.amountLive.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextAmount);
            FormDataMasterProductCatBarcodesEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataAmountLive = formData.amountLive;
                if (formDataAmountLive != null) {
                    // The write reaches onChangeFormDataAmountLive, which sets bit 0x4, so the
                    // next pass re-reads amountLive and compares it with the field.
                    formDataAmountLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for the note field, into formData.noteLive. The note field gets no after-text
     * callback, so no validation runs while the user types a note.
     */
    public final InverseBindingListener editTextNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formData.noteLive.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextNote);
            FormDataMasterProductCatBarcodesEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataNoteLive = formData.noteLive;
                if (formDataNoteLive != null) {
                    formDataNoteLive.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Finds the 25 bound views under the inflated root, through tags and sViewsWithIds, and hands
     * the resulting array to the private constructor.
     */
    public FragmentMasterProductCatBarcodesEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the field order expected by the
     * FragmentMasterProductCatBarcodesEditBinding constructor. A slot number here must match the
     * slot its view was mapped to, or the cast fails with ClassCastException.
     */
    private FragmentMasterProductCatBarcodesEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[12]
            , (AppBarLayout) bindings[17]
            , (CustomAutoCompleteTextView) bindings[7]
            , (ConstraintLayout) bindings[20]
            , (FrameLayout) bindings[18]
            , (CoordinatorLayout) bindings[4]
            , (View) bindings[21]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[16]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[8]
            , (NestedScrollView) bindings[19]
            , (LinearLayout) bindings[14]
            , (CustomSwipeRefreshLayout) bindings[2]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[24]
            , (MaterialToolbar) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been found through it.
        this.amountLess.setTag(null);
        this.amountMore.setTag(null);
        this.autoCompleteBarcode.setTag(null);
        this.containerScanner.setTag(null);
        this.editTextAmount.setTag(null);
        this.editTextNote.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.quantityUnitContainer.setTag(null);
        this.storeContainer.setTag(null);
        this.swipe.setTag(null);
        this.textInputAmount.setTag(null);
        this.textInputBarcode.setTag(null);
        this.toolbar.setTag(null);
        // Ties the root view to this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 13);
        mCallback16 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 14);
        mCallback9 = new OnClickListener(this, 7);
        mCallback13 = new OnClickListener(this, 11);
        mCallback8 = new OnClickListener(this, 6);
        mCallback14 = new OnClickListener(this, 12);
        mCallback7 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 5);
        mCallback11 = new OnFocusChangeListener(this, 9);
        mCallback6 = new AfterTextChanged(this, 4);
        mCallback12 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 10);
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback10 = new AfterTextChanged(this, 8);
        mCallback3 = new OnRefreshListener(this, 1);
        // Must run after the callbacks exist, because the first pass it schedules is the one that
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8000 rather than ORing it in. Every mask tested in
     * executeBindings includes 0x8000, so one pass refreshes every view, re-registers every
     * LiveData observer and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings for a later frame instead of binding
        // synchronously; several changes before that frame are handled in one pass.
        requestRebind();
    }

    /**
     * Reports work as pending while any dirty bit is still set, including the full-rebind bit,
     * that executeBindings has not consumed.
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

    /**
     * Routes a variable to its setter by BR id. It returns false for ids this layout does not
     * declare, so the caller can tell the value was ignored. A value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((MasterProductCatBarcodesEditFragment) variable);
            }
            else if (BR.formData == variableId) {
                setFormData((FormDataMasterProductCatBarcodesEdit) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((MainActivity) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((MasterProductCatBarcodesEditViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x1000. No mask in executeBindings tests that bit on its
     * own, so the requested rebind changes no view. The fragment is read only when a click or done
     * callback fires.
     */
    @Override
    public final void setFragment(@Nullable MasterProductCatBarcodesEditFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000, which is part of every form data mask. The next pass re-reads all ten form
     * LiveData fields and moves their observers to the new object. With null, the observers are
     * dropped, the store and unit rows show the none-selected text, and the text fields get null.
     */
    @Override
    public final void setFormData(@Nullable FormDataMasterProductCatBarcodesEdit FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.formData);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which no mask in executeBindings includes. The activity is only checked for
     * null when the amount field's focus changes.
     */
    @Override
    public final void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4000, which drives the loading indicator, the external scanner card, the store
     * row visibility and the toolbar title.
     */
    @Override
    public final void setViewModel(@Nullable MasterProductCatBarcodesEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes, with the local id it was registered under in
     * executeBindings. Id n sets bit 1<<n; for example, id 7 (viewModel.isLoadingLive) sets 0x80.
     * Returning true tells the caller to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // formData.quantityUnitNameLive
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeFormDataNoteLive(fieldId);
            case 2 :
                return onChangeFormDataAmountLive(fieldId);
            case 3 :
                return onChangeFormDataStoreNameLive(fieldId);
            case 4 :
                return onChangeFormDataAmountErrorLive(fieldId);
            case 5 :
                return onChangeFormDataBarcodeLive(fieldId);
            case 6 :
                return onChangeFormDataAmountHintLive(fieldId);
            case 7 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 8 :
                return onChangeFormDataScannerVisibilityLive(fieldId);
            case 9 :
                return onChangeFormDataAmountHelperLive(fieldId);
            case 10 :
                return onChangeFormDataBarcodeErrorLive(fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers keeps the same rule: only a BR._all change sets the bit, here 0x2 for
     * the note.
     */
    public final boolean onChangeFormDataNoteLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataStoreNameLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountErrorLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataBarcodeLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountHintLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80. This is the only observed LiveData that belongs to the view model, so its bit
     * sits in the 0xc080 mask, not in the form data masks.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataScannerVisibilityLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountHelperLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataBarcodeErrorLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits, then computes new values for each dirty group, then applies them
     * to the views. Each group's mask is its LiveData bit plus its owner bit plus 0x8000. For
     * example, a change to storeNameLive alone gives 0x8, which passes only the 0xa008 tests, so
     * only the store text is refreshed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives while views are being updated then
        // sets a fresh bit in mDirtyFlags and leads to another pass, instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // formData and viewModel are read once into locals, so a setter running during the pass
        // cannot mix values from two objects in one bind.
        FormDataMasterProductCatBarcodesEdit formData = mFormData;
        MasterProductCatBarcodesEditViewModel viewModel = mViewModel;
        LiveData<String> formDataQuantityUnitNameLive = null;
        String formDataQuantityUnitNameLiveGetValue = null;
        boolean formDataQuantityUnitNameLiveGetValueJavaLangObjectNull = false;
        LiveData<String> formDataNoteLive = null;
        String formDataNoteLiveGetValue = null;
        LiveData<String> formDataAmountLive = null;
        String formDataAmountLiveGetValue = null;
        LiveData<String> formDataStoreNameLive = null;
        String formDataStoreNameLiveGetValue = null;
        boolean formDataStoreNameLiveGetValueJavaLangObjectNull = false;
        MutableLiveData<String> formDataAmountErrorLive = null;
        LiveData<String> formDataBarcodeLive = null;
        String formDataBarcodeLiveGetValue = null;
        LiveData<String> formDataAmountHintLive = null;
        String formDataAmountHintLiveGetValue = null;
        boolean formDataAmountHintLiveGetValueJavaLangObjectNull = false;
        LiveData<Boolean> formDataScannerVisibilityLive = null;
        boolean safeUnboxFormDataScannerVisibilityLiveGetValue = false;
        int formDataScannerVisibilityLiveViewVISIBLEViewGONE = 0;
        LiveData<String> formDataAmountHelperLive = null;
        String formDataAmountHelperLiveGetValue = null;
        boolean formDataAmountHelperLiveGetValueJavaLangObjectNull = false;
        MutableLiveData<Integer> formDataBarcodeErrorLive = null;
        LiveData<Boolean> viewModelIsLoadingLive = null;
        boolean safeUnboxViewModelIsLoadingLiveGetValue = false;
        boolean viewModelExternalScanner = false;
        boolean viewModelIsActionEdit = false;
        boolean viewModelIsFeatureEnabled = false;
        int viewModelExternalScannerViewVISIBLEViewGONE = 0;
        int viewModelIsFeatureEnabledViewVISIBLEViewGONE = 0;
        String toolbarAndroidStringTitleEditBarcodeToolbarAndroidStringTitleCreateBarcode = null;
        String formDataStoreNameLiveGetValueSubtitleNoneSelected = null;
        String formDataQuantityUnitNameLiveGetValueSubtitleNoneSelected = null;
        String formDataAmountHelperLiveGetValueJavaLangStringNull = null;

        // Outer gate for all form data groups: 0xa77f holds every form LiveData bit except 0x80,
        // plus formData and full-rebind.
        if ((dirtyFlags & 0xa77fL) != 0) {


            // Quantity unit group: rerun when the unit name changes, when formData is replaced, or
            // on a full rebind.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (formData != null) {
                        // read formData.quantityUnitNameLive
                        formDataQuantityUnitNameLive = formData.quantityUnitNameLive;
                    }
                    // Registers, moves, or (for a null LiveData) drops the observer under local id
                    // 0. The id must be the one onFieldChange expects for this field, or a change
                    // would set the wrong dirty bit.
                    updateLiveDataRegistration(0, formDataQuantityUnitNameLive);


                    if (formDataQuantityUnitNameLive != null) {
                        // read formData.quantityUnitNameLive.getValue()
                        formDataQuantityUnitNameLiveGetValue = formDataQuantityUnitNameLive.getValue();
                    }

                    formDataQuantityUnitNameLiveGetValueJavaLangObjectNull = (formDataQuantityUnitNameLiveGetValue) == (null);
                if ((dirtyFlags & 0xa001L) != 0) {
                    if (formDataQuantityUnitNameLiveGetValueJavaLangObjectNull) {
                            // These high bits only record, on the local copy, which side of the
                            // null test was taken; mDirtyFlags is not touched.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa002L) != 0) {

                    if (formData != null) {
                        // read formData.noteLive
                        formDataNoteLive = formData.noteLive;
                    }
                    updateLiveDataRegistration(1, formDataNoteLive);


                    if (formDataNoteLive != null) {
                        // read formData.noteLive.getValue()
                        formDataNoteLiveGetValue = formDataNoteLive.getValue();
                    }
            }
            if ((dirtyFlags & 0xa004L) != 0) {

                    if (formData != null) {
                        // read formData.amountLive
                        formDataAmountLive = formData.amountLive;
                    }
                    updateLiveDataRegistration(2, formDataAmountLive);


                    if (formDataAmountLive != null) {
                        // read formData.amountLive.getValue()
                        formDataAmountLiveGetValue = formDataAmountLive.getValue();
                    }
            }
            if ((dirtyFlags & 0xa008L) != 0) {

                    if (formData != null) {
                        // read formData.storeNameLive
                        formDataStoreNameLive = formData.storeNameLive;
                    }
                    updateLiveDataRegistration(3, formDataStoreNameLive);


                    if (formDataStoreNameLive != null) {
                        // read formData.storeNameLive.getValue()
                        formDataStoreNameLiveGetValue = formDataStoreNameLive.getValue();
                    }

                    // The result decides below whether mboundView15 shows
                    // @string/subtitle_none_selected or the store name itself.
                    formDataStoreNameLiveGetValueJavaLangObjectNull = (formDataStoreNameLiveGetValue) == (null);
                if ((dirtyFlags & 0xa008L) != 0) {
                    if (formDataStoreNameLiveGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa010L) != 0) {

                    if (formData != null) {
                        // read formData.amountErrorLive
                        formDataAmountErrorLive = formData.amountErrorLive;
                    }
                    updateLiveDataRegistration(4, formDataAmountErrorLive);


                    // The value read here is not kept; the whole LiveData is passed to
                    // setErrorMessageStr further down.
                    if (formDataAmountErrorLive != null) {
                        // read formData.amountErrorLive.getValue()
                        formDataAmountErrorLive.getValue();
                    }
            }
            if ((dirtyFlags & 0xa020L) != 0) {

                    if (formData != null) {
                        // read formData.barcodeLive
                        formDataBarcodeLive = formData.barcodeLive;
                    }
                    updateLiveDataRegistration(5, formDataBarcodeLive);


                    if (formDataBarcodeLive != null) {
                        // read formData.barcodeLive.getValue()
                        formDataBarcodeLiveGetValue = formDataBarcodeLive.getValue();
                    }
            }
            if ((dirtyFlags & 0xa040L) != 0) {

                    if (formData != null) {
                        // read formData.amountHintLive
                        formDataAmountHintLive = formData.amountHintLive;
                    }
                    updateLiveDataRegistration(6, formDataAmountHintLive);


                    if (formDataAmountHintLive != null) {
                        // read formData.amountHintLive.getValue()
                        formDataAmountHintLiveGetValue = formDataAmountHintLive.getValue();
                    }

                    // The result decides below whether the amount hint falls back to
                    // @string/property_amount.
                    formDataAmountHintLiveGetValueJavaLangObjectNull = (formDataAmountHintLiveGetValue) == (null);
                if ((dirtyFlags & 0xa040L) != 0) {
                    if (formDataAmountHintLiveGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa100L) != 0) {

                    if (formData != null) {
                        // read formData.scannerVisibilityLive
                        formDataScannerVisibilityLive = formData.scannerVisibilityLive;
                    }
                    // Registered under local id 8. Id 7 belongs to viewModel.isLoadingLive, which
                    // is registered in the view model block.
                    updateLiveDataRegistration(8, formDataScannerVisibilityLive);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formData.scannerVisibilityLive.getValue())
                    safeUnboxFormDataScannerVisibilityLiveGetValue = ViewDataBinding.safeUnbox(formDataScannerVisibilityLive != null ? formDataScannerVisibilityLive.getValue() : null);
                // safeUnbox turns a null Boolean, or a missing LiveData, into false, so the
                // scanner container stays GONE until the value is true.
                if ((dirtyFlags & 0xa100L) != 0) {
                    if (safeUnboxFormDataScannerVisibilityLiveGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read safeUnbox(formData.scannerVisibilityLive.getValue()) ? View.VISIBLE : View.GONE
                formDataScannerVisibilityLiveViewVISIBLEViewGONE = ((safeUnboxFormDataScannerVisibilityLiveGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa200L) != 0) {

                    if (formData != null) {
                        // read formData.amountHelperLive
                        formDataAmountHelperLive = formData.amountHelperLive;
                    }
                    updateLiveDataRegistration(9, formDataAmountHelperLive);


                    if (formDataAmountHelperLive != null) {
                        // read formData.amountHelperLive.getValue()
                        formDataAmountHelperLiveGetValue = formDataAmountHelperLive.getValue();
                    }

                    // The result decides below whether the helper text falls back to a single
                    // space.
                    formDataAmountHelperLiveGetValueJavaLangObjectNull = (formDataAmountHelperLiveGetValue) == (null);
                if ((dirtyFlags & 0xa200L) != 0) {
                    if (formDataAmountHelperLiveGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa400L) != 0) {

                    if (formData != null) {
                        // read formData.barcodeErrorLive
                        formDataBarcodeErrorLive = formData.barcodeErrorLive;
                    }
                    updateLiveDataRegistration(10, formDataBarcodeErrorLive);


                    if (formDataBarcodeErrorLive != null) {
                        // read formData.barcodeErrorLive.getValue()
                        formDataBarcodeErrorLive.getValue();
                    }
            }
        }
        // View model group: 0xc080 combines isLoadingLive, viewModel and full-rebind. The formData
        // bit is not part of it, so swapping the form leaves the loading indicator alone.
        if ((dirtyFlags & 0xc080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoadingLive
                    viewModelIsLoadingLive = viewModel.isLoadingLive;
                }
                // Registered under id 7. With no view model the observer is dropped and safeUnbox
                // yields false, which turns the refresh indicator off.
                updateLiveDataRegistration(7, viewModelIsLoadingLive);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLive.getValue())
                safeUnboxViewModelIsLoadingLiveGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null ? viewModelIsLoadingLive.getValue() : null);
            // 0xc000 has no LiveData bit, so the preference, edit mode and feature flag below are
            // read only when the view model is set or all bindings are invalidated. A later change
            // to the external_scanner preference is not seen until then.
            if ((dirtyFlags & 0xc000L) != 0) {

                    // Without a view model, all three values stay false: the scanner card is GONE,
                    // the store row is GONE, and the title reads @string/title_create_barcode.
                    if (viewModel != null) {
                        // read viewModel external scanner setting
                        viewModelExternalScanner = viewModel.sharedPrefs.getBoolean("external_scanner", false);
                        // read viewModel.isActionEdit
                        viewModelIsActionEdit = viewModel.isActionEdit;
                        // read viewModel.isFeatureEnabled("feature_stock_price_tracking")
                        viewModelIsFeatureEnabled = viewModel.isFeatureEnabled("feature_stock_price_tracking");
                    }
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModelExternalScanner) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModelIsActionEdit) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModelIsFeatureEnabled) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read external scanner ? View.VISIBLE : View.GONE
                viewModelExternalScannerViewVISIBLEViewGONE = ((viewModelExternalScanner) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isActionEdit ? @string/title_edit_barcode : @string/title_create_barcode
                toolbarAndroidStringTitleEditBarcodeToolbarAndroidStringTitleCreateBarcode = toolbar.getResources().getString(viewModelIsActionEdit ? R.string.title_edit_barcode : R.string.title_create_barcode);
                // read viewModel.isFeatureEnabled("feature_stock_price_tracking") ? View.VISIBLE : View.GONE
                viewModelIsFeatureEnabledViewVISIBLEViewGONE = ((viewModelIsFeatureEnabled) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xa008L) != 0) {

                // read formData.storeNameLive.getValue() == null ? @string/subtitle_none_selected : formData.storeNameLive.getValue()
                formDataStoreNameLiveGetValueSubtitleNoneSelected = ((formDataStoreNameLiveGetValueJavaLangObjectNull) ? (mboundView15.getResources().getString(R.string.subtitle_none_selected)) : (formDataStoreNameLiveGetValue));
        }
        // A null unit name shows @string/subtitle_none_selected in mboundView9. With no unit
        // picked, that string appears; with a unit named Pack, Pack appears.
        if ((dirtyFlags & 0xa001L) != 0) {

                // read formData.quantityUnitNameLive.getValue() == null ? @string/subtitle_none_selected : formData.quantityUnitNameLive.getValue()
                formDataQuantityUnitNameLiveGetValueSubtitleNoneSelected = ((formDataQuantityUnitNameLiveGetValueJavaLangObjectNull) ? (mboundView9.getResources().getString(R.string.subtitle_none_selected)) : (formDataQuantityUnitNameLiveGetValue));
        }
        // A null helper becomes a single space, so setHelperText always receives a non-null
        // string.
        if ((dirtyFlags & 0xa200L) != 0) {

                // read formData.amountHelperLive.getValue() == null ? " " : formData.amountHelperLive.getValue()
                formDataAmountHelperLiveGetValueJavaLangStringNull = ((formDataAmountHelperLiveGetValueJavaLangObjectNull) ? (" ") : (formDataAmountHelperLiveGetValue));
        }
        // The hint local is reused: a null hint is replaced by @string/property_amount before
        // setHint reads it.
        if ((dirtyFlags & 0xa040L) != 0) {

                // read formData.amountHintLive.getValue() == null ? @string/property_amount : formData.amountHintLive.getValue()
                formDataAmountHintLiveGetValue = ((formDataAmountHintLiveGetValueJavaLangObjectNull) ? (textInputAmount.getResources().getString(R.string.property_amount)) : (formDataAmountHintLiveGetValue));
        }
        // batch finished

        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            BindingAdaptersUtil.setOnClickListener(mCallback14, this.amountLess, null, null);
            // Listeners are attached only on a full rebind, because the callback objects are final
            // and never change. Later form or view model swaps reuse them, and each callback reads
            // the current fields when it fires.
            BindingAdaptersUtil.setOnClickListener(mCallback13, this.amountMore, null, null);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.autoCompleteBarcode, mCallback7);
            // The watcher gets mCallback6 as its after-change hook, which validates the barcode.
            // It also gets the inverse listener that copies the text into barcodeLive.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteBarcode, null, null, mCallback6, autoCompleteBarcodeandroidTextAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback4, this.containerScanner, null, null);
            this.editTextAmount.setOnFocusChangeListener(mCallback11);
            // The keyboard done action on the amount field runs mCallback12, source 10, which
            // clears input focus.
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextAmount, mCallback12);
            TextViewBindingAdapter.setTextWatcher(this.editTextAmount, null, null, mCallback10, editTextAmountandroidTextAttrChanged);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextNote, mCallback16);
            // The note field gets only the inverse listener: no after-change hook and no
            // validation.
            TextViewBindingAdapter.setTextWatcher(this.editTextNote, null, null, null, editTextNoteandroidTextAttrChanged);
            // Applies BindingAdaptersUtil.setTransitionTypeChanging to the linear layout in slot
            // 3.
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView3);
            BindingAdaptersUtil.setOnClickListener(mCallback8, this.quantityUnitContainer, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback15, this.storeContainer, null, null);
            this.swipe.setOnRefreshListener(mCallback3);
            this.textInputAmount.setEndIconOnClickListener(mCallback9);
            // No error icon is drawn on the barcode input; its end icon is wired to mCallback5,
            // source 3, which toggles the scanner.
            this.textInputBarcode.setErrorIconDrawable(null);
            this.textInputBarcode.setEndIconOnClickListener(mCallback5);
        }
        // Pushes barcodeLive into the field. The adapter skips identical text, so this does not
        // fight the inverse listener while the user types.
        if ((dirtyFlags & 0xa020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.autoCompleteBarcode, formDataBarcodeLiveGetValue);
        }
        // Visible only when scannerVisibilityLive holds true; false or null gives GONE.
        if ((dirtyFlags & 0xa100L) != 0) {
            // api target 1

            this.containerScanner.setVisibility(formDataScannerVisibilityLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editTextAmount, formDataAmountLiveGetValue);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editTextNote, formDataNoteLiveGetValue);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView15, formDataStoreNameLiveGetValueSubtitleNoneSelected);
        }
        // Card visibility follows the external_scanner preference, and the store row follows the
        // feature_stock_price_tracking flag. The toolbar title switches between edit and create by
        // isActionEdit.
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelExternalScannerViewVISIBLEViewGONE);
            this.storeContainer.setVisibility(viewModelIsFeatureEnabledViewVISIBLEViewGONE);
            this.toolbar.setTitle(toolbarAndroidStringTitleEditBarcodeToolbarAndroidStringTitleCreateBarcode);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView9, formDataQuantityUnitNameLiveGetValueSubtitleNoneSelected);
        }
        // Driven by viewModel.isLoadingLive; a null value stops the refresh animation.
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            this.swipe.setRefreshing(safeUnboxViewModelIsLoadingLiveGetValue);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            // api target 1

            this.textInputAmount.setHint(formDataAmountHintLiveGetValue);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            // api target 1

            this.textInputAmount.setHelperText(formDataAmountHelperLiveGetValueJavaLangStringNull);
        }
        // The amount error LiveData goes to setErrorMessageStr, while the barcode error below is
        // an Integer LiveData and goes to setErrorMessage.
        if ((dirtyFlags & 0xa010L) != 0) {
            // api target 1

            BindingAdaptersUtil.setErrorMessageStr(this.textInputAmount, formDataAmountErrorLive);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            // api target 1

            BindingAdaptersUtil.setErrorMessage(this.textInputBarcode, formDataBarcodeErrorLive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        // viewModel
        MasterProductCatBarcodesEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Swipe refresh, source 1. Without a view model the gesture does nothing beyond the
        // layout's own animation.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // reset the last download times so that everything gets downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // Only these four timestamps are cleared; other stored last-download times are left as
            // they are.
            editor.putString("db_last_time_stores", null);
            editor.putString("db_last_time_quantity_unit_conversions", null);
            editor.putString("db_last_time_product_barcodes", null);
            editor.putString("db_last_time_quantity_units", null);
            // apply updates the in-memory preferences at once. So downloadData, called next,
            // already sees the cleared keys even if the disk write is still pending.
            editor.apply();
            viewModel.downloadData(null);
        }
    }
    /**
     * After-text hook for the barcode field (source 4) and the amount field (source 8). Each runs
     * its validator on the current form data after every edit. The Editable argument and any value
     * the validators return are ignored.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // formData
        FormDataMasterProductCatBarcodesEdit formData = mFormData;
        // formData != null
        boolean formDataJavaLangObjectNull = false;



        switch(sourceId) {
            case 4: {
                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {


                    formData.isBarcodeValid();
                }
                break;
            }
            case 8: {
                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {


                    formData.isAmountValid();
                }
                break;
            }
        }
    }
    /**
     * Amount field focus, source 9. It animates imageAmount with the new focus state, but only
     * while an activity is bound, even though startIconAnimation is called statically.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // activity
        MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            MainActivity.startIconAnimation(imageAmount, callbackArg_0);
        }
    }
    /**
     * Dispatches the seven click sources: 2 torch, 3 scanner toggle, 6 quantity unit sheet, 7
     * clear amount, 11 plus one, 12 minus one, 13 store sheet. Each case reads the fragment, form
     * data or view model at click time and does nothing while it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        MasterProductCatBarcodesEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // fragment
                MasterProductCatBarcodesEditFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Scanner container click. It relies on fragment.embeddedFragmentScanner being
                    // set whenever the fragment is bound.
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
            case 3: {
                // fragment
                MasterProductCatBarcodesEditFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // toggle the scanner and drop the input focus when it becomes visible
                    MutableLiveData<Boolean> scannerVisibilityLive = fragment.viewModel.formData.scannerVisibilityLive;
                    // setValue updates the value synchronously, so the read right after it sees
                    // the flipped state. Focus is cleared only when the scanner has just been
                    // shown, not when it is hidden.
                    scannerVisibilityLive.setValue(!scannerVisibilityLive.getValue());
                    if (fragment.viewModel.formData.scannerVisibilityLive.getValue()) {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    FormDataMasterProductCatBarcodesEdit formData = viewModel.formData;
                    // The sheet opens only after the unit list has loaded; an empty list still
                    // opens it. selected_id is -1 when no unit is chosen, and display_empty_option
                    // is always true here.
                    ArrayList<QuantityUnit> quantityUnits = (ArrayList<QuantityUnit>) formData.quantityUnitsLive.getValue();
                    if (quantityUnits != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("quantity_units", quantityUnits);
                        bundle.putBoolean("display_empty_option", true);
                        QuantityUnit quantityUnit = formData.quantityUnitLive.getValue();
                        bundle.putInt("selected_id", quantityUnit != null ? quantityUnit.getId() : -1);
                        viewModel.showBottomSheet(new QuantityUnitsBottomSheet(), bundle);
                    }
                }
                break;
            }
            case 7: {
                // fragment
                MasterProductCatBarcodesEditFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Empties the amount and shows the keyboard on it. The inverse listener then
                    // stores the empty string in amountLive, and the after-text hook validates it.
                    fragment.binding.editTextAmount.setText("");
                    fragment.activity.showKeyboard(fragment.binding.editTextAmount);
                }
                break;
            }
            case 11: {
                // formData
                FormDataMasterProductCatBarcodesEdit formData = mFormData;
                // formData != null
                boolean formDataJavaLangObjectNull = false;



                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    // A null or empty amount becomes 1. Otherwise one is added and the sum is
                    // trimmed to maxDecimalPlacesAmount; for example, "2" becomes trimAmount(3.0,
                    // places).
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        amountLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(amountLive.getValue()) + 1.0, formData.maxDecimalPlacesAmount));
                    } else {
                        amountLive.setValue(String.valueOf(1));
                    }
                }
                break;
            }
            case 12: {
                // formData
                FormDataMasterProductCatBarcodesEdit formData = mFormData;
                // formData != null
                boolean formDataJavaLangObjectNull = false;



                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        // the amount never goes below 1
                        double amountNew = NumUtil.toDouble(amountLive.getValue()) - 1.0;
                        // For "3", amountNew is 2.0, so the field becomes trimAmount(2.0, places).
                        // For "1.5", amountNew is 0.5, so nothing is set and the field keeps 1.5.
                        // An empty amount is left empty.
                        if (amountNew >= 1.0) {
                            amountLive.setValue(NumUtil.trimAmount(amountNew, formData.maxDecimalPlacesAmount));
                        }
                    }
                }
                break;
            }
            case 13: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    List<Store> stores = viewModel.stores;
                    // Opens only with a non-empty store list, copied into a new ArrayList for the
                    // bundle. selected_id is -1 when storeLive holds no store.
                    if (stores != null && !stores.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("stores", new ArrayList<>(viewModel.stores));
                        FormDataMasterProductCatBarcodesEdit formData = viewModel.formData;
                        bundle.putInt("selected_id", formData.storeLive.getValue() != null ? formData.storeLive.getValue().getId() : -1);
                        bundle.putBoolean("display_empty_option", true);
                        viewModel.showBottomSheet(new StoresBottomSheet(), bundle);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // fragment
        MasterProductCatBarcodesEditFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // Keyboard done on the barcode (5), amount (10) or note (14) field. All three only clear
        // input focus through the fragment, and only while it is bound.
        switch(sourceId) {
            case 5:
            case 10:
            case 14: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.clearInputFocus();
                }
                break;
            }
        }
    }
}
