/*
 * Declares the binding for the scanner settings screen. It keeps final references to the app bar,
 * toolbar, scroll container, the enabled-barcode-formats text and three switches with two images,
 * plus public variable fields. A subclass fills those fields through the abstract setters. A
 * caller inflates it and then passes shared preferences, a ClickUtil, the activity and the view
 * model through those setters.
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
import xyz.cymetor.patrick.grocy.fragment.SettingsCatScannerFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

public abstract class FragmentSettingsCatScannerBinding extends ViewDataBinding {

    /**
     * These variables stay null until the matching setter runs. No field here keeps the
     * SharedPreferences passed to setSharedPrefs, and no field keeps a fragment.
     */
    public ClickUtil mClickUtil;

    public MainActivity mActivity;

    public SettingsViewModel mViewModel;


    public final AppBarLayout appBar;
    public final ConstraintLayout constraint;
    public final TextView enabledBarcodeFormats;
    public final ImageView imageExternalScanner;
    public final ImageView imageFrontCam;
    public final NestedScrollView scroll;
    public final MaterialSwitch switchExternalScanner;
    public final MaterialSwitch switchFrontCam;
    public final MaterialSwitch switchScannerFormat;
    public final MaterialToolbar toolbar;

    /**
     * The subclass locates the views and passes them in; each is stored once, and the final fields
     * cannot be reassigned.
     */
    public FragmentSettingsCatScannerBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout constraint, TextView enabledBarcodeFormats,
      ImageView imageExternalScanner, ImageView imageFrontCam, NestedScrollView scroll,
      MaterialSwitch switchExternalScanner, MaterialSwitch switchFrontCam,
      MaterialSwitch switchScannerFormat, MaterialToolbar toolbar) {
        // 1 observed LiveData field
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.constraint = constraint;
        this.enabledBarcodeFormats = enabledBarcodeFormats;
        this.imageExternalScanner = imageExternalScanner;
        this.imageFrontCam = imageFrontCam;
        this.scroll = scroll;
        this.switchExternalScanner = switchExternalScanner;
        this.switchFrontCam = switchFrontCam;
        this.switchScannerFormat = switchScannerFormat;
        this.toolbar = toolbar;
    }

    /**
     * This screen takes SharedPreferences as a separate variable, whereas the notifications
     * binding has no such setter.
     */
    public abstract void setSharedPrefs(@Nullable SharedPreferences sharedPrefs);

    public abstract void setClickUtil(@Nullable ClickUtil clickUtil);

    public abstract void setActivity(@Nullable MainActivity activity);

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    /**
     * No fragment reference is kept. mActivity is the only host reference this binding holds.
     */
    public abstract void setFragment(@Nullable SettingsCatScannerFragment fragment);

    @NonNull
    public static FragmentSettingsCatScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the concrete binding for the scanner layout. root and attachToRoot behave as in
        // LayoutInflater.inflate, and no DataBindingComponent is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_cat_scanner,
                root, attachToRoot, null);
    }
}
