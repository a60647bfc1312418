/*
 * Holds the view handles and bindable variables of the chores screen layout, fragment_chores.
 * Callers get an instance through inflate, which has the data binding library build the concrete
 * subclass. That subclass looks up each view and passes it to the constructor here. It also
 * implements the three setters, so assigning the activity, fragment or view model marks the
 * binding dirty and schedules a rebind of the layout.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.ChoresFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel;

public abstract class FragmentChoresBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout appBarDefault;

  @NonNull
  public final LinearLayout appBarSearch;

  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final TextInputLayout textInputSearch;

  @NonNull
  public final MaterialToolbar toolbarDefault;

  /**
   * The concrete binding reads these variables when it evaluates the layout and when its listeners
   * fire. Assign them through the setters, because only the setters set dirty bits and request a
   * rebind.
   */
  @Bindable
  public MainActivity mActivity;

  @Bindable
  public ChoresFragment mFragment;

  @Bindable
  public ChoresViewModel mViewModel;

  public FragmentChoresBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, LinearLayout appBarDefault, LinearLayout appBarSearch,
      TextInputEditText editTextSearch, FrameLayout frame, RecyclerView recycler,
      CustomSwipeRefreshLayout swipe, TextInputLayout textInputSearch,
      MaterialToolbar toolbarDefault) {
    // The 2 reserves two observed-value slots in ViewDataBinding. The concrete binding uses slot 0
    // for the view model's offline LiveData and slot 1 for its loading LiveData.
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

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFragment(@Nullable ChoresFragment fragment);

  public abstract void setViewModel(@Nullable ChoresViewModel viewModel);

  @NonNull
  public static FragmentChoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding made for its top view. root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chores,
        root, attachToRoot, null);
  }
}
