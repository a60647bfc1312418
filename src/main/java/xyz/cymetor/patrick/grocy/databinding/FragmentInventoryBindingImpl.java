/*
 * Binds the inventory form layout to four variables (activity, form data, fragment and view model)
 * and keeps its views in step with the form's and view model's LiveData. Setters and LiveData
 * observers only set bits in a dirty word and request a rebind. executeBindings later takes and
 * clears those bits under the lock, recomputes only the values whose bits are set, and pushes them
 * into the views. Typed text flows the other way: inverse listeners write it into the form's
 * MutableLiveData. Clicks, focus changes, keyboard actions, a long click, list picks and
 * pull-to-refresh each reach a numbered callback object, which forwards to the _internalCallback
 * methods; these act on whichever form, fragment or view model is bound at that moment. Listeners
 * are attached only during a full rebind, so invalidateAll has to run before the first pass, and
 * the constructor does that.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.Context;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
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
import java.util.HashMap;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataInventory;
import xyz.cymetor.patrick.grocy.fragment.InventoryFragment;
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
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductDetails;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.InputChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.InventoryViewModel;

public final class FragmentInventoryBindingImpl extends FragmentInventoryBinding implements OnFocusChangeListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, OnClickListener.Listener, OnItemClickListener.Listener, AfterTextChanged.Listener, OnLongClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. These views are found by
     * id alone and take slots 53 to 71 of the 72-slot array, above the slots of the
     * expression-bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 53 holds the included shopping-list row, which the constructor binds separately
        // when that view exists.
        sViewsWithIds.put(R.id.linear_purchase_shopping_list_item, 53);
        sViewsWithIds.put(R.id.app_bar, 54);
        sViewsWithIds.put(R.id.container, 55);
        sViewsWithIds.put(R.id.scroll, 56);
        sViewsWithIds.put(R.id.constraint, 57);
        sViewsWithIds.put(R.id.image_purchase_batch, 58);
        sViewsWithIds.put(R.id.text_purchase_batch, 59);
        sViewsWithIds.put(R.id.divider_drawer_shopping_list, 60);
        sViewsWithIds.put(R.id.dummy_focus_view, 61);
        sViewsWithIds.put(R.id.image_purchase_product, 62);
        sViewsWithIds.put(R.id.text_quantity_unit, 63);
        sViewsWithIds.put(R.id.text_due_date, 64);
        sViewsWithIds.put(R.id.image_price, 65);
        sViewsWithIds.put(R.id.image_purchase_store, 66);
        sViewsWithIds.put(R.id.image_purchase_location, 67);
        sViewsWithIds.put(R.id.text_purchase_location_label, 68);
        sViewsWithIds.put(R.id.image_label_print, 69);
        sViewsWithIds.put(R.id.image_note, 70);
        sViewsWithIds.put(R.id.text_input_purchase_note, 71);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener autoCompletePurchaseProductandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the product autocomplete's text changes and copies the new text into the
        // form's productNameLive. Nothing is written when no form is bound or its LiveData is
        // null. The rebind that this setValue triggers sends the same text back through
        // TextViewBindingAdapter.setText, which returns early when the text is unchanged, so the
        // round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of FormData.productNameLive.getValue()
            java.lang.String autoCompletePurchaseProductandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompletePurchaseProduct);
            // formData != null
            boolean formDataJavaLangObjectNull = false;
            // formData.productNameLive
            androidx.lifecycle.MutableLiveData<java.lang.String> formDataProductNameLive = null;
            // formData.productNameLive != null
            boolean formDataProductNameLiveJavaLangObjectNull = false;
            // formData
            xyz.cymetor.patrick.grocy.form.FormDataInventory formData = mFormData;



            formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {


                formDataProductNameLive = formData.getProductNameLive();

                formDataProductNameLiveJavaLangObjectNull = (formDataProductNameLive) != (null);
                if (formDataProductNameLiveJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the text watcher that calls
                    // this listener fires there, and observers see the new value before setValue
                    // returns.
                    formDataProductNameLive.setValue(((java.lang.String) (autoCompletePurchaseProductandroidTextString)));
                }
            }
        }
    };
    public final InverseBindingListener barcodeChiptextAttrChanged = new InverseBindingListener() {
        // Same round trip for the barcode chip: its text comes from InputChip.getText and goes
        // into barcodeLive. executeBindings also reads that value to decide whether the button at
        // slot 14 is shown.
        @Override
        public void onChange() {
            // Inverse of FormData.barcodeLive.getValue()
            java.lang.String barcodeChipTextString = barcodeChip.getText();
            // formData != null
            boolean formDataJavaLangObjectNull = false;
            // formData.barcodeLive
            androidx.lifecycle.MutableLiveData<java.lang.String> formDataBarcodeLive = null;
            // formData.barcodeLive != null
            boolean formDataBarcodeLiveJavaLangObjectNull = false;
            // formData
            xyz.cymetor.patrick.grocy.form.FormDataInventory formData = mFormData;



            formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {


                formDataBarcodeLive = formData.getBarcodeLive();

                formDataBarcodeLiveJavaLangObjectNull = (formDataBarcodeLive) != (null);
                if (formDataBarcodeLiveJavaLangObjectNull) {




                    formDataBarcodeLive.setValue(((java.lang.String) (barcodeChipTextString)));
                }
            }
        }
    };
    public final InverseBindingListener editTextAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies each change of the amount field into amountLive. The text watcher calls this from
        // onTextChanged, before the after-text callback with source id 15 runs, so isAmountValid
        // already sees the new amount.
        @Override
        public void onChange() {
            // Inverse of FormData.amountLive.getValue()
            java.lang.String editTextAmountandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextAmount);
            // formData != null
            boolean formDataJavaLangObjectNull = false;
            // formData.amountLive
            androidx.lifecycle.MutableLiveData<java.lang.String> formDataAmountLive = null;
            // formData.amountLive != null
            boolean formDataAmountLiveJavaLangObjectNull = false;
            // formData
            xyz.cymetor.patrick.grocy.form.FormDataInventory formData = mFormData;



            formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {


                formDataAmountLive = formData.getAmountLive();

                formDataAmountLiveJavaLangObjectNull = (formDataAmountLive) != (null);
                if (formDataAmountLiveJavaLangObjectNull) {




                    formDataAmountLive.setValue(((java.lang.String) (editTextAmountandroidTextString)));
                }
            }
        }
    };
    public final InverseBindingListener editTextPurchaseNoteandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the note field's text into noteLive. The note field has no after-text validation
        // callback, so this copy is its only reaction to typing.
        @Override
        public void onChange() {
            // Inverse of FormData.noteLive.getValue()
            java.lang.String editTextPurchaseNoteandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPurchaseNote);
            // formData != null
            boolean formDataJavaLangObjectNull = false;
            // formData.noteLive
            androidx.lifecycle.MutableLiveData<java.lang.String> formDataNoteLive = null;
            // formData.noteLive != null
            boolean formDataNoteLiveJavaLangObjectNull = false;
            // formData
            xyz.cymetor.patrick.grocy.form.FormDataInventory formData = mFormData;



            formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {


                formDataNoteLive = formData.getNoteLive();

                formDataNoteLiveJavaLangObjectNull = (formDataNoteLive) != (null);
                if (formDataNoteLiveJavaLangObjectNull) {




                    formDataNoteLive.setValue(((java.lang.String) (editTextPurchaseNoteandroidTextString)));
                }
            }
        }
    };
    public final InverseBindingListener editTextPurchasePriceandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the price field's text into priceLive, ahead of the after-text callback with
        // source id 24 that runs isPriceValid on the stored value.
        @Override
        public void onChange() {
            // Inverse of FormData.priceLive.getValue()
            java.lang.String editTextPurchasePriceandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPurchasePrice);
            // formData != null
            boolean formDataJavaLangObjectNull = false;
            // formData.priceLive
            androidx.lifecycle.MutableLiveData<java.lang.String> formDataPriceLive = null;
            // formData.priceLive != null
            boolean formDataPriceLiveJavaLangObjectNull = false;
            // formData
            xyz.cymetor.patrick.grocy.form.FormDataInventory formData = mFormData;



            formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {


                formDataPriceLive = formData.getPriceLive();

                formDataPriceLiveJavaLangObjectNull = (formDataPriceLive) != (null);
                if (formDataPriceLiveJavaLangObjectNull) {




                    formDataPriceLive.setValue(((java.lang.String) (editTextPurchasePriceandroidTextString)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Both dirty words start at all ones, and the constructor's invalidateAll then narrows the
     * first word to the full-rebind bit. In the first word, bits 0 to 29 stand for the observed
     * LiveData, using the same local ids as onFieldChange, bit n being 1L << n. Bits 30 to 33
     * stand for the activity, fragment, view model and form variables, and bit 34 for a full
     * rebind. Only executeBindings sets bits in this second word, and only on its local copy;
     * every other method here only clears it.
     */
    public long mDirtyFlags_1 = -1L;

    /**
     * Views referenced by expressions but with no field in the parent binding; each name's number
     * is the view's slot in the bindings array. This one is shown only while the external_scanner
     * preference is true.
     */
    public final MaterialCardView mboundView10;
    /**
     * Shown while barcodeLive holds any non-null value; its click runs callback 11, which uploads
     * the barcode and then focuses the next invalid field.
     */
    public final MaterialButton mboundView14;
    /**
     * Visible only while tare weight is enabled on the form.
     */
    public final MaterialCardView mboundView15;
    /**
     * Shows the quantity unit name, or the subtitle_none_selected string when the name is null.
     */
    public final TextView mboundView17;
    /**
     * This row, slot 19 and slots 38 and 5 receive setTransitionTypeChanging during a full rebind
     * and no other binding.
     */
    public final LinearLayout mboundView18;
    public final LinearLayout mboundView19;
    /**
     * Visible only when quick mode is on and the amount error is non-null; its click runs callback
     * 20, which clears the form.
     */
    public final MaterialButton mboundView25;
    /**
     * Visible while the transaction amount helper text is non-null; the text view at slot 27 shows
     * that text.
     */
    public final MaterialCardView mboundView26;
    public final TextView mboundView27;
    /**
     * Visible while productWillBeAddedLive is true; a null value counts as false and hides it.
     */
    public final LinearLayout mboundView28;
    /**
     * Shown while help is hidden and hidden while help is shown, the reverse of the cards at slots
     * 30 and 6.
     */
    public final View mboundView29;
    /**
     * Help icon: the filled drawable while help is displayed, the animated outline drawable
     * otherwise.
     */
    public final ImageView mboundView3;
    public final MaterialCardView mboundView30;
    /**
     * Shown when the show_purchased_date_on_purchase preference is true; its click runs callback
     * 21, the purchased-date sheet.
     */
    public final LinearLayout mboundView31;
    /**
     * Shows purchasedDateTextLive; slot 33 beside it shows the human-readable form and hides when
     * that form is null.
     */
    public final TextView mboundView32;
    public final TextView mboundView33;
    /**
     * Shows dueDateTextLive; slot 36 shows the human-readable due date and hides when it is null.
     */
    public final TextView mboundView35;
    public final TextView mboundView36;
    public final LinearLayout mboundView38;
    /**
     * Shown only when the feature_label_printer feature is enabled on the form.
     */
    public final LinearLayout mboundView47;
    /**
     * This button and those at slots 49 and 50 are checked for print label types 0, 1 and 2
     * respectively, and their clicks set that type.
     */
    public final MaterialButton mboundView48;
    public final MaterialButton mboundView49;
    public final LinearLayout mboundView5;
    public final MaterialButton mboundView50;
    /**
     * Notes section, shown when the form's showNotesField returns true.
     */
    public final LinearLayout mboundView51;
    /**
     * Visible together with slot 30 while help is displayed.
     */
    public final MaterialCardView mboundView6;
    /**
     * Visible while scannerVisibilityLive is true; a null value hides it.
     */
    public final LinearLayout mboundView7;
    // listeners
    public final OnFocusChangeListener mCallback205;
    /**
     * Each callback object pairs a listener interface with a source id and forwards to this
     * binding's _internalCallback method of matching kind. The source id equals the number in the
     * field name minus 192; for example, mCallback217 carries id 25, the price field's done
     * action.
     */
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback217;
    public final OnClickListener mCallback206;
    public final OnClickListener mCallback218;
    public final OnClickListener mCallback203;
    public final OnFocusChangeListener mCallback215;
    public final OnItemClickListener mCallback198;
    public final AfterTextChanged mCallback216;
    public final OnClickListener mCallback204;
    public final AfterTextChanged mCallback199;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback209;
    public final AfterTextChanged mCallback207;
    public final OnClickListener mCallback219;
    public final OnFocusChangeListener mCallback208;
    public final OnClickListener mCallback221;
    public final OnClickListener mCallback210;
    public final OnClickListener mCallback222;
    public final OnLongClickListener mCallback193;
    public final OnClickListener mCallback220;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback225;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback201;
    public final OnClickListener mCallback213;
    public final OnClickListener mCallback196;
    public final OnClickListener mCallback214;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback202;
    public final OnClickListener mCallback197;
    public final OnClickListener mCallback223;
    public final OnClickListener mCallback211;
    public final OnClickListener mCallback194;
    public final OnClickListener mCallback212;
    public final OnClickListener mCallback224;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback200;
    public final OnRefreshListener mCallback195;

    /**
     * mapBindings walks the view tree under root and fills the 72-slot array, using view tags for
     * expression-bound views and sViewsWithIds for the rest; the result then goes to the private
     * constructor.
     */
    public FragmentInventoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type its parent field declares, in the parent constructor's
     * parameter order. If a layout view and its cast disagree, inflation fails here with
     * ClassCastException.
     */
    private FragmentInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[24]
            , (MaterialButton) bindings[23]
            , (AppBarLayout) bindings[54]
            , (CustomAutoCompleteTextView) bindings[12]
            , (InputChip) bindings[13]
            , (MaterialButton) bindings[42]
            , (MaterialButton) bindings[41]
            , (ConstraintLayout) bindings[57]
            , (FrameLayout) bindings[55]
            , (CoordinatorLayout) bindings[8]
            , (View) bindings[61]
            , (TextInputEditText) bindings[22]
            , (TextInputEditText) bindings[52]
            , (TextInputEditText) bindings[40]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[16]
            , (NestedScrollView) bindings[56]
            , (CustomSwipeRefreshLayout) bindings[4]
            , (TextView) bindings[64]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[39]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[46]
            , (TextView) bindings[44]
            , (TextView) bindings[63]
            , (MaterialToolbar) bindings[1]
            );
        // included shopping list item layout
        if (bindings[53] != null) {
            // The returned binding is not stored, so nothing in this class updates the included
            // row afterwards.
            RowShoppingListItemBinding.bind((View) bindings[53]);
        }
        // Clearing the tags that mapBindings used to locate each view leaves those tags free;
        // setRootTag then attaches this binding to the root view.
        this.amountLess.setTag(null);
        this.amountMore.setTag(null);
        this.autoCompletePurchaseProduct.setTag(null);
        this.barcodeChip.setTag(null);
        this.buttonPurchasePriceLess.setTag(null);
        this.buttonPurchasePriceMore.setTag(null);
        this.containerScanner.setTag(null);
        this.editTextAmount.setTag(null);
        this.editTextPurchaseNote.setTag(null);
        this.editTextPurchasePrice.setTag(null);
        this.frameHelp.setTag(null);
        this.imageAmount.setTag(null);
        this.linearDueDate.setTag(null);
        this.linearPurchaseBatchModeSection.setTag(null);
        this.linearPurchaseLocation.setTag(null);
        this.linearPurchasePrice.setTag(null);
        this.linearPurchaseStore.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Views without a parent field are cast and kept here, and are untagged the same way.
        this.mboundView10 = (MaterialCardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (MaterialCardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView25 = (MaterialButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (MaterialCardView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (MaterialCardView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView47 = (LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (MaterialButton) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (MaterialButton) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (MaterialButton) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView6 = (MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.quantityUnitContainer.setTag(null);
        this.swipe.setTag(null);
        this.textInputAmount.setTag(null);
        this.textInputPurchasePrice.setTag(null);
        this.textInputPurchaseProduct.setTag(null);
        this.textPurchaseLocation.setTag(null);
        this.textPurchaseStore.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new OnFocusChangeListener(this, 13);
        // Callbacks are created after every view is assigned. Each holds this binding and its
        // source id, and executeBindings attaches them to views only during a full rebind.
        mCallback217 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 25);
        mCallback206 = new OnClickListener(this, 14);
        mCallback218 = new OnClickListener(this, 26);
        mCallback203 = new OnClickListener(this, 11);
        mCallback215 = new OnFocusChangeListener(this, 23);
        mCallback198 = new OnItemClickListener(this, 6);
        mCallback216 = new AfterTextChanged(this, 24);
        mCallback204 = new OnClickListener(this, 12);
        mCallback199 = new AfterTextChanged(this, 7);
        mCallback209 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 17);
        mCallback207 = new AfterTextChanged(this, 15);
        mCallback219 = new OnClickListener(this, 27);
        mCallback208 = new OnFocusChangeListener(this, 16);
        mCallback221 = new OnClickListener(this, 29);
        mCallback210 = new OnClickListener(this, 18);
        mCallback222 = new OnClickListener(this, 30);
        mCallback193 = new OnLongClickListener(this, 1);
        mCallback220 = new OnClickListener(this, 28);
        mCallback225 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 33);
        mCallback201 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 9);
        mCallback213 = new OnClickListener(this, 21);
        mCallback196 = new OnClickListener(this, 4);
        mCallback214 = new OnClickListener(this, 22);
        mCallback202 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 10);
        mCallback197 = new OnClickListener(this, 5);
        mCallback223 = new OnClickListener(this, 31);
        mCallback211 = new OnClickListener(this, 19);
        mCallback194 = new OnClickListener(this, 2);
        mCallback212 = new OnClickListener(this, 20);
        mCallback224 = new OnClickListener(this, 32);
        mCallback200 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 8);
        mCallback195 = new OnRefreshListener(this, 3);
        // Until the pass this schedules has run, no listener is attached and no view shows form
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the words instead of ORing into them. Only bit 34 remains, and every mask that
        // tests input bits includes it, so each value is recomputed and all listeners are wired.
        // Clearing the second word drops branch bits left over from earlier passes.
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Asks for a later executeBindings pass instead of running one now, so several setter
        // calls in a row lead to a single pass.
        requestRebind();
    }

    /**
     * True while either dirty word has any bit set. Outside a running pass only the first word can
     * be nonzero, because setters and observers write only there.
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
     * Generic setter keyed by variable id: 1 is the activity, 5 the form data, 6 the fragment and
     * 10 the view model. Any other id changes nothing and returns false. Passing an object of the
     * wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((MainActivity) variable);
        }
        else if (5 == variableId) {
            setFormData((FormDataInventory) variable);
        }
        else if (6 == variableId) {
            setFragment((InventoryFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((InventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 30, notifies observers of variable id 1 and requests a rebind.
     * No mask in executeBindings includes bit 30, so the activity matters only to the focus
     * callback that reads mActivity when it fires.
     */
    @Override
    public final void setActivity(MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setFormData(FormDataInventory FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setFragment(InventoryFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(InventoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Observers registered in executeBindings call this with the local id they were given. The id
     * picks one bit, 1L << id, and returning true makes the caller request a rebind. The result is
     * false for any fieldId other than 0 or for an unknown local id. Example: a change to
     * amountLive arrives as local id 3 and sets 0x8.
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
                return onChangeFormDataLocationNameLive(fieldId);
            case 2 :
                return onChangeFormDataNoteLive(fieldId);
            case 3 :
                return onChangeFormDataAmountLive(fieldId);
            case 4 :
                return onChangeFormDataPurchasedDateTextLive(fieldId);
            case 5 :
                return onChangeFormDataPriceLive(fieldId);
            case 6 :
                return onChangeFormDataPriceHelperLive(fieldId);
            case 7 :
                return onChangeFormDataBarcodeLive(fieldId);
            case 8 :
                return onChangeFormDataProductNameInfoStockLive(fieldId);
            case 9 :
                return onChangeFormDataPurchasedDateTextHumanLive(fieldId);
            case 10 :
                return onChangeFormDataPriceErrorLive(fieldId);
            case 11 :
                return onChangeFormDataAmountHintLive(fieldId);
            case 12 :
                return onChangeViewModelQuickModeEnabled(fieldId);
            case 13 :
                return onChangeFormDataAmountHelperLive(fieldId);
            case 14 :
                return onChangeFormDataDueDateTextHumanLive(fieldId);
            case 15 :
                return onChangeFormDataTransactionAmountHelperLive(fieldId);
            case 16 :
                return onChangeFormDataProductNameLive(fieldId);
            case 17 :
                return onChangeFormDataPrintLabelTypeLive(fieldId);
            case 18 :
                return onChangeFormDataProductsLive(fieldId);
            case 19 :
                return onChangeFormDataDisplayHelpLive(fieldId);
            case 20 :
                return onChangeFormDataProductNameErrorLive(fieldId);
            case 21 :
                return onChangeFormDataIsTareWeightEnabledLive(fieldId);
            case 22 :
                return onChangeFormDataStoreNameLive(fieldId);
            case 23 :
                return onChangeFormDataAmountErrorLive(fieldId);
            case 24 :
                return onChangeFormDataShowStoreSection(fieldId);
            case 25 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 26 :
                return onChangeFormDataScannerVisibilityLive(fieldId);
            case 27 :
                return onChangeFormDataQuantityUnitsFactorsLive(fieldId);
            case 28 :
                return onChangeFormDataProductWillBeAddedLive(fieldId);
            case 29 :
                return onChangeFormDataDueDateTextLive(fieldId);
        }
        return false;
    }
    /**
     * Each helper from here on sets the one bit for its local id, here 0x2 for id 1. It reacts
     * only to fieldId 0, the whole-value change that LiveData observers report.
     */
    public final boolean onChangeFormDataLocationNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataNoteLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPurchasedDateTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPriceLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPriceHelperLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataBarcodeLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductNameInfoStockLive(int fieldId) {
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
    /**
     * Quick mode uses local id 12, and the form mask deliberately leaves bit 12 out. A change
     * therefore re-runs only the view-model block and the quick-mode button's visibility.
     */
    public final boolean onChangeViewModelQuickModeEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataAmountHelperLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDueDateTextHumanLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataTransactionAmountHelperLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataPrintLabelTypeLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductNameErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataIsTareWeightEnabledLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataStoreNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 feeds two places: the amount error shown on the amount field and the visibility of
     * the quick-mode button at slot 25.
     */
    public final boolean onChangeFormDataAmountErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 is in the store mask together with the view model bit, because store visibility needs
     * both this flag and price tracking.
     */
    public final boolean onChangeFormDataShowStoreSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Loading uses local id 25, which the form mask also leaves out; its only effect is the swipe
     * layout's refreshing state.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataScannerVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataQuantityUnitsFactorsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataProductWillBeAddedLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDueDateTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind. It first computes view values from the dirty
     * bits, then writes to a view only when one of that view's input bits is set. The second dirty
     * word, local to this pass, carries decisions made early on to steps further down.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing both words under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are copied into locals once. A setter that runs during the pass leaves its
        // bit set for the next pass and does not mix values within this one.
        InventoryViewModel viewModel = mViewModel;
        FormDataInventory formData = mFormData;

        boolean priceTrackingEnabled = false;
        int dueDateVisibility = 0;
        int locationVisibility = 0;
        int priceVisibility = 0;
        boolean quickModeEnabled = false;
        boolean isLoading = false;

        // Runs when the view model, form or full-rebind bit is set, or when quick mode (12),
        // loading (25) or the amount error (23) changed.
        if ((dirtyFlags & 0x702801000L) != 0) {
            // Feature flags are read only for a new view model or a full rebind. With no view
            // model all three stay false, so the location, due date and price rows become GONE.
            if ((dirtyFlags & 0x500000000L) != 0) {
                boolean locationTrackingEnabled = false;
                boolean bestBeforeTrackingEnabled = false;
                if (viewModel != null) {
                    locationTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_location_tracking");
                    bestBeforeTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_bbd_tracking");
                    priceTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_price_tracking");
                }
                dirtyFlags |= locationTrackingEnabled ? 0x100000000000L : 0x80000000000L;
                dirtyFlags |= bestBeforeTrackingEnabled ? 0x1000000000L : 0x800000000L;
                dirtyFlags |= priceTrackingEnabled ? 0x40000000000L : 0x20000000000L;
                locationVisibility = locationTrackingEnabled ? View.VISIBLE : View.GONE;
                dueDateVisibility = bestBeforeTrackingEnabled ? View.VISIBLE : View.GONE;
                priceVisibility = priceTrackingEnabled ? View.VISIBLE : View.GONE;
            }
            // Quick mode is also re-read when the amount error changes, because the quick-mode
            // button depends on both. A null view model or a null value unboxes to false.
            if ((dirtyFlags & 0x700801000L) != 0) {
                LiveData viewModelQuickModeEnabled = viewModel != null ? viewModel.getQuickModeEnabled() : null;
                // Registering under local id 12 moves observation to the current view model's
                // LiveData, or drops it when that is null. With a lifecycle owner set, later
                // changes reach onFieldChange with this id.
                updateLiveDataRegistration(12, viewModelQuickModeEnabled);
                quickModeEnabled = ViewDataBinding.safeUnbox(viewModelQuickModeEnabled != null
                        ? (Boolean) viewModelQuickModeEnabled.getValue() : null);
                // the second word carries whether the amount error needs to be read below
                dirtyFlags_1 |= quickModeEnabled ? 0x1000000L : 0x800000L;
            }
            // With no view model or a null value, isLoading is false and the refresh indicator
            // stops.
            if ((dirtyFlags & 0x502000000L) != 0) {
                LiveData viewModelIsLoadingLive = viewModel != null ? viewModel.getIsLoadingLive() : null;
                updateLiveDataRegistration(25, viewModelIsLoadingLive);
                isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null
                        ? (Boolean) viewModelIsLoadingLive.getValue() : null);
            }
        }

        String quantityUnitName = null;
        boolean quantityUnitNameNull = false;
        String locationName = null;
        boolean locationNameNull = false;
        String note = null;
        String amount = null;
        String purchasedDateText = null;
        String price = null;
        String priceHelper = null;
        String barcode = null;
        int barcodeVisibility = 0;
        String productNameInfoStock = null;
        String purchasedDateTextHuman = null;
        int purchasedDateTextHumanVisibility = 0;
        int externalScannerVisibility = 0;
        int purchasedDateVisibility = 0;
        int labelPrinterVisibility = 0;
        int notesVisibility = 0;
        String priceHint = null;
        MutableLiveData<String> formDataPriceErrorLive = null;
        String amountHint = null;
        boolean amountHintNull = false;
        String amountHelper = null;
        boolean amountHelperNull = false;
        String dueDateTextHuman = null;
        int dueDateTextHumanVisibility = 0;
        String transactionAmountHelper = null;
        int transactionAmountHelperVisibility = 0;
        String productName = null;
        boolean printLabelType0 = false;
        boolean printLabelType1 = false;
        boolean printLabelType2 = false;
        ArrayList products = null;
        Drawable helpDrawable = null;
        int helpVisibility = 0;
        int helpHiddenVisibility = 0;
        MutableLiveData<Integer> formDataProductNameErrorLive = null;
        Drawable amountDrawable = null;
        int tareWeightVisibility = 0;
        String storeName = null;
        boolean storeNameNull = false;
        MutableLiveData<String> formDataAmountErrorLive = null;
        String amountError = null;
        boolean showStoreSection = false;
        int scannerVisibility = 0;
        int quantityUnitsVisibility = 0;
        int productWillBeAddedVisibility = 0;
        String dueDateText = null;

        // Form block: runs for any form LiveData bit (every id from 0 to 29 except view-model ids
        // 12 and 25) and for the variable and full-rebind bits. Each inner block adds its own bit
        // to bits 33 and 34.
        if ((dirtyFlags & 0x73dffefffL) != 0) {
            // A null unit name is recorded here so that, after this block, the name is replaced by
            // subtitle_none_selected.
            if ((dirtyFlags & 0x600000001L) != 0) {
                LiveData formDataQuantityUnitNameLive = formData != null ? formData.getQuantityUnitNameLive() : null;
                updateLiveDataRegistration(0, formDataQuantityUnitNameLive);
                if (formDataQuantityUnitNameLive != null) {
                    quantityUnitName = (String) formDataQuantityUnitNameLive.getValue();
                }
                quantityUnitNameNull = quantityUnitName == null;
                dirtyFlags_1 |= quantityUnitNameNull ? 0x1000L : 0x800L;
            }
            // Same pattern for the location name: a null name is replaced after this block by the
            // none-selected string from textPurchaseLocation's resources.
            if ((dirtyFlags & 0x600000002L) != 0) {
                LiveData formDataLocationNameLive = formData != null ? formData.getLocationNameLive() : null;
                updateLiveDataRegistration(1, formDataLocationNameLive);
                if (formDataLocationNameLive != null) {
                    locationName = (String) formDataLocationNameLive.getValue();
                }
                locationNameNull = locationName == null;
                if (locationNameNull) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x600000004L) != 0) {
                LiveData formDataNoteLive = formData != null ? formData.getNoteLive() : null;
                updateLiveDataRegistration(2, formDataNoteLive);
                if (formDataNoteLive != null) {
                    note = (String) formDataNoteLive.getValue();
                }
            }
            if ((dirtyFlags & 0x600000008L) != 0) {
                LiveData formDataAmountLive = formData != null ? formData.getAmountLive() : null;
                updateLiveDataRegistration(3, formDataAmountLive);
                if (formDataAmountLive != null) {
                    amount = (String) formDataAmountLive.getValue();
                }
            }
            if ((dirtyFlags & 0x600000010L) != 0) {
                LiveData formDataPurchasedDateTextLive = formData != null ? formData.getPurchasedDateTextLive() : null;
                updateLiveDataRegistration(4, formDataPurchasedDateTextLive);
                if (formDataPurchasedDateTextLive != null) {
                    purchasedDateText = (String) formDataPurchasedDateTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {
                LiveData formDataPriceLive = formData != null ? formData.getPriceLive() : null;
                updateLiveDataRegistration(5, formDataPriceLive);
                if (formDataPriceLive != null) {
                    price = (String) formDataPriceLive.getValue();
                }
            }
            if ((dirtyFlags & 0x600000040L) != 0) {
                LiveData formDataPriceHelperLive = formData != null ? formData.getPriceHelperLive() : null;
                updateLiveDataRegistration(6, formDataPriceHelperLive);
                if (formDataPriceHelperLive != null) {
                    priceHelper = (String) formDataPriceHelperLive.getValue();
                }
            }
            // Only null hides the barcode button. An empty string still counts as non-null, so ""
            // gives VISIBLE.
            if ((dirtyFlags & 0x600000080L) != 0) {
                LiveData formDataBarcodeLive = formData != null ? formData.getBarcodeLive() : null;
                updateLiveDataRegistration(7, formDataBarcodeLive);
                if (formDataBarcodeLive != null) {
                    barcode = (String) formDataBarcodeLive.getValue();
                }
                boolean barcodeNotNull = barcode != null;
                dirtyFlags |= barcodeNotNull ? 0x10000000000000L : 0x8000000000000L;
                barcodeVisibility = barcodeNotNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600000100L) != 0) {
                LiveData formDataProductNameInfoStockLive = formData != null ? formData.getProductNameInfoStockLive() : null;
                updateLiveDataRegistration(8, formDataProductNameInfoStockLive);
                if (formDataProductNameInfoStockLive != null) {
                    productNameInfoStock = (String) formDataProductNameInfoStockLive.getValue();
                }
            }
            if ((dirtyFlags & 0x600000200L) != 0) {
                LiveData formDataPurchasedDateTextHumanLive = formData != null ? formData.getPurchasedDateTextHumanLive() : null;
                updateLiveDataRegistration(9, formDataPurchasedDateTextHumanLive);
                if (formDataPurchasedDateTextHumanLive != null) {
                    purchasedDateTextHuman = (String) formDataPurchasedDateTextHumanLive.getValue();
                }
                boolean purchasedDateTextHumanNotNull = purchasedDateTextHuman != null;
                dirtyFlags |= purchasedDateTextHumanNotNull ? 0x4000000000000000L : 0x2000000000000000L;
                purchasedDateTextHumanVisibility = purchasedDateTextHumanNotNull ? View.VISIBLE : View.GONE;
            }
            // Reads a feature flag, two preferences, showNotesField and the price hint, only when
            // the form changed or on a full rebind. These values are not observed, so changing a
            // preference alone leaves these views as they are until the next setFormData or
            // invalidateAll. A missing preference defaults to false. With no form, all four
            // sections are hidden and the hint is null.
            if ((dirtyFlags & 0x600000000L) != 0) {
                boolean labelPrinterEnabled = false;
                boolean showPurchasedDate = false;
                boolean showNotesField = false;
                boolean externalScanner = false;
                if (formData != null) {
                    labelPrinterEnabled = formData.isFeatureEnabled("feature_label_printer");
                    showPurchasedDate = formData.sharedPrefs.getBoolean("show_purchased_date_on_purchase", false);
                    showNotesField = formData.showNotesField();
                    externalScanner = formData.sharedPrefs.getBoolean("external_scanner", false);
                    priceHint = formData.getPriceHint();
                }
                dirtyFlags_1 |= labelPrinterEnabled ? 0x4000L : 0x2000L;
                dirtyFlags_1 |= showPurchasedDate ? 0x400L : 0x200L;
                dirtyFlags |= showNotesField ? 0x400000000000000L : 0x200000000000000L;
                dirtyFlags_1 |= externalScanner ? 0x4L : 0x2L;
                labelPrinterVisibility = labelPrinterEnabled ? View.VISIBLE : View.GONE;
                purchasedDateVisibility = showPurchasedDate ? View.VISIBLE : View.GONE;
                notesVisibility = showNotesField ? View.VISIBLE : View.GONE;
                externalScannerVisibility = externalScanner ? View.VISIBLE : View.GONE;
            }
            // The price error LiveData object itself is later passed to setErrorMessageStr; here
            // it is registered under local id 10 so its changes trigger a rebind.
            if ((dirtyFlags & 0x600000400L) != 0) {
                if (formData != null) {
                    formDataPriceErrorLive = formData.getPriceErrorLive();
                }
                updateLiveDataRegistration(10, formDataPriceErrorLive);
                if (formDataPriceErrorLive != null) {
                    formDataPriceErrorLive.getValue();
                }
            }
            // The hint is read here; a null hint is replaced further down with the property_amount
            // string.
            if ((dirtyFlags & 0x600000800L) != 0) {
                LiveData formDataAmountHintLive = formData != null ? formData.getAmountHintLive() : null;
                updateLiveDataRegistration(11, formDataAmountHintLive);
                if (formDataAmountHintLive != null) {
                    amountHint = (String) formDataAmountHintLive.getValue();
                }
                amountHintNull = amountHint == null;
                dirtyFlags_1 |= amountHintNull ? 0x4000000L : 0x2000000L;
            }
            // A null helper is flagged here; further down it becomes a single space rather than
            // null.
            if ((dirtyFlags & 0x600002000L) != 0) {
                LiveData formDataAmountHelperLive = formData != null ? formData.getAmountHelperLive() : null;
                updateLiveDataRegistration(13, formDataAmountHelperLive);
                if (formDataAmountHelperLive != null) {
                    amountHelper = (String) formDataAmountHelperLive.getValue();
                }
                amountHelperNull = amountHelper == null;
                dirtyFlags |= amountHelperNull ? 0x400000000000L : 0x200000000000L;
            }
            // A null human-readable due date hides slot 36 and clears its text.
            if ((dirtyFlags & 0x600004000L) != 0) {
                LiveData formDataDueDateTextHumanLive = formData != null ? formData.getDueDateTextHumanLive() : null;
                updateLiveDataRegistration(14, formDataDueDateTextHumanLive);
                if (formDataDueDateTextHumanLive != null) {
                    dueDateTextHuman = (String) formDataDueDateTextHumanLive.getValue();
                }
                boolean dueDateTextHumanNotNull = dueDateTextHuman != null;
                dirtyFlags_1 |= dueDateTextHumanNotNull ? 0x100000L : 0x80000L;
                dueDateTextHumanVisibility = dueDateTextHumanNotNull ? View.VISIBLE : View.GONE;
            }
            // The same value drives both the helper card's visibility and its text; null hides the
            // card.
            if ((dirtyFlags & 0x600008000L) != 0) {
                LiveData formDataTransactionAmountHelperLive = formData != null ? formData.getTransactionAmountHelperLive() : null;
                updateLiveDataRegistration(15, formDataTransactionAmountHelperLive);
                if (formDataTransactionAmountHelperLive != null) {
                    transactionAmountHelper = (String) formDataTransactionAmountHelperLive.getValue();
                }
                boolean transactionAmountHelperNotNull = transactionAmountHelper != null;
                dirtyFlags |= transactionAmountHelperNotNull ? 0x40000000000000L : 0x20000000000000L;
                transactionAmountHelperVisibility = transactionAmountHelperNotNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600010000L) != 0) {
                LiveData formDataProductNameLive = formData != null ? formData.getProductNameLive() : null;
                updateLiveDataRegistration(16, formDataProductNameLive);
                if (formDataProductNameLive != null) {
                    productName = (String) formDataProductNameLive.getValue();
                }
            }
            // safeUnbox turns a null type into 0, so an unset type checks the first button.
            // Example: value 2 checks only slot 50; value 5 checks none of the three.
            if ((dirtyFlags & 0x600020000L) != 0) {
                LiveData formDataPrintLabelTypeLive = formData != null ? formData.getPrintLabelTypeLive() : null;
                updateLiveDataRegistration(17, formDataPrintLabelTypeLive);
                int printLabelType = ViewDataBinding.safeUnbox(formDataPrintLabelTypeLive != null
                        ? (Integer) formDataPrintLabelTypeLive.getValue() : null);
                printLabelType0 = printLabelType == 0;
                printLabelType1 = printLabelType == 1;
                printLabelType2 = printLabelType == 2;
            }
            // The raw ArrayList cast means a LiveData holding any other list type throws
            // ClassCastException here.
            if ((dirtyFlags & 0x600040000L) != 0) {
                LiveData formDataProductsLive = formData != null ? formData.getProductsLive() : null;
                updateLiveDataRegistration(18, formDataProductsLive);
                if (formDataProductsLive != null) {
                    products = (ArrayList) formDataProductsLive.getValue();
                }
            }
            // A null displayHelp counts as false: help cards hidden, slot 29 shown, outline icon
            // loaded from mboundView3's context.
            if ((dirtyFlags & 0x600080000L) != 0) {
                LiveData formDataDisplayHelpLive = formData != null ? formData.getDisplayHelpLive() : null;
                updateLiveDataRegistration(19, formDataDisplayHelpLive);
                boolean displayHelp = ViewDataBinding.safeUnbox(formDataDisplayHelpLive != null
                        ? (Boolean) formDataDisplayHelpLive.getValue() : null);
                if (displayHelp) {
                    dirtyFlags |= 0x4000000000L | 0x1000000000000L | 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L | 0x800000000000L | 0x80000000000000L;
                }
                helpDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                        displayHelp ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim);
                helpVisibility = displayHelp ? View.VISIBLE : View.GONE;
                helpHiddenVisibility = displayHelp ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x600100000L) != 0) {
                if (formData != null) {
                    formDataProductNameErrorLive = formData.getProductNameErrorLive();
                }
                updateLiveDataRegistration(20, formDataProductNameErrorLive);
                if (formDataProductNameErrorLive != null) {
                    formDataProductNameErrorLive.getValue();
                }
            }
            // A null tare weight flag counts as false: the card at slot 15 is hidden and
            // imageAmount gets the scatter-plot drawable instead of the scale drawable.
            if ((dirtyFlags & 0x600200000L) != 0) {
                LiveData formDataIsTareWeightEnabledLive = formData != null ? formData.getIsTareWeightEnabledLive() : null;
                updateLiveDataRegistration(21, formDataIsTareWeightEnabledLive);
                boolean tareWeightEnabled = ViewDataBinding.safeUnbox(formDataIsTareWeightEnabledLive != null
                        ? (Boolean) formDataIsTareWeightEnabledLive.getValue() : null);
                if (tareWeightEnabled) {
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags_1 |= 0x80L;
                }
                tareWeightVisibility = tareWeightEnabled ? View.VISIBLE : View.GONE;
                Context context = imageAmount.getContext();
                amountDrawable = AppCompatResources.getDrawable(context,
                        tareWeightEnabled ? R.drawable.ic_round_scale_anim : R.drawable.ic_round_scatter_plot_anim);
            }
            // A null store name is flagged here and shown as subtitle_none_selected further down.
            if ((dirtyFlags & 0x600400000L) != 0) {
                LiveData formDataStoreNameLive = formData != null ? formData.getStoreNameLive() : null;
                updateLiveDataRegistration(22, formDataStoreNameLive);
                if (formDataStoreNameLive != null) {
                    storeName = (String) formDataStoreNameLive.getValue();
                }
                storeNameNull = storeName == null;
                dirtyFlags |= storeNameNull ? 0x1000000000000000L : 0x800000000000000L;
            }
            // The value kept here is a fallback for the quick-mode check; the LiveData itself is
            // passed to setErrorMessageStr for the amount field.
            if ((dirtyFlags & 0x600800000L) != 0) {
                if (formData != null) {
                    formDataAmountErrorLive = formData.getAmountErrorLive();
                }
                updateLiveDataRegistration(23, formDataAmountErrorLive);
                if (formDataAmountErrorLive != null) {
                    amountError = formDataAmountErrorLive.getValue();
                }
            }
            // Also re-read on a view model change, since store visibility combines this flag with
            // the price tracking feature.
            if ((dirtyFlags & 0x701000000L) != 0) {
                LiveData formDataShowStoreSection = formData != null ? formData.getShowStoreSection() : null;
                updateLiveDataRegistration(24, formDataShowStoreSection);
                showStoreSection = ViewDataBinding.safeUnbox(formDataShowStoreSection != null
                        ? (Boolean) formDataShowStoreSection.getValue() : null);
                // bit 40 makes the price tracking feature be read again below
                dirtyFlags |= showStoreSection ? 0x10000000000L : 0x8000000000L;
            }
            // Visibility of the scanner container at slot 7; a null value unboxes to false and
            // gives GONE.
            if ((dirtyFlags & 0x604000000L) != 0) {
                LiveData formDataScannerVisibilityLive = formData != null ? formData.getScannerVisibilityLive() : null;
                updateLiveDataRegistration(26, formDataScannerVisibilityLive);
                boolean scannerVisible = ViewDataBinding.safeUnbox(formDataScannerVisibilityLive != null
                        ? (Boolean) formDataScannerVisibilityLive.getValue() : null);
                dirtyFlags_1 |= scannerVisible ? 0x40L : 0x20L;
                scannerVisibility = scannerVisible ? View.VISIBLE : View.GONE;
            }
            // The units row shows only when the factors map has more than one entry. Example: a
            // null map counts as size 0 and gives GONE, size 1 gives GONE, size 2 gives VISIBLE.
            if ((dirtyFlags & 0x608000000L) != 0) {
                LiveData formDataQuantityUnitsFactorsLive = formData != null ? formData.getQuantityUnitsFactorsLive() : null;
                updateLiveDataRegistration(27, formDataQuantityUnitsFactorsLive);
                HashMap quantityUnitsFactors = null;
                if (formDataQuantityUnitsFactorsLive != null) {
                    quantityUnitsFactors = (HashMap) formDataQuantityUnitsFactorsLive.getValue();
                }
                boolean multipleQuantityUnits = (quantityUnitsFactors != null ? quantityUnitsFactors.size() : 0) > 1;
                dirtyFlags_1 |= multipleQuantityUnits ? 0x40000L : 0x20000L;
                quantityUnitsVisibility = multipleQuantityUnits ? View.VISIBLE : View.GONE;
            }
            // Null counts as false, so the notice at slot 28 is hidden until the form reports
            // true.
            if ((dirtyFlags & 0x610000000L) != 0) {
                LiveData formDataProductWillBeAddedLive = formData != null ? formData.getProductWillBeAddedLive() : null;
                updateLiveDataRegistration(28, formDataProductWillBeAddedLive);
                boolean productWillBeAdded = ViewDataBinding.safeUnbox(formDataProductWillBeAddedLive != null
                        ? (Boolean) formDataProductWillBeAddedLive.getValue() : null);
                dirtyFlags_1 |= productWillBeAdded ? 0x10L : 0x8L;
                productWillBeAddedVisibility = productWillBeAdded ? View.VISIBLE : View.GONE;
            }
            // Plain due date text for slot 35; unlike the human-readable form, it does not affect
            // visibility.
            if ((dirtyFlags & 0x620000000L) != 0) {
                LiveData formDataDueDateTextLive = formData != null ? formData.getDueDateTextLive() : null;
                updateLiveDataRegistration(29, formDataDueDateTextLive);
                if (formDataDueDateTextLive != null) {
                    dueDateText = (String) formDataDueDateTextLive.getValue();
                }
            }
        }

        String amountHelperText = null;
        if ((dirtyFlags & 0x600002000L) != 0) {
            // Example: a null helper gives " ", while "2 Pack" passes through unchanged; the
            // amount field's helper text is therefore never set to null here.
            amountHelperText = amountHelperNull ? " " : amountHelper;
        }
        String storeText = null;
        if ((dirtyFlags & 0x600400000L) != 0) {
            // The fallback string comes from textPurchaseStore's resources, so it follows that
            // view's locale.
            storeText = storeNameNull
                    ? textPurchaseStore.getResources().getString(R.string.subtitle_none_selected) : storeName;
        }
        if ((dirtyFlags & 0x600000002L) != 0 && locationNameNull) {
            locationName = textPurchaseLocation.getResources().getString(R.string.subtitle_none_selected);
        }
        // When the store section is shown (bit 40), price tracking is needed even if only the form
        // changed and the view-model block did not run. Example: a form change with
        // showStoreSection true and a bound view model reads the feature here.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (viewModel != null) {
                priceTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_price_tracking");
            }
            if ((dirtyFlags & 0x500000000L) != 0) {
                dirtyFlags |= priceTrackingEnabled ? 0x40000000000L : 0x20000000000L;
            }
        }
        boolean quantityUnitDirty = (dirtyFlags & 0x600000001L) != 0;
        // Null unit name becomes the none-selected string, as for location and store.
        if (quantityUnitDirty && quantityUnitNameNull) {
            quantityUnitName = mboundView17.getResources().getString(R.string.subtitle_none_selected);
        }
        boolean amountErrorNotNull = false;
        // Runs only when quick mode was read as on, so outside quick mode amountErrorNotNull stays
        // false. The amount error LiveData is fetched and registered again so changes to it keep
        // causing a rebind. The check prefers that LiveData's current value and uses the
        // earlier-read error only when the LiveData is null.
        if ((dirtyFlags_1 & 0x1000000L) != 0) {
            if (formData != null) {
                formDataAmountErrorLive = formData.getAmountErrorLive();
            }
            updateLiveDataRegistration(23, formDataAmountErrorLive);
            amountErrorNotNull = (formDataAmountErrorLive != null
                    ? formDataAmountErrorLive.getValue() : amountError) != null;
        }
        boolean amountHintDirty = (dirtyFlags & 0x600000800L) != 0;
        // A null hint falls back to the property_amount string.
        if (amountHintDirty && amountHintNull) {
            amountHint = textInputAmount.getResources().getString(R.string.property_amount);
        }
        boolean storeSectionDirty = (dirtyFlags & 0x701000000L) != 0;
        // Example: a store section flag of true with price tracking on gives VISIBLE, and either
        // one false gives GONE. The result is applied only when one of the store mask's bits is
        // set.
        int storeVisibility = storeSectionDirty && (!showStoreSection || !priceTrackingEnabled)
                ? View.GONE : View.VISIBLE;
        boolean quickModeDirty = (dirtyFlags & 0x700801000L) != 0;
        // Example: quick mode on with an amount error gives VISIBLE; quick mode off, or no error,
        // gives GONE.
        int mboundView25Visibility = quickModeDirty && !(quickModeEnabled && amountErrorNotNull)
                ? View.GONE : View.VISIBLE;

        // Listener wiring happens only during a full rebind. The callbacks read mFormData,
        // mFragment and mViewModel when they fire, so later variable changes need no rewiring.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Amount minus and plus run callbacks 19 and 18, which step amountLive by one and
            // animate imageAmount.
            BindingAdaptersUtil.setOnClickListener(mCallback211, this.amountLess, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback210, this.amountMore, null, null);
            // The autocomplete handles item picks (6), the soft keyboard's next action (8), tab
            // (9) and enter (10).
            this.autoCompletePurchaseProduct.setOnItemClickListener(mCallback198);
            BindingAdaptersUtil.setOnNextClickInSoftKeyboardListener(this.autoCompletePurchaseProduct, mCallback200);
            this.autoCompletePurchaseProduct.setOnTabPressListener(mCallback201);
            this.autoCompletePurchaseProduct.setOnEnterPressListener(mCallback202);
            // TextViewBindingAdapter calls the inverse listener from onTextChanged and the after
            // callback from afterTextChanged. productNameLive therefore holds the new text before
            // isProductNameValid runs.
            TextViewBindingAdapter.setTextWatcher(this.autoCompletePurchaseProduct, null, null, mCallback199, autoCompletePurchaseProductandroidTextAttrChanged);
            // Connects the chip to its inverse listener, so chip text changes reach barcodeLive.
            InputChip.setListeners(this.barcodeChip, barcodeChiptextAttrChanged);
            // Price minus and plus run callbacks 27 and 26.
            BindingAdaptersUtil.setOnClickListener(mCallback219, this.buttonPurchasePriceLess, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback218, this.buttonPurchasePriceMore, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback196, this.containerScanner, null, null);
            // Focus on the amount field animates its icon (16); its done action (17) either moves
            // to the next invalid field in quick mode or clears focus.
            this.editTextAmount.setOnFocusChangeListener(mCallback208);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextAmount, mCallback209);
            TextViewBindingAdapter.setTextWatcher(this.editTextAmount, null, null, mCallback207, editTextAmountandroidTextAttrChanged);
            // The note field's done action (33) only clears input focus; it has no validation
            // callback.
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextPurchaseNote, mCallback225);
            TextViewBindingAdapter.setTextWatcher(this.editTextPurchaseNote, null, null, null, editTextPurchaseNoteandroidTextAttrChanged);
            // The price field's done action (25) clears focus, and its after-text callback (24)
            // validates the price.
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextPurchasePrice, mCallback217);
            TextViewBindingAdapter.setTextWatcher(this.editTextPurchasePrice, null, null, mCallback216, editTextPurchasePriceandroidTextAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback194, this.frameHelp, null, null);
            // The due date row opens its bottom sheet both on focus change, passing the focus
            // state, and on click.
            this.linearDueDate.setOnFocusChangeListener(mCallback215);
            BindingAdaptersUtil.setOnClickListener(mCallback214, this.linearDueDate, null, null);
            // Location and store rows open their pickers through callbacks 29 and 28, but only
            // once the product name is valid.
            BindingAdaptersUtil.setOnClickListener(mCallback221, this.linearPurchaseLocation, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.linearPurchasePrice);
            BindingAdaptersUtil.setOnClickListener(mCallback220, this.linearPurchaseStore, null, null);
            // Slot 14 uploads the barcode, slot 25 clears the form, and slot 31 opens the
            // purchased date sheet.
            BindingAdaptersUtil.setOnClickListener(mCallback203, this.mboundView14, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView18);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView19);
            BindingAdaptersUtil.setOnClickListener(mCallback212, this.mboundView25, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback213, this.mboundView31, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView38);
            // Each print label button sets its own type, 0, 1 or 2, in printLabelTypeLive.
            BindingAdaptersUtil.setOnClickListener(mCallback222, this.mboundView48, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback223, this.mboundView49, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView5);
            BindingAdaptersUtil.setOnClickListener(mCallback224, this.mboundView50, null, null);
            // As with the due date row, the quantity unit container opens its sheet both on focus
            // change and on click.
            this.quantityUnitContainer.setOnFocusChangeListener(mCallback205);
            BindingAdaptersUtil.setOnClickListener(mCallback204, this.quantityUnitContainer, null, null);
            // Pull-to-refresh clears six cached timestamps and downloads again (callback 3).
            this.swipe.setOnRefreshListener(mCallback195);
            // End icons: the amount field's icon clears the amount (14), and the product field's
            // icon toggles the scanner (5).
            this.textInputAmount.setEndIconOnClickListener(mCallback206);
            this.textInputPurchaseProduct.setErrorIconDrawable(null);
            this.textInputPurchaseProduct.setEndIconOnClickListener(mCallback197);
            // A long click on the toolbar toggles quick mode (1).
            this.toolbar.setOnLongClickListener(mCallback193);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            // Writes productNameLive into the autocomplete; text equal to what is already there is
            // skipped, which ends the inverse round trip.
            TextViewBindingAdapter.setText(this.autoCompletePurchaseProduct, productName);
        }
        if ((dirtyFlags & 0x600040000L) != 0) {
            BindingAdaptersUtil.setProductList(this.autoCompletePurchaseProduct, products);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {
            // The chip text and the visibility of the button at slot 14 both come from the same
            // barcode read.
            InputChip.setText(this.barcodeChip, barcode);
            this.mboundView14.setVisibility(barcodeVisibility);
        }
        if ((dirtyFlags & 0x600000008L) != 0) {
            TextViewBindingAdapter.setText(this.editTextAmount, amount);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {
            TextViewBindingAdapter.setText(this.editTextPurchaseNote, note);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {
            TextViewBindingAdapter.setText(this.editTextPurchasePrice, price);
        }
        if ((dirtyFlags & 0x600200000L) != 0) {
            // Icon and tare card change together whenever the tare weight flag changes.
            ImageViewBindingAdapter.setImageDrawable(this.imageAmount, amountDrawable);
            this.mboundView15.setVisibility(tareWeightVisibility);
        }
        if ((dirtyFlags & 0x500000000L) != 0) {
            // Feature-gated rows change only with the view model or a full rebind.
            this.linearDueDate.setVisibility(dueDateVisibility);
            this.linearPurchaseLocation.setVisibility(locationVisibility);
            this.linearPurchasePrice.setVisibility(priceVisibility);
        }
        if (storeSectionDirty) {
            // Written only when a store-mask bit is set, since storeVisibility is meaningful only
            // then.
            this.linearPurchaseStore.setVisibility(storeVisibility);
        }
        if ((dirtyFlags & 0x600000000L) != 0) {
            // Preference- and feature-driven sections, plus the price hint, update only with the
            // form or a full rebind.
            this.mboundView10.setVisibility(externalScannerVisibility);
            this.mboundView31.setVisibility(purchasedDateVisibility);
            this.mboundView47.setVisibility(labelPrinterVisibility);
            this.mboundView51.setVisibility(notesVisibility);
            this.textInputPurchasePrice.setHint(priceHint);
        }
        if (quantityUnitDirty) {
            TextViewBindingAdapter.setText(this.mboundView17, quantityUnitName);
        }
        if (quickModeDirty) {
            // Gated on the same mask as the quick-mode reads, so a stale visibility is not written
            // on unrelated passes.
            this.mboundView25.setVisibility(mboundView25Visibility);
        }
        if ((dirtyFlags & 0x600008000L) != 0) {
            this.mboundView26.setVisibility(transactionAmountHelperVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, transactionAmountHelper);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {
            this.mboundView28.setVisibility(productWillBeAddedVisibility);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {
            // All four help views switch together off one displayHelp read.
            this.mboundView29.setVisibility(helpHiddenVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, helpDrawable);
            this.mboundView30.setVisibility(helpVisibility);
            this.mboundView6.setVisibility(helpVisibility);
        }
        if ((dirtyFlags & 0x600000010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, purchasedDateText);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, purchasedDateTextHuman);
            this.mboundView33.setVisibility(purchasedDateTextHumanVisibility);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView35, dueDateText);
        }
        if ((dirtyFlags & 0x600004000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, dueDateTextHuman);
            this.mboundView36.setVisibility(dueDateTextHumanVisibility);
        }
        if ((dirtyFlags & 0x600020000L) != 0) {
            // All three are set on each change, so exactly the button matching the new type is
            // checked, or none for a value outside 0 to 2.
            this.mboundView48.setChecked(printLabelType0);
            this.mboundView49.setChecked(printLabelType1);
            this.mboundView50.setChecked(printLabelType2);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {
            this.mboundView7.setVisibility(scannerVisibility);
        }
        if ((dirtyFlags & 0x608000000L) != 0) {
            this.quantityUnitContainer.setVisibility(quantityUnitsVisibility);
        }
        if ((dirtyFlags & 0x502000000L) != 0) {
            // Refreshing follows isLoading, which is false when no view model is bound.
            this.swipe.setRefreshing(isLoading);
        }
        if (amountHintDirty) {
            this.textInputAmount.setHint(amountHint);
        }
        if ((dirtyFlags & 0x600002000L) != 0) {
            this.textInputAmount.setHelperText(amountHelperText);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {
            // The amount and price fields get their error LiveData objects through
            // setErrorMessageStr; the product field uses setErrorMessage with an Integer LiveData.
            BindingAdaptersUtil.setErrorMessageStr(this.textInputAmount, formDataAmountErrorLive);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {
            this.textInputPurchasePrice.setHelperText(priceHelper);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
            BindingAdaptersUtil.setErrorMessageStr(this.textInputPurchasePrice, formDataPriceErrorLive);
        }
        if ((dirtyFlags & 0x600000100L) != 0) {
            this.textInputPurchaseProduct.setHelperText(productNameInfoStock);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {
            BindingAdaptersUtil.setErrorMessage(this.textInputPurchaseProduct, formDataProductNameErrorLive);
        }
        if ((dirtyFlags & 0x600000002L) != 0) {
            // Location and store texts already hold the none-selected fallback when their names
            // are null.
            TextViewBindingAdapter.setText(this.textPurchaseLocation, locationName);
        }
        if ((dirtyFlags & 0x600400000L) != 0) {
            TextViewBindingAdapter.setText(this.textPurchaseStore, storeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Click dispatch by source id. Each case reads the bound variable when the click happens,
        // so clicks before that variable is bound do nothing.
        switch(sourceId) {
            case 2: {
                // toggle help display
                FormDataInventory formData = mFormData;
                if (formData != null) {
                    MutableLiveData<Boolean> displayHelpLive = formData.displayHelpLive;
                    // safeUnbox treats a null value as false, so the first click on an unset flag
                    // shows help.
                    displayHelpLive.setValue(!safeUnbox(displayHelpLive.getValue()));
                }
                break;
            }
            case 4: {
                InventoryFragment fragment = mFragment;
                if (fragment != null) {
                    // Scanner container click (4) toggles the embedded scanner's torch.
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
            case 5: {
                InventoryFragment fragment = mFragment;
                if (fragment != null) {
                    // Scanner visibility is toggled first; input focus is cleared only if the
                    // scanner is visible afterwards.
                    fragment.viewModel.formData.toggleScannerVisibility();
                    if (fragment.viewModel.formData.isScannerVisible()) {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            case 11: {
                InventoryFragment fragment = mFragment;
                if (fragment != null) {
                    // After the barcode upload, the lambda moves focus to the next invalid field;
                    // the second argument is passed as true.
                    fragment.viewModel.uploadProductBarcode(() -> fragment.focusNextInvalidView(), true);
                }
                break;
            }
            case 12: {
                InventoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Quantity unit container click: opens the unit sheet as if focus had been
                    // gained.
                    viewModel.showQuantityUnitsBottomSheet(true);
                }
                break;
            }
            case 14: {
                // clear amount input and show keyboard
                InventoryFragment fragment = mFragment;
                if (fragment != null) {
                    // setText("") fires the amount watcher, so amountLive becomes "" and
                    // isAmountValid runs before the keyboard is shown for the same field.
                    fragment.binding.editTextAmount.setText("");
                    fragment.activity.showKeyboard(fragment.binding.editTextAmount);
                }
                break;
            }
            case 18: {
                // increase amount
                FormDataInventory formData = mFormData;
                if (formData != null) {
                    // The icon animation starts even when the amount ends up unchanged.
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> formDataAmountLive = formData.amountLive;
                    int maxDecimalPlacesAmount = formData.maxDecimalPlacesAmount;
                    if (formDataAmountLive.getValue() != null && !formDataAmountLive.getValue().isEmpty()) {
                        // Example: "2" becomes 3.0, which trimAmount formats with at most
                        // maxDecimalPlacesAmount decimals.
                        formDataAmountLive.setValue(NumUtil.trimAmount(
                                NumUtil.toDouble(formDataAmountLive.getValue()) + 1.0, maxDecimalPlacesAmount));
                    } else if (formData.isTareWeightEnabled()
                            && formData.productDetailsLive.getValue() != null) {
                        ProductDetails productDetails = (ProductDetails) formData.productDetailsLive.getValue();
                        formDataAmountLive.setValue(NumUtil.trimAmount(
                                productDetails.getProduct().getTareWeightDouble(), maxDecimalPlacesAmount));
                    } else {
                        formDataAmountLive.setValue(String.valueOf(1));
                    }
                }
                break;
            }
            case 19: {
                // decrease amount
                FormDataInventory formData = mFormData;
                if (formData != null) {
                    ViewUtil.startIcon(imageAmount);
                    MutableLiveData<String> formDataAmountLive = formData.amountLive;
                    // An empty or null amount is left as it is.
                    if (formDataAmountLive.getValue() != null && !formDataAmountLive.getValue().isEmpty()) {
                        double currentAmount = NumUtil.toDouble(formDataAmountLive.getValue());
                        Double newAmount = null;
                        // Amounts below one are not lowered: "2.5" becomes 1.5, while "0.5" stays
                        // 0.5 because the new amount stays null.
                        if (currentAmount >= 1.0) {
                            newAmount = currentAmount - 1.0;
                        }
                        if (newAmount != null) {
                            formDataAmountLive.setValue(NumUtil.trimAmount(newAmount,
                                    formData.maxDecimalPlacesAmount));
                        }
                    }
                }
                break;
            }
            case 20: {
                InventoryFragment fragment = mFragment;
                if (fragment != null) {
                    // Clears the form, then focuses the product input if needed, then restarts the
                    // scanner when it is visible, in that order.
                    fragment.viewModel.formData.clearForm();
                    fragment.focusProductInputIfNecessary();
                    fragment.embeddedFragmentScanner.startScannerIfVisible();
                }
                break;
            }
            case 21: {
                InventoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    FormDataInventory formData = viewModel.formData;
                    // Nothing opens unless the product name passes isProductNameValid.
                    if (!formData.isProductNameValid()) {
                        break;
                    }
                    Bundle bundle = new Bundle();
                    // The sheet gets "0" default days, the current purchased date string (possibly
                    // null) and date type 1.
                    bundle.putString("default_best_before_days", String.valueOf(0));
                    bundle.putString("selected_date", formData.purchasedDateLive.getValue());
                    bundle.putInt("date_type", 1);
                    viewModel.showBottomSheet(new DateBottomSheet(), bundle);
                }
                break;
            }
            case 22: {
                InventoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Due date row click opens the due date sheet as if focus had been gained.
                    viewModel.showDueDateBottomSheet(true);
                }
                break;
            }
            case 26: {
                // increase price
                FormDataInventory formData = mFormData;
                if (formData != null) {
                    MutableLiveData<String> formDataPriceLive = formData.priceLive;
                    int decimalPlacesPriceInput = formData.decimalPlacesPriceInput;
                    if (formDataPriceLive.getValue() != null && !formDataPriceLive.getValue().isEmpty()) {
                        // Example: "4" becomes 5.0, passed through trimPrice. An empty or null
                        // price starts at 1.0 with the same formatting.
                        formDataPriceLive.setValue(NumUtil.trimPrice(
                                NumUtil.toDouble(formDataPriceLive.getValue()) + 1.0, decimalPlacesPriceInput));
                    } else {
                        formDataPriceLive.setValue(NumUtil.trimPrice(1.0, decimalPlacesPriceInput));
                    }
                }
                break;
            }
            case 27: {
                // decrease price
                FormDataInventory formData = mFormData;
                if (formData != null) {
                    MutableLiveData<String> formDataPriceLive = formData.priceLive;
                    if (formDataPriceLive.getValue() != null && !formDataPriceLive.getValue().isEmpty()) {
                        // Example: "3" becomes 2.0, while "0.5" would give -0.5, so the price is
                        // cleared to null instead of going negative. An empty or null price is
                        // left alone.
                        double newPrice = NumUtil.toDouble(formDataPriceLive.getValue()) - 1.0;
                        if (newPrice >= 0.0) {
                            formDataPriceLive.setValue(NumUtil.trimPrice(newPrice,
                                    formData.decimalPlacesPriceInput));
                        } else {
                            formDataPriceLive.setValue(null);
                        }
                    }
                }
                break;
            }
            case 28: {
                InventoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    FormDataInventory formData = viewModel.formData;
                    if (formData.isProductNameValid()) {
                        List<Store> stores = viewModel.stores;
                        // The store sheet opens only with a valid product name and a non-empty
                        // store list. A copy of that list is passed, with -1 as the selected id
                        // when no store is chosen and an empty option included.
                        if (stores != null && !stores.isEmpty()) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("stores", new ArrayList<>(viewModel.stores));
                            bundle.putInt("selected_id", formData.storeLive.getValue() != null
                                    ? ((Store) formData.storeLive.getValue()).getId() : -1);
                            bundle.putBoolean("display_empty_option", true);
                            viewModel.showBottomSheet(new StoresBottomSheet(), bundle);
                        }
                    }
                }
                break;
            }
            case 29: {
                InventoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    FormDataInventory formData = viewModel.formData;
                    if (formData.isProductNameValid()) {
                        Bundle bundle = new Bundle();
                        // Locations are copied into the bundle the same way; the selected id is -1
                        // when no location is set.
                        bundle.putParcelableArrayList("locations", new ArrayList<>(viewModel.locations));
                        bundle.putInt("selected_id", formData.locationLive.getValue() != null
                                ? ((Location) formData.locationLive.getValue()).getId() : -1);
                        viewModel.showBottomSheet(new LocationsBottomSheet(), bundle);
                    }
                }
                break;
            }
            case 30: {
                FormDataInventory formData = mFormData;
                if (formData != null) {
                    // Setting the type triggers a rebind that checks only the matching button.
                    formData.printLabelTypeLive.setValue(0);
                }
                break;
            }
            case 31: {
                FormDataInventory formData = mFormData;
                if (formData != null) {
                    formData.printLabelTypeLive.setValue(1);
                }
                break;
            }
            case 32: {
                FormDataInventory formData = mFormData;
                if (formData != null) {
                    formData.printLabelTypeLive.setValue(2);
                }
                break;
            }
        }
    }
    /**
     * Toolbar long click. It returns true to consume the gesture when a view model is bound, and
     * false otherwise so default handling continues.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId) {
        // toggle quick mode
        InventoryViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The event id and the stored preference both use the value read back after the
            // toggle: event 16 when quick mode is now on and 14 when it is off.
            viewModel.quickModeEnabled.setValue(!viewModel.isQuickModeEnabled());
            viewModel.sendEvent(viewModel.isQuickModeEnabled() ? 16 : 14);
            // apply writes in the background but updates the in-memory preferences at once, so
            // later reads of this key see the new value.
            viewModel.sharedPrefs.edit().putBoolean("quick_mode_active_inventory", viewModel.isQuickModeEnabled())
                    .apply();
            return true;
        }
        return false;
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // After-text dispatch: price (24), amount (15) and product name (7) each run their
        // validity check. The inverse listener has already stored the new text, and the boolean
        // results are not kept here.
        FormDataInventory formData = mFormData;
        switch(sourceId) {
            case 24: {
                if (formData != null) {
                    formData.isPriceValid();
                }
                break;
            }
            case 15: {
                if (formData != null) {
                    formData.isAmountValid();
                }
                break;
            }
            case 7: {
                if (formData != null) {
                    formData.isProductNameValid();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // Runnable dispatch for keyboard actions; nothing happens when no fragment is bound.
        InventoryFragment fragment = mFragment;
        switch(sourceId) {
            case 8: {
                if (fragment != null) {
                    // Next action on the product field runs the regular product check.
                    fragment.clearFocusAndCheckProductInput();
                }
                break;
            }
            case 9:
            case 10: {
                if (fragment != null) {
                    // Tab and enter on the product field share the external variant of the product
                    // check.
                    fragment.clearFocusAndCheckProductInputExternal();
                }
                break;
            }
            case 17: {
                if (fragment != null) {
                    // Done on the amount field: in quick mode, and unless the current product flow
                    // was interrupted, focus moves to the next invalid field; otherwise focus is
                    // cleared.
                    if (fragment.viewModel.isQuickModeEnabled()
                            && !fragment.viewModel.formData.currentProductFlowInterrupted) {
                        fragment.focusNextInvalidView();
                    } else {
                        fragment.clearInputFocus();
                    }
                }
                break;
            }
            case 25:
            case 33: {
                if (fragment != null) {
                    // Done on the price or note field only clears input focus.
                    fragment.clearInputFocus();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , boolean callbackArg_0) {
        // Focus dispatch; callbackArg_0 is true when the view gains focus and false when it loses
        // it.
        switch(sourceId) {
            case 13: {
                InventoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The quantity unit sheet receives the focus state directly.
                    viewModel.showQuantityUnitsBottomSheet(callbackArg_0);
                }
                break;
            }
            case 16: {
                MainActivity activity = mActivity;
                // The animation runs only while an activity is bound, even though
                // startIconAnimation is called statically.
                if (activity != null) {
                    MainActivity.startIconAnimation(imageAmount, callbackArg_0);
                }
                break;
            }
            case 23: {
                InventoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The due date sheet likewise receives the focus state.
                    viewModel.showDueDateBottomSheet(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * A product picked from the autocomplete list. Focus is cleared first unless quick mode is on.
     * A null item at that position skips setProduct, and no fragment means nothing happens.
     */
    @Override
    public final void _internalCallbackOnItemClick(AdapterView adapterView, int position) {
        InventoryFragment fragment = mFragment;
        if (fragment != null) {
            Product product = (Product) adapterView.getItemAtPosition(position);
            if (!fragment.viewModel.isQuickModeEnabled()) {
                fragment.clearInputFocus();
            }
            if (product != null) {
                // Only the product id is passed on, with null as the second argument.
                fragment.viewModel.setProduct(product.getId(), null);
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // reset cached download timestamps and reload
        InventoryViewModel viewModel = mViewModel;
        // Writing null for each key removes it from the preferences, so downloadData finds no
        // last-download time for these six tables; the refresh layout's spinner state then follows
        // isLoadingLive on the next pass.
        if (viewModel != null) {
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            editor.putString("db_last_time_locations", null);
            editor.putString("db_last_time_stores", null);
            editor.putString("db_last_time_quantity_unit_conversions", null);
            editor.putString("db_last_time_product_barcodes", null);
            editor.putString("db_last_time_quantity_units", null);
            editor.putString("db_last_time_products", null);
            editor.apply();
            // Runs after apply, so the cleared in-memory values are already visible to it.
            viewModel.downloadData(null);
        }
    }
}
