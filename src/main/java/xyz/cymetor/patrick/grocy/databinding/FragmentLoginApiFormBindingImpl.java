/*
 * Keeps a login form's views and a FormDataLoginApiForm in step in both directions. Setters store
 * the form data, fragment, activity and click helper and set bits in mDirtyFlags, while each
 * LiveData of the form data reports changes through onFieldChange, which sets one bit per
 * LiveData. executeBindings takes and clears those flags once, re-reads only the LiveData whose
 * bits are set, and pushes texts, visibilities, checked states and error messages to the views.
 * User edits flow back through four inverse listeners that write field text into the matching
 * LiveData. Click, after-text-changed and keyboard-done events arrive with a numeric source id and
 * are routed by that id in the three _internalCallback methods.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataLoginApiForm;
import xyz.cymetor.patrick.grocy.fragment.LoginApiFormFragment;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.util.NavUtil;

/**
 * The three Listener interfaces let each callback object hold only this binding and a source id,
 * so every event of one kind lands in a single switch below keyed by that id.
 */
public final class FragmentLoginApiFormBindingImpl extends FragmentLoginApiFormBinding implements OnClickListener.Listener, AfterTextChanged.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener {

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings still finds the app bar, toolbar, scroll view and constraint layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 24 to 27 come after the expression-bound slots 0 to 23, giving 28 slots in all,
        // the count passed to mapBindings.
        sViewsWithIds.put(R.id.app_bar, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.scroll, 26);
        sViewsWithIds.put(R.id.constraint, 27);
    }
    // views
    public final LinearLayout mboundView1;
    /**
     * The number after mboundView is the view's slot in the bindings array, so mboundView10 is
     * bindings[10]; it shows the server URL error message.
     */
    public final TextInputLayout mboundView10;
    /**
     * Shown only while serverUrlValidLive is true and hidden when it is false or null.
     */
    public final MaterialCardView mboundView12;
    /**
     * Shows the text of serverUrlPortInfoLive.
     */
    public final TextView mboundView13;
    /**
     * Help card: only visible with the add-on flag and help texts both on; a tap opens the
     * server's profile page.
     */
    public final MaterialCardView mboundView14;
    /**
     * Shows the access token error and is only visible while the add-on flag is true.
     */
    public final TextInputLayout mboundView15;
    public final TextView mboundView17;
    public final MaterialCardView mboundView18;
    /**
     * Shows the ingress proxy id error and, like the token layout, is only visible while the
     * add-on flag is true.
     */
    public final TextInputLayout mboundView19;
    /**
     * A tap flips the add-on flag, which swaps which inputs and help texts are visible.
     */
    public final MaterialCardView mboundView2;
    /**
     * A tap opens the page where API keys are managed, or the bare server URL with the add-on flag
     * on.
     */
    public final MaterialButton mboundView22;
    /**
     * A tap starts the login through the fragment, the same action as the keyboard done key on the
     * API key field.
     */
    public final MaterialButton mboundView23;
    /**
     * Shows one of two help messages, chosen by the add-on flag.
     */
    public final TextView mboundView3;
    /**
     * Only visible with the add-on flag on; a tap toggles showHelpTexts.
     */
    public final MaterialCardView mboundView4;
    /**
     * Label for the help toggle, switching between the show and hide texts.
     */
    public final TextView mboundView5;
    public final TextView mboundView6;
    /**
     * Help card that opens a fixed external web page when tapped.
     */
    public final MaterialCardView mboundView9;
    // variables
    public final OnClickListener mCallback47;
    /**
     * The number in a callback's name differs from the source id it is built with (this one is
     * built with id 11); the switch cases match the source id, not the name.
     */
    public final AfterTextChanged mCallback55;
    public final AfterTextChanged mCallback50;
    public final OnClickListener mCallback48;
    /**
     * Fired when the done key is pressed on the API key keyboard; its source id 12 leads to
     * _internalCallbackRun.
     */
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback56;
    public final OnClickListener mCallback51;
    public final OnClickListener mCallback49;
    public final OnClickListener mCallback45;
    public final OnClickListener mCallback57;
    public final AfterTextChanged mCallback52;
    public final OnClickListener mCallback58;
    public final OnClickListener mCallback46;
    public final AfterTextChanged mCallback54;
    public final OnClickListener mCallback53;

    /**
     * Public entry point: finds every view of the layout under root and hands them to the private
     * constructor.
     */
    public FragmentLoginApiFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 28 where index i holds the view marked for slot i or
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentLoginApiFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots to their view types and passes them to the superclass, which keeps the
        // views that have ids as named fields.
        super(bindingComponent, root
            , (TextInputEditText) bindings[21]
            , (AppBarLayout) bindings[24]
            , (ConstraintLayout) bindings[27]
            , (CoordinatorLayout) bindings[0]
            , (TextInputEditText) bindings[20]
            , (MaterialRadioButton) bindings[8]
            , (MaterialRadioButton) bindings[7]
            , (NestedScrollView) bindings[26]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[16]
            , (MaterialToolbar) bindings[25]
            );
        // Clearing the tag removes the marker the layout used to locate this bound view, so the
        // tag is free again once binding has found the view.
        this.apiKey.setTag(null);
        this.coordinatorContainer.setTag(null);
        this.ingressId.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (MaterialCardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (MaterialCardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (MaterialCardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (MaterialButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (MaterialButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        this.radioButtonHttp.setTag(null);
        this.radioButtonHttps.setTag(null);
        this.serverUrl.setTag(null);
        this.token.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 3);
        mCallback55 = new AfterTextChanged(this, 11);
        mCallback50 = new AfterTextChanged(this, 6);
        mCallback48 = new OnClickListener(this, 4);
        // Only this Runnable uses source id 12, which is why _internalCallbackRun needs no switch.
        mCallback56 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 12);
        mCallback51 = new OnClickListener(this, 7);
        mCallback49 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 13);
        mCallback52 = new AfterTextChanged(this, 8);
        mCallback58 = new OnClickListener(this, 14);
        mCallback46 = new OnClickListener(this, 2);
        mCallback54 = new AfterTextChanged(this, 10);
        mCallback53 = new OnClickListener(this, 9);
        // Bit 0x40000 is the invalidate-all bit; every condition in executeBindings that touches a
        // view includes it, so the first pass sets all views and also attaches the listeners,
        // which happens only on this bit.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here, so further setter calls before the
        // pass share one rebind.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing loses nothing, because 0x40000 alone satisfies every
        // condition that writes to a view.
        synchronized(this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        } else if (BR.clickUtil == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        } else if (BR.formData == variableId) {
            setFormData((xyz.cymetor.patrick.grocy.form.FormDataLoginApiForm) variable);
        } else if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.LoginApiFormFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, whether invalidate-all, a new variable or a LiveData change not yet
        // applied, means the views do not yet match the data.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFormData(FormDataLoginApiForm FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setActivity(MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setViewModel() {
    }
    @Override
    public final void setClickUtil(ClickUtil ClickUtil) {
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setFragment(LoginApiFormFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // formData.httpsRadioButtonCheckedLive
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeFormDataServerUrlPortInfoLive(fieldId);
            case 2 :
                return onChangeFormDataIngressProxyIdErrorLive(fieldId);
            case 3 :
                return onChangeFormDataLongLivedAccessTokenLive(fieldId);
            case 4 :
                return onChangeFormDataServerUrlValidLive(fieldId);
            case 5 :
                return onChangeFormDataShowHelpTexts(fieldId);
            case 6 :
                return onChangeFormDataServerUrlLive(fieldId);
            case 7 :
                return onChangeFormDataHttpRadioButtonCheckedLive(fieldId);
            case 8 :
                return onChangeFormDataIngressProxyIdLive(fieldId);
            case 9 :
                return onChangeFormDataLongLivedAccessTokenErrorLive(fieldId);
            case 10 :
                return onChangeFormDataUsingGrocyHassAddOnLive(fieldId);
            case 11 :
                return onChangeFormDataServerUrlErrorLive(fieldId);
            case 12 :
                return onChangeFormDataApiKeyLive(fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1000 gates both the re-read of apiKeyLive and the text pushed into the apiKey field.
     */
    public final boolean onChangeFormDataApiKeyLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataServerUrlPortInfoLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The error LiveData is registered so that a new error value sets bit 0x4 and refreshes the
     * ingress error message.
     */
    public final boolean onChangeFormDataIngressProxyIdErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataLongLivedAccessTokenLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataServerUrlValidLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataShowHelpTexts(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataServerUrlLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataHttpRadioButtonCheckedLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataIngressProxyIdLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataLongLivedAccessTokenErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the visibility of the token, ingress and help views and the choice of help
     * message, so one flag change updates many views.
     */
    public final boolean onChangeFormDataUsingGrocyHassAddOnLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataServerUrlErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so every block of this pass works on the same objects
        // even if a setter runs in between.
        FormDataLoginApiForm formData = mFormData;
        ClickUtil clickUtil = mClickUtil;
        MutableLiveData<Integer> formDataServerUrlErrorLive;
        boolean formDataUsingGrocyHassAddOnLiveValueSafeUnbox;
        boolean formDataShowHelpTextsLiveValueSafeUnbox;
        String formDataServerUrlLiveGetValue;
        String formDataLongLivedAccessTokenLiveGetValue;
        int formDataUsingGrocyHassAddOnLiveGetValueViewVISIBLEViewGONE;
        boolean formDataHttpRadioButtonCheckedLiveValueSafeUnbox;
        int mboundView12Visibility;
        String formDataServerUrlPortInfoLiveGetValue;
        String formDataIngressProxyIdLiveGetValue;
        String formDataApiKeyLiveGetValue;
        boolean formDataHttpsRadioButtonCheckedLiveValueSafeUnbox;
        MutableLiveData<Integer> formDataLongLivedAccessTokenErrorLive;
        Boolean formDataShowHelpTextsGetValue;
        MutableLiveData<Integer> formDataIngressProxyIdErrorLive;
        String mboundView3Text;
        LiveData<Boolean> formDataShowHelpTextsLive;
        String mboundView5Text;

        // 0x45fff joins invalidate-all, a new form data and all thirteen LiveData bits; if none is
        // set, the else branch gives every local a default and no LiveData is touched.
        if ((dirtyFlags & 0x45fffL) != 0) {

            // Each block follows one pattern: its mask joins invalidate-all, new form data and its
            // own LiveData bit; it re-registers the LiveData under its local id, so a replaced
            // LiveData stops reporting and a null form data removes the registration, then reads
            // the current value.
            if ((dirtyFlags & 0x44001L) != 0) {
                LiveData<Boolean> formDataHttpsRadioButtonCheckedLive = null;
                if (formData != null) {
                    formDataHttpsRadioButtonCheckedLive = formData.httpsRadioButtonCheckedLive;
                }
                updateLiveDataRegistration(0, formDataHttpsRadioButtonCheckedLive);
                // safeUnbox turns a null Boolean into false, so a LiveData with no value leaves
                // the https radio button unchecked.
                formDataHttpsRadioButtonCheckedLiveValueSafeUnbox = ViewDataBinding.safeUnbox(
                        formDataHttpsRadioButtonCheckedLive != null
                                ? formDataHttpsRadioButtonCheckedLive.getValue() : null);
            } else {
                formDataHttpsRadioButtonCheckedLiveValueSafeUnbox = false;
            }
            if ((dirtyFlags & 0x44002L) != 0) {
                LiveData<String> formDataServerUrlPortInfoLive = null;
                if (formData != null) {
                    formDataServerUrlPortInfoLive = formData.serverUrlPortInfoLive;
                }
                updateLiveDataRegistration(1, formDataServerUrlPortInfoLive);
                formDataServerUrlPortInfoLiveGetValue = formDataServerUrlPortInfoLive != null
                        ? formDataServerUrlPortInfoLive.getValue() : null;
            } else {
                formDataServerUrlPortInfoLiveGetValue = null;
            }
            if ((dirtyFlags & 0x44004L) != 0) {
                // The LiveData object itself, not its value, is what the error-message adapter
                // receives later in this pass, so this block is mainly about keeping the
                // registration current.
                formDataIngressProxyIdErrorLive = formData != null ? formData.ingressProxyIdErrorLive : null;
                updateLiveDataRegistration(2, formDataIngressProxyIdErrorLive);
                if (formDataIngressProxyIdErrorLive != null) {
                    formDataIngressProxyIdErrorLive.getValue();
                }
            } else {
                formDataIngressProxyIdErrorLive = null;
            }
            if ((dirtyFlags & 0x44008L) != 0) {
                LiveData<String> formDataLongLivedAccessTokenLive = null;
                if (formData != null) {
                    formDataLongLivedAccessTokenLive = formData.longLivedAccessTokenLive;
                }
                updateLiveDataRegistration(3, formDataLongLivedAccessTokenLive);
                formDataLongLivedAccessTokenLiveGetValue = formDataLongLivedAccessTokenLive != null
                        ? formDataLongLivedAccessTokenLive.getValue() : null;
            } else {
                formDataLongLivedAccessTokenLiveGetValue = null;
            }
            if ((dirtyFlags & 0x44010L) != 0) {
                LiveData<Boolean> formDataServerUrlValidLive = null;
                if (formData != null) {
                    formDataServerUrlValidLive = formData.serverUrlValidLive;
                }
                updateLiveDataRegistration(4, formDataServerUrlValidLive);
                boolean formDataServerUrlValidLiveValueSafeUnbox = ViewDataBinding.safeUnbox(
                        formDataServerUrlValidLive != null ? formDataServerUrlValidLive.getValue() : null);
                if ((dirtyFlags & 0x44010L) != 0) {
                    // These two bits only record the branch taken in the local copy; mDirtyFlags
                    // never receives them.
                    dirtyFlags |= formDataServerUrlValidLiveValueSafeUnbox ? 0x40000000L : 0x20000000L;
                }
                // Example: a valid URL gives VISIBLE for mboundView12, while false or null gives
                // GONE.
                mboundView12Visibility = formDataServerUrlValidLiveValueSafeUnbox ? View.VISIBLE : View.GONE;
            } else {
                // This default never reaches the view, because the visibility push for
                // mboundView12 checks the same mask.
                mboundView12Visibility = 0;
            }
            if ((dirtyFlags & 0x44020L) != 0) {
                formDataShowHelpTextsLive = formData != null ? formData.showHelpTexts : null;
                updateLiveDataRegistration(5, formDataShowHelpTextsLive);
                formDataShowHelpTextsGetValue = formDataShowHelpTextsLive != null
                        ? formDataShowHelpTextsLive.getValue() : null;
                formDataShowHelpTextsLiveValueSafeUnbox = ViewDataBinding.safeUnbox(formDataShowHelpTextsGetValue);
                if ((dirtyFlags & 0x44020L) != 0) {
                    if (formDataShowHelpTextsLiveValueSafeUnbox) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // The toggle label shows the hide text while help texts are on and the show text
                // while they are off or unset.
                mboundView5Text = formDataShowHelpTextsLiveValueSafeUnbox
                        ? mboundView5.getResources().getString(R.string.msg_help_home_assistant_login_help_hide)
                        : mboundView5.getResources().getString(R.string.msg_help_home_assistant_login_help_show);
            } else {
                mboundView5Text = null;
                formDataShowHelpTextsLive = null;
                formDataShowHelpTextsGetValue = null;
                formDataShowHelpTextsLiveValueSafeUnbox = false;
            }
            if ((dirtyFlags & 0x44040L) != 0) {
                LiveData<String> formDataServerUrlLive = null;
                if (formData != null) {
                    formDataServerUrlLive = formData.serverUrlLive;
                }
                updateLiveDataRegistration(6, formDataServerUrlLive);
                formDataServerUrlLiveGetValue = formDataServerUrlLive != null
                        ? formDataServerUrlLive.getValue() : null;
            } else {
                formDataServerUrlLiveGetValue = null;
            }
            if ((dirtyFlags & 0x44080L) != 0) {
                LiveData<Boolean> formDataHttpRadioButtonCheckedLive = null;
                if (formData != null) {
                    formDataHttpRadioButtonCheckedLive = formData.httpRadioButtonCheckedLive;
                }
                updateLiveDataRegistration(7, formDataHttpRadioButtonCheckedLive);
                formDataHttpRadioButtonCheckedLiveValueSafeUnbox = ViewDataBinding.safeUnbox(
                        formDataHttpRadioButtonCheckedLive != null
                                ? formDataHttpRadioButtonCheckedLive.getValue() : null);
            } else {
                formDataHttpRadioButtonCheckedLiveValueSafeUnbox = false;
            }
            if ((dirtyFlags & 0x44100L) != 0) {
                LiveData<String> formDataIngressProxyIdLive = null;
                if (formData != null) {
                    formDataIngressProxyIdLive = formData.ingressProxyIdLive;
                }
                updateLiveDataRegistration(8, formDataIngressProxyIdLive);
                formDataIngressProxyIdLiveGetValue = formDataIngressProxyIdLive != null
                        ? formDataIngressProxyIdLive.getValue() : null;
            } else {
                formDataIngressProxyIdLiveGetValue = null;
            }
            if ((dirtyFlags & 0x44200L) != 0) {
                formDataLongLivedAccessTokenErrorLive = formData != null
                        ? formData.longLivedAccessTokenErrorLive : null;
                updateLiveDataRegistration(9, formDataLongLivedAccessTokenErrorLive);
                if (formDataLongLivedAccessTokenErrorLive != null) {
                    formDataLongLivedAccessTokenErrorLive.getValue();
                }
            } else {
                formDataLongLivedAccessTokenErrorLive = null;
            }
            // The mask includes the showHelpTexts bit 0x20 as well as the add-on bit 0x400,
            // because help-card visibility depends on both, so a change to either re-reads the
            // add-on flag.
            if ((dirtyFlags & 0x44420L) != 0) {
                LiveData<Boolean> formDataUsingGrocyHassAddOnLive = null;
                if (formData != null) {
                    formDataUsingGrocyHassAddOnLive = formData.usingGrocyHassAddOnLive;
                }
                updateLiveDataRegistration(10, formDataUsingGrocyHassAddOnLive);
                formDataUsingGrocyHassAddOnLiveValueSafeUnbox = ViewDataBinding.safeUnbox(
                        formDataUsingGrocyHassAddOnLive != null
                                ? formDataUsingGrocyHassAddOnLive.getValue() : null);
                // The add-on value is also recorded as condition bits in the local copy of the
                // flags.
                if ((dirtyFlags & 0x44400L) != 0) {
                    if (formDataUsingGrocyHassAddOnLiveValueSafeUnbox) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Bit 0x1000000 is set when the add-on flag is true and either of its two inputs
                // is dirty; it triggers the extra read of showHelpTexts after this block.
                if ((dirtyFlags & 0x44420L) != 0) {
                    if (formDataUsingGrocyHassAddOnLiveValueSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x44400L) != 0) {
                    // Example: with the add-on flag true the token and ingress views become
                    // VISIBLE and mboundView3 gets the add-on help message; with false or null
                    // they are GONE and the normal-login message is shown.
                    formDataUsingGrocyHassAddOnLiveGetValueViewVISIBLEViewGONE =
                            formDataUsingGrocyHassAddOnLiveValueSafeUnbox ? View.VISIBLE : View.GONE;
                    mboundView3Text = mboundView3.getResources().getString(
                            formDataUsingGrocyHassAddOnLiveValueSafeUnbox
                                    ? R.string.msg_help_home_assistant_login
                                    : R.string.msg_help_normal_login);
                } else {
                    formDataUsingGrocyHassAddOnLiveGetValueViewVISIBLEViewGONE = 0;
                    mboundView3Text = null;
                }
            } else {
                formDataUsingGrocyHassAddOnLiveValueSafeUnbox = false;
                formDataUsingGrocyHassAddOnLiveGetValueViewVISIBLEViewGONE = 0;
                mboundView3Text = null;
            }
            if ((dirtyFlags & 0x44800L) != 0) {
                formDataServerUrlErrorLive = formData != null ? formData.serverUrlErrorLive : null;
                updateLiveDataRegistration(11, formDataServerUrlErrorLive);
                if (formDataServerUrlErrorLive != null) {
                    formDataServerUrlErrorLive.getValue();
                }
            } else {
                formDataServerUrlErrorLive = null;
            }
            // The mask 0x45000 is invalidate-all, new form data and the apiKeyLive bit 0x1000.
            if ((dirtyFlags & 0x45000L) != 0) {
                LiveData<String> formDataApiKeyLive = null;
                if (formData != null) {
                    formDataApiKeyLive = formData.apiKeyLive;
                }
                updateLiveDataRegistration(12, formDataApiKeyLive);
                formDataApiKeyLiveGetValue = formDataApiKeyLive != null ? formDataApiKeyLive.getValue() : null;
            } else {
                formDataApiKeyLiveGetValue = null;
            }
        } else {
            // Nothing relevant changed, so every local gets a default; none of them reaches a view
            // because each push below checks a mask this case does not meet.
            formDataUsingGrocyHassAddOnLiveValueSafeUnbox = false;
            formDataServerUrlErrorLive = null;
            formDataLongLivedAccessTokenErrorLive = null;
            formDataIngressProxyIdLiveGetValue = null;
            formDataUsingGrocyHassAddOnLiveGetValueViewVISIBLEViewGONE = 0;
            mboundView3Text = null;
            formDataApiKeyLiveGetValue = null;
            formDataServerUrlPortInfoLiveGetValue = null;
            mboundView12Visibility = 0;
            formDataIngressProxyIdErrorLive = null;
            mboundView5Text = null;
            formDataLongLivedAccessTokenLiveGetValue = null;
            formDataServerUrlLiveGetValue = null;
            formDataShowHelpTextsLive = null;
            formDataShowHelpTextsGetValue = null;
            formDataHttpsRadioButtonCheckedLiveValueSafeUnbox = false;
            formDataShowHelpTextsLiveValueSafeUnbox = false;
            formDataHttpRadioButtonCheckedLiveValueSafeUnbox = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Re-registers and re-reads showHelpTexts when the add-on flag is true. Example: if
            // only the add-on bit 0x400 is dirty, the showHelpTexts block above was skipped and
            // left false, so without this step the help cards would stay hidden even with help
            // texts on. If the form data has no showHelpTexts LiveData, the value already read is
            // used.
            if (formData != null) {
                formDataShowHelpTextsLive = formData.showHelpTexts;
            }
            updateLiveDataRegistration(5, formDataShowHelpTextsLive);
            formDataShowHelpTextsLiveValueSafeUnbox = ViewDataBinding.safeUnbox(
                    formDataShowHelpTextsLive != null
                            ? formDataShowHelpTextsLive.getValue() : formDataShowHelpTextsGetValue);
            if ((dirtyFlags & 0x44020L) != 0) {
                if (formDataShowHelpTextsLiveValueSafeUnbox) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // help cards are only shown for the add-on login while help texts are enabled
        int helpCardsVisibility;
        // Trace: add-on false forces the help value to false and gives GONE; add-on true with help
        // null also gives GONE through safeUnbox; only both true gives VISIBLE for the three help
        // cards.
        if ((dirtyFlags & 0x44420L) != 0) {
            if (!formDataUsingGrocyHassAddOnLiveValueSafeUnbox) {
                formDataShowHelpTextsLiveValueSafeUnbox = false;
            }
            if ((dirtyFlags & 0x44420L) != 0) {
                dirtyFlags |= formDataShowHelpTextsLiveValueSafeUnbox ? 0x400000L : 0x200000L;
            }
            helpCardsVisibility = formDataShowHelpTextsLiveValueSafeUnbox ? View.VISIBLE : View.GONE;
        } else {
            helpCardsVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x45000L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the field already holds the
            // same text, so a value the user just typed, written back through the inverse
            // listener, does not reset the cursor or start a loop.
            TextViewBindingAdapter.setText(this.apiKey, formDataApiKeyLiveGetValue);
        }
        // Runs only on invalidate-all, so listeners are attached once at the first pass or after
        // invalidateAll; the callbacks read mFormData, mFragment and mActivity when an event
        // fires, so later setter calls need no rewiring.
        if ((dirtyFlags & 0x40000L) != 0) {
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.apiKey, mCallback56);
            // The text watcher writes the field text into the LiveData through the inverse
            // listener and calls the after-changed callback with source id 11.
            TextViewBindingAdapter.setTextWatcher(this.apiKey, null, null, mCallback55, apiKeyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ingressId, null, null, mCallback54, ingressIdandroidTextAttrChanged);
            // The LinearLayout's layout transition is set up here, once, on the invalidate-all
            // pass.
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView1);
            BindingAdaptersUtil.setOnClickListener(mCallback51, this.mboundView14, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback53, this.mboundView18, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback45, this.mboundView2, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback46, this.mboundView4, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback49, this.mboundView9, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback48, this.radioButtonHttp, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback47, this.radioButtonHttps, null, null);
            TextViewBindingAdapter.setTextWatcher(this.serverUrl, null, null, mCallback50, serverUrlandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.token, null, null, mCallback52, tokenandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x44100L) != 0) {
            TextViewBindingAdapter.setText(this.ingressId, formDataIngressProxyIdLiveGetValue);
        }
        if ((dirtyFlags & 0x44800L) != 0) {
            // The error LiveData object is passed as is; the shown code gives it to
            // setErrorMessage for the server URL layout.
            BindingAdaptersUtil.setErrorMessage(this.mboundView10, formDataServerUrlErrorLive);
        }
        if ((dirtyFlags & 0x44010L) != 0) {
            // Visibility is pushed only when the server-URL-valid bit, a new form data or
            // invalidate-all is set.
            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        if ((dirtyFlags & 0x44002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, formDataServerUrlPortInfoLiveGetValue);
        }
        if ((dirtyFlags & 0x44420L) != 0) {
            // The three help cards share one visibility, computed from both the add-on flag and
            // showHelpTexts.
            this.mboundView14.setVisibility(helpCardsVisibility);
            this.mboundView18.setVisibility(helpCardsVisibility);
            this.mboundView9.setVisibility(helpCardsVisibility);
        }
        if ((dirtyFlags & 0x44400L) != 0) {
            // All views that belong only to the add-on login share one visibility value and change
            // together.
            this.mboundView15.setVisibility(formDataUsingGrocyHassAddOnLiveGetValueViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(formDataUsingGrocyHassAddOnLiveGetValueViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(formDataUsingGrocyHassAddOnLiveGetValueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.mboundView4.setVisibility(formDataUsingGrocyHassAddOnLiveGetValueViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(formDataUsingGrocyHassAddOnLiveGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44200L) != 0) {
            BindingAdaptersUtil.setErrorMessage(this.mboundView15, formDataLongLivedAccessTokenErrorLive);
        }
        if ((dirtyFlags & 0x44004L) != 0) {
            BindingAdaptersUtil.setErrorMessage(this.mboundView19, formDataIngressProxyIdErrorLive);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            // The click helper is passed along with these two listeners only, which is why a new
            // click helper rewires just these buttons.
            BindingAdaptersUtil.setOnClickListener(mCallback57, this.mboundView22, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback58, this.mboundView23, null, clickUtil);
        }
        if ((dirtyFlags & 0x44020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
        if ((dirtyFlags & 0x44080L) != 0) {
            // The two radio buttons are set from their own LiveData, so the form data decides
            // whether both, one or neither is checked.
            CompoundButtonBindingAdapter.setChecked(this.radioButtonHttp, formDataHttpRadioButtonCheckedLiveValueSafeUnbox);
        }
        if ((dirtyFlags & 0x44001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonHttps, formDataHttpsRadioButtonCheckedLiveValueSafeUnbox);
        }
        if ((dirtyFlags & 0x44040L) != 0) {
            // Same-text pushes are skipped by the adapter, so this does not fight the user while
            // typing in serverUrl.
            TextViewBindingAdapter.setText(this.serverUrl, formDataServerUrlLiveGetValue);
        }
        if ((dirtyFlags & 0x44008L) != 0) {
            TextViewBindingAdapter.setText(this.token, formDataLongLivedAccessTokenLiveGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        FormDataLoginApiForm formData = mFormData;

        switch(sourceId) {
            case 6: {
                if (formData != null) {
                    // Clears the server URL error on each edit, then updateRadioButtons brings the
                    // radio buttons in line with the typed text.
                    formData.serverUrlErrorLive.setValue(null);
                    formData.updateRadioButtons();
                }
                break;
            }
            case 8: {
                if (formData != null) {
                    // Validates the token on every edit; the result is not used here, and any
                    // error display goes through the form data's LiveData.
                    formData.isAccessTokenUrlValid();
                }
                break;
            }
            case 10: {
                if (formData != null) {
                    formData.isIngressProxyIdValid();
                }
                break;
            }
            case 11: {
                if (formData != null) {
                    // Clears the API key error as soon as the user types.
                    formData.apiKeyErrorLive.setValue(null);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The three fields are read when the click happens, so clicks use whatever was last set,
        // and a null target makes the matching case do nothing.
        FormDataLoginApiForm formData = mFormData;
        LoginApiFormFragment fragment = mFragment;
        MainActivity activity = mActivity;

        switch(sourceId) {
            case 1: {
                if (formData != null) {
                    // Flipping the add-on flag changes its LiveData, which sets bit 0x400 and lets
                    // the next pass swap the visible inputs and help message.
                    formData.usingGrocyHassAddOnLive.setValue(!formData.getUsingGrocyHassAddOn());
                }
                break;
            }
            case 2: {
                if (formData != null) {
                    MutableLiveData<Boolean> showHelpTexts = formData.showHelpTexts;
                    // safeUnbox treats an unset value as false, so the first tap turns help texts
                    // on.
                    showHelpTexts.setValue(!safeUnbox(showHelpTexts.getValue()));
                }
                break;
            }
            case 3: {
                if (formData != null) {
                    MutableLiveData<String> formDataServerUrlLive = formData.serverUrlLive;
                    String url = formDataServerUrlLive.getValue() != null ? formDataServerUrlLive.getValue() : "";
                    if (!url.contains("https://") && !url.contains("http://")) {
                        formDataServerUrlLive.setValue("https://".concat(url));
                        // post runs the cursor move after the current click has been handled, so
                        // the cursor ends up after the end of the new text.
                        serverUrl.post(() -> serverUrl.setSelection(serverUrl.length()));
                    } else if (url.contains("http://")) {
                        formDataServerUrlLive.setValue(url.replace("http://", "https://"));
                        serverUrl.post(() -> serverUrl.setSelection(serverUrl.length()));
                    }
                    // Called in every branch, including when the text is left unchanged, so the
                    // radio buttons always reflect the current URL.
                    formData.updateRadioButtons();
                }
                break;
            }
            case 4: {
                if (formData != null) {
                    MutableLiveData<String> formDataServerUrlLive = formData.serverUrlLive;
                    String url = formDataServerUrlLive.getValue() != null ? formDataServerUrlLive.getValue() : "";
                    if (!url.contains("https://") && !url.contains("http://")) {
                        formDataServerUrlLive.setValue("http://".concat(url));
                        serverUrl.post(() -> serverUrl.setSelection(serverUrl.length()));
                    } else if (url.contains("https://")) {
                        formDataServerUrlLive.setValue(url.replace("https://", "http://"));
                        serverUrl.post(() -> serverUrl.setSelection(serverUrl.length()));
                    }
                    formData.updateRadioButtons();
                }
                break;
            }
            case 5: {
                if (fragment != null) {
                    // Opens a fixed external web page in any app that handles ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.nabucasa.com/"));
                    fragment.startActivity(intent);
                }
                break;
            }
            case 7: {
                // Works only when the server URL is valid, and reads it through the fragment's
                // view model rather than mFormData. Example: a trimmed URL X opens X/profile.
                if (fragment != null && fragment.viewModel.formData.isServerUrlValid()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(fragment.viewModel.formData.getServerUrlTrimmed() + "/profile"));
                    fragment.startActivity(intent);
                }
                break;
            }
            case 9: {
                // Goes up only when both the activity and its navUtil are set; otherwise the tap
                // does nothing.
                if (activity != null) {
                    NavUtil activityNavUtil = activity.navUtil;
                    if (activityNavUtil != null) {
                        activityNavUtil.navigateUp();
                    }
                }
                break;
            }
            case 13: {
                if (fragment != null && fragment.viewModel.formData.isServerUrlValid()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String serverUrlTrimmed = fragment.viewModel.formData.getServerUrlTrimmed();
                    // Example: without the add-on flag a trimmed URL X opens X/manageapikeys; with
                    // the add-on flag it opens X itself.
                    String url = !fragment.viewModel.formData.getUsingGrocyHassAddOn()
                            ? serverUrlTrimmed + "/manageapikeys"
                            : serverUrlTrimmed;
                    intent.setData(Uri.parse(url));
                    fragment.startActivity(intent);
                }
                break;
            }
            case 14: {
                if (fragment != null) {
                    // Starts the login, the same action as pressing done on the API key keyboard.
                    fragment.proceedWithLogin();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        LoginApiFormFragment fragment = mFragment;

        if (fragment != null) {
            fragment.proceedWithLogin();
        }
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener apiKeyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(apiKey);
            FormDataLoginApiForm formData = mFormData;

            if (formData != null) {
                MutableLiveData<String> formDataApiKey = formData.apiKeyLive;
                if (formDataApiKey != null) {
                    formDataApiKey.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the ingressId text into ingressProxyIdLive; a null form data or LiveData drops the
     * edit without error.
     */
    public final InverseBindingListener ingressIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ingressId);
            FormDataLoginApiForm formData = mFormData;

            if (formData != null) {
                MutableLiveData<String> formDataIngressId = formData.ingressProxyIdLive;
                if (formDataIngressId != null) {
                    formDataIngressId.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the serverUrl text into serverUrlLive; the next pass pushes it back as unchanged, and
     * the after-text callback handles error clearing and radio buttons.
     */
    public final InverseBindingListener serverUrlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(serverUrl);
            FormDataLoginApiForm formData = mFormData;

            if (formData != null) {
                MutableLiveData<String> formDataServerUrl = formData.serverUrlLive;
                if (formDataServerUrl != null) {
                    formDataServerUrl.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the token text into longLivedAccessTokenLive, which sets bit 0x8 on the next change
     * report.
     */
    public final InverseBindingListener tokenandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(token);
            FormDataLoginApiForm formData = mFormData;

            if (formData != null) {
                MutableLiveData<String> formDataLongLivedAccessToken = formData.longLivedAccessTokenLive;
                if (formDataLongLivedAccessToken != null) {
                    formDataLongLivedAccessToken.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
