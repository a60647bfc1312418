/*
 * Declares the binding for the user-settings screen: references to the app bar, toolbar, scroll
 * container and constraint layout, plus bindable MainActivity and ClickUtil fields filled by the
 * abstract setters, and an inflate helper for fragment_settings_cat_user_settings.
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
import xyz.cymetor.patrick.grocy.util.ClickUtil;

public abstract class FragmentSettingsCatUserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ConstraintLayout constraint;
  @Bindable
  public MainActivity mActivity;
  @Bindable
  public ClickUtil mClickUtil;
  @NonNull
  public final NestedScrollView scroll;
  @NonNull
  public final MaterialToolbar toolbar;
  
  public FragmentSettingsCatUserSettingsBinding(Object paramObject, View paramView, AppBarLayout paramAppBarLayout, ConstraintLayout paramConstraintLayout, NestedScrollView paramNestedScrollView, MaterialToolbar paramMaterialToolbar)
  {
    // Zero local observer slots, so this binding watches no observable values.
    super(paramObject, paramView, 0);
    this.appBar = paramAppBarLayout;
    this.constraint = paramConstraintLayout;
    this.scroll = paramNestedScrollView;
    this.toolbar = paramMaterialToolbar;
  }
  
  public abstract void setActivity(@Nullable MainActivity paramMainActivity);
  
  public abstract void setClickUtil(@Nullable ClickUtil paramClickUtil);
  
  /**
   * Takes no argument, so no fragment can be passed through it.
   */
  public abstract void setFragment();

  @NonNull
  public static FragmentSettingsCatUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_cat_user_settings,
        root, attachToRoot, null);
  }
}
