/*
 * Binds the stock journal layout to a fragment, the main activity and a view model, using a
 * bitmask of dirty flags that setters and LiveData observers raise and that executeBindings
 * consumes. Each setter stores its variable, sets its own bit and asks for a rebind.
 * executeBindings takes and clears the mask under the lock, re-registers observers on the view
 * model's offline and loading LiveData, and updates only the views whose bits are set. Listener
 * wiring happens under the 0x20 bit raised by invalidateAll. Four callback objects route user
 * events to the fragment, activity or view model, and an event does nothing if its target is null.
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

public final class FragmentStockJournalBindingImpl extends FragmentStockJournalBinding
        implements xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener,
        xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener.Listener,
        xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged.Listener,
        xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings builds a 12-slot array, and views found by these ids go into slots 5 to 11;
        // slots 0 to 4 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.app_bar_default, 6);
        sViewsWithIds.put(R.id.toolbar_default, 7);
        sViewsWithIds.put(R.id.app_bar_search, 8);
        sViewsWithIds.put(R.id.text_input_search, 9);
        sViewsWithIds.put(R.id.frame, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    /**
     * Bits used: 0x1 offlineLive changed, 0x2 isLoadingLive changed, 0x4 fragment, 0x8 activity,
     * 0x10 view model, 0x20 full invalidation. Starting with all bits set makes hasPendingBindings
     * report true before the constructor's invalidateAll narrows the mask.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    // callbacks
    @Nullable
    public final OnClickListener mCallback59;
    @Nullable
    public final OnRefreshListener mCallback62;
    @Nullable
    public final AfterTextChanged mCallback60;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback61;

    public FragmentStockJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, so it must cover the highest index used, which is 11 (the
        // recycler).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentStockJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; for example, slot 2
        // is the search field and slot 4 is the swipe layout.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        this.editTextSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        // The integer given to each callback is its source id (1 click, 2 text change, 3 keyboard
        // search, 4 refresh); each kind has a single source, so the handlers below ignore it.
        mCallback62 = new xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener(this, 4);
        mCallback60 = new xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged(this, 2);
        mCallback61 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 3);
        // Runs after the callbacks are created, because the first executeBindings hands them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x20 lies inside
                // both 0x31 and 0x32, so the next pass refreshes every bound view and also
                // attaches the listeners.
                mDirtyFlags = 0x20L;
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

    // variable ids: 1 activity, 6 fragment, 10 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids match the notifyPropertyChanged calls below. An unknown id returns false and
        // changes nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.StockJournalFragment) variable);
        }
        else if (1 == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        }
        else if (10 == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.StockJournalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.StockJournalFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No test in executeBindings includes 0x4 or 0x8, so a new fragment or activity
            // updates no view; the click and keyboard callbacks read these fields when the event
            // fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.StockJournalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in both 0x31 and 0x32, so a new view model causes both LiveData values to
            // be read again and moves the observers to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered to offlineLive and slot 1 to isLoadingLive in executeBindings. A
        // change counts only when fieldId is BR._all, and returning true reports that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelIsLoadingLive(fieldId);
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
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOfflineLive = null;
        boolean viewModelOfflineLiveGetValue = false;
        boolean viewModelIsLoadingLiveGetValue = false;
        int viewModelOfflineLiveViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
        xyz.cymetor.patrick.grocy.viewmodel.StockJournalViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.offlineLive
            viewModelOfflineLive = null;
            // read ViewModel.offlineLive.getValue()
            viewModelOfflineLiveGetValue = false;
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model the LiveData stays null, so the registration below drops any
            // observer still held in slot 0.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.offlineLive
                viewModelOfflineLive = viewModel.offlineLive;
            }
            // From here on, changes to offlineLive reach onFieldChange case 0, which sets 0x1 and
            // leads back to this block.
            updateLiveDataRegistration(0, viewModelOfflineLive);


            // read ViewModel.offlineLive.getValue()
            viewModelOfflineLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOfflineLive != null ? viewModelOfflineLive.getValue() : null);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelOfflineLiveGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewModel.offlineLive.getValue() ? View.VISIBLE : View.GONE
                viewModelOfflineLiveViewVISIBLEViewGONE = ((viewModelOfflineLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.isLoadingLive
            viewModelIsLoadingLive = null;
            // read ViewModel.isLoadingLive.getValue()
            viewModelIsLoadingLiveGetValue = false;
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.isLoadingLive
                viewModelIsLoadingLive = viewModel.isLoadingLive;
            }
            // Slot 1 sends later isLoadingLive changes to onChangeViewModelIsLoadingLive, which
            // sets 0x2.
            updateLiveDataRegistration(1, viewModelIsLoadingLive);


            // read ViewModel.isLoadingLive.getValue()
            viewModelIsLoadingLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null ? viewModelIsLoadingLive.getValue() : null);
        }
        // Listeners are attached only on full invalidation; after that, the callbacks read
        // mFragment, mActivity and mViewModel when they fire, so swapping variables needs no
        // rewiring.
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback61 leads to _internalCallbackRun, which hides the keyboard through the
            // activity.
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnSearchClickInSoftKeyboardListener(this.editTextSearch, mCallback61);
            // Only the after-text-changed hook is set; the before, on-change and inverse-binding
            // slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback60, (androidx.databinding.InverseBindingListener)null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView0);
            // Clicks on mboundView1 go through mCallback59 to the fragment's dismissSearch.
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback59, this.mboundView1, null, null);
            this.swipe.setOnRefreshListener(mCallback62);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: if offlineLive holds true the text view is VISIBLE. If it holds false,
            // holds null or the view model is null, safeUnbox gives false and the view is GONE.
            this.mboundView3.setVisibility(viewModelOfflineLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model or a null value unboxes to false, which stops the refresh
            // indicator.
            this.swipe.setRefreshing(viewModelIsLoadingLiveGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        xyz.cymetor.patrick.grocy.viewmodel.StockJournalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Edits are ignored while no view model is set. Otherwise the text is lowercased with the
        // default locale before it is stored, so "Milk" is stored as "milk", and the filtered list
        // is rebuilt on every edit.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


            viewModel.searchInput = callbackArg_0.toString().toLowerCase();
            viewModel.updateFilteredStockLogEntries();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        xyz.cymetor.patrick.grocy.fragment.StockJournalFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        // Without a fragment, the click is ignored.
        if (fragmentJavaLangObjectNull) {


            fragment.dismissSearch();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        xyz.cymetor.patrick.grocy.viewmodel.StockJournalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A pull-to-refresh with no view model leaves the indicator as it is, because nothing here
        // changes isLoadingLive.
        if (viewModelJavaLangObjectNull) {


            // reset the stored download times so these tables are fetched again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // A null value removes the key. apply updates the in-memory preferences at once and
            // writes to disk later, so downloadData already sees the keys cleared.
            editor.putString("db_last_time_quantity_units", null);
            editor.putString("db_last_time_products", null);
            editor.putString("db_last_time_product_barcodes", null);
            editor.putString("db_last_time_locations", null);
            editor.putString("db_last_time_users", null);
            editor.apply();
            viewModel.downloadData(true);
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        // Without an activity, the keyboard search action does nothing.
        if (activityJavaLangObjectNull) {


            activity.hideKeyboard();
        }
    }
}
