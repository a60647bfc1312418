/*
 * Binds a QR-code login screen's views to a LoginApiQrCodeFragment and a ClickUtil. A hint text
 * follows the fragment's pageStatus, one click target toggles the scanner torch, and the other
 * opens the manual login form. Each setter records what changed as a bit in mDirtyFlags (0x1
 * fragment, 0x2 clickUtil, 0x8 everything) and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and refreshes only the views that depend on them.
 * Clicks arrive in _internalCallbackOnClick with the source id given to each OnClickListener, and
 * they read the current fragment at click time.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment;
import xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginApiFormFragment;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;

public final class FragmentLoginApiQrCodeBindingLandImpl extends FragmentLoginApiQrCodeBinding
    implements OnClickListener.Listener {

  /**
   * Maps view IDs to their slots in the bindings array that mapBindings fills; slots 0 to 3 are
   * left for the root and the views whose tags are cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.scroll, 6);
    sViewsWithIds.put(R.id.linear_container_scroll, 7);
    sViewsWithIds.put(R.id.hint_card, 8);
  }

  /**
   * Bit set of pending changes: 0x1 fragment, 0x2 clickUtil, 0x8 full rebind. The constructor
   * replaces the initial -1 with 0x8, so the first executeBindings sets every view.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final TextView mboundView1;
  // listeners
  public final OnClickListener mCallback89;
  public final OnClickListener mCallback88;

  public FragmentLoginApiQrCodeBindingLandImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indexes 0 to 8, which the constructor and sViewsWithIds use.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentLoginApiQrCodeBindingLandImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        (AppBarLayout) bindings[4],
        (CoordinatorLayout) bindings[3],
        (MaterialButton) bindings[2],
        (LinearLayout) bindings[7],
        (NestedScrollView) bindings[6],
        (MaterialToolbar) bindings[5]);
    this.containerScanner.setTag(null);
    this.enterManually.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback89 = new OnClickListener(this, 2);
    // Source ids 2 and 1 are what _internalCallbackOnClick switches on: 2 (containerScanner)
    // toggles the torch and 1 (enterManually) opens the manual form.
    mCallback88 = new OnClickListener(this, 1);
    synchronized (this) {
        // Forces the first executeBindings to bind every view, including the containerScanner
        // listener, which only bit 0x8 triggers.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them, because 0x8 alone passes every mask in
      // executeBindings (0x9, 0x8 and 0xa).
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Dispatches by BR id. The cast throws ClassCastException if the object has the wrong type,
    // and unknown ids return false.
    if (BR.fragment == variableId) {
      setFragment((xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment) variable);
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
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 selects the text refresh (mask 0x9) in executeBindings; the click handler
            // reads mFragment directly, so it sees the new value even before a rebind.
            mDirtyFlags |= 0x1L;
        }
        // property id of "fragment"
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
    }

    @Override
    public final void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            // Bit 0x2 selects only the enterManually listener rebind (mask 0xa). For example,
            // flags 0x2 give 0x2 & 0x9 = 0, so the hint text is left as it is.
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
        // Copies and clears under the lock, so setters running meanwhile add their bits to a fresh
        // mask that the next pass handles.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment fragment = mFragment;
    int fragmentPageStatus = 0;
    java.lang.String fragmentPageStatusEqualsZeroMboundView1AndroidStringMsgQrCodeScanTokenMboundView1AndroidStringMsgQrCodeScan = null;
    boolean fragmentPageStatusEqualsZero = false;
    xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;

    if ((dirtyFlags & 0x9L) != 0) {



                // A null fragment leaves pageStatus at 0 but makes fragmentPageStatusEqualsZero
                // false, so the text below resolves to msg_qr_code_scan_token; only a set fragment
                // with pageStatus 0 shows msg_qr_code_scan.
                if (fragment != null) {
                    // read fragment.pageStatus
                    fragmentPageStatus = fragment.pageStatus;
                }


                // read fragment.pageStatus == 0
                fragmentPageStatusEqualsZero = fragment != null && (fragmentPageStatus) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(fragmentPageStatusEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read fragment.pageStatus == 0 ? @string/msg_qr_code_scan : @string/msg_qr_code_scan_token
                fragmentPageStatusEqualsZeroMboundView1AndroidStringMsgQrCodeScanTokenMboundView1AndroidStringMsgQrCodeScan = ((fragmentPageStatusEqualsZero) ? (mboundView1.getResources().getString(R.string.msg_qr_code_scan)) : (mboundView1.getResources().getString(R.string.msg_qr_code_scan_token)));
    }
    // The torch listener depends on no variable, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback89, this.containerScanner, null, null);
    }
    // The enterManually listener is reattached when clickUtil changes or on a full rebind, and the
    // current clickUtil is passed to BindingAdaptersUtil.
    if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback88, this.enterManually, null, clickUtil);
    }
    // The 0x9 mask matches the block that computed the string, so the text is never set from the
    // initial null.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, fragmentPageStatusEqualsZeroMboundView1AndroidStringMsgQrCodeScanTokenMboundView1AndroidStringMsgQrCodeScan);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId ) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment fragment = mFragment;



    // Source 1 is enterManually, which navigates to the API form fragment through the fragment's
    // activity navUtil; with no fragment set the click does nothing.
    if (sourceId == 1) {
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // fragment.activity.navUtil.navigateFragment(action)
                fragment.activity.navUtil.navigateFragment(new LoginApiQrCodeFragmentDirections$ActionLoginApiQrCodeFragmentToLoginApiFormFragment());
            }
    }
    else if (sourceId == 2) {
            // Source 2 is containerScanner, which toggles the embedded scanner's torch; it is also
            // ignored while no fragment is set.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // fragment.embeddedFragmentScanner.toggleTorch()
                fragment.embeddedFragmentScanner.toggleTorch();
            }
    }
  }
}
