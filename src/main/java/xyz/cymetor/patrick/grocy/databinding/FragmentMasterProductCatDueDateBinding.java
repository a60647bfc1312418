/*
 * Declares the view fields and bound variables for the product due-date screen's binding and
 * leaves the setter bodies to a subclass. inflate builds the layout and returns the binding for
 * it.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatDueDate;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatDueDateFragment;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatDueDateViewModel;

public abstract class FragmentMasterProductCatDueDateBinding
  extends ViewDataBinding
{
  public final AppBarLayout appBar;
  public final ConstraintLayout constraint;
  public final FrameLayout container;
  public final FrameLayout frameHelp;
  /**
   * These bound variables are null until they are assigned.
   */
  public FormDataMasterProductCatDueDate mFormData;
  public MasterProductCatDueDateFragment mFragment;
  public MasterProductCatDueDateViewModel mViewModel;
  public final NestedScrollView scroll;
  public final TextView textDueDateType;
  public final MaterialToolbar toolbar;
  
  public FragmentMasterProductCatDueDateBinding(Object bindingComponent, View root, AppBarLayout appBar, ConstraintLayout constraint, FrameLayout container, FrameLayout frameHelp, NestedScrollView scroll, TextView textDueDateType, MaterialToolbar toolbar)
  {
    // The last argument reserves six observable slots for this binding.
    super(bindingComponent, root, 6);
    this.appBar = appBar;
    this.constraint = constraint;
    this.container = container;
    this.frameHelp = frameHelp;
    this.scroll = scroll;
    this.textDueDateType = textDueDateType;
    this.toolbar = toolbar;
  }
  
  /**
   * There is one setter per layout variable, and none of them is implemented in this class.
   */
  public abstract void setActivity(MainActivity activity);
  
  public abstract void setFormData(FormDataMasterProductCatDueDate formData);
  
  public abstract void setFragment(MasterProductCatDueDateFragment fragment);
  
  public abstract void setViewModel(MasterProductCatDueDateViewModel viewModel);

  /**
   * Inflates the due-date layout and returns its binding. With attachToRoot false, root only
   * supplies layout parameters and the caller must add the view to a parent itself.
   */
  @NonNull
  public static FragmentMasterProductCatDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_master_product_cat_due_date,
        root, attachToRoot, null);
  }
}
