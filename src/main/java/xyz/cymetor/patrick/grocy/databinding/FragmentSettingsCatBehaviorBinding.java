/*
 * Declares the view fields and bindable variables of the behavior settings screen, which a
 * generated implementation fills in and keeps up to date. The constructor stores each view
 * reference it is given, in the order of its parameters. inflate builds the layout through data
 * binding and returns the binding created for it. Callers supply the activity, click helper,
 * fragment, shared preferences and view model through the abstract setters.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import xyz.cymetor.patrick.grocy.fragment.SettingsCatBehaviorFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

public abstract class FragmentSettingsCatBehaviorBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ConstraintLayout constraint;
    public final ImageView imageBottomMenu;
    public final ImageView imageExpand;
    public final ImageView imageHaptic;
    public final ImageView imageHelp;
    /**
     * Bindable variables kept for the layout; callers supply them through the abstract setters
     * below.
     */
    public MainActivity mActivity;
    public ClickUtil mClickUtil;
    public SettingsCatBehaviorFragment mFragment;
    public SettingsViewModel mViewModel;
    public final NestedScrollView scroll;
    /**
     * One switch per behavior option, each assigned from the constructor parameter in the same
     * position.
     */
    public final MaterialSwitch switchBeginner;
    public final MaterialSwitch switchBottomMenu;
    public final MaterialSwitch switchCopyBarcodeNote;
    public final MaterialSwitch switchDateKeyboardInput;
    public final MaterialSwitch switchDateKeyboardReverse;
    public final MaterialSwitch switchExpand;
    public final MaterialSwitch switchHaptic;
    public final MaterialSwitch switchKeepScreenOnRecipes;
    public final MaterialSwitch switchOpenFoodFacts;
    public final MaterialSwitch switchSpeedUpStart;
    public final MaterialSwitch switchTurnOnQuickMode;
    public final TextView textMessageDuration;
    public final MaterialToolbar toolbar;

    /**
     * Implemented by the generated subclass; shared preferences have a setter here but no field.
     */
    public abstract void setActivity(MainActivity mainActivity);

    public abstract void setClickUtil(ClickUtil clickUtil);

    public abstract void setFragment(SettingsCatBehaviorFragment settingsCatBehaviorFragment);

    public abstract void setSharedPrefs(SharedPreferences sharedPreferences);

    public abstract void setViewModel(SettingsViewModel settingsViewModel);

    /**
     * The parameter order must match the order in which the subclass passes the views; the eleven
     * switches map onto the switch fields in declaration order. The 0 passed up means no
     * observable fields are tracked.
     */
    public FragmentSettingsCatBehaviorBinding(Object obj, View view, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, NestedScrollView nestedScrollView, MaterialSwitch materialSwitch, MaterialSwitch materialSwitch2, MaterialSwitch materialSwitch3, MaterialSwitch materialSwitch4, MaterialSwitch materialSwitch5, MaterialSwitch materialSwitch6, MaterialSwitch materialSwitch7, MaterialSwitch materialSwitch8, MaterialSwitch materialSwitch9, MaterialSwitch materialSwitch10, MaterialSwitch materialSwitch11, TextView textView, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.constraint = constraintLayout;
        this.imageBottomMenu = imageView;
        this.imageExpand = imageView2;
        this.imageHaptic = imageView3;
        this.imageHelp = imageView4;
        this.scroll = nestedScrollView;
        this.switchBeginner = materialSwitch;
        this.switchBottomMenu = materialSwitch2;
        this.switchCopyBarcodeNote = materialSwitch3;
        this.switchDateKeyboardInput = materialSwitch4;
        this.switchDateKeyboardReverse = materialSwitch5;
        this.switchExpand = materialSwitch6;
        this.switchHaptic = materialSwitch7;
        this.switchKeepScreenOnRecipes = materialSwitch8;
        this.switchOpenFoodFacts = materialSwitch9;
        this.switchSpeedUpStart = materialSwitch10;
        this.switchTurnOnQuickMode = materialSwitch11;
        this.textMessageDuration = textView;
        this.toolbar = materialToolbar;
    }

    /**
     * Inflates fragment_settings_cat_behavior. With attachToRoot true the root view is added to
     * root; otherwise root only supplies layout parameters. The null component selects the default
     * binding component.
     */
    @NonNull
    public static FragmentSettingsCatBehaviorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_cat_behavior,
                root, attachToRoot, null);
    }
}
