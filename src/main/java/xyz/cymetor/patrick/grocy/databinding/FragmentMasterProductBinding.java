/*
 * Declares the views and four bindable variables of the fragment_master_product layout: a product
 * form with a name input, several category rows, a help frame and a swipe-to-refresh container. A
 * subclass supplies the views through the constructor. It also implements the four setters for the
 * activity, fragment, form data and view model variables. inflate creates the binding through
 * ViewDataBinding.inflateInternal without a binding component.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.fragment.MasterProductFragment;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductViewModel;

public abstract class FragmentMasterProductBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout categoryAmount;
    @NonNull
    public final LinearLayout categoryBarcodes;
    @NonNull
    public final LinearLayout categoryDueDate;
    @NonNull
    public final LinearLayout categoryLocation;
    @NonNull
    public final LinearLayout categoryOptional;
    @NonNull
    public final LinearLayout categoryQuConversions;
    @NonNull
    public final LinearLayout categoryQuantityUnit;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextInputEditText editTextName;
    @NonNull
    public final FrameLayout frameHelp;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final CustomSwipeRefreshLayout swipeMasterProductSimple;
    @NonNull
    public final TextView textCatAmount;
    @NonNull
    public final TextView textCatDueDate;
    @NonNull
    public final TextView textCatLocation;
    @NonNull
    public final TextView textCatOptional;
    @NonNull
    public final TextView textCatQu;
    @NonNull
    public final TextInputLayout textInputName;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Variables the layout's binding expressions can use; each stays null until its setter runs.
     */
    @Bindable
    public MainActivity mActivity;
    @Bindable
    public MasterProductFragment mFragment;
    @Bindable
    public FormDataMasterProduct mFormData;
    @Bindable
    public MasterProductViewModel mViewModel;

    /**
     * Views must be passed in exactly this order. Many share a type, so a wrong order still
     * compiles but puts the wrong view in a field.
     */
    public FragmentMasterProductBinding(
        Object _bindingComponent,
        View _root,
        AppBarLayout appBar,
        LinearLayout categoryAmount,
        LinearLayout categoryBarcodes,
        LinearLayout categoryDueDate,
        LinearLayout categoryLocation,
        LinearLayout categoryOptional,
        LinearLayout categoryQuConversions,
        LinearLayout categoryQuantityUnit,
        ConstraintLayout constraint,
        FrameLayout container,
        TextInputEditText editTextName,
        FrameLayout frameHelp,
        NestedScrollView scroll,
        CustomSwipeRefreshLayout swipeMasterProductSimple,
        TextView textCatAmount,
        TextView textCatDueDate,
        TextView textCatLocation,
        TextView textCatOptional,
        TextView textCatQu,
        TextInputLayout textInputName,
        MaterialToolbar toolbar
    ) {
        // 6 is the number of observed-field slots the subclass can register to follow changes in
        // data reached through these variables.
        super(_bindingComponent, _root, 6);
        this.appBar = appBar;
        this.categoryAmount = categoryAmount;
        this.categoryBarcodes = categoryBarcodes;
        this.categoryDueDate = categoryDueDate;
        this.categoryLocation = categoryLocation;
        this.categoryOptional = categoryOptional;
        this.categoryQuConversions = categoryQuConversions;
        this.categoryQuantityUnit = categoryQuantityUnit;
        this.constraint = constraint;
        this.container = container;
        this.editTextName = editTextName;
        this.frameHelp = frameHelp;
        this.scroll = scroll;
        this.swipeMasterProductSimple = swipeMasterProductSimple;
        this.textCatAmount = textCatAmount;
        this.textCatDueDate = textCatDueDate;
        this.textCatLocation = textCatLocation;
        this.textCatOptional = textCatOptional;
        this.textCatQu = textCatQu;
        this.textInputName = textInputName;
        this.toolbar = toolbar;
    }

    //--------------------
    // ABSTRACT METHODS
    //--------------------

    public abstract void setActivity(@Nullable MainActivity activity);

    public abstract void setFragment(@Nullable MasterProductFragment fragment);

    public abstract void setFormData(@Nullable FormDataMasterProduct formData);

    /**
     * Each setter is abstract, so which variables take effect and when a rebind is requested is
     * decided by the subclass.
     */
    public abstract void setViewModel(@Nullable MasterProductViewModel viewModel);

    @NonNull
    public static FragmentMasterProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds fragment_master_product and returns its binding; the null argument supplies no
        // DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_master_product,
                root, attachToRoot, null);
    }
}
