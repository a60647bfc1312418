/*
 * Declares the views and variables of the scanner-choice settings layout and leaves the variable
 * setters abstract for a concrete binding to implement. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and the constructor copies each view it is given into a final
 * field, so callers reach views through this object instead of looking them up.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.cymetor.patrick.grocy.R;

/**
 * Holds one final field per view with an id in the layout; the fields are set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentSettingsCatScannerChooseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonGithub;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonGithubNoVending;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonVending;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintBody;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintUnlock;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.FormattedTextView formattedMlKitIntro;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.FormattedTextView formattedScannerInfo;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleSelectScanner;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    // variables
    @Nullable
    public xyz.cymetor.patrick.grocy.util.ClickUtil mClickUtil;
    /**
     * Each variable stays null until a setter stores it; setSharedPrefs and setActivity have no
     * matching field here, so where those values are kept is left to the subclass.
     */
    @Nullable
    public xyz.cymetor.patrick.grocy.fragment.SettingsCatScannerChooseFragment mFragment;
    @Nullable
    public xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel mViewModel;

    public FragmentSettingsCatScannerChooseBinding(Object _bindingComponent, View _root
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.button.MaterialButton buttonGithub
        , com.google.android.material.button.MaterialButton buttonGithubNoVending
        , com.google.android.material.button.MaterialButton buttonVending
        , androidx.constraintlayout.widget.ConstraintLayout constraintBody
        , androidx.constraintlayout.widget.ConstraintLayout constraintUnlock
        , xyz.cymetor.patrick.grocy.view.FormattedTextView formattedMlKitIntro
        , xyz.cymetor.patrick.grocy.view.FormattedTextView formattedScannerInfo
        , androidx.core.widget.NestedScrollView scroll
        , com.google.android.material.button.MaterialButtonToggleGroup toggleSelectScanner
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // Passes 0 as the count of observed local fields, so this class registers no observers
        // itself.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.buttonGithub = buttonGithub;
        this.buttonGithubNoVending = buttonGithubNoVending;
        this.buttonVending = buttonVending;
        this.constraintBody = constraintBody;
        this.constraintUnlock = constraintUnlock;
        this.formattedMlKitIntro = formattedMlKitIntro;
        this.formattedScannerInfo = formattedScannerInfo;
        this.scroll = scroll;
        this.toggleSelectScanner = toggleSelectScanner;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the concrete binding decides, variable by variable, whether a new value marks
     * views dirty or is simply ignored.
     */
    public abstract void setSharedPrefs(@Nullable android.content.SharedPreferences SharedPrefs);
    public abstract void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity);
    public abstract void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel ViewModel);
    public abstract void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil);
    public abstract void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.SettingsCatScannerChooseFragment Fragment);

    /**
     * attachToRoot has LayoutInflater's meaning: when true the inflated layout is added to root,
     * and root may be null when it is false.
     */
    @NonNull
    public static FragmentSettingsCatScannerChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed, and the returned binding is cast to this type by the
        // generic inflateInternal call.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_settings_cat_scanner_choose, root, attachToRoot, null);
    }
}
