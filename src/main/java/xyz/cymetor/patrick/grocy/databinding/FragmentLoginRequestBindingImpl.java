/*
 * Binds the login-request screen's views to a LoginRequestViewModel, a LoginRequestFragment, a
 * MainActivity and a ClickUtil. The constructor looks up the views from the inflated root, the
 * four setters (or setVariable) store the bound objects, and executeBindings copies their state
 * onto the views. One long bitmask, mDirtyFlags, guarded by locking on the instance, records which
 * inputs changed: setters and LiveData observer callbacks set bits, and executeBindings takes and
 * clears the mask in one step, then refreshes only the views whose inputs are marked. Six LiveData
 * fields of the view model drive the progress bar and the error cards, and the view model's
 * useHassLoginFlow switches between two containers. Four button listeners route clicks into
 * _internalCallbackOnClick, which either navigates up through the activity or starts a login
 * through the fragment.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.LoginRequestFragment;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.util.NavUtil;
import xyz.cymetor.patrick.grocy.viewmodel.LoginRequestViewModel;

public final class FragmentLoginRequestBindingImpl extends FragmentLoginRequestBinding implements OnClickListener.Listener {

    /**
     * Puts the scroll view and the logo image, which have ids but no binding expressions, into
     * fixed slots 18 and 19 of the bindings array, so mapBindings can place them and the
     * superclass constructor can receive them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 18);
        sViewsWithIds.put(R.id.image_logo, 19);
    }
    // views
    @NonNull
    public final LinearLayout mboundView10;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array, so the casts in
     * the constructor must match the layout's view types at those slots.
     */
    @NonNull
    public final MaterialButton mboundView11;
    @NonNull
    public final MaterialButton mboundView12;
    /**
     * Card 13 and text 14 show loginErrorHassLog, following the same card-and-text pattern as
     * slots 4 to 9.
     */
    @NonNull
    public final MaterialCardView mboundView13;
    @NonNull
    public final TextView mboundView14;
    /**
     * Container 15 is visible only when useHassLoginFlow is true, and container 10 only when it is
     * false.
     */
    @NonNull
    public final LinearLayout mboundView15;
    @NonNull
    public final MaterialButton mboundView16;
    @NonNull
    public final MaterialButton mboundView17;
    /**
     * Slot 2 is the progress indicator, shown only while isLoadingLive holds true.
     */
    @NonNull
    public final LinearProgressIndicator mboundView2;
    /**
     * Slot 3 is visible only while loginErrorOccurred holds true.
     */
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Card 4 and text 5 show loginErrorMsg, card 6 and text 7 show loginErrorExactMsg, and card 8
     * and text 9 show loginErrorHassMsg.
     */
    @NonNull
    public final MaterialCardView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final MaterialCardView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final MaterialCardView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    public final OnClickListener mCallback475;
    /**
     * Together with mCallback475, these four wrappers carry source ids 1 to 4 set in the
     * constructor (472→1, 473→2, 474→3, 475→4). _internalCallbackOnClick switches on that id, so
     * the field names do not follow declaration order.
     */
    public final OnClickListener mCallback472;
    public final OnClickListener mCallback473;
    public final OnClickListener mCallback474;

    public FragmentLoginRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 20-slot array, using layout tags for
        // bound views and sViewsWithIds for the two id-only views; the private constructor then
        // casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentLoginRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 19, 1 and 18 go to the superclass fields coordinateContainer, the image,
        // linearContainerScroll and the scroll view, in the superclass constructor's parameter
        // order.
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[18]
            );
        // Clears the tags that marked these views for mapBindings, leaving the tag free for other
        // uses.
        this.coordinateContainer.setTag(null);
        this.linearContainerScroll.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (MaterialButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback475 = new OnClickListener(this, 4);
        // The source id passed here is what _internalCallbackOnClick receives when the matching
        // button is clicked.
        mCallback472 = new OnClickListener(this, 1);
        mCallback473 = new OnClickListener(this, 2);
        mCallback474 = new OnClickListener(this, 3);
        // Makes the first executeBindings pass set every view even before any variable is given.
        // With all inputs null, the error cards and progress bar become GONE, container 10 becomes
        // VISIBLE and container 15 becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all bits. Narrowing to 0x400 is enough for a full
                // pass, because every mask tested in executeBindings (0x63f, 0x601 to 0x620,
                // 0x600, 0x480, 0x400) includes that bit.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 6, 4 and 10 select activity, fragment, clickUtil and viewModel. An unknown id
        // returns false so the caller can tell the variable was not accepted, and a value of the
        // wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        }
        else if (6 == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.LoginRequestFragment) variable);
        }
        else if (4 == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        }
        else if (10 == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.LoginRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        // Each setter stores the object, marks its own dirty bit under the lock, notifies
        // listeners of the property with the same id used in setVariable, and requests a rebind.
        // Bit 0x100 is in no mask in executeBindings, because the activity is read only when a
        // click arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.LoginRequestFragment Fragment) {
        // Bit 0x40 is tested nowhere in executeBindings: the fragment is read at click time, so a
        // pass started only by this setter changes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
        // Bit 0x80 is part of mask 0x480, so a new ClickUtil reattaches all four click listeners
        // with it.
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.LoginRequestViewModel ViewModel) {
        // Bit 0x200 is in every view-model mask (0x600 and 0x601 to 0x620). A new view model
        // therefore rereads all six LiveData fields and useHassLoginFlow, and moves the observer
        // registrations to the new LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 to
        // 5. Slot n sets dirty bit 1 << n; for example, slot 3 (loginErrorHassLog) sets 0x8. A
        // true return makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginErrorHassMsg(fieldId);
            case 1 :
                return onChangeViewModelLoginErrorExactMsg(fieldId);
            case 2 :
                return onChangeViewModelLoginErrorOccurred(fieldId);
            case 3 :
                return onChangeViewModelLoginErrorHassLog(fieldId);
            case 4 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 5 :
                return onChangeViewModelLoginErrorMsg(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginErrorHassMsg(int fieldId) {
        // Only fieldId 0, a change of the whole observed value, counts. Other field ids return
        // false and leave the flags alone; the five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoginErrorExactMsg(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoginErrorOccurred(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoginErrorHassLog(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoginErrorMsg(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals once means a setter running meanwhile cannot swap objects
        // halfway through this pass.
        ClickUtil clickUtil = mClickUtil;
        LoginRequestViewModel viewModel = mViewModel;
        // These defaults hold when a block is skipped or the view model is null: null values,
        // false flags and visibility 0, which is View.VISIBLE. A visibility reaches a view only
        // when its own mask matches, and then the block computing it has run.
        MutableLiveData<String> viewModelLoginErrorHassMsg = null;
        String viewModelLoginErrorHassMsgGetValue = null;
        int viewModelLoginErrorHassMsgVisibility = 0;
        boolean viewModelUseHassLoginFlow = false;
        int viewModelUseHassLoginFlowGoneVisibility = 0;
        int viewModelUseHassLoginFlowVisibleVisibility = 0;
        MutableLiveData<String> viewModelLoginErrorExactMsg = null;
        String viewModelLoginErrorExactMsgGetValue = null;
        int viewModelLoginErrorExactMsgVisibility = 0;
        MutableLiveData<Boolean> viewModelLoginErrorOccurred = null;
        boolean viewModelLoginErrorOccurredUnboxed = false;
        int viewModelLoginErrorOccurredVisibility = 0;
        MutableLiveData<String> viewModelLoginErrorHassLog = null;
        String viewModelLoginErrorHassLogGetValue = null;
        int viewModelLoginErrorHassLogVisibility = 0;
        MutableLiveData<Boolean> viewModelIsLoadingLive = null;
        boolean viewModelIsLoadingLiveUnboxed = false;
        int viewModelIsLoadingLiveVisibility = 0;
        MutableLiveData<String> viewModelLoginErrorMsg = null;
        String viewModelLoginErrorMsgGetValue = null;
        int viewModelLoginErrorMsgVisibility = 0;

        // 0x63f covers the six LiveData bits, the view-model bit and the full-rebind bit. Setting
        // only the fragment, click util or activity skips every view-model read.
        if ((dirtyFlags & 0x63fL) != 0) {


            // Example: a new loginErrorHassMsg value sets 0x1, which matches 0x601. A new view
            // model (0x200) or a full rebind (0x400) also matches, because both the registration
            // and the value must be refreshed then.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginErrorHassMsg
                        viewModelLoginErrorHassMsg = viewModel.loginErrorHassMsg;
                    }
                    // Observes this LiveData under slot 0 and replaces any earlier registration in
                    // that slot; with a null view model, the null passed here drops the observer.
                    updateLiveDataRegistration(0, viewModelLoginErrorHassMsg);


                    if (viewModelLoginErrorHassMsg != null) {
                        // read viewModel.loginErrorHassMsg.getValue()
                        viewModelLoginErrorHassMsgGetValue = viewModelLoginErrorHassMsg.getValue();
                    }
                    // Any non-null value shows the card, whatever its content; null hides it.
                    boolean hasHassMsg = viewModelLoginErrorHassMsgGetValue != null;
                if((dirtyFlags & 0x601L) != 0) {
                    if(hasHassMsg) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                viewModelLoginErrorHassMsgVisibility = hasHassMsg ? View.VISIBLE : View.GONE;
            }
                if ((dirtyFlags & 0x600L) != 0) {

                        // useHassLoginFlow is a plain field with no LiveData registration, so a
                        // later change to it reaches the views only after setViewModel or
                        // invalidateAll.
                        if (viewModel != null) {
                            // read viewModel.useHassLoginFlow
                            viewModelUseHassLoginFlow = viewModel.useHassLoginFlow;
                        }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(viewModelUseHassLoginFlow) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // The two results are always opposite: with the flag true, container 10 is
                    // GONE and container 15 VISIBLE; with false, the reverse.
                    viewModelUseHassLoginFlowGoneVisibility = viewModelUseHassLoginFlow ? View.GONE : View.VISIBLE;
                    viewModelUseHassLoginFlowVisibleVisibility = viewModelUseHassLoginFlow ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginErrorExactMsg
                            viewModelLoginErrorExactMsg = viewModel.loginErrorExactMsg;
                        }
                        // Slot 1 matches case 1 in onFieldChange, which sets 0x2 and brings this
                        // block back on the next pass.
                        updateLiveDataRegistration(1, viewModelLoginErrorExactMsg);


                        if (viewModelLoginErrorExactMsg != null) {
                            // read viewModel.loginErrorExactMsg.getValue()
                            viewModelLoginErrorExactMsgGetValue = viewModelLoginErrorExactMsg.getValue();
                        }
                        boolean hasExactMsg = viewModelLoginErrorExactMsgGetValue != null;
                    if((dirtyFlags & 0x602L) != 0) {
                        if(hasExactMsg) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    viewModelLoginErrorExactMsgVisibility = hasExactMsg ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginErrorOccurred
                            viewModelLoginErrorOccurred = viewModel.loginErrorOccurred;
                        }
                        // Slot 2 matches case 2 in onFieldChange, which marks bit 0x4.
                        updateLiveDataRegistration(2, viewModelLoginErrorOccurred);


                        // read ViewDataBinding.safeUnbox(viewModel.loginErrorOccurred.getValue())
                        viewModelLoginErrorOccurredUnboxed = ViewDataBinding.safeUnbox(viewModelLoginErrorOccurred != null
                                ? viewModelLoginErrorOccurred.getValue() : null);
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelLoginErrorOccurredUnboxed) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // safeUnbox above turns a null Boolean, from a missing view model or an unset
                    // LiveData, into false, so this gives GONE instead of failing on unboxing.
                    viewModelLoginErrorOccurredVisibility = viewModelLoginErrorOccurredUnboxed ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginErrorHassLog
                            viewModelLoginErrorHassLog = viewModel.loginErrorHassLog;
                        }
                        // Slot 3 matches case 3 in onFieldChange, which marks bit 0x8.
                        updateLiveDataRegistration(3, viewModelLoginErrorHassLog);


                        if (viewModelLoginErrorHassLog != null) {
                            // read viewModel.loginErrorHassLog.getValue()
                            viewModelLoginErrorHassLogGetValue = viewModelLoginErrorHassLog.getValue();
                        }
                        boolean hasHassLog = viewModelLoginErrorHassLogGetValue != null;
                    if((dirtyFlags & 0x608L) != 0) {
                        if(hasHassLog) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    viewModelLoginErrorHassLogVisibility = hasHassLog ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoadingLive
                            viewModelIsLoadingLive = viewModel.isLoadingLive;
                        }
                        // Slot 4 matches case 4 in onFieldChange, which marks bit 0x10.
                        updateLiveDataRegistration(4, viewModelIsLoadingLive);


                        // read ViewDataBinding.safeUnbox(viewModel.isLoadingLive.getValue())
                        viewModelIsLoadingLiveUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null
                                ? viewModelIsLoadingLive.getValue() : null);
                    if((dirtyFlags & 0x610L) != 0) {
                        if(viewModelIsLoadingLiveUnboxed) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // A null loading value counts as not loading, so the indicator is hidden.
                    viewModelIsLoadingLiveVisibility = viewModelIsLoadingLiveUnboxed ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginErrorMsg
                            viewModelLoginErrorMsg = viewModel.loginErrorMsg;
                        }
                        // Slot 5 matches case 5 in onFieldChange, which marks bit 0x20.
                        updateLiveDataRegistration(5, viewModelLoginErrorMsg);


                        if (viewModelLoginErrorMsg != null) {
                            // read viewModel.loginErrorMsg.getValue()
                            viewModelLoginErrorMsgGetValue = viewModelLoginErrorMsg.getValue();
                        }
                        boolean hasErrorMsg = viewModelLoginErrorMsgGetValue != null;
                    if((dirtyFlags & 0x620L) != 0) {
                        if(hasErrorMsg) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // As with the other messages, null hides card 4 and any non-null text shows
                    // it.
                    viewModelLoginErrorMsgVisibility = hasErrorMsg ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full rebind (0x400), so this transition setting is applied once per
            // invalidateAll, not on each data change.
            BindingAdaptersUtil.setTransitionTypeChanging(this.linearContainerScroll);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Changes only with a new view model or a full rebind, as useHassLoginFlow is not
            // observed.
            this.mboundView10.setVisibility(viewModelUseHassLoginFlowGoneVisibility);
            this.mboundView15.setVisibility(viewModelUseHassLoginFlowVisibleVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Listeners are reattached when the click util changes or on a full rebind, and all
            // four buttons get the same clickUtil value, null included.
            BindingAdaptersUtil.setOnClickListener(mCallback472, this.mboundView11, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback473, this.mboundView12, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback474, this.mboundView16, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback475, this.mboundView17, null, clickUtil);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mboundView13.setVisibility(viewModelLoginErrorHassLogVisibility);
            // Visibility and text use the same value read above, so the card and its text agree
            // within a pass.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelLoginErrorHassLogGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Uses the visibility derived from isLoadingLive in the 0x610 block.
            this.mboundView2.setVisibility(viewModelIsLoadingLiveVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Container 3 follows loginErrorOccurred alone; the cards inside it are switched by
            // their own message values.
            this.mboundView3.setVisibility(viewModelLoginErrorOccurredVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView4.setVisibility(viewModelLoginErrorMsgVisibility);
            // Text is set from the same value whose nullness chose card 4's visibility.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelLoginErrorMsgGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView6.setVisibility(viewModelLoginErrorExactMsgVisibility);
            // Bit 0x2 from slot 1, or a view-model change, refreshes card 6 and text 7 together.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelLoginErrorExactMsgGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView8.setVisibility(viewModelLoginErrorHassMsgVisibility);
            // Bit 0x1 from slot 0, or a view-model change, refreshes card 8 and text 9 together.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelLoginErrorHassMsgGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Buttons 11 (id 1) and 16 (id 3) navigate up through the activity's navUtil, and buttons
        // 12 (id 2) and 17 (id 4) call login(true) on the fragment. A null activity, navUtil or
        // fragment, or an unknown id, makes the click do nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                LoginRequestFragment fragment = mFragment;
                if (fragment != null) {
                    // The button on container 15's side passes true, the same argument as button
                    // 12.
                    fragment.login(true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                MainActivity activity = mActivity;
                if (activity != null) {
                    // navUtil is read from the activity at click time, so it may be set after
                    // binding without rebinding.
                    NavUtil activityNavUtil = activity.navUtil;
                    if (activityNavUtil != null) {
                        activityNavUtil.navigateUp();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginRequestFragment fragment = mFragment;
                // Reached from button 12, a separate source id with the same action as id 4.
                if (fragment != null) {
                    fragment.login(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MainActivity activity = mActivity;
                // Reached from button 16, with the same action as id 1: the null checks on the
                // activity and navUtil make an early click do nothing.
                if (activity != null) {
                    NavUtil activityNavUtil = activity.navUtil;
                    if (activityNavUtil != null) {
                        activityNavUtil.navigateUp();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loginErrorHassMsg
        0x2L: viewModel.loginErrorExactMsg
        0x4L: viewModel.loginErrorOccurred
        0x8L: viewModel.loginErrorHassLog
        0x10L: viewModel.isLoadingLive
        0x20L: viewModel.loginErrorMsg
        0x40L: fragment
        0x80L: clickUtil
        0x100L: activity
        0x200L: viewModel
        0x400L: full rebind
    flag mapping end*/
}
