/*
 * Keeps the manual login form alive across configuration changes. The nested factory hands the
 * fragment's navigation arguments to the constructor, so the form's fields start from the server
 * URL, API key, ingress proxy id and Home Assistant token passed to the screen.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import xyz.cymetor.patrick.grocy.form.FormDataLoginApiForm;
import xyz.cymetor.patrick.grocy.fragment.LoginApiFormFragmentArgs;

/**
 * Keeps the manual login form across configuration changes; the form starts with the values the
 * QR code screen handed over, if any.
 */
public class LoginApiFormViewModel extends BaseViewModel {

  /**
   * Built once per ViewModel instance, so values typed into the form outlive a recreated fragment
   * view.
   */
  public final FormDataLoginApiForm formData;

  public LoginApiFormViewModel(@NonNull Application application, LoginApiFormFragmentArgs args) {
    super(application);
    formData = new FormDataLoginApiForm(
        application,
        args.getServerUrl(),
        args.getGrocyApiKey(),
        args.getGrocyIngressProxyId(),
        args.getHomeAssistantToken()
    );
  }

  public static class LoginApiFormViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final LoginApiFormFragmentArgs args;

    public LoginApiFormViewModelFactory(Application application, LoginApiFormFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // The requested class is not checked: whatever type is asked for, a LoginApiFormViewModel is
      // returned through an unchecked cast.
      return (T) new LoginApiFormViewModel(application, args);
    }
  }
}
