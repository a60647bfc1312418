package xyz.cymetor.patrick.grocy.util;

import android.os.Process;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: every message goes to android.util.Log and the last lines are also kept in
 * memory, for the log screen when the system log cannot be read.
 */
public class LogUtil {

  private static final int MAX_LINES = 500;
  private static final ArrayDeque<String> LINES = new ArrayDeque<>();

  public static void d(String tag, String msg) {
    Log.d(tag, msg);
    add("D", tag, msg);
  }

  public static void i(String tag, String msg) {
    Log.i(tag, msg);
    add("I", tag, msg);
  }

  public static void w(String tag, String msg) {
    Log.w(tag, msg);
    add("W", tag, msg);
  }

  public static void e(String tag, String msg) {
    Log.e(tag, msg);
    add("E", tag, msg);
  }

  private static synchronized void add(String level, String tag, String msg) {
    String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    LINES.addLast(time + " " + level + "/" + tag + ": " + msg);
    while (LINES.size() > MAX_LINES) {
      LINES.removeFirst();
    }
  }

  /** The lines kept in memory, oldest first. */
  public static synchronized String getMemoryLog() {
    return String.join("\n", LINES);
  }

  /**
   * The system log of this process (logcat, last lines), or the lines kept in memory where
   * logcat cannot be read. Blocks: call it off the main thread.
   */
  public static String readAppLog() {
    StringBuilder log = new StringBuilder();
    try {
      java.lang.Process process = new ProcessBuilder(
          "logcat", "-d", "-v", "time", "-t", String.valueOf(MAX_LINES),
          "--pid=" + Process.myPid()
      ).redirectErrorStream(true).start();
      try (BufferedReader reader = new BufferedReader(
          new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
        String line;
        while ((line = reader.readLine()) != null) {
          log.append(line).append('\n');
        }
      }
      if (process.waitFor() != 0) {
        log.setLength(0);
      }
    } catch (IOException e) {
      log.setLength(0);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      log.setLength(0);
    }
    String text = log.toString().trim();
    return text.isEmpty() ? getMemoryLog() : text;
  }
}
