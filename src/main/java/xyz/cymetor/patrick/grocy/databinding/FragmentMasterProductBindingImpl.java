/*
 * Binds the master product screen's views to a form object, a view model, an activity and a
 * fragment, and sends user input back to them. Each setter and each observed LiveData sets its own
 * bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits
 * under the lock and recomputes only the values whose bit masks match. Help-toggle clicks,
 * pull-to-refresh and the keyboard's done action reach this class through three callback wrappers
 * and are sent on to the form, view model or fragment. Typing in the name field is copied back
 * into the form's name LiveData.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.fragment.MasterProductFragment;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.UiUtil;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductViewModel;

public final class FragmentMasterProductBindingImpl extends FragmentMasterProductBinding implements OnClickListener.Listener, OnRefreshListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener {

    /**
     * Maps the ids of views that have no bound attributes to fixed slots from 23 to 32 in the
     * 33-slot bindings array, so the constructor can cast them by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 23);
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.scroll, 25);
        sViewsWithIds.put(R.id.constraint, 26);
        sViewsWithIds.put(R.id.image_master_product_simple_name, 27);
        sViewsWithIds.put(R.id.text_cat_optional, 28);
        sViewsWithIds.put(R.id.text_cat_location, 29);
        sViewsWithIds.put(R.id.text_cat_due_date, 30);
        sViewsWithIds.put(R.id.text_cat_qu, 31);
        sViewsWithIds.put(R.id.text_cat_amount, 32);
    }
    // views
    public final TextView mboundView11;
    public final TextView mboundView13;
    public final TextView mboundView15;
    public final TextView mboundView17;
    public final TextView mboundView19;
    public final TextView mboundView20;
    public final TextView mboundView22;
    /**
     * Help icon, switched by executeBindings between a filled and an outlined drawable as the help
     * state changes.
     */
    public final ImageView mboundView3;
    /**
     * Container that gets a changing-type layout transition during the first full bind.
     */
    public final LinearLayout mboundView5;
    /**
     * One of the help texts; it is shown or hidden together with the other help TextViews.
     */
    public final TextView mboundView9;
    // variables
    public final InverseBindingListener editTextNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of formData.nameLive
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextName);
            FormDataMasterProduct formData = mFormData;
            // If the form or its nameLive is null, the typed text is dropped and nothing is
            // written back.
            if (formData != null) {
                MutableLiveData<String> formDataNameLive = formData.nameLive;
                if (formDataNameLive != null) {
                    formDataNameLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The source ids 1, 2 and 3 given to these wrappers are ignored by the callback methods,
     * because each kind of callback has only one source view.
     */
    public final OnClickListener mCallback161;
    public final OnRefreshListener mCallback162;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback163;
    // Binding flags
    public long mDirtyFlags = -1L;

    /**
     * Lets the base class collect all 33 views of the inflated root into an array indexed by
     * binding slot, then passes that array to the private constructor.
     */
    public FragmentMasterProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass expects; a wrong index here
     * would throw ClassCastException when the screen is inflated.
     */
    private FragmentMasterProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[23]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[26]
            , (FrameLayout) bindings[24]
            , (TextInputEditText) bindings[7]
            , (FrameLayout) bindings[2]
            , (NestedScrollView) bindings[25]
            , (CustomSwipeRefreshLayout) bindings[4]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextInputLayout) bindings[6]
            , (MaterialToolbar) bindings[1]
            );
        // Clearing the tags that were used to find the bound views during mapping leaves them free
        // for other uses.
        this.categoryAmount.setTag(null);
        this.categoryBarcodes.setTag(null);
        this.categoryDueDate.setTag(null);
        this.categoryLocation.setTag(null);
        this.categoryOptional.setTag(null);
        this.categoryQuConversions.setTag(null);
        this.categoryQuantityUnit.setTag(null);
        this.editTextName.setTag(null);
        this.frameHelp.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeMasterProductSimple.setTag(null);
        this.textInputName.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback161 = new OnClickListener(this, 1);
        mCallback162 = new OnRefreshListener(this, 2);
        mCallback163 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 3);
        // The field starts as all ones, but it is set to just the full-rebind bit so that the
        // first executeBindings runs every block once, including the one-time listener wiring.
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings for the next frame instead of binding synchronously inside the
        // constructor.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings; the flags are read under
     * the same lock the setters use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only the full-rebind bit, and every mask tested in executeBindings includes that bit,
     * so everything is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Routes a variable id to its typed setter; a ClassCastException follows if the object has the
     * wrong type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.formData == variableId) {
            setFormData((FormDataMasterProduct) variable);
        } else if (BR.fragment == variableId) {
            setFragment((MasterProductFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MasterProductViewModel) variable);
        } else {
            // Returning false tells the caller that this layout does not declare that variable.
            return false;
        }
        return true;
    }

    /**
     * Setting the form marks the name, error and help blocks dirty, because masks 0x482, 0x484 and
     * 0x5a0 all contain bit 0x80, while the view-model blocks stay untouched.
     */
    @Override
    public final void setFormData(FormDataMasterProduct FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            // Replacing the form makes executeBindings register observers on the new form's
            // LiveData fields and drop those of the old form.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    /**
     * The activity is used only as the context for dp-to-pixel conversion, so bit 0x100 appears
     * only in the padding mask 0x5a0.
     */
    @Override
    public final void setActivity(MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    /**
     * Bit 0x200 belongs to every mask in the 0x600 range, so a new view model refreshes the
     * feature, barcode, edit-mode and loading views together.
     */
    @Override
    public final void setViewModel(MasterProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    /**
     * The fragment is read only by the keyboard-done callback, so bit 0x40 belongs to no rebind
     * mask and this setter triggers no view updates.
     */
    @Override
    public final void setFragment(MasterProductFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration: 0 pending barcodes, 1
     * name error, 2 name, 3 edit mode, 4 loading and 5 help display. Returning true makes the base
     * class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel.pendingProductBarcodesLive
                if (fieldId == 0) {
                    // Bit 0x1 is tested only in masks 0x601 and 0x619, so a barcode change reaches
                    // only the pending-barcodes view.
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeFormDataNameErrorLive(fieldId);
            case 2 :
                return onChangeFormDataNameLive(fieldId);
            case 3 :
                return onChangeViewModelActionEditLive(fieldId);
            case 4 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 5 :
                return onChangeFormDataDisplayHelpLive(fieldId);
        }
        return false;
    }
    /**
     * Each of these helpers marks one LiveData bit for the field id 0 change that LiveData
     * observers report; any other field id returns false and no rebind follows.
     */
    public final boolean onChangeFormDataNameErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelActionEditLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values whose inputs changed. Each mask is OR-ed from source bits, for
     * example 0x482 = full rebind 0x400, form 0x80 and name error 0x2. Local bits above 0x400
     * carry decisions made in earlier steps down to later ones.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a change that arrives during binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        FormDataMasterProduct formData = mFormData;
        MainActivity activity = mActivity;
        MasterProductViewModel viewModel = mViewModel;
        // views only shown while creating a product
        int createOnlyVisibility = View.GONE;
        // These locals receive neutral defaults in every branch below whose mask does not match;
        // the later write steps test the same masks, so those defaults are never applied to views.
        String formDataNameLiveGetValue;
        boolean formDataDisplayHelpLiveGetValue;
        Drawable helpIcon;
        int helpVisibility;
        MediatorLiveData<Integer> formDataNameErrorLive;

        // 0x5a6 joins every form-related source bit (0x2, 0x4, 0x20, 0x80), the activity 0x100 and
        // the full rebind 0x400, so the whole form block is skipped when only view-model data
        // changed.
        if ((dirtyFlags & 0x5a6L) != 0L) {
            if ((dirtyFlags & 0x482L) != 0L) {
                if (formData != null) {
                    formDataNameErrorLive = formData.nameErrorLive;
                } else {
                    formDataNameErrorLive = null;
                }
                // Moves the slot 1 observer to the current LiveData; passing null removes the
                // registration when there is no form.
                updateLiveDataRegistration(1, formDataNameErrorLive);
                if (formDataNameErrorLive != null) {
                    formDataNameErrorLive.getValue();
                }
            } else {
                formDataNameErrorLive = null;
            }
            if ((dirtyFlags & 0x484L) != 0L) {
                MutableLiveData<String> formDataNameLive;
                if (formData != null) {
                    formDataNameLive = formData.nameLive;
                } else {
                    formDataNameLive = null;
                }
                updateLiveDataRegistration(2, formDataNameLive);
                if (formDataNameLive != null) {
                    formDataNameLiveGetValue = formDataNameLive.getValue();
                } else {
                    formDataNameLiveGetValue = null;
                }
            } else {
                formDataNameLiveGetValue = null;
            }
            // The activity bit is part of this mask because the padding computed from the help
            // state needs the activity's context.
            long displayHelpFlags = dirtyFlags & 0x5a0L;
            if (displayHelpFlags != 0L) {
                MutableLiveData<Boolean> formDataDisplayHelpLive;
                if (formData != null) {
                    formDataDisplayHelpLive = formData.displayHelpLive;
                } else {
                    formDataDisplayHelpLive = null;
                }
                updateLiveDataRegistration(5, formDataDisplayHelpLive);
                // safeUnbox turns a null Boolean into false, so a missing form or an unset value
                // counts as help hidden.
                formDataDisplayHelpLiveGetValue = ViewDataBinding.safeUnbox(formDataDisplayHelpLive != null
                        ? formDataDisplayHelpLive.getValue() : null);
                // Local bit 0x1000 records that help is shown and 0x800 that it is hidden; the
                // padding step reads these bits instead of reading the LiveData again.
                if (displayHelpFlags != 0L) {
                    if (formDataDisplayHelpLiveGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x4a0L) != 0L) {
                    if (formDataDisplayHelpLiveGetValue) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x4a0L) != 0L) {
                    // The help state picks both the icon and the visibility of the help texts:
                    // shown gives the filled icon and VISIBLE, hidden gives the outline icon and
                    // GONE.
                    helpIcon = AppCompatResources.getDrawable(mboundView3.getContext(),
                            formDataDisplayHelpLiveGetValue ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim);
                    helpVisibility = formDataDisplayHelpLiveGetValue ? View.VISIBLE : View.GONE;
                } else {
                    helpIcon = null;
                    helpVisibility = 0;
                }
            } else {
                formDataDisplayHelpLiveGetValue = false;
                helpIcon = null;
                helpVisibility = 0;
            }
        } else {
            formDataDisplayHelpLiveGetValue = false;
            formDataNameErrorLive = null;
            formDataNameLiveGetValue = null;
            helpIcon = null;
            helpVisibility = 0;
        }

        float editAlpha = 0.0F;
        int locationVisibility;
        int dueDateVisibility;
        int pendingBarcodesVisibility;
        String toolbarTitle;
        boolean isLoading;
        // 0x619 joins the view-model bit 0x200, the full rebind 0x400 and the barcode, edit-mode
        // and loading LiveData bits.
        if ((dirtyFlags & 0x619L) != 0L) {
            long featureFlags = dirtyFlags & 0x600L;
            if (featureFlags != 0L) {
                boolean locationTrackingEnabled;
                boolean dueDateTrackingEnabled;
                if (viewModel != null) {
                    // Feature switches are read only when the view model is replaced or everything
                    // rebinds, because they are not LiveData and cause no change callback; with no
                    // view model both categories are hidden.
                    locationTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_location_tracking");
                    dueDateTrackingEnabled = viewModel.isFeatureEnabled("feature_stock_bbd_tracking");
                } else {
                    locationTrackingEnabled = false;
                    dueDateTrackingEnabled = false;
                }
                if (featureFlags != 0L) {
                    dirtyFlags |= locationTrackingEnabled ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x600L) != 0L) {
                    dirtyFlags |= dueDateTrackingEnabled ? 0x4000L : 0x2000L;
                }
                locationVisibility = locationTrackingEnabled ? View.VISIBLE : View.GONE;
                dueDateVisibility = dueDateTrackingEnabled ? View.VISIBLE : View.GONE;
            } else {
                locationVisibility = 0;
                dueDateVisibility = 0;
            }
            long pendingBarcodesFlags = dirtyFlags & 0x601L;
            if (pendingBarcodesFlags != 0L) {
                LiveData<?> viewModelPendingProductBarcodesLive;
                if (viewModel != null) {
                    viewModelPendingProductBarcodesLive = viewModel.pendingProductBarcodesLive;
                } else {
                    viewModelPendingProductBarcodesLive = null;
                }
                updateLiveDataRegistration(0, viewModelPendingProductBarcodesLive);
                // Any non-null value makes the pending-barcodes view visible; only a null value,
                // or no view model, hides it.
                boolean hasPendingBarcodes = (viewModelPendingProductBarcodesLive != null
                        ? viewModelPendingProductBarcodesLive.getValue() : null) != null;
                if (pendingBarcodesFlags != 0L) {
                    dirtyFlags |= hasPendingBarcodes ? 0x4000000L : 0x2000000L;
                }
                pendingBarcodesVisibility = hasPendingBarcodes ? View.VISIBLE : View.GONE;
            } else {
                pendingBarcodesVisibility = 0;
            }
            long actionEditFlags = dirtyFlags & 0x608L;
            if (actionEditFlags != 0L) {
                LiveData<Boolean> viewModelActionEditLive;
                if (viewModel != null) {
                    viewModelActionEditLive = viewModel.actionEditLive;
                } else {
                    viewModelActionEditLive = null;
                }
                updateLiveDataRegistration(3, viewModelActionEditLive);
                // A null or unset edit flag becomes false, so the screen falls back to create
                // mode.
                boolean isEdit = ViewDataBinding.safeUnbox(viewModelActionEditLive != null
                        ? viewModelActionEditLive.getValue() : null);
                if (actionEditFlags != 0L) {
                    if (isEdit) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x400000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x200000L | 0x8000000L;
                    }
                }
                // Views that are shown only while creating a product start as GONE and are made
                // visible only when the flag is false.
                if (!isEdit) {
                    createOnlyVisibility = View.VISIBLE;
                }
                toolbarTitle = toolbar.getResources()
                        .getString(isEdit ? R.string.title_product_edit : R.string.title_product_create);
                // In create mode the barcode and unit-conversion categories are drawn at 0.38
                // alpha, and at full alpha when editing.
                editAlpha = isEdit ? 1.0F : 0.38F;
            } else {
                toolbarTitle = null;
                createOnlyVisibility = View.VISIBLE;
            }
            // The loading flag drives the swipe-refresh spinner; a null LiveData or value stops
            // it.
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData<Boolean> viewModelIsLoadingLive;
                if (viewModel != null) {
                    viewModelIsLoadingLive = viewModel.isLoadingLive;
                } else {
                    viewModelIsLoadingLive = null;
                }
                updateLiveDataRegistration(4, viewModelIsLoadingLive);
                isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingLive != null
                        ? viewModelIsLoadingLive.getValue() : null);
            } else {
                isLoading = false;
            }
        } else {
            isLoading = false;
            toolbarTitle = null;
            createOnlyVisibility = View.VISIBLE;
            editAlpha = 0.0F;
            locationVisibility = 0;
            dueDateVisibility = 0;
            pendingBarcodesVisibility = 0;
        }

        // category padding is larger while the help texts are displayed
        int paddingWithHelp;
        int categoryPadding;
        // With help shown, bit 0x1000 gives 12 dp; with help hidden, bit 0x800 gives 8 dp. UiUtil
        // converts the dp value to pixels using the activity as context.
        if ((dirtyFlags & 0x1800L) != 0L) {
            if ((dirtyFlags & 0x1000L) != 0L) {
                paddingWithHelp = UiUtil.dpToPx(activity, 12.0F);
            } else {
                paddingWithHelp = 0;
            }
            // The hidden-help value is computed even when help is shown, so the next step has to
            // pick between the two.
            categoryPadding = (dirtyFlags & 0x800L) != 0L ? UiUtil.dpToPx(activity, 8.0F) : 0;
        } else {
            categoryPadding = 0;
            paddingWithHelp = 0;
        }
        long paddingFlags = dirtyFlags & 0x5a0L;
        // When help is shown the 12 dp value replaces categoryPadding; when it is hidden the 8 dp
        // value stays, and with no padding bit set the padding is not applied at all.
        if (paddingFlags != 0L) {
            if (formDataDisplayHelpLiveGetValue) {
                categoryPadding = paddingWithHelp;
            }
        } else {
            categoryPadding = 0;
        }

        // The same value is written to the top and bottom padding of five category rows; the
        // barcode and unit-conversion rows are left alone.
        if (paddingFlags != 0L) {
            float padding = categoryPadding;
            ViewBindingAdapter.setPaddingTop(this.categoryAmount, padding);
            ViewBindingAdapter.setPaddingBottom(this.categoryAmount, padding);
            ViewBindingAdapter.setPaddingTop(this.categoryDueDate, padding);
            ViewBindingAdapter.setPaddingBottom(this.categoryDueDate, padding);
            ViewBindingAdapter.setPaddingTop(this.categoryLocation, padding);
            ViewBindingAdapter.setPaddingBottom(this.categoryLocation, padding);
            ViewBindingAdapter.setPaddingTop(this.categoryOptional, padding);
            ViewBindingAdapter.setPaddingBottom(this.categoryOptional, padding);
            ViewBindingAdapter.setPaddingTop(this.categoryQuantityUnit, padding);
            ViewBindingAdapter.setPaddingBottom(this.categoryQuantityUnit, padding);
        }
        // Listeners and transitions are attached only on a full rebind, because the callback
        // objects are final and never need to be replaced.
        if ((dirtyFlags & 0x400L) != 0L) {
            BindingAdaptersUtil.setTransitionTypeChanging(this.categoryAmount);
            BindingAdaptersUtil.setTransitionTypeChanging(this.categoryDueDate);
            BindingAdaptersUtil.setTransitionTypeChanging(this.categoryLocation);
            BindingAdaptersUtil.setTransitionTypeChanging(this.categoryOptional);
            BindingAdaptersUtil.setTransitionTypeChanging(this.categoryQuantityUnit);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextName, mCallback163);
            // The text watcher fires the inverse listener on every edit, which copies the text
            // into nameLive; that change then comes back through slot 2.
            TextViewBindingAdapter.setTextWatcher(this.editTextName, null, null, null, editTextNameandroidTextAttrChanged);
            // Clicking the help frame goes to the click callback, which flips the help LiveData.
            BindingAdaptersUtil.setOnClickListener(mCallback161, this.frameHelp, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView5);
            this.swipeMasterProductSimple.setOnRefreshListener(mCallback162);
        }
        // Edit-mode results are written only when the view model or its edit flag changed, so the
        // defaults from skipped branches are never applied.
        if ((dirtyFlags & 0x608L) != 0L) {
            // setAlpha needs API 11, so older platforms keep the default opacity.
            if (getBuildSdkInt() >= 11) {
                this.categoryBarcodes.setAlpha(editAlpha);
                this.categoryQuConversions.setAlpha(editAlpha);
            }
            this.mboundView19.setVisibility(createOnlyVisibility);
            this.mboundView22.setVisibility(createOnlyVisibility);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            this.categoryDueDate.setVisibility(dueDateVisibility);
            this.categoryLocation.setVisibility(locationVisibility);
        }
        // The setText adapter skips text equal to what is already shown, so a value that came from
        // typing does not reset the cursor or fire the watcher again.
        if ((dirtyFlags & 0x484L) != 0L) {
            TextViewBindingAdapter.setText(this.editTextName, formDataNameLiveGetValue);
        }
        if ((dirtyFlags & 0x4a0L) != 0L) {
            this.mboundView11.setVisibility(helpVisibility);
            this.mboundView13.setVisibility(helpVisibility);
            this.mboundView15.setVisibility(helpVisibility);
            this.mboundView17.setVisibility(helpVisibility);
            this.mboundView3.setImageDrawable(helpIcon);
            this.mboundView9.setVisibility(helpVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.mboundView20.setVisibility(pendingBarcodesVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.swipeMasterProductSimple.setRefreshing(isLoading);
        }
        // Passes the error LiveData itself rather than its value to the util, which decides what
        // error to show on the name layout.
        if ((dirtyFlags & 0x482L) != 0L) {
            BindingAdaptersUtil.setErrorMessage(this.textInputName, formDataNameErrorLive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        FormDataMasterProduct formData = mFormData;
        if (formData != null) {
            // Flips the help flag; the change comes back through slot 5 and rebinds the help
            // texts, the icon and the category padding.
            MutableLiveData<Boolean> formDataDisplayHelpLive = formData.displayHelpLive;
            formDataDisplayHelpLive.setValue(!formDataDisplayHelpLive.getValue().booleanValue());
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        MasterProductViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // reset the last sync times so that the data is downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // Clearing both last-sync times makes the next download fetch products and barcodes
            // again instead of treating them as up to date.
            editor.putString("db_last_time_products", null);
            editor.putString("db_last_time_product_barcodes", null);
            editor.apply();
            // Starts the download; its loading LiveData then drives the refresh spinner through
            // slot 4.
            viewModel.downloadData(null);
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        MasterProductFragment fragment = mFragment;
        if (fragment != null) {
            // On the keyboard's done action, the keyboard is closed and focus leaves the name
            // field by going through the fragment's own binding rather than this instance.
            fragment.activity.hideKeyboard();
            fragment.binding.textInputName.clearFocus();
        }
    }
}
