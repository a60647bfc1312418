package xyz.cymetor.patrick.grocy.behavior;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Scroll reactions of the current screen: its app bar lifts while the content is scrolled away
 * from the top, and the main bottom app bar (with its FAB) hides while scrolling down and comes
 * back when scrolling up or at the top.
 */
public class ScrollBehavior {

  private final BottomAppBar bottomAppBar;
  private AppBarLayout appBar;
  private View scrollView;
  private boolean liftOnScroll;
  private boolean hideOnScroll = true;
  private boolean nestedOverScrollFixEnabled = true;

  private final RecyclerView.OnScrollListener recyclerListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      onScroll(dy);
    }
  };

  public ScrollBehavior(@NonNull BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  /**
   * With the fix (default on), reaching the top after a fling or an over-scroll always drops the
   * app bar and shows the bottom bar again, as nested scrolling may not report the last steps.
   */
  public void setNestedOverScrollFixEnabled(boolean enabled) {
    nestedOverScrollFixEnabled = enabled;
  }

  public void setUpScroll(@Nullable AppBarLayout appBar, @Nullable View scrollView,
      boolean liftOnScroll) {
    setUpScroll(appBar, scrollView, liftOnScroll, true);
  }

  /**
   * @param liftOnScroll  the app bar lifts while the content is scrolled (else it stays flat)
   * @param hideOnScroll  the bottom app bar hides while scrolling down (else it stays shown)
   */
  public void setUpScroll(@Nullable AppBarLayout appBar, @Nullable View scrollView,
      boolean liftOnScroll, boolean hideOnScroll) {
    if (this.scrollView instanceof RecyclerView) {
      ((RecyclerView) this.scrollView).removeOnScrollListener(recyclerListener);
    }
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.liftOnScroll = liftOnScroll;
    this.hideOnScroll = hideOnScroll;
    if (appBar != null) {
      // lifting is driven here, not by the app bar's own target view lookup
      appBar.setLiftOnScroll(false);
      appBar.setLiftable(liftOnScroll);
    }
    if (scrollView instanceof RecyclerView) {
      ((RecyclerView) scrollView).addOnScrollListener(recyclerListener);
    } else if (scrollView != null) {
      scrollView.setOnScrollChangeListener(
          (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScroll(scrollY - oldScrollY)
      );
    }
    updateLift();
  }

  /** Shows the bottom app bar for the new screen; scrolling hides it only if set up so. */
  public void setUpBottomBehavior() {
    bottomAppBar.setHideOnScroll(false);
    bottomAppBar.performShow();
  }

  private void onScroll(int dy) {
    updateLift();
    boolean atTop = scrollView != null && !scrollView.canScrollVertically(-1);
    if (atTop && nestedOverScrollFixEnabled) {
      bottomAppBar.performShow();
    } else if (hideOnScroll && dy > 0) {
      bottomAppBar.performHide();
    } else if (dy < 0) {
      bottomAppBar.performShow();
    }
  }

  private void updateLift() {
    if (appBar == null) {
      return;
    }
    boolean scrolled = scrollView != null && scrollView.canScrollVertically(-1);
    appBar.setLifted(liftOnScroll && scrolled);
  }
}
