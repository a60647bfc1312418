/*
 * Binds the landscape login-intro screen by giving seven Material buttons click handlers and, on
 * API 26 and later, tooltips on buttons 3 to 7. The constructor maps the inflated view tree into
 * an array once, keeps the buttons and creates one callback per button with source ids 1 to 7. It
 * then sets flag 0x8 so the first rebind applies everything. The setters store a variable, set its
 * dirty bit and request a rebind, and executeBindings takes and clears those bits under the lock,
 * then reapplies only what they cover. Clicks come back through _internalCallbackOnClick, which
 * dispatches on the source id to a fragment or activity action and does nothing while the needed
 * variable is null.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.LoginIntroFragmentDirections$ActionLoginIntroFragmentToLoginRequestFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.FeedbackBottomSheet;

public class FragmentLoginIntroBindingLandImpl extends FragmentLoginIntroBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener {

    /**
     * Maps views that have ids but no binding expressions to their slot in the bindings array.
     * Slots 8 to 11 come after the root at 0 and the bound buttons at 1 to 7, which is why 12
     * slots are requested from mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.scroll, 8);
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.linear_container_scroll, 9);
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.text, 10);
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.image_logo, 11);
    }
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView7;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback435;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback437;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback441;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback439;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback436;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback440;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback438;

    public FragmentLoginIntroBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: root (1) plus seven buttons (7) plus the four id-only views (4).
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private FragmentLoginIntroBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base class gets the container from slot 0 and the views at slots 11, 9 and 8, so the
        // buttons are the only views this subclass keeps itself.
        super(bindingComponent, root,
            (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
            (android.widget.ImageView) bindings[11],
            (android.widget.LinearLayout) bindings[9],
            (androidx.core.widget.NestedScrollView) bindings[8]
            );
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.coordinateContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback435 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback437 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 3);
        mCallback441 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 7);
        mCallback439 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 5);
        mCallback436 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 2);
        mCallback440 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 6);
        mCallback438 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 4);
        synchronized(this) {
                // 0x8 is the flag for bindings that read no variable. It is also part of the 0xa
                // mask, so this first pass installs the click listeners, even with clickUtil still
                // null, as well as the tooltips.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 needs setting here, because the fragment (0x1) and activity (0x4) bits are
            // not tested by any mask in executeBindings. Those two variables are read only when a
            // click arrives.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment) variable);
        } else if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        } else if (BR.clickUtil == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        } else {
            // Returning false tells the caller that this layout does not declare the variable id,
            // so the value is not stored.
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // and the 0x8 set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is not in any executeBindings mask, so the rebind this requests changes no views.
     * The new fragment only takes effect the next time a click case reads mFragment.
     */
    public void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0xa, so a new ClickUtil reinstalls all seven click listeners on
     * the next pass.
     */
    public void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and zeroing them under the lock means a setter that runs during this
        // pass sets a fresh bit and triggers another rebind. Its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;

        // For example, after only setClickUtil the flags are 0x2, and 0x2 & 0xa = 0x2, so the
        // listeners are reset. After only setActivity the flags are 0x4, and 0x4 & 0xa = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback435, this.mboundView1, null, clickUtil);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback436, this.mboundView2, null, clickUtil);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback437, this.mboundView3, null, clickUtil);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback438, this.mboundView4, null, clickUtil);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback439, this.mboundView5, null, clickUtil);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback440, this.mboundView6, null, clickUtil);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback441, this.mboundView7, null, clickUtil);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // View.setTooltipText exists only from API 26, so older devices get these buttons with
            // no tooltips.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                this.mboundView3.setTooltipText(mboundView3.getResources().getString(R.string.title_help));
                this.mboundView4.setTooltipText(mboundView4.getResources().getString(R.string.title_feedback));
                this.mboundView5.setTooltipText(mboundView5.getResources().getString(R.string.info_website));
                this.mboundView6.setTooltipText(mboundView6.getResources().getString(R.string.title_settings));
                this.mboundView7.setTooltipText(mboundView7.getResources().getString(R.string.title_about));
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case copies the field it needs into a local before testing it, so the null check
        // and the call see the same object even if a setter runs in between.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Goes to the login request screen with the demo server URL string as its
                    // argument.
                    fragment.activity.navUtil.navigateFragment(
                        new LoginIntroFragmentDirections$ActionLoginIntroFragmentToLoginRequestFragment(
                            fragment.getString(R.string.url_grocy_demo)));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Hands the own-instance login flow over to the fragment.
                    fragment.loginOwnInstance();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showHelpBottomSheet();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // A new FeedbackBottomSheet is built on each click and shown through the
                    // activity.
                    activity.showBottomSheet(new FeedbackBottomSheet());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Opens the website URL through an ACTION_VIEW intent, so the system picks the
                    // app that handles it.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(fragment.getString(R.string.url_grocy))));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;



                // Both the activity and its navUtil must be non-null before the settings deep link
                // is followed. If either is null, the click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activityNavUtil = activity.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {




                        // The deep-link string is read from the button's own resources, so no
                        // fragment is needed for this case.
                        activityNavUtil.navigateDeepLink(mboundView6.getResources().getString(R.string.deep_link_settingsFragment));
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activityNavUtil = activity.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {




                        // Same double null check as case 6, here leading to the about screen's
                        // deep link.
                        activityNavUtil.navigateDeepLink(mboundView7.getResources().getString(R.string.deep_link_aboutFragment));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): clickUtil
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
