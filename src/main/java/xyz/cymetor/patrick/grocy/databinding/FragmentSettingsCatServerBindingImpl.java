/*
 * Binds the server settings screen. It shows the stored server URL and server version, and a
 * supported or not-supported label. A demo card appears when the stored URL contains the demo
 * host, and the URL-related rows are hidden when no URL is stored. Setters for the fragment, click
 * helper, view model and preferences each set a dirty bit and request a rebind; executeBindings
 * copies and clears the bits and reruns only the blocks whose masks include them. Three click
 * handlers reach _internalCallbackOnClick, which opens the server in a browser, shows a
 * compatibility sheet or asks the fragment for a logout dialog.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.CompatibilityBottomSheet;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;

public final class FragmentSettingsCatServerBindingImpl extends FragmentSettingsCatServerBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 are found by view id; slots 0 to 8 are the views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.swipe, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.constraint, 13);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback28;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback26;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback27;

    public FragmentSettingsCatServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsCatServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        this.linearSettingReloadConfig.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textCompatible.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 match the sourceId cases below; executeBindings attaches 1 to
        // mboundView2, 2 to mboundView4 and 3 to mboundView8.
        mCallback26 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback27 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x20 reruns every block on the next pass, because masks
                // 0x31, 0x28 and 0x22 all include it.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id to the matching setter; false marks an id this layout does not
        // use.
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.clickUtil == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        } else if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.SettingsCatServerFragment) variable);
        } else if (BR.sharedPrefs == variableId) {
            setSharedPrefs((android.content.SharedPreferences) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setActivity(@Nullable MainActivity Activity) {}

    @Override
    public final void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
        // Bit 0x2 reruns only the click-wiring block (mask 0x22).
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel ViewModel) {
        // Bit 0x8 reruns the visibility and compatibility block (mask 0x28).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.SettingsCatServerFragment Fragment) {
        // Bit 0x1 reruns the 0x31 block, because the fallback text for missing preferences comes
        // from the fragment's resources.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setSharedPrefs(@Nullable android.content.SharedPreferences SharedPrefs) {
        // Bit 0x10 reruns only the 0x31 block with the URL and version text; the visibility block
        // reads preferences through the view model, so this setter does not change it.
        this.mSharedPrefs = SharedPrefs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setter that runs during this pass
        // mark a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.cymetor.patrick.grocy.fragment.SettingsCatServerFragment fragment = mFragment;
        xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;
        android.content.SharedPreferences sharedPrefs = mSharedPrefs;
        int viewModelServerUrlViewVISIBLEViewGONE = 0;
        int viewModelDemoChosenViewVISIBLEViewGONE = 0;
        java.lang.String sharedPrefsServerUrl = null;
        java.lang.String sharedPrefsGrocyVersion = null;
        java.lang.String textCompatibleResourcesGetStringStringSubtitleSupportedTextCompatibleResourcesGetStringStringSubtitleNotSupported = null;

        // Example: if sharedPrefs is null, both texts stay null; if sharedPrefs is set but has no
        // server_url entry, the URL line shows the fragment's subtitle_unknown string, or null
        // when no fragment is bound yet.
        if ((dirtyFlags & 0x31L) != 0) {
            // fallback text for missing preferences
            java.lang.String fragmentSubtitleUnknown = null;
            if (fragment != null) {
                fragmentSubtitleUnknown = fragment.getString(R.string.subtitle_unknown);
            }
                if (sharedPrefs != null) {
                        // read sharedPrefs.getString("server_url", String)
                        sharedPrefsServerUrl = sharedPrefs.getString("server_url", fragmentSubtitleUnknown);
                        // read sharedPrefs.getString("grocy_version", String)
                        sharedPrefsGrocyVersion = sharedPrefs.getString("grocy_version", fragmentSubtitleUnknown);
                }
        }
        // These values come from viewModel.sharedPrefs, not mSharedPrefs; with a null view model
        // every flag stays false, so the three URL rows and the demo card are GONE and the label
        // reads not supported.
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.String viewModelServerUrl = null;
            boolean viewModelDemoChosen = false;
            boolean viewModelIsVersionCompatible = false;
                if (viewModel != null) {
                        viewModelServerUrl = viewModel.sharedPrefs.getString("server_url", null);
                        // the demo server is chosen if the server URL points to grocy.info
                        java.lang.String viewModelServerUrlForDemo = viewModel.sharedPrefs.getString("server_url", null);
                        // The null check comes first, so a missing URL counts as not demo instead
                        // of throwing.
                        viewModelDemoChosen = viewModelServerUrlForDemo != null && viewModelServerUrlForDemo.contains("grocy.info");
                        // read viewModel.isVersionCompatible()
                        viewModelIsVersionCompatible = viewModel.isVersionCompatible();
                }

            if((dirtyFlags & 0x28L) != 0) {
                if(viewModelDemoChosen) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0x28L) != 0) {
                if(viewModelIsVersionCompatible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            viewModelDemoChosenViewVISIBLEViewGONE = (viewModelDemoChosen) ? android.view.View.VISIBLE : android.view.View.GONE;
            if(viewModelIsVersionCompatible) {
                    textCompatibleResourcesGetStringStringSubtitleSupportedTextCompatibleResourcesGetStringStringSubtitleNotSupported = textCompatible.getResources().getString(R.string.subtitle_supported);
            } else {
                    textCompatibleResourcesGetStringStringSubtitleSupportedTextCompatibleResourcesGetStringStringSubtitleNotSupported = textCompatible.getResources().getString(R.string.subtitle_not_supported);
            }
            // Any stored URL counts as present; only a missing entry, which gives null, hides the
            // three URL rows.
            boolean viewModelServerUrlNotNull = viewModelServerUrl != null;
            if((dirtyFlags & 0x28L) != 0) {
                if(viewModelServerUrlNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            viewModelServerUrlViewVISIBLEViewGONE = ((viewModelServerUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One URL flag drives linearSettingReloadConfig, mboundView4 and mboundView8, so these
        // three rows appear and disappear together.
        if ((dirtyFlags & 0x28L) != 0) {
            this.linearSettingReloadConfig.setVisibility(viewModelServerUrlViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelDemoChosenViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelServerUrlViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelServerUrlViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textCompatible, textCompatibleResourcesGetStringStringSubtitleSupportedTextCompatibleResourcesGetStringStringSubtitleNotSupported);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, sharedPrefsServerUrl);
            TextViewBindingAdapter.setText(this.mboundView5, sharedPrefsGrocyVersion);
        }
        // All three rows share one clickUtil and are rewired whenever it changes.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback26, this.mboundView2, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback27, this.mboundView4, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback28, this.mboundView8, null, clickUtil);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        xyz.cymetor.patrick.grocy.fragment.SettingsCatServerFragment fragment = mFragment;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;

        // Each case reads the fragment and view model at click time and does nothing when an
        // object it needs is null.
        switch(sourceId) {
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (fragmentJavaLangObjectNull) {
                        java.lang.String serverUrl = viewModel.sharedPrefs.getString("server_url", null);
                        // Both objects must be set; the dialog learns whether the demo server is
                        // in use through the same URL test as the demo card.
                        fragment.showLogoutDialog(serverUrl != null && serverUrl.contains("grocy.info"));
                    }
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // This case reads preferences through fragment.viewModel, not the bound view
                // model, so only the fragment must be set; with no stored URL nothing is opened.
                if (fragmentJavaLangObjectNull) {
                    // open the server in the browser
                    java.lang.String serverUrl = fragment.viewModel.sharedPrefs.getString("server_url", null);
                    if (serverUrl != null) {
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(serverUrl)));
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The compatibility sheet opens only when the version is not compatible, so a
                    // click on a supported server does nothing.
                    if (!viewModel.isVersionCompatible()) {
                        Bundle bundle = new Bundle();
                        SharedPreferences sharedPrefs = viewModel.sharedPrefs;
                        // Missing server, key and version entries fall back to the date_unknown
                        // string, while the demo flag uses a null default, so a missing URL gives
                        // false.
                        bundle.putString("server", sharedPrefs.getString("server_url", viewModel.getString(R.string.date_unknown)));
                        bundle.putString("key", sharedPrefs.getString("api_key", viewModel.getString(R.string.date_unknown)));
                        bundle.putString("version", sharedPrefs.getString("grocy_version", viewModel.getString(R.string.date_unknown)));
                        java.lang.String serverUrl = sharedPrefs.getString("server_url", null);
                        bundle.putBoolean("demo_chosen", serverUrl != null && serverUrl.contains("grocy.info"));
                        // The supported versions come from the compatible_grocy_versions array and
                        // are copied into an ArrayList because putStringArrayList takes that type.
                        bundle.putStringArrayList("supported_versions", new ArrayList<>(Arrays.asList(
                                viewModel.getApplication().getResources().getStringArray(R.array.compatible_grocy_versions))));
                        viewModel.showBottomSheet(new CompatibilityBottomSheet(), bundle);
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 fragment, 0x2 clickUtil, 0x8 viewModel, 0x10 sharedPrefs, 0x20 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
