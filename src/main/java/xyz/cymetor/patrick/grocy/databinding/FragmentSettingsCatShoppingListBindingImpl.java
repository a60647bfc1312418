/*
 * Binds the shopping-list settings screen to SettingsViewModel: the auto-add switch, the row that
 * toggles it, a second row that opens a selection bottom sheet and its summary text. The
 * constructor maps the layout's views, creates three callbacks and marks flag 0x40 so the first
 * executeBindings installs the click listeners. Setting the view model or a change in either
 * observed LiveData sets a dirty bit, and requestRebind schedules executeBindings. That method
 * clears the bits under the lock, re-registers the observers and updates visibility, switch state
 * and text. User input returns through the two _internalCallback methods, which call the view
 * model or flip the switch.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.util.ClickUtil;

public final class FragmentSettingsCatShoppingListBindingImpl extends FragmentSettingsCatShoppingListBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions; the value is their index in the bindings
        // array, placed after indices 0 to 5, which belong to tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.constraint, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback372;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback370;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener mCallback371;

    public FragmentSettingsCatShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 0 to 5 from the layout's binding tags and slots
        // 6 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSettingsCatShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the array indices, so the switch is slot 3 while the app bar,
        // constraint, scroll and toolbar come from slots 6, 9, 8 and 7.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // The tags are cleared once each view has been placed in its field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.switchAutoAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback372 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 3);
        mCallback370 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback371 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 2);
        synchronized(this) {
                // This replaces the all-ones initial value with 0x40 alone. Every mask in
                // executeBindings includes 0x40, so the first pass runs every branch even while
                // the view model is still null.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one-time 0x40, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x40 alone is enough to redo everything, because each branch mask in
            // executeBindings contains it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. The activity, clickUtil and fragment setters have empty
        // bodies, so those values are accepted but not stored.
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.clickUtil == variableId) {
            setClickUtil((ClickUtil) variable);
        } else if (BR.fragment == variableId) {
            setFragment();
        } else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setActivity(@Nullable MainActivity Activity) {
    }

    public void setClickUtil(@Nullable ClickUtil ClickUtil) {
    }

    public void setFragment() {
    }

    public void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of both 0x61 and 0x62, so a new view model makes both LiveData fields
            // be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the auto-add Boolean LiveData registered in executeBindings, and slot 1 is the
        // text LiveData; a change to either only marks a bit, and the view update happens in the
        // next executeBindings.
        switch (localFieldId) {
            case 0 :
                // fieldId 0 means any property of the live data changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelAutoAddToShoppingListTextLive(fieldId);
        }
        return false;
    }
    public boolean onChangeViewModelAutoAddToShoppingListTextLive(int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, marks 0x2; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoAddToShoppingListLive = null;
        java.lang.Boolean viewModelAutoAddToShoppingListLiveGetValue = null;
        java.lang.String viewModelAutoAddToShoppingListTextLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAutoAddToShoppingListTextLive = null;
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;
        int viewModelAutoAddToShoppingListLiveViewGONEViewVISIBLE = 0;
        boolean viewModelAutoAddToShoppingListLiveGetValueBoxed = false;

        // 0x63 combines the bits for both LiveData fields (0x1, 0x2), the view model (0x20) and
        // the initial pass (0x40).
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoAddToShoppingListLive
                        viewModelAutoAddToShoppingListLive = viewModel.autoAddToShoppingListLive;
                    }
                    // The observer in slot 0 now follows the current LiveData; when the view model
                    // is null the value passed is null and the old observer is dropped.
                    updateLiveDataRegistration(0, viewModelAutoAddToShoppingListLive);


                    if (viewModelAutoAddToShoppingListLive != null) {
                        // read viewModel.autoAddToShoppingListLive.getValue()
                        viewModelAutoAddToShoppingListLiveGetValue = viewModelAutoAddToShoppingListLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoAddToShoppingListLive.getValue())
                    viewModelAutoAddToShoppingListLiveGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoAddToShoppingListLiveGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    // safeUnbox maps a null Boolean to false. For example, true gives VISIBLE,
                    // while false or a missing value gives GONE for the bottom-sheet row.
                    if(viewModelAutoAddToShoppingListLiveGetValueBoxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoAddToShoppingListLive.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAutoAddToShoppingListLiveViewGONEViewVISIBLE = ((viewModelAutoAddToShoppingListLiveGetValueBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoAddToShoppingListTextLive
                        viewModelAutoAddToShoppingListTextLive = viewModel.autoAddToShoppingListTextLive;
                    }
                    // Same re-registration as slot 0, for the text LiveData in slot 1.
                    updateLiveDataRegistration(1, viewModelAutoAddToShoppingListTextLive);


                    if (viewModelAutoAddToShoppingListTextLive != null) {
                        // read viewModel.autoAddToShoppingListTextLive.getValue()
                        viewModelAutoAddToShoppingListTextLiveGetValue = viewModelAutoAddToShoppingListTextLive.getValue();
                    }
            }
        }
        // Runs only on the first pass or after invalidateAll, since nothing else sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView1);
            // Row 2 gets the toggle callback (source 1) and row 4 gets the bottom-sheet callback
            // (source 3).
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback370, this.mboundView2, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback372, this.mboundView4, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The row that opens the selection sheet is shown only while auto-add is on.
            this.mboundView4.setVisibility(viewModelAutoAddToShoppingListLiveViewGONEViewVISIBLE);
            // The raw Boolean is passed here, not the unboxed value, so it can be null when the
            // view model or its value is missing.
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnCheckedChangedListener(this.switchAutoAdd, mCallback371, (java.lang.Boolean) viewModelAutoAddToShoppingListLiveGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text is null on the first pass if no view model has been set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAutoAddToShoppingListTextLiveGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(
            int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a toggle that arrives before setViewModel is
        // simply dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



                viewModel.setAutoAddToShoppingList(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;



        // sourceId 2 never reaches this switch, because that callback is a checked-change listener
        // handled above.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showAutoAddSelectionBottomSheet();
                }
                break;
            }
            case 1: {
                // toggle the switch when its row is clicked
                com.google.android.material.materialswitch.MaterialSwitch switchAutoAdd = this.switchAutoAdd;
                if (switchAutoAdd != null) {
                    // Changing the checked state in code fires any OnCheckedChangeListener on the
                    // switch, so a row click and a direct tap lead to the same view-model update.
                    switchAutoAdd.setChecked(!switchAutoAdd.isChecked());
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoAddToShoppingListLive
        flag 1 (0x2L): viewModel.autoAddToShoppingListTextLive
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.autoAddToShoppingListLive.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.autoAddToShoppingListLive.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
