/*
 * Binds the tasks screen's layout to a TasksViewModel, a TasksFragment and a MainActivity. Setters
 * and LiveData change events only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits and clears them under the object lock, then updates only the views whose
 * bits are set. Bit 0x1 stands for offlineLive, 0x2 for isLoadingLive, 0x4 for the fragment, 0x8
 * for the activity, 0x10 for the view model and 0x20 for a full rebind. Four callback objects
 * built in the constructor route search text, the keyboard search action, a click and a swipe
 * refresh into the _internalCallback methods, which read the current variables when the event
 * fires.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;

/**
 * Implements the listener interfaces of the four callback objects so that each of them hands its
 * event back to this binding.
 */
public final class FragmentTasksBindingImpl extends FragmentTasksBinding implements xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener.Listener {

    /**
     * Maps view ids to slots 7 to 13 of the array that mapBindings fills, and the constructor
     * reads each slot back by the same index; for example, R.id.recycler lands in slot 13 and
     * reaches the base class as its RecyclerView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.app_bar_default, 8);
        sViewsWithIds.put(R.id.toolbar_default, 9);
        sViewsWithIds.put(R.id.app_bar_search, 10);
        sViewsWithIds.put(R.id.text_input_search, 11);
        sViewsWithIds.put(R.id.frame, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Clicking this frame runs mCallback187, which asks the fragment to dismiss the search.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    /**
     * Filter chip that observes the view model's status chip data once executeBindings hands
     * observeData a supplier for it.
     */
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.FilterChip mboundView3;
    /**
     * Filter chip that observes the view model's sort chip data in the same way.
     */
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.FilterChip mboundView4;
    /**
     * Shown only while viewModel.offlineLive holds true, and GONE for false, for a null value or
     * when no view model is set.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    // dirty flags
    public long mDirtyFlags = -1L;
    // listeners
    public final xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged mCallback188;
    /**
     * Installed as the soft-keyboard search action of the search field.
     */
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback189;
    /**
     * Click listener of mboundView1.
     */
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback187;
    /**
     * Refresh listener of the swipe layout.
     */
    public final xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener mCallback190;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, one slot per view this
     * binding holds, which the private constructor then unpacks.
     */
    public FragmentTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class its named views; slot 2 is the search field and slot 6 the swipe
        // layout, and these are the only two of them that this class binds.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Each bound view's tag is cleared once mapBindings has located the view through it.
        this.editTextSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (xyz.cymetor.patrick.grocy.view.FilterChip) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (xyz.cymetor.patrick.grocy.view.FilterChip) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged(this, 2);
        // Each callback gets a distinct number from 1 to 4; the _internalCallback methods here
        // never test sourceId, because each callback type has only one instance.
        mCallback189 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 3);
        mCallback187 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback190 = new xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener(this, 4);
        // Starting with the full-rebind bit alone is enough: 0x20 is part of every mask that
        // executeBindings tests, so the first pass runs every branch and installs all the
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 instead of OR-ing it in loses no pending work, because every branch
            // in executeBindings tests a mask that contains 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout has no variable for, so the caller can tell that the
        // value was not applied.
        if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        } else if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.TasksFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.TasksViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 0x4, which no branch of executeBindings tests; the click callback reads mFragment
     * when it fires, so a new fragment takes effect without redrawing any view.
     */
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.TasksFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x8, and the keyboard search callback reads mActivity when
     * it runs.
     */
    public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside mask 0x30 and so inside 0x31 and 0x32 as well: a new view model
     * re-registers both LiveData observers, rebuilds the chip suppliers and refreshes both the
     * visibility and the refreshing state.
     */
    public final void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.TasksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for offlineLive and 1
        // for isLoadingLive; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfflineLive(fieldId);
            case 1 :
                return onChangeViewModelIsLoadingLive(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfflineLive(int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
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
        // The flags are read and zeroed in one locked step, so a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOfflineLiveVisibility = 0;
        LiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
        // The view model is read into a local once, so the whole pass works on one instance even
        // if setViewModel runs in the meantime.
        xyz.cymetor.patrick.grocy.viewmodel.TasksViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelOfflineLive = null;
        boolean viewModelIsLoadingLiveGetValueBoolean = false;
        boolean viewModelOfflineLiveGetValueBoolean = false;
        FilterChipLiveData.Listener viewModelFilterChipLiveDataStatus = null;
        FilterChipLiveData.Listener viewModelFilterChipLiveDataSort = null;

        // Mask 0x33 covers every bit that needs the view model's data, so a pass that has only
        // fragment or activity bits skips this block.
        if ((dirtyFlags & 0x33L) != 0) {


            // Suppliers are built only on a full rebind or a view-model change, and only when a
            // view model exists; otherwise they stay null and the chips later receive null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // suppliers for the filter chip data
                viewModelFilterChipLiveDataStatus = () -> viewModel.getFilterChipLiveDataStatus();
                viewModelFilterChipLiveDataSort = () -> viewModel.getFilterChipLiveDataSort();
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineLive
                        viewModelOfflineLive = viewModel.offlineLive;
                    }
                    // Registering on every pass that touches this bit moves the observer to the
                    // new LiveData when the view model is replaced; with no view model, slot 0 is
                    // given null.
                    updateLiveDataRegistration(0, viewModelOfflineLive);


                    if (viewModelOfflineLive != null) {
                        // safeUnbox turns a null Boolean into false, so a LiveData that has no
                        // value yet keeps the offline text hidden.
                        viewModelOfflineLiveGetValueBoolean = ViewDataBinding.safeUnbox(viewModelOfflineLive.getValue());
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelOfflineLiveGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.offlineLive ? View.VISIBLE : View.GONE
                    viewModelOfflineLiveVisibility = ((viewModelOfflineLiveGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: isLoadingLive emits true and onChangeViewModelIsLoadingLive sets 0x2; on
            // the next pass only this branch and the setRefreshing step at the end match, so no
            // other view is touched.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingLive
                        viewModelIsLoadingLive = viewModel.isLoadingLive;
                    }
                    updateLiveDataRegistration(1, viewModelIsLoadingLive);


                    if (viewModelIsLoadingLive != null) {
                        viewModelIsLoadingLiveGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingLive.getValue());
                    }
            }
        }
        // Listeners are installed only on a full rebind; they look up the fragment, activity and
        // view model at event time, so later changes to those variables need no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {

            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnSearchClickInSoftKeyboardListener(this.editTextSearch, mCallback189);
            // Only the after-text-changed slot of the watcher is filled; the before-change,
            // on-change and attribute-change listeners are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSearch, null, null, mCallback188, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView0);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback187, this.mboundView1, null, null);
            this.swipe.setOnRefreshListener(mCallback190);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView3, viewModelFilterChipLiveDataStatus);
            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView4, viewModelFilterChipLiveDataSort);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setVisibility(viewModelOfflineLiveVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The refresh spinner follows isLoadingLive, and a null LiveData or a null value
            // leaves it off.
            this.swipe.setRefreshing(viewModelIsLoadingLiveGetValueBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.TasksViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Each text change stores the lowercased text as searchInput before updateFilteredTasks
        // runs; with no view model or a null Editable the change is dropped.
        if (viewModelJavaLangObjectNull) {



            if (callbackArg_0 != null) {
                callbackArg_0.toString();
                viewModel.searchInput = callbackArg_0.toString().toLowerCase();
                viewModel.updateFilteredTasks();
            }
        }
    }
    /**
     * Runs when the keyboard's search action fires on the search field; it hides the keyboard
     * through the activity and does nothing if no activity is bound.
     */
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.hideKeyboard();
        }
    }
    /**
     * Click callback of mboundView1; it asks the fragment to dismiss the search and does nothing
     * if no fragment is bound.
     */
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        xyz.cymetor.patrick.grocy.fragment.TasksFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.dismissSearch();
        }
    }
    /**
     * Swipe-refresh callback that clears three last-sync entries in the view model's preferences
     * and then starts a download; with no view model the gesture does nothing.
     */
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.TasksViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // reset the last sync times so that all data is downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            editor.putString("db_last_time_tasks", null);
            editor.putString("db_last_time_task_categories", null);
            editor.putString("db_last_time_users", null);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the cleared values are already in place when downloadData runs right
            // after.
            editor.apply();
            viewModel.downloadData(null, true);
        }
    }
}
