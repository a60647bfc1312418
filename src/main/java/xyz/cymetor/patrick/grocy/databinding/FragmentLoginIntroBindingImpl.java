/*
 * Binds the login intro screen's seven buttons to click actions drawn from a LoginIntroFragment, a
 * MainActivity and a ClickUtil. Each setter stores its variable, sets a bit in mDirtyFlags (0x1
 * fragment, 0x2 clickUtil, 0x4 activity, 0x8 everything) and requests a rebind. executeBindings
 * reattaches listeners only when clickUtil changes or on a full rebind, and sets tooltips only on
 * a full rebind. The fragment and activity are not read there but in _internalCallbackOnClick,
 * which maps each button's source id from 1 to 7 to a navigation, bottom-sheet or browser action.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment;
import xyz.cymetor.patrick.grocy.fragment.LoginIntroFragmentDirections$ActionLoginIntroFragmentToLoginRequestFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.FeedbackBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.util.NavUtil;

public final class FragmentLoginIntroBindingImpl extends FragmentLoginIntroBinding
    implements OnClickListener.Listener {

  /**
   * View IDs for slots 8 to 10 of the bindings array; slots 0 to 7 are the root and the seven
   * buttons taken in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scroll, 8);
    sViewsWithIds.put(R.id.linear_container_scroll, 9);
    sViewsWithIds.put(R.id.image_logo, 10);
  }

  /**
   * Bits: 0x1 fragment, 0x2 clickUtil, 0x4 activity, 0x8 full rebind; only 0x2 and 0x8 change what
   * executeBindings does.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final MaterialButton mboundView1;
  @NonNull
  public final MaterialButton mboundView2;
  @NonNull
  public final MaterialButton mboundView3;
  @NonNull
  public final MaterialButton mboundView4;
  @NonNull
  public final MaterialButton mboundView5;
  @NonNull
  public final MaterialButton mboundView6;
  @NonNull
  public final MaterialButton mboundView7;
  // listeners
  public final OnClickListener mCallback346;
  public final OnClickListener mCallback348;
  public final OnClickListener mCallback344;
  public final OnClickListener mCallback350;
  public final OnClickListener mCallback347;
  public final OnClickListener mCallback349;
  public final OnClickListener mCallback345;

  public FragmentLoginIntroBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots hold indexes 0 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentLoginIntroBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        (CoordinatorLayout) bindings[0],
        (ImageView) bindings[10],
        (LinearLayout) bindings[9],
        (NestedScrollView) bindings[8]);
    this.coordinateContainer.setTag(null);
    this.mboundView1 = (MaterialButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (MaterialButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (MaterialButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (MaterialButton) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (MaterialButton) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (MaterialButton) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback346 = new OnClickListener(this, 3);
    mCallback348 = new OnClickListener(this, 5);
    mCallback344 = new OnClickListener(this, 1);
    mCallback350 = new OnClickListener(this, 7);
    mCallback347 = new OnClickListener(this, 4);
    mCallback349 = new OnClickListener(this, 6);
    mCallback345 = new OnClickListener(this, 2);
    synchronized (this) {
        // Starts with a full rebind so the first pass attaches all listeners and sets all
        // tooltips.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone passes both the 0xa listener check and the tooltip check.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false; a value of the wrong type throws ClassCastException at the cast.
    if (BR.fragment == variableId) {
      setFragment((xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment) variable);
    } else if (BR.activity == variableId) {
      setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
    } else if (BR.clickUtil == variableId) {
      setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 triggers no view update, because clicks read mFragment when they happen; a
            // rebind is still requested.
            mDirtyFlags |= 0x1L;
        }
        // property id of "fragment"
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // As with the fragment, 0x4 only marks the binding as pending; callbacks 3, 4, 6 and 7
            // read mActivity at click time.
            mDirtyFlags |= 0x4L;
        }
        // property id of "activity"
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            // Bit 0x2 reattaches all seven listeners with the new clickUtil. For example, flags
            // 0x2 give 0x2 & 0xa = 2, which is nonzero, while the tooltip check gives 0x2 & 0x8 =
            // 0.
            mDirtyFlags |= 0x2L;
        }
        // property id of "clickUtil"
        notifyPropertyChanged(4);
        super.requestRebind();
    }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshots and clears under the lock; bits that a setter sets after this point wait for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;


    // All seven buttons share the same clickUtil, so one change reattaches every listener.
    if ((dirtyFlags & 0xaL) != 0) {
        BindingAdaptersUtil.setOnClickListener(mCallback344, this.mboundView1, null, clickUtil);
        BindingAdaptersUtil.setOnClickListener(mCallback345, this.mboundView2, null, clickUtil);
        BindingAdaptersUtil.setOnClickListener(mCallback346, this.mboundView3, null, clickUtil);
        BindingAdaptersUtil.setOnClickListener(mCallback347, this.mboundView4, null, clickUtil);
        BindingAdaptersUtil.setOnClickListener(mCallback348, this.mboundView5, null, clickUtil);
        BindingAdaptersUtil.setOnClickListener(mCallback349, this.mboundView6, null, clickUtil);
        BindingAdaptersUtil.setOnClickListener(mCallback350, this.mboundView7, null, clickUtil);
    }
    // tooltips are only available from API 26 on
    if ((dirtyFlags & 0x8L) != 0 && getBuildSdkInt() >= 26) {
            // Tooltips depend on no variable, so they are set once per full rebind; buttons 1 and
            // 2 get none.
            this.mboundView3.setTooltipText(mboundView3.getResources().getString(R.string.title_help));
            this.mboundView4.setTooltipText(mboundView4.getResources().getString(R.string.title_feedback));
            this.mboundView5.setTooltipText(mboundView5.getResources().getString(R.string.info_website));
            this.mboundView6.setTooltipText(mboundView6.getResources().getString(R.string.title_settings));
            this.mboundView7.setTooltipText(mboundView7.getResources().getString(R.string.title_about));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId ) {
    // localize variables for thread safety
    // activity
    xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;
    // fragment
    xyz.cymetor.patrick.grocy.fragment.LoginIntroFragment fragment = mFragment;



    // Button 1 opens the login request screen with the string R.string.url_grocy_demo as its
    // argument; it does nothing without a fragment.
    if (sourceId == 1) {
            if ((fragment) != (null)) {

                // fragment.activity.navUtil
                NavUtil fragmentActivityNavUtil = fragment.activity.navUtil;


                // fragment.getString(@string/url_grocy_demo)
                java.lang.String url_grocy_demo = fragment.getString(R.string.url_grocy_demo);

                fragmentActivityNavUtil.navigateFragment(new LoginIntroFragmentDirections$ActionLoginIntroFragmentToLoginRequestFragment(url_grocy_demo));
            }
    }
    else if (sourceId == 2) {
            // Button 2 hands control to the fragment's loginOwnInstance.
            if ((fragment) != (null)) {
                // fragment.loginOwnInstance()
                fragment.loginOwnInstance();
            }
    }
    else if (sourceId == 3) {
            // Buttons 3 and 4 need only the activity: button 3 shows the help bottom sheet, and
            // button 4 builds a new FeedbackBottomSheet on each click.
            if ((activity) != (null)) {
                // activity.showHelpBottomSheet()
                activity.showHelpBottomSheet();
            }
    }
    else if (sourceId == 4) {
            if ((activity) != (null)) {
                // activity.showBottomSheet(new FeedbackBottomSheet())
                activity.showBottomSheet(new FeedbackBottomSheet());
            }
    }
    else if (sourceId == 5) {
            // Button 5 starts an ACTION_VIEW intent for the parsed R.string.url_grocy through the
            // fragment, and the system picks the handler.
            if ((fragment) != (null)) {
                // fragment.startActivity(new Intent(ACTION_VIEW, Uri.parse(fragment.getString(@string/url_grocy))))
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.url_grocy))));
            }
    }
    else if (sourceId == 6) {
            // Buttons 6 and 7 navigate by a deep-link string and skip the click if either the
            // activity or its navUtil is null.
            if ((activity) != (null)) {

                // activity.navUtil
                NavUtil activityNavUtil = activity.navUtil;
                // The deep-link string is resolved through mboundView6's resources, which means
                // the button's context.
                if ((activityNavUtil) != (null)) {
                    // activity.navUtil.navigateDeepLink(@string/deep_link_settingsFragment)
                    activityNavUtil.navigateDeepLink(mboundView6.getResources().getString(R.string.deep_link_settingsFragment));
                }
            }
    }
    else if (sourceId == 7) {
            if ((activity) != (null)) {

                // activity.navUtil
                NavUtil activityNavUtil = activity.navUtil;
                // Follows the same path as button 6, with the about deep link read through
                // mboundView7's resources.
                if ((activityNavUtil) != (null)) {
                    // activity.navUtil.navigateDeepLink(@string/deep_link_aboutFragment)
                    activityNavUtil.navigateDeepLink(mboundView7.getResources().getString(R.string.deep_link_aboutFragment));
                }
            }
    }
  }
}
