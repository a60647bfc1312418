/*
 * Declares the binding for the stock settings screen: fixed references to the app bar, toolbar,
 * scroll container, constraint layout, two icons and four switches, plus bindable ClickUtil and
 * SettingsViewModel fields that the abstract setters fill. inflate builds the layout and returns
 * its binding, and a concrete subclass implements the setters and keeps the views in step with
 * those values.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

public abstract class FragmentSettingsCatStockBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ConstraintLayout constraint;
  @NonNull
  public final ImageView imageDefaultAmountConsume;
  @NonNull
  public final ImageView imageDefaultAmountPurchase;
  @Bindable
  public ClickUtil mClickUtil;
  @Bindable
  public SettingsViewModel mViewModel;
  @NonNull
  public final NestedScrollView scroll;
  @NonNull
  public final MaterialSwitch switchIndicator;
  @NonNull
  public final MaterialSwitch switchPurchaseDate;
  @NonNull
  public final MaterialSwitch switchQuickConsumeAmount;
  @NonNull
  public final MaterialSwitch switchTreatOpened;
  @NonNull
  public final MaterialToolbar toolbar;
  
  public FragmentSettingsCatStockBinding(Object paramObject, View paramView, AppBarLayout paramAppBarLayout, ConstraintLayout paramConstraintLayout, ImageView paramImageView1, ImageView paramImageView2, NestedScrollView paramNestedScrollView, MaterialSwitch paramMaterialSwitch1, MaterialSwitch paramMaterialSwitch2, MaterialSwitch paramMaterialSwitch3, MaterialSwitch paramMaterialSwitch4, MaterialToolbar paramMaterialToolbar)
  {
    // The 7 is the number of local observer slots the superclass reserves for observable values
    // this binding can watch.
    super(paramObject, paramView, 7);
    this.appBar = paramAppBarLayout;
    this.constraint = paramConstraintLayout;
    this.imageDefaultAmountConsume = paramImageView1;
    this.imageDefaultAmountPurchase = paramImageView2;
    this.scroll = paramNestedScrollView;
    this.switchIndicator = paramMaterialSwitch1;
    this.switchPurchaseDate = paramMaterialSwitch2;
    this.switchQuickConsumeAmount = paramMaterialSwitch3;
    this.switchTreatOpened = paramMaterialSwitch4;
    this.toolbar = paramMaterialToolbar;
  }
  
  public abstract void setActivity(@Nullable MainActivity paramMainActivity);
  
  public abstract void setClickUtil(@Nullable ClickUtil paramClickUtil);
  
  /**
   * Takes no argument, so no fragment can be passed through it.
   */
  public abstract void setFragment();
  
  public abstract void setSharedPrefs(@Nullable SharedPreferences paramSharedPreferences);
  
  public abstract void setViewModel(@Nullable SettingsViewModel paramSettingsViewModel);

  @NonNull
  public static FragmentSettingsCatStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_settings_cat_stock with no explicit binding component; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_cat_stock,
        root, attachToRoot, null);
  }
}
