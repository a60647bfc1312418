/*
 * Connects the chore reschedule layout to ChoreEntryRescheduleViewModel: it locates the views
 * once, observes five LiveData fields and copies their values into text, visibility and the swipe
 * refresh state. Changes come in through setViewModel, setFragment or onFieldChange; each sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the bits,
 * clears them and updates only the views those bits cover. User actions go out through numbered
 * callbacks to _internalCallbackOnClick or _internalCallbackOnRefresh, which call the fragment or
 * the view model.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.view.View;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;

/**
 * Implementing both listener interfaces lets this one object receive every click and the refresh
 * gesture. The source id each callback was built with tells them apart.
 */
public final class FragmentChoreEntryRescheduleBindingImpl extends FragmentChoreEntryRescheduleBinding implements xyz.cymetor.patrick.grocy.generated.callback.OnClickListener.Listener, xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener.Listener {

    /**
     * Maps the ids of views that have no bound expression to their slots in the bindings array.
     * mapBindings uses it to fill slots 12 to 17.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.scroll, 15);
        sViewsWithIds.put(R.id.constraint, 16);
        sViewsWithIds.put(R.id.image_purchase_store, 17);
    }
    // views
    public final android.widget.TextView mboundView10;
    /**
     * Each mboundViewN is the view stored in slot N of the bindings array; these are the views
     * that executeBindings writes to directly.
     */
    public final com.google.android.material.button.MaterialButton mboundView11;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.LinearLayout mboundView7;
    public final android.widget.TextView mboundView8;
    // callbacks
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback227;
    /**
     * Each callback forwards to this class with the source id given at construction. Those ids,
     * not the field names, choose the branch in _internalCallbackOnClick.
     */
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback229;
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback228;
    public final xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener mCallback226;
    public final xyz.cymetor.patrick.grocy.generated.callback.OnClickListener mCallback230;

    public FragmentChoreEntryRescheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills an array of 18 views, placed by bound tag or
        // by sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentChoreEntryRescheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12, 16, 14, 9, 4, 15, 1 and 13 become the superclass's named views in argument
        // order. Each cast must match the layout's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            );
        // Clears the marker tags that were used to find each bound view. setRootTag then ties the
        // root view to this binding.
        this.linearAssignedTo.setTag(null);
        this.linearDueDate.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 2);
        mCallback229 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 4);
        mCallback228 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 3);
        mCallback226 = new xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener(this, 1);
        mCallback230 = new xyz.cymetor.patrick.grocy.generated.callback.OnClickListener(this, 5);
        synchronized(this) {
                // 0x100 means all bindings, so the first executeBindings pass attaches listeners
                // and reads every field. requestRebind schedules that pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Overwriting the pending bits with 0x100 loses nothing, because every mask that
        // executeBindings tests includes 0x100.
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a variable by its BR id to the typed setter. It returns false for ids this layout
        // does not declare, so the caller can tell the value was ignored. A value of the wrong
        // type throws ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((xyz.cymetor.patrick.grocy.fragment.ChoreEntryRescheduleFragment) variable);
        } else if (BR.activity == variableId) {
            setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((xyz.cymetor.patrick.grocy.viewmodel.ChoreEntryRescheduleViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A bit that is still set means executeBindings has not yet applied some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(xyz.cymetor.patrick.grocy.viewmodel.ChoreEntryRescheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every data mask in executeBindings (0x181, 0x180, 0x182, 0x184, 0x188, 0x190)
            // includes 0x80. So a new view model causes every field to be read again and moves
            // each LiveData registration to the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setFragment(xyz.cymetor.patrick.grocy.fragment.ChoreEntryRescheduleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests 0x20, because the fragment is read only when a
            // click arrives. This setter therefore just stores the fragment and requests a pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setActivity(xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {}


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
        // LiveData's value changed. For example, a change to isLoadingLive (slot 3) sets 0x8.
        // Returning true asks the runtime to schedule a rebind; any other slot or field returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelNextTrackingDateHumanTextLive(fieldId);
            case 2 :
                return onChangeViewModelGetUserTextLive(fieldId);
            case 3 :
                return onChangeViewModelIsLoadingLive(fieldId);
            case 4 :
                return onChangeViewModelNextTrackingTimeHumanTextLive(fieldId);
        }
        return false;
    }
    /**
     * Each helper maps its slot to one bit: slot 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10. Only
     * fieldId 0 counts as a change.
     */
    public final boolean onChangeViewModelNextTrackingDateHumanTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGetUserTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNextTrackingTimeHumanTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // the views are being updated then sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null text, or false.
        boolean viewModelChoreTrackDateOnly = false;
        java.lang.String viewModelNextTrackingDateTextLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextTrackingDateTextLive = null;
        // The view model is read once into a local, so every block in this pass uses the same
        // instance.
        xyz.cymetor.patrick.grocy.viewmodel.ChoreEntryRescheduleViewModel viewModel = mViewModel;
        xyz.cymetor.patrick.grocy.model.Chore viewModelChore = null;
        boolean viewModelChoreTrackDateOnlyBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextTrackingDateHumanTextLive = null;
        java.lang.String viewModelNextTrackingDateHumanTextLiveGetValue = null;
        boolean viewModelNextTrackingDateHumanTextLiveGetValueJavaLangObjectNu = false;
        java.lang.String viewModelChoreName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserTextLive = null;
        java.lang.String viewModelUserTextLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
        java.lang.Boolean viewModelIsLoadingLiveGetValue = null;
        boolean viewModelIsLoadingLiveGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextTrackingTimeHumanTextLive = null;
        java.lang.String viewModelNextTrackingTimeHumanTextLiveGetValue = null;
        int viewModelChoreTrackDateOnlyViewVISIBLEViewGONE = 0;
        int viewModelNextTrackingDateHumanTextLiveGetValueJavaLangObjectNu1 = 0;
        boolean viewModelNextTrackingTimeHumanTextLiveGetValueJavaLangObjectNu = false;

        // 0x19f is the union of every bit that requires reading the view model. Each nested mask
        // combines one field bit with 0x80 and 0x100.
        if ((dirtyFlags & 0x19fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextTrackingDateTextLive
                        viewModelNextTrackingDateTextLive = viewModel.nextTrackingDateTextLive;
                    }
                    // This runs even when the LiveData is null, which drops any earlier observer
                    // in slot 0. With a non-null value, later changes come back through
                    // onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelNextTrackingDateTextLive);


                    if (viewModelNextTrackingDateTextLive != null) {
                        // read viewModel.nextTrackingDateTextLive.getValue()
                        viewModelNextTrackingDateTextLiveGetValue = viewModelNextTrackingDateTextLive.getValue();
                    }
            }
            // chore is a plain field, not LiveData. Its name and the time row's visibility are
            // therefore refreshed only for a new view model or a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chore
                        viewModelChore = viewModel.chore;

                        if (viewModelChore != null) {
                            // read viewModel.chore.trackDateOnlyBoolean
                            viewModelChoreTrackDateOnly = viewModelChore.getTrackDateOnlyBoolean();
                        }

                        // read viewModel.chore.trackDateOnlyBoolean == false
                        viewModelChoreTrackDateOnlyBooleanFalse = (viewModelChoreTrackDateOnly) == (false);
                    }
                // Records in the local copy which side of the trackDateOnly test holds. For the
                // time row: no view model gives GONE, a null chore gives VISIBLE, and
                // trackDateOnly true gives GONE.
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelChoreTrackDateOnlyBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    if (viewModelChore != null) {
                        // read viewModel.chore.name
                        viewModelChoreName = viewModelChore.getName();
                    }


                    // read viewModel.chore.trackDateOnlyBoolean == false ? View.VISIBLE : View.GONE
                    viewModelChoreTrackDateOnlyViewVISIBLEViewGONE = ((viewModelChoreTrackDateOnlyBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The human-readable date line is shown only when its text is non-null. For example, a
            // null value sets mboundView6 to GONE and its text to null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextTrackingDateHumanTextLive
                        viewModelNextTrackingDateHumanTextLive = viewModel.nextTrackingDateHumanTextLive;
                    }
                    updateLiveDataRegistration(1, viewModelNextTrackingDateHumanTextLive);


                    if (viewModelNextTrackingDateHumanTextLive != null) {
                        // read viewModel.nextTrackingDateHumanTextLive.getValue()
                        viewModelNextTrackingDateHumanTextLiveGetValue = viewModelNextTrackingDateHumanTextLive.getValue();
                    }


                    // read viewModel.nextTrackingDateHumanTextLive.getValue() != null
                    viewModelNextTrackingDateHumanTextLiveGetValueJavaLangObjectNu = (viewModelNextTrackingDateHumanTextLiveGetValue) != (null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelNextTrackingDateHumanTextLiveGetValueJavaLangObjectNu) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.nextTrackingDateHumanTextLive.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelNextTrackingDateHumanTextLiveGetValueJavaLangObjectNu1 = ((viewModelNextTrackingDateHumanTextLiveGetValueJavaLangObjectNu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The user text is copied as it is, so a null value clears mboundView10.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userTextLive
                        viewModelUserTextLive = viewModel.userTextLive;
                    }
                    updateLiveDataRegistration(2, viewModelUserTextLive);


                    if (viewModelUserTextLive != null) {
                        // read viewModel.userTextLive.getValue()
                        viewModelUserTextLiveGetValue = viewModelUserTextLive.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a loading LiveData with no value yet
            // leaves the refresh indicator off.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingLive
                        viewModelIsLoadingLive = viewModel.isLoadingLive;
                    }
                    updateLiveDataRegistration(3, viewModelIsLoadingLive);


                    if (viewModelIsLoadingLive != null) {
                        // read viewModel.isLoadingLive.getValue()
                        viewModelIsLoadingLiveGetValue = viewModelIsLoadingLive.getValue();
                    }


                    // read safeUnbox(viewModel.isLoadingLive.getValue())
                    viewModelIsLoadingLiveGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveGetValue);
            }
            // Only the null test of the time text happens here. The displayed string is chosen
            // after this block because the fallback needs mboundView8's resources.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextTrackingTimeHumanTextLive
                        viewModelNextTrackingTimeHumanTextLive = viewModel.nextTrackingTimeHumanTextLive;
                    }
                    updateLiveDataRegistration(4, viewModelNextTrackingTimeHumanTextLive);


                    if (viewModelNextTrackingTimeHumanTextLive != null) {
                        // read viewModel.nextTrackingTimeHumanTextLive.getValue()
                        viewModelNextTrackingTimeHumanTextLiveGetValue = viewModelNextTrackingTimeHumanTextLive.getValue();
                    }


                    // read viewModel.nextTrackingTimeHumanTextLive.getValue() == null
                    viewModelNextTrackingTimeHumanTextLiveGetValueJavaLangObjectNu = (viewModelNextTrackingTimeHumanTextLiveGetValue) == (null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelNextTrackingTimeHumanTextLiveGetValueJavaLangObjectNu) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // A null time shows the subtitle_none_selected string instead; any non-null value,
        // including an empty one, is shown unchanged.
        if ((dirtyFlags & 0x190L) != 0) {

                // read viewModel.nextTrackingTimeHumanTextLive.getValue() == null ? @string/subtitle_none_selected : viewModel.nextTrackingTimeHumanTextLive.getValue()
                viewModelNextTrackingTimeHumanTextLiveGetValue = viewModelNextTrackingTimeHumanTextLiveGetValueJavaLangObjectNu ? mboundView8.getResources().getString(R.string.subtitle_none_selected) : viewModelNextTrackingTimeHumanTextLiveGetValue;
        }

        // Listeners are attached only on a full rebind, from the constructor or invalidateAll,
        // because they depend on no changing value.
        if ((dirtyFlags & 0x100L) != 0) {

            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback229, this.linearAssignedTo, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback227, this.linearDueDate, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback230, this.mboundView11, null, null);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setTransitionTypeChanging(this.mboundView2);
            xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnClickListener(mCallback228, this.mboundView7, null, null);
            this.swipe.setOnRefreshListener(mCallback226);
        }
        // Each view update uses the same mask as the read that supplied its value. For example, a
        // userTextLive change (0x4, inside 0x184) rewrites only mboundView10.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUserTextLiveGetValue);
        }
        // mboundView3 and the time row's visibility both come from the chore, so they change
        // together.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelChoreName);
            this.mboundView7.setVisibility(viewModelChoreTrackDateOnlyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNextTrackingDateTextLiveGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNextTrackingDateHumanTextLiveGetValue);
            this.mboundView6.setVisibility(viewModelNextTrackingDateHumanTextLiveGetValueJavaLangObjectNu1);
        }
        // mboundView8 receives either the time text or the fallback resolved just above.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelNextTrackingTimeHumanTextLiveGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The refresh indicator follows isLoadingLive, including the false that safeUnbox
            // returns for null.
            this.swipe.setRefreshing(viewModelIsLoadingLiveGetValueSafeUnbox);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.ChoreEntryRescheduleViewModel viewModel = mViewModel;
        // viewModel.showBottomSheet(new UsersBottomSheet(), args)
        xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.UsersBottomSheet viewModelShowBottomSheetNewUsersBottomSheet = null;
        // fragment
        xyz.cymetor.patrick.grocy.fragment.ChoreEntryRescheduleFragment fragment = mFragment;
        // viewModel.userLive.getValue()
        xyz.cymetor.patrick.grocy.model.User viewModelUserLiveGetValue = null;
        // viewModel.users
        java.util.List<xyz.cymetor.patrick.grocy.model.User> viewModelUsers = null;
        // args
        android.os.Bundle args = null;


        if (sourceId == 2) {

            // Due date row, id 2: the fragment shows its date picker.
            if (fragment != null) {
                fragment.showDatePicker();
            }
        } else {

            if (sourceId == 5) {

                if (viewModel != null) {

                    // Clears the chosen date, time and user by setting their LiveData to null.
                    viewModel.nextTrackingDateLive.setValue(null);
                    viewModel.nextTrackingTimeLive.setValue(null);
                    viewModel.userLive.setValue(null);
                }
            } else {

                if (sourceId == 4) {

                    if (viewModel != null) {

                        viewModelUsers = viewModel.users;

                        // The users sheet opens only when the list is non-empty; a null or empty
                        // users list makes the click do nothing.
                        if (viewModelUsers != null && !viewModelUsers.isEmpty()) {
                            args = new android.os.Bundle();
                            // The bundle gets a new ArrayList holding the users, not the view
                            // model's list itself.
                            args.putParcelableArrayList("users", new java.util.ArrayList<xyz.cymetor.patrick.grocy.model.User>(viewModel.users));
                            viewModelUserLiveGetValue = viewModel.userLive.getValue();
                            // -1 marks that no user is selected, for example when userLive holds
                            // null.
                            args.putInt("selected_id", viewModelUserLiveGetValue != null ? viewModelUserLiveGetValue.getId() : -1);
                            args.putBoolean("display_empty_option", true);
                            viewModelShowBottomSheetNewUsersBottomSheet = new xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.UsersBottomSheet();
                            viewModel.showBottomSheet(viewModelShowBottomSheetNewUsersBottomSheet, args);
                        }
                    }
                } else {

                    if (sourceId == 3) {

                        if (fragment != null) {

                            // Time row, id 3: the fragment shows its time picker. This row is
                            // visible only when the chore tracks a time.
                            fragment.showTimePicker();
                        }
                    }
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        // viewModel
        xyz.cymetor.patrick.grocy.viewmodel.ChoreEntryRescheduleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // reset the users timestamp so the users are downloaded again
            SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
            // The stored timestamp is cleared before downloadData is called.
            editor.putString("db_last_time_users", null);
            editor.apply();
            viewModel.downloadData();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.nextTrackingDateTextLive
        0x2L: viewModel.nextTrackingDateHumanTextLive
        0x4L: viewModel.userTextLive
        0x8L: viewModel.isLoadingLive
        0x10L: viewModel.nextTrackingTimeHumanTextLive
        0x20L: fragment
        0x80L: viewModel
        0x100L: all bindings
        0x200L: viewModel.nextTrackingTimeHumanTextLive.getValue() != null
        0x400L: viewModel.nextTrackingTimeHumanTextLive.getValue() == null
        0x800L: viewModel.nextTrackingDateHumanTextLive.getValue() == null
        0x1000L: viewModel.nextTrackingDateHumanTextLive.getValue() != null
        0x2000L: viewModel.chore.trackDateOnlyBoolean == true
        0x4000L: viewModel.chore.trackDateOnlyBoolean == false
    flag mapping end*/
}
