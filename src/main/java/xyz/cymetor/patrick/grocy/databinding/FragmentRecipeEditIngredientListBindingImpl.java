/*
 * Links the swipe-refresh view to the view model's loading LiveData and turns a pull-to-refresh
 * gesture into a full data download. Pending changes are bits in mDirtyFlags: the constructor and
 * invalidateAll set them, setViewModel sets them, and so does the LiveData observer through
 * onFieldChange. executeBindings takes the bits and clears them under the object lock, then pushes
 * the results into the views. Only the view model is stored; activity, fragment and form data
 * passed through setVariable are accepted and then dropped.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import xyz.cymetor.patrick.grocy.fragment.RecipeEditIngredientListFragment;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.RecipeEditIngredientListViewModel;

public final class FragmentRecipeEditIngredientListBindingImpl extends
    FragmentRecipeEditIngredientListBinding implements OnRefreshListener.Listener {

  /**
   * Maps the id of each view that has no expression to its slot in the array that mapBindings
   * returns; the root and swipe views in slots 0 and 1 are found by their binding tags instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final OnRefreshListener mCallback1;

  // dirty flags: 0x1 viewModel.isLoadingLive, 0x10 viewModel, 0x20 initial binding
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.recycler, 5);
  }

  public FragmentRecipeEditIngredientListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an array of 6 slots, which matches
    // indices 0 through 5 read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentRecipeEditIngredientListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppBarLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (CustomSwipeRefreshLayout) bindings[1]
        , (MaterialToolbar) bindings[3]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.swipe.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnRefreshListener(this, 1);
    // Starting at 0x20 sets the bit that makes executeBindings attach the refresh listener, and
    // requestRebind then schedules that first pass.
    synchronized(this) {
        mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x20 instead of OR-ing is still a full refresh, because 0x20 lies inside the
      // 0x31 mask and so the pass also re-reads the loading state.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.activity == variableId) {
      setActivity((MainActivity) variable);
    } else if (BR.formData == variableId) {
      // The form data value is ignored because setFormData takes no argument, but the id still
      // counts as handled and the method returns true.
      setFormData();
    } else if (BR.fragment == variableId) {
      setFragment((RecipeEditIngredientListFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((RecipeEditIngredientListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setFragment(@Nullable RecipeEditIngredientListFragment Fragment) {}

  @Override
  public void setViewModel(@Nullable RecipeEditIngredientListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable MainActivity Activity) {}

  @Override
  public void setFormData() {}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoadingLive((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingLive(MutableLiveData<Boolean> ViewModelIsLoadingLive, int fieldId) {
    // Only a fieldId of 0 marks the loading state dirty; any other id reports no change, so the
    // base class does not schedule a rebind.
    if (fieldId == 0) {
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
    // The flags are copied and zeroed in one locked step, so a change that arrives while the views
    // are updating sets new bits and is handled by the next pass, not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoading = false;
    LiveData<Boolean> viewModelIsLoadingLive = null;
    RecipeEditIngredientListViewModel viewModel = mViewModel;

    // 0x31 joins the loading bit, the view-model bit and the initial bit. Example: after
    // setViewModel alone the flags are 0x10, so the LiveData is re-read and re-observed but the
    // listener step below is skipped.
    if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          viewModelIsLoadingLive = viewModel.isLoadingLive;
        }
        // Registering in slot 0 replaces any earlier observer; with no view model the LiveData is
        // null and slot 0 is left unobserved.
        updateLiveDataRegistration(0, viewModelIsLoadingLive);

        // safeUnbox turns a null value into false, so a missing view model or a LiveData with no
        // value leaves the refresh indicator off.
        viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null ? viewModelIsLoadingLive.getValue() : null);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.swipe.setRefreshing(viewModelIsLoading);
    }
    // Only the 0x20 bit attaches mCallback1, so the listener is set on a full binding and not on
    // each loading change.
    if ((dirtyFlags & 0x20L) != 0) {
        this.swipe.setOnRefreshListener(mCallback1);
    }
  }

  // Called when a refresh is triggered by a swipe gesture.
  @Override
  public final void _internalCallbackOnRefresh() {
    // localize variables for thread safety
    RecipeEditIngredientListViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // With no view model the gesture does nothing here: no preference is cleared and no download
    // starts.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // reset sync timestamps so that all data is downloaded again
      SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
      editor.putString("db_last_time_recipe_positions", null);
      editor.putString("db_last_time_products", null);
      editor.putString("db_last_time_quantity_units", null);
      editor.putString("db_last_time_quantity_unit_conversions", null);
      // apply writes the cleared values to memory before it returns and saves them to disk later,
      // so reads of these keys after this line already see the nulls.
      editor.apply();
      viewModel.downloadData();
    }
  }
}
