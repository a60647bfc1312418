/*
 * Declares the views and variables of the debugging settings screen: a bug icon, a logging switch,
 * the toolbar and scroll containers, plus the activity, click helper and view model. The
 * implementation class supplies the setters and the rebinding, and inflate creates the binding
 * from its layout.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

public abstract class FragmentSettingsCatDebuggingBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ConstraintLayout constraint;
    public final ImageView imageBug;
    /**
     * These variables are read by the implementation's bind and click logic; the fragment and
     * shared preferences have no field here.
     */
    public MainActivity mActivity;
    public ClickUtil mClickUtil;
    public SettingsViewModel mViewModel;
    public final NestedScrollView scroll;
    public final MaterialSwitch switchLogging;
    public final MaterialToolbar toolbar;

    public abstract void setActivity(MainActivity mainActivity);

    public abstract void setClickUtil(ClickUtil clickUtil);

    /**
     * Takes no argument, so no fragment can be kept through this setter.
     */
    public abstract void setFragment();

    public abstract void setSharedPrefs(SharedPreferences sharedPreferences);

    public abstract void setViewModel(SettingsViewModel settingsViewModel);

    /**
     * The 0 passed up means no observable fields are tracked; each view is stored exactly as
     * given.
     */
    public FragmentSettingsCatDebuggingBinding(Object obj, View view, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, ImageView imageView, NestedScrollView nestedScrollView, MaterialSwitch materialSwitch, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.constraint = constraintLayout;
        this.imageBug = imageView;
        this.scroll = nestedScrollView;
        this.switchLogging = materialSwitch;
        this.toolbar = materialToolbar;
    }

    /**
     * Inflates fragment_settings_cat_debugging with the default binding component; attachToRoot
     * works as in any inflater call.
     */
    @NonNull
    public static FragmentSettingsCatDebuggingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_cat_debugging,
                root, attachToRoot, null);
    }
}
