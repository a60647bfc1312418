/*
 * Declares the views of the recipe bottom sheet layout together with one bindable variable, the
 * RecipeBottomSheet that drives them, on top of the data binding library's ViewDataBinding. The
 * class is abstract. inflate goes through ViewDataBinding.inflateInternal, which returns a
 * concrete subclass that fills these fields and implements setBottomSheet. Callers inflate it,
 * then call setBottomSheet so that later binding passes read the sheet's state and send view
 * events to it.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.RecipeBottomSheet;
import xyz.cymetor.patrick.grocy.view.HtmlCardView;
import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * Each view field is final and assigned once in the constructor; only mBottomSheet changes after
 * construction.
 */
public abstract class FragmentBottomsheetRecipeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton amountLess;
    @NonNull
    public final MaterialButton amountMore;
    @NonNull
    public final ListItem calories;
    @NonNull
    public final Chip chipConsume;
    @NonNull
    public final Chip chipShoppingList;
    @NonNull
    public final ListItem costs;
    @NonNull
    public final View dummyFocusView;
    @NonNull
    public final TextInputEditText editTextServings;
    @NonNull
    public final TextView fulfilled;
    @NonNull
    public final LinearLayout headerTextContainer;
    @NonNull
    public final ImageView imageFulfillment;
    @NonNull
    public final LinearLayout ingredientContainer;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final TextView missing;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView picture;
    @NonNull
    public final HtmlCardView preparation;
    @NonNull
    public final LinearProgressIndicator progressLoading;
    @NonNull
    public final LinearLayout recipeBottomsheet;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextInputLayout textInputServings;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Change this through setBottomSheet rather than directly: the setter also marks the binding
     * dirty and schedules a rebind, and writing the field alone would not refresh the views.
     */
    @Bindable
    public RecipeBottomSheet mBottomSheet;

    /**
     * Receives views already located by the subclass and only stores them.
     */
    public FragmentBottomsheetRecipeBinding(Object _bindingComponent, View _root,
            MaterialButton amountLess, MaterialButton amountMore,
            ListItem calories, Chip chipConsume, Chip chipShoppingList, ListItem costs,
            View dummyFocusView, TextInputEditText editTextServings, TextView fulfilled,
            LinearLayout headerTextContainer, ImageView imageFulfillment,
            LinearLayout ingredientContainer, LinearLayout linearContainer, TextView missing,
            TextView name, ImageView picture, HtmlCardView preparation,
            LinearProgressIndicator progressLoading, LinearLayout recipeBottomsheet,
            RecyclerView recycler, TextInputLayout textInputServings, MaterialToolbar toolbar) {
        // The third argument is the number of observable fields this binding can watch; the
        // subclass registers exactly two, under local ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.amountLess = amountLess;
        this.amountMore = amountMore;
        this.calories = calories;
        this.chipConsume = chipConsume;
        this.chipShoppingList = chipShoppingList;
        this.costs = costs;
        this.dummyFocusView = dummyFocusView;
        this.editTextServings = editTextServings;
        this.fulfilled = fulfilled;
        this.headerTextContainer = headerTextContainer;
        this.imageFulfillment = imageFulfillment;
        this.ingredientContainer = ingredientContainer;
        this.linearContainer = linearContainer;
        this.missing = missing;
        this.name = name;
        this.picture = picture;
        this.preparation = preparation;
        this.progressLoading = progressLoading;
        this.recipeBottomsheet = recipeBottomsheet;
        this.recycler = recycler;
        this.textInputServings = textInputServings;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the sheet, mark it dirty and request a rebind; passing null makes the
     * next pass clear the servings text and hide the progress bar.
     */
    public abstract void setBottomSheet(RecipeBottomSheet bottomSheet);

    @NonNull
    public static FragmentBottomsheetRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component argument selects the default binding component; attachToRoot is passed
        // on to the inflater unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottomsheet_recipe,
                root, attachToRoot, null);
    }
}
