package xyz.cymetor.patrick.grocy.view.swiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags (e.g. on a row of filter chips) to its
 * children instead of starting a refresh.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

  private final int touchSlop;
  private float startX;
  private float startY;
  private boolean horizontalDrag;

  public CustomSwipeRefreshLayout(Context context) {
    this(context, null);
  }

  public CustomSwipeRefreshLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        startX = event.getX();
        startY = event.getY();
        horizontalDrag = false;
        break;
      case MotionEvent.ACTION_MOVE:
        float dx = Math.abs(event.getX() - startX);
        float dy = Math.abs(event.getY() - startY);
        if (horizontalDrag || (dx > touchSlop && dx > dy)) {
          horizontalDrag = true;
          return false;
        }
        break;
      default:
        break;
    }
    return super.onInterceptTouchEvent(event);
  }
}
