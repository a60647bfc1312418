/*
 * Holds typed references to the views of the tasks list layout, including a default app bar and a
 * search app bar, plus the fragment, activity and view model that a subclass binds against.
 * Instances come from inflate, and the superclass call reserves two observable-field slots for the
 * subclass.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.TasksFragment;
import xyz.cymetor.patrick.grocy.viewmodel.TasksViewModel;

public abstract class FragmentTasksBinding extends ViewDataBinding {

  public final com.google.android.material.appbar.AppBarLayout appBar;

  public final android.widget.LinearLayout appBarDefault;

  public final android.widget.LinearLayout appBarSearch;

  public final com.google.android.material.textfield.TextInputEditText editTextSearch;

  public final android.widget.FrameLayout frame;

  public final androidx.recyclerview.widget.RecyclerView recycler;

  public final xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe;

  public final com.google.android.material.textfield.TextInputLayout textInputSearch;

  public final com.google.android.material.appbar.MaterialToolbar toolbarDefault;

  /**
   * Protected so the implementing subclass can keep the bound fragment, activity and view model
   * and read them while binding.
   */
  protected TasksFragment mFragment;
  protected MainActivity mActivity;
  protected TasksViewModel mViewModel;

  protected FragmentTasksBinding(Object _bindingComponent, View _root,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.LinearLayout appBarDefault, android.widget.LinearLayout appBarSearch,
      com.google.android.material.textfield.TextInputEditText editTextSearch,
      android.widget.FrameLayout frame, androidx.recyclerview.widget.RecyclerView recycler,
      xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe,
      com.google.android.material.textfield.TextInputLayout textInputSearch,
      com.google.android.material.appbar.MaterialToolbar toolbarDefault) {
    // Two slots make local field ids 0 and 1 available for registrations.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.appBarDefault = appBarDefault;
    this.appBarSearch = appBarSearch;
    this.editTextSearch = editTextSearch;
    this.frame = frame;
    this.recycler = recycler;
    this.swipe = swipe;
    this.textInputSearch = textInputSearch;
    this.toolbarDefault = toolbarDefault;
  }

  /**
   * Abstract, so the subclass decides which views a new value refreshes; null is allowed.
   */
  public abstract void setFragment(@Nullable TasksFragment Fragment);

  public abstract void setActivity(@Nullable MainActivity Activity);

  public abstract void setViewModel(@Nullable TasksViewModel ViewModel);

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the tasks layout into a binding; when root is non-null, attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tasks,
        root, attachToRoot, null);
  }
}
