/*
 * Exposes the app bar, toolbar and Summernote editor view of the HTML editor layout. inflate
 * builds the concrete subclass through the data binding library, and the constructor stores the
 * three views it is given.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.view.Summernote;

public abstract class FragmentEditorHtmlBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Summernote summernote;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentEditorHtmlBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, Summernote summernote, MaterialToolbar toolbar) {
    // The 0 reserves no observed-value slots, since this binding watches no live values.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.summernote = summernote;
    this.toolbar = toolbar;
  }

  /**
   * Declared for an activity variable, although this class has no field to hold it.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @NonNull
  public static FragmentEditorHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout, attaching it to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_html,
        root, attachToRoot, null);
  }
}
