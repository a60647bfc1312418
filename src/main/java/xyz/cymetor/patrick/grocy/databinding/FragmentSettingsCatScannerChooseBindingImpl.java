/*
 * Binds the scanner-choice settings screen. It shows the unlock panel when a package lookup for
 * the unlock app fails, and the scroll area when the lookup succeeds. It also writes a help text
 * and wires three buttons to click handlers. Setters store the click helper, view model or
 * fragment, set a dirty bit and request a rebind; executeBindings then copies and clears the bits
 * and reruns only the blocks whose masks include them. Clicks reach _internalCallbackOnClick with
 * an id from 1 to 3, which reads the fragment at click time, opens a store or release page and
 * navigates up.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;

public final class FragmentSettingsCatScannerChooseBindingImpl extends FragmentSettingsCatScannerChooseBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 16 are found by view id; the views cast from slots 0 to 7 in the constructor
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.formatted_ml_kit_intro, 10);
        sViewsWithIds.put(R.id.constraint_body, 11);
        sViewsWithIds.put(R.id.toggle_select_scanner, 12);
        sViewsWithIds.put(R.id.button_xzing, 13);
        sViewsWithIds.put(R.id.button_mlkit, 14);
        sViewsWithIds.put(R.id.card_info_mlkit, 15);
        sViewsWithIds.put(R.id.formatted_scanner_info, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback92;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback90;
    @Nullable
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback91;

    public FragmentSettingsCatScannerChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16 that the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsCatScannerChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (xyz.cymetor.patrick.grocy.view.FormattedTextView) bindings[10]
            , (xyz.cymetor.patrick.grocy.view.FormattedTextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Once mapBindings has placed the bound views in the array, their tags are cleared.
        this.buttonGithub.setTag(null);
        this.buttonGithubNoVending.setTag(null);
        this.buttonVending.setTag(null);
        this.constraintUnlock.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.scroll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 3);
        // The ids 3, 1 and 2 are the sourceId cases in _internalCallbackOnClick; executeBindings
        // wires 1 to buttonGithub, 2 to buttonGithubNoVending and 3 to buttonVending.
        mCallback90 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback91 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 2);
        // Ends construction with a full invalidation so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x20; every mask tested in
                // executeBindings (0x28, 0x20, 0x22) contains 0x20, so the next pass reruns all
                // blocks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id to the matching setter; an id this layout does not use returns
        // false.
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.clickUtil == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        } else if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.SettingsCatScannerChooseFragment) variable);
        } else if (BR.sharedPrefs == variableId) {
            setSharedPrefs((SharedPreferences) variable);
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
        // The value is stored before the dirty bit is set, so the rebind sees it; only the
        // click-wiring block (mask 0x22) reads it.
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel ViewModel) {
        // Bit 0x8 reruns the install check and both visibility settings under mask 0x28.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.SettingsCatScannerChooseFragment Fragment) {
        // No mask in executeBindings includes bit 0x1; the fragment is read only when a click
        // arrives, so a later setFragment still changes what the buttons do.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setSharedPrefs(@Nullable SharedPreferences SharedPrefs) {}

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
        // Variables are read once into locals so every block in this pass uses the same values.
        xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;
        int viewModelIsUnlockInstalledPhoneBooleanVisibleGONE = 0;
        int FragmentFragmentViewModelIsUnlockInstalledViewVISIBLEViewGONE = 0;

        // Runs for a new view model or a full pass; with a null view model the app counts as not
        // installed, giving constraintUnlock VISIBLE and scroll GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean viewModelIsUnlockInstalled = false;
            if (viewModel != null) {
                // the unlock app counts as installed if the package manager knows its package
                try {
                    // getPackageInfo throws when the package is unknown, which lands in the catch
                    // and leaves the flag false.
                    viewModel.getApplication().getPackageManager().getPackageInfo("com.example.app.unlock", 0);
                    viewModelIsUnlockInstalled = true;
                } catch (Exception e) {
                    viewModelIsUnlockInstalled = false;
                }
            }

            if((dirtyFlags & 0x28L) != 0) {
                if(viewModelIsUnlockInstalled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // The two results are opposites: installed gives constraintUnlock GONE and scroll
            // VISIBLE, not installed the reverse, so exactly one of the two views is shown.
            viewModelIsUnlockInstalledPhoneBooleanVisibleGONE = ((viewModelIsUnlockInstalled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            FragmentFragmentViewModelIsUnlockInstalledViewVISIBLEViewGONE = ((viewModelIsUnlockInstalled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets bit 0x20, so the transition setting and help text are applied on
        // the first pass and after a full invalidation, not after a single setter.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView6);
            String viewModelGetUnlockInfo = mboundView7.getResources().getString(R.string.msg_help_barcode_scanner_choose);

            TextViewBindingAdapter.setText(this.mboundView7, viewModelGetUnlockInfo);
        }
        // The same clickUtil goes to all three buttons, and they are rewired whenever it changes.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback90, this.buttonGithub, null, clickUtil);

            BindingAdaptersUtil.setOnClickListener(mCallback91, this.buttonGithubNoVending, null, clickUtil);

            BindingAdaptersUtil.setOnClickListener(mCallback92, this.buttonVending, null, clickUtil);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.constraintUnlock.setVisibility(viewModelIsUnlockInstalledPhoneBooleanVisibleGONE);
            this.scroll.setVisibility(FragmentFragmentViewModelIsUnlockInstalledViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        xyz.cymetor.patrick.grocy.fragment.SettingsCatScannerChooseFragment fragment = mFragment;

        // Each case checks the fragment at click time, so a click before setFragment, or after it
        // is set to null, does nothing.
        switch(sourceId) {
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // open the store app, or the store website if no store app is there
                    try {
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.example.app.unlock")));
                    } catch (ActivityNotFoundException e) {
                        // This fallback runs only when the first startActivity throws
                        // ActivityNotFoundException.
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.example.app.unlock")));
                    }
                    // Navigation up follows whichever page was opened, so the user returns past
                    // this screen.
                    fragment.activity.navUtil.navigateUp();
                }
                break;
            }
            // Cases 1 and 2 open the same release page and then navigate up; they differ only in
            // which button triggers them.
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://github.com/example-dev/app-unlock/releases/")));
                    fragment.activity.navUtil.navigateUp();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://github.com/example-dev/app-unlock/releases/")));
                    fragment.activity.navUtil.navigateUp();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 fragment, 0x2 clickUtil, 0x8 viewModel, 0x20 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
