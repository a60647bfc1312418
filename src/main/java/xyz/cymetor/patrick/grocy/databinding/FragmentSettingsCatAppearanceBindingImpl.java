/*
 * Binds the appearance settings screen: a label shows the app's current language, and two rows
 * open bottom sheets, one for languages through the fragment and one for shortcuts through the
 * view model. Each setter stores a variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and redoes only the view updates whose mask
 * matches. Both row clicks come back to _internalCallbackOnClick and are told apart by the id each
 * OnClickListener was created with. Views are found once through mapViews and the static id table
 * before the constructor triggers the first full bind.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.LocaleListCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.Locale;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatAppearanceFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.LanguagesBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShortcutsBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.util.LocaleUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

public final class FragmentSettingsCatAppearanceBindingImpl extends FragmentSettingsCatAppearanceBinding implements OnClickListener.Listener {
    /**
     * Maps the layout ids of views that carry no binding tag to their slot in the array from
     * mapViews; it is filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listener with id 1, attached to mboundView2; it routes to the language branch of
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback191;
    /**
     * Click listener with id 2, attached to mboundView4; it routes to the shortcuts branch.
     */
    public final OnClickListener mCallback192;
    /**
     * Pending-change bits: 1 fragment, 2 clickUtil, 8 viewModel, 16 full bind; the setters and
     * executeBindings touch it only inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Row whose click opens the language sheet (slot 2).
     */
    public final LinearLayout mboundView2;
    /**
     * Row whose click opens the shortcuts sheet (slot 4).
     */
    public final LinearLayout mboundView4;

    /**
     * Id 1 needs a fragment and id 2 a view model; if the needed variable is unset the click does
     * nothing, and any other id returns at once. i2 serves as the non-null flag for whichever
     * branch runs.
     */
    public final void _internalCallbackOnClick(int i) {
        int i2 = 0;
        if (i != 1) {
            if (i == 2) {
                SettingsViewModel settingsViewModel = this.mViewModel;
                if (settingsViewModel != null) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    settingsViewModel.showBottomSheet(new ShortcutsBottomSheet(), null);
                }
            }
            return;
        }
        SettingsCatAppearanceFragment settingsCatAppearanceFragment = this.mFragment;
        if (settingsCatAppearanceFragment != null) {
            i2 = 1;
        }
        if (i2 != 0) {
            // This reaches into the fragment's own binding and activity, so both must already be
            // set on the fragment when the row is clicked.
            ViewUtil.startIcon(settingsCatAppearanceFragment.binding.imageLanguage);
            settingsCatAppearanceFragment.activity.showBottomSheet(new LanguagesBottomSheet());
        }
    }

    /**
     * Bits are snapshotted and cleared under the lock, so a setter that runs during binding sets
     * fresh bits and gets its own later pass instead of being lost.
     */
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsCatAppearanceFragment settingsCatAppearanceFragment = this.mFragment;
        ClickUtil clickUtil = this.mClickUtil;
        String str = null;
        // Mask 17 is the fragment bit or a full bind. With no per-app locale the label is the
        // system-language string; otherwise it is the locale's name in that same language, e.g.
        // de-DE shows as "Deutsch (Deutschland)". With no fragment, str stays null and the label
        // is cleared.
        if ((17 & j) != 0) {
            if (settingsCatAppearanceFragment != null) {
                LocaleListCompat applicationLocales = AppCompatDelegate.getApplicationLocales();
                if (applicationLocales.isEmpty()) {
                    str = settingsCatAppearanceFragment.getString(R.string.setting_language_system);
                } else {
                    Locale locale = LocaleUtil.getLocale();
                    str = locale.getDisplayName(locale);
                }
            }
        }
        // Mask 16 only: the language row's listener depends on no variable, so it is set on a full
        // bind alone.
        if ((16 & j) != 0) {
            BindingAdaptersUtil.setOnClickListener(this.mCallback191, this.mboundView2, null, null);
        }
        // Mask 18 is the clickUtil bit or a full bind. After setClickUtil the flags are 2; 18 & 2
        // = 2, so this runs, while 17 & 2 and 16 & 2 are 0 and those blocks are skipped.
        if ((j & 18) != 0) {
            BindingAdaptersUtil.setOnClickListener(this.mCallback192, this.mboundView4, null, clickUtil);
        }
        // Uses the str computed above under the same mask; when the fragment is null, str is null
        // here.
        if ((17 & j) != 0) {
            TextViewBindingAdapter.setText(this.textLanguage, str);
        }
    }

    /**
     * True while any dirty bit is set, meaning a rebind is still owed.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 lies in every mask executeBindings tests (16, 17, 18), so the next pass redoes
            // all updates.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.clickUtil == variableId) {
            setClickUtil((ClickUtil) variable);
        } else if (BR.fragment == variableId) {
            setFragment((SettingsCatAppearanceFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * No observable fields are tracked, so no field change ever marks the binding dirty.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts the activity without storing it or setting a dirty bit, so it never causes a rebind.
     */
    public final void setActivity(MainActivity mainActivity) {
    }

    /**
     * Bit 2 makes the next pass re-wire the shortcuts row with the new ClickUtil.
     */
    public final void setClickUtil(ClickUtil clickUtil) {
        this.mClickUtil = clickUtil;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Bit 1 drives the language label; the click handler reads mFragment directly when the click
     * happens.
     */
    public final void setFragment(SettingsCatAppearanceFragment settingsCatAppearanceFragment) {
        this.mFragment = settingsCatAppearanceFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Bit 8 is in no mask of executeBindings, so the view model is used only when the shortcuts
     * row is clicked, though a rebind is still requested.
     */
    public final void setViewModel(SettingsViewModel settingsViewModel) {
        this.mViewModel = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    /**
     * A null view yields null. If either child id is missing, the exception names that id, because
     * i holds the id last looked up.
     */
    public static PartialOptionTransitionBinding bindPartialOptionTransition(View view) {
        String str = "Missing required view with ID: ";
        if (view != null) {
            int i = R.id.image_other_transition;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.switch_other_transition;
                MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, i);
                if (materialSwitch != null) {
                    return new PartialOptionTransitionBinding(imageView, (LinearLayout) view, materialSwitch);
                }
            }
            throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
        }
        return null;
    }

    /**
     * Finds the layout's views into a 20-slot array; slots 5 to 19 come from sViewsWithIds and the
     * lower slots from the layout's binding tags.
     */
    public static Object[] mapViews(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, sViewsWithIds);
    }

    static {
        // Each slot number here must match the index the private constructor reads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.partial_option_transition, 5);
        sparseIntArray.put(R.id.app_bar, 6);
        sparseIntArray.put(R.id.toolbar, 7);
        sparseIntArray.put(R.id.scroll, 8);
        sparseIntArray.put(R.id.constraint, 9);
        sparseIntArray.put(R.id.image_language, 10);
        sparseIntArray.put(R.id.image_other_theme, 11);
        sparseIntArray.put(R.id.text_appearance_colors_description, 12);
        sparseIntArray.put(R.id.scroll_other_theme, 13);
        sparseIntArray.put(R.id.linear_other_theme_container, 14);
        sparseIntArray.put(R.id.toggle_other_theme, 15);
        sparseIntArray.put(R.id.button_other_theme_auto, 16);
        sparseIntArray.put(R.id.button_other_theme_light, 17);
        sparseIntArray.put(R.id.button_other_theme_dark, 18);
        sparseIntArray.put(R.id.subtitle_shortcuts, 19);
    }

    public FragmentSettingsCatAppearanceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapViews(dataBindingComponent, view));
    }

    // The views are mapped once and shared by the super call and the tag resets below
    private FragmentSettingsCatAppearanceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 5 is the root of the included layout and is turned into its own binding before
        // being passed up; slot 3 becomes textLanguage.
        super(dataBindingComponent, view, (AppBarLayout) objArr[6], (ConstraintLayout) objArr[9], (ImageView) objArr[10], (ImageView) objArr[11], (LinearLayout) objArr[14], bindPartialOptionTransition((View) objArr[5]), (NestedScrollView) objArr[8], (HorizontalScrollView) objArr[13], (TextView) objArr[19], (TextView) objArr[3], (MaterialButtonToggleGroup) objArr[15], (MaterialToolbar) objArr[7]);
        // All bits are set while fields are wired; they are narrowed to the full-bind bit 16 at
        // the end.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        // Slots 0 to 4 are the tagged views. Their tags are cleared once captured, and rows 2 and
        // 4 are kept for listener wiring.
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.mboundView2 = linearLayout;
        linearLayout.setTag(null);
        linearLayout = (LinearLayout) objArr[4];
        this.mboundView4 = linearLayout;
        linearLayout.setTag(null);
        this.textLanguage.setTag(null);
        // Stores this binding as the root's tag so it can later be found from the view.
        setRootTag(view);
        // Ids 2 and 1 are the values _internalCallbackOnClick switches on.
        this.mCallback192 = new OnClickListener(this, 2);
        this.mCallback191 = new OnClickListener(this, 1);
        synchronized (this) {
            // A new binding starts with only the full-bind bit, so its first pass wires both rows
            // and sets the label.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
}
