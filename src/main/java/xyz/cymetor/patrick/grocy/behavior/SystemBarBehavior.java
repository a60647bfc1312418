package xyz.cymetor.patrick.grocy.behavior;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import xyz.cymetor.patrick.grocy.R;

/**
 * System bars of one screen: the status bar takes the colour of the screen's app bar surface with
 * icons readable on it, and the screen's content (a container and/or a list) is padded at the
 * bottom so that its end is not hidden behind the main bottom app bar or the navigation bar.
 */
public class SystemBarBehavior {

  private final Activity activity;
  private AppBarLayout appBar;
  private View container;
  private RecyclerView recycler;
  private int containerPaddingBottom;
  private int recyclerPaddingBottom;
  private int navigationBarInset;

  public SystemBarBehavior(@NonNull Activity activity) {
    this.activity = activity;
  }

  public void setAppBar(@Nullable AppBarLayout appBar) {
    this.appBar = appBar;
  }

  /** The screen's content view; its own bottom padding is kept and the bar's height added. */
  public void setContainer(@Nullable View container) {
    this.container = container;
    if (container != null) {
      containerPaddingBottom = container.getPaddingBottom();
    }
  }

  /** A list that scrolls under the bottom app bar: padded and drawn into its padding. */
  public void setRecycler(@Nullable RecyclerView recycler) {
    this.recycler = recycler;
    if (recycler != null) {
      recyclerPaddingBottom = recycler.getPaddingBottom();
      recycler.setClipToPadding(false);
    }
  }

  public void setUp() {
    Window window = activity.getWindow();
    boolean night = (activity.getResources().getConfiguration().uiMode
        & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    int surface = getAppBarColor();
    window.setStatusBarColor(surface);
    window.setNavigationBarColor(surface);
    WindowInsetsControllerCompat controller
        = new WindowInsetsControllerCompat(window, window.getDecorView());
    controller.setAppearanceLightStatusBars(!night);
    controller.setAppearanceLightNavigationBars(!night);

    View insetsView = container != null ? container : recycler;
    if (insetsView != null) {
      ViewCompat.setOnApplyWindowInsetsListener(insetsView, (v, insets) -> {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        navigationBarInset = bars.bottom;
        applyBottomPadding();
        return insets;
      });
      ViewCompat.requestApplyInsets(insetsView);
    }
    // the bottom app bar is measured in the next layout pass
    View bottomBar = activity.findViewById(R.id.bottom_app_bar);
    if (bottomBar != null) {
      bottomBar.post(this::applyBottomPadding);
    }
    applyBottomPadding();
  }

  /** Recomputes the bottom padding, e.g. after the bottom app bar was shown or hidden. */
  public void applyBottomPadding() {
    View bottomBar = activity.findViewById(R.id.bottom_app_bar);
    int barHeight = bottomBar != null && bottomBar.getVisibility() == View.VISIBLE
        ? bottomBar.getHeight() : 0;
    int extra = barHeight + navigationBarInset;
    if (container != null) {
      container.setPadding(container.getPaddingLeft(), container.getPaddingTop(),
          container.getPaddingRight(), containerPaddingBottom + extra);
    }
    if (recycler != null && recycler != container) {
      recycler.setPadding(recycler.getPaddingLeft(), recycler.getPaddingTop(),
          recycler.getPaddingRight(), recyclerPaddingBottom + extra);
    }
  }

  /** The app bar's fill colour, else the theme's surface colour. */
  private int getAppBarColor() {
    if (appBar != null && appBar.getBackground() instanceof MaterialShapeDrawable) {
      ColorStateList fill = ((MaterialShapeDrawable) appBar.getBackground()).getFillColor();
      if (fill != null) {
        return fill.getDefaultColor();
      }
    } else if (appBar != null && appBar.getBackground() instanceof ColorDrawable) {
      return ((ColorDrawable) appBar.getBackground()).getColor();
    }
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(R.attr.colorSurface, value, true);
    return value.data;
  }
}
