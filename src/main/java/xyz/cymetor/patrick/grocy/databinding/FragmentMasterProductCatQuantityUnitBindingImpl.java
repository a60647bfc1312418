/*
 * Keeps the quantity-unit screen of the product form in step with two bound objects, a form-data
 * holder and a view model, through a bitmask of dirty flags. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears that
 * mask under the same lock and recomputes just the views whose inputs are marked. The six LiveData
 * sources, three on formData and three on viewModel, are observed again on each pass through
 * numbered registration slots, and onFieldChange maps those slots back to flag bits. Clicks and
 * pull-to-refresh return through numbered callbacks that call into the view model or flip the help
 * flag.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatQuantityUnit;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatQuantityUnitViewModel;

/**
 * Implements both listener interfaces so each listener object built in the constructor can hand
 * its event back to this instance along with the number it was created with.
 */
public final class FragmentMasterProductCatQuantityUnitBindingImpl extends FragmentMasterProductCatQuantityUnitBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Gives each listed layout id a fixed slot in the view array that mapBindings fills: slots 11
     * to 17 hold these views, and slots 0 to 10 hold the views whose tags the constructor clears
     * and which this class updates.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.scroll, 14);
        sViewsWithIds.put(R.id.constraint, 15);
        sViewsWithIds.put(R.id.text_qu_stock_name, 16);
        sViewsWithIds.put(R.id.text_qu_purchase_name, 17);
    }
    // views
    @NonNull
    public final TextView mboundView10;
    /**
     * Views in slots 2 and 4 to 10 are kept here because executeBindings or the click listeners
     * act on them; the other views reach the superclass through the constructor's super call.
     */
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final MaterialCardView mboundView4;
    @NonNull
    public final MaterialCardView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final MaterialCardView mboundView8;
    @NonNull
    public final LinearLayout mboundView9;
    // listeners
    public final OnClickListener mCallback116;
    /**
     * Each listener carries a source number: 1 for the help frame, 2 for pull-to-refresh, 3 for
     * row 6 and 4 for row 9. The callback methods at the end of the class switch on these numbers.
     */
    public final OnClickListener mCallback113;
    public final OnRefreshListener mCallback114;
    public final OnClickListener mCallback115;

    public FragmentMasterProductCatQuantityUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 views under root, with sViewsWithIds giving the slots of the
        // listed ids; the private constructor then reads every view from that array by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentMasterProductCatQuantityUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its named views in this fixed slot order, so each slot must hold
        // a view of the cast type or construction fails with a ClassCastException.
        super(bindingComponent, root
            , (AppBarLayout) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[1]
            , (NestedScrollView) bindings[14]
            , (CustomSwipeRefreshLayout) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (MaterialToolbar) bindings[12]
            );
        this.frameHelp.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 4);
        mCallback113 = new OnClickListener(this, 1);
        mCallback114 = new OnRefreshListener(this, 2);
        mCallback115 = new OnClickListener(this, 3);
        // Starts with only the full-rebind bit 0x400, which every mask tested in executeBindings
        // contains, so the first pass computes every view and attaches the listeners; this
        // replaces the field's initial value of -1.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing because the full-rebind bit already covers every partial
            // flag, so bits set earlier add nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown variable id so the caller can tell the value was not taken;
        // each known id returns true.
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.formData == variableId) {
            setFormData((FormDataMasterProductCatQuantityUnit) variable);
        } else if (BR.fragment == variableId) {
            setFragment();
        } else if (BR.viewModel == variableId) {
            setViewModel((MasterProductCatQuantityUnitViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setActivity(@Nullable MainActivity Activity) {
    }
    @Override
    public final void setFormData(@Nullable FormDataMasterProductCatQuantityUnit FormData) {
        // Bit 0x80 is in every formData mask in executeBindings (0x481, 0x488, 0x4a0), so
        // replacing formData recomputes both unit texts and the help views and moves the three
        // formData registrations onto the new object's LiveData fields.
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setFragment() {
    }
    @Override
    public final void setViewModel(@Nullable MasterProductCatQuantityUnitViewModel ViewModel) {
        // Bit 0x200 is in every viewModel mask (0x602, 0x604, 0x610), so a new view model redoes
        // the transactions card, the changeable-unit card and row, and the refresh spinner, and
        // observes its LiveData instead of the old one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0, 3 and 5 for formData fields, 1, 2 and 4 for viewModel fields. Any other slot returns
        // false, reporting that nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeFormDataQuStockNameLive(fieldId);
            case 1 :
                return onChangeViewModelHasProductAlreadyStockTransactionsLive(fieldId);
            case 2 :
                return onChangeViewModelIsQuantityUnitStockChangeableLive(fieldId);
            case 3 :
                return onChangeFormDataQuPurchaseNameLive(fieldId);
            case 4 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 5 :
                return onChangeFormDataDisplayHelpLive(fieldId);
        }
        return false;
    }
    private boolean onChangeFormDataQuStockNameLive(int fieldId) {
        // Only fieldId 0 marks the screen dirty; any other field id is reported as no change.
        // Example: a new stock unit name sets bit 0x1, and on the next pass only the blocks masked
        // with 0x481 run, so just the stock unit text is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the 0x602 masks, so just the visibility of card 5 is redone.
     */
    public final boolean onChangeViewModelHasProductAlreadyStockTransactionsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by the 0x604 masks, which set card 4's visibility and row 6's alpha.
     */
    public final boolean onChangeViewModelIsQuantityUnitStockChangeableLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by the 0x488 masks, which rebuild and set the purchase unit text.
     */
    public final boolean onChangeFormDataQuPurchaseNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested only by the 0x610 masks, which update the swipe layout's refreshing
     * state.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by the 0x4a0 masks, which swap the help icon and show or hide the
     * help card.
     */
    public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int formDataVisibilityHelp = 0;
        String formDataQuPurchaseNameLiveGetValue = null;
        String formDataQuStockNameLiveText = null;
        FormDataMasterProductCatQuantityUnit formData = mFormData;
        Drawable formDataDisplayHelpLiveDrawable = null;
        String formDataQuStockNameLiveGetValue = null;
        int viewModelIsQuantityUnitStockChangeableLiveValueViewGONEViewVISIBLE = 0;
        float viewModelIsQuantityUnitStockChangeableLiveValueAlpha = 0;
        MasterProductCatQuantityUnitViewModel viewModel = mViewModel;
        String formDataQuPurchaseNameLiveText = null;
        int viewModelHasProductAlreadyStockTransactionsLiveValueViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingLiveValueBoolean = false;
        boolean formDataQuStockNameLiveGetValueJavaLangObjectNull = false;
        boolean formDataQuPurchaseNameLiveGetValueJavaLangObjectNull = false;

        // 0x4a9 is the union of the three formData masks; when none of those bits is set, every
        // formData read is skipped.
        if ((dirtyFlags & 0x4a9L) != 0) {


            if ((dirtyFlags & 0x481L) != 0) {

                    // read formData.quStockNameLive
                    LiveData<String> formDataQuStockNameLive = (formData != null) ? formData.quStockNameLive : null;
                    // Observes whatever LiveData formData holds now in slot 0, so later value
                    // changes reach onFieldChange; with formData null the slot is given null.
                    updateLiveDataRegistration(0, formDataQuStockNameLive);


                    if (formDataQuStockNameLive != null) {
                        // read formData.quStockNameLive.getValue()
                        formDataQuStockNameLiveGetValue = formDataQuStockNameLive.getValue();
                    }
                    // read formData.quStockNameLive.getValue() == null
                    formDataQuStockNameLiveGetValueJavaLangObjectNull = (formDataQuStockNameLiveGetValue) == (null);
                // Records in the local copy which way the null test went; only the local
                // dirtyFlags changes here, not mDirtyFlags.
                if((dirtyFlags & 0x481L) != 0) {
                    if(formDataQuStockNameLiveGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    // read formData.quPurchaseNameLive
                    LiveData<String> formDataQuPurchaseNameLive = (formData != null) ? formData.quPurchaseNameLive : null;
                    // Slot 3 matches the case in onFieldChange that sets bit 0x8 for the purchase
                    // unit name.
                    updateLiveDataRegistration(3, formDataQuPurchaseNameLive);


                    if (formDataQuPurchaseNameLive != null) {
                        // read formData.quPurchaseNameLive.getValue()
                        formDataQuPurchaseNameLiveGetValue = formDataQuPurchaseNameLive.getValue();
                    }
                    // read formData.quPurchaseNameLive.getValue() == null
                    formDataQuPurchaseNameLiveGetValueJavaLangObjectNull = (formDataQuPurchaseNameLiveGetValue) == (null);
                if((dirtyFlags & 0x488L) != 0) {
                    if(formDataQuPurchaseNameLiveGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // safeUnbox turns a missing value into false. Example: true gives the filled help icon
            // and a visible card 8; false or null gives the outlined icon and View.GONE.
            if ((dirtyFlags & 0x4a0L) != 0) {

                    // read formData.displayHelpLive
                    LiveData<Boolean> formDataDisplayHelpLive = (formData != null) ? formData.displayHelpLive : null;
                    updateLiveDataRegistration(5, formDataDisplayHelpLive);


                    // read formData.displayHelpLive.getValue()
                    boolean formDataDisplayHelpLiveValueBoolean = ViewDataBinding.safeUnbox(formDataDisplayHelpLive != null ? formDataDisplayHelpLive.getValue() : null);
                if((dirtyFlags & 0x4a0L) != 0) {
                    if(formDataDisplayHelpLiveValueBoolean) {
                            dirtyFlags |= 0x10000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }


                    // read formData.displayHelpLive.getValue() ? @drawable/ic_round_help : @drawable/ic_round_help_outline_anim
                    formDataDisplayHelpLiveDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), (formDataDisplayHelpLiveValueBoolean) ? (R.drawable.ic_round_help) : (R.drawable.ic_round_help_outline_anim));
                    // read formData.displayHelpLive.getValue() ? View.VISIBLE : View.GONE
                    formDataVisibilityHelp = (formDataDisplayHelpLiveValueBoolean) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // 0x616 is the union of the three viewModel masks, each of which also carries 0x200 and
        // 0x400.
        if ((dirtyFlags & 0x616L) != 0) {


            // True shows card 5 and false hides it with View.GONE; a null view model or value
            // counts as false.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.hasProductAlreadyStockTransactionsLive
                    LiveData<Boolean> viewModelHasProductAlreadyStockTransactionsLive = (viewModel != null) ? viewModel.hasProductAlreadyStockTransactionsLive : null;
                    updateLiveDataRegistration(1, viewModelHasProductAlreadyStockTransactionsLive);


                    // read viewModel.hasProductAlreadyStockTransactionsLive.getValue()
                    boolean viewModelHasProductAlreadyStockTransactionsLiveValueBoolean = ViewDataBinding.safeUnbox(viewModelHasProductAlreadyStockTransactionsLive != null ? viewModelHasProductAlreadyStockTransactionsLive.getValue() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelHasProductAlreadyStockTransactionsLiveValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.hasProductAlreadyStockTransactionsLive.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasProductAlreadyStockTransactionsLiveValueViewVISIBLEViewGONE = ((viewModelHasProductAlreadyStockTransactionsLiveValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // True hides card 4 and draws row 6 at alpha 1.0; false or null shows card 4 and dims
            // row 6 to 0.4.
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.isQuantityUnitStockChangeableLive
                    LiveData<Boolean> viewModelIsQuantityUnitStockChangeableLive = (viewModel != null) ? viewModel.isQuantityUnitStockChangeableLive : null;
                    updateLiveDataRegistration(2, viewModelIsQuantityUnitStockChangeableLive);


                    // read viewModel.isQuantityUnitStockChangeableLive.getValue()
                    boolean viewModelIsQuantityUnitStockChangeableLiveValueBoolean = ViewDataBinding.safeUnbox(viewModelIsQuantityUnitStockChangeableLive != null ? viewModelIsQuantityUnitStockChangeableLive.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelIsQuantityUnitStockChangeableLiveValueBoolean) {
                            dirtyFlags |= 0x100000L | 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L | 0x200000L;
                    }
                }


                    // read viewModel.isQuantityUnitStockChangeableLive.getValue() ? 1.0f : 0.4f
                    viewModelIsQuantityUnitStockChangeableLiveValueAlpha = ((viewModelIsQuantityUnitStockChangeableLiveValueBoolean) ? (1.0f) : (0.4f));
                    // read viewModel.isQuantityUnitStockChangeableLive.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsQuantityUnitStockChangeableLiveValueViewGONEViewVISIBLE = ((viewModelIsQuantityUnitStockChangeableLiveValueBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // A null view model or value unboxes to false, which turns the refresh indicator off.
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.isLoadingLive
                    LiveData<Boolean> viewModelIsLoadingLive = (viewModel != null) ? viewModel.isLoadingLive : null;
                    updateLiveDataRegistration(4, viewModelIsLoadingLive);


                    // read viewModel.isLoadingLive.getValue()
                    viewModelIsLoadingLiveValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null ? viewModelIsLoadingLive.getValue() : null);
            }
        }
        // A null purchase unit name shows the none-selected subtitle instead of an empty text; the
        // string is looked up only when the name is null.
        if ((dirtyFlags & 0x488L) != 0) {
                // read formData.quPurchaseNameLive.getValue() == null ? @string/subtitle_none_selected : formData.quPurchaseNameLive.getValue()
                formDataQuPurchaseNameLiveText = ((formDataQuPurchaseNameLiveGetValueJavaLangObjectNull) ? (mboundView10.getResources().getString(R.string.subtitle_none_selected)) : (formDataQuPurchaseNameLiveGetValue));
        }
        // Same rule for the stock unit name shown in mboundView7.
        if ((dirtyFlags & 0x481L) != 0) {
                // read formData.quStockNameLive.getValue() == null ? @string/subtitle_none_selected : formData.quStockNameLive.getValue()
                formDataQuStockNameLiveText = ((formDataQuStockNameLiveGetValueJavaLangObjectNull) ? (mboundView7.getResources().getString(R.string.subtitle_none_selected)) : (formDataQuStockNameLiveGetValue));
        }
        // Listeners are set only on a full rebind from the constructor or invalidateAll; they do
        // not need resetting when formData or viewModel is replaced, because each callback reads
        // the current field when it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            BindingAdaptersUtil.setOnClickListener(mCallback113, this.frameHelp, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback115, this.mboundView6, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback116, this.mboundView9, null, null);
            this.swipe.setOnRefreshListener(mCallback114);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, formDataQuPurchaseNameLiveText);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            this.mboundView2.setImageDrawable(formDataDisplayHelpLiveDrawable);
            this.mboundView8.setVisibility(formDataVisibilityHelp);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView4.setVisibility(viewModelIsQuantityUnitStockChangeableLiveValueViewGONEViewVISIBLE);
            // The alpha is written only when the build SDK is 11 or above; below that row 6 keeps
            // its current alpha.
            if(getBuildSdkInt() >= 11) {

                    this.mboundView6.setAlpha(viewModelIsQuantityUnitStockChangeableLiveValueAlpha);
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(viewModelHasProductAlreadyStockTransactionsLiveValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, formDataQuStockNameLiveText);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The indicator follows isLoadingLive on each pass in which that slot or the view
            // model changes.
            this.swipe.setRefreshing(viewModelIsLoadingLiveValueBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the number each OnClickListener was built with; 2 belongs to the refresh
        // listener, so no case handles it.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // formData
                FormDataMasterProductCatQuantityUnit formData = mFormData;
                // With no form data bound the click does nothing; otherwise the flag is flipped,
                // the change returns through slot 5, bit 0x20 is set and the next pass redraws the
                // icon and the help card.
                if (formData != null) {


                    // formData.displayHelpLive
                    MutableLiveData<Boolean> formDataDisplayHelpLive = formData.displayHelpLive;


                    // formData.displayHelpLive.setValue(!formData.displayHelpLive.getValue())
                    formDataDisplayHelpLive.setValue(!formDataDisplayHelpLive.getValue());
                }
                break;
            }
            // Rows 6 and 9 pass 0 and 2 to showQuBottomSheet; the numbers are handed on unchanged
            // and their meaning lies in the view model.
            case 3: {
                // localize variables for thread safety
                // viewModel
                MasterProductCatQuantityUnitViewModel viewModel = mViewModel;
                if (viewModel != null) {


                    // viewModel.showQuBottomSheet(0)
                    viewModel.showQuBottomSheet(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                MasterProductCatQuantityUnitViewModel viewModel = mViewModel;
                if (viewModel != null) {


                    // viewModel.showQuBottomSheet(2)
                    viewModel.showQuBottomSheet(2);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        // viewModel
        MasterProductCatQuantityUnitViewModel viewModel = mViewModel;



        // Without a view model a refresh gesture changes no preferences and starts no download.
        if (viewModel != null) {


            // reset the stored download timestamps, then download again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            editor.putString("db_last_time_quantity_units", null);
            editor.putString("db_last_time_quantity_unit_conversions", null);
            editor.apply();
            viewModel.downloadData(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): formData.quStockNameLive
        flag 1 (0x2L): viewModel.hasProductAlreadyStockTransactionsLive
        flag 2 (0x4L): viewModel.isQuantityUnitStockChangeableLive
        flag 3 (0x8L): formData.quPurchaseNameLive
        flag 4 (0x10L): viewModel.isLoadingLive
        flag 5 (0x20L): formData.displayHelpLive
        flag 7 (0x80L): formData
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
