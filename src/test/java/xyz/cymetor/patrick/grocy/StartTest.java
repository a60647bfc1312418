/*
 * Tests the first start and the login flows: the intro screen, the about and onboarding pages, the
 * login by URL and API key, and the add-on login through an ingress path. Failures are covered for
 * a malformed URL, a refused key and an unsupported server version. Each test calls start, drives
 * the views, then waits for the expected fragment or sheet. It checks the stored SERVER_URL
 * preference, which is expected to be set after a successful login and to stay unset after a
 * refused one.
 */
package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.junit.Test;

import stubs.server.ServerStandIn;
import xyz.cymetor.patrick.grocy.fragment.AboutFragment;
import xyz.cymetor.patrick.grocy.fragment.ConsumeFragment;
import xyz.cymetor.patrick.grocy.fragment.LoginApiFormFragment;
import xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment;
import xyz.cymetor.patrick.grocy.fragment.LoginRequestFragment;
import xyz.cymetor.patrick.grocy.fragment.OnboardingFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.CompatibilityBottomSheet;

/** The app's start and the login. */
public class StartTest extends AppTestBase {

  @Test
  public void freshStartShowsLoginIntro() {
    start();
    assertTrue(screen() instanceof LoginIntroFragment);
  }

  @Test
  public void aboutsIntroductionShowsTheOnboardingPages() {
    start();
    activity.findViewById(R.id.button_intro_about).performClick();
    idleUntil(() -> screen() instanceof AboutFragment, "about");
    // The about screen shows the app's version name, expected to be "1.0".
    assertEquals("1.0", ((TextView) screen().requireView().findViewById(R.id.text_version)).getText().toString());
    screen().requireView().findViewById(R.id.linear_intro).performClick();
    idleUntil(() -> screen() instanceof OnboardingFragment, "the onboarding pages");
    String first = texts(screen().requireView());
    screen().requireView().findViewById(R.id.button_onboarding_next).performClick();
    settle();
    // Next must change the visible texts, proving the pager moved to another page.
    assertNotEquals(first, texts(screen().requireView()));
    screen().requireView().findViewById(R.id.button_onboarding_start).performClick();
    // The start button leaves onboarding and returns to about, where it was opened from.
    idleUntil(() -> screen() instanceof AboutFragment, "back at about");
  }

  @Test
  public void loginReachesOverviewStartWithTheDownloadedCounts() {
    start();
    loginThroughForm(server.url(), KEY);
    awaitOverviewStart();
    settle();
    String tiles = texts(screen().requireView());
    // The counts come from the data downloaded at login: 4 products, 2 locations, 2 stores and 3
    // units.
    assertTrue(tiles, tiles.contains("Products: 4 · Locations: 2 · Stores: 2 · Quantity units: 3"));
    assertTrue(tiles, tiles.contains("3 products in stock"));
    // After a successful login the entered server URL is stored unchanged.
    assertEquals(server.url(), activity.sharedPrefs.getString(Constants.PREF.SERVER_URL, null));
  }

  @Test
  public void anAddOnLoginDownloadsAndBooksThroughTheAddOnsProxy() {
    start();
    activity.findViewById(R.id.button_login_own).performClick();
    idleUntil(() -> screen() instanceof LoginApiFormFragment, "the API form");
    View form = screen().requireView();
    ArrayList<View> help = new ArrayList<>();
    // The add-on login option is found by its help text; the clickable view is that text's parent.
    form.findViewsWithText(help, activity.getString(R.string.msg_help_normal_login),
        View.FIND_VIEWS_WITH_TEXT);
    ((View) help.get(0).getParent()).performClick(); // the add-on login
    settle();
    ((TextView) form.findViewById(R.id.server_url)).setText(server.url());
    ((TextView) form.findViewById(R.id.token)).setText(ServerStandIn.ADD_ON_TOKEN);
    ((TextView) form.findViewById(R.id.ingress_id)).setText("a1b2c3_stock");
    ((TextView) form.findViewById(R.id.api_key)).setText(KEY);
    // The add-on form sends a token, an ingress id and the API key along with the server URL.
    form.findViewById(R.id.button_login).performClick();
    awaitOverviewStart();
    settle();
    String tiles = texts(screen().requireView());
    assertTrue(tiles, tiles.contains("Products: 4 · Locations: 2 · Stores: 2 · Quantity units: 3"));
    // The stored URL is the server URL plus "/api/hassio_ingress/" plus the ingress id, so later
    // requests go through that path.
    assertEquals(server.url() + "/api/hassio_ingress/a1b2c3_stock",
        activity.sharedPrefs.getString(Constants.PREF.SERVER_URL, null));

    // A consume after the add-on login checks that bookings use the stored proxy URL too.
    screen().requireView().findViewById(R.id.button_overview_consume).performClick();
    idleUntil(() -> screen() instanceof ConsumeFragment && screen().getView() != null, "consume");
    ConsumeFragment consume = (ConsumeFragment) screen();
    consume.binding.autoCompleteConsumeProduct.setText("Flour");
    consume.binding.autoCompleteConsumeProduct.onEditorAction(EditorInfo.IME_ACTION_NEXT);
    // The product must be resolved before the floating button is pressed, or the consume would
    // have no product.
    idleUntil(() -> consume.viewModel.formData.productDetailsLive.getValue() != null, "Flour");
    // The journal size is taken right before the press, so any row added after it proves the
    // booking.
    int logs = server.rows("stock_log").size();
    activity.findViewById(R.id.fab_main).performClick();
    idleUntil(() -> server.rows("stock_log").size() > logs, "the consume booked");
  }

  @Test
  public void aMalformedUrlStaysOnTheFormWithItsError() {
    start();
    // A text that is not a URL is rejected on the form itself, without leaving it.
    loginThroughForm("not a url", KEY);
    settle();
    assertTrue(screen() instanceof LoginApiFormFragment);
    assertTrue(texts(screen().requireView()).contains(activity.getString(R.string.error_server_url_invalid)));
  }

  @Test
  public void aRefusedKeyShowsTheServersAnswerAndStays() {
    start();
    loginThroughForm(server.url(), "wrong-key");
    // Waits on the view model's error flag rather than on text, since the request screen shows its
    // error only after the server answers.
    idleUntil(() -> screen() instanceof LoginRequestFragment
        && Boolean.TRUE.equals(((LoginRequestFragment) screen()).viewModel.loginErrorOccurred.getValue()),
        "the login error");
    // The message is formatted with the HTTP status 401 that the server returned for the wrong
    // key.
    assertTrue(texts(screen().requireView()).contains(activity.getString(R.string.error_login_api_key, 401)));
    // A refused login stores no server URL.
    assertEquals(null, activity.sharedPrefs.getString(Constants.PREF.SERVER_URL, null));
  }

  @Test
  public void anUnsupportedServerVersionShowsTheCompatibilitySheet() {
    // The version is set before start, so the login's version check sees 2.0.0.
    server.setVersion("2.0.0");
    start();
    loginThroughForm(server.url(), KEY);
    idleUntil(() -> {
      Fragment sheet = activity.getSupportFragmentManager()
          .findFragmentByTag(CompatibilityBottomSheet.class.getSimpleName());
      return sheet != null && sheet.isAdded();
    }, "the compatibility sheet");
    // The compatibility sheet opens over the request screen, and the app does not move on to the
    // overview.
    assertTrue(screen() instanceof LoginRequestFragment);
  }
}
