/*
 * Binds the shopping list screen, wiring the lists button, search field, filter chips, offline
 * notice and pull-to-refresh layout to the fragment, activity and view model. Five callback
 * objects, each tagged with a source id, route user events back into this class. The class
 * forwards each event to the view model, the fragment or the activity, reading the current
 * variable at event time. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings reads the bits once, re-registers the offlineLive and isLoadingLive
 * observers, and updates only the views whose inputs changed.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListsBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.view.FilterChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;

public final class FragmentShoppingListBindingImpl
  extends FragmentShoppingListBinding
  implements AfterTextChanged.Listener, OnRefreshListener.Listener, OnClickListener.Listener,
    xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener
{
  /**
   * View ids for views without binding expressions, placed in slots 9 to 15 of the 16 slots. Slots
   * 0 to 8 are the tagged views cast in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Dirty bits: 0x1 is the offlineLive value, 0x2 the isLoadingLive value, 0x4 the fragment, 0x8
   * the activity, 0x10 the view model and 0x20 a full rebind.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  public final FrameLayout mboundView2;
  public final FilterChip mboundView4;
  public final FilterChip mboundView5;
  public final FilterChip mboundView6;
  public final TextView mboundView7;
  public final OnRefreshListener mCallback310;
  public final OnClickListener mCallback306;
  public final AfterTextChanged mCallback308;
  public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback309;
  public final OnClickListener mCallback307;
  
  static
  {
    sViewsWithIds.put(R.id.app_bar, 9);
    sViewsWithIds.put(R.id.app_bar_default, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.app_bar_search, 12);
    sViewsWithIds.put(R.id.text_input_shopping_list_search, 13);
    sViewsWithIds.put(R.id.frame, 14);
    sViewsWithIds.put(R.id.recycler, 15);
  }
  
  public FragmentShoppingListBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  
  private FragmentShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (AppBarLayout) bindings[9], (FrameLayout) bindings[10],
        (LinearLayout) bindings[12], (MaterialButton) bindings[1], (TextInputEditText) bindings[3],
        (FrameLayout) bindings[14], (RecyclerView) bindings[15], (CustomSwipeRefreshLayout) bindings[8],
        (TextInputLayout) bindings[13], (MaterialToolbar) bindings[11]);
    buttonShoppingListLists.setTag(null);
    editTextShoppingListSearch.setTag(null);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView2 = (FrameLayout) bindings[2];
    mboundView2.setTag(null);
    mboundView4 = (FilterChip) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (FilterChip) bindings[5];
    mboundView5.setTag(null);
    mboundView6 = (FilterChip) bindings[6];
    mboundView6.setTag(null);
    mboundView7 = (TextView) bindings[7];
    mboundView7.setTag(null);
    swipeShoppingList.setTag(null);
    setRootTag(root);
    // Source ids: 1 is the lists button, 2 the click on mboundView2, 3 search text changes, 4 the
    // soft keyboard search action and 5 pull to refresh.
    mCallback310 = new OnRefreshListener(this, 5);
    mCallback306 = new OnClickListener(this, 1);
    mCallback308 = new AfterTextChanged(this, 3);
    mCallback309 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 4);
    mCallback307 = new OnClickListener(this, 2);
    synchronized (this)
    {
      // Sets only the full-rebind bit, so the first pass attaches every listener and reads all
      // view model state.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public final void _internalCallbackAfterTextChanged(int sourceId, Editable editable)
  {
    ShoppingListViewModel viewModel = mViewModel;
    // Both the view model and the text must be present; otherwise the typed text is dropped and
    // the list is not refiltered.
    if (viewModel != null && editable != null)
    {
      editable.toString();
      String input = editable.toString();
      // The query is lowercased before it is stored; for example, typing "Milk" stores "milk".
      viewModel.searchInput = input.toLowerCase();
      viewModel.updateFilteredShoppingListItems();
    }
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId)
  {
    // Source 1 opens a new ShoppingListsBottomSheet through the fragment's activity, and source 2
    // calls dismissSearch. Both need mFragment to be set, and other ids do nothing.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        ShoppingListFragment fragment = mFragment;
        if (fragment != null) {
          fragment.dismissSearch();
        }
      }
    } else {
      ShoppingListFragment fragment = mFragment;
      if (fragment != null) {
        fragment.activity.showBottomSheet(new ShoppingListsBottomSheet());
      }
    }
  }
  
  @Override
  public final void _internalCallbackOnRefresh()
  {
    ShoppingListViewModel viewModel = mViewModel;
    // Without a view model, the refresh gesture clears nothing and starts no download.
    if (viewModel != null)
    {
      // Sets each of the nine stored db_last_time_ values to null before starting a download.
      SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
      editor.putString("db_last_time_shopping_list_items", null);
      editor.putString("db_last_time_shopping_lists", null);
      editor.putString("db_last_time_product_groups", null);
      editor.putString("db_last_time_quantity_units", null);
      editor.putString("db_last_time_quantity_unit_conversions", null);
      editor.putString("db_last_time_volatile_missing", null);
      editor.putString("db_last_time_products", null);
      editor.putString("db_last_time_products_last_purchased", null);
      editor.putString("db_last_time_stores", null);
      // apply updates the in-memory preferences at once and writes to disk in the background, so
      // downloadData already reads the cleared values.
      editor.apply();
      viewModel.downloadData(null, true);
    }
  }
  
  @Override
  public final void _internalCallbackRun(int sourceId)
  {
    // Fired by the search action on the soft keyboard. It only hides the keyboard, because the
    // text watcher does the filtering.
    MainActivity activity = mActivity;
    if (activity != null) {
      activity.hideKeyboard();
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Reading and clearing the flags under the lock keeps bits set during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ShoppingListViewModel viewModel = mViewModel;
    int offlineVisibility;
    FilterChipLiveData.Listener filterChip5Data;
    FilterChipLiveData.Listener filterChip4Data;
    FilterChipLiveData.Listener filterChip6Data;
    boolean isLoading;
    // 0x33 covers every bit that feeds a computed value: both LiveData values, the view model and
    // a full rebind. A fragment (0x4) or activity (0x8) change skips this block, since those are
    // read only inside callbacks.
    if ((dirtyFlags & 0x33L) != 0L)
    {
      if ((dirtyFlags & 0x31L) != 0L)
      {
        LiveData offlineLive = viewModel != null ? viewModel.offlineLive : null;
        // Points slot 0 at the current offlineLive, which replaces any observer on an earlier view
        // model's LiveData. A null value just unregisters the slot.
        updateLiveDataRegistration(0, offlineLive);
        // A missing LiveData or a null value unboxes to false, which hides the offline notice.
        boolean isOffline = ViewDataBinding.safeUnbox(
            offlineLive != null ? (Boolean) offlineLive.getValue() : null);
        dirtyFlags |= isOffline ? 128L : 64L;
        // Example: offline true gives VISIBLE, while false or an unknown value gives GONE.
        offlineVisibility = isOffline ? View.VISIBLE : View.GONE;
      } else {
        // This value is never applied, because the visibility update below checks the same mask
        // that was just zero.
        offlineVisibility = View.VISIBLE;
      }
      // Method references bind the chip data suppliers to this view model. Without a view model,
      // the chips receive null.
      if ((dirtyFlags & 0x30L) != 0L && viewModel != null)
      {
        filterChip5Data = viewModel::getFilterChipLiveDataGrouping;
        filterChip4Data = viewModel::getFilterChipLiveDataStatus;
        filterChip6Data = viewModel::getFilterChipLiveDataExtraField;
      } else {
        filterChip5Data = null;
        filterChip6Data = null;
        filterChip4Data = null;
      }
      if ((dirtyFlags & 0x32L) != 0L)
      {
        LiveData isLoadingLive = viewModel != null ? viewModel.isLoadingLive : null;
        // Points slot 1 at the current isLoadingLive, so changes to its value reach onFieldChange
        // as local field 1.
        updateLiveDataRegistration(1, isLoadingLive);
        isLoading = ViewDataBinding.safeUnbox(
            isLoadingLive != null ? (Boolean) isLoadingLive.getValue() : null);
      } else {
        isLoading = false;
      }
    } else {
      filterChip5Data = null;
      filterChip6Data = null;
      filterChip4Data = null;
      isLoading = false;
      offlineVisibility = View.VISIBLE;
    }
    // Listeners are attached only on a full rebind, because the callback objects are final and
    // never change.
    if ((dirtyFlags & 0x20L) != 0L)
    {
      BindingAdaptersUtil.setOnClickListener(mCallback306, buttonShoppingListLists, null, null);
      BindingAdaptersUtil.setOnSearchClickInSoftKeyboardListener(editTextShoppingListSearch, mCallback309);
      TextViewBindingAdapter.setTextWatcher(editTextShoppingListSearch, null, null, mCallback308, null);
      BindingAdaptersUtil.setTransitionTypeChanging(mboundView0);
      BindingAdaptersUtil.setOnClickListener(mCallback307, mboundView2, null, null);
      swipeShoppingList.setOnRefreshListener(mCallback310);
    }
    // 0x30 means the view model was replaced or a full rebind is due. LiveData value changes alone
    // leave the chips as they are.
    if ((dirtyFlags & 0x30L) != 0L)
    {
      FilterChip.observeData(mboundView4, filterChip4Data);
      FilterChip.observeData(mboundView5, filterChip5Data);
      FilterChip.observeData(mboundView6, filterChip6Data);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      mboundView7.setVisibility(offlineVisibility);
    }
    // Example: when isLoadingLive posts true, onFieldChange sets 0x2, and 0x2 & 0x32 is nonzero,
    // so the spinner shows. The offline and chip blocks are skipped in that pass.
    if ((dirtyFlags & 0x32L) != 0L) {
      swipeShoppingList.setRefreshing(isLoading);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for the three declared variable ids and false for any other.
    if (BR.activity == variableId) {
      setActivity((MainActivity) variable);
    } else if (BR.fragment == variableId) {
      setFragment((ShoppingListFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((ShoppingListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
  
  /**
   * Marks the loading value dirty. Only fieldId 0, the whole-value notification, counts; other ids
   * return false.
   */
  public final boolean onChangeViewModelIsLoadingLive(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slot 0 is offlineLive and slot 1 is isLoadingLive, matching the updateLiveDataRegistration
    // calls. Returning true marks the change as needing a rebind, and unknown slots return false.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeViewModelIsLoadingLive(fieldId);
    }
    boolean changed = false;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setActivity(MainActivity activity)
  {
    mActivity = activity;
    synchronized (this)
    {
      // Bit 0x8 matches no mask in executeBindings, so no view is updated even though
      // requestRebind still schedules a pass.
      mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  
  @Override
  public final void setFragment(ShoppingListFragment fragment)
  {
    mFragment = fragment;
    synchronized (this)
    {
      mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  @Override
  public final void setViewModel(ShoppingListViewModel viewModel)
  {
    mViewModel = viewModel;
    synchronized (this)
    {
      // 0x10 falls inside 0x31, 0x32 and 0x30, so a new view model re-registers both LiveData
      // observers, rebinds the chips and refreshes the offline and loading views.
      mDirtyFlags |= 0x10;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
}
