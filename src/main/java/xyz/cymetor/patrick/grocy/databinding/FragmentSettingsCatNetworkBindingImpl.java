/*
 * Binds the network settings screen to its fragment, click helper and view model, and routes user
 * input back to them. Setters and LiveData observers OR bits into mDirtyFlags under the instance
 * lock. executeBindings snapshots and clears those bits, reads only the values whose bits are set,
 * then updates the matching views. Three switches write their checked state back into view model
 * LiveData or SharedPreferences through inverse listeners. Seven click callbacks funnel into one
 * dispatcher keyed by source id, which toggles switches, restarts the app or opens input sheets.
 * Only the full pass forced by invalidateAll installs those listeners.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatNetworkFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.util.RestartUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

public final class FragmentSettingsCatNetworkBindingImpl extends FragmentSettingsCatNetworkBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expression to slots 15 to 19 of the bindings array, so
     * mapBindings can place them next to the views it finds by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click callbacks, each holding a fixed source id from 1 to 7 that it hands to
     * _internalCallbackOnClick; for example, mCallback459 carries 6, which opens the proxy host
     * sheet. The numbers in the field names are not the ids.
     */
    public final OnClickListener mCallback459;
    public final OnClickListener mCallback455;
    public final OnClickListener mCallback456;
    public final OnClickListener mCallback460;
    public final OnClickListener mCallback457;
    public final OnClickListener mCallback458;
    public final OnClickListener mCallback454;
    /**
     * These run whenever a switch's checked state changes, whether by touch or by a setChecked
     * call, and copy the new state back to the view model side.
     */
    public final InverseBindingListener switchLoadingCircleandroidCheckedAttrChanged;
    public final InverseBindingListener switchProxyandroidCheckedAttrChanged;
    public final InverseBindingListener switchTorandroidCheckedAttrChanged;
    /**
     * Pending-change bits: 0x1 needsRestartLive, 0x2 torEnabledLive, 0x4 proxyPortLive, 0x8
     * proxyHostLive, 0x10 proxyEnabledLive, 0x20 fragment, 0x40 clickUtil, 0x100 viewModel, 0x400
     * full rebind. Setters, observers and executeBindings change them only inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Bound views, kept by their slot in the bindings array; the number in each field name is that
     * slot.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final MaterialCardView mboundView5;
    @NonNull
    public final MaterialButton mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final LinearLayout mboundView9;

    static {
        sIncludes = null;

        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.app_bar, 15);
        viewsWithIds.put(R.id.toolbar, 16);
        viewsWithIds.put(R.id.scroll, 17);
        viewsWithIds.put(R.id.constraint, 18);
        viewsWithIds.put(R.id.timeout_seconds, 19);
    }

    /**
     * Public entry point: maps the inflated tree into 20 slots (0 to 19) and hands the array to
     * the private constructor.
     */
    public FragmentSettingsCatNetworkBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsCatNetworkBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // Slots 15 to 19 come from sViewsWithIds. The switches sit at 4, 10 and 8 because they
        // carry bound expressions and were found by tag.
        super(component, root,
                (AppBarLayout) bindings[15],
                (ConstraintLayout) bindings[18],
                (NestedScrollView) bindings[17],
                (MaterialSwitch) bindings[4],
                (MaterialSwitch) bindings[10],
                (MaterialSwitch) bindings[8],
                (TextView) bindings[19],
                (MaterialToolbar) bindings[16]
        );
        // Loading-circle switch: writes the checked state straight into SharedPreferences, and
        // drops the change if there is no view model. Nothing observes that key, so this write
        // schedules no rebind.
        this.switchLoadingCircleandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.sharedPrefs.getBoolean("loading_circle", false)
                //         is viewModel.sharedPrefs.edit().putBoolean("loading_circle", ex).apply()
                boolean switchLoadingCircleaex = switchLoadingCircle.isChecked();
                // viewModel
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // apply() updates the in-memory preferences at once and persists in the
                    // background, so a later read of the key in executeBindings already sees the
                    // new value.
                    viewModel.sharedPrefs.edit().putBoolean("loading_circle", switchLoadingCircleaex).apply();
                }
            }
        };
        // Proxy switch: pushes the new state into proxyEnabledLive. The LiveData observer on slot
        // 4 then raises bit 0x10, and the next pass shows or hides the host and port rows. Nothing
        // happens if the view model or its LiveData is null.
        this.switchProxyandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.proxyEnabledLive.getValue()
                //         is viewModel.proxyEnabledLive.setValue((java.lang.Boolean) ex)
                boolean switchProxyandroidIsCheckedex = switchProxy.isChecked();
                // viewModel
                SettingsViewModel viewModel = mViewModel;
                // viewModel.proxyEnabledLive
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProxyEnabledLive = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.proxyEnabledLive != null
                boolean viewModelProxyEnabledLiveJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelProxyEnabledLive = viewModel.proxyEnabledLive;

                    viewModelProxyEnabledLiveJavaLangObjectNull = (viewModelProxyEnabledLive) != (null);
                    if (viewModelProxyEnabledLiveJavaLangObjectNull) {
                        // LiveData.setValue must run on the main thread. This listener is driven
                        // by the switch's check-change callback, which the view fires on that
                        // thread.
                        viewModelProxyEnabledLive.setValue(((boolean) (switchProxyandroidIsCheckedex)));
                    }
                }
            }
        };
        // Tor switch: the same pattern through torEnabledLive, slot 1 and bit 0x2. The resulting
        // pass only re-applies the switch's own checked state.
        this.switchTorandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.torEnabledLive.getValue()
                //         is viewModel.torEnabledLive.setValue((java.lang.Boolean) ex)
                boolean switchTorandroidIsCheckedex = switchTor.isChecked();
                // viewModel
                SettingsViewModel viewModel = mViewModel;
                // viewModel.torEnabledLive
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTorEnabledLive = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.torEnabledLive != null
                boolean viewModelTorEnabledLiveJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTorEnabledLive = viewModel.torEnabledLive;

                    viewModelTorEnabledLiveJavaLangObjectNull = (viewModelTorEnabledLive) != (null);
                    if (viewModelTorEnabledLiveJavaLangObjectNull) {
                        viewModelTorEnabledLive.setValue(((boolean) (switchTorandroidIsCheckedex)));
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to locate the views. The root container
        // needs no field because no expression targets it.
        mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.switchLoadingCircle.setTag(null);
        this.switchProxy.setTag(null);
        this.switchTor.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.mCallback459 = new OnClickListener(this, 6);
        this.mCallback455 = new OnClickListener(this, 2);
        this.mCallback456 = new OnClickListener(this, 3);
        this.mCallback460 = new OnClickListener(this, 7);
        this.mCallback457 = new OnClickListener(this, 4);
        this.mCallback458 = new OnClickListener(this, 5);
        this.mCallback454 = new OnClickListener(this, 1);
        // Forces the first pass with bit 0x400. Every mask in executeBindings contains that bit,
        // so all values are read and all listeners are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x400 already satisfies every mask, so any other bits would add
        // nothing to the pass.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules the pass instead of running it at once, so variables set right after
        // construction are folded into the same first pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one just raised by a LiveData change that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 4 and 10 are the fragment, clickUtil and viewModel variables, matching the ids
        // passed to notifyPropertyChanged. Any other id returns false so the caller knows it was
        // not handled. A wrong object type for a known id throws ClassCastException at the cast.
        if (6 == variableId) {
            setFragment((SettingsCatNetworkFragment) variable);
        }
        else if (4 == variableId) {
            setClickUtil((ClickUtil) variable);
        }
        else if (10 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, raises its bit under the lock, notifies observers of the
     * binding, then schedules a pass. Several setter calls before that pass runs merge into one
     * executeBindings because their bits accumulate.
     */
    public void setFragment(@Nullable SettingsCatNetworkFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x20 makes the next pass re-read fragment.proxyHostLive and proxyPortLive and move
            // their observers to the new fragment's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClickUtil(@Nullable ClickUtil ClickUtil) {
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            // 0x40 reaches only the block that re-installs the clickUtil-aware listeners on the
            // timeout row and the restart button.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 re-reads everything that hangs off the view model: the restart flag, the
            // loading-circle preference, and the tor and proxy state.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * These two accept a value but store nothing and schedule no pass.
     */
    public void setActivity(@Nullable MainActivity Activity) {
    }
    public void setSharedPrefs(@Nullable SharedPreferences sharedPrefs) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // needsRestartLive, 1 torEnabledLive, 2 proxyPortLive, 3 proxyHostLive, 4
        // proxyEnabledLive. Returning true tells the base class to schedule a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedsRestartLive(fieldId);
            case 1 :
                return onChangeViewModelTorEnabledLive(fieldId);
            case 2 :
                return onChangeFragmentProxyPortLive(fieldId);
            case 3 :
                return onChangeFragmentProxyHostLive(fieldId);
            case 4 :
                return onChangeViewModelProxyEnabledLive(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedsRestartLive(int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData observer reports, marks the
        // restart card dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the next slots: bit 0x2 here, then 0x4, 0x8 and 0x10 in the three handlers
     * below.
     */
    public final boolean onChangeViewModelTorEnabledLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragmentProxyPortLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragmentProxyHostLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProxyEnabledLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // raises fresh bits and is bound in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentProxyPortLiveGetValue = null;
        boolean viewModelNeedsRestartLiveBoolean10x20In20x400BooleanTrueViewVISIBLEViewGONE = false;
        boolean viewModelProxyEnabledLiveBoolean10x81In40x2000BooleanFalseViewGONEViewVISIBLE = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> fragmentProxyPortLive = null;
        boolean viewModelSharedPrefsGetBooleanLoadingCircleFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> fragmentProxyHostLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProxyEnabledLive = null;
        java.lang.Boolean viewModelTorEnabledLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNeedsRestartLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTorEnabledLive = null;
        java.lang.Boolean viewModelNeedsRestartLiveGetValue = null;
        // The variables are copied once, so the whole pass works against one set of references
        // even if a setter runs in the meantime.
        SettingsCatNetworkFragment fragment = mFragment;
        ClickUtil clickUtil = mClickUtil;
        java.lang.String fragmentProxyHostLiveGetValue = null;
        SettingsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProxyEnabledLiveGetValue = null;
        int viewModelNeedsRestartLiveBoolean10x20In20x400Boolean1ViewVISIBLEViewGONE = 0;
        int viewModelProxyEnabledLiveBoolean10x81In40x1000Boolean0ViewGONEViewVISIBLE = 0;
        boolean viewModelTorEnabledLiveBoolean10x82ViewModelTorEnabledLiveGetValue = false;

        // 0x53f covers every value-bearing bit plus 0x400, but not 0x40. A change to clickUtil
        // alone skips all reads and reaches only the listener block further down.
        if ((dirtyFlags & 0x53fL) != 0) {


            // Restart card: recomputed on needsRestartLive (0x1), a new view model (0x100) or a
            // full pass.
            if ((dirtyFlags & 0x501L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.needsRestartLive
                        viewModelNeedsRestartLive = viewModel.needsRestartLive;
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData. It drops
                    // the observer when the view model or its field is null.
                    updateLiveDataRegistration(0, viewModelNeedsRestartLive);


                    // A null view model, LiveData or value unboxes to false, so the card stays
                    // GONE.
                    if (viewModelNeedsRestartLive != null) {
                        // read viewModel.needsRestartLive.getValue()
                        viewModelNeedsRestartLiveGetValue = viewModelNeedsRestartLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needsRestartLive.getValue())
                    viewModelNeedsRestartLiveBoolean10x20In20x400BooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedsRestartLiveGetValue);
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelNeedsRestartLiveBoolean10x20In20x400BooleanTrueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModelNeedsRestartLive.getValue() ? View.VISIBLE : View.GONE
                    viewModelNeedsRestartLiveBoolean10x20In20x400Boolean1ViewVISIBLEViewGONE = ((viewModelNeedsRestartLiveBoolean10x20In20x400BooleanTrueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The preference is read only on a new view model or a full pass. No observer watches
            // it, so edits made elsewhere appear only after one of those.
            if ((dirtyFlags & 0x500L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sharedPrefs.getBoolean("loading_circle", false)
                        viewModelSharedPrefsGetBooleanLoadingCircleFalse = viewModel.sharedPrefs.getBoolean("loading_circle", false);
                    }
            }
            // Tor switch state from slot 1. A null value unboxes to false and leaves the switch
            // unchecked.
            if ((dirtyFlags & 0x502L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.torEnabledLive
                        viewModelTorEnabledLive = viewModel.torEnabledLive;
                    }
                    updateLiveDataRegistration(1, viewModelTorEnabledLive);


                    if (viewModelTorEnabledLive != null) {
                        // read viewModel.torEnabledLive.getValue()
                        viewModelTorEnabledLiveGetValue = viewModelTorEnabledLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.torEnabledLive.getValue())
                    viewModelTorEnabledLiveBoolean10x82ViewModelTorEnabledLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTorEnabledLiveGetValue);
            }
            // Host text follows fragment.proxyHostLive (0x8), a new fragment (0x20) or a full
            // pass. A null fragment or value makes the text empty.
            if ((dirtyFlags & 0x428L) != 0) {


                    if (fragment != null) {
                        // read fragment.proxyHostLive
                        fragmentProxyHostLive = fragment.proxyHostLive;
                    }
                    updateLiveDataRegistration(3, fragmentProxyHostLive);


                    if (fragmentProxyHostLive != null) {
                        // read fragment.proxyHostLive.getValue()
                        fragmentProxyHostLiveGetValue = fragmentProxyHostLive.getValue();
                    }
            }
            // Port text uses slot 2 and bit 0x4 the same way, so a change to the host alone never
            // rewrites the port.
            if ((dirtyFlags & 0x424L) != 0) {


                    if (fragment != null) {
                        // read fragment.proxyPortLive
                        fragmentProxyPortLive = fragment.proxyPortLive;
                    }
                    updateLiveDataRegistration(2, fragmentProxyPortLive);


                    if (fragmentProxyPortLive != null) {
                        // read fragment.proxyPortLive.getValue()
                        fragmentProxyPortLiveGetValue = fragmentProxyPortLive.getValue();
                    }
            }
            // Example: proxyEnabledLive becomes true, slot 4 raises 0x10, and this block unboxes
            // true and yields VISIBLE. The host and port rows then show and switchProxy is
            // checked, while their texts are left alone.
            if ((dirtyFlags & 0x510L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.proxyEnabledLive
                        viewModelProxyEnabledLive = viewModel.proxyEnabledLive;
                    }
                    updateLiveDataRegistration(4, viewModelProxyEnabledLive);


                    if (viewModelProxyEnabledLive != null) {
                        // read viewModel.proxyEnabledLive.getValue()
                        viewModelProxyEnabledLiveGetValue = viewModelProxyEnabledLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.proxyEnabledLive.getValue())
                    viewModelProxyEnabledLiveBoolean10x81In40x2000BooleanFalseViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProxyEnabledLiveGetValue);
                if((dirtyFlags & 0x510L) != 0) {
                    if(viewModelProxyEnabledLiveBoolean10x81In40x2000BooleanFalseViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModelProxyEnabledLive.getValue() ? View.VISIBLE : View.GONE
                    viewModelProxyEnabledLiveBoolean10x81In40x1000Boolean0ViewGONEViewVISIBLE = ((viewModelProxyEnabledLiveBoolean10x81In40x2000BooleanFalseViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Only a full pass installs the click and check listeners. They read mViewModel and
        // mFragment when they fire, so a later change to those variables needs no reinstall.
        if ((dirtyFlags & 0x400L) != 0) {

            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView1);
            // Rows 11, 13, 3, 7 and 9 get no clickUtil. The timeout row and restart button are
            // bound further down because they also depend on clickUtil.
            BindingAdaptersUtil.setOnClickListener(mCallback459, this.mboundView11, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback460, this.mboundView13, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback455, this.mboundView3, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback457, this.mboundView7, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback458, this.mboundView9, null, null);
            // No extra OnCheckedChangeListener is passed, so a check change only reaches the
            // inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLoadingCircle, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.switchLoadingCircleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchProxy, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.switchProxyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTor, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.switchTorandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // The host and port rows hide together whenever the proxy switch is off or the proxy
            // state is null.
            this.mboundView11.setVisibility(viewModelProxyEnabledLiveBoolean10x81In40x1000Boolean0ViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelProxyEnabledLiveBoolean10x81In40x1000Boolean0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchProxy, viewModelProxyEnabledLiveBoolean10x81In40x2000BooleanFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, fragmentProxyHostLiveGetValue);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, fragmentProxyPortLiveGetValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // These two pass clickUtil to the adapter, so they are re-bound whenever clickUtil
            // changes (0x440).
            BindingAdaptersUtil.setOnClickListener(mCallback454, this.mboundView2, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback456, this.mboundView6, null, clickUtil);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView5.setVisibility(viewModelNeedsRestartLiveBoolean10x20In20x400Boolean1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // If this changes the checked state, the inverse listener fires and writes the same
            // value back into the preference.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLoadingCircle, viewModelSharedPrefsGetBooleanLoadingCircleFalse);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // A tor change from the switch comes back here through slot 1 and sets the switch to
            // the value it already shows.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTor, viewModelTorEnabledLiveBoolean10x82ViewModelTorEnabledLiveGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Every click callback lands here with its source id. The view model is read once so each
        // branch sees one reference, and branches that need it do nothing when it is null.
        switch(sourceId) {
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    // input sheet for the proxy host
                    Bundle bundle = new Bundle();
                    bundle.putString("text", viewModel.sharedPrefs.getString("proxy_host", "127.0.0.1"));
                    bundle.putString("hint", viewModel.getString(R.string.setting_proxy_host));
                    bundle.putString("type", "proxy_host");
                    viewModel.showBottomSheet(new InputBottomSheet(), bundle);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // switchLoadingCircle.setChecked(!isChecked())
                boolean switchLoadingCircleIsNotChecked = false;
                // switchLoadingCircle.isChecked()
                boolean switchLoadingCircleIsChecked = false;
                // switchLoadingCircle != null
                boolean switchLoadingCircleJavaLangObjectNull = false;

                switchLoadingCircleJavaLangObjectNull = (switchLoadingCircle) != (null);
                // 2, loading-circle row: flips the switch. setChecked fires the check listener, so
                // the inverse listener stores the new value in the preference.
                if (switchLoadingCircleJavaLangObjectNull) {


                    switchLoadingCircleIsChecked = switchLoadingCircle.isChecked();


                    switchLoadingCircleIsNotChecked = !switchLoadingCircleIsChecked;
                    switchLoadingCircle.setChecked(switchLoadingCircleIsNotChecked);
                }
                break;
            }
            case 3: {
                // fragment
                SettingsCatNetworkFragment fragment = mFragment;
                // 3, restart button: needs an attached fragment, because requireContext throws
                // IllegalStateException when the fragment has no context.
                if (fragment != null) {
                    RestartUtil.restartApp(fragment.requireContext());
                }
                break;
            }
            case 7: {
                // 7, proxy port row: the stored proxy_port, or 8118 when unset, goes into the
                // bundle as an int under number rather than as text.
                if (viewModelJavaLangObjectNull) {
                    // input sheet for the proxy port
                    Bundle bundle = new Bundle();
                    bundle.putInt("number", viewModel.sharedPrefs.getInt("proxy_port", 8118));
                    bundle.putString("hint", viewModel.getString(R.string.setting_proxy_port));
                    bundle.putString("type", "proxy_port");
                    viewModel.showBottomSheet(new InputBottomSheet(), bundle);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // switchTor.setChecked(!isChecked())
                boolean switchTorIsNotChecked = false;
                // switchTor.isChecked()
                boolean switchTorIsChecked = false;
                // switchTor != null
                boolean switchTorJavaLangObjectNull = false;

                switchTorJavaLangObjectNull = (switchTor) != (null);
                // 4, tor row: flips the switch, and the inverse listener pushes the new state into
                // torEnabledLive.
                if (switchTorJavaLangObjectNull) {


                    switchTorIsChecked = switchTor.isChecked();


                    switchTorIsNotChecked = !switchTorIsChecked;
                    switchTor.setChecked(switchTorIsNotChecked);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // switchProxy.setChecked(!isChecked())
                boolean switchProxyIsNotChecked = false;
                // switchProxy.isChecked()
                boolean switchProxyIsChecked = false;
                // switchProxy != null
                boolean switchProxyJavaLangObjectNull = false;

                switchProxyJavaLangObjectNull = (switchProxy) != (null);
                // 5, proxy row: flips the switch. Through the inverse listener and slot 4, this
                // also shows or hides the host and port rows on the next pass.
                if (switchProxyJavaLangObjectNull) {


                    switchProxyIsChecked = switchProxy.isChecked();


                    switchProxyIsNotChecked = !switchProxyIsChecked;
                    switchProxy.setChecked(switchProxyIsNotChecked);
                }
                break;
            }
            case 1: {
                // 1, timeout row: the stored loading_timeout, or 30 when unset, goes in as number,
                // with a seconds hint and the type key loading_timeout.
                if (viewModelJavaLangObjectNull) {
                    // input sheet for the loading timeout in seconds
                    Bundle bundle = new Bundle();
                    bundle.putInt("number", viewModel.sharedPrefs.getInt("loading_timeout", 30));
                    bundle.putString("hint", viewModel.getString(R.string.property_seconds));
                    bundle.putString("type", "loading_timeout");
                    viewModel.showBottomSheet(new InputBottomSheet(), bundle);
                }
                break;
            }
        }
    }
}
