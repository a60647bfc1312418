/*
 * Binding for the unit conversion list screen. It exposes the app bar, toolbar, container,
 * recycler and swipe-refresh views as fields, and holds one bindable view model. That model is
 * stored through setViewModel on the concrete class that inflate returns.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatConversionsViewModel;

public abstract class FragmentMasterProductCatConversionsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public MasterProductCatConversionsViewModel mViewModel;

  public FragmentMasterProductCatConversionsBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, FrameLayout frameContainer, RecyclerView recycler,
      CustomSwipeRefreshLayout swipe, MaterialToolbar toolbar) {
    // Reserves one observable slot, which the subclass uses for the view model's loading LiveData.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  /**
   * setFragment takes no argument and has no backing field, so fragment state never reaches this
   * binding.
   */
  public abstract void setFragment();

  /**
   * The view model is the only variable kept; setActivity likewise has no field to store into.
   */
  public abstract void setViewModel(@Nullable MasterProductCatConversionsViewModel viewModel);

  @NonNull
  public static FragmentMasterProductCatConversionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the root.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_master_product_cat_conversions, root, attachToRoot, null);
  }
}
