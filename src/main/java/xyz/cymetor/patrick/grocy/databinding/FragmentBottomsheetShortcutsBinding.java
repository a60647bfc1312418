/*
 * Declares the view fields and the sheet variable for the shortcuts bottom sheet layout, which
 * holds a set of checkboxes, two LinearLayouts, a save button and a text view. Instances come from
 * inflate, which asks the data binding library for the binding class registered for this layout.
 * Callers then hand over the sheet and the activity through the abstract setters, and a subclass
 * does the actual binding.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ShortcutsBottomSheet;

public abstract class FragmentBottomsheetShortcutsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox addToShoppingList;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final MaterialCheckBox consume;

  @NonNull
  public final MaterialCheckBox inventory;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MaterialCheckBox purchase;

  @NonNull
  public final MaterialCheckBox recipes;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialCheckBox shoppingList;

  @NonNull
  public final MaterialCheckBox shoppingMode;

  @NonNull
  public final MaterialCheckBox stockOverview;

  @NonNull
  public final MaterialCheckBox taskAdd;

  @NonNull
  public final MaterialCheckBox tasks;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialCheckBox transfer;

  @Bindable
  public ShortcutsBottomSheet mSheet;

  public FragmentBottomsheetShortcutsBinding(Object _bindingComponent, View _root,
      MaterialCheckBox addToShoppingList, LinearLayout checkboxContainer,
      MaterialCheckBox consume, MaterialCheckBox inventory, LinearLayout linearContainer,
      MaterialCheckBox purchase, MaterialCheckBox recipes, MaterialButton save,
      MaterialCheckBox shoppingList, MaterialCheckBox shoppingMode, MaterialCheckBox stockOverview,
      MaterialCheckBox taskAdd, MaterialCheckBox tasks, TextView text,
      MaterialCheckBox transfer) {
    // The 0 tells ViewDataBinding that this layout observes no local fields such as LiveData, so
    // no change listeners are allocated for it.
    super(_bindingComponent, _root, 0);
    this.addToShoppingList = addToShoppingList;
    this.checkboxContainer = checkboxContainer;
    this.consume = consume;
    this.inventory = inventory;
    this.linearContainer = linearContainer;
    this.purchase = purchase;
    this.recipes = recipes;
    this.save = save;
    this.shoppingList = shoppingList;
    this.shoppingMode = shoppingMode;
    this.stockOverview = stockOverview;
    this.taskAdd = taskAdd;
    this.tasks = tasks;
    this.text = text;
    this.transfer = transfer;
  }

  /**
   * Takes the activity variable. No field for it is declared here, so where it is stored is left
   * to the subclass.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setSheet(@Nullable ShortcutsBottomSheet sheet);

  @NonNull
  public static FragmentBottomsheetShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null argument means no DataBindingComponent is supplied to the binding this call
    // creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottomsheet_shortcuts,
        root, attachToRoot, null);
  }
}
