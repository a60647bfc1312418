/*
 * Holds direct references to the views of the main activity layout: the root coordinator, an
 * anchor view, the bottom app bar, an inner coordinator and two floating action buttons. inflate
 * builds the view tree and passes it to bind, which looks up each child by its id and hands them
 * all to the constructor.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import xyz.cymetor.patrick.grocy.R;

public final class ActivityMainBinding {
  public final CoordinatorLayout rootView;
  public final View anchor;
  public final BottomAppBar bottomAppBar;
  public final CoordinatorLayout coordinatorMain;
  public final FloatingActionButton fabMain;
  public final FloatingActionButton fabMainScroll;

  public ActivityMainBinding(CoordinatorLayout rootView, View anchor, BottomAppBar bottomAppBar,
      CoordinatorLayout coordinatorMain, FloatingActionButton fabMain,
      FloatingActionButton fabMainScroll) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.bottomAppBar = bottomAppBar;
    this.coordinatorMain = coordinatorMain;
    this.fabMain = fabMain;
    this.fabMainScroll = fabMainScroll;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters; the view
    // is added separately below only when attachToParent is set, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
    // ClassCastException here.
    return new ActivityMainBinding(
        (CoordinatorLayout) rootView,
        RequiredViews.find(rootView, R.id.anchor),
        RequiredViews.find(rootView, R.id.bottom_app_bar),
        RequiredViews.find(rootView, R.id.coordinator_main),
        RequiredViews.find(rootView, R.id.fab_main),
        RequiredViews.find(rootView, R.id.fab_main_scroll));
  }
}
