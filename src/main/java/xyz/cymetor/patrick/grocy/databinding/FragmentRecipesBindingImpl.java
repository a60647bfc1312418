/*
 * Connects the recipes screen layout to a recipes view model, a recipes fragment and the main
 * activity through the AndroidX data binding library. View references are found once by
 * mapBindings, and the setters or observed LiveData changes then set bits in mDirtyFlags and ask
 * for a rebind. executeBindings reads and clears those bits and updates only the views whose
 * inputs changed. User events (search typing, keyboard search action, tapping the frame, pull to
 * refresh) come back through four dispatcher objects into the _internalCallback methods, which
 * read the current variables at event time.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;

/**
 * Each listener interface lets a dispatcher created in the constructor call back into this
 * instance, which then forwards the event to the view model, fragment or activity.
 */
public final class FragmentRecipesBindingImpl extends FragmentRecipesBinding implements xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that have no binding expressions to their slots, 8 to 14, in
        // the bindings array; slots 0 to 7 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.app_bar_default, 9);
        sViewsWithIds.put(R.id.toolbar_default, 10);
        sViewsWithIds.put(R.id.app_bar_search, 11);
        sViewsWithIds.put(R.id.text_input_search, 12);
        sViewsWithIds.put(R.id.frame, 13);
        sViewsWithIds.put(R.id.recycler, 14);
    }
    // views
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
    /**
     * Each dispatcher is created once in the constructor and installed on its view in the first
     * binding pass; none is replaced later.
     */
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged mCallback410;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback409;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback411;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener mCallback412;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into an array of 15 slots, one per indexed view, which the
     * private constructor then casts to the typed fields.
     */
    public FragmentRecipesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds and the layout's binding indices, or a cast
        // fails or the wrong view is stored.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tags do not keep
        // holding binding markers.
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
        mCallback411 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 3);
        // The id passed to each dispatcher is handed back as sourceId, but the callback methods
        // below do not read it because only one dispatcher of each kind exists.
        mCallback409 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback412 = new xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener(this, 4);
        mCallback410 = new xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged(this, 2);
        synchronized(this) {
                // Dirty bits: 0x1 offlineLive changed, 0x2 isLoadingLive changed, 0x4 fragment
                // set, 0x8 activity set, 0x10 viewModel set, 0x20 full rebind. Starting with 0x20
                // makes the first pass install the listeners and evaluate every expression.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls made
        // before the next frame are merged into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter that has not been bound yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask tested in executeBindings, so this forces every branch to
            // run again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id that this layout does not declare, so the caller can
        // tell that the value was not taken.
        if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        } else if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.RecipesFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        this.mActivity = Activity;
        // Bit 0x8 is in no mask used by executeBindings, so setting the activity changes no view;
        // the keyboard callback reads mActivity when it fires.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.RecipesFragment Fragment) {
        this.mFragment = Fragment;
        // Like the activity, the fragment only matters at click time, so bit 0x4 triggers no view
        // update.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public final void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x10 is in masks 0x30, 0x31 and 0x32, so a new view model re-reads both LiveData
        // fields and rebuilds the filter chip listeners.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for offlineLive, 1 for
        // isLoadingLive. Other slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfflineLive(fieldId);
            case 1 :
                return onChangeViewModelIsLoadingLive(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfflineLive(int fieldId) {
        // A LiveData change arrives as BR._all; marking the bit and returning true makes the
        // library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOfflineLiveViewVISIBLEViewGONE = 0;
        xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOfflineLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
        java.lang.Boolean viewModelIsLoadingLiveGetValue = null;
        boolean viewModelIsLoadingLiveGetValueJavaLangObjectNull = false;
        xyz.cymetor.patrick.grocy.model.FilterChipLiveData.Listener viewModelMExpandFilteredQueuedEntriesLiveJavaLangObjectNull = null;
        xyz.cymetor.patrick.grocy.model.FilterChipLiveData.Listener viewModelMExpandDefaultQueuedEntriesLiveJavaLangObjectNull = null;
        xyz.cymetor.patrick.grocy.model.FilterChipLiveData.Listener viewModelMExpandNotEnoughEntriesLiveJavaLangObjectNull = null;
        java.lang.Boolean viewModelOfflineLiveGetValueJavaLangObjectNull = null;
        boolean viewModelOfflineLiveViewModelIsLoadingLiveGetValueJavaLangObjectNull = false;

        // 0x33 covers the view model, full rebind and both LiveData bits; fragment or activity
        // changes alone skip all value reads.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // The chips get method references bound to the current view model; with a null
                    // view model they stay null and observeData receives null.
                    if (viewModel != null) {
                        viewModelMExpandFilteredQueuedEntriesLiveJavaLangObjectNull = viewModel::getFilterChipLiveDataStatus;
                        viewModelMExpandDefaultQueuedEntriesLiveJavaLangObjectNull = viewModel::getFilterChipLiveDataSort;
                        viewModelMExpandNotEnoughEntriesLiveJavaLangObjectNull = viewModel::getFilterChipLiveDataExtraField;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineLive
                        viewModelOfflineLive = viewModel.offlineLive;
                    }
                    // Registering in slot 0 moves the observer to the new LiveData and drops the
                    // old one; a null view model passes null, which removes the old observer.
                    updateLiveDataRegistration(0, viewModelOfflineLive);


                    // safeUnbox turns a missing value into false, so null or false gives GONE and
                    // true gives VISIBLE for the offline text.
                    if (viewModelOfflineLive != null) {
                        // read viewModel.offlineLive.getValue()
                        viewModelOfflineLiveGetValueJavaLangObjectNull = viewModelOfflineLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offlineLive.getValue())
                    viewModelOfflineLiveViewModelIsLoadingLiveGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOfflineLiveGetValueJavaLangObjectNull);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelOfflineLiveViewModelIsLoadingLiveGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offlineLive.getValue()) ? View.VISIBLE : View.GONE
                    viewModelOfflineLiveViewVISIBLEViewGONE = ((viewModelOfflineLiveViewModelIsLoadingLiveGetValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingLive
                        viewModelIsLoadingLive = viewModel.isLoadingLive;
                    }
                    // Slot 1 matches onChangeViewModelIsLoadingLive, so loading updates come back
                    // with bit 0x2.
                    updateLiveDataRegistration(1, viewModelIsLoadingLive);


                    // A null loading value unboxes to false and stops the refresh spinner.
                    if (viewModelIsLoadingLive != null) {
                        // read viewModel.isLoadingLive.getValue()
                        viewModelIsLoadingLiveGetValue = viewModelIsLoadingLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLive.getValue())
                    viewModelIsLoadingLiveGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveGetValue);
            }
        }
        // Listeners depend on no variable, so they are installed only on the initial or forced
        // full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnSearchClickInSoftKeyboardListener(this.editTextSearch, mCallback411);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSearch, null, null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback410, (androidx.databinding.InverseBindingListener)null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView0);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback409, this.mboundView1, null, null);
            this.swipe.setOnRefreshListener(mCallback412);
        }
        // Runs when the view model is set or a full rebind happens, so each chip switches to the
        // getters of the current view model.
        if ((dirtyFlags & 0x30L) != 0) {

            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView3, viewModelMExpandFilteredQueuedEntriesLiveJavaLangObjectNull);
            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView4, viewModelMExpandDefaultQueuedEntriesLiveJavaLangObjectNull);
            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView5, viewModelMExpandNotEnoughEntriesLiveJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for mask 0x31, using the visibility computed above; when this mask is not hit
            // the local default 0 is never applied.
            this.mboundView6.setVisibility(viewModelOfflineLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Keeps the swipe spinner in step with isLoadingLive whenever it or the view model
            // changes.
            this.swipe.setRefreshing(viewModelIsLoadingLiveGetValueJavaLangObjectNull);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel viewModel = mViewModel;



        // mViewModel is copied to a local first so a concurrent setViewModel cannot turn it null
        // between the check and the use.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The search text is stored lowercased before the filtered list is rebuilt, so
            // matching runs on lowercase input; a null Editable changes nothing.
            if (callbackArg_0 != null) {
                // store the lowercase search input and refresh the filtered recipes
                viewModel.searchInput = callbackArg_0.toString().toLowerCase();
                viewModel.updateFilteredRecipes();
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // fragment
        xyz.cymetor.patrick.grocy.fragment.RecipesFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Tapping the frame at slot 1 closes the search through the fragment; with no fragment set
        // the tap does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.dismissSearch();
        }
    }
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // clear the stored last download times
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // Setting a preference string to null removes that key from SharedPreferences, so each
            // of these stored times is cleared before the download starts.
            editor.putString("db_last_time_recipes", null);
            editor.putString("db_last_time_recipe_fulfillments", null);
            editor.putString("db_last_time_recipe_positions", null);
            editor.putString("db_last_time_products", null);
            editor.putString("db_last_time_quantity_units", null);
            editor.putString("db_last_time_quantity_unit_conversions", null);
            editor.putString("db_last_time_stock_items", null);
            editor.putString("db_last_time_shopping_list_items", null);
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // cleared keys are already gone when downloadData(true) runs on the next line.
            editor.apply();
            // read viewModel.downloadData(true)
            viewModel.downloadData(true);
        }
    }
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;



        // The keyboard search action only hides the keyboard through the activity; the text filter
        // itself is driven by the text watcher.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.hideKeyboard();
        }
    }

}
