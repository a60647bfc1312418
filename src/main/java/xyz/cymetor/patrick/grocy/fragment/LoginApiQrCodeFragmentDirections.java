package xyz.cymetor.patrick.grocy.fragment;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * Factories for the actions leaving the QR code login screen. The action classes are the top-level
 * LoginApiQrCodeFragmentDirections$... files, so this class declares no nested classes.
 */
public final class LoginApiQrCodeFragmentDirections {
  private LoginApiQrCodeFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentSelf actionLoginApiQrCodeFragmentSelf() {
    return new LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentSelf();
  }

  @NonNull
  @CheckResult
  public static LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginApiFormFragment actionLoginApiQrCodeFragmentToLoginApiFormFragment() {
    return new LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginApiFormFragment();
  }

  @NonNull
  @CheckResult
  public static LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginRequestFragment actionLoginApiQrCodeFragmentToLoginRequestFragment(
      @NonNull String grocyServerUrl, @NonNull String grocyApiKey) {
    return new LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginRequestFragment(grocyServerUrl, grocyApiKey);
  }
}
