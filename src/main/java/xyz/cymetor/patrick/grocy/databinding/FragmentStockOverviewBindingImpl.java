/*
 * Binds the stock overview screen's views to a StockOverviewViewModel, a StockOverviewFragment and
 * a MainActivity, and routes their events back to those objects. Setters and LiveData changes
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads the view model's LiveData values and updates only the views whose bits
 * are set. Listener objects created once in the constructor call back into this class with a
 * numeric source id, and each callback reads the current fragment, view model or activity at the
 * moment it runs. mDirtyFlags is shared between threads and is only touched while synchronized on
 * this.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import me.xdrop.fuzzywuzzy.algorithms.WeightedRatio;
import me.xdrop.fuzzywuzzy.model.BoundExtractedResult;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.StockOverviewFragment;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.view.FilterChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.StockOverviewViewModel;

public final class FragmentStockOverviewBindingImpl extends FragmentStockOverviewBinding
        implements OnClickListener.Listener, OnRefreshListener.Listener, AfterTextChanged.Listener,
        xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener {

    /**
     * Maps the layout ids of views that have no binding expression to slots 14 to 20 of the
     * bindings array, so mapBindings can place them next to the tagged views in slots 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.app_bar_default, 15);
        sViewsWithIds.put(R.id.toolbar_default, 16);
        sViewsWithIds.put(R.id.app_bar_search, 17);
        sViewsWithIds.put(R.id.text_input_search, 18);
        sViewsWithIds.put(R.id.frame, 19);
        sViewsWithIds.put(R.id.recycler, 20);
    }

    public final RelativeLayout mboundView0;
    public final FrameLayout mboundView1;
    public final FilterChip mboundView10;
    public final FilterChip mboundView11;
    public final TextView mboundView12;
    public final LinearLayout mboundView4;
    public final FilterChip mboundView6;
    public final FilterChip mboundView7;
    public final FilterChip mboundView8;
    public final FilterChip mboundView9;
    public final OnClickListener mCallback39;
    public final OnClickListener mCallback43;
    public final OnClickListener mCallback42;
    public final OnRefreshListener mCallback44;
    public final AfterTextChanged mCallback40;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback41;
    // values locals
    public long mDirtyFlags = -1L;

    public FragmentStockOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 21 slots, indexed as
        // the casts below expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentStockOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view class the layout declares there; a layout change that
        // alters a view's type or slot would make these casts throw ClassCastException.
        super(bindingComponent, root
                , (AppBarLayout) bindings[14]
                , (FrameLayout) bindings[15]
                , (LinearLayout) bindings[17]
                , (CoordinatorLayout) bindings[5]
                , (TextInputEditText) bindings[2]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[20]
                , (CustomSwipeRefreshLayout) bindings[13]
                , (TextInputLayout) bindings[18]
                , (MaterialToolbar) bindings[16]
        );
        // Clearing the tags drops the markers that were used to find the bound views, once each
        // view has been stored in a field.
        this.containerScanner.setTag(null);
        this.editTextSearch.setTag(null);
        this.frameScan.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FilterChip) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FilterChip) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (FilterChip) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FilterChip) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FilterChip) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FilterChip) bindings[9];
        this.mboundView9.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // The second argument is the source id handed back to the _internalCallback methods: 1, 4
        // and 5 are clicks handled by the switch in _internalCallbackOnClick, 2 is the search text
        // watcher, 3 the keyboard search action and 6 pull-to-refresh.
        mCallback43 = new OnClickListener(this, 5);
        mCallback42 = new OnClickListener(this, 4);
        mCallback44 = new OnRefreshListener(this, 6);
        mCallback40 = new AfterTextChanged(this, 2);
        mCallback41 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 3);
        synchronized (this) {
            // Starting with 0x40 makes the first executeBindings wire the listeners and evaluate
            // every branch, because 0x40 is part of every mask tested there.
            mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable arg) {
        // localize variables for thread safety
        // viewModel
        StockOverviewViewModel viewModel = mViewModel;

        // With no view model or a null Editable the previous search results stay as they were.
        if (viewModel != null && arg != null) {
            viewModel.searchInput = arg.toString().toLowerCase();
            // A new list replaces the old one on each text change, so results from earlier input
            // are dropped; its capacity is the product count because at most one entry per product
            // is added.
            viewModel.searchResultsFuzzy = new ArrayList<>(viewModel.products.size());
            String searchInput = viewModel.searchInput;
            Collection products = viewModel.products;
            // fuzzy match the product names, keeping matches with a score of at least 70
            WeightedRatio ratio = new WeightedRatio();
            ArrayList<BoundExtractedResult> results = new ArrayList<>();
            int index = 0;
            for (Object item : products) {
                Product product = (Product) item;
                // Both the input and each name are lowercased, so letter case does not affect the
                // score.
                String name = product.getName().toLowerCase();
                int score = ratio.apply(searchInput, name, ratio.getStringFunction());
                if (score >= 70) {
                    // The index records the product's position in the iteration order of products.
                    results.add(new BoundExtractedResult(product, name, score, index));
                }
                index++;
            }
            // best matches first
            Collections.sort(results, Collections.reverseOrder());
            // Only the lowercased names are stored, not the Product objects; for example, three
            // matches scoring 72, 95 and 80 end up as names in the order 95, 80, 72.
            for (BoundExtractedResult result : results) {
                viewModel.searchResultsFuzzy.add(result.getString());
            }
            // Runs after the list is complete, so the filter sees every match for the new input.
            viewModel.updateFilteredStockItems();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Only ids 1, 4 and 5 are handled here; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                StockOverviewFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 1 comes from clicks on mboundView1.
                    fragment.dismissSearch();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                StockOverviewFragment fragment = mFragment;
                if (fragment != null) {
                    // toggle the scanner and move the keyboard focus accordingly
                    MutableLiveData<Boolean> scannerVisibilityLive = fragment.viewModel.scannerVisibilityLive;
                    // The current value must not be null, because negating it unboxes it.
                    scannerVisibilityLive.setValue(!scannerVisibilityLive.getValue());
                    // The value is read back after the toggle; showing the scanner takes focus off
                    // the search field and hides the keyboard, hiding it opens the keyboard on the
                    // search field.
                    if (fragment.viewModel.scannerVisibilityLive.getValue()) {
                        fragment.binding.editTextSearch.clearFocus();
                        fragment.activity.hideKeyboard();
                    } else {
                        fragment.activity.showKeyboard(fragment.binding.editTextSearch);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                StockOverviewFragment fragment = mFragment;
                if (fragment != null) {
                    // Id 5 comes from clicks on containerScanner.
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        // viewModel
        StockOverviewViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // reset the last sync times so that everything is downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // Putting null for a key through a SharedPreferences editor removes that key.
            editor.putString("db_last_time_quantity_units", null);
            editor.putString("db_last_time_product_groups", null);
            editor.putString("db_last_time_stock_items", null);
            editor.putString("db_last_time_products", null);
            editor.putString("db_last_time_products_average_price", null);
            editor.putString("db_last_time_product_barcodes", null);
            editor.putString("db_last_time_volatile", null);
            editor.putString("db_last_time_shopping_list_items", null);
            editor.putString("db_last_time_locations", null);
            editor.putString("db_last_time_stock_locations", null);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so reads through these preferences after this line already see the keys
            // removed.
            editor.apply();
            viewModel.downloadData(true);
        }
    }

    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // mActivity
        MainActivity mActivity = this.mActivity;

        // Called from the soft keyboard's search action (id 3); sourceId is not needed because
        // this is the only Runnable callback.
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public final void executeBindings() {
        // Taking the flags and resetting them under the lock means that a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // viewModel
        StockOverviewViewModel viewModel = mViewModel;
        FilterChipLiveData.Listener chip10Data = null;
        FilterChipLiveData.Listener chip11Data = null;
        FilterChipLiveData.Listener chip6Data = null;
        FilterChipLiveData.Listener chip7Data = null;
        DownloadHelperListener2 chip8Data = null;
        FilterChipLiveData.Listener chip9Data = null;
        // scanner visible ? VISIBLE : GONE
        int scannerVisibility = 0;
        // stock location tracking enabled ? VISIBLE : GONE
        int locationTrackingVisibility = 0;
        // offline ? VISIBLE : GONE
        int offlineVisibility = 0;
        // loading
        boolean isLoading = false;

        // Bits: 0x1 scanner LiveData, 0x2 offline LiveData, 0x4 loading LiveData, 0x8 fragment,
        // 0x10 activity, 0x20 view model, 0x40 full rebind; 0x67 is set when any branch below has
        // work.
        if ((dirtyFlags & 0x67L) != 0L) {

            if ((dirtyFlags & 0x61L) != 0L) {
                MutableLiveData<Boolean> scannerVisibilityLive = viewModel != null
                        ? viewModel.scannerVisibilityLive : null;
                // Registers an observer on this LiveData under slot 0, whose changes reach
                // onFieldChange with localFieldId 0; passing null removes the observer from the
                // previous LiveData.
                updateLiveDataRegistration(0, scannerVisibilityLive);
                // safeUnbox turns null into false, so with no view model or no value yet the
                // scanner area is GONE.
                boolean scannerVisible = ViewDataBinding.safeUnbox(scannerVisibilityLive != null
                        ? scannerVisibilityLive.getValue() : null);
                dirtyFlags |= scannerVisible ? 0x1000L : 0x800L;
                scannerVisibility = scannerVisible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x60L) != 0L) {
                boolean locationTrackingEnabled = false;
                if (viewModel != null) {
                    // Chip data is rebuilt only when the view model is replaced or on a full
                    // rebind; with a null view model every chip gets null data and the location
                    // chip is GONE.
                    chip8Data = new DownloadHelperListener2(14, viewModel);
                    locationTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_location_tracking");
                    // Each method reference creates a new Listener instance on every pass through
                    // this branch.
                    chip10Data = viewModel::getFilterChipLiveDataGrouping;
                    chip6Data = viewModel::getFilterChipLiveDataStatus;
                    chip11Data = viewModel::getFilterChipLiveDataExtraField;
                    chip7Data = viewModel::getFilterChipLiveDataProductGroup;
                    chip9Data = viewModel::getFilterChipLiveDataSort;
                }
                dirtyFlags |= locationTrackingEnabled ? 0x100L : 0x80L;
                locationTrackingVisibility = locationTrackingEnabled ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Boolean> offlineLive = viewModel != null ? viewModel.offlineLive : null;
                updateLiveDataRegistration(1, offlineLive);
                boolean offline = ViewDataBinding.safeUnbox(offlineLive != null ? offlineLive.getValue() : null);
                dirtyFlags |= offline ? 0x400L : 0x200L;
                offlineVisibility = offline ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<Boolean> isLoadingLive = viewModel != null ? viewModel.isLoadingLive : null;
                updateLiveDataRegistration(2, isLoadingLive);
                isLoading = ViewDataBinding.safeUnbox(isLoadingLive != null ? isLoadingLive.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0L) {
            // Listeners are attached only on a full rebind (constructor or invalidateAll);
            // replacing the view model or fragment does not need to reattach them, since the
            // callbacks read those fields when they fire.
            BindingAdaptersUtil.setOnClickListener(mCallback43, this.containerScanner, null, null);
            BindingAdaptersUtil.setOnSearchClickInSoftKeyboardListener(this.editTextSearch, mCallback41);
            // Only the after-text-changed slot is set, so typing calls
            // _internalCallbackAfterTextChanged and no other text watcher callback.
            TextViewBindingAdapter.setTextWatcher(this.editTextSearch, null, null, mCallback40, null);
            BindingAdaptersUtil.setOnClickListener(mCallback42, this.frameScan, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView0);
            BindingAdaptersUtil.setOnClickListener(mCallback39, this.mboundView1, null, null);
            this.swipe.setOnRefreshListener(mCallback44);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            FilterChip.observeData(this.mboundView10, chip10Data);
            FilterChip.observeData(this.mboundView11, chip11Data);
            FilterChip.observeData(this.mboundView6, chip6Data);
            FilterChip.observeData(this.mboundView7, chip7Data);
            // The location chip's visibility is set before its data is observed.
            this.mboundView8.setVisibility(locationTrackingVisibility);
            FilterChip.observeData(this.mboundView8, chip8Data);
            FilterChip.observeData(this.mboundView9, chip9Data);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.mboundView12.setVisibility(offlineVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.mboundView4.setVisibility(scannerVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The refresh spinner follows isLoadingLive; false when that value is null.
            this.swipe.setRefreshing(isLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts, including the fragment and activity bits, which no branch in
        // executeBindings tests.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not combined, with 0x40, which is enough because 0x40 is
            // part of every mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this layout does not use; a value of the wrong class
        // makes the cast throw ClassCastException.
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.fragment == variableId) {
            setFragment((StockOverviewFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((StockOverviewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only fieldId 0, a change of the LiveData's value, marks the loading bit; any other id is
     * ignored and returns false.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelOfflineLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 scanner visibility, 1
        // offline, 2 loading.
        switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            return onChangeViewModelOfflineLive(fieldId);
        case 2 :
            return onChangeViewModelIsLoadingLive(fieldId);
        }
        return false;
    }

    @Override
    public final void setFragment(StockOverviewFragment Fragment) {
        // Bit 0x8 is set, but executeBindings updates no view from the fragment; it is read when a
        // click callback fires.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setActivity(MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewModel(StockOverviewViewModel ViewModel) {
        // Bit 0x20 is part of every mask, so a new view model refreshes every view driven by it
        // and moves the three LiveData observers to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
