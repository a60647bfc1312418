/*
 * Holds typed references to the views of the task entry edit layout, along with slots for the
 * fragment, view model and form data it binds against. The binding behavior is left to a subclass
 * through the abstract setters. Callers get an instance from inflate, which loads the layout
 * resource. The superclass call reserves ten observable-field slots for the subclass to register
 * changes in.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.form.FormDataTaskEntryEdit;
import xyz.cymetor.patrick.grocy.fragment.TaskEntryEditFragment;

public abstract class FragmentTaskEntryEditBinding extends ViewDataBinding {

  public final com.google.android.material.appbar.AppBarLayout appBar;

  public final com.google.android.material.button.MaterialButton buttonDeleteDueDate;

  public final androidx.constraintlayout.widget.ConstraintLayout constraint;

  public final android.widget.FrameLayout container;

  public final android.view.View dummyFocusView;

  public final com.google.android.material.textfield.TextInputEditText editTextDescription;

  public final com.google.android.material.textfield.TextInputEditText editTextName;

  public final android.widget.LinearLayout linearDueDate;

  public final androidx.core.widget.NestedScrollView scroll;

  public final xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe;

  public final com.google.android.material.textfield.TextInputLayout textInputDescription;

  public final com.google.android.material.textfield.TextInputLayout textInputName;

  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Protected so the implementing subclass can store the bound objects here and read them while
   * binding.
   */
  protected TaskEntryEditFragment mFragment;
  protected xyz.cymetor.patrick.grocy.viewmodel.TaskEntryEditViewModel mViewModel;
  protected FormDataTaskEntryEdit mFormData;

  protected FragmentTaskEntryEditBinding(Object _bindingComponent, View _root,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.material.button.MaterialButton buttonDeleteDueDate,
      androidx.constraintlayout.widget.ConstraintLayout constraint,
      android.widget.FrameLayout container, android.view.View dummyFocusView,
      com.google.android.material.textfield.TextInputEditText editTextDescription,
      com.google.android.material.textfield.TextInputEditText editTextName,
      android.widget.LinearLayout linearDueDate, androidx.core.widget.NestedScrollView scroll,
      xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe,
      com.google.android.material.textfield.TextInputLayout textInputDescription,
      com.google.android.material.textfield.TextInputLayout textInputName,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    // The count passed here limits the local field ids the subclass may use for its registrations
    // to 0 through 9.
    super(_bindingComponent, _root, 10);
    this.appBar = appBar;
    this.buttonDeleteDueDate = buttonDeleteDueDate;
    this.constraint = constraint;
    this.container = container;
    this.dummyFocusView = dummyFocusView;
    this.editTextDescription = editTextDescription;
    this.editTextName = editTextName;
    this.linearDueDate = linearDueDate;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textInputDescription = textInputDescription;
    this.textInputName = textInputName;
    this.toolbar = toolbar;
  }

  /**
   * Each setter takes a nullable value, so an implementation has to handle an unset fragment,
   * activity, view model or form data.
   */
  public abstract void setFragment(
      @Nullable TaskEntryEditFragment Fragment);

  public abstract void setActivity(
      @Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity);

  public abstract void setViewModel(
      @Nullable xyz.cymetor.patrick.grocy.viewmodel.TaskEntryEditViewModel ViewModel);

  public abstract void setFormData(@Nullable FormDataTaskEntryEdit FormData);

  @NonNull
  public static FragmentTaskEntryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflater ignores attachToRoot and gives the layout's root view no
    // parent layout parameters; no binding component is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_entry_edit,
        root, attachToRoot, null);
  }
}
