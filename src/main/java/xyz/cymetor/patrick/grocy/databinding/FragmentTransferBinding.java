/*
 * Declares the binding type for the transfer screen's layout, with final fields for its named
 * views and four nullable variable fields whose setters are left abstract. The constructor stores
 * the views it is given and reserves observable slots in the base class. inflate has
 * ViewDataBinding inflate the fragment_transfer layout and returns the binding object created for
 * it, typed as this class.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.CustomAutoCompleteTextView;
import xyz.cymetor.patrick.grocy.view.InputChip;
import xyz.cymetor.patrick.grocy.view.swiperefreshlayout.CustomSwipeRefreshLayout;

/**
 * Extends ViewDataBinding, so rebind scheduling and observer handling live in the base class while
 * this class holds the view references.
 */
public abstract class FragmentTransferBinding extends androidx.databinding.ViewDataBinding {

        /**
         * Each view reference is final and set once in the constructor, and none is checked for
         * null here.
         */
        public final MaterialButton amountLess;
        public final MaterialButton amountMore;
        public final AppBarLayout appBar;
        public final CustomAutoCompleteTextView autoCompleteConsumeProduct;
        public final InputChip barcodeChip;
        public final MaterialCheckBox checkboxSpecific;
        public final ConstraintLayout constraint;
        public final FrameLayout container;
        public final CoordinatorLayout containerScanner;
        public final View dummyFocusView;
        public final TextInputEditText editTextAmount;
        public final FrameLayout frameHelp;
        public final ImageView imageAmount;
        public final LinearLayout linearToLocation;
        public final LinearLayout quantityUnitContainer;
        public final NestedScrollView scroll;

        public final CustomSwipeRefreshLayout swipe;

        public final TextInputLayout textInputAmount;
        public final TextView textLocationTo;
        public final TextView textQuantityUnit;
        public final MaterialToolbar toolbar;
        // variables
    @Nullable
        public xyz.cymetor.patrick.grocy.form.FormDataTransfer mFormData;
    /**
     * Variables that a concrete binding reads when it binds; they start null, and each one has its
     * own abstract setter below.
     */
    @Nullable
        public xyz.cymetor.patrick.grocy.fragment.TransferFragment mFragment;
    @Nullable
        public xyz.cymetor.patrick.grocy.activity.MainActivity mActivity;
    @Nullable
        public xyz.cymetor.patrick.grocy.viewmodel.TransferViewModel mViewModel;

    public FragmentTransferBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                    MaterialButton amountLess
                    , MaterialButton amountMore
                    , AppBarLayout appBar
                    , CustomAutoCompleteTextView autoCompleteConsumeProduct
                    , InputChip barcodeChip
                    , MaterialCheckBox checkboxSpecific
                    , ConstraintLayout constraint
                    , FrameLayout container
                    , CoordinatorLayout containerScanner
                    , View dummyFocusView
                    , TextInputEditText editTextAmount
                    , FrameLayout frameHelp
                    , ImageView imageAmount
                    , LinearLayout linearToLocation
                    , LinearLayout quantityUnitContainer
                    , NestedScrollView scroll
                    , CustomSwipeRefreshLayout swipe
                    , TextInputLayout textInputAmount
                    , TextView textLocationTo
                    , TextView textQuantityUnit
                    , MaterialToolbar toolbar
                ) {
            // The third argument is the number of local observable slots the base class allocates,
            // 17 here, and an implementation registers each observed value in one of them by
            // index.
            super(_bindingComponent, _root, 17);
                this.amountLess = amountLess;
            this.amountMore = amountMore;
            this.appBar = appBar;
            this.autoCompleteConsumeProduct = autoCompleteConsumeProduct;
            this.barcodeChip = barcodeChip;
            this.checkboxSpecific = checkboxSpecific;
            this.constraint = constraint;
            this.container = container;
            this.containerScanner = containerScanner;
            this.dummyFocusView = dummyFocusView;
            this.editTextAmount = editTextAmount;
            this.frameHelp = frameHelp;
            this.imageAmount = imageAmount;
            this.linearToLocation = linearToLocation;
            this.quantityUnitContainer = quantityUnitContainer;
            this.scroll = scroll;
            this.swipe = swipe;
            this.textInputAmount = textInputAmount;
            this.textLocationTo = textLocationTo;
            this.textQuantityUnit = textQuantityUnit;
            this.toolbar = toolbar;
    }

    /**
     * The four setters are abstract and accept null, as their annotations state; the object that
     * inflate returns provides their code.
     */
    public abstract void setFormData(@Nullable xyz.cymetor.patrick.grocy.form.FormDataTransfer FormData);

    public abstract void setFragment(@Nullable xyz.cymetor.patrick.grocy.fragment.TransferFragment Fragment);

    public abstract void setActivity(@Nullable xyz.cymetor.patrick.grocy.activity.MainActivity Activity);

    public abstract void setViewModel(@Nullable xyz.cymetor.patrick.grocy.viewmodel.TransferViewModel ViewModel);

    /**
     * Inflates fragment_transfer through ViewDataBinding with a null binding component; root, when
     * given, supplies layout params, and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_transfer, root, attachToRoot, null);
    }
}
