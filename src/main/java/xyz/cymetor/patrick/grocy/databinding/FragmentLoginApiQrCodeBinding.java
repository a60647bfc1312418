/*
 * Holds references to the QR code login screen's views: the scanner container, the enterManually
 * button, the scroll container, app bar and toolbar. It also holds two layout variables, the click
 * helper and the fragment, which the implementation reads when it binds and when clicks arrive.
 * inflate returns the concrete binding for R.layout.fragment_login_api_qr_code.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;

public abstract class FragmentLoginApiQrCodeBinding extends ViewDataBinding {
  public static final int initialized = 0;
  public final AppBarLayout appBar;
  public final CoordinatorLayout containerScanner;
  public final MaterialButton enterManually;
  public final LinearLayout linearContainerScroll;
  public final NestedScrollView scroll;
  public final MaterialToolbar toolbar;

  public ClickUtil mClickUtil;

  public LoginApiQrCodeFragment mFragment;

  public FragmentLoginApiQrCodeBinding(Object _bindingComponent, View _root,
       AppBarLayout appBar, CoordinatorLayout containerScanner, MaterialButton enterManually,
       LinearLayout linearContainerScroll, NestedScrollView scroll, MaterialToolbar toolbar) {
    // No observable local fields: the subclass reacts only to its setters, never to changes inside
    // observable objects.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.containerScanner = containerScanner;
    this.enterManually = enterManually;
    this.linearContainerScroll = linearContainerScroll;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  /**
   * The activity variable gets a setter but no field here, unlike the click helper and the
   * fragment.
   */
  public abstract void setActivity(MainActivity activity);

  public abstract void setClickUtil(ClickUtil clickUtil);

  public abstract void setFragment(LoginApiQrCodeFragment fragment);

  @NonNull
  public static FragmentLoginApiQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_api_qr_code,
        root, attachToRoot, null);
  }
}
