/*
 * Gives typed access to the views of one language row: the LinearLayout root, a selection image,
 * an inner container and two text views for the name and the translators. inflate creates the row
 * and delegates to bind, which looks up the four children by id. Nothing here sets text or images.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;

public final class RowLanguageBinding {
    @NonNull
        public final android.widget.LinearLayout rootView;
        @NonNull
    public final android.widget.ImageView imageLanguageSelected;
        @NonNull
    public final android.widget.LinearLayout linearLanguageContainer;
        @NonNull
    public final android.widget.TextView textLanguageName;
        @NonNull
    public final android.widget.TextView textLanguageTranslators;
    /**
     * Plain holder: the constructor only stores the references and does no lookup of its own.
     */
    public RowLanguageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageLanguageSelected, @NonNull android.widget.LinearLayout linearLanguageContainer, @NonNull android.widget.TextView textLanguageName, @NonNull android.widget.TextView textLanguageTranslators) {
                this.rootView = rootView;
                this.imageLanguageSelected = imageLanguageSelected;
                this.linearLanguageContainer = linearLanguageContainer;
                this.textLanguageName = textLanguageName;
                this.textLanguageTranslators = textLanguageTranslators;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that inflate returns the row instead of parent; with attachToParent
        // true it is then added to parent, which must not be null in that case.
        View root = inflater.inflate(R.layout.row_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLanguageBinding bind(@NonNull View rootView) {
        // rootView serves as the root field and as the base for every id lookup; passing a view
        // that is not a LinearLayout fails at the cast.
        return new RowLanguageBinding(
                (android.widget.LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.image_language_selected),
                RequiredViews.find(rootView, R.id.linear_language_container),
                RequiredViews.find(rootView, R.id.text_language_name),
                RequiredViews.find(rootView, R.id.text_language_translators));
    }
}
