/*
 * Backs every settings screen with preference-backed values and display texts. The constructor
 * reads the stored preferences into LiveData and builds the shopping-mode and stock texts. Each
 * setter writes its preference and refreshes the related text. Setters for user settings also
 * upload the value through DownloadHelper, and downloadUserSettings brings server values back into
 * the same keys through storeUserSetting. The Tor and proxy switches are LiveData watched by
 * forever observers that store the value and raise needsRestartLive; onCleared removes those
 * observers. The preset names depend on lists that loadStockData fills, and reloadServerData and
 * logout rework the stored server data and download times.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShoppingListsBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.util.LogUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.ReminderUtil;

/**
 * The one view model of all settings screens (shared through the activity). It writes the
 * preferences the screens change, keeps the texts they show, and uploads the user settings (stock,
 * shopping list) to the server.
 */
public class SettingsViewModel extends BaseViewModel {

  private static final String TAG = SettingsViewModel.class.getSimpleName();

  /**
   * The loading callback uses postValue, so the helper may report progress from any thread.
   */
  public final DownloadHelper dlHelper;
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);

  // NETWORK
  public final MutableLiveData<Boolean> needsRestartLive = new MutableLiveData<>(false);
  /**
   * Both start from the stored preference; the forever observers added in the constructor persist
   * each later change.
   */
  public final MutableLiveData<Boolean> torEnabledLive;
  public final MutableLiveData<Boolean> proxyEnabledLive;

  // NOTIFICATIONS
  public final MutableLiveData<Boolean> dueSoonNotificationsEnabledLive;
  /**
   * These hold the stored "HH:mm" string unchanged and are updated by the matching setters.
   */
  public final MutableLiveData<String> dueSoonNotificationsTimeTextLive;
  public final MutableLiveData<String> choresNotificationsTimeTextLive;

  // SCANNER
  private final MutableLiveData<Boolean> externalScannerEnabledLive;

  // SHOPPING LIST (user settings)
  public final MutableLiveData<Boolean> autoAddToShoppingListLive;
  /**
   * Filled with the list name by setAutoAddShoppingList and loadShoppingListText.
   */
  public final MutableLiveData<String> autoAddToShoppingListTextLive = new MutableLiveData<>();

  // SHOPPING MODE
  public final MutableLiveData<String> shoppingModeUpdateIntervalTextLive = new MutableLiveData<>();

  // STOCK (user settings)
  public ArrayList<Location> locations;
  /**
   * These stay null until loadStockData finishes, and updateStockTexts checks for that before
   * looking up names.
   */
  public ArrayList<ProductGroup> productGroups;
  public ArrayList<QuantityUnit> quantityUnits;
  /**
   * Until the lists are loaded, these show the stored id instead of a name (see presetText).
   */
  public final MutableLiveData<String> presetLocationTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> presetProductGroupTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> presetQuantityUnitTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> defaultDueDaysTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> dueSoonDaysTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> defaultPurchaseAmountTextLive = new MutableLiveData<>();
  public final MutableLiveData<String> defaultConsumeAmountTextLive = new MutableLiveData<>();

  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * The observers are kept as fields so onCleared can remove the same instances, because
   * observeForever is not bound to a lifecycle.
   */
  private final Observer<Boolean> torObserver;
  private final Observer<Boolean> proxyObserver;

  public SettingsViewModel(@NonNull Application application) {
    super(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::postValue);

    torEnabledLive = new MutableLiveData<>(sharedPrefs.getBoolean(
        Constants.SETTINGS.NETWORK.TOR, Constants.SETTINGS_DEFAULT.NETWORK.TOR));
    proxyEnabledLive = new MutableLiveData<>(sharedPrefs.getBoolean(
        Constants.SETTINGS.NETWORK.PROXY, Constants.SETTINGS_DEFAULT.NETWORK.PROXY));
    // the switches write these through their two-way binding; the requests use them after a restart
    torObserver = enabled -> storeNetworkSwitch(Constants.SETTINGS.NETWORK.TOR, enabled);
    proxyObserver = enabled -> storeNetworkSwitch(Constants.SETTINGS.NETWORK.PROXY, enabled);
    // Registering delivers the current value at once; storeNetworkSwitch returns early when that
    // value equals the stored one, so nothing is written in that case.
    torEnabledLive.observeForever(torObserver);
    proxyEnabledLive.observeForever(proxyObserver);

    dueSoonNotificationsEnabledLive = new MutableLiveData<>(sharedPrefs.getBoolean(
        Constants.SETTINGS.NOTIFICATIONS.DUE_SOON_ENABLE,
        Constants.SETTINGS_DEFAULT.NOTIFICATIONS.DUE_SOON_ENABLE));
    dueSoonNotificationsTimeTextLive = new MutableLiveData<>(getDueSoonNotificationsTime());
    choresNotificationsTimeTextLive = new MutableLiveData<>(getChoresNotificationsTime());

    externalScannerEnabledLive = new MutableLiveData<>(sharedPrefs.getBoolean(
        Constants.SETTINGS.SCANNER.EXTERNAL_SCANNER,
        Constants.SETTINGS_DEFAULT.SCANNER.EXTERNAL_SCANNER));

    autoAddToShoppingListLive = new MutableLiveData<>(sharedPrefs.getBoolean(
        Constants.SETTINGS.SHOPPING_LIST.AUTO_ADD, Constants.SETTINGS_DEFAULT.SHOPPING_LIST.AUTO_ADD));

    // At this point the stock lists are still null, so the preset texts show ids or "none" until
    // loadStockData runs.
    updateShoppingModeTexts();
    updateStockTexts();
  }

  // APPEARANCE

  /**
   * Applies the stored theme and language: dark_mode missing follows the system, true is dark,
   * false light; language holds a language tag (missing: the system language).
   */
  public static void applyAppearance(SharedPreferences prefs) {
    // Static and dependent only on the preferences, so it can run without an instance of this view
    // model.
    AppCompatDelegate.setDefaultNightMode(getNightMode(prefs));
    String language = prefs.getString(Constants.SETTINGS.APPEARANCE.LANGUAGE,
        Constants.SETTINGS_DEFAULT.APPEARANCE.LANGUAGE);
    // An empty locale list tells AppCompat to follow the system language.
    LocaleListCompat locales = language == null || language.isEmpty()
        ? LocaleListCompat.getEmptyLocaleList()
        : LocaleListCompat.forLanguageTags(language);
    // Setting application locales can recreate activities, so an unchanged list is skipped.
    if (!locales.equals(AppCompatDelegate.getApplicationLocales())) {
      AppCompatDelegate.setApplicationLocales(locales);
    }
  }

  public static int getNightMode(SharedPreferences prefs) {
    // A missing key is the third state, follow system; a stored true means dark and a stored false
    // means light.
    if (!prefs.contains(Constants.SETTINGS.APPEARANCE.DARK_MODE)) {
      return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
    }
    return prefs.getBoolean(Constants.SETTINGS.APPEARANCE.DARK_MODE,
        Constants.SETTINGS_DEFAULT.APPEARANCE.DARK_MODE)
        ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
  }

  /** @param nightMode one of AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, _YES, _NO */
  public void setNightMode(int nightMode) {
    SharedPreferences.Editor editor = sharedPrefs.edit();
    if (nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
      // Removing the key, rather than storing a value, is what makes getNightMode return
      // follow-system later.
      editor.remove(Constants.SETTINGS.APPEARANCE.DARK_MODE);
    } else {
      editor.putBoolean(Constants.SETTINGS.APPEARANCE.DARK_MODE,
          nightMode == AppCompatDelegate.MODE_NIGHT_YES);
    }
    editor.apply();
    // Changing the default night mode recreates activities, so it is only set when the mode
    // actually differs.
    if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
      AppCompatDelegate.setDefaultNightMode(nightMode);
    }
  }

  /** @param languageTag a language tag, or null for the system language */
  public void setLanguage(@Nullable String languageTag) {
    if (languageTag == null) {
      sharedPrefs.edit().remove(Constants.SETTINGS.APPEARANCE.LANGUAGE).apply();
    } else {
      sharedPrefs.edit().putString(Constants.SETTINGS.APPEARANCE.LANGUAGE, languageTag).apply();
    }
    applyAppearance(sharedPrefs);
  }

  // SERVER

  public boolean isVersionCompatible() {
    // The stored version is trimmed and looked up in the resource list of compatible versions;
    // when no version is stored, the result is false.
    String version = sharedPrefs.getString(Constants.PREF.GROCY_VERSION, null);
    return version != null && Arrays.asList(getApplication().getResources()
        .getStringArray(R.array.compatible_grocy_versions)).contains(version.trim());
  }

  /**
   * Reads the server's version and config again and downloads all data anew (the stored download
   * times are cleared first).
   */
  public void reloadServerData(@Nullable Runnable onFinished) {
    // The calls are chained: system info first, then the version is saved, then the config is
    // updated, the download times are cleared, and all data is downloaded. On success or on an
    // error at any step, onFinished runs once.
    dlHelper.getJson(dlHelper.getUrl("system/info"), response -> {
      JSONObject version = response.optJSONObject("grocy_version");
      // A missing or empty version keeps the stored one.
      if (version != null && !version.optString("Version").isEmpty()) {
        sharedPrefs.edit()
            .putString(Constants.PREF.GROCY_VERSION, version.optString("Version")).apply();
      }
      DownloadHelper.OnErrorListener onError = error -> {
        showNetworkErrorMessage(error);
        if (onFinished != null) {
          onFinished.run();
        }
      };
      dlHelper.updateConfig(() -> {
        // With the download times gone, updateData finds no stored time for any table before it
        // runs.
        clearDownloadTimes();
        dlHelper.updateData(null, () -> {
          LogUtil.i(TAG, "reloadServerData: all data downloaded");
          showMessage(R.string.msg_data_reloaded);
          if (onFinished != null) {
            onFinished.run();
          }
        }, onError);
      }, onError);
    }, error -> {
      LogUtil.w(TAG, "reloadServerData: " + DownloadHelper.describe(error));
      showNetworkErrorMessage(error);
      if (onFinished != null) {
        onFinished.run();
      }
    });
  }

  /**
   * Forgets the server (URL, key, version, user, download times) and empties the local database
   * on a background thread; then onLoggedOut runs on the main thread.
   */
  public void logout(Runnable onLoggedOut) {
    // Stops the helper before the server URL and key are removed from the preferences.
    dlHelper.destroy();
    SharedPreferences.Editor editor = sharedPrefs.edit()
        .remove(Constants.PREF.SERVER_URL)
        .remove(Constants.PREF.API_KEY)
        .remove(Constants.PREF.GROCY_VERSION)
        .remove(Constants.PREF.CURRENT_USER_ID)
        .remove(Constants.PREF.HOME_ASSISTANT_SERVER_URL)
        .remove(Constants.PREF.HOME_ASSISTANT_LONG_LIVED_TOKEN);
    // Removes every key with the download-time prefix, and getAll gives the full key set to scan.
    for (String key : sharedPrefs.getAll().keySet()) {
      if (key.startsWith("db_last_time_")) {
        editor.remove(key);
      }
    }
    editor.apply();
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Room's clearAllTables may not run on the main thread, so it runs on IO. onLoggedOut runs on
    // the main thread both on success and on failure.
    disposables.add(Completable.fromAction(db::clearAllTables)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
          LogUtil.i(TAG, "logout: server and local data removed");
          onLoggedOut.run();
        }, throwable -> {
          LogUtil.e(TAG, "logout: " + throwable);
          onLoggedOut.run();
        }));
  }

  /**
   * Uses the same prefix scan as logout but leaves the server credentials in place.
   */
  private void clearDownloadTimes() {
    SharedPreferences.Editor editor = sharedPrefs.edit();
    for (String key : sharedPrefs.getAll().keySet()) {
      if (key.startsWith("db_last_time_")) {
        editor.remove(key);
      }
    }
    editor.apply();
  }

  // NETWORK

  private void storeNetworkSwitch(String key, @Nullable Boolean enabled) {
    // A null value from the binding is treated as false.
    boolean value = enabled != null && enabled;
    // Compares against a default of false and returns when unchanged, so only a real change raises
    // needsRestartLive; nothing here ever resets it to false.
    if (sharedPrefs.getBoolean(key, false) == value) {
      return;
    }
    sharedPrefs.edit().putBoolean(key, value).apply();
    needsRestartLive.setValue(true);
  }

  public void setProxyHost(String host) {
    // The host must be non-null because it is trimmed before storing.
    sharedPrefs.edit().putString(Constants.SETTINGS.NETWORK.PROXY_HOST, host.trim()).apply();
    needsRestartLive.setValue(true);
  }

  public void setProxyPort(int port) {
    sharedPrefs.edit().putInt(Constants.SETTINGS.NETWORK.PROXY_PORT, port).apply();
    needsRestartLive.setValue(true);
  }

  public void setLoadingTimeout(int seconds) {
    // Unlike the proxy settings, changing the timeout does not raise needsRestartLive.
    sharedPrefs.edit().putInt(Constants.SETTINGS.NETWORK.LOADING_TIMEOUT, seconds).apply();
  }

  // NOTIFICATIONS

  public String getDueSoonNotificationsTime() {
    return sharedPrefs.getString(Constants.SETTINGS.NOTIFICATIONS.DUE_SOON_TIME,
        Constants.SETTINGS_DEFAULT.NOTIFICATIONS.DUE_SOON_TIME);
  }

  public String getChoresNotificationsTime() {
    return sharedPrefs.getString(Constants.SETTINGS.NOTIFICATIONS.CHORES_TIME,
        Constants.SETTINGS_DEFAULT.NOTIFICATIONS.CHORES_TIME);
  }

  public void setDueSoonNotificationsEnabled(boolean enabled) {
    sharedPrefs.edit().putBoolean(Constants.SETTINGS.NOTIFICATIONS.DUE_SOON_ENABLE, enabled).apply();
    dueSoonNotificationsEnabledLive.setValue(enabled);
    // Reminders are rescheduled after every notification change so they pick up the new flag or
    // time.
    ReminderUtil.scheduleReminders(getApplication());
  }

  public void onChoresNotificationsEnabledChange(boolean enabled) {
    // No LiveData mirrors this flag; only the preference changes.
    sharedPrefs.edit().putBoolean(Constants.SETTINGS.NOTIFICATIONS.CHORES_ENABLE, enabled).apply();
    ReminderUtil.scheduleReminders(getApplication());
  }

  /** @param time "HH:mm" */
  public void setDueSoonNotificationsTime(String time) {
    sharedPrefs.edit().putString(Constants.SETTINGS.NOTIFICATIONS.DUE_SOON_TIME, time).apply();
    dueSoonNotificationsTimeTextLive.setValue(time);
    ReminderUtil.scheduleReminders(getApplication());
  }

  /** @param time "HH:mm" */
  public void setChoresNotificationsTime(String time) {
    sharedPrefs.edit().putString(Constants.SETTINGS.NOTIFICATIONS.CHORES_TIME, time).apply();
    choresNotificationsTimeTextLive.setValue(time);
    ReminderUtil.scheduleReminders(getApplication());
  }

  // SCANNER

  public MutableLiveData<Boolean> getExternalScannerEnabledLive() {
    return externalScannerEnabledLive;
  }

  // SHOPPING MODE

  public void setShoppingModeUpdateInterval(int seconds) {
    sharedPrefs.edit().putInt(Constants.SETTINGS.SHOPPING_MODE.UPDATE_INTERVAL, seconds).apply();
    updateShoppingModeTexts();
  }

  private void updateShoppingModeTexts() {
    int seconds = sharedPrefs.getInt(Constants.SETTINGS.SHOPPING_MODE.UPDATE_INTERVAL,
        Constants.SETTINGS_DEFAULT.SHOPPING_MODE.UPDATE_INTERVAL);
    // A value of 0 shows the "off" text; any other value uses the seconds plural, so 30 gives the
    // plural form for 30.
    shoppingModeUpdateIntervalTextLive.setValue(seconds == 0
        ? getString(R.string.setting_update_interval_off)
        : getApplication().getResources()
            .getQuantityString(R.plurals.setting_value_seconds, seconds, seconds));
  }

  // USER SETTINGS (stored on the server too)

  /** Writes a user setting to the server; the result is shown as a message. */
  public void uploadUserSetting(String key, Object value) {
    // uploadSetting receives a listener taking a string resource id, and the message shown is
    // whichever id it reports.
    dlHelper.uploadSetting(key, value, this::showSettingUploadErrorMessage);
  }

  /** The upload listener of the user settings: shows the synced or the error message. */
  public void showSettingUploadErrorMessage(@StringRes int messageId) {
    showMessage(messageId);
  }

  /**
   * Reads the user settings from the server into the preferences (the keys these screens show),
   * then refreshes the texts and calls onDone.
   */
  public void downloadUserSettings(@Nullable Runnable onDone) {
    // Every key in the response goes through storeUserSetting into one editor, which is applied
    // once at the end.
    dlHelper.getJson(dlHelper.getUrl("user/settings"), response -> {
      SharedPreferences.Editor editor = sharedPrefs.edit();
      Iterator<String> keys = response.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        storeUserSetting(editor, key, response.opt(key));
      }
      editor.apply();
      // The download may have changed this preference, so the LiveData is refreshed from it.
      autoAddToShoppingListLive.setValue(sharedPrefs.getBoolean(
          Constants.SETTINGS.SHOPPING_LIST.AUTO_ADD,
          Constants.SETTINGS_DEFAULT.SHOPPING_LIST.AUTO_ADD));
      updateStockTexts();
      loadShoppingListText();
      if (onDone != null) {
        onDone.run();
      }
    }, error -> {
      // offline: the screens show the values stored on the device
      LogUtil.w(TAG, "downloadUserSettings: " + DownloadHelper.describe(error));
      // onDone also runs on an error, so callers continue with the values stored on the device.
      if (onDone != null) {
        onDone.run();
      }
    });
  }

  // the server may send any setting as string or number; keep each key in the type it is read in
  private static void storeUserSetting(SharedPreferences.Editor editor, String key, Object value) {
    // A missing value or JSON null leaves the stored preference as it is.
    if (value == null || value == JSONObject.NULL) {
      return;
    }
    // The value becomes trimmed text, so a number 1, the string "1" and a boolean true are all
    // handled the same way.
    String text = String.valueOf(value).trim();
    switch (key) {
      case Constants.SETTINGS.STOCK.TREAT_OPENED_OUT_OF_STOCK:
      case Constants.SETTINGS.STOCK.SHOW_PURCHASED_DATE:
      case Constants.SETTINGS.STOCK.USE_QUICK_CONSUME_AMOUNT:
      case Constants.SETTINGS.STOCK.DISPLAY_DOTS_IN_STOCK:
      case Constants.SETTINGS.SHOPPING_LIST.AUTO_ADD:
        // Only "1" or "true" in any case counts as true; "0", "yes" or "on" all store false.
        editor.putBoolean(key, text.equals("1") || text.equalsIgnoreCase("true"));
        break;
      case Constants.SETTINGS.STOCK.LOCATION:
      case Constants.SETTINGS.STOCK.PRODUCT_GROUP:
      case Constants.SETTINGS.STOCK.QUANTITY_UNIT:
      case Constants.SETTINGS.STOCK.DEFAULT_DUE_DAYS:
      case Constants.SETTINGS.SHOPPING_LIST.AUTO_ADD_LIST_ID:
        if (NumUtil.isStringDouble(text)) {
          // The number is parsed as a double and truncated to int, so "3.7" becomes 3 and "-1"
          // stays -1. Text that is not a number leaves the key unchanged.
          editor.putInt(key, (int) NumUtil.toDouble(text));
        }
        break;
      case Constants.SETTINGS.STOCK.DUE_SOON_DAYS:
      case Constants.SETTINGS.STOCK.DEFAULT_PURCHASE_AMOUNT:
      case Constants.SETTINGS.STOCK.DEFAULT_CONSUME_AMOUNT:
        if (NumUtil.isStringDouble(text)) {
          // These are stored as strings, which keeps decimals such as "2.5" and matches
          // updateStockTexts reading them with getString. A preference stored under another type
          // would make getString throw ClassCastException.
          editor.putString(key, text);
        }
        break;
      default:
        break; // a setting no screen of the app shows
    }
  }

  // SHOPPING LIST

  public void setAutoAddToShoppingList(boolean enabled) {
    sharedPrefs.edit().putBoolean(Constants.SETTINGS.SHOPPING_LIST.AUTO_ADD, enabled).apply();
    // setValue is only called when the value differs, so observers get no repeated value.
    if (autoAddToShoppingListLive.getValue() == null
        || autoAddToShoppingListLive.getValue() != enabled) {
      autoAddToShoppingListLive.setValue(enabled);
    }
    uploadUserSetting(Constants.SETTINGS.SHOPPING_LIST.AUTO_ADD, enabled);
  }

  public void showAutoAddSelectionBottomSheet() {
    showBottomSheet(new ShoppingListsBottomSheet(), new Bundle());
  }

  public void setAutoAddShoppingList(ShoppingList shoppingList) {
    sharedPrefs.edit()
        .putInt(Constants.SETTINGS.SHOPPING_LIST.AUTO_ADD_LIST_ID, shoppingList.getId()).apply();
    // The name is shown at once, without a database lookup.
    autoAddToShoppingListTextLive.setValue(shoppingList.getName());
    uploadUserSetting(Constants.SETTINGS.SHOPPING_LIST.AUTO_ADD_LIST_ID, shoppingList.getId());
  }

  /** Shows the name of the auto-add shopping list, looked up in the local database. */
  public void loadShoppingListText() {
    // This id may come from the server, so the list it names may not be in the local database.
    int listId = sharedPrefs.getInt(Constants.SETTINGS.SHOPPING_LIST.AUTO_ADD_LIST_ID,
        Constants.SETTINGS_DEFAULT.SHOPPING_LIST.AUTO_ADD_LIST_ID);
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    disposables.add(Single.fromCallable(() -> db.shoppingListDao().getShoppingLists().blockingGet())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lists -> {
          // Starts from a text showing the id and replaces it with the name of a matching list; if
          // several lists match, the last one wins.
          String name = getString(R.string.setting_shopping_list_id, listId);
          for (Object list : (List<?>) lists) {
            if (((ShoppingList) list).getId() == listId) {
              name = ((ShoppingList) list).getName();
            }
          }
          autoAddToShoppingListTextLive.setValue(name);
        }, throwable -> LogUtil.e(TAG, "loadShoppingListText: " + throwable)));
  }

  // STOCK

  /** Loads locations, product groups and quantity units from the local database for the sheets. */
  @SuppressWarnings("unchecked")
  public void loadStockData() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The three lists are read on IO in this order, and data.get(0) to data.get(2) below depend on
    // it.
    disposables.add(Single.fromCallable(() -> Arrays.asList(
            db.locationDao().getLocations().blockingGet(),
            db.productGroupDao().getProductGroups().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet()
        ))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          // The lists are copied into ArrayLists before sorting, so sorting does not touch the
          // lists the DAOs returned.
          locations = new ArrayList<>((List<Location>) data.get(0));
          productGroups = new ArrayList<>((List<ProductGroup>) data.get(1));
          quantityUnits = new ArrayList<>((List<QuantityUnit>) data.get(2));
          // Names are sorted case-insensitively, with null names sorting as empty strings.
          locations.sort((a, b) -> compareNames(a.getName(), b.getName()));
          productGroups.sort((a, b) -> compareNames(a.getName(), b.getName()));
          quantityUnits.sort((a, b) -> compareNames(a.getName(), b.getName()));
          // The names are now available, so the preset texts switch from ids to names.
          updateStockTexts();
        }, throwable -> LogUtil.e(TAG, "loadStockData: " + throwable)));
  }

  private static int compareNames(@Nullable String a, @Nullable String b) {
    return String.CASE_INSENSITIVE_ORDER.compare(a != null ? a : "", b != null ? b : "");
  }

  public void setPresetLocation(@Nullable Location location) {
    // Null is stored and uploaded as -1, which presetText shows as "none selected".
    int id = location != null ? location.getId() : -1;
    sharedPrefs.edit().putInt(Constants.SETTINGS.STOCK.LOCATION, id).apply();
    updateStockTexts();
    uploadUserSetting(Constants.SETTINGS.STOCK.LOCATION, id);
  }

  public void setPresetProductGroup(@Nullable ProductGroup productGroup) {
    int id = productGroup != null ? productGroup.getId() : -1;
    sharedPrefs.edit().putInt(Constants.SETTINGS.STOCK.PRODUCT_GROUP, id).apply();
    updateStockTexts();
    uploadUserSetting(Constants.SETTINGS.STOCK.PRODUCT_GROUP, id);
  }

  public void setPresetQuantityUnit(@Nullable QuantityUnit quantityUnit) {
    int id = quantityUnit != null ? quantityUnit.getId() : -1;
    sharedPrefs.edit().putInt(Constants.SETTINGS.STOCK.QUANTITY_UNIT, id).apply();
    updateStockTexts();
    uploadUserSetting(Constants.SETTINGS.STOCK.QUANTITY_UNIT, id);
  }

  public void setDefaultDueDays(int days) {
    sharedPrefs.edit().putInt(Constants.SETTINGS.STOCK.DEFAULT_DUE_DAYS, days).apply();
    updateStockTexts();
    uploadUserSetting(Constants.SETTINGS.STOCK.DEFAULT_DUE_DAYS, days);
  }

  public void setDueSoonDays(int days) {
    // Stored as a string to match how storeUserSetting and updateStockTexts handle this key.
    sharedPrefs.edit()
        .putString(Constants.SETTINGS.STOCK.DUE_SOON_DAYS, String.valueOf(days))
        // the due soon lists depend on the days: download them again next time
        .remove(Constants.PREF.DB_LAST_TIME_STOCK_ITEMS)
        .remove(Constants.PREF.DB_LAST_TIME_VOLATILE)
        .apply();
    updateStockTexts();
    uploadUserSetting(Constants.SETTINGS.STOCK.DUE_SOON_DAYS, String.valueOf(days));
  }

  public void setDefaultPurchaseAmount(String amount) {
    // The amount text is stored and uploaded without a numeric check.
    sharedPrefs.edit().putString(Constants.SETTINGS.STOCK.DEFAULT_PURCHASE_AMOUNT, amount).apply();
    updateStockTexts();
    uploadUserSetting(Constants.SETTINGS.STOCK.DEFAULT_PURCHASE_AMOUNT, amount);
  }

  public void setDefaultConsumeAmount(String amount) {
    sharedPrefs.edit().putString(Constants.SETTINGS.STOCK.DEFAULT_CONSUME_AMOUNT, amount).apply();
    updateStockTexts();
    uploadUserSetting(Constants.SETTINGS.STOCK.DEFAULT_CONSUME_AMOUNT, amount);
  }

  private void updateStockTexts() {
    int locationId = sharedPrefs.getInt(Constants.SETTINGS.STOCK.LOCATION,
        Constants.SETTINGS_DEFAULT.STOCK.LOCATION);
    int productGroupId = sharedPrefs.getInt(Constants.SETTINGS.STOCK.PRODUCT_GROUP,
        Constants.SETTINGS_DEFAULT.STOCK.PRODUCT_GROUP);
    int quantityUnitId = sharedPrefs.getInt(Constants.SETTINGS.STOCK.QUANTITY_UNIT,
        Constants.SETTINGS_DEFAULT.STOCK.QUANTITY_UNIT);
    // An id with no match leaves the name null, and presetText then shows the id itself.
    String locationName = null;
    if (locations != null) {
      for (Location location : locations) {
        if (location.getId() == locationId) {
          locationName = location.getName();
        }
      }
    }
    String productGroupName = null;
    if (productGroups != null) {
      for (ProductGroup productGroup : productGroups) {
        if (productGroup.getId() == productGroupId) {
          productGroupName = productGroup.getName();
        }
      }
    }
    String quantityUnitName = null;
    if (quantityUnits != null) {
      for (QuantityUnit quantityUnit : quantityUnits) {
        if (quantityUnit.getId() == quantityUnitId) {
          quantityUnitName = quantityUnit.getName();
        }
      }
    }
    presetLocationTextLive.setValue(presetText(locationId, locationName));
    presetProductGroupTextLive.setValue(presetText(productGroupId, productGroupName));
    presetQuantityUnitTextLive.setValue(presetText(quantityUnitId, quantityUnitName));

    int dueDays = sharedPrefs.getInt(Constants.SETTINGS.STOCK.DEFAULT_DUE_DAYS,
        Constants.SETTINGS_DEFAULT.STOCK.DEFAULT_DUE_DAYS);
    defaultDueDaysTextLive.setValue(daysText(dueDays));
    String dueSoonDays = sharedPrefs.getString(Constants.SETTINGS.STOCK.DUE_SOON_DAYS,
        Constants.SETTINGS_DEFAULT.STOCK.DUE_SOON_DAYS);
    // A whole number is shown as a days plural, so "5" gives the plural form for 5; any other
    // text, such as "2.5", is shown as stored.
    dueSoonDaysTextLive.setValue(NumUtil.isStringInt(dueSoonDays)
        ? daysText(Integer.parseInt(dueSoonDays.trim())) : dueSoonDays);
    defaultPurchaseAmountTextLive.setValue(sharedPrefs.getString(
        Constants.SETTINGS.STOCK.DEFAULT_PURCHASE_AMOUNT,
        Constants.SETTINGS_DEFAULT.STOCK.DEFAULT_PURCHASE_AMOUNT));
    defaultConsumeAmountTextLive.setValue(sharedPrefs.getString(
        Constants.SETTINGS.STOCK.DEFAULT_CONSUME_AMOUNT,
        Constants.SETTINGS_DEFAULT.STOCK.DEFAULT_CONSUME_AMOUNT));
  }

  // an id without a loaded name (data not yet downloaded) shows the id
  private String presetText(int id, @Nullable String name) {
    // -1 is the "none" value that the preset setters store for a null selection.
    if (id == -1) {
      return getString(R.string.setting_none_selected);
    }
    // For example, id 4 with no loaded name shows the object-id text formatted with 4.
    return name != null ? name : getString(R.string.setting_object_id, id);
  }

  private String daysText(int days) {
    return getApplication().getResources().getQuantityString(R.plurals.setting_value_days, days,
        days);
  }

  @Override
  protected void onCleared() {
    // Forever observers are never removed by a lifecycle, so they are detached here before the
    // helper and the pending loads are stopped.
    torEnabledLive.removeObserver(torObserver);
    proxyEnabledLive.removeObserver(proxyObserver);
    disposables.clear();
    dlHelper.destroy();
    super.onCleared();
  }
}
