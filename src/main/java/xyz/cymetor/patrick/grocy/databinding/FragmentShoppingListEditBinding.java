/*
 * Declares the view references and bindable variables for the shopping list edit screen. The
 * activity, form data and view model are each set through an abstract setter that a subclass
 * implements. The constructor stores views the subclass has already located, and inflate builds
 * the layout and returns its binding.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataShoppingListEdit;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListEditViewModel;

public abstract class FragmentShoppingListEditBinding
  extends ViewDataBinding
{
  public static final int clinitFlag;
  public final AppBarLayout appBar;
  public final ConstraintLayout constraint;
  public final FrameLayout container;
  public final TextInputEditText editTextName;
  public final ImageView imageName;
  /**
   * These bound variables are null until their setters run.
   */
  public MainActivity mActivity;
  public FormDataShoppingListEdit mFormData;
  public ShoppingListEditViewModel mViewModel;
  public final NestedScrollView scroll;
  public final CustomSwipeRefreshLayout swipe;
  public final TextInputLayout textInputName;
  public final MaterialToolbar toolbar;
  
  static
  {
    clinitFlag = 0;
  }
  
  public FragmentShoppingListEditBinding(Object bindingComponent, View root, AppBarLayout appBar, ConstraintLayout constraint, FrameLayout container, TextInputEditText editTextName, ImageView imageName, NestedScrollView scroll, CustomSwipeRefreshLayout swipe, TextInputLayout textInputName, MaterialToolbar toolbar)
  {
    // The 3 reserves three observable slots, which a subclass can register LiveData or observables
    // in.
    super(bindingComponent, root, 3);
    this.appBar = appBar;
    this.constraint = constraint;
    this.container = container;
    this.editTextName = editTextName;
    this.imageName = imageName;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textInputName = textInputName;
    this.toolbar = toolbar;
  }
  
  public abstract void setActivity(MainActivity activity);
  
  public abstract void setFormData(FormDataShoppingListEdit formData);
  
  public abstract void setViewModel(ShoppingListEditViewModel viewModel);

  @NonNull
  public static FragmentShoppingListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_list_edit,
        root, attachToRoot, null);
  }
}
