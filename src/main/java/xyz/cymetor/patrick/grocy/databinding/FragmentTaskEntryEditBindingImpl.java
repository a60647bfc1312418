/*
 * Connects the task entry edit screen's views to a form-data object, a view model and a fragment,
 * in both directions. The setters and the LiveData change hooks set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings then takes and clears those bits, re-reads only the
 * LiveData values whose bits are set, moves the observers to them and writes the matching views.
 * In the other direction, two text watchers copy typed text into the form's name and description
 * LiveData. Click, refresh and keyboard-done wrappers call back with a numeric source id, and that
 * id decides whether to change form data, open a bottom sheet through the view model, reload data
 * or clear input focus. The constructor forces the first full pass, and that pass also attaches
 * every listener once.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataTaskEntryEdit;
import xyz.cymetor.patrick.grocy.fragment.TaskEntryEditFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.DateBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.TaskCategoriesBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.UsersBottomSheet;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.TaskEntryEditViewModel;

/**
 * The class is its own listener for three callback kinds. Each wrapper object made in the
 * constructor holds this instance and a numeric source id. Events come back through the
 * _internalCallback methods, which switch on that id.
 */
public final class FragmentTaskEntryEditBindingImpl extends FragmentTaskEntryEditBinding implements OnClickListener.Listener, OnRefreshListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener {

    /**
     * Maps layout view ids to binding-array slots 17 to 23 for views that carry no bound
     * expression but still need a field. Slot 0 is the root, and slots 1 to 16 hold the views this
     * class writes to or listens on, so the array needs the 24 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.container, 18);
        sViewsWithIds.put(R.id.scroll, 19);
        sViewsWithIds.put(R.id.constraint, 20);
        sViewsWithIds.put(R.id.dummy_focus_view, 21);
        sViewsWithIds.put(R.id.image_note, 22);
        sViewsWithIds.put(R.id.text_input_description, 23);
    }
    /**
     * Copies each edit of the description field into formData.descriptionLive. If mFormData or
     * that LiveData is null, the typed text is not stored anywhere. The change then comes back
     * through onFieldChange as slot 0.
     */
    public final InverseBindingListener editTextDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of formData.description
            String editTextDescriptiontextString = TextViewBindingAdapter.getTextString(editTextDescription);
            FormDataTaskEntryEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataDescriptionLive = formData.descriptionLive;
                if (formDataDescriptionLive != null) {
                    formDataDescriptionLive.setValue(editTextDescriptiontextString);
                }
            }
        }
    };
    /**
     * Does the same for the name field, writing into formData.nameLive. The resulting change
     * arrives as local field 6, bit 0x40.
     */
    public final InverseBindingListener editTextNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of formData.name
            String editTextNametextString = TextViewBindingAdapter.getTextString(editTextName);
            FormDataTaskEntryEdit formData = mFormData;
            if (formData != null) {
                MutableLiveData<String> formDataNameLive = formData.nameLive;
                if (formDataNameLive != null) {
                    formDataNameLive.setValue(editTextNametextString);
                }
            }
        }
    };
    /**
     * Holds one pending-change bit per source, guarded by synchronizing on this. Bits 0x1 to 0x200
     * are the ten observed LiveData fields in local-id order 0 to 9, 0x400 is the fragment, 0x800
     * is formData, 0x2000 is viewModel and 0x4000 is a full rebind. The initial -1 sets every bit
     * until the constructor replaces it with 0x4000.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final LinearLayout mboundView13;
    public final TextView mboundView14;
    public final LinearLayout mboundView15;
    public final TextView mboundView16;
    public final LinearLayout mboundView3;
    /**
     * mboundView6 and mboundView7 are a radio pair. executeBindings checks exactly one of them
     * from the multiline flag, and clicking them sets that flag to false or true.
     */
    public final MaterialRadioButton mboundView6;
    public final MaterialRadioButton mboundView7;
    // listeners
    public final OnClickListener mCallback23;
    /**
     * Listener wrappers keyed by source id: 1 refresh, 2 name keyboard-done, 3 and 4 the radio
     * pair, 5 description keyboard-done, 6 due-date row, 7 clear due date, 8 category row, 9 user
     * row. A field's number suffix does not match its id, so read the pairing from the
     * constructor.
     */
    public final OnClickListener mCallback19;
    public final OnClickListener mCallback24;
    public final OnRefreshListener mCallback17;
    public final OnClickListener mCallback25;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback21;
    public final OnClickListener mCallback20;
    public final OnClickListener mCallback22;
    public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback18;

    public FragmentTaskEntryEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into a 24-slot array, using sViewsWithIds for the views with
        // no bound expression. It then passes the array to the private constructor, which casts
        // each slot by its fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private FragmentTaskEntryEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views that the parent binding exposes as named fields. Every argument is cast
        // from a fixed slot, so the order here must match the parent constructor's parameter
        // order.
        super(bindingComponent, root
            , (AppBarLayout) bindings[17]
            , (MaterialButton) bindings[12]
            , (ConstraintLayout) bindings[20]
            , (FrameLayout) bindings[18]
            , (View) bindings[21]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[5]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[19]
            , (CustomSwipeRefreshLayout) bindings[2]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[4]
            , (MaterialToolbar) bindings[1]
        );
        this.buttonDeleteDueDate.setTag(null);
        this.editTextDescription.setTag(null);
        this.editTextName.setTag(null);
        this.linearDueDate.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (MaterialRadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MaterialRadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.swipe.setTag(null);
        this.textInputName.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view back to this binding, so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 7);
        mCallback19 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 8);
        mCallback17 = new OnRefreshListener(this, 1);
        mCallback25 = new OnClickListener(this, 9);
        mCallback21 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 5);
        mCallback20 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 6);
        mCallback18 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 2);
        // Replaces the initial -1 with only the full-rebind bit 0x4000. That bit is the only one
        // that makes executeBindings attach listeners and text watchers. requestRebind then
        // schedules the first pass, and no view shows form data until that pass runs.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a setter, a LiveData change or invalidateAll has
     * run since executeBindings last cleared the flags.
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
     * Replaces the flags with 0x4000 instead of ORing them in. Dropping other pending bits loses
     * nothing, because every mask tested in executeBindings includes 0x4000, so a full pass
     * re-reads everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Sends a variable, chosen by id, to its typed setter and returns false for any id this
     * binding does not declare. The cast throws ClassCastException if the object has the wrong
     * type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else if (BR.formData == variableId) {
            setFormData((FormDataTaskEntryEdit) variable);
        } else if (BR.fragment == variableId) {
            setFragment((TaskEntryEditFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TaskEntryEditViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setActivity(MainActivity Activity) {}

    /**
     * Stores the fragment and sets 0x400, a bit that no view mask in executeBindings includes. The
     * fragment is only read inside _internalCallbackRun, when a keyboard-done action fires.
     */
    @Override
    public final void setFragment(TaskEntryEditFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * New form data sets 0x800, which every form-data block in executeBindings tests. The next
     * pass therefore reads all nine form LiveData fields again and moves each observer from the
     * old object's LiveData to the new one.
     */
    @Override
    public final void setFormData(FormDataTaskEntryEdit FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x2000, which reaches both the toolbar-title block (mask 0x6000) and the loading block
     * (mask 0x6200). That pass also registers isLoadingLive of the new view model.
     */
    @Override
    public final void setViewModel(TaskEntryEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot number passed to
     * updateLiveDataRegistration, and returning true means a bit was set and a rebind is wanted.
     * Only fieldId 0 marks a field dirty; any other fieldId returns false and leaves the flags
     * alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // formData.descriptionLive
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // The helpers for cases 1 to 9 differ only in the bit they set, which doubles per slot
            // from 0x2 to 0x200.
            case 1 :
                return onChangeFormDataTaskCategoryNameLive(fieldId);
            case 2 :
                return onChangeFormDataUseMultilineDescriptionLive(fieldId);
            case 3 :
                return onChangeFormDataDueDateLive(fieldId);
            case 4 :
                return onChangeFormDataNameErrorLive(fieldId);
            case 5 :
                return onChangeFormDataDueDateTextHumanLive(fieldId);
            case 6 :
                return onChangeFormDataNameLive(fieldId);
            case 7 :
                return onChangeFormDataDueDateTextLive(fieldId);
            case 8 :
                return onChangeFormDataUserNameLive(fieldId);
            case 9 :
                return onChangeViewModelIsLoadingLive(fieldId);
        }
        return false;
    }
    /**
     * Slot 1 uses bit 0x2. A new category name reaches mboundView14 through the 0x4802 mask.
     */
    public final boolean onChangeFormDataTaskCategoryNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataUseMultilineDescriptionLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDueDateLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataNameErrorLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDueDateTextHumanLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataDueDateTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormDataUserNameLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 uses bit 0x200, the only observed view-model LiveData. It is tested by the 0x6200
     * mask, so a change in loading state updates just the swipe indicator.
     */
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the needed LiveData values into locals, then writes only the views whose mask matches
     * the pending bits. For example, if only nameLive changed, dirtyFlags is 0x40. 0x40 & 0x49ff
     * is nonzero, but only the inner mask 0x4840 matches, so editTextName is the only view that
     * gets setText.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets a fresh bit. That change then gets its own pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FormDataTaskEntryEdit formData = mFormData;
        TaskEntryEditViewModel viewModel = mViewModel;
        MutableLiveData<String> formDataDescriptionLive = null;
        String formDataDescription = null;
        LiveData<String> formDataTaskCategoryNameLive = null;
        String formDataTaskCategoryName = null;
        boolean booleanFormDataTaskCategoryNameNull = false;
        MutableLiveData<Boolean> formDataUseMultilineDescriptionLive = null;
        boolean formDataIsUseMultilineDescription = false;
        boolean formDataIsNotUseMultilineDescription = false;
        MutableLiveData<String> formDataDueDateLive = null;
        boolean booleanFormDataDueDateNull = false;
        int formDataDueDateVisibility = 0;
        MutableLiveData<Integer> formDataNameErrorLive = null;
        LiveData<String> formDataDueDateTextHumanLive = null;
        String formDataDueDateTextHuman = null;
        boolean booleanFormDataDueDateTextHumanNull = false;
        int formDataDueDateTextHumanVisibility = 0;
        MutableLiveData<String> formDataNameLive = null;
        String formDataName = null;
        LiveData<String> formDataDueDateTextLive = null;
        String formDataDueDateText = null;
        LiveData<String> formDataUserNameLive = null;
        String formDataUserName = null;
        boolean booleanFormDataUserNameNull = false;
        boolean viewModelIsActionEdit = false;
        String viewModelIsActionEditRStringTitleTaskEditRStringTitleTaskNew = null;
        MutableLiveData<Boolean> viewModelIsLoadingLive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveGetValue = false;

        // 0x49ff combines bits 0x1 to 0x100 for the nine form LiveData fields with 0x800
        // (formData) and 0x4000 (full rebind). Each inner block tests its own bit plus those two.
        if ((dirtyFlags & 0x49ffL) != 0) {

                if ((dirtyFlags & 0x4801L) != 0) {

                        if (formData != null) {
                            // read formData.descriptionLive
                            formDataDescriptionLive = formData.descriptionLive;
                        }
                        // Runs even when formData is null, passing a null LiveData. This removes
                        // the observer from the previous LiveData in slot 0 instead of leaving it
                        // attached.
                        updateLiveDataRegistration(0, formDataDescriptionLive);

                        if (formDataDescriptionLive != null) {
                            // read formData.descriptionLive.getValue()
                            formDataDescription = formDataDescriptionLive.getValue();
                        }
                }
                if ((dirtyFlags & 0x4802L) != 0) {

                        if (formData != null) {
                            // read formData.taskCategoryNameLive
                            formDataTaskCategoryNameLive = formData.taskCategoryNameLive;
                        }
                        updateLiveDataRegistration(1, formDataTaskCategoryNameLive);

                        if (formDataTaskCategoryNameLive != null) {
                            // read formData.taskCategoryNameLive.getValue()
                            formDataTaskCategoryName = formDataTaskCategoryNameLive.getValue();
                        }

                        // read (formData.taskCategoryNameLive.getValue()) == (null)
                        booleanFormDataTaskCategoryNameNull = (formDataTaskCategoryName) == (null);
                    // Records, in the local copy only, which branch of the null test was taken.
                    // These high bits, 0x8000 and up, are never stored back into mDirtyFlags.
                    if((dirtyFlags & 0x4802L) != 0) {
                        if(booleanFormDataTaskCategoryNameNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                // safeUnbox turns a null or missing value into false. With no form data, the
                // single-line radio mboundView6 is checked and the multiline one is cleared.
                if ((dirtyFlags & 0x4804L) != 0) {

                        if (formData != null) {
                            // read formData.useMultilineDescriptionLive
                            formDataUseMultilineDescriptionLive = formData.useMultilineDescriptionLive;
                        }
                        updateLiveDataRegistration(2, formDataUseMultilineDescriptionLive);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(formData.useMultilineDescriptionLive.getValue())
                        formDataIsUseMultilineDescription = ViewDataBinding.safeUnbox(formDataUseMultilineDescriptionLive != null
                                ? formDataUseMultilineDescriptionLive.getValue() : null);
                        // read !(formData.useMultilineDescriptionLive.getValue())
                        formDataIsNotUseMultilineDescription = ViewDataBinding.safeUnbox(Boolean.valueOf(!formDataIsUseMultilineDescription));
                }
                // The delete button is shown only while dueDateLive holds a value. A null value or
                // missing form data gives View.GONE, and any non-null string gives View.VISIBLE.
                if ((dirtyFlags & 0x4808L) != 0) {

                        if (formData != null) {
                            // read formData.dueDateLive
                            formDataDueDateLive = formData.dueDateLive;
                        }
                        updateLiveDataRegistration(3, formDataDueDateLive);

                        // read (formData.dueDateLive.getValue()) != (null)
                        booleanFormDataDueDateNull = (formDataDueDateLive != null ? formDataDueDateLive.getValue() : null) != (null);
                    if((dirtyFlags & 0x4808L) != 0) {
                        if(booleanFormDataDueDateNull) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // read booleanFormDataDueDateNull ? View.VISIBLE : View.GONE
                    formDataDueDateVisibility = booleanFormDataDueDateNull ? View.VISIBLE : View.GONE;
                }
                // Only the LiveData object is captured here, not its value. The object itself is
                // handed to setErrorMessage at the end of the pass.
                if ((dirtyFlags & 0x4810L) != 0) {

                        if (formData != null) {
                            // read formData.nameErrorLive
                            formDataNameErrorLive = formData.nameErrorLive;
                        }
                        updateLiveDataRegistration(4, formDataNameErrorLive);
                }
                // The human-readable due-date text follows the same null rule as the delete
                // button: mboundView11 is hidden whenever its value is null.
                if ((dirtyFlags & 0x4820L) != 0) {

                        if (formData != null) {
                            // read formData.dueDateTextHumanLive
                            formDataDueDateTextHumanLive = formData.dueDateTextHumanLive;
                        }
                        updateLiveDataRegistration(5, formDataDueDateTextHumanLive);

                        if (formDataDueDateTextHumanLive != null) {
                            // read formData.dueDateTextHumanLive.getValue()
                            formDataDueDateTextHuman = formDataDueDateTextHumanLive.getValue();
                        }

                        // read (formData.dueDateTextHumanLive.getValue()) != (null)
                        booleanFormDataDueDateTextHumanNull = (formDataDueDateTextHuman) != (null);
                    if((dirtyFlags & 0x4820L) != 0) {
                        if(booleanFormDataDueDateTextHumanNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read booleanFormDataDueDateTextHumanNull ? View.VISIBLE : View.GONE
                    formDataDueDateTextHumanVisibility = booleanFormDataDueDateTextHumanNull ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x4840L) != 0) {

                        if (formData != null) {
                            // read formData.nameLive
                            formDataNameLive = formData.nameLive;
                        }
                        updateLiveDataRegistration(6, formDataNameLive);

                        if (formDataNameLive != null) {
                            // read formData.nameLive.getValue()
                            formDataName = formDataNameLive.getValue();
                        }
                }
                // The plain due-date text in mboundView10 has no visibility rule. It is simply
                // given whatever value dueDateTextLive holds, null included.
                if ((dirtyFlags & 0x4880L) != 0) {

                        if (formData != null) {
                            // read formData.dueDateTextLive
                            formDataDueDateTextLive = formData.dueDateTextLive;
                        }
                        updateLiveDataRegistration(7, formDataDueDateTextLive);

                        if (formDataDueDateTextLive != null) {
                            // read formData.dueDateTextLive.getValue()
                            formDataDueDateText = formDataDueDateTextLive.getValue();
                        }
                }
                // A null user name is replaced later by a placeholder string resource. The
                // due-date texts, by contrast, are left as null.
                if ((dirtyFlags & 0x4900L) != 0) {

                        if (formData != null) {
                            // read formData.userNameLive
                            formDataUserNameLive = formData.userNameLive;
                        }
                        updateLiveDataRegistration(8, formDataUserNameLive);

                        if (formDataUserNameLive != null) {
                            // read formData.userNameLive.getValue()
                            formDataUserName = formDataUserNameLive.getValue();
                        }

                        // read (formData.userNameLive.getValue()) == (null)
                        booleanFormDataUserNameNull = (formDataUserName) == (null);
                    if((dirtyFlags & 0x4900L) != 0) {
                        if(booleanFormDataUserNameNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
        }
        // 0x6200 covers a full rebind, viewModel and isLoadingLive. The inner 0x6000 test keeps a
        // loading change on its own from re-reading isActionEdit and reloading the title string.
        if ((dirtyFlags & 0x6200L) != 0) {

                if ((dirtyFlags & 0x6000L) != 0) {

                        // isActionEdit is read directly and not observed, so it is read only when
                        // a view model is set or on a full rebind. A later change to it does not
                        // retitle the toolbar unless one of those happens.
                        if (viewModel != null) {
                            // read viewModel.isActionEdit
                            viewModelIsActionEdit = viewModel.isActionEdit;
                        }
                    if((dirtyFlags & 0x6000L) != 0) {
                        if(viewModelIsActionEdit) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read viewModel.isActionEdit ? (R.string.title_task_edit) : (R.string.title_task_new)
                    viewModelIsActionEditRStringTitleTaskEditRStringTitleTaskNew = toolbar.getResources().getString(
                            viewModelIsActionEdit ? R.string.title_task_edit : R.string.title_task_new);
                }

                if (viewModel != null) {
                    // read viewModel.isLoadingLive
                    viewModelIsLoadingLive = viewModel.isLoadingLive;
                }
                // A null view model or a null loading value unboxes to false, so the swipe
                // indicator is turned off rather than left spinning.
                updateLiveDataRegistration(9, viewModelIsLoadingLive);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLive.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveGetValue = ViewDataBinding.safeUnbox(
                        viewModelIsLoadingLive != null ? viewModelIsLoadingLive.getValue() : null);
        }

        // Swaps in the placeholder after the read blocks, under the same mask, so the view gets
        // the string resource instead of null. For example, if userNameLive holds null,
        // booleanFormDataUserNameNull is true and mboundView16 shows
        // R.string.subtitle_none_selected.
        if ((dirtyFlags & 0x4900L) != 0) {
                if (booleanFormDataUserNameNull) {
                    formDataUserName = mboundView16.getResources().getString(R.string.subtitle_none_selected);
                }
        }
        // Applies the same placeholder rule to the category name shown in mboundView14.
        if ((dirtyFlags & 0x4802L) != 0) {
                if (booleanFormDataTaskCategoryNameNull) {
                    formDataTaskCategoryName = mboundView14.getResources().getString(R.string.subtitle_none_selected);
                }
        }

        if ((dirtyFlags & 0x4808L) != 0) {
            this.buttonDeleteDueDate.setVisibility(formDataDueDateVisibility);
        }
        // Listeners and text watchers are attached only on a full rebind, which the constructor
        // forces. The wrappers read mFormData, mViewModel and mFragment when an event fires, so
        // later setter calls don't need to re-attach them.
        if ((dirtyFlags & 0x4000L) != 0) {
            BindingAdaptersUtil.setOnClickListener(mCallback23, this.buttonDeleteDueDate, null, null);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextDescription, mCallback21);
            // Passing null for the before, on and after hooks leaves only the inverse listener,
            // which runs after each text change.
            TextViewBindingAdapter.setTextWatcher(this.editTextDescription, null, null, null, editTextDescriptionandroidTextAttrChanged);
            BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextName, mCallback18);
            TextViewBindingAdapter.setTextWatcher(this.editTextName, null, null, null, editTextNameandroidTextAttrChanged);
            BindingAdaptersUtil.setTransitionTypeChanging(this.linearDueDate);
            BindingAdaptersUtil.setOnClickListener(mCallback22, this.linearDueDate, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback24, this.mboundView13, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback25, this.mboundView15, null, null);
            BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView3);
            BindingAdaptersUtil.setOnClickListener(mCallback19, this.mboundView6, null, null);
            BindingAdaptersUtil.setOnClickListener(mCallback20, this.mboundView7, null, null);
            this.swipe.setOnRefreshListener(mCallback17);
        }
        // Writing the text here fires the text watcher, which sets descriptionLive to the same
        // string. That marks slot 0 again and causes one more pass, in which
        // TextViewBindingAdapter.setText sees equal text and leaves the view alone, ending the
        // loop.
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.editTextDescription, formDataDescription);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            TextViewBindingAdapter.setText(this.editTextName, formDataName);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, formDataDueDateText);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, formDataDueDateTextHuman);
            this.mboundView11.setVisibility(formDataDueDateTextHumanVisibility);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, formDataTaskCategoryName);
        }
        if ((dirtyFlags & 0x4900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, formDataUserName);
        }
        // Exactly one radio is checked at a time, because the two values are negations of the same
        // unboxed flag.
        if ((dirtyFlags & 0x4804L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, formDataIsNotUseMultilineDescription);
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, formDataIsUseMultilineDescription);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.swipe.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveGetValue);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            BindingAdaptersUtil.setErrorMessage(this.textInputName, formDataNameErrorLive);
        }
        // The title string was already resolved through the toolbar's resources in the read phase;
        // this step only applies it.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.toolbar.setTitle(viewModelIsActionEditRStringTitleTaskEditRStringTitleTaskNew);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Handles clicks by the source id set in the constructor. Ids 1, 2 and 5 belong to other
        // listener kinds and fall to default. Cases 3, 4 and 7 change form data directly, and the
        // observer on that LiveData then triggers a rebind that updates the radios or the due-date
        // views.
        switch(sourceId) {
            case 3: {
                FormDataTaskEntryEdit formData = mFormData;
                if (formData != null) {
                    formData.useMultilineDescriptionLive.setValue(Boolean.FALSE);
                }
                break;
            }
            case 4: {
                FormDataTaskEntryEdit formData = mFormData;
                if (formData != null) {
                    formData.useMultilineDescriptionLive.setValue(Boolean.TRUE);
                }
                break;
            }
            // Builds the date picker's arguments from the view model's own formData, not from
            // mFormData. An unset due date is passed as a null string under selected_date.
            case 6: {
                TaskEntryEditViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Bundle object = new Bundle();
                    object.putString("selected_date", viewModel.formData.dueDateLive.getValue());
                    object.putString("default_best_before_days", String.valueOf(0));
                    object.putInt("date_type", 2);
                    object.putBoolean("show_option_never_expires", false);
                    viewModel.showBottomSheet(new DateBottomSheet(), object);
                }
                break;
            }
            case 7: {
                FormDataTaskEntryEdit formData = mFormData;
                if (formData != null) {
                    // Setting dueDateLive to null triggers a rebind in which the 0x4808 block
                    // hides buttonDeleteDueDate again.
                    formData.dueDateLive.setValue(null);
                }
                break;
            }
            case 8: {
                TaskEntryEditViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    List<TaskCategory> viewModelTaskCategories = viewModel.taskCategories;
                    // If no categories are loaded, or the list is empty, the click does nothing
                    // and no sheet opens.
                    if (viewModelTaskCategories != null && !viewModelTaskCategories.isEmpty()) {
                        Bundle object = new Bundle();
                        // putParcelableArrayList takes an ArrayList, so the list is copied into a
                        // new one.
                        object.putParcelableArrayList("task_categories", new ArrayList<>(viewModel.taskCategories));
                        FormDataTaskEntryEdit formData = viewModel.formData;
                        // selected_id is the current category's id, or -1 when no category is
                        // chosen.
                        object.putInt("selected_id",
                                formData.taskCategoryLive.getValue() != null
                                ? formData.taskCategoryLive.getValue().getId() : -1);
                        object.putBoolean("display_empty_option", true);
                        viewModel.showBottomSheet(new TaskCategoriesBottomSheet(), object);
                    }
                }
                break;
            }
            case 9: {
                TaskEntryEditViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    List<User> viewModelUsers = viewModel.users;
                    // Works like case 8 but for users: a missing or empty list opens nothing, and
                    // -1 marks that no user is selected.
                    if (viewModelUsers != null && !viewModelUsers.isEmpty()) {
                        Bundle object = new Bundle();
                        object.putParcelableArrayList("users", new ArrayList<>(viewModel.users));
                        FormDataTaskEntryEdit formData = viewModel.formData;
                        object.putInt("selected_id",
                                formData.userLive.getValue() != null ? formData.userLive.getValue().getId() : -1);
                        object.putBoolean("display_empty_option", true);
                        viewModel.showBottomSheet(new UsersBottomSheet(), object);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Runs on pull-to-refresh. In SharedPreferences, putting null for a key removes that key.
     * apply() updates the in-memory values at once and writes to disk in the background.
     */
    @Override
    public final void _internalCallbackOnRefresh() {
        TaskEntryEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // reset the last sync times so that categories and users are fetched again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            editor.putString("db_last_time_task_categories", null);
            editor.putString("db_last_time_users", null);
            editor.apply();
            viewModel.downloadData(null);
        }
    }
    /**
     * Handles the keyboard-done action of both text fields, ids 2 and 5, by clearing input focus
     * through the fragment. Other ids are ignored, and nothing happens before setFragment has been
     * called.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        switch(sourceId) {
            case 5: {
                TaskEntryEditFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearInputFocus();
                }
                break;
            }
            case 2: {
                TaskEntryEditFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearInputFocus();
                }
                break;
            }
        }
    }
}
