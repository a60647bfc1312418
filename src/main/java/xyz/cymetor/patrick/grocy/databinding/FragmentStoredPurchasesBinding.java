/*
 * Declares the binding for the stored purchases screen: it holds four views from the layout plus
 * the activity and view model variables, and leaves the setters to a concrete subclass. inflate
 * builds the layout and returns the binding created for it.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.StoredPurchasesViewModel;

public abstract class FragmentStoredPurchasesBinding extends ViewDataBinding {


    public final FrameLayout back;

    public final FrameLayout frameHelp;

    public final RecyclerView recycler;

    public final CustomSwipeRefreshLayout swipe;

    public MainActivity mActivity;

    public StoredPurchasesViewModel mViewModel;

    public FragmentStoredPurchasesBinding(Object _bindingComponent, View _root, FrameLayout back, FrameLayout frameHelp, RecyclerView recycler, CustomSwipeRefreshLayout swipe) {
        // The 2 tells the base class how many observable-field slots to reserve for this binding.
        super(_bindingComponent, _root, 2);
        this.back = back;
        this.frameHelp = frameHelp;
        this.recycler = recycler;
        this.swipe = swipe;
    }

    /**
     * Each setter is implemented by the concrete binding; setFragment and setClickUtil take values
     * for which this class keeps no field.
     */
    public abstract void setActivity(MainActivity Activity);
    public abstract void setFragment(androidx.fragment.app.Fragment Fragment);
    public abstract void setViewModel(StoredPurchasesViewModel ViewModel);
    public abstract void setClickUtil(ClickUtil ClickUtil);

    @NonNull
    public static FragmentStoredPurchasesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stored_purchases,
                root, attachToRoot, null);
    }
}
