/*
 * Binds the stored-purchases screen to a StoredPurchasesViewModel and a MainActivity. The setters
 * store these objects and set dirty bits, and changes to the help LiveData and loading LiveData
 * set further bits through onFieldChange. executeBindings then reads a snapshot of those bits and
 * updates only the views they affect. Click and refresh events reach the callback objects created
 * in the constructor, each tagged with a source id, and are routed to _internalCallbackOnClick or
 * _internalCallbackOnRefresh. The dirty bits are the shared state, and every method that touches
 * them does so under the instance lock.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;

public final class FragmentStoredPurchasesBindingImpl extends FragmentStoredPurchasesBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has only an id to its slot in the bindings array filled by mapBindings;
     * the slots run from 7 to 10, and the recycler at 10 goes to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.dummy_focus_view, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    private final ImageView mboundView3;
    private final LinearLayout mboundView5;
    private final MaterialCardView mboundView6;
    private final OnClickListener mCallback21;
    private final OnRefreshListener mCallback22;
    private final OnClickListener mCallback20;
    /**
     * Dirty bits: 0x1 is the help LiveData, 0x2 the loading LiveData, 0x10 the activity, 0x20 the
     * view model and 0x40 a full invalidation; starting at -1 marks every bit dirty until the
     * constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoredPurchasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStoredPurchasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // as fields.
        this.back.setTag(null);
        this.frameHelp.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // These views are bound only in this class: the help icon at slot 3, the container given a
        // changing transition at slot 5 and the help card at slot 6.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback22 = new OnRefreshListener(this, 3);
        mCallback20 = new OnClickListener(this, 1);
        // Sets bit 0x40 so the first executeBindings pass attaches the listeners and reads both
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 lies inside every mask that
                // executeBindings tests, so the older bits are already covered.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for ids this layout does not declare; a
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.StoredPurchasesViewModel) variable);
        }
        else if (BR.clickUtil == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the fragment without storing it or marking anything dirty, so it never causes a
     * rebind.
     */
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
    }
    /**
     * Bit 0x10 is in no mask tested by executeBindings; the activity is read instead at click time
     * in _internalCallbackOnClick.
     */
    public void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in both the 0x61 and 0x62 masks, so a new view model makes executeBindings
     * re-read and re-register both LiveData fields.
     */
    public void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.StoredPurchasesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Like setFragment, ignores its argument.
     */
    public void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayHelpLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingLive, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x2; returning true tells the base class
        // the binding is dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayHelpLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayHelpLive, int fieldId) {
        // Applies the same rule to the help LiveData, marking bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayHelpLive = null;
        java.lang.Boolean viewModelDisplayHelpLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
        android.graphics.drawable.Drawable imageHelpAndroidDrawableIcRoundHelpAnimImageHelpAndroidDrawableIcRoundHelpOutlineAnim = null;
        xyz.cymetor.patrick.grocy.viewmodel.StoredPurchasesViewModel viewModel = mViewModel;
        int boolean1ViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingLiveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveGetValue = false;

        // 0x63 covers both LiveData bits plus the view-model and full-invalidation bits; for
        // example, a lone loading change (0x2) enters here but skips the help branch.
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayHelpLive
                        viewModelDisplayHelpLive = viewModel.displayHelpLive;
                    }
                    // Registering null when no view model is bound drops any observer left on a
                    // previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelDisplayHelpLive);


                    if (viewModelDisplayHelpLive != null) {
                        // read viewModel.displayHelpLive.getValue()
                        viewModelDisplayHelpLiveGetValue = viewModelDisplayHelpLive.getValue();
                    }

                    boolean boolean1 = false;
                    // read safeUnbox(viewModel.displayHelpLive.getValue())
                    boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayHelpLiveGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(boolean1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(viewModel.displayHelpLive.getValue()) ? View.VISIBLE : View.GONE
                    boolean1ViewVISIBLEViewGONE = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.displayHelpLive.getValue()) ? @drawable/ic_round_help_anim : @drawable/ic_round_help_outline_anim
                    imageHelpAndroidDrawableIcRoundHelpAnimImageHelpAndroidDrawableIcRoundHelpOutlineAnim = ((boolean1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_round_help_anim)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_round_help_outline_anim)));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingLive
                        viewModelIsLoadingLive = viewModel.isLoadingLive;
                    }
                    // Slot 1 matches case 1 in onFieldChange, which routes to
                    // onChangeViewModelIsLoadingLive.
                    updateLiveDataRegistration(1, viewModelIsLoadingLive);


                    if (viewModelIsLoadingLive != null) {
                        // read viewModel.isLoadingLive.getValue()
                        viewModelIsLoadingLiveGetValue = viewModelIsLoadingLive.getValue();
                    }
                    // read safeUnbox(viewModel.isLoadingLive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // back navigates up, help toggles the help card
                BindingAdaptersUtil.setOnClickListener(mCallback20, this.back, null, null);
                BindingAdaptersUtil.setOnClickListener(mCallback21, this.frameHelp, null, null);
                BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView5);
                // This block runs only when bit 0x40 is set, which only invalidateAll does in this
                // class, so the listeners are not reattached on each LiveData change.
                this.swipe.setOnRefreshListener(mCallback22);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // Both help views update from the same boolean: true gives the filled icon and a
                // VISIBLE card, while false or null gives the outline icon and GONE.
                this.mboundView3.setImageDrawable(imageHelpAndroidDrawableIcRoundHelpAnimImageHelpAndroidDrawableIcRoundHelpOutlineAnim);
                this.mboundView6.setVisibility(boolean1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // A null loading value unboxes to false and stops the refresh indicator.
                this.swipe.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveGetValue);
        }
    }
    /**
     * Dispatches on the source id given to each OnClickListener in the constructor; copying the
     * fields to locals first means one click sees a single activity and view model.
     */
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.StoredPurchasesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // activity.navUtil
        xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;


        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // A null activity, or a null navUtil below, makes the back click do nothing.
                if (activityJavaLangObjectNull) {
                    // activity.navUtil
                    activityNavUtil = activity.navUtil;
                }


                if (activityNavUtil != null) {
                    // activity.navUtil::navigateUp
                    activityNavUtil.navigateUp();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // toggle the help card, a missing value counts as hidden
                    MutableLiveData<Boolean> displayHelpLive = viewModel.displayHelpLive;
                    // Example: null becomes true, true becomes false and false becomes true;
                    // setValue then reaches onChangeViewModelDisplayHelpLive, which marks bit 0x1
                    // so the icon and card rebind.
                    displayHelpLive.setValue(displayHelpLive.getValue() == null || !displayHelpLive.getValue());
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.StoredPurchasesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A refresh with no bound view model does nothing.
        if (viewModelJavaLangObjectNull) {
            // clear the stored products timestamp, then download again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // SharedPreferences treats a null value like remove for this key.
            editor.putString("db_last_time_products", null);
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background, so the removal is already visible when downloadData is called.
            editor.apply();
            viewModel.downloadData(null);
        }
    }

}
