/*
 * Declares the base binding for the server settings screen. It holds the views the layout names
 * and the variables a subclass binds, and leaves the setters abstract. Callers get an instance
 * through inflate, which builds it from the fragment_settings_cat_server layout via
 * ViewDataBinding.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatServerFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

public abstract class FragmentSettingsCatServerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;
    @NonNull
    public final android.widget.LinearLayout linearSettingReloadConfig;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe;
    @NonNull
    public final android.widget.TextView textCompatible;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    // variables
    public ClickUtil mClickUtil;
    public SettingsCatServerFragment mFragment;
    public SharedPreferences mSharedPrefs;
    public SettingsViewModel mViewModel;

    public FragmentSettingsCatServerBinding(Object _bindingComponent, View _root
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout constraint
        , android.widget.LinearLayout linearSettingReloadConfig
        , androidx.core.widget.NestedScrollView scroll
        , xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe
        , android.widget.TextView textCompatible
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // The third argument is the count of observed fields; 0 fits the subclass never reporting
        // a field change.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.constraint = constraint;
        this.linearSettingReloadConfig = linearSettingReloadConfig;
        this.scroll = scroll;
        this.swipe = swipe;
        this.textCompatible = textCompatible;
        this.toolbar = toolbar;
    }

    /**
     * FragmentSettingsCatServerBindingImpl implements each of these by storing the value, setting
     * a dirty bit and requesting a rebind, except setActivity, whose body is empty.
     */
    public abstract void setActivity(@Nullable MainActivity Activity);
    public abstract void setClickUtil(@Nullable ClickUtil ClickUtil);
    public abstract void setFragment(@Nullable SettingsCatServerFragment Fragment);
    public abstract void setSharedPrefs(@Nullable SharedPreferences SharedPrefs);
    public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);


    public static final int clinitFlag = 0;

    @NonNull
    public static FragmentSettingsCatServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component makes the library use its default binding component; with attachToRoot
        // false the parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_cat_server,
                root, attachToRoot, null);
    }
}
