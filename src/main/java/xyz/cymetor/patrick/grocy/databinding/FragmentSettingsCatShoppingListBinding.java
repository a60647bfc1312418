/*
 * Abstract data-binding class for the shopping-list settings layout. It holds non-null references
 * to the app bar, constraint layout, scroll view, auto-add switch and toolbar, plus a
 * SettingsViewModel reference that the concrete subclass assigns. Callers obtain an instance
 * through inflate and then pass variables in through the abstract setters, which the concrete
 * binding turns into view updates.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class FragmentSettingsCatShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialSwitch switchAutoAdd;

  @NonNull
  public final MaterialToolbar toolbar;

  public SettingsViewModel mViewModel;

  public FragmentSettingsCatShoppingListBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout constraint, NestedScrollView scroll,
      MaterialSwitch switchAutoAdd, MaterialToolbar toolbar) {
    // The 2 reserves two observed-field slots in ViewDataBinding; the concrete binding registers
    // its two LiveData values at slots 0 and 1, so this number has to grow if more values are
    // watched.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.constraint = constraint;
    this.scroll = scroll;
    this.switchAutoAdd = switchAutoAdd;
    this.toolbar = toolbar;
  }

  public abstract void setFragment();

  /**
   * Of the abstract setters, only this one carries data the concrete binding stores and reacts to.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  public abstract void setClickUtil(@Nullable ClickUtil clickUtil);

  public abstract void setActivity(@Nullable MainActivity activity);

  @NonNull
  public static FragmentSettingsCatShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null argument means no custom DataBindingComponent is supplied, so the default adapters
    // are used for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_cat_shopping_list,
        root, attachToRoot, null);
  }
}
