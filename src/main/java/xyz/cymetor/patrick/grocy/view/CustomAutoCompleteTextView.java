package xyz.cymetor.patrick.grocy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Product name field that reports Tab and Enter of a hardware keyboard (barcode scanners end
 * their input with one of them) to its listeners instead of moving the focus.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

  @Nullable
  private Runnable onTabPressListener;
  @Nullable
  private Runnable onEnterPressListener;

  public CustomAutoCompleteTextView(Context context) {
    super(context);
  }

  public CustomAutoCompleteTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnTabPressListener(@Nullable Runnable onTabPressListener) {
    this.onTabPressListener = onTabPressListener;
  }

  public void setOnEnterPressListener(@Nullable Runnable onEnterPressListener) {
    this.onEnterPressListener = onEnterPressListener;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Runnable listener = listenerFor(keyCode);
    if (listener != null) {
      if (event.getRepeatCount() == 0) {
        listener.run();
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (listenerFor(keyCode) != null) {
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  @Nullable
  private Runnable listenerFor(int keyCode) {
    if (keyCode == KeyEvent.KEYCODE_TAB) {
      return onTabPressListener;
    }
    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
      // Enter on a highlighted suggestion picks it, as usual
      if (isPopupShowing() && getListSelection() != ListView.INVALID_POSITION) {
        return null;
      }
      return onEnterPressListener;
    }
    return null;
  }
}
