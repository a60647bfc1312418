package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holder for the main layout's views. Each field is final and set once in the constructor.
 */
public final class ActivityMainBinding {
  public final View anchor;
  public final BottomAppBar bottomAppBar;
  public final CoordinatorLayout coordinatorMain;
  public final FloatingActionButton fabMain;
  public final FloatingActionButton fabMainScroll;

  /**
   * Arguments are stored exactly as given, and none is checked for null.
   */
  public ActivityMainBinding(CoordinatorLayout rootView, View anchor, BottomAppBar bottomAppBar,
      CoordinatorLayout coordinatorMain, FloatingActionButton fabMain,
      FloatingActionButton fabMainScroll) {
    this.anchor = anchor;
    this.bottomAppBar = bottomAppBar;
    this.coordinatorMain = coordinatorMain;
    this.fabMain = fabMain;
    this.fabMainScroll = fabMainScroll;
  }
}
