/*
 * Scans login QR codes through an embedded scanner and turns them into navigation to the login
 * request screen. The page is chosen from the arguments: with both a server URL and a proxy id it
 * expects the token code, else the API key code. For the key code, onBarcodeRecognized splits on
 * "|" and normalizes the URL. It then either navigates straight to login or, when the URL contains
 * FormDataLoginApiForm.INGRESS_PATH, reopens this screen carrying the server URL, key and proxy id
 * so the token can be scanned. The scanner follows the fragment's resume, pause and view
 * destruction.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginApiQrCodeBinding;
import xyz.cymetor.patrick.grocy.form.FormDataLoginApiForm;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.scanner.EmbeddedFragmentScanner;
import xyz.cymetor.patrick.grocy.util.ClickUtil;

/**
 * Login by QR code. The server's API key page shows a code holding "<server url>/api/|<api key>".
 * For a server behind the add-on proxy of a home automation server, a second code with the access
 * token follows (pageStatus 1), on a new instance of this screen that carries the first result.
 */
public class LoginApiQrCodeFragment extends BaseFragment
    implements EmbeddedFragmentScanner.BarcodeListener {

  /**
   * Values of pageStatus. The token page is reached through the self action that carries serverURL
   * and grocyIngressProxyId.
   */
  public static final int PAGE_SCAN_API_KEY = 0;
  public static final int PAGE_SCAN_TOKEN = 1;

  public MainActivity activity;
  public FragmentLoginApiQrCodeBinding binding;
  public EmbeddedFragmentScanner embeddedFragmentScanner;
  public int pageStatus = PAGE_SCAN_API_KEY;
  /**
   * Kept from onViewCreated because the token branch of onBarcodeRecognized reads the first scan's
   * values from it.
   */
  private LoginApiQrCodeFragmentArgs args;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentLoginApiQrCodeBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (embeddedFragmentScanner != null) {
      embeddedFragmentScanner.onDestroy();
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    args = LoginApiQrCodeFragmentArgs.fromBundle(
        getArguments() != null ? getArguments() : new Bundle()
    );
    // Both serverURL and grocyIngressProxyId must be non-null. The API key is not checked here and
    // falls back to "" when the login action is built.
    pageStatus = args.getServerURL() != null && args.getGrocyIngressProxyId() != null
        ? PAGE_SCAN_TOKEN : PAGE_SCAN_API_KEY;

    // pageStatus is set before the fragment, so the first bind picks the right message
    binding.setFragment(this);
    binding.setActivity(activity);
    binding.setClickUtil(new ClickUtil());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    binding.toolbar.setOnMenuItemClickListener(new DownloadHelperListener2(0, this));

    // A new scanner is made on each view creation, and onDestroyView releases it.
    embeddedFragmentScanner = new EmbeddedFragmentScanner(this, binding.containerScanner, this);

    activity.updateBottomAppBar(false, R.menu.menu_empty, null);
  }

  @Override
  public void onResume() {
    super.onResume();
    embeddedFragmentScanner.onResume();
  }

  @Override
  public void onPause() {
    embeddedFragmentScanner.onPause();
    super.onPause();
  }

  @Override
  public void onBarcodeRecognized(String rawValue) {
    if (pageStatus == PAGE_SCAN_TOKEN) {
      // The whole trimmed raw value is taken as the token, with no check beyond being non-empty.
      String token = rawValue.trim();
      if (token.isEmpty()) {
        activity.showSnackbar(R.string.error_qr_code_invalid, false);
        return;
      }
      // The Grocy URL is rebuilt by putting INGRESS_PATH back between the server URL and the proxy
      // id, which reverses the split made on the first scan.
      String serverUrl = args.getServerURL();
      LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginRequestFragment directions
          = new LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginRequestFragment(
              serverUrl + FormDataLoginApiForm.INGRESS_PATH + args.getGrocyIngressProxyId(),
              args.getGrocyApiKey() != null ? args.getGrocyApiKey() : ""
          );
      directions.arguments.put("homeAssistantServerUrl", serverUrl);
      directions.arguments.put("homeAssistantToken", token);
      activity.navUtil.navigateFragment(directions);
      return;
    }

    String[] parts = rawValue.split("\\|");
    if (parts.length != 2) {
      activity.showSnackbar(R.string.error_qr_code_invalid, false);
      return;
    }
    String url = parts[0].trim();
    String apiKey = parts[1].trim();
    while (url.endsWith("/")) {
      url = url.substring(0, url.length() - 1);
    }
    if (url.endsWith("/api")) {
      url = url.substring(0, url.length() - 4);
    }
    // Only http or https URLs with a non-empty key get past this check.
    if (!(url.startsWith("http://") || url.startsWith("https://")) || apiKey.isEmpty()) {
      activity.showSnackbar(R.string.error_qr_code_invalid, false);
      return;
    }

    int ingressIndex = url.indexOf(FormDataLoginApiForm.INGRESS_PATH);
    if (ingressIndex != -1) {
      // behind the add-on proxy: the access token comes from a second code
      LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentSelf directions
          = new LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentSelf();
      // These keys match the getters of LoginApiQrCodeFragmentArgs read in onViewCreated, which
      // switch the new instance to the token page.
      directions.arguments.put("serverURL", url.substring(0, ingressIndex));
      directions.arguments.put("grocyApiKey", apiKey);
      directions.arguments.put(
          "grocyIngressProxyId",
          url.substring(ingressIndex + FormDataLoginApiForm.INGRESS_PATH.length())
      );
      activity.navUtil.navigateFragment(directions);
    } else {
      activity.navUtil.navigateFragment(
          new LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginRequestFragment(
              url, apiKey
          )
      );
    }
  }
}
