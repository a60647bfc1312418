/*
 * Binds a settings screen of on/off switches and one numeric setting to a SettingsViewModel, a
 * fragment, an activity and a ClickUtil. The setters for those four variables each store the
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * the bits and updates only the views whose inputs changed. Each bound switch reads its state from
 * viewModel.sharedPrefs and has an inverse listener that writes the key back when the switch
 * flips. Row clicks and checked changes on three switches come back through numbered callback
 * objects into the two dispatch methods, which branch on the source id.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.model.Event;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Implements both callback listener interfaces so that every callback object built in the
 * constructor routes back to this instance, tagged only by its integer source id.
 */
public final class FragmentSettingsCatBehaviorBindingImpl extends FragmentSettingsCatBehaviorBinding
    implements xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Maps layout ids of views that have no binding expressions to fixed slots 24 to 33 of the
     * 34-slot bindings array. mapBindings finds these by id, while slots 0 to 23 come from views
     * that carry expressions.
     */
    @SuppressLint("UseSparseArrays")
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.scroll, 26);
        sViewsWithIds.put(R.id.constraint, 27);
        sViewsWithIds.put(R.id.image_help, 28);
        sViewsWithIds.put(R.id.image_bottom_menu, 29);
        sViewsWithIds.put(R.id.image_expand, 30);
        sViewsWithIds.put(R.id.image_open_food_facts, 31);
        sViewsWithIds.put(R.id.image_haptic, 32);
        // switch_haptic is located by id only. This class sets no checked state and no listener on
        // it, although a row click flips it in case 13.
        sViewsWithIds.put(R.id.switch_haptic, 33);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Row containers that take a click listener in executeBindings. The digit suffix is the
     * bindings slot, not the callback id. For example, mboundView1 gets callback id 1, which flips
     * switchBeginner, and mboundView9 gets id 8, which opens the message duration input.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView19;
    @NonNull
    public final android.widget.LinearLayout mboundView20;
    @NonNull
    public final android.widget.LinearLayout mboundView22;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public final OnClickListener mCallback322;
    /**
     * Callback fields carry the source id given in the constructor, which is the field number
     * minus 321. So mCallback323 reports id 2 and mCallback336 reports id 15.
     */
    public final OnCheckedChangeListener mCallback323;
    /**
     * Ids 2, 4 and 6 belong to checked-change listeners. All other ids from 1 to 15 belong to
     * click listeners.
     */
    public final OnClickListener mCallback324;
    public final OnCheckedChangeListener mCallback325;
    public final OnClickListener mCallback326;
    public final OnCheckedChangeListener mCallback327;
    public final OnClickListener mCallback328;
    public final OnClickListener mCallback329;
    public final OnClickListener mCallback330;
    public final OnClickListener mCallback331;
    public final OnClickListener mCallback332;
    public final OnClickListener mCallback333;
    public final OnClickListener mCallback334;
    public final OnClickListener mCallback335;
    public final OnClickListener mCallback336;
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener switchBeginnerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the switch's checked-change listener installed by
        // CompoundButtonBindingAdapter.setListeners. It stores the new state under
        // "beginner_mode", while executeBindings reads it back through
        // viewModel.getBeginnerModeEnabled().
        @Override
        public void onChange() {
            // Inverse of mViewModel.getBeginnerModeEnabled()
            //         is viewModel.sharedPrefs.putBoolean("beginner_mode", switchBeginner.isChecked())
            boolean isChecked = switchBeginner.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedPrefs
            android.content.SharedPreferences viewModelSharedPrefs = null;
            // viewModel
            SettingsViewModel viewModel = mViewModel;



            // mViewModel is read once into a local. With no view model set, the flip stays on
            // screen only and nothing is persisted.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedPrefs = viewModel.sharedPrefs;

                // SharedPreferences.Editor.apply updates the in-memory preferences at once and
                // writes to disk in the background, so a later executeBindings pass already reads
                // the new value.
                viewModelSharedPrefs.edit().putBoolean("beginner_mode", isChecked).apply();
            }
        }
    };
    public final androidx.databinding.InverseBindingListener switchBottomMenuandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores "show_main_menu_button", whose read default is true. Unlike the other inverse
        // listeners, it also posts an event after writing.
        @Override
        public void onChange() {
            // Inverse of mViewModel.sharedPrefs.getBoolean("show_main_menu_button", true)
            //         is viewModel.sharedPrefs.putBoolean("show_main_menu_button", switchBottomMenu.isChecked())
            boolean isChecked = switchBottomMenu.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedPrefs
            android.content.SharedPreferences viewModelSharedPrefs = null;
            // viewModel
            SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedPrefs = viewModel.sharedPrefs;

                viewModelSharedPrefs.edit().putBoolean("show_main_menu_button", isChecked).apply();
                // The event is sent after apply, so anything that reacts to it and reads
                // "show_main_menu_button" sees the value just written.
                viewModel.sendEvent(Event.UPDATE_BOTTOM_APP_BAR);
            }
        }
    };
    public final androidx.databinding.InverseBindingListener switchCopyBarcodeNoteandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Persists "copy_barcode_note", read with default false. This switch has no extra
        // checked-change callback, so this listener is its only reaction to a flip.
        @Override
        public void onChange() {
            // Inverse of mViewModel.sharedPrefs.getBoolean("copy_barcode_note", false)
            //         is viewModel.sharedPrefs.putBoolean("copy_barcode_note", switchCopyBarcodeNote.isChecked())
            boolean isChecked = switchCopyBarcodeNote.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedPrefs
            android.content.SharedPreferences viewModelSharedPrefs = null;
            // viewModel
            SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedPrefs = viewModel.sharedPrefs;

                viewModelSharedPrefs.edit().putBoolean("copy_barcode_note", isChecked).apply();
            }
        }
    };
    public final androidx.databinding.InverseBindingListener switchDateKeyboardInputandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Persists "date_keyboard_input", read with default false. A null view model drops the
        // write.
        @Override
        public void onChange() {
            // Inverse of mViewModel.sharedPrefs.getBoolean("date_keyboard_input", false)
            //         is viewModel.sharedPrefs.putBoolean("date_keyboard_input", switchDateKeyboardInput.isChecked())
            boolean isChecked = switchDateKeyboardInput.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedPrefs
            android.content.SharedPreferences viewModelSharedPrefs = null;
            // viewModel
            SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedPrefs = viewModel.sharedPrefs;

                viewModelSharedPrefs.edit().putBoolean("date_keyboard_input", isChecked).apply();
            }
        }
    };
    public final androidx.databinding.InverseBindingListener switchDateKeyboardReverseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Persists "date_keyboard_reverse", read with default false. It follows the same
        // null-guarded read-then-apply steps as the listeners above.
        @Override
        public void onChange() {
            // Inverse of mViewModel.sharedPrefs.getBoolean("date_keyboard_reverse", false)
            //         is viewModel.sharedPrefs.putBoolean("date_keyboard_reverse", switchDateKeyboardReverse.isChecked())
            boolean isChecked = switchDateKeyboardReverse.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedPrefs
            android.content.SharedPreferences viewModelSharedPrefs = null;
            // viewModel
            SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedPrefs = viewModel.sharedPrefs;

                viewModelSharedPrefs.edit().putBoolean("date_keyboard_reverse", isChecked).apply();
            }
        }
    };
    public final androidx.databinding.InverseBindingListener switchExpandandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Persists "expand_bottom_sheets", read with default false. The same switch also has
        // callback id 6, whose icon animation runs before this write because setListeners calls
        // the given listener first.
        @Override
        public void onChange() {
            // Inverse of mViewModel.sharedPrefs.getBoolean("expand_bottom_sheets", false)
            //         is viewModel.sharedPrefs.putBoolean("expand_bottom_sheets", switchExpand.isChecked())
            boolean isChecked = switchExpand.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedPrefs
            android.content.SharedPreferences viewModelSharedPrefs = null;
            // viewModel
            SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedPrefs = viewModel.sharedPrefs;

                viewModelSharedPrefs.edit().putBoolean("expand_bottom_sheets", isChecked).apply();
            }
        }
    };
    public final androidx.databinding.InverseBindingListener switchKeepScreenOnRecipesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Persists "recipes_keep_screen_on". Its read default is true, so an absent key shows the
        // switch on until the user turns it off.
        @Override
        public void onChange() {
            // Inverse of mViewModel.sharedPrefs.getBoolean("recipes_keep_screen_on", true)
            //         is viewModel.sharedPrefs.putBoolean("recipes_keep_screen_on", switchKeepScreenOnRecipes.isChecked())
            boolean isChecked = switchKeepScreenOnRecipes.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedPrefs
            android.content.SharedPreferences viewModelSharedPrefs = null;
            // viewModel
            SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedPrefs = viewModel.sharedPrefs;

                viewModelSharedPrefs.edit().putBoolean("recipes_keep_screen_on", isChecked).apply();
            }
        }
    };
    public final androidx.databinding.InverseBindingListener switchOpenFoodFactsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Persists "food_facts", read with default false. It is written only through this listener
        // or through a click on its row.
        @Override
        public void onChange() {
            // Inverse of mViewModel.sharedPrefs.getBoolean("food_facts", false)
            //         is viewModel.sharedPrefs.putBoolean("food_facts", switchOpenFoodFacts.isChecked())
            boolean isChecked = switchOpenFoodFacts.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedPrefs
            android.content.SharedPreferences viewModelSharedPrefs = null;
            // viewModel
            SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedPrefs = viewModel.sharedPrefs;

                viewModelSharedPrefs.edit().putBoolean("food_facts", isChecked).apply();
            }
        }
    };
    public final androidx.databinding.InverseBindingListener switchSpeedUpStartandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Persists "speed_up_start", read with default false. The write takes effect only when a
        // view model is bound at the moment of the flip.
        @Override
        public void onChange() {
            // Inverse of mViewModel.sharedPrefs.getBoolean("speed_up_start", false)
            //         is viewModel.sharedPrefs.putBoolean("speed_up_start", switchSpeedUpStart.isChecked())
            boolean isChecked = switchSpeedUpStart.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedPrefs
            android.content.SharedPreferences viewModelSharedPrefs = null;
            // viewModel
            SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedPrefs = viewModel.sharedPrefs;

                viewModelSharedPrefs.edit().putBoolean("speed_up_start", isChecked).apply();
            }
        }
    };
    public final androidx.databinding.InverseBindingListener switchTurnOnQuickModeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Persists "turn_on_quick_mode", whose read default is true. A flip with no view model
        // bound is not stored.
        @Override
        public void onChange() {
            // Inverse of mViewModel.sharedPrefs.getBoolean("turn_on_quick_mode", true)
            //         is viewModel.sharedPrefs.putBoolean("turn_on_quick_mode", switchTurnOnQuickMode.isChecked())
            boolean isChecked = switchTurnOnQuickMode.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedPrefs
            android.content.SharedPreferences viewModelSharedPrefs = null;
            // viewModel
            SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedPrefs = viewModel.sharedPrefs;

                viewModelSharedPrefs.edit().putBoolean("turn_on_quick_mode", isChecked).apply();
            }
        }
    };
    /**
     * Walks the root view into a 34-element array, using sViewsWithIds for slots 24 to 33. The
     * private constructor then picks views out of that array by slot.
     */
    public FragmentSettingsCatBehaviorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * bindings[0] is the root CoordinatorLayout. The slots passed to super must line up with the
     * superclass constructor's parameters, because a wrong index casts or assigns the wrong view.
     */
    private FragmentSettingsCatBehaviorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[21]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[14]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[16]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[6]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[33]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[8]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[18]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[23]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[25]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Each container is kept in a field and its tag cleared once the array has been built from
        // the views.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Clears the tags of the views the superclass now holds in fields, so the tags no longer
        // carry mapping markers.
        this.switchBeginner.setTag(null);
        this.switchBottomMenu.setTag(null);
        this.switchCopyBarcodeNote.setTag(null);
        this.switchDateKeyboardInput.setTag(null);
        this.switchDateKeyboardReverse.setTag(null);
        this.switchExpand.setTag(null);
        this.switchKeepScreenOnRecipes.setTag(null);
        this.switchOpenFoodFacts.setTag(null);
        this.switchSpeedUpStart.setTag(null);
        this.switchTurnOnQuickMode.setTag(null);
        this.textMessageDuration.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback326 = new OnClickListener(this, 5);
        // Callback objects are created after all view fields are set. invalidateAll follows last,
        // so the first binding pass never sees a null listener.
        mCallback334 = new OnClickListener(this, 13);
        mCallback322 = new OnClickListener(this, 1);
        mCallback330 = new OnClickListener(this, 9);
        mCallback335 = new OnClickListener(this, 14);
        mCallback327 = new OnCheckedChangeListener(this, 6);
        mCallback331 = new OnClickListener(this, 10);
        mCallback323 = new OnCheckedChangeListener(this, 2);
        mCallback336 = new OnClickListener(this, 15);
        mCallback324 = new OnClickListener(this, 3);
        mCallback332 = new OnClickListener(this, 11);
        mCallback328 = new OnClickListener(this, 7);
        mCallback325 = new OnCheckedChangeListener(this, 4);
        mCallback333 = new OnClickListener(this, 12);
        mCallback329 = new OnClickListener(this, 8);
        // Schedules the first full pass, which attaches listeners and reads all bound values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter. For example, passing BR.viewModel
     * with a SettingsViewModel calls setViewModel and returns true; an object of the wrong type
     * fails with a ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.SettingsCatBehaviorFragment) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        }
        else if (BR.clickUtil == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel) variable);
        }
        else if (BR.sharedPrefs == variableId) {
            // setSharedPrefs stores nothing and sets no bit, so this branch returns true without
            // triggering a rebind. The switches read preferences through viewModel.sharedPrefs
            // instead.
            setSharedPrefs((android.content.SharedPreferences) variable);
        }
        else {
            // Any id not handled here returns false, so callers can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.SettingsCatBehaviorFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSharedPrefs(@Nullable android.content.SharedPreferences SharedPrefs) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock the setters use. A setter that runs
        // during this pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that every block in this pass uses the same objects even
        // if a setter replaces them meanwhile.
        xyz.cymetor.patrick.grocy.fragment.SettingsCatBehaviorFragment fragment = mFragment;
        xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;
        java.lang.String fragmentMessageDuration = null;
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;
        // These stay false when no view model is bound. A pass triggered by viewModel=null
        // therefore shows every switch unchecked.
        boolean viewModelSharedPrefsGetBooleanDateKeyboardInputFalse = false;
        boolean viewModelGetBeginnerModeEnabled = false;
        boolean viewModelSharedPrefsGetBooleanCopyBarcodeNoteFalse = false;
        boolean viewModelSharedPrefsGetBooleanShowMainMenuButtonTrue = false;
        boolean viewModelSharedPrefsGetBooleanFoodFactsFalse = false;
        boolean viewModelSharedPrefsGetBooleanRecipesKeepScreenOnTrue = false;
        boolean viewModelSharedPrefsGetBooleanTurnOnQuickModeTrue = false;
        boolean viewModelSharedPrefsGetBooleanSpeedUpStartFalse = false;
        boolean viewModelSharedPrefsGetBooleanDateKeyboardReverseFalse = false;
        boolean viewModelSharedPrefsGetBooleanExpandBottomSheetsFalse = false;

        // 0x28 is viewModel (0x8) or a full pass (0x20). For example, after only setViewModel the
        // snapshot is 0x8, so this block runs, while 0x8 & 0x21 is 0 and the text block is
        // skipped.
        if ((dirtyFlags & 0x28L) != 0) {

                // Defaults passed to getBoolean decide what an absent key shows.
                // "show_main_menu_button", "recipes_keep_screen_on" and "turn_on_quick_mode"
                // default to true, and the others default to false.
                if (viewModel != null) {
                    // read viewModel.sharedPrefs.getBoolean("date_keyboard_input", false)
                    viewModelSharedPrefsGetBooleanDateKeyboardInputFalse = viewModel.sharedPrefs.getBoolean("date_keyboard_input", false);
                    // read viewModel.sharedPrefs.getBoolean("copy_barcode_note", false)
                    viewModelSharedPrefsGetBooleanCopyBarcodeNoteFalse = viewModel.sharedPrefs.getBoolean("copy_barcode_note", false);
                    // read viewModel.getBeginnerModeEnabled()
                    viewModelGetBeginnerModeEnabled = viewModel.getBeginnerModeEnabled();
                    // read viewModel.sharedPrefs.getBoolean("show_main_menu_button", true)
                    viewModelSharedPrefsGetBooleanShowMainMenuButtonTrue = viewModel.sharedPrefs.getBoolean("show_main_menu_button", true);
                    // read viewModel.sharedPrefs.getBoolean("food_facts", false)
                    viewModelSharedPrefsGetBooleanFoodFactsFalse = viewModel.sharedPrefs.getBoolean("food_facts", false);
                    // read viewModel.sharedPrefs.getBoolean("recipes_keep_screen_on", true)
                    viewModelSharedPrefsGetBooleanRecipesKeepScreenOnTrue = viewModel.sharedPrefs.getBoolean("recipes_keep_screen_on", true);
                    // read viewModel.sharedPrefs.getBoolean("turn_on_quick_mode", true)
                    viewModelSharedPrefsGetBooleanTurnOnQuickModeTrue = viewModel.sharedPrefs.getBoolean("turn_on_quick_mode", true);
                    // read viewModel.sharedPrefs.getBoolean("speed_up_start", false)
                    viewModelSharedPrefsGetBooleanSpeedUpStartFalse = viewModel.sharedPrefs.getBoolean("speed_up_start", false);
                    // read viewModel.sharedPrefs.getBoolean("date_keyboard_reverse", false)
                    viewModelSharedPrefsGetBooleanDateKeyboardReverseFalse = viewModel.sharedPrefs.getBoolean("date_keyboard_reverse", false);
                    // read viewModel.sharedPrefs.getBoolean("expand_bottom_sheets", false)
                    viewModelSharedPrefsGetBooleanExpandBottomSheetsFalse = viewModel.sharedPrefs.getBoolean("expand_bottom_sheets", false);
                }
        }

        // 0x21 is fragment (0x1) or a full pass. A null fragment leaves fragmentMessageDuration
        // null, which is what the text view then receives.
        if ((dirtyFlags & 0x21L) != 0) {

                if (fragment != null) {
                    // read fragment.messageDuration
                    fragmentMessageDuration = fragment.getMessageDuration();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback322, this.mboundView1, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback330, this.mboundView11, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback331, this.mboundView13, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback332, this.mboundView15, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback333, this.mboundView17, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback334, this.mboundView19, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback335, this.mboundView20, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback336, this.mboundView22, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback324, this.mboundView3, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback326, this.mboundView5, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback328, this.mboundView7, null, null);
            // switchBeginner, switchBottomMenu and switchExpand get their own checked-change
            // callback besides the inverse listener. The other switches get null there, so only
            // their inverse listener runs on a flip.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBeginner, mCallback323, switchBeginnerandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBottomMenu, mCallback325, switchBottomMenuandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCopyBarcodeNote, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchCopyBarcodeNoteandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDateKeyboardInput, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchDateKeyboardInputandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDateKeyboardReverse, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchDateKeyboardReverseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchExpand, mCallback327, switchExpandandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchKeepScreenOnRecipes, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchKeepScreenOnRecipesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOpenFoodFacts, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchOpenFoodFactsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSpeedUpStart, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSpeedUpStartandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTurnOnQuickMode, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTurnOnQuickModeandroidCheckedAttrChanged);
        }
        // 0x22 is clickUtil (0x2) or a full pass. Only this row passes a ClickUtil to the adapter;
        // every other row passes null there.
        if ((dirtyFlags & 0x22L) != 0) {
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback329, this.mboundView9, null, clickUtil);
        }
        // This block runs after the listeners above are in place. On the same pass, a value that
        // differs from the switch's current state fires the listeners, which store that same value
        // back. For bottom menu, the listener also sends the app bar event, and for beginner,
        // expand or bottom menu it animates an icon when an activity is set.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeginner, viewModelGetBeginnerModeEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBottomMenu, viewModelSharedPrefsGetBooleanShowMainMenuButtonTrue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCopyBarcodeNote, viewModelSharedPrefsGetBooleanCopyBarcodeNoteFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDateKeyboardInput, viewModelSharedPrefsGetBooleanDateKeyboardInputFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDateKeyboardReverse, viewModelSharedPrefsGetBooleanDateKeyboardReverseFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchExpand, viewModelSharedPrefsGetBooleanExpandBottomSheetsFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchKeepScreenOnRecipes, viewModelSharedPrefsGetBooleanRecipesKeepScreenOnTrue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOpenFoodFacts, viewModelSharedPrefsGetBooleanFoodFactsFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSpeedUpStart, viewModelSharedPrefsGetBooleanSpeedUpStartFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTurnOnQuickMode, viewModelSharedPrefsGetBooleanTurnOnQuickModeTrue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Shows the fragment's formatted duration, or null when no fragment was bound or the
            // fragment returned null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessageDuration, fragmentMessageDuration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel viewModel = mViewModel;
        // switchBeginner != null
        boolean switchBeginnerJavaLangObjectNull = false;
        // switchBeginner.isChecked()
        boolean switchBeginnerIsCheckedSwitchBeginnerSetCheckedSwitchBeginnerIsChecked = false;
        // switchBeginner
        MaterialSwitch switchBeginner = this.switchBeginner;
        // switchBeginner.isChecked()
        boolean switchBeginnerIsChecked = false;
        // !switchBeginner.isChecked()
        boolean switchBeginnerIsCheckedSwitchBeginnerIsChecked = false;
        // switchBottomMenu != null
        boolean switchBottomMenuJavaLangObjectNull = false;
        // switchBottomMenu.isChecked()
        boolean switchBottomMenuIsCheckedSwitchBottomMenuSetCheckedSwitchBottomMenuIsChecked = false;
        // switchBottomMenu
        MaterialSwitch switchBottomMenu = this.switchBottomMenu;
        // switchBottomMenu.isChecked()
        boolean switchBottomMenuIsChecked = false;
        // !switchBottomMenu.isChecked()
        boolean switchBottomMenuIsCheckedSwitchBottomMenuIsChecked = false;
        // switchCopyBarcodeNote != null
        boolean switchCopyBarcodeNoteJavaLangObjectNull = false;
        // switchCopyBarcodeNote.isChecked()
        boolean switchCopyBarcodeNoteIsCheckedSwitchCopyBarcodeNoteSetCheckedSwitchCopyBarcodeNoteIsChecked = false;
        // switchCopyBarcodeNote
        MaterialSwitch switchCopyBarcodeNote = this.switchCopyBarcodeNote;
        // switchCopyBarcodeNote.isChecked()
        boolean switchCopyBarcodeNoteIsChecked = false;
        // !switchCopyBarcodeNote.isChecked()
        boolean switchCopyBarcodeNoteIsCheckedSwitchCopyBarcodeNoteIsChecked = false;
        // switchDateKeyboardInput != null
        boolean switchDateKeyboardInputJavaLangObjectNull = false;
        // switchDateKeyboardInput.isChecked()
        boolean switchDateKeyboardInputIsCheckedSwitchDateKeyboardInputSetCheckedSwitchDateKeyboardInputIsChecked = false;
        // switchDateKeyboardInput
        MaterialSwitch switchDateKeyboardInput = this.switchDateKeyboardInput;
        // switchDateKeyboardInput.isChecked()
        boolean switchDateKeyboardInputIsChecked = false;
        // !switchDateKeyboardInput.isChecked()
        boolean switchDateKeyboardInputIsCheckedSwitchDateKeyboardInputIsChecked = false;
        // switchDateKeyboardReverse != null
        boolean switchDateKeyboardReverseJavaLangObjectNull = false;
        // switchDateKeyboardReverse.isChecked()
        boolean switchDateKeyboardReverseIsCheckedSwitchDateKeyboardReverseSetCheckedSwitchDateKeyboardReverseIsChecked = false;
        // switchDateKeyboardReverse
        MaterialSwitch switchDateKeyboardReverse = this.switchDateKeyboardReverse;
        // switchDateKeyboardReverse.isChecked()
        boolean switchDateKeyboardReverseIsChecked = false;
        // !switchDateKeyboardReverse.isChecked()
        boolean switchDateKeyboardReverseIsCheckedSwitchDateKeyboardReverseIsChecked = false;
        // switchExpand != null
        boolean switchExpandJavaLangObjectNull = false;
        // switchExpand.isChecked()
        boolean switchExpandIsCheckedSwitchExpandSetCheckedSwitchExpandIsChecked = false;
        // switchExpand
        MaterialSwitch switchExpand = this.switchExpand;
        // switchExpand.isChecked()
        boolean switchExpandIsChecked = false;
        // !switchExpand.isChecked()
        boolean switchExpandIsCheckedSwitchExpandIsChecked = false;
        // switchKeepScreenOnRecipes != null
        boolean switchKeepScreenOnRecipesJavaLangObjectNull = false;
        // switchKeepScreenOnRecipes.isChecked()
        boolean switchKeepScreenOnRecipesIsCheckedSwitchKeepScreenOnRecipesSetCheckedSwitchKeepScreenOnRecipesIsChecked = false;
        // switchKeepScreenOnRecipes
        MaterialSwitch switchKeepScreenOnRecipes = this.switchKeepScreenOnRecipes;
        // switchKeepScreenOnRecipes.isChecked()
        boolean switchKeepScreenOnRecipesIsChecked = false;
        // !switchKeepScreenOnRecipes.isChecked()
        boolean switchKeepScreenOnRecipesIsCheckedSwitchKeepScreenOnRecipesIsChecked = false;
        // switchOpenFoodFacts != null
        boolean switchOpenFoodFactsJavaLangObjectNull = false;
        // switchOpenFoodFacts.isChecked()
        boolean switchOpenFoodFactsIsCheckedSwitchOpenFoodFactsSetCheckedSwitchOpenFoodFactsIsChecked = false;
        // switchOpenFoodFacts
        MaterialSwitch switchOpenFoodFacts = this.switchOpenFoodFacts;
        // switchOpenFoodFacts.isChecked()
        boolean switchOpenFoodFactsIsChecked = false;
        // !switchOpenFoodFacts.isChecked()
        boolean switchOpenFoodFactsIsCheckedSwitchOpenFoodFactsIsChecked = false;
        // switchHaptic != null
        boolean switchHapticJavaLangObjectNull = false;
        // switchHaptic.isChecked()
        boolean switchHapticIsCheckedSwitchHapticSetCheckedSwitchHapticIsChecked = false;
        // switchHaptic
        MaterialSwitch switchHaptic = this.switchHaptic;
        // switchHaptic.isChecked()
        boolean switchHapticIsChecked = false;
        // !switchHaptic.isChecked()
        boolean switchHapticIsCheckedSwitchHapticIsChecked = false;
        // switchSpeedUpStart != null
        boolean switchSpeedUpStartJavaLangObjectNull = false;
        // switchSpeedUpStart.isChecked()
        boolean switchSpeedUpStartIsCheckedSwitchSpeedUpStartSetCheckedSwitchSpeedUpStartIsChecked = false;
        // switchSpeedUpStart
        MaterialSwitch switchSpeedUpStart = this.switchSpeedUpStart;
        // switchSpeedUpStart.isChecked()
        boolean switchSpeedUpStartIsChecked = false;
        // !switchSpeedUpStart.isChecked()
        boolean switchSpeedUpStartIsCheckedSwitchSpeedUpStartIsChecked = false;
        // switchTurnOnQuickMode != null
        boolean switchTurnOnQuickModeJavaLangObjectNull = false;
        // switchTurnOnQuickMode.isChecked()
        boolean switchTurnOnQuickModeIsCheckedSwitchTurnOnQuickModeSetCheckedSwitchTurnOnQuickModeIsChecked = false;
        // switchTurnOnQuickMode
        MaterialSwitch switchTurnOnQuickMode = this.switchTurnOnQuickMode;
        // switchTurnOnQuickMode.isChecked()
        boolean switchTurnOnQuickModeIsChecked = false;
        // !switchTurnOnQuickMode.isChecked()
        boolean switchTurnOnQuickModeIsCheckedSwitchTurnOnQuickModeIsChecked = false;


        // Row clicks mostly flip the switch inside the row. The resulting checked change then
        // reaches the inverse listener, which persists the value, so a row tap and a direct switch
        // tap store the same way.
        switch(sourceId) {
            // The row mboundView1 flips switchBeginner. For example, a checked switch becomes
            // unchecked, and its inverse listener writes "beginner_mode" as false.
            case 1: {
                switchBeginnerJavaLangObjectNull = (switchBeginner) != (null);
                if (switchBeginnerJavaLangObjectNull) {
                    switchBeginnerIsCheckedSwitchBeginnerSetCheckedSwitchBeginnerIsChecked = switchBeginner.isChecked();
                    switchBeginnerIsChecked = switchBeginner.isChecked();
                    switchBeginnerIsCheckedSwitchBeginnerIsChecked = !switchBeginnerIsChecked;
                    switchBeginner.setChecked(switchBeginnerIsCheckedSwitchBeginnerIsChecked);
                }
                break;
            }
            // The row mboundView3 flips switchBottomMenu. That in turn fires id 4 and the inverse
            // listener, which also sends the app bar event.
            case 3: {
                switchBottomMenuJavaLangObjectNull = (switchBottomMenu) != (null);
                if (switchBottomMenuJavaLangObjectNull) {
                    switchBottomMenuIsCheckedSwitchBottomMenuSetCheckedSwitchBottomMenuIsChecked = switchBottomMenu.isChecked();
                    switchBottomMenuIsChecked = switchBottomMenu.isChecked();
                    switchBottomMenuIsCheckedSwitchBottomMenuIsChecked = !switchBottomMenuIsChecked;
                    switchBottomMenu.setChecked(switchBottomMenuIsCheckedSwitchBottomMenuIsChecked);
                }
                break;
            }
            // The row mboundView5 flips switchExpand, which also fires checked callback id 6.
            case 5: {
                switchExpandJavaLangObjectNull = (switchExpand) != (null);
                if (switchExpandJavaLangObjectNull) {
                    switchExpandIsCheckedSwitchExpandSetCheckedSwitchExpandIsChecked = switchExpand.isChecked();
                    switchExpandIsChecked = switchExpand.isChecked();
                    switchExpandIsCheckedSwitchExpandIsChecked = !switchExpandIsChecked;
                    switchExpand.setChecked(switchExpandIsCheckedSwitchExpandIsChecked);
                }
                break;
            }
            // The row mboundView7 flips switchKeepScreenOnRecipes. Its inverse listener then
            // stores "recipes_keep_screen_on".
            case 7: {
                switchKeepScreenOnRecipesJavaLangObjectNull = (switchKeepScreenOnRecipes) != (null);
                if (switchKeepScreenOnRecipesJavaLangObjectNull) {
                    switchKeepScreenOnRecipesIsCheckedSwitchKeepScreenOnRecipesSetCheckedSwitchKeepScreenOnRecipesIsChecked = switchKeepScreenOnRecipes.isChecked();
                    switchKeepScreenOnRecipesIsChecked = switchKeepScreenOnRecipes.isChecked();
                    switchKeepScreenOnRecipesIsCheckedSwitchKeepScreenOnRecipesIsChecked = !switchKeepScreenOnRecipesIsChecked;
                    switchKeepScreenOnRecipes.setChecked(switchKeepScreenOnRecipesIsCheckedSwitchKeepScreenOnRecipesIsChecked);
                }
                break;
            }
            // The row mboundView9 has no switch. It opens a numeric input for the message
            // duration, but only when a view model is bound; otherwise the click does nothing.
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // ask for the message duration in seconds
                    Bundle bundle = new Bundle();
                    // Prefills the input with the stored "message_duration", or 10 when the key is
                    // absent.
                    bundle.putInt("number", viewModel.sharedPrefs.getInt("message_duration", 10));
                    bundle.putString("hint", viewModel.getString(R.string.property_seconds));
                    // The "type" entry names which setting the input sheet is editing.
                    bundle.putString("type", "message_duration");
                    // The view model is asked to show the sheet, so this binding itself does not
                    // store the entered value.
                    viewModel.showBottomSheet(new InputBottomSheet(), bundle);
                }
                break;
            }
            // The row mboundView11 flips switchTurnOnQuickMode, whose inverse listener stores
            // "turn_on_quick_mode".
            case 9: {
                switchTurnOnQuickModeJavaLangObjectNull = (switchTurnOnQuickMode) != (null);
                if (switchTurnOnQuickModeJavaLangObjectNull) {
                    switchTurnOnQuickModeIsCheckedSwitchTurnOnQuickModeSetCheckedSwitchTurnOnQuickModeIsChecked = switchTurnOnQuickMode.isChecked();
                    switchTurnOnQuickModeIsChecked = switchTurnOnQuickMode.isChecked();
                    switchTurnOnQuickModeIsCheckedSwitchTurnOnQuickModeIsChecked = !switchTurnOnQuickModeIsChecked;
                    switchTurnOnQuickMode.setChecked(switchTurnOnQuickModeIsCheckedSwitchTurnOnQuickModeIsChecked);
                }
                break;
            }
            // The row mboundView13 flips switchDateKeyboardInput, persisted as
            // "date_keyboard_input".
            case 10: {
                switchDateKeyboardInputJavaLangObjectNull = (switchDateKeyboardInput) != (null);
                if (switchDateKeyboardInputJavaLangObjectNull) {
                    switchDateKeyboardInputIsCheckedSwitchDateKeyboardInputSetCheckedSwitchDateKeyboardInputIsChecked = switchDateKeyboardInput.isChecked();
                    switchDateKeyboardInputIsChecked = switchDateKeyboardInput.isChecked();
                    switchDateKeyboardInputIsCheckedSwitchDateKeyboardInputIsChecked = !switchDateKeyboardInputIsChecked;
                    switchDateKeyboardInput.setChecked(switchDateKeyboardInputIsCheckedSwitchDateKeyboardInputIsChecked);
                }
                break;
            }
            // The row mboundView15 flips switchDateKeyboardReverse, persisted as
            // "date_keyboard_reverse".
            case 11: {
                switchDateKeyboardReverseJavaLangObjectNull = (switchDateKeyboardReverse) != (null);
                if (switchDateKeyboardReverseJavaLangObjectNull) {
                    switchDateKeyboardReverseIsCheckedSwitchDateKeyboardReverseSetCheckedSwitchDateKeyboardReverseIsChecked = switchDateKeyboardReverse.isChecked();
                    switchDateKeyboardReverseIsChecked = switchDateKeyboardReverse.isChecked();
                    switchDateKeyboardReverseIsCheckedSwitchDateKeyboardReverseIsChecked = !switchDateKeyboardReverseIsChecked;
                    switchDateKeyboardReverse.setChecked(switchDateKeyboardReverseIsCheckedSwitchDateKeyboardReverseIsChecked);
                }
                break;
            }
            // The row mboundView17 flips switchOpenFoodFacts, persisted as "food_facts".
            case 12: {
                switchOpenFoodFactsJavaLangObjectNull = (switchOpenFoodFacts) != (null);
                if (switchOpenFoodFactsJavaLangObjectNull) {
                    switchOpenFoodFactsIsCheckedSwitchOpenFoodFactsSetCheckedSwitchOpenFoodFactsIsChecked = switchOpenFoodFacts.isChecked();
                    switchOpenFoodFactsIsChecked = switchOpenFoodFacts.isChecked();
                    switchOpenFoodFactsIsCheckedSwitchOpenFoodFactsIsChecked = !switchOpenFoodFactsIsChecked;
                    switchOpenFoodFacts.setChecked(switchOpenFoodFactsIsCheckedSwitchOpenFoodFactsIsChecked);
                }
                break;
            }
            // The row mboundView19 flips switchHaptic. This class attached no listener to that
            // switch, so no preference is written here.
            case 13: {
                switchHapticJavaLangObjectNull = (switchHaptic) != (null);
                if (switchHapticJavaLangObjectNull) {
                    switchHapticIsCheckedSwitchHapticSetCheckedSwitchHapticIsChecked = switchHaptic.isChecked();
                    switchHapticIsChecked = switchHaptic.isChecked();
                    switchHapticIsCheckedSwitchHapticIsChecked = !switchHapticIsChecked;
                    switchHaptic.setChecked(switchHapticIsCheckedSwitchHapticIsChecked);
                }
                break;
            }
            // The row mboundView20 flips switchCopyBarcodeNote, persisted as "copy_barcode_note".
            case 14: {
                switchCopyBarcodeNoteJavaLangObjectNull = (switchCopyBarcodeNote) != (null);
                if (switchCopyBarcodeNoteJavaLangObjectNull) {
                    switchCopyBarcodeNoteIsCheckedSwitchCopyBarcodeNoteSetCheckedSwitchCopyBarcodeNoteIsChecked = switchCopyBarcodeNote.isChecked();
                    switchCopyBarcodeNoteIsChecked = switchCopyBarcodeNote.isChecked();
                    switchCopyBarcodeNoteIsCheckedSwitchCopyBarcodeNoteIsChecked = !switchCopyBarcodeNoteIsChecked;
                    switchCopyBarcodeNote.setChecked(switchCopyBarcodeNoteIsCheckedSwitchCopyBarcodeNoteIsChecked);
                }
                break;
            }
            // The row mboundView22 flips switchSpeedUpStart, persisted as "speed_up_start".
            case 15: {
                switchSpeedUpStartJavaLangObjectNull = (switchSpeedUpStart) != (null);
                if (switchSpeedUpStartJavaLangObjectNull) {
                    switchSpeedUpStartIsCheckedSwitchSpeedUpStartSetCheckedSwitchSpeedUpStartIsChecked = switchSpeedUpStart.isChecked();
                    switchSpeedUpStartIsChecked = switchSpeedUpStart.isChecked();
                    switchSpeedUpStartIsCheckedSwitchSpeedUpStartIsChecked = !switchSpeedUpStartIsChecked;
                    switchSpeedUpStart.setChecked(switchSpeedUpStartIsCheckedSwitchSpeedUpStartIsChecked);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        MainActivity activity = mActivity;



        switch(sourceId) {
            // Id 6 comes from switchExpand and animates imageExpand. It runs only while an
            // activity is bound, though the animation call itself is static.
            case 6: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    MainActivity.startIconAnimation(imageExpand, true);
                }
                break;
            }
            // Id 2 comes from switchBeginner and animates imageHelp, subject to the same activity
            // check.
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    MainActivity.startIconAnimation(imageHelp, true);
                }
                break;
            }
            // Id 4 comes from switchBottomMenu and animates imageBottomMenu, subject to the same
            // activity check.
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    MainActivity.startIconAnimation(imageBottomMenu, true);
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
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
