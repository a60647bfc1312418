/*
 * Binds the main settings screen, which has ten clickable rows. Each row opens one settings
 * category, or the about screen, through the activity's navUtil, and two rows are highlighted
 * according to the fragment. Each setter for fragment, activity or click helper stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only what they cover: fragment bits refresh the backgrounds of rows 1 and 5,
 * and click-helper bits reattach all ten click listeners. The activity is never used during
 * binding; it is read only when a click reaches _internalCallbackOnClick.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.ActionOnlyNavDirections;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;

/**
 * Acts as the listener target for every row: each row's OnClickListener calls back into this
 * object with its own source id, and that id picks the navigation action.
 */
public final class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of the app bar, toolbar, scroll view and constraint layout to slots 11 to 14 of
     * the bindings array. Slot 0 is the root and slots 1 to 10 are the rows, which gives the 15
     * slots requested in the public constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.constraint, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Row n (mboundViewN) comes from slot n of the bindings array and gets the listener with
     * source id n. This one, row 10, opens the about screen.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    public final OnClickListener mCallback34;
    /**
     * Each mCallbackNN sends source id NN minus 28. For example, mCallback31 sends 3 and is
     * attached to row 3, the appearance row; the ids are assigned in the constructor.
     */
    @Nullable
    public final OnClickListener mCallback31;
    @Nullable
    public final OnClickListener mCallback29;
    @Nullable
    public final OnClickListener mCallback30;
    @Nullable
    public final OnClickListener mCallback32;
    @Nullable
    public final OnClickListener mCallback33;
    @Nullable
    public final OnClickListener mCallback35;
    @Nullable
    public final OnClickListener mCallback36;
    @Nullable
    public final OnClickListener mCallback37;
    @Nullable
    public final OnClickListener mCallback38;

    /**
     * mapBindings walks the root view and fills a 15-slot array with the tagged rows and the four
     * views listed in sViewsWithIds. The null argument means no included layouts are collected.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Hands slots 11 to 14 to the superclass fields, in the order the superclass constructor
     * declares them. The casts here must match the view types in the layout, or construction fails
     * with a ClassCastException.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Each row is captured into its own field, and its tag is then cleared because it is no
        // longer needed once the view is held directly.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be found again from that view later.
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 6);
        // The listeners are created before invalidateAll, so they already exist when the first
        // executeBindings attaches them to the rows.
        mCallback31 = new OnClickListener(this, 3);
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 5);
        mCallback35 = new OnClickListener(this, 7);
        mCallback36 = new OnClickListener(this, 8);
        mCallback37 = new OnClickListener(this, 9);
        mCallback38 = new OnClickListener(this, 10);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, which both masks in
        // executeBindings include. The first binding pass therefore sets the backgrounds and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is stale. It passes the 0x9 background check and the
                // 0xa listener check alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, from a setter, from invalidateAll or from
            // the all-ones starting value. It becomes false only after executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: id 6 goes to the fragment, id 1 to the
        // activity and id 4 to the click helper.
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.SettingsFragment) variable);
        }
        else if (1 == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        }
        else if (4 == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        }
        else {
            // Any other id leaves all state untouched and returns false, which tells the caller
            // this layout declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.SettingsFragment Fragment) {
        // Bit 0x1 is covered only by mask 0x9. A new fragment therefore makes the next pass
        // recompute the two row backgrounds but leaves the click listeners alone.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
        // Bit 0x4 is in neither mask, so a new activity changes no view. It takes effect at the
        // next click, when _internalCallbackOnClick reads mActivity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
        // Bit 0x2 is covered only by mask 0xa. A new click helper therefore makes the next pass
        // reattach all ten listeners without touching the backgrounds.
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound variable is watched for inner changes, so a change inside an object never
        // causes a rebind. Only the setters and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock. A setter that runs while binding is in
        // progress then sets bits for the next pass instead of having them wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentShouldNavigateToBehavior = false;
        android.graphics.drawable.Drawable fragmentShouldNavigateToBehaviorDrawable = null;
        boolean fragmentShouldNavigateToServer = false;
        android.graphics.drawable.Drawable fragmentShouldNavigateToServerDrawable = null;
        // Each variable is read once into a local, so the whole pass works from one consistent
        // value even if a setter replaces the field meanwhile.
        xyz.cymetor.patrick.grocy.fragment.SettingsFragment fragment = mFragment;
        xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;

        // Mask 0x9 is true after setFragment (0x1) or invalidateAll (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null fragment both booleans stay false, so rows 1 and 5 both get the
                // plain ripple background.
                if (fragment != null) {
                    // read fragment.shouldNavigateToServer()
                    fragmentShouldNavigateToServer = fragment.shouldNavigateToServer();
                    // read fragment.shouldNavigateToBehavior()
                    fragmentShouldNavigateToBehavior = fragment.shouldNavigateToBehavior();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(fragmentShouldNavigateToBehavior) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fragmentShouldNavigateToServer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: if shouldNavigateToBehavior is true and shouldNavigateToServer is false,
            // row 5 gets ripple_list_item_bg_selected and row 1 gets ripple_list_item_bg. Each
            // drawable is loaded with the context of the row that will show it.
            fragmentShouldNavigateToBehaviorDrawable = fragmentShouldNavigateToBehavior
                    ? AppCompatResources.getDrawable(mboundView5.getContext(),
                            R.drawable.ripple_list_item_bg_selected)
                    : AppCompatResources.getDrawable(mboundView5.getContext(),
                            R.drawable.ripple_list_item_bg);
            fragmentShouldNavigateToServerDrawable = fragmentShouldNavigateToServer
                    ? AppCompatResources.getDrawable(mboundView1.getContext(),
                            R.drawable.ripple_list_item_bg_selected)
                    : AppCompatResources.getDrawable(mboundView1.getContext(),
                            R.drawable.ripple_list_item_bg);
        }
        // Mask 0xa is true after setClickUtil (0x2) or invalidateAll (0x8). The same click helper,
        // possibly null, is passed for every row.
        if ((dirtyFlags & 0xaL) != 0) {

            // Each call pairs row n with the listener that sends source id n, so the row's
            // position decides which screen it opens.
            BindingAdaptersUtil.setOnClickListener(mCallback29, this.mboundView1, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback38, this.mboundView10, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback30, this.mboundView2, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback31, this.mboundView3, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback32, this.mboundView4, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback33, this.mboundView5, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback34, this.mboundView6, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback35, this.mboundView7, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback36, this.mboundView8, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback37, this.mboundView9, null, clickUtil);
        }
        // Backgrounds are applied only after both drawables are resolved, and only on passes where
        // the fragment or everything was marked dirty.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setBackground(fragmentShouldNavigateToServerDrawable);
            this.mboundView5.setBackground(fragmentShouldNavigateToBehaviorDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Dispatches on the source id set when each listener was created. An id with no matching
        // case does nothing.
        switch(sourceId) {
            // Source id 6 comes from row 6 and opens the scanner settings category.
            case 6: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity1 = mActivity;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;

                // If the activity is null, or its navUtil is null, the click is silently ignored
                // and no navigation happens.
                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activityNavUtil = activity1.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {

                        // ActionOnlyNavDirections carries only the action id, so the target screen
                        // receives no arguments.
                        activityNavUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsCatScannerFragment));
                    }
                }
                break;
            }
            // Source id 3 comes from row 3 and opens the appearance settings category.
            case 3: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity1 = mActivity;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activityNavUtil = activity1.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {

                        activityNavUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsCatAppearanceFragment));
                    }
                }
                break;
            }
            // Source id 1 comes from row 1, whose background shows shouldNavigateToServer, and
            // opens the server settings category.
            case 1: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity1 = mActivity;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activityNavUtil = activity1.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {

                        activityNavUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsCatServerFragment));
                    }
                }
                break;
            }
            // Source id 2 comes from row 2 and opens the user settings category.
            case 2: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity1 = mActivity;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activityNavUtil = activity1.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {

                        activityNavUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsCatUserSettingsFragment));
                    }
                }
                break;
            }
            // Source id 4 comes from row 4 and opens the network settings category.
            case 4: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity1 = mActivity;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activityNavUtil = activity1.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {

                        activityNavUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsCatNetworkFragment));
                    }
                }
                break;
            }
            // Source id 5 comes from row 5, whose background shows shouldNavigateToBehavior, and
            // opens the behavior settings category.
            case 5: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity1 = mActivity;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activityNavUtil = activity1.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {

                        activityNavUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsCatBehaviorFragment));
                    }
                }
                break;
            }
            // Source id 7 comes from row 7 and opens the shopping mode settings category.
            case 7: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity1 = mActivity;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activityNavUtil = activity1.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {

                        activityNavUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsCatShoppingModeFragment));
                    }
                }
                break;
            }
            // Source id 8 comes from row 8 and opens the notifications settings.
            case 8: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity1 = mActivity;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activityNavUtil = activity1.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {

                        activityNavUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsNotificationsFragment));
                    }
                }
                break;
            }
            // Source id 10 comes from row 10 and opens the about screen.
            case 10: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity1 = mActivity;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activityNavUtil = activity1.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {

                        activityNavUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutFragment));
                    }
                }
                break;
            }
            // Source id 9 comes from row 9 and opens the debugging settings category.
            case 9: {
                // localize variables for thread safety
                // activity
                xyz.cymetor.patrick.grocy.activity.MainActivity activity1 = mActivity;
                // activity.navUtil
                xyz.cymetor.patrick.grocy.util.NavUtil activityNavUtil = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.navUtil != null
                boolean activityNavUtilJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {

                    activityNavUtil = activity1.navUtil;

                    activityNavUtilJavaLangObjectNull = (activityNavUtil) != (null);
                    if (activityNavUtilJavaLangObjectNull) {

                        activityNavUtil.navigateFragment(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsCatDebuggingFragment));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
