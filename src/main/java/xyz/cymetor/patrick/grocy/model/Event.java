package xyz.cymetor.patrick.grocy.model;

import android.os.Bundle;

/**
 * Something a view model asks its fragment to do once (show a message, navigate, ...).
 */
public abstract class Event {

  public static final int SNACKBAR_MESSAGE = 0;
  public static final int NAVIGATE_UP = 2;
  public static final int FOCUS_INVALID_VIEWS = 4;
  public static final int BOTTOM_SHEET = 6;
  public static final int TRANSACTION_SUCCESS = 8;
  public static final int NAVIGATE_TO = 10;
  public static final int LOGIN_SUCCESS = 12;
  public static final int QUICK_MODE_DISABLED = 14;
  public static final int QUICK_MODE_ENABLED = 16;
  public static final int SET_SHOPPING_LIST_ID = 18;
  public static final int SCAN_MODE_ENABLED = 20;
  public static final int SCAN_MODE_DISABLED = 22;
  public static final int CHOOSE_PRODUCT = 24;
  public static final int UPDATE_BOTTOM_APP_BAR = 32;

  public abstract int getType();

  /** Extra data of the event, or null. */
  public Bundle getBundle() {
    return null;
  }
}
