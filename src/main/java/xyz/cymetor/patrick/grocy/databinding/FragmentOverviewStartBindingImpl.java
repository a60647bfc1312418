/*
 * Binds the overview start screen's layout to an OverviewStartViewModel, a MainActivity and an
 * OverviewStartFragment. Changes arrive through the three setters or through eighteen LiveData
 * slots read from the view model, and each one sets bits in mDirtyFlags under a lock on this
 * object. executeBindings later takes and clears those bits, reads only the values whose bits are
 * set and writes only to the matching views. Feature switches, beginner mode and the server check
 * have no slot, so they are read only on a full rebind or when a new view model is set. Clicks and
 * the pull-to-refresh gesture come back through numbered callbacks to _internalCallbackOnClick and
 * _internalCallbackOnRefresh, which navigate through the activity's NavUtil or reload data.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.OverviewStartFragment;
import xyz.cymetor.patrick.grocy.fragment.SettingsFragmentArgs;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NavUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.OverviewStartViewModel;

/**
 * Implements both callback listener interfaces so that every OnClickListener and the single
 * OnRefreshListener created in the constructor report back into this object, each carrying its own
 * source id for the switch in _internalCallbackOnClick.
 */
public final class FragmentOverviewStartBindingImpl extends FragmentOverviewStartBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Maps the ids of views that have no binding expression but must still be reachable to the
     * fixed slots 50 to 57 of the bindings array. The private constructor reads most of these
     * slots and passes them to the base class, together with slots 3 and 28.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here must stay within the 58 slots requested from mapBindings and must
        // not clash with the slots 0 to 49 used by bound views.
        sViewsWithIds.put(R.id.app_bar, 50);
        sViewsWithIds.put(R.id.image_logo, 51);
        sViewsWithIds.put(R.id.toolbar, 52);
        sViewsWithIds.put(R.id.frame_container, 53);
        sViewsWithIds.put(R.id.scroll, 54);
        sViewsWithIds.put(R.id.constraint, 55);
        sViewsWithIds.put(R.id.scroll_horiz_actions_stock_overview, 56);
        sViewsWithIds.put(R.id.scroll_horiz_actions_shopping_list, 57);
    }
    /**
     * Pending-change bits: bits 0 to 17 mark the LiveData slots of the same number, 0x40000 the
     * activity, 0x80000 the fragment, 0x200000 the view model and 0x400000 a full rebind. Higher
     * bits are only ever set on the local copy inside executeBindings. The -1 start value is
     * overwritten in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second word of flags. Outside executeBindings it is only ever set to zero, so each pass
     * starts with it clear and sets bits only in its local copy to record which way a condition
     * went.
     */
    public long mDirtyFlags_1 = -1L;
    /**
     * Views that carry binding expressions, each named after its slot in the bindings array. The
     * numbers run from 0 to 49, with 3 and 28 missing because those slots fill the inherited swipe
     * and buttonAddShoppingListItem fields.
     */
    public final FrameLayout mboundView1;
    public final RelativeLayout mboundView0;
    public final LinearLayout mboundView10;
    public final LinearLayout mboundView11;
    public final TextView mboundView12;
    public final LinearLayout mboundView13;
    public final TextView mboundView14;
    public final LinearLayout mboundView15;
    public final TextView mboundView16;
    public final LinearLayout mboundView17;
    public final TextView mboundView18;
    public final TextView mboundView19;
    public final TextView mboundView2;
    public final MaterialButton mboundView20;
    public final MaterialButton mboundView21;
    public final MaterialButton mboundView22;
    public final MaterialButton mboundView23;
    public final MaterialCardView mboundView24;
    public final MaterialCardView mboundView25;
    public final TextView mboundView26;
    public final MaterialButton mboundView27;
    public final MaterialCardView mboundView29;
    public final TextView mboundView30;
    public final MaterialDivider mboundView31;
    public final MaterialCardView mboundView32;
    public final LinearLayout mboundView33;
    public final TextView mboundView34;
    public final LinearLayout mboundView35;
    public final TextView mboundView36;
    public final LinearLayout mboundView37;
    public final TextView mboundView38;
    public final LinearLayout mboundView39;
    public final LinearLayout mboundView4;
    public final TextView mboundView40;
    public final MaterialCardView mboundView41;
    public final LinearLayout mboundView42;
    public final TextView mboundView43;
    public final LinearLayout mboundView44;
    public final TextView mboundView45;
    public final MaterialButton mboundView46;
    public final MaterialDivider mboundView47;
    public final MaterialCardView mboundView48;
    public final TextView mboundView49;
    public final LinearLayout mboundView5;
    public final MaterialCardView mboundView6;
    public final MaterialCardView mboundView7;
    public final MaterialCardView mboundView8;
    public final TextView mboundView9;
    // listeners
    public final OnClickListener mCallback148;
    /**
     * Each click callback wraps this binding with a fixed source id from 1 to 18 that is set in
     * the constructor. The number in the field name is not that id: mCallback137 carries id 1 and
     * mCallback154 carries id 18.
     */
    public final OnClickListener mCallback140;
    public final OnClickListener mCallback152;
    public final OnClickListener mCallback137;
    public final OnClickListener mCallback149;
    public final OnClickListener mCallback153;
    public final OnClickListener mCallback141;
    public final OnClickListener mCallback146;
    public final OnClickListener mCallback150;
    public final OnClickListener mCallback147;
    public final OnClickListener mCallback151;
    public final OnClickListener mCallback144;
    public final OnClickListener mCallback145;
    /**
     * The only refresh callback. It has source id 2, is attached to the swipe layout on the first
     * full pass and ends up in _internalCallbackOnRefresh.
     */
    public final OnRefreshListener mCallback138;
    public final OnClickListener mCallback142;
    public final OnClickListener mCallback154;
    public final OnClickListener mCallback139;
    public final OnClickListener mCallback143;

    /**
     * Collects all 58 view slots under root in one walk, using sViewsWithIds for the views that
     * only have an id, and hands the resulting array to the private constructor.
     */
    public FragmentOverviewStartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, resets the tags on the bound views, creates the callbacks
     * and then requests a full first pass. A layout whose view types differ from these casts fails
     * here with a ClassCastException.
     */
    private FragmentOverviewStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[50]
            , (MaterialButton) bindings[28]
            , (ConstraintLayout) bindings[55]
            , (ImageView) bindings[51]
            , (NestedScrollView) bindings[54]
            , (HorizontalScrollView) bindings[57]
            , (HorizontalScrollView) bindings[56]
            , (CustomSwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[52]
            );
        // Each bound view is taken from the array and then has its tag reset to null; the binding
        // keeps its own direct reference from this point on.
        this.buttonAddShoppingListItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.button.MaterialButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.button.MaterialButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.button.MaterialButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.button.MaterialButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.card.MaterialCardView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.card.MaterialCardView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.google.android.material.button.MaterialButton) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (com.google.android.material.card.MaterialCardView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.google.android.material.divider.MaterialDivider) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.google.android.material.card.MaterialCardView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.google.android.material.card.MaterialCardView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (com.google.android.material.button.MaterialButton) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (com.google.android.material.divider.MaterialDivider) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (com.google.android.material.card.MaterialCardView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipe.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback148 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 12);
        // Source ids 1 and 3 to 18 belong to click callbacks and are the values
        // _internalCallbackOnClick switches on; id 2 is left for the refresh callback below.
        mCallback140 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 4);
        mCallback152 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 16);
        mCallback137 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        mCallback149 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 13);
        mCallback153 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 17);
        mCallback141 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 5);
        mCallback146 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 10);
        mCallback150 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 14);
        mCallback147 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 11);
        mCallback151 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 15);
        mCallback144 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 8);
        mCallback145 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 9);
        // The refresh callback is the only one of the eighteen that is an OnRefreshListener, so
        // _internalCallbackOnClick never receives id 2.
        mCallback138 = new xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener(this, 2);
        mCallback142 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 6);
        mCallback154 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 18);
        mCallback139 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 3);
        mCallback143 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 7);
        // Only the full-rebind bit is set. As a result, the first pass runs every block whose mask
        // contains 0x400000, including the listener setup that no later change triggers again.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules the pass instead of running it here, so variables set right after construction
        // are handled in the same first pass.
        requestRebind();
    }

    /**
     * Reports pending work while either flag word is non-zero. It takes the same lock as the
     * setters and executeBindings, so it never reads a word halfway through a change.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than adding to them. The full-rebind bit alone is enough, because
     * every view-updating mask in executeBindings includes 0x400000, so all values are read again
     * and all views rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400000L;
            mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Dispatches a variable by its id. An unknown id returns false so the caller can tell that
     * this layout has no such variable. A value of the wrong type fails with a ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.fragment == variableId) {
            setFragment((OverviewStartFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OverviewStartViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The activity bit 0x40000 lies outside the 0x63ffff mask that guards every view update, so
     * setting only the activity changes no view. The new value matters when a click handler later
     * reads mActivity.
     */
    @Override
    public final void setActivity(MainActivity Activity) {
        // The field is written before the lock is taken. Only the flag change is guarded, and the
        // next pass reads whatever value is stored at that moment.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding's own properties, then schedules a pass even though,
        // for the activity alone, that pass writes nothing.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Like the activity, the fragment bit 0x80000 is outside every view mask. mFragment is read
     * only by click ids 1, 3 and 4 at the moment of the click.
     */
    @Override
    public final void setFragment(OverviewStartFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets 0x200000, which is part of every view mask, so all eighteen LiveData slots are
     * registered again against the new object and the feature switches are read again. Passing
     * null sets every text to null and hides the feature cards. The info container stays visible,
     * because featureStock then counts as false.
     */
    @Override
    public final void setViewModel(OverviewStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under slot localFieldId changes. Slot n sets bit 1 << n;
     * for example, slot 4 sets 0x10 and slot 17 sets 0x20000. Returning true tells the base class
     * that the change needs a rebind, and any slot above 17 returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is handled inline; the other slots go to one helper each, and every helper
            // follows the same pattern with its own bit.
            case 0 :
                // viewModel.stockDescriptionExpiredTextLive
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelStockDescriptionOverdueTextLive(fieldId);
            case 2 :
                return onChangeViewModelChoresDescriptionAssignedTextLive(fieldId);
            case 3 :
                return onChangeViewModelTasksUserDescriptionTextLive(fieldId);
            case 4 :
                return onChangeViewModelStockDescriptionTextLive(fieldId);
            case 5 :
                return onChangeViewModelOfflineLive(fieldId);
            case 6 :
                return onChangeViewModelMasterDataDescriptionTextLive(fieldId);
            case 7 :
                return onChangeViewModelStoredPurchasesOnDevice(fieldId);
            case 8 :
                return onChangeViewModelStockDescriptionDueNextTextLive(fieldId);
            case 9 :
                return onChangeViewModelChoresDescriptionDueSoonTextLive(fieldId);
            case 10 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 11 :
                return onChangeViewModelShoppingListDescriptionTextLive(fieldId);
            case 12 :
                return onChangeViewModelStockDescriptionMissingShoppingListTextLive(fieldId);
            case 13 :
                return onChangeViewModelRecipesDescriptionTextLive(fieldId);
            case 14 :
                return onChangeViewModelChoresDescriptionDueTodayTextLive(fieldId);
            case 15 :
                return onChangeViewModelTasksDescriptionTextLive(fieldId);
            case 16 :
                return onChangeViewModelChoresDescriptionOverdueTextLive(fieldId);
            case 17 :
                return onChangeViewModelStockDescriptionMissingTextLive(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the slot dirty; any other id returns false and leaves the flags alone.
     * Bit 0x10 drives only the text of the stock description.
     */
    public final boolean onChangeViewModelStockDescriptionTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the text and the visibility of the overdue stock row, mboundView13 and
     * mboundView14.
     */
    public final boolean onChangeViewModelStockDescriptionOverdueTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the assigned-chores row, mboundView39 and mboundView40.
     */
    public final boolean onChangeViewModelChoresDescriptionAssignedTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the user tasks row, mboundView44 and mboundView45.
     */
    public final boolean onChangeViewModelTasksUserDescriptionTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the visibility of mboundView2, the offline indicator.
     */
    public final boolean onChangeViewModelOfflineLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the master data text in mboundView49.
     */
    public final boolean onChangeViewModelMasterDataDescriptionTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the visibility of the stored-purchases card, mboundView24.
     */
    public final boolean onChangeViewModelStoredPurchasesOnDevice(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the due-next stock row, mboundView11 and mboundView12.
     */
    public final boolean onChangeViewModelStockDescriptionDueNextTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the chores-due-soon row, mboundView37 and mboundView38.
     */
    public final boolean onChangeViewModelChoresDescriptionDueSoonTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the refreshing state of the swipe layout.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives only the shopping list text in mboundView26.
     */
    public final boolean onChangeViewModelShoppingListDescriptionTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rewrites the missing-on-shopping-list text. Because 0x621000 contains it, the
     * same bit also makes that row's visibility be computed again.
     */
    public final boolean onChangeViewModelStockDescriptionMissingShoppingListTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives only the recipes text in mboundView30.
     */
    public final boolean onChangeViewModelRecipesDescriptionTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the chores-due-today row, mboundView35 and mboundView36.
     */
    public final boolean onChangeViewModelChoresDescriptionDueTodayTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the tasks row, mboundView42 and mboundView43.
     */
    public final boolean onChangeViewModelTasksDescriptionTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the overdue-chores row, mboundView33 and mboundView34.
     */
    public final boolean onChangeViewModelChoresDescriptionOverdueTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives the missing-products row. It also makes the missing-on-shopping-list
     * visibility be computed again, since that row is shown only while the missing-products text
     * is present.
     */
    public final boolean onChangeViewModelStockDescriptionMissingTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of both flag words, reads every value whose bit is set into locals, and
     * then writes only to the views whose masks match. All values are computed before any view is
     * touched, so the writes at the end use one consistent set of values.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The flags are cleared inside the same lock that copied them. A LiveData change that
        // arrives during this pass sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The view model is read once into a local. Each branch handles null by leaving its
        // LiveData null, which gives null texts and false booleans.
        OverviewStartViewModel viewModel = mViewModel;
        String stockDescriptionText = null;
        String stockDescriptionExpiredText = null;
        String stockDescriptionOverdueText = null;
        String stockDescriptionDueNextText = null;
        String stockDescriptionMissingText = null;
        String stockDescriptionMissingShoppingListText = null;
        String shoppingListDescriptionText = null;
        String recipesDescriptionText = null;
        String choresDescriptionOverdueText = null;
        String choresDescriptionDueTodayText = null;
        String choresDescriptionDueSoonText = null;
        String choresDescriptionAssignedText = null;
        String tasksDescriptionText = null;
        String tasksUserDescriptionText = null;
        String masterDataDescriptionText = null;
        LiveData<String> stockDescriptionMissingShoppingListTextLive = null;
        int stockExpiredVisibility = 0;
        int stockOverdueVisibility = 0;
        int stockDueNextVisibility = 0;
        int stockMissingVisibility = 0;
        int choresOverdueVisibility = 0;
        int choresDueTodayVisibility = 0;
        int choresDueSoonVisibility = 0;
        int choresAssignedVisibility = 0;
        int tasksDescriptionVisibility = 0;
        int tasksUserVisibility = 0;
        int offlineVisibility = 0;
        int storedPurchasesVisibility = 0;
        int featureRecipesVisibility = 0;
        int beginnerModeVisibility = 0;
        int featureLocationTrackingVisibility = 0;
        int featureBbdTrackingVisibility = 0;
        int featureShoppingListVisibility = 0;
        int grocyInfoVisibility = 0;
        int featureStockVisibility = 0;
        int featureTasksVisibility = 0;
        int featureChoresVisibility = 0;
        boolean featureStock = false;
        boolean featureTasks = false;
        boolean featureChores = false;
        boolean beginnerModeEnabled = false;
        boolean isGrocyInfo = false;
        boolean stockMissingHasText = false;
        boolean isLoading = false;

        // 0x63ffff covers the eighteen slot bits plus the view-model and full-rebind bits. When
        // none of these is set, for example after only setActivity, no value is read at all.
        if ((dirtyFlags & 0x63ffffL) != 0) {

            // This block, like the ones after it, runs on a full rebind, a view-model change or a
            // change of its own slot. For slot 0 that mask is 0x600001.
            if ((dirtyFlags & 0x600001L) != 0) {
                LiveData<String> stockDescriptionExpiredTextLive = null;
                if (viewModel != null) {
                    // read viewModel.stockDescriptionExpiredTextLive
                    stockDescriptionExpiredTextLive = viewModel.stockDescriptionExpiredTextLive;
                }
                // Registering on every run keeps slot 0 bound to whichever LiveData the current
                // view model holds, so its later changes come back through onFieldChange with
                // local id 0.
                updateLiveDataRegistration(0, stockDescriptionExpiredTextLive);
                if (stockDescriptionExpiredTextLive != null) {
                    stockDescriptionExpiredText = stockDescriptionExpiredTextLive.getValue();
                }
                // Visibility depends only on null. An empty string still counts as text and leaves
                // the row visible, while null gives GONE, so the row takes no space.
                boolean stockExpiredHasText = stockDescriptionExpiredText != null;
                if ((dirtyFlags & 0x600001L) != 0) {
                    if (stockExpiredHasText) {
                            dirtyFlags_1 |= 0x1000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800L;
                    }
                }
                stockExpiredVisibility = stockExpiredHasText ? View.VISIBLE : View.GONE;
            }
            // Feature switches, beginner mode and the server check have no LiveData slot, so they
            // are read only under 0x600000. A setting that changes later shows only after
            // invalidateAll or setViewModel.
            if ((dirtyFlags & 0x600000L) != 0) {
                boolean featureRecipes = false;
                boolean featureStockLocationTracking = false;
                boolean featureStockBbdTracking = false;
                boolean featureShoppingList = false;
                if (viewModel != null) {
                    // Each switch is asked of the view model by its key string; the answer for
                    // each key feeds exactly one of the visibilities computed below.
                    featureRecipes = viewModel.isFeatureEnabled("feature_recipes");
                    beginnerModeEnabled = viewModel.getBeginnerModeEnabled();
                    featureStockLocationTracking = viewModel.isFeatureEnabled("feature_stock_location_tracking");
                    featureStockBbdTracking = viewModel.isFeatureEnabled("feature_stock_bbd_tracking");
                    featureShoppingList = viewModel.isFeatureEnabled("feature_shopping_list");
                    // the server is the public demo instance
                    String serverUrl = viewModel.sharedPrefs.getString("server_url", null);
                    // A missing stored URL counts as no match, so with no server_url stored, the
                    // card at mboundView7 is hidden.
                    isGrocyInfo = serverUrl != null && serverUrl.contains("grocy.info");
                    featureStock = viewModel.isFeatureEnabled("feature_stock");
                    featureTasks = viewModel.isFeatureEnabled("feature_tasks");
                    featureChores = viewModel.isFeatureEnabled("feature_chores");
                }
                // The branch bits set here and in the blocks below record which way each condition
                // went in this pass. The later steps test dirtyFlags_1 0x80 and dirtyFlags
                // 0x1000000000000 from this set.
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (featureRecipes) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (beginnerModeEnabled) {
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (featureStockLocationTracking) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (featureStockBbdTracking) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (featureShoppingList) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (isGrocyInfo) {
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (featureStock) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (featureTasks) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags_1 |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (featureChores) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Each switch maps directly to VISIBLE or GONE. With no view model, every switch
                // stays false, so every feature card is hidden.
                featureRecipesVisibility = featureRecipes ? View.VISIBLE : View.GONE;
                beginnerModeVisibility = beginnerModeEnabled ? View.VISIBLE : View.GONE;
                featureLocationTrackingVisibility = featureStockLocationTracking ? View.VISIBLE : View.GONE;
                featureBbdTrackingVisibility = featureStockBbdTracking ? View.VISIBLE : View.GONE;
                featureShoppingListVisibility = featureShoppingList ? View.VISIBLE : View.GONE;
                grocyInfoVisibility = isGrocyInfo ? View.VISIBLE : View.GONE;
                featureStockVisibility = featureStock ? View.VISIBLE : View.GONE;
                featureTasksVisibility = featureTasks ? View.VISIBLE : View.GONE;
                featureChoresVisibility = featureChores ? View.VISIBLE : View.GONE;
            }
            // Overdue stock follows the same null-to-GONE rule as expired stock, under mask
            // 0x600002.
            if ((dirtyFlags & 0x600002L) != 0) {
                LiveData<String> stockDescriptionOverdueTextLive = null;
                if (viewModel != null) {
                    // read viewModel.stockDescriptionOverdueTextLive
                    stockDescriptionOverdueTextLive = viewModel.stockDescriptionOverdueTextLive;
                }
                // Slot 1 is registered with the same id that onFieldChange maps to bit 0x2, so the
                // slot number and the bit have to stay paired.
                updateLiveDataRegistration(1, stockDescriptionOverdueTextLive);
                if (stockDescriptionOverdueTextLive != null) {
                    stockDescriptionOverdueText = stockDescriptionOverdueTextLive.getValue();
                }
                boolean stockOverdueHasText = stockDescriptionOverdueText != null;
                if ((dirtyFlags & 0x600002L) != 0) {
                    if (stockOverdueHasText) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                stockOverdueVisibility = stockOverdueHasText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                LiveData<String> choresDescriptionAssignedTextLive = null;
                if (viewModel != null) {
                    // read viewModel.choresDescriptionAssignedTextLive
                    choresDescriptionAssignedTextLive = viewModel.choresDescriptionAssignedTextLive;
                }
                // Slot 2 holds the assigned-chores text; its row is hidden whenever the LiveData
                // or its value is null.
                updateLiveDataRegistration(2, choresDescriptionAssignedTextLive);
                if (choresDescriptionAssignedTextLive != null) {
                    choresDescriptionAssignedText = choresDescriptionAssignedTextLive.getValue();
                }
                boolean choresAssignedHasText = choresDescriptionAssignedText != null;
                if ((dirtyFlags & 0x600004L) != 0) {
                    if (choresAssignedHasText) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                // Like the other chore rows, a non-null text (even an empty one) shows the row.
                choresAssignedVisibility = choresAssignedHasText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData<String> tasksUserDescriptionTextLive = null;
                if (viewModel != null) {
                    // read viewModel.tasksUserDescriptionTextLive
                    tasksUserDescriptionTextLive = viewModel.tasksUserDescriptionTextLive;
                }
                updateLiveDataRegistration(3, tasksUserDescriptionTextLive);
                if (tasksUserDescriptionTextLive != null) {
                    tasksUserDescriptionText = tasksUserDescriptionTextLive.getValue();
                }
                boolean tasksUserHasText = tasksUserDescriptionText != null;
                if ((dirtyFlags & 0x600008L) != 0) {
                    if (tasksUserHasText) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                tasksUserVisibility = tasksUserHasText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData<String> stockDescriptionTextLive = null;
                if (viewModel != null) {
                    // read viewModel.stockDescriptionTextLive
                    stockDescriptionTextLive = viewModel.stockDescriptionTextLive;
                }
                // The stock description has no visibility rule, so only its text is read and later
                // written to mboundView9.
                updateLiveDataRegistration(4, stockDescriptionTextLive);
                if (stockDescriptionTextLive != null) {
                    stockDescriptionText = stockDescriptionTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData<Boolean> offlineLive = null;
                if (viewModel != null) {
                    // read viewModel.offlineLive
                    offlineLive = viewModel.offlineLive;
                }
                updateLiveDataRegistration(5, offlineLive);
                // safeUnbox turns a missing or null Boolean into false, so the offline indicator
                // stays hidden until the LiveData holds true.
                boolean offline = ViewDataBinding.safeUnbox(offlineLive != null ? offlineLive.getValue() : null);
                if ((dirtyFlags & 0x600020L) != 0) {
                    if (offline) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // For example, with offlineLive holding true this gives VISIBLE; with a null view
                // model, offlineLive stays null and the result is GONE.
                offlineVisibility = offline ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<String> masterDataDescriptionTextLive = null;
                if (viewModel != null) {
                    // read viewModel.masterDataDescriptionTextLive
                    masterDataDescriptionTextLive = viewModel.masterDataDescriptionTextLive;
                }
                updateLiveDataRegistration(6, masterDataDescriptionTextLive);
                if (masterDataDescriptionTextLive != null) {
                    masterDataDescriptionText = masterDataDescriptionTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData<Boolean> storedPurchasesOnDevice = null;
                if (viewModel != null) {
                    // read viewModel.storedPurchasesOnDevice
                    storedPurchasesOnDevice = viewModel.storedPurchasesOnDevice;
                }
                updateLiveDataRegistration(7, storedPurchasesOnDevice);
                // As with offline, a null LiveData or a null value counts as false and hides the
                // stored-purchases card.
                boolean hasStoredPurchases = ViewDataBinding.safeUnbox(storedPurchasesOnDevice != null
                        ? storedPurchasesOnDevice.getValue() : null);
                if ((dirtyFlags & 0x600080L) != 0) {
                    if (hasStoredPurchases) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                storedPurchasesVisibility = hasStoredPurchases ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                LiveData<String> stockDescriptionDueNextTextLive = null;
                if (viewModel != null) {
                    // read viewModel.stockDescriptionDueNextTextLive
                    stockDescriptionDueNextTextLive = viewModel.stockDescriptionDueNextTextLive;
                }
                // Slot 8 holds the due-next text; a null value hides mboundView11 and also passes
                // null as the text of mboundView12.
                updateLiveDataRegistration(8, stockDescriptionDueNextTextLive);
                if (stockDescriptionDueNextTextLive != null) {
                    stockDescriptionDueNextText = stockDescriptionDueNextTextLive.getValue();
                }
                boolean stockDueNextHasText = stockDescriptionDueNextText != null;
                if ((dirtyFlags & 0x600100L) != 0) {
                    if (stockDueNextHasText) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                stockDueNextVisibility = stockDueNextHasText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                LiveData<String> choresDescriptionDueSoonTextLive = null;
                if (viewModel != null) {
                    // read viewModel.choresDescriptionDueSoonTextLive
                    choresDescriptionDueSoonTextLive = viewModel.choresDescriptionDueSoonTextLive;
                }
                // Slot 9 holds the due-soon chores text, with the same null rule as the other
                // chore rows.
                updateLiveDataRegistration(9, choresDescriptionDueSoonTextLive);
                if (choresDescriptionDueSoonTextLive != null) {
                    choresDescriptionDueSoonText = choresDescriptionDueSoonTextLive.getValue();
                }
                boolean choresDueSoonHasText = choresDescriptionDueSoonText != null;
                if ((dirtyFlags & 0x600200L) != 0) {
                    if (choresDueSoonHasText) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                choresDueSoonVisibility = choresDueSoonHasText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<Boolean> isLoadingLive = null;
                if (viewModel != null) {
                    // read viewModel.isLoadingLive
                    isLoadingLive = viewModel.isLoadingLive;
                }
                updateLiveDataRegistration(10, isLoadingLive);
                // The unboxed value is written only to the swipe layout; a null value counts as
                // false and stops the refresh indicator.
                isLoading = ViewDataBinding.safeUnbox(isLoadingLive != null ? isLoadingLive.getValue() : null);
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData<String> shoppingListDescriptionTextLive = null;
                if (viewModel != null) {
                    // read viewModel.shoppingListDescriptionTextLive
                    shoppingListDescriptionTextLive = viewModel.shoppingListDescriptionTextLive;
                }
                // The shopping list text has no visibility rule; the card around it follows the
                // shopping list feature switch instead.
                updateLiveDataRegistration(11, shoppingListDescriptionTextLive);
                if (shoppingListDescriptionTextLive != null) {
                    shoppingListDescriptionText = shoppingListDescriptionTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                // This LiveData local is declared at method scope because the later shopping-list
                // step reuses it. On a full rebind it is already filled here before that step
                // runs.
                if (viewModel != null) {
                    // read viewModel.stockDescriptionMissingShoppingListTextLive
                    stockDescriptionMissingShoppingListTextLive = viewModel.stockDescriptionMissingShoppingListTextLive;
                }
                // Slot 12 can be registered twice in one pass, here and in the later step. Both
                // calls pass the same view model field, so they register the same object.
                updateLiveDataRegistration(12, stockDescriptionMissingShoppingListTextLive);
                if (stockDescriptionMissingShoppingListTextLive != null) {
                    stockDescriptionMissingShoppingListText = stockDescriptionMissingShoppingListTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData<String> recipesDescriptionTextLive = null;
                if (viewModel != null) {
                    // read viewModel.recipesDescriptionTextLive
                    recipesDescriptionTextLive = viewModel.recipesDescriptionTextLive;
                }
                // Slot 13 holds the recipes text; the recipes card and its divider are shown by
                // the feature switch, not by this text.
                updateLiveDataRegistration(13, recipesDescriptionTextLive);
                if (recipesDescriptionTextLive != null) {
                    recipesDescriptionText = recipesDescriptionTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                LiveData<String> choresDescriptionDueTodayTextLive = null;
                if (viewModel != null) {
                    // read viewModel.choresDescriptionDueTodayTextLive
                    choresDescriptionDueTodayTextLive = viewModel.choresDescriptionDueTodayTextLive;
                }
                // Slot 14 holds the chores-due-today text, shown in mboundView36 and hidden along
                // with its row when null.
                updateLiveDataRegistration(14, choresDescriptionDueTodayTextLive);
                if (choresDescriptionDueTodayTextLive != null) {
                    choresDescriptionDueTodayText = choresDescriptionDueTodayTextLive.getValue();
                }
                boolean choresDueTodayHasText = choresDescriptionDueTodayText != null;
                if ((dirtyFlags & 0x604000L) != 0) {
                    if (choresDueTodayHasText) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                choresDueTodayVisibility = choresDueTodayHasText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                LiveData<String> tasksDescriptionTextLive = null;
                if (viewModel != null) {
                    // read viewModel.tasksDescriptionTextLive
                    tasksDescriptionTextLive = viewModel.tasksDescriptionTextLive;
                }
                // Slot 15 holds the tasks text; its row is hidden while the text is null.
                updateLiveDataRegistration(15, tasksDescriptionTextLive);
                if (tasksDescriptionTextLive != null) {
                    tasksDescriptionText = tasksDescriptionTextLive.getValue();
                }
                boolean tasksHasText = tasksDescriptionText != null;
                if ((dirtyFlags & 0x608000L) != 0) {
                    if (tasksHasText) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                tasksDescriptionVisibility = tasksHasText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                LiveData<String> choresDescriptionOverdueTextLive = null;
                if (viewModel != null) {
                    // read viewModel.choresDescriptionOverdueTextLive
                    choresDescriptionOverdueTextLive = viewModel.choresDescriptionOverdueTextLive;
                }
                // Slot 16 holds the overdue-chores text, with the same null rule.
                updateLiveDataRegistration(16, choresDescriptionOverdueTextLive);
                if (choresDescriptionOverdueTextLive != null) {
                    choresDescriptionOverdueText = choresDescriptionOverdueTextLive.getValue();
                }
                boolean choresOverdueHasText = choresDescriptionOverdueText != null;
                if ((dirtyFlags & 0x610000L) != 0) {
                    if (choresOverdueHasText) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                choresOverdueVisibility = choresOverdueHasText ? View.VISIBLE : View.GONE;
            }
            // The missing-products block also runs on bit 0x1000. A change to the
            // missing-on-shopping-list text therefore recomputes stockMissingHasText, which that
            // row's visibility needs.
            if ((dirtyFlags & 0x621000L) != 0) {
                LiveData<String> stockDescriptionMissingTextLive = null;
                if (viewModel != null) {
                    // read viewModel.stockDescriptionMissingTextLive
                    stockDescriptionMissingTextLive = viewModel.stockDescriptionMissingTextLive;
                }
                // Slot 17 is registered whenever this block runs, even when it was entered only
                // because slot 12 changed.
                updateLiveDataRegistration(17, stockDescriptionMissingTextLive);
                if (stockDescriptionMissingTextLive != null) {
                    stockDescriptionMissingText = stockDescriptionMissingTextLive.getValue();
                }
                // stockMissingHasText is declared at method scope because the
                // missing-on-shopping-list step further down reads it.
                stockMissingHasText = stockDescriptionMissingText != null;
                if ((dirtyFlags & 0x621000L) != 0) {
                    if (stockMissingHasText) {
                            // The bit 0x1000000000000 set here is the signal the later step
                            // checks. That step reads its LiveData only when the missing-products
                            // text exists in this pass.
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // The second test uses 0x620000, without slot 12. A change that only touches the
                // shopping-list text therefore sets neither of these branch bits.
                if ((dirtyFlags & 0x620000L) != 0) {
                    if (stockMissingHasText) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // Example: on a full rebind with missing text null, the masked bits are non-zero
                // and hasText is false, which gives GONE; with text present the result is VISIBLE.
                // When only slot 12 changed, the masked bits are zero and the result is VISIBLE,
                // but the view write is guarded by 0x620000 and does not run.
                stockMissingVisibility = (dirtyFlags & 0x620000L) != 0 && !stockMissingHasText
                        ? View.GONE : View.VISIBLE;
            }
        }

        // the divider is shown if chores or tasks are enabled
        boolean choresOrTasksEnabled = false;
        // Both combined conditions use the switches read in the feature block, so they are
        // computed under the same mask. With no view model they are false.
        boolean grocyInfoOrBeginnerMode = false;
        int choresOrTasksVisibility = 0;
        if ((dirtyFlags & 0x600000L) != 0) {
            // For example, chores off and tasks on gives true, so divider mboundView47 is shown;
            // both off gives GONE.
            choresOrTasksEnabled = featureChores || featureTasks;
            grocyInfoOrBeginnerMode = isGrocyInfo || beginnerModeEnabled;
            if ((dirtyFlags & 0x600000L) != 0) {
                if (choresOrTasksEnabled) {
                        dirtyFlags_1 |= 0x10L;
                }
                else {
                        dirtyFlags_1 |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x600000L) != 0) {
                if (grocyInfoOrBeginnerMode) {
                        dirtyFlags_1 |= 0x100L;
                }
                else {
                        dirtyFlags_1 |= 0x80L;
                }
            }
            // This value is used only for the divider mboundView47.
            choresOrTasksVisibility = choresOrTasksEnabled ? View.VISIBLE : View.GONE;
        }

        // the missing products text has to be read before this one is evaluated
        boolean stockMissingShoppingListHasText = false;
        // Reads slot 12 again only when the missing-products text was non-null in this pass.
        // Otherwise stockMissingShoppingListHasText stays false, and the row is hidden without its
        // own text being checked.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (viewModel != null) {
                stockDescriptionMissingShoppingListTextLive = viewModel.stockDescriptionMissingShoppingListTextLive;
            }
            // Registering slot 12 here keeps its observer on the current LiveData even when the
            // earlier block did not run in this pass.
            updateLiveDataRegistration(12, stockDescriptionMissingShoppingListTextLive);
            if (stockDescriptionMissingShoppingListTextLive != null) {
                stockDescriptionMissingShoppingListText = stockDescriptionMissingShoppingListTextLive.getValue();
            }
            stockMissingShoppingListHasText = stockDescriptionMissingShoppingListText != null;
        }
        // The row at mboundView19 needs both texts. For example, missing text present and
        // shopping-list text present gives VISIBLE; missing text present and shopping-list text
        // null gives GONE.
        int stockMissingShoppingListVisibility = 0;
        if ((dirtyFlags & 0x621000L) != 0) {
            // If the missing-products text is null, the row is forced to GONE, whatever the
            // shopping-list text holds.
            if (!stockMissingHasText) {
                stockMissingShoppingListHasText = false;
            }
            if ((dirtyFlags & 0x621000L) != 0) {
                if (stockMissingShoppingListHasText) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // The result is written only under 0x621000, the same mask under which it is computed.
            stockMissingShoppingListVisibility = stockMissingShoppingListHasText ? View.VISIBLE : View.GONE;
        }

        // dirtyFlags_1 bit 0x80 is set in this pass only when neither isGrocyInfo nor beginner
        // mode holds. stockDisabled is therefore worked out only when the OR below still depends
        // on it, and it is false otherwise.
        boolean stockDisabled = (dirtyFlags_1 & 0x80L) != 0 ? !featureStock : false;
        int infoContainerVisibility = 0;
        if ((dirtyFlags & 0x600000L) != 0) {
            // The info container shows when isGrocyInfo or beginner mode is on, or when the stock
            // feature is off. Example: beginner mode off, isGrocyInfo false and featureStock false
            // gives VISIBLE; featureStock true with the other two false gives GONE.
            boolean showInfoContainer = grocyInfoOrBeginnerMode || stockDisabled;
            if ((dirtyFlags & 0x600000L) != 0) {
                if (showInfoContainer) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // This visibility goes to mboundView5, the container that holds the beginner, server
            // and stock cards.
            infoContainerVisibility = showInfoContainer ? View.VISIBLE : View.GONE;
        }

// Listeners and transition settings are applied only on the full-rebind bit. The callback objects
// are final, so a new view model, activity or fragment needs no reattachment.
if ((dirtyFlags & 0x400000L) != 0) {

        // Id 13 goes on the add-shopping-list-item button and id 1 on the frame at mboundView1;
        // the null arguments are passed through to BindingAdaptersUtil unchanged.
        BindingAdaptersUtil.setOnClickListener(mCallback149, this.buttonAddShoppingListItem, null, null);
        // The root and mboundView4 get the changing transition type through BindingAdaptersUtil,
        // once per full rebind.
        xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView0);
        BindingAdaptersUtil.setOnClickListener(mCallback137, this.mboundView1, null, null);
        xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView4);
        // The swipe layout receives the refresh callback with id 2, which leads to
        // _internalCallbackOnRefresh.
        this.swipe.setOnRefreshListener(mCallback138);
}
// Callback-to-view map: ids 3 to 5 go to cards 6 to 8, ids 6 to 9 to buttons 20 to 23, ids 10 and
// 11 to cards 24 and 25, id 12 to 27, ids 14 and 15 to 29 and 32, and ids 16 to 18 to 41, 46 and
// 48.
if ((dirtyFlags & 0x400000L) != 0) {

        BindingAdaptersUtil.setOnClickListener(mCallback142, this.mboundView20, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback143, this.mboundView21, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback144, this.mboundView22, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback145, this.mboundView23, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback146, this.mboundView24, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback147, this.mboundView25, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback148, this.mboundView27, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback150, this.mboundView29, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback151, this.mboundView32, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback152, this.mboundView41, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback153, this.mboundView46, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback154, this.mboundView48, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback139, this.mboundView6, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback140, this.mboundView7, null, null);
        BindingAdaptersUtil.setOnClickListener(mCallback141, this.mboundView8, null, null);
}
// The feature cards share one mask because their switches are read together. The recipe card and
// divider 31 follow the same switch, and button 21 follows location tracking.
if ((dirtyFlags & 0x600000L) != 0) {

        this.mboundView10.setVisibility(featureBbdTrackingVisibility);
        this.mboundView21.setVisibility(featureLocationTrackingVisibility);
        this.mboundView25.setVisibility(featureShoppingListVisibility);
        this.mboundView29.setVisibility(featureRecipesVisibility);
        this.mboundView31.setVisibility(featureRecipesVisibility);
        this.mboundView32.setVisibility(featureChoresVisibility);
        this.mboundView41.setVisibility(featureTasksVisibility);
        // Divider 47 sits under the chores and tasks cards and is shown if either feature is on.
        this.mboundView47.setVisibility(choresOrTasksVisibility);
        // The container visibility combines the stock switch with beginner mode and isGrocyInfo,
        // as computed in the info-container step.
        this.mboundView5.setVisibility(infoContainerVisibility);
        this.mboundView6.setVisibility(beginnerModeVisibility);
        this.mboundView7.setVisibility(grocyInfoVisibility);
        this.mboundView8.setVisibility(featureStockVisibility);
}
// Each row group below pairs a container's visibility with its text view and shares the mask of
// the one slot that feeds both.
if ((dirtyFlags & 0x600100L) != 0) {

        this.mboundView11.setVisibility(stockDueNextVisibility);
        // The text is written even when the row is hidden, so a null value is passed on to the
        // TextView as it stands.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stockDescriptionDueNextText);
}
if ((dirtyFlags & 0x600002L) != 0) {

        this.mboundView13.setVisibility(stockOverdueVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stockDescriptionOverdueText);
}
// Expired stock uses slot 0's mask, 0x600001, the same one used when its values were read.
if ((dirtyFlags & 0x600001L) != 0) {

        this.mboundView15.setVisibility(stockExpiredVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stockDescriptionExpiredText);
}
// The missing-products visibility and text are written under 0x620000, so a change that only
// touches slot 12 leaves this row as it is.
if ((dirtyFlags & 0x620000L) != 0) {

        this.mboundView17.setVisibility(stockMissingVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stockDescriptionMissingText);
}
// mboundView19 gets its visibility and its text under different masks. The visibility needs both
// texts, while the text is rewritten only when slot 12, the view model or a full rebind calls for
// it.
if ((dirtyFlags & 0x621000L) != 0) {

        this.mboundView19.setVisibility(stockMissingShoppingListVisibility);
}
// Without this mask, a change to the missing-products text alone would not rewrite the
// shopping-list text, since that text only depends on slot 12.
if ((dirtyFlags & 0x601000L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, stockDescriptionMissingShoppingListText);
}
// mboundView2 only changes visibility; its text comes from the layout.
if ((dirtyFlags & 0x600020L) != 0) {

        this.mboundView2.setVisibility(offlineVisibility);
}
// The stored-purchases card is shown only while storedPurchasesOnDevice holds true; its click
// target is id 10.
if ((dirtyFlags & 0x600080L) != 0) {

        this.mboundView24.setVisibility(storedPurchasesVisibility);
}
// Only the text changes here; the card mboundView25 is shown by the shopping list switch.
if ((dirtyFlags & 0x600800L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, shoppingListDescriptionText);
}
if ((dirtyFlags & 0x602000L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, recipesDescriptionText);
}
// The chores rows below each use their own slot's mask, so one chore text changing leaves the
// other three rows as they are.
if ((dirtyFlags & 0x610000L) != 0) {

        this.mboundView33.setVisibility(choresOverdueVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, choresDescriptionOverdueText);
}
if ((dirtyFlags & 0x604000L) != 0) {

        this.mboundView35.setVisibility(choresDueTodayVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, choresDescriptionDueTodayText);
}
if ((dirtyFlags & 0x600200L) != 0) {

        this.mboundView37.setVisibility(choresDueSoonVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, choresDescriptionDueSoonText);
}
if ((dirtyFlags & 0x600004L) != 0) {

        this.mboundView39.setVisibility(choresAssignedVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, choresDescriptionAssignedText);
}
// Both task rows follow the same null rule: the general tasks text in mboundView43 and the user
// tasks text in mboundView45.
if ((dirtyFlags & 0x608000L) != 0) {

        this.mboundView42.setVisibility(tasksDescriptionVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, tasksDescriptionText);
}
if ((dirtyFlags & 0x600008L) != 0) {

        this.mboundView44.setVisibility(tasksUserVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, tasksUserDescriptionText);
}
// The master data text has no visibility rule and no feature switch; its card is always present
// and opens with id 18.
if ((dirtyFlags & 0x600040L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, masterDataDescriptionText);
}
// mboundView9 shows the stock description inside the card that id 5 opens.
if ((dirtyFlags & 0x600010L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView9, stockDescriptionText);
}
// The refresh state follows isLoadingLive alone. Loading that starts in the view model shows the
// indicator even without a pull, and loading that ends turns it off.
if ((dirtyFlags & 0x600400L) != 0) {

        this.swipe.setRefreshing(isLoading);
}
    }

    /**
     * Receives the source id of the callback that fired and acts on the current mActivity or
     * mFragment, both read at click time. When the needed object is null the click does nothing,
     * and ids without a case, including 2, fall through to default.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            // Id 1 is the frame at mboundView1; it goes through the fragment, not the activity.
            case 1: {
                OverviewStartFragment fragment = mFragment;
                // The logo animation is started only while the fragment's clickUtil does not
                // report disabled. It uses the fragment's own binding rather than this one.
                if (fragment != null && !fragment.clickUtil.isDisabled()) {
                    ViewUtil.startIcon(fragment.binding.imageLogo);
                }
                break;
            }
            // Id 3 comes from the beginner-mode card mboundView6.
            case 3: {
                OverviewStartFragment fragment = mFragment;
                if (fragment != null) {
                    // The settings screen gets the simple name of the BEHAVIOR class as
                    // showCategory. This is packed through SettingsFragmentArgs into a Bundle that
                    // travels with the deep link.
                    HashMap<String, Object> args = new HashMap<>();
                    args.put("showCategory", Constants.SETTINGS.BEHAVIOR.class.getSimpleName());
                    Bundle bundle = new SettingsFragmentArgs(args).toBundle();
                    fragment.activity.navUtil.navigateDeepLink(R.string.deep_link_settingsFragment, bundle);
                }
                break;
            }
            // Id 4 comes from card mboundView7, the one shown when isGrocyInfo holds.
            case 4: {
                OverviewStartFragment fragment = mFragment;
                if (fragment != null) {
                    // Beginner mode is read at click time from the fragment's viewModel, not from
                    // mViewModel. With it on, the general settings screen opens at the SERVER
                    // category; with it off, the server settings deep link opens directly.
                    if (fragment.viewModel.getBeginnerModeEnabled()) {
                        HashMap<String, Object> args = new HashMap<>();
                        args.put("showCategory", Constants.SETTINGS.SERVER.class.getSimpleName());
                        Bundle bundle = new SettingsFragmentArgs(args).toBundle();
                        fragment.activity.navUtil.navigateDeepLink(R.string.deep_link_settingsFragment, bundle);
                    }
                    else {
                        fragment.activity.navUtil.navigateDeepLink(
                            fragment.getString(R.string.deep_link_settingsCatServerFragment));
                    }
                }
                break;
            }
            // Ids 5 to 9 navigate by fragment id with no arguments, and need both the activity and
            // its navUtil to be non-null.
            case 5: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        // Id 5 is the stock card mboundView8; ids 6 to 9 are the four buttons
                        // mboundView20 to mboundView23.
                        navUtil.navigateFragment(R.id.stockOverviewFragment, null);
                    }
                }
                break;
            }
            case 6: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateFragment(R.id.inventoryFragment, null);
                    }
                }
                break;
            }
            case 7: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateFragment(R.id.transferFragment, null);
                    }
                }
                break;
            }
            case 8: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateFragment(R.id.consumeFragment, null);
                    }
                }
                break;
            }
            case 9: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateFragment(R.id.purchaseFragment, null);
                    }
                }
                break;
            }
            // Ids 10 to 18 resolve a deep-link string through the clicked view's resources and
            // navigate to it without arguments.
            case 10: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        // The resources come from mboundView24 only because it is the clicked
                        // view; the string id alone decides the destination.
                        navUtil.navigateDeepLink(mboundView24.getResources()
                            .getString(R.string.deep_link_storedPurchasesFragment));
                    }
                }
                break;
            }
            case 11: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateDeepLink(mboundView25.getResources()
                            .getString(R.string.deep_link_shoppingListFragment));
                    }
                }
                break;
            }
            case 12: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateDeepLink(mboundView27.getResources()
                            .getString(R.string.deep_link_shoppingModeFragment));
                    }
                }
                break;
            }
            // Id 13 is the only one attached to an inherited field, buttonAddShoppingListItem, and
            // opens item creation.
            case 13: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateDeepLink(buttonAddShoppingListItem.getResources()
                            .getString(R.string.deep_link_shoppingListItemEditFragmentCreate));
                    }
                }
                break;
            }
            case 14: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateDeepLink(mboundView29.getResources()
                            .getString(R.string.deep_link_recipesFragment));
                    }
                }
                break;
            }
            case 15: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateDeepLink(mboundView32.getResources()
                            .getString(R.string.deep_link_choresFragment));
                    }
                }
                break;
            }
            case 16: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateDeepLink(mboundView41.getResources()
                            .getString(R.string.deep_link_tasksFragment));
                    }
                }
                break;
            }
            // Id 17 on mboundView46 opens task creation, while id 16 on card mboundView41 opens
            // the task list.
            case 17: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateDeepLink(mboundView46.getResources()
                            .getString(R.string.deep_link_taskEntryEditFragmentCreate));
                    }
                }
                break;
            }
            case 18: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    NavUtil navUtil = activity.navUtil;
                    if (navUtil != null) {
                        navUtil.navigateDeepLink(mboundView48.getResources()
                            .getString(R.string.deep_link_masterDataOverviewFragment));
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Runs when the swipe layout is pulled. With no view model bound, the gesture has no effect
     * here.
     */
    @Override
    public final void _internalCallbackOnRefresh() {
        // viewModel
        OverviewStartViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // reset the last sync times so that all data is downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // putString with null removes the key, so each of these eight stored sync times is
            // gone before the download starts.
            editor.putString("db_last_time_stock_items", null);
            editor.putString("db_last_time_products", null);
            editor.putString("db_last_time_shopping_list_items", null);
            editor.putString("db_last_time_shopping_lists", null);
            editor.putString("db_last_time_volatile", null);
            editor.putString("db_last_time_recipes", null);
            editor.putString("db_last_time_tasks", null);
            editor.putString("db_last_time_chore_entries", null);
            // apply updates the in-memory preferences at once and writes to disk later, so
            // downloadData, called next, already sees the removed keys if it reads them from the
            // same preferences.
            editor.apply();
            // The loading state this call produces comes back through isLoadingLive, which drives
            // the refresh indicator in executeBindings.
            viewModel.downloadData(true);
        }
    }
}
