/*
 * Binds the notification settings screen, made of two switches, their clickable rows and two
 * time-text rows, to a SettingsViewModel, a fragment and a ClickUtil. Setters and LiveData
 * observers OR bits into mDirtyFlags and request a rebind; executeBindings then snapshots and
 * clears the flags and pushes only the values whose bits are set. Bit 0x80 means a full rebind and
 * is part of every mask, so the first pass and any invalidateAll refresh every view. User input
 * comes back through six numbered callbacks: row clicks toggle a switch or open a time picker on
 * the fragment, and switch changes go to the view model.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;

public final class FragmentSettingsCatNotificationsBindingImpl extends FragmentSettingsCatNotificationsBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Fixes the four views that have layout IDs to slots 10 to 13 of the bindings array;
     * mapBindings fills slots 0 to 9 from the layout's binding tags, so the casts in the private
     * constructor depend on this numbering.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.constraint, 13);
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
    public final android.widget.LinearLayout mboundView8;
    /**
     * Pending-update bits, guarded by this object's monitor: 0x1 chores time text, 0x2 due-soon
     * time text, 0x4 due-soon enabled LiveData, 0x8 fragment, 0x10 clickUtil, 0x40 view model,
     * 0x80 full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listener callbacks
    @NonNull
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback155;
    @NonNull
    public final xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener mCallback156;
    @NonNull
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback158;
    @NonNull
    public final xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener mCallback159;
    @NonNull
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback157;
    @NonNull
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback160;

    public FragmentSettingsCatNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 views from root into an array indexed as in sViewsWithIds, then passes it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentSettingsCatNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the chores switch and slot 3 the stock switch; swapping these casts would
        // attach each switch's preference and callback to the other.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchChoresEnableNotifications.setTag(null);
        this.switchStockEnableNotifications.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback155 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback156 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback158 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 4);
        mCallback159 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback157 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 3);
        mCallback160 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 6);
        synchronized(this) {
                // Only the full-rebind bit is needed, because every mask tested in executeBindings
                // includes 0x80; the first pass therefore binds all views and registers the three
                // LiveData observers.
                mDirtyFlags = 0x80L;
        }
        // Schedules the pending pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x80 already covers the work of every other bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable ID to the typed setter. An unknown ID returns false, so the
        // caller learns that this layout has no such variable, and a value of the wrong type fails
        // at the cast.
        if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        } else if (BR.clickUtil == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        } else if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.SettingsCatNotificationsFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            // Only the two time-picker row listeners use clickUtil, so this bit reaches the pass
            // only through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        // the activity is not bound in this layout
    }
    @Override
    public void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.SettingsCatNotificationsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 appears in no mask of executeBindings, so setting the fragment changes no
            // view; it is read from mFragment only when a time row is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask, so a new or null view model rereads both
            // preferences and swaps all three LiveData registrations.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the chores time
        // text, 1 the due-soon time text and 2 due-soon enabled. Returning true marks the binding
        // dirty so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                // 0 means all properties changed
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelDueSoonNotificationsTimeTextLive(fieldId);
            case 2 :
                return onChangeViewModelDueSoonNotificationsEnabledLive(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x2, which refreshes only the due-soon time text in mboundView5.
     */
    public boolean onChangeViewModelDueSoonNotificationsTimeTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which recomputes only the visibility of the due-soon time row.
     */
    public boolean onChangeViewModelDueSoonNotificationsEnabledLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: both switches unchecked and both texts
        // null.
        boolean viewModelNotificationsChoresEnabled = false;
        boolean viewModelNotificationsDueSoonEnabled = false;
        java.lang.String viewModelChoresNotificationsTimeTextLiveGetValue = null;
        java.lang.String viewModelDueSoonNotificationsTimeTextLiveGetValue = null;
        xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;
        boolean viewModelDueSoonNotificationsEnabledLiveGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChoresNotificationsTimeTextLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDueSoonNotificationsTimeTextLive = null;
        int viewModelDueSoonNotificationsVisibilityInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDueSoonNotificationsEnabledLive = null;
        java.lang.Boolean viewModelDueSoonNotificationsEnabledLiveValue = null;
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xc7L) != 0) {


            // read ViewModel!=null
            boolean viewModelNonNull = viewModel != null;
            // The switch states come from shared preferences, not LiveData, so they are reread
            // only on a view-model change or a full rebind; a missing key reads as false.
            if ((dirtyFlags & 0xc0L) != 0 && viewModelNonNull) {

                    // read the enabled states from the shared preferences
                    viewModelNotificationsChoresEnabled = viewModel.sharedPrefs.getBoolean("notification_chores_enable", false);
                    viewModelNotificationsDueSoonEnabled = viewModel.sharedPrefs.getBoolean("notification_due_soon_enable", false);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModelNonNull) {
                        // read ViewModel.choresNotificationsTimeTextLive
                        viewModelChoresNotificationsTimeTextLive = viewModel.choresNotificationsTimeTextLive;
                    }
                    // Re-registering slot 0 with the current LiveData, or with null, moves the
                    // observer to a new view model's LiveData and drops it when the view model is
                    // gone; without this call, text changes would never set bit 0x1.
                    updateLiveDataRegistration(0, viewModelChoresNotificationsTimeTextLive);


                    if (viewModelChoresNotificationsTimeTextLive != null) {
                        // read ViewModel.choresNotificationsTimeTextLive.getValue()
                        viewModelChoresNotificationsTimeTextLiveGetValue = viewModelChoresNotificationsTimeTextLive.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModelNonNull) {
                        // read ViewModel.dueSoonNotificationsTimeTextLive
                        viewModelDueSoonNotificationsTimeTextLive = viewModel.dueSoonNotificationsTimeTextLive;
                    }
                    // Same as slot 0, for the due-soon time text, which feeds bit 0x2.
                    updateLiveDataRegistration(1, viewModelDueSoonNotificationsTimeTextLive);


                    if (viewModelDueSoonNotificationsTimeTextLive != null) {
                        // read ViewModel.dueSoonNotificationsTimeTextLive.getValue()
                        viewModelDueSoonNotificationsTimeTextLiveGetValue = viewModelDueSoonNotificationsTimeTextLive.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModelNonNull) {
                        // read ViewModel.dueSoonNotificationsEnabledLive
                        viewModelDueSoonNotificationsEnabledLive = viewModel.dueSoonNotificationsEnabledLive;
                    }
                    // Slot 2 watches the due-soon enabled flag, whose changes set bit 0x4.
                    updateLiveDataRegistration(2, viewModelDueSoonNotificationsEnabledLive);


                    if (viewModelDueSoonNotificationsEnabledLive != null) {
                        // read ViewModel.dueSoonNotificationsEnabledLive.getValue()
                        viewModelDueSoonNotificationsEnabledLiveValue = viewModelDueSoonNotificationsEnabledLive.getValue();
                    }


                    // read safeUnbox(ViewModel.dueSoonNotificationsEnabledLive.getValue())
                    viewModelDueSoonNotificationsEnabledLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDueSoonNotificationsEnabledLiveValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelDueSoonNotificationsEnabledLiveGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    }


                    // read safeUnbox(ViewModel.dueSoonNotificationsEnabledLive.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDueSoonNotificationsVisibilityInt = (viewModelDueSoonNotificationsEnabledLiveGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0xc4L) != 0) {

            // Hides the due-soon time row unless due-soon notifications are enabled.
            this.mboundView4.setVisibility(viewModelDueSoonNotificationsVisibilityInt);
        }
        // Only a full rebind attaches these listeners, which have no changing inputs: rows 2 and 6
        // toggle their switches and receive no clickUtil.
        if ((dirtyFlags & 0x80L) != 0) {

            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView1);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback155, this.mboundView2, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback158, this.mboundView6, null, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The time-picker rows are rebound whenever clickUtil changes, because clickUtil is
            // passed to the adapter along with the callback.
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback157, this.mboundView4, null, clickUtil);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback160, this.mboundView8, null, clickUtil);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView5 shows the due-soon time; a null value from a missing view model or unset
            // LiveData is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDueSoonNotificationsTimeTextLiveGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView9 shows the chores time, refreshed by bit 0x1 or a view-model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelChoresNotificationsTimeTextLiveGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The chores switch gets the chores preference and callback ID 5; the stock switch
            // gets the due-soon preference and ID 2.
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnCheckedChangedListener(this.switchChoresEnableNotifications, mCallback159, viewModelNotificationsChoresEnabled);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnCheckedChangedListener(this.switchStockEnableNotifications, mCallback156, viewModelNotificationsDueSoonEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        xyz.cymetor.patrick.grocy.fragment.SettingsCatNotificationsFragment fragment = mFragment;

        // IDs 1 and 4 flip a switch from its row, and IDs 3 and 6 open a time picker; the picker
        // clicks do nothing while mFragment is null.
        switch(sourceId) {
            case 1: {
                // toggle the stock switch
                if (this.switchStockEnableNotifications != null) {
                    // setChecked notifies whatever OnCheckedChangeListener the switch holds, so a
                    // row click follows the same path as touching the switch.
                    this.switchStockEnableNotifications.setChecked(!(this.switchStockEnableNotifications.isChecked()));
                }
                break;
            }
            case 6: {
                // fragmentJavaLangObjectNull
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showChoresTimePickerDialog();
                }
                break;
            }
            case 4: {
                // toggle the chores switch
                if (this.switchChoresEnableNotifications != null) {
                    this.switchChoresEnableNotifications.setChecked(!(this.switchChoresEnableNotifications.isChecked()));
                }
                break;
            }
            case 3: {
                // fragmentJavaLangObjectNull
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showDueSoonTimePickerDialog();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;



        // callbackArg_0 is the switch's new checked state. ID 5 comes from the chores switch and
        // ID 2 from the stock switch, which drives the due-soon setting; both are ignored while no
        // view model is set.
        switch(sourceId) {
            case 5: {
                // viewModelJavaLangObjectNull
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChoresNotificationsEnabledChange(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModelJavaLangObjectNull
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setDueSoonNotificationsEnabled(callbackArg_0);
                }
                break;
            }
        }
    }
}
