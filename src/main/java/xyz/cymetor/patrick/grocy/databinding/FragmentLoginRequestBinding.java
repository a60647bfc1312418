/*
 * Abstract base binding for the login-request layout. It holds four id-bearing views and four
 * bindable variables (fragment, activity, view model and click util), which a generated subclass
 * sets through the abstract setters. inflate inflates fragment_login_request without a
 * DataBindingComponent and returns the binding produced for that layout.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.LoginRequestFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.LoginRequestViewModel;

public abstract class FragmentLoginRequestBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinateContainer;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout linearContainerScroll;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * The bindable fields are public so the subclass setters can assign them and its binding code
   * can read them.
   */
  @Bindable
  public LoginRequestFragment mFragment;

  @Bindable
  public MainActivity mActivity;

  @Bindable
  public LoginRequestViewModel mViewModel;

  @Bindable
  public ClickUtil mClickUtil;

  /**
   * The 6 passed to super sets how many observable local-field slots ViewDataBinding reserves for
   * the subclass.
   */
  public FragmentLoginRequestBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinateContainer, ImageView imageLogo, LinearLayout linearContainerScroll,
      NestedScrollView scroll) {
    // 6 local fields
    super(_bindingComponent, _root, 6);
    this.coordinateContainer = coordinateContainer;
    this.imageLogo = imageLogo;
    this.linearContainerScroll = linearContainerScroll;
    this.scroll = scroll;
  }

  public abstract void setFragment(@Nullable LoginRequestFragment fragment);

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setViewModel(@Nullable LoginRequestViewModel viewModel);

  public abstract void setClickUtil(@Nullable ClickUtil clickUtil);

  @NonNull
  public static FragmentLoginRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_request,
        root, attachToRoot, null);
  }
}
