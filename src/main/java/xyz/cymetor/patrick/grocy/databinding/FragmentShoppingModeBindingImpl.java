/*
 * Connects the shopping-mode screen to its view model and fragment through a dirty-flag bit set
 * guarded by the object's lock. Setters and live data change callbacks only raise flags and
 * request a rebind. executeBindings takes and clears the flags, then rereads only the parts they
 * mark: the offline text's visibility, the swipe spinner's refreshing state, and the one-time
 * listener setup. Pull-to-refresh clears the stored last-update times and asks the view model to
 * download again. Tapping the lists button opens the shopping lists bottom sheet through the
 * fragment's activity.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListsBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;

public final class FragmentShoppingModeBindingImpl extends FragmentShoppingModeBinding implements OnRefreshListener.Listener, OnClickListener.Listener {

    /**
     * Gives slots 4 to 7 of the bindings array to views that have ids but no bound expressions;
     * slots 0 to 3 hold the bound views that the constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.frame, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }

    public final RelativeLayout mboundView0;
    public final TextView mboundView2;
    public final OnRefreshListener mCallback477;
    public final OnClickListener mCallback476;

    public FragmentShoppingModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 8 views, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentShoppingModeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[4], (MaterialButton) bindings[1],
                (FrameLayout) bindings[6], (RecyclerView) bindings[7],
                (CustomSwipeRefreshLayout) bindings[3], (MaterialToolbar) bindings[5]);
        // The data binding library finds bound views by their tags, so once mapped those tags are
        // cleared.
        this.buttonShoppingListLists.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        swipe.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 are handed back as source ids; both listener objects are created
        // once and reused on every rebind.
        mCallback477 = new OnRefreshListener(this, 2);
        mCallback476 = new OnClickListener(this, 1);
        // Flag 0x20 is part of every mask executeBindings tests (0x31, 0x32 and 0x20), so this one
        // flag forces a full first pass, including listener setup.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the same full-pass flag as the constructor, dropping any narrower flags
            // already set.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the variable was not taken; an activity is
        // accepted but setActivity stores nothing.
        if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        } else if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.ShoppingModeFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.ShoppingModeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.ShoppingModeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x4 is not in any mask executeBindings tests, so a new fragment changes no
            // views; it is read only when the lists button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Ignores its argument; the click path reaches the activity through the fragment instead.
     */
    @Override
    public void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
    }
    @Override
    public void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.ShoppingModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in both 0x31 and 0x32, so a new view model makes the next pass re-register
            // both live data observers and reread offline and loading state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots used in executeBindings: 0 for offline
        // state, 1 for loading state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOfflineLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingLive(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOfflineLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOfflineLive, int fieldId) {
        // Only field id 0, a change of the whole value, raises the flag; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeViewModelIsLoadingLive(int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a flag raised during this pass starts
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOfflineLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
        int viewModelIsOfflineLiveViewVISIBLEViewGONE = 0;
        boolean viewModelIsOfflineLiveGetValue = false;
        boolean viewModelIsLoadingLiveGetValue = false;
        java.lang.Boolean viewModelIsLoadingLiveValue = null;
        xyz.cymetor.patrick.grocy.viewmodel.ShoppingModeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsOfflineLiveValue = null;

        // Runs when offline state, the view model or the first-pass flag changed.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.offlineLive
                    viewModelIsOfflineLive = viewModel.offlineLive;
                }
                // Registering in slot 0 replaces the previous observer; passing null when there is
                // no view model removes it.
                updateLiveDataRegistration(0, viewModelIsOfflineLive);


                // With no view model or a null value, safeUnbox yields false, so the offline text
                // becomes GONE.
                if (viewModelIsOfflineLive != null) {
                    // read viewModel.offlineLive.getValue()
                    viewModelIsOfflineLiveValue = viewModelIsOfflineLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offlineLive.getValue())
                viewModelIsOfflineLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOfflineLiveValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsOfflineLiveGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offlineLive.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsOfflineLiveViewVISIBLEViewGONE = ((viewModelIsOfflineLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when loading state, the view model or the first-pass flag changed; a null value
        // again unboxes to false and stops the spinner.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoadingLive
                    viewModelIsLoadingLive = viewModel.isLoadingLive;
                }
                updateLiveDataRegistration(1, viewModelIsLoadingLive);


                if (viewModelIsLoadingLive != null) {
                    // read viewModel.isLoadingLive.getValue()
                    viewModelIsLoadingLiveValue = viewModelIsLoadingLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLive.getValue())
                viewModelIsLoadingLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveValue);
        }
        // Only the first pass or invalidateAll attaches the click and refresh listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback476, this.buttonShoppingListLists, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView0);
            this.swipe.setOnRefreshListener(mCallback477);
        }
        // Views are written only after all values are read, using the same masks as the reads
        // above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelIsOfflineLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.swipe.setRefreshing(viewModelIsLoadingLiveGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.ShoppingModeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local so it cannot change partway through the
        // callback; with no view model, a refresh does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // reset the stored last-update times before downloading again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // Writing null for a key removes it in SharedPreferences, and apply changes the
            // in-memory copy at once, so the download below already sees these times cleared.
            editor.putString("db_last_time_shopping_list_items", null);
            editor.putString("db_last_time_shopping_lists", null);
            editor.putString("db_last_time_product_groups", null);
            editor.putString("db_last_time_quantity_units", null);
            editor.putString("db_last_time_quantity_unit_conversions", null);
            editor.putString("db_last_time_volatile_missing", null);
            editor.putString("db_last_time_products", null);
            editor.putString("db_last_time_stores", null);
            editor.apply();
            viewModel.downloadData(null, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // fragment
        xyz.cymetor.patrick.grocy.fragment.ShoppingModeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, a click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // Each tap creates a new bottom sheet instance.
            fragment.activity.showBottomSheet(new ShoppingListsBottomSheet());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offlineLive
        flag 1 (0x2L): viewModel.isLoadingLive
        flag 2 (0x4L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.offlineLive.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.offlineLive.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
