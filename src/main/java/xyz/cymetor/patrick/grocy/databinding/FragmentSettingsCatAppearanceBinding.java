/*
 * Declares the binding type for the appearance settings screen, without implementing the binding
 * itself. It holds the views a subclass looks up by id and passes in through the constructor, and
 * it holds four bindable variables: fragment, activity, click helper and view model. Callers set
 * these variables through the abstract setters and create instances through inflate, which
 * resolves the concrete subclass for the layout.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.SettingsCatAppearanceFragment;
import xyz.cymetor.patrick.grocy.util.ClickUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * Subclasses must pass every view in the constructor's parameter order and implement the four
 * setters.
 */
public abstract class FragmentSettingsCatAppearanceBinding extends ViewDataBinding {

    /**
     * These view fields are final and set once in the constructor, so a binding stays tied to one
     * inflated layout for its whole life.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ImageView imageLanguage;
    @NonNull
    public final ImageView imageOtherTheme;
    @NonNull
    public final LinearLayout linearOtherThemeContainer;
    /**
     * The included transition option is exposed as its own binding object rather than as a plain
     * view.
     */
    @NonNull
    public final xyz.cymetor.patrick.grocy.databinding.PartialOptionTransitionBinding partialOptionTransition;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final HorizontalScrollView scrollOtherTheme;
    @NonNull
    public final TextView subtitleShortcuts;
    @NonNull
    public final TextView textLanguage;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleOtherTheme;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    // variables
    @Bindable
    public SettingsCatAppearanceFragment mFragment;
    /**
     * The four bindable variables start out null, and layout expressions reading them must handle
     * that until the setters run.
     */
    @Bindable
    public MainActivity mActivity;
    @Bindable
    public ClickUtil mClickUtil;
    @Bindable
    public SettingsViewModel mViewModel;

    public FragmentSettingsCatAppearanceBinding(Object _bindingComponent, View _root
        , AppBarLayout appBar
        , ConstraintLayout constraint
        , ImageView imageLanguage
        , ImageView imageOtherTheme
        , LinearLayout linearOtherThemeContainer
        , xyz.cymetor.patrick.grocy.databinding.PartialOptionTransitionBinding partialOptionTransition
        , androidx.core.widget.NestedScrollView scroll
        , HorizontalScrollView scrollOtherTheme
        , TextView subtitleShortcuts
        , TextView textLanguage
        , com.google.android.material.button.MaterialButtonToggleGroup toggleOtherTheme
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // The third argument, 0, is the number of observable fields this binding tracks, so no
        // inner change of a variable triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.constraint = constraint;
        this.imageLanguage = imageLanguage;
        this.imageOtherTheme = imageOtherTheme;
        this.linearOtherThemeContainer = linearOtherThemeContainer;
        this.partialOptionTransition = partialOptionTransition;
        this.scroll = scroll;
        this.scrollOtherTheme = scrollOtherTheme;
        this.subtitleShortcuts = subtitleShortcuts;
        this.textLanguage = textLanguage;
        this.toggleOtherTheme = toggleOtherTheme;
        this.toolbar = toolbar;
    }
    /**
     * Each setter takes null, which clears that variable for the next binding pass.
     */
    public abstract void setFragment(@Nullable SettingsCatAppearanceFragment Fragment);

    public abstract void setActivity(@Nullable MainActivity Activity);

    public abstract void setClickUtil(@Nullable ClickUtil ClickUtil);

    public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

    @NonNull
    public static FragmentSettingsCatAppearanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null binding component means the default component is used. Passing attachToRoot as
        // true adds the inflated layout to root right away.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_cat_appearance,
                root, attachToRoot, null);
    }
}
