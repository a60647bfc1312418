/*
 * Declares the binding for the settings layout: references to the app bar, constraint container,
 * scroll view and toolbar, plus three bindable variables (activity, fragment, click helper) whose
 * setters a concrete subclass implements. inflate builds an instance from
 * R.layout.fragment_settings through the data binding library.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.SettingsFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ConstraintLayout constraint;

    @Bindable
    public MainActivity mActivity;
    @Bindable
    public SettingsFragment mFragment;
    @Bindable
    public ClickUtil mClickUtil;

    public final NestedScrollView scroll;

    public final MaterialToolbar toolbar;

    public FragmentSettingsBinding(Object _bindingComponent, View _root
        , AppBarLayout appBar, ConstraintLayout constraint, NestedScrollView scroll
        , MaterialToolbar toolbar) {
        // The 0 tells ViewDataBinding that this layout observes no observable fields or LiveData,
        // so no observer slots are reserved.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.constraint = constraint;
        this.scroll = scroll;
        this.toolbar = toolbar;
    }
    public abstract void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity activity);
    public abstract void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.SettingsFragment fragment);
    public abstract void setClickUtil(@Nullable ClickUtil clickUtil);

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null as the binding component uses the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings,
                root, attachToRoot, null);
    }
}
