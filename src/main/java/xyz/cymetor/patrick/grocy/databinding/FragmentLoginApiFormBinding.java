/*
 * Holds typed references to the views of the API login form layout: text fields for server URL,
 * API key, token and ingress id, two radio buttons for HTTP and HTTPS, and the scroll, app bar and
 * toolbar containers. It also exposes four layout variables: activity, fragment, click helper and
 * form data. inflate returns the concrete binding for R.layout.fragment_login_api_form, which
 * supplies the views to the constructor and implements the setters. View fields are final and set
 * once.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataLoginApiForm;
import xyz.cymetor.patrick.grocy.fragment.LoginApiFormFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;

public abstract class FragmentLoginApiFormBinding extends ViewDataBinding {
  public static final int initialized = 0;
  public final TextInputEditText apiKey;
  public final AppBarLayout appBar;
  public final ConstraintLayout constraint;
  public final CoordinatorLayout coordinatorContainer;
  public final TextInputEditText ingressId;
  public final MaterialRadioButton radioButtonHttp;
  public final MaterialRadioButton radioButtonHttps;
  public final NestedScrollView scroll;
  public final TextInputEditText serverUrl;
  public final TextInputEditText token;
  public final MaterialToolbar toolbar;
  /**
   * Variable fields start null; this class never reads them, so their values depend on setter
   * implementations outside it.
   */
  public MainActivity mActivity;

  public LoginApiFormFragment mFragment;

  public ClickUtil mClickUtil;

  public FormDataLoginApiForm mFormData;

  public FragmentLoginApiFormBinding(Object _bindingComponent, View _root,
       TextInputEditText apiKey, AppBarLayout appBar, ConstraintLayout constraint,
       CoordinatorLayout coordinatorContainer, TextInputEditText ingressId,
       MaterialRadioButton radioButtonHttp, MaterialRadioButton radioButtonHttps,
       NestedScrollView scroll, TextInputEditText serverUrl, TextInputEditText token,
       MaterialToolbar toolbar) {
    // Thirteen observable local fields are reserved, giving a subclass a listener slot for each
    // observable value it watches.
    super(_bindingComponent, _root, 13);
    this.apiKey = apiKey;
    this.appBar = appBar;
    this.constraint = constraint;
    this.coordinatorContainer = coordinatorContainer;
    this.ingressId = ingressId;
    this.radioButtonHttp = radioButtonHttp;
    this.radioButtonHttps = radioButtonHttps;
    this.scroll = scroll;
    this.serverUrl = serverUrl;
    this.token = token;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(MainActivity activity);

  public abstract void setClickUtil(ClickUtil clickUtil);

  public abstract void setFormData(FormDataLoginApiForm formData);

  public abstract void setFragment(LoginApiFormFragment fragment);

  /**
   * Unlike the other setters this one takes no argument and so carries no value, yet every
   * concrete subclass must still implement it.
   */
  public abstract void setViewModel();

  /**
   * Inflates the layout with the default binding component; attachToRoot follows the usual
   * LayoutInflater rules.
   */
  @NonNull
  public static FragmentLoginApiFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_api_form,
        root, attachToRoot, null);
  }
}
