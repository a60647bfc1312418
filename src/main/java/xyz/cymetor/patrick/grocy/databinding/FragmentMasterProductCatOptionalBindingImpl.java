/*
 * Binds the product editor's optional-details screen to its form data, view model, fragment and
 * activity, and keeps views and LiveData in step in both directions. The screen covers a parent
 * product picker, a description, a product group, an energy field, a stock label type and four
 * on/off flags. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and updates only the views whose masks meet them.
 * User input flows back through InverseBindingListener fields that write into the form's
 * MutableLiveData, and through numbered callback objects whose ids pick a branch in the
 * _internalCallback methods.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatOptional;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatOptionalFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatOptionalFragmentDirections;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ProductGroupsBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnItemClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NavUtil;
import xyz.cymetor.patrick.grocy.util.VersionUtil;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatOptionalViewModel;

/**
 * Implements the five listener interfaces so that each numbered callback object built in the
 * constructor can route its event back into this binding with its source id.
 */
public final class FragmentMasterProductCatOptionalBindingImpl extends FragmentMasterProductCatOptionalBinding
        implements OnItemClickListener.Listener, OnClickListener.Listener,
        xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, OnFocusChangeListener.Listener,
        OnRefreshListener.Listener {

    /**
     * Maps the ids of views that carry no binding expression to fixed slots 35 to 43 of the
     * bindings array. mapBindings places those views there, and the constructor reads them back by
     * the same indices.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Two-way binding: writes the parent product text back into the form data
    public final InverseBindingListener autoCompleteParentProductandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after every text change in the parent product field, so typed text reaches
            // parentProductNameLive without waiting for focus loss or a selection.
            String text = TextViewBindingAdapter.getTextString(autoCompleteParentProduct);
            FormDataMasterProductCatOptional formData = mFormData;
            // Before setFormData has been called mFormData is null, and the typed text is then
            // dropped rather than stored anywhere.
            if (formData != null) {
                MutableLiveData<String> parentProductNameLive = formData.parentProductNameLive;
                if (parentProductNameLive != null) {
                    parentProductNameLive.setValue(text);
                }
            }
        }
    };

    /**
     * Two-way path for the energy field: each edit of mboundView18 is written as a String into
     * energyLive, and executeBindings writes energyLive back into the same field under bit 0x8.
     */
    public final InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView18);
            FormDataMasterProductCatOptional formData = mFormData;
            // Both the form and its LiveData are null-checked, so edits made before the form is
            // bound have no effect.
            if (formData != null) {
                MutableLiveData<String> energyLive = formData.energyLive;
                if (energyLive != null) {
                    energyLive.setValue(text);
                }
            }
        }
    };

    /**
     * Two-way path for the never-show-on-stock switch. A checked change is stored in
     * neverShowOnStockLive, whose change then sets bit 0x800 and re-applies the same state to the
     * switch.
     */
    public final InverseBindingListener mboundView26androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView26.isChecked();
            FormDataMasterProductCatOptional formData = mFormData;
            if (formData != null) {
                MutableLiveData<Boolean> neverShowOnStockLive = formData.neverShowOnStockLive;
                if (neverShowOnStockLive != null) {
                    neverShowOnStockLive.setValue(checked);
                }
            }
        }
    };

    /**
     * Two-way path for the no-own-stock switch; the stored value drives mboundView29 again through
     * bit 0x40.
     */
    public final InverseBindingListener mboundView29androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView29.isChecked();
            FormDataMasterProductCatOptional formData = mFormData;
            if (formData != null) {
                MutableLiveData<Boolean> noOwnStockLive = formData.noOwnStockLive;
                if (noOwnStockLive != null) {
                    noOwnStockLive.setValue(checked);
                }
            }
        }
    };

    /**
     * Two-way path for the should-not-be-frozen switch; the stored value drives mboundView32 again
     * through bit 0x1.
     */
    public final InverseBindingListener mboundView32androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView32.isChecked();
            FormDataMasterProductCatOptional formData = mFormData;
            if (formData != null) {
                MutableLiveData<Boolean> shouldNotBeFrozenLive = formData.shouldNotBeFrozenLive;
                if (shouldNotBeFrozenLive != null) {
                    shouldNotBeFrozenLive.setValue(checked);
                }
            }
        }
    };

    /**
     * Two-way path for the active switch mboundView7. Its stored value also selects the hidden or
     * not-hidden subtitle shown in mboundView6.
     */
    public final InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView7.isChecked();
            FormDataMasterProductCatOptional formData = mFormData;
            if (formData != null) {
                MutableLiveData<Boolean> isActiveLive = formData.isActiveLive;
                if (isActiveLive != null) {
                    isActiveLive.setValue(checked);
                }
            }
        }
    };

    /**
     * Bits 0 to 14 mark the fifteen observed LiveData (local field ids 0 to 14). Bits 15 to 18
     * mark the activity, fragment, formData and viewModel variables, and bit 19 (0x80000) marks a
     * full invalidation. Higher bits record which branch a condition took inside executeBindings.
     * Every access outside executeBindings' local copy is done under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN holds the view found at index N of the bindings array. The number is only
     * that index.
     */
    public final LinearLayout mboundView14;
    public final TextView mboundView15;
    public final LinearLayout mboundView16;
    public final TextView mboundView17;
    public final TextInputEditText mboundView18;
    public final MaterialCardView mboundView19;
    public final ImageView mboundView2;
    public final LinearLayout mboundView20;
    public final MaterialButton mboundView21;
    public final MaterialButton mboundView22;
    public final MaterialButton mboundView23;
    public final MaterialCardView mboundView24;
    public final LinearLayout mboundView25;
    public final MaterialSwitch mboundView26;
    public final MaterialCardView mboundView27;
    public final LinearLayout mboundView28;
    public final MaterialSwitch mboundView29;
    public final MaterialCardView mboundView30;
    public final LinearLayout mboundView31;
    public final MaterialSwitch mboundView32;
    public final TextView mboundView34;
    public final LinearLayout mboundView4;
    public final LinearLayout mboundView5;
    public final TextView mboundView6;
    public final MaterialSwitch mboundView7;
    public final MaterialCardView mboundView8;
    public final LinearLayout mboundView9;
    /**
     * Each callback wraps this binding together with a source id from 1 to 18. That id selects the
     * branch in the matching _internalCallback method, so an id changed here must also be changed
     * in that switch.
     */
    public final OnItemClickListener mCallback378;
    public final OnClickListener mCallback382;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback379;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback383;
    public final OnClickListener mCallback376;
    public final OnClickListener mCallback388;
    public final OnFocusChangeListener mCallback380;
    public final OnClickListener mCallback389;
    public final OnClickListener mCallback377;
    public final OnClickListener mCallback381;
    public final OnClickListener mCallback386;
    public final OnRefreshListener mCallback374;
    public final OnClickListener mCallback390;
    public final OnClickListener mCallback387;
    public final OnClickListener mCallback375;
    public final OnClickListener mCallback384;
    public final OnClickListener mCallback385;
    public final OnClickListener mCallback373;

    static {
        // The indices 35 to 43 must stay clear of the 0 to 34 range used by views with
        // expressions, and must stay below the array size of 44 passed to mapBindings.
        sViewsWithIds.put(R.id.app_bar, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.container, 37);
        sViewsWithIds.put(R.id.scroll, 38);
        sViewsWithIds.put(R.id.constraint, 39);
        sViewsWithIds.put(R.id.image_master_product_simple_name, 40);
        sViewsWithIds.put(R.id.energy, 41);
        sViewsWithIds.put(R.id.image_label_print, 42);
        sViewsWithIds.put(R.id.toggle_other_theme, 43);
    }

    /**
     * 44 is the length of the bindings array, one slot for each index from 0 to 43 that the
     * private constructor reads.
     */
    public FragmentMasterProductCatOptionalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    private FragmentMasterProductCatOptionalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Views with binding expressions fill indices 0 to 34 and the views in sViewsWithIds fill
        // 35 to 43. The order of the casts must match the parameter order of the superclass
        // constructor, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root,
                (AppBarLayout) bindings[35],
                (MaterialAutoCompleteTextView) bindings[13],
                (LinearLayout) bindings[33],
                (ConstraintLayout) bindings[39],
                (FrameLayout) bindings[37],
                (CoordinatorLayout) bindings[10],
                (TextInputLayout) bindings[41],
                (FrameLayout) bindings[1],
                (ImageView) bindings[11],
                (NestedScrollView) bindings[38],
                (CustomSwipeRefreshLayout) bindings[3],
                (TextInputLayout) bindings[12],
                (MaterialToolbar) bindings[36]);
        // Clearing the tag that was used to find each bound view during mapping leaves the tag
        // free once the view has been located.
        autoCompleteParentProduct.setTag(null);
        categoryPicture.setTag(null);
        containerScanner.setTag(null);
        frameHelp.setTag(null);
        imageProduct.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        mboundView14 = (LinearLayout) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (LinearLayout) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (TextView) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (TextInputEditText) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (MaterialCardView) bindings[19];
        mboundView19.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (LinearLayout) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (MaterialButton) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (MaterialButton) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (MaterialButton) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (MaterialCardView) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (LinearLayout) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (MaterialSwitch) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (MaterialCardView) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (LinearLayout) bindings[28];
        mboundView28.setTag(null);
        mboundView29 = (MaterialSwitch) bindings[29];
        mboundView29.setTag(null);
        mboundView30 = (MaterialCardView) bindings[30];
        mboundView30.setTag(null);
        mboundView31 = (LinearLayout) bindings[31];
        mboundView31.setTag(null);
        mboundView32 = (MaterialSwitch) bindings[32];
        mboundView32.setTag(null);
        mboundView34 = (TextView) bindings[34];
        mboundView34.setTag(null);
        mboundView4 = (LinearLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (MaterialSwitch) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (MaterialCardView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (LinearLayout) bindings[9];
        mboundView9.setTag(null);
        swipeMasterProductSimple.setTag(null);
        textInputParentProduct.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Source ids are grouped by listener type. Click ids 1, 3-5, 9, 10 and 12-18 go to
        // _internalCallbackOnClick, 2 to refresh, 6 to item click, 7 and 11 to the keyboard done
        // runnable, and 8 to focus change.
        mCallback378 = new OnItemClickListener(this, 6);
        mCallback382 = new OnClickListener(this, 10);
        mCallback379 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 7);
        mCallback383 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 11);
        mCallback376 = new OnClickListener(this, 4);
        mCallback388 = new OnClickListener(this, 16);
        mCallback380 = new OnFocusChangeListener(this, 8);
        mCallback389 = new OnClickListener(this, 17);
        mCallback377 = new OnClickListener(this, 5);
        mCallback381 = new OnClickListener(this, 9);
        mCallback386 = new OnClickListener(this, 14);
        mCallback374 = new OnRefreshListener(this, 2);
        mCallback390 = new OnClickListener(this, 18);
        mCallback387 = new OnClickListener(this, 15);
        mCallback375 = new OnClickListener(this, 3);
        mCallback384 = new OnClickListener(this, 12);
        mCallback385 = new OnClickListener(this, 13);
        mCallback373 = new OnClickListener(this, 1);
        // 524288 is 0x80000, the full-invalidation bit. It passes every mask in executeBindings
        // and is the only bit that enables the one-time listener wiring there, so the first pass
        // both fills and wires every view.
        synchronized (this) {
            mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    /**
     * Dispatches the click callbacks by source id. Each branch reads mFragment, mFormData or
     * mActivity at click time and does nothing when that variable is still null; ids with no
     * branch fall through to the default.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch (sourceId) {
            // Id 1 is the help frame. Flipping displayHelpLive sets bit 0x4000, and
            // executeBindings then shows or hides the help cards and swaps the help icon.
            case 1: {
                FormDataMasterProductCatOptional formData = mFormData;
                if (formData != null) {
                    MutableLiveData<Boolean> displayHelpLive = formData.displayHelpLive;
                    displayHelpLive.setValue(!displayHelpLive.getValue().booleanValue());
                }
                break;
            }
            // Id 3 is the row around the active switch. A null value counts as false, so the first
            // tap on an unset flag stores true.
            case 3: {
                FormDataMasterProductCatOptional formData = mFormData;
                if (formData != null) {
                    MutableLiveData<Boolean> isActiveLive = formData.isActiveLive;
                    isActiveLive.setValue(isActiveLive.getValue() == null
                            || !isActiveLive.getValue().booleanValue());
                }
                break;
            }
            // Id 4 is the scanner container: a tap toggles the torch of the fragment's embedded
            // scanner.
            case 4: {
                MasterProductCatOptionalFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.embeddedFragmentScanner.toggleTorch();
                }
                break;
            }
            // Id 5 is the end icon of the parent product input. Flipping scannerVisibilityLive
            // shows or hides mboundView9 through bit 0x80.
            case 5: {
                FormDataMasterProductCatOptional formData = mFormData;
                if (formData != null) {
                    MutableLiveData<Boolean> scannerVisibilityLive = formData.scannerVisibilityLive;
                    scannerVisibilityLive.setValue(!scannerVisibilityLive.getValue().booleanValue());
                }
                break;
            }
            // Id 9 is the description row. It opens the HTML editor through the fragment's
            // activity navigation, passing the current description under the "text" argument when
            // there is one.
            case 9: {
                MasterProductCatOptionalFragment fragment = mFragment;
                if (fragment != null) {
                    if (fragment.viewModel.formData.descriptionLive.getValue() != null) {
                        NavUtil navUtil = fragment.activity.navUtil;
                        MasterProductCatOptionalFragmentDirections.ActionMasterProductCatOptionalFragmentToEditorHtmlFragment action
                                = new MasterProductCatOptionalFragmentDirections.ActionMasterProductCatOptionalFragmentToEditorHtmlFragment();
                        String description = fragment.viewModel.formData.descriptionLive.getValue();
                        action.arguments.put("text", description);
                        navUtil.navigateFragment(action);
                    } else {
                        fragment.activity.navUtil.navigateFragment(
                                new MasterProductCatOptionalFragmentDirections.ActionMasterProductCatOptionalFragmentToEditorHtmlFragment());
                    }
                }
                break;
            }
            // Id 10 is the product group row. It builds the arguments for ProductGroupsBottomSheet
            // and shows the sheet through the activity.
            case 10: {
                MasterProductCatOptionalFragment fragment = mFragment;
                if (fragment != null) {
                    Bundle bundle = new Bundle();
                    List<ProductGroup> productGroups = fragment.viewModel.formData.productGroupsLive.getValue();
                    // putParcelableArrayList takes an ArrayList, so the group list is copied into
                    // one. A null list is passed on as null.
                    bundle.putParcelableArrayList("product_groups",
                            productGroups != null ? new ArrayList<>(productGroups) : null);
                    // Asks the sheet to offer an empty choice, so an existing group can be
                    // cleared.
                    bundle.putBoolean("display_empty_option", true);
                    ProductGroup productGroup = fragment.viewModel.formData.productGroupLive.getValue();
                    // -1 stands for no current group. For example, with productGroupLive holding a
                    // group of id 4 the sheet receives selected_id 4, and with nothing selected it
                    // receives -1.
                    bundle.putInt("selected_id", productGroup != null ? productGroup.getId() : -1);
                    MainActivity activity = fragment.activity;
                    ProductGroupsBottomSheet sheet = new ProductGroupsBottomSheet();
                    sheet.setArguments(bundle);
                    activity.showBottomSheet(sheet);
                }
                break;
            }
            // Ids 12, 13 and 14 are the three label type buttons and store 0, 1 and 2.
            // executeBindings checks exactly the button whose number equals the stored value.
            case 12: {
                FormDataMasterProductCatOptional formData = mFormData;
                if (formData != null) {
                    formData.defaultStockLabelTypeLive.setValue(0);
                }
                break;
            }
            case 13: {
                FormDataMasterProductCatOptional formData = mFormData;
                if (formData != null) {
                    formData.defaultStockLabelTypeLive.setValue(1);
                }
                break;
            }
            case 14: {
                FormDataMasterProductCatOptional formData = mFormData;
                if (formData != null) {
                    formData.defaultStockLabelTypeLive.setValue(2);
                }
                break;
            }
            // Id 15 is the row around the never-show-on-stock switch and flips that flag the same
            // way as id 3, with null counted as false.
            case 15: {
                FormDataMasterProductCatOptional formData = mFormData;
                if (formData != null) {
                    MutableLiveData<Boolean> neverShowOnStockLive = formData.neverShowOnStockLive;
                    neverShowOnStockLive.setValue(neverShowOnStockLive.getValue() == null
                            || !neverShowOnStockLive.getValue().booleanValue());
                }
                break;
            }
            // Id 16 is the row around the no-own-stock switch and flips it the same way.
            case 16: {
                FormDataMasterProductCatOptional formData = mFormData;
                if (formData != null) {
                    MutableLiveData<Boolean> noOwnStockLive = formData.noOwnStockLive;
                    noOwnStockLive.setValue(noOwnStockLive.getValue() == null
                            || !noOwnStockLive.getValue().booleanValue());
                }
                break;
            }
            // Id 17 is the row around the should-not-be-frozen switch and flips it the same way.
            case 17: {
                FormDataMasterProductCatOptional formData = mFormData;
                if (formData != null) {
                    MutableLiveData<Boolean> shouldNotBeFrozenLive = formData.shouldNotBeFrozenLive;
                    shouldNotBeFrozenLive.setValue(shouldNotBeFrozenLive.getValue() == null
                            || !shouldNotBeFrozenLive.getValue().booleanValue());
                }
                break;
            }
            // Id 18 is the category picture. It only shows a snackbar with the not-implemented
            // message; the string is looked up through the picture view's resources.
            case 18: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    activity.showSnackbar(categoryPicture.getResources()
                            .getString(R.string.msg_not_implemented_yet), false);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Id 8, the focus listener of the parent product field. It checks the parent product only on
     * focus loss, so typing never triggers the check; the returned result is not used here.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean hasFocus) {
        MasterProductCatOptionalFragment fragment = mFragment;
        if (fragment != null) {
            // validate the parent product once the field loses focus
            if (!hasFocus) {
                fragment.viewModel.formData.isParentProductValid();
            }
        }
    }

    /**
     * Id 6, a pick from the parent product dropdown. The adapter item at that position is cast to
     * Product, so the adapter set by setProductList must hold Product items.
     */
    @Override
    public final void _internalCallbackOnItemClick(AdapterView adapterView, int position) {
        MasterProductCatOptionalFragment fragment = mFragment;
        if (fragment != null) {
            Product product = (Product) adapterView.getItemAtPosition(position);
            // The chosen product goes into productLive, and input focus is then cleared.
            fragment.viewModel.formData.productLive.setValue(product);
            fragment.clearInputFocus();
        }
    }

    /**
     * Id 2, the pull-to-refresh gesture. It reads mViewModel, not mFragment, so it works whenever
     * the view model is bound.
     */
    @Override
    public final void _internalCallbackOnRefresh() {
        MasterProductCatOptionalViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Null is written under both db_last_time keys before downloadData(null) runs. apply()
            // updates the in-memory preferences at once, so the download already sees the cleared
            // values even though the disk write finishes later.
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            editor.putString("db_last_time_product_groups", null);
            editor.putString("db_last_time_products", null);
            editor.apply();
            viewModel.downloadData(null);
        }
    }

    /**
     * Handles the keyboard done action. Ids 7 (parent product field) and 11 (energy field) both
     * clear input focus through the fragment, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        if (sourceId != 7) {
            if (sourceId == 11) {
                MasterProductCatOptionalFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearInputFocus();
                }
            }
        } else {
            MasterProductCatOptionalFragment fragment = mFragment;
            if (fragment != null) {
                fragment.clearInputFocus();
            }
        }
    }

    /**
     * Applies pending changes to the views. Each block runs only when its mask meets the dirty
     * bits, and the reading blocks come before the writing blocks so each view write uses values
     * from the same pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MasterProductCatOptionalFragment fragment = mFragment;
        FormDataMasterProductCatOptional formData = mFormData;
        MasterProductCatOptionalViewModel viewModel = mViewModel;
        float categoryPictureAlpha = 1.0F;
        String energy;
        int scannerVisibility;
        boolean featureStockFreezing;
        Boolean parentProductEnabledValue;
        CharSequence description;
        boolean isActive;
        MutableLiveData<Integer> parentProductNameErrorLive;
        boolean noOwnStock;
        boolean labelType2Checked;
        boolean shouldNotBeFrozen;
        String hiddenSubtitle;
        boolean labelType0Checked;
        boolean neverShowOnStock;
        boolean descriptionIsNull;
        boolean labelType1Checked;
        boolean productGroupNameIsNull;
        List<Product> products;
        boolean displayHelp;
        float parentProductAlpha;
        String parentProductName;
        int helpVisibility;
        int freezingVisibility;
        int minVersionVisibility;
        int labelPrinterVisibility;
        String productGroupName;
        Drawable helpDrawable;
        boolean grocyServerMin330;
        LiveData<Boolean> parentProductEnabled;
        boolean isParentProductEnabled;
        // 0xb7fdf is the union of every form-data mask below, the fragment bit and the
        // full-invalidation bit. When no such bit is set, the else branch gives all form-derived
        // locals neutral defaults.
        if ((dirtyFlags & 0xb7fdfL) != 0L) {
            // Mask 0xa0001 combines bit 0 (shouldNotBeFrozenLive), bit 17 (formData replaced) and
            // bit 19 (full invalidation). Every per-LiveData mask below follows the same pattern
            // with its own low bit.
            if ((dirtyFlags & 0xa0001L) != 0L) {
                LiveData<Boolean> shouldNotBeFrozenLive = formData != null ? formData.shouldNotBeFrozenLive : null;
                // Registering under local id 0 ties later changes of this LiveData to
                // onFieldChange case 0. Passing null removes any earlier registration, which
                // matters when the form is replaced.
                updateLiveDataRegistration(0, shouldNotBeFrozenLive);
                // safeUnbox turns a null Boolean into false, so an unset flag shows as an
                // unchecked switch.
                shouldNotBeFrozen = ViewDataBinding.safeUnbox(shouldNotBeFrozenLive != null
                        ? shouldNotBeFrozenLive.getValue() : null);
            } else {
                shouldNotBeFrozen = false;
            }
            if ((dirtyFlags & 0xa0002L) != 0L) {
                LiveData<Boolean> isActiveLive = formData != null ? formData.isActiveLive : null;
                updateLiveDataRegistration(1, isActiveLive);
                isActive = ViewDataBinding.safeUnbox(isActiveLive != null ? isActiveLive.getValue() : null);
                if ((dirtyFlags & 0xa0002L) != 0L) {
                    dirtyFlags |= isActive ? 8589934592L : 4294967296L;
                }
                // The subtitle follows the active flag. For example, isActive true picks
                // subtitle_product_not_hidden, and false or null picks subtitle_product_hidden.
                hiddenSubtitle = mboundView6.getResources()
                        .getString(isActive ? R.string.subtitle_product_not_hidden : R.string.subtitle_product_hidden);
            } else {
                hiddenSubtitle = null;
                isActive = false;
            }
            if ((dirtyFlags & 0xa0004L) != 0L) {
                LiveData<String> productGroupNameLive = formData != null ? formData.productGroupNameLive : null;
                updateLiveDataRegistration(2, productGroupNameLive);
                // A null group name is only recorded here; the none-selected text replaces it
                // further down, once the view's resources are used.
                productGroupName = productGroupNameLive != null ? productGroupNameLive.getValue() : null;
                productGroupNameIsNull = productGroupName == null;
                if ((dirtyFlags & 0xa0004L) != 0L) {
                    dirtyFlags |= productGroupNameIsNull ? 8388608L : 4194304L;
                }
            } else {
                productGroupName = null;
                productGroupNameIsNull = false;
            }
            if ((dirtyFlags & 0xa0008L) != 0L) {
                LiveData<String> energyLive = formData != null ? formData.energyLive : null;
                updateLiveDataRegistration(3, energyLive);
                energy = energyLive != null ? energyLive.getValue() : null;
            } else {
                energy = null;
            }
            // The error LiveData is registered so that its changes set bit 0x10. The LiveData
            // object itself, not its value, is later handed to setErrorMessage.
            if ((dirtyFlags & 0xa0010L) != 0L) {
                parentProductNameErrorLive = formData != null ? formData.parentProductNameErrorLive : null;
                updateLiveDataRegistration(4, parentProductNameErrorLive);
                if (parentProductNameErrorLive != null) {
                    parentProductNameErrorLive.getValue();
                }
            } else {
                parentProductNameErrorLive = null;
            }
            if ((dirtyFlags & 0xa0040L) != 0L) {
                LiveData<Boolean> noOwnStockLive = formData != null ? formData.noOwnStockLive : null;
                updateLiveDataRegistration(6, noOwnStockLive);
                noOwnStock = ViewDataBinding.safeUnbox(noOwnStockLive != null ? noOwnStockLive.getValue() : null);
            } else {
                noOwnStock = false;
            }
            if ((dirtyFlags & 0xa0080L) != 0L) {
                LiveData<Boolean> scannerVisibilityLive = formData != null ? formData.scannerVisibilityLive : null;
                updateLiveDataRegistration(7, scannerVisibilityLive);
                boolean scannerVisible = ViewDataBinding.safeUnbox(scannerVisibilityLive != null
                        ? scannerVisibilityLive.getValue() : null);
                if ((dirtyFlags & 0xa0080L) != 0L) {
                    dirtyFlags |= scannerVisible ? 36028797018963968L : 18014398509481984L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a null or false scanner flag hides
                // the scanner row mboundView9.
                scannerVisibility = scannerVisible ? 0 : 8;
            } else {
                scannerVisibility = 0;
            }
            // Mask 0xa0000 has no LiveData bit. These preference-based values are read again only
            // when the form is replaced or everything is invalidated, not when the preferences
            // change.
            if ((dirtyFlags & 0xa0000L) != 0L) {
                boolean featureLabelPrinter;
                if (formData != null) {
                    featureStockFreezing = formData.sharedPrefs.getBoolean("feature_stock_freezing_tracking", false);
                    grocyServerMin330 = VersionUtil.isGrocyServerMin330(formData.sharedPrefs);
                    featureLabelPrinter = formData.sharedPrefs.getBoolean("feature_label_printer", false);
                } else {
                    featureLabelPrinter = false;
                    featureStockFreezing = false;
                    grocyServerMin330 = false;
                }
                if ((dirtyFlags & 0xa0000L) != 0L) {
                    dirtyFlags |= featureStockFreezing ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0xa0000L) != 0L) {
                    dirtyFlags |= grocyServerMin330 ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0xa0000L) != 0L) {
                    dirtyFlags |= featureLabelPrinter ? 2147483648L : 1073741824L;
                }
                // Each feature row is shown only when its preference is true. For example,
                // feature_label_printer false hides the label type row mboundView20.
                freezingVisibility = featureStockFreezing ? 0 : 8;
                minVersionVisibility = grocyServerMin330 ? 0 : 8;
                labelPrinterVisibility = featureLabelPrinter ? 0 : 8;
            } else {
                labelPrinterVisibility = 0;
                featureStockFreezing = false;
                freezingVisibility = 0;
                minVersionVisibility = 0;
                grocyServerMin330 = false;
            }
            if ((dirtyFlags & 0xa0100L) != 0L) {
                // Kept in an outer variable because the parent-help step below may need to
                // register it again and read its value.
                parentProductEnabled = formData != null ? formData.parentProductEnabled : null;
                updateLiveDataRegistration(8, parentProductEnabled);
                parentProductEnabledValue = parentProductEnabled != null ? parentProductEnabled.getValue() : null;
                isParentProductEnabled = ViewDataBinding.safeUnbox(parentProductEnabledValue);
                if ((dirtyFlags & 0xa0100L) != 0L) {
                    dirtyFlags |= isParentProductEnabled ? 2199023255552L : 1099511627776L;
                }
                // 0.38 fades the product image when the parent field is disabled; 1.0 shows it
                // fully when enabled.
                parentProductAlpha = isParentProductEnabled ? 1.0F : 0.38F;
            } else {
                parentProductEnabled = null;
                parentProductEnabledValue = null;
                parentProductAlpha = 0.0F;
                isParentProductEnabled = false;
            }
            if ((dirtyFlags & 0xa0200L) != 0L) {
                LiveData<Integer> defaultStockLabelTypeLive = formData != null
                        ? formData.defaultStockLabelTypeLive : null;
                updateLiveDataRegistration(9, defaultStockLabelTypeLive);
                // A null label type unboxes to 0, so an unset value checks the first button
                // (mboundView21).
                int labelType = ViewDataBinding.safeUnbox(defaultStockLabelTypeLive != null
                        ? defaultStockLabelTypeLive.getValue() : null);
                labelType2Checked = labelType == 2;
                labelType1Checked = labelType == 1;
                labelType0Checked = labelType == 0;
            } else {
                labelType0Checked = false;
                labelType1Checked = false;
                labelType2Checked = false;
            }
            if ((dirtyFlags & 0xa0400L) != 0L) {
                LiveData<String> parentProductNameLive = formData != null ? formData.parentProductNameLive : null;
                updateLiveDataRegistration(10, parentProductNameLive);
                parentProductName = parentProductNameLive != null ? parentProductNameLive.getValue() : null;
            } else {
                parentProductName = null;
            }
            if ((dirtyFlags & 0xa0800L) != 0L) {
                LiveData<Boolean> neverShowOnStockLive = formData != null ? formData.neverShowOnStockLive : null;
                updateLiveDataRegistration(11, neverShowOnStockLive);
                neverShowOnStock = ViewDataBinding.safeUnbox(neverShowOnStockLive != null
                        ? neverShowOnStockLive.getValue() : null);
            } else {
                neverShowOnStock = false;
            }
            Spanned descriptionSpanned;
            // Mask 0xb1000 also includes the fragment bit, because the empty-description text is
            // fetched through the fragment.
            if ((dirtyFlags & 0xb1000L) != 0L) {
                LiveData<Spanned> descriptionSpannedLive = formData != null ? formData.descriptionSpannedLive : null;
                updateLiveDataRegistration(12, descriptionSpannedLive);
                descriptionSpanned = descriptionSpannedLive != null ? descriptionSpannedLive.getValue() : null;
                descriptionIsNull = descriptionSpanned == null;
                if ((dirtyFlags & 0xb1000L) != 0L) {
                    // Bit 0x200000 marks a null description and is what the later block tests
                    // before it fetches the empty-description string.
                    if (descriptionIsNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                descriptionSpanned = null;
                descriptionIsNull = false;
            }
            description = descriptionSpanned;
            if ((dirtyFlags & 0xa2000L) != 0L) {
                LiveData<List<Product>> productsLive = formData != null ? formData.productsLive : null;
                updateLiveDataRegistration(13, productsLive);
                products = productsLive != null ? productsLive.getValue() : null;
            } else {
                products = null;
            }
            // Mask 0xa4100 covers both the help flag and the parent-enabled flag. The
            // parent-product help card needs both, so a change of either re-runs this block.
            if ((dirtyFlags & 0xa4100L) != 0L) {
                LiveData<Boolean> displayHelpLive = formData != null ? formData.displayHelpLive : null;
                updateLiveDataRegistration(14, displayHelpLive);
                displayHelp = ViewDataBinding.safeUnbox(displayHelpLive != null ? displayHelpLive.getValue() : null);
                // When help is shown, bits 0x2000000 and 0x2000000000000 make the steps below
                // re-read the freezing and server-version values. These are needed when only the
                // help flag changed and the preference block above was skipped.
                if ((dirtyFlags & 0xa4000L) != 0L) {
                    if (displayHelp) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x20000000L | 0x200000000000L | 0x2000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000L | 0x100000000000L | 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0xa4100L) != 0L) {
                    // Bit 0x2000000000 is set only when help is shown and makes the parent-enabled
                    // value be read again below.
                    dirtyFlags |= displayHelp ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xa4000L) != 0L) {
                    helpVisibility = displayHelp ? 0 : 8;
                    // The help icon switches between a filled icon and an animated outline icon,
                    // loaded through AppCompatResources so the drawable also resolves on older
                    // platforms.
                    helpDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                            displayHelp ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim);
                } else {
                    helpDrawable = null;
                    helpVisibility = 0;
                }
            } else {
                displayHelp = false;
                helpDrawable = null;
                helpVisibility = 0;
            }
        } else {
            helpVisibility = 0;
            parentProductName = null;
            products = null;
            helpDrawable = null;
            energy = null;
            freezingVisibility = 0;
            labelPrinterVisibility = 0;
            minVersionVisibility = 0;
            descriptionIsNull = false;
            parentProductAlpha = 0.0F;
            displayHelp = false;
            parentProductEnabled = null;
            grocyServerMin330 = false;
            scannerVisibility = 0;
            labelType1Checked = false;
            productGroupName = null;
            productGroupNameIsNull = false;
            labelType0Checked = false;
            featureStockFreezing = false;
            isParentProductEnabled = false;
            parentProductEnabledValue = null;
            description = null;
            labelType2Checked = false;
            neverShowOnStock = false;
            shouldNotBeFrozen = false;
            hiddenSubtitle = null;
            isActive = false;
            parentProductNameErrorLive = null;
            noOwnStock = false;
        }
        int editModeVisibility;
        boolean isLoading;
        // Mask 0xc0020 covers the loading LiveData (bit 5), the view model variable (bit 18) and
        // full invalidation.
        if ((dirtyFlags & 0xc0020L) != 0L) {
            if ((dirtyFlags & 0xc0000L) != 0L) {
                // A null view model counts as not editing.
                boolean isActionEdit = viewModel != null && viewModel.isActionEdit;
                if ((dirtyFlags & 0xc0000L) != 0L) {
                    if (isActionEdit) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 34359738368L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 17179869184L;
                    }
                }
                // Outside edit mode the category picture is faded to 0.38; in edit mode it keeps
                // the full 1.0 it starts with.
                if (!isActionEdit) {
                    categoryPictureAlpha = 0.38F;
                }
                // mboundView34 is shown only outside edit mode. For example, isActionEdit true
                // gives 8 and hides it.
                editModeVisibility = isActionEdit ? 8 : 0;
            } else {
                categoryPictureAlpha = 0.0F;
                editModeVisibility = 0;
            }
            LiveData<Boolean> isLoadingLive = viewModel != null ? viewModel.isLoadingLive : null;
            // Registered under local id 5, whose changes set bit 0x20 through
            // onChangeViewModelIsLoadingLive.
            updateLiveDataRegistration(5, isLoadingLive);
            isLoading = ViewDataBinding.safeUnbox(isLoadingLive != null ? isLoadingLive.getValue() : null);
        } else {
            categoryPictureAlpha = 0.0F;
            editModeVisibility = 0;
            isLoading = false;
        }
        // A null group name is replaced by subtitle_none_selected, so the group row never shows an
        // empty text.
        if ((dirtyFlags & 0xa0004L) != 0L) {
            if (productGroupNameIsNull) {
                productGroupName = mboundView17.getResources().getString(R.string.subtitle_none_selected);
            }
        } else {
            productGroupName = null;
        }
        String emptyDescription;
        // The empty-description text is fetched only when the description is null and the fragment
        // is bound. Otherwise it stays null, and a null description then clears the text.
        if ((dirtyFlags & 0x200000L) != 0L && fragment != null) {
            emptyDescription = fragment.getString(R.string.subtitle_empty);
        } else {
            emptyDescription = null;
        }
        // Reads the freezing preference again in the case where only the help flag changed and the
        // preference block left featureStockFreezing at its default of false.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (formData != null) {
                featureStockFreezing = formData.sharedPrefs.getBoolean("feature_stock_freezing_tracking", false);
            }
            if ((dirtyFlags & 0xa0000L) != 0L) {
                dirtyFlags |= featureStockFreezing ? 549755813888L : 274877906944L;
            }
        }
        // Reads the server version check again for the same reason, so the minimum-version help
        // card reflects the stored preferences.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (formData != null) {
                grocyServerMin330 = VersionUtil.isGrocyServerMin330(formData.sharedPrefs);
            }
            if ((dirtyFlags & 0xa0000L) != 0L) {
                dirtyFlags |= grocyServerMin330 ? 8796093022208L : 4398046511104L;
            }
        }
        boolean parentProductDisabled;
        // Reads the parent-enabled LiveData again only when help is shown, and registers it again
        // under local id 8 so that it is still observed.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (formData != null) {
                parentProductEnabled = formData.parentProductEnabled;
            }
            updateLiveDataRegistration(8, parentProductEnabled);
            // When the form's LiveData is null the value read earlier in this pass is used
            // instead, and safeUnbox then turns null into false.
            isParentProductEnabled = ViewDataBinding.safeUnbox(parentProductEnabled != null
                    ? parentProductEnabled.getValue() : parentProductEnabledValue);
            if ((dirtyFlags & 0xa0100L) != 0L) {
                dirtyFlags |= isParentProductEnabled ? 2199023255552L : 1099511627776L;
            }
            parentProductDisabled = !isParentProductEnabled;
        } else {
            parentProductDisabled = false;
        }
        // Description text example: a null description with the fragment bound shows
        // subtitle_empty; a non-null Spanned is shown as is; with mask 0xb1000 clear the result is
        // null, but it is applied only under that same mask.
        CharSequence descriptionText = (dirtyFlags & 0xb1000L) != 0L
                ? descriptionIsNull ? emptyDescription : description : null;
        int minVersionHelpVisibility;
        int freezingHelpVisibility;
        if ((dirtyFlags & 0xa4000L) != 0L) {
            // When help is hidden both flags are forced false, so the minimum-version and freezing
            // help cards are gone whatever the preferences say.
            if (!displayHelp) {
                featureStockFreezing = false;
            }
            if (!displayHelp) {
                grocyServerMin330 = false;
            }
            if ((dirtyFlags & 0xa4000L) != 0L) {
                dirtyFlags |= featureStockFreezing ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0xa4000L) != 0L) {
                dirtyFlags |= grocyServerMin330 ? 9007199254740992L : 4503599627370496L;
            }
            // With help shown, each card follows its own condition. For example,
            // feature_stock_freezing_tracking true shows mboundView30, and a false server version
            // check hides mboundView27.
            minVersionHelpVisibility = grocyServerMin330 ? 0 : 8;
            freezingHelpVisibility = featureStockFreezing ? 0 : 8;
        } else {
            minVersionHelpVisibility = 0;
            freezingHelpVisibility = 0;
        }
        int parentProductHelpVisibility;
        if ((dirtyFlags & 0xa4100L) != 0L) {
            // The parent-product help card is visible only when help is shown and the parent field
            // is disabled. If either condition fails it is GONE.
            if (!displayHelp) {
                parentProductDisabled = false;
            }
            if ((dirtyFlags & 0xa4100L) != 0L) {
                dirtyFlags |= parentProductDisabled ? 2251799813685248L : 1125899906842624L;
            }
            parentProductHelpVisibility = parentProductDisabled ? 0 : 8;
        } else {
            parentProductHelpVisibility = 0;
        }
        if ((dirtyFlags & 0xa0400L) != 0L) {
            TextViewBindingAdapter.setText(autoCompleteParentProduct, parentProductName);
        }
        // Bit 0x80000 is set only by the constructor and invalidateAll, so listeners, text
        // watchers and switch listeners are attached once per full invalidation, not on every data
        // change.
        if ((dirtyFlags & 0x80000L) != 0L) {
            autoCompleteParentProduct.setOnItemClickListener(mCallback378);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(autoCompleteParentProduct, mCallback379);
            autoCompleteParentProduct.setOnFocusChangeListener(mCallback380);
            // Only the inverse-binding listener is passed, and it writes each text change into the
            // form.
            TextViewBindingAdapter.setTextWatcher(autoCompleteParentProduct, null, null, null,
                    autoCompleteParentProductandroidTextAttrChanged);
            // The category picture, scanner container and help frame get their click callbacks
            // here. The trailing null arguments leave the other options of setOnClickListener
            // unset.
            BindingAdaptersUtil.setOnClickListener(mCallback390, categoryPicture, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback376, containerScanner, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback373, frameHelp, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback381, mboundView14, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback382, mboundView16, null, null);
            // The done key on the energy field runs callback id 11, which clears input focus.
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(mboundView18, mCallback383);
            TextViewBindingAdapter.setTextWatcher(mboundView18, null, null, null,
                    mboundView18androidTextAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback384, mboundView21, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback385, mboundView22, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback386, mboundView23, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback387, mboundView25, null, null);
            // Each switch gets only a checked-change inverse listener, so toggling the switch
            // itself stores its state, while the surrounding rows use the click callbacks to flip
            // the same LiveData.
            CompoundButtonBindingAdapter.setListeners(mboundView26, null, mboundView26androidCheckedAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback388, mboundView28, null, null);
            CompoundButtonBindingAdapter.setListeners(mboundView29, null, mboundView29androidCheckedAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback389, mboundView31, null, null);
            CompoundButtonBindingAdapter.setListeners(mboundView32, null, mboundView32androidCheckedAttrChanged);
            // Marks the containers of the help and active rows for changing-type layout
            // transitions, so visibility changes inside them animate.
            BindingAdaptersUtil.setTransitionTypeChanging(mboundView4);
            BindingAdaptersUtil.setTransitionTypeChanging(mboundView5);
            BindingAdaptersUtil.setOnClickListener(mCallback375, mboundView5, null, null);
            CompoundButtonBindingAdapter.setListeners(mboundView7, null, mboundView7androidCheckedAttrChanged);
            swipeMasterProductSimple.setOnRefreshListener(mCallback374);
            // Removing the error icon keeps the end icon, whose click (callback id 5) toggles the
            // scanner, visible while an error is shown.
            textInputParentProduct.setErrorIconDrawable(null);
            textInputParentProduct.setEndIconOnClickListener(mCallback377);
        }
        if ((dirtyFlags & 0xa2000L) != 0L) {
            // Refills the parent product dropdown whenever the product list or the form changes.
            // Item clicks rely on these entries being Product objects.
            BindingAdaptersUtil.setProductList(autoCompleteParentProduct, products);
        }
        if ((dirtyFlags & 0xc0000L) != 0L) {
            // The alpha call is guarded by build SDK level 11.
            if (getBuildSdkInt() >= 11) {
                categoryPicture.setAlpha(categoryPictureAlpha);
            }
            // Applies the edit-mode state from the view model block: the category picture's
            // opacity and mboundView34's visibility.
            mboundView34.setVisibility(editModeVisibility);
        }
        // Fades the product image and enables or disables the parent input together, so both
        // always agree with parentProductEnabled.
        if ((dirtyFlags & 0xa0100L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                imageProduct.setAlpha(parentProductAlpha);
            }
            textInputParentProduct.setEnabled(isParentProductEnabled);
        }
        if ((dirtyFlags & 0xb1000L) != 0L) {
            // Shows either the description Spanned or the empty-description text computed above.
            TextViewBindingAdapter.setText(mboundView15, descriptionText);
        }
        if ((dirtyFlags & 0xa0004L) != 0L) {
            TextViewBindingAdapter.setText(mboundView17, productGroupName);
        }
        if ((dirtyFlags & 0xa0008L) != 0L) {
            TextViewBindingAdapter.setText(mboundView18, energy);
        }
        if ((dirtyFlags & 0xa4000L) != 0L) {
            // The help flag shows or hides both general help cards and swaps the help icon in the
            // same step, while the two conditional cards use their own visibilities.
            mboundView19.setVisibility(helpVisibility);
            mboundView2.setImageDrawable(helpDrawable);
            mboundView24.setVisibility(helpVisibility);
            mboundView27.setVisibility(minVersionHelpVisibility);
            mboundView30.setVisibility(freezingHelpVisibility);
        }
        if ((dirtyFlags & 0xa0000L) != 0L) {
            // Feature rows follow the preferences read in this pass: label printer, minimum server
            // version and stock freezing.
            mboundView20.setVisibility(labelPrinterVisibility);
            mboundView28.setVisibility(minVersionVisibility);
            mboundView31.setVisibility(freezingVisibility);
        }
        if ((dirtyFlags & 0xa0200L) != 0L) {
            // Exactly one label button is checked when the stored type is 0, 1 or 2; any other
            // value leaves all three unchecked.
            mboundView21.setChecked(labelType0Checked);
            mboundView22.setChecked(labelType1Checked);
            mboundView23.setChecked(labelType2Checked);
        }
        if ((dirtyFlags & 0xa0800L) != 0L) {
            // Writing a switch's checked state can fire its inverse listener, which stores the
            // same value back and does not alter the state.
            CompoundButtonBindingAdapter.setChecked(mboundView26, neverShowOnStock);
        }
        if ((dirtyFlags & 0xa0040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView29, noOwnStock);
        }
        if ((dirtyFlags & 0xa0001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView32, shouldNotBeFrozen);
        }
        if ((dirtyFlags & 0xa0002L) != 0L) {
            // The subtitle and the active switch are updated together from one read of
            // isActiveLive.
            TextViewBindingAdapter.setText(mboundView6, hiddenSubtitle);
            CompoundButtonBindingAdapter.setChecked(mboundView7, isActive);
        }
        if ((dirtyFlags & 0xa4100L) != 0L) {
            mboundView8.setVisibility(parentProductHelpVisibility);
        }
        if ((dirtyFlags & 0xa0080L) != 0L) {
            // Shows or hides the scanner row according to scannerVisibilityLive.
            mboundView9.setVisibility(scannerVisibility);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            // Shows the refresh spinner while the view model reports loading; a null or unbound
            // value stops it.
            swipeMasterProductSimple.setRefreshing(isLoading);
        }
        if ((dirtyFlags & 0xa0010L) != 0L) {
            // Passes the error LiveData itself; with the form unbound it is null.
            BindingAdaptersUtil.setErrorMessage(textInputParentProduct, parentProductNameErrorLive);
        }
    }

    /**
     * True while any dirty bit, including a branch bit, waits for the next executeBindings. The
     * check is made under the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Routes a variable by its BR id to the matching typed setter and returns false for any id
     * this layout does not declare. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.formData == variableId) {
            setFormData((FormDataMasterProductCatOptional) variable);
        } else if (BR.fragment == variableId) {
            setFragment((MasterProductCatOptionalFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MasterProductCatOptionalViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each onChange method handles fieldId 0, the whole-value change a LiveData reports, by
     * setting its own dirty bit; any other field id is ignored and returns false. This one sets
     * 0x200, which drives the three label buttons.
     */
    public final boolean onChangeFormDataDefaultStockLabelTypeLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 re-runs the description block and the description text.
     */
    public final boolean onChangeFormDataDescriptionSpannedLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 re-runs the help visibility, help icon and help-card visibility steps.
     */
    public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 rewrites the energy field from energyLive.
     */
    public final boolean onChangeFormDataEnergyLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 rewrites the active switch and its subtitle.
     */
    public final boolean onChangeFormDataIsActiveLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 rewrites the never-show-on-stock switch.
     */
    public final boolean onChangeFormDataNeverShowOnStockLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 rewrites the no-own-stock switch.
     */
    public final boolean onChangeFormDataNoOwnStockLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 re-applies the parent field's enabled state and the image opacity, and
     * re-evaluates the parent-product help card.
     */
    public final boolean onChangeFormDataParentProductEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 re-applies the parent product error message.
     */
    public final boolean onChangeFormDataParentProductNameErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 rewrites the parent product text.
     */
    public final boolean onChangeFormDataParentProductNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 rewrites the product group text, with the none-selected text when the name is null.
     */
    public final boolean onChangeFormDataProductGroupNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 refills the parent product dropdown.
     */
    public final boolean onChangeFormDataProductsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 re-applies the scanner row visibility.
     */
    public final boolean onChangeFormDataScannerVisibilityLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 re-applies the refresh spinner state; this is the only LiveData here that belongs
     * to the view model rather than the form.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the local field id given in updateLiveDataRegistration to its dirty bit. The ids must
     * match the registration order in executeBindings: 0 should-not-be-frozen, 1 active, 2 group
     * name, 3 energy, 4 error, 5 loading, 6 no-own-stock, 7 scanner, 8 parent enabled, 9 label
     * type, 10 parent name, 11 never-show, 12 description, 13 products, 14 help.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The should-not-be-frozen case is handled inline and sets bit 0x1 for fieldId 0.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                return onChangeFormDataIsActiveLive(fieldId);
            case 2:
                return onChangeFormDataProductGroupNameLive(fieldId);
            case 3:
                return onChangeFormDataEnergyLive(fieldId);
            case 4:
                return onChangeFormDataParentProductNameErrorLive(fieldId);
            case 5:
                return onChangeViewModelIsLoadingLive(fieldId);
            case 6:
                return onChangeFormDataNoOwnStockLive(fieldId);
            case 7:
                return onChangeFormDataScannerVisibilityLive(fieldId);
            case 8:
                return onChangeFormDataParentProductEnabled(fieldId);
            case 9:
                return onChangeFormDataDefaultStockLabelTypeLive(fieldId);
            case 10:
                return onChangeFormDataParentProductNameLive(fieldId);
            case 11:
                return onChangeFormDataNeverShowOnStockLive(fieldId);
            case 12:
                return onChangeFormDataDescriptionSpannedLive(fieldId);
            case 13:
                return onChangeFormDataProductsLive(fieldId);
            case 14:
                return onChangeFormDataDisplayHelpLive(fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 0x8000. mActivity is read when the category picture is clicked, so a new activity
     * is used from the next click on.
     */
    @Override
    public final void setActivity(MainActivity activity) {
        mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Sets bit 0x20000, which nearly every mask includes, so replacing the form re-reads and
     * re-registers all of its LiveData on the next pass.
     */
    @Override
    public final void setFormData(FormDataMasterProductCatOptional formData) {
        mFormData = formData;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Sets bit 0x10000. executeBindings uses the fragment only for the empty-description text, and
     * the click, focus and item callbacks read mFragment when they fire.
     */
    @Override
    public final void setFragment(MasterProductCatOptionalFragment fragment) {
        mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Sets bit 0x40000, which re-reads the edit mode and re-registers the loading LiveData. The
     * refresh callback reads mViewModel when it fires.
     */
    @Override
    public final void setViewModel(MasterProductCatOptionalViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
