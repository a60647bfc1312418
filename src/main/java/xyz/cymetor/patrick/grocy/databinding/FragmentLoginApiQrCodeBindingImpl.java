/*
 * Concrete binding for the QR code login screen: it maps the views, keeps one status text and two
 * click listeners in step with the fragment and click helper, and routes clicks back to the
 * fragment. Setters record a dirty bit and request a rebind; executeBindings later takes a
 * snapshot of the bits and updates only the views whose inputs changed. Bit 0x1 marks the
 * fragment, 0x2 the click helper and 0x8 a full rebind.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;

public final class FragmentLoginApiQrCodeBindingImpl extends FragmentLoginApiQrCodeBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 4 to 8 come from view ids; slots 1 to 3 are views whose tags the constructor clears, and
   * slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.scroll, 6);
    sViewsWithIds.put(R.id.linear_container_scroll, 7);
    sViewsWithIds.put(R.id.hint_card, 8);
  }
  @NonNull
  public final android.widget.TextView mboundView1;
  /**
   * Each listener carries the id, 1 or 2, that _internalCallbackOnClick switches on.
   */
  public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback442;
  public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback443;

  public FragmentLoginApiQrCodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentLoginApiQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.google.android.material.appbar.AppBarLayout) bindings[4]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.core.widget.NestedScrollView) bindings[6]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
      );
    this.containerScanner.setTag(null);
    this.enterManually.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The listeners are built before invalidateAll, so the first bind pass finds them set.
    mCallback442 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
    mCallback443 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit 0x8 is set; masks 0x9 and 0xa in executeBindings both include
        // it, so every view is refreshed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setFragment((xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment) variable);
    }
    else if (BR.clickUtil == variableId) {
      setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment Fragment) {
    // Stores the fragment, marks bit 0x1 so the status text is recomputed, and notifies property
    // listeners before scheduling the rebind.
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public final void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
    // Bit 0x2 refreshes only the enterManually listener, the one that is handed the click helper.
    this.mClickUtil = ClickUtil;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {}

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment fragment = mFragment;
    java.lang.String messageViewAndroidStringMsgQrCodeScanFragmentPageStatusMsgQrCodeScanTokenMessageView = null;
    xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;

    // Recomputes the status text when the fragment changed or on a full rebind. For example, a
    // fragment with pageStatus 0 shows msg_qr_code_scan, while pageStatus 1 shows
    // msg_qr_code_scan_token.
    if ((dirtyFlags & 0x9L) != 0) {

                // without a fragment the token message is shown
                boolean pageStatusJavaLangObjectNull0 = fragment != null && fragment.pageStatus == 0;

                if ((dirtyFlags & 0x9L) != 0) {

                        if(pageStatusJavaLangObjectNull0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                        messageViewAndroidStringMsgQrCodeScanFragmentPageStatusMsgQrCodeScanTokenMessageView = pageStatusJavaLangObjectNull0 ? (mboundView1.getResources().getString(xyz.cymetor.patrick.grocy.R.string.msg_qr_code_scan)) : (mboundView1.getResources().getString(xyz.cymetor.patrick.grocy.R.string.msg_qr_code_scan_token));
        }
    // The scanner container's listener depends on no variable, so it is attached only on a full
    // rebind.
    if ((dirtyFlags & 0x8L) != 0) {
        xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback442, this.containerScanner, null, null);
    }
    // 0xa covers the click-helper bit and the full-rebind bit, so the button is rewired whenever
    // the helper changes.
    if ((dirtyFlags & 0xaL) != 0) {
        xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback443, this.enterManually, null, clickUtil);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageViewAndroidStringMsgQrCodeScanFragmentPageStatusMsgQrCodeScanTokenMessageView);
    }
  }
  /**
   * Reads mFragment at click time, not at bind time, so a later setFragment takes effect without
   * rebinding, and a null fragment turns the click into a no-op.
   */
  public final void _internalCallbackOnClick(int sourceId) {
    // fragment!=null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment fragment = mFragment;

    switch(sourceId) {
      case 1: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          // Id 1 belongs to the scanner container, so tapping it toggles the embedded scanner's
          // torch.
          fragment.embeddedFragmentScanner.toggleTorch();
        }
        break;
      }
      case 2: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          // Id 2 belongs to the enterManually button and navigates to the API login form through
          // the activity's navigation helper.
          fragment.activity.navUtil.navigateFragment(xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragmentDirections.actionLoginApiQrCodeFragmentToLoginApiFormFragment());
        }
        break;
      }
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
