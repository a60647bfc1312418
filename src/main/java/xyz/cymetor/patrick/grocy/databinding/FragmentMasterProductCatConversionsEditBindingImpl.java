/*
 * Connects the views of a quantity-unit conversion edit screen to its form data, view model,
 * fragment and activity. Setters and LiveData change handlers OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed, moving each LiveData into one of six observer slots as it goes. View
 * events come back through numbered callback objects to the _internalCallback methods, which step
 * the factor up or down, open a unit picker, reload data or drop focus. The factor text field is
 * two-way: user edits are written back into the form's factor LiveData by an inverse listener.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.content.SharedPreferences;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatConversionsEdit;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatConversionsEditFragment;
import xyz.cymetor.patrick.grocy.generated.callback.AfterTextChanged;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnFocusChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnRefreshListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatConversionsEditViewModel;

public final class FragmentMasterProductCatConversionsEditBindingImpl
  extends FragmentMasterProductCatConversionsEditBinding
  implements OnRefreshListener.Listener, OnClickListener.Listener, AfterTextChanged.Listener, xyz.cymetor.patrick.grocy.generated.callback.Runnable.Listener, OnFocusChangeListener.Listener
{
  /**
   * Maps layout ids of views that have an id but no bound expression to their index in the
   * bindings array. Indices 12 to 19 fill the tail of the 20 slots passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  public final LinearLayout mboundView3;
  public final TextView mboundView5;
  public final TextView mboundView7;
  /**
   * Each callback object carries the id given in the constructor, and that id selects one branch
   * of the matching _internalCallback method. For example, 8 is the plus button (amountMore) and 9
   * the minus button (amountLess).
   */
  public final OnRefreshListener mCallback479;
  public final OnClickListener mCallback480;
  public final OnClickListener mCallback481;
  public final OnClickListener mCallback482;
  public final AfterTextChanged mCallback483;
  public final xyz.cymetor.patrick.grocy.generated.callback.Runnable mCallback484;
  public final OnFocusChangeListener mCallback485;
  public final OnClickListener mCallback486;
  public final OnClickListener mCallback487;
  /**
   * Reads the edit field's current text and stores it into formData.factorLive. It does nothing
   * when the form or its LiveData is null.
   */
  public final InverseBindingListener editTextFactorandroidTextAttrChanged;
  /**
   * Bit set of pending updates. Bits 0x1 to 0x20 mark the six observed LiveData slots, and 0x40,
   * 0x80, 0x100 and 0x200 mark the fragment, form data, activity and view model variables. 0x400
   * marks a full rebind. The constructor replaces this initial -1 with 0x400.
   */
  public long mDirtyFlags = -1;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.app_bar, 12);
    sViewsWithIds.put(R.id.container, 13);
    sViewsWithIds.put(R.id.scroll, 14);
    sViewsWithIds.put(R.id.constraint, 15);
    sViewsWithIds.put(R.id.dummy_focus_view, 16);
    sViewsWithIds.put(R.id.text_quantity_unit_from, 17);
    sViewsWithIds.put(R.id.text_quantity_unit_to, 18);
    sViewsWithIds.put(R.id.image_factor, 19);
  }
  
  public FragmentMasterProductCatConversionsEditBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Walks the inflated hierarchy once and collects 20 views: the tagged bound views plus the ids
    // listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  
  private FragmentMasterProductCatConversionsEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Array positions follow the layout. For example, 9 is the factor edit text, 11 and 10 are
    // amountLess and amountMore, 2 is the swipe layout and 1 the toolbar.
    super(bindingComponent, root, (MaterialButton)bindings[11], (MaterialButton)bindings[10], (AppBarLayout)bindings[12], (ConstraintLayout)bindings[15], (FrameLayout)bindings[13], (View)bindings[16], (TextInputEditText)bindings[9], (ImageView)bindings[19], (LinearLayout)bindings[4], (LinearLayout)bindings[6], (NestedScrollView)bindings[14], (CustomSwipeRefreshLayout)bindings[2], (TextInputLayout)bindings[8], (TextView)bindings[17], (TextView)bindings[18], (MaterialToolbar)bindings[1]);
    editTextFactorandroidTextAttrChanged = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        String text = TextViewBindingAdapter.getTextString(editTextFactor);
        FormDataMasterProductCatConversionsEdit formData = mFormData;
        boolean present;
        MutableLiveData<String> factorLive;
        if (formData != null) {
          present = true;
        } else {
          present = false;
        }
        if (present)
        {
          factorLive = formData.factorLive;
          if (factorLive != null) {
            present = true;
          } else {
            present = false;
          }
          if (present) {
            factorLive.setValue(text);
          }
        }
      }
    };
    // The tags only served to find these views during mapping; they are cleared once each view is
    // held in a field.
    amountLess.setTag(null);
    amountMore.setTag(null);
    editTextFactor.setTag(null);
    ((CoordinatorLayout)bindings[0]).setTag(null);
    mboundView3 = ((LinearLayout)bindings[3]);
    mboundView3.setTag(null);
    mboundView5 = ((TextView)bindings[5]);
    mboundView5.setTag(null);
    mboundView7 = ((TextView)bindings[7]);
    mboundView7.setTag(null);
    quFromContainer.setTag(null);
    quToContainer.setTag(null);
    swipe.setTag(null);
    textInputFactor.setTag(null);
    toolbar.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    mCallback479 = new OnRefreshListener(this, 1);
    mCallback487 = new OnClickListener(this, 9);
    mCallback483 = new AfterTextChanged(this, 5);
    mCallback484 = new xyz.cymetor.patrick.grocy.generated.callback.Runnable(this, 6);
    mCallback480 = new OnClickListener(this, 2);
    mCallback485 = new OnFocusChangeListener(this, 7);
    mCallback481 = new OnClickListener(this, 3);
    mCallback486 = new OnClickListener(this, 8);
    mCallback482 = new OnClickListener(this, 4);
    synchronized (this)
    {
      // 0x400 forces every branch of executeBindings on the first pass, including the listener
      // setup, which runs only under that bit.
      mDirtyFlags = 1024L;
    }
    requestRebind();
  }
  
  /**
   * Handler for observer slot 1. fieldId 0 means the LiveData value itself changed, so the error
   * text is marked with 0x2; any other fieldId is ignored and false is returned.
   */
  public final boolean onChangeFormDataFactorErrorLive(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handler for slot 3: marks the helper text with 0x8.
   */
  public final boolean onChangeFormDataFactorHelperLive(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handler for slot 2: marks the edit field text with 0x4, so a new factor value set from code is
   * pushed into the view.
   */
  public final boolean onChangeFormDataFactorLive(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handler for slot 4: marks the source unit name label with 0x10.
   */
  public final boolean onChangeFormDataQuantityUnitFromNameLive(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handler for slot 5: marks the refresh indicator with 0x20.
   */
  public final boolean onChangeViewModelIsLoadingLive(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Runs after each edit of the factor field (callback 5) and only triggers the form's factor
   * validation. The edited text reaches factorLive separately, through the inverse listener.
   */
  @Override
  public final void _internalCallbackAfterTextChanged(int sourceId, Editable editable)
  {
    FormDataMasterProductCatConversionsEdit formData = mFormData;
    boolean hasFormData;
    if (formData != null) {
      hasFormData = true;
    } else {
      hasFormData = false;
    }
    if (hasFormData) {
      formData.isFactorValid();
    }
  }
  
  /**
   * Dispatches by callback id. Ids 2 and 3 open the unit picker, passing true for the source
   * container and false for the target container. Id 4 clears the factor field and shows the
   * keyboard, and ids 8 and 9 step the factor up or down by one. Any other id does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId)
  {
    if (sourceId != 2) {
      if (sourceId != 3) {
        if (sourceId != 4) {
          if (sourceId != 8)
          {
            if (sourceId == 9)
            {
              FormDataMasterProductCatConversionsEdit formData = mFormData;
              if (formData != null)
              {
                ViewUtil.startIcon(imageFactor);
                MutableLiveData<String> factorLive = formData.factorLive;
                if (factorLive.getValue() != null && !factorLive.getValue().isEmpty())
                {
                  // Decrements only when the result stays at least 1: "3" becomes 2, while "1.5"
                  // would give 0.5 and is left unchanged. An empty or null value is also left as
                  // it is.
                  double factor = NumUtil.toDouble(factorLive.getValue()) - 1.0;
                  if (factor >= 1.0) {
                    // The number is turned back into text using the form's maximum decimal places
                    // before it is stored.
                    factorLive.setValue(NumUtil.trimAmount(factor, formData.maxDecimalPlacesAmount));
                  }
                }
              }
            }
          }
          else
          {
            FormDataMasterProductCatConversionsEdit formData = mFormData;
            if (formData != null)
            {
              ViewUtil.startIcon(imageFactor);
              MutableLiveData<String> factorLive = formData.factorLive;
              if (factorLive.getValue() != null && !factorLive.getValue().isEmpty()) {
                // Increment: "2.5" becomes 3.5, while an empty or null value starts at 1.
                factorLive.setValue(NumUtil.trimAmount(NumUtil.toDouble(factorLive.getValue()) + 1.0, formData.maxDecimalPlacesAmount));
              } else {
                factorLive.setValue(String.valueOf(1));
              }
            }
          }
        }
        else
        {
          MasterProductCatConversionsEditFragment fragment = mFragment;
          if (fragment != null)
          {
            fragment.binding.editTextFactor.setText("");
            // Focus and the keyboard go to the same field, so the user can type a new factor right
            // away.
            fragment.activity.showKeyboard(fragment.binding.editTextFactor);
          }
        }
      }
      else
      {
        MasterProductCatConversionsEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.showQuantityUnitsBottomSheet(false);
        }
      }
    }
    else
    {
      MasterProductCatConversionsEditViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.showQuantityUnitsBottomSheet(true);
      }
    }
  }
  
  /**
   * Ignores the source id: any focus change on the factor field animates the factor icon, but only
   * when an activity is bound.
   */
  @Override
  public final void _internalCallbackOnFocusChange(int sourceId, boolean hasFocus)
  {
    MainActivity activity = mActivity;
    boolean hasActivity;
    if (activity != null) {
      hasActivity = true;
    } else {
      hasActivity = false;
    }
    if (hasActivity) {
      MainActivity.startIconAnimation(imageFactor, hasFocus);
    }
  }
  
  @Override
  public final void _internalCallbackOnRefresh()
  {
    MasterProductCatConversionsEditViewModel viewModel = mViewModel;
    boolean hasViewModel;
    if (viewModel != null) {
      hasViewModel = true;
    } else {
      hasViewModel = false;
    }
    if (hasViewModel)
    {
      // reset the last sync times so that everything gets downloaded again
      SharedPreferences.Editor editor = viewModel.sharedPrefs.edit();
      editor.putString("db_last_time_quantity_unit_conversions", null);
      editor.putString("db_last_time_quantity_units", null);
      // apply updates the in-memory preferences at once, so the cleared timestamps are already
      // visible when downloadData runs.
      editor.apply();
      viewModel.downloadData(null);
    }
  }
  
  /**
   * Runs when the keyboard's done action fires on the factor field (callback 6). It hides the
   * keyboard and moves focus to the dummy view so the factor input loses focus.
   */
  @Override
  public final void _internalCallbackRun(int sourceId)
  {
    MasterProductCatConversionsEditFragment fragment = mFragment;
    boolean hasFragment;
    if (fragment != null) {
      hasFragment = true;
    } else {
      hasFragment = false;
    }
    if (hasFragment)
    {
      fragment.activity.hideKeyboard();
      fragment.binding.dummyFocusView.requestFocus();
      fragment.binding.textInputFactor.clearFocus();
    }
  }
  
  /**
   * Reads each input only when one of its bits is set, computes display values (falling back to
   * the "none selected" text or a single space), then writes only the views whose bits are set.
   */
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and zeroing the flags under the lock means changes that arrive during this pass
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FormDataMasterProductCatConversionsEdit formData = mFormData;
    MasterProductCatConversionsEditViewModel viewModel = mViewModel;
    String quantityUnitToName;
    boolean quantityUnitToNameIsNull;
    MutableLiveData<String> factorErrorLive;
    String factor;
    String factorHelper;
    boolean factorHelperIsNull;
    String quantityUnitFromName;
    boolean quantityUnitFromNameIsNull;
    // 0x49f covers a full rebind, a new form object and all five form LiveData slots. A change to
    // only the helper text (0x8) enters here, but only the 0x488 branch does any work.
    if ((dirtyFlags & 0x49fL) != 0L)
    {
      if ((dirtyFlags & 0x481L) != 0L)
      {
        LiveData quantityUnitToNameLive;
        if (formData != null) {
          quantityUnitToNameLive = formData.quantityUnitToNameLive;
        } else {
          quantityUnitToNameLive = null;
        }
        // Moves observer slot 0 onto the current LiveData and drops any earlier one, so a replaced
        // form object is no longer observed.
        updateLiveDataRegistration(0, quantityUnitToNameLive);
        if (quantityUnitToNameLive != null) {
          quantityUnitToName = (String) quantityUnitToNameLive.getValue();
        } else {
          quantityUnitToName = null;
        }
        quantityUnitToNameIsNull = quantityUnitToName == null;
        dirtyFlags |= quantityUnitToNameIsNull ? 0x1000L : 0x800L;
      }
      else
      {
        quantityUnitToName = null;
        quantityUnitToNameIsNull = false;
      }
      if ((dirtyFlags & 0x482L) != 0L)
      {
        if (formData != null) {
          factorErrorLive = formData.factorErrorLive;
        } else {
          factorErrorLive = null;
        }
        updateLiveDataRegistration(1, factorErrorLive);
      }
      else
      {
        factorErrorLive = null;
      }
      if ((dirtyFlags & 0x484L) != 0L)
      {
        LiveData factorLive;
        if (formData != null) {
          factorLive = formData.factorLive;
        } else {
          factorLive = null;
        }
        updateLiveDataRegistration(2, factorLive);
        if (factorLive != null) {
          factor = (String) factorLive.getValue();
        } else {
          factor = null;
        }
      }
      else
      {
        factor = null;
      }
      if ((dirtyFlags & 0x488L) != 0L)
      {
        LiveData factorHelperLive;
        if (formData != null) {
          factorHelperLive = formData.factorHelperLive;
        } else {
          factorHelperLive = null;
        }
        updateLiveDataRegistration(3, factorHelperLive);
        if (factorHelperLive != null) {
          factorHelper = (String) factorHelperLive.getValue();
        } else {
          factorHelper = null;
        }
        factorHelperIsNull = factorHelper == null;
        dirtyFlags |= factorHelperIsNull ? 0x40000L : 0x20000L;
      }
      else
      {
        factorHelper = null;
        factorHelperIsNull = false;
      }
      if ((dirtyFlags & 0x490L) != 0L)
      {
        LiveData quantityUnitFromNameLive;
        if (formData != null) {
          quantityUnitFromNameLive = formData.quantityUnitFromNameLive;
        } else {
          quantityUnitFromNameLive = null;
        }
        updateLiveDataRegistration(4, quantityUnitFromNameLive);
        if (quantityUnitFromNameLive != null) {
          quantityUnitFromName = (String) quantityUnitFromNameLive.getValue();
        } else {
          quantityUnitFromName = null;
        }
        quantityUnitFromNameIsNull = quantityUnitFromName == null;
        dirtyFlags |= quantityUnitFromNameIsNull ? 0x4000L : 0x2000L;
      }
      else
      {
        quantityUnitFromName = null;
        quantityUnitFromNameIsNull = false;
      }
    }
    else
    {
      quantityUnitFromName = null;
      quantityUnitToName = null;
      quantityUnitToNameIsNull = false;
      factorErrorLive = null;
      factor = null;
      factorHelper = null;
      factorHelperIsNull = false;
      quantityUnitFromNameIsNull = false;
    }
    String toolbarTitle;
    boolean isLoading;
    // 0x620 means a full rebind, a new view model or a loading change. The title needs only 0x600
    // because it depends on the plain isActionEdit field, not on a LiveData.
    if ((dirtyFlags & 0x620L) != 0L)
    {
      if ((dirtyFlags & 0x600L) != 0L)
      {
        boolean isActionEdit;
        if (viewModel != null) {
          isActionEdit = viewModel.isActionEdit;
        } else {
          isActionEdit = false;
        }
        dirtyFlags |= isActionEdit ? 0x10000L : 0x8000L;
        toolbarTitle = toolbar.getResources().getString(isActionEdit ? R.string.title_edit_qu_conversion : R.string.title_create_qu_conversion);
      }
      else
      {
        toolbarTitle = null;
      }
      LiveData isLoadingLive;
      if (viewModel != null) {
        isLoadingLive = viewModel.isLoadingLive;
      } else {
        isLoadingLive = null;
      }
      updateLiveDataRegistration(5, isLoadingLive);
      // safeUnbox turns a null value into false, so an unset loading state hides the refresh
      // indicator.
      isLoading = ViewDataBinding.safeUnbox(isLoadingLive != null ? (Boolean) isLoadingLive.getValue() : null);
    }
    else
    {
      isLoading = false;
      toolbarTitle = null;
    }
    // A null unit name is shown as the "none selected" text. When its bits are not set, the value
    // is forced to null and the label is left untouched below.
    long quantityUnitToNameFlags = dirtyFlags & 0x481L;
    if (quantityUnitToNameFlags != 0L)
    {
      if (quantityUnitToNameIsNull) {
        quantityUnitToName = mboundView7.getResources().getString(R.string.subtitle_none_selected);
      }
    }
    else
    {
      quantityUnitToName = null;
    }
    long quantityUnitFromNameFlags = dirtyFlags & 0x490L;
    if (quantityUnitFromNameFlags != 0L)
    {
      if (quantityUnitFromNameIsNull) {
        quantityUnitFromName = mboundView5.getResources().getString(R.string.subtitle_none_selected);
      }
    }
    else
    {
      quantityUnitFromName = null;
    }
    long factorHelperFlags = dirtyFlags & 0x488L;
    if (factorHelperFlags != 0L)
    {
      if (factorHelperIsNull) {
        // A null helper is replaced by a single space before it is set on the input layout.
        factorHelper = " ";
      }
    }
    else
    {
      factorHelper = null;
    }
    // Listeners are attached only on a full rebind (0x400). The callback objects are final, so
    // they never need replacing.
    if ((dirtyFlags & 0x400L) != 0L)
    {
      BindingAdaptersUtil.setOnClickListener(mCallback487, amountLess, null, null);
      BindingAdaptersUtil.setOnClickListener(mCallback486, amountMore, null, null);
      BindingAdaptersUtil.setOnDoneClickInSoftKeyboardListener(editTextFactor, mCallback484);
      editTextFactor.setOnFocusChangeListener(mCallback485);
      TextViewBindingAdapter.setTextWatcher(editTextFactor, null, null, mCallback483, editTextFactorandroidTextAttrChanged);
      BindingAdaptersUtil.setTransitionTypeChanging(mboundView3);
      BindingAdaptersUtil.setOnClickListener(mCallback480, quFromContainer, null, null);
      BindingAdaptersUtil.setOnClickListener(mCallback481, quToContainer, null, null);
      swipe.setOnRefreshListener(mCallback479);
      textInputFactor.setEndIconOnClickListener(mCallback482);
    }
    if ((dirtyFlags & 0x484L) != 0L) {
      // Runs on a new form or a factor change, including values written by the plus and minus
      // buttons.
      TextViewBindingAdapter.setText(editTextFactor, factor);
    }
    if (quantityUnitFromNameFlags != 0L) {
      TextViewBindingAdapter.setText(mboundView5, quantityUnitFromName);
    }
    if (quantityUnitToNameFlags != 0L) {
      TextViewBindingAdapter.setText(mboundView7, quantityUnitToName);
    }
    if ((dirtyFlags & 0x620L) != 0L) {
      // Set whenever the loading bit, a new view model or a full rebind occurs, so a replaced view
      // model also resets the indicator.
      swipe.setRefreshing(isLoading);
    }
    if (factorHelperFlags != 0L) {
      textInputFactor.setHelperText(factorHelper);
    }
    if ((dirtyFlags & 0x482L) != 0L) {
      // The error LiveData object itself is passed, not its value.
      BindingAdaptersUtil.setErrorMessageStr(textInputFactor, factorErrorLive);
    }
    if ((dirtyFlags & 0x600L) != 0L) {
      toolbar.setTitle(toolbarTitle);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero bit, including variable bits that no view uses, counts as pending.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  /**
   * Replaces all pending bits with a full rebind. Setting rather than OR-ing is enough because
   * every mask in executeBindings includes 0x400.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  /**
   * Returns false for an unknown variable id. An object of the wrong type for a known id fails the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.activity == variableId) {
      setActivity((MainActivity) variable);
    } else if (BR.formData == variableId) {
      setFormData((FormDataMasterProductCatConversionsEdit) variable);
    } else if (BR.fragment == variableId) {
      setFragment((MasterProductCatConversionsEditFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((MasterProductCatConversionsEditViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
  
  /**
   * Routes a LiveData change by the observer slot registered in executeBindings: 0 target unit
   * name, 1 error, 2 factor, 3 helper, 4 source unit name, 5 loading. Slot 0 is handled inline
   * with bit 0x1.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2)
        {
          if (localFieldId != 3)
          {
            if (localFieldId != 4)
            {
              if (localFieldId != 5) {
                return false;
              }
              return onChangeViewModelIsLoadingLive(fieldId);
            }
            return onChangeFormDataQuantityUnitFromNameLive(fieldId);
          }
          return onChangeFormDataFactorHelperLive(fieldId);
        }
        return onChangeFormDataFactorLive(fieldId);
      }
      return onChangeFormDataFactorErrorLive(fieldId);
    }
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Stores the activity and ORs 0x100. That bit is in none of the executeBindings masks, so the
   * activity matters only to the focus callback, which reads mActivity directly.
   */
  @Override
  public final void setActivity(MainActivity activity)
  {
    mActivity = activity;
    synchronized (this)
    {
      mDirtyFlags |= 0x100;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  
  /**
   * 0x80 makes the next pass re-read all five form LiveData fields and move their observers to the
   * new form.
   */
  @Override
  public final void setFormData(FormDataMasterProductCatConversionsEdit formData)
  {
    mFormData = formData;
    synchronized (this)
    {
      mDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
  
  /**
   * 0x40 appears in no mask; the fragment is read only inside the click and done callbacks.
   */
  @Override
  public final void setFragment(MasterProductCatConversionsEditFragment fragment)
  {
    mFragment = fragment;
    synchronized (this)
    {
      mDirtyFlags |= 0x40;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  /**
   * 0x200 refreshes the toolbar title and re-registers the loading observer on the new view model.
   */
  @Override
  public final void setViewModel(MasterProductCatConversionsEditViewModel viewModel)
  {
    mViewModel = viewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x200;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
}
