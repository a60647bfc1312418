/*
 * Declares the view fields and variable slots of the login intro layout, leaves storing and
 * binding the variables to a subclass, and inflates that layout through ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;

public abstract class FragmentLoginIntroBinding extends ViewDataBinding {

  public static final int classInitFlag;

  static {
    classInitFlag = 0;
  }

  // variables
  public final CoordinatorLayout coordinateContainer;
  public final ImageView imageLogo;
  public final LinearLayout linearContainerScroll;
  public final NestedScrollView scroll;
  /**
   * These variables are read by the subclass at click time and stay null until the matching setter
   * runs.
   */
  public ClickUtil mClickUtil;
  public LoginIntroFragment mFragment;
  public MainActivity mActivity;

  public FragmentLoginIntroBinding(
      Object bindingComponent, View root, CoordinatorLayout coordinateContainer, ImageView imageLogo, LinearLayout linearContainerScroll, NestedScrollView scroll) {
    // Passes 0 as the count of observed local fields, so no field-change listeners are registered
    // for this layout.
    super(bindingComponent, root, 0);
    this.coordinateContainer = coordinateContainer;
    this.imageLogo = imageLogo;
    this.linearContainerScroll = linearContainerScroll;
    this.scroll = scroll;
  }

  public abstract void setClickUtil(@Nullable ClickUtil clickUtil);

  public abstract void setFragment(@Nullable LoginIntroFragment fragment);

  public abstract void setActivity(@Nullable MainActivity activity);

  @NonNull
  public static FragmentLoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding that inflateInternal creates for R.layout.fragment_login_intro; with
    // attachToRoot false the inflated view is not added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_intro,
        root, attachToRoot, null);
  }
}
