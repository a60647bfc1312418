/*
 * Binds the shopping-mode settings screen to a SettingsViewModel. Four switches mirror boolean
 * shared preferences, a text view shows the update-interval LiveData, and clickable rows either
 * toggle their switch or open an input bottom sheet for the interval. The setters and the LiveData
 * observer record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set. Switch toggles flow
 * back through inverse listeners that write the new state to the preferences, while row clicks and
 * checked changes arrive as numbered callbacks.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Dirty bits used here are 0x1 for a change in the interval-text LiveData, 0x4 for the click util,
 * 0x8 for the activity, 0x10 for the view model and 0x40 for everything. executeBindings tests
 * them with the masks 0x44, 0x51 and 0x50, and each mask includes 0x40, so a full invalidation
 * refreshes every view.
 */
public final class FragmentSettingsCatShoppingModeBindingImpl
  extends FragmentSettingsCatShoppingModeBinding
  implements OnClickListener.Listener, OnCheckedChangeListener.Listener
{
  /**
   * Maps the ids of views that have no binding expression but are still exposed as fields to fixed
   * slots 11 to 18 of the bindings array, so mapBindings puts them where the constructor casts
   * them.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Each of these four listeners runs after its switch's checked state changes and writes that
   * state under a fixed preference key. With no view model set, the new state lives only in the
   * switch.
   */
  public final InverseBindingListener switchFrontCamandroidCheckedAttrChanged;
  public final InverseBindingListener switchProductDescriptionandroidCheckedAttrChanged;
  public final InverseBindingListener switchShowDoneandroidCheckedAttrChanged;
  public final InverseBindingListener switchSmallerFontandroidCheckedAttrChanged;
  /**
   * Starts with every bit set, but the constructor overwrites it with 0x40 before the first
   * rebind.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView1;
  public final TextView mboundView2;
  public final LinearLayout mboundView3;
  public final LinearLayout mboundView5;
  public final LinearLayout mboundView7;
  public final LinearLayout mboundView9;
  /**
   * The number given to each callback's constructor is the id the two dispatch methods switch on:
   * 1 opens the interval sheet, 2, 4, 6 and 7 toggle a switch, and 3 and 5 animate an icon.
   */
  public final OnClickListener mCallback299;
  public final OnCheckedChangeListener mCallback297;
  public final OnCheckedChangeListener mCallback295;
  public final OnClickListener mCallback293;
  public final OnClickListener mCallback298;
  public final OnClickListener mCallback296;
  public final OnClickListener mCallback294;
  
  static
  {
    // The root and the views bound in this class use slots 0 to 10, so these ids fill 11 to 18,
    // which makes up the 19 slots the public constructor requests.
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.app_bar, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.scroll, 13);
    sViewsWithIds.put(R.id.constraint, 14);
    sViewsWithIds.put(R.id.image_update_interval, 15);
    sViewsWithIds.put(R.id.image_screen_on, 16);
    sViewsWithIds.put(R.id.image_show_done, 17);
    sViewsWithIds.put(R.id.image_smaller_font, 18);
  }
  
  public FragmentSettingsCatShoppingModeBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Walks the inflated hierarchy once into an array of 19 views, indexed by the layout's binding
    // tags and by sViewsWithIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 19, null, sViewsWithIds));
  }
  
  private FragmentSettingsCatShoppingModeBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, (AppBarLayout)bindings[11], (ConstraintLayout)bindings[14], (ImageView)bindings[16], (ImageView)bindings[17], (ImageView)bindings[15], (NestedScrollView)bindings[13], (MaterialSwitch)bindings[4], (MaterialSwitch)bindings[10], (MaterialSwitch)bindings[6], (MaterialSwitch)bindings[8], (MaterialToolbar)bindings[12]);
    this.switchFrontCamandroidCheckedAttrChanged = new InverseBindingListener()
    {
      public void onChange()
      {
        boolean bool = FragmentSettingsCatShoppingModeBindingImpl.this.switchFrontCam.isChecked();
        SettingsViewModel localSettingsViewModel = FragmentSettingsCatShoppingModeBindingImpl.this.mViewModel;
        if (localSettingsViewModel != null) {
          // apply() writes asynchronously; executeBindings reads this key back with a default of
          // true, so an unset key shows the switch on.
          localSettingsViewModel.sharedPrefs.edit().putBoolean("shopping_keep_screen_on", bool).apply();
        }
      }
    };
    this.switchProductDescriptionandroidCheckedAttrChanged = new InverseBindingListener()
    {
      public void onChange()
      {
        boolean bool = FragmentSettingsCatShoppingModeBindingImpl.this.switchProductDescription.isChecked();
        SettingsViewModel localSettingsViewModel = FragmentSettingsCatShoppingModeBindingImpl.this.mViewModel;
        if (localSettingsViewModel != null) {
          // Read back in executeBindings with a default of false, as is use_smaller_font below.
          localSettingsViewModel.sharedPrefs.edit().putBoolean("show_product_description", bool).apply();
        }
      }
    };
    this.switchShowDoneandroidCheckedAttrChanged = new InverseBindingListener()
    {
      public void onChange()
      {
        boolean bool = FragmentSettingsCatShoppingModeBindingImpl.this.switchShowDone.isChecked();
        SettingsViewModel localSettingsViewModel = FragmentSettingsCatShoppingModeBindingImpl.this.mViewModel;
        if (localSettingsViewModel != null) {
          localSettingsViewModel.sharedPrefs.edit().putBoolean("show_done_items", bool).apply();
        }
      }
    };
    this.switchSmallerFontandroidCheckedAttrChanged = new InverseBindingListener()
    {
      public void onChange()
      {
        boolean bool = FragmentSettingsCatShoppingModeBindingImpl.this.switchSmallerFont.isChecked();
        SettingsViewModel localSettingsViewModel = FragmentSettingsCatShoppingModeBindingImpl.this.mViewModel;
        if (localSettingsViewModel != null) {
          localSettingsViewModel.sharedPrefs.edit().putBoolean("use_smaller_font", bool).apply();
        }
      }
    };
    ((CoordinatorLayout)bindings[0]).setTag(null);
    LinearLayout localLinearLayout = (LinearLayout)bindings[1];
    this.mboundView1 = localLinearLayout;
    localLinearLayout.setTag(null);
    TextView localTextView = (TextView)bindings[2];
    this.mboundView2 = localTextView;
    localTextView.setTag(null);
    localLinearLayout = (LinearLayout)bindings[3];
    this.mboundView3 = localLinearLayout;
    localLinearLayout.setTag(null);
    localLinearLayout = (LinearLayout)bindings[5];
    this.mboundView5 = localLinearLayout;
    localLinearLayout.setTag(null);
    localLinearLayout = (LinearLayout)bindings[7];
    this.mboundView7 = localLinearLayout;
    localLinearLayout.setTag(null);
    localLinearLayout = (LinearLayout)bindings[9];
    this.mboundView9 = localLinearLayout;
    localLinearLayout.setTag(null);
    this.switchFrontCam.setTag(null);
    this.switchProductDescription.setTag(null);
    this.switchShowDone.setTag(null);
    this.switchSmallerFont.setTag(null);
    setRootTag(paramView);
    // These ids must match the cases in _internalCallbackOnClick and
    // _internalCallbackOnCheckedChanged, or a tap reaches no branch.
    this.mCallback299 = new OnClickListener(this, 7);
    this.mCallback297 = new OnCheckedChangeListener(this, 5);
    this.mCallback295 = new OnCheckedChangeListener(this, 3);
    this.mCallback293 = new OnClickListener(this, 1);
    this.mCallback298 = new OnClickListener(this, 6);
    this.mCallback296 = new OnClickListener(this, 4);
    this.mCallback294 = new OnClickListener(this, 2);
    synchronized (this)
    {
      // 0x40 marks every binding dirty, so the first executeBindings pass wires all listeners and
      // reads every preference.
      this.mDirtyFlags = 64L;
    }
    requestRebind();
  }
  
  /**
   * Reached through onFieldChange when the observed interval LiveData emits. Field id 0 means the
   * whole value changed: it sets bit 0x1 and returns true so a rebind follows, and any other field
   * id is ignored.
   */
  private boolean onChangeViewModelShoppingModeUpdateIntervalTextLive(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Only two switches have a checked-change callback: id 3 (switchFrontCam) animates imageScreenOn
   * and id 5 (switchShowDone) animates imageShowDone. Each animation runs only once an activity
   * has been set, and the preference write for the same change happens separately in the inverse
   * listener.
   */
  public void _internalCallbackOnCheckedChanged(int paramInt, boolean paramBoolean)
  {
    int i = 0;
    if (paramInt != 3)
    {
      if (paramInt == 5)
      {
        MainActivity localMainActivity2 = this.mActivity;
        if (localMainActivity2 != null)
        {
          i = 1;
          if (i != 0)
          {
            MainActivity.startIconAnimation(this.imageShowDone, true);
          }
        }
      }
    }
    else
    {
      MainActivity localMainActivity1 = this.mActivity;
      if (localMainActivity1 != null) {
        i = 1;
      }
      if (i != 0)
      {
        MainActivity.startIconAnimation(this.imageScreenOn, true);
      }
    }
  }
  
  /**
   * Rows with ids 2, 4, 6 and 7 flip their switch. setChecked then fires that switch's listeners,
   * so a row tap saves the new value, and may animate an icon, just like tapping the switch
   * itself.
   */
  public void _internalCallbackOnClick(int paramInt)
  {
    MaterialSwitch localMaterialSwitch1;
    MaterialSwitch localMaterialSwitch2;
    MaterialSwitch localMaterialSwitch3;
    MaterialSwitch localMaterialSwitch4;
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        if (paramInt != 4)
        {
          if (paramInt != 6)
          {
            if (paramInt == 7)
            {
              localMaterialSwitch1 = this.switchProductDescription;
              if (localMaterialSwitch1 != null)
              {
                localMaterialSwitch1.isChecked();
                localMaterialSwitch1.setChecked(!localMaterialSwitch1.isChecked());
              }
            }
          }
          else
          {
            localMaterialSwitch2 = this.switchSmallerFont;
            if (localMaterialSwitch2 != null)
            {
              localMaterialSwitch2.isChecked();
              localMaterialSwitch2.setChecked(!localMaterialSwitch2.isChecked());
            }
          }
        }
        else
        {
          localMaterialSwitch3 = this.switchShowDone;
          if (localMaterialSwitch3 != null)
          {
            localMaterialSwitch3.isChecked();
            localMaterialSwitch3.setChecked(!localMaterialSwitch3.isChecked());
          }
        }
      }
      else
      {
        localMaterialSwitch4 = this.switchFrontCam;
        if (localMaterialSwitch4 != null)
        {
          localMaterialSwitch4.isChecked();
          localMaterialSwitch4.setChecked(!localMaterialSwitch4.isChecked());
        }
      }
    }
    else
    {
      SettingsViewModel localSettingsViewModel = this.mViewModel;
      if (localSettingsViewModel != null)
      {
        // let the user enter the update interval in seconds
        Bundle localBundle = new Bundle();
        // Prefills the sheet with the stored interval, or 10 when none is stored. The type string
        // is the same key this method reads the stored value from.
        localBundle.putInt("number", localSettingsViewModel.sharedPrefs.getInt("shopping_mode_update_interval", 10));
        localBundle.putString("type", "shopping_mode_update_interval");
        localBundle.putString("hint", localSettingsViewModel.getString(R.string.property_seconds));
        localSettingsViewModel.showBottomSheet(new InputBottomSheet(), localBundle);
      }
    }
  }
  
  /**
   * Copies and clears the dirty bits under the lock, so a change made during binding sets fresh
   * bits and triggers another pass instead of being lost.
   */
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ClickUtil localClickUtil = this.mClickUtil;
    SettingsViewModel localSettingsViewModel = this.mViewModel;
    boolean keepScreenOn = false;
    // Example: after setViewModel only 0x10 is set. Since 0x44 & 0x10 is 0, the click-util wiring
    // is skipped, while 0x51 and 0x50 both match, so the preferences are read, the switches are
    // set and the interval LiveData is registered and shown.
    long clickUtilDirty = 0x44L & dirtyFlags;
    long intervalTextDirty = 0x51L & dirtyFlags;
    boolean showDoneItems;
    boolean useSmallerFont;
    boolean showProductDescription;
    String intervalText;
    if (intervalTextDirty != 0L)
    {
      // When only the LiveData bit 0x1 is set, the preferences are not reread. The zero defaults
      // below then do no harm, because the setChecked block at the end is also gated by 0x50.
      if ((dirtyFlags & 0x50L) != 0L && localSettingsViewModel != null)
      {
        showDoneItems = localSettingsViewModel.sharedPrefs.getBoolean("show_done_items", true);
        keepScreenOn = localSettingsViewModel.sharedPrefs.getBoolean("shopping_keep_screen_on", true);
        useSmallerFont = localSettingsViewModel.sharedPrefs.getBoolean("use_smaller_font", false);
        showProductDescription = localSettingsViewModel.sharedPrefs.getBoolean("show_product_description", false);
      }
      else
      {
        showDoneItems = false;
        keepScreenOn = false;
        useSmallerFont = false;
        showProductDescription = false;
      }
      LiveData intervalTextLive;
      if (localSettingsViewModel != null) {
        intervalTextLive = localSettingsViewModel.shoppingModeUpdateIntervalTextLive;
      } else {
        intervalTextLive = null;
      }
      // Observes the model's LiveData in local slot 0, replacing any instance observed before, so
      // its later emissions reach onFieldChange; passing null drops the observer.
      updateLiveDataRegistration(0, intervalTextLive);
      if (intervalTextLive != null) {
        intervalText = (String)intervalTextLive.getValue();
      } else {
        intervalText = null;
      }
    }
    else
    {
      intervalText = null;
      showDoneItems = false;
      useSmallerFont = false;
      showProductDescription = false;
    }
    if (clickUtilDirty != 0L)
    {
      LinearLayout localLinearLayout = this.mboundView1;
      // Row 1 opens the interval sheet through callback id 1. Its icon and the click util go to
      // BindingAdaptersUtil, so this wiring is redone whenever the click util changes.
      BindingAdaptersUtil.setOnClickListener(this.mCallback293, localLinearLayout, this.imageUpdateInterval, localClickUtil);
    }
    if (intervalTextDirty != 0L) {
      TextViewBindingAdapter.setText(this.mboundView2, intervalText);
    }
    // The other rows and the switch listeners depend on no variable, so they are set only on a
    // full invalidation. Two switches get a checked-change callback for the icon animation, and
    // all four get their inverse listener for the preference write.
    if ((0x40L & dirtyFlags) != 0L)
    {
      LinearLayout localLinearLayout1 = this.mboundView3;
      BindingAdaptersUtil.setOnClickListener(this.mCallback294, localLinearLayout1, null, null);
      localLinearLayout1 = this.mboundView5;
      BindingAdaptersUtil.setOnClickListener(this.mCallback296, localLinearLayout1, null, null);
      localLinearLayout1 = this.mboundView7;
      BindingAdaptersUtil.setOnClickListener(this.mCallback298, localLinearLayout1, null, null);
      localLinearLayout1 = this.mboundView9;
      BindingAdaptersUtil.setOnClickListener(this.mCallback299, localLinearLayout1, null, null);
      CompoundButtonBindingAdapter.setListeners(this.switchFrontCam, this.mCallback295, this.switchFrontCamandroidCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchProductDescription, null, this.switchProductDescriptionandroidCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchShowDone, this.mCallback297, this.switchShowDoneandroidCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.switchSmallerFont, null, this.switchSmallerFontandroidCheckedAttrChanged);
    }
    // CompoundButtonBindingAdapter.setChecked acts only when the state differs. When it does, the
    // inverse listener writes back the value just read, and for two of the switches the icon
    // animation may also run.
    if ((dirtyFlags & 0x50L) != 0L)
    {
      CompoundButtonBindingAdapter.setChecked(this.switchFrontCam, keepScreenOn);
      CompoundButtonBindingAdapter.setChecked(this.switchProductDescription, showProductDescription);
      CompoundButtonBindingAdapter.setChecked(this.switchShowDone, showDoneItems);
      CompoundButtonBindingAdapter.setChecked(this.switchSmallerFont, useSmallerFont);
    }
  }
  
  /**
   * True while any dirty bit awaits executeBindings.
   */
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  /**
   * Assigns 0x40 rather than ORing it in; every mask in executeBindings includes 0x40, so the next
   * pass still refreshes all views.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Returns false for ids this layout has no variable for. The fragment and shared-prefs ids are
   * accepted, but their setters store nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.activity == variableId) {
      setActivity((MainActivity) variable);
    } else if (BR.clickUtil == variableId) {
      setClickUtil((ClickUtil) variable);
    } else if (BR.fragment == variableId) {
      setFragment();
    } else if (BR.sharedPrefs == variableId) {
      setSharedPrefs((SharedPreferences) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((SettingsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
  
  /**
   * Local slot 0 is the interval LiveData registered in executeBindings, and it is the only slot
   * handled.
   */
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    return onChangeViewModelShoppingModeUpdateIntervalTextLive((MutableLiveData)paramObject, paramInt2);
  }
  
  /**
   * No mask in executeBindings tests bit 0x8; the activity is read directly when a checked-change
   * callback runs.
   */
  public void setActivity(MainActivity paramMainActivity)
  {
    this.mActivity = paramMainActivity;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  /**
   * Bit 0x4 reruns only the row-1 click wiring, which takes the click util as an argument.
   */
  public void setClickUtil(ClickUtil paramClickUtil)
  {
    this.mClickUtil = paramClickUtil;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  public void setFragment() {}
  
  public void setSharedPrefs(SharedPreferences paramSharedPreferences) {}
  
  /**
   * Bit 0x10 rereads every switch preference and registers the interval LiveData of the new model.
   */
  public void setViewModel(SettingsViewModel paramSettingsViewModel)
  {
    this.mViewModel = paramSettingsViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x10;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
}
