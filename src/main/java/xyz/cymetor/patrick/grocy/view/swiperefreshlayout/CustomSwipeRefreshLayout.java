package xyz.cymetor.patrick.grocy.view.swiperefreshlayout;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.cymetor.patrick.grocy.Constants;

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags (e.g. on a row of filter chips) to its
 * children instead of starting a refresh, and shows its circle for loading data only when the
 * network settings' loading indicator is on.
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
  public void setRefreshing(boolean refreshing) {
    super.setRefreshing(refreshing && PreferenceManager.getDefaultSharedPreferences(getContext())
        .getBoolean(Constants.SETTINGS.NETWORK.LOADING_CIRCLE,
            Constants.SETTINGS_DEFAULT.NETWORK.LOADING_CIRCLE));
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
