/*
 * Declares the abstract binding for the master-data overview layout. It holds typed references to
 * the app bar, toolbar, swipe-refresh container, scroll view, count text views and row containers,
 * together with the view model variable. inflate builds the binding for
 * fragment_master_data_overview, and a subclass supplies setViewModel and the binding logic.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterDataOverviewViewModel;

public abstract class FragmentMasterDataOverviewBinding extends ViewDataBinding {

    

    /**
     * Held here for the subclass; nothing in this class assigns it, so it stays null until the
     * subclass's setViewModel stores a value.
     */
    public MasterDataOverviewViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBar;


    @NonNull
    public final ConstraintLayout constraint;


    @NonNull
    public final TextView countLocations;


    @NonNull
    public final TextView countProductGroups;


    @NonNull
    public final TextView countProducts;


    @NonNull
    public final TextView countQuantityUnits;


    @NonNull
    public final TextView countStores;


    @NonNull
    public final TextView countTaskCategories;


    @NonNull
    public final LinearLayout linearChores;


    @NonNull
    public final LinearLayout linearLocations;


    @NonNull
    public final LinearLayout linearProductGroups;


    @NonNull
    public final LinearLayout linearProducts;


    @NonNull
    public final LinearLayout linearQuantityUnits;


    @NonNull
    public final LinearLayout linearStores;


    @NonNull
    public final LinearLayout linearTaskCategories;


    @NonNull
    public final NestedScrollView scroll;


    @NonNull
    public final CustomSwipeRefreshLayout swipe;


    @NonNull
    public final MaterialToolbar toolbar;

    
    /**
     * Receives views the subclass has already located and only stores them. Every field is final,
     * so these references cannot change for the life of the binding.
     */
    public FragmentMasterDataOverviewBinding(Object _bindingComponent, View _root
        , AppBarLayout appBar
        , ConstraintLayout constraint
        , TextView countLocations
        , TextView countProductGroups
        , TextView countProducts
        , TextView countQuantityUnits
        , TextView countStores
        , TextView countTaskCategories
        , LinearLayout linearChores
        , LinearLayout linearLocations
        , LinearLayout linearProductGroups
        , LinearLayout linearProducts
        , LinearLayout linearQuantityUnits
        , LinearLayout linearStores
        , LinearLayout linearTaskCategories
        , NestedScrollView scroll
        , CustomSwipeRefreshLayout swipe
        , MaterialToolbar toolbar
    ) {
        // The third argument reserves one observed-field slot, which the subclass uses when it
        // registers a LiveData or observable.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.constraint = constraint;
        this.countLocations = countLocations;
        this.countProductGroups = countProductGroups;
        this.countProducts = countProducts;
        this.countQuantityUnits = countQuantityUnits;
        this.countStores = countStores;
        this.countTaskCategories = countTaskCategories;
        this.linearChores = linearChores;
        this.linearLocations = linearLocations;
        this.linearProductGroups = linearProductGroups;
        this.linearProducts = linearProducts;
        this.linearQuantityUnits = linearQuantityUnits;
        this.linearStores = linearStores;
        this.linearTaskCategories = linearTaskCategories;
        this.scroll = scroll;
        this.swipe = swipe;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the view model and schedule a rebind, and a null argument is allowed.
     */
    public abstract void setViewModel(@Nullable MasterDataOverviewViewModel viewModel);

    @NonNull
    public static FragmentMasterDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view. The cast to this abstract type succeeds only if the layout resolves to a
        // subclass of it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_master_data_overview,
                root, attachToRoot, null);
    }
}
