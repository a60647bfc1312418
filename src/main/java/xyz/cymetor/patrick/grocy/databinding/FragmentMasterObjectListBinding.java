/*
 * Declares the views and the view model variable of the fragment_master_object_list layout: a list
 * screen with a default app bar, a search app bar, a recycler and a swipe-to-refresh container. A
 * subclass supplies the views through the constructor and implements setViewModel. inflate goes
 * through ViewDataBinding.inflateInternal with no binding component.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel;

public abstract class FragmentMasterObjectListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout appBarDefault;
    @NonNull
    public final LinearLayout appBarSearch;
    @NonNull
    public final TextInputEditText editTextSearch;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final FrameLayout searchClose;
    @NonNull
    public final CustomSwipeRefreshLayout swipe;
    @NonNull
    public final MaterialToolbar toolbarDefault;
    /**
     * Current view model; written by setViewModel, read when bindings run, and null until set.
     */
    @Bindable
    public MasterObjectListViewModel mViewModel;

    public FragmentMasterObjectListBinding(
        Object _bindingComponent,
        View _root,
        AppBarLayout appBar,
        LinearLayout appBarDefault,
        LinearLayout appBarSearch,
        TextInputEditText editTextSearch,
        FrameLayout frameContainer,
        RecyclerView recycler,
        FrameLayout searchClose,
        CustomSwipeRefreshLayout swipe,
        MaterialToolbar toolbarDefault
    ) {
        // The 1 reserves one observed-field slot, which the implementation uses for the view
        // model's offlineLive.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.appBarDefault = appBarDefault;
        this.appBarSearch = appBarSearch;
        this.editTextSearch = editTextSearch;
        this.frameContainer = frameContainer;
        this.recycler = recycler;
        this.searchClose = searchClose;
        this.swipe = swipe;
        this.toolbarDefault = toolbarDefault;
    }

    //--------------------
    // ABSTRACT METHODS
    //--------------------

    public abstract void setViewModel(@Nullable MasterObjectListViewModel viewModel);

    @NonNull
    public static FragmentMasterObjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The null argument means no DataBindingComponent is supplied for this inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_master_object_list,
                root, attachToRoot, null);
    }
}
