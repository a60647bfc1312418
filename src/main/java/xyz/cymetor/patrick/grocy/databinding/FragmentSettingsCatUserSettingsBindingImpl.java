/*
 * Binds the user settings category screen so that two LinearLayout rows navigate to the stock
 * settings screen or the shopping list settings screen. The constructor maps the inflated view
 * tree into slots, wraps each row in an OnClickListener that carries source id 1 or 2, and
 * schedules a first rebind. Setters record which variable changed as a bit in mDirtyFlags and
 * request a rebind. executeBindings later consumes those bits and reattaches the row listeners
 * through BindingAdaptersUtil. The click callback reads mActivity only when a row is tapped, so
 * the activity must be set before a tap can navigate.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.util.NavUtil;

public final class FragmentSettingsCatUserSettingsBindingImpl
  extends FragmentSettingsCatUserSettingsBinding
  implements OnClickListener.Listener
{
  /**
   * Maps layout view ids to binding slots 3 to 6. Slots 0 to 2 hold the root and the two rows,
   * which gives the 7 slots passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Dirty bits: 0x2 means clickUtil changed, 0x4 means activity changed and 0x8 means full rebind.
   * The field starts as all ones and the constructor resets it to 0x8.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView1;
  public final LinearLayout mboundView2;
  public final OnClickListener mCallback1;
  public final OnClickListener mCallback2;
  
  static
  {
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.scroll, 5);
    sViewsWithIds.put(R.id.constraint, 6);
  }
  
  public FragmentSettingsCatUserSettingsBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  
  private FragmentSettingsCatUserSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (AppBarLayout) bindings[3], (ConstraintLayout) bindings[6],
        (NestedScrollView) bindings[5], (MaterialToolbar) bindings[4]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (LinearLayout) bindings[2];
    mboundView2.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are the values _internalCallbackOnClick switches on, and each wrapper
    // routes its row's clicks back to this binding.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    synchronized (this)
    {
      // Sets only the full-rebind bit, so the first executeBindings attaches both row listeners.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId)
  {
    // Source 1 opens stock settings and source 2 opens shopping list settings; any other id does
    // nothing. Navigation is skipped when mActivity or its navUtil is null.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        MainActivity activity = mActivity;
        if (activity != null)
        {
          NavUtil navUtil = activity.navUtil;
          if (navUtil != null)
          {
            new Bundle();
            navUtil.navigateFragment(new ActionOnlyNavDirections(
                R.id.action_settingsCatUserSettingsFragment_to_settingsCatShoppingListFragment));
          }
        }
      }
    } else {
      MainActivity activity = mActivity;
      if (activity != null)
      {
        NavUtil navUtil = activity.navUtil;
        if (navUtil != null)
        {
          new Bundle();
          navUtil.navigateFragment(new ActionOnlyNavDirections(
              R.id.action_settingsCatUserSettingsFragment_to_settingsCatStockFragment));
        }
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Reading and clearing the flags under the lock means that changes made while binding set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ClickUtil clickUtil = mClickUtil;
    // 0xA is clickUtil (0x2) or full rebind (0x8). An activity change alone (0x4) needs no
    // rebinding, because the callback reads mActivity at click time. Example: setClickUtil leaves
    // 0x2, and 0x2 & 0xA is nonzero, so both listeners are reattached with the new clickUtil.
    if ((dirtyFlags & 0xA) != 0L)
    {
      BindingAdaptersUtil.setOnClickListener(mCallback1, mboundView1, null, clickUtil);
      BindingAdaptersUtil.setOnClickListener(mCallback2, mboundView2, null, clickUtil);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for the three variable ids this layout declares and false for any other id,
    // which tells the caller the value was not applied.
    if (BR.activity == variableId) {
      setActivity((MainActivity) variable);
    } else if (BR.clickUtil == variableId) {
      setClickUtil((ClickUtil) variable);
    } else if (BR.fragment == variableId) {
      setFragment();
    } else {
      return false;
    }
    return true;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so a field change never requires a rebind.
    return false;
  }
  
  @Override
  public final void setActivity(MainActivity activity)
  {
    mActivity = activity;
    synchronized (this)
    {
      mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  
  @Override
  public final void setClickUtil(ClickUtil clickUtil)
  {
    mClickUtil = clickUtil;
    synchronized (this)
    {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  
  @Override
  public final void setFragment() {}
}
