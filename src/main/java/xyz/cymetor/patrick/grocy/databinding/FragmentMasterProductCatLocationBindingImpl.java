/*
 * Binds a product master-data form for location, consume location, store and a move-on-open switch
 * to its views, and routes view events back to the form data, fragment and view model. Setters
 * store a variable and set its dirty bit, and LiveData observers set the bit of the source that
 * changed. executeBindings takes and clears all bits under a lock, recomputes only the values
 * whose sources are dirty, and writes them to the views. Clicks and swipe refresh come in through
 * numbered callback objects that dispatch to _internalCallbackOnClick or
 * _internalCallbackOnRefresh. An inverse listener copies the switch's checked state back into
 * moveOnOpenLive, so the switch and the LiveData follow each other both ways.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatLocation;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatLocationFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.StoresBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.VersionUtil;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatLocationViewModel;

/**
 * Implements both listener interfaces so that each callback object created in the constructor can
 * hand its event back here with its source id.
 */
public final class FragmentMasterProductCatLocationBindingImpl extends FragmentMasterProductCatLocationBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * No included layouts, so mapBindings fills the bindings array only from plain views in this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression but are exposed as fields to their fixed
     * slots 15 to 20 in the bindings array; slots 0 to 14 are views that carry binding
     * expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.scroll, 18);
        sViewsWithIds.put(R.id.constraint, 19);
        sViewsWithIds.put(R.id.text_location, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Card whose visibility is GONE unless help is shown and formData.showMoveOnOpen is true.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView10;
    /**
     * Move-on-open row: hidden by showMoveOnOpen, dimmed and disabled by moveOnOpenDisabledLive,
     * and a click toggles moveOnOpenLive (callback 5).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    /**
     * Switch kept in step with moveOnOpenLive; its clickability follows the same enabled flag as
     * its row.
     */
    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch mboundView12;
    /**
     * Store row; a click opens the stores bottom sheet (callback 6).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    /**
     * Shows the store name, or the none-selected subtitle when storeNameLive holds null.
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * Help icon whose drawable switches between filled and outline as displayHelpLive toggles.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Gets the changing transition type once, during the first full bind.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * Location row; a click calls showLocationsBottomSheet(false) (callback 3).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    /**
     * Shows the location name, or the none-selected subtitle when locationNameLive holds null.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Card shown only while displayHelpLive is true.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView7;
    /**
     * Row for the consume location, shown only when isGrocyServerMin330 returns true for the view
     * model's preferences; a click calls showLocationsBottomSheet(true) (callback 4).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    /**
     * Shows the consume location name, or the none-selected subtitle when locationConsumeNameLive
     * holds null.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public final OnClickListener mCallback447;
    public final OnClickListener mCallback448;
    public final OnClickListener mCallback444;
    public final OnRefreshListener mCallback445;
    public final OnClickListener mCallback449;
    public final OnClickListener mCallback446;
    // Inverse Binding Event Handlers
    public final InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formData.moveOnOpenLive.getValue()
            //         is formData.moveOnOpenLive.setValue(mboundView12.isChecked())
            boolean callbackArg_0 = mboundView12.isChecked();
            FormDataMasterProductCatLocation formData = mFormData;
            if (formData != null) {
                MutableLiveData<Boolean> formDataMoveOnOpenLive = formData.moveOnOpenLive;
                if (formDataMoveOnOpenLive != null) {
                    formDataMoveOnOpenLive.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 21-slot array, one slot for each index 0 to 20
     * used by the tags and by sViewsWithIds.
     */
    public FragmentMasterProductCatLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views declared in the base type to super, caches the rest, clears each bound
     * view's tag once it has been mapped, and creates the callbacks before invalidateAll schedules
     * the first bind.
     */
    private FragmentMasterProductCatLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            );
        this.frameHelp.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.card.MaterialCardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.materialswitch.MaterialSwitch) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeMasterProductSimple.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback447 = new OnClickListener(this, 4);
        mCallback448 = new OnClickListener(this, 5);
        mCallback444 = new OnClickListener(this, 1);
        mCallback445 = new OnRefreshListener(this, 2);
        mCallback449 = new OnClickListener(this, 6);
        mCallback446 = new OnClickListener(this, 3);
        // Comes last so the callback fields are set before the first executeBindings attaches them
        // to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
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

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare, so a
     * caller can tell the variable was not taken; a value of the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.MasterProductCatLocationFragment) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        }
        else if (BR.formData == variableId) {
            setFormData((xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatLocation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.MasterProductCatLocationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        // the activity is not used by any binding expression
    }
    @Override
    public final void setFormData(@Nullable xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatLocation FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // formData.moveOnOpenDisabledLive
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeFormDataLocationNameLive(fieldId);
            case 2 :
                return onChangeFormDataLocationConsumeNameLive(fieldId);
            case 3 :
                return onChangeFormDataStoreNameLive(fieldId);
            case 4 :
                return onChangeFormDataMoveOnOpenLive(fieldId);
            case 5 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 6 :
                return onChangeFormDataDisplayHelpLive(fieldId);
        }
        return false;
    }
    /**
     * Same pattern as slot 0: a whole-object change marks bit 0x2, which masks 0x902 and 0x95f
     * pick up to recompute the location text.
     */
    public final boolean onChangeFormDataLocationNameLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataLocationConsumeNameLive(int fieldId) {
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
    public final boolean onChangeFormDataMoveOnOpenLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies only in mask 0xc20, so a loading change refreshes the swipe indicator without
     * rerunning the version check under 0xc00.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are read and cleared together under the lock, so a change that arrives while
        // binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent formData and viewModel for the whole pass even if a
        // setter runs meanwhile.
        FormDataMasterProductCatLocation formData = mFormData;
        MasterProductCatLocationViewModel viewModel = mViewModel;
        LiveData<Boolean> formDataMoveOnOpenDisabledLive = null;
        Boolean formDataMoveOnOpenDisabledLiveGetValue = null;
        boolean formDataMoveOnOpenDisabled = false;
        boolean formDataMoveOnOpenEnabled = false;
        float formDataMoveOnOpenAlpha = 0f;
        LiveData<String> formDataLocationNameLive = null;
        String formDataLocationNameLiveGetValue = null;
        boolean formDataEmptyLocationName = false;
        String locationNameText = null;
        boolean formDataShowMoveOnOpen = false;
        int formDataShowMoveOnOpenViewVISIBLEViewGONE = 0;
        LiveData<String> formDataLocationConsumeNameLive = null;
        String formDataLocationConsumeNameLiveGetValue = null;
        boolean formDataEmptyLocationConsumeName = false;
        String locationConsumeNameText = null;
        LiveData<String> formDataStoreNameLive = null;
        String formDataStoreNameLiveGetValue = null;
        boolean formDataEmptyStoreName = false;
        String storeNameText = null;
        LiveData<Boolean> formDataMoveOnOpenLive = null;
        boolean formDataMoveOnOpen = false;
        LiveData<Boolean> formDataDisplayHelpLive = null;
        boolean formDataDisplayHelp = false;
        Drawable helpIcon = null;
        int displayHelpViewVISIBLEViewGONE = 0;
        int displayHelpAndShowMoveOnOpenViewVISIBLEViewGONE = 0;
        boolean isGrocyServerMin330 = false;
        int isGrocyServerMin330ViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelIsLoadingLive = null;
        boolean viewModelIsLoading = false;

        // 0x95f gathers bits 0 to 4, 6, 8 and 11, i.e. every formData LiveData, formData itself,
        // and the full-rebind bit.
        if ((dirtyFlags & 0x95fL) != 0) {


            if ((dirtyFlags & 0x901L) != 0) {

                    if (formData != null) {
                        // read formData.moveOnOpenDisabledLive
                        formDataMoveOnOpenDisabledLive = formData.moveOnOpenDisabledLive;
                    }
                    // Observes the current LiveData in slot 0 and drops any earlier one; a null
                    // source just removes the observer.
                    updateLiveDataRegistration(0, formDataMoveOnOpenDisabledLive);


                    if (formDataMoveOnOpenDisabledLive != null) {
                        // read formData.moveOnOpenDisabledLive.getValue()
                        formDataMoveOnOpenDisabledLiveGetValue = formDataMoveOnOpenDisabledLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formData.moveOnOpenDisabledLive.getValue())
                    formDataMoveOnOpenDisabled = ViewDataBinding.safeUnbox(formDataMoveOnOpenDisabledLiveGetValue);
                // Bits 20 and 21 record which branch was taken; nothing later in this pass tests
                // them.
                if((dirtyFlags & 0x901L) != 0) {
                    if(formDataMoveOnOpenDisabled) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // disabled switch row is drawn with reduced opacity
                    formDataMoveOnOpenAlpha = formDataMoveOnOpenDisabled ? 0.38f : 1.0f;
                    // A disabled row is also made non-clickable below, so the alpha is not the
                    // only hint.
                    formDataMoveOnOpenEnabled = !formDataMoveOnOpenDisabled;
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (formData != null) {
                        // read formData.locationNameLive
                        formDataLocationNameLive = formData.locationNameLive;
                    }
                    updateLiveDataRegistration(1, formDataLocationNameLive);


                    if (formDataLocationNameLive != null) {
                        // read formData.locationNameLive.getValue()
                        formDataLocationNameLiveGetValue = formDataLocationNameLive.getValue();
                    }


                    // read formData.locationNameLive.getValue() == null
                    formDataEmptyLocationName = formDataLocationNameLiveGetValue == null;
                if((dirtyFlags & 0x902L) != 0) {
                    if(formDataEmptyLocationName) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // showMoveOnOpen is a plain field, not LiveData, so it is re-read only when formData
            // is replaced or on a full rebind; changing the field alone does not update the row.
            if ((dirtyFlags & 0x900L) != 0) {

                        if (formData != null) {
                            // read formData.showMoveOnOpen
                            formDataShowMoveOnOpen = formData.showMoveOnOpen;
                        }
                if((dirtyFlags & 0x900L) != 0) {
                    if(formDataShowMoveOnOpen) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read formData.showMoveOnOpen ? View.VISIBLE : View.GONE
                    formDataShowMoveOnOpenViewVISIBLEViewGONE = formDataShowMoveOnOpen ? View.VISIBLE : View.GONE;
            }
            // Same null-to-placeholder handling as the location name, for slot 2.
            if ((dirtyFlags & 0x904L) != 0) {

                    if (formData != null) {
                        // read formData.locationConsumeNameLive
                        formDataLocationConsumeNameLive = formData.locationConsumeNameLive;
                    }
                    updateLiveDataRegistration(2, formDataLocationConsumeNameLive);


                    if (formDataLocationConsumeNameLive != null) {
                        // read formData.locationConsumeNameLive.getValue()
                        formDataLocationConsumeNameLiveGetValue = formDataLocationConsumeNameLive.getValue();
                    }


                    // read formData.locationConsumeNameLive.getValue() == null
                    formDataEmptyLocationConsumeName = formDataLocationConsumeNameLiveGetValue == null;
                if((dirtyFlags & 0x904L) != 0) {
                    if(formDataEmptyLocationConsumeName) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // Same null-to-placeholder handling, for the store name in slot 3.
            if ((dirtyFlags & 0x908L) != 0) {

                    if (formData != null) {
                        // read formData.storeNameLive
                        formDataStoreNameLive = formData.storeNameLive;
                    }
                    updateLiveDataRegistration(3, formDataStoreNameLive);


                    if (formDataStoreNameLive != null) {
                        // read formData.storeNameLive.getValue()
                        formDataStoreNameLiveGetValue = formDataStoreNameLive.getValue();
                    }


                    // read formData.storeNameLive.getValue() == null
                    formDataEmptyStoreName = formDataStoreNameLiveGetValue == null;
                if((dirtyFlags & 0x908L) != 0) {
                    if(formDataEmptyStoreName) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (formData != null) {
                        // read formData.moveOnOpenLive
                        formDataMoveOnOpenLive = formData.moveOnOpenLive;
                    }
                    updateLiveDataRegistration(4, formDataMoveOnOpenLive);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formData.moveOnOpenLive.getValue())
                    formDataMoveOnOpen = ViewDataBinding.safeUnbox(formDataMoveOnOpenLive != null ? formDataMoveOnOpenLive.getValue() : null);
            }
            if ((dirtyFlags & 0x940L) != 0) {

                    if (formData != null) {
                        // read formData.displayHelpLive
                        formDataDisplayHelpLive = formData.displayHelpLive;
                    }
                    updateLiveDataRegistration(6, formDataDisplayHelpLive);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formData.displayHelpLive.getValue())
                    formDataDisplayHelp = ViewDataBinding.safeUnbox(formDataDisplayHelpLive != null ? formDataDisplayHelpLive.getValue() : null);
                // When help is on, bit 0x80000000 is set so the showMoveOnOpen read further down
                // runs even if the 0x900 block did not run this pass.
                if((dirtyFlags & 0x940L) != 0) {
                    if(formDataDisplayHelp) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read formData.displayHelpLive.getValue() ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim
                    helpIcon = AppCompatResources.getDrawable(mboundView2.getContext(), formDataDisplayHelp ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim);


                    // read formData.displayHelpLive.getValue() ? View.VISIBLE : View.GONE
                    displayHelpViewVISIBLEViewGONE = formDataDisplayHelp ? View.VISIBLE : View.GONE;
            }
        }
        // 0xc20 covers a new viewModel, a loading change and a full rebind.
        if ((dirtyFlags & 0xc20L) != 0) {

                if ((dirtyFlags & 0xc00L) != 0) {

                        if (viewModel != null) {
                            // read VersionUtil.isGrocyServerMin330(viewModel.sharedPrefs)
                            isGrocyServerMin330 = VersionUtil.isGrocyServerMin330(viewModel.sharedPrefs);
                        }
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(isGrocyServerMin330) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read VersionUtil.isGrocyServerMin330(viewModel.sharedPrefs) ? View.VISIBLE : View.GONE
                        isGrocyServerMin330ViewVISIBLEViewGONE = isGrocyServerMin330 ? View.VISIBLE : View.GONE;
                }

                if (viewModel != null) {
                    // read viewModel.isLoadingLive
                    viewModelIsLoadingLive = viewModel.isLoadingLive;
                }
            // Runs whenever the block runs, so a null viewModel unregisters slot 5 and the
            // indicator below shows not refreshing.
            updateLiveDataRegistration(5, viewModelIsLoadingLive);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLive.getValue())
            viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null ? viewModelIsLoadingLive.getValue() : null);
        }

        // Example: only displayHelpLive changes to true, so dirtyFlags is 0x40. The 0x900 block is
        // skipped and formDataShowMoveOnOpen would stay at its default false, but the 489 block
        // set 0x80000000, so the field is read here and the combined value at 589 uses its real
        // value.
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (formData != null) {
                    // read formData.showMoveOnOpen
                    formDataShowMoveOnOpen = formData.showMoveOnOpen;
                }
            if((dirtyFlags & 0x900L) != 0) {
                if(formDataShowMoveOnOpen) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Text is picked only after the null checks above, and the placeholder comes from the
        // target view's resources.
        if ((dirtyFlags & 0x902L) != 0) {

                    // read formData.locationNameLive.getValue() == null ? @string/subtitle_none_selected : formData.locationNameLive.getValue()
                    locationNameText = formDataEmptyLocationName ? mboundView6.getResources().getString(R.string.subtitle_none_selected) : formDataLocationNameLiveGetValue;
        }
        if ((dirtyFlags & 0x908L) != 0) {

                    // read formData.storeNameLive.getValue() == null ? @string/subtitle_none_selected : formData.storeNameLive.getValue()
                    storeNameText = formDataEmptyStoreName ? mboundView14.getResources().getString(R.string.subtitle_none_selected) : formDataStoreNameLiveGetValue;
        }
        if ((dirtyFlags & 0x904L) != 0) {

                    // read formData.locationConsumeNameLive.getValue() == null ? @string/subtitle_none_selected : formData.locationConsumeNameLive.getValue()
                    locationConsumeNameText = formDataEmptyLocationConsumeName ? mboundView9.getResources().getString(R.string.subtitle_none_selected) : formDataLocationConsumeNameLiveGetValue;
        }
        if ((dirtyFlags & 0x940L) != 0) {

                    // read formData.displayHelpLive.getValue() ? formData.showMoveOnOpen : false
                    boolean displayHelpAndShowMoveOnOpen = formDataDisplayHelp ? formDataShowMoveOnOpen : false;
                if((dirtyFlags & 0x940L) != 0) {
                    if(displayHelpAndShowMoveOnOpen) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    displayHelpAndShowMoveOnOpenViewVISIBLEViewGONE = displayHelpAndShowMoveOnOpen ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only when the full-rebind bit is set, i.e. on the first bind or
        // after invalidateAll, not on each data change.
        if ((dirtyFlags & 0x800L) != 0) {

            BindingAdaptersUtil.setOnClickListener(mCallback444, this.frameHelp, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback448, this.mboundView11, null, null);
            // No plain checked-change listener is passed; only the inverse listener reacts to the
            // switch, feeding moveOnOpenLive.
            CompoundButtonBindingAdapter.setListeners(this.mboundView12, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView12androidCheckedAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback449, this.mboundView13, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView4);
            BindingAdaptersUtil.setOnClickListener(mCallback446, this.mboundView5, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback447, this.mboundView8, null, null);
            this.swipeMasterProductSimple.setOnRefreshListener(mCallback445);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            this.mboundView10.setVisibility(displayHelpAndShowMoveOnOpenViewVISIBLEViewGONE);
            this.mboundView2.setImageDrawable(helpIcon);
            this.mboundView7.setVisibility(displayHelpViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.mboundView11.setVisibility(formDataShowMoveOnOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // View.setAlpha exists only from API 11, so older builds skip the dimming but still
            // disable the row.
            if (getBuildSdkInt() >= 11) {
                this.mboundView11.setAlpha(formDataMoveOnOpenAlpha);
            }
            // The row and the switch both follow the enabled flag, so neither a row click
            // (callback 5) nor a tap on the switch can change a disabled value.
            this.mboundView11.setEnabled(formDataMoveOnOpenEnabled);
            this.mboundView12.setClickable(formDataMoveOnOpenEnabled);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView12, formDataMoveOnOpen);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, storeNameText);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, locationNameText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView8.setVisibility(isGrocyServerMin330ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, locationConsumeNameText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Keeps the swipe indicator in step with isLoadingLive, including after a refresh
            // started from callback 2.
            this.swipeMasterProductSimple.setRefreshing(viewModelIsLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source ids come from the callback objects; id 2 is missing here because it belongs to
        // the refresh listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                FormDataMasterProductCatLocation formData = mFormData;
                // Toggles the help state; the LiveData change then flips the icon and both help
                // cards through bit 0x40.
                if (formData != null) {
                    // formData.displayHelpLive.setValue(!formData.displayHelpLive.getValue())
                    MutableLiveData<Boolean> formDataDisplayHelpLive = formData.displayHelpLive;
                    formDataDisplayHelpLive.setValue(!formDataDisplayHelpLive.getValue());
                }
                break;
            }
            // Click on the location row; the false argument tells it apart from case 4, which
            // passes true.
            case 3: {
                // localize variables for thread safety
                MasterProductCatLocationFragment fragment = mFragment;
                if (fragment != null) {
                    // fragment.showLocationsBottomSheet(false)
                    fragment.showLocationsBottomSheet(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MasterProductCatLocationFragment fragment = mFragment;
                if (fragment != null) {
                    // fragment.showLocationsBottomSheet(true)
                    fragment.showLocationsBottomSheet(true);
                }
                break;
            }
            // A click on the row toggles the same LiveData that the switch writes through its
            // inverse listener, so both paths agree.
            case 5: {
                // localize variables for thread safety
                FormDataMasterProductCatLocation formData = mFormData;
                if (formData != null) {
                    // formData.moveOnOpenLive.setValue(!formData.moveOnOpenLive.getValue())
                    MutableLiveData<Boolean> formDataMoveOnOpenLive = formData.moveOnOpenLive;
                    formDataMoveOnOpenLive.setValue(!formDataMoveOnOpenLive.getValue());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                MasterProductCatLocationFragment fragment = mFragment;
                // With no stores list loaded, a network error message is shown instead of an empty
                // sheet.
                if (fragment != null) {
                    List<Store> stores = fragment.viewModel.formData.storesLive.getValue();
                    if (stores == null) {
                        fragment.viewModel.showNetworkErrorMessage(null);
                    } else {
                        Bundle bundle = new Bundle();
                        // Copied into an ArrayList because Bundle.putParcelableArrayList takes
                        // only that type.
                        bundle.putParcelableArrayList("stores", new ArrayList<>(stores));
                        bundle.putBoolean("display_empty_option", true);
                        Store store = fragment.viewModel.formData.storeLive.getValue();
                        // -1 is passed as the selected id when no store is set.
                        bundle.putInt("selected_id", store != null ? store.getId() : -1);
                        MainActivity activity = fragment.activity;
                        StoresBottomSheet sheet = new StoresBottomSheet();
                        sheet.setArguments(bundle);
                        activity.showBottomSheet(sheet);
                    }
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        MasterProductCatLocationViewModel viewModel = mViewModel;
        // A null view model means no binding has been set yet, so the refresh does nothing.
        if (viewModel != null) {
            // reset the last download times so that locations and stores are fetched again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            editor.putString("db_last_time_locations", null);
            editor.putString("db_last_time_stores", null);
            // apply updates the in-memory preferences at once and writes to disk later, so
            // anything that reads these keys after this line sees them cleared.
            editor.apply();
            viewModel.downloadData(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formData.moveOnOpenDisabledLive
        flag 1 (0x2L): formData.locationNameLive
        flag 2 (0x4L): formData.locationConsumeNameLive
        flag 3 (0x8L): formData.storeNameLive
        flag 4 (0x10L): formData.moveOnOpenLive
        flag 5 (0x20L): viewModel.isLoadingLive
        flag 6 (0x40L): formData.displayHelpLive
        flag 7 (0x80L): fragment
        flag 8 (0x100L): formData
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 - 15 (0x1000L - 0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(formData.displayHelpLive.getValue())
        flag 16 (0x10000L): formData.displayHelpLive.getValue() ? formData.showMoveOnOpen : false
        flag 17 (0x20000L): formData.displayHelpLive.getValue() ? formData.showMoveOnOpen : false
        flag 18 (0x40000L): formData.showMoveOnOpen
        flag 19 (0x80000L): formData.showMoveOnOpen
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(formData.moveOnOpenDisabledLive.getValue())
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(formData.moveOnOpenDisabledLive.getValue())
        flag 22 (0x400000L): VersionUtil.isGrocyServerMin330(viewModel.sharedPrefs)
        flag 23 (0x800000L): VersionUtil.isGrocyServerMin330(viewModel.sharedPrefs)
        flag 24 (0x1000000L): formData.locationNameLive.getValue() == null
        flag 25 (0x2000000L): formData.locationNameLive.getValue() == null
        flag 26 (0x4000000L): formData.storeNameLive.getValue() == null
        flag 27 (0x8000000L): formData.storeNameLive.getValue() == null
        flag 28 (0x10000000L): formData.locationConsumeNameLive.getValue() == null
        flag 29 (0x20000000L): formData.locationConsumeNameLive.getValue() == null
        flag 30 (0x40000000L): androidx.databinding.ViewDataBinding.safeUnbox(formData.displayHelpLive.getValue())
        flag 31 (0x80000000L): androidx.databinding.ViewDataBinding.safeUnbox(formData.displayHelpLive.getValue())
    flag mapping end*/
}
