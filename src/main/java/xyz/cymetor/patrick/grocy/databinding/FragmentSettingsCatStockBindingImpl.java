/*
 * Binds a stock-settings screen to a SettingsViewModel: it shows seven of the view model's
 * LiveData strings in text views, sets four switches from shared preferences, and turns row clicks
 * and switch changes into bottom sheets or preference writes. Setters and LiveData change notices
 * only OR bits into mDirtyFlags and request a rebind, and executeBindings later reads and clears
 * those bits and refreshes only the views whose bits are set. Row clicks reach
 * _internalCallbackOnClick and switch changes reach _internalCallbackOnCheckedChanged through
 * numbered listener objects built in the constructor, so each number ties one view to one case.
 * Four rows only flip their switch instead of storing anything themselves.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.InputBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.LocationsBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ProductGroupsBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.QuantityUnitsBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.VersionUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Implements both listener interfaces so every click and checked listener calls back into this
 * object with its source number. A number chosen in the constructor must match a case in one of
 * the two callback methods, because neither switch has a default branch and an unmatched number
 * does nothing.
 */
public final class FragmentSettingsCatStockBindingImpl extends FragmentSettingsCatStockBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Maps the resource ids of views that have an id but no bound expression to fixed slots 23 to
     * 28 of the bindings array. mapBindings uses it to place those views, and the private
     * constructor casts exactly those slots, so the two sets of numbers must stay in step.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.scroll, 25);
        sViewsWithIds.put(R.id.constraint, 26);
        sViewsWithIds.put(R.id.image_default_amount_purchase, 27);
        sViewsWithIds.put(R.id.image_default_amount_consume, 28);
    }
    /**
     * Bit set of pending work: 0x1 to 0x40 mark the seven LiveData strings (local field ids 0 to
     * 6), 0x100 a new clickUtil, 0x400 a new view model and 0x1000 a full rebind. Starting at -1
     * marks everything pending until the constructor narrows it to 0x1000. Every read and write
     * takes the lock on this.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView1;
    /**
     * Views kept by their slot in the bindings array: the LinearLayouts are the clickable rows and
     * the TextViews show current values, and executeBindings sets their text, visibility and
     * listeners.
     */
    public final LinearLayout mboundView11;
    public final TextView mboundView12;
    public final LinearLayout mboundView13;
    public final LinearLayout mboundView15;
    public final TextView mboundView16;
    public final LinearLayout mboundView17;
    public final LinearLayout mboundView19;
    public final TextView mboundView2;
    public final TextView mboundView20;
    public final LinearLayout mboundView21;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;
    public final LinearLayout mboundView5;
    public final TextView mboundView6;
    public final LinearLayout mboundView7;
    public final TextView mboundView8;
    public final LinearLayout mboundView9;
    // listeners
    public final OnClickListener mCallback104;
    /**
     * The second constructor argument, not the digits in the field name, decides which callback
     * case runs. For example mCallback98 carries 1 and opens the locations sheet, while
     * mCallback104 carries 7 and opens the due-soon days input.
     */
    public final OnClickListener mCallback100;
    public final OnClickListener mCallback99;
    public final OnCheckedChangeListener mCallback112;
    public final OnClickListener mCallback108;
    public final OnClickListener mCallback105;
    public final OnClickListener mCallback101;
    public final OnCheckedChangeListener mCallback109;
    public final OnCheckedChangeListener mCallback106;
    public final OnClickListener mCallback102;
    public final OnClickListener mCallback110;
    public final OnClickListener mCallback107;
    public final OnCheckedChangeListener mCallback103;
    public final OnClickListener mCallback98;
    public final OnClickListener mCallback111;

    /**
     * mapBindings walks the root view and fills an array of 29 slots, which holds the bound views
     * plus those listed in sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentSettingsCatStockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    /**
     * The superclass receives the views with ids and the four switches from slots 10, 14, 18 and
     * 22. Every other bound view is kept in this class's own fields.
     */
    private FragmentSettingsCatStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[23]
            , (ConstraintLayout) bindings[26]
            , (ImageView) bindings[28]
            , (ImageView) bindings[27]
            , (NestedScrollView) bindings[25]
            , (MaterialSwitch) bindings[14]
            , (MaterialSwitch) bindings[18]
            , (MaterialSwitch) bindings[22]
            , (MaterialSwitch) bindings[10]
            , (MaterialToolbar) bindings[24]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.switchIndicator.setTag(null);
        this.switchPurchaseDate.setTag(null);
        this.switchQuickConsumeAmount.setTag(null);
        this.switchTreatOpened.setTag(null);
        // Links the root view back to this binding object so the binding can later be found from
        // the view.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 7);
        mCallback100 = new OnClickListener(this, 3);
        mCallback99 = new OnClickListener(this, 2);
        // Checked listeners use source ids 6, 9, 12 and 15, and click listeners use the rest. The
        // two sets must not overlap, because the id alone selects the case in each callback
        // method.
        mCallback112 = new OnCheckedChangeListener(this, 15);
        mCallback108 = new OnClickListener(this, 11);
        mCallback105 = new OnClickListener(this, 8);
        mCallback101 = new OnClickListener(this, 4);
        mCallback109 = new OnCheckedChangeListener(this, 12);
        mCallback106 = new OnCheckedChangeListener(this, 9);
        mCallback102 = new OnClickListener(this, 5);
        mCallback110 = new OnClickListener(this, 13);
        mCallback107 = new OnClickListener(this, 10);
        mCallback103 = new OnCheckedChangeListener(this, 6);
        mCallback98 = new OnClickListener(this, 1);
        mCallback111 = new OnClickListener(this, 14);
        // rebind after listeners
        synchronized(this) {
            // Only the full-rebind bit is set. Every mask tested in executeBindings includes
            // 0x1000, so the first pass reads every value and attaches every listener.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means the views are behind the data. The lock is held because setters and
        // LiveData notices may set bits at the same time.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of ORing into them. That is enough because 0x1000 on its
            // own already selects every block in executeBindings.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable by its BR id. A false return tells the caller that this layout has
        // no variable with that id. The fragment variable is accepted, but its value is discarded.
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.clickUtil == variableId) {
            setClickUtil((ClickUtil) variable);
        } else if (BR.fragment == variableId) {
            setFragment();
        } else if (BR.sharedPrefs == variableId) {
            setSharedPrefs((SharedPreferences) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(SettingsViewModel ViewModel) {
        // Marks 0x400, which every LiveData block and the switch block include in their masks. A
        // new view model therefore re-registers all seven LiveData observers and rereads every
        // preference on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void setClickUtil(ClickUtil ClickUtil) {
        // Marks 0x100, which only the block that attaches the seven clickUtil-aware row listeners
        // tests. Texts and switches are not refreshed by a new clickUtil.
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setSharedPrefs(SharedPreferences SharedPrefs) {
        // not used, ignore
    }
    @Override
    public final void setActivity(MainActivity Activity) {
        // not used, ignore
    }
    @Override
    public final void setFragment() {
        // not used, ignore
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // default consume amount, 1 default due days, 2 due-soon days, 3 location, 4 quantity
        // unit, 5 product group, 6 purchase amount. Returning true asks for a rebind, and false
        // ignores the event. Unknown slots fall through to false.
        switch (localFieldId) {
            case 0 :
                // fieldId 0 means the whole observable changed
                if (fieldId == 0) {
                    synchronized(this) {
                        // Bit 0x1 belongs to the default consume amount text, which is shown in
                        // mboundView20.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelDefaultDueDaysTextLive(fieldId);
            case 2 :
                return onChangeViewModelDueSoonDaysTextLive(fieldId);
            case 3 :
                return onChangeViewModelPresetLocationTextLive(fieldId);
            case 4 :
                return onChangeViewModelPresetQuantityUnitTextLive(fieldId);
            case 5 :
                return onChangeViewModelPresetProductGroupTextLive(fieldId);
            case 6 :
                return onChangeViewModelDefaultPurchaseAmountTextLive(fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) counts. It sets 0x2, so the next pass rereads and
     * rewrites only the default due days text in mboundView8.
     */
    public final boolean onChangeViewModelDefaultDueDaysTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which selects only the due-soon days read and its text view, mboundView12.
     */
    public final boolean onChangeViewModelDueSoonDaysTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which selects only the preset location read and mboundView2.
     */
    public final boolean onChangeViewModelPresetLocationTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which selects only the preset quantity unit read and mboundView6.
     */
    public final boolean onChangeViewModelPresetQuantityUnitTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which selects only the preset product group read and mboundView4.
     */
    public final boolean onChangeViewModelPresetProductGroupTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which selects only the default purchase amount read and mboundView16.
     */
    public final boolean onChangeViewModelDefaultPurchaseAmountTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock before any view work. A change that arrives
        // while views are being updated sets fresh bits and gets its own later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickUtil clickUtil = mClickUtil;
        SettingsViewModel viewModel = mViewModel;
        // These defaults stand when the view model or a LiveData is null: texts are then set to
        // null and switches get false.
        String viewModelDefaultConsumeAmountTextLiveGetValue = null;
        String viewModelDefaultDueDaysTextLiveGetValue = null;
        String viewModelDueSoonDaysTextLiveGetValue = null;
        String viewModelPresetLocationTextLiveGetValue = null;
        String viewModelPresetQuantityUnitTextLiveGetValue = null;
        String viewModelPresetProductGroupTextLiveGetValue = null;
        String viewModelDefaultPurchaseAmountTextLiveGetValue = null;
        boolean viewModelShowPurchasedDateOnStockEntryPageBoolean = false;
        boolean viewModelIsFeatureShowIconOnStockOverviewPageWhenProductIsOnShoppingListEnabledBoolean = false;
        boolean viewModelIsFeatureStockDefaultConsumeAmountUseQuickConsumeAmountEnabledBoolean = false;
        boolean viewModelIsFeatureProductPresetsTreatOpenedAsOutOfStockEnabledBoolean = false;
        int viewModelIsFeatureProductPresetsTreatOpenedAsOutOfStockEnabledViewVISIBLEViewGONE = 0;

        // 0x147f is 0x1000 | 0x400 | 0x7f, so value reads are skipped unless a full rebind, a new
        // view model or one of the seven LiveData bits is pending. Each inner mask is 0x1400 plus
        // that value's own bit. For example, a due-soon change alone leaves 0x4, which matches
        // 0x1404 but not 0x1402, so only that string is reread.
        if ((dirtyFlags & 0x147fL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData<String> viewModelDefaultConsumeAmountTextLive = null;
                if (viewModel != null) {
                    viewModelDefaultConsumeAmountTextLive = viewModel.defaultConsumeAmountTextLive;
                }
                // Registering under slot 0 ties later changes of this LiveData to onFieldChange
                // case 0. Passing null when there is no view model clears whatever that slot
                // observed before.
                updateLiveDataRegistration(0, viewModelDefaultConsumeAmountTextLive);
                if (viewModelDefaultConsumeAmountTextLive != null) {
                    viewModelDefaultConsumeAmountTextLiveGetValue = viewModelDefaultConsumeAmountTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData<String> viewModelDefaultDueDaysTextLive = null;
                if (viewModel != null) {
                    viewModelDefaultDueDaysTextLive = viewModel.defaultDueDaysTextLive;
                }
                updateLiveDataRegistration(1, viewModelDefaultDueDaysTextLive);
                if (viewModelDefaultDueDaysTextLive != null) {
                    viewModelDefaultDueDaysTextLiveGetValue = viewModelDefaultDueDaysTextLive.getValue();
                }
            }
            // Switch states and row visibility come straight from shared preferences, not
            // LiveData. They refresh only on a full rebind or a new view model (0x1400), and not
            // when the preference changes by other means.
            if ((dirtyFlags & 0x1400L) != 0) {
                boolean viewModelIsGrocyVersion320OrHigher = false;
                if (viewModel != null) {
                    // When no value is stored, purchase date and quick consume amount default to
                    // false, while the shopping-list icon defaults to true.
                    viewModelShowPurchasedDateOnStockEntryPageBoolean = viewModel.sharedPrefs.getBoolean("show_purchased_date_on_purchase", false);
                    viewModelIsGrocyVersion320OrHigher = VersionUtil.isGrocyThisVersionOrHigher(viewModel.sharedPrefs, "3.2.0");
                    viewModelIsFeatureShowIconOnStockOverviewPageWhenProductIsOnShoppingListEnabledBoolean = viewModel.sharedPrefs.getBoolean("show_icon_on_stock_overview_page_when_product_is_on_shopping_list", true);
                    viewModelIsFeatureStockDefaultConsumeAmountUseQuickConsumeAmountEnabledBoolean = viewModel.sharedPrefs.getBoolean("stock_default_consume_amount_use_quick_consume_amount", false);
                    // The treat-opened switch is checked only when the version check against
                    // "3.2.0" passes and the preference, which defaults to true, is set. When the
                    // check fails, the switch stays unchecked whatever is stored.
                    viewModelIsFeatureProductPresetsTreatOpenedAsOutOfStockEnabledBoolean = VersionUtil.isGrocyThisVersionOrHigher(viewModel.sharedPrefs, "3.2.0")
                            && viewModel.sharedPrefs.getBoolean("product_presets_treat_opened_as_out_of_stock", true);
                }
                dirtyFlags |= viewModelIsGrocyVersion320OrHigher ? 0x4000L : 0x2000L;
                // The treat-opened row, mboundView9, is hidden (GONE) when the version check
                // against "3.2.0" fails, matching the guard in checked case 6.
                viewModelIsFeatureProductPresetsTreatOpenedAsOutOfStockEnabledViewVISIBLEViewGONE = viewModelIsGrocyVersion320OrHigher ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                LiveData<String> viewModelDueSoonDaysTextLive = null;
                if (viewModel != null) {
                    viewModelDueSoonDaysTextLive = viewModel.dueSoonDaysTextLive;
                }
                updateLiveDataRegistration(2, viewModelDueSoonDaysTextLive);
                if (viewModelDueSoonDaysTextLive != null) {
                    viewModelDueSoonDaysTextLiveGetValue = viewModelDueSoonDaysTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData<String> viewModelPresetLocationTextLive = null;
                if (viewModel != null) {
                    viewModelPresetLocationTextLive = viewModel.presetLocationTextLive;
                }
                updateLiveDataRegistration(3, viewModelPresetLocationTextLive);
                if (viewModelPresetLocationTextLive != null) {
                    viewModelPresetLocationTextLiveGetValue = viewModelPresetLocationTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData<String> viewModelPresetQuantityUnitTextLive = null;
                if (viewModel != null) {
                    viewModelPresetQuantityUnitTextLive = viewModel.presetQuantityUnitTextLive;
                }
                updateLiveDataRegistration(4, viewModelPresetQuantityUnitTextLive);
                if (viewModelPresetQuantityUnitTextLive != null) {
                    viewModelPresetQuantityUnitTextLiveGetValue = viewModelPresetQuantityUnitTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                LiveData<String> viewModelPresetProductGroupTextLive = null;
                if (viewModel != null) {
                    viewModelPresetProductGroupTextLive = viewModel.presetProductGroupTextLive;
                }
                updateLiveDataRegistration(5, viewModelPresetProductGroupTextLive);
                if (viewModelPresetProductGroupTextLive != null) {
                    viewModelPresetProductGroupTextLiveGetValue = viewModelPresetProductGroupTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                LiveData<String> viewModelDefaultPurchaseAmountTextLive = null;
                if (viewModel != null) {
                    viewModelDefaultPurchaseAmountTextLive = viewModel.defaultPurchaseAmountTextLive;
                }
                updateLiveDataRegistration(6, viewModelDefaultPurchaseAmountTextLive);
                if (viewModelDefaultPurchaseAmountTextLive != null) {
                    viewModelDefaultPurchaseAmountTextLiveGetValue = viewModelDefaultPurchaseAmountTextLive.getValue();
                }
            }
        }
        // Runs on a new clickUtil or a full rebind. These seven rows get clickUtil passed along,
        // and the two amount rows also hand over an image view.
        if ((dirtyFlags & 0x1100L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback98, this.mboundView1, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback104, this.mboundView11, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback107, this.mboundView15, this.imageDefaultAmountPurchase, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback110, this.mboundView19, this.imageDefaultAmountConsume, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback99, this.mboundView3, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback100, this.mboundView5, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback101, this.mboundView7, null, clickUtil);
        }
        // Each text is written under the same mask that read it above. A view is therefore never
        // set from a variable left at its null default by a skipped read.
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelDueSoonDaysTextLiveGetValue);
        }
        // These four rows only flip a switch and pass no clickUtil. They are attached once on a
        // full rebind and never again.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback105, this.mboundView13, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback108, this.mboundView17, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback111, this.mboundView21, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback102, this.mboundView9, null, null);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelDefaultPurchaseAmountTextLiveGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPresetLocationTextLiveGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelDefaultConsumeAmountTextLiveGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPresetProductGroupTextLiveGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPresetQuantityUnitTextLiveGetValue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDefaultDueDaysTextLiveGetValue);
        }
        // Row visibility and all four switches share one mask. BindingAdaptersUtil receives each
        // switch, its checked listener and the value computed above.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.mboundView9.setVisibility(viewModelIsFeatureProductPresetsTreatOpenedAsOutOfStockEnabledViewVISIBLEViewGONE);
            BindingAdaptersUtil.setOnCheckedChangedListener(this.switchIndicator, mCallback106, viewModelIsFeatureShowIconOnStockOverviewPageWhenProductIsOnShoppingListEnabledBoolean);
            BindingAdaptersUtil.setOnCheckedChangedListener(this.switchPurchaseDate, mCallback109, viewModelShowPurchasedDateOnStockEntryPageBoolean);
            BindingAdaptersUtil.setOnCheckedChangedListener(this.switchQuickConsumeAmount, mCallback112, viewModelIsFeatureStockDefaultConsumeAmountUseQuickConsumeAmountEnabledBoolean);
            BindingAdaptersUtil.setOnCheckedChangedListener(this.switchTreatOpened, mCallback103, viewModelIsFeatureProductPresetsTreatOpenedAsOutOfStockEnabledBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Click ids 1 to 4, 7, 10 and 13 open a bottom sheet through the view model, and ids 5, 8,
        // 11 and 14 flip a switch. With a null view model, the sheet cases do nothing.
        switch(sourceId) {
            case 1: {
                SettingsViewModel viewModel = mViewModel;
                // No sheet opens until the locations list is non-null. The sheet gets the list,
                // the stored preset id (-1 when none is stored) and display_empty_option set to
                // true.
                if (viewModel != null && viewModel.locations != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("locations", viewModel.locations);
                    bundle.putInt("selected_id", viewModel.sharedPrefs.getInt("product_presets_location_id", -1));
                    bundle.putBoolean("display_empty_option", true);
                    viewModel.showBottomSheet(new LocationsBottomSheet(), bundle);
                }
                break;
            }
            case 2: {
                SettingsViewModel viewModel = mViewModel;
                // Same pattern for product groups: nothing opens while productGroups is null, and
                // the selected id defaults to -1.
                if (viewModel != null && viewModel.productGroups != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("product_groups", viewModel.productGroups);
                    bundle.putInt("selected_id", viewModel.sharedPrefs.getInt("product_presets_product_group_id", -1));
                    bundle.putBoolean("display_empty_option", true);
                    viewModel.showBottomSheet(new ProductGroupsBottomSheet(), bundle);
                }
                break;
            }
            case 3: {
                SettingsViewModel viewModel = mViewModel;
                // Same pattern for quantity units, keyed by product_presets_qu_id, again
                // defaulting to -1.
                if (viewModel != null && viewModel.quantityUnits != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("quantity_units", viewModel.quantityUnits);
                    bundle.putInt("selected_id", viewModel.sharedPrefs.getInt("product_presets_qu_id", -1));
                    bundle.putBoolean("display_empty_option", true);
                    viewModel.showBottomSheet(new QuantityUnitsBottomSheet(), bundle);
                }
                break;
            }
            // Default due days are stored as an int, defaulting to 0, which becomes the sheet's
            // starting number. The type string equals the preference key.
            case 4: {
                SettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("number", viewModel.sharedPrefs.getInt("product_presets_default_due_days", 0));
                    bundle.putString("type", "product_presets_default_due_days");
                    bundle.putString("hint", viewModel.getString(R.string.property_days));
                    viewModel.showBottomSheet(new InputBottomSheet(), bundle);
                }
                break;
            }
            case 5: {
                // No preference is written here. Changing the checked state is what can reach the
                // checked callback with id 6.
                MaterialSwitch switchTreatOpened = this.switchTreatOpened;
                if (switchTreatOpened != null) {
                    switchTreatOpened.setChecked(!switchTreatOpened.isChecked());
                }
                break;
            }
            case 7: {
                SettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Bundle bundle = new Bundle();
                    // Due-soon days are stored as a string. "7" opens the sheet at 7, while a
                    // non-integer value such as "abc" falls back to 5, the same as a missing key.
                    String dueSoonDays = viewModel.sharedPrefs.getString("stock_due_soon_days", "5");
                    if (NumUtil.isStringInt(dueSoonDays)) {
                        bundle.putInt("number", Integer.parseInt(dueSoonDays));
                    } else {
                        bundle.putInt("number", Integer.parseInt("5"));
                    }
                    bundle.putString("type", "stock_due_soon_days");
                    bundle.putString("hint", viewModel.getString(R.string.property_days));
                    viewModel.showBottomSheet(new InputBottomSheet(), bundle);
                }
                break;
            }
            case 8: {
                MaterialSwitch switchIndicator = this.switchIndicator;
                if (switchIndicator != null) {
                    switchIndicator.setChecked(!switchIndicator.isChecked());
                }
                break;
            }
            case 10: {
                SettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Bundle bundle = new Bundle();
                    // The purchase amount is a string parsed as a double. "1.5" starts the sheet
                    // at 1.5, and a value that is not a number falls back to 1.
                    String amount = viewModel.sharedPrefs.getString("stock_default_purchase_amount", "1");
                    if (NumUtil.isStringDouble(amount)) {
                        bundle.putDouble("number", NumUtil.toDouble(amount));
                    } else {
                        bundle.putDouble("number", NumUtil.toDouble("1"));
                    }
                    bundle.putString("type", "stock_default_purchase_amount");
                    bundle.putString("hint", viewModel.getString(R.string.property_amount));
                    viewModel.showBottomSheet(new InputBottomSheet(), bundle);
                }
                break;
            }
            case 11: {
                MaterialSwitch switchPurchaseDate = this.switchPurchaseDate;
                if (switchPurchaseDate != null) {
                    switchPurchaseDate.setChecked(!switchPurchaseDate.isChecked());
                }
                break;
            }
            case 13: {
                SettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Bundle bundle = new Bundle();
                    // The consume amount follows the purchase amount rule: a numeric string such
                    // as "2" gives 2.0, and anything else gives 1.
                    String amount = viewModel.sharedPrefs.getString("stock_default_consume_amount", "1");
                    if (NumUtil.isStringDouble(amount)) {
                        bundle.putDouble("number", NumUtil.toDouble(amount));
                    } else {
                        bundle.putDouble("number", NumUtil.toDouble("1"));
                    }
                    bundle.putString("type", "stock_default_consume_amount");
                    bundle.putString("hint", viewModel.getString(R.string.property_amount));
                    viewModel.showBottomSheet(new InputBottomSheet(), bundle);
                }
                break;
            }
            case 14: {
                MaterialSwitch switchQuickConsumeAmount = this.switchQuickConsumeAmount;
                if (switchQuickConsumeAmount != null) {
                    switchQuickConsumeAmount.setChecked(!switchQuickConsumeAmount.isChecked());
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, boolean callbackArg_0) {
        // localize variables for thread safety
        SettingsViewModel viewModel = mViewModel;

        // Each case first writes the new state to shared preferences with apply, which does not
        // wait for disk, and then uploads it, passing showSettingUploadErrorMessage as the error
        // handler. All cases except 6 need only a non-null view model.
        switch(sourceId) {
            case 6: {
                // Treat-opened is stored and uploaded only when the version check against "3.2.0"
                // passes. Otherwise the switch moves, but nothing is saved or sent.
                if (viewModel != null && VersionUtil.isGrocyThisVersionOrHigher(viewModel.sharedPrefs, "3.2.0")) {
                    viewModel.sharedPrefs.edit().putBoolean("product_presets_treat_opened_as_out_of_stock", callbackArg_0).apply();
                    viewModel.dlHelper.uploadSetting("product_presets_treat_opened_as_out_of_stock", callbackArg_0, viewModel::showSettingUploadErrorMessage);
                }
                break;
            }
            // Id 9 comes from switchIndicator and stores the shopping-list icon preference under
            // the same key the switch block reads.
            case 9: {
                if (viewModel != null) {
                    viewModel.sharedPrefs.edit().putBoolean("show_icon_on_stock_overview_page_when_product_is_on_shopping_list", callbackArg_0).apply();
                    viewModel.dlHelper.uploadSetting("show_icon_on_stock_overview_page_when_product_is_on_shopping_list", callbackArg_0, viewModel::showSettingUploadErrorMessage);
                }
                break;
            }
            // Id 12 comes from switchPurchaseDate and stores show_purchased_date_on_purchase,
            // which the switch block reads with a default of false.
            case 12: {
                if (viewModel != null) {
                    viewModel.sharedPrefs.edit().putBoolean("show_purchased_date_on_purchase", callbackArg_0).apply();
                    viewModel.dlHelper.uploadSetting("show_purchased_date_on_purchase", callbackArg_0, viewModel::showSettingUploadErrorMessage);
                }
                break;
            }
            // Id 15 comes from switchQuickConsumeAmount. Its key matches the read in
            // executeBindings, so the next full rebind shows the stored state.
            case 15: {
                if (viewModel != null) {
                    viewModel.sharedPrefs.edit().putBoolean("stock_default_consume_amount_use_quick_consume_amount", callbackArg_0).apply();
                    viewModel.dlHelper.uploadSetting("stock_default_consume_amount_use_quick_consume_amount", callbackArg_0, viewModel::showSettingUploadErrorMessage);
                }
                break;
            }
        }
    }
}
