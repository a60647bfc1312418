/*
 * Implements the about screen binding by mapping the inflated layout's views into a slot array and
 * casting the needed slots into the parent's fields. It keeps a word of dirty flags under its own
 * lock. Construction and invalidateAll set the flags to a nonzero value and request a rebind, and
 * executeBindings resets them to 0. hasPendingBindings reports that state. No variable changes any
 * view, so a binding pass only clears the flags.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so these ids
     * fill slots 1 to 30. Slots such as image_version and the linear_ entries are filled during
     * mapping but never copied into a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_about, 1);
        sViewsWithIds.put(R.id.toolbar_about, 2);
        sViewsWithIds.put(R.id.scroll_about, 3);
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.image_version, 5);
        sViewsWithIds.put(R.id.linear_changelog, 6);
        sViewsWithIds.put(R.id.image_changelog, 7);
        sViewsWithIds.put(R.id.linear_developers, 8);
        sViewsWithIds.put(R.id.image_developers, 9);
        sViewsWithIds.put(R.id.linear_github, 10);
        sViewsWithIds.put(R.id.linear_intro, 11);
        sViewsWithIds.put(R.id.image_intro, 12);
        sViewsWithIds.put(R.id.linear_license_conscrypt, 13);
        sViewsWithIds.put(R.id.image_license_conscrypt, 14);
        sViewsWithIds.put(R.id.linear_license_fuzzywuzzy, 15);
        sViewsWithIds.put(R.id.image_license_fuzzywuzzy, 16);
        sViewsWithIds.put(R.id.linear_license_gson, 17);
        sViewsWithIds.put(R.id.image_license_gson, 18);
        sViewsWithIds.put(R.id.linear_license_jost, 19);
        sViewsWithIds.put(R.id.image_license_jost, 20);
        sViewsWithIds.put(R.id.linear_license_material_components, 21);
        sViewsWithIds.put(R.id.image_license_material_components, 22);
        sViewsWithIds.put(R.id.linear_license_material_icons, 23);
        sViewsWithIds.put(R.id.image_license_material_icons, 24);
        sViewsWithIds.put(R.id.linear_license_netcipher, 25);
        sViewsWithIds.put(R.id.image_license_netcipher, 26);
        sViewsWithIds.put(R.id.linear_license_volley, 27);
        sViewsWithIds.put(R.id.image_license_volley, 28);
        sViewsWithIds.put(R.id.linear_license_xzing_android, 29);
        sViewsWithIds.put(R.id.image_license_xzing_android, 30);
    }

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 slots cover the root plus the 30 mapped ids; the null argument means the layout
        // declares no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot numbered in sViewsWithIds; for example, bindings[7] is
        // image_changelog and bindings[2] is the toolbar. If the table is renumbered without
        // updating these indexes, a field gets the wrong view or the cast throws
        // ClassCastException.
        super(bindingComponent, root,
            (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared to null.
        setRootTag(root);
        // Marks the binding dirty straight away, so a binding pass is requested as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags against a concurrent executeBindings; the nonzero
                // value keeps hasPendingBindings true until that pass resets the flags to 0.
                mDirtyFlags = 0x4L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the activity and fragment variable ids and false for any other id,
        // which tells the caller the variable does not belong to this layout; the value passed for
        // fragment is not used, because setFragment takes none.
        if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
    }
    @Override
    public void setFragment() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there are no expressions to evaluate, so hasPendingBindings
        // turns false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
