/*
 * Binds the master data overview layout to a MasterDataOverviewViewModel so that one text view is
 * shown only while the view model's offlineLive holds true. setViewModel, setVariable,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits and writes to the views. Bit 0x1 marks an
 * offlineLive change, 0x2 a new view model and 0x4 a full invalidation.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.viewmodel.MasterDataOverviewViewModel;

public final class FragmentMasterDataOverviewBindingImpl extends FragmentMasterDataOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 0 and 1,
     * the root and the offline text, have no entry here. The highest slot, 27, is why 28 is passed
     * as the array size.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.frame_container, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.constraint, 7);
        sViewsWithIds.put(R.id.linear_products, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.title_products, 10);
        sViewsWithIds.put(R.id.count_products, 11);
        sViewsWithIds.put(R.id.linear_locations, 12);
        sViewsWithIds.put(R.id.title_locations, 13);
        sViewsWithIds.put(R.id.count_locations, 14);
        sViewsWithIds.put(R.id.linear_stores, 15);
        sViewsWithIds.put(R.id.title_stores, 16);
        sViewsWithIds.put(R.id.count_stores, 17);
        sViewsWithIds.put(R.id.linear_quantity_units, 18);
        sViewsWithIds.put(R.id.title_quantity_units, 19);
        sViewsWithIds.put(R.id.count_quantity_units, 20);
        sViewsWithIds.put(R.id.linear_product_groups, 21);
        sViewsWithIds.put(R.id.title_product_groups, 22);
        sViewsWithIds.put(R.id.count_product_groups, 23);
        sViewsWithIds.put(R.id.linear_task_categories, 24);
        sViewsWithIds.put(R.id.title_task_categories, 25);
        sViewsWithIds.put(R.id.count_task_categories, 26);
        sViewsWithIds.put(R.id.linear_chores, 27);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentMasterDataOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every mapped view once and hands the array to the private constructor; 28 must
        // stay one more than the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMasterDataOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base class field expects, so a slot that no longer
        // matches the layout fails here with ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag only served to locate the view in mapBindings and is cleared now that the field
        // holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind. The field initializer ran before this line, so the all-ones value
        // of mDirtyFlags is replaced by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still makes executeBindings recompute
                // everything, because its tests mask with 0x7 or 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((MasterDataOverviewViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout, and false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MasterDataOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed so the next pass reads offlineLive from the new
            // instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the offlineLive registration made in executeBindings; other slots
                // report no change.
                return onChangeViewModelOffline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOffline, int fieldId) {
        // Only a whole-value notification dirties the binding; true asks for a rebind with bit 0x1
        // set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOfflineVisibility = 0;
        xyz.cymetor.patrick.grocy.viewmodel.MasterDataOverviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOffline = null;
        boolean viewModelOfflineBoolean = false;
        java.lang.Boolean viewModelOfflineGetValue = null;

        // Any of the three input bits forces a fresh read of the offline state, for example 0x2
        // after setViewModel or 0x1 after offlineLive changes.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.offlineLive
                    viewModelOffline = viewModel.offlineLive;
                }
                // Registering on every pass keeps onFieldChange following the current view model's
                // LiveData, also after the view model is swapped.
                updateLiveDataRegistration(0, viewModelOffline);


                // A null view model or a LiveData holding null leaves the value null, and
                // safeUnbox turns null into false, so the text starts hidden.
                if (viewModelOffline != null) {
                    // read viewModel.offlineLive.getValue()
                    viewModelOfflineGetValue = viewModelOffline.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offlineLive.getValue())
                viewModelOfflineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOfflineGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOfflineBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offlineLive.getValue()) ? View.VISIBLE : View.GONE
                viewModelOfflineVisibility = ((viewModelOfflineBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full invalidation such as the constructor's, not on later view model or
        // offline changes.
        if ((dirtyFlags & 0x4L) != 0) {

            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, true gives View.VISIBLE; false or null gives View.GONE, which also
            // takes the text out of the layout.
            this.mboundView1.setVisibility(viewModelOfflineVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
