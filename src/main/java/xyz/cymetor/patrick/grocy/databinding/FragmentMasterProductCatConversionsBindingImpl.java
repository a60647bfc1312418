/*
 * Ties the conversion list screen's swipe-refresh spinner to the view model's loading LiveData and
 * makes a pull re-download units and conversions. Changes are recorded as bits in mDirtyFlags;
 * executeBindings later consumes them under the object lock and updates only what changed. The
 * listener object is built once in the constructor, attached during the first full bind, and
 * reaches back into _internalCallbackOnRefresh. The flow matches the barcode list binding; only
 * the cleared preference keys differ.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatConversionsViewModel;

public final class FragmentMasterProductCatConversionsBindingImpl extends FragmentMasterProductCatConversionsBinding implements OnRefreshListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 of the bindings array come from these ids. Slot 0 (root) and slot 1 (swipe) are
    // not mapped by id, and the constructor clears their tags.
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.frame_container, 4);
    sViewsWithIds.put(R.id.recycler, 5);
  }
  /**
   * Built once with id 1, so every full rebind reattaches the same listener object.
   */
  @NonNull
  public final OnRefreshListener mCallback337;
  /**
   * Slot index for isLoadingLive; it has to be below the single slot reserved in the base
   * constructor.
   */
  private static final int VIEW_MODEL_IS_LOADING_LIVE = 0;
  /**
   * 0x1 means isLoadingLive changed, 0x8 a new view model, 0x10 a full rebind. The initial -1 is
   * replaced by 0x10 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FragmentMasterProductCatConversionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Bindings array of 6: the root, the swipe layout and the four views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMasterProductCatConversionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
      , (AppBarLayout) bindings[2]
      , (FrameLayout) bindings[4]
      , (RecyclerView) bindings[5]
      , (CustomSwipeRefreshLayout) bindings[1]
      , (MaterialToolbar) bindings[3]
      );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Removes the lookup tags from the two views mapped without ids now that they are assigned.
    this.swipe.setTag(null);
    setRootTag(root);
    mCallback337 = new OnRefreshListener(this, 1);
    // Queues the first bind so the spinner state and refresh listener are set before the screen is
    // used.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; 0x10 still satisfies both the 0x19 and the 0x10 tests in
        // executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero flags mean a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false only for ids outside viewModel, fragment and activity.
    if (BR.viewModel == variableId) {
      setViewModel((MasterProductCatConversionsViewModel) variable);
    }
    else if (BR.fragment == variableId) {
      // The fragment and activity ids count as handled although their setters keep nothing.
      setFragment();
    }
    else if (BR.activity == variableId) {
      setActivity((MainActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public final void setViewModel(@Nullable MasterProductCatConversionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting 0x8 makes the next bind read isLoadingLive from the new model and observe it
      // instead of the old one.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public final void setFragment() {
  }
  @Override
  public final void setActivity(@Nullable MainActivity Activity) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered; any other slot falls through and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsLoadingLive((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingLive(
      MutableLiveData<Boolean> ViewModelIsLoadingLive, int fieldId) {
    // LiveData changes arrive as BR._all; that sets 0x1, and the true result makes the base class
    // request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together under the lock keeps bits set during this bind for
      // the following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MasterProductCatConversionsViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelIsLoadingLive = null;
    Boolean viewModelIsLoadingLiveGetValue = null;
    boolean viewModelIsLoadingLiveSafeUnbox = false;

    if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.isLoadingLive
                viewModelIsLoadingLive = viewModel.isLoadingLive;
            }
        // Also called with null when there is no view model, which detaches the observer from any
        // LiveData seen before.
        updateLiveDataRegistration(VIEW_MODEL_IS_LOADING_LIVE, viewModelIsLoadingLive);

            if (viewModelIsLoadingLive != null) {
                // read viewModel.isLoadingLive.getValue()
                viewModelIsLoadingLiveGetValue = viewModelIsLoadingLive.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLive.getValue())
            viewModelIsLoadingLiveSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingLiveGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // A null or unset loading value unboxes to false and hides the spinner; TRUE shows it.
        this.swipe.setRefreshing(viewModelIsLoadingLiveSafeUnbox);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Attached only when 0x10 is set, that is on the first bind or after invalidateAll.
        this.swipe.setOnRefreshListener(mCallback337);
    }
  }

  @Override
  public final void _internalCallbackOnRefresh() {
    // localize variables for thread safety
    MasterProductCatConversionsViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // The local copy is checked and used, so a concurrent setViewModel cannot change which model
    // is used mid-call.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // If no view model is set, the pull does nothing here.
    if (viewModelJavaLangObjectNull) {
        // reset the stored sync times before downloading again
        SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
        // Null removes each key; only the quantity unit and conversion keys are touched, and other
        // keys keep their values.
        editor.putString("db_last_time_quantity_units", null);
        editor.putString("db_last_time_quantity_unit_conversions", null);
        // apply changes the in-memory preferences immediately and persists in the background, so
        // downloadData below sees both keys gone.
        editor.apply();
        viewModel.downloadData(null);
    }
  }
}
