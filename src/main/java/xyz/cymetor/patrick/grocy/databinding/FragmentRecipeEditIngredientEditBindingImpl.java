/*
 * Connects the recipe ingredient edit screen's views to a FormDataRecipeEditIngredientEdit, a
 * RecipeEditIngredientEditViewModel, the fragment and the activity, in both directions. Setters
 * and LiveData change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and, for each bit group, re-reads the matching
 * LiveData, re-registers its observer and updates only the affected views. User input flows the
 * other way: inverse listeners copy text and switch states into the form's MutableLiveData, and
 * numbered callback objects route clicks, key actions, focus, refresh and item picks to the
 * _internalCallback methods, which switch on the source id. Listeners are attached only on a full
 * rebind, which the constructor and invalidateAll request.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataRecipeEditIngredientEdit;
import xyz.cymetor.patrick.grocy.fragment.RecipeEditIngredientEditFragment;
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
import xyz.cymetor.patrick.grocy.viewmodel.RecipeEditIngredientEditViewModel;

/**
 * Acts as the one listener object for every callback type it implements; each callback field is
 * built from this binding and a source id, and the matching _internalCallback method switches on
 * that id to tell the views apart.
 */
public final class FragmentRecipeEditIngredientEditBindingImpl extends FragmentRecipeEditIngredientEditBinding implements OnCheckedChangeListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, OnClickListener.Listener, OnItemClickListener.Listener, AfterTextChanged.Listener, OnFocusChangeListener.Listener, OnRefreshListener.Listener {

/**
 * Maps ids of views that are found by id rather than by binding expression to their slot in the
 * array built by mapBindings; slots 26 to 38 come from this table, and several of them, such as
 * app_bar and scroll, are passed on to the superclass constructor.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
    sViewsWithIds.put(R.id.app_bar, 26);
    sViewsWithIds.put(R.id.container, 27);
    sViewsWithIds.put(R.id.scroll, 28);
    sViewsWithIds.put(R.id.constraint, 29);
    sViewsWithIds.put(R.id.dummy_focus_view, 30);
    sViewsWithIds.put(R.id.image_only_check_single_unit_in_stock, 31);
    sViewsWithIds.put(R.id.image_amount, 32);
    sViewsWithIds.put(R.id.text_quantity_unit_label, 33);
    sViewsWithIds.put(R.id.image_note, 34);
    sViewsWithIds.put(R.id.text_input_variable_amount, 35);
    sViewsWithIds.put(R.id.image_do_not_check_shopping_list, 36);
    sViewsWithIds.put(R.id.text_input_ingredient_group, 37);
    sViewsWithIds.put(R.id.text_input_notes, 38);
}
// views
public final MaterialCardView mboundView10;
/**
 * These views have no field in the superclass but do carry bindings, so the constructor pulls them
 * from their slots for executeBindings and the listener setup; mboundView11 and mboundView22 are
 * the rows whose clicks flip the two switches.
 */
public final LinearLayout mboundView11;
public final LinearLayout mboundView13;
public final LinearLayout mboundView14;
public final LinearLayout mboundView22;
public final ImageView mboundView3;
public final LinearLayout mboundView5;
public final MaterialCardView mboundView7;
public final TextInputLayout mboundView8;
// listeners
public final OnCheckedChangeListener mCallback423;
/**
 * Each callback here is created in the constructor with a fixed source id from 1 to 22, and that
 * same id is a case label in the _internalCallback method for its event type, so an id must match
 * in both places.
 */
public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback419;
public final OnClickListener mCallback424;
public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback433;
public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback421;
public final OnItemClickListener mCallback417;
public final OnClickListener mCallback429;
public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback434;
public final OnClickListener mCallback422;
public final AfterTextChanged mCallback418;
public final OnClickListener mCallback415;
public final OnClickListener mCallback431;
public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback427;
public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback420;
public final OnCheckedChangeListener mCallback432;
public final OnClickListener mCallback428;
public final OnClickListener mCallback416;
public final OnClickListener mCallback413;
public final AfterTextChanged mCallback425;
public final OnFocusChangeListener mCallback426;
public final OnRefreshListener mCallback414;
public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback430;
// Inverse Binding Event Handlers
public final InverseBindingListener autoCompleteProductandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Reads the product field's current text as a String; once setTextWatcher has attached
        // this listener it fires on every text change, so each keystroke writes the new text into
        // productNameLive.
        String callbackArg_0 = TextViewBindingAdapter.getTextString(autoCompleteProduct);
        FormDataRecipeEditIngredientEdit formData = mFormData;
        // When no form is set yet, or its LiveData field is null, the edit is dropped and the view
        // keeps text the form never sees.
        if (formData != null) {
            MutableLiveData<String> formDataProductNameLive = formData.productNameLive;
            if (formDataProductNameLive != null) {
                // Setting the LiveData marks its dirty bit through onFieldChange, so the next pass
                // writes the same text back, which TextViewBindingAdapter.setText skips when the
                // text is unchanged.
                formDataProductNameLive.setValue(callbackArg_0);
            }
        }
    }
};
/**
 * Same copy as for the product field, but from the amount field into amountLive; this listener
 * runs from onTextChanged, before callback 13 runs from afterTextChanged, so the amount validation
 * sees the value just stored.
 */
public final InverseBindingListener editTextAmountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextAmount);
        FormDataRecipeEditIngredientEdit formData = mFormData;
        if (formData != null) {
            MutableLiveData<String> formDataAmountLive = formData.amountLive;
            if (formDataAmountLive != null) {
                formDataAmountLive.setValue(callbackArg_0);
            }
        }
    }
};
/**
 * The description field is bound to variableAmountLive, not to a field of a matching name, so its
 * text ends up there.
 */
public final InverseBindingListener editTextDescriptionandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextDescription);
        FormDataRecipeEditIngredientEdit formData = mFormData;
        if (formData != null) {
            MutableLiveData<String> formDataVariableAmountLive = formData.variableAmountLive;
            if (formDataVariableAmountLive != null) {
                formDataVariableAmountLive.setValue(callbackArg_0);
            }
        }
    }
};
/**
 * Copies the ingredient group text into ingredientGroupLive on every change; no validation
 * callback is attached to this field.
 */
public final InverseBindingListener editTextIngredientGroupandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextIngredientGroup);
        FormDataRecipeEditIngredientEdit formData = mFormData;
        if (formData != null) {
            MutableLiveData<String> formDataIngredientGroupLive = formData.ingredientGroupLive;
            if (formDataIngredientGroupLive != null) {
                formDataIngredientGroupLive.setValue(callbackArg_0);
            }
        }
    }
};
/**
 * Copies the notes text into noteLive; like the group field it has a done-key callback but no
 * text-changed callback.
 */
public final InverseBindingListener editTextNotesandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextNotes);
        FormDataRecipeEditIngredientEdit formData = mFormData;
        if (formData != null) {
            MutableLiveData<String> formDataNoteLive = formData.noteLive;
            if (formDataNoteLive != null) {
                formDataNoteLive.setValue(callbackArg_0);
            }
        }
    }
};
/**
 * Runs whenever the stock-fulfillment switch changes state, whether by touch, by a click on its
 * row through callback 19, or by setChecked from executeBindings, and stores the new state in
 * notCheckStockFulfillmentLive.
 */
public final InverseBindingListener switchDoNotCheckStockFulfillmentandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        boolean callbackArg_0 = switchDoNotCheckStockFulfillment.isChecked();
        FormDataRecipeEditIngredientEdit formData = mFormData;
        if (formData != null) {
            MutableLiveData<Boolean> formDataNotCheckStockFulfillmentLive = formData.notCheckStockFulfillmentLive;
            if (formDataNotCheckStockFulfillmentLive != null) {
                formDataNotCheckStockFulfillmentLive.setValue(callbackArg_0);
            }
        }
    }
};
/**
 * Stores the single-unit switch state in onlyCheckSingleUnitInStockLive; a click on its row
 * through callback 10 flips the switch and so ends up here too.
 */
public final InverseBindingListener switchOnlyCheckSingleUnitInStockandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        boolean callbackArg_0 = switchOnlyCheckSingleUnitInStock.isChecked();
        FormDataRecipeEditIngredientEdit formData = mFormData;
        if (formData != null) {
            MutableLiveData<Boolean> formDataOnlyCheckSingleUnitInStockLive = formData.onlyCheckSingleUnitInStockLive;
            if (formDataOnlyCheckSingleUnitInStockLive != null) {
                formDataOnlyCheckSingleUnitInStockLive.setValue(callbackArg_0);
            }
        }
    }
};
// dirty flag
public long mDirtyFlags = -1L;

    /**
     * Finds the layout's 39 bound views in one walk from root, using sViewsWithIds for the views
     * known only by id, and passes the resulting array on.
     */
    public FragmentRecipeEditIngredientEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    /**
     * Hands each slot to the superclass as its typed field; slot 0 is the root CoordinatorLayout,
     * which gets no field of its own.
     */
    private FragmentRecipeEditIngredientEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[18]
            , (MaterialButton) bindings[17]
            , (AppBarLayout) bindings[26]
            , (CustomAutoCompleteTextView) bindings[9]
            , (LinearLayout) bindings[19]
            , (ConstraintLayout) bindings[29]
            , (FrameLayout) bindings[27]
            , (CoordinatorLayout) bindings[6]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[21]
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[25]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[32]
            , (ImageView) bindings[36]
            , (TextView) bindings[20]
            , (NestedScrollView) bindings[28]
            , (CustomSwipeRefreshLayout) bindings[4]
            , (MaterialSwitch) bindings[23]
            , (MaterialSwitch) bindings[12]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[37]
            , (TextInputLayout) bindings[38]
            , (TextInputLayout) bindings[35]
            , (TextView) bindings[33]
            , (MaterialToolbar) bindings[1]
            );
        // Clears the tag each mapped view carried from the layout, leaving the tag free on every
        // bound view.
        this.amountLess.setTag(null);
        this.amountMore.setTag(null);
        this.autoCompleteProduct.setTag(null);
        this.categoryQuantityUnit.setTag(null);
        this.containerScanner.setTag(null);
        this.editTextAmount.setTag(null);
        this.editTextDescription.setTag(null);
        this.editTextIngredientGroup.setTag(null);
        this.editTextNotes.setTag(null);
        this.frameHelp.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Views without a superclass field are cast from their slots here and kept in this class's
        // own fields.
        this.mboundView10 = (MaterialCardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.quantityUnit.setTag(null);
        this.swipe.setTag(null);
        this.switchDoNotCheckStockFulfillment.setTag(null);
        this.switchOnlyCheckSingleUnitInStock.setTag(null);
        this.textInputAmount.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback423 = new OnCheckedChangeListener(this, 11);
        mCallback419 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 7);
        mCallback424 = new OnClickListener(this, 12);
        mCallback433 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 21);
        mCallback421 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 9);
        mCallback417 = new OnItemClickListener(this, 5);
        mCallback429 = new OnClickListener(this, 17);
        mCallback434 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 22);
        mCallback422 = new OnClickListener(this, 10);
        mCallback418 = new AfterTextChanged(this, 6);
        mCallback415 = new OnClickListener(this, 3);
        mCallback431 = new OnClickListener(this, 19);
        mCallback427 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 15);
        mCallback420 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 8);
        mCallback432 = new OnCheckedChangeListener(this, 20);
        mCallback428 = new OnClickListener(this, 16);
        mCallback416 = new OnClickListener(this, 4);
        mCallback413 = new OnClickListener(this, 1);
        mCallback425 = new AfterTextChanged(this, 13);
        mCallback426 = new OnFocusChangeListener(this, 14);
        mCallback414 = new OnRefreshListener(this, 2);
        mCallback430 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 18);
        // Starts with only the full-rebind bit set; every mask tested in executeBindings includes
        // that bit, so the first pass updates every view and attaches all listeners.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Only schedules the pass; views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the activity and fragment bits, which no view
        // update depends on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops other bits, which loses nothing because the full-rebind bit
            // already selects every update.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by its BR id to its typed setter; the cast throws ClassCastException
        // for an object of the wrong type, and an unknown id returns false to tell the caller this
        // layout has no such variable.
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.formData == variableId) {
            setFormData((FormDataRecipeEditIngredientEdit) variable);
        } else if (BR.fragment == variableId) {
            setFragment((RecipeEditIngredientEditFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RecipeEditIngredientEditViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setActivity(MainActivity Activity) {
        // The activity's bit is part of no mask in executeBindings, so this setter changes no
        // view; the checked-change and focus callbacks read mActivity when an event arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setFormData(FormDataRecipeEditIngredientEdit FormData) {
        // Its bit is in every form mask, so assigning a new form moves each LiveData registration
        // from the old form to the new one and redraws all form-bound views on the next pass.
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setFragment(RecipeEditIngredientEditFragment Fragment) {
        // Like the activity, the fragment is read only when a callback fires; its bit triggers a
        // rebind pass but updates no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public final void setViewModel(RecipeEditIngredientEditViewModel ViewModel) {
        // The view-model bit selects both the loading-state update and the toolbar title, which is
        // recomputed only here or on a full rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one passed to updateLiveDataRegistration in executeBindings;
        // each case turns a change of that LiveData into its own dirty bit, and returning true
        // makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 : {
                // Id 0 is the note LiveData; its bit is handled inline rather than in a helper,
                // with the same rule that only fieldId 0 sets it.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 :
                return onChangeFormDataAmountLive(fieldId);
            case 2 :
                return onChangeFormDataProductNameErrorLive(fieldId);
            case 3 :
                return onChangeFormDataVariableAmountLive(fieldId);
            case 4 :
                return onChangeFormDataAmountErrorLive(fieldId);
            case 5 :
                return onChangeFormDataProductNameInfoStockLive(fieldId);
            case 6 :
                return onChangeFormDataAmountHintLive(fieldId);
            case 7 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 8 :
                return onChangeFormDataScannerVisibilityLive(fieldId);
            case 9 :
                return onChangeFormDataAmountHelperLive(fieldId);
            case 10 :
                return onChangeFormDataProductNameLive(fieldId);
            case 11 :
                return onChangeFormDataQuantityUnitLabelLive(fieldId);
            case 12 :
                return onChangeFormDataNotCheckStockFulfillmentLive(fieldId);
            case 13 :
                return onChangeFormDataProductsLive(fieldId);
            case 14 :
                return onChangeFormDataDisplayHelpLive(fieldId);
            case 15 :
                return onChangeFormDataOnlyCheckSingleUnitInStockLive(fieldId);
            case 16 :
                return onChangeFormDataIngredientGroupLive(fieldId);
        }
        return false;
    }
    /**
     * Marks the amount error bit; only the error message on textInputAmount depends on it.
     */
    public final boolean onChangeFormDataAmountErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the amount helper bit, which refreshes only the helper text below the amount field.
     */
    public final boolean onChangeFormDataAmountHelperLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the amount hint bit, so the hint of textInputAmount is read again on the next pass.
     */
    public final boolean onChangeFormDataAmountHintLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the amount text bit, which rewrites editTextAmount; typing there reaches this method
     * too, by way of the inverse listener.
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
     * Marks the help bit, which selects both the help card's visibility and the help icon.
     */
    public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the ingredient group bit, which rewrites editTextIngredientGroup on the next pass.
     */
    public final boolean onChangeFormDataIngredientGroupLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the stock-fulfillment bit, which re-applies the state of
     * switchDoNotCheckStockFulfillment.
     */
    public final boolean onChangeFormDataNotCheckStockFulfillmentLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataOnlyCheckSingleUnitInStockLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the product name error bit, from which the error message on the product input layout
     * mboundView8 is refreshed.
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
     * Marks the stock info bit, which sets the helper text under the product input.
     */
    public final boolean onChangeFormDataProductNameInfoStockLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the product name bit; this also fires on each keystroke in the product field, because
     * the inverse listener writes every edit into productNameLive.
     */
    public final boolean onChangeFormDataProductNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the products list bit, which hands a new list to the product field's suggestions.
     */
    public final boolean onChangeFormDataProductsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataQuantityUnitLabelLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the scanner visibility bit, which shows or hides containerScanner.
     */
    public final boolean onChangeFormDataScannerVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the variable amount bit, which rewrites editTextDescription.
     */
    public final boolean onChangeFormDataVariableAmountLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading flag belongs to the view model, not the form, so its bit sits in the view-model
     * mask and a new form alone does not refresh the swipe spinner.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so this pass works on one consistent pair even if a setter
        // replaces a field meanwhile.
        FormDataRecipeEditIngredientEdit formData = mFormData;
        RecipeEditIngredientEditViewModel viewModel = mViewModel;
        // Each local keeps its default only when its block is skipped, and then the matching view
        // update is skipped too; a null form still yields computed values: null text, unchecked
        // switches and GONE for the visibility-driven views.
        String formDataNoteLiveValue = null;
        String formDataAmountLiveValue = null;
        MutableLiveData<Integer> formDataProductNameErrorLive = null;
        int externalScannerVisibility = 0;
        String formDataVariableAmountLiveValue = null;
        MutableLiveData<String> formDataAmountErrorLive = null;
        String formDataProductNameInfoStockLiveValue = null;
        String formDataAmountHintLiveValue = null;
        int scannerVisibility = 0;
        String formDataAmountHelperLiveValue = null;
        String formDataProductNameLiveValue = null;
        String formDataQuantityUnitLabelLiveValue = null;
        boolean notCheckStockFulfillment = false;
        ArrayList<Product> formDataProductsLiveValue = null;
        Drawable helpIconDrawable = null;
        int helpVisibility = 0;
        boolean onlyCheckSingleUnitInStock = false;
        String formDataIngredientGroupLiveValue = null;
        String toolbarTitle = null;
        boolean isLoading = false;

        // 0x29ff7f joins the full-rebind bit, the formData bit and every form LiveData bit from
        // 0x1 to 0x10000 except 0x80, which is the view model's loading flag; any of them means at
        // least one form value must be re-read.
        if ((dirtyFlags & 0x29ff7fL) != 0) {
            // Each inner mask pairs one LiveData bit with the formData and full-rebind bits; here
            // 0x280001 is 0x200000 plus 0x80000 plus the note bit 0x1, so the note is re-read when
            // it changed, when a new form was set, or on a full pass.
            if ((dirtyFlags & 0x280001L) != 0) {
                MutableLiveData<String> formDataNoteLive = null;
                if (formData != null) {
                    formDataNoteLive = formData.noteLive;
                }
                // Registers an observer on the current note LiveData under local id 0, replacing
                // any earlier one; a null argument removes the registration, so an absent form
                // stops change notifications for this slot.
                updateLiveDataRegistration(0, formDataNoteLive);
                if (formDataNoteLive != null) {
                    formDataNoteLiveValue = formDataNoteLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280002L) != 0) {
                MutableLiveData<String> formDataAmountLive = null;
                if (formData != null) {
                    formDataAmountLive = formData.amountLive;
                }
                updateLiveDataRegistration(1, formDataAmountLive);
                if (formDataAmountLive != null) {
                    formDataAmountLiveValue = formDataAmountLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280004L) != 0) {
                if (formData != null) {
                    // The error LiveData object itself is kept, because setErrorMessage below
                    // takes the LiveData rather than a value.
                    formDataProductNameErrorLive = formData.productNameErrorLive;
                }
                updateLiveDataRegistration(2, formDataProductNameErrorLive);
                if (formDataProductNameErrorLive != null) {
                    formDataProductNameErrorLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280000L) != 0) {
                boolean externalScanner = false;
                if (formData != null) {
                    // The external-scanner setting is read from preferences only when the form or
                    // a full pass is due; no observer watches it, so a change to that preference
                    // shows only after setFormData or invalidateAll.
                    externalScanner = formData.sharedPrefs.getBoolean("external_scanner", false);
                }
                if (externalScanner) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
                // the card for the external scanner is only shown if it is enabled
                externalScannerVisibility = externalScanner ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280008L) != 0) {
                MutableLiveData<String> formDataVariableAmountLive = null;
                if (formData != null) {
                    formDataVariableAmountLive = formData.variableAmountLive;
                }
                updateLiveDataRegistration(3, formDataVariableAmountLive);
                if (formDataVariableAmountLive != null) {
                    formDataVariableAmountLiveValue = formDataVariableAmountLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280010L) != 0) {
                if (formData != null) {
                    formDataAmountErrorLive = formData.amountErrorLive;
                }
                updateLiveDataRegistration(4, formDataAmountErrorLive);
                if (formDataAmountErrorLive != null) {
                    formDataAmountErrorLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280020L) != 0) {
                LiveData<String> formDataProductNameInfoStockLive = null;
                if (formData != null) {
                    formDataProductNameInfoStockLive = formData.productNameInfoStockLive;
                }
                updateLiveDataRegistration(5, formDataProductNameInfoStockLive);
                if (formDataProductNameInfoStockLive != null) {
                    formDataProductNameInfoStockLiveValue = formDataProductNameInfoStockLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280040L) != 0) {
                LiveData<String> formDataAmountHintLive = null;
                if (formData != null) {
                    formDataAmountHintLive = formData.amountHintLive;
                }
                updateLiveDataRegistration(6, formDataAmountHintLive);
                if (formDataAmountHintLive != null) {
                    formDataAmountHintLiveValue = formDataAmountHintLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280100L) != 0) {
                MutableLiveData<Boolean> formDataScannerVisibilityLive = null;
                if (formData != null) {
                    formDataScannerVisibilityLive = formData.scannerVisibilityLive;
                }
                updateLiveDataRegistration(8, formDataScannerVisibilityLive);
                // safeUnbox turns a null Boolean, from a missing form or an unset value, into
                // false, so the scanner container is then GONE.
                boolean scannerVisible = ViewDataBinding.safeUnbox(formDataScannerVisibilityLive != null
                        ? formDataScannerVisibilityLive.getValue() : null);
                if (scannerVisible) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
                scannerVisibility = scannerVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280200L) != 0) {
                LiveData<String> formDataAmountHelperLive = null;
                if (formData != null) {
                    formDataAmountHelperLive = formData.amountHelperLive;
                }
                updateLiveDataRegistration(9, formDataAmountHelperLive);
                if (formDataAmountHelperLive != null) {
                    formDataAmountHelperLiveValue = formDataAmountHelperLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280400L) != 0) {
                MutableLiveData<String> formDataProductNameLive = null;
                if (formData != null) {
                    formDataProductNameLive = formData.productNameLive;
                }
                updateLiveDataRegistration(10, formDataProductNameLive);
                if (formDataProductNameLive != null) {
                    formDataProductNameLiveValue = formDataProductNameLive.getValue();
                }
            }
            if ((dirtyFlags & 0x280800L) != 0) {
                LiveData<String> formDataQuantityUnitLabelLive = null;
                if (formData != null) {
                    formDataQuantityUnitLabelLive = formData.quantityUnitLabelLive;
                }
                updateLiveDataRegistration(11, formDataQuantityUnitLabelLive);
                if (formDataQuantityUnitLabelLive != null) {
                    formDataQuantityUnitLabelLiveValue = formDataQuantityUnitLabelLive.getValue();
                }
            }
            if ((dirtyFlags & 0x281000L) != 0) {
                MutableLiveData<Boolean> formDataNotCheckStockFulfillmentLive = null;
                if (formData != null) {
                    formDataNotCheckStockFulfillmentLive = formData.notCheckStockFulfillmentLive;
                }
                updateLiveDataRegistration(12, formDataNotCheckStockFulfillmentLive);
                notCheckStockFulfillment = ViewDataBinding.safeUnbox(formDataNotCheckStockFulfillmentLive != null
                        ? formDataNotCheckStockFulfillmentLive.getValue() : null);
            }
            if ((dirtyFlags & 0x282000L) != 0) {
                LiveData<ArrayList<Product>> formDataProductsLive = null;
                if (formData != null) {
                    formDataProductsLive = formData.productsLive;
                }
                updateLiveDataRegistration(13, formDataProductsLive);
                if (formDataProductsLive != null) {
                    formDataProductsLiveValue = formDataProductsLive.getValue();
                }
            }
            if ((dirtyFlags & 0x284000L) != 0) {
                MutableLiveData<Boolean> formDataDisplayHelpLive = null;
                if (formData != null) {
                    formDataDisplayHelpLive = formData.displayHelpLive;
                }
                updateLiveDataRegistration(14, formDataDisplayHelpLive);
                boolean displayHelp = ViewDataBinding.safeUnbox(formDataDisplayHelpLive != null
                        ? formDataDisplayHelpLive.getValue() : null);
                if (displayHelp) {
                    dirtyFlags |= 0x800000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x4000000L;
                }
                // A true displayHelp picks the filled help icon and shows the help card
                // mboundView10; false picks the outline icon and hides the card.
                helpIconDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                        displayHelp ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim);
                helpVisibility = displayHelp ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x288000L) != 0) {
                MutableLiveData<Boolean> formDataOnlyCheckSingleUnitInStockLive = null;
                if (formData != null) {
                    formDataOnlyCheckSingleUnitInStockLive = formData.onlyCheckSingleUnitInStockLive;
                }
                updateLiveDataRegistration(15, formDataOnlyCheckSingleUnitInStockLive);
                onlyCheckSingleUnitInStock = ViewDataBinding.safeUnbox(formDataOnlyCheckSingleUnitInStockLive != null
                        ? formDataOnlyCheckSingleUnitInStockLive.getValue() : null);
            }
            if ((dirtyFlags & 0x290000L) != 0) {
                MutableLiveData<String> formDataIngredientGroupLive = null;
                if (formData != null) {
                    formDataIngredientGroupLive = formData.ingredientGroupLive;
                }
                updateLiveDataRegistration(16, formDataIngredientGroupLive);
                if (formDataIngredientGroupLive != null) {
                    formDataIngredientGroupLiveValue = formDataIngredientGroupLive.getValue();
                }
            }
        }
        // Uses 0x300080, the full-rebind, view-model and loading bits, so the spinner follows
        // isLoadingLive without touching form-bound views.
        if ((dirtyFlags & 0x300080L) != 0) {
            MutableLiveData<Boolean> viewModelIsLoadingLive = null;
            if (viewModel != null) {
                viewModelIsLoadingLive = viewModel.isLoadingLive;
            }
            updateLiveDataRegistration(7, viewModelIsLoadingLive);
            isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null
                    ? viewModelIsLoadingLive.getValue() : null);
            // The title depends only on isActionEdit, a plain field with no observer, so it is
            // recomputed when a new view model is set or on a full pass, not when loading changes.
            if ((dirtyFlags & 0x300000L) != 0) {
                boolean isActionEdit = false;
                if (viewModel != null) {
                    isActionEdit = viewModel.isActionEdit;
                }
                if (isActionEdit) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                toolbarTitle = toolbar.getResources().getString(
                        isActionEdit ? R.string.title_ingredient_edit : R.string.title_ingredient_new);
            }
        }
        // listeners and static attributes, only set on the first binding
        if ((dirtyFlags & 0x200000L) != 0) {
            // amountLess gets callback 17, which subtracts one, and amountMore gets callback 16,
            // which adds one.
            BindingAdaptersUtil.setOnClickListener(mCallback429, this.amountLess, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback428, this.amountMore, null, null);
            this.autoCompleteProduct.setOnItemClickListener(mCallback417);
            // The product field has three key actions: done runs the full product lookup in
            // callback 7, while tab and enter run callbacks 8 and 9, which leave the check to the
            // fragment.
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.autoCompleteProduct, mCallback419);
            this.autoCompleteProduct.setOnTabPressListener(mCallback420);
            this.autoCompleteProduct.setOnEnterPressListener(mCallback421);
            // Attaches both the validation callback 6 and the inverse listener to the product
            // field; the inverse listener runs from onTextChanged, before callback 6 runs from
            // afterTextChanged, so validation sees the text already stored in productNameLive.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteProduct, null, null, mCallback418, autoCompleteProductandroidTextAttrChanged);
            BindingAdaptersUtil.setTransitionTypeChanging(this.categoryQuantityUnit);
            BindingAdaptersUtil.setOnClickListener(mCallback415, this.containerScanner, null, null);
            // Focus changes of the amount field animate imageAmount through callback 14, with the
            // focus state as the animation flag.
            this.editTextAmount.setOnFocusChangeListener(mCallback426);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextAmount, mCallback427);
            TextViewBindingAdapter.setTextWatcher(this.editTextAmount, null, null, mCallback425, editTextAmountandroidTextAttrChanged);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextDescription, mCallback430);
            // The description, group and notes fields get only the inverse listener and a done-key
            // callback that clears focus.
            TextViewBindingAdapter.setTextWatcher(this.editTextDescription, null, null, null, editTextDescriptionandroidTextAttrChanged);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextIngredientGroup, mCallback433);
            TextViewBindingAdapter.setTextWatcher(this.editTextIngredientGroup, null, null, null, editTextIngredientGroupandroidTextAttrChanged);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextNotes, mCallback434);
            TextViewBindingAdapter.setTextWatcher(this.editTextNotes, null, null, null, editTextNotesandroidTextAttrChanged);
            // A click on frameHelp toggles displayHelpLive, which then shows or hides the help
            // card on the next pass.
            BindingAdaptersUtil.setOnClickListener(mCallback413, this.frameHelp, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback422, this.mboundView11, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView13);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView14);
            BindingAdaptersUtil.setOnClickListener(mCallback431, this.mboundView22, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView5);
            // The product input layout shows no error icon, and its end icon toggles the scanner
            // through callback 4.
            this.mboundView8.setErrorIconDrawable(null);
            this.mboundView8.setEndIconOnClickListener(mCallback416);
            // Pull-to-refresh runs _internalCallbackOnRefresh through callback 2.
            this.swipe.setOnRefreshListener(mCallback414);
            // setListeners combines the callback with the inverse listener, so one checked change
            // both stores the state in the form and plays the icon animation.
            CompoundButtonBindingAdapter.setListeners(this.switchDoNotCheckStockFulfillment, mCallback432, switchDoNotCheckStockFulfillmentandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchOnlyCheckSingleUnitInStock, mCallback423, switchOnlyCheckSingleUnitInStockandroidCheckedAttrChanged);
            // The amount layout's end icon clears the amount and reopens the keyboard through
            // callback 12.
            this.textInputAmount.setEndIconOnClickListener(mCallback424);
        }
        if ((dirtyFlags & 0x280400L) != 0) {
            // Each view update uses the same mask as the read of its LiveData, so a field is
            // rewritten only when its own value, the form, or a full pass asks for it.
            TextViewBindingAdapter.setText(this.autoCompleteProduct, formDataProductNameLiveValue);
        }
        if ((dirtyFlags & 0x282000L) != 0) {
            // The product list reaches the suggestions through BindingAdaptersUtil.setProductList;
            // a null list, from a missing form or an unset value, is passed on as is.
            BindingAdaptersUtil.setProductList(this.autoCompleteProduct, formDataProductsLiveValue);
        }
        if ((dirtyFlags & 0x280100L) != 0) {
            this.containerScanner.setVisibility(scannerVisibility);
        }
        if ((dirtyFlags & 0x280002L) != 0) {
            TextViewBindingAdapter.setText(this.editTextAmount, formDataAmountLiveValue);
        }
        if ((dirtyFlags & 0x280008L) != 0) {
            TextViewBindingAdapter.setText(this.editTextDescription, formDataVariableAmountLiveValue);
        }
        if ((dirtyFlags & 0x290000L) != 0) {
            TextViewBindingAdapter.setText(this.editTextIngredientGroup, formDataIngredientGroupLiveValue);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
            TextViewBindingAdapter.setText(this.editTextNotes, formDataNoteLiveValue);
        }
        if ((dirtyFlags & 0x284000L) != 0) {
            this.mboundView10.setVisibility(helpVisibility);
            this.mboundView3.setImageDrawable(helpIconDrawable);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            // The external-scanner card mboundView7 follows the preference read above, while
            // containerScanner follows scannerVisibilityLive; the two are set independently.
            this.mboundView7.setVisibility(externalScannerVisibility);
        }
        if ((dirtyFlags & 0x280020L) != 0) {
            this.mboundView8.setHelperText(formDataProductNameInfoStockLiveValue);
        }
        if ((dirtyFlags & 0x280004L) != 0) {
            // The error adapters receive the LiveData itself, possibly null, and take the message
            // from it.
            BindingAdaptersUtil.setErrorMessage(this.mboundView8, formDataProductNameErrorLive);
        }
        if ((dirtyFlags & 0x280800L) != 0) {
            TextViewBindingAdapter.setText(this.quantityUnit, formDataQuantityUnitLabelLiveValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // setRefreshing mirrors isLoadingLive, with a null value treated as not loading.
            this.swipe.setRefreshing(isLoading);
        }
        if ((dirtyFlags & 0x281000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchDoNotCheckStockFulfillment, notCheckStockFulfillment);
        }
        if ((dirtyFlags & 0x288000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchOnlyCheckSingleUnitInStock, onlyCheckSingleUnitInStock);
        }
        if ((dirtyFlags & 0x280040L) != 0) {
            this.textInputAmount.setHint(formDataAmountHintLiveValue);
        }
        if ((dirtyFlags & 0x280200L) != 0) {
            this.textInputAmount.setHelperText(formDataAmountHelperLiveValue);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            BindingAdaptersUtil.setErrorMessageStr(this.textInputAmount, formDataAmountErrorLive);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Handles every OnClickListener callback; cases are keyed by source id rather than
        // ordered, and an id without a case does nothing.
        switch(sourceId) {
            case 1: {
                FormDataRecipeEditIngredientEdit formData = mFormData;
                if (formData != null) {
                    MutableLiveData<Boolean> displayHelpLive = formData.displayHelpLive;
                    // Flips the help flag in place; that change marks the help bit, and the next
                    // pass swaps the icon and toggles the help card.
                    displayHelpLive.setValue(!displayHelpLive.getValue());
                }
                break;
            }
            case 10: {
                // Clicking the row flips the switch itself, which fires the switch's combined
                // listener, so the form value and the icon animation both follow from this one
                // call.
                MaterialSwitch switchOnlyCheckSingleUnitInStock = this.switchOnlyCheckSingleUnitInStock;
                if (switchOnlyCheckSingleUnitInStock != null) {
                    switchOnlyCheckSingleUnitInStock.setChecked(!switchOnlyCheckSingleUnitInStock.isChecked());
                }
                break;
            }
            case 12: {
                RecipeEditIngredientEditFragment fragment = mFragment;
                if (fragment != null) {
                    // Clearing the text goes through the text watcher, so amountLive becomes empty
                    // and the amount is validated again before the keyboard is shown.
                    fragment.binding.editTextAmount.setText("");
                    fragment.activity.showKeyboard(fragment.binding.editTextAmount);
                }
                break;
            }
            case 19: {
                MaterialSwitch switchDoNotCheckStockFulfillment = this.switchDoNotCheckStockFulfillment;
                if (switchDoNotCheckStockFulfillment != null) {
                    switchDoNotCheckStockFulfillment.setChecked(!switchDoNotCheckStockFulfillment.isChecked());
                }
                break;
            }
            case 3: {
                RecipeEditIngredientEditFragment fragment = mFragment;
                if (fragment != null) {
                    // Toggles the torch of the fragment's embedded scanner; the click comes from
                    // containerScanner.
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
            case 4: {
                RecipeEditIngredientEditFragment fragment = mFragment;
                if (fragment != null) {
                    // Reads the form through the fragment's view model rather than mFormData;
                    // after the toggle, focus is cleared only when the scanner is now visible.
                    fragment.viewModel.formData.toggleScannerVisibility();
                    if (fragment.viewModel.formData.scannerVisibilityLive.getValue()) {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            case 16: {
                FormDataRecipeEditIngredientEdit formData = mFormData;
                if (formData != null) {
                    // Starts the amount icon animation, then adds one to the parsed amount and
                    // trims it to the form's decimal places; for example, "2.5" becomes 3.5 passed
                    // through trimAmount, and a null or empty amount becomes 1 the same way.
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    int maxDecimalPlacesAmount = formData.maxDecimalPlacesAmount;
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        amountLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(amountLive.getValue()) + 1.0,
                                maxDecimalPlacesAmount));
                    } else {
                        amountLive.setValue(NumUtil.trimAmount(1.0, maxDecimalPlacesAmount));
                    }
                }
                break;
            }
            // Subtracts one, but an amount of 1 or less stays unchanged, so this button never
            // takes the amount to 0 or below. For example, "3" becomes 2, and an empty amount
            // becomes 1.
            case 17: {
                FormDataRecipeEditIngredientEdit formData = mFormData;
                if (formData != null) {
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    int maxDecimalPlacesAmount = formData.maxDecimalPlacesAmount;
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        // For example, 1.5 passes the check and becomes 0.5 after trimming, while
                        // 1 or 0.5 fails it and is left as typed.
                        double currentAmount = NumUtil.toDouble(amountLive.getValue());
                        if (currentAmount > 1.0) {
                            amountLive.setValue(NumUtil.trimAmount(currentAmount - 1.0, maxDecimalPlacesAmount));
                        }
                    } else {
                        amountLive.setValue(NumUtil.trimAmount(1.0, maxDecimalPlacesAmount));
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // Runs after each text change in the product field (id 6) or the amount field (id 13) and
        // re-runs the matching validation on the form, after the inverse listener has stored the
        // text.
        switch(sourceId) {
            case 6: {
                FormDataRecipeEditIngredientEdit formData = mFormData;
                if (formData != null) {
                    formData.isProductNameValid();
                }
                break;
            }
            case 13: {
                FormDataRecipeEditIngredientEdit formData = mFormData;
                if (formData != null) {
                    formData.isAmountValid();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, boolean callbackArg_0) {
        // Both switches, ids 11 and 20, start the same animation on imageDoNotCheckShoppingList;
        // mActivity is only checked for null, since startIconAnimation is called statically.
        switch(sourceId) {
            case 11:
            case 20: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    MainActivity.startIconAnimation(imageDoNotCheckShoppingList, true);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // Handles the key-action callbacks, each of which takes focus away from the input it came
        // from.
        switch(sourceId) {
            case 7: {
                RecipeEditIngredientEditFragment fragment = mFragment;
                if (fragment == null) {
                    break;
                }
                // Focus is cleared and the name validated before anything else, so an empty name
                // still gets its error shown before the early exit below.
                fragment.clearInputFocus();
                RecipeEditIngredientEditViewModel viewModel = fragment.viewModel;
                FormDataRecipeEditIngredientEdit formData = viewModel.formData;
                formData.isProductNameValid();
                String input = formData.productNameLive.getValue();
                if (input == null || input.isEmpty()) {
                    break;
                }
                // A name match is tried first; if the trimmed input parses as a product grocycode,
                // a lookup by its id then replaces that match.
                Product product = Product.getProductFromName(input, viewModel.products);
                GrocycodeUtil.Grocycode grocycode = GrocycodeUtil.getGrocycode(input.trim());
                if (grocycode != null && grocycode.isProduct()) {
                    product = Product.getProductFromId(grocycode.objectIdentifier, viewModel.products);
                    // A product grocycode whose id is not among the loaded products clears the
                    // form, shows a not-found message and asks the view to focus invalid fields.
                    if (product == null) {
                        String message = viewModel.getString(R.string.msg_not_found);
                        formData.clearForm();
                        viewModel.showMessage(message);
                        viewModel.sendEvent(Event.FOCUS_INVALID_VIEWS);
                        break;
                    }
                } else if (grocycode != null) {
                    // A grocycode of any other kind gets the same handling, but with a wrong-type
                    // message.
                    String message = viewModel.getString(R.string.error_wrong_grocycode_type);
                    formData.clearForm();
                    viewModel.showMessage(message);
                    viewModel.sendEvent(Event.FOCUS_INVALID_VIEWS);
                    break;
                }
                // Barcode matching compares against the trimmed input and takes the first equal
                // barcode; a match selects its product at once and skips the comparison below,
                // while a barcode whose product id is not loaded falls through with product still
                // null.
                if (product == null) {
                    // the input may be a barcode of a product
                    for (ProductBarcode barcode : viewModel.productBarcodes) {
                        if (barcode.getBarcode().equals(input.trim())) {
                            product = Product.getProductFromId(barcode.getProductIdInt(), viewModel.products);
                            break;
                        }
                    }
                    if (product != null) {
                        viewModel.setProduct(product.getId(), null);
                        break;
                    }
                }
                ProductDetails productDetails = formData.productDetailsLive.getValue();
                Product currentProduct = productDetails != null ? productDetails.getProduct() : null;
                // Only a product different from the one already loaded in productDetailsLive is
                // set, so pressing done again on the same product does nothing; an unmatched input
                // opens InputProductBottomSheet with the untrimmed text under "product_input".
                if (currentProduct == null || product == null || currentProduct.getId() != product.getId()) {
                    if (product != null) {
                        viewModel.setProduct(product.getId(), null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("product_input", input);
                        viewModel.showBottomSheet(new InputProductBottomSheet(), bundle);
                    }
                }
                break;
            }
            case 8:
            case 9: {
                // Tab and enter in the product field, ids 8 and 9, hand the check to the fragment
                // instead of running the lookup above.
                RecipeEditIngredientEditFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearFocusAndCheckProductInputExternal();
                }
                break;
            }
            case 15:
            case 18:
            case 21:
            case 22: {
                // Done on the amount, description, group or notes field only clears focus.
                RecipeEditIngredientEditFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearInputFocus();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(AdapterView parent, int position) {
        // Picks the suggested product at the clicked position; focus is cleared even when the item
        // is null, and only a non-null product is set on the view model.
        RecipeEditIngredientEditFragment fragment = mFragment;
        if (fragment != null) {
            Product product = (Product) parent.getItemAtPosition(position);
            fragment.clearInputFocus();
            if (product != null) {
                fragment.viewModel.setProduct(product.getId(), null);
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean callbackArg_0) {
        // Passes the amount field's focus state to the animation of imageAmount; the source id is
        // not checked because callback 14 is the only focus callback in this binding.
        MainActivity activity = mActivity;
        if (activity != null) {
            MainActivity.startIconAnimation(imageAmount, callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // Called by the swipe layout; does nothing while no view model is set.
        RecipeEditIngredientEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // reset the sync timestamps so that all data gets downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // The four keys cover products, product barcodes, quantity units and quantity unit
            // conversions.
            editor.putString("db_last_time_products", null);
            editor.putString("db_last_time_product_barcodes", null);
            editor.putString("db_last_time_quantity_units", null);
            editor.putString("db_last_time_quantity_unit_conversions", null);
            // apply updates the in-memory preferences at once and writes to disk later, so
            // downloadData, called right after, already sees the cleared timestamps.
            editor.apply();
            viewModel.downloadData();
        }
    }
}
