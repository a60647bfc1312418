/*
 * Binds the choose-product screen's layout to a ChooseProductViewModel, a ChooseProductFragment
 * and a ClickUtil, and routes the screen's clicks, pull-to-refresh and keyboard search action back
 * to them. The setters for fragment, view model and click helper store the value, set a bit in
 * mDirtyFlags and ask for a rebind, and LiveData change notices set bits the same way through
 * onFieldChange. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed, registering each LiveData it reads under a local field index that
 * onFieldChange maps back to a bit. Text typed into the product field flows back into
 * productNameLive through an inverse listener. The fragment is never read while binding, only when
 * a callback fires.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.ChooseProductFragment;
import xyz.cymetor.patrick.grocy.fragment.MasterProductFragmentArgs;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.PendingProduct;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.BaseViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.ChooseProductViewModel;

public final class FragmentChooseProductBindingImpl extends FragmentChooseProductBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener {
    
    /**
     * Maps the ids of seven layout views to slots 17 to 23 of the 24-slot array that mapBindings
     * fills, so those views are found by id and handed to the superclass constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // writes the edited text back into viewModel.productNameLive
    public final InverseBindingListener editTextProductandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs after each text change in editTextProduct, through the text watcher installed
            // on a full invalidation. Setting productNameLive makes its observer set bit 0x40, and
            // the next pass writes the same text back through TextViewBindingAdapter.setText,
            // which leaves the view alone when the contents already match, so the round trip stops
            // there. When the view model or its LiveData is null the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(editTextProduct);
            ChooseProductViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> productNameLive = viewModel.productNameLive;
                if (productNameLive != null) {
                    productNameLive.setValue(text);
                }
            }
        }
    };
    
    /**
     * Pending-change bits: 0x1 to 0x200 are the ten view-model LiveData fields in local field
     * order, 0x400 the fragment, 0x800 the click helper, 0x2000 the view model itself and 0x4000 a
     * full invalidation. Bits above 0x4000 are set only on the local copy inside executeBindings.
     * Starts at -1, all bits set, until the constructor replaces it with 0x4000.
     */
    public long mDirtyFlags = -1L;
    
    /**
     * Views updated by binding expressions, each named by its slot in the array mapBindings
     * returns; for example mboundView11 is slot 11, and its visibility follows
     * forbidCreateProductLive.
     */
    public final android.widget.LinearLayout mboundView11;
    
    public final android.widget.LinearLayout mboundView12;
    
    public final android.widget.TextView mboundView13;
    
    public final android.widget.LinearLayout mboundView14;
    
    public final android.widget.TextView mboundView15;
    
    public final android.widget.TextView mboundView16;
    
    public final android.widget.ImageView mboundView2;
    
    public final android.widget.LinearLayout mboundView4;
    
    public final com.google.android.material.card.MaterialCardView mboundView5;
    
    public final com.google.android.material.card.MaterialCardView mboundView6;
    
    public final com.google.android.material.card.MaterialCardView mboundView7;
    
    public final android.widget.TextView mboundView8;
    
    /**
     * Each callback object carries the id it was built with and hands that id back to the
     * _internalCallback methods at the end of the class, which pick the action by it. They are
     * built once in the constructor and reused on every rebind.
     */
    public final xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener mCallback94;
    
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback95;
    
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback96;
    
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback97;
    
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback93;
    
    static {
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.app_bar, 17);
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.toolbar, 18);
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.container, 19);
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.scroll, 20);
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.constraint, 21);
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.dummy_focus_view, 22);
        sViewsWithIds.put(xyz.cymetor.patrick.grocy.R.id.recycler, 23);
    }

    /**
     * mapBindings walks the inflated root once and collects the 24 views, which the private
     * constructor then reads out of that array by slot.
     */
    public FragmentChooseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private FragmentChooseProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the matching superclass field expects, so a view that
        // moves to another slot or changes type in the layout breaks these casts.
        super(bindingComponent, root, (AppBarLayout) bindings[17], (ConstraintLayout) bindings[21],
                (View) bindings[22], (TextInputEditText) bindings[10], (FrameLayout) bindings[1],
                (RecyclerView) bindings[23], (NestedScrollView) bindings[20],
                (CustomSwipeRefreshLayout) bindings[3], (TextInputLayout) bindings[9],
                (MaterialToolbar) bindings[18]);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.editTextProduct.setTag(null);
        this.frameHelp.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.swipe.setTag(null);
        this.textInputProduct.setTag(null);
        // Stores this binding on the root view, so it can be fetched again later from that view.
        setRootTag(root);
        // listeners
        mCallback94 = new xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener(this, 2);
        // These ids are the sourceId values the dispatch methods switch on: 1 the help frame, 2
        // pull-to-refresh, 3 the keyboard search action, and 4 and 5 clicks on mboundView12 and
        // mboundView14.
        mCallback95 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 3);
        mCallback96 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 4);
        mCallback97 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 5);
        mCallback93 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 1);
        synchronized(this) {
                // Bit 0x4000 alone makes the first pass install the listeners and read every
                // LiveData, because every change mask in executeBindings includes 0x4000.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the bits rather than ORing them, because 0x4000 is already part of every
            // change mask, so the other bits would add nothing.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id. Returning false tells the caller that this layout has no variable
        // with that id, so the value is not stored.
        if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.ChooseProductFragment) variable);
        } else if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        } else if (BR.clickUtil == variableId) {
            setClickUtil((xyz.cymetor.patrick.grocy.util.ClickUtil) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.ChooseProductViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, the initial 0x4000 included, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setClickUtil(@Nullable xyz.cymetor.patrick.grocy.util.ClickUtil ClickUtil) {
        // Bit 0x800 reruns only the step that wires clicks on mboundView12 and mboundView14, which
        // passes the helper on to the adapter.
        this.mClickUtil = ClickUtil;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.ChooseProductViewModel ViewModel) {
        // Bit 0x2000 is in every view-model mask, so a new view model re-reads and re-registers
        // all ten LiveData fields, and the observers move off the old instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
    }
    @Override
    public final void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.ChooseProductFragment Fragment) {
        // No step of executeBindings tests bit 0x400. The new fragment takes effect the next time
        // a keyboard search or create click reads mFragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateLiveDataRegistration for
        // that LiveData, and LiveData notices arrive with fieldId 0. Returning true schedules a
        // rebind, while false ignores the notice.
        switch (localFieldId) {
            case 0 :
                // viewModel.forbidCreateProductLive
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelCreatePendingProductTextLive(fieldId);
            case 2 :
                return onChangeViewModelExistingProductsCategoryTextLive(fieldId);
            case 3 :
                return onChangeViewModelDisplayHelpLive(fieldId);
            case 4 :
                return onChangeViewModelOffHelpText(fieldId);
            case 5 :
                return onChangeViewModelCreateProductTextLive(fieldId);
            case 6 :
                return onChangeViewModelProductNameLive(fieldId);
            case 7 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 8 :
                return onChangeViewModelProductNameHelperTextLive(fieldId);
            case 9 :
                return onChangeViewModelProductNameErrorLive(fieldId);
        }
        return false;
    }
    /**
     * Local field 1 maps to bit 0x2, which rewrites mboundView13's text.
     */
    public final boolean onChangeViewModelCreatePendingProductTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 maps to bit 0x4, which rewrites mboundView16's text.
     */
    public final boolean onChangeViewModelExistingProductsCategoryTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the help icon and the visibility of mboundView5 and mboundView6, and through
     * mask 0x6018 also the visibility of mboundView7.
     */
    public final boolean onChangeViewModelDisplayHelpLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites mboundView8's text and, through mask 0x6018, also recomputes mboundView7's
     * visibility.
     */
    public final boolean onChangeViewModelOffHelpText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 maps to bit 0x20, which rewrites mboundView15's text.
     */
    public final boolean onChangeViewModelCreateProductTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rewrites editTextProduct. It is also set after each user edit, through the inverse
     * listener.
     */
    public final boolean onChangeViewModelProductNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates the swipe layout's refreshing indicator.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates textInputProduct's helper text.
     */
    public final boolean onChangeViewModelProductNameHelperTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 hands the error LiveData to the error adapter again.
     */
    public final boolean onChangeViewModelProductNameErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pending bits are taken and cleared under the lock. A change that lands while views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.cymetor.patrick.grocy.util.ClickUtil clickUtil = mClickUtil;
        xyz.cymetor.patrick.grocy.viewmodel.ChooseProductViewModel viewModel = mViewModel;
        java.lang.String viewModelProductNameLiveGetValue = null;
        android.graphics.drawable.Drawable helpDrawable = null;
        java.lang.String viewModelExistingProductsCategoryTextLiveGetValue = null;
        int helpVisibility = 0;
        boolean viewModelDisplayHelpLiveBoolean = false;
        java.lang.String viewModelCreatePendingProductTextLiveGetValue = null;
        int viewModelForbidCreateProductLiveViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCreateProductTextLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProductNameErrorLive1 = null;
        java.lang.String viewModelProductNameHelperTextLive = null;
        boolean viewModelIsLoadingLiveBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOffHelpText1 = null;
        java.lang.String viewModelOffHelpTextGetValue = null;

        // 0x63ff covers a full invalidation, a new view model and the ten LiveData bits. A change
        // to only the fragment or the click helper skips every view-model read.
        if ((dirtyFlags & 0x63ffL) != 0) {

                if ((dirtyFlags & 0x6001L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelForbidCreateProductLive = null;
                        if (viewModel != null) {
                            // read viewModel.forbidCreateProductLive
                            viewModelForbidCreateProductLive = viewModel.forbidCreateProductLive;
                        }
                        // Index 0 ties this LiveData to bit 0x1 through onFieldChange. Passing
                        // null when no view model is bound drops the earlier observation.
                        updateLiveDataRegistration(0, viewModelForbidCreateProductLive);

                        java.lang.Boolean viewModelForbidCreateProductLiveGetValue = null;
                        if (viewModelForbidCreateProductLive != null) {
                            // read viewModel.forbidCreateProductLive.getValue()
                            viewModelForbidCreateProductLiveGetValue = viewModelForbidCreateProductLive.getValue();
                        }

                        // read viewModel.forbidCreateProductLive.getValue().booleanValue()
                        boolean viewModelForbidCreateProductLiveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForbidCreateProductLiveGetValue);
                        // safeUnbox above turns a null value into false. An unset LiveData
                        // therefore leaves mboundView11 VISIBLE, while true gives GONE.
                        if(viewModelForbidCreateProductLiveBoolean) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                        // read viewModel.forbidCreateProductLive.getValue().booleanValue() ? View.GONE : View.VISIBLE
                        viewModelForbidCreateProductLiveViewGONEViewVISIBLE = ((viewModelForbidCreateProductLiveBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelCreatePendingProductTextLive = null;
                        if (viewModel != null) {
                            // read viewModel.createPendingProductTextLive
                            viewModelCreatePendingProductTextLive = viewModel.createPendingProductTextLive;
                        }
                        updateLiveDataRegistration(1, viewModelCreatePendingProductTextLive);

                        if (viewModelCreatePendingProductTextLive != null) {
                            // read viewModel.createPendingProductTextLive.getValue()
                            viewModelCreatePendingProductTextLiveGetValue = viewModelCreatePendingProductTextLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelExistingProductsCategoryTextLive = null;
                        if (viewModel != null) {
                            // read viewModel.existingProductsCategoryTextLive
                            viewModelExistingProductsCategoryTextLive = viewModel.existingProductsCategoryTextLive;
                        }
                        updateLiveDataRegistration(2, viewModelExistingProductsCategoryTextLive);

                        if (viewModelExistingProductsCategoryTextLive != null) {
                            // read viewModel.existingProductsCategoryTextLive.getValue()
                            viewModelExistingProductsCategoryTextLiveGetValue = viewModelExistingProductsCategoryTextLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x6018L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayHelpLive = null;
                        if (viewModel != null) {
                            // read viewModel.displayHelpLive
                            viewModelDisplayHelpLive = viewModel.displayHelpLive;
                        }
                        updateLiveDataRegistration(3, viewModelDisplayHelpLive);

                        java.lang.Boolean viewModelDisplayHelpLiveGetValue = null;
                        if (viewModelDisplayHelpLive != null) {
                            // read viewModel.displayHelpLive.getValue()
                            viewModelDisplayHelpLiveGetValue = viewModelDisplayHelpLive.getValue();
                        }

                        // read viewModel.displayHelpLive.getValue().booleanValue()
                        viewModelDisplayHelpLiveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayHelpLiveGetValue);
                    // Both checks run inside the 0x6018 block, so displayHelpLive is read again
                    // even when only offHelpText changed; its value gates the off-help card below.
                    if((dirtyFlags & 0x6018L) != 0) {
                        if(viewModelDisplayHelpLiveBoolean) {
                                // Bit 0x10000 marks help as shown, and the offHelpText read
                                // further down runs only when it is set.
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x6008L) != 0) {
                        if(viewModelDisplayHelpLiveBoolean) {
                                // Of these bits, only 0x100000 is tested later in this method,
                                // where it gates the read of the food_facts preference.
                                dirtyFlags |= 0x100000L | 0x4000000L | 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L | 0x2000000L | 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x6008L) != 0) {
                        // read viewModel.displayHelpLive.getValue().booleanValue() ? View.VISIBLE : View.GONE
                        helpVisibility = ((viewModelDisplayHelpLiveBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // Uses the filled help icon while help is shown and the outline animation
                        // icon otherwise, resolved against mboundView2's context.
                        helpDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ((viewModelDisplayHelpLiveBoolean) ? (R.drawable.ic_round_help) : (R.drawable.ic_round_help_outline_anim)));
                    }
                }
                // Read here when offHelpText or the view model changes, and read again below
                // whenever help is shown, so both the text and the visibility use a current value.
                if ((dirtyFlags & 0x6010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.offHelpText
                            viewModelOffHelpText1 = viewModel.offHelpText;
                        }
                        updateLiveDataRegistration(4, viewModelOffHelpText1);

                        if (viewModelOffHelpText1 != null) {
                            // read viewModel.offHelpText.getValue()
                            viewModelOffHelpTextGetValue = viewModelOffHelpText1.getValue();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelCreateProductTextLive = null;
                        if (viewModel != null) {
                            // read viewModel.createProductTextLive
                            viewModelCreateProductTextLive = viewModel.createProductTextLive;
                        }
                        updateLiveDataRegistration(5, viewModelCreateProductTextLive);

                        if (viewModelCreateProductTextLive != null) {
                            // read viewModel.createProductTextLive.getValue()
                            viewModelCreateProductTextLiveGetValue = viewModelCreateProductTextLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelProductNameLive = null;
                        if (viewModel != null) {
                            // read viewModel.productNameLive
                            viewModelProductNameLive = viewModel.productNameLive;
                        }
                        updateLiveDataRegistration(6, viewModelProductNameLive);

                        if (viewModelProductNameLive != null) {
                            // read viewModel.productNameLive.getValue()
                            viewModelProductNameLiveGetValue = viewModelProductNameLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
                        if (viewModel != null) {
                            // read viewModel.isLoadingLive
                            viewModelIsLoadingLive = viewModel.isLoadingLive;
                        }
                        updateLiveDataRegistration(7, viewModelIsLoadingLive);

                        java.lang.Boolean viewModelIsLoadingLiveGetValue = null;
                        if (viewModelIsLoadingLive != null) {
                            // read viewModel.isLoadingLive.getValue()
                            viewModelIsLoadingLiveGetValue = viewModelIsLoadingLive.getValue();
                        }

                        // read viewModel.isLoadingLive.getValue().booleanValue()
                        viewModelIsLoadingLiveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveGetValue);
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelProductNameHelperTextLive1 = null;
                        if (viewModel != null) {
                            // read viewModel.productNameHelperTextLive
                            viewModelProductNameHelperTextLive1 = viewModel.productNameHelperTextLive;
                        }
                        updateLiveDataRegistration(8, viewModelProductNameHelperTextLive1);

                        if (viewModelProductNameHelperTextLive1 != null) {
                            // read viewModel.productNameHelperTextLive.getValue()
                            viewModelProductNameHelperTextLive = viewModelProductNameHelperTextLive1.getValue();
                        }
                }
                // Only registered here. The LiveData object itself, not its value, goes to the
                // error adapter at the end of this method.
                if ((dirtyFlags & 0x6200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.productNameErrorLive
                            viewModelProductNameErrorLive1 = viewModel.productNameErrorLive;
                        }
                        updateLiveDataRegistration(9, viewModelProductNameErrorLive1);
                }
        }

        // food facts hint is shown only while help is displayed and the food facts option is off
        boolean showFoodFactsHint = false;
        // Bit 0x100000 is set only when help is shown, so the preference is read only then, with
        // false as its default. Example: help shown and food_facts false give showFoodFactsHint
        // true and mboundView6 VISIBLE, while food_facts true hides it.
        if ((dirtyFlags & 0x100000L) != 0) {
                boolean foodFactsEnabled = false;
                if (viewModel != null) {
                    foodFactsEnabled = ((BaseViewModel) viewModel).sharedPrefs.getBoolean("food_facts", false);
                }
                showFoodFactsHint = !foodFactsEnabled;
        }

        boolean offHelpTextAvailable = false;
        if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.offHelpText
                    viewModelOffHelpText1 = viewModel.offHelpText;
                }
                updateLiveDataRegistration(4, viewModelOffHelpText1);

                if (viewModelOffHelpText1 != null) {
                    // read viewModel.offHelpText.getValue()
                    viewModelOffHelpTextGetValue = viewModelOffHelpText1.getValue();
                }
                // Any non-null value counts, an empty string included. Example: help shown with
                // offHelpText set makes mboundView7 VISIBLE. With help hidden, bit 0x10000 is not
                // set, so this stays false and the card is GONE.
                offHelpTextAvailable = viewModelOffHelpTextGetValue != null;
        }
        int offHelpVisibility = 0;
        if ((dirtyFlags & 0x6018L) != 0) {
                if (!viewModelDisplayHelpLiveBoolean) {
                    offHelpTextAvailable = false;
                }
                if(offHelpTextAvailable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                offHelpVisibility = offHelpTextAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int foodFactsVisibility = 0;
        if ((dirtyFlags & 0x6008L) != 0) {
                if (!viewModelDisplayHelpLiveBoolean) {
                    showFoodFactsHint = false;
                }
                if(showFoodFactsHint) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                foodFactsVisibility = showFoodFactsHint ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextProduct, viewModelProductNameLiveGetValue);
        }
        // These listeners depend on no variable, so they are installed only on a full
        // invalidation: the keyboard search action, the two-way text watcher, the help frame click
        // and pull-to-refresh.
        if ((dirtyFlags & 0x4000L) != 0) {
            BindingAdaptersUtil.setOnSearchClickInSoftKeyboardListener(this.editTextProduct, mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextProduct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextProductandroidTextAttrChanged);
            BindingAdaptersUtil.setOnClickListener(mCallback93, this.frameHelp, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView4);
            this.swipe.setOnRefreshListener(mCallback94);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                this.mboundView11.setVisibility(viewModelForbidCreateProductLiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // Rebuilt whenever the click helper changes, and the adapter receives the helper as
            // its last argument.
            BindingAdaptersUtil.setOnClickListener(mCallback96, this.mboundView12, null, clickUtil);
            BindingAdaptersUtil.setOnClickListener(mCallback97, this.mboundView14, null, clickUtil);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCreatePendingProductTextLiveGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCreateProductTextLiveGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelExistingProductsCategoryTextLiveGetValue);
        }
        // helpDrawable, helpVisibility and foodFactsVisibility all derive from displayHelpLive, so
        // one mask covers all three.
        if ((dirtyFlags & 0x6008L) != 0) {
                this.mboundView2.setImageDrawable(helpDrawable);
                this.mboundView5.setVisibility(helpVisibility);
                this.mboundView6.setVisibility(foodFactsVisibility);
        }
        if ((dirtyFlags & 0x6018L) != 0) {
                this.mboundView7.setVisibility(offHelpVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelOffHelpTextGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                // A null isLoadingLive unboxes to false and stops the refresh indicator.
                this.swipe.setRefreshing(viewModelIsLoadingLiveBoolean);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.textInputProduct.setHelperText(viewModelProductNameHelperTextLive);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The adapter receives the registered LiveData, which is null when no view model is
            // bound.
            BindingAdaptersUtil.setErrorMessage(this.textInputProduct, viewModelProductNameErrorLive1);
        }
    }

    @Override
    public final void _internalCallbackRun(int sourceId) {
        // Handles the keyboard search action. mCallback95 is the only Runnable callback, so
        // sourceId is not checked. After the field is cleared, focus moves to the dummy view,
        // which gives it somewhere to land other than the product field. The views are reached
        // through the fragment's binding field, not this instance.
        xyz.cymetor.patrick.grocy.fragment.ChooseProductFragment fragment = mFragment;
        if (fragment != null) {
            fragment.activity.hideKeyboard();
            fragment.binding.editTextProduct.clearFocus();
            fragment.binding.dummyFocusView.requestFocus();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // Does nothing when no view model is bound yet.
        xyz.cymetor.patrick.grocy.viewmodel.ChooseProductViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // reset the last download time so the products are downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // Per SharedPreferences.Editor, putString with null removes the key. apply writes to
            // disk in the background but updates the in-memory value at once, so later reads see
            // the key gone.
            editor.putString("db_last_time_products", null);
            editor.apply();
            viewModel.downloadData(null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the id an OnClickListener was built with: 1 the help frame, 4 mboundView12,
        // 5 mboundView14. Ids 2 and 3 arrive through the other dispatch methods.
        switch(sourceId) {
            case 5: {
                xyz.cymetor.patrick.grocy.fragment.ChooseProductFragment fragment = mFragment;
                if (fragment != null) {
                    // Navigates with action_create and the current product name in the arguments.
                    // The name is passed on as is, even when null or blank, unlike case 4, which
                    // rejects a blank name.
                    HashMap map = new HashMap<>();
                    map.put("action", "action_create");
                    map.put("productName", fragment.viewModel.productNameLive.getValue());
                    fragment.navigateDeepLinkHorizontally(new MasterProductFragmentArgs(map).toBundle());
                }
                break;
            }
            case 1: {
                xyz.cymetor.patrick.grocy.viewmodel.ChooseProductViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayHelpLive = viewModel.displayHelpLive;
                    // A null value counts as false when toggling: null becomes true, true becomes
                    // false and false becomes true. The new value comes back through the
                    // registered observer as bit 0x8.
                    viewModelDisplayHelpLive.setValue(viewModelDisplayHelpLive.getValue() == null
                            || !viewModelDisplayHelpLive.getValue());
                }
                break;
            }
            case 4: {
                xyz.cymetor.patrick.grocy.fragment.ChooseProductFragment fragment = mFragment;
                if (fragment != null) {
                    ChooseProductViewModel viewModel = fragment.viewModel;
                    Consumer<Long> successAction = fragment::onPendingProductCreated;
                    String productName = viewModel.productNameLive.getValue();
                    // A name that is null or only whitespace sets the empty-name error instead of
                    // inserting; for example, a name of three spaces trims to empty.
                    if (productName != null && !productName.trim().isEmpty()) {
                        // The second argument is true only when the typed name equals
                        // nameFromOnlineSource exactly, with case and spaces counted. It is false
                        // when that field is null.
                        PendingProduct product = new PendingProduct(productName,
                                productName.equals(viewModel.nameFromOnlineSource));
                        // On failure the throwable is logged with its stack trace, then the view
                        // model shows its error message.
                        Consumer<Throwable> errorAction = throwable -> {
                            Log.e("ErrorAction", "pending product insert failed", throwable);
                            viewModel.showErrorMessage();
                        };
                        // subscribeOn runs the insert on the io scheduler, and SingleObserveOn
                        // then moves the result to the main thread, so the success and error
                        // actions both run there.
                        Single insertSingle = viewModel.repository.appDatabase.pendingProductDao()
                                .insertPendingProduct(product).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        SingleObserveOn observed = new SingleObserveOn(insertSingle, scheduler);
                        SingleDoOnSuccess withSuccess = new SingleDoOnSuccess(observed, successAction);
                        // Subscribing starts the chain. The success action is typed to receive a
                        // Long from the DAO's Single and passes it to onPendingProductCreated.
                        new SingleDoOnError(withSuccess, errorAction).subscribe();
                    } else {
                        // The error is set as a string resource id, which the error adapter reads
                        // from this LiveData.
                        viewModel.productNameErrorLive.setValue(R.string.error_empty);
                    }
                }
                break;
            }
        }
    }
}
