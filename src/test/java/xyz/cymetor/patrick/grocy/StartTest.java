package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import xyz.cymetor.patrick.grocy.fragment.AboutFragment;
import xyz.cymetor.patrick.grocy.fragment.LoginApiFormFragment;
import xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment;
import xyz.cymetor.patrick.grocy.fragment.LoginRequestFragment;
import xyz.cymetor.patrick.grocy.fragment.OnboardingFragment;
import xyz.cymetor.patrick.grocy.fragment.OverviewStartFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.CompatibilityBottomSheet;

/** The app's start and the login (issue 3). */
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
    screen().requireView().findViewById(R.id.linear_intro).performClick();
    idleUntil(() -> screen() instanceof OnboardingFragment, "the onboarding pages");
    String first = texts(screen().requireView());
    screen().requireView().findViewById(R.id.button_onboarding_next).performClick();
    settle();
    assertNotEquals(first, texts(screen().requireView()));
    screen().requireView().findViewById(R.id.button_onboarding_start).performClick();
    idleUntil(() -> screen() instanceof AboutFragment, "back at about");
  }

  @Test
  public void loginReachesOverviewStartWithTheDownloadedCounts() {
    start();
    loginThroughForm(server.url(), KEY);
    idleUntil(() -> screen() instanceof OverviewStartFragment
        && ((OverviewStartFragment) screen()).viewModel.masterDataDescriptionTextLive.getValue() != null,
        "overview start");
    settle();
    String tiles = texts(screen().requireView());
    assertTrue(tiles, tiles.contains("Products: 4 · Locations: 2 · Stores: 2 · Quantity units: 3"));
    assertTrue(tiles, tiles.contains("3 products in stock"));
    assertEquals(server.url(), activity.sharedPrefs.getString(Constants.PREF.SERVER_URL, null));
  }

  @Test
  public void aMalformedUrlStaysOnTheFormWithItsError() {
    start();
    loginThroughForm("not a url", KEY);
    settle();
    assertTrue(screen() instanceof LoginApiFormFragment);
    assertTrue(texts(screen().requireView()).contains(activity.getString(R.string.error_server_url_invalid)));
  }

  @Test
  public void aRefusedKeyShowsTheServersAnswerAndStays() {
    start();
    loginThroughForm(server.url(), "wrong-key");
    idleUntil(() -> screen() instanceof LoginRequestFragment
        && Boolean.TRUE.equals(((LoginRequestFragment) screen()).viewModel.loginErrorOccurred.getValue()),
        "the login error");
    assertTrue(texts(screen().requireView()).contains(activity.getString(R.string.error_login_api_key, 401)));
    assertEquals(null, activity.sharedPrefs.getString(Constants.PREF.SERVER_URL, null));
  }

  @Test
  public void anUnsupportedServerVersionShowsTheCompatibilitySheet() {
    server.setVersion("2.0.0");
    start();
    loginThroughForm(server.url(), KEY);
    idleUntil(() -> {
      Fragment sheet = activity.getSupportFragmentManager()
          .findFragmentByTag(CompatibilityBottomSheet.class.getSimpleName());
      return sheet != null && sheet.isAdded();
    }, "the compatibility sheet");
    assertTrue(screen() instanceof LoginRequestFragment);
  }
}
