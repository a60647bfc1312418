/*
 * Holds references to the five views of the log screen layout: app bar, toolbar, scroll view,
 * frame and text view. inflate turns R.layout.fragment_log into a concrete binding that fills
 * them. Only the activity variable is declared, through an abstract setter, and no variable field
 * backs it here.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;

public abstract class FragmentLogBinding extends ViewDataBinding {
  public static final int initialized = 0;
  public final AppBarLayout appBar;
  public final FrameLayout frameContainer;
  public final NestedScrollView scroll;
  public final TextView text;
  public final MaterialToolbar toolbar;

  public FragmentLogBinding(Object _bindingComponent, View _root,
       AppBarLayout appBar, FrameLayout frameContainer, NestedScrollView scroll, TextView text,
       MaterialToolbar toolbar) {
    // Zero observable local fields: nothing in this layout is watched for changes, so the base
    // class reserves no listener slots.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.scroll = scroll;
    this.text = text;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(MainActivity activity);

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log,
        root, attachToRoot, null);
  }
}
