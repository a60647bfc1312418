/*
 * Declares the binding for the stock entries layout: it holds non-null references to eleven views
 * plus bindable activity, fragment and view model fields. A concrete subclass fills those fields
 * through the abstract setters and notifies property changes. inflate creates that subclass by
 * inflating fragment_stock_entries.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.StockEntriesFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.StockEntriesViewModel;

public abstract class FragmentStockEntriesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout appBarDefault;

  @NonNull
  public final LinearLayout appBarSearch;

  @NonNull
  public final CoordinatorLayout containerScanner;

  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameScan;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomSwipeRefreshLayout swipe;

  @NonNull
  public final TextInputLayout textInputSearch;

  @NonNull
  public final MaterialToolbar toolbarDefault;

  /**
   * Marked bindable so property-change notifications can name these fields; they are written only
   * through the abstract setters below.
   */
  @Bindable
  public MainActivity mActivity;

  @Bindable
  public StockEntriesFragment mFragment;

  @Bindable
  public StockEntriesViewModel mViewModel;

  /**
   * The subclass resolves each view from the inflated tree before calling this constructor, which
   * only stores the references.
   */
  public FragmentStockEntriesBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, LinearLayout appBarDefault, LinearLayout appBarSearch,
      CoordinatorLayout containerScanner, TextInputEditText editTextSearch, FrameLayout frame,
      FrameLayout frameScan, RecyclerView recycler, CustomSwipeRefreshLayout swipe,
      TextInputLayout textInputSearch, MaterialToolbar toolbarDefault) {
    // three observed live data fields (scanner visibility, offline and loading state), so a
    // subclass's local field ids stay within 0 to 2
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.appBarDefault = appBarDefault;
    this.appBarSearch = appBarSearch;
    this.containerScanner = containerScanner;
    this.editTextSearch = editTextSearch;
    this.frame = frame;
    this.frameScan = frameScan;
    this.recycler = recycler;
    this.swipe = swipe;
    this.textInputSearch = textInputSearch;
    this.toolbarDefault = toolbarDefault;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFragment(@Nullable StockEntriesFragment fragment);

  public abstract void setViewModel(@Nullable StockEntriesViewModel viewModel);

  /**
   * root and attachToRoot follow LayoutInflater rules: root supplies layout parameters even when
   * the new view is not attached to it.
   */
  @NonNull
  public static FragmentStockEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_entries,
        root, attachToRoot, null);
  }
}
