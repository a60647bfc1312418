package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.view.Summernote;

/**
 * Binding for the HTML editor screen: three views and an activity setter. The 0 passed to the
 * parent means it watches no observable values.
 */
public abstract class FragmentEditorHtmlBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Summernote summernote;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentEditorHtmlBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, Summernote summernote, MaterialToolbar toolbar) {
    super(0, _root, _bindingComponent);
    this.appBar = appBar;
    this.summernote = summernote;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MainActivity activity);
}
