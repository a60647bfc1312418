/*
 * Holds typed references to the views of the fragment_choose_product layout, together with the
 * fragment, click helper and view model that the layout's expressions read. A caller gets an
 * instance from inflate, which passes the layout id to the data binding runtime. The caller then
 * supplies the variables through the abstract setters, which a concrete subclass implements to
 * push values into the views.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.ChooseProductFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.ChooseProductViewModel;

/**
 * Callers work only with this abstract type; the object that inflate returns is a concrete
 * subclass that implements the four setters.
 */
public abstract class FragmentChooseProductBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final ConstraintLayout constraint;
  public final View dummyFocusView;
  public final TextInputEditText editTextProduct;
  public final FrameLayout frameHelp;
  public final RecyclerView recycler;
  public final NestedScrollView scroll;
  public final CustomSwipeRefreshLayout swipe;
  public final TextInputLayout textInputProduct;
  public final MaterialToolbar toolbar;
  /**
   * Binding variables for the layout's expressions. Each stays null until something assigns it.
   */
  public ChooseProductFragment mFragment;
  public ClickUtil mClickUtil;
  public ChooseProductViewModel mViewModel;
  public FragmentChooseProductBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout constraint, View dummyFocusView,
      TextInputEditText editTextProduct, FrameLayout frameHelp, RecyclerView recycler,
      NestedScrollView scroll, CustomSwipeRefreshLayout swipe, TextInputLayout textInputProduct,
      MaterialToolbar toolbar) {
    // The third argument gives ViewDataBinding the number of observable field slots this binding
    // may watch, here 10.
    super(_bindingComponent, _root, 10);
    this.appBar = appBar;
    this.constraint = constraint;
    this.dummyFocusView = dummyFocusView;
    this.editTextProduct = editTextProduct;
    this.frameHelp = frameHelp;
    this.recycler = recycler;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textInputProduct = textInputProduct;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(ChooseProductFragment fragment);

  /**
   * This class has no field for the activity, so what happens to it is decided entirely by the
   * subclass.
   */
  public abstract void setActivity(MainActivity activity);

  public abstract void setClickUtil(ClickUtil clickUtil);

  public abstract void setViewModel(ChooseProductViewModel viewModel);

  @NonNull
  public static FragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null last argument selects the default binding component. The inflated view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_product,
        root, attachToRoot, null);
  }
}
