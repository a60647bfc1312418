/*
 * Binds the stock entries screen layout to a StockEntriesViewModel, a StockEntriesFragment and a
 * MainActivity. Setting one of these variables, or a change in one of three observed LiveData
 * values (scanner visibility, offline state and loading state), ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose mask matches them. Click, refresh, search-key and text-change events reach this binding
 * through six callback objects, each tagged with a source id. The _internalCallback methods read
 * the current fragment, activity or view model at the moment the event fires. The refresh path
 * removes stored sync times from shared preferences before asking the view model to download
 * again.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;

/**
 * Implements the four callback listener interfaces so that each callback object built in the
 * constructor can report back into this binding along with its source id.
 */
public final class FragmentStockEntriesBindingImpl extends FragmentStockEntriesBinding implements xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an android id go to fixed slots 12 to 18 of the bindings array. Slots 0 to 11
        // hold the views that carry binding expressions, which gives the 19 slots requested in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.app_bar_default, 13);
        sViewsWithIds.put(R.id.toolbar_default, 14);
        sViewsWithIds.put(R.id.app_bar_search, 15);
        sViewsWithIds.put(R.id.text_input_search, 16);
        sViewsWithIds.put(R.id.frame, 17);
        sViewsWithIds.put(R.id.recycler, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Clicking mboundView1 dismisses the search through callback id 1.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * mboundView4 is shown only while scannerVisibilityLive holds true. mboundView10 is shown only
     * while offlineLive holds true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * mboundView6 and the mboundView7 view share one visibility, driven by the stock location
     * tracking feature check. mboundView8 and mboundView9 get chip data from the product group and
     * sort sources.
     */
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.FilterChip mboundView6;
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.FilterChip mboundView8;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.FilterChip mboundView9;
    // listeners
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback467;
    /**
     * Each callback keeps the source id passed to it in the constructor: 465 has id 1, 466 id 2,
     * 467 id 3, 468 id 4, 469 id 5 and 470 id 6. The _internalCallback methods switch on that id.
     */
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback468;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback469;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback465;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged mCallback466;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener mCallback470;

    public FragmentStockEntriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-slot array using the id table and the
        // layout tags. The private constructor then casts each slot into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentStockEntriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the id-bearing views plus containerScanner (slot 5),
        // editTextSearch (2), frameScan (3) and swipe (11). Each cast must match the view type in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            );
        // Clears the binding tags once the views have been located, so the views no longer carry
        // them.
        this.containerScanner.setTag(null);
        this.editTextSearch.setTag(null);
        this.frameScan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (xyz.cymetor.patrick.grocy.view.FilterChip) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (xyz.cymetor.patrick.grocy.view.FilterChip) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (xyz.cymetor.patrick.grocy.view.FilterChip) bindings[9];
        this.mboundView9.setTag(null);
        this.swipe.setTag(null);
        // Ties the root view to this binding so that the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback467 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 3);
        mCallback468 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 4);
        mCallback469 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 5);
        mCallback465 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback466 = new xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged(this, 2);
        mCallback470 = new xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener(this, 6);
        // Sets bit 0x40 so that the first executeBindings pass attaches every listener and
        // computes every view value. The callback objects must exist before this call because that
        // pass hands them to the views.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them. Bit 0x40 is part of every mask tested in
     * executeBindings, so it alone forces a full pass, and any pending partial bits become
     * redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The read happens under the same
        // lock that the setters and change handlers use for their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its setter by binding id. An unknown id changes nothing and returns
     * false, so the caller can tell that the variable does not belong to this layout. A value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        }
        else if (6 == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.StockEntriesFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.StockEntriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears in no mask in executeBindings, so setting the activity repaints nothing.
     * The activity is read only when the soft-keyboard search callback fires.
     */
    @Override
    public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is also tested nowhere in executeBindings. The fragment is read only when one of the
     * click callbacks runs.
     */
    @Override
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.StockEntriesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in all four value masks (0x61, 0x60, 0x62 and 0x64). A new view model therefore
     * re-reads and re-registers the three LiveData fields and rebuilds the filter chip sources.
     * The view listeners are not reattached, because that needs bit 0x40.
     */
    @Override
    public final void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.StockEntriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
     * scanner visibility, 1 for offline and 2 for loading. Returning true tells the base class
     * that a rebind is needed. Any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScannerVisibilityLive(fieldId);
            case 1 :
                return onChangeViewModelOfflineLive(fieldId);
            case 2 :
                return onChangeViewModelIsLoadingLive(fieldId);
        }
        return false;
    }
    // a field id of 0 means that all properties changed
    private boolean onChangeViewModelScannerVisibilityLive(int fieldId) {
        // Only a whole-object change marks bit 0x1. That bit reruns the 0x61 section, which resets
        // mboundView4's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOfflineLive(int fieldId) {
        // Bit 0x2 reruns only the 0x62 section, which resets mboundView10's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        // Bit 0x4 reruns only the 0x64 section, which updates the refresh spinner on swipe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: when offlineLive emits, bit 0x2 is set. Since 0x2 & 0x67 is nonzero the
     * outer block runs, but of the inner masks only 0x62 contains 0x2. So only offlineLive is
     * re-read, and only mboundView10's visibility is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means that a change arriving during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.cymetor.patrick.grocy.model.FilterChipLiveData.Listener filterChipDataProductGroup = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> scannerVisibilityLive = null;
        xyz.cymetor.patrick.grocy.model.FilterChipLiveData.Listener filterChipDataLocation = null;
        xyz.cymetor.patrick.grocy.model.FilterChipLiveData.Listener filterChipDataSort = null;
        int viewModelScannerVisibilityLiveViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveGetValue = false;
        // Every derived value starts at null, false or 0. With a null view model they keep those
        // values, so mboundView4, mboundView10, mboundView6 and mboundView7 become GONE and the
        // refresh spinner stops.
        xyz.cymetor.patrick.grocy.viewmodel.StockEntriesViewModel viewModel = mViewModel;
        int viewModelOfflineLiveViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> offlineLive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelScannerVisibilityLiveGetValue = false;
        int viewModelEnableStockLocationTrackingViewVISIBLEViewGONE = 0;
        boolean viewModelEnableStockLocationTracking = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isLoadingLive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOfflineLiveGetValue = false;

        // 0x67 is the union of the four masks below. Bits 0x40 and 0x20 are in each mask, so a
        // full invalidation or a new view model runs all of them.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scannerVisibilityLive
                        scannerVisibilityLive = viewModel.scannerVisibilityLive;
                    }
                    // Registers this LiveData under slot 0 so that its later changes reach
                    // onFieldChange case 0. The call runs even when the view model is null, so the
                    // slot always follows the current view model's LiveData.
                    updateLiveDataRegistration(0, scannerVisibilityLive);


                    // safeUnbox turns a null Boolean into false, so a LiveData that has no value
                    // yet leaves the scanner panel GONE.
                    if (scannerVisibilityLive != null) {
                        // read viewModel.scannerVisibilityLive.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelScannerVisibilityLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(scannerVisibilityLive.getValue());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelScannerVisibilityLiveGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scannerVisibilityLive.getValue())
                    viewModelScannerVisibilityLiveViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelScannerVisibilityLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The feature check is not observed. Its visibility is recomputed only on a full
            // invalidation or on a new view model.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // The chip sources are lambdas that capture this view model, so they are
                        // rebuilt whenever the view model changes or everything is invalidated.
                        filterChipDataLocation = () -> viewModel.getFilterChipLiveDataLocation();
                        // read viewModel.isFeatureEnabled(feature_stock_location_tracking)
                        viewModelEnableStockLocationTracking = viewModel.isFeatureEnabled("feature_stock_location_tracking");
                        filterChipDataSort = () -> viewModel.getFilterChipLiveDataSort();
                        filterChipDataProductGroup = () -> viewModel.getFilterChipLiveDataProductGroup();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelEnableStockLocationTracking) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isFeatureEnabled(feature_stock_location_tracking) ? View.VISIBLE : View.GONE
                    viewModelEnableStockLocationTrackingViewVISIBLEViewGONE = ((viewModelEnableStockLocationTracking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineLive
                        offlineLive = viewModel.offlineLive;
                    }
                    // Slot 1 routes offlineLive changes into onFieldChange case 1.
                    updateLiveDataRegistration(1, offlineLive);


                    // A null offline value unboxes to false, which leaves mboundView10 GONE.
                    if (offlineLive != null) {
                        // read viewModel.offlineLive.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOfflineLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(offlineLive.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOfflineLiveGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offlineLive.getValue())
                    viewModelOfflineLiveViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOfflineLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingLive
                        isLoadingLive = viewModel.isLoadingLive;
                    }
                    // Slot 2 routes isLoadingLive changes into onFieldChange case 2.
                    updateLiveDataRegistration(2, isLoadingLive);


                    // A null loading value unboxes to false, which stops the refresh spinner.
                    if (isLoadingLive != null) {
                        // read viewModel.isLoadingLive.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingLive.getValue());
                    }
            }
        }
        // Listeners are attached only when bit 0x40 is set, which only invalidateAll does. The
        // callback objects are final and read the current fragment, activity or view model when
        // they fire, so they do not need reattaching.
        if ((dirtyFlags & 0x40L) != 0) {

            // A tap on containerScanner reaches _internalCallbackOnClick with id 5 and toggles the
            // torch.
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback469, this.containerScanner, null, null);
            // The search key on the soft keyboard runs callback id 3, which hides the keyboard.
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnSearchClickInSoftKeyboardListener(this.editTextSearch, mCallback467);
            // Only the after-text-changed hook is set. Each edit therefore goes through callback
            // id 2 into the view model's search filter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , mCallback466, (androidx.databinding.InverseBindingListener)null);
            // A tap on frameScan runs callback id 4, which shows or hides the scanner.
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback468, this.frameScan, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView0);
            // A tap on mboundView1 runs callback id 1, which dismisses the search.
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback465, this.mboundView1, null, null);
            // A pull on swipe runs callback id 6, which clears the sync times and downloads again.
            this.swipe.setOnRefreshListener(mCallback470);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(viewModelScannerVisibilityLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView10.setVisibility(viewModelOfflineLiveViewVISIBLEViewGONE);
        }
        // Both location views receive the same visibility value. This pass does not set the
        // visibility of mboundView8 and mboundView9, only their data sources.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView6.setVisibility(viewModelEnableStockLocationTrackingViewVISIBLEViewGONE);
            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView6, filterChipDataLocation);
            this.mboundView7.setVisibility(viewModelEnableStockLocationTrackingViewVISIBLEViewGONE);
            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView8, filterChipDataProductGroup);
            xyz.cymetor.patrick.grocy.view.FilterChip.observeData(this.mboundView9, filterChipDataSort);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The spinner follows isLoadingLive. It shows only while that value is true.
            this.swipe.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The fragment is read once per event. With no fragment set, every click does nothing.
        xyz.cymetor.patrick.grocy.fragment.StockEntriesFragment fragment = mFragment;
        boolean isFragmentNotNull = (fragment) != (null);


        switch(sourceId) {
            // Id 4 comes from frameScan.
            case 4: {
                if (isFragmentNotNull) {
                    // toggle the scanner and move the keyboard focus accordingly
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> scannerVisibilityLive = fragment.viewModel.scannerVisibilityLive;
                    // Flipping the value also reaches mboundView4 through the slot-0 registration.
                    // That sets bit 0x1 and reruns the 0x61 section.
                    scannerVisibilityLive.setValue(!scannerVisibilityLive.getValue());
                    // When the scanner is now shown, the search field loses focus and the keyboard
                    // hides. When the scanner is now hidden, the keyboard opens on the search
                    // field.
                    if (fragment.viewModel.scannerVisibilityLive.getValue()) {
                        fragment.binding.editTextSearch.clearFocus();
                        fragment.activity.hideKeyboard();
                    }
                    else {
                        fragment.activity.showKeyboard(fragment.binding.editTextSearch);
                    }
                }
                break;
            }
            // Id 5 comes from containerScanner.
            case 5: {
                if (isFragmentNotNull) {
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
            // Id 1 comes from mboundView1.
            case 1: {
                if (isFragmentNotNull) {
                    fragment.dismissSearch();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // Only one Runnable callback exists (id 3, the soft-keyboard search key), so sourceId is
        // not checked. With no activity set, the key does nothing.
        xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.hideKeyboard();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // With no view model set, a pull to refresh does nothing.
        boolean viewModelIsNotNull = false;
        xyz.cymetor.patrick.grocy.viewmodel.StockEntriesViewModel viewModel = mViewModel;
        viewModelIsNotNull = (viewModel) != (null);
        if (viewModelIsNotNull) {
            // clear the last sync times so that everything is downloaded again
            SharedPreferences.Editor editPrefs = viewModel.sharedPrefs.edit();
            // putString with a null value removes the key from the preferences. Each of the six
            // listed sync times is therefore deleted.
            editPrefs.putString("db_last_time_quantity_units", null);
            editPrefs.putString("db_last_time_stock_entries", null);
            editPrefs.putString("db_last_time_products", null);
            editPrefs.putString("db_last_time_product_barcodes", null);
            editPrefs.putString("db_last_time_locations", null);
            editPrefs.putString("db_last_time_stores", null);
            // apply writes to disk asynchronously, but the in-memory preferences already reflect
            // the removals by the time downloadData runs.
            editPrefs.apply();
            viewModel.downloadData(true);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // A null view model or a null Editable leaves the search input and the list untouched.
        boolean isViewModelNotNull = false;
        xyz.cymetor.patrick.grocy.viewmodel.StockEntriesViewModel viewModel = mViewModel;
        isViewModelNotNull = (viewModel) != (null);
        if (isViewModelNotNull) {
            if(callbackArg_0 != null) {
                // The search input is stored in lower case. For example, typing "Milk" stores
                // "milk" and then filters the list again.
                viewModel.searchInput = callbackArg_0.toString().toLowerCase();
                viewModel.updateFilteredStockEntries();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scannerVisibilityLive
        flag 1 (0x2L): viewModel.offlineLive
        flag 2 (0x4L): viewModel.isLoadingLive
        flag 3 (0x8L): fragment
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isFeatureEnabled(feature_stock_location_tracking) is false
        flag 8 (0x100L): viewModel.isFeatureEnabled(feature_stock_location_tracking) is true
        flag 9 (0x200L): viewModel.offlineLive.getValue() is false
        flag 10 (0x400L): viewModel.offlineLive.getValue() is true
        flag 11 (0x800L): viewModel.scannerVisibilityLive.getValue() is false
        flag 12 (0x1000L): viewModel.scannerVisibilityLive.getValue() is true
    flag mapping end*/
}
