package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the stock entries layout. It exposes the views that have an id, plus the three
 * variables an implementation binds.
 */
public abstract class FragmentStockEntriesBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout appBarDefault;
    @NonNull
    public final android.widget.LinearLayout appBarSearch;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout containerScanner;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextSearch;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.FrameLayout frameScan;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputSearch;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbarDefault;
    /**
     * These variables can be null. An implementation then leaves the related view values at their
     * defaults and skips the callbacks that need them.
     */
    @Bindable
    public xyz.cymetor.patrick.grocy.activity.MainActivity mActivity;
    @Bindable
    public xyz.cymetor.patrick.grocy.fragment.StockEntriesFragment mFragment;
    @Bindable
    public xyz.cymetor.patrick.grocy.viewmodel.StockEntriesViewModel mViewModel;

    /**
     * The view arguments come in the order the implementation pulls them out of its bindings
     * array. Each is stored once and never changes afterwards.
     */
    public FragmentStockEntriesBinding(Object _bindingComponent, View _root,
        com.google.android.material.appbar.AppBarLayout appBar,
        android.widget.LinearLayout appBarDefault,
        android.widget.LinearLayout appBarSearch,
        androidx.coordinatorlayout.widget.CoordinatorLayout containerScanner,
        com.google.android.material.textfield.TextInputEditText editTextSearch,
        android.widget.FrameLayout frame,
        android.widget.FrameLayout frameScan,
        androidx.recyclerview.widget.RecyclerView recycler,
        xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe,
        com.google.android.material.textfield.TextInputLayout textInputSearch,
        com.google.android.material.appbar.MaterialToolbar toolbarDefault
    ) {
        // three observed live data fields: scanner visibility, offline and loading state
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

    /**
     * Setters are expected to store the value, mark it changed and schedule a rebind rather than
     * update views at once.
     */
    public abstract void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity);

    public abstract void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.StockEntriesFragment Fragment);

    public abstract void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.StockEntriesViewModel ViewModel);
}
