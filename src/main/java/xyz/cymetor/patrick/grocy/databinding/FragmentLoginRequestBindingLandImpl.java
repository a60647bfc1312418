/*
 * Binds the landscape login-request screen to a fragment, an activity, a view model and a click
 * helper. It turns the view model's LiveData values into the visibility and text of several error
 * cards, a progress indicator and two alternative button rows. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one step, re-reads only the values whose
 * bits are set, and pushes the results to the views. Four click listeners route taps back through
 * _internalCallbackOnClick by source id, which either navigates up through the activity's navUtil
 * or calls fragment.login(true).
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.LoginRequestFragment;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.LoginRequestViewModel;

/**
 * Implementing OnClickListener.Listener lets each of the four listener objects call back into this
 * binding with its own source id.
 */
public final class FragmentLoginRequestBindingLandImpl extends FragmentLoginRequestBinding
        implements OnClickListener.Listener {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array:
     * scroll goes to slot 19 and image_logo to slot 20, which the private constructor casts to
     * NestedScrollView and ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll, 19);
        sViewsWithIds.put(R.id.image_logo, 20);
    }

    // views
    public final TextView mboundView10;
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array. From executeBindings:
     * 9 and 10 are the hass message card and its text, 14 and 15 the hass log card and text, 5 and
     * 6 the error message card and text, 7 and 8 the exact message card and text, 3 the progress
     * indicator, 4 the error container, and 11 and 16 the two button rows that replace each other.
     */
    public final LinearLayout mboundView11;
    public final MaterialButton mboundView12;
    public final MaterialButton mboundView13;
    public final MaterialCardView mboundView14;
    public final TextView mboundView15;
    public final LinearLayout mboundView16;
    public final MaterialButton mboundView17;
    public final MaterialButton mboundView18;
    public final LinearLayout mboundView2;
    public final LinearProgressIndicator mboundView3;
    public final LinearLayout mboundView4;
    public final MaterialCardView mboundView5;
    public final TextView mboundView6;
    public final MaterialCardView mboundView7;
    public final TextView mboundView8;
    public final MaterialCardView mboundView9;
    // listeners
    public final OnClickListener mCallback354;
    /**
     * Source ids 1 to 4 pick the branch in _internalCallbackOnClick: 351 and 353 navigate up,
     * while 352 and 354 start a login.
     */
    public final OnClickListener mCallback351;
    public final OnClickListener mCallback352;
    public final OnClickListener mCallback353;

    /**
     * mapBindings walks the root's view tree into a 21-slot array (slots 0 to 20), placing id-only
     * views by sViewsWithIds, and passes null because no included layouts are mapped.
     */
    public FragmentLoginRequestBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Slots 0, 20, 1 and 19 go to the superclass fields (container, logo, scroll content, scroll).
     * Each bound view's tag is then reset to null once the view has been located.
     */
    private FragmentLoginRequestBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            );
        this.coordinateContainer.setTag(null);
        this.linearContainerScroll.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.card.MaterialCardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.button.MaterialButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with its root view, so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback354 = new OnClickListener(this, 4);
        // The listeners must exist before the first rebind, because executeBindings attaches them
        // to the four buttons when bit 0x400 is set.
        mCallback351 = new OnClickListener(this, 1);
        mCallback352 = new OnClickListener(this, 2);
        mCallback353 = new OnClickListener(this, 3);
        // The field initializer fills every bit, and this overwrites it with just 0x400. That is
        // enough because 0x400 is part of every mask executeBindings tests (0x63f, 0x601, 0x600,
        // 0x480 and so on), so the first pass refreshes every view.
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.LoginRequestFragment) variable);
        } else if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.LoginRequestViewModel) variable);
        } else if (BR.clickUtil == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setClickUtil(@Nullable ClickUtil ClickUtil) {
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable LoginRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setFragment(@Nullable LoginRequestFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel.loginErrorHassMsg
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
    /**
     * Bit 0x10 makes executeBindings re-read isLoadingLive under mask 0x610 and update only the
     * progress indicator's visibility.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads loginErrorExactMsg under mask 0x602, updating mboundView7's visibility and
     * mboundView8's text.
     */
    public final boolean onChangeViewModelLoginErrorExactMsg(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads loginErrorHassLog under mask 0x608, updating mboundView14's visibility and
     * mboundView15's text.
     */
    public final boolean onChangeViewModelLoginErrorHassLog(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads loginErrorOccurred under mask 0x604, which changes only mboundView4's
     * visibility.
     */
    public final boolean onChangeViewModelLoginErrorOccurred(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads loginErrorMsg under mask 0x620, updating mboundView5's visibility and
     * mboundView6's text.
     */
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change arriving mid-pass sets a fresh bit
        // for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickUtil clickUtil = mClickUtil;
        LoginRequestViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsLoadingLive = null;
        boolean viewModelIsLoadingLiveGetValue = false;
        LiveData<String> viewModelLoginErrorHassMsg = null;
        java.lang.String viewModelLoginErrorHassMsgGetValue = null;
        boolean viewModelLoginErrorHassMsgJavaLangStringNull = false;
        boolean viewModelUseHassLoginFlow = false;
        int viewModelUseHassLoginFlowViewBooleanViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelLoginErrorOccurred = null;
        boolean viewModelLoginErrorOccurredGetValue = false;
        int mboundView4AndroidVisibilityVISIBLEViewGONE = 0;
        int viewModelUseHassLoginFlowViewBooleanViewGONEViewVISIBLE = 0;
        LiveData<String> viewModelLoginErrorHassLog = null;
        java.lang.String viewModelLoginErrorHassLogGetValue = null;
        boolean viewModelLoginErrorHassLogJavaLangStringNull = false;
        int viewModelLoginErrorHassLogJavaLangStringNullViewVISIBLEViewGONE = 0;
        int viewModelLoginErrorMsgJavaLangStringNullViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelLoginErrorExactMsg = null;
        java.lang.String viewModelLoginErrorExactMsgGetValue = null;
        boolean viewModelLoginErrorExactMsgJavaLangStringNull = false;
        int viewModelLoginErrorExactMsgJavaLangStringNullViewVISIBLEViewGONE = 0;
        int viewModelLoginErrorHassMsgJavaLangStringNullViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelLoginErrorMsg = null;
        boolean viewModelLoginErrorMsgJavaLangStringNull = false;
        int mboundView3AndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String viewModelLoginErrorMsgGetValue = null;

        // 0x63f covers the six LiveData bits, the view model bit and the full-refresh bit. When
        // none of these is set, no view-model value is read.
        if ((dirtyFlags & 0x63fL) != 0) {


                // 0x601 means the hass message changed, the view model was replaced, or everything
                // was invalidated.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loginErrorHassMsg
                            viewModelLoginErrorHassMsg = viewModel.loginErrorHassMsg;
                        }
                        // Swaps whatever LiveData slot 0 observed for the current one. With no
                        // view model this passes null, so nothing is observed, the text stays null
                        // and the card is hidden.
                        updateLiveDataRegistration(0, viewModelLoginErrorHassMsg);


                        if (viewModelLoginErrorHassMsg != null) {
                            // read viewModel.loginErrorHassMsg.getValue()
                            viewModelLoginErrorHassMsgGetValue = viewModelLoginErrorHassMsg.getValue();
                        }


                        // read viewModel.loginErrorHassMsg.getValue() != null
                        viewModelLoginErrorHassMsgJavaLangStringNull = (viewModelLoginErrorHassMsgGetValue) != null;
                        if((dirtyFlags & 0x601L) != 0) {
                            if(viewModelLoginErrorHassMsgJavaLangStringNull) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }


                        // read viewModel.loginErrorHassMsg.getValue() != null ? View.VISIBLE : View.GONE
                        viewModelLoginErrorHassMsgJavaLangStringNullViewVISIBLEViewGONE = ((viewModelLoginErrorHassMsgJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // useHassLoginFlow is read as a plain boolean rather than observed. A later change
                // to it reaches the views only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x600L) != 0) {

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


                        // read viewModel.useHassLoginFlow ? View.VISIBLE : View.GONE
                        viewModelUseHassLoginFlowViewBooleanViewVISIBLEViewGONE = ((viewModelUseHassLoginFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.useHassLoginFlow ? View.GONE : View.VISIBLE
                        viewModelUseHassLoginFlowViewBooleanViewGONEViewVISIBLE = ((viewModelUseHassLoginFlow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Any non-null exact message shows its card (VISIBLE), and a null value or a
                // missing LiveData hides it (GONE).
                if ((dirtyFlags & 0x602L) != 0) {




                        if (viewModel != null) {
                            // read viewModel.loginErrorExactMsg
                            viewModelLoginErrorExactMsg = viewModel.loginErrorExactMsg;
                        }
                        updateLiveDataRegistration(1, viewModelLoginErrorExactMsg);


                        if (viewModelLoginErrorExactMsg != null) {
                            // read viewModel.loginErrorExactMsg.getValue()
                            viewModelLoginErrorExactMsgGetValue = viewModelLoginErrorExactMsg.getValue();
                        }


                        // read viewModel.loginErrorExactMsg.getValue() != null
                        viewModelLoginErrorExactMsgJavaLangStringNull = (viewModelLoginErrorExactMsgGetValue) != null;
                        if((dirtyFlags & 0x602L) != 0) {
                            if(viewModelLoginErrorExactMsgJavaLangStringNull) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read viewModel.loginErrorExactMsg.getValue() != null ? View.VISIBLE : View.GONE
                        viewModelLoginErrorExactMsgJavaLangStringNullViewVISIBLEViewGONE = ((viewModelLoginErrorExactMsgJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // safeUnbox maps a missing LiveData or a null value to false, so the error
                // container stays hidden until true is posted.
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loginErrorOccurred
                            viewModelLoginErrorOccurred = viewModel.loginErrorOccurred;
                        }
                        updateLiveDataRegistration(2, viewModelLoginErrorOccurred);


                        // read viewModel.loginErrorOccurred.getValue()
                        viewModelLoginErrorOccurredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginErrorOccurred != null ? viewModelLoginErrorOccurred.getValue() : null);
                        if((dirtyFlags & 0x604L) != 0) {
                            if(viewModelLoginErrorOccurredGetValue) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }


                        // read viewModel.loginErrorOccurred.getValue() ? View.VISIBLE : View.GONE
                        mboundView4AndroidVisibilityVISIBLEViewGONE = ((viewModelLoginErrorOccurredGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // As with the other messages, the hass log card is visible exactly when the log
                // value is non-null.
                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loginErrorHassLog
                            viewModelLoginErrorHassLog = viewModel.loginErrorHassLog;
                        }
                        updateLiveDataRegistration(3, viewModelLoginErrorHassLog);


                        if (viewModelLoginErrorHassLog != null) {
                            // read viewModel.loginErrorHassLog.getValue()
                            viewModelLoginErrorHassLogGetValue = viewModelLoginErrorHassLog.getValue();
                        }


                        // read viewModel.loginErrorHassLog.getValue() != null
                        viewModelLoginErrorHassLogJavaLangStringNull = (viewModelLoginErrorHassLogGetValue) != null;
                        if((dirtyFlags & 0x608L) != 0) {
                            if(viewModelLoginErrorHassLogJavaLangStringNull) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read viewModel.loginErrorHassLog.getValue() != null ? View.VISIBLE : View.GONE
                        viewModelLoginErrorHassLogJavaLangStringNullViewVISIBLEViewGONE = ((viewModelLoginErrorHassLogJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null or missing loading value unboxes to false, which hides the progress
                // indicator.
                if ((dirtyFlags & 0x610L) != 0) {




                        if (viewModel != null) {
                            // read viewModel.isLoadingLive
                            viewModelIsLoadingLive = viewModel.isLoadingLive;
                        }
                        updateLiveDataRegistration(4, viewModelIsLoadingLive);


                        // read viewModel.isLoadingLive.getValue()
                        viewModelIsLoadingLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null ? viewModelIsLoadingLive.getValue() : null);
                        if((dirtyFlags & 0x610L) != 0) {
                            if(viewModelIsLoadingLiveGetValue) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read viewModel.isLoadingLive.getValue() ? View.VISIBLE : View.GONE
                        mboundView3AndroidVisibilityVISIBLEViewGONE = ((viewModelIsLoadingLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The error message card follows the same non-null rule, and the same value fills
                // mboundView6's text.
                if ((dirtyFlags & 0x620L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loginErrorMsg
                            viewModelLoginErrorMsg = viewModel.loginErrorMsg;
                        }
                        updateLiveDataRegistration(5, viewModelLoginErrorMsg);


                        if (viewModelLoginErrorMsg != null) {
                            // read viewModel.loginErrorMsg.getValue()
                            viewModelLoginErrorMsgGetValue = viewModelLoginErrorMsg.getValue();
                        }


                        // read viewModel.loginErrorMsg.getValue() != null
                        viewModelLoginErrorMsgJavaLangStringNull = (viewModelLoginErrorMsgGetValue) != null;
                        if((dirtyFlags & 0x620L) != 0) {
                            if(viewModelLoginErrorMsgJavaLangStringNull) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                        // read viewModel.loginErrorMsg.getValue() != null ? View.VISIBLE : View.GONE
                        viewModelLoginErrorMsgJavaLangStringNullViewVISIBLEViewGONE = ((viewModelLoginErrorMsgJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Transition types are set only on a full refresh (construction or invalidateAll), not on
        // later value changes.
        if ((dirtyFlags & 0x400L) != 0) {

            BindingAdaptersUtil.setTransitionTypeChanging(this.linearContainerScroll);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView2);
        }
        // The text and visibility come from the same snapshot, so a null message both clears the
        // text and hides the card.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLoginErrorHassMsgGetValue);
            this.mboundView9.setVisibility(viewModelLoginErrorHassMsgJavaLangStringNullViewVISIBLEViewGONE);
        }
        // Runs only when the view model was replaced or everything was invalidated, matching the
        // mask under which both values were computed.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView11.setVisibility(viewModelUseHassLoginFlowViewBooleanViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(viewModelUseHassLoginFlowViewBooleanViewVISIBLEViewGONE);
        }
        // clickUtil may be null here. The same helper and null third argument are used for all
        // four buttons, which differ only in their listener.
        if ((dirtyFlags & 0x480L) != 0) {

            BindingAdaptersUtil.setOnClickListener(mCallback351, this.mboundView12, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback352, this.mboundView13, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback353, this.mboundView17, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback354, this.mboundView18, null, clickUtil);
        }
        // Applies the hass log card visibility and text computed under the same 0x608 mask.
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView14.setVisibility(viewModelLoginErrorHassLogJavaLangStringNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelLoginErrorHassLogGetValue);
        }
        // Only the loading bit, the view model bit or a full refresh can change the progress
        // indicator.
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView3.setVisibility(mboundView3AndroidVisibilityVISIBLEViewGONE);
        }
        // mboundView4 depends only on loginErrorOccurred, not on whether any message text is
        // present.
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView4.setVisibility(mboundView4AndroidVisibilityVISIBLEViewGONE);
        }
        // Shows and fills the general error message from the snapshot taken under 0x620.
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView5.setVisibility(viewModelLoginErrorMsgJavaLangStringNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLoginErrorMsgGetValue);
        }
        // Shows and fills the exact error message from the snapshot taken under 0x602.
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView7.setVisibility(viewModelLoginErrorExactMsgJavaLangStringNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLoginErrorExactMsgGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId ) {
        // Ids 1 and 3 (buttons 12 and 17, one in each row) navigate up, and ids 2 and 4 (buttons
        // 13 and 18) call login(true). Each branch copies the field into a local first, so a
        // setter running concurrently cannot turn it null between the check and the call. A
        // missing activity, navUtil or fragment makes the tap a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // navUtil is read at tap time, so it is used even if it was assigned after the
                    // activity was set.
                    activityNavUtil = activity.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {




                        activityNavUtil.navigateUp();
                    }
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                xyz.cymetor.patrick.grocy.fragment.LoginRequestFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // The argument is always true from both login buttons, so the two button rows
                    // start the same login call.
                    fragment.login(true);
                }
            }
            break;
            case 3: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activityNavUtil = activity.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {




                        activityNavUtil.navigateUp();
                    }
                }
            }
            break;
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                xyz.cymetor.patrick.grocy.fragment.LoginRequestFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.login(true);
                }
            }
            break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
