/*
 * Arms two daily inexact alarms from the notification settings and, when one fires, posts a
 * notification listing what the local database shows as due. scheduleReminders cancels and re-arms
 * both alarms, so a changed setting takes effect only when it runs again. Each alarm is a
 * broadcast to ReminderReceiver told apart by its action and request code; the receiver builds the
 * text on a worker thread with getDueSoonText or getChoresText and hands it to postNotification.
 * One id per kind serves as request code and notification id, so each reminder replaces the last
 * one of its kind.
 */
package xyz.cymetor.patrick.grocy.util;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.ChoreEntry;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.VolatileItem;

/**
 * The daily reminders of the notification settings: at the chosen time an alarm wakes
 * ReminderReceiver, which posts what is due from the local database (products due soon, chores
 * due today or earlier).
 */
public class ReminderUtil {

  private static final String TAG = ReminderUtil.class.getSimpleName();

  /**
   * Each action string is set on the alarm's intent and checked again by ReminderReceiver, which
   * uses it to pick the reminder to build.
   */
  public static final String ACTION_DUE_SOON = "xyz.cymetor.patrick.grocy.action.REMINDER_DUE_SOON";
  public static final String ACTION_CHORES = "xyz.cymetor.patrick.grocy.action.REMINDER_CHORES";
  private static final String CHANNEL_ID = "reminders";
  /**
   * Request code of the alarm and of the tap intent, and the notification id; the two must differ
   * so the kinds never replace each other.
   */
  private static final int ID_DUE_SOON = 1;
  private static final int ID_CHORES = 2;

  /** Sets or cancels both daily alarms as the notification settings say. */
  public static void scheduleReminders(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    schedule(context, ACTION_DUE_SOON, ID_DUE_SOON,
        prefs.getBoolean(Constants.SETTINGS.NOTIFICATIONS.DUE_SOON_ENABLE,
            Constants.SETTINGS_DEFAULT.NOTIFICATIONS.DUE_SOON_ENABLE),
        prefs.getString(Constants.SETTINGS.NOTIFICATIONS.DUE_SOON_TIME,
            Constants.SETTINGS_DEFAULT.NOTIFICATIONS.DUE_SOON_TIME));
    schedule(context, ACTION_CHORES, ID_CHORES,
        prefs.getBoolean(Constants.SETTINGS.NOTIFICATIONS.CHORES_ENABLE,
            Constants.SETTINGS_DEFAULT.NOTIFICATIONS.CHORES_ENABLE),
        prefs.getString(Constants.SETTINGS.NOTIFICATIONS.CHORES_TIME,
            Constants.SETTINGS_DEFAULT.NOTIFICATIONS.CHORES_TIME));
  }

  private static void schedule(
      Context context, String action, int requestCode, boolean enabled, String time
  ) {
    // Without an AlarmManager nothing is cancelled or set.
    AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
    if (alarmManager == null) {
      return;
    }
    PendingIntent intent = getPendingIntent(context, action, requestCode);
    // The PendingIntent equals the one armed earlier (same receiver, action and request code), so
    // cancelling removes the old alarm; this is what silences a reminder that was switched off.
    alarmManager.cancel(intent);
    if (!enabled) {
      LogUtil.d(TAG, "schedule: " + action + " off");
      return;
    }
    // Only the first firing comes from the chosen time; later ones follow every INTERVAL_DAY from
    // it.
    long triggerAt = getNextTriggerTime(time, System.currentTimeMillis());
    // inexact: needs no exact-alarm permission, the reminder may come some minutes late
    alarmManager.setInexactRepeating(
        AlarmManager.RTC_WAKEUP, triggerAt, AlarmManager.INTERVAL_DAY, intent
    );
    LogUtil.d(TAG, "schedule: " + action + " daily at " + time);
  }

  private static PendingIntent getPendingIntent(Context context, String action, int requestCode) {
    Intent intent = new Intent(context, ReminderReceiver.class).setAction(action);
    return PendingIntent.getBroadcast(context, requestCode, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  /**
   * The next moment (millis) at the time of day "HH:mm" after now; an unreadable time counts as
   * 12:00.
   */
  public static long getNextTriggerTime(@Nullable String time, long now) {
    int hour = 12;
    int minute = 0;
    // The pattern takes one or two hour digits and exactly two minute digits: "7:05" passes, "7:5"
    // falls back to 12:00. Larger values are clamped, so "25:75" becomes 23:59.
    if (time != null && time.matches("\\d{1,2}:\\d{2}")) {
      String[] parts = time.split(":");
      hour = Math.min(Integer.parseInt(parts[0]), 23);
      minute = Math.min(Integer.parseInt(parts[1]), 59);
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(now);
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, minute);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    // A time not after now moves a day on: at 14:00, "08:00" gives tomorrow 08:00 and "18:30"
    // today 18:30; exactly now also moves, so the result is later than now.
    if (calendar.getTimeInMillis() <= now) {
      calendar.add(Calendar.DAY_OF_MONTH, 1);
    }
    return calendar.getTimeInMillis();
  }

  /** The text of the due soon reminder, or null if nothing is due soon. */
  @Nullable
  public static String getDueSoonText(Context context, AppDatabase db) {
    Map<Integer, String> productNames = new HashMap<>();
    // Names are mapped by id first, so each due item needs one lookup instead of a scan of all
    // products.
    for (Object product : (List<?>) db.productDao().getProducts().blockingGet()) {
      productNames.put(((Product) product).getId(), ((Product) product).getName());
    }
    List<String> names = new ArrayList<>();
    for (VolatileItem item : db.volatileItemDao().getVolatileItems().blockingGet()) {
      // Only entries of the due type count; an id with no product shows as "#" plus the id, and
      // duplicate entries are listed twice.
      if (item.getVolatileType() == DownloadHelper.VOLATILE_TYPE_DUE) {
        String name = productNames.get(item.getProductId());
        names.add(name != null ? name : "#" + item.getProductId());
      }
    }
    if (names.isEmpty()) {
      return null;
    }
    // The count picks the plural form and is also the first format argument, the joined names the
    // second: two items give 2 and "Milk, Eggs".
    return context.getResources().getQuantityString(
        R.plurals.notification_due_soon_text, names.size(), names.size(), String.join(", ", names)
    );
  }

  /** The text of the chores reminder (chores due today or earlier), or null if none is due. */
  @Nullable
  public static String getChoresText(Context context, AppDatabase db, Date now) {
    // Locale.US keeps the digits ASCII so they compare with the stored text; the day itself is
    // that of the default time zone.
    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
    List<String> names = new ArrayList<>();
    for (Object entry : (List<?>) db.choreEntryDao().getChoreEntries().blockingGet()) {
      String next = ((ChoreEntry) entry).getNextEstimatedExecutionTime();
      // "yyyy-MM-dd HH:mm:ss" compares by its text
      if (next != null && next.length() >= 10 && next.substring(0, 10).compareTo(today) <= 0) {
        names.add(((ChoreEntry) entry).getChoreName());
      }
    }
    if (names.isEmpty()) {
      return null;
    }
    return context.getResources().getQuantityString(
        R.plurals.notification_chores_text, names.size(), names.size(), String.join(", ", names)
    );
  }

  private static void postNotification(Context context, int id, String title, String text) {
    NotificationManagerCompat manager = NotificationManagerCompat.from(context);
    // With notifications turned off, the method stops before a channel is created or anything is
    // built.
    if (!manager.areNotificationsEnabled()) {
      LogUtil.w(TAG, "postNotification: notifications are off for the app");
      return;
    }
    // Channels exist from Android O on; creating one again with the same id keeps the user's
    // settings for it, so this can run on every post.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
          context.getString(R.string.notification_channel_reminders),
          NotificationManager.IMPORTANCE_DEFAULT);
      context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
    // NEW_TASK is needed because this starts from a receiver rather than an activity; CLEAR_TOP
    // clears activities above an existing MainActivity.
    Intent open = new Intent(context, MainActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    PendingIntent contentIntent = PendingIntent.getActivity(context, id, open,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    try {
      // Auto-cancel removes the notification on tap; BigTextStyle shows the whole name list when
      // expanded.
      manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
          .setSmallIcon(R.drawable.ic_notification_reminder)
          .setContentTitle(title)
          .setContentText(text)
          .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
          .setContentIntent(contentIntent)
          .setAutoCancel(true)
          .build());
    } catch (SecurityException e) {
      // A missing notification permission surfaces as SecurityException; the reminder is then only
      // logged.
      LogUtil.w(TAG, "postNotification: no permission to notify");
    }
  }

  /** Posts the due reminder of the alarm that woke it (registered in the manifest). */
  public static class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (!ACTION_DUE_SOON.equals(action) && !ACTION_CHORES.equals(action)) {
        return;
      }
      // The application context stays usable on the worker thread after onReceive has returned.
      Context appContext = context.getApplicationContext();
      // goAsync keeps the broadcast open after onReceive returns, until finish runs in the finally
      // block on every path.
      PendingResult pendingResult = goAsync();
      // Room refuses the main thread
      new Thread(() -> {
        try {
          AppDatabase db = AppDatabase.getAppDatabase(appContext);
          if (ACTION_DUE_SOON.equals(action)) {
            String text = getDueSoonText(appContext, db);
            if (text != null) {
              postNotification(appContext, ID_DUE_SOON,
                  appContext.getString(R.string.notification_due_soon_title), text);
            }
          } else {
            // Today is taken when the alarm is handled, not when it was scheduled.
            String text = getChoresText(appContext, db, new Date());
            if (text != null) {
              postNotification(appContext, ID_CHORES,
                  appContext.getString(R.string.notification_chores_title), text);
            }
          }
        } catch (RuntimeException e) {
          // Failures are logged and swallowed, so the worker thread ends without taking the
          // process down.
          LogUtil.e(TAG, "onReceive: " + e);
        } finally {
          if (pendingResult != null) {
            pendingResult.finish();
          }
        }
      }).start();
    }
  }
}
