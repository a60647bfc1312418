/*
 * Connects a settings screen's views to the LiveData fields of a FormDataMasterProductCatAmount
 * and routes user taps back to the form, the fragment and the activity. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, re-registers its observers, reads the current values and writes only the views whose
 * bits are set. Switch changes flow the other way, through inverse listeners that write the
 * checked state into the form's MutableLiveData. Taps go through numbered callbacks into two
 * dispatch methods, which toggle switches, flip the help state, open number input sheets or start
 * icon animations.
 */
package xyz.cymetor.patrick.grocy.databinding;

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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.BR;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatAmount;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatAmountFragment;
import xyz.cymetor.patrick.grocy.generated.callback.OnCheckedChangeListener;
import xyz.cymetor.patrick.grocy.generated.callback.OnClickListener;
import xyz.cymetor.patrick.grocy.util.BindingAdaptersUtil;
import xyz.cymetor.patrick.grocy.util.VersionUtil;
import xyz.cymetor.patrick.grocy.util.ViewUtil;

/**
 * Implements both callback listener interfaces, so each numbered OnClickListener and
 * OnCheckedChangeListener made in the constructor reports back here with its own id.
 */
public final class FragmentMasterProductCatAmountBindingImpl extends FragmentMasterProductCatAmountBinding
		implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

	/**
	 * Gives views that carry no binding expression fixed slots 26 to 34 of the 35-slot array
	 * filled by mapBindings. The remaining slots hold the root and the views the layout binds,
	 * which is why the constructor reads those from indexes 0 to 25.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.app_bar, 26);
		sViewsWithIds.put(R.id.toolbar, 27);
		sViewsWithIds.put(R.id.container, 28);
		sViewsWithIds.put(R.id.scroll, 29);
		sViewsWithIds.put(R.id.constraint, 30);
		sViewsWithIds.put(R.id.image_min_amount, 31);
		sViewsWithIds.put(R.id.image_accumulate_amount, 32);
		sViewsWithIds.put(R.id.image_treat_opened, 33);
		sViewsWithIds.put(R.id.image_tare_weight, 34);
	}

	// Inverse Binding Event Handlers
	public final InverseBindingListener switchAccumulateAmountandroidCheckedAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			// Pushes the switch state into formData.accumulateMinAmount. The LiveData change then
			// comes back through onFieldChange as bit 0x10 and rebinds the switch. With no form or
			// no field, the new state stays on the view only.
			boolean isChecked = switchAccumulateAmount.isChecked();
			FormDataMasterProductCatAmount formData = mFormData;
			if (formData != null) {
				MutableLiveData<Boolean> formDataAccumulateMinAmount = formData.accumulateMinAmount;
				if (formDataAccumulateMinAmount != null) {
					formDataAccumulateMinAmount.setValue(isChecked);
				}
			}
		}
	};
	/**
	 * Two-way path for the stock check switch into disableStockCheckLive. This switch gets no
	 * OnCheckedChangeListener when listeners are attached, so toggling it updates the form but
	 * starts no icon animation.
	 */
	public final InverseBindingListener switchStockCheckandroidCheckedAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			boolean isChecked = switchStockCheck.isChecked();
			FormDataMasterProductCatAmount formData = mFormData;
			if (formData != null) {
				MutableLiveData<Boolean> formDataDisableStockCheckLive = formData.disableStockCheckLive;
				if (formDataDisableStockCheckLive != null) {
					formDataDisableStockCheckLive.setValue(isChecked);
				}
			}
		}
	};
	/**
	 * Writes the tare weight switch into enableTareWeightHandlingLive. The rebind that follows
	 * also shows or hides the tare weight row mboundView20, because that row's visibility comes
	 * from the same bit 0x2.
	 */
	public final InverseBindingListener switchTareWeightandroidCheckedAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			boolean isChecked = switchTareWeight.isChecked();
			FormDataMasterProductCatAmount formData = mFormData;
			if (formData != null) {
				MutableLiveData<Boolean> formDataEnableTareWeightHandlingLive = formData.enableTareWeightHandlingLive;
				if (formDataEnableTareWeightHandlingLive != null) {
					formDataEnableTareWeightHandlingLive.setValue(isChecked);
				}
			}
		}
	};
	/**
	 * Writes the treat-opened switch into treatOpenedAsOutOfStock, which feeds back as bit 0x200.
	 */
	public final InverseBindingListener switchTreatOpenedandroidCheckedAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			boolean isChecked = switchTreatOpened.isChecked();
			FormDataMasterProductCatAmount formData = mFormData;
			if (formData != null) {
				MutableLiveData<Boolean> formDataTreatOpenedAsOutOfStock = formData.treatOpenedAsOutOfStock;
				if (formDataTreatOpenedAsOutOfStock != null) {
					formDataTreatOpenedAsOutOfStock.setValue(isChecked);
				}
			}
		}
	};

	/**
	 * Set of pending updates: bits 0 to 10 track the form's LiveData fields, and higher bits track
	 * the variables and the initial binding, as listed in the flag mapping. Every read and write
	 * is made under synchronized(this). It starts with all bits set until the constructor replaces
	 * it with the initial-binding bit.
	 */
	public long mDirtyFlags = -1L;

	// views
	public final MaterialCardView mboundView11;
	/**
	 * Views reached only through binding slots; the number in each name is its slot, so
	 * mboundView22 is bindings[22].
	 */
	public final LinearLayout mboundView12;
	public final TextView mboundView13;
	public final TextView mboundView14;
	public final LinearLayout mboundView15;
	public final TextView mboundView16;
	public final MaterialCardView mboundView17;
	public final LinearLayout mboundView18;
	public final ImageView mboundView2;
	public final LinearLayout mboundView20;
	public final TextView mboundView22;
	public final MaterialCardView mboundView23;
	public final LinearLayout mboundView24;
	public final LinearLayout mboundView3;
	public final TextView mboundView4;
	public final MaterialCardView mboundView5;
	public final LinearLayout mboundView6;
	public final MaterialCardView mboundView8;
	public final LinearLayout mboundView9;

	// callbacks
	public final OnClickListener mCallback249;
	/**
	 * Each callback holds the id given in the constructor, which is its field number minus 242:
	 * mCallback249 carries 7 and mCallback243 carries 1. The dispatch methods switch on that id.
	 */
	public final OnClickListener mCallback245;
	public final OnClickListener mCallback253;
	public final OnCheckedChangeListener mCallback246;
	public final OnClickListener mCallback254;
	public final OnClickListener mCallback250;
	public final OnClickListener mCallback247;
	public final OnClickListener mCallback243;
	public final OnClickListener mCallback251;
	public final OnCheckedChangeListener mCallback248;
	public final OnClickListener mCallback244;
	public final OnCheckedChangeListener mCallback252;

	/**
	 * Stores the activity used by the checked-change callbacks and marks bit 0x2000. No block in
	 * executeBindings tests that bit, so the rebind writes no views; the activity is simply read
	 * when a switch fires.
	 */
	@Override
	public final void setActivity(MainActivity Activity) {
		this.mActivity = Activity;
		synchronized(this) {
			mDirtyFlags |= 8192L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	/**
	 * Marks bit 0x1000, which every value mask of the form 0x9xxx in executeBindings includes.
	 * Swapping the form therefore re-registers all eleven LiveData fields and rewrites every
	 * form-driven view. With a null form, texts become null (except the tare weight text, which
	 * shows error_empty), switches turn off and the conditional rows become GONE.
	 */
	@Override
	public final void setFormData(FormDataMasterProductCatAmount FormData) {
		this.mFormData = FormData;
		synchronized(this) {
			mDirtyFlags |= 4096L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	/**
	 * Marks bit 0x800, which executeBindings never tests; the fragment is read only when a click
	 * callback runs.
	 */
	@Override
	public final void setFragment(MasterProductCatAmountFragment Fragment) {
		this.mFragment = Fragment;
		synchronized(this) {
			mDirtyFlags |= 2048L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Override
	public final void setViewModel() {
		// variable viewModel is not bound in this layout
	}

	/**
	 * Any set bit counts, so a pending fragment or activity bit also reports true even though the
	 * next pass rewrites nothing for it.
	 */
	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the flags instead of OR-ing into them. The initial-binding bit 0x8000 is in every
	 * view mask, so the next pass recomputes every view and reattaches the listeners.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8000L;
		}
		requestRebind();
	}

	/**
	 * Returns false only for variable ids this layout does not declare. viewModel is accepted and
	 * returns true, but nothing is stored for it.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.activity == variableId) {
			setActivity((MainActivity) variable);
		} else if (BR.formData == variableId) {
			setFormData((FormDataMasterProductCatAmount) variable);
		} else if (BR.fragment == variableId) {
			setFragment((MasterProductCatAmountFragment) variable);
		} else if (BR.viewModel == variableId) {
			setViewModel();
		} else {
			return false;
		}
		return true;
	}

	/**
	 * mapBindings walks the view tree under root and fills 35 slots, placing the views listed in
	 * sViewsWithIds at their fixed indexes.
	 */
	public FragmentMasterProductCatAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
	}
	private FragmentMasterProductCatAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (com.google.android.material.appbar.AppBarLayout) bindings[26]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
			, (android.widget.FrameLayout) bindings[28]
			, (android.widget.FrameLayout) bindings[1]
			, (android.widget.ImageView) bindings[32]
			, (android.widget.ImageView) bindings[31]
			, (android.widget.ImageView) bindings[34]
			, (android.widget.ImageView) bindings[33]
			, (androidx.core.widget.NestedScrollView) bindings[29]
			, (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
			, (com.google.android.material.materialswitch.MaterialSwitch) bindings[25]
			, (com.google.android.material.materialswitch.MaterialSwitch) bindings[19]
			, (com.google.android.material.materialswitch.MaterialSwitch) bindings[10]
			, (android.widget.TextView) bindings[21]
			, (com.google.android.material.appbar.MaterialToolbar) bindings[27]
			);
		// Clears the tags that mapBindings used to find the bound views; setRootTag then attaches
		// this binding to the root view.
		this.frameHelp.setTag(null);
		((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
		this.mboundView11 = (com.google.android.material.card.MaterialCardView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (android.widget.LinearLayout) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (android.widget.TextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (android.widget.TextView) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (android.widget.LinearLayout) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView16 = (android.widget.TextView) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView17 = (com.google.android.material.card.MaterialCardView) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView18 = (android.widget.LinearLayout) bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView2 = (android.widget.ImageView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView20 = (android.widget.LinearLayout) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView22 = (android.widget.TextView) bindings[22];
		this.mboundView22.setTag(null);
		this.mboundView23 = (com.google.android.material.card.MaterialCardView) bindings[23];
		this.mboundView23.setTag(null);
		this.mboundView24 = (android.widget.LinearLayout) bindings[24];
		this.mboundView24.setTag(null);
		this.mboundView3 = (android.widget.LinearLayout) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (android.widget.TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (android.widget.LinearLayout) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView8 = (com.google.android.material.card.MaterialCardView) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (android.widget.LinearLayout) bindings[9];
		this.mboundView9.setTag(null);
		this.switchAccumulateAmount.setTag(null);
		this.switchStockCheck.setTag(null);
		this.switchTareWeight.setTag(null);
		this.switchTreatOpened.setTag(null);
		this.textTareWeightLabel.setTag(null);
		setRootTag(root);
		// listeners
		mCallback249 = new OnClickListener(this, 7);
		// The callbacks are created once and attached only during the initial-binding pass; their
		// second argument is the id the dispatch methods switch on.
		mCallback245 = new OnClickListener(this, 3);
		mCallback253 = new OnClickListener(this, 11);
		mCallback246 = new OnCheckedChangeListener(this, 4);
		mCallback254 = new OnClickListener(this, 12);
		mCallback250 = new OnClickListener(this, 8);
		mCallback247 = new OnClickListener(this, 5);
		mCallback243 = new OnClickListener(this, 1);
		mCallback251 = new OnClickListener(this, 9);
		mCallback248 = new OnCheckedChangeListener(this, 6);
		mCallback244 = new OnClickListener(this, 2);
		mCallback252 = new OnCheckedChangeListener(this, 10);
		// mark all views for the initial binding
		synchronized(this) {
				// Bit 0x8000 makes the first executeBindings attach all listeners and write every
				// view. Until setFormData is called, formData is null, so those values come out as
				// defaults.
				mDirtyFlags = 32768L;
		}
		requestRebind();
	}

	/**
	 * localFieldId is the index passed to updateLiveDataRegistration, from 0 to 10, and each maps
	 * to bit 1<<index; for example, id 6 sets 0x40 for factorPurchaseToStockLive. Only fieldId 0,
	 * the whole-value change a LiveData reports, is handled, and returning true lets the base
	 * class schedule a rebind.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Handled inline, unlike the other ids, but with the same rule: bit 0x1 for
			// quickConsumeAmountTitleLive.
			case 0 :
				if (fieldId == 0) {
					synchronized(this) {
							mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			case 1 :
				return onChangeFormDataEnableTareWeightHandlingLive(fieldId);
			case 2 :
				return onChangeFormDataDisableStockCheckLive(fieldId);
			case 3 :
				return onChangeFormDataMinAmountLive(fieldId);
			case 4 :
				return onChangeFormDataAccumulateMinAmount(fieldId);
			case 5 :
				return onChangeFormDataTareWeightTitleLive(fieldId);
			case 6 :
				return onChangeFormDataFactorPurchaseToStockLive(fieldId);
			case 7 :
				return onChangeFormDataQuickConsumeAmountLive(fieldId);
			case 8 :
				return onChangeFormDataTareWeightLive(fieldId);
			case 9 :
				return onChangeFormDataTreatOpenedAsOutOfStock(fieldId);
			case 10 :
				return onChangeFormDataDisplayHelpLive(fieldId);
		}
		return false;
	}
	/**
	 * Each of these helpers ORs in its own bit under the lock, so several changes that arrive
	 * before the next pass collapse into one executeBindings run.
	 */
	public final boolean onChangeFormDataEnableTareWeightHandlingLive(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFormDataDisableStockCheckLive(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFormDataMinAmountLive(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFormDataAccumulateMinAmount(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFormDataTareWeightTitleLive(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFormDataFactorPurchaseToStockLive(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFormDataQuickConsumeAmountLive(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFormDataTareWeightLive(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFormDataTreatOpenedAsOutOfStock(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x400 drives the help icon, the four help cards and the version help card together.
	 */
	public final boolean onChangeFormDataDisplayHelpLive(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Takes a snapshot of the flags and clears them under the lock, so a change that arrives
		// while views are being written sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		FormDataMasterProductCatAmount formData = mFormData;
		boolean isGrocyVersionSupported = false;
		int versionVisibility = 0;
		String formDataQuickConsumeAmountTitleLiveGetValue = null;
		boolean formDataEnableTareWeightHandlingLiveC1 = false;
		int tareWeightVisibility = 0;
		boolean formDataDisableStockCheckLiveC1 = false;
		String formDataMinAmountLiveGetValue = null;
		boolean formDataAccumulateMinAmountC1 = false;
		String formDataTareWeightTitle = null;
		String formDataFactorPurchaseToStockLiveGetValue = null;
		String formDataQuickConsumeAmountLiveGetValue = null;
		String formDataTareWeightLiveGetValue = null;
		boolean formDataTareWeightLiveJavaLangObjectNull = false;
		boolean formDataTreatOpenedAsOutOfStockC1 = false;
		boolean formDataDisplayHelpLiveC1 = false;
		Drawable helpDrawable = null;
		int helpDetailHelpVISIBLEGONE = 0;

		// 0x97ff covers bits 0 to 10, the form bit 0x1000 and the initial bit 0x8000. A pass
		// caused only by the fragment bit (0x800) or the activity bit (0x2000) skips all value
		// work.
		if ((dirtyFlags & 0x97ffL) != 0) {

			// Checked only when the form changes or on the initial pass. VersionUtil tests the
			// form's sharedPrefs against "3.2.0". With a null form the result stays false, so
			// mboundView9 becomes GONE.
			if ((dirtyFlags & 0x9000L) != 0) {
				if (formData != null) {
					isGrocyVersionSupported = VersionUtil.isGrocyThisVersionOrHigher(formData.sharedPrefs, "3.2.0");
				}
				if (isGrocyVersionSupported) {
						dirtyFlags |= 0x80000L;
				}
				else {
						dirtyFlags |= 0x40000L;
				}
				versionVisibility = isGrocyVersionSupported ? View.VISIBLE : View.GONE;
			}
			// Each block first moves the observer at its index to the form's current LiveData, or
			// drops it when the form or field is null, and only then reads the value. This way a
			// replaced form stops driving these views.
			if ((dirtyFlags & 0x9001L) != 0) {
				LiveData<String> formDataQuickConsumeAmountTitleLive = null;
				if (formData != null) {
					formDataQuickConsumeAmountTitleLive = formData.quickConsumeAmountTitleLive;
				}
				updateLiveDataRegistration(0, formDataQuickConsumeAmountTitleLive);
				if (formDataQuickConsumeAmountTitleLive != null) {
					formDataQuickConsumeAmountTitleLiveGetValue = formDataQuickConsumeAmountTitleLive.getValue();
				}
			}
			if ((dirtyFlags & 0x9002L) != 0) {
				LiveData<Boolean> formDataEnableTareWeightHandlingLive = null;
				if (formData != null) {
					formDataEnableTareWeightHandlingLive = formData.enableTareWeightHandlingLive;
				}
				updateLiveDataRegistration(1, formDataEnableTareWeightHandlingLive);
				// safeUnbox turns a null Boolean into false, so a missing form, field or value
				// leaves the switch off and the tare row GONE.
				formDataEnableTareWeightHandlingLiveC1 = ViewDataBinding.safeUnbox(
						formDataEnableTareWeightHandlingLive != null ? formDataEnableTareWeightHandlingLive.getValue() : null);
				if (formDataEnableTareWeightHandlingLiveC1) {
						dirtyFlags |= 0x20000L;
				}
				else {
						dirtyFlags |= 0x10000L;
				}
				tareWeightVisibility = formDataEnableTareWeightHandlingLiveC1 ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x9004L) != 0) {
				LiveData<Boolean> formDataDisableStockCheckLive = null;
				if (formData != null) {
					formDataDisableStockCheckLive = formData.disableStockCheckLive;
				}
				updateLiveDataRegistration(2, formDataDisableStockCheckLive);
				formDataDisableStockCheckLiveC1 = ViewDataBinding.safeUnbox(
						formDataDisableStockCheckLive != null ? formDataDisableStockCheckLive.getValue() : null);
			}
			if ((dirtyFlags & 0x9008L) != 0) {
				LiveData<String> formDataMinAmountLive = null;
				if (formData != null) {
					formDataMinAmountLive = formData.minAmountLive;
				}
				updateLiveDataRegistration(3, formDataMinAmountLive);
				if (formDataMinAmountLive != null) {
					formDataMinAmountLiveGetValue = formDataMinAmountLive.getValue();
				}
			}
			if ((dirtyFlags & 0x9010L) != 0) {
				LiveData<Boolean> formDataAccumulateMinAmount = null;
				if (formData != null) {
					formDataAccumulateMinAmount = formData.accumulateMinAmount;
				}
				updateLiveDataRegistration(4, formDataAccumulateMinAmount);
				formDataAccumulateMinAmountC1 = ViewDataBinding.safeUnbox(
						formDataAccumulateMinAmount != null ? formDataAccumulateMinAmount.getValue() : null);
			}
			if ((dirtyFlags & 0x9020L) != 0) {
				LiveData<String> formDataTareWeightTitleLive = null;
				if (formData != null) {
					formDataTareWeightTitleLive = formData.tareWeightTitleLive;
				}
				updateLiveDataRegistration(5, formDataTareWeightTitleLive);
				if (formDataTareWeightTitleLive != null) {
					formDataTareWeightTitle = formDataTareWeightTitleLive.getValue();
				}
			}
			if ((dirtyFlags & 0x9040L) != 0) {
				LiveData<String> formDataFactorPurchaseToStockLive = null;
				if (formData != null) {
					formDataFactorPurchaseToStockLive = formData.factorPurchaseToStockLive;
				}
				updateLiveDataRegistration(6, formDataFactorPurchaseToStockLive);
				if (formDataFactorPurchaseToStockLive != null) {
					formDataFactorPurchaseToStockLiveGetValue = formDataFactorPurchaseToStockLive.getValue();
				}
			}
			if ((dirtyFlags & 0x9080L) != 0) {
				LiveData<String> formDataQuickConsumeAmountLive = null;
				if (formData != null) {
					formDataQuickConsumeAmountLive = formData.quickConsumeAmountLive;
				}
				updateLiveDataRegistration(7, formDataQuickConsumeAmountLive);
				if (formDataQuickConsumeAmountLive != null) {
					formDataQuickConsumeAmountLiveGetValue = formDataQuickConsumeAmountLive.getValue();
				}
			}
			if ((dirtyFlags & 0x9100L) != 0) {
				LiveData<String> formDataTareWeightLive = null;
				if (formData != null) {
					formDataTareWeightLive = formData.tareWeightLive;
				}
				updateLiveDataRegistration(8, formDataTareWeightLive);
				if (formDataTareWeightLive != null) {
					formDataTareWeightLiveGetValue = formDataTareWeightLive.getValue();
				}
				// A null tare weight is noted here; the display text is swapped for the
				// error_empty string after the value blocks.
				formDataTareWeightLiveJavaLangObjectNull = formDataTareWeightLiveGetValue == null;
				if (formDataTareWeightLiveJavaLangObjectNull) {
						dirtyFlags |= 0x8000000L;
				}
				else {
						dirtyFlags |= 0x4000000L;
				}
			}
			if ((dirtyFlags & 0x9200L) != 0) {
				LiveData<Boolean> formDataTreatOpenedAsOutOfStock = null;
				if (formData != null) {
					formDataTreatOpenedAsOutOfStock = formData.treatOpenedAsOutOfStock;
				}
				updateLiveDataRegistration(9, formDataTreatOpenedAsOutOfStock);
				formDataTreatOpenedAsOutOfStockC1 = ViewDataBinding.safeUnbox(
						formDataTreatOpenedAsOutOfStock != null ? formDataTreatOpenedAsOutOfStock.getValue() : null);
			}
			if ((dirtyFlags & 0x9400L) != 0) {
				LiveData<Boolean> formDataDisplayHelpLive = null;
				if (formData != null) {
					formDataDisplayHelpLive = formData.displayHelpLive;
				}
				updateLiveDataRegistration(10, formDataDisplayHelpLive);
				formDataDisplayHelpLiveC1 = ViewDataBinding.safeUnbox(
						formDataDisplayHelpLive != null ? formDataDisplayHelpLive.getValue() : null);
				// The shown path sets 0x20000000, which is the bit the later block tests to
				// recompute the version check.
				if (formDataDisplayHelpLiveC1) {
						dirtyFlags |= 0x200000L;
						dirtyFlags |= 0x2000000L;
						dirtyFlags |= 0x20000000L;
				}
				else {
						dirtyFlags |= 0x100000L;
						dirtyFlags |= 0x1000000L;
						dirtyFlags |= 0x10000000L;
				}
				// The icon is loaded with mboundView2's context: ic_round_help while help is
				// shown, ic_round_help_outline_anim otherwise.
				helpDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
						formDataDisplayHelpLiveC1 ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim);
				helpDetailHelpVISIBLEGONE = formDataDisplayHelpLiveC1 ? View.VISIBLE : View.GONE;
			}
		}
		// the version check is also needed for the help card when only the help state changed
		if ((dirtyFlags & 0x20000000L) != 0) {
			// When only the help bit changed, the block keyed on 0x9000 did not run, so
			// isGrocyVersionSupported would still hold its false default here. Recomputing it lets
			// the version help card appear when help is turned on.
			if (formData != null) {
				isGrocyVersionSupported = VersionUtil.isGrocyThisVersionOrHigher(formData.sharedPrefs, "3.2.0");
			}
			if ((dirtyFlags & 0x9000L) != 0) {
				if (isGrocyVersionSupported) {
						dirtyFlags |= 0x80000L;
				}
				else {
						dirtyFlags |= 0x40000L;
				}
			}
		}
		if ((dirtyFlags & 0x9100L) != 0) {
			if (formDataTareWeightLiveJavaLangObjectNull) {
				// Only the displayed text is replaced; the form's tareWeightLive keeps its null
				// value.
				formDataTareWeightLiveGetValue = mboundView22.getResources().getString(R.string.error_empty);
			}
		}
		int helpVersionVisibility = 0;
		if ((dirtyFlags & 0x9400L) != 0) {
			// The version help card needs both conditions. Example: help on with the version
			// supported gives VISIBLE; help on with an older version gives GONE; help off gives
			// GONE.
			boolean showVersionHelp = formDataDisplayHelpLiveC1 && isGrocyVersionSupported;
			if (showVersionHelp) {
					dirtyFlags |= 0x800000L;
			}
			else {
					dirtyFlags |= 0x400000L;
			}
			helpVersionVisibility = showVersionHelp ? View.VISIBLE : View.GONE;
		}

		// Listeners are attached only on the initial pass or after invalidateAll. Swapping the
		// form does not reattach them, because the callbacks read mFormData, mFragment and
		// mActivity when they fire.
		if ((dirtyFlags & 0x8000L) != 0) {
			BindingAdaptersUtil.setOnClickListener(mCallback243, this.frameHelp, null, null);
			BindingAdaptersUtil.setOnClickListener(mCallback249, this.mboundView12, null, null);
			BindingAdaptersUtil.setOnClickListener(mCallback250, this.mboundView15, null, null);
			BindingAdaptersUtil.setOnClickListener(mCallback251, this.mboundView18, null, null);
			BindingAdaptersUtil.setOnClickListener(mCallback253, this.mboundView20, null, null);
			BindingAdaptersUtil.setOnClickListener(mCallback254, this.mboundView24, null, null);
			BindingAdaptersUtil.setOnClickListener(mCallback244, this.mboundView3, null, null);
			BindingAdaptersUtil.setOnClickListener(mCallback245, this.mboundView6, null, null);
			BindingAdaptersUtil.setOnClickListener(mCallback247, this.mboundView9, null, null);
			// setListeners installs the animation callback together with the inverse listener. The
			// stock check switch passes null for the callback, so only its inverse listener runs.
			CompoundButtonBindingAdapter.setListeners(this.switchAccumulateAmount, mCallback246, switchAccumulateAmountandroidCheckedAttrChanged);
			CompoundButtonBindingAdapter.setListeners(this.switchStockCheck, null, switchStockCheckandroidCheckedAttrChanged);
			CompoundButtonBindingAdapter.setListeners(this.switchTareWeight, mCallback252, switchTareWeightandroidCheckedAttrChanged);
			CompoundButtonBindingAdapter.setListeners(this.switchTreatOpened, mCallback248, switchTreatOpenedandroidCheckedAttrChanged);
		}
		// Help cards 5, 11, 17 and 23 follow the help state alone, while card 8 uses the combined
		// help-and-version visibility.
		if ((dirtyFlags & 0x9400L) != 0) {
			this.mboundView11.setVisibility(helpDetailHelpVISIBLEGONE);
			this.mboundView17.setVisibility(helpDetailHelpVISIBLEGONE);
			this.mboundView2.setImageDrawable(helpDrawable);
			this.mboundView23.setVisibility(helpDetailHelpVISIBLEGONE);
			this.mboundView5.setVisibility(helpDetailHelpVISIBLEGONE);
			this.mboundView8.setVisibility(helpVersionVisibility);
		}
		if ((dirtyFlags & 0x9001L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView13, formDataQuickConsumeAmountTitleLiveGetValue);
		}
		if ((dirtyFlags & 0x9080L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView14, formDataQuickConsumeAmountLiveGetValue);
		}
		if ((dirtyFlags & 0x9040L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView16, formDataFactorPurchaseToStockLiveGetValue);
		}
		// The tare row's visibility and its switch share bit 0x2, so they are always written
		// together.
		if ((dirtyFlags & 0x9002L) != 0) {
			this.mboundView20.setVisibility(tareWeightVisibility);
			CompoundButtonBindingAdapter.setChecked(this.switchTareWeight, formDataEnableTareWeightHandlingLiveC1);
		}
		if ((dirtyFlags & 0x9100L) != 0) {
			// Writes either the form's tare weight or the error_empty text chosen above.
			TextViewBindingAdapter.setText(this.mboundView22, formDataTareWeightLiveGetValue);
		}
		if ((dirtyFlags & 0x9008L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView4, formDataMinAmountLiveGetValue);
		}
		// Hides or shows the treat-opened row, whose click toggles that switch, depending on the
		// server version check.
		if ((dirtyFlags & 0x9000L) != 0) {
			this.mboundView9.setVisibility(versionVisibility);
		}
		if ((dirtyFlags & 0x9010L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.switchAccumulateAmount, formDataAccumulateMinAmountC1);
		}
		if ((dirtyFlags & 0x9004L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.switchStockCheck, formDataDisableStockCheckLiveC1);
		}
		if ((dirtyFlags & 0x9200L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.switchTreatOpened, formDataTreatOpenedAsOutOfStockC1);
		}
		if ((dirtyFlags & 0x9020L) != 0) {
			TextViewBindingAdapter.setText(this.textTareWeightLabel, formDataTareWeightTitle);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId) {
		// Handles click ids 1, 2, 3, 5, 7, 8, 9, 11 and 12; ids 4, 6 and 10 belong to the
		// checked-change callbacks and never reach this switch.
		switch(sourceId) {
			case 1: {
				FormDataMasterProductCatAmount formData = mFormData;
				if (formData != null) {
					MutableLiveData<Boolean> formDataDisplayHelpLive = formData.displayHelpLive;
					// Flipping displayHelpLive comes back as bit 0x400, and the rebind updates the
					// help icon and cards.
					formDataDisplayHelpLive.setValue(!formDataDisplayHelpLive.getValue());
				}
				break;
			}
			case 2: {
				MasterProductCatAmountFragment fragment = mFragment;
				if (fragment != null) {
					// Only this sheet click animates an icon (imageMinAmount) before opening; the
					// other sheet clicks pass 2, 4 or 6 without animating.
					ViewUtil.startIcon(imageMinAmount);
					fragment.showInputNumberBottomSheet(0);
				}
				break;
			}
			case 3: {
				// Toggling through setChecked fires the switch's listeners as a tap would: the
				// inverse listener updates the form, and callback 4 animates the icon.
				MaterialSwitch switchAccumulateAmount = this.switchAccumulateAmount;
				if (switchAccumulateAmount != null) {
					switchAccumulateAmount.setChecked(!switchAccumulateAmount.isChecked());
				}
				break;
			}
			case 5: {
				MaterialSwitch switchTreatOpened = this.switchTreatOpened;
				if (switchTreatOpened != null) {
					switchTreatOpened.setChecked(!switchTreatOpened.isChecked());
				}
				break;
			}
			case 7: {
				MasterProductCatAmountFragment fragment = mFragment;
				if (fragment != null) {
					fragment.showInputNumberBottomSheet(2);
				}
				break;
			}
			case 8: {
				MasterProductCatAmountFragment fragment = mFragment;
				if (fragment != null) {
					fragment.showInputNumberBottomSheet(4);
				}
				break;
			}
			case 9: {
				// Row click for the tare weight switch; the toggle reaches
				// enableTareWeightHandlingLive and callback 10 through the switch's own listeners.
				MaterialSwitch switchTareWeight = this.switchTareWeight;
				if (switchTareWeight != null) {
					switchTareWeight.setChecked(!switchTareWeight.isChecked());
				}
				break;
			}
			case 11: {
				MasterProductCatAmountFragment fragment = mFragment;
				if (fragment != null) {
					fragment.showInputNumberBottomSheet(6);
				}
				break;
			}
			case 12: {
				// The stock check row toggles its switch, which updates the form only, since this
				// switch has no animation callback.
				MaterialSwitch switchStockCheck = this.switchStockCheck;
				if (switchStockCheck != null) {
					switchStockCheck.setChecked(!switchStockCheck.isChecked());
				}
				break;
			}
		}
	}
	@Override
	public final void _internalCallbackOnCheckedChanged(int sourceId, boolean callbackArg_0) {
		switch(sourceId) {
			case 4: {
				MainActivity activity = mActivity;
				if (activity != null) {
					// Each case checks mActivity for null, since setActivity may not have been
					// called yet.
					activity.startIconAnimation(imageAccumulateAmount, true);
				}
				break;
			}
			case 6: {
				MainActivity activity = mActivity;
				if (activity != null) {
					activity.startIconAnimation(imageTreatOpened, true);
				}
				break;
			}
			case 10: {
				MainActivity activity = mActivity;
				if (activity != null) {
					activity.startIconAnimation(imageTareWeight, true);
				}
				break;
			}
		}
	}

    /* flag mapping
        flag 0 (0x1L): formData.quickConsumeAmountTitleLive
        flag 1 (0x2L): formData.enableTareWeightHandlingLive
        flag 2 (0x4L): formData.disableStockCheckLive
        flag 3 (0x8L): formData.minAmountLive
        flag 4 (0x10L): formData.accumulateMinAmount
        flag 5 (0x20L): formData.tareWeightTitleLive
        flag 6 (0x40L): formData.factorPurchaseToStockLive
        flag 7 (0x80L): formData.quickConsumeAmountLive
        flag 8 (0x100L): formData.tareWeightLive
        flag 9 (0x200L): formData.treatOpenedAsOutOfStock
        flag 10 (0x400L): formData.displayHelpLive
        flag 11 (0x800L): fragment
        flag 12 (0x1000L): formData
        flag 13 (0x2000L): activity
        flag 15 (0x8000L): initial binding
    flag mapping end*/
}
