/*
 * Keeps a due-date settings screen in step with a form-data object, a fragment and a view model,
 * and sends taps on that screen back to them. Setters and LiveData change hooks set bits in
 * mDirtyFlags under a lock and then ask for a rebind. executeBindings takes and clears those bits,
 * reads only the LiveData values and feature checks that the bits call for, and writes text,
 * checked states, visibilities and the help icon to the views. Each click or long click goes
 * through a numbered listener into _internalCallbackOnClick or _internalCallbackOnLongClick. Those
 * methods read mFormData or mFragment at the moment of the tap.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatDueDate;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatDueDateFragment;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnLongClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.viewmodel.BaseViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatDueDateViewModel;

/**
 * Acts as the listener for all eleven click and long-click wrappers, so every view event ends up
 * in one of the two switch methods at the bottom. Each event is told apart by the integer id given
 * when its wrapper was built.
 */
public final class FragmentMasterProductCatDueDateBindingImpl extends FragmentMasterProductCatDueDateBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Maps layout ids to slots 18 to 23 of the bindings array for views that have an id but no
     * bound expression. Views 0 to 17 are found through their tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.scroll, 21);
        sViewsWithIds.put(R.id.constraint, 22);
        sViewsWithIds.put(R.id.text_due_date_type, 23);
    }
    // views
    public final LinearLayout mboundView10;
    /**
     * Shows the text of formData.dueDaysOpenedLive. It sits next to mboundView10, whose visibility
     * follows the opened-tracking feature.
     */
    public final TextView mboundView11;
    public final MaterialCardView mboundView12;
    public final LinearLayout mboundView13;
    public final TextView mboundView14;
    /**
     * Help card whose visibility, like mboundView12's, comes from freezingHelpCardVisibility, so
     * it appears only when help is on and freezing tracking is enabled.
     */
    public final MaterialCardView mboundView15;
    public final LinearLayout mboundView16;
    public final TextView mboundView17;
    public final ImageView mboundView2;
    public final MaterialCardView mboundView3;
    public final MaterialRadioButton mboundView4;
    public final MaterialRadioButton mboundView5;
    /**
     * Help card that follows helpCardVisibility, the same value as mboundView3, so both cards show
     * or hide together with the help toggle.
     */
    public final MaterialCardView mboundView6;
    public final LinearLayout mboundView7;
    public final TextView mboundView8;
    public final MaterialCardView mboundView9;
    // listeners
    public final OnClickListener mCallback358;
    /**
     * Each wrapper carries a fixed source id from the constructor, and the switch methods use that
     * id. Here 355 to 365 map to ids 1 to 11 in the order 355, 356, 357 and so on.
     */
    public final OnClickListener mCallback362;
    public final OnLongClickListener mCallback359;
    public final OnClickListener mCallback355;
    public final OnLongClickListener mCallback363;
    public final OnClickListener mCallback364;
    public final OnClickListener mCallback356;
    public final OnClickListener mCallback360;
    public final OnClickListener mCallback357;
    public final OnLongClickListener mCallback365;
    public final OnLongClickListener mCallback361;

    public FragmentMasterProductCatDueDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an array of 24 slots, covering indices 0 to 23. It fills the slots
        // both from the tagged views and from the id table in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Casts the slots the superclass expects, then keeps the bound views in fields. A slot index
     * here must match the one the layout gave that view, or the cast fails at runtime.
     */
    private FragmentMasterProductCatDueDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[18]
            , (ConstraintLayout) bindings[22]
            , (FrameLayout) bindings[20]
            , (FrameLayout) bindings[1]
            , (NestedScrollView) bindings[21]
            , (TextView) bindings[23]
            , (MaterialToolbar) bindings[19]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is free once binding
        // is set up. The same is done for every bound view below.
        this.frameHelp.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MaterialCardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (MaterialCardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialRadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback358 = new OnClickListener(this, 4);
        // The id passed here is the value _internalCallbackOnLongClick or _internalCallbackOnClick
        // switches on. For example, id 7 makes a long click on mboundView10 open the date sheet
        // with argument 2.
        mCallback360 = new OnClickListener(this, 6);
        mCallback361 = new OnLongClickListener(this, 7);
        mCallback356 = new OnClickListener(this, 2);
        mCallback355 = new OnClickListener(this, 1);
        mCallback359 = new OnLongClickListener(this, 5);
        mCallback362 = new OnClickListener(this, 8);
        mCallback357 = new OnClickListener(this, 3);
        mCallback363 = new OnLongClickListener(this, 9);
        mCallback364 = new OnClickListener(this, 10);
        mCallback365 = new OnLongClickListener(this, 11);
        // Starts with only the initial-binding bit 0x400 set. Every mask in executeBindings
        // includes 0x400, so the first pass writes every view and attaches all listeners.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules the first executeBindings run instead of running it here, so views are written
        // once the fragment's variables have been set.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unprocessed. executeBindings clears the bits, so
     * this is false right after a full pass until a setter or LiveData change marks something
     * again.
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
     * Resets the flags to the initial-binding bit alone, which forces a full rewrite of all views
     * and listeners on the next pass. This works the same way as the constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Dispatches a variable id to the matching setter and returns true when it is one of activity,
     * formData, fragment or viewModel. Any other id returns false, so the caller can tell the
     * variable was not taken. A wrong object type for a known id throws ClassCastException from
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.formData == variableId) {
            setFormData((FormDataMasterProductCatDueDate) variable);
        } else if (BR.fragment == variableId) {
            setFragment((MasterProductCatDueDateFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MasterProductCatDueDateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Marks bit 0x80, which is part of every formData mask (0x481, 0x482, 0x484, 0x488, 0x490,
     * 0x4a0, 0x6a0). The next pass therefore re-reads all six LiveData fields of the new object
     * and moves the observers to them.
     */
    @Override
    public final void setFormData(FormDataMasterProductCatDueDate FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in none of the masks in executeBindings, so a new fragment changes no view. The
     * click handlers use it because they read mFragment each time they run.
     */
    @Override
    public final void setFragment(MasterProductCatDueDateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in masks 0x600 and 0x6a0, so a new view model makes the next pass re-check both
     * feature flags. That updates the row visibilities and the help-card visibilities.
     */
    @Override
    public final void setViewModel(MasterProductCatDueDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setActivity(MainActivity Activity) {
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings: 0
     * opened days, 1 due days, 2 due date type, 3 thawing days, 4 freezing days, 5 display help.
     * Only fieldId 0 is accepted. On a match the method sets the bit from the flag mapping and
     * returns true so a rebind follows, and any other slot or field returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // formData.dueDaysOpenedLive
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeFormDataDueDaysLive(fieldId);
            case 2 :
                return onChangeFormDataDueDateTypeLive(fieldId);
            case 3 :
                return onChangeFormDataDueDaysThawingLive(fieldId);
            case 4 :
                return onChangeFormDataDueDaysFreezingLive(fieldId);
            case 5 :
                return onChangeFormDataDisplayHelpLive(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x4 so the next pass re-reads dueDateTypeLive and updates only the two radio
     * buttons, through mask 0x484.
     */
    public final boolean onChangeFormDataDueDateTypeLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which mask 0x482 turns into a fresh read of dueDaysLive and a new text for
     * mboundView8.
     */
    public final boolean onChangeFormDataDueDaysLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which mask 0x488 turns into a fresh read of dueDaysThawingLive and a new text
     * for mboundView17.
     */
    public final boolean onChangeFormDataDueDaysThawingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which mask 0x490 turns into a fresh read of dueDaysFreezingLive and a new
     * text for mboundView14.
     */
    public final boolean onChangeFormDataDueDaysFreezingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which is in masks 0x4a0 and 0x6a0. A help toggle therefore updates the icon,
     * both general help cards and the feature-specific help cards.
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

    /**
     * Runs in three stages: compute values from the dirty bits, add internal bits above 0x400 to
     * the local copy to steer later branches, then write views under the masks. The extra bits
     * change only the local copy, never mDirtyFlags.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears the field inside the lock. A change arriving while views are
            // being written then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formDataDueDaysLiveGetValue = null;
        boolean viewModelIsFeatureEnabledFeatureStockOpenedTracking = false;
        BaseViewModel viewModel = mViewModel;
        boolean formDataDueDateTypeLiveGetValueInt1 = false;
        String formDataDueDaysThawingLiveGetValue = null;
        String formDataDueDaysFreezingLiveGetValue = null;
        boolean formDataDueDateTypeLiveGetValueInt2 = false;
        FormDataMasterProductCatDueDate formData = mFormData;
        boolean viewModelIsFeatureEnabledFeatureStockFreezingTracking = false;
        String formDataDueDaysOpenedLiveGetValue = null;
        Drawable helpIconDrawable = null;
        boolean formDataDisplayHelpLiveGetValueBoolean0 = false;
        int helpCardVisibility = 0;
        int openedLayoutVisibility = 0;
        int freezingLayoutVisibility = 0;
        int freezingHelpCardVisibility = 0;
        int openedHelpCardVisibility = 0;

        // 0x6bf is every LiveData bit plus formData, viewModel and initial, with only the fragment
        // bit 0x40 left out. This block is skipped when nothing but the fragment changed.
        if ((dirtyFlags & 0x6bfL) != 0) {

            // 0x481 joins initial (0x400), formData (0x80) and dueDaysOpenedLive (0x1). A new form
            // object or a new opened value both lead here.
            if ((dirtyFlags & 0x481L) != 0) {
                    LiveData<String> formDataDueDaysOpenedLive = null;
                    if (formData != null) {
                        // read formData.dueDaysOpenedLive
                        formDataDueDaysOpenedLive = formData.dueDaysOpenedLive;
                    }
                    // Moves observation in slot 0 to the current LiveData, so later changes arrive
                    // in onFieldChange with localFieldId 0. Passing null when formData is missing
                    // drops any earlier observer in that slot.
                    updateLiveDataRegistration(0, formDataDueDaysOpenedLive);

                    // With no form data or no LiveData the text stays null, and
                    // TextViewBindingAdapter then writes that null to mboundView11.
                    if (formDataDueDaysOpenedLive != null) {
                        // read formData.dueDaysOpenedLive.getValue()
                        formDataDueDaysOpenedLiveGetValue = formDataDueDaysOpenedLive.getValue();
                    }
            }

            if ((dirtyFlags & 0x482L) != 0) {
                    LiveData<String> formDataDueDaysLive = null;
                    if (formData != null) {
                        // read formData.dueDaysLive
                        formDataDueDaysLive = formData.dueDaysLive;
                    }
                    updateLiveDataRegistration(1, formDataDueDaysLive);

                    if (formDataDueDaysLive != null) {
                        // read formData.dueDaysLive.getValue()
                        formDataDueDaysLiveGetValue = formDataDueDaysLive.getValue();
                    }
            }

            if ((dirtyFlags & 0x484L) != 0) {
                    LiveData<Integer> formDataDueDateTypeLive = null;
                    if (formData != null) {
                        // read formData.dueDateTypeLive
                        formDataDueDateTypeLive = formData.dueDateTypeLive;
                    }
                    updateLiveDataRegistration(2, formDataDueDateTypeLive);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(formData.dueDateTypeLive.getValue())
                    int formDataDueDateTypeLiveGetValueInt = ViewDataBinding.safeUnbox(
                            formDataDueDateTypeLive != null ? formDataDueDateTypeLive.getValue() : null);
                    // safeUnbox turns a missing value into 0. A null or absent dueDateTypeLive
                    // therefore leaves both radio buttons unchecked, and only values 1 and 2 check
                    // mboundView4 or mboundView5.
                    formDataDueDateTypeLiveGetValueInt1 = formDataDueDateTypeLiveGetValueInt == 1;
                    formDataDueDateTypeLiveGetValueInt2 = formDataDueDateTypeLiveGetValueInt == 2;
            }

            if ((dirtyFlags & 0x488L) != 0) {
                    LiveData<String> formDataDueDaysThawingLive = null;
                    if (formData != null) {
                        // read formData.dueDaysThawingLive
                        formDataDueDaysThawingLive = formData.dueDaysThawingLive;
                    }
                    updateLiveDataRegistration(3, formDataDueDaysThawingLive);

                    if (formDataDueDaysThawingLive != null) {
                        // read formData.dueDaysThawingLive.getValue()
                        formDataDueDaysThawingLiveGetValue = formDataDueDaysThawingLive.getValue();
                    }
            }

            if ((dirtyFlags & 0x490L) != 0) {
                    LiveData<String> formDataDueDaysFreezingLive = null;
                    if (formData != null) {
                        // read formData.dueDaysFreezingLive
                        formDataDueDaysFreezingLive = formData.dueDaysFreezingLive;
                    }
                    updateLiveDataRegistration(4, formDataDueDaysFreezingLive);

                    if (formDataDueDaysFreezingLive != null) {
                        // read formData.dueDaysFreezingLive.getValue()
                        formDataDueDaysFreezingLiveGetValue = formDataDueDaysFreezingLive.getValue();
                    }
            }

            // 0x6a0 is initial, viewModel, formData and displayHelpLive. The view model bit is
            // included because the feature-specific help cards below depend on both help and
            // features.
            if ((dirtyFlags & 0x6a0L) != 0) {
                    LiveData<Boolean> formDataDisplayHelpLive = null;
                    if (formData != null) {
                        // read formData.displayHelpLive
                        formDataDisplayHelpLive = formData.displayHelpLive;
                    }
                    updateLiveDataRegistration(5, formDataDisplayHelpLive);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(formData.displayHelpLive.getValue())
                    formDataDisplayHelpLiveGetValueBoolean0 = ViewDataBinding.safeUnbox(
                            formDataDisplayHelpLive != null ? formDataDisplayHelpLive.getValue() : null);
                // Records the help state in high local bits: 0x4000 and 0x400000 when help is on,
                // 0x2000 and 0x200000 when it is off. The block at the feature re-read tests the
                // "on" bits to decide whether the feature flags must be fetched.
                if((dirtyFlags & 0x6a0L) != 0) {
                    if(formDataDisplayHelpLiveGetValueBoolean0) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Runs only for the narrower 0x4a0, without the view model bit, because the help
                // icon and the general help cards do not depend on features.
                if((dirtyFlags & 0x4a0L) != 0) {
                    if(formDataDisplayHelpLiveGetValueBoolean0) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(formData.displayHelpLive.getValue()) ? @drawable/ic_round_help : @drawable/ic_round_help_outline_anim
                    helpIconDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), formDataDisplayHelpLiveGetValueBoolean0 ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim);
                    // Example: displayHelpLive true gives the filled ic_round_help icon and
                    // VISIBLE cards. A false or null value gives the outline icon and GONE, since
                    // safeUnbox turns null into false.
                    helpCardVisibility = formDataDisplayHelpLiveGetValueBoolean0 ? View.VISIBLE : View.GONE;
                }
            }
        }
        // 0x600 is initial plus viewModel. With no view model both feature checks stay false, so
        // the opened and freezing rows are hidden.
        if ((dirtyFlags & 0x600L) != 0) {

                // Passes feature keys to isFeatureEnabled, so the layout follows whatever that
                // method reports for each key.
                if (viewModel != null) {
                    // read viewModel.isFeatureEnabled("feature_stock_opened_tracking")
                    viewModelIsFeatureEnabledFeatureStockOpenedTracking = viewModel.isFeatureEnabled("feature_stock_opened_tracking");
                    // read viewModel.isFeatureEnabled("feature_stock_freezing_tracking")
                    viewModelIsFeatureEnabledFeatureStockFreezingTracking = viewModel.isFeatureEnabled("feature_stock_freezing_tracking");
                }
            // These branch bits are local markers of the results. None of the masks that write
            // views test them.
            if(viewModelIsFeatureEnabledFeatureStockOpenedTracking) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            if(viewModelIsFeatureEnabledFeatureStockFreezingTracking) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // mboundView10 follows opened tracking. Both mboundView13 and mboundView16 follow
            // freezing tracking, so those two rows show or hide together.
            openedLayoutVisibility = viewModelIsFeatureEnabledFeatureStockOpenedTracking ? View.VISIBLE : View.GONE;
            freezingLayoutVisibility = viewModelIsFeatureEnabledFeatureStockFreezingTracking ? View.VISIBLE : View.GONE;
        }
        // while help is shown, the feature states are needed for the help cards
        if ((dirtyFlags & 0x404000L) != 0) {
            // Needed when help is toggled but the view model did not change. Then the 0x600 block
            // is skipped, the feature booleans are still false, and they must be fetched for the
            // help cards. Example: help turns on, bits 0x20 and 0x400000 are set, and opened
            // tracking is re-read here.
            if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    viewModelIsFeatureEnabledFeatureStockOpenedTracking = viewModel.isFeatureEnabled("feature_stock_opened_tracking");
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelIsFeatureEnabledFeatureStockOpenedTracking) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Uses bit 0x4000, set only when help is on, to decide whether to re-read freezing
            // tracking. When help is off the value does not matter, because the && below already
            // gives GONE.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    viewModelIsFeatureEnabledFeatureStockFreezingTracking = viewModel.isFeatureEnabled("feature_stock_freezing_tracking");
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelIsFeatureEnabledFeatureStockFreezingTracking) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // A feature-specific help card shows only when both help and its feature are on. Example:
        // help true, opened true, freezing false makes mboundView9 VISIBLE and mboundView12 and
        // mboundView15 GONE.
        if ((dirtyFlags & 0x6a0L) != 0) {
            boolean freezingHelpShown = formDataDisplayHelpLiveGetValueBoolean0 && viewModelIsFeatureEnabledFeatureStockFreezingTracking;
            boolean openedHelpShown = formDataDisplayHelpLiveGetValueBoolean0 && viewModelIsFeatureEnabledFeatureStockOpenedTracking;
            dirtyFlags |= freezingHelpShown ? 0x40000L : 0x20000L;
            dirtyFlags |= openedHelpShown ? 0x1000000L : 0x800000L;
            freezingHelpCardVisibility = freezingHelpShown ? View.VISIBLE : View.GONE;
            openedHelpCardVisibility = openedHelpShown ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on the initial bit, because the wrappers are final and look
        // up mFragment and mFormData at tap time. A later change to those variables needs no
        // re-attach.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback355, this.frameHelp, null, null);
            this.mboundView10.setOnLongClickListener(mCallback361);
            BindingAdaptersUtil.setOnClickListener(mCallback360, this.mboundView10, null, null);
            this.mboundView13.setOnLongClickListener(mCallback363);
            BindingAdaptersUtil.setOnClickListener(mCallback362, this.mboundView13, null, null);
            this.mboundView16.setOnLongClickListener(mCallback365);
            BindingAdaptersUtil.setOnClickListener(mCallback364, this.mboundView16, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback356, this.mboundView4, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback357, this.mboundView5, null, null);
            this.mboundView7.setOnLongClickListener(mCallback359);
            BindingAdaptersUtil.setOnClickListener(mCallback358, this.mboundView7, null, null);
        }
        // Writes the feature-driven row visibilities computed under the same 0x600 mask, so it
        // never writes the zero defaults left when that block did not run.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView10.setVisibility(openedLayoutVisibility);
            this.mboundView13.setVisibility(freezingLayoutVisibility);
            this.mboundView16.setVisibility(freezingLayoutVisibility);
        }
        // Each view write uses the same mask as the block that computed its value. A view is only
        // touched when its source was re-read in this pass.
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, formDataDueDaysOpenedLiveGetValue);
        }
        // Uses the same 0x6a0 mask as the combined help-and-feature computation above.
        if ((dirtyFlags & 0x6a0L) != 0) {
            this.mboundView12.setVisibility(freezingHelpCardVisibility);
            this.mboundView15.setVisibility(freezingHelpCardVisibility);
            this.mboundView9.setVisibility(openedHelpCardVisibility);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, formDataDueDaysFreezingLiveGetValue);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, formDataDueDaysThawingLiveGetValue);
        }
        // Uses mask 0x4a0, the same condition under which helpIconDrawable and helpCardVisibility
        // were computed.
        if ((dirtyFlags & 0x4a0L) != 0) {
            this.mboundView2.setImageDrawable(helpIconDrawable);
            this.mboundView3.setVisibility(helpCardVisibility);
            this.mboundView6.setVisibility(helpCardVisibility);
        }
        // Both buttons are set from one read, so at most one of them is checked for a given value.
        if ((dirtyFlags & 0x484L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, formDataDueDateTypeLiveGetValueInt1);
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, formDataDueDateTypeLiveGetValueInt2);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, formDataDueDaysLiveGetValue);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId) {
        // Returns true only when a fragment is present and opened the date sheet. Otherwise it
        // returns false, so the long press counts as not handled. Each row's long click passes the
        // same argument as its short click in _internalCallbackOnClick.
        boolean result = false;
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                MasterProductCatDueDateFragment mFragment = this.mFragment;

                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    // Id 7 comes from the long click on mboundView10, the row whose visibility
                    // follows opened tracking.
                    mFragment.showInputDateBottomSheet(2);
                    result = true;
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                MasterProductCatDueDateFragment mFragment = this.mFragment;

                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    // Id 9 comes from the long click on mboundView13.
                    mFragment.showInputDateBottomSheet(4);
                    result = true;
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                MasterProductCatDueDateFragment mFragment = this.mFragment;

                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    // Id 5 comes from the long click on mboundView7, the row next to the
                    // dueDaysLive text.
                    mFragment.showInputDateBottomSheet(0);
                    result = true;
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                MasterProductCatDueDateFragment mFragment = this.mFragment;

                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    // Id 11 comes from the long click on mboundView16.
                    mFragment.showInputDateBottomSheet(8);
                    result = true;
                }
                break;
            }
        }
        return result;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The ids form three groups: 1 toggles help, 2 and 3 set the due date type, and 4, 6, 8
        // and 10 open the number sheet with 0, 2, 4 and 8 for rows mboundView7, mboundView10,
        // mboundView13 and mboundView16. A tap does nothing when the object it needs is null.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                MasterProductCatDueDateFragment mFragment = this.mFragment;

                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    // Id 8 comes from a tap on mboundView13 and passes 4, the same argument as
                    // that row's long click.
                    mFragment.showInputNumberBottomSheet(4);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                MasterProductCatDueDateFragment mFragment = this.mFragment;

                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    // Id 10 comes from a tap on mboundView16 and passes 8, the same argument as
                    // that row's long click.
                    mFragment.showInputNumberBottomSheet(8);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                MasterProductCatDueDateFragment mFragment = this.mFragment;

                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    // Id 6 comes from a tap on mboundView10 and passes 2.
                    mFragment.showInputNumberBottomSheet(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                MasterProductCatDueDateFragment mFragment = this.mFragment;

                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    // Id 4 comes from a tap on mboundView7 and passes 0.
                    mFragment.showInputNumberBottomSheet(0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mFormData != null
                boolean mFormDataJavaLangObjectNull = false;
                // mFormData
                FormDataMasterProductCatDueDate mFormData = this.mFormData;

                // Id 1 comes from a tap on frameHelp and flips displayHelpLive. The change then
                // reaches onFieldChange slot 5 and drives the icon and all help cards on the next
                // pass.
                mFormDataJavaLangObjectNull = (mFormData) != (null);
                if (mFormDataJavaLangObjectNull) {
                    MutableLiveData<Boolean> formDataDisplayHelpLive = mFormData.displayHelpLive;

                    // read formData.displayHelpLive.setValue(!formData.displayHelpLive.getValue())
                    formDataDisplayHelpLive.setValue(!formDataDisplayHelpLive.getValue());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mFormData != null
                boolean mFormDataJavaLangObjectNull = false;
                // mFormData
                FormDataMasterProductCatDueDate mFormData = this.mFormData;

                mFormDataJavaLangObjectNull = (mFormData) != (null);
                if (mFormDataJavaLangObjectNull) {
                    // Id 3 comes from a tap on mboundView5. It sets the type to 2, and the
                    // registered observer in slot 2 then checks mboundView5 and unchecks
                    // mboundView4.
                    mFormData.dueDateTypeLive.setValue(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mFormData != null
                boolean mFormDataJavaLangObjectNull = false;
                // mFormData
                FormDataMasterProductCatDueDate mFormData = this.mFormData;

                mFormDataJavaLangObjectNull = (mFormData) != (null);
                if (mFormDataJavaLangObjectNull) {
                    // Id 2 comes from a tap on mboundView4 and sets the type to 1. That later
                    // checks mboundView4 through mask 0x484.
                    mFormData.dueDateTypeLive.setValue(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: formData.dueDaysOpenedLive
        0x2L: formData.dueDaysLive
        0x4L: formData.dueDateTypeLive
        0x8L: formData.dueDaysThawingLive
        0x10L: formData.dueDaysFreezingLive
        0x20L: formData.displayHelpLive
        0x40L: fragment
        0x80L: formData
        0x200L: viewModel
        0x400L: initial binding
    flag mapping end*/
}
