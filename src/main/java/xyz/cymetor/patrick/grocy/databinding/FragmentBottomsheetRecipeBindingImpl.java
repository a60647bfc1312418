/*
 * Connects the recipe bottom sheet's views to a RecipeBottomSheet: it shows the desired servings
 * and loading state, writes servings edits back, and forwards button, text and keyboard events to
 * the sheet. Changes are recorded as bits in mDirtyFlags by setBottomSheet, the two LiveData
 * observers and invalidateAll. executeBindings takes and clears those bits and updates only the
 * affected views. Listeners are created once, attached on the first full pass, and read
 * mBottomSheet when they fire, so a replaced sheet receives events without reattaching.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.RecipeBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.view.HtmlCardView;
import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * Implementing the three callback listener interfaces lets every numbered callback built in the
 * constructor call back into this one object, which dispatches on the callback's source id.
 */
public final class FragmentBottomsheetRecipeBindingImpl extends FragmentBottomsheetRecipeBinding
        implements OnClickListener.Listener, AfterTextChanged.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener {

    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings; slots 0 to 6 are
     * absent because those views are found by tag, which is why the constructor clears their tags
     * afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text_container, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.picture, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.linear_container, 12);
        sViewsWithIds.put(R.id.container_chips, 13);
        sViewsWithIds.put(R.id.dummy_focus_view, 14);
        sViewsWithIds.put(R.id.text_input_servings, 15);
        sViewsWithIds.put(R.id.fulfilled, 16);
        sViewsWithIds.put(R.id.image_fulfillment, 17);
        sViewsWithIds.put(R.id.missing, 18);
        sViewsWithIds.put(R.id.calories, 19);
        sViewsWithIds.put(R.id.costs, 20);
        sViewsWithIds.put(R.id.ingredient_container, 21);
        sViewsWithIds.put(R.id.ingredients_headline, 22);
        sViewsWithIds.put(R.id.recycler, 23);
        sViewsWithIds.put(R.id.preparation, 24);
    }
    // listeners
    @Nullable
    public final OnClickListener mCallback368;
    /**
     * Source id 1; installed as the text watcher's after-change hook and handled by
     * _internalCallbackAfterTextChanged.
     */
    @Nullable
    public final AfterTextChanged mCallback366;
    /**
     * Source id 4, attached to amountLess; the click handler turns it into changeAmount(false).
     */
    @Nullable
    public final OnClickListener mCallback369;
    /**
     * Source id 2; runs when the soft keyboard's done action fires in editTextServings and asks
     * the sheet to clear input focus.
     */
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback367;
    /**
     * Fires on every text change in editTextServings and copies the text into servingsDesiredLive,
     * so the LiveData follows the field without waiting for a rebind. That triggers the observer
     * and a pass that writes the same text back; TextViewBindingAdapter.setText leaves the field
     * alone when the text is equal, which ends the loop.
     */
    public final InverseBindingListener editTextServingsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBottomSheet.servingsDesiredLive
            // editTextServings.getText()
            String editTextServingsTextString = TextViewBindingAdapter.getTextString(editTextServings);
            // mBottomSheet
            RecipeBottomSheet bottomSheet = mBottomSheet;
            // mBottomSheet != null
            boolean bottomSheetObjectNull = (bottomSheet) != (null);
            // With no sheet or no LiveData the edit is dropped: the field keeps showing the text
            // but nothing stores it.
            if (bottomSheetObjectNull) {
                // mBottomSheet.servingsDesiredLive
                MutableLiveData<String> bottomSheetServingsDesiredLive = bottomSheet.servingsDesiredLive;

                // mBottomSheet.servingsDesiredLive != null
                boolean bottomSheetServingsDesiredLiveObjectNull = (bottomSheetServingsDesiredLive) != (null);
                if (bottomSheetServingsDesiredLiveObjectNull) {
                    bottomSheetServingsDesiredLive.setValue(editTextServingsTextString);
                }
            }
        }
    };

    public FragmentBottomsheetRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills 25 slots, 0 to 24, with the tagged
        // views and the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentBottomsheetRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (ListItem) bindings[19]
            , (Chip) bindings[2]
            , (Chip) bindings[3]
            , (ListItem) bindings[20]
            , (View) bindings[14]
            , (TextInputEditText) bindings[4]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (HtmlCardView) bindings[24]
            , (LinearProgressIndicator) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[23]
            , (TextInputLayout) bindings[15]
            , (MaterialToolbar) bindings[10]
            );
        // Clears the binding tags on the seven views located by tag, slots 0 to 6, now that they
        // have been found.
        this.amountLess.setTag(null);
        this.amountMore.setTag(null);
        this.chipConsume.setTag(null);
        this.chipShoppingList.setTag(null);
        this.editTextServings.setTag(null);
        this.progressLoading.setTag(null);
        this.recipeBottomsheet.setTag(null);
        // Stores this binding as the root's tag, which is how the data binding library later finds
        // the binding for an existing view.
        setRootTag(root);
        // listeners
        mCallback368 = new OnClickListener(this, 3);
        // Each callback carries a source id that is handed back to the matching _internalCallback
        // method; ids 3 and 4 share the click handler, which tells them apart by that id.
        mCallback366 = new AfterTextChanged(this, 1);
        mCallback369 = new OnClickListener(this, 4);
        mCallback367 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 2);
        // Sets only the full-refresh bit and schedules a pass, so the first executeBindings
        // attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is inside every mask tested in executeBindings
                // (0x17, 0x15, 0x16 and 0x10), so the next pass redoes every step and any earlier
                // bits are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, until executeBindings has taken and
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised, the same id setBottomSheet passes to
        // notifyPropertyChanged; any other id returns false and changes nothing, and a value under
        // id 2 that is not a RecipeBottomSheet throws ClassCastException in the cast.
        if (2 == variableId) {
            setBottomSheet((RecipeBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setBottomSheet(@Nullable RecipeBottomSheet BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            // Bit 0x4 marks the sheet as replaced; it is in both the 0x15 and 0x16 masks, so a new
            // sheet refreshes the servings text and progress visibility and re-registers both
            // LiveData observers, while the listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding that the bound variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings, 0 for
        // servingsDesiredLive and 1 for networkLoadingLive; returning true tells the library a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetServingsDesiredLive((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeBottomSheetNetworkLoadingLive(fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetServingsDesiredLive(MutableLiveData<String> BottomSheetServingsDesiredLive, int fieldId) {
        // Changes from a LiveData arrive with fieldId BR._all, so only that value sets bit 0x1;
        // any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomSheetNetworkLoadingLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same scheme as the servings observer, setting bit 0x2 for the loading
                    // LiveData.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means bits set by another thread
            // during this pass stay set and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on one sheet even if setBottomSheet runs
        // meanwhile.
        RecipeBottomSheet bottomSheet = mBottomSheet;
        // read mBottomSheet.servingsDesiredLive.getValue()
        String bottomSheetServingsDesiredLiveValue = null;
        // read mBottomSheet.networkLoadingLive
        MutableLiveData<Boolean> bottomSheetNetworkLoadingLive = null;
        // read mBottomSheet.servingsDesiredLive
        MutableLiveData<String> bottomSheetServingsDesiredLive = null;
        // read mBottomSheet.networkLoadingLive.getValue()
        Boolean bottomSheetNetworkLoadingLiveValue = null;
        // read mBottomSheet.networkLoadingLive.getValue() ? View.VISIBLE : View.GONE
        int bottomSheetNetworkLoadingLiveValueViewVISIBLEViewGONE = 0;

        // 0x17 combines bits 0x1, 0x2, 0x4 and 0x10; only when one of them is set does any value
        // need reading.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (bottomSheet != null) {
                        // read mBottomSheet.servingsDesiredLive
                        bottomSheetServingsDesiredLive = bottomSheet.servingsDesiredLive;
                    }
                    // Called even with a null LiveData, so a new or null sheet drops the observer
                    // on the old servings LiveData in slot 0 before observing the new one, if any.
                    updateLiveDataRegistration(0, bottomSheetServingsDesiredLive);


                    if (bottomSheetServingsDesiredLive != null) {
                        // read mBottomSheet.servingsDesiredLive.getValue()
                        bottomSheetServingsDesiredLiveValue = bottomSheetServingsDesiredLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (bottomSheet != null) {
                        // read mBottomSheet.networkLoadingLive
                        bottomSheetNetworkLoadingLive = bottomSheet.networkLoadingLive;
                    }
                    // Same re-registration for the loading LiveData in slot 1.
                    updateLiveDataRegistration(1, bottomSheetNetworkLoadingLive);


                    if (bottomSheetNetworkLoadingLive != null) {
                        // read mBottomSheet.networkLoadingLive.getValue()
                        bottomSheetNetworkLoadingLiveValue = bottomSheetNetworkLoadingLive.getValue();
                    }

                    // safeUnbox turns null into false, so an unset or missing loading value hides
                    // the progress bar: a null value gives false, then View.GONE.
                    boolean bottomSheetNetworkLoadingLiveValueUnboxed = ViewDataBinding.safeUnbox(bottomSheetNetworkLoadingLiveValue);
                    if ((dirtyFlags & 0x16L) != 0) {
                        if (bottomSheetNetworkLoadingLiveValueUnboxed) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }

                    // read mBottomSheet.networkLoadingLive.getValue() ? View.VISIBLE : View.GONE
                    bottomSheetNetworkLoadingLiveValueViewVISIBLEViewGONE = ((bottomSheetNetworkLoadingLiveValueUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Listeners are attached only on a full pass, bit 0x10, which is the first pass after
        // construction or invalidateAll; later partial passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback369, source id 4, goes on amountLess and mCallback368, source id 3, on
            // amountMore; the click handler maps 3 to changeAmount(true) and 4 to
            // changeAmount(false).
            BindingAdaptersUtil.setOnClickListener(mCallback369, this.amountLess, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback368, this.amountMore, null, null);
            // Long presses show a short toast naming the chip's action and return true, which
            // consumes the long press.
            this.chipConsume.setOnLongClickListener(v -> {
                Toast.makeText(v.getContext(), R.string.action_consume_recipe, Toast.LENGTH_SHORT).show();
                return true;
            });
            this.chipShoppingList.setOnLongClickListener(v -> {
                Toast.makeText(v.getContext(), R.string.action_put_missing_products_on_shopping_list, Toast.LENGTH_SHORT).show();
                return true;
            });
            // The done key of the soft keyboard runs mCallback367, which asks the sheet to clear
            // input focus.
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextServings, mCallback367);
            // Only the after-change hook and the change notifier are set; the notifier runs during
            // onTextChanged, before afterTextChanged, so servingsDesiredLive already holds the new
            // text when mCallback366 reads it.
            TextViewBindingAdapter.setTextWatcher(this.editTextServings, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback366, editTextServingsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs when the servings LiveData, the sheet or everything changed; a null value
            // clears the field unless it is already empty.
            TextViewBindingAdapter.setText(this.editTextServings, bottomSheetServingsDesiredLiveValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.progressLoading.setVisibility(bottomSheetNetworkLoadingLiveValueViewVISIBLEViewGONE);
        }
    }

    /**
     * Both click sources act on the sheet read at click time; with no sheet set, a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId ) {
        // localize variables for thread safety
        // bottomSheet
        RecipeBottomSheet bottomSheet = mBottomSheet;
        // bottomSheet != null
        boolean bottomSheetObjectNull = false;



        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // bottomSheet != null
                boolean bottomSheetObjectNull1 = false;
                // bottomSheet
                RecipeBottomSheet bottomSheet1 = mBottomSheet;



                bottomSheetObjectNull1 = (bottomSheet1) != (null);
                if (bottomSheetObjectNull1) {




                    bottomSheet1.changeAmount(true);
                }
                break;
            }
            case 4: {
                bottomSheetObjectNull = (bottomSheet) != (null);
                if (bottomSheetObjectNull) {




                    bottomSheet.changeAmount(false);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // bottomSheet != null
        boolean bottomSheetObjectNull = false;
        // bottomSheet
        RecipeBottomSheet bottomSheet = mBottomSheet;



        bottomSheetObjectNull = (bottomSheet) != (null);
        if (bottomSheetObjectNull) {
            // Saving is only enabled when the entered servings differ from the recipe's
            // desired servings; input that is no number counts as 1
            if (NumUtil.isStringDouble(bottomSheet.servingsDesiredLive.getValue())) {
                // Example with recipe desired servings 4: text "4" gives 4.0 == 4.0 and disables
                // saving, "2" enables it, and an empty or non-numeric entry compares 1.0 with 4
                // and enables it. The value comes from servingsDesiredLive rather than the
                // Editable argument because the inverse listener has already copied the text
                // there; recipe and its desired servings are dereferenced without checks, so both
                // must be non-null.
                double servingsDesired = NumUtil.toDouble(bottomSheet.servingsDesiredLive.getValue());
                bottomSheet.servingsDesiredSaveEnabledLive.setValue(
                        servingsDesired != bottomSheet.recipe.getDesiredServings().doubleValue());
            } else {
                bottomSheet.servingsDesiredSaveEnabledLive.setValue(
                        1.0 != bottomSheet.recipe.getDesiredServings().doubleValue());
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // bottomSheet != null
        boolean bottomSheetObjectNull = false;
        // bottomSheet
        RecipeBottomSheet bottomSheet = mBottomSheet;



        // With no sheet set, the keyboard's done action is ignored.
        bottomSheetObjectNull = (bottomSheet) != (null);
        if (bottomSheetObjectNull) {




            bottomSheet.clearInputFocus();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
