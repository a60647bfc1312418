/*
 * Declares the binding for the barcode formats bottom sheet layout. It exposes the layout's
 * checkbox container, its outer container and its save button, plus a bindable sheet reference set
 * through setSheet. inflate passes the layout resource to the data binding runtime without a
 * custom component.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.BarcodeFormatsBottomSheet;

public abstract class FragmentBottomsheetBarcodeFormatsBinding extends ViewDataBinding {
  public final LinearLayout checkboxContainer;

  public final LinearLayout linearContainer;

  public final MaterialButton save;

  @Bindable
  protected BarcodeFormatsBottomSheet mSheet;

  protected FragmentBottomsheetBarcodeFormatsBinding(Object _bindingComponent, View _root,
      LinearLayout checkboxContainer, LinearLayout linearContainer,
      MaterialButton save) {
    // The 0 tells the base class that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.checkboxContainer = checkboxContainer;
    this.linearContainer = linearContainer;
    this.save = save;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setSheet(@Nullable BarcodeFormatsBottomSheet sheet);

  @NonNull
  public static FragmentBottomsheetBarcodeFormatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottomsheet_barcode_formats,
        root, attachToRoot, null);
  }
}
