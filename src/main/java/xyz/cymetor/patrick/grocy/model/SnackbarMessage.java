/*
 * Wraps one message text as an Event whose type is SNACKBAR_MESSAGE; getMessage and getText return
 * the same string.
 */
package xyz.cymetor.patrick.grocy.model;

public class SnackbarMessage extends Event {

  private final String message;

  public SnackbarMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public String getText() {
    return message;
  }

  @Override
  public int getType() {
    return SNACKBAR_MESSAGE;
  }
}
