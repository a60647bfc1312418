/*
 * Binds the debugging settings screen: a logging switch mirrors the boolean "enable_debugging" in
 * the view model's shared preferences in both directions, tapping its row toggles it, and another
 * row opens the log screen. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings clears them and runs only the updates whose masks match. Row clicks and the
 * switch's change event come back through two callback methods keyed by the id each listener was
 * built with. User changes flow from the switch through the inverse listener into the preferences,
 * while a new view model flows from the preferences onto the switch.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.util.NavUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

public final class FragmentSettingsCatDebuggingBindingImpl extends FragmentSettingsCatDebuggingBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
    /**
     * Maps the untagged view ids to slots 4 to 8 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener handed to the switch in executeBindings; it runs after each checked change.
     */
    public final SwitchLoggingCheckedListener switchLoggingandroidCheckedAttrChanged;
    /**
     * Bits: 2 clickUtil, 4 activity, 8 viewModel, 32 full bind.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView3;
    /**
     * mCallback300 has id 1 (logging row), mCallback301 id 2 (switch change) and mCallback302 id 3
     * (log row).
     */
    public final OnClickListener mCallback300;
    public final OnClickListener mCallback302;
    public final OnCheckedChangeListener mCallback301;

    // Writes the switch state back to the shared preferences
    public class SwitchLoggingCheckedListener implements InverseBindingListener {
        public SwitchLoggingCheckedListener() {
        }

        /**
         * Reads the switch's current state and saves it; with no view model the change is not
         * saved. apply updates the in-memory values at once and writes to disk in the background.
         */
        public final void onChange() {
            boolean zIsChecked = FragmentSettingsCatDebuggingBindingImpl.this.switchLogging.isChecked();
            SettingsViewModel settingsViewModel = FragmentSettingsCatDebuggingBindingImpl.this.mViewModel;
            int i = settingsViewModel != null ? 1 : 0;
            if (i != 0) {
                settingsViewModel.sharedPrefs.edit().putBoolean("enable_debugging", zIsChecked).apply();
            }
        }
    }

    /**
     * Ignores the id and the new state: any change of the switch animates the bug icon, provided
     * an activity is set.
     */
    public final void _internalCallbackOnCheckedChanged(int i, boolean z) {
        MainActivity mainActivity = this.mActivity;
        int i2 = mainActivity != null ? 1 : 0;
        if (i2 != 0) {
            MainActivity.startIconAnimation(this.imageBug, true);
        }
    }

    /**
     * Id 1 toggles the switch, which fires both listeners attached in executeBindings, so a row
     * tap saves the preference and animates the icon just as a direct switch tap does. Id 3
     * navigates only when both the activity and its navUtil are set; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int i) {
        if (i != 1) {
            if (i != 3) {
                return;
            }
            MainActivity mainActivity = this.mActivity;
            int i2 = mainActivity != null ? 1 : 0;
            if (i2 != 0) {
                NavUtil navUtil = mainActivity.navUtil;
                int i3 = 0;
                if (navUtil != null) {
                    i3 = 1;
                }
                if (i3 != 0) {
                    new Bundle();
                    // A navigation action that carries no arguments.
                    navUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsCatDebuggingFragment_to_logFragment));
                    return;
                }
                return;
            }
            return;
        }
        MaterialSwitch materialSwitch = this.switchLogging;
        if (materialSwitch != null) {
            materialSwitch.isChecked();
            materialSwitch.setChecked(!materialSwitch.isChecked());
        }
    }

    /**
     * Bits are taken and cleared under the lock, so setters called during binding get their own
     * pass.
     */
    public final void executeBindings() {
        long j;
        boolean z = false;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClickUtil clickUtil = this.mClickUtil;
        SettingsViewModel settingsViewModel = this.mViewModel;
        // Mask 32 only: the row listener and the switch's two listeners are attached once per full
        // bind.
        if ((32 & j2) != 0) {
            BindingAdaptersUtil.setOnClickListener(this.mCallback300, this.mboundView1, null, null);
            CompoundButtonBindingAdapter.setListeners(this.switchLogging, this.mCallback301, this.switchLoggingandroidCheckedAttrChanged);
        }
        // Mask 40 is the viewModel bit or a full bind. After setViewModel on a bound screen the
        // flags are 8; 8 & 40 = 8, so the preference is read again, while 8 & 32 and 8 & 34 are 0
        // and no listener is touched.
        long j3 = j2 & 40;
        boolean z2 = false;
        if (j3 != 0) {
            // Without a view model the switch is set unchecked; a missing key also reads as false.
            if (settingsViewModel != null) {
                j = j2;
                z = settingsViewModel.sharedPrefs.getBoolean("enable_debugging", false);
            } else {
                j = j2;
            }
            z2 = z;
        } else {
            j = j2;
        }
        // Mask 34 is the clickUtil bit or a full bind; the log row is re-wired with the current
        // ClickUtil.
        if ((j & 34) != 0) {
            BindingAdaptersUtil.setOnClickListener(this.mCallback302, this.mboundView3, null, clickUtil);
        }
        // If the stored value differs from the switch, this change fires the listeners attached
        // above, so the same value is written back and the icon animates when an activity is set.
        if (j3 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchLogging, z2);
        }
    }

    /**
     * True while any bit is pending.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 lies in all three masks (32, 34, 40), so the next pass does every update.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
     * No observable fields are registered, so field changes never mark anything dirty.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Bit 4 is in no mask of executeBindings; the activity is read only inside the callbacks.
     */
    public final void setActivity(MainActivity mainActivity) {
        this.mActivity = mainActivity;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Bit 2 makes the next pass re-wire the log row.
     */
    public final void setClickUtil(ClickUtil clickUtil) {
        this.mClickUtil = clickUtil;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Neither this setter nor the next one stores a value or sets a bit.
     */
    public final void setFragment() {
    }

    public final void setSharedPrefs(SharedPreferences sharedPreferences) {
    }

    /**
     * Bit 8 makes the next pass reload the switch from this view model's preferences.
     */
    public final void setViewModel(SettingsViewModel settingsViewModel) {
        this.mViewModel = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    /**
     * Maps the layout into 9 slots; slots 0 to 3 come from binding tags.
     */
    public static Object[] mapViews(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 4);
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.scroll, 6);
        sparseIntArray.put(R.id.constraint, 7);
        sparseIntArray.put(R.id.image_bug, 8);
    }

    public FragmentSettingsCatDebuggingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapViews(dataBindingComponent, view));
    }

    // The views are mapped once and shared by the super call and the tag resets below
    private FragmentSettingsCatDebuggingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is the logging switch, passed up to become switchLogging.
        super(dataBindingComponent, view, (AppBarLayout) objArr[4], (ConstraintLayout) objArr[7], (ImageView) objArr[8], (NestedScrollView) objArr[6], (MaterialSwitch) objArr[2], (MaterialToolbar) objArr[5]);
        // Created before the first requestRebind so that executeBindings can hand it to the
        // switch.
        this.switchLoggingandroidCheckedAttrChanged = new SwitchLoggingCheckedListener();
        // All bits are set during wiring and narrowed to 32 at the end.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) objArr[0]).setTag(null);
        // The tagged rows in slots 1 and 3 are kept for click wiring, and their tags are cleared.
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[3];
        this.mboundView3 = linearLayout2;
        linearLayout2.setTag(null);
        this.switchLogging.setTag(null);
        setRootTag(view);
        // Ids 3, 1 and 2 match the cases the two callback methods handle.
        this.mCallback302 = new OnClickListener(this, 3);
        this.mCallback300 = new OnClickListener(this, 1);
        this.mCallback301 = new OnCheckedChangeListener(this, 2);
        synchronized (this) {
            // A new binding starts with only the full-bind bit, so its first pass attaches all
            // listeners and loads the switch.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
