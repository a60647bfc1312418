/*
 * Binds the scanner settings screen. Three switches mirror boolean preferences read through the
 * view model, several rows and a card get click handlers, and one card's visibility follows the
 * view model's external-scanner live data. Each setter stores a variable, sets a dirty bit and
 * requests a rebind; executeBindings later clears the bits and updates only the views tied to
 * them. User input flows the other way: a switch change runs its inverse listener, which writes
 * the preference, and for the external scanner also the live data, whose change sets a dirty bit
 * that shows or hides the card.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.navigation.ActionOnlyNavDirections;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.BarcodeFormatsBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.model.BottomSheetEvent;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NavUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Implementing both Listener interfaces lets each numbered OnClickListener or
 * OnCheckedChangeListener created in the constructor route back into _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged with its source id.
 */
public final class FragmentSettingsCatScannerBindingImpl extends FragmentSettingsCatScannerBinding
        implements xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener,
        xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 16 of the bindings array; these views are found by id and carry
     * no binding expressions, while slots 0 to 9 hold the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.constraint, 13);
        sViewsWithIds.put(R.id.image_front_cam, 14);
        sViewsWithIds.put(R.id.enabled_barcode_formats, 15);
        sViewsWithIds.put(R.id.image_external_scanner, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView9;
    // listeners
    public final OnClickListener mCallback314;
    public final OnClickListener mCallback316;
    public final OnClickListener mCallback312;
    public final OnCheckedChangeListener mCallback313;
    public final OnClickListener mCallback315;
    public final OnClickListener mCallback311;
    public final OnCheckedChangeListener mCallback317;
    public final InverseBindingListener switchExternalScannerandroidCheckedAttrChanged;
    public final InverseBindingListener switchFrontCamandroidCheckedAttrChanged;
    public final InverseBindingListener switchScannerFormatandroidCheckedAttrChanged;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentSettingsCatScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, one slot per view this binding knows, indexed exactly
        // as the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsCatScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[8]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchExternalScanner.setTag(null);
        this.switchFrontCam.setTag(null);
        this.switchScannerFormat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback314 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 4);
        // The second constructor argument is the source id handed back to the callback methods: 1,
        // 2, 4, 5 and 6 are row clicks, 3 and 7 are switch changes, and the scanner-format switch
        // gets no checked-change id.
        mCallback316 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 6);
        mCallback312 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 2);
        mCallback313 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback315 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 5);
        mCallback311 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback317 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 7);
        // Inverse Binding Event Handlers
        switchExternalScannerandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the switch state back to the preferences and the live data
                boolean evaluatedVal = switchExternalScanner.isChecked();
                SettingsViewModel viewModel = mViewModel;
                // With no view model set, the switch change is stored nowhere; the next bind that
                // has a view model resets the switch from the preference.
                if ((viewModel) != null) {
                    viewModel.sharedPrefs.edit().putBoolean("external_scanner", evaluatedVal).apply();
                    // Setting the live data as well lets the observer registered under local field
                    // 0 mark the card dirty, so the card appears or hides right after the switch
                    // flips.
                    viewModel.getExternalScannerEnabledLive().setValue(evaluatedVal);
                }
            }
        };
        switchFrontCamandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the switch state back to the preferences
                boolean evaluatedVal = switchFrontCam.isChecked();
                SettingsViewModel viewModel = mViewModel;
                if ((viewModel) != null) {
                    // Only the preference changes here; no other view depends on this switch, so
                    // nothing is rebound.
                    viewModel.sharedPrefs.edit().putBoolean("front_cam", evaluatedVal).apply();
                }
            }
        };
        switchScannerFormatandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the switch state back to the preferences
                boolean evaluatedVal = switchScannerFormat.isChecked();
                SettingsViewModel viewModel = mViewModel;
                if ((viewModel) != null) {
                    viewModel.sharedPrefs.edit().putBoolean("scanner_format_2d", evaluatedVal).apply();
                }
            }
        };
        // Marks everything dirty and schedules the first bind, which attaches the listeners and
        // reads the preferences.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 live data changed, 0x4 click util, 0x8 activity, 0x10 view
                // model, 0x40 full rebind. Assigning instead of OR-ing is enough because 0x40 is
                // part of every mask executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 before the constructor's invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel) variable);
        }
        else if (BR.sharedPrefs == variableId) {
            setSharedPrefs((android.content.SharedPreferences) variable);
        }
        else if (BR.clickUtil == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.SettingsCatScannerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x8; the activity is read only when a callback
            // fires, so a new activity takes effect on the next click or switch change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.SettingsCatScannerFragment Fragment) {
        // not used by any binding of this layout
    }
    @Override
    public void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model forces rereading all three preferences and re-registering the live
            // data observer, through masks 0x50 and 0x51.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSharedPrefs(@Nullable android.content.SharedPreferences SharedPrefs) {
        // not used by any binding of this layout
    }
    @Override
    public void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            // A new click util rewires only the two rows that use it, through mask 0x44; the other
            // rows keep their listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the live data registered in executeBindings; any change to it
                // is routed here.
                return onChangeViewModelGetExternalScannerEnabledLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetExternalScannerEnabledLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetExternalScannerEnabledLive, int fieldId) {
        // Returning true tells the caller a rebind is needed; bit 0x1 makes executeBindings
        // recompute the card's visibility without rereading the preferences.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads view model values into locals, then updates each group of views only when its mask
     * matches the copied flags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this bind
            // sets fresh bits and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sharedPrefsInElseGetBooleanSCANNERFRONTCAM = false;
        boolean sharedPrefsInElseGetBooleanSCANNEREXTERNAL = false;
        int viewModelGetExternalScannerEnabledLiveViewVISIBLEViewGONE = 0;
        xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;
        boolean viewModelGetExternalScannerEnabledLiveValue = false;
        boolean sharedPrefsInElseGetBooleanSCANNERFORMAT2D = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetExternalScannerEnabledLive = null;

        if ((dirtyFlags & 0x51L) != 0) {
            // Preferences are read only when the view model changed or everything is dirty; with
            // only 0x1 set these stay false, and the 0x50 block below skips applying them too.
            // With a null view model all three stay false and the switches end up unchecked.
            if ((dirtyFlags & 0x50L) != 0 && viewModel != null) {
                // read viewModel.sharedPrefs.getBoolean("front_cam", false)
                sharedPrefsInElseGetBooleanSCANNERFRONTCAM = viewModel.sharedPrefs.getBoolean("front_cam", false);
                // read viewModel.sharedPrefs.getBoolean("scanner_format_2d", false)
                sharedPrefsInElseGetBooleanSCANNERFORMAT2D = viewModel.sharedPrefs.getBoolean("scanner_format_2d", false);
                // read viewModel.sharedPrefs.getBoolean("external_scanner", false)
                sharedPrefsInElseGetBooleanSCANNEREXTERNAL = viewModel.sharedPrefs.getBoolean("external_scanner", false);
            }

            if (viewModel != null) {
                // read viewModel.getExternalScannerEnabledLive
                viewModelGetExternalScannerEnabledLive = viewModel.getExternalScannerEnabledLive();
            }
            // Registers the live data under local field 0, or drops the old observer when it is
            // null, so later value changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelGetExternalScannerEnabledLive);

            // read viewModel.getExternalScannerEnabledLive.getValue()
            viewModelGetExternalScannerEnabledLiveValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetExternalScannerEnabledLive != null ? viewModelGetExternalScannerEnabledLive.getValue() : null);
            // safeUnbox turns a null value into false, so with no view model or no value yet the
            // card stays hidden.
            if (viewModelGetExternalScannerEnabledLiveValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            // read viewModel.getExternalScannerEnabledLive.getValue() ? View.VISIBLE : View.GONE
            viewModelGetExternalScannerEnabledLiveViewVISIBLEViewGONE = ((viewModelGetExternalScannerEnabledLiveValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // These two rows pass clickUtil to the adapter and are rewired when it changes;
            // mboundView2, mboundView4 and mboundView7 pass null and are wired only on a full
            // rebind.
            BindingAdaptersUtil.setOnClickListener(mCallback311, this.mboundView1, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback315, this.mboundView6, null, clickUtil);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback312, this.mboundView2, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback314, this.mboundView4, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback316, this.mboundView7, null, null);
            // setListeners installs one checked-change listener per switch that runs the callback,
            // if any, and then the inverse listener; the scanner-format switch gets no callback,
            // so no icon animates for it.
            CompoundButtonBindingAdapter.setListeners(this.switchExternalScanner, mCallback317, switchExternalScannerandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchFrontCam, mCallback313, switchFrontCamandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchScannerFormat, null, switchScannerFormatandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Example: a live value of true gives View.VISIBLE; false or null gives View.GONE.
            this.mboundView9.setVisibility(viewModelGetExternalScannerEnabledLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // On a full bind the listeners were attached earlier in this method, so a state change
            // here also passes through the inverse listeners, which write the same value back.
            CompoundButtonBindingAdapter.setChecked(this.switchExternalScanner, sharedPrefsInElseGetBooleanSCANNEREXTERNAL);
            CompoundButtonBindingAdapter.setChecked(this.switchFrontCam, sharedPrefsInElseGetBooleanSCANNERFRONTCAM);
            CompoundButtonBindingAdapter.setChecked(this.switchScannerFormat, sharedPrefsInElseGetBooleanSCANNERFORMAT2D);
        }
    }

    // callback functions
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // mActivity
        xyz.cymetor.patrick.grocy.activity.MainActivity mActivity = this.mActivity;

        // Source 3 is the front-camera switch and 7 the external-scanner switch; each only
        // animates its icon, while the preference is written separately by the inverse listener.
        switch(sourceId) {
            case 3: {
                if (mActivity != null) {
                    mActivity.startIconAnimation(imageFrontCam, true);
                }
                break;
            }
            case 7: {
                if (mActivity != null) {
                    mActivity.startIconAnimation(imageExternalScanner, true);
                }
                break;
            }
        }
    }
    /**
     * Dispatches row clicks by the source id each OnClickListener was created with.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;
        // mActivity
        xyz.cymetor.patrick.grocy.activity.MainActivity mActivity = this.mActivity;

        // Sources 2, 4 and 6 flip a switch instead of touching preferences, so the switch's own
        // listeners store the new value and run any icon animation, just as if the switch itself
        // were tapped.
        switch(sourceId) {
            case 1: {
                // Navigation needs both the activity and its navUtil; if either is null the click
                // does nothing.
                if (mActivity != null) {
                    NavUtil navUtil = mActivity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsCatScannerFragment_to_settingsCatScannerToolFragment));
                    }
                }
                break;
            }
            case 2: {
                // clicking the row toggles its switch
                if (switchFrontCam != null) {
                    switchFrontCam.setChecked(!switchFrontCam.isChecked());
                }
                break;
            }
            case 4: {
                if (switchScannerFormat != null) {
                    switchScannerFormat.setChecked(!switchScannerFormat.isChecked());
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    // Posts an event carrying a new BarcodeFormatsBottomSheet with no arguments
                    // for whatever observes eventHandler; nothing happens while the view model is
                    // unset.
                    viewModel.eventHandler.setValue(new BottomSheetEvent(new BarcodeFormatsBottomSheet(), null));
                }
                break;
            }
            case 6: {
                if (switchExternalScanner != null) {
                    switchExternalScanner.setChecked(!switchExternalScanner.isChecked());
                }
                break;
            }
        }
    }
}
