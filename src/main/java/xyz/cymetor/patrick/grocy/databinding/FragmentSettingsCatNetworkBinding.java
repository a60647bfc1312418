/*
 * Declares the view handles and bindable variables of the network settings screen, and leaves it
 * to a subclass to push values into the views. The views are fixed at construction. The fragment,
 * click helper and view model are swapped in later through the abstract setters. inflate builds
 * the concrete binding for the layout resource through the data binding base class, and that class
 * picks the subclass that matches the layout id.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatNetworkFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

public abstract class FragmentSettingsCatNetworkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ConstraintLayout constraint;
  @NonNull
  public final NestedScrollView scroll;
  @NonNull
  public final MaterialSwitch switchLoadingCircle;
  @NonNull
  public final MaterialSwitch switchProxy;
  @NonNull
  public final MaterialSwitch switchTor;
  @NonNull
  public final TextView timeoutSeconds;
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * These bindable fields stay null until their setters run, and the layout's expressions read
   * them from the subclass during each binding pass.
   */
  @Bindable
  public SettingsCatNetworkFragment mFragment;

  @Bindable
  public ClickUtil mClickUtil;

  @Bindable
  public SettingsViewModel mViewModel;

  public FragmentSettingsCatNetworkBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout constraint, NestedScrollView scroll,
      MaterialSwitch switchLoadingCircle, MaterialSwitch switchProxy, MaterialSwitch switchTor,
      TextView timeoutSeconds, MaterialToolbar toolbar) {
    // The 5 tells the base class how many observed objects to track per binding. The subclass uses
    // slots 0 to 4 for its five LiveData values.
    super(_bindingComponent, _root, 5);
    this.appBar = appBar;
    this.constraint = constraint;
    this.scroll = scroll;
    this.switchLoadingCircle = switchLoadingCircle;
    this.switchProxy = switchProxy;
    this.switchTor = switchTor;
    this.timeoutSeconds = timeoutSeconds;
    this.toolbar = toolbar;
  }

  /**
   * Each of these three setters stores its value and schedules a rebind. Null is accepted:
   * expressions that depend on a null variable fall back to false, GONE or no listener behavior.
   */
  public abstract void setFragment(@Nullable SettingsCatNetworkFragment fragment);

  public abstract void setClickUtil(@Nullable ClickUtil clickUtil);

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  /**
   * These two are declared so the layout's variable set stays complete. The subclass keeps no
   * state from them.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setSharedPrefs(@Nullable SharedPreferences sharedPrefs);

  @NonNull
  public static FragmentSettingsCatNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No custom binding component is passed. With attachToRoot true, the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_cat_network,
        root, attachToRoot, null);
  }
}
