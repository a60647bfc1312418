/*
 * Holds the views of the product amount settings screen and its bindable state. The views come in
 * once through the constructor and are kept as final fields. Form data, fragment and activity are
 * bindable variables, which a concrete subclass stores through the abstract setters. Callers get
 * an instance from inflate, which returns the subclass registered for the layout, then set the
 * variables.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatAmount;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatAmountFragment;

public abstract class FragmentMasterProductCatAmountBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameHelp;

  /**
   * The four switches each have a matching image view, so a change to one toggle row usually
   * touches two fields.
   */
  @NonNull
  public final ImageView imageAccumulateAmount;

  @NonNull
  public final ImageView imageMinAmount;

  @NonNull
  public final ImageView imageTareWeight;

  @NonNull
  public final ImageView imageTreatOpened;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialSwitch switchAccumulateAmount;

  @NonNull
  public final MaterialSwitch switchStockCheck;

  @NonNull
  public final MaterialSwitch switchTareWeight;

  @NonNull
  public final MaterialSwitch switchTreatOpened;

  @NonNull
  public final TextView textTareWeightLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public FormDataMasterProductCatAmount mFormData;

  @Bindable
  public MasterProductCatAmountFragment mFragment;

  @Bindable
  public MainActivity mActivity;

  public FragmentMasterProductCatAmountBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout constraint,
      FrameLayout container, FrameLayout frameHelp, ImageView imageAccumulateAmount,
      ImageView imageMinAmount, ImageView imageTareWeight, ImageView imageTreatOpened,
      NestedScrollView scroll, MaterialSwitch switchAccumulateAmount,
      MaterialSwitch switchStockCheck, MaterialSwitch switchTareWeight,
      MaterialSwitch switchTreatOpened, TextView textTareWeightLabel, MaterialToolbar toolbar) {
    // The 11 tells the base class how many observable field slots the subclass may register
    // listeners in; any slot index used later must stay below it.
    super(_bindingComponent, _root, 11);
    this.appBar = appBar;
    this.constraint = constraint;
    this.container = container;
    this.frameHelp = frameHelp;
    this.imageAccumulateAmount = imageAccumulateAmount;
    this.imageMinAmount = imageMinAmount;
    this.imageTareWeight = imageTareWeight;
    this.imageTreatOpened = imageTreatOpened;
    this.scroll = scroll;
    this.switchAccumulateAmount = switchAccumulateAmount;
    this.switchStockCheck = switchStockCheck;
    this.switchTareWeight = switchTareWeight;
    this.switchTreatOpened = switchTreatOpened;
    this.textTareWeightLabel = textTareWeightLabel;
    this.toolbar = toolbar;
  }

  /**
   * Fragment, activity and form data each get a typed setter and a stored field.
   */
  public abstract void setFormData(
      @Nullable FormDataMasterProductCatAmount formData);

  public abstract void setFragment(@Nullable MasterProductCatAmountFragment fragment);

  public abstract void setActivity(@Nullable MainActivity activity);

  /**
   * Takes no argument, unlike the other setters, so this binding keeps no view model reference.
   */
  public abstract void setViewModel();

  /**
   * Inflates the amount layout and returns its binding. With attachToRoot false the parent only
   * supplies layout parameters and the caller adds the root itself. The trailing null means no
   * custom binding component.
   */
  @NonNull
  public static FragmentMasterProductCatAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_master_product_cat_amount,
        root, attachToRoot, null);
  }
}
