/*
 * Binds the chores screen to its activity, fragment and view model. The view model's offline and
 * loading LiveData drive the offline notice and the refresh spinner, and its three chip filters
 * feed the filter chips. Four listener wrappers send search typing, the search key, a click on the
 * search frame and pull-to-refresh back to those objects. Setters and LiveData changes set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears the bits
 * and updates only the views whose inputs are marked.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;

public final class FragmentChoresBindingImpl extends FragmentChoresBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that carry no expression to their slots in the array from mapBindings.
     * Slots 0 to 7 are the expression-bound views, whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.app_bar_default, 9);
        sViewsWithIds.put(R.id.toolbar_default, 10);
        sViewsWithIds.put(R.id.app_bar_search, 11);
        sViewsWithIds.put(R.id.text_input_search, 12);
        sViewsWithIds.put(R.id.frame, 13);
        sViewsWithIds.put(R.id.recycler, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.FilterChip mboundView3;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.FilterChip mboundView4;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.FilterChip mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    public final OnClickListener mCallback450;
    public final AfterTextChanged mCallback451;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback452;
    public final OnRefreshListener mCallback453;

    public FragmentChoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills a 15-slot array. The private
        // constructor then casts the slots into typed fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentChoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Mapped views have their lookup tags reset to null. setRootTag stores this binding on the
        // root so the library can find it from that view.
        this.editTextSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (xyz.cymetor.patrick.grocy.view.FilterChip) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (xyz.cymetor.patrick.grocy.view.FilterChip) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (xyz.cymetor.patrick.grocy.view.FilterChip) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback453 = new OnRefreshListener(this, 4);
        mCallback451 = new AfterTextChanged(this, 2);
        mCallback452 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 3);
        mCallback450 = new OnClickListener(this, 1);
        // Only the invalidate-all bit, 0x20, is set, so the first pass runs every block, including
        // the one-time listener wiring. The all-ones field initializer has already run and is
        // overwritten here.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because 0x20 is part of every mask in
        // executeBindings (0x33, 0x31, 0x32, 0x30, 0x20).
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, so a generic caller can tell that this layout lacks the
        // variable. A wrong-typed value for a known id throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        } else if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.ChoresFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel) variable);
        } else {
            return false;
        }
        return true;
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

    @Override
    public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        // Bits are 0x8 for the activity, 0x4 for the fragment and 0x10 for the view model. 0x4 and
        // 0x8 appear in no executeBindings mask, so a new activity or fragment only matters when a
        // listener fires and reads the field.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.ChoresFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel ViewModel) {
        // 0x10 is in masks 0x33, 0x31, 0x32 and 0x30 but not in 0x20. A new view model therefore
        // refreshes the notice, spinner and chips without rewiring the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for offlineLive and 1
        // for isLoadingLive. No other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOffline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingLive(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOffline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOffline, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means that bits set during this pass, such as a
        // LiveData emission, stay set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsOfflineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOffline = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
        int viewModelIsOfflineViewVISIBLEViewGONE = 0;
        xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel viewModel = mViewModel;
        boolean viewModelIsOfflineGetValueBoolean = false;
        boolean viewModelIsLoadingLiveGetValueBoolean = false;
        java.lang.Boolean viewModelIsLoadingLiveGetValue = null;

        // Example: if only isLoadingLive changed, the flags are 0x2. That matches 0x33 and 0x32
        // but not 0x31, so only the spinner is updated.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineLive
                        viewModelIsOffline = viewModel.offlineLive;
                    }
                    // Re-registering slot 0 points the observer at the current view model's
                    // LiveData. Registering null, when there is no view model, drops the old
                    // observation.
                    updateLiveDataRegistration(0, viewModelIsOffline);


                    if (viewModelIsOffline != null) {
                        // read viewModel.offlineLive.getValue()
                        viewModelIsOfflineGetValue = viewModelIsOffline.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // yet the notice is GONE.
                    viewModelIsOfflineGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOfflineGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsOfflineGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // the offline notice is only shown while offline
                    viewModelIsOfflineViewVISIBLEViewGONE = ((viewModelIsOfflineGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingLive
                        viewModelIsLoadingLive = viewModel.isLoadingLive;
                    }
                    // The same re-registration happens for slot 1. A null value unboxes to false
                    // and stops the spinner.
                    updateLiveDataRegistration(1, viewModelIsLoadingLive);


                    if (viewModelIsLoadingLive != null) {
                        // read viewModel.isLoadingLive.getValue()
                        viewModelIsLoadingLiveGetValue = viewModelIsLoadingLive.getValue();
                    }


                    viewModelIsLoadingLiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveGetValue);
            }
        }
        // Each chip gets a lambda that reads its filter from the captured view model, or null when
        // there is none. This block runs under mask 0x30, so LiveData changes alone never reach
        // it.
        if ((dirtyFlags & 0x30L) != 0) {

            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView3, (viewModel != null ? () -> viewModel.getChipFilter0() : null));
            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView4, (viewModel != null ? () -> viewModel.getChipFilter1() : null));
            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView5, (viewModel != null ? () -> viewModel.getChipFilter2() : null));
        }
        // The wiring runs only on the first pass and after invalidateAll. The handlers read
        // mViewModel, mActivity and mFragment when they fire, so later setter calls need no
        // rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnSearchClickInSoftKeyboardListener(this.editTextSearch, this.mCallback452);
            // Only the after-change slot of the watcher is filled; the other callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSearch, null, null, this.mCallback451, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView0);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(this.mCallback450, this.mboundView1, null, null);
            this.swipe.setOnRefreshListener(this.mCallback453);
        }
        // This mask equals the offline block's mask, so the value used here was just computed and
        // is never the initial 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setVisibility(viewModelIsOfflineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.swipe.setRefreshing(viewModelIsLoadingLiveGetValueBoolean);
        }
    }
    // callback listener
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , @Nullable android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Null text or a missing view model leaves the search unchanged. Otherwise each edit
        // stores the lowercased text, for example "Dishes" becomes "dishes", and refilters at
        // once.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



            viewModel.searchInput = callbackArg_0.toString().toLowerCase();
            viewModel.updateFilteredChoreEntries();
        }
    }
    // callback listener
    @Override
    public final void _internalCallbackOnClick(int sourceId ) {
        // localize variables for thread safety
        // fragment
        xyz.cymetor.patrick.grocy.fragment.ChoresFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A click on the search frame, mboundView1, closes the search through the fragment. With
        // no fragment set, the click does nothing.
        if (fragmentJavaLangObjectNull) {




            fragment.dismissSearch();
        }
    }
    // callback listener
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // forget the last sync times so that everything is downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // In SharedPreferences, putString with null removes the key. apply writes to disk
            // later but updates the in-memory values before downloadData runs.
            editor.putString("db_last_time_chore_entries", null);
            editor.putString("db_last_time_chores", null);
            editor.putString("db_last_time_users", null);
            editor.apply();
            viewModel.downloadData(null, true);
        }
    }
    // callback listener
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;



        activityJavaLangObjectNull = (activity) != (null);
        // Runs on the search key of the search field and hides the keyboard. It does nothing when
        // no activity is set.
        if (activityJavaLangObjectNull) {




            activity.hideKeyboard();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
