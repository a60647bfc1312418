/*
 * Holds typed references to the views of the fragment_chore_entry_reschedule layout, plus the
 * fragment and view model its expressions use. inflate creates the concrete binding from the
 * layout id. The abstract setters then receive the variables, and the implementing subclass,
 * FragmentChoreEntryRescheduleBindingImpl, pushes them into the views.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.ChoreEntryRescheduleFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ChoreEntryRescheduleViewModel;

/**
 * Only the views that callers need by name are exposed as fields here. The subclass keeps the
 * remaining bound views itself.
 */
public abstract class FragmentChoreEntryRescheduleBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final ConstraintLayout constraint;
  public final FrameLayout container;
  public final LinearLayout linearAssignedTo;
  public final LinearLayout linearDueDate;
  public final NestedScrollView scroll;
  public final CustomSwipeRefreshLayout swipe;
  public final MaterialToolbar toolbar;
  public ChoreEntryRescheduleFragment mFragment;
  public ChoreEntryRescheduleViewModel mViewModel;
  public FragmentChoreEntryRescheduleBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout constraint, FrameLayout container,
      LinearLayout linearAssignedTo, LinearLayout linearDueDate, NestedScrollView scroll,
      CustomSwipeRefreshLayout swipe, MaterialToolbar toolbar) {
    // Five observable slots are reserved, one for each LiveData field of the view model that the
    // subclass watches (slots 0 to 4).
    super(_bindingComponent, _root, 5);
    this.appBar = appBar;
    this.constraint = constraint;
    this.container = container;
    this.linearAssignedTo = linearAssignedTo;
    this.linearDueDate = linearDueDate;
    this.scroll = scroll;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(ChoreEntryRescheduleFragment fragment);

  /**
   * No field stores the activity; the subclass decides what the setter does.
   */
  public abstract void setActivity(MainActivity activity);

  public abstract void setViewModel(ChoreEntryRescheduleViewModel viewModel);

  @NonNull
  public static FragmentChoreEntryRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null binding component means the default one is used. The result is the concrete subclass
    // for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chore_entry_reschedule,
        root, attachToRoot, null);
  }
}
