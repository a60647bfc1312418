/*
 * Abstract data-binding class for the shopping-mode settings layout. It exposes the toolbar, app
 * bar, scroll and constraint containers, three icon ImageViews and four MaterialSwitch toggles. It
 * also keeps view model, activity and ClickUtil references for the concrete subclass to fill
 * through the abstract setters. Callers get an instance from inflate and must supply these
 * variables before bindings that depend on them show real values.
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

public abstract class FragmentSettingsCatShoppingModeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * The three image views sit beside the options they illustrate and are exposed so fragment code
   * can reach them directly.
   */
  @NonNull
  public final ImageView imageScreenOn;

  @NonNull
  public final ImageView imageShowDone;

  @NonNull
  public final ImageView imageUpdateInterval;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialSwitch switchFrontCam;

  @NonNull
  public final MaterialSwitch switchProductDescription;

  @NonNull
  public final MaterialSwitch switchShowDone;

  @NonNull
  public final MaterialSwitch switchSmallerFont;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * These three fields start null and are set only by the subclass's implementations of the
   * matching setters.
   */
  public SettingsViewModel mViewModel;

  public MainActivity mActivity;

  public ClickUtil mClickUtil;

  public FragmentSettingsCatShoppingModeBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout constraint,
      ImageView imageScreenOn, ImageView imageShowDone, ImageView imageUpdateInterval,
      NestedScrollView scroll, MaterialSwitch switchFrontCam, MaterialSwitch switchProductDescription,
      MaterialSwitch switchShowDone, MaterialSwitch switchSmallerFont, MaterialToolbar toolbar) {
    // Unlike the shopping-list binding, only one observed-field slot is reserved, so the subclass
    // can register just one observable value.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.constraint = constraint;
    this.imageScreenOn = imageScreenOn;
    this.imageShowDone = imageShowDone;
    this.imageUpdateInterval = imageUpdateInterval;
    this.scroll = scroll;
    this.switchFrontCam = switchFrontCam;
    this.switchProductDescription = switchProductDescription;
    this.switchShowDone = switchShowDone;
    this.switchSmallerFont = switchSmallerFont;
    this.toolbar = toolbar;
  }

  public abstract void setFragment();

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setClickUtil(@Nullable ClickUtil clickUtil);

  /**
   * No field here backs the shared preferences, so whatever the subclass does with them is decided
   * entirely in its own code.
   */
  public abstract void setSharedPrefs(@Nullable SharedPreferences sharedPrefs);

  @NonNull
  public static FragmentSettingsCatShoppingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null component uses the default binding adapters; attachToRoot has its usual
    // LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_cat_shopping_mode,
        root, attachToRoot, null);
  }
}
