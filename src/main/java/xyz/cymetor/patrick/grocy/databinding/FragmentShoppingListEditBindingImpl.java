/*
 * Binds the shopping list edit screen's views to a form object, a view model and the main
 * activity, and routes user actions back to them. Setters and LiveData change events only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just the
 * values each bit covers, and pushes them into the name field, its error layout, the swipe spinner
 * and the toolbar title. Text typed into the name field flows back through the inverse listener
 * into formData.nameLive. Refresh, focus, keyboard-done and after-text events reach the four
 * numbered callback objects and are sent to the view model, activity or form at the moment they
 * fire.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentShoppingListEditBindingImpl
    extends FragmentShoppingListEditBinding
    implements xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener.Listener,
        xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener.Listener,
        xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener,
        xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged.Listener {

  /**
   * Holds the views that take no binding expression, keyed by view id and mapped to slots 5
   * through 9 of the bindings array; the views with expressions take slots 0 through 4.
   */
  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.scroll, 7);
    sViewsWithIds.put(R.id.constraint, 8);
    sViewsWithIds.put(R.id.image_name, 9);
  }

  @Nullable public final xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged mCallback462;
  @Nullable public final xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener mCallback463;
  @Nullable public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback464;
  @Nullable public final xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener mCallback461;
  // Inverse Binding Event Handlers
  public final InverseBindingListener editTextNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back to formData.nameLive
      String valueBoundTo = TextViewBindingAdapter.getTextString(editTextName);
      // formData != null
      boolean formDataJavaLangObjectNull = false;
      // formData.nameLive
      androidx.lifecycle.MutableLiveData<java.lang.String> formDataNameLive = null;
      // formData
      xyz.cymetor.patrick.grocy.form.FormDataShoppingListEdit formData = mFormData;

      formDataJavaLangObjectNull = (formData) != (null);
      if (formDataJavaLangObjectNull) {

        formDataNameLive = formData.nameLive;

        if (formDataNameLive != null) {
          // setValue fires the observer registered in slot 1, which sets bit 0x2 and schedules a
          // pass that calls setText with the same string. setText leaves the field alone when the
          // text has not changed, so an edit does not loop back into itself. Without a form object
          // or its nameLive, the typed text goes nowhere.
          formDataNameLive.setValue(valueBoundTo);
        }
      }
    }
  };
  // Dirty Flag
  public long mDirtyFlags = -1L;

  public FragmentShoppingListEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 10 views from the root into the bindings array, using sViewsWithIds for
    // the views without expressions; the private constructor then casts each slot to its view
    // type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentShoppingListEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    // Clearing the tags after mapping removes the binding markers from the bound views and from
    // the root CoordinatorLayout in slot 0; setRootTag then ties the root view to this binding.
    this.editTextName.setTag(null);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    this.swipe.setTag(null);
    this.textInputName.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback463 = new xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener(this, 3);
    mCallback461 = new xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener(this, 1);
    mCallback464 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 4);
    mCallback462 = new xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged(this, 2);
    // Each callback object carries its source id (1 refresh, 2 after-text, 3 focus, 4 keyboard
    // done) and calls back into this binding. They are assigned before invalidateAll so the first
    // full pass has them to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 is part of every mask in executeBindings, so one full pass re-reads every value
        // and attaches the listeners. Assigning instead of OR-ing loses nothing, because 0x40
        // already reaches every branch.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a pass is owed; executeBindings clears the flags as soon as it
        // starts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Variable ids 5, 1 and 10 are the same ids the setters pass to notifyPropertyChanged. Any other
   * id is ignored and reported with false, and a value of the wrong type fails in the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setFormData((xyz.cymetor.patrick.grocy.form.FormDataShoppingListEdit) variable);
    }
    else if (1 == variableId) {
      setActivity((xyz.cymetor.patrick.grocy.activity.MainActivity) variable);
    }
    else if (10 == variableId) {
      setViewModel((xyz.cymetor.patrick.grocy.viewmodel.ShoppingListEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter stores the value, ORs in its own bit (form 0x8, activity 0x10, view model 0x20)
   * and requests a rebind. Several setters called in a row are served by one pass.
   */
  public void setFormData(@Nullable xyz.cymetor.patrick.grocy.form.FormDataShoppingListEdit FormData) {
    this.mFormData = FormData;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  /**
   * Bit 0x10 appears in no mask of executeBindings, so a new activity redraws nothing; the focus
   * callback reads mActivity only when focus changes.
   */
  public void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.ShoppingListEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the slots given to updateLiveDataRegistration: 0 is the name error, 1
    // the name and 2 the loading state. A true result tells the base class that a rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeFormDataNameErrorLive(fieldId);
      case 1 :
        return onChangeFormDataNameLive(fieldId);
      case 2 :
        return onChangeViewModelIsLoadingLive(fieldId);
    }
    return false;
  }
  private boolean onChangeFormDataNameErrorLive(int fieldId) {
    // Field id 0 stands for a change of the LiveData value itself and sets bit 0x1; any other id
    // is ignored, and the two handlers below follow the same rule for bits 0x2 and 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFormDataNameLive(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsLoadingLive(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change that arrives while views are
      // being updated sets fresh bits for a later pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> formDataNameErrorLive = null;
    java.lang.Boolean viewModelIsLoadingLiveGetValue = null;
    xyz.cymetor.patrick.grocy.form.FormDataShoppingListEdit formData = mFormData;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
    java.lang.Integer formDataNameErrorLiveGetValue = null;
    java.lang.String formDataNameLiveGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> formDataNameLive = null;
    xyz.cymetor.patrick.grocy.viewmodel.ShoppingListEditViewModel viewModel = mViewModel;
    boolean viewModelIsLoadingLiveGetValueJavaLangBooleanTrue = false;
    boolean formDataStartupShoppingListJavaLangObjectNull = false;
    java.lang.String toolbarAndroidTitleFormDataStartupShoppingList = null;

    // Mask 0x4b covers the form (0x8), its name (0x2), its error (0x1) and a full pass (0x40).
    // Example: after setFormData alone the flags are 0x8, which matches 0x49, 0x4a and 0x48 below,
    // so name, error and title are all re-read. It fails 0x64 and 0x40, so the spinner and the
    // listeners stay as they were.
    if ((dirtyFlags & 0x4bL) != 0) {

        if ((dirtyFlags & 0x49L) != 0) {

                if (formData != null) {
                    // read formData.nameErrorLive
                    formDataNameErrorLive = formData.nameErrorLive;
                }
                // Registering in slot 0 moves the observer to the current LiveData, or drops it
                // when the form or its error is null, so later error changes arrive through
                // onFieldChange.
                updateLiveDataRegistration(0, formDataNameErrorLive);

                if (formDataNameErrorLive != null) {
                    // read formData.nameErrorLive.getValue()
                    formDataNameErrorLiveGetValue = formDataNameErrorLive.getValue();
                }
            }
        if ((dirtyFlags & 0x4aL) != 0) {

                if (formData != null) {
                    // read formData.nameLive
                    formDataNameLive = formData.nameLive;
                }
                // Slot 1 tracks nameLive the same way; with a null form the text value stays null
                // and setText below empties the field.
                updateLiveDataRegistration(1, formDataNameLive);

                if (formDataNameLive != null) {
                    // read formData.nameLive.getValue()
                    formDataNameLiveGetValue = formDataNameLive.getValue();
                }
            }
        // The title depends only on whether startupShoppingList is set, so only the form bit or a
        // full pass re-evaluates it; a null form counts as no list and gives the new-list title.
        if ((dirtyFlags & 0x48L) != 0) {

                // formData.startupShoppingList != null
                formDataStartupShoppingListJavaLangObjectNull = formData != null && formData.startupShoppingList != null;
            if((dirtyFlags & 0x48L) != 0) {
                if(formDataStartupShoppingListJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // edit title for an existing shopping list, otherwise new title
            toolbarAndroidTitleFormDataStartupShoppingList = toolbar.getResources().getString(formDataStartupShoppingListJavaLangObjectNull ? R.string.title_shopping_list_edit : R.string.title_shopping_list_new);
        }
    }
    if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
                // read viewModel.isLoadingLive
                viewModelIsLoadingLive = viewModel.isLoadingLive;
            }
            // Slot 2 follows isLoadingLive; safeUnbox turns a null view model, LiveData or value
            // into false, which switches the spinner off.
            updateLiveDataRegistration(2, viewModelIsLoadingLive);

            if (viewModelIsLoadingLive != null) {
                // read viewModel.isLoadingLive.getValue()
                viewModelIsLoadingLiveGetValue = viewModelIsLoadingLive.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLive.getValue())
            viewModelIsLoadingLiveGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveGetValue);
    }

    if ((dirtyFlags & 0x4aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, formDataNameLiveGetValue);
    }
    // The listeners depend only on this binding's own callback objects, so they are attached on a
    // full pass and not on every value change.
    if ((dirtyFlags & 0x40L) != 0) {
        this.editTextName.setOnFocusChangeListener(mCallback463);
        // Pressing done on the soft keyboard runs callback 4, which saves the list through the
        // view model.
        xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(this.editTextName, mCallback464);
        // The watcher gets callback 2 for the after-text check and the inverse listener for
        // writing the text back into the form.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, null, null, mCallback462, editTextNameandroidTextAttrChanged);
        this.swipe.setOnRefreshListener(mCallback461);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.swipe.setRefreshing(viewModelIsLoadingLiveGetValueJavaLangBooleanTrue);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        // The error layout receives the LiveData itself rather than its value, so a null form
        // passes null here.
        xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil.setErrorMessage(this.textInputName, formDataNameErrorLive);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.toolbar.setTitle(toolbarAndroidTitleFormDataStartupShoppingList);
    }
  }
  // callback impls
  public final void _internalCallbackOnRefresh() {
    // Clears the last shopping lists sync time and downloads the data again
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    xyz.cymetor.patrick.grocy.viewmodel.ShoppingListEditViewModel viewModel = mViewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // and downloadData runs after it with a null argument. Without a view model the pull
        // gesture does nothing here.
        SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
        editor.putString("db_last_time_shopping_lists", null);
        editor.apply();
        viewModel.downloadData(((java.lang.String) null));
    }
  }
  public final void _internalCallbackOnFocusChange(int sourceId , boolean callbackArg_0) {
    // Method Call activity.startIconAnimation(imageName, hasFocus)
    // activity
    xyz.cymetor.patrick.grocy.activity.MainActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;



    activityJavaLangObjectNull = (activity) != (null);
    // The image view and the new focus state go to the activity; with no activity set, nothing
    // happens.
    if (activityJavaLangObjectNull) {


        (activity).startIconAnimation(this.imageName, callbackArg_0);
    }
  }
  public final void _internalCallbackRun(int sourceId) {
    // Method Call viewModel.saveShoppingList()
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    xyz.cymetor.patrick.grocy.viewmodel.ShoppingListEditViewModel viewModel = mViewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.saveShoppingList();
    }
  }
  public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
    // Method Call formData.isNameValid()
    // formData != null
    boolean formDataJavaLangObjectNull = false;
    // formData
    xyz.cymetor.patrick.grocy.form.FormDataShoppingListEdit formData = mFormData;


    formDataJavaLangObjectNull = (formData) != (null);
    if (formDataJavaLangObjectNull) {


        // Runs after every change to the name field's text, including text set by setText during a
        // binding pass; nothing happens when no form is set.
        formData.isNameValid();
    }
  }

}
