/*
 * Declares the view fields and bindable variables for the stock journal layout, and leaves the
 * three setters to a concrete subclass. inflate loads R.layout.fragment_stock_journal through
 * ViewDataBinding.inflateInternal, which creates that subclass and passes in the located views.
 * The constructor only stores the views it receives.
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

public abstract class FragmentStockJournalBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout appBarDefault;
    @NonNull
    public final android.widget.LinearLayout appBarSearch;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextSearch;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputSearch;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbarDefault;
    /**
     * These bindable fields hold the current activity, fragment and view model, and are set
     * through the abstract setters below.
     */
    @Bindable
    public xyz.cymetor.patrick.grocy.activity.MainActivity mActivity;
    @Bindable
    public xyz.cymetor.patrick.grocy.fragment.StockJournalFragment mFragment;
    @Bindable
    public xyz.cymetor.patrick.grocy.viewmodel.StockJournalViewModel mViewModel;

    public FragmentStockJournalBinding(Object _bindingComponent, View _root,
        com.google.android.material.appbar.AppBarLayout appBar,
        android.widget.LinearLayout appBarDefault,
        android.widget.LinearLayout appBarSearch,
        com.google.android.material.textfield.TextInputEditText editTextSearch,
        android.widget.FrameLayout frame,
        androidx.recyclerview.widget.RecyclerView recycler,
        xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout swipe,
        com.google.android.material.textfield.TextInputLayout textInputSearch,
        com.google.android.material.appbar.MaterialToolbar toolbarDefault
    ) {
        // The 2 is the number of local observable field slots that the subclass may register for
        // change tracking.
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

    public abstract void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity);

    public abstract void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.StockJournalFragment Fragment);

    public abstract void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.StockJournalViewModel ViewModel);

    /**
     * With attachToRoot false, the returned binding's root view is inflated using root's layout
     * parameters but is not added to root.
     */
    @NonNull
    public static FragmentStockJournalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_journal,
                root, attachToRoot, null);
    }
}
