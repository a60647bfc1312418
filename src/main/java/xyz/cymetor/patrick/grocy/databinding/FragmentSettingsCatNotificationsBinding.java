/*
 * Declares the binding for the notification settings screen. It keeps final references to the app
 * bar, toolbar, scroll container, layout and the two notification switches. It also exposes public
 * variable fields that a subclass fills through the abstract setters. A caller inflates it and
 * supplies the view model, fragment and ClickUtil, and the subclass then maps those variables onto
 * the views.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatNotificationsFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

public abstract class FragmentSettingsCatNotificationsBinding extends ViewDataBinding {

    /**
     * Read when the two time-picker row listeners are bound; null until setClickUtil runs.
     */
    public ClickUtil mClickUtil;

    /**
     * Read only when a time row is clicked, never while views are being bound.
     */
    public SettingsCatNotificationsFragment mFragment;

    /**
     * Supplies the switch states, the time texts and the LiveData that the subclass observes.
     */
    public SettingsViewModel mViewModel;


    public final AppBarLayout appBar;
    public final ConstraintLayout constraint;
    public final NestedScrollView scroll;
    public final MaterialSwitch switchChoresEnableNotifications;
    public final MaterialSwitch switchStockEnableNotifications;
    public final MaterialToolbar toolbar;

    /**
     * The subclass locates the views and passes them in; each is stored once, and the final fields
     * cannot be swapped later.
     */
    public FragmentSettingsCatNotificationsBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout constraint, NestedScrollView scroll,
      MaterialSwitch switchChoresEnableNotifications, MaterialSwitch switchStockEnableNotifications,
      MaterialToolbar toolbar) {
        // 3 observed LiveData fields
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.constraint = constraint;
        this.scroll = scroll;
        this.switchChoresEnableNotifications = switchChoresEnableNotifications;
        this.switchStockEnableNotifications = switchStockEnableNotifications;
        this.toolbar = toolbar;
    }

    public abstract void setClickUtil(@Nullable ClickUtil clickUtil);

    /**
     * No field stores the activity, and the subclass setter ignores it.
     */
    public abstract void setActivity(@Nullable MainActivity activity);

    public abstract void setFragment(@Nullable SettingsCatNotificationsFragment fragment);

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @NonNull
    public static FragmentSettingsCatNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and no DataBindingComponent
        // is supplied.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_settings_cat_notifications, root, attachToRoot, null);
    }
}
