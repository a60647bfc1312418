/*
 * Declares the binding for the stock overview layout. It holds eleven view references that a
 * subclass passes in, plus three bindable variables (activity, fragment and view model) whose
 * setters the subclass must provide. inflate builds an instance from the fragment_stock_overview
 * layout through the data binding library, without a custom binding component.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.StockOverviewFragment;
import xyz.cymetor.patrick.grocy.viewmodel.StockOverviewViewModel;

/**
 * Callers work with this type, while a concrete subclass supplies the setters and the binding
 * logic that reacts to the three variables.
 */
public abstract class FragmentStockOverviewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout appBarDefault;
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
     * Subclass setters store their value in these fields, and the binding logic and event
     * callbacks read them from here.
     */
    @Bindable
    public MainActivity mActivity;
    @Bindable
    public StockOverviewFragment mFragment;
    @Bindable
    public StockOverviewViewModel mViewModel;

    public FragmentStockOverviewBinding(Object _bindingComponent, View _root
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout appBarDefault
        , android.widget.LinearLayout appBarSearch
        , androidx.coordinatorlayout.widget.CoordinatorLayout containerScanner
        , com.google.android.material.textfield.TextInputEditText editTextSearch
        , android.widget.FrameLayout frame
        , android.widget.FrameLayout frameScan
        , androidx.recyclerview.widget.RecyclerView recycler
        , xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe
        , com.google.android.material.textfield.TextInputLayout textInputSearch
        , com.google.android.material.appbar.MaterialToolbar toolbarDefault
    ) {
        // The last argument is the number of observable field slots the superclass reserves, so a
        // subclass can register up to three LiveData or observable sources, at slots 0 to 2.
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
     * An implementation is expected to store the value, mark its dirty bit and request a rebind;
     * null is accepted and clears the variable.
     */
    public abstract void setActivity(@Nullable MainActivity Activity);
    public abstract void setFragment(@Nullable StockOverviewFragment Fragment);
    public abstract void setViewModel(@Nullable StockOverviewViewModel ViewModel);

    @NonNull
    public static FragmentStockOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. Passing null as the component
        // means no custom DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_overview,
                root, attachToRoot, null);
    }
}
