/*
 * Keeps the master object list layout in step with a MasterObjectListViewModel. It shows one text
 * view only while the view model's offlineLive holds true, and it applies a transition setting to
 * the root once per full invalidation. Setters and LiveData callbacks record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under a lock
 * and writes to the views. Bit 0x1 means offlineLive changed, 0x2 a new view model and 0x4
 * invalidate everything.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel;

public final class FragmentMasterObjectListBindingImpl extends FragmentMasterObjectListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 11 hold views reached by id; slots 0 and 1 are the root and the offline text. A
     * new view needs a slot here and a larger size than the 12 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.app_bar_default, 3);
        sViewsWithIds.put(R.id.toolbar_default, 4);
        sViewsWithIds.put(R.id.app_bar_search, 5);
        sViewsWithIds.put(R.id.search_close, 6);
        sViewsWithIds.put(R.id.text_input_search, 7);
        sViewsWithIds.put(R.id.edit_text_search, 8);
        sViewsWithIds.put(R.id.swipe, 9);
        sViewsWithIds.put(R.id.frame_container, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentMasterObjectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, one past the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMasterObjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first bind with 0x4, overwriting the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation on its own still refreshes the offline text, since that
                // check masks with 0x7, which includes 0x4.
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
            setViewModel((MasterObjectListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MasterObjectListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings fetch offlineLive from the new view model; a null view
            // model leaves the text hidden.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Reached for observed slot 0 only, and the cast holds because executeBindings
                // registers offlineLive there.
                return onChangeViewModelOffline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOffline, int fieldId) {
        // Returns true only for a whole-value change, so a rebind is scheduled with bit 0x1.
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
        // Taking the flags in one locked step keeps a change made during this pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOfflineVisibility = 0;
        xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOffline = null;
        boolean viewModelOfflineBoolean = false;
        java.lang.Boolean viewModelOfflineGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.offlineLive
                    viewModelOffline = viewModel.offlineLive;
                }
                // Registering on every pass moves the observer to whichever LiveData the current
                // view model holds.
                updateLiveDataRegistration(0, viewModelOffline);


                // For example, a null offlineLive or one holding null becomes false through
                // safeUnbox, so the text gets View.GONE.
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
        // Runs only after invalidateAll, not on view model or offline changes.
        if ((dirtyFlags & 0x4L) != 0) {

            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelOfflineVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
