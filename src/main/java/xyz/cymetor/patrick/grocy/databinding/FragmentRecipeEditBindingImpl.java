/*
 * Keeps the recipe edit screen's views in step with the form data's LiveData fields, the view
 * model's loading and edit-mode LiveData, and the fragment. It also routes user input back to
 * them. Setters and observed LiveData only set bits in mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the object's lock and updates just the
 * views whose masks match. Text and switch edits flow back through inverse binding listeners into
 * FormDataRecipeEdit's MutableLiveData. Clicks, key actions, focus and refresh reach the
 * _internalCallback methods through callback objects tagged with source ids. The constructor marks
 * a full rebind, so the first executeBindings installs every listener once and fills every view.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataRecipeEdit;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputProductBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnItemClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.GrocycodeUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.RecipeEditViewModel;

/**
 * Acts as the one listener behind every callback object it creates. Each callback carries a source
 * id, and the matching _internalCallback method switches on that id to tell which view fired.
 */
public final class FragmentRecipeEditBindingImpl extends FragmentRecipeEditBinding implements OnClickListener.Listener, AfterTextChanged.Listener, OnCheckedChangeListener.Listener, OnRefreshListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, OnFocusChangeListener.Listener, OnItemClickListener.Listener {

    /**
     * Maps resource ids of views that carry no binding expressions to their slots in the bindings
     * array. Slots 25 to 32 follow the tagged views at 0 to 24, and 33, the slot count, is the
     * array size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 25);
        sViewsWithIds.put(R.id.container, 26);
        sViewsWithIds.put(R.id.scroll, 27);
        sViewsWithIds.put(R.id.constraint, 28);
        sViewsWithIds.put(R.id.dummy_focus_view, 29);
        sViewsWithIds.put(R.id.image_amount, 30);
        sViewsWithIds.put(R.id.image_do_not_check_shopping_list, 31);
        sViewsWithIds.put(R.id.image_note, 32);
    }

    // Inverse binding event handlers
    public final InverseBindingListener autoCompleteProductandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(autoCompleteProduct);
            FormDataRecipeEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> productNameLive = formData.productNameLive;
                if (productNameLive != null) {
                    productNameLive.setValue(text);
                }
            }
        }
    };
    /**
     * Same path for the amount field, which stores baseServingsLive as a String; the plus and
     * minus buttons and the validation parse it from there.
     */
    public final InverseBindingListener editTextAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextAmount);
            FormDataRecipeEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> baseServingsLive = formData.baseServingsLive;
                if (baseServingsLive != null) {
                    baseServingsLive.setValue(text);
                }
            }
        }
    };
    /**
     * nameLive gets the recipe name text. This field has no after-text callback, so no validation
     * runs per keystroke for the name.
     */
    public final InverseBindingListener editTextNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextName);
            FormDataRecipeEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> nameLive = formData.nameLive;
                if (nameLive != null) {
                    nameLive.setValue(text);
                }
            }
        }
    };
    /**
     * Mirrors the switch state into notCheckShoppingListLive. It is registered together with the
     * checked-change callback in CompoundButtonBindingAdapter.setListeners, so both run on each
     * toggle.
     */
    public final InverseBindingListener switchDoNotCheckShoppingListandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchDoNotCheckShoppingList.isChecked();
            FormDataRecipeEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<Boolean> notCheckShoppingListLive = formData.notCheckShoppingListLive;
                if (notCheckShoppingListLive != null) {
                    notCheckShoppingListLive.setValue(checked);
                }
            }
        }
    };

    /**
     * One bit per source of change: 0x1 to 0x1000 for the thirteen observed LiveData slots in
     * onFieldChange order, 0x2000 activity, 0x4000 fragment, 0x8000 formData, 0x10000 viewModel
     * and 0x20000 full rebind. Starting at -1 sets every bit until the constructor narrows it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final MaterialCardView mboundView14;
    public final MaterialCardView mboundView15;
    public final TextInputLayout mboundView17;
    public final MaterialCardView mboundView19;
    public final LinearLayout mboundView20;
    public final TextView mboundView24;
    public final ImageView mboundView3;
    public final LinearLayout mboundView5;
    public final LinearLayout mboundView8;
    public final LinearLayout mboundView9;
    // listeners
    public final OnClickListener mCallback394;
    public final OnClickListener mCallback407;
    public final OnClickListener mCallback400;
    public final AfterTextChanged mCallback395;
    public final OnCheckedChangeListener mCallback408;
    public final OnRefreshListener mCallback392;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback405;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback393;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback406;
    public final AfterTextChanged mCallback403;
    public final OnClickListener mCallback398;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback404;
    public final OnClickListener mCallback399;
    public final OnClickListener mCallback391;
    public final OnClickListener mCallback401;
    public final OnFocusChangeListener mCallback396;
    public final OnItemClickListener mCallback402;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback397;

    public FragmentRecipeEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 33-slot array. The private
        // constructor then casts each slot to its view type, so every index must match the type
        // the superclass constructor expects at that position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private FragmentRecipeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[12]
            , (AppBarLayout) bindings[25]
            , (CustomAutoCompleteTextView) bindings[18]
            , (ConstraintLayout) bindings[28]
            , (FrameLayout) bindings[26]
            , (CoordinatorLayout) bindings[16]
            , (View) bindings[29]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[7]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (NestedScrollView) bindings[27]
            , (CustomSwipeRefreshLayout) bindings[4]
            , (MaterialSwitch) bindings[21]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[6]
            , (MaterialToolbar) bindings[1]
            );
        // The tags read while mapping are cleared now that each view sits in its field.
        this.amountLess.setTag(null);
        this.amountMore.setTag(null);
        this.autoCompleteProduct.setTag(null);
        this.containerScanner.setTag(null);
        this.editTextAmount.setTag(null);
        this.editTextName.setTag(null);
        this.frameHelp.setTag(null);
        this.ingredients.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView14 = (MaterialCardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (MaterialCardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (MaterialCardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.preparation.setTag(null);
        this.swipe.setTag(null);
        this.switchDoNotCheckShoppingList.setTag(null);
        this.textInputAmount.setTag(null);
        this.textInputName.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback394 = new OnClickListener(this, 4);
        mCallback407 = new OnClickListener(this, 17);
        mCallback400 = new OnClickListener(this, 10);
        mCallback395 = new AfterTextChanged(this, 5);
        mCallback408 = new OnCheckedChangeListener(this, 18);
        mCallback392 = new OnRefreshListener(this, 2);
        mCallback405 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 15);
        mCallback393 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 3);
        mCallback406 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 16);
        mCallback403 = new AfterTextChanged(this, 13);
        mCallback398 = new OnClickListener(this, 8);
        mCallback404 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 14);
        mCallback399 = new OnClickListener(this, 9);
        mCallback391 = new OnClickListener(this, 1);
        mCallback401 = new OnClickListener(this, 11);
        mCallback396 = new OnFocusChangeListener(this, 6);
        mCallback402 = new OnItemClickListener(this, 12);
        mCallback397 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 7);
        // Only the full-rebind bit is kept, so the first executeBindings both wires the listeners
        // and evaluates every value. requestRebind schedules that pass rather than running it
        // here.
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the activity bit, which updates no view.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.formData == variableId) {
            setFormData((FormDataRecipeEdit) variable);
        } else if (BR.fragment == variableId) {
            setFragment((RecipeEditFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RecipeEditViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setActivity(MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setFragment(RecipeEditFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public final void setFormData(FormDataRecipeEdit FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setViewModel(RecipeEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // formData.preparationSpannedLive
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            case 1 :
                return onChangeFormDataProductNameErrorLive(fieldId);
            case 2 :
                return onChangeFormDataNameLive(fieldId);
            case 3 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 4 :
                return onChangeFormDataScannerVisibilityLive(fieldId);
            case 5 :
                return onChangeFormDataNotCheckShoppingListLive(fieldId);
            case 6 :
                return onChangeFormDataNameErrorLive(fieldId);
            case 7 :
                return onChangeFormDataBaseServingsLive(fieldId);
            case 8 :
                return onChangeFormDataBaseServingsErrorLive(fieldId);
            case 9 :
                return onChangeFormDataProductNameLive(fieldId);
            case 10 :
                return onChangeViewModelActionEditLive(fieldId);
            case 11 :
                return onChangeFormDataProductsLive(fieldId);
            case 12 :
                return onChangeFormDataDisplayHelpLive(fieldId);
            default:
                return false;
        }
    }
    /**
     * Each onChange helper below follows this pattern and differs only in its bit. The lock keeps
     * the read-modify-write of mDirtyFlags from racing with executeBindings, which clears it.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFormDataProductNameErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFormDataNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFormDataScannerVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFormDataNotCheckShoppingListLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFormDataNameErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFormDataBaseServingsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFormDataBaseServingsErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFormDataProductNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 sits under mask 0x30400, which sets the toolbar title and the ingredients alpha.
     */
    public final boolean onChangeViewModelActionEditLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFormDataProductsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecipeEditFragment fragment = mFragment;
        FormDataRecipeEdit formData = mFormData;
        RecipeEditViewModel viewModel = mViewModel;
        MutableLiveData<Integer> productNameErrorLive = null;
        MutableLiveData<Integer> nameErrorLive = null;
        MutableLiveData<Integer> baseServingsErrorLive = null;
        Spanned preparationText = null;
        boolean preparationEmpty = false;
        int externalScannerVisibility = 0;
        String name = null;
        int scannerVisibility = 0;
        boolean notCheckShoppingList = false;
        String baseServings = null;
        String productName = null;
        ArrayList<Product> products = null;
        Drawable helpDrawable = null;
        int helpVisibility = 0;

        // 0x2dbf7 is the union of the form-data sections: every formData-backed bit plus fragment,
        // formData and full rebind. It excludes the isLoading, actionEdit, activity and viewModel
        // bits.
        if ((dirtyFlags & 0x2dbf7L) != 0L) {

            // Runs on full rebind, a new formData, a new fragment, or a change to slot 0.
            if ((dirtyFlags & 0x2c001L) != 0L) {
                LiveData<?> preparationSpannedLive = formData != null ? formData.preparationSpannedLive : null;
                // Re-registering slot 0 on each pass points the observer at the current LiveData
                // and drops the old one. With no form data the slot stays unobserved.
                updateLiveDataRegistration(0, preparationSpannedLive);
                if (preparationSpannedLive != null) {
                    preparationText = (Spanned) preparationSpannedLive.getValue();
                }
                // Only a null value counts as empty; a non-null Spanned with no characters is
                // shown as it is.
                preparationEmpty = preparationText == null;
                if ((dirtyFlags & 0x2c001L) != 0L) {
                    if (preparationEmpty) {
                        // Bit 0x200000 lies above the stored flags and exists only in this local
                        // copy. It tells the later step to fetch the empty-preparation string.
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }

            if ((dirtyFlags & 0x28002L) != 0L) {
                if (formData != null) {
                    productNameErrorLive = formData.productNameErrorLive;
                }
                // The error LiveData is observed so that a new error triggers a rebind. The
                // LiveData object itself, not its value, is later handed to setErrorMessage.
                updateLiveDataRegistration(1, productNameErrorLive);
                if (productNameErrorLive != null) {
                    productNameErrorLive.getValue();
                }
            }

            // The external-scanner preference is not observed. It is read only on full rebind or
            // new form data, so a change made elsewhere shows only after one of those. Example:
            // "external_scanner" true gives mboundView15 VISIBLE, while missing or false gives
            // GONE.
            if ((dirtyFlags & 0x28000L) != 0L) {
                boolean externalScanner = false;
                if (formData != null) {
                    externalScanner = formData.sharedPrefs.getBoolean("external_scanner", false);
                }
                if ((dirtyFlags & 0x28000L) != 0L) {
                    if (externalScanner) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                externalScannerVisibility = externalScanner ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x28004L) != 0L) {
                LiveData<?> nameLive = formData != null ? formData.nameLive : null;
                updateLiveDataRegistration(2, nameLive);
                if (nameLive != null) {
                    name = (String) nameLive.getValue();
                }
            }

            if ((dirtyFlags & 0x28010L) != 0L) {
                LiveData<?> scannerVisibilityLive = formData != null ? formData.scannerVisibilityLive : null;
                updateLiveDataRegistration(4, scannerVisibilityLive);
                // safeUnbox turns a null Boolean into false, so with no form data or an unset
                // value the scanner container is GONE.
                boolean scannerVisible = ViewDataBinding.safeUnbox(scannerVisibilityLive != null
                        ? (Boolean) scannerVisibilityLive.getValue() : null);
                if ((dirtyFlags & 0x28010L) != 0L) {
                    if (scannerVisible) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                scannerVisibility = scannerVisible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x28020L) != 0L) {
                LiveData<?> notCheckShoppingListLive = formData != null ? formData.notCheckShoppingListLive : null;
                updateLiveDataRegistration(5, notCheckShoppingListLive);
                // A null value leaves the switch unchecked through the same safeUnbox rule.
                notCheckShoppingList = ViewDataBinding.safeUnbox(notCheckShoppingListLive != null
                        ? (Boolean) notCheckShoppingListLive.getValue() : null);
            }

            if ((dirtyFlags & 0x28040L) != 0L) {
                if (formData != null) {
                    nameErrorLive = formData.nameErrorLive;
                }
                updateLiveDataRegistration(6, nameErrorLive);
                if (nameErrorLive != null) {
                    nameErrorLive.getValue();
                }
            }

            if ((dirtyFlags & 0x28080L) != 0L) {
                LiveData<?> baseServingsLive = formData != null ? formData.baseServingsLive : null;
                updateLiveDataRegistration(7, baseServingsLive);
                if (baseServingsLive != null) {
                    baseServings = (String) baseServingsLive.getValue();
                }
            }

            if ((dirtyFlags & 0x28100L) != 0L) {
                if (formData != null) {
                    baseServingsErrorLive = formData.baseServingsErrorLive;
                }
                updateLiveDataRegistration(8, baseServingsErrorLive);
                if (baseServingsErrorLive != null) {
                    baseServingsErrorLive.getValue();
                }
            }

            if ((dirtyFlags & 0x28200L) != 0L) {
                LiveData<?> productNameLive = formData != null ? formData.productNameLive : null;
                updateLiveDataRegistration(9, productNameLive);
                if (productNameLive != null) {
                    productName = (String) productNameLive.getValue();
                }
            }

            // The product list reaches the dropdown through setProductList only when the products
            // slot, the form data or a full rebind changes.
            if ((dirtyFlags & 0x28800L) != 0L) {
                LiveData<?> productsLive = formData != null ? formData.productsLive : null;
                updateLiveDataRegistration(11, productsLive);
                if (productsLive != null) {
                    products = (ArrayList<Product>) productsLive.getValue();
                }
            }

            // One boolean drives three views. True shows the filled help icon and both help cards;
            // false shows the outline icon and hides the cards.
            if ((dirtyFlags & 0x29000L) != 0L) {
                LiveData<?> displayHelpLive = formData != null ? formData.displayHelpLive : null;
                updateLiveDataRegistration(12, displayHelpLive);
                boolean displayHelp = ViewDataBinding.safeUnbox(displayHelpLive != null
                        ? (Boolean) displayHelpLive.getValue() : null);
                if ((dirtyFlags & 0x29000L) != 0L) {
                    if (displayHelp) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                helpDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                        displayHelp ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim);
                helpVisibility = displayHelp ? View.VISIBLE : View.GONE;
            }
        }

        boolean isLoading = false;
        float ingredientsAlpha = 0.0f;
        String toolbarTitle = null;
        // View-model sections run on full rebind, a new view model, or a change in slot 3 or slot
        // 10.
        if ((dirtyFlags & 0x30408L) != 0L) {
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData<?> isLoadingLive = viewModel != null ? viewModel.isLoadingLive : null;
                updateLiveDataRegistration(3, isLoadingLive);
                isLoading = ViewDataBinding.safeUnbox(isLoadingLive != null
                        ? (Boolean) isLoadingLive.getValue() : null);
            }

            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData<?> actionEditLive = viewModel != null ? viewModel.actionEditLive : null;
                updateLiveDataRegistration(10, actionEditLive);
                boolean actionEdit = ViewDataBinding.safeUnbox(actionEditLive != null
                        ? (Boolean) actionEditLive.getValue() : null);
                if ((dirtyFlags & 0x30400L) != 0L) {
                    if (actionEdit) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                toolbarTitle = toolbar.getResources().getString(
                        actionEdit ? R.string.title_recipe_edit : R.string.title_recipe_create);
                // Create mode draws the ingredients block at 40% opacity, edit mode fully opaque.
                // With no view model, actionEdit unboxes to false, which gives the create title
                // and 0.4.
                ingredientsAlpha = actionEdit ? 1.0f : 0.4f;
            }
        }

        // placeholder text when the preparation is empty
        String subtitleEmpty = null;
        // The string is fetched only when this pass found no preparation text and a fragment is
        // set; otherwise subtitleEmpty stays null.
        if ((dirtyFlags & 0x200000L) != 0L && fragment != null) {
            subtitleEmpty = fragment.getString(R.string.subtitle_empty);
        }
        boolean preparationChanged = (dirtyFlags & 0x2c001L) != 0L;
        CharSequence preparationDisplay = null;
        if (preparationChanged) {
            // Example: a null preparation with a fragment set shows the subtitle string, and a
            // null preparation without one shows no text. Any non-null Spanned is shown as given.
            preparationDisplay = preparationEmpty ? subtitleEmpty : preparationText;
        }

        // Listeners and transition settings depend on no variable, so they are applied only on
        // full rebind; later passes skip this block.
        if ((dirtyFlags & 0x20000L) != 0L) {
            BindingAdaptersUtil.setOnClickListener(mCallback399, this.amountLess, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback398, this.amountMore, null, null);
            this.autoCompleteProduct.setOnItemClickListener(mCallback402);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.autoCompleteProduct, mCallback404);
            this.autoCompleteProduct.setOnTabPressListener(mCallback405);
            this.autoCompleteProduct.setOnEnterPressListener(mCallback406);
            // For each edit the inverse listener first stores the text in productNameLive, then
            // the after-text callback validates the product name.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteProduct, null, null, mCallback403, autoCompleteProductandroidTextAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback400, this.containerScanner, null, null);
            this.editTextAmount.setOnFocusChangeListener(mCallback396);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextAmount, mCallback397);
            TextViewBindingAdapter.setTextWatcher(this.editTextAmount, null, null, mCallback395, editTextAmountandroidTextAttrChanged);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextName, mCallback393);
            TextViewBindingAdapter.setTextWatcher(this.editTextName, null, null, null, editTextNameandroidTextAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback391, this.frameHelp, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.ingredients);
            // With the error icon removed, only the error text marks an invalid product field.
            this.mboundView17.setErrorIconDrawable(null);
            this.mboundView17.setEndIconOnClickListener(mCallback401);
            BindingAdaptersUtil.setOnClickListener(mCallback407, this.mboundView20, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView5);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView8);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView9);
            BindingAdaptersUtil.setTransitionTypeChanging(this.preparation);
            this.swipe.setOnRefreshListener(mCallback392);
            CompoundButtonBindingAdapter.setListeners(this.switchDoNotCheckShoppingList, mCallback408, switchDoNotCheckShoppingListandroidCheckedAttrChanged);
            this.textInputAmount.setEndIconOnClickListener(mCallback394);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. The
        // value written back after an inverse-listener update therefore does not reset the cursor
        // or loop.
        if ((dirtyFlags & 0x28200L) != 0L) {
            TextViewBindingAdapter.setText(this.autoCompleteProduct, productName);
        }
        if ((dirtyFlags & 0x28800L) != 0L) {
            BindingAdaptersUtil.setProductList(this.autoCompleteProduct, products);
        }
        if ((dirtyFlags & 0x28010L) != 0L) {
            this.containerScanner.setVisibility(scannerVisibility);
        }
        if ((dirtyFlags & 0x28080L) != 0L) {
            TextViewBindingAdapter.setText(this.editTextAmount, baseServings);
        }
        if ((dirtyFlags & 0x28004L) != 0L) {
            TextViewBindingAdapter.setText(this.editTextName, name);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.ingredients.setAlpha(ingredientsAlpha);
            }
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x29000L) != 0L) {
            this.mboundView14.setVisibility(helpVisibility);
            this.mboundView19.setVisibility(helpVisibility);
            this.mboundView3.setImageDrawable(helpDrawable);
        }
        if ((dirtyFlags & 0x28000L) != 0L) {
            this.mboundView15.setVisibility(externalScannerVisibility);
        }
        if ((dirtyFlags & 0x28002L) != 0L) {
            BindingAdaptersUtil.setErrorMessage(this.mboundView17, productNameErrorLive);
        }
        if (preparationChanged) {
            TextViewBindingAdapter.setText(this.mboundView24, preparationDisplay);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            // The swipe spinner shows while isLoadingLive is true; a null value hides it.
            this.swipe.setRefreshing(isLoading);
        }
        if ((dirtyFlags & 0x28020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchDoNotCheckShoppingList, notCheckShoppingList);
        }
        if ((dirtyFlags & 0x28100L) != 0L) {
            BindingAdaptersUtil.setErrorMessage(this.textInputAmount, baseServingsErrorLive);
        }
        if ((dirtyFlags & 0x28040L) != 0L) {
            BindingAdaptersUtil.setErrorMessage(this.textInputName, nameErrorLive);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                FormDataRecipeEdit formData = mFormData;
                if (formData != null) {
                    MutableLiveData<Boolean> displayHelpLive = formData.displayHelpLive;
                    // Flips the help flag. The setValue reaches slot 12, and the next pass swaps
                    // the icon and the help cards' visibility.
                    displayHelpLive.setValue(!displayHelpLive.getValue().booleanValue());
                }
                break;
            }
            case 4: {
                RecipeEditFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.binding.editTextAmount.setText("");
                    fragment.activity.showKeyboard(fragment.binding.editTextAmount);
                }
                break;
            }
            case 8: {
                // increase base servings by one
                FormDataRecipeEdit formData = mFormData;
                if (formData != null) {
                    ViewUtil.startIcon(this.imageAmount);
                    MutableLiveData<String> baseServingsLive = formData.baseServingsLive;
                    int maxDecimalPlacesAmount = formData.maxDecimalPlacesAmount;
                    // startIcon animates the amount icon first. Example: "2" becomes
                    // trimAmount(3.0) with the form's decimal limit, and a null or empty value
                    // becomes trimAmount(1.0).
                    if (baseServingsLive.getValue() != null && !baseServingsLive.getValue().isEmpty()) {
                        baseServingsLive.setValue(NumUtil.trimAmount(
                                NumUtil.toDouble(baseServingsLive.getValue()) + 1.0, maxDecimalPlacesAmount));
                        break;
                    }
                    baseServingsLive.setValue(NumUtil.trimAmount(1.0, maxDecimalPlacesAmount));
                }
                break;
            }
            case 9: {
                // decrease base servings by one, never to zero or below
                FormDataRecipeEdit formData = mFormData;
                if (formData != null) {
                    ViewUtil.startIcon(this.imageAmount);
                    MutableLiveData<String> baseServingsLive = formData.baseServingsLive;
                    int maxDecimalPlacesAmount = formData.maxDecimalPlacesAmount;
                    if (baseServingsLive.getValue() != null && !baseServingsLive.getValue().isEmpty()) {
                        // A parsed value of 1.0 or less is left unchanged. Null or empty
                        // input is reset to 1.
                        double current = NumUtil.toDouble(baseServingsLive.getValue());
                        if (current <= 1.0) {
                            break;
                        }
                        // Example: "2.5" becomes trimAmount(1.5) and "1.5" becomes
                        // trimAmount(0.5), while "1" stays as it is.
                        baseServingsLive.setValue(NumUtil.trimAmount(current - 1.0, maxDecimalPlacesAmount));
                        break;
                    }
                    baseServingsLive.setValue(NumUtil.trimAmount(1.0, maxDecimalPlacesAmount));
                }
                break;
            }
            case 10: {
                RecipeEditFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
            case 11: {
                RecipeEditFragment fragment = mFragment;
                if (fragment != null) {
                    // The visibility is read after toggling, so focus is cleared only when the
                    // scanner has just been shown, not when it is hidden.
                    fragment.viewModel.formData.toggleScannerVisibility();
                    if (fragment.viewModel.formData.scannerVisibilityLive.getValue().booleanValue()) {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            case 17: {
                // Clicking the whole row flips the switch. setChecked fires the checked-change
                // callback 18 and the inverse listener, so notCheckShoppingListLive and the icon
                // animation follow.
                MaterialSwitch switchDoNotCheckShoppingList = this.switchDoNotCheckShoppingList;
                if (switchDoNotCheckShoppingList != null) {
                    switchDoNotCheckShoppingList.isChecked();
                    switchDoNotCheckShoppingList.setChecked(!switchDoNotCheckShoppingList.isChecked());
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(AdapterView parent, int position) {
        RecipeEditFragment fragment = mFragment;
        if (fragment != null) {
            Product product = (Product) parent.getItemAtPosition(position);
            fragment.clearInputFocus();
            if (product != null) {
                fragment.viewModel.setProduct(product.getId(), null, null);
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // Key-action routing: 3 and 7 are the done keys of the name and amount fields, 14 the
        // product done key, 15 and 16 tab and enter on the product field.
        switch (sourceId) {
            case 3:
            case 7: {
                RecipeEditFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearInputFocus();
                }
                break;
            }
            case 14: {
                RecipeEditFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearInputFocus();
                    RecipeEditViewModel viewModel = fragment.viewModel;
                    FormDataRecipeEdit formData = viewModel.formData;
                    formData.isProductNameValid();
                    // Resolves the typed product text in order: a name match, then a product
                    // grocycode that overrides it, rejection of other grocycode types, then
                    // barcodes, and finally the product sheet. Empty input stops after clearing
                    // focus and validating.
                    String input = formData.productNameLive.getValue();
                    if (input != null && !input.isEmpty()) {
                        Product product = Product.getProductFromName(input, viewModel.products);
                        GrocycodeUtil.Grocycode grocycode = GrocycodeUtil.getGrocycode(input.trim());
                        if (grocycode != null && grocycode.isProduct()) {
                            // A product grocycode replaces any name match through an id lookup. An
                            // unknown id clears the form, shows the not-found message and sends
                            // the event to focus invalid views.
                            product = Product.getProductFromId(grocycode.objectIdentifier, viewModel.products);
                            if (product == null) {
                                String message = viewModel.getString(R.string.msg_not_found);
                                formData.clearForm();
                                viewModel.showMessage(message);
                                viewModel.sendEvent(Event.FOCUS_INVALID_VIEWS);
                                break;
                            }
                        } else if (grocycode != null) {
                            String message = viewModel.getString(R.string.error_wrong_grocycode_type);
                            formData.clearForm();
                            viewModel.showMessage(message);
                            viewModel.sendEvent(Event.FOCUS_INVALID_VIEWS);
                            break;
                        }
                        if (product == null) {
                            // look the input up as a barcode
                            ProductBarcode matchedBarcode = null;
                            // Every barcode is compared. When several equal the trimmed input, the
                            // last one sets both product and matchedBarcode.
                            for (ProductBarcode barcode : viewModel.productBarcodes) {
                                if (barcode.getBarcode().equals(input.trim())) {
                                    product = Product.getProductFromId(barcode.getProductIdInt(), viewModel.products);
                                    matchedBarcode = barcode;
                                }
                            }
                            // A barcode hit is set together with its barcode and skips the
                            // same-product check below.
                            if (product != null) {
                                viewModel.setProduct(product.getId(), matchedBarcode, null);
                                break;
                            }
                        }
                        ProductDetails productDetails = formData.productDetailsLive.getValue();
                        Product currentProduct = productDetails != null ? productDetails.getProduct() : null;
                        // Entering the product that is already loaded does not call setProduct
                        // again.
                        if (currentProduct != null && product != null
                                && currentProduct.getId() == product.getId()) {
                            break;
                        }
                        if (product != null) {
                            viewModel.setProduct(product.getId(), null, null);
                            break;
                        }
                        // With no match by name, grocycode or barcode, the raw input goes to
                        // InputProductBottomSheet under "product_input".
                        Bundle bundle = new Bundle();
                        bundle.putString("product_input", input);
                        viewModel.showBottomSheet(new InputProductBottomSheet(), bundle);
                    }
                }
                break;
            }
            case 15:
            case 16: {
                RecipeEditFragment fragment = mFragment;
                if (fragment != null) {
                    // Tab and enter share one handler in the fragment.
                    fragment.clearFocusAndCheckProductInputExternal();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        RecipeEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            editor.putString("db_last_time_products", null);
            editor.putString("db_last_time_product_barcodes", null);
            editor.apply();
            viewModel.downloadData();
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable editable) {
        FormDataRecipeEdit formData = mFormData;
        if (sourceId == 5) {
            if (formData != null) {
                formData.isBaseServingsValid();
            }
        }
        else if (sourceId == 13) {
            if (formData != null) {
                formData.isProductNameValid();
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, boolean isChecked) {
        MainActivity activity = mActivity;
        if (activity != null) {
            MainActivity.startIconAnimation(this.imageDoNotCheckShoppingList, true);
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean hasFocus) {
        MainActivity activity = mActivity;
        if (activity != null) {
            MainActivity.startIconAnimation(this.imageAmount, hasFocus);
        }
    }
}
