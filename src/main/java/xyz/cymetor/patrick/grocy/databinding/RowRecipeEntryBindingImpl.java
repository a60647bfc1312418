/*
 * Binds the recipe row layout through the data-binding runtime. mapBindings collects the row's
 * views into a 14-slot array, and the constructor hands the typed slots to the
 * RowRecipeEntryBinding superclass. executeBindings does the only binding work, which is setting a
 * radius of 12.0F on the picture. One dirty bit in mDirtyFlags, read and written under a lock on
 * this instance, records that the radius is still owed: invalidateAll sets it and requests a
 * rebind, and executeBindings consumes it.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.RoundedCornerImageView;

public final class RowRecipeEntryBindingImpl extends RowRecipeEntryBinding {

    /**
     * Id-to-slot map passed to mapBindings; slots 0 and 1 have no id entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.picture_placeholder, 3);
        sViewsWithIds.put(R.id.linear_text_container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.due_score, 6);
        sViewsWithIds.put(R.id.fulfilled, 7);
        sViewsWithIds.put(R.id.image_fulfillment, 8);
        sViewsWithIds.put(R.id.missing, 9);
        sViewsWithIds.put(R.id.extra_field_container, 10);
        sViewsWithIds.put(R.id.extra_field, 11);
        sViewsWithIds.put(R.id.extra_field_subtitle, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    /**
     * Any nonzero value counts as pending; -1 sets every bit until invalidateAll narrows the value
     * to bit 0.
     */
    public long mDirtyFlags = -1L;

    public RowRecipeEntryBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // The count of 14 covers indices 0 through 13, and 13 is the highest index in
        // sViewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RowRecipeEntryBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order differs from argument order; for example, the divider at slot 13 is the
        // second view passed. Each cast throws ClassCastException if the view in that slot has
        // another type.
        super(
                bindingComponent,
                root,
                ((LinearLayout)
                        bindings[2]),
                ((MaterialDivider)
                        bindings[13]),
                ((TextView)
                        bindings[6]),
                ((TextView)
                        bindings[11]),
                ((LinearLayout)
                        bindings[10]),
                ((TextView)
                        bindings[12]),
                ((TextView)
                        bindings[7]),
                ((ImageView)
                        bindings[8]),
                ((TextView)
                        bindings[9]),
                ((RoundedCornerImageView)
                        bindings[1]),
                ((MaterialCardView)
                        bindings[3]),
                ((TextView)
                        bindings[5]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root layout and slot 1 is the picture; the tags of both are cleared here,
        // before setRootTag runs on root.
        this.picture.setTag(null);
        setRootTag(root);
        // Queues the first pass, so a new binding gets its radius without any caller invalidating
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: every id returns false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so an invalidateAll that lands afterwards sets the
            // bit again for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Example: after construction dirtyFlags is 1, and 1 & 1 != 0, so the radius is set. A
            // later pass with no new invalidateAll reads 0 and skips it.
            if ((dirtyFlags & 1L) != 0) {
                this.picture.setRadius(12.0F);
            }
    }
}
