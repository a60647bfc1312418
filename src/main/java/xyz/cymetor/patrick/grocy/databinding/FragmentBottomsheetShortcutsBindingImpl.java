/*
 * Wires the shortcuts bottom sheet's eleven checkboxes and its save button to listener objects,
 * each created with a numeric source id and pointing back at this class. Every checkbox change
 * calls checkLimitReached on the current sheet. A save click goes through the sheet's checkbox
 * container and builds one ShortcutInfo per checked box; it then replaces all dynamic shortcuts
 * with that list, asks the current fragment to update its shortcuts and dismisses the sheet.
 * mSheet is set by setSheet and read only when an event fires, while mDirtyFlags, always touched
 * under synchronized(this), tells executeBindings what to redo. The constructor creates all
 * listener fields before invalidateAll schedules the first pass that attaches them.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListItemEditFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.TaskEntryEditFragmentArgs;
import xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.NavUtil;
import xyz.cymetor.patrick.grocy.util.ShortcutUtil;

public final class FragmentBottomsheetShortcutsBindingImpl extends FragmentBottomsheetShortcutsBinding  implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets nothing to map for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives views that have an id but no binding their own slots (13 to 16) in the 17-slot
        // array that mapBindings fills; slots 0 to 12 hold the root and the views bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.linear_container, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.checkbox_container, 16);
    }
    // callbacks
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback239;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback237;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback235;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback233;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback238;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback236;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback234;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback232;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback242;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback240;

    public FragmentBottomsheetShortcutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBottomsheetShortcutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the layout is expected to hold, so changing a
        // view's type in the layout makes this cast throw ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            );
        // Clears the view tags that mapBindings read to find these views; once the array is built
        // they are no longer needed.
        this.addToShoppingList.setTag(null);
        this.consume.setTag(null);
        this.inventory.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.purchase.setTag(null);
        this.recipes.setTag(null);
        this.save.setTag(null);
        this.shoppingList.setTag(null);
        this.shoppingMode.setTag(null);
        this.stockOverview.setTag(null);
        this.taskAdd.setTag(null);
        this.tasks.setTag(null);
        this.transfer.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback239 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 9);
        // Checkbox listeners get source ids 2 to 12 and the save button's click listener gets 1.
        // The ids come back as sourceId, but neither callback branches on them.
        mCallback237 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback235 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback233 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback241 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback231 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback238 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback236 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback234 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback232 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback242 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback240 = new xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener(this, 10);
        // This must run after every listener field is assigned, because the first executeBindings
        // attaches them; run earlier, it would attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, replacing any old value, so the pass that follows
                // attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the sheet and activity ids and false for any other id; a variable of
        // the wrong type throws ClassCastException in the cast.
        if (BR.sheet == variableId) {
            setSheet((xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShortcutsBottomSheet) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSheet(@Nullable xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShortcutsBottomSheet Sheet) {
        // The callbacks read mSheet when an event fires, so a new sheet takes effect on the next
        // tap even before any rebind.
        this.mSheet = Sheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Its argument is dropped; the save callback reaches the activity through sheet.activity
     * instead.
     */
    public void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding raises a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the 0x4 bit from invalidateAll is set. setSheet raises
        // only 0x1, which leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            // The null InverseBindingListener means the checked state is not written back into any
            // variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.addToShoppingList, mCallback234, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.consume, mCallback236, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inventory, mCallback239, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.purchase, mCallback237, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.recipes, mCallback242, (androidx.databinding.InverseBindingListener)null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback231, this.save, null, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shoppingList, mCallback233, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shoppingMode, mCallback235, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.stockOverview, mCallback232, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.taskAdd, mCallback241, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tasks, mCallback240, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.transfer, mCallback238, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , boolean callbackArg_0) {
        // sheet
        xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShortcutsBottomSheet sheet = mSheet;
        // sheet != null
        boolean sheetJavaLangObjectNull = false;



        // With no sheet set, a checkbox change is ignored.
        sheetJavaLangObjectNull = (sheet) != (null);
        if (sheetJavaLangObjectNull) {


            // Neither sourceId nor the new checked state is passed on, so every box leads to the
            // same call.
            sheet.checkLimitReached();
        }
    }
    public final void _internalCallbackOnClick(int sourceId ) {
        // sheet
        xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShortcutsBottomSheet sheet = mSheet;
        // sheet != null
        boolean sheetJavaLangObjectNull = false;



        // With no sheet set, a tap saves nothing and nothing is dismissed.
        sheetJavaLangObjectNull = (sheet) != (null);
        if (sheetJavaLangObjectNull) {



            android.content.pm.ShortcutManager shortcutManager = sheet.activity.getSystemService(android.content.pm.ShortcutManager.class);
            // Shortcuts are added in the checkbox container's child order, and that order is what
            // addDynamicShortcuts receives.
            java.util.List<android.content.pm.ShortcutInfo> slc = new java.util.ArrayList<android.content.pm.ShortcutInfo>();
            // requireContext throws IllegalStateException if the sheet is not attached at the
            // moment of the click.
            android.content.Context context = sheet.requireContext();
            // Every child of checkboxContainer must be a MaterialCheckBox, or the cast throws.
            for (int i = 0; i < sheet.binding.checkboxContainer.getChildCount(); ++i) {
                com.google.android.material.checkbox.MaterialCheckBox materialCheckBox = (com.google.android.material.checkbox.MaterialCheckBox) sheet.binding.checkboxContainer.getChildAt(i);
                // Unchecked boxes are skipped, and a checked box whose id matches no branch adds
                // nothing. For example, with stock_overview and tasks checked, slc ends with two
                // entries in container order.
                if (materialCheckBox != null && materialCheckBox.isChecked()) {
                    // The checkbox text becomes the shortcut label, so the launcher shows the same
                    // wording as the sheet.
                    if (materialCheckBox.getId() == R.id.stock_overview) {
                        slc.add(ShortcutUtil.createShortcutStockOverview(context, materialCheckBox.getText()));
                    } else if (materialCheckBox.getId() == R.id.shopping_list) {
                        slc.add(ShortcutUtil.createShortcutShoppingList(context, materialCheckBox.getText()));
                    } else if (materialCheckBox.getId() == R.id.add_to_shopping_list) {
                        // Only this branch and the task_add branch build a deep-link URI. It
                        // carries the arguments bundle from a one-entry map setting "action" to
                        // "action_create".
                        String deepLink = sheet.getString(R.string.deep_link_shoppingListItemEditFragment);
                        java.util.HashMap<String, Object> argMap = new java.util.HashMap<>();
                        argMap.put("action", "action_create");
                        slc.add(ShortcutUtil.createShortcutAddToShoppingList(
                                context, NavUtil.getUriWithArgs(deepLink, new ShoppingListItemEditFragmentArgs(argMap).toBundle()),
                                materialCheckBox.getText()
                        ));
                    } else if (materialCheckBox.getId() == R.id.shopping_mode) {
                        slc.add(ShortcutUtil.createShortcutShoppingMode(context, materialCheckBox.getText()));
                    } else if (materialCheckBox.getId() == R.id.purchase) {
                        slc.add(ShortcutUtil.createShortcutPurchase(context, materialCheckBox.getText()));
                    } else if (materialCheckBox.getId() == R.id.consume) {
                        slc.add(ShortcutUtil.createShortcutConsume(context, materialCheckBox.getText()));
                    } else if (materialCheckBox.getId() == R.id.inventory) {
                        slc.add(ShortcutUtil.createShortcutInventory(context, materialCheckBox.getText()));
                    } else if (materialCheckBox.getId() == R.id.transfer) {
                        slc.add(ShortcutUtil.createShortcutTransfer(context, materialCheckBox.getText()));
                    } else if (materialCheckBox.getId() == R.id.tasks) {
                        slc.add(ShortcutUtil.createShortcutTasks(context, materialCheckBox.getText()));
                    } else if (materialCheckBox.getId() == R.id.task_add) {
                        // Same pattern as the add-to-shopping-list branch, but with the task entry
                        // edit deep link and its own Args class.
                        String deepLink = sheet.getString(R.string.deep_link_taskEntryEditFragment);
                        java.util.HashMap<String, Object> argMap = new java.util.HashMap<>();
                        argMap.put("action", "action_create");
                        slc.add(ShortcutUtil.createShortcutTaskAdd(
                                context, NavUtil.getUriWithArgs(
                                        deepLink, new TaskEntryEditFragmentArgs(argMap).toBundle()
                                ),
                                materialCheckBox.getText()
                        ));
                    } else if (materialCheckBox.getId() == R.id.recipes) {
                        slc.add(ShortcutUtil.createShortcutRecipes(context, materialCheckBox.getText()));
                    }
                }
            }
            // Everything is removed before adding, so shortcuts whose boxes are now unchecked
            // disappear. If addDynamicShortcuts rejects the list, for example because it exceeds
            // the manager's maximum, the old shortcuts are already gone.
            shortcutManager.removeAllDynamicShortcuts();
            shortcutManager.addDynamicShortcuts(slc);
            // Runs after the system list has changed, so the fragment updates against the new set.
            sheet.activity.getCurrentFragment().updateShortcuts();

            // Dismissing last keeps the sheet and its binding usable for the whole loop above.
            sheet.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sheet
        flag 2 (0x4L): null
    flag mapping end*/
}
