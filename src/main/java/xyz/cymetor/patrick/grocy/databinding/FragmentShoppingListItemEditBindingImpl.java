/*
 * Binds the shopping-list item edit screen's views to four variables: a form-data object, a view
 * model, a fragment and an activity. Each LiveData the screen observes has its own bit in
 * mDirtyFlags. onFieldChange and the four setters set those bits under a lock, and executeBindings
 * takes a snapshot, clears them, then re-reads only the LiveData whose own bit or owner's bit is
 * set. Four InverseBindingListener fields copy typed text from the product, barcode, amount and
 * note views back into the matching form-data LiveData. User actions reach numbered callback
 * objects built in the constructor, and the _internalCallback methods dispatch them by id to the
 * fragment, view model or form data.
 */
package xyz.cymetor.patrick.grocy.databinding;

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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataShoppingListItemEdit;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListItemEditFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListsBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnItemClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.InputChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListItemEditViewModel;

/**
 * Implements one listener interface per callback kind, so every numbered callback object built in
 * the constructor can route back into this instance and be dispatched by its source id.
 */
public final class FragmentShoppingListItemEditBindingImpl extends FragmentShoppingListItemEditBinding implements xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, OnClickListener.Listener, AfterTextChanged.Listener, OnRefreshListener.Listener, OnItemClickListener.Listener, OnFocusChangeListener.Listener {

    /**
     * Maps layout ids of views that need a field but have no binding expression to slots 22 to 32
     * of the bindings array. Slots 0 to 21 hold the views that binding expressions touch, giving
     * the 33 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 22);
        sViewsWithIds.put(R.id.container, 23);
        sViewsWithIds.put(R.id.scroll, 24);
        sViewsWithIds.put(R.id.constraint, 25);
        sViewsWithIds.put(R.id.image_shopping_list, 26);
        sViewsWithIds.put(R.id.dummy_focus_view, 27);
        sViewsWithIds.put(R.id.image_product, 28);
        sViewsWithIds.put(R.id.barcode_container, 29);
        sViewsWithIds.put(R.id.text_quantity_unit, 30);
        sViewsWithIds.put(R.id.image_amount, 31);
        sViewsWithIds.put(R.id.image_note, 32);
    }
    // inverse bindings
    public final InverseBindingListener autoCompleteProductandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the product field's text changes and writes that text into
        // formData.productNameLive; it does nothing while formData or that LiveData is null. The
        // round trip does not loop, because the resulting pass calls
        // TextViewBindingAdapter.setText, which leaves the view untouched when its text already
        // matches.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(autoCompleteProduct);
            FormDataShoppingListItemEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> productNameLive = formData.productNameLive;
                if (productNameLive != null) {
                    productNameLive.setValue(text);
                }
            }
        }
    };
    /**
     * Two-way link for the barcode chip. It is assigned to barcodeChip.textAttrChange in the first
     * binding pass, and when invoked it copies the chip's text into formData.barcodeLive, skipping
     * the write if formData or the LiveData is null.
     */
    public final InverseBindingListener barcodeChiptextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = barcodeChip.getText();
            FormDataShoppingListItemEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> barcodeLive = formData.barcodeLive;
                if (barcodeLive != null) {
                    barcodeLive.setValue(text);
                }
            }
        }
    };
    public final InverseBindingListener editTextAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextAmount);
            FormDataShoppingListItemEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> amountLive = formData.amountLive;
                if (amountLive != null) {
                    amountLive.setValue(text);
                }
            }
        }
    };
    /**
     * Copies the note text into formData.noteLive. Unlike product name and amount, the note field
     * has no after-text validation callback attached.
     */
    public final InverseBindingListener editTextNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextNote);
            FormDataShoppingListItemEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> noteLive = formData.noteLive;
                if (noteLive != null) {
                    noteLive.setValue(text);
                }
            }
        }
    };
    // views
    @NonNull
    public final TextView mboundView13;
    /**
     * mboundView18 and mboundView19 are a radio pair for single-line and multi-line note input.
     * executeBindings checks mboundView18 from the negated useMultilineNoteLive value and
     * mboundView19 from the plain value, so exactly one of them is checked.
     */
    @NonNull
    public final MaterialRadioButton mboundView18;
    @NonNull
    public final MaterialRadioButton mboundView19;
    /**
     * Receives BindingAdaptersUtil.setTransitionTypeChanging once, in the first binding pass, and
     * is never updated afterwards.
     */
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Shopping-list picker row. Clicking it opens a ShoppingListsBottomSheet, and it is hidden
     * when the feature_multiple_shopping_lists preference is false.
     */
    @NonNull
    public final LinearLayout mboundView4;
    /**
     * Shows the chosen shopping list name, or the none-selected subtitle when the name is null.
     */
    @NonNull
    public final TextView mboundView5;
    /**
     * Scanner container. It is VISIBLE only while formData.scannerVisibilityLive holds true, and
     * GONE for false or null.
     */
    @NonNull
    public final LinearLayout mboundView6;
    /**
     * Card shown only when the external_scanner preference is true. It is read from the view
     * model's shared preferences, which default to false.
     */
    @NonNull
    public final MaterialCardView mboundView8;
    // variables
    public long mDirtyFlags = -1L;
    /**
     * Each callback object holds the fixed source id given as its second constructor argument and
     * calls the matching _internalCallback method of this binding with it. The number in a field's
     * name is not that id; for example, mCallback124 carries id 8.
     */
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback124;
    @Nullable
    public final OnClickListener mCallback118;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback136;
    @Nullable
    public final OnClickListener mCallback134;
    @Nullable
    public final OnClickListener mCallback135;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback125;
    @Nullable
    public final AfterTextChanged mCallback122;
    @Nullable
    public final OnClickListener mCallback133;
    @Nullable
    public final OnClickListener mCallback132;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback123;
    @Nullable
    public final OnClickListener mCallback119;
    @Nullable
    public final AfterTextChanged mCallback129;
    @Nullable
    public final OnClickListener mCallback128;
    @Nullable
    public final OnClickListener mCallback126;
    @Nullable
    public final OnItemClickListener mCallback121;
    @Nullable
    public final OnFocusChangeListener mCallback127;
    @Nullable
    public final OnFocusChangeListener mCallback130;
    @Nullable
    public final OnClickListener mCallback120;
    @Nullable
    public final OnRefreshListener mCallback117;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback131;

    /**
     * mapBindings walks the inflated layout and collects its 33 views into an array, using binding
     * tags for bound views and sViewsWithIds for id-only ones. The private constructor then casts
     * them into place.
     */
    public FragmentShoppingListItemEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * The casts must match the slot order of mapBindings. Slot 0 is the root CoordinatorLayout,
     * which gets no field of its own.
     */
    private FragmentShoppingListItemEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[16]
            , (AppBarLayout) bindings[22]
            , (CustomAutoCompleteTextView) bindings[10]
            , (InputChip) bindings[11]
            , (ConstraintLayout) bindings[25]
            , (FrameLayout) bindings[23]
            , (CoordinatorLayout) bindings[7]
            , (View) bindings[27]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[21]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[12]
            , (NestedScrollView) bindings[24]
            , (CustomSwipeRefreshLayout) bindings[2]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[30]
            , (MaterialToolbar) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views, so none of them keeps a
        // binding tag once the fields are assigned.
        this.amountLess.setTag(null);
        this.amountMore.setTag(null);
        this.autoCompleteProduct.setTag(null);
        this.barcodeChip.setTag(null);
        this.containerScanner.setTag(null);
        this.editTextAmount.setTag(null);
        this.editTextNote.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (MaterialRadioButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (MaterialRadioButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        this.quantityUnitContainer.setTag(null);
        this.swipe.setTag(null);
        this.textInputAmount.setTag(null);
        this.textInputNote.setTag(null);
        this.textInputProduct.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so that the root view can be used to find its
        // binding again.
        setRootTag(root);
        // listeners
        mCallback124 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 8);
        // Ids 1 to 20 each belong to exactly one callback object. The switches in the
        // _internalCallback methods dispatch on these ids, so an id changed here must also be
        // changed there.
        mCallback118 = new OnClickListener(this, 2);
        mCallback136 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 20);
        mCallback134 = new OnClickListener(this, 18);
        mCallback135 = new OnClickListener(this, 19);
        mCallback125 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 9);
        mCallback122 = new AfterTextChanged(this, 6);
        mCallback133 = new OnClickListener(this, 17);
        mCallback132 = new OnClickListener(this, 16);
        mCallback123 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 7);
        mCallback119 = new OnClickListener(this, 3);
        mCallback129 = new AfterTextChanged(this, 13);
        mCallback128 = new OnClickListener(this, 12);
        mCallback126 = new OnClickListener(this, 10);
        mCallback121 = new OnItemClickListener(this, 5);
        mCallback127 = new OnFocusChangeListener(this, 11);
        mCallback130 = new OnFocusChangeListener(this, 14);
        mCallback120 = new OnClickListener(this, 4);
        mCallback117 = new OnRefreshListener(this, 1);
        mCallback131 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 15);
        synchronized(this) {
            // 0x100000 is the invalidate-all bit. Every update mask in executeBindings includes
            // it, so the first pass reads every value, registers every LiveData, and is the only
            // ordinary pass that attaches the listeners. It replaces the field's initial -1.
            mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass are handled together.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.formData == variableId) {
            setFormData((FormDataShoppingListItemEdit) variable);
        } else if (BR.fragment == variableId) {
            setFragment((ShoppingListItemEditFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ShoppingListItemEditViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setFormData(@Nullable FormDataShoppingListItemEdit FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setFragment(@Nullable ShoppingListItemEditFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ShoppingListItemEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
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
                return onChangeFormDataProductNameErrorLive(fieldId);
            case 4 :
                return onChangeFormDataUseMultilineNoteLive(fieldId);
            case 5 :
                return onChangeFormDataAmountErrorLive(fieldId);
            case 6 :
                return onChangeFormDataBarcodeLive(fieldId);
            case 7 :
                return onChangeFormDataAmountHintLive(fieldId);
            case 8 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 9 :
                return onChangeFormDataScannerVisibilityLive(fieldId);
            case 10 :
                return onChangeFormDataQuantityUnitsFactorsLive(fieldId);
            case 11 :
                return onChangeFormDataShoppingListNameLive(fieldId);
            case 12 :
                return onChangeFormDataAmountHelperLive(fieldId);
            case 13 :
                return onChangeFormDataNoteErrorLive(fieldId);
            case 14 :
                return onChangeFormDataProductNameLive(fieldId);
            case 15 :
                return onChangeFormDataProductsLive(fieldId);
        }
        return false;
    }
    /**
     * This handler and the ones after it share one shape: only fieldId 0, a change of the whole
     * value, marks the field's bit. For example, noteLive sets 0x2, which executeBindings tests in
     * mask 0x140002 to refresh editTextNote.
     */
    public final boolean onChangeFormDataNoteLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeFormDataAmountLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    public final boolean onChangeFormDataProductNameErrorLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    public final boolean onChangeFormDataUseMultilineNoteLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    public final boolean onChangeFormDataAmountErrorLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    public final boolean onChangeFormDataBarcodeLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    public final boolean onChangeFormDataAmountHintLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * The loading flag belongs to the view model rather than the form data. Its bit 0x100 is
     * therefore tested in the view-model mask 0x180100 and is left out of the form-data mask
     * 0x14feff.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    public final boolean onChangeFormDataScannerVisibilityLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Only the size of this map is used, to decide whether the quantity unit picker is shown.
     */
    public final boolean onChangeFormDataQuantityUnitsFactorsLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    public final boolean onChangeFormDataShoppingListNameLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    public final boolean onChangeFormDataAmountHelperLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    public final boolean onChangeFormDataNoteErrorLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    public final boolean onChangeFormDataProductNameLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    public final boolean onChangeFormDataProductsLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every block of this pass works with the
        // same form data and view model.
        FormDataShoppingListItemEdit formData = mFormData;
        ShoppingListItemEditViewModel viewModel = mViewModel;
        String formDataQuantityUnitNameLiveGetValue = null;
        boolean formDataQuantityUnitNameLiveGetValueJavaLangStringNull = false;
        String formDataNoteLiveGetValue = null;
        String formDataAmountLiveGetValue = null;
        MutableLiveData<Integer> formDataProductNameErrorLive = null;
        boolean formDataUseMultilineNoteLiveGetValue = false;
        boolean formDataUseMultilineNoteLiveGetValueNot = false;
        MutableLiveData<String> formDataAmountErrorLive = null;
        String formDataBarcodeLiveGetValue = null;
        String formDataAmountHintLiveGetValue = null;
        boolean formDataAmountHintLiveGetValueJavaLangStringNull = false;
        int scannerContainerVisibility = 0;
        int quantityUnitContainerVisibility = 0;
        String formDataShoppingListNameLiveGetValue = null;
        boolean formDataShoppingListNameLiveGetValueJavaLangStringNull = false;
        String formDataAmountHelperLiveGetValue = null;
        boolean formDataAmountHelperLiveGetValueJavaLangStringNull = false;
        MutableLiveData<Integer> formDataNoteErrorLive = null;
        String formDataProductNameLiveGetValue = null;
        ArrayList<Product> formDataProductsLiveGetValue = null;
        int shoppingListContainerVisibility = 0;
        int externalScannerVisibility = 0;
        String toolbarTitle = null;
        boolean viewModelIsLoadingLiveGetValue = false;

        // 0x14feff covers the invalidate-all bit, the form-data bit and every form-data field bit
        // except 0x100, which is the view model's loading flag.
        if ((dirtyFlags & 0x14feffL) != 0) {

            if ((dirtyFlags & 0x140001L) != 0) {
                LiveData<String> formDataQuantityUnitNameLive = null;
                if (formData != null) {
                    formDataQuantityUnitNameLive = formData.quantityUnitNameLive;
                }
                // Registering on every update keeps the observer on the LiveData instance
                // currently held by formData. When formData is null, passing null drops the old
                // registration in slot 0.
                updateLiveDataRegistration(0, formDataQuantityUnitNameLive);
                if (formDataQuantityUnitNameLive != null) {
                    formDataQuantityUnitNameLiveGetValue = formDataQuantityUnitNameLive.getValue();
                }
                // A null unit name is later shown as the none-selected subtitle instead of an
                // empty text.
                formDataQuantityUnitNameLiveGetValueJavaLangStringNull = formDataQuantityUnitNameLiveGetValue == null;
                dirtyFlags |= formDataQuantityUnitNameLiveGetValueJavaLangStringNull ? 0x400000L : 0x200000L;
            }

            if ((dirtyFlags & 0x140002L) != 0) {
                LiveData<String> formDataNoteLive = null;
                if (formData != null) {
                    formDataNoteLive = formData.noteLive;
                }
                updateLiveDataRegistration(1, formDataNoteLive);
                if (formDataNoteLive != null) {
                    formDataNoteLiveGetValue = formDataNoteLive.getValue();
                }
            }

            if ((dirtyFlags & 0x140004L) != 0) {
                LiveData<String> formDataAmountLive = null;
                if (formData != null) {
                    formDataAmountLive = formData.amountLive;
                }
                updateLiveDataRegistration(2, formDataAmountLive);
                if (formDataAmountLive != null) {
                    formDataAmountLiveGetValue = formDataAmountLive.getValue();
                }
            }

            // The LiveData itself, not its value, is passed to BindingAdaptersUtil at the end. The
            // registration still ensures that a new error value triggers another pass.
            if ((dirtyFlags & 0x140008L) != 0) {
                if (formData != null) {
                    formDataProductNameErrorLive = formData.productNameErrorLive;
                }
                updateLiveDataRegistration(3, formDataProductNameErrorLive);
            }

            if ((dirtyFlags & 0x140010L) != 0) {
                LiveData<Boolean> formDataUseMultilineNoteLive = null;
                if (formData != null) {
                    formDataUseMultilineNoteLive = formData.useMultilineNoteLive;
                }
                updateLiveDataRegistration(4, formDataUseMultilineNoteLive);
                // safeUnbox turns a null Boolean into false, so a missing form data or an unset
                // flag selects single-line note input.
                formDataUseMultilineNoteLiveGetValue = ViewDataBinding.safeUnbox(formDataUseMultilineNoteLive != null
                        ? formDataUseMultilineNoteLive.getValue() : null);
                // The negated value drives the single-line radio button and the plain value drives
                // the multi-line one, keeping the pair exclusive.
                formDataUseMultilineNoteLiveGetValueNot = !formDataUseMultilineNoteLiveGetValue;
            }

            if ((dirtyFlags & 0x140020L) != 0) {
                if (formData != null) {
                    formDataAmountErrorLive = formData.amountErrorLive;
                }
                updateLiveDataRegistration(5, formDataAmountErrorLive);
            }

            if ((dirtyFlags & 0x140040L) != 0) {
                LiveData<String> formDataBarcodeLive = null;
                if (formData != null) {
                    formDataBarcodeLive = formData.barcodeLive;
                }
                updateLiveDataRegistration(6, formDataBarcodeLive);
                if (formDataBarcodeLive != null) {
                    formDataBarcodeLiveGetValue = formDataBarcodeLive.getValue();
                }
            }

            if ((dirtyFlags & 0x140080L) != 0) {
                LiveData<String> formDataAmountHintLive = null;
                if (formData != null) {
                    formDataAmountHintLive = formData.amountHintLive;
                }
                updateLiveDataRegistration(7, formDataAmountHintLive);
                if (formDataAmountHintLive != null) {
                    formDataAmountHintLiveGetValue = formDataAmountHintLive.getValue();
                }
                formDataAmountHintLiveGetValueJavaLangStringNull = formDataAmountHintLiveGetValue == null;
                dirtyFlags |= formDataAmountHintLiveGetValueJavaLangStringNull ? 0x4000000000L : 0x2000000000L;
            }

            if ((dirtyFlags & 0x140200L) != 0) {
                LiveData<Boolean> formDataScannerVisibilityLive = null;
                if (formData != null) {
                    formDataScannerVisibilityLive = formData.scannerVisibilityLive;
                }
                updateLiveDataRegistration(9, formDataScannerVisibilityLive);
                // A null value unboxes to false, so the scanner container stays GONE until the
                // flag is explicitly true.
                boolean scannerVisible = ViewDataBinding.safeUnbox(formDataScannerVisibilityLive != null
                        ? formDataScannerVisibilityLive.getValue() : null);
                dirtyFlags |= scannerVisible ? 0x1000000000L : 0x800000000L;
                scannerContainerVisibility = scannerVisible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x140400L) != 0) {
                LiveData<? extends HashMap<?, ?>> formDataQuantityUnitsFactorsLive = null;
                if (formData != null) {
                    formDataQuantityUnitsFactorsLive = formData.quantityUnitsFactorsLive;
                }
                updateLiveDataRegistration(10, formDataQuantityUnitsFactorsLive);
                HashMap<?, ?> formDataQuantityUnitsFactorsLiveGetValue = null;
                if (formDataQuantityUnitsFactorsLive != null) {
                    formDataQuantityUnitsFactorsLiveGetValue = formDataQuantityUnitsFactorsLive.getValue();
                }
                // the unit can only be chosen if there is more than one
                boolean severalQuantityUnits = (formDataQuantityUnitsFactorsLiveGetValue != null
                        ? formDataQuantityUnitsFactorsLiveGetValue.size() : 0) > 1;
                // Worked case: a map with entries for two units has size 2 > 1 and gives VISIBLE.
                // A map with one entry, an empty map or a null map gives GONE.
                dirtyFlags |= severalQuantityUnits ? 0x100000000L : 0x80000000L;
                quantityUnitContainerVisibility = severalQuantityUnits ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x140800L) != 0) {
                LiveData<String> formDataShoppingListNameLive = null;
                if (formData != null) {
                    formDataShoppingListNameLive = formData.shoppingListNameLive;
                }
                updateLiveDataRegistration(11, formDataShoppingListNameLive);
                if (formDataShoppingListNameLive != null) {
                    formDataShoppingListNameLiveGetValue = formDataShoppingListNameLive.getValue();
                }
                // A null shopping list name is later replaced by the none-selected subtitle.
                formDataShoppingListNameLiveGetValueJavaLangStringNull = formDataShoppingListNameLiveGetValue == null;
                dirtyFlags |= formDataShoppingListNameLiveGetValueJavaLangStringNull ? 0x40000000L : 0x20000000L;
            }

            if ((dirtyFlags & 0x141000L) != 0) {
                LiveData<String> formDataAmountHelperLive = null;
                if (formData != null) {
                    formDataAmountHelperLive = formData.amountHelperLive;
                }
                updateLiveDataRegistration(12, formDataAmountHelperLive);
                if (formDataAmountHelperLive != null) {
                    formDataAmountHelperLiveGetValue = formDataAmountHelperLive.getValue();
                }
                // A null helper is later replaced by a single space. Non-null values pass through
                // unchanged.
                formDataAmountHelperLiveGetValueJavaLangStringNull = formDataAmountHelperLiveGetValue == null;
                dirtyFlags |= formDataAmountHelperLiveGetValueJavaLangStringNull ? 0x1000000L : 0x800000L;
            }

            if ((dirtyFlags & 0x142000L) != 0) {
                if (formData != null) {
                    formDataNoteErrorLive = formData.noteErrorLive;
                }
                updateLiveDataRegistration(13, formDataNoteErrorLive);
            }

            if ((dirtyFlags & 0x144000L) != 0) {
                LiveData<String> formDataProductNameLive = null;
                if (formData != null) {
                    formDataProductNameLive = formData.productNameLive;
                }
                updateLiveDataRegistration(14, formDataProductNameLive);
                if (formDataProductNameLive != null) {
                    formDataProductNameLiveGetValue = formDataProductNameLive.getValue();
                }
            }

            // The product list feeds the product field's suggestions through
            // BindingAdaptersUtil.setProductList. It is refreshed only when productsLive, the form
            // data or the invalidate bit changes.
            if ((dirtyFlags & 0x148000L) != 0) {
                LiveData<ArrayList<Product>> formDataProductsLive = null;
                if (formData != null) {
                    formDataProductsLive = formData.productsLive;
                }
                updateLiveDataRegistration(15, formDataProductsLive);
                if (formDataProductsLive != null) {
                    formDataProductsLiveGetValue = formDataProductsLive.getValue();
                }
            }
        }

        // 0x180100 covers invalidate-all, the view-model bit and the loading flag. The inner
        // 0x180000 test limits the preference and title reads to a new view model or
        // invalidateAll, so a loading change alone refreshes only the swipe indicator.
        if ((dirtyFlags & 0x180100L) != 0) {

            if ((dirtyFlags & 0x180000L) != 0) {
                boolean multipleShoppingLists = false;
                boolean externalScanner = false;
                boolean isActionEdit = false;
                if (viewModel != null) {
                    // The preferences are read only when this inner block runs. A later change to
                    // them does not reach the screen until the view model is set again or
                    // invalidateAll is called. With no view model, both flags stay false, which
                    // hides the shopping-list row and the external scanner card.
                    multipleShoppingLists = viewModel.sharedPrefs.getBoolean("feature_multiple_shopping_lists", true);
                    externalScanner = viewModel.sharedPrefs.getBoolean("external_scanner", false);
                    isActionEdit = viewModel.isActionEdit;
                }
                dirtyFlags |= multipleShoppingLists ? 0x400000000L : 0x200000000L;
                dirtyFlags |= externalScanner ? 0x10000000L : 0x8000000L;
                dirtyFlags |= isActionEdit ? 0x4000000L : 0x2000000L;
                shoppingListContainerVisibility = multipleShoppingLists ? View.VISIBLE : View.GONE;
                externalScannerVisibility = externalScanner ? View.VISIBLE : View.GONE;
                // isActionEdit picks the toolbar title: the edit-entry string when true, the
                // new-entry string otherwise, including when there is no view model.
                toolbarTitle = toolbar.getResources()
                        .getString(isActionEdit ? R.string.title_entry_edit : R.string.title_entry_new);
            }

            LiveData<Boolean> viewModelIsLoadingLive = null;
            if (viewModel != null) {
                viewModelIsLoadingLive = viewModel.isLoadingLive;
            }
            // Slot 8 follows isLoadingLive on the current view model and is dropped when the view
            // model is null. A null or missing value unboxes to false.
            updateLiveDataRegistration(8, viewModelIsLoadingLive);
            viewModelIsLoadingLiveGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null
                    ? viewModelIsLoadingLive.getValue() : null);
        }

        // Worked case: a unit name of null shows the none-selected subtitle, and any non-null
        // name, even an empty one, is shown as is.
        String quantityUnitText = null;
        if ((dirtyFlags & 0x140001L) != 0) {
            quantityUnitText = formDataQuantityUnitNameLiveGetValueJavaLangStringNull
                    ? mboundView13.getResources().getString(R.string.subtitle_none_selected)
                    : formDataQuantityUnitNameLiveGetValue;
        }
        // A null helper becomes a single space rather than null. Any other value, including an
        // empty string, is used unchanged.
        String amountHelperText = null;
        if ((dirtyFlags & 0x141000L) != 0) {
            amountHelperText = formDataAmountHelperLiveGetValueJavaLangStringNull
                    ? " " : formDataAmountHelperLiveGetValue;
        }
        String shoppingListText = null;
        if ((dirtyFlags & 0x140800L) != 0) {
            shoppingListText = formDataShoppingListNameLiveGetValueJavaLangStringNull
                    ? mboundView5.getResources().getString(R.string.subtitle_none_selected)
                    : formDataShoppingListNameLiveGetValue;
        }
        // With no hint value, the amount field falls back to the generic property_amount string.
        String amountHintText = null;
        if ((dirtyFlags & 0x140080L) != 0) {
            amountHintText = formDataAmountHintLiveGetValueJavaLangStringNull
                    ? textInputAmount.getResources().getString(R.string.property_amount)
                    : formDataAmountHintLiveGetValue;
        }

        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {
            // Runs only when the invalidate-all bit is set, which happens on the first pass or
            // after invalidateAll. Listeners are therefore attached once per invalidation and not
            // on ordinary value changes. amountLess fires id 17 (decrement) and amountMore fires
            // id 16 (increment).
            BindingAdaptersUtil.setOnClickListener(mCallback133, this.amountLess, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback132, this.amountMore, null, null);
            // Picking a suggestion fires id 5, which passes the chosen Product to the view model
            // and moves focus on.
            this.autoCompleteProduct.setOnItemClickListener(mCallback121);
            // The soft-keyboard next action runs id 7, which checks the product input and then
            // moves focus. Tab runs id 8 and Enter runs id 9, and both go to the same handler.
            BindingAdaptersUtil.setOnNextClickInSoftKeyboardListener(this.autoCompleteProduct, mCallback123);
            this.autoCompleteProduct.setOnTabPressListener(mCallback124);
            this.autoCompleteProduct.setOnEnterPressListener(mCallback125);
            // The text watcher chains callback id 6, which re-validates the product name after
            // each edit, with the inverse listener that writes the text into productNameLive.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteProduct, null, null, mCallback122, autoCompleteProductandroidTextAttrChanged);
            // The barcode chip uses a plain field for its change listener instead of a text
            // watcher.
            this.barcodeChip.textAttrChange = barcodeChiptextAttrChanged;
            BindingAdaptersUtil.setOnClickListener(mCallback119, this.containerScanner, null, null);
            // Focus changes on the amount field fire id 14, which animates the amount icon. The
            // done key fires id 15 and moves focus on, and each edit fires id 13 for validation
            // and then writes amountLive.
            this.editTextAmount.setOnFocusChangeListener(mCallback130);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextAmount, mCallback131);
            TextViewBindingAdapter.setTextWatcher(this.editTextAmount, null, null, mCallback129, editTextAmountandroidTextAttrChanged);
            // The done key in the note field fires id 20, which saves the item when the form is
            // valid and otherwise clears input focus.
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextNote, mCallback136);
            TextViewBindingAdapter.setTextWatcher(this.editTextNote, null, null, null, editTextNoteandroidTextAttrChanged);
            // The radio buttons fire ids 18 and 19, which set useMultilineNoteLive to false and
            // true; the next pass then re-checks the pair.
            BindingAdaptersUtil.setOnClickListener(mCallback134, this.mboundView18, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback135, this.mboundView19, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView3);
            BindingAdaptersUtil.setOnClickListener(mCallback118, this.mboundView4, null, null);
            // The unit row responds both to focus, through id 11 passing the focus state, and to
            // click, through id 10 which always passes true. Either one can open the units sheet.
            this.quantityUnitContainer.setOnFocusChangeListener(mCallback127);
            BindingAdaptersUtil.setOnClickListener(mCallback126, this.quantityUnitContainer, null, null);
            // Pull-to-refresh fires id 1, which makes the view model download its data with a
            // forced update.
            this.swipe.setOnRefreshListener(mCallback117);
            // The amount field's end icon fires id 12, which clears the amount and focuses the
            // field. The product field's end icon fires id 4, which toggles the scanner.
            this.textInputAmount.setEndIconOnClickListener(mCallback128);
            this.textInputProduct.setErrorIconDrawable(null);
            this.textInputProduct.setEndIconOnClickListener(mCallback120);
        }
        // TextViewBindingAdapter.setText leaves the view unchanged when the content already
        // matches. This keeps the cursor in place while the user types into the two-way field.
        if ((dirtyFlags & 0x144000L) != 0) {
            TextViewBindingAdapter.setText(this.autoCompleteProduct, formDataProductNameLiveGetValue);
        }
        if ((dirtyFlags & 0x148000L) != 0) {
            BindingAdaptersUtil.setProductList(this.autoCompleteProduct, formDataProductsLiveGetValue);
        }
        if ((dirtyFlags & 0x140040L) != 0) {
            InputChip.setText(this.barcodeChip, formDataBarcodeLiveGetValue);
        }
        if ((dirtyFlags & 0x140004L) != 0) {
            TextViewBindingAdapter.setText(this.editTextAmount, formDataAmountLiveGetValue);
        }
        if ((dirtyFlags & 0x140002L) != 0) {
            TextViewBindingAdapter.setText(this.editTextNote, formDataNoteLiveGetValue);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, quantityUnitText);
        }
        if ((dirtyFlags & 0x140010L) != 0) {
            // The two values are always opposites, so exactly one radio button ends up checked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView18, formDataUseMultilineNoteLiveGetValueNot);
            CompoundButtonBindingAdapter.setChecked(this.mboundView19, formDataUseMultilineNoteLiveGetValue);
        }
        // Runs only for a new view model or invalidateAll. The two visibilities and the title come
        // from the preferences and isActionEdit read above.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.mboundView4.setVisibility(shoppingListContainerVisibility);
            this.mboundView8.setVisibility(externalScannerVisibility);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x140800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, shoppingListText);
        }
        if ((dirtyFlags & 0x140200L) != 0) {
            this.mboundView6.setVisibility(scannerContainerVisibility);
        }
        if ((dirtyFlags & 0x140400L) != 0) {
            this.quantityUnitContainer.setVisibility(quantityUnitContainerVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // The swipe indicator follows the loading flag on both a loading change and a
            // view-model change. Without a view model it is turned off.
            this.swipe.setRefreshing(viewModelIsLoadingLiveGetValue);
        }
        if ((dirtyFlags & 0x140080L) != 0) {
            this.textInputAmount.setHint(amountHintText);
        }
        if ((dirtyFlags & 0x141000L) != 0) {
            this.textInputAmount.setHelperText(amountHelperText);
        }
        if ((dirtyFlags & 0x140020L) != 0) {
            // The amount error is a String LiveData and goes through setErrorMessageStr. The note
            // and product errors below are Integer LiveData and go through setErrorMessage.
            BindingAdaptersUtil.setErrorMessageStr(this.textInputAmount, formDataAmountErrorLive);
        }
        if ((dirtyFlags & 0x142000L) != 0) {
            BindingAdaptersUtil.setErrorMessage(this.textInputNote, formDataNoteErrorLive);
        }
        if ((dirtyFlags & 0x140008L) != 0) {
            BindingAdaptersUtil.setErrorMessage(this.textInputProduct, formDataProductNameErrorLive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean hasFocus) {
        // Id 11 comes from the unit row's focus listener and id 14 from the amount field's. Any
        // other id does nothing.
        switch(sourceId) {
            case 11: {
                ShoppingListItemEditFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.showQuantityUnitsBottomSheet(hasFocus);
                }
                break;
            }
            case 14: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    // The call is static and uses imageAmount, but it runs only while the activity
                    // variable is set.
                    MainActivity.startIconAnimation(imageAmount, hasFocus);
                }
                break;
            }
        }
    }
    /**
     * Only one item-click callback (id 5) exists, so no source id is passed. The product is taken
     * from the adapter at the clicked position, passed to the view model with false as its second
     * argument, and focus then moves to the next view.
     */
    @Override
    public final void _internalCallbackOnItemClick(AdapterView parent, int position) {
        ShoppingListItemEditFragment fragment = mFragment;
        if (fragment != null) {
            Product product = (Product) parent.getItemAtPosition(position);
            fragment.viewModel.setProduct(product, false);
            fragment.focusNextView();
        }
    }
    /**
     * Form data and fragment are read once at the start. Each case does nothing when the variable
     * it needs is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        FormDataShoppingListItemEdit formData = mFormData;
        ShoppingListItemEditFragment fragment = mFragment;

        switch(sourceId) {
            // Opens a new ShoppingListsBottomSheet through the fragment's activity each time the
            // shopping-list row is clicked.
            case 2: {
                if (fragment != null) {
                    fragment.activity.showBottomSheet(new ShoppingListsBottomSheet());
                }
                break;
            }
            // The scanner container click toggles the torch of the fragment's embedded scanner.
            case 3: {
                if (fragment != null) {
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
            // Flips scannerVisibilityLive. If the scanner is visible after the flip, input focus
            // is cleared; hiding it leaves focus as it is.
            case 4: {
                if (fragment != null) {
                    MutableLiveData<Boolean> scannerVisibilityLive = fragment.viewModel.formData.scannerVisibilityLive;
                    scannerVisibilityLive.setValue(!scannerVisibilityLive.getValue());
                    if (fragment.viewModel.formData.scannerVisibilityLive.getValue()) {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            case 10: {
                if (fragment != null) {
                    fragment.showQuantityUnitsBottomSheet(true);
                }
                break;
            }
            case 12: {
                if (fragment != null) {
                    fragment.clearAmountFieldAndFocusIt();
                }
                break;
            }
            // Increment. Worked case: amount "2.5" parses to 2.5 and becomes 3.5, which is then
            // formatted by NumUtil.trimAmount with formData.maxDecimalPlacesAmount. A null or
            // empty amount is set to "1" instead.
            case 16: {
                if (formData != null) {
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        amountLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(amountLive.getValue()) + 1,
                                formData.maxDecimalPlacesAmount));
                    } else {
                        amountLive.setValue(String.valueOf(1));
                    }
                }
                break;
            }
            // Decrement that never goes below 1. Worked case: "2.5" becomes 1.5 and is stored.
            // "1.5" would become 0.5, which is below 1, so the amount is left unchanged. A null or
            // empty amount also does nothing.
            case 17: {
                if (formData != null) {
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        double amountNew = NumUtil.toDouble(amountLive.getValue()) - 1;
                        if (amountNew >= 1) {
                            amountLive.setValue(NumUtil.trimAmount(amountNew, formData.maxDecimalPlacesAmount));
                        }
                    }
                }
                break;
            }
            // Ids 18 and 19 only write useMultilineNoteLive. The radio buttons' checked states are
            // then set by the next binding pass.
            case 18: {
                if (formData != null) {
                    formData.useMultilineNoteLive.setValue(false);
                }
                break;
            }
            case 19: {
                if (formData != null) {
                    formData.useMultilineNoteLive.setValue(true);
                }
                break;
            }
        }
    }
    /**
     * Handles the keyboard actions: id 7 is next in the product field, ids 8 and 9 are Tab and
     * Enter there, id 15 is done in the amount field and id 20 is done in the note field.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        ShoppingListItemEditFragment fragment = mFragment;

        switch(sourceId) {
            // Checks the product input through the view model before moving focus, so the next
            // field sees the result of the check.
            case 7: {
                if (fragment != null) {
                    fragment.viewModel.checkProductInput();
                    fragment.focusNextView();
                }
                break;
            }
            // Tab and Enter in the product field share one handler, which clears focus and checks
            // the product input.
            case 8:
            case 9: {
                if (fragment != null) {
                    fragment.clearFocusAndCheckProductInputExternal();
                }
                break;
            }
            case 15: {
                if (fragment != null) {
                    fragment.focusNextView();
                }
                break;
            }
            // The form is validated first, and saveItem runs only when it is valid. Otherwise
            // focus is cleared.
            case 20: {
                if (fragment != null) {
                    if (fragment.viewModel.formData.isFormValid()) {
                        fragment.viewModel.saveItem();
                    } else {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
        }
    }
    /**
     * Runs validation after every edit of the product field (id 6) or the amount field (id 13).
     * The Editable argument is not read.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        FormDataShoppingListItemEdit formData = mFormData;

        switch(sourceId) {
            case 6: {
                if (formData != null) {
                    formData.isProductNameValid();
                }
                break;
            }
            case 13: {
                if (formData != null) {
                    formData.isAmountValid();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        ShoppingListItemEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.downloadDataForceUpdate();
        }
    }
}
