/*
 * Robolectric tests that drive the app's settings screens through the UI and check the effects:
 * stored preferences, the server's user settings, shown text, scheduled alarms and notifications,
 * theme and locale, and requests sent through a local HTTP proxy. A test reaches a category with
 * openCategory, which logs in and opens settings from the drawer on first use. It then opens
 * bottom sheets with openSheet, types and saves with enter, and picks list entries with
 * tapListRow. The activity field is reassigned whenever a theme change or restart recreates the
 * activity, so later helpers search the new one. A com.sun HttpServer forwards proxied requests
 * and records their paths.
 */
package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButtonToggleGroup;

import com.google.android.material.textfield.TextInputLayout;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment;
import xyz.cymetor.patrick.grocy.fragment.OverviewStartFragment;
import xyz.cymetor.patrick.grocy.fragment.PurchaseFragment;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatAppearanceFragment;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatBehaviorFragment;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatNetworkFragment;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatNotificationsFragment;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatServerFragment;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatStockFragment;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatUserSettingsFragment;
import xyz.cymetor.patrick.grocy.fragment.SettingsFragment;

/** Settings, their categories and sheets, reached from the drawer. */
public class SettingsTest extends AppTestBase {

  @After
  public void resetAppearance() {
    // theme and language live in AppCompat's statics, which outlast a test
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    // An empty locale list makes AppCompat follow the system language again, which is the label
    // the appearance test expects before it picks one.
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
  }

  @Test
  public void aChangedTimeoutIsKeptAndShownOnTheNetworkScreen() {
    // The timeout starts at 30 seconds, so the later 5 seconds can only come from the saved entry.
    openCategory(R.string.setting_cat_network, SettingsCatNetworkFragment.class);
    assertTrue(shown(), shown().contains("30 seconds"));

    DialogFragment sheet = openSheet(R.string.setting_loading_timeout, "InputBottomSheet");
    enter(sheet, "5");
    // A valid entry closes the sheet, so isAdded turns false; refused entries in other tests keep
    // it added.
    assertFalse(sheet.isAdded());
    assertTrue(shown(), shown().contains("5 seconds"));

    // Leaving and reopening the category builds the screen again from preferences, proving the
    // value was stored and not just shown by the sheet.
    activity.onBackPressed();
    openCategory(R.string.setting_cat_network, SettingsCatNetworkFragment.class);
    assertTrue(shown(), shown().contains("5 seconds"));
    // The default of 0 makes a missing key fail the check instead of matching.
    assertEquals(5, activity.sharedPrefs.getInt(Constants.SETTINGS.NETWORK.LOADING_TIMEOUT, 0));
  }

  @Test
  public void aChosenDefaultLocationReachesTheServersUserSettings() {
    openCategory(R.string.setting_cat_user_settings, SettingsCatUserSettingsFragment.class);
    tapRow(activity.getString(R.string.setting_cat_stock));
    // Waiting for the view model's locations keeps the location sheet from opening with an empty
    // list.
    idleUntil(() -> screen() instanceof SettingsCatStockFragment
        && ((SettingsCatStockFragment) screen()).viewModel.locations != null, "the stock settings");

    DialogFragment sheet = openSheet(R.string.setting_preset_location, "LocationsBottomSheet");
    tapListRow(sheet, "Freezer");
    // The choice travels as an id: tapping Freezer must end with product_presets_location_id 2 in
    // the settings read back from the server, polled because the upload is asynchronous.
    idleUntil(() -> userSettings().get("product_presets_location_id").getAsInt() == 2,
        "the setting on the server");
    assertTrue(shown(), shown().contains("Freezer"));
  }

  @Test
  public void logOutReturnsToLoginIntroWithoutTheServer() {
    openCategory(R.string.setting_cat_server, SettingsCatServerFragment.class);
    assertTrue(shown(), shown().contains(server.url()));

    tapRow(activity.getString(R.string.setting_logout));
    // The logout row asks for confirmation first; its positive button confirms.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idleUntil(() -> screen() instanceof LoginIntroFragment, "login intro");

    // A null default lets assertNull show the key was removed, not merely emptied.
    assertNull(activity.sharedPrefs.getString(Constants.PREF.SERVER_URL, null));
    assertNull(activity.sharedPrefs.getString(Constants.PREF.API_KEY, null));
  }

  @Test
  public void reloadReadsTheServersVersion() {
    openCategory(R.string.setting_cat_server, SettingsCatServerFragment.class);
    // Before a reload no version is known, so the not-supported subtitle shows; reload reads 4.0.3
    // and switches it.
    assertTrue(shown(), shown().contains(activity.getString(R.string.subtitle_not_supported)));

    tapRow(activity.getString(R.string.setting_reload));
    idleUntil(() -> shown().contains("4.0.3"), "the version");
    assertTrue(shown(), shown().contains(activity.getString(R.string.subtitle_supported)));
  }

  @Test
  public void theServersFeaturesAndCurrencyAreReadAtLoginAndAtReload() {
    // The config is set before start, so the first login already reads chores as off and CHF as
    // currency.
    server.config.addProperty("FEATURE_FLAG_CHORES", false);
    server.config.addProperty("CURRENCY", "CHF");
    start();
    loginThroughForm(server.url(), KEY);
    idleUntil(() -> screen() instanceof OverviewStartFragment && shown().contains("Products: 4"),
        "overview start");
    // The ' | ' on both sides matches the title only as a whole entry between separators, so a
    // longer text that contains the word does not count.
    String chores = " | " + activity.getString(R.string.overview_title_chores) + " | ";
    String tasks = " | " + activity.getString(R.string.overview_title_tasks) + " | ";
    assertFalse(shown(), shown().contains(chores));
    assertTrue(shown(), shown().contains(tasks));
    screen().requireView().findViewById(R.id.button_overview_purchase).performClick();
    idleUntil(() -> screen() instanceof PurchaseFragment && screen().getView() != null, "purchase");
    // The purchase price hint carries the currency read at login, here CHF.
    assertEquals(activity.getString(R.string.property_transaction_price_in, "CHF"),
        String.valueOf(((PurchaseFragment) screen()).binding.textInputPurchasePrice.getHint()));
    activity.navigateUp();

    // Changing the flags after login only reaches the overview once reload reads them again.
    server.config.addProperty("FEATURE_FLAG_CHORES", true);
    server.config.addProperty("FEATURE_FLAG_TASKS", false);
    idleUntil(() -> screen() instanceof OverviewStartFragment, "overview start");
    navigationButton().performClick();
    idleUntil(() -> drawer() != null && drawer().getView() != null, "the drawer");
    drawer().requireView().findViewById(R.id.linear_drawer_settings).performClick();
    openCategory(R.string.setting_cat_server, SettingsCatServerFragment.class);
    tapRow(activity.getString(R.string.setting_reload));
    // The reload message is looked for in the main coordinator, outside the fragment's own view.
    idleUntil(() -> texts(activity.findViewById(R.id.coordinator_main))
        .contains(activity.getString(R.string.msg_data_reloaded)), "the reload");
    // Two steps up lead from the server category through the settings list back to the overview;
    // settle lets the first finish.
    activity.navigateUp();
    settle();
    activity.navigateUp();
    idleUntil(() -> screen() instanceof OverviewStartFragment && shown().contains("Products: 4"),
        "overview start");
    assertTrue(shown(), shown().contains(chores));
    assertFalse(shown(), shown().contains(tasks));
  }

  @Test
  public void theChosenLanguageAndThemeAreApplied() {
    openCategory(R.string.setting_cat_appearance, SettingsCatAppearanceFragment.class);
    assertTrue(shown(), shown().contains(activity.getString(R.string.setting_language_system)));

    DialogFragment sheet = openSheet(R.string.setting_language, "LanguagesBottomSheet");
    tapListRow(sheet, "English");
    // Picking English sets AppCompat's application locales at once, before any recreation.
    assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());

    activity.findViewById(R.id.button_other_theme_dark).performClick();
    // the theme applies to a new activity, which shows the same screen
    idleUntil(() -> recreated(SettingsCatAppearanceFragment.class) != null,
        "the appearance settings in the dark theme");
    // From here on the test works on the new activity; the old one is no longer resumed.
    activity = recreated(SettingsCatAppearanceFragment.class);
    // UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, which also holds the device type.
    assertEquals(Configuration.UI_MODE_NIGHT_YES,
        activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    // The language choice survives the recreation.
    assertTrue(shown(), shown().contains("English"));
    assertEquals(R.id.button_other_theme_dark,
        ((MaterialButtonToggleGroup) activity.findViewById(R.id.toggle_other_theme))
            .getCheckedButtonId());
  }

  @Test
  public void theDueSoonReminderIsScheduledAtItsTimeAndNamesWhatIsDueSoon() throws Exception {
    openCategory(R.string.setting_cat_notifications, SettingsCatNotificationsFragment.class);
    // The due-soon reminder is switched on before its time is set.
    tapRow(activity.getString(R.string.setting_notifications_due_soon));
    tapRow(activity.getString(R.string.setting_notifications_time)); // the first: due soon
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    // updateTime sets 7:30 on the picker before its OK button is pressed.
    picker.updateTime(7, 30);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    assertTrue(shown(), shown().contains("07:30"));

    ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class))
        .getNextScheduledAlarm();
    // Calendar reads the trigger time in the default time zone, so a 07:30 choice must give hour
    // 7, minute 30.
    Calendar at = Calendar.getInstance();
    at.setTimeInMillis(alarm.getTriggerAtMs());
    // Locale.US keeps the digits ASCII whatever the default locale is.
    assertEquals("07:30", String.format(Locale.US, "%02d:%02d",
        at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));

    // Sending the alarm's PendingIntent fires the reminder as the system would at its time; the
    // notification appears asynchronously, hence the wait.
    alarm.operation.send();
    ShadowNotificationManager notifications
        = shadowOf(activity.getSystemService(NotificationManager.class));
    idleUntil(() -> notifications.size() == 1, "the reminder");
    // Quantity 1 picks the singular form and fills in the count 1 and the name Milk.
    assertEquals(activity.getResources().getQuantityString(R.plurals.notification_due_soon_text,
            1, 1, "Milk"), // Frozen peas are overdue, not due soon
        notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT)
            .toString());
  }

  @Test
  public void theInputSheetRefusesWhatIsNoCountOrAmount() {
    openCategory(R.string.setting_cat_user_settings, SettingsCatUserSettingsFragment.class);
    tapRow(activity.getString(R.string.setting_cat_stock));
    idleUntil(() -> screen() instanceof SettingsCatStockFragment, "the stock settings");

    DialogFragment days = openSheet(R.string.setting_preset_due_days, "InputBottomSheet");
    // Due days must be a whole number: letters, a negative, a decimal and empty text are each
    // refused.
    for (String refused : new String[] {"abc", "-1", "2.5", ""}) {
      enter(days, refused);
      assertTrue(refused, days.isAdded());
      // A refused entry leaves the sheet open with this error on its input layout.
      assertEquals(refused, activity.getString(R.string.error_input_whole_number), error(days));
    }
    // Both sheets share the tag InputBottomSheet, so the old one must be gone before openSheet
    // looks the tag up, or it would return the stale sheet.
    days.dismissAllowingStateLoss();
    settle();
    DialogFragment amount = openSheet(R.string.setting_default_purchase_amount, "InputBottomSheet");
    // The purchase amount may be a decimal, but zero, a negative and a non-number are refused.
    for (String refused : new String[] {"0", "-2", "x"}) {
      enter(amount, refused);
      assertTrue(refused, amount.isAdded());
      assertEquals(refused, activity.getString(R.string.error_input_number), error(amount));
    }
    // No refused entry reached the preferences: due days stays unset and the amount keeps the
    // value loaded from the server.
    assertFalse(activity.sharedPrefs.contains(Constants.SETTINGS.STOCK.DEFAULT_DUE_DAYS));
    assertEquals("1", activity.sharedPrefs.getString(
        Constants.SETTINGS.STOCK.DEFAULT_PURCHASE_AMOUNT, null)); // as downloaded
  }

  @Test
  public void theNetworkScreenRefusesANoSecondTimeoutAndAPortOutOfRange() {
    openCategory(R.string.setting_cat_network, SettingsCatNetworkFragment.class);
    // A zero timeout is refused with a message outside the sheet's field, so the whole decor view
    // is searched.
    enter(openSheet(R.string.setting_loading_timeout, "InputBottomSheet"), "0");
    assertTrue(texts(activity.getWindow().getDecorView())
        .contains(activity.getString(R.string.error_loading_timeout)));
    assertTrue(shown(), shown().contains("30 seconds"));

    // 65536 is one past the largest port number, 65535.
    enter(openSheet(R.string.setting_proxy_port, "InputBottomSheet"), "65536");
    assertTrue(texts(activity.getWindow().getDecorView())
        .contains(activity.getString(R.string.error_proxy_port)));
    assertFalse(activity.sharedPrefs.contains(Constants.SETTINGS.NETWORK.LOADING_TIMEOUT));
    assertFalse(activity.sharedPrefs.contains(Constants.SETTINGS.NETWORK.PROXY_PORT));
  }

  @Test
  public void behaviourAndProxySettingsTakeEffect() throws Exception {
    openCategory(R.string.setting_cat_behavior, SettingsCatBehaviorFragment.class);
    DialogFragment sheet = openSheet(R.string.setting_message_duration, "InputBottomSheet");
    // Sheets open collapsed by default; the expand setting changes this for sheets opened
    // afterwards.
    assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState(sheet));
    sheet.dismissAllowingStateLoss();
    settle();
    tapRow(activity.getString(R.string.setting_expand_bottom_sheets));
    sheet = openSheet(R.string.setting_message_duration, "InputBottomSheet");
    assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState(sheet));
    enter(sheet, "4");
    // Turning the main menu button off removes the ImageButton that navigationButton looks for.
    tapRow(activity.getString(R.string.setting_show_main_menu_button));
    assertNull(navigationButton());

    // a message stays the 4 seconds
    activity.onBackPressed();
    openCategory(R.string.setting_cat_network, SettingsCatNetworkFragment.class);
    enter(openSheet(R.string.setting_loading_timeout, "InputBottomSheet"), "0");
    String error = activity.getString(R.string.error_loading_timeout);
    // With a 4 second duration the message is still there after 3 seconds and gone after 6.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue(texts(activity.getWindow().getDecorView()).contains(error));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertFalse(texts(activity.getWindow().getDecorView()).contains(error));

    // after the restart the requests go through the proxy
    List<String> proxied = Collections.synchronizedList(new ArrayList<>());
    HttpServer proxy = startProxy(proxied);
    try {
      // The proxy port is set to the local proxy's port, which the system chose when it started.
      tapRow(activity.getString(R.string.setting_proxy));
      enter(openSheet(R.string.setting_proxy_port, "InputBottomSheet"),
          String.valueOf(proxy.getAddress().getPort()));
      // The network settings take effect after the restart, which recreates the activity at the
      // network screen.
      tapRow(activity.getString(R.string.action_restart));
      idleUntil(() -> recreated(SettingsCatNetworkFragment.class) != null, "the restarted app");
      activity = recreated(SettingsCatNetworkFragment.class);
      // The hidden menu button survives the restart too.
      assertNull(navigationButton());
      activity.onBackPressed();
      settle();
      activity.onBackPressed();
      // A recorded path, finished loading and offline false together show the overview's data came
      // through the proxy.
      idleUntil(() -> screen() instanceof OverviewStartFragment && !proxied.isEmpty()
          && !((OverviewStartFragment) screen()).viewModel.isLoadingLive.getValue(),
          "overview start's download through the proxy");
      assertFalse(((OverviewStartFragment) screen()).viewModel.offlineLive.getValue());
    } finally {
      proxy.stop(0);
    }
  }

  @Test
  public void aLoginAfterTurningOnTheProxyGoesThroughIt() throws Exception {
    List<String> proxied = Collections.synchronizedList(new ArrayList<>());
    HttpServer proxy = startProxy(proxied);
    try {
      // The app starts logged out on the intro screen, whose settings button leads to settings
      // before any login.
      start();
      activity.findViewById(R.id.button_intro_settings).performClick();
      idleUntil(() -> screen() instanceof SettingsFragment, "the settings");
      tapRow(activity.getString(R.string.setting_cat_network));
      tapRow(activity.getString(R.string.setting_proxy));
      enter(openSheet(R.string.setting_proxy_port, "InputBottomSheet"),
          String.valueOf(proxy.getAddress().getPort()));
      activity.onBackPressed();
      settle();
      activity.onBackPressed();
      idleUntil(() -> screen() instanceof LoginIntroFragment, "login intro");
      // only the proxy knows the server's name
      loginThroughForm(server.url().replace("127.0.0.1", "stock.invalid"), KEY);
      awaitOverviewStart();
      // The three paths show that system info, the user and the products were all fetched through
      // the proxy.
      assertTrue(proxied.toString(), proxied.containsAll(Arrays.asList(
          "/api/system/info", "/api/user", "/api/objects/products")));
    } finally {
      proxy.stop(0);
    }
  }

  // HELPERS

  /** Overview start, the drawer's settings item, then the category row with this title. */
  private void openCategory(int title, Class<? extends Fragment> category) {
    // Only the first call logs in and opens settings from the drawer; later calls expect the
    // settings list back on screen, as after onBackPressed from a category.
    if (activity == null) {
      startLoggedIn();
      navigationButton().performClick();
      idleUntil(() -> drawer() != null && drawer().getView() != null, "the drawer");
      drawer().requireView().findViewById(R.id.linear_drawer_settings).performClick();
    }
    idleUntil(() -> screen() instanceof SettingsFragment, "the settings");
    tapRow(activity.getString(title));
    idleUntil(() -> category.isInstance(screen()), "the category " + activity.getString(title));
    settle();
  }

  /** Taps the row (the clickable view around the text) with this title on the current screen. */
  private void tapRow(String title) {
    View view = clickableAround(findText(screen().requireView(), title));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click debounce
    view.performClick();
    settle();
  }

  /**
   * Taps the row, then waits until the fragment manager holds a fragment with this tag and a view,
   * since the sheet is added asynchronously, and returns it.
   */
  private DialogFragment openSheet(int rowTitle, String tag) {
    tapRow(activity.getString(rowTitle));
    idleUntil(() -> {
      Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);
      return sheet != null && sheet.getView() != null;
    }, "the sheet " + tag);
    return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  /**
   * The state of the sheet dialog's BottomSheetBehavior, such as STATE_COLLAPSED or
   * STATE_EXPANDED.
   */
  private static int sheetState(DialogFragment sheet) {
    return ((BottomSheetDialog) sheet.requireDialog()).getBehavior().getState();
  }

  /**
   * Sets the text and presses save; whether the sheet closes depends on validation, which callers
   * check through isAdded or error.
   */
  private void enter(DialogFragment sheet, String text) {
    ((TextView) sheet.requireView().findViewById(R.id.edit_text)).setText(text);
    sheet.requireView().findViewById(R.id.save).performClick();
    settle();
  }

  /**
   * Turns the layout's error into a String, or null when none is set, so assertEquals compares
   * text with text.
   */
  private static String error(DialogFragment sheet) {
    CharSequence error = ((TextInputLayout) sheet.requireView().findViewById(R.id.text_input))
        .getError();
    return error == null ? null : error.toString();
  }

  private void tapListRow(DialogFragment sheet, String text) {
    RecyclerView list = sheet.requireView().findViewById(R.id.recycler_list_selection);
    // Measuring and laying the list out at 1000 by 2000 pixels makes the RecyclerView create and
    // bind its rows, so their text can be found.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 2000);
    View row = findText(list, text);
    // Climbs from the text to the first clickable ancestor, stopping at the list's direct child,
    // which is the row itself.
    while (row.getParent() != list && !row.isClickable()) {
      row = (View) row.getParent();
    }
    row.performClick();
    settle();
  }

  /**
   * The new activity at this settings screen. (A theme change recreates every activity AppCompat
   * knows, those of earlier tests too.)
   */
  private MainActivity recreated(Class<? extends Fragment> settingsScreen) {
    // Searches the resumed activities for a different MainActivity showing this screen; null until
    // recreation ends, which callers poll with idleUntil.
    for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance()
        .getActivitiesInStage(Stage.RESUMED)) {
      // The application check skips recreated activities left from earlier tests, as Robolectric
      // gives each test its own Application.
      if (resumed != activity && resumed.getApplication() == activity.getApplication()
          && settingsScreen.isInstance(((MainActivity) resumed).getCurrentFragment())) {
        return (MainActivity) resumed;
      }
    }
    return null;
  }

  private String shown() {
    return texts(screen().requireView());
  }

  /**
   * The bottom app bar's navigation icon is an ImageButton child; null means the menu button is
   * hidden.
   */
  private View navigationButton() {
    Toolbar bar = activity.findViewById(R.id.bottom_app_bar);
    for (int i = 0; i < bar.getChildCount(); i++) {
      View child = bar.getChildAt(i);
      if (child instanceof ImageButton) {
        return child;
      }
    }
    return null;
  }

  /**
   * An HTTP proxy on this machine: notes the requests' paths and passes them on to the server
   * they name (stock.invalid: this machine).
   */
  private static HttpServer startProxy(List<String> paths) throws IOException {
    // Port 0 lets the system pick a free port, read back through getAddress.
    HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // A single context at / catches every path the app sends.
    proxy.createContext("/", exchange -> forward(exchange, paths));
    proxy.start();
    return proxy;
  }

  private static void forward(HttpExchange exchange, List<String> paths) throws IOException {
    // Only the path is recorded, so tests compare /api paths whatever the host.
    paths.add(exchange.getRequestURI().getPath());
    // A proxy gets absolute URIs; the .invalid host goes back to the loopback address, and
    // NO_PROXY keeps the onward connection direct.
    HttpURLConnection out = (HttpURLConnection) new URL(exchange.getRequestURI().toString()
        .replace("//stock.invalid:", "//127.0.0.1:")).openConnection(Proxy.NO_PROXY);
    out.setRequestMethod(exchange.getRequestMethod());
    // Only the first value of each header is passed on.
    exchange.getRequestHeaders().forEach((name, values) ->
        out.setRequestProperty(name, values.get(0)));
    byte[] body = exchange.getRequestBody().readAllBytes();
    // A request without a body leaves doOutput off, so a GET goes out unchanged.
    if (body.length > 0) {
      out.setDoOutput(true);
      out.getOutputStream().write(body);
    }
    int status = out.getResponseCode();
    // At 400 or above getInputStream throws, so the error stream is read; it can be null, which
    // gives an empty answer.
    InputStream in = status >= 400 ? out.getErrorStream() : out.getInputStream();
    byte[] answer = in == null ? new byte[0] : in.readAllBytes();
    exchange.getResponseHeaders().set("Content-Type", out.getContentType());
    // HttpServer takes -1 as no body and 0 as chunked, so an empty answer must send -1.
    exchange.sendResponseHeaders(status, answer.length > 0 ? answer.length : -1);
    exchange.getResponseBody().write(answer);
    exchange.close();
  }

  /** The user settings the server stand-in keeps. */
  private JsonObject userSettings() {
    // Reads the user settings straight from the server with the API key header, bypassing the app.
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/api/user/settings")
          .openConnection();
      connection.setRequestProperty("GROCY-API-KEY", KEY);
      try (InputStreamReader in = new InputStreamReader(connection.getInputStream(),
          StandardCharsets.UTF_8)) {
        return JsonParser.parseReader(in).getAsJsonObject();
      }
    } catch (java.io.IOException e) {
      // An I/O failure becomes an AssertionError, which fails the test and lets callers use this
      // in lambdas without checked exceptions.
      throw new AssertionError(e);
    }
  }
}
