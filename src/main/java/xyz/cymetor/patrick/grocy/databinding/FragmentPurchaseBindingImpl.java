/*
 * Binds the purchase screen's layout to a FormDataPurchase and a PurchaseViewModel, and turns view
 * events back into calls on them, on the PurchaseFragment or on the MainActivity. Setters and
 * LiveData observers only set bits in two dirty-flag words and call requestRebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the LiveData whose bits are set,
 * re-registers their observers and writes the affected view properties. Five text inputs are
 * two-way: InverseBindingListeners copy edited text back into the form's MutableLiveData. Listener
 * objects built in the constructor each carry a source id, and the _internalCallback methods
 * switch on it; the listeners are attached to views only in the first, full rebind that the
 * constructor requests.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataPurchase;
import xyz.cymetor.patrick.grocy.fragment.PurchaseFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.DateBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.LocationsBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StoresBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnItemClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnLongClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.PendingProduct;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.model.StoredPurchase;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.ResUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.InputChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.PurchaseViewModel;

/**
 * Every callback wrapper created in the constructor points back to this one instance. Each view
 * event therefore arrives in one of the _internalCallback methods with the source id the wrapper
 * was built with, and that id alone picks the switch case.
 */
public final class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding implements OnClickListener.Listener, AfterTextChanged.Listener, OnFocusChangeListener.Listener, OnLongClickListener.Listener, OnItemClickListener.Listener, OnRefreshListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener {

    /**
     * Layout views that have an id but no binding expression are found by id rather than by tag,
     * and mapBindings stores each one at the slot given here. Slots 52 to 68 sit above the 0 to 51
     * slots of views with expressions, which is why the array is sized 69.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_batch_item, 52);
        sViewsWithIds.put(R.id.app_bar, 53);
        sViewsWithIds.put(R.id.container, 54);
        sViewsWithIds.put(R.id.scroll, 55);
        sViewsWithIds.put(R.id.constraint, 56);
        sViewsWithIds.put(R.id.dummy_focus_view, 57);
        sViewsWithIds.put(R.id.image_purchase_product, 58);
        sViewsWithIds.put(R.id.barcode_container, 59);
        sViewsWithIds.put(R.id.text_quantity_unit, 60);
        sViewsWithIds.put(R.id.text_due_date, 61);
        sViewsWithIds.put(R.id.image_price, 62);
        sViewsWithIds.put(R.id.image_purchase_store, 63);
        sViewsWithIds.put(R.id.image_purchase_location, 64);
        sViewsWithIds.put(R.id.text_purchase_location_label, 65);
        sViewsWithIds.put(R.id.image_label_print, 66);
        sViewsWithIds.put(R.id.image_note, 67);
        sViewsWithIds.put(R.id.text_input_purchase_note, 68);
    }
    // views
    public final TextView mboundView10;
    /**
     * This and the other mboundView fields hold views that carry binding expressions but no id, so
     * the base class has no named field for them. The suffix is the view's slot in the mapBindings
     * array; for example mboundView19 holds slot 19 and shows the quantity unit name.
     */
    public final LinearLayout mboundView11;
    public final MaterialCardView mboundView13;
    public final MaterialCardView mboundView17;
    public final TextView mboundView19;
    public final LinearLayout mboundView20;
    public final LinearLayout mboundView21;
    /**
     * Row for the purchased date. It is shown when the form reports the purchased date as enabled,
     * and clicking it opens a DateBottomSheet.
     */
    public final LinearLayout mboundView27;
    public final TextView mboundView28;
    public final TextView mboundView29;
    /**
     * Slot 3 image. executeBindings hands it to ResUtil.setShoppingCardDrawable together with the
     * pending purchases list whenever that list emits.
     */
    public final ImageView mboundView3;
    public final TextView mboundView31;
    public final TextView mboundView32;
    public final LinearLayout mboundView34;
    /**
     * Unit-price radio button. Its text is the unit price text, or the title_unit_price string
     * when that is null. It is checked whenever isTotalPriceLive is not true, and clicking it sets
     * that value to false.
     */
    public final MaterialRadioButton mboundView40;
    /**
     * Total-price radio button, checked exactly when isTotalPriceLive is true; clicking it sets
     * that value to true.
     */
    public final MaterialRadioButton mboundView41;
    public final LinearLayout mboundView46;
    /**
     * These three buttons stand for print label types 0, 1 and 2. Each one is checked only while
     * printLabelTypeLive holds its number, and clicking it stores that number.
     */
    public final MaterialButton mboundView47;
    public final MaterialButton mboundView48;
    public final MaterialButton mboundView49;
    /**
     * Help icon. It shows ic_round_help while displayHelpLive is true and the outline drawable
     * otherwise.
     */
    public final ImageView mboundView5;
    public final LinearLayout mboundView50;
    public final LinearLayout mboundView7;
    /**
     * Card that is visible only while help is displayed and the view model reports no stored
     * purchase.
     */
    public final MaterialCardView mboundView8;
    // listeners
    public final OnClickListener mCallback285;
    /**
     * Each wrapper pairs this binding with a fixed source id, and the id, not the field suffix,
     * selects the case in the matching _internalCallback method. For example, mCallback285 is
     * built with id 26, so it lands in the click case that sets isTotalPriceLive to false.
     */
    public final OnClickListener mCallback261;
    public final AfterTextChanged mCallback273;
    public final OnFocusChangeListener mCallback274;
    public final OnClickListener mCallback286;
    public final OnClickListener mCallback262;
    public final OnClickListener mCallback283;
    public final OnFocusChangeListener mCallback271;
    public final OnClickListener mCallback272;
    public final OnClickListener mCallback284;
    public final OnLongClickListener mCallback260;
    public final OnClickListener mCallback289;
    public final OnItemClickListener mCallback265;
    public final OnClickListener mCallback277;
    public final OnClickListener mCallback278;
    public final AfterTextChanged mCallback266;
    public final OnClickListener mCallback287;
    public final OnRefreshListener mCallback263;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback275;
    public final OnClickListener mCallback276;
    public final OnClickListener mCallback288;
    public final OnClickListener mCallback264;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback269;
    public final OnClickListener mCallback290;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback267;
    public final OnClickListener mCallback279;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback268;
    public final AfterTextChanged mCallback281;
    public final OnClickListener mCallback270;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback282;
    public final OnClickListener mCallback291;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback292;
    public final OnFocusChangeListener mCallback280;
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * These are the dirty-flag words. In mDirtyFlags, bits 0 to 29 (1 << local field id) mark
     * changed LiveData, 0x40000000 the activity, 0x80000000 the fragment, 0x100000000 the view
     * model, 0x200000000 the form data and 0x400000000 a full rebind; higher bits record which
     * branch a condition took. Outside executeBindings, mDirtyFlags_1 is only ever reset to zero;
     * within a pass, its local copy holds further branch results. After construction, every access
     * happens under the lock on this.
     */
    public long mDirtyFlags_1 = -1L;
    // Inverse Binding Event Handlers
    public final InverseBindingListener autoCompletePurchaseProductandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of formData.productNameLive
            String callbackArg_0 = TextViewBindingAdapter.getTextString(autoCompletePurchaseProduct);
            // localize variables for thread safety
            FormDataPurchase formData = mFormData;
            // A null form data or a null productNameLive drops the edited text silently; nothing
            // is kept for later.
            if (formData != null) {
                MutableLiveData<String> formDataProductNameLive = formData.productNameLive;
                if (formDataProductNameLive != null) {
                    // setValue notifies this binding's own observer, which triggers a rebind that
                    // writes the same text back. TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged, so the edit does not bounce back and
                    // forth.
                    formDataProductNameLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The barcode chip is a custom InputChip, so its text is read through the chip's own getText.
     * InputChip.setListeners, called during the full rebind, is what attaches this listener.
     */
    public final InverseBindingListener barcodeChiptextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of formData.barcodeLive
            String callbackArg_0 = barcodeChip.getText();
            // localize variables for thread safety
            FormDataPurchase formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataBarcodeLive = formData.barcodeLive;
                if (formDataBarcodeLive != null) {
                    formDataBarcodeLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the amount field's text into amountLive on each edit. The text watcher calls this
     * from onTextChanged, so by the time the afterTextChanged callback validates the amount,
     * amountLive already holds the new text.
     */
    public final InverseBindingListener editTextAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of formData.amountLive
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextAmount);
            // localize variables for thread safety
            FormDataPurchase formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataAmountLive = formData.amountLive;
                if (formDataAmountLive != null) {
                    formDataAmountLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The note field has no afterTextChanged callback. Apart from the keyboard done action, this
     * copy into noteLive is the only thing its edits trigger.
     */
    public final InverseBindingListener editTextPurchaseNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of formData.noteLive
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPurchaseNote);
            // localize variables for thread safety
            FormDataPurchase formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataNoteLive = formData.noteLive;
                if (formDataNoteLive != null) {
                    formDataNoteLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the price text into priceLive. Because the total price row depends on priceLive, each
     * edit also re-evaluates that row's visibility in the next rebind.
     */
    public final InverseBindingListener editTextPurchasePriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of formData.priceLive
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPurchasePrice);
            // localize variables for thread safety
            FormDataPurchase formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataPriceLive = formData.priceLive;
                if (formDataPriceLive != null) {
                    formDataPriceLive.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Collects the layout's 69 bound or id-carrying views into an array: views with expressions by
     * their tag number, the rest through sViewsWithIds. The array is then handed to the private
     * constructor.
     */
    public FragmentPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, null, sViewsWithIds));
    }
    private FragmentPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives its named views as casts of array slots. Slot 52 is an included
        // row that is wrapped in its own RowShoppingListItemBinding only when the view is present;
        // otherwise null is passed.
        super(bindingComponent, root
            , (MaterialButton) bindings[26]
            , (MaterialButton) bindings[25]
            , (AppBarLayout) bindings[53]
            , (CustomAutoCompleteTextView) bindings[15]
            , (InputChip) bindings[16]
            , (MaterialButton) bindings[38]
            , (MaterialButton) bindings[37]
            , (ConstraintLayout) bindings[56]
            , (FrameLayout) bindings[54]
            , (LinearLayout) bindings[9]
            , (CoordinatorLayout) bindings[12]
            , (View) bindings[57]
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[51]
            , (TextInputEditText) bindings[36]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[22]
            , bindings[52] != null ? RowShoppingListItemBinding.bind((View) bindings[52]) : null
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[18]
            , (NestedScrollView) bindings[55]
            , (CustomSwipeRefreshLayout) bindings[6]
            , (TextView) bindings[61]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[68]
            , (TextInputLayout) bindings[35]
            , (TextInputLayout) bindings[14]
            , (TextView) bindings[45]
            , (TextView) bindings[43]
            , (TextView) bindings[60]
            , (MaterialToolbar) bindings[1]
            );
        // mapBindings has already matched each view by its tag, so the tags are cleared once the
        // views are stored.
        this.amountLess.setTag(null);
        this.amountMore.setTag(null);
        this.autoCompletePurchaseProduct.setTag(null);
        this.barcodeChip.setTag(null);
        this.buttonPurchasePriceLess.setTag(null);
        this.buttonPurchasePriceMore.setTag(null);
        this.containerBatchMode.setTag(null);
        this.containerScanner.setTag(null);
        this.editTextAmount.setTag(null);
        this.editTextPurchaseNote.setTag(null);
        this.editTextPurchasePrice.setTag(null);
        this.frameHelp.setTag(null);
        this.framePurchaseLater.setTag(null);
        this.imageAmount.setTag(null);
        this.linearDueDate.setTag(null);
        this.linearPurchaseLocation.setTag(null);
        this.linearPurchasePrice.setTag(null);
        this.linearPurchaseStore.setTag(null);
        this.linearPurchaseTotalPrice.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (MaterialCardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView40 = (MaterialRadioButton) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (MaterialRadioButton) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView46 = (LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (MaterialButton) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (MaterialButton) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (MaterialButton) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        this.quantityUnitContainer.setTag(null);
        this.swipe.setTag(null);
        this.textInputAmount.setTag(null);
        this.textInputPurchasePrice.setTag(null);
        this.textInputPurchaseProduct.setTag(null);
        this.textPurchaseLocation.setTag(null);
        this.textPurchaseStore.setTag(null);
        this.toolbar.setTag(null);
        // Marks the root view as belonging to this binding, so the library can find the binding
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback285 = new OnClickListener(this, 26);
        // Source ids run from 1 to 33, and each id is used by exactly one wrapper across all
        // listener types; they must match the case labels in the dispatchers. For example, id 12
        // is the quantity unit focus change and id 13 the amount end-icon click.
        mCallback261 = new OnClickListener(this, 2);
        mCallback273 = new AfterTextChanged(this, 14);
        mCallback274 = new OnFocusChangeListener(this, 15);
        mCallback286 = new OnClickListener(this, 27);
        mCallback262 = new OnClickListener(this, 3);
        mCallback283 = new OnClickListener(this, 24);
        mCallback271 = new OnFocusChangeListener(this, 12);
        mCallback272 = new OnClickListener(this, 13);
        mCallback284 = new OnClickListener(this, 25);
        mCallback260 = new OnLongClickListener(this, 1);
        mCallback289 = new OnClickListener(this, 30);
        mCallback265 = new OnItemClickListener(this, 6);
        mCallback277 = new OnClickListener(this, 18);
        mCallback278 = new OnClickListener(this, 19);
        mCallback266 = new AfterTextChanged(this, 7);
        mCallback287 = new OnClickListener(this, 28);
        mCallback263 = new OnRefreshListener(this, 4);
        mCallback275 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 16);
        mCallback276 = new OnClickListener(this, 17);
        mCallback288 = new OnClickListener(this, 29);
        mCallback264 = new OnClickListener(this, 5);
        mCallback269 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 10);
        mCallback290 = new OnClickListener(this, 31);
        mCallback267 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 8);
        mCallback279 = new OnClickListener(this, 20);
        mCallback268 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 9);
        mCallback281 = new AfterTextChanged(this, 22);
        mCallback270 = new OnClickListener(this, 11);
        mCallback282 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 23);
        mCallback291 = new OnClickListener(this, 32);
        mCallback292 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 33);
        mCallback280 = new OnFocusChangeListener(this, 21);
        synchronized(this) {
            // Only the full-rebind bit is set. The first executeBindings therefore runs every
            // block guarded by that bit, including the one that attaches listeners, while the
            // object bits stay clear until the setters are called.
            mDirtyFlags = 0x400000000L;
            mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings instead of running it here, so variables set
        // right after construction are already in place for the first pass.
        requestRebind();
    }

    /**
     * Reports pending work when either dirty word is non-zero. Both words are read under the same
     * lock the setters and observers use.
     */
    @Override
    public final boolean hasPendingBindings() {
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

    /**
     * Resets both words to the state the constructor sets, so the next pass re-reads every
     * LiveData and re-attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400000000L;
            mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Routes a variable by its BR id to the typed setter. A wrong object type makes the cast throw
     * ClassCastException, and an unknown id returns false so the caller can tell the variable is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.formData == variableId) {
            setFormData((FormDataPurchase) variable);
        } else if (BR.fragment == variableId) {
            setFragment((PurchaseFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PurchaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 0x40000000, which no block in executeBindings tests. The activity is read only at
     * event time, when the amount field's focus changes, so a new activity needs no view updates.
     */
    @Override
    public final void setActivity(MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    /**
     * Bit 0x200000000 is part of every form-data mask. Replacing the form data therefore makes the
     * next pass fetch each LiveData from the new object and move the observer registrations to it.
     */
    @Override
    public final void setFormData(FormDataPurchase FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    /**
     * The fragment is read only by event callbacks, so its bit 0x80000000 appears in no mask in
     * executeBindings.
     */
    @Override
    public final void setFragment(PurchaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    /**
     * Bit 0x100000000 re-runs the feature-flag, loading, help-card, store and total price steps,
     * because each of them reads the view model.
     */
    @Override
    public final void setViewModel(PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits. localFieldId is the id passed to
     * updateLiveDataRegistration and maps to dirty bit 1 << id; for example, id 24 (isLoadingLive)
     * sets 0x1000000. LiveData changes arrive with fieldId 0, the only value accepted here, and
     * returning true tells the base class to schedule a rebind. Ids outside 0 to 29 fall through
     * and return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Handled the same way as the helper methods below, but written inline.
            case 0 :
                // formData.batchModeTextLive
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeFormDataQuantityUnitNameLive(fieldId);
            case 2 :
                return onChangeFormDataLocationNameLive(fieldId);
            case 3 :
                return onChangeFormDataNoteLive(fieldId);
            case 4 :
                return onChangeFormDataAmountLive(fieldId);
            case 5 :
                return onChangeFormDataPurchasedDateTextLive(fieldId);
            case 6 :
                return onChangeFormDataPriceLive(fieldId);
            case 7 :
                return onChangeFormDataPriceHelperLive(fieldId);
            case 8 :
                return onChangeFormDataBarcodeLive(fieldId);
            case 9 :
                return onChangeFormDataPurchasedDateTextHumanLive(fieldId);
            case 10 :
                return onChangeFormDataPriceErrorLive(fieldId);
            case 11 :
                return onChangeFormDataAmountHintLive(fieldId);
            case 12 :
                return onChangeFormDataAmountHelperLive(fieldId);
            case 13 :
                return onChangeFormDataDueDateTextHumanLive(fieldId);
            case 14 :
                return onChangeFormDataProductNameLive(fieldId);
            case 15 :
                return onChangeFormDataPrintLabelTypeLive(fieldId);
            case 16 :
                return onChangeFormDataProductsLive(fieldId);
            case 17 :
                return onChangeFormDataDisplayHelpLive(fieldId);
            case 18 :
                return onChangeFormDataIsTotalPriceLive(fieldId);
            case 19 :
                return onChangeFormDataProductNameErrorLive(fieldId);
            case 20 :
                return onChangeFormDataIsTareWeightEnabledLive(fieldId);
            case 21 :
                return onChangeFormDataStoreNameLive(fieldId);
            case 22 :
                return onChangeFormDataAmountErrorLive(fieldId);
            case 23 :
                return onChangeFormDataShowStoreSection(fieldId);
            case 24 :
                // This is the only observed LiveData that comes from the view model rather than
                // the form data. Its bit is left out of the form-data mask in executeBindings.
                return onChangeViewModelIsLoadingLive(fieldId);
            case 25 :
                return onChangeFormDataScannerVisibilityLive(fieldId);
            case 26 :
                return onChangeFormDataQuantityUnitsFactorsLive(fieldId);
            case 27 :
                return onChangeFormDataPendingPurchasesLive(fieldId);
            case 28 :
                return onChangeFormDataDueDateTextLive(fieldId);
            case 29 :
                return onChangeFormDataUnitPriceTextLive(fieldId);
        }
        return false;
    }
    /**
     * Each helper sets the one bit that matches its registration id and ignores any other field
     * id. executeBindings then re-reads only that LiveData and updates only the views tied to that
     * bit.
     */
    public final boolean onChangeFormDataQuantityUnitNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataLocationNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataNoteLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPurchasedDateTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPriceLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPriceHelperLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataBarcodeLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPurchasedDateTextHumanLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPriceErrorLive(int fieldId) {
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
    public final boolean onChangeFormDataAmountHelperLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDueDateTextHumanLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPrintLabelTypeLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataIsTotalPriceLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductNameErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataIsTareWeightEnabledLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataStoreNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataShowStoreSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataScannerVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataQuantityUnitsFactorsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPendingPurchasesLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDueDateTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataUnitPriceTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in one pass: it snapshots the dirty bits, computes
     * values for each dirty group, derives visibilities and fallback texts, and then writes only
     * the views whose group was dirty. Each guard mask combines the group's own bit with the
     * object bits that can invalidate it. A group is therefore recomputed when its LiveData emits,
     * when its owner object is replaced, or on a full rebind.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // The flags are taken and zeroed under the lock. A change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reading the fields once keeps the whole pass on the same view model and form data, even
        // if a setter runs meanwhile.
        PurchaseViewModel viewModel = mViewModel;
        FormDataPurchase formData = mFormData;

        // values depending on the view model
        int dueDateVisibility = 0;
        int locationVisibility = 0;
        int priceVisibility = 0;
        boolean isLoading = false;
        boolean priceTrackingEnabled = false;

        // Mask 0x701000040 combines view model, form data, full rebind, isLoading and price: the
        // union of the three view-model steps below.
        if ((dirtyFlags & 0x701000040L) != 0) {

                // Feature flags are read only when the view model is replaced or on a full rebind.
                // They are not LiveData, so a changed feature setting shows up only after one of
                // those events.
                if ((dirtyFlags & 0x500000000L) != 0) {
                        boolean locationTrackingEnabled = false;
                        boolean bestBeforeTrackingEnabled = false;
                        if (viewModel != null) {
                            locationTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_location_tracking");
                            bestBeforeTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_bbd_tracking");
                        }
                        dirtyFlags |= locationTrackingEnabled ? 0x100000000000L : 0x80000000000L;
                        dirtyFlags |= bestBeforeTrackingEnabled ? 0x1000000000L : 0x800000000L;
                        // For example, with location tracking off the location row gets GONE. With
                        // no view model, both flags stay false and both rows are hidden.
                        locationVisibility = locationTrackingEnabled ? View.VISIBLE : View.GONE;
                        dueDateVisibility = bestBeforeTrackingEnabled ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x501000000L) != 0) {
                        LiveData isLoadingLive = null;
                        if (viewModel != null) {
                            isLoadingLive = viewModel.getIsLoadingLive();
                        }
                        updateLiveDataRegistration(24, isLoadingLive);
                        // safeUnbox turns a null value, such as one seen before the first load,
                        // into false, so the refresh spinner stays off.
                        isLoading = ViewDataBinding.safeUnbox(isLoadingLive != null ? (Boolean) isLoadingLive.getValue() : null);
                }
                // Price tracking is also re-read when the form data or the price changes, because
                // the total price row's visibility below combines it with the current price.
                if ((dirtyFlags & 0x700000040L) != 0) {
                        if (viewModel != null) {
                            priceTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_price_tracking");
                        }
                        if ((dirtyFlags & 0x500000000L) != 0) {
                            dirtyFlags |= priceTrackingEnabled ? 0x40000000000L : 0x20000000000L;
                        }
                        // Bits 0x4 and 0x2 of the second word record this branch for the pass. Bit
                        // 0x4 makes the total price step below fetch the price again.
                        if (priceTrackingEnabled) {
                                dirtyFlags_1 |= 0x4L;
                        }
                        else {
                                dirtyFlags_1 |= 0x2L;
                        }
                        // Only the view-model mask updates the price row's own visibility. A price
                        // change alone leaves priceVisibility at 0, and the row is not written.
                        if ((dirtyFlags & 0x500000000L) != 0) {
                            priceVisibility = priceTrackingEnabled ? View.VISIBLE : View.GONE;
                        }
                }
        }

        // values depending on the form data
        String batchModeText = null;
        String quantityUnitName = null;
        boolean quantityUnitNameIsNull = false;
        String locationName = null;
        boolean locationNameIsNull = false;
        String note = null;
        String amount = null;
        String purchasedDateText = null;
        LiveData priceLive = null;
        String price = null;
        String priceHelper = null;
        boolean priceHelperIsNull = false;
        String barcode = null;
        String purchasedDateTextHuman = null;
        int purchasedDateHumanVisibility = 0;
        int labelPrintVisibility = 0;
        int purchasedDateVisibility = 0;
        int noteVisibility = 0;
        int externalScannerVisibility = 0;
        String priceHint = null;
        MutableLiveData<String> priceErrorLive = null;
        String amountHint = null;
        boolean amountHintIsNull = false;
        String amountHelper = null;
        boolean amountHelperIsNull = false;
        String dueDateTextHuman = null;
        int dueDateHumanVisibility = 0;
        String productName = null;
        boolean isLabelType0 = false;
        boolean isLabelType1 = false;
        boolean isLabelType2 = false;
        ArrayList products = null;
        boolean displayHelp = false;
        Drawable helpIcon = null;
        boolean isTotalPrice = false;
        boolean isUnitPrice = false;
        MutableLiveData<Integer> productNameErrorLive = null;
        int tareWeightVisibility = 0;
        Drawable amountIcon = null;
        String storeName = null;
        boolean storeNameIsNull = false;
        MutableLiveData<String> amountErrorLive = null;
        boolean showStoreSection = false;
        int scannerVisibility = 0;
        int quantityUnitVisibility = 0;
        List pendingPurchases = null;
        String dueDateText = null;
        String unitPriceText = null;
        boolean unitPriceTextIsNull = false;

        // Mask 0x73effffff covers form data, view model and full rebind, plus every LiveData bit
        // from 0 to 29 except 0x1000000 (isLoading), which belongs to the view model.
        if ((dirtyFlags & 0x73effffffL) != 0) {

                // Each block below follows one pattern. On its own bit, a new form data or a full
                // rebind, it fetches the LiveData, registers it under its local id and reads the
                // current value; a null form data leaves the value null.
                if ((dirtyFlags & 0x600000001L) != 0) {
                        LiveData batchModeTextLive = null;
                        if (formData != null) {
                            batchModeTextLive = formData.getBatchModeTextLive();
                        }
                        updateLiveDataRegistration(0, batchModeTextLive);
                        if (batchModeTextLive != null) {
                            batchModeText = (String) batchModeTextLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x600000002L) != 0) {
                        LiveData quantityUnitNameLive = null;
                        if (formData != null) {
                            quantityUnitNameLive = formData.getQuantityUnitNameLive();
                        }
                        updateLiveDataRegistration(1, quantityUnitNameLive);
                        if (quantityUnitNameLive != null) {
                            quantityUnitName = (String) quantityUnitNameLive.getValue();
                        }
                        // Whether the name is null is kept separately, so the fallback text can be
                        // chosen after all values are read.
                        quantityUnitNameIsNull = quantityUnitName == null;
                        dirtyFlags |= quantityUnitNameIsNull ? 0x1000000000000000L : 0x800000000000000L;
                }
                if ((dirtyFlags & 0x600000004L) != 0) {
                        LiveData locationNameLive = null;
                        if (formData != null) {
                            locationNameLive = formData.getLocationNameLive();
                        }
                        updateLiveDataRegistration(2, locationNameLive);
                        if (locationNameLive != null) {
                            locationName = (String) locationNameLive.getValue();
                        }
                        locationNameIsNull = locationName == null;
                        dirtyFlags |= locationNameIsNull ? 0x4000000000000000L : 0x2000000000000000L;
                }
                if ((dirtyFlags & 0x600000008L) != 0) {
                        LiveData noteLive = null;
                        if (formData != null) {
                            noteLive = formData.getNoteLive();
                        }
                        updateLiveDataRegistration(3, noteLive);
                        if (noteLive != null) {
                            note = (String) noteLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x600000010L) != 0) {
                        LiveData amountLive = null;
                        if (formData != null) {
                            amountLive = formData.getAmountLive();
                        }
                        updateLiveDataRegistration(4, amountLive);
                        if (amountLive != null) {
                            amount = (String) amountLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x600000020L) != 0) {
                        LiveData purchasedDateTextLive = null;
                        if (formData != null) {
                            purchasedDateTextLive = formData.getPurchasedDateTextLive();
                        }
                        updateLiveDataRegistration(5, purchasedDateTextLive);
                        if (purchasedDateTextLive != null) {
                            purchasedDateText = (String) purchasedDateTextLive.getValue();
                        }
                }
                // priceLive is declared outside the block because the total price steps below may
                // fetch it again and re-register it under the same id 6.
                if ((dirtyFlags & 0x600000040L) != 0) {
                        if (formData != null) {
                            priceLive = formData.getPriceLive();
                        }
                        updateLiveDataRegistration(6, priceLive);
                        if (priceLive != null) {
                            price = (String) priceLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x600000080L) != 0) {
                        LiveData priceHelperLive = null;
                        if (formData != null) {
                            priceHelperLive = formData.getPriceHelperLive();
                        }
                        updateLiveDataRegistration(7, priceHelperLive);
                        if (priceHelperLive != null) {
                            priceHelper = (String) priceHelperLive.getValue();
                        }
                        priceHelperIsNull = priceHelper == null;
                        dirtyFlags |= priceHelperIsNull ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x600000100L) != 0) {
                        LiveData barcodeLive = null;
                        if (formData != null) {
                            barcodeLive = formData.getBarcodeLive();
                        }
                        updateLiveDataRegistration(8, barcodeLive);
                        if (barcodeLive != null) {
                            barcode = (String) barcodeLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x600000200L) != 0) {
                        LiveData purchasedDateTextHumanLive = null;
                        if (formData != null) {
                            purchasedDateTextHumanLive = formData.getPurchasedDateTextHumanLive();
                        }
                        updateLiveDataRegistration(9, purchasedDateTextHumanLive);
                        if (purchasedDateTextHumanLive != null) {
                            purchasedDateTextHuman = (String) purchasedDateTextHumanLive.getValue();
                        }
                        // For example, with no human-readable purchased date the extra date text
                        // is hidden. Any non-null string, even an empty one, keeps it visible.
                        boolean hasPurchasedDateTextHuman = purchasedDateTextHuman != null;
                        dirtyFlags |= hasPurchasedDateTextHuman ? 0x400000000000000L : 0x200000000000000L;
                        purchasedDateHumanVisibility = hasPurchasedDateTextHuman ? View.VISIBLE : View.GONE;
                }
                // Mask 0x600000000 has no LiveData bit. These settings and the price hint are read
                // only when the form data is replaced or on a full rebind, and later changes to
                // them are not observed.
                if ((dirtyFlags & 0x600000000L) != 0) {
                        boolean labelPrinterEnabled = false;
                        boolean purchasedDateEnabled = false;
                        boolean showNotesField = false;
                        boolean externalScanner = false;
                        if (formData != null) {
                            labelPrinterEnabled = formData.isFeatureEnabled("feature_label_printer");
                            purchasedDateEnabled = formData.getPurchasedDateEnabled();
                            showNotesField = formData.showNotesField();
                            // The external scanner setting comes straight from shared preferences
                            // with false as the default, so a missing key hides the external
                            // scanner card.
                            externalScanner = formData.sharedPrefs.getBoolean("external_scanner", false);
                            priceHint = formData.getPriceHint();
                        }
                        dirtyFlags_1 |= labelPrinterEnabled ? 0x40000L : 0x20000L;
                        dirtyFlags_1 |= purchasedDateEnabled ? 0x400L : 0x200L;
                        dirtyFlags |= showNotesField ? 0x40000000000000L : 0x20000000000000L;
                        if (externalScanner) {
                                dirtyFlags_1 |= 0x1L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        labelPrintVisibility = labelPrinterEnabled ? View.VISIBLE : View.GONE;
                        purchasedDateVisibility = purchasedDateEnabled ? View.VISIBLE : View.GONE;
                        noteVisibility = showNotesField ? View.VISIBLE : View.GONE;
                        externalScannerVisibility = externalScanner ? View.VISIBLE : View.GONE;
                }
                // The LiveData object itself, not the value read here, is handed to
                // BindingAdaptersUtil.setErrorMessageStr below. Registering it keeps the price
                // error in step with its emissions.
                if ((dirtyFlags & 0x600000400L) != 0) {
                        if (formData != null) {
                            priceErrorLive = formData.getPriceErrorLive();
                        }
                        updateLiveDataRegistration(10, priceErrorLive);
                        if (priceErrorLive != null) {
                            priceErrorLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x600000800L) != 0) {
                        LiveData amountHintLive = null;
                        if (formData != null) {
                            amountHintLive = formData.getAmountHintLive();
                        }
                        updateLiveDataRegistration(11, amountHintLive);
                        if (amountHintLive != null) {
                            amountHint = (String) amountHintLive.getValue();
                        }
                        // A null hint is replaced by the property_amount string when the hint is
                        // applied.
                        amountHintIsNull = amountHint == null;
                        dirtyFlags_1 |= amountHintIsNull ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x600001000L) != 0) {
                        LiveData amountHelperLive = null;
                        if (formData != null) {
                            amountHelperLive = formData.getAmountHelperLive();
                        }
                        updateLiveDataRegistration(12, amountHelperLive);
                        if (amountHelperLive != null) {
                            amountHelper = (String) amountHelperLive.getValue();
                        }
                        amountHelperIsNull = amountHelper == null;
                        dirtyFlags |= amountHelperIsNull ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x600002000L) != 0) {
                        LiveData dueDateTextHumanLive = null;
                        if (formData != null) {
                            dueDateTextHumanLive = formData.getDueDateTextHumanLive();
                        }
                        updateLiveDataRegistration(13, dueDateTextHumanLive);
                        if (dueDateTextHumanLive != null) {
                            dueDateTextHuman = (String) dueDateTextHumanLive.getValue();
                        }
                        // The human-readable due date follows the same rule as the purchased date:
                        // null hides the text, and anything else shows it.
                        boolean hasDueDateTextHuman = dueDateTextHuman != null;
                        dirtyFlags_1 |= hasDueDateTextHuman ? 0x400000L : 0x200000L;
                        dueDateHumanVisibility = hasDueDateTextHuman ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x600004000L) != 0) {
                        LiveData productNameLive = null;
                        if (formData != null) {
                            productNameLive = formData.getProductNameLive();
                        }
                        updateLiveDataRegistration(14, productNameLive);
                        if (productNameLive != null) {
                            productName = (String) productNameLive.getValue();
                        }
                }
                // safeUnbox turns a null type into 0, so with no stored choice the first label
                // button shows as checked. For example, a value of 2 checks only the third button,
                // and a value outside 0 to 2 checks none.
                if ((dirtyFlags & 0x600008000L) != 0) {
                        LiveData printLabelTypeLive = null;
                        if (formData != null) {
                            printLabelTypeLive = formData.getPrintLabelTypeLive();
                        }
                        updateLiveDataRegistration(15, printLabelTypeLive);
                        int printLabelType = ViewDataBinding.safeUnbox(printLabelTypeLive != null ? (Integer) printLabelTypeLive.getValue() : null);
                        isLabelType0 = printLabelType == 0;
                        isLabelType1 = printLabelType == 1;
                        isLabelType2 = printLabelType == 2;
                }
                if ((dirtyFlags & 0x600010000L) != 0) {
                        LiveData productsLive = null;
                        if (formData != null) {
                            productsLive = formData.getProductsLive();
                        }
                        updateLiveDataRegistration(16, productsLive);
                        if (productsLive != null) {
                            products = (ArrayList) productsLive.getValue();
                        }
                }
                // The view model bit is in this mask because the purchase-later card below also
                // asks the view model whether a purchase is stored.
                if ((dirtyFlags & 0x700020000L) != 0) {
                        LiveData displayHelpLive = null;
                        if (formData != null) {
                            displayHelpLive = formData.getDisplayHelpLive();
                        }
                        updateLiveDataRegistration(17, displayHelpLive);
                        displayHelp = ViewDataBinding.safeUnbox(displayHelpLive != null ? (Boolean) displayHelpLive.getValue() : null);
                        // When help is shown, bit 0x4000000000 is set. The card step below queries
                        // the view model for a stored purchase only when this bit is present.
                        dirtyFlags |= displayHelp ? 0x4000000000L : 0x2000000000L;
                        // The icon is reloaded only for form-data causes; a view model change
                        // alone keeps the current icon.
                        if ((dirtyFlags & 0x600020000L) != 0) {
                            dirtyFlags_1 |= displayHelp ? 0x100L : 0x80L;
                            helpIcon = AppCompatResources.getDrawable(mboundView5.getContext(),
                                    displayHelp ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim);
                        }
                }
                if ((dirtyFlags & 0x600040000L) != 0) {
                        LiveData isTotalPriceLive = null;
                        if (formData != null) {
                            isTotalPriceLive = formData.getIsTotalPriceLive();
                        }
                        updateLiveDataRegistration(18, isTotalPriceLive);
                        // A null value counts as false, so before any choice the unit price option
                        // is checked and the total price option is not.
                        isTotalPrice = ViewDataBinding.safeUnbox(isTotalPriceLive != null ? (Boolean) isTotalPriceLive.getValue() : null);
                        isUnitPrice = ViewDataBinding.safeUnbox(Boolean.valueOf(!isTotalPrice));
                }
                if ((dirtyFlags & 0x600080000L) != 0) {
                        if (formData != null) {
                            productNameErrorLive = formData.getProductNameErrorLive();
                        }
                        updateLiveDataRegistration(19, productNameErrorLive);
                        if (productNameErrorLive != null) {
                            productNameErrorLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x600100000L) != 0) {
                        LiveData isTareWeightEnabledLive = null;
                        if (formData != null) {
                            isTareWeightEnabledLive = formData.getIsTareWeightEnabledLive();
                        }
                        updateLiveDataRegistration(20, isTareWeightEnabledLive);
                        // For example, with tare weight enabled, card mboundView17 is shown and
                        // the amount icon switches to the scale drawable. With it disabled, the
                        // card is hidden and the scatter plot drawable is used.
                        boolean tareWeightEnabled = ViewDataBinding.safeUnbox(isTareWeightEnabledLive != null ? (Boolean) isTareWeightEnabledLive.getValue() : null);
                        if (tareWeightEnabled) {
                                dirtyFlags |= 0x10000000000000L;
                                dirtyFlags_1 |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                                dirtyFlags_1 |= 0x20L;
                        }
                        tareWeightVisibility = tareWeightEnabled ? View.VISIBLE : View.GONE;
                        amountIcon = AppCompatResources.getDrawable(imageAmount.getContext(),
                                tareWeightEnabled ? R.drawable.ic_round_scale_anim : R.drawable.ic_round_scatter_plot_anim);
                }
                if ((dirtyFlags & 0x600200000L) != 0) {
                        LiveData storeNameLive = null;
                        if (formData != null) {
                            storeNameLive = formData.getStoreNameLive();
                        }
                        updateLiveDataRegistration(21, storeNameLive);
                        if (storeNameLive != null) {
                            storeName = (String) storeNameLive.getValue();
                        }
                        storeNameIsNull = storeName == null;
                        dirtyFlags |= storeNameIsNull ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x600400000L) != 0) {
                        if (formData != null) {
                            amountErrorLive = formData.getAmountErrorLive();
                        }
                        updateLiveDataRegistration(22, amountErrorLive);
                        if (amountErrorLive != null) {
                            amountErrorLive.getValue();
                        }
                }
                // This mask includes the view model bit because the store row is shown only when
                // price tracking, a view model feature, is also on.
                if ((dirtyFlags & 0x700800000L) != 0) {
                        LiveData showStoreSectionLive = null;
                        if (formData != null) {
                            showStoreSectionLive = formData.getShowStoreSection();
                        }
                        updateLiveDataRegistration(23, showStoreSectionLive);
                        showStoreSection = ViewDataBinding.safeUnbox(showStoreSectionLive != null ? (Boolean) showStoreSectionLive.getValue() : null);
                        // Bit 0x10000000000 marks a shown store section. It makes the step below
                        // read price tracking again, because the view-model step may not have run
                        // in this pass.
                        dirtyFlags |= showStoreSection ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x602000000L) != 0) {
                        LiveData scannerVisibilityLive = null;
                        if (formData != null) {
                            scannerVisibilityLive = formData.getScannerVisibilityLive();
                        }
                        updateLiveDataRegistration(25, scannerVisibilityLive);
                        // A null value hides the scanner container.
                        boolean scannerVisible = ViewDataBinding.safeUnbox(scannerVisibilityLive != null ? (Boolean) scannerVisibilityLive.getValue() : null);
                        dirtyFlags_1 |= scannerVisible ? 0x10L : 0x8L;
                        scannerVisibility = scannerVisible ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x604000000L) != 0) {
                        LiveData quantityUnitsFactorsLive = null;
                        if (formData != null) {
                            quantityUnitsFactorsLive = formData.getQuantityUnitsFactorsLive();
                        }
                        updateLiveDataRegistration(26, quantityUnitsFactorsLive);
                        HashMap quantityUnitsFactors = null;
                        if (quantityUnitsFactorsLive != null) {
                            quantityUnitsFactors = (HashMap) quantityUnitsFactorsLive.getValue();
                        }
                        // The quantity unit picker is shown only when the factors map holds more
                        // than one unit. For example, a map with one entry or a null map gives
                        // GONE, and two entries give VISIBLE.
                        boolean hasMultipleQuantityUnits = (quantityUnitsFactors != null ? quantityUnitsFactors.size() : 0) > 1;
                        dirtyFlags_1 |= hasMultipleQuantityUnits ? 0x100000L : 0x80000L;
                        quantityUnitVisibility = hasMultipleQuantityUnits ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x608000000L) != 0) {
                        LiveData<List<StoredPurchase>> pendingPurchasesLive = null;
                        if (formData != null) {
                            pendingPurchasesLive = formData.getPendingPurchasesLive();
                        }
                        updateLiveDataRegistration(27, pendingPurchasesLive);
                        if (pendingPurchasesLive != null) {
                            // The list is passed on as it is, null included, to
                            // ResUtil.setShoppingCardDrawable.
                            pendingPurchases = pendingPurchasesLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x610000000L) != 0) {
                        LiveData dueDateTextLive = null;
                        if (formData != null) {
                            dueDateTextLive = formData.getDueDateTextLive();
                        }
                        updateLiveDataRegistration(28, dueDateTextLive);
                        if (dueDateTextLive != null) {
                            dueDateText = (String) dueDateTextLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x620000000L) != 0) {
                        LiveData unitPriceTextLive = null;
                        if (formData != null) {
                            unitPriceTextLive = formData.getUnitPriceTextLive();
                        }
                        updateLiveDataRegistration(29, unitPriceTextLive);
                        if (unitPriceTextLive != null) {
                            unitPriceText = (String) unitPriceTextLive.getValue();
                        }
                        // A null unit price text falls back to the title_unit_price string further
                        // down.
                        unitPriceTextIsNull = unitPriceText == null;
                        dirtyFlags |= unitPriceTextIsNull ? 0x4000000000000L : 0x2000000000000L;
                }
        }

        // texts with fallbacks
        String amountHelperText = (dirtyFlags & 0x600001000L) != 0 ? (amountHelperIsNull ? " " : amountHelper) : null;
        // Here, and for amountHelperText just above, null helper text becomes a single space.
        // Material's TextInputLayout switches its helper text off for empty text, so the space
        // keeps it switched on. Outside the group's mask the value stays null and is not written.
        String priceHelperText = (dirtyFlags & 0x600000080L) != 0 ? (priceHelperIsNull ? " " : priceHelper) : null;
        // The fallback strings are resolved through the target view's resources.
        if ((dirtyFlags & 0x620000000L) != 0) {
            if (unitPriceTextIsNull) {
                unitPriceText = mboundView40.getResources().getString(R.string.title_unit_price);
            }
        } else {
            unitPriceText = null;
        }
        String storeNameText;
        if ((dirtyFlags & 0x600200000L) != 0) {
            // For example, with no store chosen the store row shows the subtitle_none_selected
            // string instead of a null text.
            storeNameText = storeNameIsNull ? textPurchaseStore.getResources().getString(R.string.subtitle_none_selected) : storeName;
        } else {
            storeNameText = null;
        }
        if ((dirtyFlags & 0x600000002L) != 0) {
            if (quantityUnitNameIsNull) {
                quantityUnitName = mboundView19.getResources().getString(R.string.subtitle_none_selected);
            }
        } else {
            quantityUnitName = null;
        }
        if ((dirtyFlags & 0x600000004L) != 0) {
            if (locationNameIsNull) {
                locationName = textPurchaseLocation.getResources().getString(R.string.subtitle_none_selected);
            }
        } else {
            locationName = null;
        }

        // help card for storing purchases for later is only shown without a stored purchase
        boolean noStoredPurchase;
        // Bits 0x4000000000 and 0x10000000000 were set above only when help is displayed or the
        // store section is shown, so this step runs only in passes where one of them is true.
        if ((dirtyFlags & 0x14000000000L) != 0) {
            if ((dirtyFlags & 0x4000000000L) != 0) {
                // With no view model, the stored-purchase check counts as false, which leaves
                // noStoredPurchase true.
                noStoredPurchase = !(viewModel != null ? viewModel.hasStoredPurchase() : false);
            } else {
                noStoredPurchase = false;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (viewModel != null) {
                    // Price tracking is read again here because a pass triggered only by
                    // showStoreSection did not enter the view-model step that computes it.
                    priceTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_price_tracking");
                }
                if ((dirtyFlags & 0x500000000L) != 0) {
                    dirtyFlags |= priceTrackingEnabled ? 0x40000000000L : 0x20000000000L;
                }
                if ((dirtyFlags & 0x700000040L) != 0) {
                    if (priceTrackingEnabled) {
                        dirtyFlags_1 |= 0x4L;
                    } else {
                        dirtyFlags_1 |= 0x2L;
                    }
                }
            }
        } else {
            noStoredPurchase = false;
        }

        // For example, a null hint shows the property_amount string, while a non-null hint, even
        // an empty one, is used as given.
        boolean amountHintChanged = (dirtyFlags & 0x600000800L) != 0;
        if (amountHintChanged) {
            if (amountHintIsNull) {
                amountHint = textInputAmount.getResources().getString(R.string.property_amount);
            }
        } else {
            amountHint = null;
        }

        boolean displayHelpChanged = (dirtyFlags & 0x700020000L) != 0;
        int purchaseLaterHelpVisibility;
        if (displayHelpChanged) {
            // The card needs help to be displayed and no stored purchase. For example, help on
            // with no stored purchase gives VISIBLE, and help off gives GONE whatever is stored.
            if (!displayHelp) {
                noStoredPurchase = false;
            }
            dirtyFlags_1 |= noStoredPurchase ? 0x4000L : 0x2000L;
            purchaseLaterHelpVisibility = noStoredPurchase ? View.VISIBLE : View.GONE;
        } else {
            purchaseLaterHelpVisibility = 0;
        }

        boolean storeSectionChanged = (dirtyFlags & 0x700800000L) != 0;
        int storeVisibility;
        if (storeSectionChanged) {
            // The store row needs both the store section flag and price tracking; if either is
            // false, the row is hidden.
            boolean showStore = showStoreSection ? priceTrackingEnabled : false;
            dirtyFlags_1 |= showStore ? 0x1000000L : 0x800000L;
            storeVisibility = showStore ? View.VISIBLE : View.GONE;
        } else {
            storeVisibility = 0;
        }

        boolean hasPrice;
        // Bit 0x4 of the second word means price tracking is on in this pass. The current price is
        // then fetched again, registered under id 6 and tested for null.
        if ((dirtyFlags_1 & 0x4L) != 0) {
            if (formData != null) {
                priceLive = formData.getPriceLive();
            }
            updateLiveDataRegistration(6, priceLive);
            if (priceLive != null) {
                price = (String) priceLive.getValue();
            }
            hasPrice = price != null;
        } else {
            hasPrice = false;
        }
        boolean totalPriceChanged = (dirtyFlags & 0x700000040L) != 0;
        if (totalPriceChanged) {
            // With price tracking off, the total price row is hidden whatever the price is.
            if (!priceTrackingEnabled) {
                hasPrice = false;
            }
            // Bit 0x10000 of the second word marks a non-null price with tracking on, and it gates
            // the emptiness test below.
            dirtyFlags_1 |= hasPrice ? 0x10000L : 0x8000L;
        } else {
            hasPrice = false;
        }
        boolean priceNotEmpty;
        // Only when a non-null price was found is it fetched once more and tested for emptiness.
        if ((dirtyFlags_1 & 0x10000L) != 0) {
            LiveData currentPriceLive = formData != null ? formData.getPriceLive() : priceLive;
            updateLiveDataRegistration(6, currentPriceLive);
            if (currentPriceLive != null) {
                price = (String) currentPriceLive.getValue();
            }
            priceNotEmpty = !(price != null ? price.isEmpty() : false);
        } else {
            priceNotEmpty = false;
        }
        int totalPriceVisibility;
        if (totalPriceChanged) {
            // For example, with tracking on, a price of "2.50" shows the row, while a price of ""
            // or null hides it.
            totalPriceVisibility = (hasPrice ? priceNotEmpty : false) ? View.VISIBLE : View.GONE;
        } else {
            totalPriceVisibility = 0;
        }
        // batch finished

        if ((dirtyFlags & 0x400000000L) != 0) {
                // Listeners are attached only on a full rebind. The wrappers read the fragment,
                // view model and form data fields when an event fires, so replacing those
                // variables later needs no re-attachment.
                BindingAdaptersUtil.setOnClickListener(mCallback277, this.amountLess, null, null);
                BindingAdaptersUtil.setOnClickListener(mCallback276, this.amountMore, null, null);
                this.autoCompletePurchaseProduct.setOnItemClickListener(mCallback265);
                // The product field reacts to three keyboard actions: the next action, Tab and
                // Enter. Tab and Enter lead to the same fragment method.
                BindingAdaptersUtil.setOnNextClickInSoftKeyboardListener(this.autoCompletePurchaseProduct, mCallback267);
                this.autoCompletePurchaseProduct.setOnTabPressListener(mCallback268);
                this.autoCompletePurchaseProduct.setOnEnterPressListener(mCallback269);
                // setTextWatcher wires both the afterTextChanged validation callback and the
                // inverse listener that writes the text back into productNameLive.
                TextViewBindingAdapter.setTextWatcher(this.autoCompletePurchaseProduct, null, null, mCallback266, autoCompletePurchaseProductandroidTextAttrChanged);
                InputChip.setListeners(this.barcodeChip, barcodeChiptextAttrChanged);
                BindingAdaptersUtil.setOnClickListener(mCallback284, this.buttonPurchasePriceLess, null, null);
                BindingAdaptersUtil.setOnClickListener(mCallback283, this.buttonPurchasePriceMore, null, null);
                BindingAdaptersUtil.setOnClickListener(mCallback264, this.containerScanner, null, null);
                // The amount field animates its icon on focus changes, and on the done action it
                // either moves focus on or clears it.
                this.editTextAmount.setOnFocusChangeListener(mCallback274);
                BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextAmount, mCallback275);
                TextViewBindingAdapter.setTextWatcher(this.editTextAmount, null, null, mCallback273, editTextAmountandroidTextAttrChanged);
                BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextPurchaseNote, mCallback292);
                // Note edits only flow back to noteLive; this field has no validation callback.
                TextViewBindingAdapter.setTextWatcher(this.editTextPurchaseNote, null, null, null, editTextPurchaseNoteandroidTextAttrChanged);
                BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextPurchasePrice, mCallback282);
                TextViewBindingAdapter.setTextWatcher(this.editTextPurchasePrice, null, null, mCallback281, editTextPurchasePriceandroidTextAttrChanged);
                BindingAdaptersUtil.setOnClickListener(mCallback262, this.frameHelp, null, null);
                BindingAdaptersUtil.setOnClickListener(mCallback261, this.framePurchaseLater, null, null);
                // The due date row opens its bottom sheet both on click and on focus change, and
                // the focus case passes the focus state along.
                this.linearDueDate.setOnFocusChangeListener(mCallback280);
                BindingAdaptersUtil.setOnClickListener(mCallback279, this.linearDueDate, null, null);
                BindingAdaptersUtil.setOnClickListener(mCallback288, this.linearPurchaseLocation, null, null);
                BindingAdaptersUtil.setTransitionTypeChanging(this.linearPurchasePrice);
                BindingAdaptersUtil.setOnClickListener(mCallback287, this.linearPurchaseStore, null, null);
                BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView20);
                BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView21);
                BindingAdaptersUtil.setOnClickListener(mCallback278, this.mboundView27, null, null);
                BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView34);
                BindingAdaptersUtil.setOnClickListener(mCallback285, this.mboundView40, null, null);
                BindingAdaptersUtil.setOnClickListener(mCallback286, this.mboundView41, null, null);
                BindingAdaptersUtil.setOnClickListener(mCallback289, this.mboundView47, null, null);
                BindingAdaptersUtil.setOnClickListener(mCallback290, this.mboundView48, null, null);
                BindingAdaptersUtil.setOnClickListener(mCallback291, this.mboundView49, null, null);
                BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView7);
                // Like the due date row, the quantity unit container reacts to clicks and to
                // focus. A click always passes true, while a focus change passes the focus state.
                this.quantityUnitContainer.setOnFocusChangeListener(mCallback271);
                BindingAdaptersUtil.setOnClickListener(mCallback270, this.quantityUnitContainer, null, null);
                this.swipe.setOnRefreshListener(mCallback263);
                this.textInputAmount.setEndIconOnClickListener(mCallback272);
                // With the error icon removed, an error on the product field shows only its
                // message.
                this.textInputPurchaseProduct.setErrorIconDrawable(null);
                // Long-pressing the toolbar toggles quick mode through the long-click dispatcher.
                this.toolbar.setOnLongClickListener(mCallback260);
        }
        // Each text setter runs only when its own LiveData changed, the form data was replaced or
        // a full rebind was requested, so unrelated changes never rewrite an input the user is
        // editing.
        if ((dirtyFlags & 0x600004000L) != 0) {
                TextViewBindingAdapter.setText(this.autoCompletePurchaseProduct, productName);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
                // The product suggestions list goes to BindingAdaptersUtil.setProductList whenever
                // productsLive emits.
                BindingAdaptersUtil.setProductList(this.autoCompletePurchaseProduct, products);
        }
        if ((dirtyFlags & 0x600000100L) != 0) {
                // The barcode reaches the chip through InputChip.setText, the counterpart of the
                // chip's inverse listener.
                InputChip.setText(this.barcodeChip, barcode);
        }
        if ((dirtyFlags & 0x600000010L) != 0) {
                TextViewBindingAdapter.setText(this.editTextAmount, amount);
        }
        if ((dirtyFlags & 0x600000008L) != 0) {
                TextViewBindingAdapter.setText(this.editTextPurchaseNote, note);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {
                TextViewBindingAdapter.setText(this.editTextPurchasePrice, price);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.imageAmount, amountIcon);
                this.mboundView17.setVisibility(tareWeightVisibility);
        }
        // These three rows follow feature flags only, so they are updated only when the view model
        // is replaced or on a full rebind.
        if ((dirtyFlags & 0x500000000L) != 0) {
                this.linearDueDate.setVisibility(dueDateVisibility);
                this.linearPurchaseLocation.setVisibility(locationVisibility);
                this.linearPurchasePrice.setVisibility(priceVisibility);
        }
        if (storeSectionChanged) {
                this.linearPurchaseStore.setVisibility(storeVisibility);
        }
        if (totalPriceChanged) {
                this.linearPurchaseTotalPrice.setVisibility(totalPriceVisibility);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView10, batchModeText);
        }
        if ((dirtyFlags & 0x602000000L) != 0) {
                this.mboundView11.setVisibility(scannerVisibility);
        }
        // All values from the unobserved settings step are written together under its mask.
        if ((dirtyFlags & 0x600000000L) != 0) {
                this.mboundView13.setVisibility(externalScannerVisibility);
                this.mboundView27.setVisibility(purchasedDateVisibility);
                this.mboundView46.setVisibility(labelPrintVisibility);
                this.mboundView50.setVisibility(noteVisibility);
                this.textInputPurchasePrice.setHint(priceHint);
        }
        if ((dirtyFlags & 0x600000002L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView19, quantityUnitName);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView28, purchasedDateText);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView29, purchasedDateTextHuman);
                this.mboundView29.setVisibility(purchasedDateHumanVisibility);
        }
        if ((dirtyFlags & 0x608000000L) != 0) {
                ResUtil.setShoppingCardDrawable(this.mboundView3, pendingPurchases);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView31, dueDateText);
        }
        if ((dirtyFlags & 0x600002000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView32, dueDateTextHuman);
                this.mboundView32.setVisibility(dueDateHumanVisibility);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView40, unitPriceText);
        }
        if ((dirtyFlags & 0x600040000L) != 0) {
                // The two radio buttons always get opposite checked states, both derived from
                // isTotalPriceLive.
                CompoundButtonBindingAdapter.setChecked(this.mboundView40, isUnitPrice);
                CompoundButtonBindingAdapter.setChecked(this.mboundView41, isTotalPrice);
        }
        if ((dirtyFlags & 0x600008000L) != 0) {
                this.mboundView47.setChecked(isLabelType0);
                this.mboundView48.setChecked(isLabelType1);
                this.mboundView49.setChecked(isLabelType2);
        }
        if ((dirtyFlags & 0x600020000L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView5, helpIcon);
        }
        if (displayHelpChanged) {
                this.mboundView8.setVisibility(purchaseLaterHelpVisibility);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {
                this.quantityUnitContainer.setVisibility(quantityUnitVisibility);
        }
        // The spinner follows the view model's loading flag. It is also written after a view model
        // change, because the flag is re-read then.
        if ((dirtyFlags & 0x501000000L) != 0) {
                this.swipe.setRefreshing(isLoading);
        }
        if (amountHintChanged) {
                this.textInputAmount.setHint(amountHint);
        }
        if ((dirtyFlags & 0x600001000L) != 0) {
                this.textInputAmount.setHelperText(amountHelperText);
        }
        if ((dirtyFlags & 0x600400000L) != 0) {
                // The amount and price fields take a String error LiveData through
                // setErrorMessageStr. The product field below uses setErrorMessage with its
                // Integer error LiveData.
                BindingAdaptersUtil.setErrorMessageStr(this.textInputAmount, amountErrorLive);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {
                this.textInputPurchasePrice.setHelperText(priceHelperText);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
                BindingAdaptersUtil.setErrorMessageStr(this.textInputPurchasePrice, priceErrorLive);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {
                BindingAdaptersUtil.setErrorMessage(this.textInputPurchaseProduct, productNameErrorLive);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {
                TextViewBindingAdapter.setText(this.textPurchaseLocation, locationName);
        }
        if ((dirtyFlags & 0x600200000L) != 0) {
                TextViewBindingAdapter.setText(this.textPurchaseStore, storeNameText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Click dispatcher. The source id comes from the wrapper that received the click, and each
        // case reads its variable once and does nothing when that variable is not set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                PurchaseFragment fragment = mFragment;
                if (fragment != null) {
                    // Opens the pending purchases screen through the activity's navigation helper.
                    fragment.activity.navUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_purchaseFragment_to_pendingPurchasesFragment));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                // Flips displayHelpLive. The resulting emission reloads the help icon and
                // re-evaluates the purchase-later card in the next rebind.
                if (formData != null) {
                    MutableLiveData<Boolean> formDataDisplayHelpLive = formData.displayHelpLive;
                    formDataDisplayHelpLive.setValue(!formDataDisplayHelpLive.getValue());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                PurchaseFragment fragment = mFragment;
                if (fragment != null) {
                    // Toggles the torch of the scanner fragment embedded in the purchase fragment.
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                PurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // A click always requests the quantity unit sheet, unlike the focus case,
                    // which passes the focus state.
                    viewModel.showQuantityUnitsBottomSheet(true);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                PurchaseFragment fragment = mFragment;
                if (fragment != null) {
                    // Clears the amount, which through the text watcher also updates amountLive
                    // and runs validation, and then opens the keyboard on the same field.
                    fragment.binding.editTextAmount.setText("");
                    fragment.activity.showKeyboard(fragment.binding.editTextAmount);
                }
                break;
            }
            // Plus button for the amount: it starts the icon animation and then adds one. For
            // example, "2.5" becomes NumUtil.trimAmount(3.5, maxDecimalPlacesAmount).
            case 17: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    int maxDecimalPlacesAmount = formData.maxDecimalPlacesAmount;
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        amountLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(amountLive.getValue()) + 1.0, maxDecimalPlacesAmount));
                        break;
                    }
                    // An empty amount with tare weight on starts from the full container weight: a
                    // stock of 500 plus a tare of 200 gives 701. Without product details, or
                    // without tare weight, the amount becomes "1".
                    if (formData.isTareWeightEnabled()) {
                        LiveData productDetailsLive = formData.productDetailsLive;
                        if (productDetailsLive.getValue() != null) {
                            // with tare weight the amount to enter includes stock and container weight
                            double tareWeight = ((ProductDetails) productDetailsLive.getValue()).getProduct().getTareWeightDouble();
                            amountLive.setValue(NumUtil.trimAmount(((ProductDetails) productDetailsLive.getValue()).getStockAmount() + tareWeight + 1.0, maxDecimalPlacesAmount));
                            break;
                        }
                    }
                    amountLive.setValue(String.valueOf(1));
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> amountLive = formData.amountLive;
                    if (amountLive.getValue() != null && !amountLive.getValue().isEmpty()) {
                        double currentAmount = NumUtil.toDouble(amountLive.getValue());
                        // The minus button changes only amounts above 1. For example, "3" becomes
                        // 2 and "1.5" becomes 0.5, while "1" or "0.8" stay as they are and an
                        // empty amount is left untouched.
                        if (currentAmount > 1.0) {
                            amountLive.setValue(NumUtil.trimAmount(currentAmount - 1.0, formData.maxDecimalPlacesAmount));
                        }
                    }
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                PurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    FormDataPurchase viewModelFormData = viewModel.formData;
                    // Opens a date sheet with date_type 1 and the current purchasedDateLive value
                    // as the selection; nothing opens while the product name is invalid.
                    if (viewModelFormData.isProductNameValid()) {
                        Bundle jsonData = new Bundle();
                        jsonData.putString("default_best_before_days", String.valueOf(0));
                        jsonData.putString("selected_date", viewModelFormData.purchasedDateLive.getValue());
                        jsonData.putInt("date_type", 1);
                        viewModel.showBottomSheet(new DateBottomSheet(), jsonData);
                    }
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                PurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // A click always requests the due date sheet; the focus case passes the focus
                    // state instead.
                    viewModel.showDueDateBottomSheet(true);
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    MutableLiveData<String> formDataPriceLive = formData.priceLive;
                    int decimalPlacesPriceInput = formData.decimalPlacesPriceInput;
                    // Price plus button. For example, "4.2" becomes NumUtil.trimPrice(5.2,
                    // decimalPlacesPriceInput), and an empty or null price starts at
                    // trimPrice(1.0).
                    if (formDataPriceLive.getValue() != null && !formDataPriceLive.getValue().isEmpty()) {
                        formDataPriceLive.setValue(NumUtil.trimPrice(NumUtil.toDouble(formDataPriceLive.getValue()) + 1.0, decimalPlacesPriceInput));
                    } else {
                        formDataPriceLive.setValue(NumUtil.trimPrice(1.0, decimalPlacesPriceInput));
                    }
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    MutableLiveData<String> formDataPriceLive = formData.priceLive;
                    if (formDataPriceLive.getValue() != null && !formDataPriceLive.getValue().isEmpty()) {
                        double newPrice = NumUtil.toDouble(formDataPriceLive.getValue()) - 1.0;
                        // The price minus button stops at zero. For example, "1" becomes
                        // trimPrice(0.0), while "0.5" would go to -0.5 and clears the price to
                        // null instead. An empty price is left unchanged.
                        if (newPrice >= 0.0) {
                            formDataPriceLive.setValue(NumUtil.trimPrice(newPrice, formData.decimalPlacesPriceInput));
                        } else {
                            formDataPriceLive.setValue(null);
                        }
                    }
                }
                break;
            }
            case 26: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    // Selects unit price; the emission updates both radio buttons' checked states
                    // in the next rebind.
                    formData.isTotalPriceLive.setValue(Boolean.FALSE);
                }
                break;
            }
            case 27: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    formData.isTotalPriceLive.setValue(Boolean.TRUE);
                }
                break;
            }
            case 28: {
                // localize variables for thread safety
                PurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    FormDataPurchase viewModelFormData = viewModel.formData;
                    if (viewModelFormData.isProductNameValid()) {
                        List<Store> stores = viewModel.stores;
                        // The store sheet opens only with a valid product name and a non-empty
                        // store list. The list is copied into an ArrayList for the bundle,
                        // selected_id is -1 when no store is chosen, and display_empty_option is
                        // set to true.
                        if (stores != null && !stores.isEmpty()) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("stores", new ArrayList<>(viewModel.stores));
                            LiveData storeLive = viewModelFormData.storeLive;
                            bundle.putInt("selected_id", storeLive.getValue() != null ? ((Store) storeLive.getValue()).getId() : -1);
                            bundle.putBoolean("display_empty_option", true);
                            viewModel.showBottomSheet(new StoresBottomSheet(), bundle);
                        }
                    }
                }
                break;
            }
            case 29: {
                // localize variables for thread safety
                PurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    FormDataPurchase viewModelFormData = viewModel.formData;
                    if (viewModelFormData.isProductNameValid()) {
                        // Unlike the store sheet, this opens whenever the product name is valid,
                        // whatever the size of the location list. selected_id is -1 when no
                        // location is set.
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("locations", new ArrayList<>(viewModel.locations));
                        LiveData locationLive = viewModelFormData.locationLive;
                        bundle.putInt("selected_id", locationLive.getValue() != null ? ((Location) locationLive.getValue()).getId() : -1);
                        viewModel.showBottomSheet(new LocationsBottomSheet(), bundle);
                    }
                }
                break;
            }
            case 30: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    // The label type buttons store 0, 1 or 2. The emission re-checks exactly one
                    // of the three buttons in the next rebind.
                    formData.printLabelTypeLive.setValue(0);
                }
                break;
            }
            case 31: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    formData.printLabelTypeLive.setValue(1);
                }
                break;
            }
            case 32: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    formData.printLabelTypeLive.setValue(2);
                }
                break;
            }
        }
    }
    /**
     * Validation on each edit. The checks are called for their effect on the form data, and their
     * boolean results are not used here.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    formData.isProductNameValid();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    formData.isAmountValid();
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                FormDataPurchase formData = mFormData;
                if (formData != null) {
                    formData.isPriceValid();
                }
                break;
            }
        }
    }
    /**
     * A suggestion was picked in the product field. Focus is cleared first, then the item type
     * decides the path: a PendingProduct goes to setPendingProduct with its id, a Product to
     * setProduct with its id, and any other type is ignored.
     */
    @Override
    public final void _internalCallbackOnItemClick(AdapterView callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        PurchaseFragment fragment = mFragment;
        if (fragment != null) {
            fragment.clearInputFocus();
            Object item = callbackArg_0.getItemAtPosition(callbackArg_1);
            if (item instanceof PendingProduct) {
                fragment.viewModel.setPendingProduct(((PendingProduct) item).id, null);
            } else if (item instanceof Product) {
                fragment.viewModel.setProduct(((Product) item).getId(), null, null);
            }
        }
    }
    /**
     * A long press on the toolbar toggles quick mode. While a stored purchase is loaded it returns
     * false, so the press is not consumed and nothing changes.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId) {
        // localize variables for thread safety
        PurchaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            if (viewModel.hasStoredPurchase()) {
                return false;
            }
            // setValue updates the value at once, so the following reads already see the toggled
            // state. For example, turning quick mode on sends event 16 and saves true under
            // quick_mode_active_purchase; turning it off sends 14 and saves false.
            viewModel.quickModeEnabled.setValue(!viewModel.isQuickModeEnabled());
            viewModel.sendEvent(viewModel.isQuickModeEnabled() ? 16 : 14);
            viewModel.sharedPrefs.edit().putBoolean("quick_mode_active_purchase", viewModel.isQuickModeEnabled()).apply();
            return true;
        }
        return false;
    }
    /**
     * Focus dispatcher; callbackArg_0 is true when the view gained focus.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean callbackArg_0) {
        switch(sourceId) {
            case 12: {
                // localize variables for thread safety
                PurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Passes the focus state on, so gaining focus requests the quantity unit sheet
                    // and losing it passes false.
                    viewModel.showQuantityUnitsBottomSheet(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                MainActivity activity = mActivity;
                if (activity != null) {
                    // Animates the amount icon as the amount field gains or loses focus; this
                    // happens only when an activity has been set.
                    MainActivity.startIconAnimation(imageAmount, callbackArg_0);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                PurchaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showDueDateBottomSheet(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Pull to refresh clears the stored last-download time for six kinds of data, then asks the
     * view model to download again with a null argument.
     */
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        PurchaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            SharedPreferences.Editor edit = viewModel.sharedPrefs.edit();
            edit.putString("db_last_time_locations", null);
            edit.putString("db_last_time_stores", null);
            edit.putString("db_last_time_quantity_unit_conversions", null);
            edit.putString("db_last_time_product_barcodes", null);
            edit.putString("db_last_time_quantity_units", null);
            edit.putString("db_last_time_products", null);
            // apply updates the in-memory preferences immediately and writes to disk in the
            // background, so any read of these keys after this call already sees null.
            edit.apply();

            viewModel.downloadData(null);
        }
    }
    /**
     * Runnable dispatcher for keyboard actions. Ids 8, 9 and 10 are the product field's next, Tab
     * and Enter actions; 16 is done on the amount, 23 done on the price and 33 done on the note.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                PurchaseFragment fragment = mFragment;
                if (fragment != null) {
                    // The next action uses clearFocusAndCheckProductInput, while Tab and Enter
                    // below use the External variant.
                    fragment.clearFocusAndCheckProductInput();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                PurchaseFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearFocusAndCheckProductInputExternal();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                PurchaseFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearFocusAndCheckProductInputExternal();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                PurchaseFragment fragment = mFragment;
                if (fragment != null) {
                    // Done on the amount in quick mode, with the product flow not interrupted,
                    // jumps to the next invalid input; otherwise it only clears input focus.
                    if (fragment.viewModel.isQuickModeEnabled()
                            && !fragment.viewModel.formData.currentProductFlowInterrupted) {
                        fragment.focusNextInvalidView();
                    } else {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                PurchaseFragment fragment = mFragment;
                if (fragment != null) {
                    // Done on the price or note field just clears input focus.
                    fragment.clearInputFocus();
                }
                break;
            }
            case 33: {
                // localize variables for thread safety
                PurchaseFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearInputFocus();
                }
                break;
            }
        }
    }
}
